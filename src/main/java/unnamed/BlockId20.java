/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId20 extends Block {
    public BlockId20(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
