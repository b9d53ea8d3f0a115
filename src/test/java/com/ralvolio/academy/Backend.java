package com.ralvolio.academy;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * The stand-in backend (stubs/server) for tests: started once per test JVM on a free port of
 * 127.0.0.1, which becomes the app's academy.baseUrl, with a copy of stubs/server/data that a test
 * may change. The server is global to the JVM, so its state lives in system properties, not
 * statics (Robolectric loads this class once per sandbox).
 */
public final class Backend {

    private Backend() {
    }

    /** Starts the server unless this JVM already has it, and resets its replies to the samples. */
    public static synchronized void start() throws Exception {
        if (System.getProperty("academy.backend.data") == null) {
            Path data = Files.createTempDirectory("backend");
            int port;
            try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = socket.getLocalPort();
            }
            Method main = Class.forName("StubServer").getMethod("main", String[].class);
            main.invoke(null, (Object) new String[]{String.valueOf(port), data.toString()});
            System.setProperty("academy.baseUrl", "http://127.0.0.1:" + port + "/");
            System.setProperty("academy.backend.data", data.toString());
        }
        reset();
    }

    /** Puts the sample replies of stubs/server/data back and forgets the requests of earlier tests. */
    public static void reset() throws IOException {
        HttpURLConnection forget = (HttpURLConnection) new URL(System.getProperty("academy.baseUrl") + "_last").openConnection();
        forget.setRequestMethod("DELETE");
        forget.getResponseCode();
        forget.disconnect();
        Path data = Paths.get(System.getProperty("academy.backend.data"));
        try (Stream<Path> files = Files.list(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.delete(file);
            }
        }
        try (Stream<Path> files = Files.list(Paths.get("stubs/server/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
    }

    /** Makes the server answer a path (e.g. "member/verifytoken") with this whole JSON reply. */
    public static void reply(String path, String json) throws IOException {
        Path data = Paths.get(System.getProperty("academy.backend.data"));
        Files.write(data.resolve(path.replace('/', '_') + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The sample reply that stubs/server/data holds for a path (e.g. "flower/floindex"). */
    public static String sample(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/server/data/" + path.replace('/', '_') + ".json")),
                StandardCharsets.UTF_8);
    }

    /** The last request body that the app sent on a path, or null when it sent none. */
    public static String lastBody(String path) throws IOException {
        URL url = new URL(System.getProperty("academy.baseUrl") + "_last/" + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
