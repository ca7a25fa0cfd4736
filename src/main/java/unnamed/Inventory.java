/*
 * Builds one ItemStack for each non-null Block.BLOCKS id from 1 up, in id order, and cycles the
 * selection through them.
 */
package unnamed;

import java.util.Vector;

/**
 * An item stack for each registered block, one of them selected.
 */
public final class Inventory {

    private final Vector items = new Vector();
    private int selected;

    public Inventory() {

        for (int id = 1; id < Block.BLOCKS.length; id ++) {
            if (Block.BLOCKS[id] != null) {
                items.addElement(new ItemStack(id));
            }
        }
    }

    public final ItemStack getSelected() {

        return (ItemStack) items.elementAt(selected);
    }

    public final void selectNext() {

        // Wraps from the last stack back to the first.
        selected = (selected + 1) % items.size();
    }
}
