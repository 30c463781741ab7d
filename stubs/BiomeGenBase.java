/**
 * Stand-in for the game's biomes: the four the mod names and plains for every other biome.
 */
public class BiomeGenBase
{
	public static final BiomeGenBase g = new BiomeGenBase("taiga", 0.4D, 0.6D);
	public static final BiomeGenBase h = new BiomeGenBase("desert", 1.0D, 0.1D);
	public static final BiomeGenBase j = new BiomeGenBase("ice_desert", 0.05D, 0.1D);
	public static final BiomeGenBase k = new BiomeGenBase("tundra", 0.1D, 0.5D);
	public static final BiomeGenBase plains = new BiomeGenBase("plains", 0.8D, 0.4D);

	public final String name;
	public final double temperature;
	public final double humidity;

	private BiomeGenBase(String name, double temperature, double humidity)
	{
		this.name = name;
		this.temperature = temperature;
		this.humidity = humidity;
	}
}
