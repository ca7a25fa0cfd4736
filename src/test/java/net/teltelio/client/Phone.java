/*
 * Shared base of the client tests: boots the game once per test class, then feeds keys through
 * KeyQueue and polls the game's fields. The real game loop runs on its own thread, so each check
 * waits for its condition instead of asserting at once.
 */
package net.teltelio.client;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.KeyQueue;
import unnamed.ListScreen;
import unnamed.MenuEntry;
import unnamed.MenuScene;

/** Boots the real MIDlet in MicroEmulator's Headless mode, on new storage, up to the running menu. */
public abstract class Phone {

    protected static TeltelioMIDlet midlet;
    protected static Teltelio game;

    @BeforeClass
    public static void boot() throws Exception {
        // A new home folder per boot gives each test class empty storage, which StartTest relies
        // on when it expects only "New world" and "Exit".
        System.setProperty("user.home", new File("target/home" + System.nanoTime()).getAbsolutePath());
        Headless.main(new String[] {"--usesystemclassloader", "--impl", "org.microemu.cldc.file.FileSystem", TeltelioMIDlet.class.getName()});
        midlet = (TeltelioMIDlet) MIDletBridge.getCurrentMIDlet();
        // The Teltelio instance sits in the MIDlet's private field main, so it is read by
        // reflection.
        Field main = TeltelioMIDlet.class.getDeclaredField("main");
        main.setAccessible(true);
        game = (Teltelio) main.get(midlet);
        // A nonzero currentTime shows the loop has run at least one frame.
        waitFor(() -> game.currentTime != 0 && game.scene instanceof MenuScene);
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 polls of 25 ms, about 10 seconds; the assert then fails the test on a
        // timeout.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Queues a key as the canvas does and waits for its effect. */
    protected static void press(int key, int action, BooleanSupplier effect) throws InterruptedException {
        KeyQueue.add(key, action);
        waitFor(effect);
    }

    protected static String titles(ListScreen screen) {
        String titles = "";
        for (Object entry : screen.getItems()) {
            titles += ((MenuEntry) entry).getTitle() + ";";
        }
        return titles;
    }
}
