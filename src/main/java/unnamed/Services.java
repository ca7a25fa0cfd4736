package unnamed;

/**
 * The game's services; nothing calls more than its constructor.
 */
public final class Services {

    private final net.teltelio.client.Teltelio game;

    public Services(net.teltelio.client.Teltelio game) {
        this.game = game;
    }
}
