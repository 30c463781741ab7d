/*
 * Finds, within a 16 by 16 column area, the cells next to id-0 cells that may be replaced in one
 * specific biome. getBlocks resets the per-call cache, then collects every position with block id
 * 0 from heightLimit down to 1. swapSurface then checks each of those positions' 18 face and edge
 * neighbours. It keeps the neighbours that lie inside the same area, have id sourceId, 3 or 2, and
 * stand in a column that passes checkSuitableForDesert. The returned set holds only positions; the
 * caller decides what to write there.
 */
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CavesChangerDesert
{

	public CavesChangerDesert(int maxHeight, int sourceBlockId)
	{
		this.heightLimit = maxHeight;
		this.sourceId = sourceBlockId;

	}

	public Set getBlocks(World world, int x, int z)
	{
		// clearCache allocates a fresh cache on each call, so values looked up for one area never
		// carry over to the next.
		clearCache();
		HashSet airBlocks = new HashSet();

		for (int y = heightLimit; y > 0; y--)
		{
			// Both ranges include x + CHUNK_SIZE, so 16 columns each way; with heightLimit 63 that
			// is 63 * 256 = 16128 block lookups.
			for (int bx = x; bx <= x + CHUNK_SIZE; bx++)
			{
				for (int bz = z; bz <= z + CHUNK_SIZE; bz++)
				{
					BlockCoordinateBiCa position = new BlockCoordinateBiCa(bx, y, bz);

					if (position.getBlockId(world) == 0)
					{
						airBlocks.add(position);
					}
				}
			}
		}

		return swapSurface(world,airBlocks, x, x + CHUNK_SIZE, z, z + CHUNK_SIZE);
	}

	private Set swapSurface(World world, Set blocks, int minx, int maxx, int minz, int maxz)
	{
		HashSet result = new HashSet();

		for (Iterator iterator = blocks.iterator(); iterator.hasNext();)
		{
			BlockCoordinateBiCa position = (BlockCoordinateBiCa) iterator.next();

			BlockCoordinateBiCa[] neighbours = position.adjacentWithDiagonals(false);

			for (BlockCoordinateBiCa neighbour : neighbours)
			{
				// Neighbours outside the scanned columns, or with y outside 1..heightLimit, are
				// dropped, so an id-0 cell on the area edge adds only neighbours inside the area.
				// Since the set compares by coordinates, a cell touching several id-0 cells is
				// stored once.
				if (neighbour.x >= minx && neighbour.x <= maxx && neighbour.z >= minz && neighbour.z <= maxz && neighbour.y > 0 && neighbour.y <= heightLimit
						&& (neighbour.getBlockId(world) == sourceId || neighbour.getBlockId(world) == 3 || neighbour.getBlockId(world) == 2)  && !result.contains(neighbour) && checkSuitableForDesert(world, neighbour.x, neighbour.z))
				{
					result.add(neighbour);
				}
			}
		}

		return result;
	}

	private boolean checkTemp(World world,int minx, int minz, int x, int z)
	{
		// On the first query for a column the slot still holds -1, so the value is fetched from
		// biomeSource field a after calling a(x, z). If that array is null or empty the slot keeps
		// -1, and then -1 < 0.5 makes the result true.
		if(cache[x - minx][z - minz]<0){
			WorldChunkManager biomeSource = world.a();
			biomeSource.a(x, z);
			if (biomeSource.a != null && biomeSource.a.length > 0)
			{
				cache[x - minx][z - minz] = biomeSource.a[0];
			}
		}
		
		return cache[x - minx][z - minz] < 0.5;
	}
	private boolean checkTempHot(World world, int minx,int minz,int x,int z)
	{
		if(cache[x - minx][z - minz]<0){
			WorldChunkManager biomeSource = world.a();
			biomeSource.a(x, z);
			if (biomeSource.a != null && biomeSource.a.length > 0)
			{
				cache[x - minx][z - minz] = biomeSource.a[0];
			}
		}
		
		return cache[x - minx][z - minz] > 0.8;
	}
	
	private boolean checkTempHotvar(World world,double value, int minx,int minz,int x,int z)
	{
		if(cache[x - minx][z - minz]<0){
			WorldChunkManager biomeSource = world.a();
			biomeSource.a(x, z);
			if (biomeSource.a != null && biomeSource.a.length > 0)
			{
				cache[x - minx][z - minz] = biomeSource.a[0];
			}
		}
		
		return cache[x - minx][z - minz] > value;
	}

	/**
	 * Gets the biome for the column through world.a().a and compares it by identity with
	 * BiomeGenBase.h; y plays no part.
	 */
	public boolean checkSuitableForDesert(World world, int posX, int posZ)
	{
		BiomeGenBase biome = world.a().a(posX, posZ);
		
		return (biome == BiomeGenBase.h);
	}

	/**
	 * This check does not use the cache. It falls back to 5.0 when no value is returned, so a
	 * missing value always yields false.
	 */
	private boolean checkHumid(World world,int minx, int minz, int x, int z)
	{
		double humidity = 5.0D;
		
		
		WorldChunkManager biomeSource = world.a();
		
		biomeSource.a(x, z);
		
		
		if(biomeSource.b != null && biomeSource.b.length > 0)
		{
			humidity = biomeSource.b[0];
		}
		return humidity < 0.25D;
	}

	private boolean checkHumidvar(World world,double value, int minx, int minz, int x, int z)
	{
		// Temperature and humidity values are stored in the same cache slot, so whichever helper
		// fills a slot first decides what the other reads for that column.
		if(cache[x - minx][z - minz]<0){
			WorldChunkManager biomeSource = world.a();
			biomeSource.a(x, z);
			if (biomeSource.b != null && biomeSource.b.length > 0)
			{
				cache[x - minx][z - minz] = biomeSource.b[0];
			}
		}
		
		return cache[x - minx][z - minz] < value;
	}

	private void clearCache()
	{
		// Every slot starts at -1, which the lazy helpers read as not yet fetched. The indices x -
		// minx and z - minz must each fall in 0..15.
		cache = new double[16][16];
		for (int i = 0; i < 16; i++)
		{
			Arrays.fill(cache[i], -1.0D);
		}
	}

	/**
	 * The span is inclusive: x to x + 15 covers 16 columns, which matches the 16 by 16 cache.
	 */
	public final int CHUNK_SIZE = 15;

	private final int heightLimit;
	private final int sourceId;
	private double[][] cache;
}
