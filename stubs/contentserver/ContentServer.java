// Stand-in for the app's content server (content API, sign-in token, user data, audio files),
// which cannot be had: a small server on 127.0.0.1 answering every path the app calls from the
// data set of DataSet. Failures are HTTP 200 with errcode/errmsg, as the client expects.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer {
    static final int PAGE_SIZE = 30;
    private static HttpServer server;
    private static String baseUrl;
    private static final Gson gson = new Gson();
    private static DataSet data;
    /** Set by a test: audio answers stop after their first kilobyte until it is counted down, as on a slow network. */
    public static volatile java.util.concurrent.CountDownLatch audioHold;

    /**
     * Starts the server once and returns its base URL: on port 18080 (the app's default address),
     * or -Dcontentserver.port, or a free port when that one is taken; "qt.api" then names it.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("contentserver.port", 18080)), 0);
            } catch (IOException taken) {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            data = new DataSet(baseUrl);
            server.createContext("/", ContentServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "contentserver");
                t.setDaemon(true);
                return t;
            }));
            server.start();
            System.setProperty("qt.api", baseUrl);
        }
        return baseUrl;
    }

    /** Stops the server and its threads; the next start() begins afresh. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public static void main(String[] args) {
        System.out.println("Content server at " + start());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            if (path.startsWith("audio/")) {
                serveAudio(ex, path);
                return;
            }
            if (path.startsWith("img/") && data.images.containsKey(path)) {
                send(ex, 200, "image/jpeg", data.images.get(path), null);
                return;
            }
            if (path.startsWith("img/")) {
                // Pictures of the data set: a plain light shape sized for its use, its colour from the path.
                String use = path.split("/")[1];
                boolean wide = use.equals("banner") || use.equals("rank");
                send(ex, 200, "image/png", png(use.equals("popup") || wide ? 720 : 300, use.equals("popup") ? 960 : wide ? 220 : 300, path), null);
                return;
            }
            Request r = new Request(ex, path);
            Object answer = route(r);
            byte[] body = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, path.endsWith(".html") ? "text/html; charset=utf-8" : "application/json; charset=utf-8", body, null);
        } catch (RuntimeException e) {
            byte[] body = gson.toJson(error(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/json; charset=utf-8", body, null);
        }
    }

    /** The request: path, query, JSON body (or multipart bytes) and the signed-in user. */
    static class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final byte[] raw;
        final JsonObject json;
        final String userId;
        /** A token was sent that this server never issued (or issued to another user). */
        final boolean badToken;

        Request(HttpExchange ex, String path) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    String[] p = kv.split("=", 2);
                    query.put(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                }
            }
            raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject j = null;
            if (raw.length > 0 && type != null && type.contains("json")) {
                JsonElement el = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                j = el.isJsonObject() ? el.getAsJsonObject() : null;
            }
            json = j == null ? new JsonObject() : j;
            String token = ex.getRequestHeaders().getFirst("QT-Access-Token");
            userId = data.userOf(ex.getRequestHeaders().getFirst("QT-User-Id"), token);
            badToken = token != null && userId == null && !"".equals(data.tokens.get(token));
        }

        String q(String key) {
            return query.get(key);
        }

        int qInt(String key, int def) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }
    }

    private static final Pattern ID = Pattern.compile("(\\d+)");

    private static Object route(Request r) {
        String p = r.path;
        String[] seg = p.split("/");
        switch (p) {
            case "media/v7/tabs": return ok(data.tabs);
            case "media/v7/hotpage": return ok(data.hotpage(r.qInt("tab_id", 0)));
            case "media/v7/windows": return ok(r.qInt("tab_id", -1) == 0 ? data.windows : Collections.emptyList());
            case "media/v7/fullscreen": return ok(Collections.emptyList());
            case "media/v7/rankinglist": return ok(data.rankingList());
            case "media/v7/ranking": return ok(data.ranking(r.q("type"), r.qInt("category_id", 0)));
            case "media/v7/filter_tab": return ok(data.filterTab(r.qInt("category_id", 0)));
            case "media/v7/channelondemands": return page(data.filterAlbums(r.qInt("category_id", 0), r.q("attr_ids"), r.q("order"), r.q("ids")), r);
            case "media/v7/search": return page(data.search(r.q("keyword"), r.q("type")), r);
            case "media/v7/channellive_categories": return ok(data.radioCategories);
            case "media/v7/channellives": return page(data.radiosOf(r.qInt("category_id", 0)), r);
            case "auth/v7/access": return ok(data.issueToken(str(r.json, "coop_user_id")));
            case "user/v7/userinfo":
            case "user/v7/fav_channel":
            case "user/v7/fav_channel/sync":
            case "user/v7/listen_history":
            case "user/v7/listen_history/sync":
            case "pay/v7/subscriptions":
            case "pay/v7/price":
                return userRoute(r);
            case "user/v7/share":
                return ok(DataSet.m("url", data.base + "share/" + r.q("channel_id") + "/" + r.q("program_id")));
            case "common/v1/upload/image": return ok(data.storeImage(r.raw));
            case "about.html": return "<html><body><h1>About</h1></body></html>";
            default:
        }
        if (p.startsWith("media/v7/podcasters/")) {
            Object podcaster = data.podcaster(seg[3]);
            return podcaster == null ? error(10010, "主播不存在") : ok(podcaster);
        }
        Matcher id = seg.length > 3 ? ID.matcher(seg[3]) : null;
        if (id == null || !id.matches()) {
            return error(404, "没有该接口");
        }
        int n = Integer.parseInt(seg[3]);
        String rest = seg.length > 4 ? seg[4] : "";
        Map<String, Object> album = data.albums.get(n);
        Map<String, Object> radio = data.radios.get(n);
        switch (seg[0] + "/" + seg[1] + "/" + seg[2]) {
            case "media/v7/channelondemands":
                if (album == null) return error(10010, "专辑不存在");
                if (rest.isEmpty()) return ok(album);
                // recommendations come 10 to a page, as the related-albums list reads them
                if (rest.equals("recommends")) return page(data.recommends(n), Math.max(r.qInt("page", 1), 1), r.qInt("pagesize", 10));
                if (rest.equals("programs")) return programs(n, r);
                break;
            case "media/v7/channelondemand_access":
                if (album == null) return error(10010, "专辑不存在");
                return ok(data.access(r.userId, n));
            case "media/v7/channellives":
                if (radio == null) return error(10010, "电台不存在");
                return ok(rest.isEmpty() ? radio : data.schedule(n));
            case "sdk/v1/programs":
                return data.programEditions(r.userId, n);
            case "sdk/v1/channellives":
                if (radio == null) return error(10010, "电台不存在");
                return ok(data.editions("audio/live/" + n + ".wav"));
            default:
        }
        return error(404, "没有该接口");
    }

    private static Object userRoute(Request r) {
        if (r.badToken) {
            return error(10003, "无效的访问凭据");
        }
        if (r.userId == null) {
            return error(10024, "请先登录");
        }
        DataSet.User u = data.users.get(r.userId);
        switch (r.path) {
            case "user/v7/userinfo":
                if ("PUT".equals(r.method)) {
                    String nick = str(r.json, "nickname");
                    if (nick != null && nick.length() > 20) return error(10068, "昵称过长");
                    if (nick != null) u.info.put("nickname", nick);
                    if (str(r.json, "avatar") != null) u.info.put("avatar", str(r.json, "avatar"));
                }
                return ok(u.info);
            case "user/v7/fav_channel": return ok(data.favourites(u));
            case "user/v7/fav_channel/sync": data.syncFavourites(u, str(r.json, "add_list"), str(r.json, "del_list")); return ok(null);
            case "user/v7/listen_history": return ok(u.history);
            case "user/v7/listen_history/sync": data.syncHistory(u, r.json); return ok(null);
            case "pay/v7/subscriptions": return ok(data.subscriptions(u));
            default: return ok(data.price(str(r.json, "item_id")));
        }
    }

    /** The program page: by page, or the page that holds program_id when no page is given. */
    private static Object programs(int albumId, Request r) {
        List<Map<String, Object>> list = new ArrayList<>(data.programs.get(albumId));
        if ("desc".equals(r.q("order"))) Collections.reverse(list);
        int size = r.qInt("pagesize", PAGE_SIZE);
        int page = r.qInt("page", 0);
        if (page <= 0 && r.q("program_id") != null) {
            int pid = Integer.parseInt(r.q("program_id"));
            for (int i = 0; i < list.size(); i++) {
                if (((Number) list.get(i).get("id")).intValue() == pid) page = i / size + 1;
            }
        }
        return page(list, Math.max(page, 1), size);
    }

    private static Object page(List<?> all, Request r) {
        return page(all, Math.max(r.qInt("page", 1), 1), r.qInt("pagesize", PAGE_SIZE));
    }

    private static Map<String, Object> page(List<?> all, int page, int size) {
        int from = Math.min((page - 1) * size, all.size());
        Map<String, Object> m = ok(new ArrayList<>(all.subList(from, Math.min(from + size, all.size()))));
        m.put("page", page);
        m.put("pagesize", size);
        m.put("total", all.size());
        return m;
    }

    static Map<String, Object> ok(Object d) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", 0);
        m.put("errmsg", "");
        m.put("data", d);
        return m;
    }

    static Map<String, Object> error(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("errcode", code);
        m.put("errmsg", msg);
        return m;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A WAV tone as long as the program (or the live slot), whole (200) or the asked byte range (206), made as it is sent. */
    private static void serveAudio(HttpExchange ex, String path) throws IOException {
        Matcher m = ID.matcher(path.substring(path.lastIndexOf('/')));
        int seconds = m.find() ? data.seconds(path, Integer.parseInt(m.group(1))) : -1;
        if (seconds < 0) {
            send(ex, 404, "text/plain", new byte[0], null);
            return;
        }
        long length = Tone.length(seconds);
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher rm = range == null ? null : Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range);
        // A suffix range such as bytes=-500 has an empty first number, so it is answered as the
        // whole file with status 200. HTTP range rules read it as the last 500 bytes instead. When
        // several ranges are listed, only the first is read.
        boolean whole = rm == null || !rm.find() || rm.group(1).isEmpty();
        long from = whole ? 0 : Long.parseLong(rm.group(1));
        long to = whole || rm.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(rm.group(2)), length - 1);
        if (from >= length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + length);
            send(ex, 416, "audio/wav", new byte[0], null);
            return;
        }
        head(ex, whole ? 200 : 206, "audio/wav", to - from + 1, whole ? null : "bytes " + from + "-" + to + "/" + length);
        int id = Integer.parseInt(m.group(1));
        java.util.concurrent.CountDownLatch hold = audioHold;
        long head = hold == null ? to : Math.min(to, from + 1023);
        try (OutputStream os = ex.getResponseBody()) {
            Tone.write(os, id, seconds, from, head);
            if (head < to) {
                os.flush();
                try {
                    hold.await(30, java.util.concurrent.TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                Tone.write(os, id, seconds, head + 1, to);
            }
        }
    }

    /** A w x h PNG of one light colour whose hue follows the key: signature, IHDR, one IDAT of unfiltered rows, IEND. */
    private static byte[] png(int w, int h, String key) throws IOException {
        double hue = (key.hashCode() * 0x9E3779B9 >>> 16) % 360 * Math.PI / 180;
        byte[] row = new byte[1 + 3 * w];
        for (int i = 1; i < row.length; i++) row[i] = (byte) (195 + 45 * Math.cos(hue - (i - 1) % 3 * 2 * Math.PI / 3));
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream z = new java.util.zip.DeflaterOutputStream(rows)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        pngChunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        pngChunk(out, "IDAT", rows.toByteArray());
        pngChunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void pngChunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        java.io.DataOutputStream d = new java.io.DataOutputStream(out);
        d.writeInt(data.length);
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        d.write(head);
        d.write(data);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(head);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body, String contentRange) throws IOException {
        head(ex, status, type, body.length == 0 ? -1 : body.length, contentRange);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** Sets the answer's headers and sends its status and body length (-1: no body). */
    private static void head(HttpExchange ex, int status, String type, long length, String contentRange) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (contentRange != null) ex.getResponseHeaders().set("Content-Range", contentRange);
        ex.sendResponseHeaders(status, length);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
