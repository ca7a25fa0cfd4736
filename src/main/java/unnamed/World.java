package unnamed;

/**
 * A world of 16x16x16 block ids, kept in world.dat of its save folder.
 */
public final class World {

    private final net.teltelio.client.Teltelio game;

    public SaveFolder saveHandler;
    private byte[] blocks;

    /**
     * Loads world.dat, or makes flat ground where there is none.
     */
    public World(net.teltelio.client.Teltelio game, SaveFolder saveHandler) {

        this.game = game;
        this.saveHandler = saveHandler;
        blocks = saveHandler.read("world.dat");
        if (blocks == null) {
            blocks = new byte[4096];
            for (int i = 0; i < 4096; i ++) {
                int y = i / 16 % 16;
                blocks[i] = (byte) (y < 3 ? 1 : y == 3 ? 2 : 0);
            }
        }
    }

    // The index of a place, or -1 outside the world.
    private static int indexOf(int x, int y, int z) {

        return (x | y | z) >>> 4 == 0 ? (x * 16 + y) * 16 + z : -1;
    }

    /**
     * @return the block id at a place, 0 (air) outside the world
     */
    public final int getBlockId(int x, int y, int z) {

        int i = indexOf(x, y, z);
        return i < 0 ? 0 : blocks[i] & 0xFF;
    }

    public final void setBlockId(int x, int y, int z, int id) {

        int i = indexOf(x, y, z);
        if (i >= 0) {
            blocks[i] = (byte) id;
        }
    }

    public final Region getRegion(int x, int y, int z) {

        return new Region(x, y, z);
    }

    public final void save() {

        saveHandler.write("world.dat", blocks);
    }

    /**
     * Saves the world and drops its blocks.
     */
    public final void unload() {

        save();
        blocks = null;
    }
}
