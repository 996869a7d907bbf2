/*
 * A stand-in for the upload portal that the app names (www.upload-portal.example),
 * which can't be had here. It is not the real portal: it only signs in the
 * accounts listed in stubs/accounts.properties and evaluates an upload into a
 * short summary of its figures. Start it with
 *     java stubs/UploadPortal.java [port]
 * and point the app's JVM at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=port.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class UploadPortal {

    private static final String SESSION = "JSESSIONID=";

    /**
     * login=password of the accounts the portal signs in.
     */
    private final Properties accounts = new Properties();

    /**
     * Whether each session id signed in.
     */
    private final Map<String, Boolean> sessions = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        System.out.println("Upload portal stand-in listening on 127.0.0.1:" + port);
    }

    /**
     * Starts the portal on 127.0.0.1; port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException {
        UploadPortal portal = new UploadPortal();
        try (InputStream in = new FileInputStream("stubs/accounts.properties")) {
            portal.accounts.load(in);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/hello.jsp", portal::hello);
        server.createContext("/jbupload_ace.jsp", portal::upload);
        server.start();
        return server;
    }

    private void hello(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String login = headers.getFirst("x.jb.theater");
        String password = accounts.getProperty(login == null ? "" : login);
        boolean signedIn = password != null && password.equals(headers.getFirst("x.jb.cinema"));
        String id = session(headers);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        sessions.put(id, signedIn);
        exchange.getResponseHeaders().add("Set-Cookie", SESSION + id + "; Path=/");
        reply(exchange, 200, signedIn
                ? "Signed in as " + login + " (" + headers.getFirst("x.jb.model") + ").\n"
                : "Login or password is wrong.\n");
    }

    private void upload(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String id = session(headers);
        if (id == null || !sessions.get(id)) {
            reply(exchange, 403, "Authentication required.\n");
            return;
        }
        long[] vm = figures(headers, "x.jb.ace.jit.", 20);
        long[] cpu = figures(headers, "x.jb.ace.jaz.", 2);
        if (vm == null || cpu == null) {
            reply(exchange, 500, "Malformed upload.\n");
            return;
        }
        long sum = 0;
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        for (long sample : vm) {
            sum += sample;
            min = Math.min(min, sample);
            max = Math.max(max, sample);
        }
        StringBuilder answer = new StringBuilder("Model: " + headers.getFirst("x.jb.model") + "\n");
        answer.append("VM: " + vm.length + " samples, mean " + sum / vm.length
                + ", range " + min + ".." + max + "\n");
        answer.append("CPU stages (ms):");
        sum = 0;
        for (long time : cpu) {
            answer.append(" " + time);
            sum += time;
        }
        answer.append(", sum " + sum + "\n");
        reply(exchange, 200, answer.toString());
    }

    /**
     * The session id that the Cookie header names and the portal knows, or null.
     */
    private String session(Headers headers) {
        String cookie = headers.getFirst("Cookie");
        int start = cookie == null ? -1 : cookie.indexOf(SESSION);
        if (start < 0) {
            return null;
        }
        String id = cookie.substring(start + SESSION.length()).split(";")[0].trim();
        return sessions.containsKey(id) ? id : null;
    }

    /**
     * The numbers of headers prefix0..prefix(count-1), six each followed by
     * ';', or null when one is missing or malformed.
     */
    private static long[] figures(Headers headers, String prefix, int count) {
        long[] figures = new long[count * 6];
        for (int i = 0; i < count; i++) {
            String value = headers.getFirst(prefix + i);
            if (value == null || !value.matches("(-?\\d+;){6}")) {
                return null;
            }
            String[] numbers = value.split(";");
            for (int j = 0; j < 6; j++) {
                figures[i * 6 + j] = Long.parseLong(numbers[j]);
            }
        }
        return figures;
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        exchange.getRequestBody().readAllBytes();
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
