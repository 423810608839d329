// Part of the content server stand-in: its small data set (tabs, categories, albums with free and
// paid programs, live radios with weekly schedules, rankings, ad windows, users with favourites,
// history and purchases) and the rules that answer from it.
package contentserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

final class DataSet {
    static final String SCHEME = "sdkqingtingfm://sdk.qingting.fm/";
    final String base;
    final Map<Integer, Map<String, Object>> albums = new LinkedHashMap<>();
    final Map<Integer, List<Map<String, Object>>> programs = new HashMap<>();
    final Map<Integer, Map<String, Object>> radios = new LinkedHashMap<>();
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger counter = new AtomicInteger();
    final List<Object> tabs;
    final List<Object> windows;
    final Object radioCategories;

    static final class User {
        final Map<String, Object> info = new LinkedHashMap<>();
        final Set<Integer> favourites = new LinkedHashSet<>();
        final List<Map<String, Object>> history = new ArrayList<>();
        /** album id -> bought program ids (empty: the whole album). */
        final Map<Integer, List<Integer>> purchases = new LinkedHashMap<>();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    DataSet(String base) {
        this.base = base;
        tabs = Arrays.asList(m("id", 0, "name", "精选"), m("id", 1, "name", "广播"),
                m("id", 3617, "name", "有声书"), m("id", 521, "name", "相声"));
        // id, title, category, attribute ids, programs, free programs (all = free album), item type, price, playcount, growth, updated
        album(101, "三体广播剧", 3617, "1,11", 65, 65, null, 0, 98000, 50, "2024-05-01");
        album(102, "明朝那些事儿", 3617, "2,12", 40, 3, "channel_programs", 0.2f, 76000, 900, "2024-05-20");
        album(103, "郭德纲相声精选", 521, "4,11", 12, 12, null, 0, 120000, 10, "2024-03-02");
        album(104, "鬼吹灯全集", 3617, "2,11", 20, 2, "channel", 29.9f, 66000, 300, "2024-04-11");
        album(105, "单口相声大全", 521, "3,12", 10, 2, "channel_programs", 0.5f, 30000, 700, "2024-06-01");
        album(106, "三国演义评书", 3617, "1,12", 8, 8, null, 0, 45000, 20, "2024-01-15");
        album(107, "英语晨读", 3617, "1,11", 5, 5, null, 0, 8000, 5, "2024-06-10");
        album(108, "相声新势力", 521, "4,12", 6, 6, null, 0, 15000, 60, "2024-02-20");
        // a category of 31 short albums, more than one page: types alternate, every third is ongoing
        for (int i = 1; i <= 31; i++) album(200 + i, "故事" + i, 3618, (i % 2 == 0 ? "2," : "1,") + (i % 3 == 0 ? "12" : "11"), 1, 1, null, 0, 100 + i, 0, "2023-01-01");
        radio(386, "中国之声", 5, 10, 500000);
        radio(387, "音乐之声", 5, 11, 300000);
        radio(388, "北京交通广播", 5, 10, 200000);
        radio(389, "经典音乐广播", 6, 11, 100000);
        radioCategories = m("regions", Arrays.asList(m("id", 5, "title", "北京"), m("id", 6, "title", "上海"), m("id", 7, "title", "广东")),
                "content", Arrays.asList(m("id", 10, "title", "新闻"), m("id", 11, "title", "音乐")));
        windows = Arrays.asList(m("type", "pop-up", "max_show_times", 1, "duration", 1, "name", "会员特惠",
                "items", Arrays.asList(m("id", "2", "reportId", "w2", "title", "会员特惠", "pic", base + "img/popup/2.png",
                        "url", SCHEME + "channels/104", "type", "pop-up", "delayTime", 1, "name", "会员特惠"))),
                m("type", "float", "max_show_times", 1, "duration", 5, "name", "新书上架",
                "items", Arrays.asList(m("id", 1, "reportId", "w1", "title", "新书上架", "pic", base + "img/float/1.png",
                        "url", SCHEME + "channels/102", "type", "float", "delayTime", 3, "name", "新书上架"))));
        User u = user("1001");
        u.favourites.addAll(Arrays.asList(101, 386));
        u.history.add(m("channel_id", 101, "program_id", 101002, "position", 1, "play_time", "2024-06-01 20:00:00",
                "type", "channel_ondemand"));
        fillHistory(u.history.get(0));
        u.purchases.put(104, new ArrayList<>());
        u.purchases.put(102, new ArrayList<>(Arrays.asList(102004, 102005)));
        user("1002");
    }

