/*
 * Always registers as block 3 with texture index 2, ignoring the arguments passed.
 */
package unnamed;

public final class WoodBlock extends Block {
    public WoodBlock(int id, int textureIndex) {
        super(3, 2);
    }
}
