// Stand-in of the game.
package net.minecraft.util;

public class Mth {
    /**
     * Exact sine; Minecraft's uses a lookup table.
     */
    public static float m_14031_(float f) { return (float) Math.sin(f); }
    public static float m_14089_(float f) { return (float) Math.cos(f); }
}
