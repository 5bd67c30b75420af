/*
 * Groups a filter level with three float tuning values; the no-argument constructor fills in
 * defaults.
 */
package app.camera;

public class FilterParams {
	
	/**
	 * Level codes for the level field; the four-argument constructor stores any int without
	 * checking it against these.
	 */
	public static final int LEVEL_OFF = 0x0;
	public static final int LEVEL_LOW = 0x1;
	public static final int LEVEL_HIGH = 0x2;
	
	public int level;
	public float strength;
	public float radius;
	public float threshold;
	
	public FilterParams(int level, float strength, float radius, float threshold)
	{
		this.level = level;
		this.strength = strength;
		this.radius = radius;
		this.threshold = threshold;
	}
	
	/**
	 * Defaults are level LEVEL_LOW (1), strength 0.7, radius 0.5 and threshold 0.1.
	 */
	public FilterParams()
	{
		this.level = LEVEL_LOW;
		this.strength = (float) 0.7;
		this.radius = (float) 0.5;
		this.threshold = (float) 0.1;
	}
}
