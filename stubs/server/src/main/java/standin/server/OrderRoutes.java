package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static standin.server.Shop.num;
import static standin.server.Shop.round;
import static standin.server.Shop.str;
import static standin.server.StandInServer.newErr;
import static standin.server.StandInServer.newOk;
import static standin.server.StandInServer.oldErr;
import static standin.server.StandInServer.oldOk;

/** Endpoints of the held bills, returns and refunds, reverse settlement, order list, reports and analytics jobs. */
final class OrderRoutes {

    /** What was returned of each order: order line id -> quantity returned. */
    static final Map<Shop.Order, Map<Integer, Double>> RETURNED = new HashMap<>();
    /** Orders settled again by a reverse settlement (反结账), and the orders they replaced. */
    static final Map<Shop.Order, Shop.Order> ANTI = new HashMap<>();

    private OrderRoutes() {
    }

    static void register(StandInServer server) {
        // held bills: one bill with its lines (GuaDanDetail, old form values{..., prlist})
        server.keyed.put("GET order/getguandanmmodelbytableid", r -> holdDetail(r.shop(), r.q("withoutListId", "withListId")));
        // order list and detail: the state (0 sold, 1 partly returned, 2 all returned) follows the returns made here
        Function<StandInServer.Req, JsonElement> list = server.keyed.get("POST api/settle/getcashierbilllist");
        server.keyed.put("POST api/settle/getcashierbilllist", r -> withStates(r.shop(), list.apply(r)));
        Function<StandInServer.Req, JsonElement> detail = server.keyed.get("GET api/settle/getcashierinfo");
        server.keyed.put("GET api/settle/getcashierinfo", r -> withStates(r.shop(), detail.apply(r)));
        // returns (退货) and reverse settlement (反结账)
        server.keyed.put("POST api/settle/returnsales", r -> returnSales(r.shop(), r.obj()));
        server.keyed.put("GET api/settle/getreverseknotdata", r -> reverseData(r.shop(), r.q("orderId")));
        Function<StandInServer.Req, JsonElement> settle = server.keyed.get("POST api/settle/settle");
        server.keyed.put("POST api/settle/settle", r -> antiSettle(r, settle));
        // the shop's payment methods (PaymethodBeanKT): the settle screen's pay dialog and the order list's icons
        server.keyed.putIfAbsent("GET api/usermoduleconfig/getusermoduleconfigpayment", r -> payMethods());
        // business data (经营概况): the shops one may look at, and each shop's sales in a date range
        server.keyed.putIfAbsent("GET api/cargoflowdata/getshoplist", r -> shopList(r.shop()));
        server.keyed.put("GET api/intelligentanalysis/getproductanalysisbyshop", r -> salesByShop(r));
        // business data, 商品分类: the goods sold between date_start and date_end, summed per category (CategoryAnalysBean)
        server.keyed.put("GET intelligent/getproductcategoryanalysis", r -> {
            Map<String, JsonObject> byCategory = new java.util.LinkedHashMap<>();
            for (Shop.Order o : r.shop().orders) {
                if (!Shop.inRange(o.order_datetime, r.q("date_start"), r.q("date_end"))) continue;
                for (Shop.Line l : o.list) {
                    Shop.Good g = r.shop().good(l.product_id);
                    JsonObject c = byCategory.computeIfAbsent(g == null ? "0" : g.productcategory_id, id -> new JsonObject());
                    c.addProperty("productcategory_id", g == null ? "0" : g.productcategory_id);
                    c.addProperty("sv_pc_name", g == null ? "" : g.sv_pc_name);
                    c.addProperty("category_num", (c.has("category_num") ? c.get("category_num").getAsDouble() : 0) + l.product_num);
                    c.addProperty("category_total", Shop.round((c.has("category_total") ? c.get("category_total").getAsDouble() : 0) + l.product_total));
                }
            }
            return oldOk(StandInServer.tree(new ArrayList<>(byCategory.values())));
        });
        // shift reports (账单): the sales of a day or range, with totals, as the sales report lists them
        server.keyed.put("GET intelligent/getintelligentsaleslistv2", r -> salesReport(r));
        // module settings (the refund password switch and value): a config is on when the detail saved for it is on
        Function<StandInServer.Req, JsonElement> save = server.keyed.get("POST api/usermoduleconfig");
        if (save != null) server.keyed.put("POST api/usermoduleconfig", r -> switchFollowsDetail(r, save));
    }