    private void album(int id, String title, int category, String attrs, int count, int free, String itemType,
                       float price, int playcount, int growth, String updated) {
        String thumb = base + "img/album/" + id + ".jpg";
        Map<String, Object> a = m("id", id, "title", title, "description", title + "，精彩节目每日更新。",
                "thumb", thumb, "thumbs", m("small_thumb", thumb, "medium_thumb", thumb, "large_thumb", thumb),
                "playcount", String.valueOf(playcount), "program_count", count,
                "podcasters", Arrays.asList(m("podcaster_id", "p" + id, "avatar", base + "img/podcaster/" + id + ".jpg", "nickname", "主播" + id)),
                "is_free", itemType == null, "is_finished", attrs.endsWith("11") ? 1 : 0, "type", "channel_ondemand",
                "update_time", updated + " 08:00:00", "category_id", category, "attr_ids", attrs, "growth", growth);
        if (itemType != null) {
            a.put("purchase_items", Arrays.asList(m("item_id", "item" + id, "item_type", itemType, "price", price * 1.5f, "promotional_price", price)));
        }
        albums.put(id, a);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            // 3, 13, 23, 33 seconds in turn
            list.add(m("id", id * 1000 + i, "title", title + " 第" + i + "集", "duration", 3 + (i - 1) % 4 * 10, "is_free", i <= free,
                    "update_time", updated + " 08:00:00", "sequence", i, "channel_id", id, "channel_title", title,
                    "type", "program_ondemand", "thumb", thumb));
        }
        programs.put(id, list);
    }

    private void radio(int id, String title, int region, int content, int playcount) {
        String thumb = base + "img/radio/" + id + ".jpg";
        radios.put(id, m("id", id, "title", title, "channel_title", title, "description", title + "直播",
                "thumb", thumb, "thumbs", m("small_thumb", thumb, "medium_thumb", thumb, "large_thumb", thumb),
                "playcount", String.valueOf(playcount), "type", "channel_live", "is_free", true,
                "podcasters", new ArrayList<>(), "region_id", region, "category_id", content));
    }

    User user(String id) {
        return users.computeIfAbsent(id, k -> {
            User u = new User();
            u.info.putAll(m("user_id", k, "nickname", "听友" + k, "avatar", base + "img/avatar/" + k + ".jpg",
                    "gender", "m", "birthday", "1990-01-01", "age", 34, "job", "", "description", ""));
            return u;
        });
    }

    /** A token for the user (made on first sign-in) or, without a user id, an anonymous one. */
    Map<String, Object> issueToken(String coopUserId) {
        String uid = coopUserId == null ? "" : coopUserId;
        String token = (uid.isEmpty() ? "anon-" : "tok-" + uid + "-") + counter.incrementAndGet();
        if (!uid.isEmpty()) {
            user(uid);
        }
        tokens.put(token, uid);
        return m("access_token", token, "refresh_token", "r" + token, "expires_in", 7200, "user_id", uid);
    }

    /** The user whose id and token headers match a token this server issued, else null. */
    String userOf(String userId, String token) {
        return token != null && userId != null && !userId.isEmpty() && userId.equals(tokens.get(token)) ? userId : null;
    }

