import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Test helper: opens the suite in MicroEmulator's headless host and works its
 * screens as a user does.
 */
public class Phone {

    /**
     * Opens the suite in the headless host and waits for its MIDlet.
     */
    public static MIDlet open() throws Exception {
        MIDlet before = MIDletBridge.getCurrentMIDlet();
        Headless.main(new String[] { "Application" });
        for (int i = 0; i < 100; i++) {
            MIDlet midlet = MIDletBridge.getCurrentMIDlet();
            // The MIDlet must differ from the one current before the call, so a suite left open by
            // an earlier test does not count. The suite must also show a screen. This waits at
            // most 100 × 100 ms = 10 s.
            if (midlet != before && midlet != null && current() != null) {
                return midlet;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("the host did not open the suite");
    }

    /**
     * The screen now shown.
     */
    public static Displayable current() {
        DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Null until the MIDlet has a display.
        return access == null ? null : access.getCurrent();
    }

    /**
     * Waits until the current screen has this title, and returns it.
     */
    public static Displayable screen(String title) throws Exception {
        for (int i = 0; i < 100 && !title.equals(current().getTitle()); i++) {
            Thread.sleep(100);
        }
        assertEquals(title, current().getTitle());
        return current();
    }

    /**
     * The labels of the commands the current screen offers.
     */
    public static String commands() {
        Vector commands = MIDletBridge.getMIDletAccess().getDisplayAccess()
                .getCurrentUI().getCommandsUI();
        String labels = "";
        for (int i = 0; i < commands.size(); i++) {
            labels += ((CommandUI) commands.elementAt(i)).getCommand().getLabel() + " ";
        }
        // Drops the trailing space; a screen with no commands gives "".
        return labels.trim();
    }

    /**
     * Presses the current screen's command with this label.
     */
    public static void press(String label) {
        DisplayAccess access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        Vector commands = access.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                // Calls the listener directly with the screen now shown. Only the first command
                // with a matching label is pressed.
                access.commandAction(command, access.getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + commands());
    }

    /**
     * The text of a form's string items.
     */
    public static String text(Form form) {
        String text = "";
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item instanceof StringItem) {
                // Joined with no separator. Items other than StringItem are skipped.
                text += ((StringItem) item).getText();
            }
        }
        return text;
    }

    /**
     * The form's text field with this label.
     */
    public static TextField field(Form form, String label) {
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof TextField && label.equals(form.get(i).getLabel())) {
                return (TextField) form.get(i);
            }
        }
        throw new AssertionError("no field " + label);
    }

    /**
     * Presses Start and waits until both stages are done and the form offers
     * Upload.
     */
    public static Form runBenchmark() throws Exception {
        Form form = (Form) current();
        press("Start");
        // Waits at most 1800 × 100 ms = 180 s. It returns the form even when Upload never appears,
        // so the caller's assertions catch that. The form taken before Start is the one whose text
        // is checked afterwards.
        for (int i = 0; i < 1800 && commands().indexOf("Upload") < 0; i++) {
            Thread.sleep(100);
        }
        return form;
    }

    /**
     * Reads a field of the MIDlet, which the host loads in its own class loader.
     */
    public static Object get(MIDlet midlet, String name) throws Exception {
        // Looked up through the instance's own class, so the field is found in the class that the
        // host's loader made.
        Field field = midlet.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(midlet);
    }
}
