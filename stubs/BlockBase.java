import java.util.Random;

/**
 * Stand-in for the game's base class of a block type. A block is kept in Blocks.byId under its
 * id from the moment it is made.
 */
public class BlockBase
{
	public final int id;
	public final Material material;
	public float slipperiness = 0.6F;
	public boolean tickRandomly;

	public BlockBase(int id, int texture, Material material, boolean unused)
	{
		this.id = id;
		this.material = material;
		Blocks.byId[id] = this;
	}

	public void setTickRandomly(boolean tickRandomly)
	{
		this.tickRandomly = tickRandomly;
	}

	/**
	 * Whether a side facing the cell x, y, z is drawn: only when that cell lets light through.
	 */
	public boolean shouldSideBeRendered(BlockAccess access, int x, int y, int z, int side)
	{
		return Blocks.lightOpacity[access.a(x, y, z)] < 255;
	}

	public void dropBlockAsItem(World world, int x, int y, int z, int meta)
	{
		world.dropped += quantityDropped(world.random);
	}

	public int quantityDropped(Random random)
	{
		return 1;
	}

	public void updateTick(World world, int x, int y, int z, Random random)
	{
	}

	public void onNeighborChanged(World world, int x, int y, int z, int id)
	{
	}
}
