// Stand-in of the game.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;

public class IronGolemRenderer extends LivingEntityRenderer<IronGolem, IronGolemModel<IronGolem>> {
    /**
     * Adds no layers; Minecraft's adds crack and flower layers.
     */
    public IronGolemRenderer(EntityRendererProvider.Context context) { super(new IronGolemModel<>()); }
    public ResourceLocation getTextureLocation(IronGolem golem) { return new ResourceLocation("textures/entity/iron_golem.png"); }
}
