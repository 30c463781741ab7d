/**
 * Stand-in for the game's mob spawner state.
 */
public class TileEntityMobSpawner
{
	public String mob;

	public void a(String name)
	{
		this.mob = name;
	}
}
