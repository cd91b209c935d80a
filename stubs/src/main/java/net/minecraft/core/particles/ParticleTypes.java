// Stand-in of the game.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String f_123798_ = "damage_indicator", f_123797_ = "crit", f_123766_ = "sweep_attack";
}
