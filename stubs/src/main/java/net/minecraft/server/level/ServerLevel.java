// Stand-in of the game.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Particles(String type, double x, double y, double z, int count) {}
    public final List<Particles> particles = new ArrayList<>();
    public void m_8767_(String type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.add(new Particles(type, x, y, z, count));
    }
}
