// Stand-in of the game.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public class MultiBufferSource {
    public final List<VertexConsumer.Draw> draws = new ArrayList<>();
    /**
     * Minecraft's takes a single type.
     */
    public VertexConsumer m_6299_(RenderType... types) { return new VertexConsumer(draws, types); }
}
