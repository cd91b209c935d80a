package mod.wl114514.armored_iron_golem.method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

/**
 * The game's armor models and textures, for drawing armor on golems.
 */
public class GetArmorModelAndTextureMethod {
    // Baked once, then shared: the inner layer for LEGS, the outer for the rest.
    private static HumanoidModel<?> innerModel, outerModel;

    /** Null when the stack is no armor, so there is nothing to draw. */
    public static HumanoidModel<?> getArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> model) {
        // This check must come first: getArmorResource casts without checking, so only call it
        // once this has returned non-null.
        if (!(stack.m_41720_() instanceof ArmorItem)) return null;
        // A model the caller passes in takes precedence over the shared ones.
        if (model != null) return model;
        if (slot == EquipmentSlot.LEGS) {
            // Built on first use, so the client's model set must exist by then; every later call
            // returns the same model.
            if (innerModel == null) innerModel = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171164_));
            return innerModel;
        }
        if (outerModel == null) outerModel = new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelLayers.f_171165_));
        return outerModel;
    }

    /** The material's texture, layer 2 for LEGS, in the namespace its name gives. */
    public static ResourceLocation getArmorResource(Entity entity, ItemStack stack, EquipmentSlot slot, String type) {
        // The stack must hold an ArmorItem, or this cast throws. Example: material "ns:CHEST" in
        // CHEST gives "ns:textures/models/armor/CHEST_layer_1.png". A name without a namespace
        // falls under minecraft.
        ResourceLocation material = new ResourceLocation(((ArmorItem) stack.m_41720_()).m_40401_().m_6082_());
        return new ResourceLocation(material.m_135827_(), "textures/models/armor/" + material.m_135815_()
                + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
    }
}
