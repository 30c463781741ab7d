import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

public class FrostBlockTest
{
	/**
	 * Ice at 5, y, 5 between the given blocks, ticked or told of a neighbour change through the
	 * block that mod_BiomeCaves registered for id 79; the id left there. The ice drops nothing.
	 */
	private static int after(boolean tick, BiomeGenBase biome, int y, int below, int above) throws Exception
	{
		new mod_BiomeCaves();
		BlockBase ice = Blocks.byId[79];
		World world = new World(biome);
		world.f(5, y - 1, 5, below);
		world.f(5, y, 5, 79);
		world.f(5, y + 1, 5, above);
		if (tick)
		{
			ice.updateTick(world, 5, y, 5, new Random(1));
		}
		else
		{
			ice.onNeighborChanged(world, 5, y, 5, 1);
		}
		assertEquals(0, world.dropped);
		return world.a(5, y, 5);
	}

	@Test
	public void updateTickMeltsOnlyOutsideColdBiomesUnderTheSkyFromY63() throws Exception
	{
		assertEquals(9, after(true, BiomeGenBase.plains, 70, 0, 0));
		assertEquals(79, after(true, BiomeGenBase.g, 70, 0, 0));
		assertEquals(79, after(true, BiomeGenBase.plains, 40, 0, 0));
		assertEquals(79, after(true, BiomeGenBase.plains, 70, 0, 1));
	}

	@Test
	public void onNeighborChangedMeltsOnSolidBelowFromY63OrOutsideColdBiomes() throws Exception
	{
		assertEquals(8, after(false, BiomeGenBase.g, 70, 1, 0));
		assertEquals(8, after(false, BiomeGenBase.plains, 40, 1, 0));
		assertEquals(79, after(false, BiomeGenBase.g, 40, 1, 0));
		assertEquals(79, after(false, BiomeGenBase.plains, 70, 0, 0));
	}
}
