/*
 * Immutable box given by two corners, x1,y1,z1 and x2,y2,z2, stored as passed without ordering.
 */
package unnamed;

public final class BoundingBox {

    public final int x1, y1, z1, x2, y2, z2;

    public BoundingBox(int x1, int y1, int z1, int x2, int y2, int z2) {

        this.x1 = x1;
        this.y1 = y1;
        this.z1 = z1;
        this.x2 = x2;
        this.y2 = y2;
        this.z2 = z2;
    }
}
