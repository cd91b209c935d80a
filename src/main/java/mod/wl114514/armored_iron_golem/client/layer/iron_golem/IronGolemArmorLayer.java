/*
 * Draws the golem's worn armor over its body each frame. The render entry poses the golem model,
 * then handles head, chest, legs and feet in turn. For each non-empty slot it gets a humanoid
 * armor model and texture from GetArmorModelAndTextureMethod, copies the golem's part rotations
 * onto the armor parts, shows only the parts that slot covers, scales and shifts the pose, and
 * draws. The armor model's rotations and visibility are set again on every call. Each slot's pose
 * changes are made inside their own pose-stack frame, so they don't carry into the next slot.
 */
package mod.wl114514.armored_iron_golem.client.layer.iron_golem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import mod.wl114514.armored_iron_golem.method.GetArmorModelAndTextureMethod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.ItemStack;

public class IronGolemArmorLayer extends RenderLayer<IronGolem, IronGolemModel<IronGolem>> {

    public IronGolemArmorLayer(RenderLayerParent<IronGolem, IronGolemModel<IronGolem>> renderer) {
        super(renderer);
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, 
                      IronGolem entity, float limbSwing, float limbSwingAmount, 
                      float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Poses the golem model for this entity before any slot is drawn, so the rotations
        // renderArmorSlot copies from it match this frame.
        this.m_117386_().m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The order here only sets draw order; each call stands alone and returns early when its
        // slot is empty or no armor model is found.
        renderArmorSlot(poseStack, bufferSource, packedLight, entity, EquipmentSlot.HEAD);
        renderArmorSlot(poseStack, bufferSource, packedLight, entity, EquipmentSlot.CHEST);
        renderArmorSlot(poseStack, bufferSource, packedLight, entity, EquipmentSlot.LEGS);
        renderArmorSlot(poseStack, bufferSource, packedLight, entity, EquipmentSlot.FEET);
    }

