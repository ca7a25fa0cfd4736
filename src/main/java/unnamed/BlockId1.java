/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId1 extends Block {
    public BlockId1(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
