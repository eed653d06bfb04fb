/*
 * Stand-in for the company's backend server that the app reaches over HTTP (RetrofitClient, ApiService and the
 * package APIs): listens on 127.0.0.1 on a free port, reads the query parameters, form-encoded, JSON and
 * multipart bodies, answers in ResponseBean's envelope {"code","msg","data"} from the rules in Backend, and
 * serves uploaded files and the files the seed names (typed by their name) back. Start and stop it from tests,
 * or run main() as the start command.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    private final Backend backend = new Backend();
    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
    }

    /** Starts a stand-in with the seed data on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer(port);
        s.server.start();
        return s;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The address the app is pointed at, with a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last verification code the app asked to send to this phone. */
    public String verificationCode(String phone) {
        return backend.codeFor(phone);
    }

    /** The account that confirmed the login of the computer showing login code sid, or null. */
    public String pcLogin(String sid) {
        return backend.pcLoginOf(sid);
    }

    /** A test's own call: marks the company's order paid (or unpaid again). */
    public void setCompanyPaid(String companyId, boolean paid) {
        backend.setCompanyPaid(companyId, paid);
    }

    /** A test's own call: marks the company's service lapsed (renew), or not. */
    public void setCompanyLapsed(String companyId, boolean lapsed) {
        backend.setCompanyLapsed(companyId, lapsed);
    }

    /** A test's own call: the company asks account (from the computer) to report its place between begin and end (HH:mm). */
    public void requestLocation(String account, String begin, String end) {
        synchronized (backend) {
            for (Object part : backend.rules) if (part instanceof Home) ((Home) part).requestLocation(account, begin, end);
        }
    }

    /** The number of requests being answered now (a test waits until it is 0 again). */
    public int busy() {
        return busy.get();
    }

    private void serve(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            if ("GET".equals(exchange.getRequestMethod()) && backend.files.containsKey(path)) {
                String fileType = java.net.URLConnection.guessContentTypeFromName(path);
                if (fileType == null && !path.contains(".")) fileType = "text/html; charset=utf-8"; // the pages under mobile/
                send(exchange, fileType == null ? "application/octet-stream" : fileType, backend.files.get(path));
                return;
            }
            Map<String, JsonElement> params = new LinkedHashMap<>();
            List<Backend.Part> parts = new ArrayList<>();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, parts);
                // a form sent with its files carries the record's fields as JSON in its "entity" field
                JsonElement entity = params.get("entity");
                if (entity != null && entity.getAsString().trim().startsWith("{")) {
                    params.remove("entity");
                    params.putAll(JsonParser.parseString(entity.getAsString()).getAsJsonObject().asMap());
                }
            } else if (type.contains("json") || new String(body, StandardCharsets.UTF_8).trim().startsWith("{")) {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (json.isJsonObject()) params.putAll(json.getAsJsonObject().asMap());
                else if (!json.isJsonNull()) params.put("list", json);
            } else {
                form(new String(body, StandardCharsets.UTF_8), params);
            }
            // the query parameters (accessToken, appId, uid, apiVersion, group) are read after the body, so that
            // the identity AuthParamInterceptor adds is the one used
            form(exchange.getRequestURI().getRawQuery(), params);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            JsonObject answer = backend.handle(path.replaceAll("^/+|/+$", ""), params, parts, base);
            send(exchange, "application/json; charset=utf-8", Backend.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, "application/json; charset=utf-8", Backend.GSON.toJson(
                    Backend.answer("0", "服务器错误: " + e, null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            busy.decrementAndGet();
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void form(String encoded, Map<String, JsonElement> params) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue; // the app names some parameters "" (its hidden id name): they are kept
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    new JsonPrimitive(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")));
        }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Splits a multipart/form-data body into its text fields and its file parts. */
    private static void multipart(byte[] body, String boundary, Map<String, JsonElement> params, List<Backend.Part> parts) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher name = NAME.matcher(head), file = FILE_NAME.matcher(head);
            if (name.find()) {
                if (file.find()) parts.add(new Backend.Part(name.group(1), file.group(1), data));
                else params.put(name.group(1), new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** The start command: runs the stand-in on the given port (or a free one) until the process ends. */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + s.url() + " (seed account 13800000001 / 123456)");
    }
}
