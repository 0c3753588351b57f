// Stand-in for the app's backend (not the real server, which can't be had): a small HTTP server
// (the JDK's HttpServer, Gson) answering POST /api/<endpoint> for every call of
// unnamed/SkinApiService.kt plus report/getReportIp, with JSON {"code","msg","data"} (HTTP 200;
// code 200 ok, 400 refused, 401 unknown token from the "token" header). State is kept per user and
// saved after each call to the JSON file named by -Dskin.server.state / SKIN_SERVER_STATE (none:
// memory only). Run: java -cp <classes>:<gson.jar> stubserver.SkinServer (port from
// -Dskin.server.port / SKIN_SERVER_PORT, default 18080). Tests: SkinServer.start(0).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Clock;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SkinServer {

    private static final Gson RESPONSE_GSON = new GsonBuilder().serializeNulls().create();
    private static final Gson STATE_GSON = new Gson();

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Api api;
    private final Path stateFile;

    private SkinServer(int port, Path stateFile) throws IOException {
        this.stateFile = stateFile;
        this.state = stateFile != null && Files.exists(stateFile) && Files.size(stateFile) > 0
                ? STATE_GSON.fromJson(Files.readString(stateFile), State.class)
                : new State();
        this.api = new Api(state, Catalog.load());
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 = any free one), keeping state in the file named by the setting. */
    public static SkinServer start(int port) throws IOException {
        String file = setting("skin.server.state", "SKIN_SERVER_STATE");
        return start(port, file == null || file.isEmpty() ? null : Path.of(file));
    }

    /** Starts on the port (0 = any free one), keeping state in stateFile (null: memory only). */
    public static SkinServer start(int port, Path stateFile) throws IOException {
        return new SkinServer(port, stateFile);
    }

    public static void main(String[] args) throws IOException {
        String port = setting("skin.server.port", "SKIN_SERVER_PORT");
        SkinServer server = start(port == null || port.isEmpty() ? 18080 : Integer.parseInt(port));
        System.out.println("stub server on " + server.baseUrl()
                + (server.stateFile == null ? " (state in memory)" : " (state in " + server.stateFile + ")"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL for this server, e.g. http://localhost:18080/api/. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Everything the server holds; read or change it inside synchronized (server.state()). */
    public State state() {
        return state;
    }

    /** The account that the token belongs to, or null. */
    public State.Account userByToken(String token) {
        synchronized (state) {
            return api.userByToken(token);
        }
    }

    /** The clock that gives "now" and "today" (tests may set a fixed or shifted one). */
    public void setClock(Clock clock) {
        api.clock = clock;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope;
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!"POST".equals(exchange.getRequestMethod())) {
                envelope = Api.envelope(405, "请使用POST", new JsonObject());
            } else if (!path.startsWith("/api/")) {
                envelope = Api.envelope(404, "接口不存在", new JsonObject());
            } else {
                JsonElement json;
                try {
                    json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body);
                } catch (RuntimeException e) {
                    json = null;
                }
                if (json == null || !json.isJsonObject()) {
                    envelope = Api.envelope(400, "请求格式错误", new JsonObject());
                } else {
                    String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
                    try {
                        synchronized (state) {
                            envelope = api.call(path.substring("/api/".length()), json.getAsJsonObject(),
                                    exchange.getRequestHeaders().getFirst("token"), ip);
                            save();
                        }
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        envelope = Api.envelope(500, "服务器繁忙", new JsonObject());
                    }
                }
            }
            byte[] bytes = RESPONSE_GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private void save() {
        if (stateFile == null) return;
        try {
            Path parent = stateFile.toAbsolutePath().getParent();
            Files.createDirectories(parent);
            Path tmp = Files.createTempFile(parent, "state", ".tmp");
            Files.writeString(tmp, STATE_GSON.toJson(state));
            Files.move(tmp, stateFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String setting(String property, String env) {
        String value = System.getProperty(property);
        return value != null ? value : System.getenv(env);
    }
}
