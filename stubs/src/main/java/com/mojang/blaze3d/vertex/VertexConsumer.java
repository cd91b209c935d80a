// Stand-in of the game.
package com.mojang.blaze3d.vertex;

import java.util.List;
import net.minecraft.client.renderer.RenderType;
import org.joml.Matrix4f;

public record VertexConsumer(List<VertexConsumer.Draw> into, RenderType... types) {
    public record Draw(RenderType type, String what, Matrix4f pose, int light) {}
    /**
     * Records whole-part draws; Minecraft's consumer takes vertices.
     */
    public void draw(String what, PoseStack pose, int light) {
        for (RenderType type : types) into.add(new Draw(type, what, new Matrix4f(pose.m_85850_()), light));
    }
}
