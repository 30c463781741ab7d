import java.util.Arrays;

/**
 * Stand-in for the game's table of block types by id, with each id's light opacity.
 */
public class Blocks
{
	public static final BlockBase[] byId = new BlockBase[256];
	public static final int[] lightOpacity = new int[256];

	public static final BlockBase flowingWater = new BlockBase(8, 205, Material.water, false);
	public static final BlockBase stillWater = new BlockBase(9, 205, Material.water, false);

	static
	{
		Arrays.fill(lightOpacity, 255);
		lightOpacity[0] = 0;
		lightOpacity[8] = 3;
		lightOpacity[9] = 3;
		lightOpacity[79] = 3;
	}
}
