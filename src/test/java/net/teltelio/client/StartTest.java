/*
 * Checks the start of the app: the menu survives pause and resume, and shutdown writes settings
 * that a new Settings reads back.
 */
package net.teltelio.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.MenuScene;
import unnamed.Settings;

/**
 * Name order runs the menu test before the one that destroys the app.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest extends Phone {

    @Test
    public void menuIsUpAndStaysUpAfterPause() throws Exception {
        midlet.pauseApp();
        midlet.startApp();
        // A changed currentTime shows the loop runs again after resuming.
        long frame = game.currentTime;
        waitFor(() -> game.currentTime != frame);
        assertEquals("New world;Exit;", titles((MenuScene) game.scene));
    }

    @Test
    public void shutdownSavesSettingsThatLoadReads() {
        game.settings.perspectiveCorrection = false;
        midlet.destroyApp(true);
        Settings settings = new Settings(game);
        settings.load();
        assertFalse(settings.perspectiveCorrection);
    }
}
