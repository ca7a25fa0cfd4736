/*
 * Builds file URLs under teltelio/ on one file system root and checks whether that root can be
 * opened.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * A file system root, holding the game's files under teltelio/.
 */
public final class Storage {

    private final String root;

    public Storage(String root) {
        this.root = root;
    }

    public final String getPath(String path) {

        return "file:///" + root + "teltelio/" + path;
    }

    public final boolean isAvailable() {

        try {
            // An IOException from opening or checking counts as the root being unavailable.
            FileConnection fc = (FileConnection) Connector.open("file:///" + root, Connector.READ);
            boolean exists = fc.exists();
            fc.close();
            return exists;
        } catch (IOException ex) {
            return false;
        }
    }
}
