package unnamed;

/**
 * Saves the loaded world every 30 seconds of game time.
 */
public final class Ticker {

    private final net.teltelio.client.Teltelio game;

    private float elapsed;

    public Ticker(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void tick() {

        if (game.world == null) {
            return;
        }
        elapsed += game.deltaSeconds;
        if (elapsed >= 30.0f) {
            elapsed = 0;
            game.world.save();
        }
    }
}
