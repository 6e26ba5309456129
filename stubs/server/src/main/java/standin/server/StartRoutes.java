/*
 * Loads start-data.json into static state, adds its reserved shops, then puts handlers into the
 * server's open map (no session) and keyed map (a shop's session). The SMS-code flows share the
 * outbox. sendCode stores a random six-digit code per phone, codeMatches compares against it, and
 * each successful use removes it. Registration must go sendsmsreg, then checkoutcode (marks the
 * phone in verified), then userregister, which builds a new Shop from a seeded shop of the chosen
 * industry. All these maps and arrays are static and live across requests, and GET standin/start
 * returns them.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Endpoints of the start-up, registration, scan login, data download, settings, messages and renewal jobs.
 * The SMS gateway is stood in for by an outbox (the last code sent to each phone), which a test reads through
 * GET /standin/start like the phone's owner would read the SMS. The renewal payment never completes: orders
 * stay unpaid. Seeded from start-data.json.
 */
final class StartRoutes {

    /** The key the app signs its SMS requests with (ApiParamsManager; the product's own secret is not here). */
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";

    static final SecureRandom RANDOM = new SecureRandom();
    static JsonObject seed;
    /** phone -> last SMS code sent to it. */
    static final Map<String, String> outbox = new LinkedHashMap<>();
    /** phones whose registration code was checked. */
    static final Set<String> verified = new HashSet<>();
    /** phone -> registration as sent (password only as its hash). */
    static final Map<String, JsonObject> registered = new LinkedHashMap<>();
    static final Set<String> cancelled = new HashSet<>();
    static final Map<Shop, JsonObject> storeInfo = new HashMap<>();
    /** web back-office push group -> the message a scan sent to it. */
    static final Map<String, JsonObject> scanGroups = new LinkedHashMap<>();
    static final Map<String, JsonObject> renewalOrders = new LinkedHashMap<>();
    static final JsonArray feedback = new JsonArray();
    /** The error logs the tills uploaded (日志上传), each as sent. */
    static final JsonArray logs = new JsonArray();

    private StartRoutes() {
    }

