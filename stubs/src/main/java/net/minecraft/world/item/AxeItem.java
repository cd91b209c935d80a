// Stand-in of the game.
package net.minecraft.world.item;

public class AxeItem extends Item {
    public AxeItem(String name) { super(name); }
}
