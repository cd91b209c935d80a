// Stand-in of the game.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static final RenderType GLINT = new RenderType("glint", null);
    public static RenderType m_110431_(ResourceLocation texture) { return new RenderType("armor", texture); }
    public static RenderType m_110488_(ResourceLocation texture) { return new RenderType("eyes", texture); }
}
