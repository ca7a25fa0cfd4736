package unnamed;

/**
 * Saves the loaded world every 30 seconds of game time.
 */
public final class Ticker {

    private final net.teltelio.client.Teltelio game;

    private float elapsed;
    private long frameTime;

    public Ticker(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void tick() {

        // The game loop ticks once per queued event: count each frame's time once.
        if (game.world == null || game.currentTime == frameTime) {
            return;
        }
        frameTime = game.currentTime;
        elapsed += game.deltaSeconds;
        if (elapsed >= 30.0f) {
            elapsed = 0;
            game.world.save();
        }
    }
}
