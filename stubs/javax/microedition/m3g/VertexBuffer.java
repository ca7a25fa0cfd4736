// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class VertexBuffer {

    /**
     * This keeps nothing, unlike M3G, which stores the positions for rendering.
     */
    public void setPositions(VertexArray positions, float scale, float[] bias) { }

    public void setTexCoords(int index, VertexArray texCoords, float scale, float[] bias) { }
}
