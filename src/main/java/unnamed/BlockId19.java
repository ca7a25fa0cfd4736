/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId19 extends Block {
    public BlockId19(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
