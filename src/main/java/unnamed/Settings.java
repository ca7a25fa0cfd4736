/*
 * Keeps one setting, perspectiveCorrection, as a single byte in record 1 of the record store
 * "settings", and finds the storage on the first file system root. load and save each open the
 * store, creating it when missing, and close it before returning.
 */
package unnamed;

import javax.microedition.io.file.FileSystemRegistry;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * The player's settings, kept in the record store "settings".
 */
public final class Settings {

    private final net.teltelio.client.Teltelio game;

    public boolean perspectiveCorrection = true;

    public Settings(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void load() {

        try {
            RecordStore store = RecordStore.openRecordStore("settings", true);
            if (store.getNumRecords() > 0) {
                // A nonzero first byte means true; with no records, the default of true stays.
                perspectiveCorrection = store.getRecord(1)[0] != 0;
            }
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            throw new GameException(ex);
        }
    }

    public final void save() {

        byte[] data = { (byte) (perspectiveCorrection ? 1 : 0) };
        try {
            RecordStore store = RecordStore.openRecordStore("settings", true);
            // Record 1 is rewritten once it exists, so the store holds a single record.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, 1);
            } else {
                store.addRecord(data, 0, 1);
            }
            store.closeRecordStore();
        } catch (RecordStoreException ex) {
            throw new GameException(ex);
        }
    }

    /**
     * @return the storage on the first file system root
     */
    public final Storage getStorage() {

        return new Storage((String) FileSystemRegistry.listRoots().nextElement());
    }
}
