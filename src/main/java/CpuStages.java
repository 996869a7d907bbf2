/**
 * The CPU stages of the test suite. Each stage runs one fixed-size loop of
 * one kind of work, stores the loop's elapsed time in milliseconds in
 * lastResult and returns a value that the loop computed, so that no loop can
 * be left out.
 */
public class CpuStages {

    /**
     * The elapsed time of the last stage in milliseconds.
     */
    public static long lastResult = 0;

    /**
     * The number of passes each stage makes.
     */
    private static final int LOOPS = 200000000;

    /**
     * The field that the field access stage reads and writes.
     */
    private int counter = 0;

    /**
     * Stage 0: int addition.
     */
    public static long runStage0() {
        long start = System.currentTimeMillis();
        int a = 0;
        int b = 1;
        for (int i = 0; i < LOOPS; i++) {
            a += b + i;
            b += a;
        }
        return stop(start, a + b);
    }

    /**
     * Stage 1: int multiplication.
     */
    public static long runStage1() {
        long start = System.currentTimeMillis();
        int a = 1;
        for (int i = 0; i < LOOPS; i++) {
            // The int product wraps on overflow without error. The first pass, with i = 0, sets a
            // to 7.
            a = a * 31 * i + 7;
        }
        return stop(start, a);
    }

    /**
     * Stage 2: int division and remainder.
     */
    public static long runStage2() {
        long start = System.currentTimeMillis();
        int a = Integer.MAX_VALUE;
        for (int i = 1; i < LOOPS / 4; i++) {
            // Starts at 1 because Integer.MAX_VALUE % 0 would throw ArithmeticException. The
            // divisor (i & 7) + 1 stays in 1..8, so this stage makes LOOPS / 4 - 1 = 49,999,999
            // passes.
            a = a / ((i & 7) + 1) + Integer.MAX_VALUE % i;
        }
        return stop(start, a);
    }

    /**
     * Stage 3: long arithmetic.
     */
    public static long runStage3() {
        long start = System.currentTimeMillis();
        long a = 1;
        for (long i = 0; i < LOOPS; i++) {
            a = a * 6364136223846793005L + i - (a >>> 13);
        }
        return stop(start, a);
    }

    /**
     * Stage 4: shifts and bit operations.
     */
    public static long runStage4() {
        long start = System.currentTimeMillis();
        int a = 0x12345678;
        for (int i = 0; i < LOOPS; i++) {
            a ^= a << 13;
            a ^= a >>> 17;
            a ^= a << 5;
            a = (a | i) & ~(i >> 3);
        }
        return stop(start, a);
    }

    /**
     * Stage 5: array reads and writes.
     */
    public static long runStage5() {
        long start = System.currentTimeMillis();
        int[] array = new int[1024];
        for (int i = 0; i < LOOPS; i++) {
            // The mask keeps both indexes in 0..1023. i * 7 stays below Integer.MAX_VALUE, since
            // 199,999,999 * 7 is about 1.4 billion.
            array[(i * 7) & 1023] += array[i & 1023] + i;
        }
        return stop(start, array[0] + array[1023]);
    }

    /**
     * Stage 6: field access.
     */
    public static long runStage6() {
        long start = System.currentTimeMillis();
        // A new instance per run, so counter always starts at 0.
        CpuStages stages = new CpuStages();
        for (int i = 0; i < LOOPS; i++) {
            stages.counter = stages.counter * 3 + i;
        }
        return stop(start, stages.counter);
    }

    /**
     * Stage 7: static calls.
     */
    public static long runStage7() {
        long start = System.currentTimeMillis();
        long a = 0;
        for (int i = 0; i < LOOPS; i++) {
            a = mixStatic(a, i);
        }
        return stop(start, a);
    }

    /**
     * Stage 8: virtual calls.
     */
    public static long runStage8() {
        long start = System.currentTimeMillis();
        CpuStages stages = new CpuStages();
        long a = 0;
        for (int i = 0; i < LOOPS; i++) {
            a = stages.mixVirtual(a, i);
        }
        return stop(start, a);
    }

    /**
     * Stage 9: object allocation.
     */
    public static long runStage9() {
        long start = System.currentTimeMillis();
        long a = 0;
        for (int i = 0; i < LOOPS / 4; i++) {
            // The length runs from 1 to 16, so block[0] always exists.
            int[] block = new int[(i & 15) + 1];
            block[0] = i;
            a += block.length + block[0];
        }
        return stop(start, a);
    }

    /**
     * Stage 10: copying arrays with System.arraycopy.
     */
    public static long runStage10() {
        long start = System.currentTimeMillis();
        byte[] source = new byte[4096];
        byte[] target = new byte[4096];
        for (int i = 0; i < LOOPS / 20; i++) {
            source[i & 4095] = (byte) i;
            // The offset stays in 0..2047, so the 2048-byte copy ends at most at index 4095 of the
            // 4096-byte source. The stage makes LOOPS / 20 = 10,000,000 passes.
            System.arraycopy(source, i & 2047, target, 0, 2048);
        }
        return stop(start, target[0] + target[2047]);
    }

    /**
     * Stage 11: float and double arithmetic.
     */
    public static long runStage11() {
        long start = System.currentTimeMillis();
        double a = 1.0;
        float b = 1.0f;
        for (int i = 0; i < LOOPS; i++) {
            a = a * 1.0000001 + b / (i + 1);
            b = b * 0.999f + 0.5f;
        }
        // b tends toward 0.5 / (1 - 0.999) = 500. The casts drop each fraction before the sum.
        return stop(start, (long) a + (long) b);
    }

    /**
     * The static method called by stage 7.
     */
    private static long mixStatic(long a, int i) {
        return a * 5 + i;
    }

    /**
     * The instance method called by stage 8.
     */
    long mixVirtual(long a, int i) {
        return a * 5 + i;
    }

    /**
     * Marks the end of a stage: stores its elapsed time in lastResult.
     *
     * @return the value the stage computed
     */
    private static long stop(long start, long value) {
        // Every stage overwrites this value, so a caller must read it before starting the next
        // stage.
        lastResult = System.currentTimeMillis() - start;
        return value;
    }
}
