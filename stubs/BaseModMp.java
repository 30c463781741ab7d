import java.util.Random;

/**
 * Stand-in for the multiplayer mod loader's base class of a mod; not the loader itself.
 */
public abstract class BaseModMp
{
	/**
	 * Called by the loader for each new chunk; x and z are the chunk's first block.
	 */
	public void GenerateSurface(World world, Random random, int x, int z)
	{
	}

	public abstract String Version();
}
