package unnamed;

/**
 * Draws labels and the play HUD over the frame.
 */
public final class Hud {

    private final net.teltelio.client.Teltelio game;

    public Hud(net.teltelio.client.Teltelio game) {
        this.game = game;
    }

    public final void draw(String label, int x, int y, int flags) {

        game.graphics.setColor(0xFFFFFF);
        game.graphics.drawString(label, x, y, flags);
    }

    /**
     * Draws the crosshair, the player's position, the selected block and the block in front.
     */
    public final void draw(Player player, World world, ItemStack selected, int bx, int by, int bz, int flags) {

        int cx = game.screenWidth / 2;
        int cy = game.screenHeight / 2;
        game.graphics.setColor(0xFFFFFF);
        game.graphics.drawLine(cx - 8, cy, cx + 8, cy);
        game.graphics.drawLine(cx, cy - 8, cx, cy + 8);

        int line = game.graphics.getFont().getHeight();
        draw("At " + (int) player.x + " " + (int) player.y + " " + (int) player.z + ", block " + selected.id, 5, 5, flags);
        draw("In front: " + world.getBlockId(bx, by, bz) + " at " + bx + " " + by + " " + bz, 5, 5 + line, flags);
    }
}
