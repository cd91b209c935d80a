// Stand-in of the game.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> implements RenderLayerParent<T, M> {
    private final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();
    protected LivingEntityRenderer(M model) { this.model = model; }
    public M getModel() { return model; }
    public void m_115326_(RenderLayer<T, M> layer) { layers.add(layer); }
    public static int m_115338_(LivingEntity entity, float whiteOverlay) { return 0; }
    /**
     * Runs only the layers, with fixed animation values; Minecraft's also draws the body model.
     */
    public void render(T entity, PoseStack pose, MultiBufferSource buffers, int light) {
        layers.forEach(layer -> layer.m_6494_(pose, buffers, light, entity, 0, 0, 1, 0, 0, 0));
    }
}
