/*
 * Performs throwaway arithmetic, allocation and string work until a budget runs out, where the
 * budget is either elapsed milliseconds or a count of completed steps. init must run first to
 * create the shared Random. run then sets the mode and limit, calls the ten phase methods once
 * each in order, and after that picks phases at random until its limit test fails. Each phase
 * makes stepsPerPhase calls into its own group of five mixState methods, and each of those
 * rechecks the limit, runs batchSize passes over the scratch fields and adds one to rounds. Every
 * field is static, so all calls read and overwrite the same state, and rounds and endTime hold the
 * outcome of the latest run.
 */
import java.util.Random;

// Busy-work generator that runs either for a time limit (ms) or for a number of rounds.
public class WorkloadRunner {
  /**
   * Selects how the current run is bounded: true compares elapsed milliseconds against limit,
   * false compares the step counter rounds against limit. run sets it before any phase executes,
   * and every step guard reads it.
   */
  private static boolean timed = false;
  /**
   * Wall-clock start of a timed run, taken from System.currentTimeMillis. run sets it to 0 for
   * untimed runs, where the stop tests never read it because they check timed first.
   */
  private static long startTime = 0;
  /**
   * Budget for the run: milliseconds when timed, number of steps when untimed. With an untimed
   * limit of 0 or below, run's loop test fails on its first check, so no phase runs and rounds
   * stays 0.
   */
  private static long limit = 0;
  /**
   * Step counter, raised by one by each mixState call that passes its limit check. It is public so
   * callers can read how many steps the last run completed, and in untimed mode it is the quantity
   * the limit bounds.
   */
  public static long rounds = 0;
  /**
   * Finish time of a timed run. It is set once, by whichever comes first: a step guard that sees
   * the time budget exceeded, or run after its loop. Every pass also copies it into tempA as a
   * starting value. Timed runs reset it to 0, but untimed runs leave the previous value in place.
   */
  private static long endTime = 0;
  /**
   * Number of inner passes per step, and a scale factor for tempB. At the default of 1 only i 0
   * runs, so every step does exactly one pass.
   */
  private static long batchSize = 1;
  /**
   * Number of mixState calls per phase call. With 20 and an untimed limit of 100, the first five
   * ordered phases use the whole budget and run stops before runPhase5.
   */
  private static long stepsPerPhase = 20;
  /**
   * Shared source for every phase choice, every step choice and the sign factor in each pass. It
   * stays null until init runs, so a run with a positive budget needs init first, or the first
   * nextInt call throws NullPointerException.
   */
  private static Random random = null;
  /**
   * Scratch value reassigned at the top of every pass; only its last value outlives the run.
   */
  private static long tempA = 0;
  /**
   * Scratch value set to batchSize * i at the top of each pass and rewritten several times within
   * it.
   */
  private static long tempB = 0;
  /**
   * Holds the Object allocated by the latest pass; only its class name is ever read.
   */
  private static Object sink = null;
  /**
   * Receives first the class name of sink and then a one-character string on every pass; the last
   * write survives the run.
   */
  private static String label = "";

  /**
   * Creates a Random with the default seed, so phase and step choices differ between program runs.
   * Calling it again replaces the generator. It must precede any run that does work.
   */
  public static void init() {
    random = new Random();
  }

