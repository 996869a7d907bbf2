/*
 * Uploads benchmark results over HTTP in two requests: a hello request carrying the login,
 * password and model, then an upload request carrying the results as headers. run() makes up to
 * maxAttempts + 1 tries. Each try calls login, then buildPayload to turn vmData and cpuData into
 * semicolon-joined strings, then sendUpload. The session cookie captured by login is kept across
 * tries and sent back with later requests. Progress, server text and errors go to the shared form
 * and to alerts on the display, and stepCounter records how far a try got, so failure messages can
 * report it.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;

/**
 * This thread uploads the benchmark results to the server.
 */
public class ResultUploader extends Thread {

    /**
     * The url of the upload page on the server.
     */
    private String uploadUrl = "";

    /**
     * Address of the hello request that login makes before each upload try.
     */
    private String helloUrl = "";

    private Form form = null;

    /**
     * The connection currently in use by login or sendUpload. closeConnection closes it and resets
     * it to null.
     */
    private HttpConnection connection = null;

    private InputStream inputStream = null;

    private Display display = null;

    private int errorStep = 0;

    private Gauge progressGauge = null;

    /**
     * Set true when run() starts, and set false in the finally block of the try that succeeds or
     * of the last try.
     */
    public boolean running = false;

    /**
     * JSESSIONID pair such as JSESSIONID=abc, taken from a hello response. Once set it is reused,
     * so later tries send it back instead of parsing a new one.
     */
    private String sessionCookie = null;

    private int responseCode = 0;

    private long[] cpuData = null;

    private long[] vmData = null;

    private String loginName = null;

    private String password = null;

    private String modelName = null;

    /**
     * Twenty header values built by buildPayload, each six vmData entries joined with semicolons.
     * They start as empty strings, so headers still have values when vmData is null.
     */
    private String jitProperties[] = null;

    /**
     * Two header values built the same way from cpuData, also starting as empty strings.
     */
    private String jazProperties[] = null;

    /**
     * Progress marker shown in error messages. run() resets it to zero before login and again
     * before building the payload. Login counts down and sendUpload counts up, so a negative value
     * points into login and a positive one into sendUpload.
     */
    public int stepCounter = 0;

    public int attemptIndex = 0;

    /**
     * Index of the last try. With the default of 1, run() makes at most two tries: attempt 0 and
     * attempt 1.
     */
    public int maxAttempts = 1;

    public ResultUploader(long[] vmData, long[] cpuData, Form form,
            String uploadUrl, Display display, String helloUrl,
            String loginName, String password, String modelName) {
        this.uploadUrl = uploadUrl;
        this.helloUrl = helloUrl;
        this.form = form;
        this.vmData = vmData;
        this.cpuData = cpuData;
        this.display = display;

        this.loginName = loginName;
        this.password = password;
        this.modelName = modelName;

        // The uploader can run without a form. In that case no gauge is created, and every form
        // message below is skipped by its null check.
        if (this.form != null) {
            this.progressGauge = new Gauge("", false, 9, 0);
            this.form.append(this.progressGauge);
        }

        this.jitProperties = new String[20];
        for (int i = 0; i < 20; i++) {
            this.jitProperties[i] = "";
        }

        this.jazProperties = new String[2];
        for (int i = 0; i < 2; i++) {
            this.jazProperties[i] = "";
        }
    }

    /**
     * @see java.lang.Thread#run()
     */
    public void run() {
        this.running = true;
        boolean success = false;
        this.attemptIndex = 0;

        // Loops until a try succeeds or attemptIndex passes maxAttempts. attemptIndex is advanced
        // in the finally block, so it moves on after both success and failure.
        while (this.attemptIndex <= this.maxAttempts && success == false) {
            try {
                this.stepCounter = 0;

                // A non-OK hello response ends run() at once without further tries. The finally
                // block still runs and advances attemptIndex.
                if (!this.login(this.loginName, this.password)) {
                    return;
                }

                this.stepCounter = 0;

                if (this.form != null) {
                    this.form.append("Composing data.\n");
                }

                this.buildPayload();

                if (this.form != null) {
                    this.form
                            .append("Establishing connection with www.upload-portal.example...\n");
                }

                this.sendUpload();

                /*---- Data composing, setup connection and sending completed. ----*/
                success = true;
            } catch (Throwable e) {
                // Only the last try shows a blocking alert. Earlier failures just append text to
                // the form before the loop tries again.
                if (this.display != null && this.form != null
                        && this.attemptIndex == this.maxAttempts) {
                    Alert alert = new Alert("ERROR!",
                            "Error occured during sending data!\nstep: "
                                    + this.stepCounter + "\n" + e.toString(),
                            null, AlertType.ERROR);
                    alert.setTimeout(Alert.FOREVER);
                    this.display.setCurrent(alert, this.form);
                }

                if (this.form != null) {
                    this.form.append("Error occured during sending data!\nstep: "
                            + this.stepCounter + "\n" + e.toString());
                }

                if (this.attemptIndex < this.maxAttempts) {
                    if (this.form != null) {
                        this.form.append("Choosing another method...");
                    }
                }

                e.printStackTrace();
            } finally {
                // Connection and data are released only after success or the last try, because a
                // retry still needs uploadUrl, helloUrl and the data arrays that cleanup sets to
                // null.
                if (success || this.attemptIndex == this.maxAttempts) {
                    this.closeConnection();
                    this.cleanup();
                    this.running = false;
                }
                this.attemptIndex++;
            }
        } // end while

    }

