/**
 * Stand-in for the game's read access to blocks, as rendering sees the world.
 */
public interface BlockAccess
{
	/**
	 * The block id at a cell.
	 */
	int a(int x, int y, int z);
}
