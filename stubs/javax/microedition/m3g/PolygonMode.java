// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class PolygonMode {

    public static final int CULL_BACK = 160;
    public static final int SHADE_SMOOTH = 165;

    /**
     * Setters here store nothing, unlike M3G's PolygonMode, which keeps each setting for
     * rendering.
     */
    public void setPerspectiveCorrectionEnable(boolean enable) { }

    public void setShading(int mode) { }

    public void setCulling(int mode) { }

    public void setLocalCameraLightingEnable(boolean enable) { }
}
