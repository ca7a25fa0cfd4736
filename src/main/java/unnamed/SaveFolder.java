/*
 * Reads and writes whole files of one save folder through JSR-75 FileConnection URLs, turning each
 * IOException into a GameException that keeps only the error's text. Every access goes through
 * open, which closes the connection held before, so one stays open at a time until the next open
 * or close.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * The folder of one world save: reads and writes its files.
 */
public final class SaveFolder {

    /**
     * Must end in '/', since read and write append the file name straight to it.
     */
    private final String path;
    private FileConnection connection;

    public SaveFolder(String path) {
        this.path = path;
    }

    private FileConnection open(String url) throws IOException {

        close();
        connection = (FileConnection) Connector.open(url);
        return connection;
    }

    /**
     * @return the file's bytes, or null when it is missing
     */
    public final byte[] read(String name) {

        try {
            FileConnection fc = open(path + name);
            if (!fc.exists()) {
                return null;
            }
            byte[] data = new byte[(int) fc.fileSize()];
            DataInputStream in = fc.openDataInputStream();
            try {
                in.readFully(data);
            } finally {
                in.close();
            }
            return data;
        } catch (IOException ex) {
            throw new GameException(ex);
        }
    }

    /**
     * Writes the file, making the folders that are missing.
     */
    public final void write(String name, byte[] data) {

        try {
            for (int i = path.indexOf('/', 8); i > 0; i = path.indexOf('/', i + 1)) {
                FileConnection dir = open(path.substring(0, i + 1));
                if (!dir.exists()) {
                    dir.mkdir();
                }
            }
            FileConnection fc = open(path + name);
            if (fc.exists()) {
                // Truncating first keeps the old bytes beyond the new data's length from
                // remaining.
                fc.truncate(0);
            } else {
                fc.create();
            }
            OutputStream out = fc.openOutputStream();
            try {
                out.write(data);
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            throw new GameException(ex);
        }
    }

    public final void close() {

        try {
            if (connection != null) {
                connection.close();
            }
            connection = null;
        } catch (IOException ex) {
            throw new GameException(ex);
        }
    }
}
