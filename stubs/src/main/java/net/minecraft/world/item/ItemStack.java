// Stand-in of the game.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public int damage;
    public boolean enchanted;
    public ItemStack(Item item) { this.item = item; }
    public boolean m_41619_() { return item == null; }
    public Item m_41720_() { return item; }
    /**
     * A plain flag; Minecraft's follows the stack's enchantments.
     */
    public boolean m_41790_() { return enchanted; }
    public int m_41773_() { return damage; }
    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item);
        copy.damage = damage;
        copy.enchanted = enchanted;
        return copy;
    }
    public String toString() { return String.valueOf(item); }
}
