// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class CompositingMode {

    public static final int ALPHA = 64;

    public void setBlending(int mode) { }

    /**
     * Any value is accepted, unlike M3G, which throws outside 0 to 1.
     */
    public void setAlphaThreshold(float threshold) { }
}
