package unnamed;

public final class BlockId4 extends Block {
    public BlockId4(int id, int metadata) {
        super(id, metadata);
    }
}
