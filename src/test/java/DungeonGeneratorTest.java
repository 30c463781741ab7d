/*
 * Tests DungeonGenerator.a on stone worlds. Once a short air tunnel opens the spot, it must build
 * a room whose floor and walls use only its biome's two block ids. The room's inside may hold only
 * air, chests with some item and a central spawner of one of three mobs. With no opening it must
 * return false and change nothing.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class DungeonGeneratorTest
{
	@Test
	public void buildsDungeonLinedForItsBiomeWhereOneRingCellIsOpen()
	{
		World world = mod_BiomeCavesTest.stoneWorld(BiomeGenBase.h, BiomeGenBase.g, BiomeGenBase.plains);
		int[][] pairs = { { 12, 24 }, { 79, 80 }, { 48, 4 } };
		int y = 30;
		int z = 8;
		for (int chunk = 0; chunk < 3; chunk++)
		{
			int x = chunk * 16 + 8;
			for (int tunnel = x; tunnel <= x + 5; tunnel++)
			{
				world.f(tunnel, y, z, 0);
				world.f(tunnel, y + 1, z, 0);
			}
			assertTrue(new DungeonGenerator().a(world, new Random(chunk), x, y, z));

			int radiusX = 0;
			// Half-widths count the air cells from the centre outward at y + 2, so three air cells
			// and then stone give radius 3 and a wall at x - 4.
			while (world.d(x - radiusX - 1, y + 2, z))
			{
				radiusX++;
			}
			int radiusZ = 0;
			while (world.d(x, y + 2, z + radiusZ + 1))
			{
				radiusZ++;
			}
			for (int cx = x - radiusX - 1; cx <= x + radiusX + 1; cx++)
			{
				for (int cz = z - radiusZ - 1; cz <= z + radiusZ + 1; cz++)
				{
					int floor = world.a(cx, y - 1, cz);
					assertTrue("floor " + floor, floor == pairs[chunk][0] || floor == pairs[chunk][1]);
					boolean wall = Math.abs(cx - x) > radiusX || Math.abs(cz - z) > radiusZ;
					for (int cy = y; cy <= y + 3; cy++)
					{
						int id = world.a(cx, cy, cz);
						// Air may appear anywhere; otherwise walls hold only the second id, and
						// inside cells only a spawner or chest id at floor level.
						assertTrue("cell " + id, id == 0 || (wall ? id == pairs[chunk][1] : cy == y && (id == 52 || id == 54)));
						if (id == 54)
						{
							assertTrue(Arrays.asList(((TileEntityChest) world.b(cx, cy, cz)).items).stream().anyMatch(item -> item != null));
						}
					}
				}
			}
			assertEquals(52, world.a(x, y, z));
			assertTrue(Arrays.asList("Skeleton", "Zombie", "Spider").contains(((TileEntityMobSpawner) world.b(x, y, z)).mob));
		}
	}

	@Test
	public void refusesASpotWithNoOpeningAndChangesNothing()
	{
		World world = mod_BiomeCavesTest.stoneWorld(BiomeGenBase.plains);
		int[] before = mod_BiomeCavesTest.ids(world, 0);
		assertFalse(new DungeonGenerator().a(world, new Random(1), 8, 30, 8));
		assertArrayEquals(before, mod_BiomeCavesTest.ids(world, 0));
	}
}
