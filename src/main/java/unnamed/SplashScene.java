/*
 * Paints a black screen with "Loading..." in white, its baseline at the screen's centre; update
 * does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The loading screen.
 */
public final class SplashScene extends Scene {

    public void paint() {

        game.graphics.setColor(0x000000);
        game.graphics.fillRect(0, 0, game.screenWidth, game.screenHeight);
        game.graphics.setColor(0xFFFFFF);
        game.graphics.drawString("Loading...", game.screenWidth / 2, game.screenHeight / 2, Graphics.BASELINE | Graphics.HCENTER);
    }

    public void update() { }
}
