package mod.wl114514.armored_iron_golem;

import net.minecraftforge.fml.common.Mod;

/** Built by Forge at start; the mixins named in the jar's manifest do the work. */
@Mod("armored_iron_golem")
public class ArmoredIronGolem {
}