    private void renderArmorSlot(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, 
                                IronGolem entity, EquipmentSlot slot) {
        ItemStack armorStack = entity.m_6844_(slot);
        if (armorStack.m_41619_()) return;

        // A null model means this stack gets no armor drawn, and the texture lookup below is
        // skipped as well.
        HumanoidModel<?> armorModel = GetArmorModelAndTextureMethod.getArmorModel(entity, armorStack, slot, null);
        if (armorModel == null) return;

        ResourceLocation texture = GetArmorModelAndTextureMethod.getArmorResource(entity, armorStack, slot, null);

        // Opens a frame that the matching call at the end of this method closes, so the scale and
        // shift from applyTransformations apply only to this slot.
        poseStack.m_85836_();

        IronGolemModel<IronGolem> parentModel = this.m_117386_();
        
        // 将铁傀儡模型各部位的旋转复制到盔甲模型上
        armorModel.f_102808_.f_104203_ = parentModel.f_102936_.f_104203_;
        armorModel.f_102808_.f_104204_ = parentModel.f_102936_.f_104204_;
        armorModel.f_102808_.f_104205_ = parentModel.f_102936_.f_104205_;
        
        // This second armor part also takes the golem head's rotation, so both parts turn together
        // with the head.
        armorModel.f_102809_.f_104203_ = parentModel.f_102936_.f_104203_;
        armorModel.f_102809_.f_104204_ = parentModel.f_102936_.f_104204_;
        armorModel.f_102809_.f_104205_ = parentModel.f_102936_.f_104205_;
    // Each of the remaining five armor parts copies its rotation from one golem part; f_170692_
    // and f_170693_ are also the parts the held-item layer follows for the two hands.
    armorModel.f_102810_.f_104203_ = parentModel.f_170691_.f_104203_;
    armorModel.f_102810_.f_104204_ = parentModel.f_170691_.f_104204_;
    armorModel.f_102810_.f_104205_ = parentModel.f_170691_.f_104205_;
    armorModel.f_102811_.f_104203_ = parentModel.f_170692_.f_104203_;
    armorModel.f_102811_.f_104204_ = parentModel.f_170692_.f_104204_;
    armorModel.f_102811_.f_104205_ = parentModel.f_170692_.f_104205_;
    armorModel.f_102812_.f_104203_ = parentModel.f_170693_.f_104203_;
    armorModel.f_102812_.f_104204_ = parentModel.f_170693_.f_104204_;
    armorModel.f_102812_.f_104205_ = parentModel.f_170693_.f_104205_;
    armorModel.f_102813_.f_104203_ = parentModel.f_170694_.f_104203_;
    armorModel.f_102813_.f_104204_ = parentModel.f_170694_.f_104204_;
    armorModel.f_102813_.f_104205_ = parentModel.f_170694_.f_104205_;
    armorModel.f_102814_.f_104203_ = parentModel.f_170695_.f_104203_;
    armorModel.f_102814_.f_104204_ = parentModel.f_170695_.f_104204_;
    armorModel.f_102814_.f_104205_ = parentModel.f_170695_.f_104205_;
    
    
        // Three more fields are copied straight across from the golem model.
        armorModel.f_102608_ = parentModel.f_102608_;
        armorModel.f_102609_ = parentModel.f_102609_;
        armorModel.f_102610_ = parentModel.f_102610_;
    ((IronGolemModel) this.m_117386_()).m_102624_(armorModel);
    // Visibility is set after the pose copy so only this slot's parts are drawn;
    // applyTransformations then changes the pose stack, not the model.
    setModelVisibility(armorModel, slot);
    applyTransformations(poseStack, slot);

    
    // The vertex consumer uses a render type built from this slot's texture and passes along the
    // stack's m_41790_ flag.
    VertexConsumer vertexConsumer = ItemRenderer.m_115184_(bufferSource, RenderType.m_110431_(texture), false, armorStack.m_41790_());
    // The overlay comes from LivingEntityRenderer.m_115338_ with 0.0F, and the four 1.0F values
    // draw the texture's own colours at full opacity.
    armorModel.m_7695_(poseStack, vertexConsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
    
    poseStack.m_85849_();
}
    /**
     * Hides every part with m_8009_(false), then shows the parts for the slot. CHEST and LEGS both
     * show f_102810_, and FEET shows the same f_102813_ and f_102814_ as LEGS. Any other slot
     * leaves every part hidden.
     */
    private void setModelVisibility(HumanoidModel<?> model, EquipmentSlot slot) {
        model.m_8009_(false);
        switch (slot) {
            case HEAD -> {
                model.f_102808_.f_104207_ = true;
            }
            case CHEST -> {
                model.f_102810_.f_104207_ = true;
                model.f_102811_.f_104207_ = true;
                model.f_102812_.f_104207_ = true;
            }
            case LEGS -> {
                model.f_102810_.f_104207_ = true;
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }
            case FEET -> {
                model.f_102813_.f_104207_ = true;
                model.f_102814_.f_104207_ = true;
            }
        }
    }
/**
 * The pose is scaled first and then translated, so the offsets are in scaled units. For CHEST,
 * yPos -0.375 at yScale 2 moves the armor 0.75 in the unscaled frame. For HEAD, zPos -0.25 at
 * zScale 1.15 moves it about 0.29.
 */
private void applyTransformations(PoseStack poseStack, EquipmentSlot slot) {
    // 根据盔甲部位给不同的缩放大小
    float xScale;
    float yScale;
    float zScale;
    switch (slot) {
        case HEAD -> {
      xScale=1.15f;
      yScale=1.15f;
      zScale=1.15f;
        }
        case CHEST -> {
           xScale=1.75f;
        yScale=2;
        zScale=2.2f;
        }
        case LEGS -> {
           xScale=1.9f;
        yScale=1.9f;
        zScale=1.5f;
        }
        case FEET -> {
           xScale=1.9f;
        yScale=1.9f;
        zScale=1.9f;
        }
        // Only slots other than the four armor slots reach this branch, and it leaves the size
        // unchanged.
        default -> {xScale=1;yScale=1;zScale=1;}
    }
float xPos = 0.0f;
    float yPos = 0.0f;
    float zPos = 0.0f;
    // Slots not listed here keep the zero offsets set above.
    switch (slot) {
        case HEAD -> {
           yPos = -0.59f;
           zPos=-0.25f;
        }
        case CHEST -> {
           yPos= -0.375f;
        }
        case LEGS -> {
           yPos= -0.6f;
        }
        case FEET -> {
           yPos = -0.6f;
        }
    }

    poseStack.m_85841_(xScale, yScale, zScale);
       poseStack.m_252880_(xPos,yPos,zPos);
}
}
