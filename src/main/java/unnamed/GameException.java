package unnamed;

/**
 * An error that ends the game loop in the crash screen.
 */
public final class GameException extends RuntimeException {

    public GameException(Throwable cause) {
        super(cause.toString());
    }
}