    List<Object> hotpage(int tab) {
        List<Object> sections = new ArrayList<>();
        if (tab == 1) {
            sections.add(section("GridRecommend", "热门电台", new ArrayList<>(radios.values()), "radio/", ""));
            return sections;
        }
        List<Map<String, Object>> list = albums.values().stream()
                .filter(a -> tab == 0 || a.get("category_id").equals(tab)).collect(Collectors.toList());
        // a category tab's sections link (更多) to the album list of the category
        String more = tab == 0 ? "" : SCHEME + "categories/" + tab;
        sections.add(section("Banner", "", list.subList(0, Math.min(2, list.size())), "channels/", more));
        sections.add(section("ListRecommend", "猜你喜欢", list, "channels/", more));
        sections.add(section("GridRecommend", "热门推荐", byKey(list, "playcount"), "channels/", more));
        if (tab == 0) {
            sections.add(1, section("IconGrid", "", list.subList(0, Math.min(5, list.size())), "channels/", more));
            sections.add(section("TopicGrid", "专题", list.subList(0, Math.min(2, list.size())), "channels/", more));
        }
        return sections;
    }

    private Map<String, Object> section(String type, String title, List<Map<String, Object>> list, String scheme, String more) {
        // banners are screen-wide pictures, the others the items' covers
        List<Object> items = list.stream().map(a -> m("img_url", type.equals("Banner") ? base + "img/banner/" + a.get("id") + ".jpg" : a.get("thumb"),
                "url_scheme", SCHEME + scheme + a.get("id"),
                "title", a.get("title"), "playcount", a.get("playcount"), "rec_words", a.get("description"))).collect(Collectors.toList());
        return m("type", type, "title", title, "img_url", "", "url_scheme", more, "metadata", m("title", title), "items", items);
    }

    private static List<Map<String, Object>> byKey(List<Map<String, Object>> list, String key) {
        List<Map<String, Object>> out = new ArrayList<>(list);
        out.sort(Comparator.comparing((Map<String, Object> a) -> {
            Object v = a.get(key);
            return v instanceof String && ((String) v).matches("\\d+") ? Long.valueOf((String) v)
                    : v instanceof Number ? ((Number) v).longValue() : (long) String.valueOf(v).hashCode();
        }).reversed());
        return out;
    }

    List<Map<String, Object>> ranking(String type, int category) {
        if ("channellive".equals(type)) return byKey(new ArrayList<>(radios.values()), "playcount");
        List<Map<String, Object>> list = new ArrayList<>(albums.values());
        switch (type == null ? "" : type) {
            case "growth": return byKey(list, "growth");
            case "new":
                list.sort(Comparator.comparing((Map<String, Object> a) -> (String) a.get("update_time")).reversed());
                return list;
            case "hotsale":
                return byKey(list.stream().filter(a -> a.get("purchase_items") != null
                        && (category == 0 || a.get("category_id").equals(category))).collect(Collectors.toList()), "playcount");
            default: return byKey(list, "playcount");
        }
    }

    /** The album ranks and the radio rank, each with its preview: the titles of its first three items. */
    List<Object> rankingList() {
        List<Object> albumRanks = new ArrayList<>();
        for (String[] rank : new String[][]{{"飙升榜", "growth"}, {"新品榜", "new"}, {"热播榜", "hot"}, {"畅销榜", "hotsale"}}) {
            albumRanks.add(m("imgUrl", base + "img/rank/" + rank[0] + ".png", "preview", top3(ranking(rank[1], 0))));
        }
        return Arrays.asList(m("name", "专辑榜", "items", albumRanks),
                m("name", "电台榜", "items", Arrays.asList(m("imgUrl", base + "img/rank/电台榜.png",
                        "preview", top3(ranking("channellive", 0))))));
    }

    private static final String[][] ATTRS = {{"1", "小说"}, {"2", "历史"}, {"3", "单口"}, {"4", "对口"}, {"11", "完结"}, {"12", "连载"}};

