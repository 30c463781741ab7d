/**
 * Stand-in for the game's kinds of light.
 */
public enum LightType
{
	SKY
}
