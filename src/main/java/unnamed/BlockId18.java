/*
 * Block type that adds nothing to Block beyond its id.
 */
package unnamed;

public final class BlockId18 extends Block {
    public BlockId18(int id) {
        super(id);
    }
}
