// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

/** Draws nothing; counts the calls to render. */
public class Graphics3D {

    private static final Graphics3D instance = new Graphics3D();

    public int renderCalls;

    public static Graphics3D getInstance() {
        return instance;
    }

    public void bindTarget(Object target) { }

    public void releaseTarget() { }

    public void setCamera(Camera camera, Transform transform) { }

    public void render(VertexBuffer vertices, TriangleStripArray triangles, Appearance appearance, Transform transform) {
        renderCalls++;
    }
}
