// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Transform {

    public void postTranslate(float tx, float ty, float tz) { }

    public void postRotate(float angle, float ax, float ay, float az) { }

    public void postScale(float sx, float sy, float sz) { }
}
