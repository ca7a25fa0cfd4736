/*
 * Drives a world with queued keys and checks that placed and broken blocks survive reopening it,
 * then counts the stub's render calls to check which faces of one block are drawn.
 */
package net.teltelio.client;

import static javax.microedition.lcdui.Canvas.*;
import static org.junit.Assert.assertEquals;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Graphics3D;

import org.junit.Test;

import unnamed.Block;
import unnamed.KeyQueue;
import unnamed.MenuScene;
import unnamed.Player;
import unnamed.World;
import unnamed.WorldRenderer;

public class PlayTest extends Phone {

    @Test
    public void keysChangeTheWorldAndTheChangesAreThereOnReopening() throws Exception {
        press(KEY_NUM5, FIRE, () -> game.world != null);
        Player player = game.player;
        // Flat ground is solid up to y 3, so the player falls at 8 blocks a second and stops at y
        // 4, where the block beneath, ceil(4) - 1 = 3, is solid.
        player.y = 6;
        waitFor(() -> player.y == 4);
        // Yaw 0 faces -z, so UP moves z from 8.5 to 7.5.
        press(KEY_NUM2, UP, () -> player.z == 7.5f);
        press(KEY_NUM4, LEFT, () -> player.yaw == 90);
        // Facing -x from (8.5, 4, 7.5), the target is (7, 4, 7), which is air, so the selected
        // block is placed there.
        press(KEY_NUM5, FIRE, () -> game.world.getBlockId(7, 4, 7) == 1);
        // Queued without waiting: the step to x 7.5 enters block (7, 4, 7), now solid, so it is
        // refused, which the x check after the turn to yaw (90 + 270) % 360 = 0 confirms.
        KeyQueue.add(KEY_NUM2, UP);
        press(KEY_NUM6, RIGHT, () -> player.yaw == 0);
        assertEquals(8.5f, player.x, 0);
        press(KEY_STAR, 0, () -> player.inventory.getSelected().id == 2);
        // Facing -z from (8.5, 4, 7.5), the target is (8, 4, 6); the second FIRE finds it solid
        // and breaks it back to 0.
        press(KEY_NUM5, FIRE, () -> game.world.getBlockId(8, 4, 6) == 2);
        press(KEY_NUM5, FIRE, () -> game.world.getBlockId(8, 4, 6) == 0);
        press(KEY_POUND, 0, () -> game.scene instanceof MenuScene);

        // DOWN moves the selection from "New world" to index 1, the first listed save, before FIRE
        // opens it.
        KeyQueue.add(KEY_NUM8, DOWN);
        press(KEY_NUM5, FIRE, () -> game.world != null);
        assertEquals(1, game.world.getBlockId(7, 4, 7));
        assertEquals(0, game.world.getBlockId(8, 4, 6));
        press(KEY_POUND, 0, () -> game.scene instanceof MenuScene);
    }

    @Test
    public void onlyFacesOpenToAirAndInViewAreRendered() {
        WorldRenderer renderer = new WorldRenderer(game);
        renderer.buildAppearances();
        // No world.dat exists in "faces", so the world is the generated flat ground.
        game.world = new World(game, game.saveManager.getSaveDirectory("faces"));
        Player player = new Player(game);
        player.x = 10.5f;
        player.y = 6;
        player.z = 12.5f;
        Camera camera = game.gameRenderer.camera;
        camera.setTranslation(105, 68, 125);
        camera.setOrientation(0, 0, 1, 0);

        // With orientation 0 the view test passes when dz is negative, and every face centre of
        // block (8, 4, 8) has z at most 90, below the camera's 125, so the expected 3 rests on
        // which faces border air.
        game.world.setBlockId(8, 4, 8, 1);
        assertEquals(3, faces(renderer, player));
        // The neighbour at z 9 covers one more face.
        game.world.setBlockId(8, 4, 9, 1);
        assertEquals(2, faces(renderer, player));
        // Region.isFaceVisible now uses angle 180 × 1 as π, so a face passes only when dz is
        // positive, and no face of the block does.
        camera.setOrientation(180, 0, 1, 0);
        assertEquals(0, faces(renderer, player));
        // Back to null so the running game loop sees no world and neither moves nor saves.
        game.world = null;
    }

    private static int faces(WorldRenderer renderer, Player player) {
        // The stub Graphics3D counts render calls, so the difference is the faces this one call
        // drew.
        int before = Graphics3D.getInstance().renderCalls;
        renderer.renderBlock(Block.BLOCKS[1], game.world.getRegion(8, 4, 8), 8, 4, 8, player);
        return Graphics3D.getInstance().renderCalls - before;
    }
}
