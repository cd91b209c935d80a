/*
 * Adds behaviour to IronGolem through injected hooks. At the start of each aiStep on the server,
 * the golem takes the nearest ground item it can use. Armor goes into its matching empty slot, and
 * anything else goes into the main hand or, if that is full, the off hand, with a short cooldown
 * after each pickup. When the golem attacks while holding anything, it spawns particles and plays
 * sounds. A second hook in doHurtTarget then cancels the method at its call to
 * Entity.setDeltaMovement. The ironGolem field is this instance cast to IronGolem, and every hook
 * uses it.
 */
package mod.wl114514.armored_iron_golem.mixin;

import java.util.Comparator;
import java.util.List;
import java.util.Random;

import mod.wl114514.armored_iron_golem.method.Method_114514;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(IronGolem.class)
public class IronGolemMixin{
    /**
     * This field is static, so one counter is shared by every golem. A pickup by any golem pauses
     * pickups for all of them, and each golem's aiStep counts it down.
     */
    private static int pickupCooldown = 0; // Cooldown in ticks
    private IronGolem ironGolem =  (IronGolem) (Object) this;
    @Inject(method = "aiStep", at = @At("HEAD"))
    private void pickUpItem(CallbackInfo ci) {
        // Only the server picks up.
        if (ironGolem.f_19853_.f_46443_) return;
        // While the counter is positive, a pass only counts it down. After a pickup sets it to 5,
        // the next five decrements return early, and the pass after them can pick up again.
        if (pickupCooldown > 0) {
            pickupCooldown--;
            return;
        }

        // Candidates are living item entities with non-empty stacks inside a box grown by 2 around
        // the golem's position, sorted by m_20238_ so the closest item is tried first.
        for (ItemEntity itemEntity : ironGolem.f_19853_.m_6443_(ItemEntity.class,
                new AABB(new Vec3(ironGolem.m_20185_(), ironGolem.m_20186_(), ironGolem.m_20189_()),
                        new Vec3(ironGolem.m_20185_(), ironGolem.m_20186_(), ironGolem.m_20189_()))
                        .m_82400_(2),
                e -> e != null && e.m_6084_() && !e.m_32055_().m_41619_()).stream()
                .sorted(Comparator.comparingDouble(e -> e
                        .m_20238_(new Vec3(ironGolem.m_20185_(), ironGolem.m_20186_(), ironGolem.m_20189_()))))
                .toList()) {
            ItemStack itemStack = itemEntity.m_32055_();

            // A second distance test: any item whose m_20280_ value to the golem exceeds 4 is
            // passed over, even if it lies inside the box.
            if (itemEntity.m_20280_(ironGolem) > 4) {
                continue;
            }

            if (itemStack.m_41720_() instanceof ArmorItem) {
                ArmorItem armorItem = (ArmorItem) itemStack.m_41720_();
                EquipmentSlot slot = armorItem.m_40402_();
                ItemStack currentArmor = this.ironGolem.m_6844_(slot);

                // An occupied armor slot is never replaced; the loop moves on to the next item.
                if (!currentArmor.m_41619_()) {
                    continue;
                }

                // A copy of the stack goes into the slot and the item entity is removed, so the
                // item doesn't stay on the ground as well.
                this.ironGolem.m_8061_(slot, itemStack.m_41777_());
                itemEntity.m_146870_();

                pickupCooldown = 5;
                this.ironGolem.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
            } else {
                if (!isNotArmor(itemStack)) {
                    continue;
                }

                // Non-armor fills the main hand first and goes to the off hand only when the main
                // hand holds something; if both hands are full, the item is skipped.
                ItemStack mainHand = this.ironGolem.m_21205_();
                if (mainHand.m_41619_()) {
                    this.ironGolem.m_8061_(EquipmentSlot.MAINHAND, itemStack.m_41777_());
                    itemEntity.m_146870_();

                    pickupCooldown = 5;
                    this.ironGolem.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
                } else {
                    ItemStack offHand = this.ironGolem.m_21206_();
                    if (!offHand.m_41619_()) {
                        continue;
                    }

                    this.ironGolem.m_8061_(EquipmentSlot.OFFHAND, itemStack.m_41777_());
                    itemEntity.m_146870_();

                    pickupCooldown = 5;
                    this.ironGolem.m_5496_(SoundEvents.f_12019_, 1.0F, 1.0F);
                }
            }
            // Reached only after a pickup, because every skip path uses continue, so at most one
            // item is taken per pass.
            break;
        }
    }