    static void register(StandInServer server) {
        try (Reader in = new InputStreamReader(StartRoutes.class.getResourceAsStream("/start-data.json"), StandardCharsets.UTF_8)) {
            seed = StandInServer.GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("start-data.json", e);
        }
        for (JsonElement e : seed.getAsJsonArray("reservedShops")) addReservedShop(server, e.getAsJsonObject());

        // register a shop, reset the password (no session)
        server.open.put("POST api/login/sendsmsreg", r -> {
            String phone = signedPhone(r);
            if (phone == null) return StandInServer.oldErr("签名校验失败", "10005", false);
            if (shopOf(server, phone) != null || registered.containsKey(phone))
                return StandInServer.oldErr("该手机号已注册", "10006", false);
            return sendCode(phone);
        });
        server.open.put("POST system/resetverificationcode2", r -> {
            String phone = signedPhone(r);
            if (phone == null) return StandInServer.oldErr("签名校验失败", "10005", false);
            if (shopOf(server, phone) == null) return StandInServer.oldErr("该手机号未注册", "10007", false);
            return sendCode(phone);
        });
        server.open.put("POST api/login/checkoutcode", r -> {
            String phone = r.q("moble");
            if (!codeMatches(phone, r.q("code"))) return StandInServer.oldErr("验证码错误", "10008", false);
            verified.add(phone);
            return StandInServer.oldOk(true);
        });
        server.open.put("POST api/login/userregister", r -> {
            JsonObject b = r.obj();
            String phone = Shop.str(b, "sv_ul_mobile");
            if (!verified.contains(phone)) return StandInServer.oldErr("请先验证手机号", "10008", false);
            if (shopOf(server, phone) != null || registered.containsKey(phone))
                return StandInServer.oldErr("该手机号已注册", "10006", false);
            if (Shop.str(b, "sv_us_name").isEmpty() || Shop.str(b, "sv_ul_name").isEmpty()
                    || !Shop.str(b, "sv_ul_loginpwd").matches("[0-9A-F]{32}"))
                return StandInServer.oldErr("注册信息不完整", "10001", false);
            JsonObject shop = b.deepCopy();
            shop.addProperty("sv_ul_regdate", Shop.now());
            registered.put(phone, shop);
            server.data.shops.add(newShop(server, shop));
            verified.remove(phone);
            outbox.remove(phone);
            return StandInServer.oldOk(true);
        });
        server.open.put("POST system/retrievepasswordwithcode", r -> {
            String phone = r.q("moble"), password = r.q("password");
            Shop shop = shopOf(server, phone);
            if (shop == null) return StandInServer.oldErr("该手机号未注册", "10007", false);
            if (!codeMatches(phone, r.q("code"))) return StandInServer.oldErr("验证码错误", "10008", false);
            if (password == null || password.length() < 6) return StandInServer.oldErr("密码至少6位", "10001", false);
            shop.account.password = password;
            outbox.remove(phone);
            return StandInServer.oldOk(true);
        });
        // the software maker's ads (AdBean, no session, so the same for every shop): the start-up ad and the 我的 page's
        // banners of a platform; a picture under /standin/ad/ is a plain placeholder that this server serves
        server.open.put("GET system/getadconfiglist", r -> {
            JsonObject v = new JsonObject(), start = null;
            JsonArray banners = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject().deepCopy();
                for (String k : new String[]{"sv_ad_img", "sv_ad_smallimg"})
                    if (Shop.str(ad, k).startsWith("/standin/ad/")) ad.addProperty(k, "http://" + r.host + Shop.str(ad, k));
                if (ad.get("sv_ad_platform").getAsInt() != r.qi(0, "sv_ad_platform") || !ad.get("sv_enabled").getAsBoolean()) continue;
                if (ad.get("sv_ad_type").getAsInt() == 1) start = ad;
                else banners.add(ad);
            }
            v.add("adConfig", start);
            v.add("bannersConfig", banners);
            return StandInServer.oldOk(v);
        });

