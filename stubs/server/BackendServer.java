/*
 * Replacement of the backend that the app talks to (not served): a small working HTTP server on
 * 127.0.0.1 that does the real work behind every analytics.ApiPaths endpoint (see Backend), answering
 * {"errCode":0,"errMsg":"success","body":...}. It also serves the episode media (media/<videoId>/<N>.mp4),
 * generated PNG covers (media/cover/<videoId>.png), uploaded files (media/upload/<name>), the agreement
 * pages (web/<name>.html), an SMS outbox (sms/outbox?phone=) in place of an SMS gateway, and the analytics
 * data points received (statistic/points).
 * Run: java -cp <classes>:<gson jar> server.BackendServer [port]; tests: BackendServer.start(0).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One uploaded multipart part. */
    static final class Part {
        String name, filename, contentType;
        byte[] content;
    }

    /** A request with its parameters from the query string, a form body, a JSON body or multipart text parts. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> replyHeaders = new LinkedHashMap<>();
        final List<Part> files = new ArrayList<>();
        byte[] body = new byte[0];
        JsonElement json;
        String pathParam;

        String str(String name) {
            return params.get(name);
        }

        Long lng(String name) {
            String v = str(name);
            try {
                return v == null || v.isEmpty() ? null : Long.valueOf(v.trim());
            } catch (NumberFormatException e) {
                throw Backend.bad("参数格式错误: " + name);
            }
        }

        int integer(String name, int def) {
            Long v = lng(name);
            return v == null ? def : v.intValue();
        }

        String token() {
            String t = headers.get("authentication");
            return t == null || t.trim().isEmpty() ? null : t.trim();
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8).trim();
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Backend backend;
    private final Path dir;
    private final Map<Long, byte[]> covers = new HashMap<>();
    private byte[] episode;

    private BackendServer(HttpServer http, ExecutorService pool, Backend.Data data, Path dir) {
        this.http = http;
        this.pool = pool;
        this.dir = dir;
        this.backend = new Backend(data, "http://127.0.0.1:" + http.getAddress().getPort() + "/");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8360);
        BackendServer server = start(port);
        System.out.println("Backend replacement listening at " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with fresh state from the data file. */
    public static BackendServer start(int port) {
        try {
            String prop = System.getProperty("server.data");
            Path file = Paths.get(prop != null ? prop : "stubs/server/data.json");
            Path dir = null;
            String json;
            if (prop != null || Files.exists(file)) {
                json = Files.readString(file);
                dir = file.toAbsolutePath().getParent();
            } else {
                json = new String(resource("data.json"), StandardCharsets.UTF_8);
            }
            Backend.Data data = GSON.fromJson(json, Backend.Data.class);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-server");
                t.setDaemon(true);
                return t;
            });
            BackendServer server = new BackendServer(http, pool, data, dir);
            http.createContext("/", server::serve);
            http.setExecutor(pool);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return backend.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/server/" + name)) {
            if (in == null) throw new IOException("not found: stubs/server/" + name);
            return in.readAllBytes();
        }
    }

    private byte[] shipped(String name) throws IOException {
        return dir != null ? Files.readAllBytes(dir.resolve(name)) : resource(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8).replaceFirst("^/+", "");
            if (path.startsWith("media/") || path.startsWith("web/")) {
                serveFile(ex, path);
                return;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            int status = 200;
            Req r = new Req();
            try {
                r = read(ex);
                Object body = backend.handle(path, r);
                answer.put("errCode", 0);
                answer.put("errMsg", "success");
                answer.put("body", body);
            } catch (Backend.ApiError e) {
                status = e.code == 404 ? 404 : 200;
                answer.put("errCode", e.code);
                answer.put("errMsg", e.getMessage());
                answer.put("body", null);
            }
            r.replyHeaders.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        form(ex.getRequestURI().getRawQuery(), r.params);
        r.body = ex.getRequestBody().readAllBytes();
        String type = r.headers.getOrDefault("content-type", "").toLowerCase();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(r.headers.getOrDefault("content-type", ""));
        if (type.startsWith("multipart/") && boundary.find()) {
            for (Part p : multipart(r.body, boundary.group(1))) {
                if (p.filename != null) r.files.add(p);
                else r.params.putIfAbsent(p.name, new String(p.content, StandardCharsets.UTF_8));
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(r.text(), r.params);
        } else if (!r.text().isEmpty()) {
            try {
                r.json = JsonParser.parseString(r.text());
            } catch (RuntimeException e) {
                if (type.contains("json")) throw Backend.bad("JSON 格式错误");
            }
            if (r.json != null && r.json.isJsonObject()) {
                r.json.getAsJsonObject().entrySet().forEach(m -> {
                    if (m.getValue().isJsonPrimitive()) r.params.putIfAbsent(m.getKey(), m.getValue().getAsString());
                });
            }
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static List<Part> multipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = group(head, "[; ]name=\"([^\"]*)\"");
            p.filename = group(head, "filename=\"([^\"]*)\"");
            p.contentType = group(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            p.content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String group(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        Matcher episodeMatch = Pattern.compile("media/(\\d+)/(\\d+)\\.mp4").matcher(path);
        Matcher coverMatch = Pattern.compile("media/cover/(\\d+)\\.png").matcher(path);
        Matcher pageMatch = Pattern.compile("web/([\\w-]+)\\.html").matcher(path);
        if (episodeMatch.matches()) {
            Backend.Drama d = backend.drama(Long.parseLong(episodeMatch.group(1)));
            int n = Integer.parseInt(episodeMatch.group(2));
            if (d != null && n >= 1 && n <= d.renewEpisodes) {
                synchronized (this) {
                    if (episode == null) episode = shipped("media/episode.mp4");
                }
                sendRange(ex, "video/mp4", episode);
                return;
            }
        } else if (coverMatch.matches()) {
            long id = Long.parseLong(coverMatch.group(1));
            if (backend.drama(id) != null) {
                byte[] png;
                synchronized (covers) {
                    png = covers.computeIfAbsent(id, k -> solidPng(90, 120, (int) (k * 0x9E3779B1L) & 0x7F7F7F | 0x404040));
                }
                send(ex, 200, "image/png", png);
                return;
            }
        } else if (path.startsWith("media/upload/")) {
            Backend.Upload up = backend.uploaded(path.substring("media/upload/".length()));
            if (up != null) {
                send(ex, 200, up.type, up.bytes);
                return;
            }
        } else if (pageMatch.matches() && backend.data.pages.containsKey(pageMatch.group(1))) {
            Backend.WebPage p = backend.data.pages.get(pageMatch.group(1));
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(p.title)
                    + "</title></head><body><h1>" + esc(p.title) + "</h1>");
            for (String para : p.text) html.append("<p>").append(esc(para)).append("</p>");
            send(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain; charset=utf-8", ("not found: " + path).getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** Serves bytes, honouring a single "Range: bytes=a-b" as players ask for. */
    private static void sendRange(HttpExchange ex, String type, byte[] all) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
            send(ex, 200, type, all);
            return;
        }
        long len = all.length, from, to;
        if (m.group(1).isEmpty()) {
            from = Math.max(0, len - Long.parseLong(m.group(2)));
            to = len - 1;
        } else {
            from = Long.parseLong(m.group(1));
            to = m.group(2).isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(m.group(2)));
        }
        if (from >= len || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + len);
            send(ex, 416, type, new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        send(ex, 206, type, java.util.Arrays.copyOfRange(all, (int) from, (int) to + 1));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        if (head) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** A w x h PNG of one RGB colour, encoded by hand (no AWT). */
    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
