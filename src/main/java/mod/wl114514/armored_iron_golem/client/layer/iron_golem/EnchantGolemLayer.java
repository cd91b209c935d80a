/*
 * Adds a glint pass over the whole golem model when any equipment slot holds an enchanted stack.
 * The render method checks slots in enum order. On the first enchanted stack it redraws the
 * parent's model with the golem's own texture, through a buffer asked for the foil effect, then
 * returns. Several enchanted items therefore still give a single pass.
 */
package mod.wl114514.armored_iron_golem.client.layer.iron_golem;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the golem once more with the glint when anything it wears or holds is enchanted.
 */
@OnlyIn(Dist.CLIENT)
public class EnchantGolemLayer extends RenderLayer<IronGolem, IronGolemModel<IronGolem>> {

    public EnchantGolemLayer(RenderLayerParent<IronGolem, IronGolemModel<IronGolem>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
                      IronGolem entity, float limbSwing, float limbSwingAmount,
                      float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (entity.m_6844_(slot).m_41790_()) {
                // Passing true as the last flag lays the glint over the golem texture, and colour
                // and alpha of 1 leave it untinted.
                this.m_117386_().m_7695_(poseStack, ItemRenderer.m_115184_(bufferSource, RenderType.m_110431_(this.m_117347_(entity)), false, true),
                        packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
                return;
            }
        }
    }
}