    /**
     * Builds the result values into semicolon separated strings.
     */
    private void buildPayload() {
        System.gc();
        if (this.vmData != null) {
            // Group i covers vmData[i*6] to vmData[i*6+5], so twenty groups read indexes 0 to 119.
            // For example, if entries 18 to 23 hold 5, 7, 9, 2, 4 and 6, group 3 becomes
            // 5;7;9;2;4;6; with a trailing semicolon.
            for (int i = 0; i < 20; i++) {
                this.jitProperties[i] = "";
                for (int j = 0; j < 6; j++) {
                    this.jitProperties[i] += this.vmData[i * 6 + j] + ";";
                }
            }
        }

        if (this.cpuData != null) {
            // Same grouping for cpuData: two groups of six cover indexes 0 to 11.
            for (int i = 0; i < 2; i++) {
                this.jazProperties[i] = "";
                for (int j = 0; j < 6; j++) {
                    this.jazProperties[i] += this.cpuData[i * 6 + j] + ";";
                }
            }
        }
    }

    /**
     * Closes any open stream and connection, then drops the URLs, data arrays and cookie. After
     * this the uploader has nothing left to request with, so it runs only after the final try.
     */
    private void cleanup() {
        this.closeConnection();
        this.uploadUrl = null;
        this.helloUrl = null;
        this.cpuData = null;
        this.vmData = null;
        this.sessionCookie = null;
        System.gc();
    }

