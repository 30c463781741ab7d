/**
 * Stand-in for the game's biome source: one biome for each chunk of a row along x.
 */
public class WorldChunkManager
{
	/**
	 * Temperature and humidity of the column last asked for.
	 */
	public double[] a = new double[1];
	public double[] b = new double[1];

	private final BiomeGenBase[] biomes;

	public WorldChunkManager(BiomeGenBase[] biomes)
	{
		this.biomes = biomes;
	}

	public BiomeGenBase a(int x, int z)
	{
		BiomeGenBase biome = biomes[x >> 4];
		a[0] = biome.temperature;
		b[0] = biome.humidity;
		return biome;
	}
}
