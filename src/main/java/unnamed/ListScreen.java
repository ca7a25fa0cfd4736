package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A scene that shows a list of entries under a title; UP, DOWN and FIRE or a tap choose one.
 */
public abstract class ListScreen extends Scene {

    protected ListMenu menu;
    private final HudInfo title = new HudInfo();

    protected ListScreen(String label) {

        title.label = label;
        title.labelY = 3;
        title.flags = Graphics.TOP | Graphics.HCENTER;
    }

    /** @return the entries, as MenuEntry */
    public abstract Vector getItems();

    /** Opens the entry at an index. */
    protected abstract void open(int index);

    public void paint() {

        menu.paint();
        title.labelX = game.screenWidth / 2;
        game.renderHud(0, title);
    }

    public void update() {

        int count = getItems().size();
        if (KeyQueue.action == Canvas.UP) {
            menu.selectedIndex = (menu.selectedIndex + count - 1) % count;
        } else if (KeyQueue.action == Canvas.DOWN) {
            menu.selectedIndex = (menu.selectedIndex + 1) % count;
        } else if (KeyQueue.action == Canvas.FIRE) {
            open(menu.selectedIndex);
        }

        for (int i = 0; i < count && !PointerQueue.isEmpty(); i ++) {
            int y = menu.getItemY(i);
            if (PointerQueue.y >= y && PointerQueue.y < y + menu.itemHeight && menu.isVisible(y)) {
                menu.selectedIndex = i;
                open(i);
                return;
            }
        }
    }
}