  // Runs each phase once in order, then random phases until the limit is reached.
  public static void run(long newLimit, boolean isTimed) {
    // Both branches store the new limit and zero rounds, but only the timed branch clears endTime.
    // An untimed run therefore keeps the endTime an earlier timed run left, and that value feeds
    // tempA in every pass.
    if (isTimed) {
      limit = newLimit;
      endTime = 0;
      rounds = 0;
    } else {
      limit = newLimit;
      rounds = 0;
    }
    // timed must be set before the loop, because the while test and every step guard read it.
    timed = isTimed;
    if (timed) {
      // Elapsed time is measured from here, so only the time spent in the phases counts against
      // limit.
      startTime = System.currentTimeMillis();
    } else {
      startTime = 0;
    }
    // Counts loop iterations. Values 0 to 9 select phases in fixed order, and any other value,
    // including a negative one if the int wraps around, falls to the random branch.
    int i = 0;
    // Limit test between phases: it stops once elapsed ms reaches limit (timed) or once rounds
    // reaches limit (untimed). Because it runs only between phases, a phase that starts under the
    // limit still makes all its calls, and steps past the budget return early through their own
    // guards.
    while ((timed && System.currentTimeMillis() - startTime < limit) || (!timed && rounds < limit)) {
      // The first ten iterations walk phases 0 to 9 in order, so an untimed budget above 180 steps
      // reaches every phase once before any random choice.
      if (i == 0) {
        runPhase0();
      } else if (i == 1) {
        runPhase1();
      } else if (i == 2) {
        runPhase2();
      } else if (i == 3) {
        runPhase3();
      } else if (i == 4) {
        runPhase4();
      } else if (i == 5) {
        runPhase5();
      } else if (i == 6) {
        runPhase6();
      } else if (i == 7) {
        runPhase7();
      } else if (i == 8) {
        runPhase8();
      } else if (i == 9) {
        runPhase9();
      } else {
        // nextInt can be negative, so the remainder lies in -9..9, and Math.abs maps it to 0..9.
        // Every value has a case, so each iteration runs exactly one phase. Example: nextInt() =
        // -23 gives -3, folded to 3, which runs runPhase3.
        switch (Math.abs(random.nextInt() % 10)) {
          case 0: runPhase0(); break;
          case 1: runPhase1(); break;
          case 2: runPhase2(); break;
          case 3: runPhase3(); break;
          case 4: runPhase4(); break;
          case 5: runPhase5(); break;
          case 6: runPhase6(); break;
          case 7: runPhase7(); break;
          case 8: runPhase8(); break;
          case 9: runPhase9(); break;


        }
      }
      // Advanced after every iteration, including random ones, so once it passes 9 it keeps
      // choosing randomly.
      i += 1;
    }
    // Records the finish time if no step guard already did. When the while test fails at elapsed
    // exactly equal to limit, no guard has fired (they need strictly greater), so this is the only
    // place endTime gets set.
    if (timed && endTime == 0) {
      endTime = System.currentTimeMillis();
    }
  }

