/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId2 extends Block {
    public BlockId2(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
