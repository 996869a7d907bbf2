/**
 * Holds a shared static count and a per-instance total, both starting at zero.
 */
public class Counters {
	
	public static int count = 0;
	
	/** Total */
	public int total = 0;

}
