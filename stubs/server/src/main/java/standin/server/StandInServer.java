/*
 * Stand-in for the app's backend (the shop server), which can't be had here. A small HTTP server on
 * 127.0.0.1 that answers the endpoints the app's jobs call, in the two reply forms the app's
 * clients parse (BaseProtocol and TorvitoNetworkKT):
 *   old form {succeed, errmsg, errorCode, values, ...}: always carries the key "errmsg", or the
 *            clients would read it as the new form whenever any text contains "data";
 *   new form {code, msg, data}: code 1 is OK; always carries "data".
 * The token travels as the query parameter key=. The shop's data is in memory (Shop), seeded from
 * shop-data.json. An unknown path gets a new-form error with code 0 naming the path.
 *
 * Start: java -jar stubs/server/target/stand-in-server-1.0.jar <port|0> [data.json]
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;

public class StandInServer {

    /** Nulls are written out: old-form replies need "errmsg":null, new-form ones "data":null. */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final long TOKEN_SECONDS = 24 * 3600;

    /** The whole seed file: the shops, the shared barcode library, the published app versions. */
    static class Data {
        List<Shop> shops;
        JsonArray barcodeLibrary = new JsonArray();
        JsonArray apkInfoList = new JsonArray();
    }

    static class Session {
        Shop shop;
        String token;
        long created;
    }

    /** One request: path in lower case, query names case-insensitive, JSON body if any. */
    static class Req {
        String method, path, rawPath;
        /** The address the client reached the server at (Host header), for the addresses a reply hands out. */
        String host;
        Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonElement body;
        /** A multipart body (an uploaded file) is kept as sent, with its Content-Type. */
        byte[] raw;
        String contentType;
        Session session;

        /** First non-empty query value among the given names, or null. */
        String q(String... names) {
            for (String n : names) {
                String v = query.get(n);
                if (v != null && !v.isEmpty()) return v;
            }
            return null;
        }

        int qi(int def, String... names) {
            String v = q(names);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double qd(double def, String... names) {
            String v = q(names);
            try {
                return v == null ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        Shop shop() {
            return session.shop;
        }
    }

    final Data data;
    final Map<String, Session> sessions = new HashMap<>();
    final Set<String> usedNonces = new HashSet<>();
    final Map<String, Function<Req, JsonElement>> open = new HashMap<>();
    final Map<String, Function<Req, JsonElement>> keyed = new HashMap<>();

    StandInServer(Data data) {
        this.data = data;
        // start-up and login
        open.put("POST api/login/userlogin", this::login);
        open.put("GET api/apkinfo/getapkinfolist", r -> {
            JsonObject o = new JsonObject();
            o.add("ApkInfoList", data.apkInfoList);
            return o;
        });
        keyed.put("GET api/login/getappdecversioncheck", r -> r.shop().versionCheck());
        keyed.put("GET api/login/getcateringkitchenprinterpagelist", r -> oldOk(r.shop().printers));
        keyed.put("GET api/usermoduleconfig", r -> r.shop().moduleConfig(r.q("moduleCode")));
        keyed.put("POST api/usermoduleconfig/getusermoduleconfigs", r -> r.shop().moduleConfigs(r.body));
        keyed.put("GET api/hardwarestore/getusermoduleconfig", r -> r.shop().icCard());
        keyed.put("GET api/tickettemplate/getcustomtemplates", r -> newOk(r.shop().ticketTemplates));
        keyed.put("GET api/pricetag/gettemplatebyuser", r -> newOk(r.shop().labelTemplates));
        keyed.put("GET api/branchstorenew/geteprintconfig", r -> newOk(r.shop().mainHost));
        keyed.put("GET api/branchstorenew/edit_printconfig", r -> r.shop().setMainHost(r.q("sv_host")));
        keyed.put("GET api/menu/getmenulistpermission", r -> newOk(r.shop().menuRights));
        // goods
        keyed.put("GET product/getfirstcategory", r -> r.shop().firstCategories());
        keyed.put("GET product/getcategorybyid", r -> r.shop().subCategories(r.q("cid")));
        keyed.put("GET product/getproductpccashierlist", r -> r.shop().goodsList(r));
        keyed.put("GET api/productapi/getgoodsinfobybarcode", r -> barcodeLibrary(r.q("barcode")));
        // retail sale
        keyed.put("GET system/getuserpage", r -> r.shop().userPage());
        keyed.put("GET system/getdailyserialnumber", r -> r.shop().dailySerial("true".equalsIgnoreCase(r.q("plusone"))));
        keyed.put("POST order/post_guadan", r -> r.shop().postHold(r, r.obj()));
        keyed.put("GET order/getguandantwo", r -> r.shop().holdList(r));
        keyed.put("GET order/getguandantwowithmember", r -> r.shop().holdList(r));
        keyed.put("GET order/deletewithorderlist", r -> r.shop().deleteHold(r.q("withListId")));
        keyed.put("POST order/post_settle", r -> r.shop().settle(r.obj()));
        keyed.put("POST api/settle/cale", r -> r.shop().cale(r.obj()));
        keyed.put("POST api/settle/settle", r -> r.shop().settleKT(r.obj()));
        // members
        keyed.put("GET api/userv2/getmemberlist", r -> r.shop().memberList2(r));
        keyed.put("GET api/user/getmemberlist", r -> r.shop().memberListOld(r));
        keyed.put("GET api/userv2/get", r -> r.shop().memberDetail(r.q("Id", "memberId", "member_id")));
        keyed.put("GET api/userv2/getmemberinfolist", r -> r.shop().memberInfoList(r));
        keyed.put("GET api/userv2/getmemberinfo", r -> r.shop().memberDetail(r.q("memberId", "Id", "member_id")));
        // orders
        keyed.put("POST api/settle/getcashierbilllist", r -> r.shop().orderList(r.obj()));
        keyed.put("GET api/settle/getcashierinfo", r -> r.shop().orderDetail(r.q("orderId", "id")));
        // handover
        keyed.put("GET api/settle/gtechangeshifts", r -> r.shop().changeShift(r.q("startDate"), r.q("endDate")));
        keyed.put("GET system/successionandexit", r -> r.shop().successionAndExit(r.q("startDate"), r.q("endDate")));
        keyed.put("GET api/settle/gethandoverlist", r -> r.shop().handoverList(r));
        StartRoutes.register(this);
        CashierRoutes.register(this);
        OrderRoutes.register(this);
        MemberRoutes.register(this);
        GoodsRoutes.register(this);
        StockRoutes.register(this);
        DeviceRoutes.register(this);
        CateringRoutes.register(this);
        PushHub.register(this);
    }

    // ---------------------------------------------------------------- reply forms

    static JsonObject oldOk(Object values) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", true);
        o.add("errmsg", JsonNull.INSTANCE);
        o.add("errorCode", JsonNull.INSTANCE);
        o.add("values", tree(values));
        o.addProperty("msgTime", Shop.now());
        return o;
    }

    /** values carries the message too: several screens show the third callback argument. */
    static JsonObject oldErr(String msg, String code, boolean msgInValues) {
        JsonObject o = new JsonObject();
        o.addProperty("succeed", false);
        o.addProperty("errmsg", msg);
        o.addProperty("errorCode", code);
        o.add("values", msgInValues ? tree(msg) : JsonNull.INSTANCE);
        o.addProperty("msgTime", Shop.now());
        return o;
    }

    static JsonObject newOk(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", "成功");
        o.add("data", tree(data));
        return o;
    }

    static JsonObject newErr(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    static JsonElement tree(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        return GSON.toJsonTree(o);
    }

    static String md5Upper(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- login and the barcode library

    /**
     * Checks the body as LoginPresenter builds it: hashPassword = upper(MD5(pwd)), timestamp in
     * epoch seconds, a 6-digit nonce, signature = upper(MD5(join(sort([hashPassword, timestamp,
     * nonce])))). A nonce is accepted once per timestamp. The account is a shop's or one of its
     * salesclerks'; a cancelled shop's accounts log in no more. The edition check in the reply always
     * refuses (version_can_login false), whatever the seed says.
     */
    JsonElement login(Req r) {
        JsonObject b = r.obj();
        String user = Shop.str(b, "userName"), hash = Shop.str(b, "hashPassword");
        String ts = Shop.str(b, "timestamp"), nonce = Shop.str(b, "nonce"), sig = Shop.str(b, "signature");
        if (user.isEmpty() || hash.isEmpty() || ts.isEmpty() || nonce.isEmpty() || sig.isEmpty())
            return oldErr("登录参数不完整", "10001", false);
        if (!ts.matches("\\d+") || !nonce.matches("\\d{6}"))
            return oldErr("签名参数格式错误", "10005", false);
        String[] words = {hash, ts, nonce};
        java.util.Arrays.sort(words);
        if (!md5Upper(String.join("", words)).equals(sig))
            return oldErr("签名校验失败", "10005", false);
        Shop shop = null;
        Shop.Clerk clerk = null;
        for (Shop s : data.shops) {
            if (s.account.userName.equals(user)) shop = s;
            for (Shop.Clerk c : s.clerks)
                if (c.userName.equals(user)) {
                    shop = s;
                    clerk = c;
                }
        }
        if (shop == null) return oldErr("账号不存在", "10001", false);
        if (StartRoutes.cancelled.contains(shop.account.userName)) return oldErr("该账号已注销", "10009", false);
        String expected = clerk == null ? shop.account.passwordHash() : md5Upper(clerk.password);
        if (!expected.equals(hash)) return oldErr("账号或密码错误", "10002", false);
        if (!usedNonces.add(nonce + "|" + ts)) return oldErr("登录请求已使用，请重新登录", "10005", false);
        Session s = new Session();
        s.shop = shop;
        s.token = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
        s.created = System.currentTimeMillis() / 1000;
        sessions.put(s.token, s);
        return shop.loginReply(s.token, TOKEN_SECONDS, clerk);
    }

    /** The shared barcode library (not the shop's goods): data is null when the code is unknown. */
    JsonElement barcodeLibrary(String barcode) {
        JsonElement hit = JsonNull.INSTANCE;
        for (JsonElement e : data.barcodeLibrary)
            if (barcode != null && barcode.equals(Shop.str(e.getAsJsonObject(), "probarcodelib_barcode"))) hit = e;
        JsonObject o = new JsonObject();
        o.addProperty("succeed", true);
        o.add("errmsg", JsonNull.INSTANCE);
        o.add("errorCode", JsonNull.INSTANCE);
        o.add("data", hit);
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    void handle(HttpExchange ex) {
        JsonElement reply;
        Req r = new Req();
        try {
            r.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
            r.rawPath = path;
            r.host = ex.getRequestHeaders().getFirst("Host");
            r.path = path.toLowerCase(Locale.ROOT);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                r.query.putIfAbsent(k, v);
            }
            try (InputStream in = ex.getRequestBody()) {
                r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
                r.raw = in.readAllBytes();
                String text = new String(r.raw, StandardCharsets.UTF_8).trim();
                boolean multipart = r.contentType != null && r.contentType.toLowerCase(Locale.ROOT).startsWith("multipart/");
                r.body = text.isEmpty() || multipart ? null : JsonParser.parseString(text);
            }
            reply = dispatch(r);
        } catch (com.google.gson.JsonParseException e) {
            reply = newErr(0, "请求体不是有效的JSON: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = newErr(0, "服务器处理出错: " + e);
        }
        try {
            byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
            System.out.println(r.method + " /" + r.rawPath + " -> " + summary(reply));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    synchronized JsonElement dispatch(Req r) {
        String route = r.method + " " + r.path;
        Function<Req, JsonElement> f = open.get(route);
        if (f != null) return f.apply(r);
        f = keyed.get(route);
        // a path that ends in an id (api/user/{id}): the route registered with "{id}" in its place
        if (f == null && route.lastIndexOf('/') > 0) f = keyed.get(route.substring(0, route.lastIndexOf('/')) + "/{id}");
        if (f == null) return newErr(0, "stand-in server has no endpoint " + r.method + " /" + r.rawPath);
        Session s = sessions.get(r.q("key"));
        if (s != null && System.currentTimeMillis() / 1000 - s.created > TOKEN_SECONDS) {
            sessions.remove(s.token);
            s = null;
        }
        if (s == null) return newErr(401, "令牌失效");
        r.session = s;
        return f.apply(r);
    }

    static String summary(JsonElement reply) {
        if (!reply.isJsonObject()) return "?";
        JsonObject o = reply.getAsJsonObject();
        if (o.has("code")) return "code " + o.get("code") + " " + o.get("msg");
        if (o.has("succeed")) return "succeed " + o.get("succeed") + (o.get("succeed").getAsBoolean() ? "" : " " + o.get("errmsg"));
        return "ok";
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Data data;
        try (Reader in = args.length > 1
                ? Files.newBufferedReader(Paths.get(args[1]), StandardCharsets.UTF_8)
                : new InputStreamReader(StandInServer.class.getResourceAsStream("/shop-data.json"), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(in, Data.class);
        }
        for (Shop s : data.shops) s.prepare();
        StandInServer app = new StandInServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", app::handle);
        server.createContext("/standin/ad/", StartRoutes::adPicture);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("stand-in server listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.out.flush();
        PushHub.open(Integer.getInteger("push.hub.port", 0));
    }
}
