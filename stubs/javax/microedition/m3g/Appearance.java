// M3G stand-in: only what Teltelio calls.
package javax.microedition.m3g;

public class Appearance {

    /**
     * These setters keep nothing in this stub, unlike M3G's Appearance, which stores each
     * component.
     */
    public void setTexture(int index, Texture2D texture) { }

    public void setMaterial(Material material) { }

    public void setCompositingMode(CompositingMode mode) { }

    public void setPolygonMode(PolygonMode mode) { }

    public void setFog(Fog fog) { }
}
