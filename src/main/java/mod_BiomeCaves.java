/*
 * Hooks generation for each area. On each call it first replaces the cells found by
 * CavesChangerIce, then those found by CavesChangerDesert, and then makes eight DungeonGenerator
 * attempts. Both changers use height limit 63 and source id 1, and every random choice in
 * GenerateSurface draws from the Random passed in.
 */
import java.io.IOException;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

public class mod_BiomeCaves extends BaseModMp
{
	Random random2;

	public mod_BiomeCaves() throws IOException
	{
		this.random2 = new Random();
		new FrostBlock(79, 67);
	}

	@Override
	public void GenerateSurface(World world, Random random, int chunkX, int chunkZ)
	{
		{

			CavesChangerIce changer = new CavesChangerIce(63, 1);

			Set results = changer.getBlocks(world, chunkX, chunkZ);

			for (Iterator iterator = results.iterator(); iterator.hasNext();)
			{
				BlockCoordinateBiCa newBlock = (BlockCoordinateBiCa) iterator.next();
				// Cells above y 55 get id 80 one time in four and 79 otherwise; cells at y 55 and
				// below always get 79.
				if (newBlock.y > 55)
				{
					if (random.nextInt(4) == 0)
					{
						world.c(newBlock.x, newBlock.y, newBlock.z, 80);
					}
					else
					{
						world.c(newBlock.x, newBlock.y, newBlock.z, 79);
					}

				}
				else
				{
					world.c(newBlock.x, newBlock.y, newBlock.z, 79);
				}

			}
		}

		{
			CavesChangerDesert changer = new CavesChangerDesert(63, 1);

			Set results = changer.getBlocks(world, chunkX, chunkZ);

			for (Iterator iterator = results.iterator(); iterator.hasNext();)
			{
				BlockCoordinateBiCa newBlock = (BlockCoordinateBiCa) iterator.next();

				// About 32 cells in 100 get 24 and the rest get 12.
				if (random.nextInt(100) < 32)
				{
					world.c(newBlock.x, newBlock.y, newBlock.z, 24);
				}
				else
				{
					world.c(newBlock.x, newBlock.y, newBlock.z, 12);
				}
			}
		}

		for (int i = 0; i < 8; i++)
		{
			// Each centre is chunkX and chunkZ plus 0..15, with y in 0..127. A rejected site
			// writes nothing, so fewer than eight rooms may appear.
			new DungeonGenerator().a(world, random, chunkX + random.nextInt(16), random.nextInt(128), chunkZ + random.nextInt(16));
		}

	}

	@Override
	public String Version()
	{
		return "BiomeCaves for 1.7.3";
	}
}
