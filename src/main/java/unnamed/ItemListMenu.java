/*
 * Lays out a full-width list of 60-pixel rows below a one-line header and paints each visible
 * row's title above a dimmer description.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A menu that contains a list of items.
 */
public final class ItemListMenu extends ListMenu {

    public ItemListMenu(ListScreen screen) {
        super(screen);
    }

    protected final void layout() {

        this.offsetY = 0;
        this.areaWidth = game.screenWidth;

        this.itemWidth = game.screenWidth - 20;
        // Three pixels above and below one line of text; a 16-pixel font gives 22.
        this.topMargin = 3 + game.graphics.getFont().getHeight() + 3;
        this.areaHeight = game.screenHeight - topMargin - 10 - 35;

        this.itemHeight = 60;
    }

    protected final void onClear() { }

    protected final void paintItem(int index) {

        int y;
        int x;

        y = getItemY(index);
        if (!isVisible(y)) {
            return;
        }

        if (this.selectedIndex == index) {
            this.drawSelection(y);
        }

        // Splits the row's spare height into three equal gaps; a 16-pixel font gives (60 - 32) / 3
        // = 9, so the title sits at y + 9 and the description at y + 34.
        int vspacing = (this.itemHeight - (game.graphics.getFont().getHeight() << 1)) / 3;
        MenuEntry entry;
        if ((entry = (MenuEntry) screen.getItems().elementAt(index)) == null) {
            return;
        }

        game.graphics.setColor(0xFFFFFF);
        // Centres the item width, then indents by 10, giving x = 20 on a 480-pixel screen.
        this.drawText(game.graphics, entry.getTitle(), x = (game.screenWidth - itemWidth) / 2 + 10, y + vspacing, Graphics.TOP | Graphics.LEFT);

        game.graphics.setColor(0xC8C8C8);
        this.drawText(game.graphics, entry.getDescription(), x + 5, y + (vspacing << 1) + game.graphics.getFont().getHeight(), Graphics.TOP | Graphics.LEFT);
    }
}
