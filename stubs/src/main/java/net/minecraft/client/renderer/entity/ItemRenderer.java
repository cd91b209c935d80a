// Stand-in of the game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemRenderer {
    public static VertexConsumer m_115184_(MultiBufferSource buffers, RenderType type, boolean item, boolean foil) {
        return foil ? buffers.m_6299_(type, RenderType.GLINT) : buffers.m_6299_(type);
    }

    public void m_269491_(LivingEntity entity, ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack pose,
            MultiBufferSource buffers, Level level, int light, int overlay, int seed) {
        // Only records a draw; no item model.
        buffers.m_6299_(new RenderType("item", null)).draw(stack + " " + context + ", overlay " + overlay, pose, light);
    }
}
