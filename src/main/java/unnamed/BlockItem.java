package unnamed;

/**
 * The item of a block: it is placed where the target is air.
 */
public final class BlockItem extends BlockType {

    private final int blockId;

    public BlockItem(int id) {
        super(id);
        // The block index is id + 256, so an id of -255 gives block 1.
        blockId = id + 256;
    }

    public boolean canPlace(ItemStack stack, Player player, World world, int meta, int x, int y, int z) {
        return Block.BLOCKS[blockId].isAir(world, x, y, z);
    }
}