    private boolean isNotArmor(ItemStack stack) {
        return !(stack.m_41720_() instanceof ArmorItem);
    }

    /**
     * Runs at the start of every doHurtTarget. It acts only on a server level and only when either
     * hand holds a non-empty stack; a golem with empty hands gets no extra effects.
     */
    @Inject(method = "doHurtTarget", at=@At("HEAD"))
    private void attackEffects(Entity target, CallbackInfoReturnable<Boolean> cir) {
        if(((this.ironGolem.f_19853_ instanceof ServerLevel) && !this.ironGolem.m_21205_().m_41619_())
    ||((this.ironGolem.f_19853_ instanceof ServerLevel) && !this.ironGolem.m_21206_().m_41619_())
    ) {
            // Passes about 90% of the time and spawns 0 to 14 particles at half the target's
            // height.
            if(Math.random() > 0.1D) {
    ((ServerLevel) this.ironGolem.m_9236_()).m_8767_(ParticleTypes.f_123798_, target.m_20185_(), target.m_20227_(0.5), target.m_20189_(),
    new Random().nextInt(15), 0.1, 0.0, 0.1, 0.2);
            }
            // x and z come from the golem's yaw converted from degrees to radians, and the sweep
            // branch uses them as an offset from the golem.
            double x = -Mth.m_14031_(this.ironGolem.m_146908_() * ((float)Math.PI / 180F));
            double z = Mth.m_14089_(this.ironGolem.m_146908_() * ((float)Math.PI / 180F));
            // r is 0 or 1, so with a sword in either hand the sweep branch runs about half the
            // time; otherwise the other branch runs. That branch's particle count is 60, plus a
            // roll of 0 to 9, plus each held stack's m_41773_ value, plus the golem's f_22281_
            // attribute. For example, an empty off hand, a main-hand value of 10, an attribute of
            // 15 and a roll of 5 give 90.
            int r = new Random().nextInt(2);
            if((r == 0 && (this.ironGolem.m_21205_().m_41720_() instanceof SwordItem) || r==0 && (this.ironGolem.m_21206_().m_41720_() instanceof SwordItem))) 
            {
                Method_114514.play_sound(this.ironGolem, "entity.player.attack.sweep", 2,1);
                 ((ServerLevel) this.ironGolem.m_9236_()).m_8767_(ParticleTypes.f_123766_, this.ironGolem.m_20185_() + x,
                        this.ironGolem.m_20227_(0.5), this.ironGolem.m_20189_() + z, 0, x, 0.0, z, 0.0);
            }
            else{
                ((ServerLevel) this.ironGolem.f_19853_).m_8767_(ParticleTypes.f_123797_, 
    target.m_20185_(), target.m_20186_()+target.m_20206_() /2.0F,
    target.m_20189_(), 
    (int)(60+new Random().nextInt(10)+(this.ironGolem.m_21205_().m_41619_()? 0:this.ironGolem.m_21205_().m_41773_())+(this.ironGolem.m_21206_().m_41619_()? 0:this.ironGolem.m_21206_().m_41773_())+this.ironGolem.m_21133_(Attributes.f_22281_)),
       0, 0.0, 0.0, 0.6F+new Random().nextFloat(0.2F));
               // This branch plays its sound at the target, while the sweep branch plays its sound
               // at the golem.
               Method_114514.play_sound(target, "entity.player.attack.crit", 2,1);
            }
         
        }
    }

    /**
     * Injects at the call to Entity.setDeltaMovement inside doHurtTarget; cancelling here returns
     * from doHurtTarget, so that call and the steps after it are skipped.
     */
    @Inject(method = "doHurtTarget", at=@At(value="INVOKE", target="Lnet/minecraft/world/entity/Entity;setDeltaMovement(Lnet/minecraft/world/phys/Vec3;)V"), 
    cancellable = true)
    private void skipToss(Entity target, CallbackInfoReturnable<Boolean> cir) {
        // Only a golem holding something in either hand skips that step; a golem with empty hands
        // keeps the normal behaviour.
        if(
        !this.ironGolem.m_21205_().m_41619_() ||
        !this.ironGolem.m_21206_().m_41619_()
        ) {
           cir.cancel();
        }
    }
}
