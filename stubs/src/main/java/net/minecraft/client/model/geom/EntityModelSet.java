// Stand-in of the game.
package net.minecraft.client.model.geom;

public class EntityModelSet {
    /**
     * Any name gives humanoid parts; Minecraft's throws on unknown layers.
     */
    public ModelPart m_171103_(String layer) { return new ModelPart(layer, "head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"); }
}
