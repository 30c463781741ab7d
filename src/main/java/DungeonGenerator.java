/*
 * Tries to build one room around a given centre, holding a spawner and up to two chests. a first
 * scans the whole box without writing and rejects the site if any floor or ceiling cell fails
 * material.a(), or if the count of side openings at floor level falls outside 1..5. Only after
 * that does it write. It clears the interior and rebuilds shell cells with a block pair chosen by
 * the biome at the centre column, then places chests and the spawner. createLoot and pickMobType
 * supply chest contents and the spawner type from the same Random.
 */
import java.util.Random;

public class DungeonGenerator extends WorldGenerator
{
	public boolean a(World world, Random random, int dx, int dy, int dz)
	{
		
		
		// The interior runs from dy to dy + radius in height, and radiusX and radiusZ are each 2
		// or 3. With the one-cell shell the box is therefore 7 or 9 cells wide on each horizontal
		// axis and 6 layers tall.
		int radius = 3;
		int radiusX = random.nextInt(2) + 2;
		int radiusZ = random.nextInt(2) + 2;
		int openings = 0;

		for (int x = dx - radiusX - 1; x <= dx + radiusX + 1; x++)
		{
			for (int y = dy - 1; y <= dy + radius + 1; y++)
			{
				for (int z = dz - radiusZ - 1; z <= dz + radiusZ + 1; z++)
				{

					Material material = world.f(x, y, z);

					if ((y == dy - 1) && (!material.a()))
					{
						return false;
					}

					if ((y == dy + radius + 1) && (!material.a()))
					{
						return false;

					}

					// Openings are counted only on the four side walls and only at y == dy, where
					// the cell and the one above it must both pass world.d.
					if ((x == dx - radiusX - 1) || (x == dx + radiusX + 1) || (z == dz - radiusZ - 1) || (z == dz + radiusZ + 1))
					{

						if ((y == dy) && (world.d(x, y, z)) && (world.d(x, y + 1, z)))
						{
							openings++;
						}
					}
				}
			}
		}

		// Every step so far has only read the world, so returning false here leaves it unchanged.
		if ((openings < 1) || (openings > 5))
		{
			return false;
		}

		// Carve out the room and line its solid shell with blocks matching the biome.
		for (int x = dx - radiusX - 1; x <= dx + radiusX + 1; x++)
		{
			// The loop starts at dy + radius. The top layer at dy + radius + 1, checked in the
			// first pass, is therefore not rewritten here. Going downward means the check on y - 1
			// below sees that cell as it was before this pass writes it.
			for (int y = dy + radius; y >= dy - 1; y--)
			{
				for (int z = dz - radiusZ - 1; z <= dz + radiusZ + 1; z++)
				{
					if ((x == dx - radiusX - 1) || (y == dy - 1) || (z == dz - radiusZ - 1) || (x == dx + radiusX + 1) || (y == dy + radius + 1) || (z == dz + radiusZ + 1))
					{
						// A shell cell is rebuilt only when both the cell beneath it and the cell
						// itself pass .a(); otherwise it is set to 0.
						if ((y < 0) || (world.f(x, y - 1, z).a()))
						{
							if (world.f(x, y, z).a())
							{
								// The biome is tested at the centre dx, dz for every cell, so the
								// whole room uses one block pair, and the desert test takes
								// precedence over the cold one. On the floor layer, nextInt(4) !=
								// 0 picks the first block of the pair three times in four.
								if (this.checkSuitableForDesert(world, dx, dz))
								{
									if (y == dy - 1 && random.nextInt(4) != 0)
									{
										world.f(x, y, z, Block.R.bn);
									}
									else
									{
										world.f(x, y, z, Block.F.bn);
									}
								}
								else if (this.checkcoldsuitable(world, dx, dz))
								{
									if (y == dy - 1 && random.nextInt(4) != 0)
									{
										world.f(x, y, z, Block.aU.bn);
									}
									else
									{
										world.f(x, y, z, Block.aV.bn);
									}
								}
								else
								{
									if (y == dy - 1 && random.nextInt(4) != 0)
									{
										world.f(x, y, z, Block.ap.bn);
									}
									else
									{
										world.f(x, y, z, Block.x.bn);
									}
								}
							}
						}
						else
						{
							world.f(x, y, z, 0);
						}
					}
					else
					{
						world.f(x, y, z, 0);
					}
				}
			}
		}

		for (int i = 0; i < 2; i++)
		{
			for (int j = 0; j < 3; j++)
			{
				// nextInt(radiusX * 2 + 1) - radiusX gives an offset from -radiusX to radiusX; for
				// radiusX 3, nextInt(7) gives 0..6, so the offset is -3..3, which stays inside the
				// interior.
				int chestX = dx + random.nextInt(radiusX * 2 + 1) - radiusX;
				
				int chestY = dy;
				int chestZ = dz + random.nextInt(radiusZ * 2 + 1) - radiusZ;
				
				if (!world.d(chestX, chestY, chestZ))
				{
					continue;
				}
				
				int adjacentWalls = 0;
				
				if (world.f(chestX - 1, chestY, chestZ).a())
				{
					adjacentWalls++;
				}
				
				
				if (world.f(chestX + 1, chestY, chestZ).a())
				{
					adjacentWalls++;
				}
				
				if (world.f(chestX, chestY, chestZ - 1).a())
				{
					adjacentWalls++;
				}
				
				
				if (world.f(chestX, chestY, chestZ + 1).a())
				{
					adjacentWalls++;
				}
				
				
				// Exactly one of the four horizontal neighbours must pass .a(); any other count
				// discards this try.
				if (adjacentWalls != 1)
				{
					continue;
				}
				
				world.f(chestX, chestY, chestZ, Block.av.bn);
				
				
				// Whatever world.b returns at the chest position is cast to TileEntityChest; if it
				// is another type, the cast throws.
				TileEntityChest chest = (TileEntityChest)(world.b(chestX, chestY, chestZ));
				
				// Each of the eight rolls can return null and is then skipped, so a chest gets at
				// most eight insert calls, each into a slot from random.nextInt(chest.a()).
				for (int k = 0; k < 8; k++)
				{
					ItemStack itemStack = createLoot(random);
					
					if (itemStack == null)
					{
						continue;
					}
					
					chest.a(random.nextInt(chest.a()), itemStack);
				}
				// After one chest is placed, break ends the three tries, so the outer loop places
				// at most two chests.
				break;
			}

		}

		world.f(dx, dy, dz, Block.at.bn);
		
		TileEntityMobSpawner spawner = (TileEntityMobSpawner)(world.b(dx, dy, dz));		
		
		spawner.a(pickMobType(random));

		return true;

	}
	
