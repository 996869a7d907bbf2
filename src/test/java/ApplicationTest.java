/*
 * Drives the suite's screens through Phone in the headless host and checks labels, texts and
 * MIDlet fields after each command. Each test opens the suite anew, and Phone waits for screen
 * changes rather than assuming they happen at once.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

/**
 * Opens the suite in the headless host and presses its commands.
 */
public class ApplicationTest {

    @Test
    public void launchShowsTheMainForm() throws Exception {
        Phone.open();
        Form form = (Form) Phone.current();
        assertEquals("Press start command to start test.", Phone.text(form));
        // Phone.commands joins the labels with single spaces in the order the host lists them, so
        // the order is part of the check.
        assertEquals("Start Exit About", Phone.commands());
    }

    @Test
    public void aboutThenBack() throws Exception {
        Phone.open();
        Form main = (Form) Phone.current();
        Phone.press("About");
        Form about = (Form) Phone.screen("About");
        assertTrue(Phone.text(about).contains("Version: 0.9\n"));
        assertEquals("Exit Back", Phone.commands());
        Phone.press("Back");
        // Back must bring back the very form that the launch showed.
        assertEquals(main, Phone.screen(main.getTitle()));
    }

    @Test
    public void startRunsBothStagesToTheUploadPrompt() throws Exception {
        // The MIDlet is kept so that Phone.get can read its private arrays by reflection.
        MIDlet midlet = Phone.open();
        // runBenchmark polls up to 1800 × 100 ms = 180 s and returns the form even when Upload
        // never appears, so the next line catches a run that timed out.
        Form form = Phone.runBenchmark();
        assertEquals("Exit Upload About", Phone.commands());
        assertTrue(Phone.text(form).startsWith("Please upload the results"));
        assertEquals("", Phone.field(form, "Device name").getString());
        // These calls only check that the fields exist, because Phone.field throws an
        // AssertionError otherwise.
        Phone.field(form, "Login");
        Phone.field(form, "Password");
        long[] vmSamples = (long[]) Phone.get(midlet, "vmSamples");
        long[] cpuResults = (long[]) Phone.get(midlet, "cpuResults");
        assertEquals(120, vmSamples.length);
        // 12 results, one for each of runStage0 to runStage11; a zero time fails the check below.
        assertEquals(12, cpuResults.length);
        for (int i = 0; i < vmSamples.length; i++) {
            assertTrue("vm sample " + i, vmSamples[i] > 0);
        }
        for (int i = 0; i < cpuResults.length; i++) {
            assertTrue("cpu stage " + i, cpuResults[i] > 0);
        }
    }

    @Test
    public void exitHandsBackToTheHost() throws Exception {
        Phone.open();
        Phone.press("Exit");
        // Polls up to 50 × 100 ms = 5 s for the host's launcher to take over.
        for (int i = 0; i < 50 && !(MIDletBridge.getCurrentMIDlet() instanceof Launcher); i++) {
            Thread.sleep(100);
        }
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
