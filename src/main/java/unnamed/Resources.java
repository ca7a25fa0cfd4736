/*
 * Cuts /terrain.png into 256 tiles of 16x16 pixels, 16 to a row, and wraps each as an RGBA texture
 * fetched by index. It also has static helpers to list a folder's names and strip a folder name's
 * trailing slash. load must run before getTexture, and unload drops the textures.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.microedition.io.file.FileConnection;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.m3g.Image2D;
import javax.microedition.m3g.Texture2D;

/**
 * The block textures, cut from the 16x16 tiles of /terrain.png.
 */
public final class Resources {

    private final net.teltelio.client.Teltelio game;

    private Texture2D[] textures;

    public Resources(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void load() {

        try {
            Image terrain = Image.createImage("/terrain.png");
            textures = new Texture2D[256];
            for (int i = 0; i < 256; i ++) {
                // Tile i sits at column i % 16 and row i / 16, so tile 37 starts at x 80, y 32,
                // and the image must be at least 256x256 pixels.
                Image tile = Image.createImage(terrain, (i % 16) * 16, (i / 16) * 16, 16, 16, Sprite.TRANS_NONE);
                textures[i] = new Texture2D(new Image2D(Image2D.RGBA, tile));
            }
        } catch (IOException ex) {
            // A missing or unreadable image ends loading as a GameException.
            throw new GameException(ex);
        }
    }

    public final Texture2D getTexture(int index) {

        return textures[index];
    }

    public final void unload() {

        textures = null;
    }

    /**
     * @return the names in a folder, none when it is missing
     */
    public static Vector listFiles(FileConnection fc) throws IOException {

        Vector files = new Vector();
        if (fc.exists()) {
            for (Enumeration e = fc.list(); e.hasMoreElements(); ) {
                files.addElement(e.nextElement());
            }
        }
        return files;
    }

    /**
     * @return the name without its trailing "/"
     */
    public static String toDisplayName(String name) {

        // "saves/" becomes "saves"; a name without a trailing slash is returned unchanged.
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }
}
