// The example: the game's part around the mod, once, printed.
package standin;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

public class Example {
    public static void main(String[] args) {
        MixinLaunch.start();
        Scene.run(); // no game class loads before the loader starts
    }
}

class Scene {
    static void run() {
        ServerLevel level = new ServerLevel();
        IronGolem golem = new IronGolem(level);
        Item[] items = {new ArmorItem(() -> "iron", EquipmentSlot.HEAD), new SwordItem("sword"), new AxeItem("axe"), new Item("stick")};
        for (int i = 0; i < 4; i++) level.m_7967_(new ItemEntity(level, i * 0.6, 0, 1, new ItemStack(items[i])));
        for (int tick = 0; tick < 20; tick++) golem.aiStep();
        golem.m_6844_(EquipmentSlot.HEAD).enchanted = true;
        for (EquipmentSlot slot : EquipmentSlot.values()) System.out.println(slot + ": " + golem.m_6844_(slot));
        System.out.println("on the ground: " + level.entities.stream().map(e -> ((ItemEntity) e).m_32055_()).toList());
        LivingEntity target = new LivingEntity(level);
        System.out.println("attack: " + golem.doHurtTarget(target) + ", target moves " + target.motion + "\n" + level.particles + "\n" + level.sounds);
        MultiBufferSource buffers = new MultiBufferSource();
        new IronGolemRenderer(new EntityRendererProvider.Context()).render(golem, new PoseStack(), buffers, 15728880);
        buffers.draws.forEach(draw -> System.out.println(draw.type() + " " + draw.what() + ", light " + draw.light()));
    }
}
