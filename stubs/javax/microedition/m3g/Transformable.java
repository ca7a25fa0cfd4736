// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

/** Keeps the translation and the orientation (angle, axis) set on it. */
public class Transformable {

    private float[] translation = new float[3];
    private float[] orientation = new float[4];

    public void setTranslation(float tx, float ty, float tz) {
        translation = new float[] { tx, ty, tz };
    }

    public void getTranslation(float[] xyz) {
        System.arraycopy(translation, 0, xyz, 0, 3);
    }

    public void setOrientation(float angle, float ax, float ay, float az) {
        orientation = new float[] { angle, ax, ay, az };
    }

    public void getOrientation(float[] angleAxis) {
        System.arraycopy(orientation, 0, angleAxis, 0, 4);
    }
}
