/*
 * Checks that adjacentWithDiagonals, with or without corners, gives distinct cells within one step
 * of the centre on each axis, and never the centre itself.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

public class BlockCoordinateBiCaTest
{
	@Test
	public void adjacentWithDiagonalsGivesEachNeighbourOnce()
	{
		BlockCoordinateBiCa position = new BlockCoordinateBiCa(4, 10, -7);
		for (boolean includeCorners : new boolean[] { false, true })
		{
			BlockCoordinateBiCa[] neighbours = position.adjacentWithDiagonals(includeCorners);
			// A 3×3×3 block less its centre has 26 cells, and 18 without its 8 corners; the set
			// lets any duplicate lower the count.
			assertEquals(includeCorners ? 26 : 18, new HashSet<BlockCoordinateBiCa>(Arrays.asList(neighbours)).size());
			for (BlockCoordinateBiCa neighbour : neighbours)
			{
				assertTrue(neighbour.toString(), !neighbour.equals(position) && Math.abs(neighbour.x - 4) <= 1 && Math.abs(neighbour.y - 10) <= 1 && Math.abs(neighbour.z + 7) <= 1);
			}
		}
	}
}
