/*
 * Checks that the main menu lists saves by their names, both a folder written directly and the
 * worlds made by playing and going back to the menu.
 */
package net.teltelio.client;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.assertTrue;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

import org.junit.Test;

import unnamed.MenuScene;

public class MenuTest extends Phone {

    @Test
    public void savedWorldFolderIsListedByName() {
        game.saveManager.getSaveDirectory("castle").write("world.dat", new byte[4096]);
        MenuScene menu = new MenuScene();
        menu.init(game);
        // Titles are joined with ';' after each and "New world" always comes first, so ";castle;"
        // matches only a whole title.
        assertTrue(titles(menu).contains(";castle;"));
    }

    @Test
    public void newWorldsAreSavedAndListedOnReturn() throws Exception {
        for (int n = 1; n <= 2; n++) {
            // FIRE on entry 0 opens a new world; on the second pass it is world2, since world1 is
            // now listed and MenuScene takes the first unlisted number.
            press(KEY_NUM5, FIRE, () -> game.world != null);
            press(KEY_POUND, 0, () -> game.scene instanceof MenuScene);
            String name = "world" + n;
            assertTrue(((FileConnection) Connector.open(game.settings.getStorage().getPath("saves/" + name + "/world.dat"))).exists());
            assertTrue(titles((MenuScene) game.scene).contains(";" + name + ";"));
        }
    }
}
