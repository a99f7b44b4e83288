// Stand-in for the app's content server: a small HTTPS server that answers the content API from the catalogue in stubs/server/catalogue.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the content API the app calls (addresses handed out by stubs/native-lib) from
 * catalogue.json: every answer is a query over the catalogue, and every URL in an answer points
 * back at this server. Run from the project folder, or set -Dlyrical.server.dir to stubs/server.
 */
public final class ContentServer {
    private static final int PAGE = 30;
    private static final char[] PASSWORD = "lyrical".toCharArray();
    /** JVM-wide marker: a server started by any class loader answers later start() calls. */
    private static final String RUNNING = "lyrical.server.base";
    private static final String JSON = "application/json; charset=utf-8";

    /** URL kind -> catalogue list and the field naming the file. */
    private static final Map<String, String[]> FILES = new HashMap<>();

    static {
        FILES.put("videos", new String[]{"videos", "file"});
        FILES.put("thumbs", new String[]{"videos", "thumb"});
        FILES.put("songs", new String[]{"songs", "file"});
        FILES.put("templates", new String[]{"templates", "thumb"});
        FILES.put("previews", new String[]{"templates", "video"});
        FILES.put("packages", new String[]{"templates", "package"});
        FILES.put("apps", new String[]{"apps", "image"});
    }

    private final String base;
    private final Path media;
    private final Path policy;
    private final JsonObject catalogue;

