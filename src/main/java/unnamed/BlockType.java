/*
 * Registers item types at id + 256, so ids −256 to −1 fill slots 0 to 255; canPlace refuses by
 * default.
 */
package unnamed;

public class BlockType {

    public static BlockType[] types = new BlockType[256];

    protected BlockType(int id) {
        BlockType.types[id + 256] = this;
    }

    public boolean canPlace(ItemStack stack, Player player, World world, int meta, int x, int y, int z) {
        return false;
    }
}
