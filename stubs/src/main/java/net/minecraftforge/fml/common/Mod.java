// Stand-in of Forge.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
