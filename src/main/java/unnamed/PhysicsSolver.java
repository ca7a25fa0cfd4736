/*
 * applyForce sets velocity to the unit normal of triangle t, u, v, using the cross product of v −
 * u and t − u, and stores u as force. applyImpulse sets velocity to t's direction.
 */
package unnamed;

public final class PhysicsSolver {

    private Vector3 velocity;
    private Vector3 force;

    public PhysicsSolver() {

        velocity = new Vector3();
        force = new Vector3();
    }

    public final void applyForce(Vector3 t, Vector3 u, Vector3 v) {

        Vector3 point = t.minus(u);
        Vector3 centripetal = v.minus(u).cross(point);

        velocity = centripetal;
        velocity.normalize();

        force.set(u);
    }

    public final void applyImpulse(Vector3 t, Vector3 v) {

        velocity.set(t);
        velocity.normalize();
    }
}
