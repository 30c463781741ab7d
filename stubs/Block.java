/**
 * Stand-in for the game's block list: the ids of the blocks the mod places.
 */
public class Block
{
	public static final Block x = new Block(4);
	public static final Block R = new Block(12);
	public static final Block F = new Block(24);
	public static final Block ap = new Block(48);
	public static final Block at = new Block(52);
	public static final Block av = new Block(54);
	public static final Block aU = new Block(79);
	public static final Block aV = new Block(80);

	public final int bn;

	private Block(int id)
	{
		this.bn = id;
	}
}
