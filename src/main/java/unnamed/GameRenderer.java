/*
 * Draws and flushes one frame. A set scene paints itself; otherwise the sky is filled, the camera
 * is put at the player's eye, every non-air block of the 16x16x16 world goes to WorldRenderer, and
 * the selected block and the HUD go on top. init must run before render, as it creates the
 * WorldRenderer and its appearances, which release clears.
 */
package unnamed;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Transform;

/**
 * Draws each frame: the current scene, or else the world, the block in hand and the HUD.
 */
public final class GameRenderer {

    private final net.teltelio.client.Teltelio game;

    public Camera camera = new Camera();
    private WorldRenderer worldRenderer;

    public GameRenderer(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void init() {

        worldRenderer = new WorldRenderer(game);
        worldRenderer.buildAppearances();
    }

    public final void render() {

        if (game.scene != null) {
            game.scene.paint();
        } else {
            renderWorld();
        }
        game.flushGraphics();
    }

    private void renderWorld() {

        World world = game.world;
        Player player = game.player;

        // Sky.
        game.graphics.setColor(0xB0E0E6);
        game.graphics.fillRect(0, 0, game.screenWidth, game.screenHeight);

        Graphics3D graphics3d = Graphics3D.getInstance();
        // The 3D target is bound to the Graphics the sky was filled on, so blocks draw over the
        // sky; it is released before the HUD so the HUD text lands on top.
        graphics3d.bindTarget(game.graphics);

        // The eye is 0.8 blocks above the feet; one block is 10 units.
        float eyeX = player.x * 10;
        float eyeY = player.y * 10 + 8;
        float eyeZ = player.z * 10;
        // At 10 units per block, the far plane lies 20 blocks away.
        camera.setPerspective(60.0f, (float) game.screenWidth / game.screenHeight, 1.0f, 200.0f);
        camera.setTranslation(eyeX, eyeY, eyeZ);
        camera.setOrientation(player.yaw, 0, 1, 0);
        graphics3d.setCamera(camera, null);

        for (int x = 0; x < 16; x ++) {
            for (int y = 0; y < 16; y ++) {
                for (int z = 0; z < 16; z ++) {
                    int id = world.getBlockId(x, y, z);
                    if (id != 0) {
                        worldRenderer.renderBlock(Block.BLOCKS[id], world.getRegion(x, y, z), x, y, z, player);
                    }
                }
            }
        }

        // The selected block, small, at the lower right of the view.
        Transform matrix = new Transform();
        // These steps apply to the block in reverse order: shrink it to 0.3, shift it 3 right, 4
        // down and 8 ahead, turn it with the player, then move it to the eye, so it keeps its
        // place in the view.
        matrix.postTranslate(eyeX, eyeY, eyeZ);
        matrix.postRotate(player.yaw, 0, 1, 0);
        matrix.postTranslate(3, -4, -8);
        matrix.postScale(0.3f, 0.3f, 0.3f);
        worldRenderer.renderBlock(Block.BLOCKS[player.inventory.getSelected().id], 0, 0, 0, matrix);

        graphics3d.releaseTarget();
        game.renderHud(1, game.controller.info);
    }

    public final void release() {

        worldRenderer.clearAppearances();
    }
}
