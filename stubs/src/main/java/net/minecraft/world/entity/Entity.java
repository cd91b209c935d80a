// Stand-in of the game.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    public Level f_19853_;
    public double x, y, z;
    public float yRot, height = 1;
    public Vec3 motion = new Vec3(0, 0, 0);
    public Entity(Level level) { f_19853_ = level; }
    public Level m_9236_() { return f_19853_; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public double m_20227_(double part) { return y + height * part; }
    public float m_20206_() { return height; }
    public float m_146908_() { return yRot; }
    public double m_20238_(Vec3 v) { return Math.pow(x - v.x(), 2) + Math.pow(y - v.y(), 2) + Math.pow(z - v.z(), 2); }
    public double m_20280_(Entity e) { return m_20238_(new Vec3(e.x, e.y, e.z)); }
    /**
     * Alive means listed in the level; Minecraft's checks removal instead.
     */
    public boolean m_6084_() { return f_19853_.entities.contains(this); }
    public void m_146870_() { f_19853_.entities.remove(this); }
    /**
     * Records the id and entity only, ignoring volume and pitch.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) { f_19853_.sounds.add(new Level.Sound(sound.id().toString(), this)); }
    public void setDeltaMovement(Vec3 motion) { this.motion = motion; }
}
