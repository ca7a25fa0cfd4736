/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId21 extends Block {
    public BlockId21(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
