package unnamed;

import javax.microedition.m3g.TriangleStripArray;
import javax.microedition.m3g.VertexBuffer;

/**
 * The face meshes of blocks, by face and size; Teltelio.run builds them.
 */
public final class BlockMeshes {

    public static TriangleStripArray strips;
    public static VertexBuffer[][][][] buffers;
}
