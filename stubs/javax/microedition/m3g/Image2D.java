// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Image2D {

    public static final int RGBA = 100;

    /**
     * Both arguments are ignored, unlike M3G, which throws on a null image.
     */
    public Image2D(int format, Object image) { }
}
