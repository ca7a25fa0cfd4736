package unnamed;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Transform;
import javax.microedition.m3g.VertexBuffer;

/**
 * The place of one block in the world.
 */
public final class Region {

    private final int x, y, z;

    public Region(int x, int y, int z) {

        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final VertexBuffer getFaceBuffer(int face) {

        return BlockMeshes.buffers[face][0][0][0];
    }

    public final Transform getTransform() {

        Transform transform = new Transform();
        transform.postTranslate(x * 10, y * 10, z * 10);
        return transform;
    }

    /**
     * @return whether the face lies in front of the camera, which turns about the y axis
     */
    public final boolean isFaceVisible(Camera camera, int face) {

        float[] position = new float[3];
        float[] orientation = new float[4];
        camera.getTranslation(position);
        camera.getOrientation(orientation);

        double angle = Math.toRadians(orientation[0] * orientation[2]);
        float dx = x * 10 + (face == 2 ? 0 : face == 3 ? 10 : 5) - position[0];
        float dz = z * 10 + (face == 1 ? 0 : face == 0 ? 10 : 5) - position[2];
        return -Math.sin(angle) * dx - Math.cos(angle) * dz > 0;
    }
}
