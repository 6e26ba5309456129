package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Endpoints of the cashier jobs: retail sale, quick settle, QR and split payment, bank card jobs. */
final class CashierRoutes {

    /** Config details that the shop's module list doesn't carry, by config code (seed: cashier-data.json), per shop. */
    static final Map<Shop, Map<String, JsonObject>> CONFIGS = new HashMap<>();
    static final JsonObject SEED = seed();

    private CashierRoutes() {
    }

    static JsonObject seed() {
        try (Reader in = new InputStreamReader(CashierRoutes.class.getResourceAsStream("/cashier-data.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cashier-data.json", e);
        }
    }

    static Map<String, JsonObject> configs(Shop shop) {
        return CONFIGS.computeIfAbsent(shop, s -> {
            Map<String, JsonObject> m = new HashMap<>();
            for (String code : new String[]{"CashPaymentMethodConfig"})
                m.put(code, SEED.getAsJsonObject(code).deepCopy());
            return m;
        });
    }

    static void register(StandInServer server) {
        // One config of the shop's modules (ConfigPay.values): its first detail, else one of cashier-data.json
        // (the payment methods CashPaymentMethodConfig), else "not set".
        server.keyed.put("GET api/hardwarestore/getusermoduleconfigdetail", r -> configDetail(r.shop(), r.q("code")));
        // Online payments (no payment provider here): a QR order or a buyer's code is recorded as a payment that
        // stays unpaid; queries and scan settles answer "等待支付" (BaseProtocol's waiting branch) and book no sale.
        server.keyed.put("POST api/payment/wechatpay", r -> qrPayment(r.shop(), "微信", r.obj()));
        server.keyed.put("POST api/payment/alibarcodepay", r -> qrPayment(r.shop(), "支付宝", r.obj()));
        server.keyed.put("POST api/orderquery", r -> queryPayment(r.shop(), Shop.str(r.obj(), "order_number")));
        server.keyed.put("POST api/payment/post_settle", r -> scanSettle(r.shop(), r.obj()));
        // the shift's cash float (备用金) the till sets after a login, shown and kept by the handover
        server.keyed.put("POST system/setsalesclerkcashmoney", r -> {
            double money;
            try {
                money = Double.parseDouble(r.q("cashmoney"));
            } catch (RuntimeException e) {
                return StandInServer.oldErr("备用金金额有误", "10001", false);
            }
            if (money < 0) return StandInServer.oldErr("备用金金额有误", "10001", false);
            r.shop().reserveCash = Shop.round(money);
            return StandInServer.oldOk(true);
        });
        // the buyer's side, for the tests: the buyer pays the payment id (or the payment taken with his code, id = that
        // code), which the online payments' report (api/report) then lists
        server.open.put("POST standin/pay", r -> {
            PAYMENTS.values().forEach(m -> m.values().forEach(p -> {
                if (p.id.equals(r.q("id")) || (p.authcode != null && p.authcode.equals(r.q("id")))) p.state = "paid";
            }));
            return StandInServer.newOk(r.q("id"));
        });
    }

    /** A payment of the shop: its id, channel, amount, time and state ("unpaid": no provider confirms one; a test's buyer may pay it). */
    static final class Payment {
        String id, channel, authcode, state = "unpaid", time = Shop.now();
        double money;
        JsonObject order;
        /** What was refunded of it (api/Refund/v1), and each refund: money, createTime. */
        double refunded;
        com.google.gson.JsonArray refunds = new com.google.gson.JsonArray();
    }

    static final Map<Shop, Map<String, Payment>> PAYMENTS = new HashMap<>();
    static int nextPayment = 1;

    static Payment newPayment(Shop shop, String channel, JsonObject order) {
        Payment p = new Payment();
        p.id = "PAY" + System.currentTimeMillis() / 1000 + String.format("%04d", nextPayment++);
        p.channel = channel;
        p.order = order;
        double m1 = Shop.num(order, "order_money"), m2 = Shop.num(order, "order_money2");
        String pay2 = Shop.str(order, "order_payment2");
        p.money = pay2.contains("微信") || pay2.contains("支付宝") || pay2.contains("扫码") ? m2 : m1;
        if (p.money <= 0) p.money = Shop.num(order, "order_receivable");
        PAYMENTS.computeIfAbsent(shop, s -> new HashMap<>()).put(p.id, p);
        return p;
    }

    /** A QR order for the customer to scan: errmsg carries the payment id, values "id,qr text" (BaseJson). */
    static JsonElement qrPayment(Shop shop, String channel, JsonObject order) {
        if (Shop.num(order, "order_receivable") <= 0 && Shop.num(order, "order_money") <= 0)
            return StandInServer.oldErr("支付金额必须大于0", null, true);
        Payment p = newPayment(shop, channel, order);
        JsonObject o = StandInServer.oldOk(p.id + ",weixin://wxpay/bizpayurl?pr=" + p.id);
        o.addProperty("errmsg", p.id);
        return o;
    }

    static JsonElement queryPayment(Shop shop, String id) {
        Payment p = id == null ? null : PAYMENTS.getOrDefault(shop, Map.of()).get(id);
        if (p == null) return StandInServer.oldErr("支付订单不存在", null, true);
        return StandInServer.oldErr("等待支付", "USERPAYING", false);
    }

    /** A sale paid with the buyer's code (RequestPayment.authcode): the payment waits for the buyer, nothing is booked. */
    static JsonElement scanSettle(Shop shop, JsonObject order) {
        String code = Shop.str(order, "authcode");
        if (code.isEmpty()) return StandInServer.oldErr("付款码不能为空", null, true);
        Payment p = newPayment(shop, Shop.str(order, "order_payment"), order);
        p.authcode = code;
        JsonObject o = StandInServer.oldErr("等待支付：待买家支付", "USERPAYING", false);
        o.addProperty("result", p.id);
        return o;
    }

    static JsonObject configDetail(Shop shop, String code) {
        for (JsonElement m : shop.modules)
            for (JsonElement c : arr(m.getAsJsonObject(), "childInfolist")) {
                JsonObject config = c.getAsJsonObject();
                if (!Shop.str(config, "sv_user_config_code").equals(code)) continue;
                JsonObject v = new JsonObject();
                for (JsonElement d : arr(config, "childDetailList")) {
                    v = d.getAsJsonObject().deepCopy();
                    break;
                }
                v.addProperty("sv_user_config_code", code);
                v.addProperty("config_code", code);
                return StandInServer.oldOk(v);
            }
        JsonObject seeded = configs(shop).get(code);
        if (seeded != null) {
            JsonObject v = seeded.deepCopy();
            v.addProperty("sv_user_config_code", code);
            v.addProperty("config_code", code);
            return StandInServer.oldOk(v);
        }
        JsonObject none = new JsonObject();
        none.addProperty("sv_user_config_code", code);
        none.addProperty("sv_detail_is_enable", false);
        none.addProperty("sv_detail_value", "");
        return StandInServer.oldOk(none);
    }

    static Iterable<JsonElement> arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new com.google.gson.JsonArray();
    }
}
