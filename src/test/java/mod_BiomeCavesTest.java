/*
 * Tests mod_BiomeCaves.GenerateSurface on taiga, desert and plains chunks of stone that each hold
 * the same small cave. Every face and edge cell around the taiga cave must take one of two ids,
 * the second only above y 55. Those around the desert cave must take one of two other ids, and the
 * plains chunk must stay unchanged.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class mod_BiomeCavesTest
{
	/**
	 * A world of the given biomes, stone from 1 to 63.
	 */
	static World stoneWorld(BiomeGenBase... biomes)
	{
		World world = new World(biomes);
		for (int x = 0; x < biomes.length * 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				for (int y = 1; y <= 63; y++)
				{
					world.f(x, y, z, 1);
				}
			}
		}
		return world;
	}

	@Test
	public void generateSurfaceLinesTaigaAndDesertCavesAndLeavesPlains() throws Exception
	{
		World world = stoneWorld(BiomeGenBase.g, BiomeGenBase.h, BiomeGenBase.plains);
		for (int chunk = 0; chunk < 3; chunk++)
		{
			// A cave of 4 by 6 by 4 from y 52 to 57, with dirt and grass on one wall.
			for (int x = 5; x <= 8; x++)
			{
				for (int y = 52; y <= 57; y++)
				{
					for (int z = 5; z <= 8; z++)
					{
						world.f(chunk * 16 + x, y, z, 0);
						world.f(chunk * 16 + 9, y, z, y > 54 ? 2 : 3);
					}
				}
			}
		}

		int[] plains = ids(world, 2);
		mod_BiomeCaves mod = new mod_BiomeCaves();
		Random random = new Random(3);
		for (int chunk = 0; chunk < 3; chunk++)
		{
			mod.GenerateSurface(world, random, chunk * 16, 0);
		}

		int walls = 0;
		for (int x = 4; x <= 9; x++)
		{
			for (int y = 51; y <= 58; y++)
			{
				for (int z = 4; z <= 9; z++)
				{
					// Counts the axes on which the cell sits on the shell one beyond the cave: 0
					// means inside and 3 means one of the 8 corners, and both are skipped.
					int outside = (x == 4 || x == 9 ? 1 : 0) + (y == 51 || y == 58 ? 1 : 0) + (z == 4 || z == 9 ? 1 : 0);
					if (outside == 0 || outside == 3)
					{
						continue;
					}
					walls++;
					int ice = world.a(x, y, z);
					assertTrue("taiga wall " + ice + " at y " + y, ice == 79 || ice == 80 && y > 55);
					int desert = world.a(16 + x, y, z);
					assertTrue("desert wall " + desert, desert == 24 || desert == 12);
				}
			}
		}
		// The 6×8×6 box less the 4×6×4 cave and its 8 corners: 288 − 96 − 8 = 184.
		assertEquals(6 * 8 * 6 - 4 * 6 * 4 - 8, walls);
		assertArrayEquals(plains, ids(world, 2));
	}

	static int[] ids(World world, int chunk)
	{
		int[] ids = new int[16 * 128 * 16];
		for (int i = 0; i < ids.length; i++)
		{
			ids[i] = world.a(chunk * 16 + i / 2048, i % 128, i / 128 % 16);
		}
		return ids;
	}
}
