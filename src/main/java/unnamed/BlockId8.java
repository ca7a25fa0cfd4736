/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId8 extends Block {
    public BlockId8(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
