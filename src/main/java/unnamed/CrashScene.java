package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows the error that ended the game loop.
 */
public final class CrashScene extends Scene {

    private final Throwable error;

    public CrashScene(Throwable error) {
        this.error = error;
    }

    /** The game loop has ended, so the screen is painted once, here. */
    public void init(net.teltelio.client.Teltelio game) {

        super.init(game);
        paint();
        game.flushGraphics();
    }

    public void paint() {

        game.graphics.setColor(0x800000);
        game.graphics.fillRect(0, 0, game.screenWidth, game.screenHeight);
        game.graphics.setColor(0xFFFFFF);
        game.graphics.drawString(error.toString(), 10, 10, Graphics.TOP | Graphics.LEFT);
    }

    public void update() { }
}
