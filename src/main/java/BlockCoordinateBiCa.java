/**
 * An immutable integer position in three dimensions, used as a value key in hash sets and as a
 * source of neighbour positions for scans around a cell. equals and hashCode both depend on
 * exactly x, y and z, so two instances built from the same numbers count as one set entry. The
 * arithmetic and neighbour methods never change this object; each returns new instances. The two
 * block lookups pass this position to the given world.
 */
public class BlockCoordinateBiCa
{

	public final int x;
	public final int y;
	public final int z;

	BlockCoordinateBiCa(int xPos, int yPos, int zPos)
	{

		x = xPos;
		y = yPos;
		z = zPos;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj != null && obj instanceof BlockCoordinateBiCa)
		{
			BlockCoordinateBiCa other = (BlockCoordinateBiCa) obj;

			return other.x == x && other.y == y && other.z == z;
		}
		else
			return false;
	}

	@Override
	public int hashCode()
	{
		// Polynomial hash with base 13 over x, y and z: for (1,2,3) it is ((3*13+1)*13+2)*13+3 =
		// 6789. If the result overflows it wraps, but equal coordinates still give equal hashes,
		// which is what keeps equals and hashCode consistent.
		int hash = 3;
		hash = 13 * hash + this.x;
		hash = 13 * hash + this.y;
		hash = 13 * hash + this.z;
		return hash;
	}

	public BlockCoordinateBiCa add(BlockCoordinateBiCa other)
	{
		return new BlockCoordinateBiCa(this.x + other.x, this.y + other.y, this.z + other.z);
	}

	/**
	 * Only indices 0, 1 and 2 are read, as the x, y and z offsets, so the array needs at least
	 * three entries or an ArrayIndexOutOfBoundsException is thrown.
	 */
	public BlockCoordinateBiCa add(int[] offset)
	{
		return new BlockCoordinateBiCa(this.x + offset[0], this.y + offset[1], this.z + offset[2]);
	}

	public BlockCoordinateBiCa substract(BlockCoordinateBiCa other)
	{
		return new BlockCoordinateBiCa(this.x - other.x, this.y - other.y, this.z - other.z);
	}

	public BlockCoordinateBiCa substract(int[] offset)
	{
		return new BlockCoordinateBiCa(this.x - offset[0], this.y - offset[1], this.z - offset[2]);
	}

	public BlockCoordinateBiCa below()
	{
		return new BlockCoordinateBiCa(this.x, this.y - 1, this.z);
	}

	/**
	 * The six face neighbours, ordered -x, +x, -y, +y, -z, +z.
	 */
	public BlockCoordinateBiCa[] adjacent()
	{
		BlockCoordinateBiCa[] result = new BlockCoordinateBiCa[6];
		int count = 0;

		// The outer loop picks the axis (0 for x, 1 for y, 2 for z) and the inner loop takes n as
		// -1 and then +1 only, which fills exactly six slots in the documented order.
		for (int c = 0; c < 3; c++)
		{
			for (int n = -1; n < 2; n = n + 2)
			{

				int coord = (c == 0 ? x : (c == 1 ? y : z)) + n;

				// Only the coordinate on axis c is replaced by coord; for example, from (5,5,5)
				// with c = 1 and n = -1 the neighbour is (5,4,5).
				BlockCoordinateBiCa neighbour = new BlockCoordinateBiCa(c == 0 ? coord : x, c == 1 ? coord : y, c == 2 ? coord : z);

				result[count++] = neighbour;

			}

		}

		return result;
	}

	/**
	 * The face neighbours followed by the twelve edge neighbours, and the
	 * eight corners as well when includeCorners is set.
	 */
	public BlockCoordinateBiCa[] adjacentWithDiagonals(boolean includeCorners)
	{
		BlockCoordinateBiCa[] result = new BlockCoordinateBiCa[includeCorners ? 26 : 18];
		BlockCoordinateBiCa[] adjacentBlocks = this.adjacent();
		System.arraycopy(adjacentBlocks, 0, result, 0, adjacentBlocks.length);

		int count = adjacentBlocks.length;

		// For each axis c that axis stays fixed while the other two each move by one in either
		// direction: for c = 0 the offsets are (0, nn, n), for c = 1 (n, 0, nn) and for c = 2 (n,
		// nn, 0). That gives 3*2*2 = 12 edge neighbours at indices 6 to 17.
		for (int c = 0; c < 3; c++)
		{
			for (int n = -1; n < 2; n = n + 2)
			{
				for (int nn = -1; nn < 2; nn = nn + 2)
				{

					BlockCoordinateBiCa diagonal = new BlockCoordinateBiCa(c == 0 ? x : x + n, c == 1 ? y : y + nn, c == 2 ? z : (c == 0 ? z + n : z + nn));

					result[count++] = diagonal;

				}
			}

		}

		// Corners take indices 18 to 25, with x1 in the outer loop and z1 in the inner one, so
		// index 18 is (x-1,y-1,z-1). Without corners, count stops at 18, which is the allocated
		// length.
		if (includeCorners)
		{

			for (int x1 = -1; x1 < 2; x1 = x1 + 2)
			{
				for (int y1 = -1; y1 < 2; y1 = y1 + 2)
				{
					for (int z1 = -1; z1 < 2; z1 = z1 + 2)
					{
						BlockCoordinateBiCa corner = new BlockCoordinateBiCa(x + x1, y + y1, z + z1);

						result[count++] = corner;
					}
				}
			}
		}

		return result;
	}

	/**
	 * Each direction test compares one axis strictly and returns false for null. Equal values on
	 * that axis give false in both directions. North and south compare x, west and east compare z,
	 * and above and below compare y.
	 */
	public boolean toTheNorth(BlockCoordinateBiCa other)
	{
		return other != null ? x < other.x : false;
	}

	public boolean toTheSouth(BlockCoordinateBiCa other)
	{
		return other != null ? x > other.x : false;
	}

	public boolean isAboveOf(BlockCoordinateBiCa other)
	{
		return other != null ? y > other.y : false;
	}

	public boolean isBelowOf(BlockCoordinateBiCa other)
	{
		return other != null ? y < other.y : false;
	}

	public boolean toTheWest(BlockCoordinateBiCa other)
	{
		return other != null ? z > other.z : false;
	}

	public boolean toTheEast(BlockCoordinateBiCa other)
	{
		return other != null ? z < other.z : false;
	}

	public boolean xAligned(BlockCoordinateBiCa other)
	{
		return other != null ? this.x == other.x : false;
	}

	public boolean yAligned(BlockCoordinateBiCa other)
	{
		return other != null ? this.y == other.y : false;
	}

	public boolean zAligned(BlockCoordinateBiCa other)
	{
		return other != null ? this.z == other.z : false;
	}

	/**
	 * Whether both x and z are aligned.
	 */
	public boolean horizontallyAligned(BlockCoordinateBiCa other)
	{
		return other != null ? this.xAligned(other) && this.zAligned(other) : false;
	}

	/**
	 * Returns world.a at this position; the scans in the changers treat a result of 0 as the cell
	 * to search around.
	 */
	public int getBlockId(World world)
	{
		return world.a(x, y, z);
	}

	public int getBlockMetaData(World world)
	{
		return world.e(x, y, z);
	}

	@Override
	public String toString()
	{
		return "(" + x + "," + y + "," + z + ")";
	}
}
