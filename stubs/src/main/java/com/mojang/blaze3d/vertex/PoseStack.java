// Stand-in of the game.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));
    public void m_85836_() { stack.push(new Matrix4f(stack.peek())); }
    public void m_85849_() { stack.pop(); }
    /**
     * Returns the bare matrix; Minecraft's returns an entry that also holds normals.
     */
    public Matrix4f m_85850_() { return stack.peek(); }
    public void m_85841_(float x, float y, float z) { m_85850_().scale(x, y, z); }
    public void m_252880_(float x, float y, float z) { m_85850_().translate(x, y, z); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252781_(Quaternionf rotation) { m_85850_().rotate(rotation); }
}
