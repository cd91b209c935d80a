// Stand-in of the game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemModel<T extends IronGolem> extends EntityModel<T> {
    public final ModelPart f_170691_ = new ModelPart("root", "head", "body", "right_arm", "left_arm", "right_leg", "left_leg"),
            f_102936_ = f_170691_.m_171324_("head"), f_170692_ = f_170691_.m_171324_("right_arm"), f_170693_ = f_170691_.m_171324_("left_arm"),
            f_170694_ = f_170691_.m_171324_("right_leg"), f_170695_ = f_170691_.m_171324_("left_leg");
    /**
     * Builds its own parts; Minecraft's takes a baked root part.
     */
    public IronGolemModel() { parts.add(f_170691_); }
}
