/*
 * Gives the eyes layer base its render type, and the base then draws the whole golem model with
 * this texture at a fixed full-bright light, ignoring the light it is passed.
 */
package mod.wl114514.armored_iron_golem.client.layer.iron_golem;

import net.minecraft.client.model.IronGolemModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws the golem's eyes texture at full brightness.
 */
@OnlyIn(Dist.CLIENT)
public class GlowingEyesLayer extends EyesLayer<IronGolem, IronGolemModel<IronGolem>> {
    /**
     * Built once when the class loads and returned on every call; the texture sits in this mod's
     * namespace.
     */
    private static final RenderType EYES = RenderType.m_110488_(
            new ResourceLocation("armored_iron_golem", "textures/entity/iron_golem/iron_golem_eyes.png"));

    public GlowingEyesLayer(RenderLayerParent<IronGolem, IronGolemModel<IronGolem>> renderer) {
        super(renderer);
    }

    @Override
    public RenderType m_5708_() {
        return EYES;
    }
}
