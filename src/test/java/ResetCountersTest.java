/*
 * Sets Counters.count to a nonzero value and expects ResetCounters.reset to zero it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResetCountersTest {

    @Test
    public void resetSetsTheCountBackToZero() {
        Counters.count = 7;
        ResetCounters.reset();
        assertEquals(0, Counters.count);
    }
}
