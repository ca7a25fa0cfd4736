package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * The full screen canvas: hands the game its Graphics and queues keys and taps.
 */
public final class TeltelioCanvas extends GameCanvas {

    /** True while the canvas is shown. */
    public volatile boolean frameReady;

    public TeltelioCanvas() {

        super(false);
        setFullScreenMode(true);
    }

    public Graphics getGraphics() {

        return super.getGraphics();
    }

    protected void showNotify() {

        frameReady = true;
    }

    /** MicroEmulator also calls this after showNotify when the shown canvas is set current again. */
    protected void hideNotify() {

        frameReady = isShown();
    }

    protected void keyPressed(int keyCode) {

        KeyQueue.add(keyCode, getGameAction(keyCode));
    }

    protected void keyRepeated(int keyCode) {

        keyPressed(keyCode);
    }

    protected void pointerPressed(int x, int y) {

        PointerQueue.add(x, y);
    }
}
