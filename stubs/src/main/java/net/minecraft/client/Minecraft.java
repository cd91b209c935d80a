// Stand-in of the game.
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.ItemRenderer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public static Minecraft m_91087_() { return INSTANCE; }
    public ItemRenderer m_91291_() { return new ItemRenderer(); }
    /**
     * A new set on each call; Minecraft keeps one.
     */
    public EntityModelSet m_167973_() { return new EntityModelSet(); }
}
