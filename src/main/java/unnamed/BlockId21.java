package unnamed;

public final class BlockId21 extends Block {
    public BlockId21(int id, int metadata) {
        super(id, metadata);
    }
}