    static Shop.Order order(Shop shop, String id) {
        if (id == null) return null;
        for (Shop.Order o : shop.orders) if (String.valueOf(o.id).equals(id) || id.equals(o.order_running_id)) return o;
        return null;
    }

    static int state(Shop.Order o) {
        Map<Integer, Double> back = RETURNED.get(o);
        if (back == null || back.isEmpty()) return 0;
        for (Shop.Line l : o.list) if (back.getOrDefault(l.id, 0.0) + 1e-9 < l.product_num) return 1;
        return 2;
    }

    /** Sets order_state / is_anti_settle_new on each order of a list or detail reply; fills the amounts the detail leaves out. */
    static JsonElement withStates(Shop shop, JsonElement reply) {
        JsonObject o = reply.getAsJsonObject();
        if (!o.has("data") || !o.get("data").isJsonObject()) return reply;
        JsonObject d = o.getAsJsonObject("data");
        if (d.has("list") && d.has("order_num")) {
            int returns = 0;
            for (JsonElement e : d.getAsJsonArray("list")) {
                JsonObject j = e.getAsJsonObject();
                Shop.Order x = order(shop, str(j, "id"));
                if (x == null) continue;
                j.addProperty("order_state", state(x));
                j.addProperty("is_anti_settle_new", ANTI.containsKey(x));
                if (state(x) != 0) returns++;
            }
            d.addProperty("return_num", returns);
        } else {
            Shop.Order x = order(shop, str(d, "id"));
            if (x != null) {
                d.addProperty("order_state", state(x));
                d.addProperty("is_anti_settle_new", ANTI.containsKey(x));
                Map<Integer, Double> back = RETURNED.getOrDefault(x, Map.of());
                for (JsonElement e : d.getAsJsonArray("list")) {
                    JsonObject l = e.getAsJsonObject();
                    l.addProperty("product_num_bak", round(num(l, "product_num") - back.getOrDefault((int) num(l, "id"), 0.0)));
                }
            }
            for (String k : new String[]{"free_change", "sv_member_discount", "sv_coupon_discount", "sv_discrepancy_money"})
                if (!d.has(k) || d.get(k).isJsonNull()) d.addProperty(k, 0);
        }
        return reply;
    }

    /** The refund password switch (first config of Refund_Password_Manage) and its value (MD5, upper case), or null when off. */
    static String refundPassword(Shop shop) {
        JsonObject m = shop.findModule("Refund_Password_Manage");
        if (m == null) return null;
        JsonArray kids = m.getAsJsonArray("childInfolist");
        JsonObject sw = kids.get(0).getAsJsonObject();
        boolean on = sw.get("sv_config_is_enable").getAsBoolean()
                && sw.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_is_enable").getAsBoolean();
        if (!on || kids.size() < 2) return null;
        return str(kids.get(1).getAsJsonObject().getAsJsonArray("childDetailList").get(0).getAsJsonObject(), "sv_detail_value");
    }

