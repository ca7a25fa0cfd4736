// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Fog {

    public void setColor(int rgb) { }

    /**
     * This keeps no distances, unlike M3G, which stores them for rendering.
     */
    public void setLinear(float near, float far) { }
}
