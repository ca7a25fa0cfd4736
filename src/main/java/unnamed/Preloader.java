package unnamed;

/**
 * Creates what the game needs before the menu.
 */
public final class Preloader {

    private final net.teltelio.client.Teltelio game;

    public Preloader(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void load() {

        game.hud = new Hud(game);
    }
}
