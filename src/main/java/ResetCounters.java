/**
 * Adds a static reset that sets the inherited shared count back to zero.
 */
public class ResetCounters extends Counters {

	public static void reset() {
		count = 0;
	}

}
