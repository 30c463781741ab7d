import java.util.Random;

/**
 * Stand-in for the game's world generator base class.
 */
public abstract class WorldGenerator
{
	public abstract boolean a(World world, Random random, int x, int y, int z);
}
