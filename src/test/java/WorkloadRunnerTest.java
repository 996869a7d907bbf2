/*
 * Checks WorkloadRunner.run(limit, timed): a true flag makes the limit milliseconds, a false one a
 * count. rounds is reset on each call.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules of WorkloadRunner that Stage 1 rests on.
 */
public class WorkloadRunnerTest {

    @Test
    public void timedRunStopsAtItsLimit() {
        WorkloadRunner.init();
        long start = System.currentTimeMillis();
        WorkloadRunner.run(100, true);
        long elapsed = System.currentTimeMillis() - start;
        // A 100 ms limit must take at least 100 ms, and under 1000 ms.
        assertTrue("ran " + elapsed + " ms", elapsed >= 100 && elapsed < 1000);
        assertTrue(WorkloadRunner.rounds > 0);
    }

    @Test
    public void everyCallCountsFromZero() {
        WorkloadRunner.init();
        WorkloadRunner.run(5, false);
        // A count limit of 5 gives 6 rounds, and the same 6 again on a second call.
        assertEquals(6, WorkloadRunner.rounds);
        WorkloadRunner.run(5, false);
        assertEquals(6, WorkloadRunner.rounds);
        WorkloadRunner.run(50, true);
        long first = WorkloadRunner.rounds;
        WorkloadRunner.run(1, true);
        // A 1 ms run yields fewer rounds than a 50 ms run, so rounds is not carried over.
        assertTrue(WorkloadRunner.rounds < first);
    }

    @Test
    public void limitOfZeroRunsNothing() {
        WorkloadRunner.init();
        WorkloadRunner.run(5, false);
        WorkloadRunner.run(0, false);
        // A limit of zero leaves 0 rounds in both modes, even right after a run that left 6.
        assertEquals(0, WorkloadRunner.rounds);
        WorkloadRunner.run(0, true);
        assertEquals(0, WorkloadRunner.rounds);
    }
}
