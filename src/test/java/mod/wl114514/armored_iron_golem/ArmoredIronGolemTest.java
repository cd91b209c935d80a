/*
 * Builds a golem in a fresh level with a renderer over it, then checks what the stub world
 * records: level entities, sounds, particles and the draws a buffer source gathers. Behaviour
 * tests drive the golem through aiStep and doHurtTarget. Render tests render once and filter the
 * draws by render type name and texture. JUnit makes a new instance for each test method, so tests
 * share no items, sounds or draws.
 */
package mod.wl114514.armored_iron_golem;

import static net.minecraft.world.entity.EquipmentSlot.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer.Draw;
import java.util.List;
import mod.wl114514.armored_iron_golem.client.layer.iron_golem.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

/** One test a job; none passes unless the loader applied both mixins. */
class ArmoredIronGolemTest {
    /**
     * Called when the JUnit launcher session opens, which starts the loader before any test class
     * is loaded.
     */
    public static class StartLoader implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) { standin.MixinLaunch.start(); }
    }

    final ServerLevel level = new ServerLevel();
    final IronGolem golem = new IronGolem(level);
    final LivingEntity target = new LivingEntity(level);
    final IronGolemRenderer renderer = new IronGolemRenderer(new EntityRendererProvider.Context());

    void tick(int ticks) { for (int tick = 0; tick < ticks; tick++) golem.aiStep(); }

    ItemEntity drop(Item item, double x, double z) {
        ItemEntity entity = new ItemEntity(level, x, 0, z, new ItemStack(item));
        level.m_7967_(entity);
        return entity;
    }

    ItemStack hold(EquipmentSlot slot, Item item) {
        golem.m_8061_(slot, new ItemStack(item));
        return golem.m_6844_(slot);
    }

    /**
     * Renders at light 15728880 and keeps draws keyed like "armor
     * ns:textures/models/armor/HEAD_layer_1.png"; glint draws have no texture, so their key is
     * "glint null".
     */
    List<Draw> render(String typeAndTexture) {
        MultiBufferSource buffers = new MultiBufferSource();
        renderer.render(golem, new PoseStack(), buffers, 15728880);
        return buffers.draws.stream().filter(d -> (d.type().name() + " " + d.type().texture()).equals(typeAndTexture)).toList();
    }

    List<Object> parts(String typeAndTexture) { return render(typeAndTexture).stream().map(d -> (Object) d.what()).toList(); }

    @Test
    void pickupTakesTheNearestItemThatFitsThenWaitsFiveTicks() {
        tick(5); // ends the wait all golems share
        Item helmet = new ArmorItem(() -> "iron", HEAD), sword = new SwordItem("sword"), axe = new AxeItem("axe");
        drop(sword, 0, 1.3);
        drop(helmet, 1, 0);
        // These stay: a second helmet, a third hand item, boots beyond reach.
        List<ItemEntity> left = List.of(drop(helmet, 0, 1.2), drop(axe, 1.5, 0), drop(new ArmorItem(() -> "iron", FEET), 1.9, 1.9));
        drop(axe, 0, 1.4);
        level.f_46443_ = true; // the client's copy: no pickup
        tick(1);
        level.f_46443_ = false;
        tick(6);
        // The helmet at distance 1 is nearest, so it alone is taken in these ticks, leaving 5 of
        // the 6 drops.
        assertEquals(List.of(helmet, 5, "minecraft:entity.item.pickup"), List.of(golem.m_6844_(HEAD).m_41720_(), level.entities.size(), level.sounds.get(0).id()));
        tick(1);
        // One tick on, the sword at 1.3 fills the main hand; the second helmet at 1.2 is nearer,
        // but the head slot is full.
        assertSame(sword, golem.m_21205_().m_41720_());
        tick(20);
        // The axe at 1.4 beats the one at 1.5, and the three items left must remain in drop order.
        assertEquals(List.of(axe, left), List.of(golem.m_21206_().m_41720_(), level.entities));
    }

    @Test
    void swordAttackSweepsOrCrits() {
        // The sword is only in the off hand, yet sweeps and crits are expected, so an off-hand
        // sword must count.
        hold(OFFHAND, new SwordItem("sword")).damage = 3;
        for (int attack = 0; attack < 100; attack++) golem.doHurtTarget(target);
        // Sweeps a block ahead at yaw 0; crits of 60-69 + 3 damage + 15 attack.
        assertEquals(List.of("minecraft:entity.player.attack.crit " + target, "minecraft:entity.player.attack.sweep " + golem),
                level.sounds.stream().map(s -> s.id() + " " + s.at()).distinct().sorted().toList());
        // Sweep records at z 1 and crit records at the target's z 0 with counts 78 to 87 must
        // total exactly 100.
        assertEquals(100, level.particles.stream().filter(p -> p.type().equals("sweep_attack") && p.z() == 1
                || p.type().equals("crit") && p.z() == 0 && p.count() >= 78 && p.count() <= 87).count());
        assertTrue(level.particles.stream().filter(p -> p.type().equals("damage_indicator")).count() > 50);
    }

    @Test
    void onlyAnUnarmedGolemTossesItsTarget() {
        assertTrue(golem.doHurtTarget(target));
        assertEquals(List.of(), level.particles);
        hold(MAINHAND, new AxeItem("axe"));
        for (int attack = 0; attack < 20; attack++) assertFalse(golem.doHurtTarget(target));
        // Still the 0.4 from the first, unarmed attack, so none of the 20 axe attacks tossed it.
        assertEquals(0.4, target.motion.y());
        assertEquals(20, level.sounds.size()); // no sword: crits only
    }

    @Test
    void rendererGetsTheLayersInOrder() {
        // The renderer's constructor adds no layers, so all four must be added, with the glint
        // layer first.
        assertEquals(List.of(EnchantGolemLayer.class, GlowingEyesLayer.class, IronGolemArmorLayer.class, IronGolemHeldItemLayer.class),
                renderer.layers.stream().map(Object::getClass).toList());
    }

    @Test
    void armorShowsItsSlotsPartsInItsTexture() {
        // Material names like "ns:HEAD" give namespace ns and path HEAD, so each slot has its own
        // texture.
        for (EquipmentSlot slot : List.of(HEAD, CHEST, LEGS)) hold(slot, new ArmorItem(() -> "ns:" + slot, slot)).enchanted = slot == HEAD;
        hold(FEET, new Item("stick")); // no armor model
        renderer.getModel().f_102936_.f_104204_ = (float) Math.PI;
        String path = "armor ns:textures/models/armor/";
        // Glint index 7 is the helmet's head, because indexes 0 to 6 are the golem's seven parts,
        // drawn earlier by the glint layer.
        assertEquals(List.of(List.of("head"), "head", List.of("body", "right_arm", "left_arm"), List.of("body", "right_leg", "left_leg")),
                List.of(parts(path + "HEAD_layer_1.png"), parts("glint null").get(7), parts(path + "CHEST_layer_1.png"), parts(path + "LEGS_layer_2.png")));
        // With the head turned π, the point (0, 0, -1) must land at (0, -0.6785, 0.8625).
        assertEquals(0, render(path + "HEAD_layer_1.png").get(0).pose().transformPosition(new Vector3f(0, 0, -1)).distance(0, -0.59F * 1.15F, 0.75F * 1.15F), 1e-6);
    }

    @Test
    void heldItemsSitOnMirroredArms() {
        hold(MAINHAND, new SwordItem("sword"));
        hold(OFFHAND, new AxeItem("axe"));
        List<Draw> items = render("item null");
        assertEquals("sword THIRD_PERSON_RIGHT_HAND, overlay 0", items.get(0).what());
        // The hands mirror on x at 0.6825 and share height 1.4, but z differs: -0.2 against 0.05.
        assertEquals(new Vector3f(-0.6825F, 1.4F, -0.2F), items.get(0).pose().getTranslation(new Vector3f()));
        assertEquals(new Vector3f(0.6825F, 1.4F, 0.05F), items.get(1).pose().getTranslation(new Vector3f()));
    }

    @Test
    void eyesGlowAtFullBrightness() {
        String eyes = "eyes armored_iron_golem:textures/entity/iron_golem/iron_golem_eyes.png";
        // Every eye draw uses 15728640, not the 15728880 passed to render.
        assertEquals(List.of(15728640), render(eyes).stream().map(Draw::light).distinct().toList());
    }

    @Test
    void golemGlintsOnlyWithSomethingEnchanted() {
        hold(MAINHAND, new SwordItem("sword"));
        assertEquals(List.of(), parts("glint null"));
        golem.m_21205_().enchanted = true;
        assertEquals(List.of("root", "head", "body", "right_arm", "left_arm", "right_leg", "left_leg"), parts("glint null"));
    }
}
