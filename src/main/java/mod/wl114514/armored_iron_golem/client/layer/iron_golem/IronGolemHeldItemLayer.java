/*
 * Draws the golem's main-hand and off-hand items attached to its arms. The render entry calls
 * renderItemInHand once per hand. Each call skips an empty stack, moves the pose onto the chosen
 * arm part, then offsets, turns and enlarges it before handing the item to the shared item
 * renderer. All of one hand's pose changes sit inside a single stack frame, so the off hand starts
 * from the same pose as the main hand.
 */
package mod.wl114514.armored_iron_golem.client.layer.iron_golem;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class IronGolemHeldItemLayer extends RenderLayer<IronGolem, IronGolemModel<IronGolem>> {
    /**
     * Fetched once in the constructor from the Minecraft instance and reused for every item drawn.
     */
    private final ItemRenderer itemRenderer;

    public IronGolemHeldItemLayer(RenderLayerParent<IronGolem, IronGolemModel<IronGolem>> renderer) {
        super(renderer);
        this.itemRenderer = Minecraft.m_91087_().m_91291_();
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, 
                      IronGolem golem, float limbSwing, float limbSwingAmount, 
                      float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // 渲染主手物品
        renderItemInHand(poseStack, bufferSource, packedLight, golem, golem.m_21205_(), true);
        
        // 渲染副手物品
        renderItemInHand(poseStack, bufferSource, packedLight, golem, golem.m_21206_(), false);
    }

    private void renderItemInHand(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, 
                                 IronGolem golem, ItemStack itemStack, boolean isMainHand) {
        if (itemStack.m_41619_()) return;

        // The frame is closed at the end of the method; without it, the arm transform, offset and
        // scale would carry into the off-hand draw.
        poseStack.m_85836_();

        // 应用手臂的变换
        ModelPart arm = isMainHand ? this.m_117386_().f_170692_ : this.m_117386_().f_170693_;
        // Applies the arm part's current transform, so the item follows that arm as it swings; the
        // main hand uses f_170692_ and the off hand uses f_170693_.
        arm.m_104299_(poseStack);

        // 主手与副手左右对称偏移，斧子的前后偏移不同
        // The x offset flips sign between hands so the two items mirror each other; axes sit 0.05
        // forward, everything else 0.2 back.
        poseStack.m_85837_(isMainHand?-0.6825:0.6825, 1.4, itemStack.m_41720_() instanceof AxeItem? 0.05:-0.2);
            

       // 沿 X 轴旋转 -90 度
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-90));
 // 沿 Y 轴旋转 180 度
    poseStack.m_252781_(Axis.f_252436_.m_252977_(180));

       
        // 将铁傀儡手臂渲染物品更大些
        float scale = 1.75f;
        // The scale comes after the rotations, so it enlarges the item evenly about the turned
        // axes. The draw below passes the matching third-person context, !isMainHand as the
        // left-hand flag, the golem's level, an overlay from m_115338_, and 0 as the last value.
        poseStack.m_85841_(scale, scale, scale);

        // 渲染物品
        this.itemRenderer.m_269491_(
            golem, 
            itemStack, 
            isMainHand ? ItemDisplayContext.THIRD_PERSON_RIGHT_HAND : ItemDisplayContext.THIRD_PERSON_LEFT_HAND, 
            !isMainHand, 
            poseStack, 
            bufferSource, 
            golem.f_19853_, 
            packedLight, 
            LivingEntityRenderer.m_115338_(golem, 0.0F), 
            0
        );

        // Closes the frame opened at the start, undoing every transform made for this hand.
        poseStack.m_85849_();
    }
    
}
