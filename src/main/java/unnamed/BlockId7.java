/*
 * A Block subclass adding nothing: passes id and texture index to Block.
 */
package unnamed;

public final class BlockId7 extends Block {
    public BlockId7(int id, int textureIndex) {
        super(id, textureIndex);
    }
}
