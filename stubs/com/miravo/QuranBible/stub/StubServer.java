// Stand-in for the app's own server and the outside hosts it calls (siteUrl, myApps.php, translation download hosts, ip-api.com), on 127.0.0.1:80 and, over TLS, :443.
package com.miravo.QuranBible.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The host names reach this server through stubs/hosts (-Djdk.net.hosts.file). Files are served
 * from stubs/www/&lt;host&gt;/&lt;path&gt; (404 when absent); a PUT keeps a body in memory for that
 * host and path (tests use it through {@link #serve}). myApps.php answers by its action codes;
 * ip-api.com/json answers as that service does for a loopback address. Port 443 answers the same over
 * TLS with the certificate in stubs/tls/server.p12, which the JVM trusts through stubs/tls/trust.p12
 * (-Djavax.net.ssl.trustStore).
 */
public class StubServer {

    static final File WWW = new File("stubs/www");

    private static HttpServer server;
    private static final Map<String, byte[]> putFiles = Collections.synchronizedMap(new HashMap<>());
    private static final List<String> users = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, String>> customPairs = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server once; if the port is already taken by a running stub server it is left to answer. */
    public static synchronized void start() {
        if (server != null) return;
        final IOException[] failure = new IOException[1];
        // Started from a daemon thread, so the server's own thread does not keep the JVM alive.
        Thread starter = new Thread(() -> {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
                server.createContext("/", StubServer::handle);
                server.start();
            } catch (BindException e) {
                System.out.println("StubServer: 127.0.0.1:80 is in use, the server there answers");
            } catch (IOException e) {
                failure[0] = e;
            }
            try {
                HttpsServer tls = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
                tls.setHttpsConfigurator(new HttpsConfigurator(tlsContext()));
                tls.createContext("/", StubServer::handle);
                tls.start();
            } catch (BindException e) {
                System.out.println("StubServer: 127.0.0.1:443 is in use, the server there answers");
            } catch (IOException | GeneralSecurityException e) {
                failure[0] = new IOException(e);
            }
        });
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (failure[0] != null) throw new IllegalStateException("StubServer could not start", failure[0]);
    }

    private static SSLContext tlsContext() throws IOException, GeneralSecurityException {
        char[] password = "stubpass".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream("stubs/tls/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        return context;
    }

    /** Makes the running stub server answer body for http://host/path (kept in its memory). */
    public static void serve(String host, String path, byte[] body) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL("http://" + host + path).openConnection();
        con.setRequestMethod("PUT");
        con.setDoOutput(true);
        try (OutputStream out = con.getOutputStream()) {
            out.write(body);
        }
        if (con.getResponseCode() != 200) throw new IOException("PUT " + host + path + ": " + con.getResponseCode());
        con.disconnect();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        host = host == null ? "" : host.replaceAll(":\\d+$", "").toLowerCase();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        String key = host + path;

        if (exchange.getRequestMethod().equals("PUT")) {
            putFiles.put(key, body);
            reply(exchange, 200, "ok".getBytes(StandardCharsets.UTF_8));
        } else if (host.equals("ip-api.com") && path.equals("/json")) {
            // Always this failure, whereas ip-api.com answers a request with the caller's public
            // address, its location and status success.
            reply(exchange, 200, "{\"status\":\"fail\",\"message\":\"reserved range\",\"query\":\"127.0.0.1\"}"
                    .getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith("/myApps.php")) {
            reply(exchange, 200, myApps(parseForm(new String(body, StandardCharsets.UTF_8))).getBytes(StandardCharsets.UTF_8));
        } else if (putFiles.containsKey(key)) {
            reply(exchange, 200, putFiles.get(key));
        } else {
            File file = new File(new File(WWW, host), path);
            boolean inside = file.getCanonicalPath().startsWith(WWW.getCanonicalPath() + File.separator);
            if (inside && file.isFile()) reply(exchange, 200, Files.readAllBytes(file.toPath()));
            else reply(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The app's myApps.php by its action codes (Bazaar code / Google code). */
    private static String myApps(Map<String, String> form) {
        String action = form.getOrDefault("action", "");
        switch (action) {
            case "1": case "10":   // register a user: the new account id
                users.add(form.getOrDefault("userName", ""));
                return "success_" + users.size();
            case "2": case "11":   // account of a user
                return accountKnown(form) ? "success_" + form.get("userID") : "-1";
            case "3": case "12":   // order status report of a store purchase
                return accountKnown(form) ? "success_" + form.get("userID") : "-1";
            case "13": case "14":  // a custom Quran/Bible verse pair
                customPairs.add(form);
                return "success_" + customPairs.size();
            case "18": case "19":  // activation by order ID: a licence check, always refused here
                return "-1";
            default:
                return "-1";
        }
    }

    private static boolean accountKnown(Map<String, String> form) {
        try {
            int id = Integer.parseInt(form.getOrDefault("userID", "-1"));
            return id >= 1 && id <= users.size();
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** A repeated key keeps its last value, as PHP's $_POST does. */
    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
        }
        return form;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