    /**
     * Sends the upload and evaluates the response from the server.
     *
     * @throws IOException
     */
    private void sendUpload() throws IOException {
        // Each increment marks the step just reached, so an exception reported by run() shows how
        // far this request got.
        this.stepCounter++;
        this.connection = (HttpConnection) Connector.open(this.uploadUrl);

        this.stepCounter++;
        // The results travel as request headers on a GET rather than in a request body.
        this.connection.setRequestMethod(HttpConnection.GET);

        /*---- Set HTTP headers ----*/
        this.stepCounter++;
        this.connection.setRequestProperty("Content-Language", "en-US");

        this.stepCounter++;
        this.connection.setRequestProperty("Connection", "close");

        this.stepCounter++;
        /*---- Set application version ----*/
        this.stepCounter++;
        this.connection.setRequestProperty("x.jb.jbace.version", "0.8");

        /*---- Set microedition.platform ----*/
        this.stepCounter++;
        String platform = System.getProperty("microedition.platform");
        this.stepCounter++;
        // A missing microedition.platform property is sent as the text null, so the header always
        // has a value.
        this.connection.setRequestProperty("x.jb.microedition.platform",
                platform == null ? "null" : platform);

        this.stepCounter++;
        this.connection.setRequestProperty("x.jb.model", this.modelName);

        this.stepCounter++;
        for (int i = 0; i < 2; i++) {
            this.connection.setRequestProperty("x.jb.ace.jaz." + i,
                    this.jazProperties[i]);
        }

        this.stepCounter++;
        for (int i = 0; i < 20; i++) {
            this.connection.setRequestProperty("x.jb.ace.jit." + i,
                    this.jitProperties[i]);
        }

        this.stepCounter++;
        /*---- Set cookie ----*/
        if (this.sessionCookie != null && this.sessionCookie.length() > 0) {
            this.connection.setRequestProperty("Cookie", this.sessionCookie);
        }

        this.stepCounter++;
        if (this.form != null) {
            this.form.append("Connected, sending data...\n");
        }

        // On the second try (attemptIndex 1) an output stream is opened and a single byte is
        // written before the status is requested. The first try writes nothing.
        if (this.attemptIndex == 1) {
            OutputStream os = ((OutputConnection) this.connection)
                    .openOutputStream();
            os.write((new byte[] { 1 }));
            os.flush();
        }

        this.stepCounter++;
        // getResponseCode sends the request if it has not been sent yet and waits for the status
        // line.
        this.responseCode = this.connection.getResponseCode();
        this.stepCounter++;
        // Only the status chooses the message. Statuses 500, 403 and any other one also return
        // normally, so run() counts the try as a success and does not retry.
        if (this.responseCode == HttpConnection.HTTP_OK) {
            this.inputStream = ((InputConnection) this.connection)
                    .openInputStream();

            // getLength returns -1 when the length is unknown. In that case, and for 0, the else
            // branch reads single bytes until end of stream and turns each byte into one char.
            int length = (int) ((ContentConnection) this.connection)
                    .getLength();
            String response = "";
            if (length > 0) {
                byte[] b = new byte[length];
                new DataInputStream(this.inputStream).readFully(b);
                response = new String(b);
            } else {
                int chars = 0;
                while ((chars = this.inputStream.read()) != -1) {
                    response += (char) chars;
                }
            }

            if (this.form != null) {
                this.form.append("Closing connection...\n");
                this.form.append("Finished.\n");
                // On success the progress text is cleared, and the form shows only the server
                // response body.
                while (this.form.size() > 0) {
                    this.form.delete(this.form.size() - 1);
                }
                this.form.append(response);
            }
            /* Display message */
            if (this.display != null && this.form != null) {
                Alert alert = new Alert("OK!", "Data successfully sent", null,
                        AlertType.INFO);
                alert.setTimeout(Alert.FOREVER);
                this.display.setCurrent(alert, this.form);
            }
        } else if (this.responseCode == HttpConnection.HTTP_INTERNAL_ERROR) {
            /* Display message */
            if (this.display != null && this.form != null) {
                Alert alert = new Alert("ERROR!",
                        "Error occured on the server side!", null,
                        AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                this.display.setCurrent(alert, this.form);
            }
            if (this.form != null) {
                this.form.append("ERROR! Error occured on the server side!\n");
            }
        } else if (this.responseCode == HttpConnection.HTTP_FORBIDDEN) {
            /* Display message */
            if (this.display != null && this.form != null) {
                Alert alert = new Alert("Warning!",
                        "Authentication required!", null,
                        AlertType.WARNING);
                alert.setTimeout(Alert.FOREVER);
                this.display.setCurrent(alert, this.form);
            }
            if (this.form != null) {
                this.form.append("Warning! Authentication required!\n");
            }
        }

        else {
            /* Display message */
            if (this.display != null && this.form != null) {
                Alert alert = new Alert("ERROR!",
                        "Sorry: uploading was not successful!", null,
                        AlertType.ERROR);
                alert.setTimeout(Alert.FOREVER);
                this.display.setCurrent(alert, this.form);
            }
            if (this.form != null) {
                this.form.append("Sorry: uploading was not successful!\n");
            }
        }
    }

    /**
     * Sends hello request to the server. Sets the session cookie for further
     * communication.
     *
     * @throws IOException
     */
    private boolean login(String loginName, String password) throws IOException {
        // Counts down here, so a failure anywhere in login reports a negative step.
        this.stepCounter--;
        this.connection = (HttpConnection) Connector.open(this.helloUrl);

        this.stepCounter--;
        this.connection.setRequestMethod(HttpConnection.GET);

        /*---- Set HTTP headers ----*/
        this.stepCounter--;
        this.connection.setRequestProperty("Content-Language", "en-US");

        this.stepCounter--;
        this.connection.setRequestProperty("Connection", "close");

        // Login name and password are sent as custom request headers on the hello request.
        this.stepCounter--;
        /*---- Set login name ----*/
        this.connection.setRequestProperty("x.jb.theater", loginName);

        this.stepCounter--;
        /*---- Set password ----*/
        this.connection.setRequestProperty("x.jb.cinema", password);

        this.stepCounter--;
        /*---- Set microedition.platform ----*/
        String platform = System.getProperty("microedition.platform");
        this.stepCounter--;
        this.connection.setRequestProperty("x.jb.microedition.platform",
                platform == null ? "null" : platform);

        this.stepCounter--;
        this.connection.setRequestProperty("x.jb.model", this.modelName);

        this.stepCounter--;
        /*---- Set cookie ----*/
        if (this.sessionCookie != null && this.sessionCookie.length() > 0) {
            this.connection.setRequestProperty("Cookie", this.sessionCookie);
            this.stepCounter--;
        } else {
            this.stepCounter--;
        }

        // Same single-byte body as in sendUpload, written only on the second try.
        if (this.attemptIndex == 1) {
            OutputStream os = ((OutputConnection) this.connection)
                    .openOutputStream();
            os.write((new byte[] { 1 }));
            os.flush();
        }

        this.stepCounter--;
        this.responseCode = this.connection.getResponseCode();

        this.stepCounter--;
        // A cookie from an earlier try is kept. A new one is parsed from this response only when
        // none is held, and it may come back null.
        if (this.sessionCookie != null && this.sessionCookie.length() > 0) {
            this.stepCounter--;
        } else {
            /*---- Save session cookie ----*/
            this.sessionCookie = this.getSessionCookie(this.connection);
            this.stepCounter--;
        }

        /*---- Read output ----*/
        String response = "";
        // The body is read and appended to the form whatever the status, so the server text for a
        // failed login is shown too.
        this.inputStream = ((InputConnection) this.connection)
                .openInputStream();
        this.stepCounter--;
        int length = (int) ((ContentConnection) this.connection).getLength();
        this.stepCounter--;
        if (length > 0) {
            byte[] b = new byte[length];
            new DataInputStream(this.inputStream).readFully(b);
            response = new String(b);
        } else {
            int chars = 0;
            while ((chars = this.inputStream.read()) != -1) {
                response += (char) chars;
            }
        }

        this.stepCounter--;
        if (this.form != null) {
            this.form.append(response);
        }

        // The hello connection is closed before returning, so sendUpload opens a fresh one.
        this.closeConnection();

        this.stepCounter--;
        // Only HTTP 200 lets run() go on to build and send the upload.
        if (this.responseCode == HttpConnection.HTTP_OK) {
            this.stepCounter--;
            return true;
        } else {
            this.stepCounter--;
            return false;
        }
    }

    /**
     * Closes the connection.
     */
    private void closeConnection() {
        // Stream and connection are closed in separate try blocks, so a failure while closing the
        // stream still lets the connection close. Both fields are reset to null, which makes
        // repeat calls from run() and cleanup do nothing.
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            this.inputStream = null;
        }
        if (this.connection != null) {
            try {
                this.connection.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            this.connection = null;
        }
    }

    /**
     * Collects the JSESSIONID cookie from the HTTPConnection to simulate
     * session.
     *
     * @throws IOException
     */
    public String getSessionCookie(HttpConnection conn) throws IOException {
        String cookie = null;
        String value, key;
        String[] pair;
        int i = 0;
        // Header keys are read by index until getHeaderFieldKey returns null, and the key is
        // compared in lower case.
        while ((key = conn.getHeaderFieldKey(i)) != null) {
            if (key.toLowerCase().equals("set-cookie")) {
                value = conn.getHeaderField(i);
                // Walks the semicolon-separated parts of one Set-Cookie value. For Path=/;
                // JSESSIONID=abc; HttpOnly, the first split gives Path=/ and the second finds
                // JSESSIONID=abc and returns it. When no semicolon is left, splitHeader gives null
                // as the rest, which ends this loop.
                while (value != null) {
                    pair = splitHeader(value, ';');
                    if (pair[0].startsWith("JSESSIONID=")) {
                        cookie = pair[0];
                        return cookie;
                    }
                    value = pair[1];
                }// while
            }// if
            i++;
        }// while
        // Stays null when no Set-Cookie header carries a part starting with JSESSIONID=.
        return cookie;
    }

    /**
     * Splits at the first splitter only and trims both parts, so a=1; b=2; c=3 gives a=1 and b=2;
     * c=3. Without the splitter, the second element stays null.
     */
    public static String[] splitHeader(String header, char splitterChar) {
        String[] result = new String[2];
        int i = header.indexOf(splitterChar);
        if (i != -1) {
            result[0] = header.substring(0, i).trim();
            result[1] = header.substring(i + 1).trim();
        } else {
            result[0] = header.trim();
        }
        return result;
    }
}
