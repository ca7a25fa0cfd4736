package unnamed;

import java.util.Vector;

/**
 * Key presses, queued by the canvas and taken one at a time by the game loop.
 */
public final class KeyQueue {

    private static final Vector queue = new Vector();

    /** The current event's key code and game action, 0 when there is none. */
    public static int key, action;

    public static synchronized void add(int key, int action) {

        queue.addElement(new int[] { key, action });
    }

    /** Makes the oldest queued event the current one, or none. */
    public static synchronized void poll() {

        int[] event = { 0, 0 };
        if (!queue.isEmpty()) {
            event = (int[]) queue.elementAt(0);
            queue.removeElementAt(0);
        }
        key = event[0];
        action = event[1];
    }

    public static boolean isEmpty() {

        return key == 0;
    }
}
