// Stand-in of the game.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import org.joml.Quaternionf;

public class ModelPart {
    public final String name;
    public float f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    private final Map<String, ModelPart> children = new LinkedHashMap<>();
    public ModelPart(String name, String... children) {
        this.name = name;
        for (String child : children) this.children.put(child, new ModelPart(child));
    }
    /**
     * A missing child gives null here; Minecraft's throws.
     */
    public ModelPart m_171324_(String name) { return children.get(name); }
    public void m_104299_(PoseStack pose) { pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_)); }
    public void render(PoseStack pose, VertexConsumer buffer, int light) {
        if (!f_104207_) return;
        pose.m_85836_();
        m_104299_(pose);
        buffer.draw(name, pose, light);
        children.values().forEach(child -> child.render(pose, buffer, light));
        pose.m_85849_();
    }
}