    private ContentServer(String base, Path folder) throws IOException {
        this.base = base;
        this.media = folder.resolve("media");
        this.policy = folder.resolve("policy.html");
        this.catalogue = JsonParser.parseString(
                new String(Files.readAllBytes(folder.resolve("catalogue.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts the server once per JVM on 127.0.0.1 and the port of LYRICAL_SERVER; returns that base address. */
    public static synchronized String start() {
        String running = System.getProperty(RUNNING);
        if (running != null) {
            return running;
        }
        String setting = System.getenv("LYRICAL_SERVER");
        if (setting == null || setting.isEmpty()) {
            throw new IllegalStateException("LYRICAL_SERVER is not set (e.g. https://127.0.0.1:8443)");
        }
        String base = setting.endsWith("/") ? setting.substring(0, setting.length() - 1) : setting;
        Path dir = Paths.get(System.getProperty("lyrical.server.dir", "stubs/server"));
        try {
            ContentServer content = new ContentServer(base, dir.resolve("catalogue"));
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(dir.resolve("localhost.p12"))) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, PASSWORD);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);

            HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", URI.create(base).getPort()), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(tls));
            server.createContext("/", content::handle);
            server.setExecutor(Executors.newCachedThreadPool(task -> {
                Thread thread = new Thread(task, "content-server");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("content server did not start on " + base, e);
        }
        System.setProperty(RUNNING, base);
        return base;
    }

    /** Command line: LYRICAL_SERVER=https://127.0.0.1:PORT java -cp ... server.ContentServer */
    public static void main(String[] args) throws InterruptedException {
        System.out.println("content server at " + start());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath();
            switch (path) {
                case "/api/short": // E1: every short video
                    send(exchange, 200, JSON, data(videos(v -> v.get("short").getAsBoolean(), false)));
                    return;
                case "/api/videos": { // E2: one category, 30 from the offset page_no
                    int catid = number(params, "catid", -1);
                    List<JsonObject> found = select("videos", v -> v.get("catid").getAsInt() == catid);
                    send(exchange, 200, JSON, data(videoItems(page(found, number(params, "page_no", 0)), true)));
                    return;
                }
                case "/api/feed": { // E3: a feed (filter) and tag, 30 from the offset page (counted from 1)
                    String filter = params.getOrDefault("filter", "");
                    String tags = params.getOrDefault("tags", "");
                    List<JsonObject> found = select("videos", v -> contains(v, "feeds", filter)
                            && (tags.isEmpty() || contains(v, "tags", tags)));
                    int offset = Math.max(number(params, "page", 1), 1) - 1;
                    JsonObject answer = new JsonObject();
                    if (offset >= found.size()) {
                        answer.addProperty("success", "false");
                    } else {
                        answer.addProperty("success", "true");
                        JsonArray items = new JsonArray();
                        for (JsonObject video : page(found, offset)) {
                            JsonObject item = new JsonObject();
                            item.addProperty("video_thumb", url("thumbs", video, "thumb"));
                            item.addProperty("video_url", url("videos", video, "file"));
                            item.addProperty("title", video.get("name").getAsString());
                            items.add(item);
                        }
                        answer.add("items", items);
                    }
                    send(exchange, 200, JSON, answer);
                    return;
                }
                case "/api/status": { // E4: the videos of one category label
                    String label = params.getOrDefault("category", "");
                    send(exchange, 200, JSON, data(videos(v -> v.get("category").getAsString().equals(label), true)));
                    return;
                }
                case "/magical/get_data_magical.php": {
                    JsonObject data = new JsonObject();
                    data.add("templates", templates(t -> true));
                    data.add("categories", catalogue.getAsJsonArray("templateCategories"));
                    send(exchange, 200, JSON, wrap("data", data));
                    return;
                }
                case "/magical/get_data_magical_catwise.php": {
                    int catId = number(params, "cat_id", -1);
                    JsonArray found = templates(t -> t.get("cat_id").getAsInt() == catId);
                    // a category with no templates: an answer without "data"
                    send(exchange, 200, JSON, found.size() == 0 ? new JsonObject() : wrap("data", wrap("templates", found)));
                    return;
                }
                case "/api/moreapps":
                    send(exchange, 200, JSON, moreApps(params.getOrDefault("package", "")));
                    return;
                case "/api/songs": { // songs of one language and one category
                    int language = number(params, "language", -1);
                    int category = number(params, "category", -1);
                    JsonArray songs = new JsonArray();
                    for (JsonObject song : select("songs", s -> s.get("language").getAsInt() == language
                            && s.get("category").getAsInt() == category)) {
                        JsonObject item = new JsonObject();
                        item.addProperty("name", song.get("name").getAsString());
                        item.addProperty("lyrics", song.get("lyrics").getAsString());
                        item.addProperty("audio", url("songs", song, "file"));
                        item.addProperty("audio_size", Files.size(media.resolve(song.get("file").getAsString())));
                        songs.add(item);
                    }
                    send(exchange, 200, JSON, wrap("data", songs));
                    return;
                }
                case "/api/wallpapers": {
                    JsonArray walls = new JsonArray();
                    for (JsonObject wall : select("wallpapers", w -> true)) {
                        walls.add(wrap("id", wall.get("id")));
                    }
                    send(exchange, 200, JSON, walls);
                    return;
                }
                case "/policy.html":
                    sendFile(exchange, policy);
                    return;
                default:
                    sendFile(exchange, file(path));
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "text/plain", "bad number: " + e.getMessage());
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", e.toString());
        }
    }

    /** The more-apps list without the asking app, with that app's ad settings and replacement package. */
    private JsonObject moreApps(String asking) {
        JsonObject answer = new JsonObject();
        for (String type : new String[]{"icon", "banner"}) {
            JsonArray apps = new JsonArray();
            for (JsonObject app : select("apps", a -> a.get("type").getAsString().equals(type)
                    && !a.get("link").getAsString().equals(asking))) {
                JsonObject item = app.deepCopy();
                item.addProperty("image", url("apps", app, "image"));
                apps.add(item);
            }
            answer.add(type, apps);
        }
        List<JsonObject> settings = select("packages", p -> p.get("package").getAsString().equals(asking));
        answer.addProperty("newpackage", settings.isEmpty() ? "" : settings.get(0).get("newpackage").getAsString());
        if (!settings.isEmpty()) {
            JsonArray ads = new JsonArray();
            ads.add(settings.get(0).get("googleadx"));
            answer.add("googleadx", ads);
        }
        return answer;
    }

    /** /media/<kind>/<id>.<ext> and /images/{small,Full_HD}/<id>.jpg: the catalogue entry's file. */
    private Path file(String path) {
        String[] parts = path.split("/");
        if (parts.length != 4) {
            return null;
        }
        String id = parts[3].replaceFirst("\\.[^.]*$", "");
        String[] source = null;
        if (parts[1].equals("media")) {
            source = FILES.get(parts[2]);
        } else if (parts[1].equals("images")) {
            source = parts[2].equals("small") ? new String[]{"wallpapers", "small"}
                    : parts[2].equals("Full_HD") ? new String[]{"wallpapers", "full"} : null;
        }
        if (source == null) {
            return null;
        }
        String field = source[1];
        List<JsonObject> found = select(source[0], e -> e.get("id").getAsString().equals(id));
        return found.isEmpty() ? null : media.resolve(found.get(0).get(field).getAsString());
    }

    private String url(String kind, JsonObject entry, String field) {
        String file = entry.get(field).getAsString();
        return base + "/media/" + kind + "/" + entry.get("id").getAsString() + file.substring(file.lastIndexOf('.'));
    }

    private List<JsonObject> select(String list, Predicate<JsonObject> rule) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement entry : catalogue.getAsJsonArray(list)) {
            if (rule.test(entry.getAsJsonObject())) {
                found.add(entry.getAsJsonObject());
            }
        }
        return found;
    }

    private JsonArray videos(Predicate<JsonObject> rule, boolean named) {
        return videoItems(select("videos", rule), named);
    }

    private JsonArray videoItems(List<JsonObject> videos, boolean named) {
        JsonArray items = new JsonArray();
        for (JsonObject video : videos) {
            JsonObject item = new JsonObject();
            item.addProperty("thumb", url("thumbs", video, "thumb"));
            item.addProperty("video", url("videos", video, "file"));
            if (named) {
                item.addProperty("name", video.get("name").getAsString());
            }
            items.add(item);
        }
        return items;
    }

    private JsonArray templates(Predicate<JsonObject> rule) {
        JsonArray items = new JsonArray();
        for (JsonObject template : select("templates", rule)) {
            JsonObject item = template.deepCopy();
            item.remove("thumb");
            item.remove("video");
            item.remove("package");
            item.addProperty("thumb_url", url("templates", template, "thumb"));
            item.addProperty("video_url", url("previews", template, "video"));
            item.addProperty("package_url", url("packages", template, "package"));
            items.add(item);
        }
        return items;
    }

    private static List<JsonObject> page(List<JsonObject> all, int offset) {
        int from = Math.min(Math.max(offset, 0), all.size());
        return all.subList(from, Math.min(from + PAGE, all.size()));
    }

    private static boolean contains(JsonObject entry, String list, String value) {
        for (JsonElement element : entry.getAsJsonArray(list)) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject data(JsonArray items) {
        return wrap("data", items);
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static int number(Map<String, String> params, String key, int absent) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? absent : Integer.parseInt(value.trim());
    }

    /** Query parameters, and for a POST the form body too. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
        }
        return params;
    }

    private static void parse(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        if (file == null || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found: " + exchange.getRequestURI().getPath());
            return;
        }
        String name = file.getFileName().toString();
        String type = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".jpg") ? "image/jpeg" : name.endsWith(".png") ? "image/png" : name.endsWith(".zip") ? "application/zip"
                : "text/html; charset=utf-8";
        send(exchange, 200, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) {
                out.write(bytes);
            }
        }
    }
}
