package unnamed;

/**
 * A screen of the game, painted and updated by the game loop.
 */
public abstract class Scene {

    protected net.teltelio.client.Teltelio game;
    private boolean initialized;

    public void init(net.teltelio.client.Teltelio game) {

        this.game = game;
        initialized = true;
    }

    public final boolean isInitialized() {

        return initialized;
    }

    public boolean pausesGame() {

        return true;
    }

    public abstract void paint();

    public abstract void update();
}
