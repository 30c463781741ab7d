import java.util.HashMap;
import java.util.Random;

/**
 * Stand-in for the game's world: block ids and metadata for a row of chunks along x, 128 high,
 * with the chests and spawners placed in it. Cells outside it read as air and ignore writes.
 */
public class World implements BlockAccess
{
	public final int chunks;
	public final Random random = new Random();

	/**
	 * Items dropped by blocks broken in this world.
	 */
	public int dropped;

	/**
	 * Chests and spawners by the index of their cell.
	 */
	private final HashMap<Integer, Object> tileEntities = new HashMap<Integer, Object>();

	private final WorldChunkManager chunkManager;
	private final int[] ids;
	private final int[] metadata;

	public World(BiomeGenBase... biomes)
	{
		this.chunks = biomes.length;
		this.chunkManager = new WorldChunkManager(biomes);
		this.ids = new int[chunks * 16 * 16 * 128];
		this.metadata = new int[ids.length];
	}

	/**
	 * The index of a cell, or -1 outside the world.
	 */
	private int index(int x, int y, int z)
	{
		if (x < 0 || x >= chunks * 16 || y < 0 || y >= 128 || z < 0 || z >= 16)
		{
			return -1;
		}
		return (x * 16 + z) * 128 + y;
	}

	public int a(int x, int y, int z)
	{
		int i = index(x, y, z);
		return i < 0 ? 0 : ids[i];
	}

	public int e(int x, int y, int z)
	{
		int i = index(x, y, z);
		return i < 0 ? 0 : metadata[i];
	}

	public void c(int x, int y, int z, int id)
	{
		f(x, y, z, id);
	}

	public void f(int x, int y, int z, int id)
	{
		int i = index(x, y, z);
		if (i < 0)
		{
			return;
		}
		ids[i] = id;
		metadata[i] = 0;
		tileEntities.remove(i);
		if (id == Block.av.bn)
		{
			tileEntities.put(i, new TileEntityChest());
		}
		else if (id == Block.at.bn)
		{
			tileEntities.put(i, new TileEntityMobSpawner());
		}
	}

	public void setBlock(int x, int y, int z, int id)
	{
		f(x, y, z, id);
	}

	public Material f(int x, int y, int z)
	{
		int id = a(x, y, z);
		if (Blocks.byId[id] != null)
		{
			return Blocks.byId[id].material;
		}
		return id == 0 ? Material.air : Material.rock;
	}

	public Material getMaterial(int x, int y, int z)
	{
		return f(x, y, z);
	}

	public boolean d(int x, int y, int z)
	{
		return a(x, y, z) == 0;
	}

	public Object b(int x, int y, int z)
	{
		return tileEntities.get(index(x, y, z));
	}

	public int getBlockMetadata(int x, int y, int z)
	{
		return e(x, y, z);
	}

	public WorldChunkManager a()
	{
		return chunkManager;
	}

	/**
	 * Sky light: 15 less the light opacity of each block above, never below 0.
	 */
	public int getSavedLightValue(LightType type, int x, int y, int z)
	{
		int light = 15;
		for (int above = y + 1; above < 128 && light > 0; above++)
		{
			light -= Blocks.lightOpacity[a(x, above, z)];
		}
		return Math.max(light, 0);
	}
}
