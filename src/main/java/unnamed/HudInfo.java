package unnamed;

/**
 * What the HUD shows: a label, or the block in front of the player.
 */
public final class HudInfo {

    public String label;
    public int labelX, labelY, flags;
    public int blockX, blockY, blockZ;
}
