/**
 * Stand-in for the game's item list: the items the mod puts in chests, kept by id.
 */
public class Item
{
	public static final Item[] c = new Item[32000];

	public static final Item m = new Item(265, "iron ingot");
	public static final Item I = new Item(287, "string");
	public static final Item K = new Item(289, "gunpowder");
	public static final Item R = new Item(296, "wheat");
	public static final Item S = new Item(297, "bread");
	public static final Item ar = new Item(322, "golden apple");
	public static final Item au = new Item(325, "bucket");
	public static final Item ay = new Item(329, "saddle");
	public static final Item aA = new Item(331, "redstone");
	public static final Item aU = new Item(351, "dye");
	public static final Item bd = new Item(2256, "record 13");
	public static final Item recordCat = new Item(2257, "record cat");

	public final int bf;
	public final String name;

	/**
	 * Unlike the game's Item, this adds no 256 to the id and gives no warning when the id is
	 * taken.
	 */
	private Item(int id, String name)
	{
		this.bf = id;
		this.name = name;
		c[id] = this;
	}
}
