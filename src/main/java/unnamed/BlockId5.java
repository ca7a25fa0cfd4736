/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId5 extends Block {
    public BlockId5(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