  /**
   * Makes stepsPerPhase calls, each to one of mixState0..mixState4 chosen by a fresh draw. It has
   * no limit test of its own, so it always runs every iteration and relies on each step's guard to
   * stop work past the budget.
   */
  private static void runPhase0() {
    for (int i = 0; i < stepsPerPhase; i++) {
      // nextInt() % 5 lies in -4..4, and Math.abs folds it to 0..4, so all five cases are
      // reachable and each iteration calls exactly one step. Example: -7 % 5 is -2, folded to 2,
      // which calls mixState2.
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState0(); break;
        case 1: mixState1(); break;
        case 2: mixState2(); break;
        case 3: mixState3(); break;
        case 4: mixState4(); break;

      }
    }
  }

  /**
   * Second ordered phase, with the same loop as runPhase0 over mixState5..mixState9. In general,
   * phase k always dispatches to mixState 5k through 5k+4.
   */
  private static void runPhase1() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState5(); break;
        case 1: mixState6(); break;
        case 2: mixState7(); break;
        case 3: mixState8(); break;
        case 4: mixState9(); break;

      }
    }
  }

  /**
   * Dispatches to mixState10..mixState14. With 20 steps per phase and an untimed limit of 50, this
   * phase's tenth step sees rounds 49. Its eleventh sees 50, still runs, and leaves rounds at 51,
   * and the remaining nine return at once.
   */
  private static void runPhase2() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState10(); break;
        case 1: mixState11(); break;
        case 2: mixState12(); break;
        case 3: mixState13(); break;
        case 4: mixState14(); break;

      }
    }
  }

  /**
   * Dispatches to mixState15..mixState19. A fresh draw each iteration means one step can be chosen
   * several times in a single call while another is never chosen.
   */
  private static void runPhase3() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState15(); break;
        case 1: mixState16(); break;
        case 2: mixState17(); break;
        case 3: mixState18(); break;
        case 4: mixState19(); break;

      }
    }
  }

  /**
   * Dispatches to mixState20..mixState24. The int index is widened to long for each comparison
   * with stepsPerPhase, so with 20 it runs i from 0 to 19.
   */
  private static void runPhase4() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState20(); break;
        case 1: mixState21(); break;
        case 2: mixState22(); break;
        case 3: mixState23(); break;
        case 4: mixState24(); break;

      }
    }
  }

  /**
   * Dispatches to mixState25..mixState29. Calls made after the limit still consume one draw each
   * for selection, so the generator advances even while steps return at once.
   */
  private static void runPhase5() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState25(); break;
        case 1: mixState26(); break;
        case 2: mixState27(); break;
        case 3: mixState28(); break;
        case 4: mixState29(); break;

      }
    }
  }

  /**
   * Dispatches to mixState30..mixState34. With stepsPerPhase 0 no step runs and rounds stays 0, so
   * an untimed run with a positive limit never leaves run's loop, while a timed run still ends by
   * the clock.
   */
  private static void runPhase6() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState30(); break;
        case 1: mixState31(); break;
        case 2: mixState32(); break;
        case 3: mixState33(); break;
        case 4: mixState34(); break;

      }
    }
  }

  /**
   * Dispatches to mixState35..mixState39. Each call adds at most stepsPerPhase to rounds, so in
   * untimed mode the counter rises by at most 20 per phase with the defaults.
   */
  private static void runPhase7() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState35(); break;
        case 1: mixState36(); break;
        case 2: mixState37(); break;
        case 3: mixState38(); break;
        case 4: mixState39(); break;

      }
    }
  }

  /**
   * Dispatches to mixState40..mixState44. The phase itself never reads timed or limit; all mode
   * handling lives in the step guards and in run's loop.
   */
  private static void runPhase8() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState40(); break;
        case 1: mixState41(); break;
        case 2: mixState42(); break;
        case 3: mixState43(); break;
        case 4: mixState44(); break;

      }
    }
  }

  /**
   * Last group, mixState45..mixState49. run calls it in order on its tenth iteration, and after
   * that every phase, this one included, is picked at random.
   */
  private static void runPhase9() {
    for (int i = 0; i < stepsPerPhase; i++) {
      switch (Math.abs(random.nextInt() % 5)) {
        case 0: mixState45(); break;
        case 1: mixState46(); break;
        case 2: mixState47(); break;
        case 3: mixState48(); break;
        case 4: mixState49(); break;

      }
    }
  }

  /**
   * One unit of throwaway work. After its limit check it runs batchSize passes that derive tempA
   * and tempB from endTime, rounds and the pass index, allocate an Object, read its class name and
   * build a one-character string, and then it adds one to rounds. It returns nothing; its only
   * effects are the static fields it overwrites.
   */
  private static void mixState0() {
    // Strict greater-than here, against run's less-than, means a step at exactly the limit still
    // runs. Untimed example with limit 25: the first phase ends at 20, the second phase's step
    // that sees rounds 25 still runs and leaves 26, and the rest of that phase return here
    // uncounted.
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      // Only the first guard to fire records the finish time; later early returns see endTime
      // nonzero and leave it alone.
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    // Passes over the scratch fields; with the default batchSize 1 only i 0 runs.
    for (int i = 0; i < batchSize; i++) {
      // Each pass starts tempA over from endTime, which run cleared to 0 at the start of a timed
      // run.
      tempA = endTime;
      tempB = batchSize * i;
      // Together with the next test, this changes tempA by +2 when timed and rounds % 10 > i % 10,
      // by -2 when untimed with that comparison true, and by 0 otherwise. The first test can add 1
      // only in timed mode, and the second can subtract 1 only in untimed mode.
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      // nextInt() % 20 lies in -19..19, so the sign also depends on the draw. With i 0, tempB is
      // 0, the product is 0, and the else branch runs.
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        // Both branches perform the same statements, so the state after a pass is the same
        // whichever branch ran.
        tempB += batchSize;
        // tempB, now batchSize * (i + 1), is subtracted from tempA, so the divisor below is the
        // adjusted endTime minus that amount.
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        // Untimed example with endTime 0, rounds 3 and i 0: tempA is -2, minus 1 gives -3, and 0 /
        // -3 stores 0.
        tempB /= tempA;
        sink = new Object();
        // Object's class name is java.lang.Object, whose first 'b' is at index 11, so on every
        // pass tempB becomes 11 and tempA becomes 11 % 100 = 11.
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        // 32 + i % 30 keeps the code point in 32..61; for i 0 it is 32, a space.
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    // Counts the step once in either mode; the timed and untimed branches have the same effect.
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Runs the same steps as mixState0 and is reached from runPhase0 when the folded draw is 1. In
   * timed mode the guard reads the clock on every call, so each step makes one
   * System.currentTimeMillis call before doing any work.
   */
  private static void mixState1() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, chosen by runPhase0 on a folded draw of 2. Timed trace with endTime
   * 0, rounds 13 and i 0: 3 > 0 adds 1, and the untimed test fails and adds another 1, so tempA is
   * 2. tempB then becomes 1, tempA becomes 1, and 0 / 1 leaves tempB at 0.
   */
  private static void mixState2() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, picked by runPhase0 on a draw of 3. Timed with rounds 10, the test 0
   * > 0 fails, so tempA goes down 1 and back up 1, ending at endTime. After batchSize is
   * subtracted it is -1 when endTime is 0.
   */
  private static void mixState3() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, the last of runPhase0's five choices. With batchSize 1 the index i is
   * always 0, so rounds % 10 > i % 10 reduces to whether rounds is not a multiple of 10.
   */
  private static void mixState4() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase1's group, with the same steps as mixState0. An early return skips the rounds
   * increment, so steps that find the budget spent are not counted and rounds stops growing once
   * the limit is passed.
   */
  private static void mixState5() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, reached from runPhase1 on a folded draw of 1. The limit is tested
   * once on entry and not between passes, so with a large batchSize a step that starts within
   * budget finishes every pass even if time runs out midway.
   */
  private static void mixState6() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 under runPhase1's draw of 2. rounds grows by one per step, not per
   * pass: with batchSize 3, a single call does three passes yet adds only one.
   */
  private static void mixState7() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase1's choice for a draw of 3. In untimed mode short-circuit
   * evaluation skips the first half of the guard, so no clock is read and only rounds > limit
   * decides.
   */
  private static void mixState8() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, the fifth choice of runPhase1. Untimed trace with endTime 0, rounds 7
   * and i 0: the first test subtracts 1, and the second, 7 > 0, subtracts 1 more, so tempA reaches
   * the subtraction stage at -2.
   */
  private static void mixState9() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase2's group, doing what mixState0 does. Because untimed runs keep the endTime
   * an earlier timed run set, tempA here starts from that old timestamp. With endTime E, rounds 0
   * and batchSize 1, tempA is E - 1 just before the name lookup overwrites it.
   */
  private static void mixState10() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase2's pick for a draw of 1. run resets endTime to 0 at the
   * start of a timed run, so the passes of such a run start tempA from 0 until a finish time is
   * recorded.
   */
  private static void mixState11() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase2's choice on a draw of 2. With batchSize 2, the second pass
   * has i 1 and tempB 2, so the sign test can go either way: timed at rounds 5 gives tempA 2, and
   * a negative draw makes 2 * 2 * draw negative and takes the first branch.
   */
  private static void mixState12() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, chosen by runPhase2 on 3. Continuing the case of batchSize 2, i 1 and
   * tempA 2: tempB grows to 4, tempA becomes -2, tempB becomes 1, and 1 / -2 truncates toward zero
   * to 0.
   */
  private static void mixState13() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Fifth of runPhase2's choices, with mixState0's steps. Each pass draws one nextInt for the sign
   * factor, so a step uses batchSize draws on top of the one its phase used to select it.
   */
  private static void mixState14() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase3's group, with the same steps as mixState0. Every pass allocates a new
   * Object into sink, replacing the previous one, so sink ends up holding only the object from the
   * latest pass.
   */
  private static void mixState15() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 under runPhase3's draw of 1. label is written twice per pass, first
   * with the class name and then with a one-character string, so after any completed pass it has
   * length 1.
   */
  private static void mixState16() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase3's pick for 2. The code point 32 + i % 30 cycles through
   * 32..61: i 29 gives 61, and i 30 wraps back to 32.
   */
  private static void mixState17() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, chosen on a draw of 3 in runPhase3. getClass is called on a plain new
   * Object, so the name is java.lang.Object every time, and tempB and tempA both end each pass at
   * 11 whatever the arithmetic before.
   */
  private static void mixState18() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Last of runPhase3's five, with the same steps as mixState0. The sign test multiplies three
   * longs; with the default batchSize, tempB is 0 there, the product is 0, and the else branch
   * runs.
   */
  private static void mixState19() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Opens runPhase4's group with mixState0's steps. When this guard records a finish time in a
   * timed run, the clock reading just before it had already passed startTime + limit by at least
   * one millisecond.
   */
  private static void mixState20() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase4's choice for 1. With an untimed limit of 40, the first two
   * ordered phases each add 20 and run stops at exactly 40, because no step ever saw rounds above
   * the limit.
   */
  private static void mixState21() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 under runPhase4's draw of 2. With an untimed limit of -1, the loop
   * test rounds < -1 fails at once, so rounds stays 0 and no step runs.
   */
  private static void mixState22() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase4's pick for 3. It takes no parameters; its behavior is fixed
   * entirely by timed, limit, startTime, endTime, rounds and batchSize as they stand when it is
   * called.
   */
  private static void mixState23() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Last of runPhase4's group, with the same steps as mixState0. Untimed trace with rounds 20 and
   * i 0: 0 > 0 fails, so tempA goes down 1, comes back up 1, and stays at endTime.
   */
  private static void mixState24() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase5's group, with mixState0's steps. run reaches runPhase5 in order only on its
   * sixth iteration; after that it is picked by a draw that folds to 5.
   */
  private static void mixState25() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase5's choice for 1. tempB is set before tempA's adjustments and
   * is not touched by them, so at the sign test it is exactly batchSize * i; for batchSize 4 and i
   * 3 that is 12.
   */
  private static void mixState26() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 on runPhase5's draw of 2. Trace with batchSize 3, i 2, untimed, rounds
   * 4 and endTime 0: both tests subtract 1, so tempA is -2 and tempB is 6. Then tempB becomes 9,
   * tempA -11, tempB 4, and 4 / -11 gives 0.
   */
  private static void mixState27() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase5's pick for 3. When the guard fires in untimed mode, endTime
   * is left unchanged, since the inner test requires timed.
   */
  private static void mixState28() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Fifth of runPhase5's choices, with the same steps as mixState0. Each folded value 0..4 comes
   * from one positive and one negative remainder, each about a tenth of all draws, so the five
   * steps are chosen with roughly equal chance.
   */
  private static void mixState29() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Opens runPhase6's group with mixState0's steps. The timed branch of the final increment uses
   * += and the untimed branch assigns rounds + 1; both leave rounds one higher.
   */
  private static void mixState30() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase6's choice for 1. In timed mode rounds still counts steps and
   * still feeds the rounds % 10 test, but it plays no part in deciding when to stop.
   */
  private static void mixState31() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 on runPhase6's draw of 2. With batchSize 0 or less the pass loop is
   * skipped, yet a step that passes the guard still adds one to rounds.
   */
  private static void mixState32() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase6's pick for 3. tempA and tempB are reassigned at the top of
   * each pass, so values left by a previous step or pass never reach this pass's arithmetic.
   */
  private static void mixState33() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Last of runPhase6's group, with the same steps as mixState0. The random factor in the sign
   * test is at most 19 in magnitude, and any draw that is a multiple of 20 gives 0, which sends
   * the pass to the else branch.
   */
  private static void mixState34() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase7's group, with mixState0's steps. In an untimed run, runPhase7 gets its
   * ordered turn only when the limit exceeds 140, the number of steps made by the seven phases
   * before it.
   */
  private static void mixState35() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase7's choice for 1. The end state of a pass depends only on i:
   * for i 0, tempB and tempA are 11 and label is a space.
   */
  private static void mixState36() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 under runPhase7's draw of 2. Timed trace with rounds 27 and batchSize
   * 1: 7 > 0, so tempA gains 1 twice and is 2 before batchSize is subtracted, then 1 after.
   */
  private static void mixState37() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase7's pick for 3. Untimed with rounds 30 and i 0: 0 > 0 fails,
   * so the -1 and +1 cancel, and after the subtraction tempA is endTime - 1.
   */
  private static void mixState38() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Last of runPhase7's five, with the same steps as mixState0. In a timed run with 20 steps per
   * phase, runPhase7 gets its ordered turn only if the first seven phases, 140 steps in all,
   * finished within the limit.
   */
  private static void mixState39() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase8's group, with the same steps as mixState0. A timed phase may start just
   * under the limit; steps after the budget expires return at the guard, so the rest of the phase
   * does no passes.
   */
  private static void mixState40() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase8's choice for 1. new String(buffer) copies the array's
   * single char, so label becomes a one-character string whose code point is 32 + i % 30.
   */
  private static void mixState41() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 on runPhase8's draw of 2. Once an earlier step has recorded endTime,
   * this guard's early return leaves that first value in place.
   */
  private static void mixState42() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase8's pick for 3. The quotient i * i / tempA uses tempA after
   * batchSize * (i + 1) has been subtracted, which is why tempB is enlarged and subtracted before
   * it is reassigned.
   */
  private static void mixState43() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Fifth of runPhase8's choices, with mixState0's steps. For i 0 the dividend i * i is 0, so with
   * the default batchSize the quotient written to tempB is 0 before indexOf overwrites it.
   */
  private static void mixState44() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * First of runPhase9's group, with the same steps as mixState0. runPhase9 is the last ordered
   * phase, so in an untimed run this group first runs only when the limit exceeds 180, the step
   * total of runPhase0 through runPhase8.
   */
  private static void mixState45() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase9's choice for 1. Once run is choosing at random, each phase
   * selection lands on this step about one time in fifty: one in ten for runPhase9, then one in
   * five within it.
   */
  private static void mixState46() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0 on runPhase9's draw of 2. rounds is public and static, so callers can
   * read or change it between runs; run sets it back to 0 at the start of each run in both modes.
   */
  private static void mixState47() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Same steps as mixState0, runPhase9's pick for 3. Timed trace with rounds 41 and batchSize 1: 1
   * > 0, so tempA gains 2. After the sign test, tempB becomes 1 and tempA 1 when endTime is 0.
   */
  private static void mixState48() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }

  /**
   * Last step method, the fifth choice of runPhase9, with mixState0's steps. After the pass loop
   * only the rounds increment remains, so the counter reflects this step as soon as its final pass
   * finishes.
   */
  private static void mixState49() {
    if ((timed && System.currentTimeMillis() - startTime > limit) || (!timed && rounds > limit)) {
      if (timed && endTime == 0) {
        endTime = System.currentTimeMillis();
      }
      return;
    }
    for (int i = 0; i < batchSize; i++) {
      tempA = endTime;
      tempB = batchSize * i;
      if (timed && rounds % 10 > i % 10) {
        tempA += 1;
      } else {
        tempA -= 1;
      }
      if (!timed && rounds % 10 > i % 10) {
        tempA -= 1;
      } else {
        tempA += 1;
      }
      if ((tempA * tempB * (random.nextInt() % 20)) < 0) {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      } else {
        tempB += batchSize;
        tempA -= tempB;
        tempB = i;
        tempB *= tempB;
        tempB /= tempA;
        sink = new Object();
        label = sink.getClass().getName();
        tempB = label.indexOf('b');
        tempA = tempB % 100;
        char[] buffer = new char[1];
        buffer[0] = (char) (32 + (i % 30));
        label = new String(buffer);
      }
    }
    if (timed) {
      rounds += 1;
    } else {
      rounds = rounds + 1;
    }
  }
}
