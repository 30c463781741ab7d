/**
 * Stand-in for the game's chest contents.
 */
public class TileEntityChest
{
	public final ItemStack[] items = new ItemStack[27];

	public int a()
	{
		return items.length;
	}

	public void a(int slot, ItemStack stack)
	{
		items[slot] = stack;
	}
}