    /**
     * A return (CheckTuihuoRequestKT): refunds[{orderProductId, refundNum}] returns those lines, no refunds the whole
     * rest of the order. Needs the refund password when the shop has it on; puts the goods back in stock and the
     * balance paid back on the member's card.
     */
    static JsonElement returnSales(Shop shop, JsonObject b) {
        Shop.Order o = order(shop, str(b, "orderId"));
        if (o == null) return newErr(0, "订单不存在");
        String pwd = refundPassword(shop);
        if (pwd == null || pwd.isEmpty()) return newErr(0, "请先设置退款密码");
        if (!pwd.equalsIgnoreCase(str(b, "refundPassword"))) return newErr(0, "退款密码错误");
        Map<Integer, Double> back = RETURNED.computeIfAbsent(o, k -> new HashMap<>());
        Map<Shop.Line, Double> take = new HashMap<>();
        JsonArray refunds = b.has("refunds") && b.get("refunds").isJsonArray() ? b.getAsJsonArray("refunds") : null;
        if (refunds == null) {
            for (Shop.Line l : o.list) {
                double left = round(l.product_num - back.getOrDefault(l.id, 0.0));
                if (left > 0) take.put(l, left);
            }
        } else {
            for (JsonElement e : refunds) {
                JsonObject rf = e.getAsJsonObject();
                Shop.Line line = null;
                for (Shop.Line l : o.list) if (l.id == (int) num(rf, "orderProductId")) line = l;
                if (line == null) return newErr(0, "订单中没有该商品: " + str(rf, "orderProductId"));
                double n = num(rf, "refundNum");
                if (n <= 0) continue;
                if (back.getOrDefault(line.id, 0.0) + n > line.product_num + 1e-9)
                    return newErr(0, line.product_name + " 退货数量超过可退数量");
                take.put(line, n);
            }
        }
        if (take.isEmpty()) return newErr(0, "没有可退货的商品");
        double money = 0;
        for (Map.Entry<Shop.Line, Double> t : take.entrySet()) {
            Shop.Line l = t.getKey();
            back.merge(l.id, t.getValue(), Double::sum);
            Shop.Good g = shop.good(l.product_id);
            if (g != null) g.sv_p_storage = round(g.sv_p_storage + t.getValue());
            money += l.product_num == 0 ? 0 : l.product_total * t.getValue() / l.product_num;
        }
        money = round(money);
        Shop.Member m = shop.member(o.member_id);
        if (m != null && o.balance_paid > 0) {
            double toCard = round(Math.min(money, o.balance_paid));
            m.sv_mw_availableamount = round(m.sv_mw_availableamount + toCard);
            o.balance_paid = round(o.balance_paid - toCard);
        }
        if (!str(b, "remark").isEmpty()) o.sv_remarks = str(b, "remark");
        JsonObject d = new JsonObject();
        d.addProperty("refundAction", 0);
        d.add("refundQueryId", null);
        JsonObject reply = newOk(d);
        reply.addProperty("refundMoney", money);
        return reply;
    }

    /** The goods and member of a settled order, as the buy steps a reverse settlement starts from. */
    static JsonElement reverseData(Shop shop, String id) {
        Shop.Order o = order(shop, id);
        if (o == null) return newErr(0, "订单不存在");
        if (state(o) != 0) return newErr(0, "已退货的订单不能反结账");
        JsonArray steps = new JsonArray();
        int i = 0;
        for (Shop.Line l : o.list) {
            JsonObject s = new JsonObject();
            s.addProperty("index", i++);
            s.addProperty("productId", l.product_id);
            s.addProperty("number", l.product_num);
            s.addProperty("productChangePrice", l.product_unitprice);
            steps.add(s);
        }
        JsonObject d = new JsonObject();
        d.addProperty("member_id", o.member_id == null ? "" : o.member_id);
        d.add("buyStepDtos", steps);
        return newOk(d);
    }

    /** A settle carrying antiSettleOrderId settles a reversed order again: the old one must have been wholly returned. */
    static JsonElement antiSettle(StandInServer.Req r, Function<StandInServer.Req, JsonElement> settle) {
        String antiId = str(r.obj(), "antiSettleOrderId");
        Shop.Order old = antiId.isEmpty() ? null : order(r.shop(), antiId);
        if (!antiId.isEmpty() && (old == null || state(old) != 2)) return newErr(0, "反结账的原订单不存在或未退回");
        if (old != null && ANTI.containsValue(old)) return newErr(0, "该订单已反结账");
        JsonElement reply = settle.apply(r);
        JsonObject o = reply.getAsJsonObject();
        if (old != null && o.get("code").getAsInt() == 1)
            ANTI.put(order(r.shop(), o.getAsJsonObject("data").get("svOrderListId").getAsString()), old);
        return reply;
    }

