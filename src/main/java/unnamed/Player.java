package unnamed;

/**
 * The player: position in blocks, facing in 90 degree steps, and the inventory.
 */
public final class Player {

    private final net.teltelio.client.Teltelio game;

    public float x = 8.5f, y = 4.0f, z = 8.5f;
    public int yaw;
    public Inventory inventory = new Inventory();

    public Player(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    /**
     * Falls while the block beneath is air.
     */
    public final void update(float seconds) {

        int beneath = (int) Math.ceil(y) - 1;
        if (beneath >= 0 && game.world.getBlockId((int) x, beneath, (int) z) == 0) {
            y = Math.max(y - seconds * 8.0f, beneath);
        }
    }
}