    /** The filters of a category (0: all): the types (ids under 10) and states its albums have, and the orders. */
    Map<String, Object> filterTab(int category) {
        Set<String> used = albums.values().stream().filter(a -> category == 0 || a.get("category_id").equals(category))
                .flatMap(a -> Arrays.stream(((String) a.get("attr_ids")).split(","))).collect(Collectors.toSet());
        List<Object> types = new ArrayList<>();
        List<Object> states = new ArrayList<>();
        for (String[] attr : ATTRS) {
            if (used.contains(attr[0])) (attr[0].length() == 1 ? types : states).add(m("id", attr[0], "item", attr[1]));
        }
        return m("filters", Arrays.asList(m("name", "类型", "values", types), m("name", "状态", "values", states)),
                "orders", Arrays.asList(m("id", "hot", "item", "最热"), m("id", "new", "item", "最新")));
    }

    private static List<Object> top3(List<Map<String, Object>> list) {
        return list.stream().limit(3).map(a -> a.get("title")).collect(Collectors.toList());
    }

    List<Map<String, Object>> filterAlbums(int category, String attrIds, String order, String ids) {
        List<String> wanted = attrIds == null || attrIds.isEmpty() ? new ArrayList<>() : Arrays.asList(attrIds.split(","));
        List<String> idList = ids == null || ids.isEmpty() ? null : Arrays.asList(ids.split(","));
        List<Map<String, Object>> list = albums.values().stream()
                .filter(a -> category == 0 || a.get("category_id").equals(category))
                .filter(a -> Arrays.asList(((String) a.get("attr_ids")).split(",")).containsAll(wanted))
                .filter(a -> idList == null || idList.contains(String.valueOf(a.get("id"))))
                .collect(Collectors.toList());
        if ("new".equals(order)) return ranking("new", 0).stream().filter(list::contains).collect(Collectors.toList());
        return "hot".equals(order) ? byKey(list, "playcount") : list;
    }

    List<Map<String, Object>> recommends(int albumId) {
        Object category = albums.get(albumId).get("category_id");
        return albums.values().stream().filter(a -> a.get("category_id").equals(category) && !a.get("id").equals(albumId))
                .collect(Collectors.toList());
    }

    /** Titles and descriptions holding the keyword, of the type asked ("all": albums, radios, programs). */
    List<Map<String, Object>> search(String keyword, String type) {
        String k = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        String t = type == null ? "all" : type;
        List<Map<String, Object>> pool = new ArrayList<>();
        if (t.equals("all") || t.equals("channel_ondemand")) pool.addAll(albums.values());
        if (t.equals("all") || t.equals("channel_live")) pool.addAll(radios.values());
        if (t.equals("all") || t.equals("program_ondemand")) programs.values().forEach(pool::addAll);
        return pool.stream().filter(a -> String.valueOf(a.get("title")).toLowerCase(Locale.ROOT).contains(k)
                || String.valueOf(a.get("description")).toLowerCase(Locale.ROOT).contains(k)).collect(Collectors.toList());
    }

    List<Map<String, Object>> radiosOf(int category) {
        return radios.values().stream().filter(r -> category == 0 || r.get("region_id").equals(category)
                || r.get("category_id").equals(category)).collect(Collectors.toList());
    }

    /** The daily template of the radios' schedule. */
    private static final String[][] DAY = {{"00:00:00", "06:00:00", "夜间节目"}, {"06:00:00", "09:00:00", "新闻早高峰"},
            {"09:00:00", "12:00:00", "上午时光"}, {"12:00:00", "14:00:00", "午间新闻"},
            {"14:00:00", "18:00:00", "下午茶"}, {"18:00:00", "22:00:00", "晚间节目"}, {"22:00:00", "23:59:59", "深夜电台"}};

    /** The week's schedule, keyed "1" (Sunday) to "7", from one daily template. */
    Map<String, Object> schedule(int radioId) {
        Map<String, Object> week = new LinkedHashMap<>();
        for (int d = 1; d <= 7; d++) {
            List<Object> list = new ArrayList<>();
            for (String[] p : DAY) {
                list.add(m("title", p[2], "start_time", p[0], "end_time", p[1], "broadcasterName", "主持人" + radioId));
            }
            week.put(String.valueOf(d), list);
        }
        return week;
    }