    /** One held bill with its lines, the lines filled from the goods (GuaDanDetail). */
    static JsonElement holdDetail(Shop shop, String id) {
        for (Shop.Hold h : shop.holds) {
            if (!String.valueOf(h.sv_without_list_id).equals(id)) continue;
            JsonObject v = StandInServer.GSON.toJsonTree(h).getAsJsonObject();
            JsonArray lines = new JsonArray();
            for (JsonElement e : h.prlist) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                Shop.Good g = shop.good((int) num(p, "product_id"));
                if (g != null) {
                    if (str(p, "product_name").isEmpty()) p.addProperty("product_name", g.sv_p_name);
                    p.addProperty("sv_p_barcode", g.sv_p_barcode);
                    p.addProperty("sv_p_unit", g.sv_p_unit);
                    p.addProperty("sv_p_storage", g.sv_p_storage);
                    p.addProperty("sv_p_memberprice", g.sv_p_memberprice);
                    p.addProperty("sv_pricing_method", g.sv_pricing_method);
                    p.addProperty("productcategory_id", g.productcategory_id);
                }
                if (!p.has("product_total")) p.addProperty("product_total", round(num(p, "product_num") * num(p, "product_unitprice")));
                p.addProperty("wt_nober", h.wt_nober);
                lines.add(p);
            }
            v.add("prlist", lines);
            return oldOk(v);
        }
        return oldErr("挂单不存在", null, false);
    }

    /** Payment methods; stored value (储值卡) and credit (赊账) are offered only with a member, by the app. */
    static JsonElement payMethods() {
        String[] names = {"现金", "微信", "支付宝", "银行卡", "储值卡", "赊账"};
        JsonArray items = new JsonArray();
        for (int i = 0; i < names.length; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", i + 1);
            m.addProperty("type", i);
            m.addProperty("name", names[i]);
            m.addProperty("icon", "");
            m.addProperty("sort", i + 1);
            m.addProperty("settlement_enable", true);
            m.addProperty("recharge_enable", i < 4);
            m.addProperty("is_default", i == 0);
            items.add(m);
        }
        JsonObject d = new JsonObject();
        d.addProperty("sv_user_configdetail_id", 901);
        d.addProperty("sv_user_configdetail_name", "收款方式");
        d.addProperty("sv_detail_is_enable", true);
        d.add("detailItem", items);
        return newOk(d);
    }

    /** The shops of this account (old form, GetAllFlowShopBean): only its own shop here. */
    static JsonElement shopList(Shop shop) {
        JsonObject one = new JsonObject();
        one.addProperty("user_id", shop.account.user_id);
        one.addProperty("sv_us_name", shop.account.sv_us_name);
        JsonArray list = new JsonArray();
        list.add(one);
        JsonObject v = new JsonObject();
        v.addProperty("id", shop.account.user_id);
        v.add("list", list);
        JsonObject reply = oldOk(v);
        reply.addProperty("user_id", shop.account.user_id);
        return reply;
    }

    /**
     * Sales per shop between startdate and enddate (ShopDataBean): orders, takings net of returns, returned money.
     * user_id -1 means all shops; page 2 and on are empty (one row per shop).
     */
    static JsonElement salesByShop(StandInServer.Req r) {
        Shop shop = r.shop();
        String who = r.q("user_id");
        JsonArray rows = new JsonArray();
        double count = 0, sold = 0, back = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, r.q("startdate"), r.q("enddate"))) continue;
            count++;
            sold += o.order_receivable;
            Map<Integer, Double> ret = RETURNED.getOrDefault(o, Map.of());
            for (Shop.Line l : o.list)
                if (l.product_num > 0) back += l.product_total * ret.getOrDefault(l.id, 0.0) / l.product_num;
        }
        boolean mine = who == null || who.equals("-1") || who.equals(shop.account.user_id);
        if (mine && r.qi(1, "page") <= 1) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", shop.account.user_id);
            row.addProperty("sv_us_name", shop.account.sv_us_name);
            row.addProperty("orderciunt", (int) count);
            row.addProperty("order_receivables", round(sold));
            row.addProperty("order_receivable", round(sold - back));
            row.addProperty("refund_amount", round(back));
            row.addProperty("retrun_receivable", round(back));
            row.addProperty("order_unreceivable", 0);
            row.addProperty("order_pdgfee", 0);
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.addProperty("page", r.qi(1, "page"));
        d.addProperty("pageSize", r.qi(20, "pagesize", "pageSize"));
        d.addProperty("order_total_receivable", rows.size() == 0 ? 0 : round(sold - back));
        d.add("dataList", rows);
        return newOk(d);
    }

    /**
     * The sales report (ExpenseBean, old form): day 1 today, -1 yesterday, 2 this week, else date..date2; filtered by a
     * part of the order number (liushui), of a good's name or barcode (product) or of the member (seachMemberStr);
     * newest first, paged by page/pagesize, with the totals of all that match (returns taken off).
     */
    static JsonElement salesReport(StandInServer.Req r) {
        Shop shop = r.shop();
        LocalDate today = LocalDate.now();
        String from, to;
        switch (r.qi(0, "day")) {
            case 1: from = today + " 00:00:00"; to = today + " 23:59:59"; break;
            case -1: from = today.minusDays(1) + " 00:00:00"; to = today.minusDays(1) + " 23:59:59"; break;
            case 2: from = today.with(DayOfWeek.MONDAY) + " 00:00:00"; to = today + " 23:59:59"; break;
            default: from = r.q("date"); to = r.q("date2");
        }
        String no = r.q("liushui"), good = r.q("product"), member = r.q("seachMemberStr");
        List<Shop.Order> hit = new ArrayList<>();
        double gross = 0, net = 0, back = 0, items = 0, itemsNet = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, from, to)) continue;
            if (no != null && !Shop.has(o.order_running_id, no)) continue;
            if (member != null && !(Shop.has(o.sv_mr_name, member) || Shop.has(o.sv_mr_mobile, member))) continue;
            if (good != null && o.list.stream().noneMatch(l -> Shop.has(l.product_name, good) || Shop.has(l.sv_p_barcode, good))) continue;
            hit.add(0, o);
            Map<Integer, Double> ret = RETURNED.getOrDefault(o, Map.of());
            double orderBack = 0;
            for (Shop.Line l : o.list) {
                double n = ret.getOrDefault(l.id, 0.0);
                if (l.product_num > 0) orderBack += l.product_total * n / l.product_num;
                items += l.product_num;
                itemsNet += l.product_num - n;
            }
            gross += o.order_receivable;
            back += orderBack;
            net += o.order_receivable - orderBack;
        }
        int size = r.qi(12, "pagesize", "pageSize");
        JsonArray list = new JsonArray();
        for (Shop.Order o : Shop.slice(hit, r.qi(1, "page"), size)) {
            JsonObject j = new JsonObject();
            j.addProperty("ID", String.valueOf(o.id));
            j.addProperty("order_id", String.valueOf(o.id));
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_serial_number", o.everyday_serialnumber);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_receivable", o.order_receivable);
            j.addProperty("order_receivable_bak", o.order_receivable);
            j.addProperty("order_money", o.order_money);
            j.addProperty("order_payment", o.order_payment);
            j.addProperty("numcount", o.numcount);
            j.addProperty("numcount_bak", o.numcount);
            j.addProperty("sv_mr_name", o.sv_mr_name);
            j.addProperty("sv_mr_mobile", o.sv_mr_mobile);
            j.addProperty("order_state", state(o));
            j.addProperty("order_type", 0);
            j.addProperty("return_type", state(o) == 0 ? 0 : state(o));
            j.addProperty("isAntiSettlement", ANTI.containsKey(o));
            j.add("prlist", StandInServer.GSON.toJsonTree(o.list));
            list.add(j);
        }
        JsonObject v = new JsonObject();
        v.addProperty("rowCount", hit.size());
        v.addProperty("pageIndex", r.qi(1, "page"));
        v.addProperty("pageCount", size <= 0 ? 0 : (hit.size() + size - 1) / size);
        v.addProperty("productCount", round(itemsNet));
        v.addProperty("productCount_bak", round(items));
        v.addProperty("totalAmount", round(net));
        v.addProperty("totalAmount_bak", round(gross));
        v.addProperty("saleAmount_bak", round(gross));
        v.addProperty("totareturn_money", round(back));
        v.add("orderList", list);
        return oldOk(v);
    }

    /** After the details are saved, each config whose detail was sent is switched on or off with it. */
    static JsonElement switchFollowsDetail(StandInServer.Req r, Function<StandInServer.Req, JsonElement> save) {
        JsonElement reply = save.apply(r);
        if (!reply.getAsJsonObject().has("succeed") || !reply.getAsJsonObject().get("succeed").getAsBoolean()) return reply;
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject in = e.getAsJsonObject();
            if (!in.has("sv_detail_is_enable")) continue;
            for (JsonElement m : r.shop().modules)
                for (JsonElement c : m.getAsJsonObject().getAsJsonArray("childInfolist"))
                    for (JsonElement d : c.getAsJsonObject().getAsJsonArray("childDetailList"))
                        if (str(d.getAsJsonObject(), "sv_user_configdetail_id").equals(str(in, "sv_user_configdetail_id")))
                            c.getAsJsonObject().addProperty("sv_config_is_enable", in.get("sv_detail_is_enable").getAsBoolean());
        }
        return reply;
    }
}
