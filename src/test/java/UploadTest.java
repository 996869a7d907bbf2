/*
 * Runs the benchmark, fills in the upload form and presses Upload, with the JVM's proxy properties
 * sending the app's HTTP traffic to a local server. This way, whatever host the app names is
 * answered on 127.0.0.1. One UploadPortal serves the whole class. The last test starts its own
 * server, which drops GET uploads and answers in two delayed parts. Each test then checks the
 * alert and the text left on the form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Upload after a run, through the app's JVM proxy settings to the portal
 * stand-in.
 */
public class UploadTest {

    private static HttpServer portal;

    @BeforeClass
    public static void startPortal() throws Exception {
        // Port 0 takes a free port. UploadPortal reads stubs/accounts.properties relative to the
        // working directory, so the tests must run from the project root.
        portal = UploadPortal.start(0);
        // The host is set once for the class, but the port is set in each upload, so each test can
        // aim at a different server.
        System.setProperty("http.proxyHost", "127.0.0.1");
    }

    @AfterClass
    public static void stopPortal() {
        portal.stop(0);
    }

    private static Form upload(int proxyPort, String password) throws Exception {
        // Set before the run, so it is in place by the time Upload is pressed.
        System.setProperty("http.proxyPort", "" + proxyPort);
        Form form = Phone.runBenchmark();
        Phone.field(form, "Device name").setString("Test phone");
        Phone.field(form, "Login").setString("demo");
        Phone.field(form, "Password").setString(password);
        Phone.press("Upload");
        return form;
    }

    @Test
    public void uploadShowsThePortalsAnswer() throws Exception {
        MIDlet midlet = Phone.open();
        // Success with "ace2006" means the demo account with that password must be listed in
        // accounts.properties.
        Form form = upload(portal.getAddress().getPort(), "ace2006");
        assertEquals("Data successfully sent", ((Alert) Phone.screen("OK!")).getString());
        long[] vmSamples = (long[]) Phone.get(midlet, "vmSamples");
        long sum = 0;
        long min = Long.MAX_VALUE;
        long max = 0;
        for (int i = 0; i < vmSamples.length; i++) {
            sum += vmSamples[i];
            min = Math.min(min, vmSamples[i]);
            max = Math.max(max, vmSamples[i]);
        }
        String answer = Phone.text(form);
        // Rebuilds the start of the portal's summary: 20 headers of 6 figures give 120 samples,
        // and the mean uses integer division. For example, a sum of 1250 gives a mean of 10. Only
        // the prefix is compared, because the CPU times follow.
        assertTrue(answer, answer.startsWith("Model: Test phone\nVM: 120 samples, mean "
                + sum / 120 + ", range " + min + ".." + max + "\nCPU stages (ms):"));
    }

    @Test
    public void wrongPasswordAsksForAuthentication() throws Exception {
        Phone.open();
        Form form = upload(portal.getAddress().getPort(), "wrong");
        // With a wrong password, the portal's hello marks the session as not signed in, so the
        // upload gets 403. The sign-in text stays on the form.
        assertEquals("Authentication required!", ((Alert) Phone.screen("Warning!")).getString());
        assertTrue(Phone.text(form).contains("Login or password is wrong."));
    }

    @Test
    public void portalDownRetriesThenFails() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket at once leaves a port where nothing listens, so
        // the connection through the proxy fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Phone.open();
        Form form = upload(closedPort, "ace2006");
        assertTrue(((Alert) Phone.screen("ERROR!")).getString().startsWith("Error occured during sending data!"));
        assertTrue(Phone.text(form).contains("Choosing another method..."));
    }

    @Test
    public void retryByPostSendsTheSameFiguresAndTheWholeAnswerShows() throws Exception {
        // A Vector, because the handlers add from the server's thread while the test thread reads.
        final List<String> uploads = new Vector<String>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hello.jsp", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=1");
            answerInTwoParts(exchange, "Signed in.\n");
        });
        // Refuses uploads by GET, so the app's second attempt, which sends a body, gets through.
        server.createContext("/jbupload_ace.jsp", exchange -> {
            uploads.add(exchange.getRequestHeaders().getFirst("x.jb.ace.jit.0"));
            if (exchange.getRequestMethod().equals("GET")) {
                // Closing with no response makes the GET attempt fail.
                exchange.close();
            } else {
                answerInTwoParts(exchange, "Evaluated.\nThe answer's second part.");
            }
        });
        server.start();
        try {
            Phone.open();
            Form form = upload(server.getAddress().getPort(), "ace2006");
            assertEquals("Data successfully sent", ((Alert) Phone.screen("OK!")).getString());
            // The whole text must show, so the app has to read past the first four-byte part.
            assertEquals("Evaluated.\nThe answer's second part.", Phone.text(form));
            assertEquals(uploads.get(0), uploads.get(uploads.size() - 1));
        } finally {
            server.stop(0);
        }
    }

    private static void answerInTwoParts(HttpExchange exchange, String text) throws IOException {
        // Drains the request body before replying, as UploadPortal.reply does.
        exchange.getRequestBody().readAllBytes();
        byte[] body = text.getBytes("US-ASCII");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            // Sends 4 bytes, flushes and waits 500 ms before sending the rest. "Evaluated.\n..."
            // arrives as "Eval" and then the remainder.
            out.write(body, 0, 4);
            out.flush();
            Thread.sleep(500);
            out.write(body, 4, body.length - 4);
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }
}
