/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId22 extends Block {
    public BlockId22(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
