package unnamed;

import javax.microedition.lcdui.Canvas;

/**
 * Turns key events in play into the player's moves.
 */
public final class Controller {

    private final net.teltelio.client.Teltelio game;

    /** The block in front of the player, for the HUD. */
    public HudInfo info;

    public Controller(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void init() {

        info = new HudInfo();
    }

    /**
     * Handles the current key event: walk, turn, break, place, next item, back to the menu.
     */
    public final void update() {

        World world = game.world;
        Player player = game.player;
        if (world == null) {
            return;
        }

        if (KeyQueue.key == Canvas.KEY_STAR) {
            player.inventory.selectNext();
        } else if (KeyQueue.key == Canvas.KEY_POUND) {
            game.reset();
            return;
        } else if (KeyQueue.action == Canvas.LEFT || KeyQueue.action == Canvas.RIGHT) {
            player.yaw = (player.yaw + (KeyQueue.action == Canvas.LEFT ? 90 : 270)) % 360;
        }

        // The direction the player faces: yaw 0 looks along -z, 90 along -x.
        int dx = player.yaw == 90 ? -1 : player.yaw == 270 ? 1 : 0;
        int dz = player.yaw == 0 ? -1 : player.yaw == 180 ? 1 : 0;
        if (KeyQueue.action == Canvas.UP || KeyQueue.action == Canvas.DOWN) {
            int step = KeyQueue.action == Canvas.UP ? 1 : -1;
            float x = player.x + step * dx;
            float z = player.z + step * dz;
            if (x > 0 && z > 0 && x < 16 && z < 16 && world.getBlockId((int) x, (int) player.y, (int) z) == 0) {
                player.x = x;
                player.z = z;
            }
        }

        int bx = (int) player.x + dx;
        int by = (int) player.y;
        int bz = (int) player.z + dz;
        if (KeyQueue.action == Canvas.FIRE) {
            ItemStack selected = player.inventory.getSelected();
            if (world.getBlockId(bx, by, bz) != 0) {
                world.setBlockId(bx, by, bz, 0);
                game.vibrate(100);
            } else if (BlockType.types[selected.id].canPlace(selected, player, world, 0, bx, by, bz)) {
                world.setBlockId(bx, by, bz, selected.id);
            }
        }
        info.blockX = bx;
        info.blockY = by;
        info.blockZ = bz;
    }
}
