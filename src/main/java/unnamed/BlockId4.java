/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId4 extends Block {
    public BlockId4(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
