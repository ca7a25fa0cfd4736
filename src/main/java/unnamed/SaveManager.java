/*
 * Keeps a list of save folders under the storage's saves path; refreshSaves rebuilds it and
 * getSaveList returns it live.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Lists the world saves on the storage.
 */
public final class SaveManager {
    
    private final net.teltelio.client.Teltelio game;

    private String savesRoot;
    private Vector saves;

    public SaveManager(net.teltelio.client.Teltelio game) {

        this.game = game;
        this.saves = new Vector();

    }

    /**
     * Expects refreshSaves to have run first, since that sets savesRoot.
     */
    public final SaveFolder getSaveDirectory(String save) {

        return new SaveFolder(savesRoot + save + "/");
    }

    public final void refreshSaves() {

        try {

            // The root is recorded and the list cleared before the availability check, so
            // unavailable storage leaves an empty list.
            savesRoot = this.game.settings.getStorage().getPath("saves/");
            saves.removeAllElements();

            if (!this.game.settings.getStorage().isAvailable()) {
                return;
            }

            FileConnection fc = (FileConnection) Connector.open(this.game.settings.getStorage().getPath("saves/"), Connector.READ);
            Vector files = Resources.listFiles(fc);
            String fileName;

            for (int i = 0; i < files.size(); i ++) {
                fileName = (String) files.elementAt(i);
                // Only directory entries, whose names end in a slash, count as saves; plain files
                // are skipped.
                if (fileName.endsWith("/")) {
                    saves.addElement(new SaveEntry(fileName));
                }
            }

            fc.close();
            
        } catch (IOException ex) {
            // I/O failures are rethrown unchecked as GameException.
            throw new GameException(ex);
        }
    }

    public final Vector getSaveList() {
        return saves;
    }
}
