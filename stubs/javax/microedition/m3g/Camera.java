// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Camera extends Transformable {

    /**
     * This stores and checks nothing, unlike M3G, which validates and keeps it.
     */
    public void setPerspective(float fovy, float aspectRatio, float near, float far) { }
}
