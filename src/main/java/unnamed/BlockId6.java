/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId6 extends Block {
    public BlockId6(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
