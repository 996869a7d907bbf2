/*
 * Runs a two-stage device benchmark and hands its results to an uploader. Pressing Start runs
 * run() on a new thread. That thread fills vmSamples through WorkloadRunner and cpuResults through
 * twelve CpuStages calls. It then turns the main form into an entry screen for device name, login
 * and password, with an Upload command. Upload builds a ResultUploader from those arrays and the
 * current field text and runs it on another thread. Both forms send their commands to
 * commandAction, and display must be set by startApp before any form is shown.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * The main class of the suite.
 */
public class Application extends MIDlet implements CommandListener,
        Runnable {

    private Command exitCommand = new Command("Exit", Command.EXIT, 1);

    private Command startCommand = new Command("Start", Command.OK, 1);

    private Command chartCommand = new Command("Chart", Command.OK, 1);

    private Command backCommand = new Command("Back", Command.OK, 1);

    private Command uploadCommand = new Command("Upload", Command.OK, 1);

    private Command aboutCommand = new Command("About", Command.OK, 3);

    private Form mainForm;

    private Form aboutForm;

    private Display display;

    /**
     * One raw result per CPU stage, filled by runCpuStage in stage order, so index n holds
     * CpuStages.lastResult read right after runStageN. ResultUploader reads all 12 entries as two
     * groups of six.
     */
    private long cpuResults[] = new long[12];

    private TextField deviceNameField = new TextField("Device name", "", 30, 0);

    private TextField loginField = new TextField("Login", "", 30, 0);

    private TextField passwordField = new TextField("Password", "", 30,
            TextField.PASSWORD);

    /**
     * Number of samples runVmStage takes. The array below is sized from this value once, at field
     * initialisation, so raising it later without replacing vmSamples makes runVmStage index past
     * the array end.
     */
    public int vmSampleCount = 120;

    /**
     * ResultUploader reads entries 0 to 119 of this array as twenty groups of six, so it needs at
     * least 120 values.
     */
    public long[] vmSamples = new long[vmSampleCount];

    private long[][] unusedLongGrid = new long[4][];

    private boolean started = false;

    private boolean finished = false;

    private boolean failed = false;

    private long unusedLong1 = 0;

    private long unusedLong2 = 0;

    private long unusedLong3 = 0;

    private long unusedLong4 = 0;

    private long unusedLong5 = 0;

    /**
     * Total of the twelve CPU stage return values from the latest runCpuStage call; being static,
     * it is shared by every instance.
     */
    public static long cpuStageSum = 0;

    /**
     * Creates the Application.
     */
    public Application() {
        // The main form starts with Start, Exit and About. Once both stages finish, run() fills it
        // with the entry fields and adds Upload and About.
        this.mainForm = new Form("JBenchmark ACE");
        this.mainForm.addCommand(startCommand);
        this.mainForm.addCommand(exitCommand);
        this.mainForm.addCommand(aboutCommand);
        this.mainForm.setCommandListener(this);
        this.mainForm.append("Press start command to start test.");

        this.aboutForm = new Form("About");
        // The about form offers Exit and Back, and Back returns to the main form through
        // commandAction.
        this.aboutForm.addCommand(exitCommand);
        this.aboutForm.addCommand(backCommand);
        this.aboutForm.setCommandListener(this);
        this.aboutForm
                .append("JBenchmark ARM CPU Estimator (ACE) is a program that can detect the processor type, clock rate and the Java VM accelaration strategy of your phone.\n");
        this.aboutForm
                .append("To get the result start the testsuite with 'Start' command then upload the results to the server for evaluation. Use your JBenchmark account for authentication.\n");
        this.aboutForm
                .append("If you have no such account yet please visit www.upload-portal.example.\n");
        this.aboutForm.append("\n\n");
        this.aboutForm.append("Version: 0.9\n");
        this.aboutForm.append("Copyright 2005-2006 Sample Soft Inc.\n"
                + "All rights reserved.\n");
    }

    /**
     * @see javax.microedition.midlet.MIDlet#startApp()
     */
    public void startApp() {
        // The Display is fetched here rather than in the constructor, and commandAction and run()
        // both use it, so no form can be shown before startApp has run.
        this.display = Display.getDisplay(this);
        this.showMainForm();
    }

    /**
     * @see javax.microedition.midlet.MIDlet#pauseApp()
     */
    public void pauseApp() {
    }

    /**
     * @see javax.microedition.lcdui.CommandListener#commandAction(javax.microedition.lcdui.Command,
     *      javax.microedition.lcdui.Displayable)
     */
    @Override
    public void commandAction(Command c, Displayable d) {
        // Commands are matched by identity against the fields, so only these exact Command
        // instances trigger actions.
        if (c == this.backCommand) {
            this.showMainForm();
        } else if (c == this.aboutCommand) {
            this.showAboutForm();
        } else if (c == this.uploadCommand) {
            // The field texts are read at this moment, so edits made after Upload is pressed do
            // not reach this upload, and both result arrays are handed over by reference.
            ResultUploader uploader = new ResultUploader(this.vmSamples,
                    this.cpuResults, this.mainForm,
                    "http://www.upload-portal.example/jbupload_ace.jsp", this.display,
                    "http://www.upload-portal.example/hello.jsp",
                    this.loginField.getString(),
                    this.passwordField.getString(),
                    this.deviceNameField.getString());
            // Upload is removed before the thread starts, so a second press cannot start a
            // parallel upload while this one runs.
            this.mainForm.removeCommand(this.uploadCommand);
            (new Thread(uploader)).start();
        } else if (c == this.startCommand) {
            // Start and About are removed so the test cannot be started twice while the benchmark
            // thread runs. run() adds About back only when both stages complete.
            this.mainForm.removeCommand(this.startCommand);
            this.mainForm.removeCommand(this.aboutCommand);
            (new Thread(this)).start();
        } else if (c == this.exitCommand) {
            // destroyApp ignores its argument and calls notifyDestroyed, so Exit ends the MIDlet
            // at once.
            this.destroyApp(false);
        }
    }

    /**
     * @see javax.microedition.midlet.MIDlet#destroyApp(boolean)
     */
    @Override
    public void destroyApp(boolean unconditional) {
        this.notifyDestroyed();
    }

    /**
     * Implements the thread running the test suite.
     */
    @Override
    public void run() {
        // Any Throwable from either stage ends the run with an error alert. The form then keeps
        // whatever text the stages appended, and neither Upload nor About is added.
        try {
            /*---- Delete everything from main form ----*/
            while (this.mainForm.size() > 0) {
                this.mainForm.delete(this.mainForm.size() - 1);
            }

            this.mainForm.append("ACE started\n");
            this.runVmStage();
            this.runCpuStage();

            // After both stages, the progress text and gauge are removed and replaced by the entry
            // fields that the Upload command reads.
            while (this.mainForm.size() > 0) {
                this.mainForm.delete(this.mainForm.size() - 1);
            }

            this.mainForm
                    .append("Please upload the results to get the CPU and Java VM details of your device.");
            this.mainForm.append(this.deviceNameField);
            this.mainForm.append(this.loginField);
            this.mainForm.append(this.passwordField);
            this.mainForm.addCommand(this.uploadCommand);
            this.mainForm.addCommand(this.aboutCommand);
        } catch (Throwable e) {
            Alert alert = new Alert("ERROR!", "Error occured:\n"
                    + e.toString(), null, AlertType.ERROR);
            // Alert.FOREVER keeps the alert up until the user dismisses it, after which the
            // display returns to mainForm.
            alert.setTimeout(Alert.FOREVER);
            this.display.setCurrent(alert, this.mainForm);
        }

    }

    /*===================================================================
     * Private methods
     *==================================================================*/

    private void runVmStage() {
        this.mainForm
                .append("Stage 1: Collecting raw data on VM. This will take 12 seconds.\n");
        // WorkloadRunner.init is called once before the loop. Each sample is the
        // WorkloadRunner.rounds value left by one run(100, true) call.
        WorkloadRunner.init();
        for (int i = 0; i < this.vmSampleCount; i++) {
            WorkloadRunner.run(100, true);
            this.vmSamples[i] = WorkloadRunner.rounds;
        }
        System.gc();
    }

    private void runCpuStage() {
        this.mainForm
                .append("\nStage 2: "
                        + "Collecting raw data on CPU. This may take a few minutes, please be patient.\n");
        // The gauge maximum of 12 matches the twelve stages, so it reaches full right after
        // runStage11.
        Gauge gauge = new Gauge("CPU tests", false, 12, 0);
        this.mainForm.append(gauge);

        // Each runStageN return value is added to sum. The value stored in cpuResults is read
        // separately from CpuStages.lastResult straight after that call, before the next stage
        // runs.
        long sum = 0;
        sum += CpuStages.runStage0();
        this.cpuResults[0] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage1();
        this.cpuResults[1] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage2();
        this.cpuResults[2] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage3();
        this.cpuResults[3] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage4();
        this.cpuResults[4] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage5();
        this.cpuResults[5] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage6();
        this.cpuResults[6] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage7();
        this.cpuResults[7] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage8();
        this.cpuResults[8] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage9();
        this.cpuResults[9] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage10();
        this.cpuResults[10] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);
        sum += CpuStages.runStage11();
        this.cpuResults[11] = CpuStages.lastResult;
        gauge.setValue(gauge.getValue() + 1);

        // The sum is kept in the static field and printed to standard output. ResultUploader
        // receives only cpuResults, not this sum.
        cpuStageSum = sum;

        System.out.println(cpuStageSum);
    }

    private void showMainForm() {
        this.display.setCurrent(this.mainForm);
    }

    private void showAboutForm() {
        this.display.setCurrent(this.aboutForm);
    }

}
