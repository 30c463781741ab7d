/*
 * Finds, within a 16 by 16 column area, the cells next to id-0 cells that may be replaced in the
 * biomes accepted by checkcoldsuitable. getBlocks resets the per-call cache and gathers every
 * position with block id 0 from heightLimit down to 1. swapSurface then checks each of those
 * positions' 18 face and edge neighbours. It keeps the neighbours that lie inside the area, have
 * id sourceId, 3 or 2, and stand in an accepted column. Only positions are returned; the caller
 * performs the writes.
 */
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class CavesChangerIce
{

	public CavesChangerIce(int maxHeight, int sourceBlockId)
	{
		this.heightLimit = maxHeight;
		this.sourceId = sourceBlockId;

	}

	public Set getBlocks(World world, int x, int z)
	{
		clearCache();
		HashSet airBlocks = new HashSet();

		// y runs from heightLimit down to 1 and both horizontal ranges include x + CHUNK_SIZE,
		// giving 16 by 16 columns; with height 63 that is 16128 lookups.
		for (int y = heightLimit; y > 0; y--)
		{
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
				// The bounds test restricts neighbours to the scanned columns and to y in
				// 1..heightLimit. Because the set compares by coordinates, a cell bordering
				// several id-0 cells appears once.
				if (neighbour.x >= minx && neighbour.x <= maxx && neighbour.z >= minz && neighbour.z <= maxz && neighbour.y > 0 && neighbour.y <= heightLimit
						&& (neighbour.getBlockId(world) == sourceId || neighbour.getBlockId(world) == 3 || neighbour.getBlockId(world) == 2) && !result.contains(neighbour) && checkcoldsuitable(world, neighbour.x, neighbour.z))
				{
					result.add(neighbour);
				}
			}
		}

		return result;
	}
	
	private boolean checkTemp(World world,int minx, int minz, int x, int z)
	{
		// The slot is fetched only while it is negative; if field a on biomeSource is null or
		// empty it stays -1, and the comparison then uses -1.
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

	private boolean checkHumid(World world,int minx, int minz, int x, int z)
	{
		// Humidity values go into the same cache as the temperature helpers, so whichever helper
		// runs first for a column fixes the value the others read.
		if(cache[x - minx][z - minz]<0){
			WorldChunkManager biomeSource = world.a();
			biomeSource.a(x, z);
			if (biomeSource.b != null && biomeSource.b.length > 0)
			{
				cache[x - minx][z - minz] = biomeSource.b[0];
			}
		}
		
		return cache[x - minx][z - minz] < 0.4;
	}

	private boolean checkHumidvar(World world,double value, int minx, int minz, int x, int z)
	{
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

	public boolean checkcoldsuitable(World world, int posX, int posZ)
	{
		// The biome at the column is compared by identity against BiomeGenBase.j, k and g; any one
		// of the three is accepted.
		BiomeGenBase biome = world.a().a(posX, posZ);

		if (biome == BiomeGenBase.j)
		{
			return true;
		}
		else if (biome == BiomeGenBase.k)
		{
			return true;
		}
		else
		{
			return biome == BiomeGenBase.g;
		}
	}

	private void clearCache()
	{
		// A fresh 16 by 16 array filled with -1 marks every column as not yet fetched. Indices x -
		// minx and z - minz must stay within 0..15.
		cache = new double[16][16];
		for (int i = 0; i < 16; i++)
		{
			Arrays.fill(cache[i], -1.0D);
		}
	}

	public final int CHUNK_SIZE = 15;

	private final int heightLimit;
	private final int sourceId;
	private double[][] cache;
}
