// Stand-in of the game.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IronGolem extends LivingEntity {
    public IronGolem(Level level) {
        super(level);
        height = 2.7F;
    }
    public double m_21133_(String attribute) { return attribute.equals(Attributes.f_22281_) ? 15 : 0; }
    public void aiStep() {}
    /**
     * Only adds 0.4 upward; Minecraft's golem also deals damage.
     */
    public boolean doHurtTarget(Entity target) {
        target.setDeltaMovement(target.motion.add(0, 0.4, 0));
        return true;
    }
}
