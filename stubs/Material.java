/**
 * Stand-in for the game's block materials.
 */
public class Material
{
	public static final Material air = new Material(false, false);
	public static final Material rock = new Material(true, false);
	public static final Material water = new Material(false, true);
	public static final Material ice = new Material(true, false);

	private final boolean solid;
	private final boolean liquid;

	private Material(boolean solid, boolean liquid)
	{
		this.solid = solid;
		this.liquid = liquid;
	}

	public boolean a()
	{
		return solid;
	}

	public boolean isSolid()
	{
		return solid;
	}

	public boolean isLiquid()
	{
		return liquid;
	}
}
