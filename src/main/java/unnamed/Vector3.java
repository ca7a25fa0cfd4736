/*
 * Mutable three-component float vector; minus and cross return new vectors, while normalize and
 * set change this one in place.
 */
package unnamed;

public final class Vector3 {

    public float x, y, z;

    public Vector3() { }

    private Vector3(float x, float y, float z) {

        this.x = x;
        this.y = y;
        this.z = z;
    }

    public final Vector3 minus(Vector3 v) {

        return new Vector3(x - v.x, y - v.y, z - v.z);
    }

    public final Vector3 cross(Vector3 v) {

        // Right-handed cross product: the x axis crossed with the y axis gives the z axis.
        return new Vector3(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public final void normalize() {

        float length = (float) Math.sqrt(x * x + y * y + z * z);
        // A zero vector is left unchanged instead of being divided by zero.
        if (length > 0) {
            x /= length;
            y /= length;
            z /= length;
        }
    }

    public final void set(Vector3 v) {

        x = v.x;
        y = v.y;
        z = v.z;
    }
}
