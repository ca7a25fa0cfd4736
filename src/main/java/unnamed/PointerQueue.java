package unnamed;

import java.util.Vector;

/**
 * Pointer presses, queued by the canvas and taken one at a time by the game loop.
 */
public final class PointerQueue {

    private static final Vector queue = new Vector();

    /** The current press, -1 when there is none. */
    public static int x = -1, y = -1;

    public static synchronized void add(int x, int y) {

        queue.addElement(new int[] { x, y });
    }

    public static synchronized void poll() {

        int[] press = { -1, -1 };
        if (!queue.isEmpty()) {
            press = (int[]) queue.elementAt(0);
            queue.removeElementAt(0);
        }
        x = press[0];
        y = press[1];
    }

    public static boolean isEmpty() {

        return x < 0;
    }
}
