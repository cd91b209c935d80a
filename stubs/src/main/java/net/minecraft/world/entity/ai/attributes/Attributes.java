// Stand-in of the game.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final String f_22281_ = "attack_damage";
}
