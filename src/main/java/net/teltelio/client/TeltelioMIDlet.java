/*
 * Connects the platform lifecycle to the engine. The constructor builds the canvas and the engine.
 * startApp shows the canvas, starts the main thread once, and unpauses unless the current scene
 * pauses play. pauseApp pauses, and destroyApp shuts down.
 */
package net.teltelio.client;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import unnamed.TeltelioCanvas;

public class TeltelioMIDlet extends MIDlet {

    private Thread t;
    private Teltelio main;
    private TeltelioCanvas canvas;

    public Display display = null;

    public TeltelioMIDlet() {

        t = null;

        canvas = new TeltelioCanvas();
        main = new Teltelio(this, canvas);

    }

    public void startApp() {

        display = Display.getDisplay(this);
        display.setCurrent(canvas);

        // A later startApp after pauseApp reuses the thread already running.
        if (t == null) {
            t = new Thread(main, "Teltelio main thread");
            t.start();
        }

        if (main != null) {
            main.paused = main.scene != null && main.scene.pausesGame();
        }
    }

    public void pauseApp() {

        if (main != null) {
            main.paused = true;
        }
    }

    public void destroyApp(boolean unconditional) {

        shutdown();
    }

    public void shutdown() {

        main.shutdown();
    }

}
