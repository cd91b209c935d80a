/*
 * Adds four extra render layers to each IronGolemRenderer once its constructor finishes, passing
 * the renderer itself as each layer's parent. The layers are added in a fixed order: enchant,
 * glowing eyes, armor, then held items.
 */
package mod.wl114514.armored_iron_golem.mixin;

import mod.wl114514.armored_iron_golem.client.layer.iron_golem.EnchantGolemLayer;
import mod.wl114514.armored_iron_golem.client.layer.iron_golem.GlowingEyesLayer;
import mod.wl114514.armored_iron_golem.client.layer.iron_golem.IronGolemArmorLayer;
import mod.wl114514.armored_iron_golem.client.layer.iron_golem.IronGolemHeldItemLayer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IronGolemRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(IronGolemRenderer.class)
public abstract class IronGolemRendererMixin {

    /**
     * Injected at the tail, so the renderer's own layers are already added and these four come
     * after them.
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void addLayers(EntityRendererProvider.Context context, CallbackInfo ci) {
        IronGolemRenderer ironGolemRenderer = (IronGolemRenderer) (Object) this;
        
        // The add order sets where each layer sits in the renderer's list, so the held-item layer
        // comes after the armor layer.
        ironGolemRenderer.m_115326_(new EnchantGolemLayer(ironGolemRenderer));
        ironGolemRenderer.m_115326_(new GlowingEyesLayer(ironGolemRenderer));
        ironGolemRenderer.m_115326_(new IronGolemArmorLayer(ironGolemRenderer));
        ironGolemRenderer.m_115326_(new IronGolemHeldItemLayer(ironGolemRenderer));
    }

    
}
