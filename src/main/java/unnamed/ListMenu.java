/*
 * Base for a screen's item list: subclasses size the area and the items in layout and draw each
 * item in paintItem, helped by getItemY, isVisible and drawSelection. paint lays out, scrolls,
 * blacks out the screen and paints each item; clear resets selection and scroll, then calls
 * onClear.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A vertical list of the screen's items, with one selected and kept in view.
 */
public abstract class ListMenu {

    protected final net.teltelio.client.Teltelio game;
    protected final ListScreen screen;

    protected int offsetY, areaWidth, areaHeight, itemWidth, itemHeight, topMargin;
    protected int selectedIndex;

    public ListMenu(ListScreen screen) {

        this.screen = screen;
        this.game = screen.game;
    }

    protected abstract void layout();

    protected abstract void onClear();

    protected abstract void paintItem(int index);

    protected final int getItemY(int index) {

        return topMargin + offsetY + index * itemHeight;
    }

    protected final boolean isVisible(int y) {

        // True when any part of the item overlaps the area that runs from topMargin down
        // areaHeight pixels.
        return y + itemHeight > topMargin && y < topMargin + areaHeight;
    }

    protected final void drawSelection(int y) {

        game.graphics.setColor(0x3C5A96);
        game.graphics.fillRect((areaWidth - itemWidth) / 2, y, itemWidth, itemHeight);
    }

    protected final void drawText(Graphics g, String text, int x, int y, int anchor) {

        g.drawString(text, x, y, anchor);
    }

    public final void paint() {

        layout();
        // This only scrolls up: itemHeight 20, areaHeight 100 and selectedIndex 6 give bottom 140
        // and offsetY -40, and offsetY stays there when the selection moves back up.
        int bottom = (selectedIndex + 1) * itemHeight;
        if (bottom > areaHeight) {
            offsetY = areaHeight - bottom;
        }

        game.graphics.setColor(0x000000);
        game.graphics.fillRect(0, 0, game.screenWidth, game.screenHeight);
        for (int i = 0; i < screen.getItems().size(); i ++) {
            paintItem(i);
        }
    }

    /** Selects the first item and scrolls back to the top. */
    public final void clear() {

        selectedIndex = 0;
        offsetY = 0;
        onClear();
    }
}
