package unnamed;

import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Material;
import javax.microedition.m3g.PolygonMode;
import javax.microedition.m3g.Transform;

public final class WorldRenderer {

   // The minimum fog distance.
   private static final float FOG_MIN = 100.0f;

   // The maximum fog distance.
   private static final float FOG_MAX = 130.0f;

   private final net.teltelio.client.Teltelio game;

   private Graphics3D graphics3d;
   private Fog fog;
   /**
    * True only inside the Transform overload of renderBlock, where it makes every face test pass.
    */
   private boolean forceRender;
   
   // One appearance per texture index.
   private Appearance[] appearances;

   public WorldRenderer(net.teltelio.client.Teltelio game) {

      this.game = game;
      fog = new Fog();
      graphics3d = Graphics3D.getInstance();
   }

   /**
    * Releases the shared appearances.
    */
   public final void clearAppearances() {
      // Until buildAppearances runs again, renderFace throws when it indexes the cleared array.
      appearances = null;
   }

   /**
    * Builds a shared {@code Appearance} for every texture index, with
    * the shared compositing, polygon mode and material.
    */
   public final void buildAppearances() {

      // 256 slots, matching BLOCKS.length. They are indexed by texture index, not block id.
      appearances = new Appearance[256];

      // Shared material.
      Material material = new Material();

      // Shared compositing mode.
      CompositingMode compositing = new CompositingMode();

      // These settings allow alpha-test with blending.
      compositing.setBlending(CompositingMode.ALPHA);
      // Fragments with alpha below 0.1 are discarded. The rest are alpha-blended.
      compositing.setAlphaThreshold(0.1f);

      // Shared polygon mode.
      PolygonMode polygon = new PolygonMode();
      // Read only when appearances are built, so a changed setting needs a rebuild.
      polygon.setPerspectiveCorrectionEnable(game.settings.perspectiveCorrection);
      polygon.setShading(PolygonMode.SHADE_SMOOTH);
      // Back faces are culled, so the vertex order in BlockMeshes decides which side of a face is
      // visible.
      polygon.setCulling(PolygonMode.CULL_BACK);
      polygon.setLocalCameraLightingEnable(false);

      // Fog color and distances.
      fog.setColor(0xb0e0e6);
      // Linear fog from 100 to 130 units, which is 10 to 13 blocks at 10 units per block.
      fog.setLinear(FOG_MIN, FOG_MAX);

      // Every appearance shares one material, compositing mode, polygon mode and fog, so changing
      // one changes all.
      for (int blo = 0; blo < Block.BLOCKS.length; blo ++) {
         
         appearances[blo] = new Appearance();
         appearances[blo].setTexture(0, game.resources.getTexture(blo));
         appearances[blo].setMaterial(material);
         appearances[blo].setCompositingMode(compositing);
         appearances[blo].setPolygonMode(polygon);
         appearances[blo].setFog(fog);
      }
   }

   /**
    * Renders a Block for the player, without culling.
    *
    * @param block the block
    * @param matrix the base matrix
    */
   public final void renderBlock(Block block, int tx, int ty, int tz, Transform matrix) {
      
      // Avoid culling.
      this.forceRender = true;

      // Every face is drawn, so neither the origin nor the position is read.
      Player origin = null;
      int x = 0;
      int y = 0;
      int z = 0;

      // forceRender is tested first, so the null origin is never dereferenced. Keep that operand
      // order.
      if (this.forceRender || origin.z > z + 0.5f && block.shouldRenderFace(this.game.world, x, y, z + 1)) {
         this.renderFace(block, 0, matrix);
      }

      if (this.forceRender || origin.z < z + 0.5f && block.shouldRenderFace(this.game.world, x, y, z - 1)) {
         this.renderFace(block, 1, matrix);
      }

      if (this.forceRender || origin.x < x + 0.5f && block.shouldRenderFace(this.game.world, x - 1, y, z)) {
         this.renderFace(block, 2, matrix);
      }

      if (this.forceRender || origin.x > x + 0.5f && block.shouldRenderFace(this.game.world, x + 1, y, z)) {
         this.renderFace(block, 3, matrix);
      }

      if (this.forceRender || origin.y > y + 0.5f && block.shouldRenderFace(this.game.world, x, y + 1, z)) {
         this.renderFace(block, 4, matrix);
      }

      if (this.forceRender || origin.y < y + 0.5f && block.shouldRenderFace(this.game.world, x, y - 1, z)) {
         this.renderFace(block, 5, matrix);
      }

      // Cleared so the culling overload is not forced.
      this.forceRender = false;
   }
   
   private void renderFace(Block block, int face, Transform matrix) {

      // Always uses the 1x1x1 buffer with the caller's transform.
      this.graphics3d.render(
              BlockMeshes.buffers[face][0][0][0],
              BlockMeshes.strips,
              this.appearances[block.getTextureIndex(face)],
              matrix
      );
   }

   /**
    * Renders a Block for the world, taking culling into account.
    *
    * @param block
    * @param region
    * @param tx
    * @param ty
    * @param tz
    * @param origin
    */
   public final void renderBlock(Block block, Region region, int tx, int ty, int tz, Player origin) {

      // Faces: 0 is +z, 1 is -z, 2 is -x, 3 is +x, 4 is +y, 5 is -y. A face is drawn only when the
      // origin is on its outer side of the block centre (+0.5) and the neighbour shows it.
      if (this.forceRender || origin.z > tz + 0.5f && block.shouldRenderFace(this.game.world, tx, ty, tz + 1)) {
         this.renderFace(block, 0, region);
      }

      if (this.forceRender || origin.z < tz + 0.5f && block.shouldRenderFace(this.game.world, tx, ty, tz - 1)) {
         this.renderFace(block, 1, region);
      }

      if (this.forceRender || origin.x < tx + 0.5f && block.shouldRenderFace(this.game.world, tx - 1, ty, tz)) {
         this.renderFace(block, 2, region);
      }

      if (this.forceRender || origin.x > tx + 0.5f && block.shouldRenderFace(this.game.world, tx + 1, ty, tz)) {
         this.renderFace(block, 3, region);
      }

      if (this.forceRender || origin.y > ty + 0.5f && block.shouldRenderFace(this.game.world, tx, ty + 1, tz)) {
         this.renderFace(block, 4, region);
      }

      if (this.forceRender || origin.y < ty + 0.5f && block.shouldRenderFace(this.game.world, tx, ty - 1, tz)) {
         this.renderFace(block, 5, region);
      }
   }

   private void renderFace(Block block, int face, Region region) {

      // Also skipped when the region's face is not visible to the camera.
      if (region.isFaceVisible(this.game.gameRenderer.camera, face)) {

         this.graphics3d.render(
                 region.getFaceBuffer(face),
                 BlockMeshes.strips,
                 this.appearances[block.getTextureIndex(face)],
                 region.getTransform()
         );
      }
   }
}
