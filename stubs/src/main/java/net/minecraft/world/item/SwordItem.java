// Stand-in of the game.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public SwordItem(String name) { super(name); }
}