	/**
	 * nextInt(11) picks one of eleven cases. Cases 7, 8 and 9 need a second roll to succeed and
	 * otherwise fall through to null. The chance of null is (99/100 + 1/2 + 9/10) / 11 = 2.39 /
	 * 11, about 0.217.
	 */
	private ItemStack createLoot(Random random)
	{
		int i = random.nextInt(11);
		
		if (i == 0)
		{
			return new ItemStack(Item.ay);
		}
		if (i == 1)
		{
			return new ItemStack(Item.m, random.nextInt(4) + 1);
		}
		if (i == 2)
		{
			return new ItemStack(Item.S);
		}
		if (i == 3)
		{
			return new ItemStack(Item.R, random.nextInt(4) + 1);
		}
		if (i == 4)
		{
			return new ItemStack(Item.K, random.nextInt(4) + 1);
		}
		if (i == 5)
		{
			return new ItemStack(Item.I, random.nextInt(4) + 1);
		}
		if (i == 6)
		{
			return new ItemStack(Item.au);
		}
		if (i == 7 && random.nextInt(100) == 0)
		{
			return new ItemStack(Item.ar);
		}
		if (i == 8 && random.nextInt(2) == 0)
		{
			return new ItemStack(Item.aA, random.nextInt(4) + 1);
		}
		if (i == 9 && random.nextInt(10) == 0)
		{
			return new ItemStack(Item.c[Item.bd.bf + random.nextInt(2)]);
		}
		if (i == 10)
		{
			return new ItemStack(Item.aU, 1, 3);
		}
		return null;
	}
	
	private String pickMobType(Random random)
	{
		// Zombie is returned for two of the four values, so it comes up half the time, and
		// Skeleton and Spider a quarter each.
		int i = random.nextInt(4);
		if (i == 0)
		{
			return "Skeleton";
		}
		if (i == 1)
		{
			return "Zombie";
		}
		if (i == 2)
		{
			return "Zombie";
		}
		if (i == 3)
		{
			return "Spider";
		}
		return "";
	}    
	
	/**
	 * Returns element 0 of biomeSource field a after calling a(posX, posZ), or 0.0 when that array
	 * is null or empty.
	 */
	public double checkTemp(World world, int posX, int posZ)
	{
		double temperature = 0.0D;
		
		
		WorldChunkManager biomeSource = world.a();
		
		biomeSource.a(posX, posZ);
		
		
		if(biomeSource.a != null && biomeSource.a.length > 0)
		{
			temperature = biomeSource.a[0];
		}
		
		return temperature;
	}
	
	private boolean checkHumid(World world, int posX, int posZ)
	{
		double humidity = 5.0D;
		
		
		WorldChunkManager biomeSource = world.a();
		
		biomeSource.a(posX, posZ);
		
		
		if(biomeSource.b != null && biomeSource.b.length > 0)
		{
			humidity = biomeSource.b[0];
		}
		
		return humidity < 0.25D;
	}
	

	
	public boolean checkcoldsuitable(World world, int posX, int posZ)
	{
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
	
	public boolean checkSuitableForDesert(World world, int posX, int posZ)
	{
		BiomeGenBase biome = world.a().a(posX, posZ);
		
		return (biome == BiomeGenBase.h);
	}


}
