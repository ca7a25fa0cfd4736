package unnamed;

public final class WoodBlock extends Block {
    public WoodBlock(int id, int metadata) {
        super(3, 2);
    }
}
