// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class VertexArray {

    public VertexArray(int numVertices, int numComponents, int componentSize) { }

    public void set(int firstVertex, int numVertices, short[] values) { }
}
