package unnamed;

/**
 * Represents a block in the game.
 */
public class Block {

    /**
     * All blocks, indexed by id.
     */
    public static final Block[] BLOCKS = new Block[256];

    protected int textureIndex;

    static {
        // Each id indexes BLOCKS and may be used once. Reusing an id throws
        // IllegalArgumentException.
        new BlockId1(1, 1);
        new BlockId2(2, 3);
        new WoodBlock(3, 2);
        new BlockId4(4, 49);
        new BlockId5(5, 53);
        new BlockId6(6, 18);
        new BlockId7(7, 4);
        new BlockId8(8, 20);
        new Block(9, 7);
        new Block(10, 64);
        new Block(11, 113);
        new Block(12, 129);
        new Block(13, 193);
        new Block(14, 162);
        new Block(15, 146);
        new Block(16, 16);
        new Block(17, 37);
        new BlockId18(18);
        new BlockId19(19, 118);
        new BlockId20(20, 67);
        new BlockId21(21, 54);
        new BlockId22(22, 36);

        // Every block without its own item type gets a block item.
        for (int i = 0; i < 256; i++) {
            if (BLOCKS[i] != null && BlockType.types[i] == null) {
                BlockType.types[i] = new BlockItem(i - 256);
            }
        }
    }

    /**
     * Instantiate a new Block with a given id
     *
     * @param id index of this block
     */
    protected Block(int id) {
        // The id must be 0 to 255, or the array access throws.
        if (BLOCKS[id] != null) {
            throw new IllegalArgumentException("Block id is already used! Id: " + id);
        } else {
            BLOCKS[id] = this;
        }
    }

    protected Block(int id, int textureIndex) {
        this(id);
        this.textureIndex = textureIndex;
    }

    /**
     * The side is ignored here: every face uses the same texture unless a subclass overrides this.
     */
    public int getTextureIndex(int side) {
        return textureIndex;
    }

    /**
     * @return whether or not this block is opaque
     */
    public boolean isOpaque() {
        return true;
    }

    /**
     * @return whether or not a face should be rendered
     */
    public boolean shouldRenderFace(World world, int x, int y, int z) {
        Block block = BLOCKS[world.getBlockId(x, y, z)];
        // A face is drawn when the neighbour's id has no block or the neighbour block is not
        // opaque.
        return !(block != null && block.isOpaque());
    }

    public static BoundingBox createBounds(int x, int y, int z) {
        // A block spans 10 units on each axis.
        return new BoundingBox(x, y, z, x + 10, y + 10, z + 10);
    }

    public final boolean isAir(World world, int x, int y, int z) {
        return world.getBlockId(x, y, z) == 0;
    }

}