    /** The seconds of audio/live/<radio>: the slot on air now; of audio/<bitrate>/<program>: its duration; -1: none. */
    int seconds(String path, int id) {
        if (path.contains("/live/")) {
            if (!radios.containsKey(id)) return -1;
            String now = new SimpleDateFormat("HH:mm:ss").format(new Date());
            String[] slot = DAY[0];
            for (String[] p : DAY) if (p[0].compareTo(now) <= 0) slot = p;
            return LocalTime.parse(slot[1]).toSecondOfDay() - LocalTime.parse(slot[0]).toSecondOfDay();
        }
        return programs.getOrDefault(id / 1000, new ArrayList<>()).stream().filter(p -> p.get("id").equals(id))
                .map(p -> (Integer) p.get("duration")).findFirst().orElse(-1);
    }

    /** valid false: the album is paid and not bought; program_ids: only those (empty: all). */
    Map<String, Object> access(String userId, int albumId) {
        Map<String, Object> album = albums.get(albumId);
        if (Boolean.TRUE.equals(album.get("is_free"))) return m("valid", true, "program_ids", new ArrayList<>());
        User u = userId == null ? null : users.get(userId);
        List<Integer> bought = u == null ? null : u.purchases.get(albumId);
        if (bought == null) return m("valid", false, "program_ids", new ArrayList<>());
        return m("valid", true, "program_ids", bought.stream().map(String::valueOf).collect(Collectors.toList()));
    }

    /** The program's audio in two bitrates, unless it is paid and the user may not play it. */
    Map<String, Object> programEditions(String userId, int programId) {
        Map<String, Object> program = programs.getOrDefault(programId / 1000, new ArrayList<>()).stream()
                .filter(p -> p.get("id").equals(programId)).findFirst().orElse(null);
        if (program == null) return ContentServer.error(10021, "节目不存在");
        if (!Boolean.TRUE.equals(program.get("is_free"))) {
            Map<String, Object> a = access(userId, programId / 1000);
            List<?> ids = (List<?>) a.get("program_ids");
            if (!Boolean.TRUE.equals(a.get("valid")) || !ids.isEmpty() && !ids.contains(String.valueOf(programId))) {
                return ContentServer.error(10013, "用户尚未购买音频");
            }
        }
        return ContentServer.ok(editions("audio/%d/" + programId + ".wav"));
    }

    Map<String, Object> editions(String path) {
        List<Object> list = new ArrayList<>();
        for (int bitrate : new int[]{24, 64}) {
            list.add(m("bitrate", bitrate, "url", Arrays.asList(base + path.replace("%d", String.valueOf(bitrate)))));
        }
        return m("editions", list);
    }

    Map<String, Object> podcaster(String id) {
        for (Map<String, Object> a : albums.values()) {
            for (Object p : (List<?>) a.get("podcasters")) {
                if (id.equals(((Map<?, ?>) p).get("podcaster_id"))) return new LinkedHashMap<>((Map<String, Object>) p);
            }
        }
        return null;
    }

    List<Object> favourites(User u) {
        List<Object> out = new ArrayList<>();
        for (int id : u.favourites) {
            Map<String, Object> c = albums.containsKey(id) ? albums.get(id) : radios.get(id);
            if (c == null) continue;
            List<Map<String, Object>> ps = programs.get(id);
            out.add(m("channel_id", id, "title", c.get("title"), "thumb", c.get("thumb"),
                    "lastst_program", ps == null ? "" : ps.get(ps.size() - 1).get("title"), "playcount", c.get("playcount"),
                    "description", c.get("description"), "podcasters", c.get("podcasters"), "type", c.get("type"),
                    "update_time", c.get("update_time")));
        }
        return out;
    }

