import java.util.ArrayList;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for the game's multiplayer mod loader, doing only its part for this mod: it builds a
 * row of new chunks, one per biome named, constructs mod_BiomeCaves and hands it each chunk.
 * Usage: java ModLoader SEED BIOME...
 */
public class ModLoader
{
	private static final BiomeGenBase[] BIOMES = { BiomeGenBase.g, BiomeGenBase.h, BiomeGenBase.j, BiomeGenBase.k, BiomeGenBase.plains };

	public static void main(String[] args) throws Exception
	{
		if (args.length < 2)
		{
			System.err.println("usage: ModLoader SEED BIOME... (biomes: " + known() + ")");
			System.exit(2);
		}
		long seed = Long.parseLong(args[0]);
		BiomeGenBase[] biomes = new BiomeGenBase[args.length - 1];
		for (int i = 1; i < args.length; i++)
		{
			for (BiomeGenBase biome : BIOMES)
			{
				if (biome.name.equals(args[i]))
				{
					biomes[i - 1] = biome;
				}
			}
			if (biomes[i - 1] == null)
			{
				System.err.println("unknown biome " + args[i] + "; known biomes: " + known());
				System.exit(2);
			}
		}

		Random random = new Random(seed);
		World world = new World(biomes);
		for (int chunk = 0; chunk < world.chunks; chunk++)
		{
			fillChunk(world, chunk);
			carveCaves(world, random, chunk);
		}

		BaseModMp mod = new mod_BiomeCaves();
		System.out.println(mod.Version());
		for (int chunk = 0; chunk < world.chunks; chunk++)
		{
			mod.GenerateSurface(world, random, chunk * 16, 0);
		}

		for (int chunk = 0; chunk < world.chunks; chunk++)
		{
			print(world, chunk, biomes[chunk]);
		}
	}

	private static String known()
	{
		ArrayList<String> names = new ArrayList<String>();
		for (BiomeGenBase biome : BIOMES)
		{
			names.add(biome.name);
		}
		return String.join(", ", names);
	}

	/**
	 * Bedrock at 0, stone to 59, dirt 60 to 62, grass at 63 and air above.
	 */
	private static void fillChunk(World world, int chunk)
	{
		for (int x = chunk * 16; x < chunk * 16 + 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				for (int y = 0; y <= 63; y++)
				{
					world.f(x, y, z, y == 0 ? 7 : y < 60 ? 1 : y < 63 ? 3 : 2);
				}
			}
		}
	}

	/**
	 * Three tunnels per chunk, each a random walk of 3 by 3 by 3 holes kept between 1 and 62.
	 */
	private static void carveCaves(World world, Random random, int chunk)
	{
		for (int tunnel = 0; tunnel < 3; tunnel++)
		{
			int x = chunk * 16 + random.nextInt(16);
			int y = 20 + random.nextInt(43);
			int z = random.nextInt(16);
			int stepX = random.nextInt(3) - 1;
			int stepZ = random.nextInt(3) - 1;
			for (int step = 0; step < 24; step++)
			{
				for (int cx = x - 1; cx <= x + 1; cx++)
				{
					for (int cy = Math.max(y - 1, 1); cy <= Math.min(y + 1, 62); cy++)
					{
						for (int cz = z - 1; cz <= z + 1; cz++)
						{
							world.f(cx, cy, cz, 0);
						}
					}
				}
				x += random.nextInt(4) == 0 ? random.nextInt(3) - 1 : stepX;
				y += random.nextInt(3) - 1;
				z += random.nextInt(4) == 0 ? random.nextInt(3) - 1 : stepZ;
			}
		}
	}

	private static void print(World world, int chunk, BiomeGenBase biome)
	{
		TreeMap<Integer, Integer> counts = new TreeMap<Integer, Integer>();
		ArrayList<String> tileEntities = new ArrayList<String>();
		for (int x = chunk * 16; x < chunk * 16 + 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				for (int y = 0; y < 128; y++)
				{
					counts.merge(world.a(x, y, z), 1, Integer::sum);
					Object tileEntity = world.b(x, y, z);
					if (tileEntity == null)
					{
						continue;
					}
					String at = " at " + x + "," + y + "," + z + ": ";
					if (tileEntity instanceof TileEntityMobSpawner)
					{
						tileEntities.add("  spawner" + at + ((TileEntityMobSpawner) tileEntity).mob);
					}
					else if (tileEntity instanceof TileEntityChest)
					{
						ArrayList<ItemStack> items = new ArrayList<ItemStack>();
						for (ItemStack stack : ((TileEntityChest) tileEntity).items)
						{
							if (stack != null)
							{
								items.add(stack);
							}
						}
						tileEntities.add("  chest" + at + items);
					}
				}
			}
		}
		System.out.println("chunk " + chunk + " " + biome.name + ": blocks by id " + counts);
		for (String line : tileEntities)
		{
			System.out.println(line);
		}
	}
}