        // the shop's own adverts (the kiosk's idle screen: client_type 2, advert_type 4), as its back office set them
        server.keyed.put("GET api/advertconfig/searchadvert", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("adverts")) {
                JsonObject a = e.getAsJsonObject();
                if (!Shop.str(a, "user_id").equals(r.shop().account.user_id)) continue;
                if (r.q("client_type") != null && a.get("client_type").getAsInt() != r.qi(0, "client_type")) continue;
                if (r.q("advert_type") != null && a.get("advert_type").getAsInt() != r.qi(0, "advert_type")) continue;
                if (r.q("id") != null && !Shop.str(a, "id").equals(r.q("id"))) continue;
                if (!Shop.inRange(Shop.str(a, "end_time"), r.q("start_time"), null) || !Shop.inRange(Shop.str(a, "start_time"), null, r.q("end_time"))) continue;
                out.add(a.deepCopy());
            }
            return StandInServer.newOk(out);
        });

        // scan QR to log in the web back office (push host)
        server.open.put("POST api/message/pushbygroupid", r -> {
            String group = r.q("group");
            if (group == null) return StandInServer.newErr(0, "缺少group");
            JsonObject b = r.obj(), state = new JsonObject();
            String type = Shop.str(b, "type");
            StandInServer.Session s = server.sessions.get(Shop.str(b, "key"));
            boolean ok = "login".equals(type) && s != null && s.shop.account.user_id.equals(Shop.str(b, "user_id"));
            state.addProperty("state", ok ? "logged-in" : "refused");
            if (ok) {
                state.addProperty("user_id", s.shop.account.user_id);
                state.addProperty("sv_us_name", s.shop.account.sv_us_name);
            }
            scanGroups.put(group, state);
            return StandInServer.newOk(ok);
        });

        // catering tablet download: tastes, add-ons and specs (catering-data.json's dishSpecs) per product (key in the body)
        server.open.put("POST product/getcashiertasteinfoquerybyproductidbatch", r -> {
            JsonObject b = r.obj();
            StandInServer.Session s = server.sessions.get(Shop.str(b, "key"));
            if (s == null) return StandInServer.newErr(401, "令牌失效");
            JsonObject tastes = seed.getAsJsonObject("tastes"), specs = CateringRoutes.seed.getAsJsonObject("dishSpecs");
            JsonArray out = new JsonArray();
            JsonArray asked = b.has("productCategories") && b.get("productCategories").isJsonArray()
                    ? b.getAsJsonArray("productCategories") : new JsonArray();
            for (JsonElement e : asked) {
                String id = Shop.str(e.getAsJsonObject(), "prdouct_id");
                boolean mine = s.shop.goods.stream().anyMatch(g -> String.valueOf(g.product_id).equals(id));
                if (!mine) return StandInServer.oldErr("商品不存在: " + id, "10010", false);
                JsonObject p = new JsonObject();
                p.addProperty("productId", id);
                JsonObject t = tastes.has(id) ? tastes.getAsJsonObject(id) : new JsonObject();
                for (String list : new String[]{"tasteList", "chargingList", "groupingTasteList"})
                    p.add(list, t.has(list) ? t.get(list).deepCopy() : new JsonArray());
                if (!t.has("groupingTasteList")) p.add("groupingTasteList", CateringRoutes.groupedTastes(p.getAsJsonArray("tasteList")));
                p.add("specList", specs.has(id) ? specs.get(id).deepCopy() : new JsonArray());
                out.add(p);
            }
            return StandInServer.oldOk(out);
        });

        // shop info
        server.keyed.put("GET api/storecenter/getstore", r -> StandInServer.newOk(store(r.shop())));
        server.keyed.put("POST api/storecenter/updatestoreinfo", r -> {
            JsonObject b = r.obj(), info = store(r.shop());
            for (String k : new String[]{"sv_user_name", "sv_us_shortname", "sv_us_phone", "sv_ul_name", "sv_us_address"}) {
                if (Shop.str(b, k).trim().isEmpty()) return StandInServer.newErr(0, "店铺信息不完整: " + k);
                info.addProperty(k, Shop.str(b, k));
            }
            return StandInServer.newOk(true);
        });
        server.keyed.put("PUT api/storecenter/updatelogo", r -> {
            if (r.body == null || !r.body.isJsonPrimitive()) return StandInServer.newErr(0, "缺少Logo地址");
            store(r.shop()).addProperty("sv_store_logo", r.body.getAsString());
            return StandInServer.newOk(true);
        });

        // refund password: SMS to the owner's phone, check, then the module detail takes the hash
        server.keyed.put("POST system/refundpassworddatacode", r -> {
            if (!ownerPhone(r.shop()).equals(r.q("moble"))) return StandInServer.oldErr("手机号与店主不符", "10011", false);
            return sendCode(r.q("moble"));
        });
        server.open.put("POST system/checkoutcode", r -> codeMatches(r.q("moble"), r.q("code"))
                ? StandInServer.oldOk(true) : StandInServer.oldErr("验证码错误", "10008", false));
        server.keyed.put("POST api/usermoduleconfig", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0)
                return StandInServer.oldErr("没有要保存的配置", "10001", false);
            int changed = 0;
            for (JsonElement e : r.body.getAsJsonArray()) {
                JsonObject d = e.getAsJsonObject();
                for (JsonElement m : r.shop().modules)
                    for (JsonElement c : m.getAsJsonObject().getAsJsonArray("childInfolist"))
                        for (JsonElement x : c.getAsJsonObject().getAsJsonArray("childDetailList")) {
                            JsonObject detail = x.getAsJsonObject();
                            if (Shop.str(detail, "sv_user_configdetail_id").equals(Shop.str(d, "sv_user_configdetail_id"))) {
                                detail.add("sv_detail_value", d.get("sv_detail_value"));
                                if (d.has("sv_detail_is_enable")) detail.add("sv_detail_is_enable", d.get("sv_detail_is_enable"));
                                changed++;
                            }
                        }
            }
            return changed == 0 ? StandInServer.oldErr("配置不存在", "10012", false) : StandInServer.oldOk(changed);
        });

        // feedback to the software maker
        server.keyed.put("POST userfeedback", r -> {
            JsonObject b = r.obj();
            if (Shop.str(b, "userfeedback_content").isEmpty() && Shop.str(b, "picture").isEmpty())
                return StandInServer.oldErr("反馈内容不能为空", "10001", false);
            if (!r.shop().account.user_id.equals(Shop.str(b, "user_id"))) return StandInServer.oldErr("用户不符", "10011", false);
            JsonObject f = b.deepCopy();
            f.addProperty("time", Shop.now());
            feedback.add(f);
            return StandInServer.oldOk(true);
        });

        // error logs uploaded from the shop info (no key: kept for the software maker); the reply lists their commit times
        server.open.put("POST log/commit", r -> {
            if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0)
                return StandInServer.newErr(0, "没有日志");
            JsonArray times = new JsonArray();
            for (JsonElement e : r.body.getAsJsonArray()) {
                logs.add(e.deepCopy());
                times.add(Shop.str(e.getAsJsonObject(), "commitTime"));
            }
            return StandInServer.newOk(times);
        });

        // store cancellation
        server.keyed.put("GET api/branchstorenew/ordinarysendverificationcode", r -> {
            if (!ownerPhone(r.shop()).equals(r.q("phone"))) return StandInServer.oldErr("手机号与店主不符", "10011", false);
            return sendCode(r.q("phone"));
        });
        server.keyed.put("POST api/branchstorenew/store_cancellation", r -> {
            JsonObject b = r.obj();
            String phone = Shop.str(b, "phone");
            if (!ownerPhone(r.shop()).equals(phone)) return StandInServer.oldErr("手机号与店主不符", "10011", false);
            if (!codeMatches(phone, Shop.str(b, "code"))) return StandInServer.oldErr("验证码错误", "10008", false);
            outbox.remove(phone);
            cancelled.add(r.shop().account.userName);
            server.sessions.values().removeIf(x -> x.shop == r.shop());
            return StandInServer.oldOk(true);
        });

        // message centre: typeId 2 system notices, 5 update log; newest first, paged
        server.keyed.put("GET api/messagebox/getmessageboxinfo", r -> {
            int type = r.qi(0, "typeId");
            java.util.List<JsonObject> hit = new java.util.ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("messages"))
                if (type == 0 || e.getAsJsonObject().get("typeId").getAsInt() == type) hit.add(e.getAsJsonObject());
            hit.sort((a, b) -> Shop.str(b, "createTime").compareTo(Shop.str(a, "createTime")));
            JsonObject data = new JsonObject();
            data.addProperty("total", hit.size());
            JsonArray list = new JsonArray();
            for (JsonObject m : Shop.slice(hit, r.qi(1, "pageIndex"), r.qi(20, "pageSize"))) list.add(m.deepCopy());
            data.add("list", list);
            return StandInServer.newOk(data);
        });

        // renewal: the order is made and a pay QR shown, but no payment ever arrives
        server.open.put("POST api/login/appdecorderupdatepre", r -> {
            Shop shop = null;
            for (Shop s : server.data.shops) if (s.account.user_id.equals(r.q("storeId"))) shop = s;
            if (shop == null) return StandInServer.oldErr("店铺不存在", "10001", false);
            int count = r.qi(0, "order_count");
            if (count <= 0) return StandInServer.oldErr("购买时长有误", "10001", false);
            JsonObject order = new JsonObject();
            String code = "XF" + System.currentTimeMillis();
            order.addProperty("ordercode", code);
            order.addProperty("user_id", shop.account.user_id);
            order.addProperty("order_count", count);
            order.addProperty("sv_versionunit", r.q("sv_versionunit"));
            order.addProperty("sv_paytype", r.q("sv_paytype"));
            order.addProperty("targetversionid", r.qi(0, "targetversionid"));
            order.addProperty("shopNumber", r.qi(0, "shopNumber"));
            order.addProperty("paid", false);
            renewalOrders.put(code, order);
            JsonObject o = StandInServer.oldOk("data:image/png;base64," + payImage());
            o.addProperty("result", code);
            return o;
        });
        server.open.put("GET api/login/getpayorderstatus", r -> {
            JsonObject order = r.q("ordercode") == null ? null : renewalOrders.get(r.q("ordercode"));
            if (order == null) return StandInServer.oldErr("订单不存在", "10013", false);
            return StandInServer.oldErr("等待支付", "10014", false);
        });

        // what the SMS gateway and the push host were sent, for the tests
        server.open.put("GET standin/start", r -> {
            JsonObject o = new JsonObject();
            o.add("outbox", StandInServer.tree(outbox));
            o.add("registered", StandInServer.tree(registered));
            o.add("cancelled", StandInServer.tree(cancelled));
            o.add("scanGroups", StandInServer.tree(scanGroups));
            o.add("renewalOrders", StandInServer.tree(renewalOrders));
            o.add("feedback", feedback);
            o.add("logs", logs);
            return StandInServer.newOk(o);
        });
    }

    /** A further shop (a copy of a seeded one under another account) that one test may change freely. */
    static void addReservedShop(StandInServer server, JsonObject r) {
        Shop from = shopOf(server, Shop.str(r, "copyOf"));
        Shop copy = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(from), Shop.class);
        copy.account.userName = Shop.str(r, "userName");
        copy.account.password = Shop.str(r, "password");
        copy.account.user_id = Shop.str(r, "user_id");
        copy.account.sv_us_name = Shop.str(r, "sv_us_name");
        if (r.has("sv_uit_name")) copy.account.sv_uit_name = Shop.str(r, "sv_uit_name");
        if (r.has("goods")) for (JsonElement g : r.getAsJsonArray("goods")) copy.goods.add(StandInServer.GSON.fromJson(g, Shop.Good.class));
        copy.account.profile.addProperty("sv_ul_mobile", copy.account.userName);
        if (r.has("profile")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("profile").entrySet()) copy.account.profile.add(e.getKey(), e.getValue());
        copy.clerks.clear();
        copy.prepare();
        server.data.shops.add(copy);
    }

    /** The industry names of the codes the registration sends (sv_us_industrytype). */
    static final Map<Integer, String> INDUSTRIES = Map.of(16, "商超零售", 27, "服装鞋帽", 15, "餐饮", 18, "丽人美业", 5, "烟酒茶行");

    /**
     * A shop registered through the app: the settings, levels and templates of the seeded shop of its industry (a
     * retail one where none is seeded), no goods, members or printers yet, of the free edition; it logs in with the
     * phone and password.
     */
    static Shop newShop(StandInServer server, JsonObject reg) {
        String industry = INDUSTRIES.getOrDefault(reg.get("sv_us_industrytype").getAsInt(), "商超零售");
        Shop from = server.data.shops.get(0);
        for (Shop s : server.data.shops)
            if (s.account.sv_uit_name.equals(industry)) {
                from = s;
                break;
            }
        Shop shop = StandInServer.GSON.fromJson(StandInServer.GSON.toJson(from), Shop.class);
        Shop.Account a = shop.account;
        a.userName = Shop.str(reg, "sv_ul_mobile");
        a.password = null;
        a.hashPassword = Shop.str(reg, "sv_ul_loginpwd");
        a.user_id = String.valueOf(90000 + registered.size());
        a.sv_us_name = Shop.str(reg, "sv_us_name");
        a.sv_uit_name = industry;
        a.sv_employee_name = Shop.str(reg, "sv_ul_name");
        // a new shop is of the free edition (免费版), which the renewal check offers to buy; its term ends at once here
        a.sv_versionname = "免费版";
        a.sv_versionid = "1";
        a.sv_versionid_pack_gid = "";
        a.sv_versionexpiration = Shop.str(reg, "sv_ul_regdate");
        a.profile = new JsonObject();
        a.profile.addProperty("sv_ul_mobile", a.userName);
        a.profile.addProperty("sv_us_phone", a.userName);
        a.profile.addProperty("sv_us_shortname", Shop.str(reg, "sv_us_shortname"));
        a.profile.addProperty("sv_ul_regdate", Shop.str(reg, "sv_ul_regdate"));
        a.profile.addProperty("dec_payment_config", "{\"ConvergePay\":false}");
        for (String k : new String[]{"sv_branchrelation", "sp_grouping_name"}) a.profile.add(k, from.account.profile.get(k));
        shop.clerks.clear();
        shop.printers = new JsonArray();
        shop.categories.clear();
        shop.goods.clear();
        shop.members.clear();
        shop.prepare();
        return shop;
    }

    static Shop shopOf(StandInServer server, String phone) {
        for (Shop s : server.data.shops) if (s.account.userName.equals(phone)) return s;
        return null;
    }

    static String ownerPhone(Shop shop) {
        return Shop.str(shop.account.profile, "sv_ul_mobile");
    }

    /** The phone of a request signed as ApiParamsManager signs it, or null. */
    static String signedPhone(StandInServer.Req r) {
        JsonObject b = r.obj();
        String ts = Shop.str(b, "timestamp"), nonce = Shop.str(b, "nonce"), sig = Shop.str(b, "Signature");
        String phone = Shop.str(b, "userName");
        if (ts.isEmpty() || nonce.isEmpty() || sig.isEmpty() || !phone.matches("\\d{8,15}")) return null;
        String[] words = {StandInServer.md5Upper(SIGN_SECRET), ts, nonce};
        Arrays.sort(words);
        if (!StandInServer.md5Upper(String.join("", words)).equals(sig)) return null;
        if (!nonces.add(nonce + "|" + ts)) return null;
        return phone;
    }

    private static final Set<String> nonces = new HashSet<>();

    static JsonObject sendCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        outbox.put(phone, code);
        JsonObject o = StandInServer.oldOk(JsonNull.INSTANCE);
        o.addProperty("errmsg", "验证码已发送至" + phone);
        return o;
    }

    static boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(outbox.get(phone));
    }

    static JsonObject store(Shop shop) {
        return storeInfo.computeIfAbsent(shop, s -> {
            JsonObject o = new JsonObject();
            o.addProperty("user_id", s.account.user_id);
            o.addProperty("sv_user_name", s.account.sv_us_name);
            o.addProperty("sv_us_shortname", s.account.sv_us_name);
            o.addProperty("sv_us_phone", ownerPhone(s));
            o.addProperty("sv_ul_name", s.account.sv_employee_name);
            o.addProperty("sv_industrytype_name", s.account.sv_uit_name);
            o.addProperty("sv_us_address", Shop.str(s.account.profile, "sv_us_address"));
            o.addProperty("sv_store_logo", Shop.str(s.account.profile, "sv_us_logo"));
            o.addProperty("sv_versionid_name", s.account.sv_versionname);
            o.addProperty("sv_versionexpiration", s.account.sv_versionexpiration);
            return o;
        });
    }

    /** An ad's picture (GET /standin/ad/...): a plain placeholder, a light grey PNG in the size of a phone screen. */
    static void adPicture(com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        try {
            BufferedImage img = new BufferedImage(540, 960, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0xEEEEEE));
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, out.size());
            try (java.io.OutputStream os = ex.getResponseBody()) {
                out.writeTo(os);
            }
        } finally {
            ex.close();
        }
    }

    /** A pay image that no wallet can pay: the stand-in takes no money. */
    static String payImage() {
        try {
            BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
