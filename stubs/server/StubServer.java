/*
 * Stand-in for the app's backend (the paths of api/MainService.java); not the real server.
 *
 * Run: java stubs/server/StubServer.java [port] [dataDir]   (defaults: 8080, stubs/server/data)
 * It listens on 127.0.0.1 and answers every request with the whole JSON reply kept in
 * <dataDir>/<path with '/' replaced by '_'>.json, e.g. POST /member/verifytoken reads
 * data/member_verifytoken.json. A path whose first segment is "api" (the app's absolute URLs such
 * as .../api/login/wecharlogin) is the same path without that prefix. A path with no file
 * answers {"code":200,"msg":"ok","data":null}. Files are read on every request, so a run may put
 * its own replies there (e.g. code 1005 for a rejected token).
 *
 * The app sends token, timestamp and sign inside the JSON body (or as multipart parts / query
 * parameters) and sets no headers of its own; this server checks none of them, except that
 * member/verifytoken answers code 1005 to a request with an empty token, as to a logged-out user.
 *
 * GET /_last/<path> answers the last request body received on <path> (404 if none yet), with the
 * request's query string, if any, in the header X-Query, so a run can read what the app sent;
 * DELETE /_last forgets them all.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class StubServer {

    private static final String EMPTY_REPLY = "{\"code\":200,\"msg\":\"ok\",\"data\":null}";
    /** member/verifytoken refuses a request without a token as a rejected login (code 1005). */
    private static final String NO_TOKEN_REPLY = "{\"code\":1005,\"msg\":\"请先登录\",\"data\":null}";
    private static final Pattern TOKEN = Pattern.compile("\"token\"\\s*:\\s*\"[^\"]+\"");

    /** Last request per path: body bytes, its content type and the query string. */
    private static final class LastRequest {
        final byte[] body;
        final String contentType;
        final String query;

        LastRequest(byte[] body, String contentType, String query) {
            this.body = body;
            this.contentType = contentType;
            this.query = query;
        }
    }

    private final Path dataDir;
    private final Map<String, LastRequest> lastRequests = new ConcurrentHashMap<>();

    StubServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataDir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        if (args.length <= 1 && !Files.isDirectory(dataDir) && Files.isDirectory(Paths.get("data"))) {
            dataDir = Paths.get("data");
        }
        StubServer stub = new StubServer(dataDir.toAbsolutePath().normalize());
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + port + "/ with data from "
                + stub.dataDir);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = normalize(exchange.getRequestURI().getPath());
            if (path.equals("_last") && "DELETE".equals(exchange.getRequestMethod())) {
                lastRequests.clear();
                send(exchange, 204, "text/plain; charset=utf-8", new byte[0]);
                return;
            }
            if (path.startsWith("_last/")) {
                answerLast(exchange, path.substring("_last/".length()));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            lastRequests.put(path, new LastRequest(body,
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestURI().getRawQuery()));
            byte[] reply = path.equals("member/verifytoken") && !TOKEN.matcher(new String(body, StandardCharsets.UTF_8)).find()
                    ? NO_TOKEN_REPLY.getBytes(StandardCharsets.UTF_8) : replyFor(path);
            System.out.println(exchange.getRequestMethod() + " /" + path + " (" + body.length
                    + " bytes) -> " + reply.length + " bytes");
            send(exchange, 200, "application/json; charset=utf-8", reply);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8",
                    String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void answerLast(HttpExchange exchange, String path) throws IOException {
        LastRequest last = lastRequests.get(normalize(path));
        if (last == null) {
            send(exchange, 404, "text/plain; charset=utf-8",
                    ("no request yet on /" + normalize(path)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (last.query != null) {
            exchange.getResponseHeaders().add("X-Query", last.query);
        }
        send(exchange, 200, last.contentType != null ? last.contentType : "application/octet-stream",
                last.body);
    }

    /** The data file's reply for a path, or the empty reply when there is none. */
    private byte[] replyFor(String path) throws IOException {
        Path file = dataFile(path);
        return file != null ? Files.readAllBytes(file) : EMPTY_REPLY.getBytes(StandardCharsets.UTF_8);
    }

    private Path dataFile(String path) {
        if (path.isEmpty()) {
            return null;
        }
        String name = path.replace('/', '_').replaceAll("[^A-Za-z0-9_.-]", "_") + ".json";
        Path file = dataDir.resolve(name).normalize();
        return file.startsWith(dataDir) && Files.isRegularFile(file) ? file : null;
    }

    /** "/member/verifytoken/" and "/api/member/verifytoken" become "member/verifytoken". */
    private static String normalize(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.startsWith("api/") ? p.substring("api/".length()) : p;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            return input.readAllBytes();
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body)
            throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