    void syncFavourites(User u, String add, String del) {
        if (add != null) for (String id : add.split("_")) if (!id.isEmpty()) u.favourites.add(Integer.valueOf(id));
        if (del != null) for (String id : del.split("_")) if (!id.isEmpty()) u.favourites.remove(Integer.valueOf(id));
    }

    /** add_list: records upserted by channel; del_list: channel ids. Newest play first. */
    void syncHistory(User u, JsonObject body) {
        synchronized (u) {
            JsonElement add = body.get("add_list");
            if (add != null && add.isJsonArray()) {
                for (JsonElement e : add.getAsJsonArray()) {
                    JsonObject o = e.getAsJsonObject();
                    int channel = o.get("channel_id").getAsInt();
                    u.history.removeIf(h -> h.get("channel_id").equals(channel));
                    Map<String, Object> h = m("channel_id", channel, "type", "channel_ondemand");
                    for (String k : o.keySet()) {
                        JsonElement v = o.get(k);
                        if (v.isJsonPrimitive()) h.put(k, v.getAsJsonPrimitive().isNumber() ? (Object) v.getAsLong() : v.getAsString());
                    }
                    h.put("channel_id", channel);
                    fillHistory(h);
                    u.history.add(h);
                }
            }
            JsonElement del = body.get("del_list");
            if (del != null && del.isJsonArray()) {
                for (JsonElement e : del.getAsJsonArray()) {
                    int channel = e.getAsInt();
                    u.history.removeIf(h -> h.get("channel_id").equals(channel));
                }
            }
            u.history.sort(Comparator.comparing((Map<String, Object> h) -> String.valueOf(h.get("play_time"))).reversed());
        }
    }

    private void fillHistory(Map<String, Object> h) {
        Map<String, Object> a = albums.get(h.get("channel_id"));
        if (a == null) a = radios.get(h.get("channel_id"));
        if (a == null) return;
        for (String k : new String[]{"title", "description", "thumb", "playcount"}) h.putIfAbsent(k, a.get(k));
        programs.getOrDefault(a.get("id"), new ArrayList<>()).stream()
                .filter(p -> String.valueOf(p.get("id")).equals(String.valueOf(h.get("program_id")))).findFirst()
                .ifPresent(p -> {
                    h.putIfAbsent("program_name", p.get("title"));
                    h.putIfAbsent("duration", p.get("duration"));
                });
    }

    List<Object> subscriptions(User u) {
        List<Object> out = new ArrayList<>();
        u.purchases.forEach((id, ids) -> {
            Map<String, Object> a = albums.get(id);
            out.add(m("expire_time", "2099-12-31 23:59:59", "user_id", u.info.get("user_id"), "program_ids", ids,
                    "channel_id", id, "type", "channel_ondemand", "title", a.get("title"), "description", a.get("description"),
                    "thumb", a.get("thumb"), "playcount", a.get("playcount"), "program_count", a.get("program_count"),
                    "podcasters", a.get("podcasters")));
        });
        return out;
    }

    Map<String, Object> price(String itemId) {
        for (Map<String, Object> a : albums.values()) {
            Object items = a.get("purchase_items");
            if (items != null && ((Map<?, ?>) ((List<?>) items).get(0)).get("item_id").equals(itemId)) {
                Map<?, ?> item = (Map<?, ?>) ((List<?>) items).get(0);
                return m("fee", String.valueOf(item.get("price")), "actual_fee", String.valueOf(item.get("promotional_price")));
            }
        }
        return m("fee", "0", "actual_fee", "0");
    }

    /** Keeps the uploaded file (the multipart body's first part) and returns its URL. */
    String storeImage(byte[] multipart) {
        String text = new String(multipart, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--");
        byte[] file = start < 0 || end <= start ? multipart : Arrays.copyOfRange(multipart, start + 4, end);
        String name = "img/upload/" + counter.incrementAndGet() + ".jpg";
        images.put(name, file);
        return base + name;
    }
}
