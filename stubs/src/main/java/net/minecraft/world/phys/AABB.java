// Stand-in of the game.
package net.minecraft.world.phys;

public record AABB(Vec3 min, Vec3 max) {
    public AABB m_82400_(double d) { return new AABB(min.add(-d, -d, -d), max.add(d, d, d)); }
    /**
     * Inclusive max; Minecraft's excludes it.
     */
    public boolean contains(double x, double y, double z) {
        return x >= min.x() && x <= max.x() && y >= min.y() && y <= max.y() && z >= min.z() && z <= max.z();
    }
}
