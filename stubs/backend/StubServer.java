// Stand-in for the app's backend server (the /webchat API of HouseApi, UserApi and PayApi), with the OSS stand-in beside it.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StubServer {
    static final String BUCKET = "know-renting";
    static final String APP_ID = "YOUR_WECHAT_APP_ID";

    static class User {
        String id, mobile = "", unionId = "", username = "", password = "", nickName = "", headImgUrl = "", qrcode = "", token = "";
    }

    static class Image {
        int id, postId, imageType, createBy;
        String imageUrl, createDate;
    }

    /** Field names are those of HouseBeans.HouseItemBean; the transient ones stay on the server. */
    static class Post {
        int id, replyCount;
        String title = "", province = "", city = "", area = "", address = "", latitude = "", longitude = "", rentType = "", houseType = "",
                houseArea = "", houseOriented = "", houseFloor = "", facility = "", hasElevator = "", price = "", content = "", mobileNo = "",
                clickCount = "0", isTop = "2", isClose = "1", publisher = "";
        Image coverImage;
        List<Image> contentImageList = new ArrayList<>();
        transient String userId, postType, payType, publishTime, createDate, updateDate;
    }

    private static final Object NOT_FOUND = new Object();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<Integer, Post> posts = new LinkedHashMap<>();
    private int nextUserId = 10001, nextPostId = 1, nextImageId = 1;
    private final OssStore oss;
    private HttpServer backendServer;
    private int ossPort;

    private StubServer(File dataDir) {
        oss = new OssStore(dataDir);
    }

    public static StubServer start(int backendPort, int ossPort, File dataDir) throws IOException {
        StubServer s = new StubServer(dataDir);
        s.backendServer = HttpServer.create(new InetSocketAddress("127.0.0.1", backendPort), 0);
        s.backendServer.createContext("/", s::handle);
        s.backendServer.start();
        s.ossPort = s.oss.start(ossPort);
        return s;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080, args.length > 1 ? Integer.parseInt(args[1]) : 18081,
                new File(args.length > 2 ? args[2] : "target/stub-data"));
        System.out.println("backend on http://127.0.0.1:" + s.backendPort() + "/, OSS on http://127.0.0.1:" + s.ossPort());
    }

    public int backendPort() {
        return backendServer.getAddress().getPort();
    }

    public int ossPort() {
        return ossPort;
    }

    public void stop() throws IOException {
        backendServer.stop(0);
        oss.stop();
    }

    /** Publishes a post as publishPost does (the body is the app's HouseBean JSON); returns its id. */
    public synchronized int publishPost(String houseBeanJson) {
        return publish(JsonParser.parseString(houseBeanJson).getAsJsonObject());
    }

    /** The stored post as the app receives it in selectPosts, or null. */
    public synchronized JsonObject post(int postId) {
        Post p = posts.get(postId);
        return p == null ? null : gson.toJsonTree(p).getAsJsonObject();
    }

    public synchronized JsonObject user(String userId) {
        User u = users.get(userId);
        return u == null ? null : gson.toJsonTree(u).getAsJsonObject();
    }

    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public byte[] ossObject(String bucket, String key) throws IOException {
        return oss.get(bucket, key);
    }

    private static class Failure extends Exception {
        final int code;

        Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static Failure fail(String msg) {
        return new Failure(10001, msg);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        if (ex.getRequestURI().getRawQuery() != null) {
            for (String kv : ex.getRequestURI().getRawQuery().split("&")) {
                String[] p = kv.split("=", 2);
                query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
        }
        byte[] raw = ex.getRequestBody().readAllBytes();
        JsonObject res = new JsonObject();
        int status = 200;
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        boolean multipart = ct != null && ct.startsWith("multipart/");
        try {
            JsonObject body = raw.length == 0 || multipart ? new JsonObject()
                    : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
            Object data = route(ex.getRequestMethod() + " " + path, body, query, raw, ct);
            if (data == NOT_FOUND) {
                status = 404;
                res.addProperty("error", "Not Found");
                res.addProperty("path", path);
            } else {
                res.addProperty("code", 0);
                res.addProperty("msg", "success");
                res.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            }
        } catch (Failure f) {
            res.addProperty("code", f.code);
            res.addProperty("msg", f.getMessage());
        } catch (Exception e) {
            res.addProperty("code", 500);
            res.addProperty("msg", String.valueOf(e));
        }
        byte[] out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
        System.out.println("backend " + ex.getRequestMethod() + " " + ex.getRequestURI() + " " + (multipart ? raw.length + " bytes" : new String(raw, StandardCharsets.UTF_8).replace('\n', ' '))
                + " -> " + status + (res.has("code") ? " " + res.get("code") + " " + res.get("msg").getAsString() : ""));
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String call, JsonObject b, Map<String, String> q, byte[] raw, String ct) throws Exception {
        switch (call) {
            case "POST /webchat/app/sms/verify": {
                String mobile = str(b, "mobile");
                if (mobile.isEmpty()) throw fail("手机号不能为空");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(mobile, code);
                return code;
            }
            case "POST /webchat/app/smsVerifyLogin": {
                String phone = str(b, "phone");
                checkCode(phone, str(b, "verifyCode"));
                User u = userByMobile(phone);
                return login(u == null ? newUser(phone) : u);
            }
            case "GET /webchat/app/weiXinLogin": {
                String code = q.getOrDefault("code", "");
                int first = code.indexOf('-'), last = code.lastIndexOf('-');
                if (!code.startsWith("wx-") || last <= first + 1) throw fail("微信授权码无效");
                String accountId = code.substring(first + 1, last), unionId = "union-" + accountId;
                JsonObject info = new JsonObject();
                User u = null;
                for (User x : users.values()) if (x.unionId.equals(unionId)) u = x;
                if (u == null || u.mobile.isEmpty()) {
                    info.addProperty("mobile", "");
                    info.addProperty("unionId", unionId);
                    info.addProperty("username", accountId);
                    return info;
                }
                JsonObject r = login(u);
                for (String k : new String[]{"expire", "headImgUrl", "loginDate", "qrcode", "token", "userId", "username"}) info.add(k, r.get(k));
                info.addProperty("nickname", u.nickName);
                info.addProperty("mobile", u.mobile);
                info.addProperty("unionId", u.unionId);
                return info;
            }
            case "POST /webchat/app/bindMobile": {
                String mobile = str(b, "mobile"), unionId = str(b, "unionId");
                checkCode(mobile, str(b, "code"));
                if (unionId.isEmpty()) throw fail("unionId不能为空");
                User u = userByMobile(mobile);
                if (u == null) u = newUser(mobile);
                for (User x : users.values()) if (x.unionId.equals(unionId)) x.unionId = "";
                u.unionId = unionId;
                JsonObject r = login(u), bean = new JsonObject();
                bean.addProperty("expire", r.get("expire").getAsInt());
                bean.add("token", r.get("token"));
                bean.add("userId", r.get("userId"));
                return bean;
            }
            case "POST /webchat/app/user/addOrUpdateUser": {
                User u = userOf(b);
                if (!str(b, "headImgUrl").isEmpty()) u.headImgUrl = str(b, "headImgUrl");
                if (!str(b, "nickName").isEmpty()) u.nickName = str(b, "nickName");
                return u.id;
            }
            case "POST /webchat/api/user/register": {
                String name = str(b, "username");
                if (name.isEmpty() || str(b, "password").isEmpty()) throw fail("用户名和密码不能为空");
                for (User x : users.values()) if (x.username.equals(name)) throw fail("用户名已存在");
                User u = newUser("");
                u.username = name;
                u.nickName = name;
                u.password = str(b, "password");
                JsonObject r = new JsonObject();
                r.addProperty("username", name);
                return r;
            }
            case "POST /webchat/app/oneLogin": {
                for (User x : users.values())
                    if (!x.username.isEmpty() && x.username.equals(str(b, "username")) && x.password.equals(str(b, "password"))) return login(x);
                throw fail("用户名或密码错误");
            }
            case "POST /webchat/api/user/uploadFaceImg": {
                User u = userOf(b);
                u.headImgUrl = str(b, "faceData");
                JsonObject r = new JsonObject();
                r.addProperty("id", u.id);
                r.addProperty("username", u.username);
                r.addProperty("faceImageBig", u.headImgUrl);
                r.addProperty("nickname", u.nickName);
                r.addProperty("qrcode", u.qrcode);
                return r;
            }
            case "POST /webchat/app/post/publishPost":
                return String.valueOf(publish(b));
            case "POST /webchat/app/post/selectPosts":
                return select(b);
            case "POST /webchat/app/post/updatePost": {
                Post p = postOf(q);
                if (!q.getOrDefault("isClose", "").isEmpty()) p.isClose = q.get("isClose");
                p.updateDate = now();
                return null;
            }
            case "POST /webchat/app/post/removeById":
                posts.remove(postOf(q).id);
                return null;
            case "POST /webchat/api/post/selectOwenPost": {
                JsonArray list = new JsonArray();
                for (Post p : newestFirst()) {
                    if (!p.userId.equals(str(b, "userId"))) continue;
                    JsonObject m = new JsonObject();
                    m.addProperty("id", String.valueOf(p.id));
                    m.addProperty("title", p.title);
                    m.addProperty("content", p.content);
                    m.addProperty("clickCount", Integer.parseInt(p.clickCount));
                    m.addProperty("createTime", p.createDate);
                    m.addProperty("updateTime", p.updateDate);
                    m.addProperty("imageUrl", p.coverImage == null ? "" : p.coverImage.imageUrl);
                    list.add(m);
                }
                return list;
            }
            case "POST /webchat/app/sysDict/dynamicLabel": {
                File f = new File(System.getProperty("stub.postTypes", "src/main/assets/PostTypes"));
                if (!f.isFile()) throw new Failure(500, "PostTypes not found: " + f.getAbsolutePath());
                return JsonParser.parseString(Files.readString(f.toPath()));
            }
            case "POST /webchat/app/wx-pay/native/1": {
                JsonObject r = new JsonObject();
                r.addProperty("appId", APP_ID);
                r.addProperty("partnerid", "1900000109");
                r.addProperty("prepayId", "wx" + token().substring(0, 30));
                r.addProperty("package", "Sign=WXPay");
                r.addProperty("nonceStr", token());
                r.addProperty("timeStamp", (int) (System.currentTimeMillis() / 1000));
                StringBuilder fields = new StringBuilder();
                for (String k : new String[]{"appId", "nonceStr", "package", "partnerid", "prepayId", "timeStamp"})
                    fields.append(fields.length() == 0 ? "" : "&").append(k.toLowerCase()).append('=').append(r.get(k).getAsString());
                StringBuilder sign = new StringBuilder();
                for (byte x : MessageDigest.getInstance("SHA-256").digest(fields.toString().getBytes(StandardCharsets.UTF_8)))
                    sign.append(String.format("%02X", x));
                r.addProperty("sign", sign.toString());
                r.addProperty("signType", "SHA256");
                return r;
            }
            case "POST /webchat/app/oss/uploadImage": {
                byte[] file = filePart(raw, ct);
                if (file == null) throw fail("缺少文件");
                String key = "upload/" + UUID.randomUUID().toString().replace("-", "");
                oss.put(BUCKET, key, file, "application/octet-stream");
                return key;
            }
            default:
                return NOT_FOUND;
        }
    }

    private void checkCode(String mobile, String code) throws Failure {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) throw fail("验证码错误");
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    private User userOf(JsonObject b) throws Failure {
        User u = users.get(str(b, "userId"));
        if (u == null) throw fail("用户不存在");
        return u;
    }

    private Post postOf(Map<String, String> q) throws Failure {
        Post p = null;
        try {
            p = posts.get(Integer.parseInt(q.getOrDefault("postId", "")));
        } catch (NumberFormatException ignored) {
        }
        if (p == null) throw fail("房源不存在");
        return p;
    }

    private User newUser(String mobile) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.mobile = mobile;
        u.nickName = mobile.isEmpty() ? "" : "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        users.put(u.id, u);
        return u;
    }

    private JsonObject login(User u) {
        u.token = token();
        JsonObject r = new JsonObject();
        r.addProperty("userId", u.id);
        r.addProperty("token", u.token);
        r.addProperty("expire", "604800");
        r.addProperty("loginDate", now());
        r.addProperty("username", u.username.isEmpty() ? u.mobile : u.username);
        r.addProperty("headImgUrl", u.headImgUrl);
        r.addProperty("nickName", u.nickName);
        r.addProperty("qrcode", u.qrcode);
        r.addProperty("cid", "");
        return r;
    }

    private int publish(JsonObject b) {
        JsonObject fields = b.deepCopy();
        for (String k : new String[]{"id", "coverImage", "contentImageList", "clickCount", "isClose"}) fields.remove(k);
        Post p = gson.fromJson(fields, Post.class);
        p.id = nextPostId++;
        p.userId = str(b, "userId");
        p.postType = str(b, "postType");
        p.payType = str(b, "payType");
        p.publishTime = str(b, "publishTime");
        p.createDate = p.updateDate = now();
        int createBy = p.userId.matches("\\d+") ? Integer.parseInt(p.userId) : 0;
        if (!str(b, "coverImage").isEmpty()) p.coverImage = image(p, str(b, "coverImage"), 1, createBy);
        if (b.has("imageList") && b.get("imageList").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("imageList")) p.contentImageList.add(image(p, e.getAsString(), 2, createBy));
        posts.put(p.id, p);
        return p.id;
    }

    private Image image(Post p, String key, int type, int createBy) {
        Image i = new Image();
        i.id = nextImageId++;
        i.postId = p.id;
        i.imageUrl = key;
        i.imageType = type;
        i.createBy = createBy;
        i.createDate = p.createDate;
        return i;
    }

    private List<Post> newestFirst() {
        List<Post> list = new ArrayList<>(posts.values());
        list.sort((x, y) -> y.id - x.id);
        return list;
    }

    private JsonObject select(JsonObject b) {
        String city = str(b, "city"), userId = str(b, "userId"), roomRent = str(b, "roomRent"), facing = str(b, "rentfacing"),
                elevator = str(b, "hasElevatorm");
        double distance = num(str(b, "distance")), lat = num(str(b, "lat")), lng = num(str(b, "lng"));
        double low = num(str(b, "lowRent")), high = num(str(b, "highRent"));
        List<String> words = new ArrayList<>();
        for (String k : new String[]{"content", "title", "address"}) if (!str(b, k).isEmpty() && !words.contains(str(b, k))) words.add(str(b, k));
        List<Post> found = new ArrayList<>();
        for (Post p : newestFirst()) {
            if (userId.isEmpty() ? "2".equals(p.isClose) : !userId.equals(p.userId)) continue;
            if (!city.isEmpty() && !p.city.contains(city)) continue;
            boolean all = true;
            for (String w : words) all &= p.content.contains(w) || p.title.contains(w) || p.address.contains(w);
            if (!all) continue;
            if (distance > 0 && !(metres(lat, lng, num(p.latitude), num(p.longitude)) <= distance)) continue;
            if (!roomRent.isEmpty() && !roomRent.equals(p.rentType)) continue;
            if (!facing.isEmpty() && !facing.equals(p.houseOriented)) continue;
            if (!elevator.isEmpty() && !elevator.equals(p.hasElevator)) continue;
            if (low > 0 && !(num(p.price) >= low) || high > 0 && !(num(p.price) <= high)) continue;
            found.add(p);
        }
        // priceOrder: 1 price up, 2 price down, 3 last updated first, 4 nearest to lat/lng when the request holds them;
        // else (综合) newest first.
        Comparator<Post> order = switch (str(b, "priceOrder")) {
            case "1" -> Comparator.comparingDouble(p -> num(p.price));
            case "2" -> Comparator.comparingDouble((Post p) -> num(p.price)).reversed();
            case "3" -> Comparator.comparing((Post p) -> p.updateDate).reversed();
            case "4" -> Double.isNaN(lat) || Double.isNaN(lng) ? null : Comparator.comparingDouble(p -> metres(lat, lng, num(p.latitude), num(p.longitude)));
            default -> null;
        };
        if (order != null) found.sort(order);
        int pageSize = b.has("pageSize") && num(str(b, "pageSize")) > 0 ? (int) num(str(b, "pageSize")) : 10;
        int pageNum = Math.max(1, b.has("pageNum") ? (int) num(str(b, "pageNum")) : 1);
        int pages = (found.size() + pageSize - 1) / pageSize;
        List<Post> page = found.subList(Math.min(found.size(), (pageNum - 1) * pageSize), Math.min(found.size(), pageNum * pageSize));
        JsonObject r = new JsonObject();
        r.addProperty("pageNum", pageNum);
        r.addProperty("pageSize", pageSize);
        r.addProperty("size", page.size());
        r.addProperty("total", found.size());
        r.addProperty("pages", pages);
        r.add("list", gson.toJsonTree(page));
        r.addProperty("prePage", pageNum - 1);
        r.addProperty("nextPage", pageNum < pages ? pageNum + 1 : 0);
        r.addProperty("isFirstPage", pageNum == 1);
        r.addProperty("isLastPage", pageNum >= pages);
        r.addProperty("hasPreviousPage", pageNum > 1);
        r.addProperty("hasNextPage", pageNum < pages);
        return r;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String str(JsonObject b, String key) {
        JsonElement e = b.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The bytes of the multipart part named "file", or null. */
    private static byte[] filePart(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        byte[] dash = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, dash, 0);
        while (pos >= 0) {
            int headers = pos + dash.length + 2, start = indexOf(body, crlf2, headers) + 4;
            int end = indexOf(body, dash, start);
            if (start < 4 || end < 0) return null;
            if (new String(body, headers, start - headers, StandardCharsets.UTF_8).matches("(?is).*name=\"file\".*"))
                return Arrays.copyOfRange(body, start, end - 2);
            pos = end;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
