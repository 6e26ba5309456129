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
    /** The ticket codes bound to each order, by its line id (Line.id, the sales report's prlist id). */
    static final Map<Shop.Order, Map<Integer, List<String>>> TICKETS = new HashMap<>();
    /** The delivery of the orders edited on the wholesale detail (WholeSaleBody's fields), which the sales report's rows carry. */
    static final Map<Shop.Order, JsonObject> DELIVERY = new HashMap<>();
    /** The e-receipts shared (CreateOrderLinkCode) by their link code: the order as the bill detail sent it (sv_bzdata). */
    static final Map<String, JsonElement> RECEIPTS = new HashMap<>();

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
        // business data, 商品分类: the goods sold between date_start and date_end, returns taken off, summed per category,
        // with the range's total and each category's share of it in percent (CategoryAnalysBean)
        server.keyed.put("GET intelligent/getproductcategoryanalysis", r -> {
            Map<String, JsonObject> byCategory = new java.util.LinkedHashMap<>();
            for (Shop.Order o : r.shop().orders) {
                if (!Shop.inRange(o.order_datetime, r.q("date_start"), r.q("date_end"))) continue;
                Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
                for (Shop.Line l : o.list) {
                    Shop.Good g = r.shop().good(l.product_id);
                    double n = o.order_receivable < 0 ? -l.product_num : l.product_num - returned.getOrDefault(l.id, 0.0);
                    double money = l.product_num == 0 ? 0 : o.order_receivable < 0 ? l.product_total : l.product_total * n / l.product_num;
                    JsonObject c = byCategory.computeIfAbsent(g == null ? "0" : g.productcategory_id, id -> new JsonObject());
                    c.addProperty("productcategory_id", g == null ? "0" : g.productcategory_id);
                    c.addProperty("sv_pc_name", g == null ? "" : g.sv_pc_name);
                    c.addProperty("category_num", (c.has("category_num") ? c.get("category_num").getAsDouble() : 0) + n);
                    c.addProperty("category_total", Shop.round((c.has("category_total") ? c.get("category_total").getAsDouble() : 0) + money));
                }
            }
            double total = 0;
            for (JsonObject c : byCategory.values()) total += c.get("category_total").getAsDouble();
            for (JsonObject c : byCategory.values()) {
                c.addProperty("total_amount", Shop.round(total));
                c.addProperty("percent", total == 0 ? 0 : Shop.round(c.get("category_total").getAsDouble() * 100 / total));
            }
            return oldOk(StandInServer.tree(new ArrayList<>(byCategory.values())));
        });
        // shift reports (账单): the sales of a day or range, with totals, as the sales report lists them; with
        // isAntiSettlement the orders booked by a reverse settlement (the tablets' 反结账 report)
        server.keyed.put("GET intelligent/getintelligentsaleslistv2", r -> salesReport(r));
        // a wholesale order's delivery (编辑 → 保存 on its detail): how it goes to the customer, kept on the order
        server.keyed.put("POST order/updatewholesaleorderinfo", r -> updateDelivery(r.shop(), r.obj()));
        // ticket codes (票码, the playground's tickets): the codes bound to an order's ticket lines, and binding them
        server.keyed.put("GET api/playground/isbindcode", r -> boundCodes(r.shop(), r.q("orderId"), r.q("orderproductid")));
        server.keyed.put("POST api/playground/bindcode2order", r -> bindCodes(r.shop(), r.obj()));
        // 微信分享 of a bill: a link to the bill's e-receipt (as the detail sent it), which this server serves
        server.keyed.put("POST system/createorderlinkcode", r -> orderLink(r));
        server.open.put("GET standin/receipt", r -> RECEIPTS.containsKey(r.q("code"))
                ? newOk(RECEIPTS.get(r.q("code"))) : newErr(0, "链接不存在"));
        // the returns (the wholesale 退货单 tab): each order with goods returned, and each return without its sale
        server.keyed.put("GET api/salesanalysis/getintelligentreturnsalesinfo", r -> returnsReport(r));
        // 补打 of a beauty bill: the order (order_id) as it was sold, with its lines (SalesLogPrint values.prdata)
        server.keyed.put("GET intelligent/saleslogprint", r -> {
            JsonObject found = r.shop().orderDetail(r.q("order_id") == null ? "" : r.q("order_id"));
            if (found.get("code").getAsInt() != 1) return oldErr("订单不存在", null, true);
            JsonObject d = withStates(r.shop(), found).getAsJsonObject().getAsJsonObject("data"); // with what was returned
            d.addProperty("order_id", str(d, "id"));
            d.add("prlist", d.remove("list"));
            Shop.Order o = order(r.shop(), str(d, "id"));
            Shop.Member m = o.member_id == null ? null : r.shop().member(o.member_id);
            d.addProperty("sv_mr_cardno", m == null ? "" : m.sv_mr_cardno);
            JsonObject v = new JsonObject();
            v.add("prdata", d);
            return oldOk(v);
        });
        // returns of the old client: one line of an order (ReturnBody), or goods brought back without an order
        server.keyed.put("POST intelligent/returensales_new", r -> returnLine(r.shop(), r.obj(), r.q("refundPassword")));
        server.keyed.put("POST api/productapi/productreturn", r -> returnWithoutOrder(r.shop(), r.obj()));
        // reverse settlement of the old client: the order as it was, then a held bill that reopens it; settling
        // that bill (Order/Post_settle) takes the old order back and books the new one in its place
        server.keyed.put("GET order/getorderlistbyorderid", r -> orderForAnti(r.shop(), r.q("order_id")));
        server.keyed.put("POST order/antisettlement", r -> reopen(r.shop(), r.obj()));
        Function<StandInServer.Req, JsonElement> postSettle = server.keyed.get("POST order/post_settle");
        server.keyed.put("POST order/post_settle", r -> settleReopened(r, postSettle));
        // shift reports: members' balance changes in a range and their totals; the online (aggregate) payments taken
        server.keyed.put("GET api/intelligentanalysis/getrechargeinfo", OrderRoutes::rechargeList);
        server.keyed.put("GET api/intelligentanalysis/getrechargesummary", OrderRoutes::rechargeSummary);
        server.keyed.put("GET api/report", OrderRoutes::onlinePayments);
        server.keyed.put("POST api/refund/v1", OrderRoutes::refundPayment);
        // business data (经营概况) of a date range: daily bill, payment shares, best sellers, members and their sales
        server.keyed.put("GET intelligent/getdailybill", OrderRoutes::dailyBill);
        server.keyed.put("GET intelligent/getpaymentamountinfo", OrderRoutes::paymentShares);
        server.keyed.put("GET intelligent/getproductsalestop10", OrderRoutes::topGoods);
        server.keyed.put("GET intelligent/getstoremembercountinfo", OrderRoutes::memberCount);
        server.keyed.put("GET intelligent/getstoremembersalecountinfo", OrderRoutes::activeMembers);
        server.keyed.put("GET intelligent/getmembersalesanalysis", OrderRoutes::memberSales);
        // business data, 会员分析 of start..end: top-ups by level and by new and old members, members per level, by
        // gender, the member count and the new members per day; 商品分析 of date..date2: the goods sold, and per shop
        server.keyed.put("GET intelligent/getmembertopupanalysis", OrderRoutes::topUpsByLevel);
        server.keyed.put("GET intelligent/getmemberreglevelanalysis", OrderRoutes::membersByLevel);
        server.keyed.put("GET intelligent/getmembersalesanalysisbynick", OrderRoutes::membersByGender);
        server.keyed.put("GET intelligent/getmemberanalysis", OrderRoutes::memberTrend);
        server.keyed.put("GET intelligent/getproductanalysis", OrderRoutes::goodsAnalysis);
        server.keyed.put("GET intelligent/getproductanalysisbyshop", OrderRoutes::goodsByShop);
        // 商品分析 → a good (product_id): its sales of the period (type 1 today, 2 yesterday, 3 this week, else date..date2),
        // returns taken off, newest first, top a page, with its orders, quantity and takings (AnalysisDetailBean)
        server.keyed.put("GET intelligent/getproductanalysisdetails", OrderRoutes::goodSales);
        // the phones' 经营概况 → 会员分析 of a period (type 1 today, 2 yesterday, 3 this month, 4 date..date2): the members
        // who bought, and each one's orders and takings, most first, 5 a page (MemberSalesCount, MemberSalesBean)
        server.keyed.put("GET intelligent/getmembercoutlistcount", r -> oldOk(memberBuyers(r).size()));
        server.keyed.put("GET intelligent/getmemberpagelist", r -> {
            List<JsonObject> rows = memberBuyers(r);
            return oldOk(StandInServer.tree(Shop.slice(rows, r.qi(1, "page"), 5)));
        });
        // times cards (次卡) of start..end: the uses taken off members' cards, listed and summed, and the items most
        // used; 计次卡销售报表: the cards sold (dt1..dt2) listed and summed, per card, and the buyers new and old
        server.keyed.put("GET intelligent/getsetmealconsumeserialinfo", OrderRoutes::cardUses);
        server.keyed.put("GET intelligent/getsetmealconsumeserialsalestop", OrderRoutes::cardUsesTop);
        server.keyed.put("GET intelligent/getsetmealrechargeserialinfo", OrderRoutes::cardSales);
        server.keyed.put("GET intelligent/getmembercardsetmealrechargeinfo", OrderRoutes::cardSalesByCard);
        server.keyed.put("GET intelligent/getmemberbuysetmealrechargeanalysis", OrderRoutes::cardBuyers);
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
                    tastes(l, "taste_data", "cateringchargingjson"); // as CashierInfo reads them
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
        Map<Integer, Double> back = RETURNED.getOrDefault(o, Map.of());
        Map<Shop.Line, Double> take = new HashMap<>();
        JsonArray refunds = b.has("refunds") && b.get("refunds").isJsonArray() ? b.getAsJsonArray("refunds") : null;
        if (refunds == null) {
            take = rest(o);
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
        double money = takeBack(shop, o, take);
        if (!str(b, "remark").isEmpty()) o.sv_remarks = str(b, "remark");
        JsonObject d = new JsonObject();
        d.addProperty("refundAction", 0);
        d.add("refundQueryId", null);
        JsonObject reply = newOk(d);
        reply.addProperty("refundMoney", money);
        return reply;
    }

    /** Takes goods of an order back: stock up, the balance paid back on the member's card; returns the money refunded. */
    static double takeBack(Shop shop, Shop.Order o, Map<Shop.Line, Double> take) {
        Map<Integer, Double> back = RETURNED.computeIfAbsent(o, k -> new HashMap<>());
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
        return money;
    }

    /** What is left to return of each line of an order. */
    static Map<Shop.Line, Double> rest(Shop.Order o) {
        Map<Integer, Double> back = RETURNED.getOrDefault(o, Map.of());
        Map<Shop.Line, Double> take = new HashMap<>();
        for (Shop.Line l : o.list) {
            double left = round(l.product_num - back.getOrDefault(l.id, 0.0));
            if (left > 0) take.put(l, left);
        }
        return take;
    }

    /**
     * A return of the old client (ReturnBody, ReturnJson): return_num of the order line order_product_id of order
     * order_id (no line: the whole rest). The refund password is asked only when the shop has it on. No online
     * refund is made here: refundSuccess 0 and no refund order to poll.
     */
    static JsonElement returnLine(Shop shop, JsonObject b, String password) {
        Shop.Order o = order(shop, str(b, "order_id"));
        if (o == null) return oldErr("订单不存在", null, true);
        String pwd = refundPassword(shop);
        if (pwd != null && !pwd.isEmpty() && !pwd.equalsIgnoreCase(password == null ? "" : password))
            return oldErr("退款密码错误", null, true);
        Map<Integer, Double> back = RETURNED.getOrDefault(o, Map.of());
        Map<Shop.Line, Double> take = new HashMap<>();
        int lineId = (int) num(b, "order_product_id");
        if (lineId == 0) take = rest(o);
        else for (Shop.Line l : o.list) {
            if (l.id != lineId) continue;
            double n = num(b, "return_num");
            if (n <= 0) return oldErr("退货数量必须大于0", null, true);
            if (back.getOrDefault(l.id, 0.0) + n > l.product_num + 1e-9) return oldErr(l.product_name + " 退货数量超过可退数量", null, true);
            take.put(l, n);
        }
        if (take.isEmpty()) return oldErr("没有可退货的商品", null, true);
        double money = takeBack(shop, o, take);
        if (!str(b, "return_remark").isEmpty()) o.sv_remarks = str(b, "return_remark");
        JsonObject pr = new JsonObject();
        pr.addProperty("order_number", "");
        pr.addProperty("pay_orderid", "");
        JsonObject v = new JsonObject();
        v.addProperty("refundSuccess", 0);
        v.addProperty("refundMoney", money);
        v.add("prdata", pr);
        return oldOk(v);
    }

    /**
     * Goods brought back without their order (ReturnProduct, the cashier's 退货 mode): stock goes up and a return
     * order of negative amounts is booked under a fresh number (ProductReturnJson data.values.order_running_id).
     */
    static JsonElement returnWithoutOrder(Shop shop, JsonObject b) {
        JsonArray prlist = b.has("prlist") && b.get("prlist").isJsonArray() ? b.getAsJsonArray("prlist") : new JsonArray();
        if (prlist.size() == 0) return newErr(0, "退货商品不能为空");
        Shop.Order o = new Shop.Order();
        int n = 0;
        for (JsonElement e : prlist) {
            JsonObject p = e.getAsJsonObject();
            Shop.Line l = new Shop.Line();
            l.id = ++n;
            l.product_id = (int) num(p, "product_id");
            Shop.Good g = shop.good(l.product_id);
            if (l.product_id != 0 && g == null) return newErr(0, "商品不存在: " + l.product_id);
            l.product_num = num(p, "product_num");
            if (l.product_num <= 0) return newErr(0, "退货数量必须大于0");
            l.product_unitprice = num(p, "product_unitprice");
            l.product_price = p.has("product_price") ? num(p, "product_price") : l.product_unitprice;
            l.product_total = -round(p.has("product_total") ? num(p, "product_total") : l.product_num * l.product_unitprice);
            l.product_name = str(p, "product_name").isEmpty() && g != null ? g.sv_p_name : str(p, "product_name");
            l.sv_p_barcode = g == null ? str(p, "sv_p_barcode") : g.sv_p_barcode;
            l.sv_p_unit = g == null ? str(p, "sv_p_unit") : g.sv_p_unit;
            l.product_num_bak = l.product_num;
            l.product_total_bak = l.product_total;
            o.list.add(l);
            o.numcount += l.product_num;
            o.order_receivable += l.product_total;
        }
        for (Shop.Line l : o.list) {
            Shop.Good g = shop.good(l.product_id);
            if (g != null) g.sv_p_storage = round(g.sv_p_storage + l.product_num);
        }
        o.order_receivable = round(o.order_receivable);
        o.order_money = o.order_receivable;
        o.order_payment = str(b, "order_payment").isEmpty() ? "现金" : str(b, "order_payment");
        o.order_payment2 = "";
        o.order_operator = shop.account.sv_employee_name;
        o.sv_remarks = str(b, "sv_remarks").isEmpty() ? str(b, "return_cause") : str(b, "sv_remarks");
        o.id = shop.nextOrderId++;
        o.ms = System.currentTimeMillis();
        o.order_datetime = Shop.now();
        o.order_running_id = shop.nextOrderNumber();
        shop.orders.add(o);
        JsonObject v = new JsonObject();
        v.addProperty("order_running_id", o.order_running_id);
        JsonObject d = new JsonObject();
        d.add("values", v);
        return newOk(d);
    }

    /** Whether an order may be settled again: nothing of it returned, not yet replaced by a reverse settlement. */
    static boolean reopenable(Shop shop, Shop.Order o) {
        if (state(o) != 0 || ANTI.containsValue(o) || o.order_receivable < 0) return false;
        for (Shop.Hold h : shop.holds) if (h.isAntiSettlement && String.valueOf(o.id).equals(h.sv_order_list_id)) return false;
        return true;
    }

    /** A settled order with its lines filled from the goods (GetOrderListByOrderId, old form), for a reverse settlement. */
    static JsonElement orderForAnti(Shop shop, String id) {
        Shop.Order o = order(shop, id);
        if (o == null) return oldErr("订单不存在", null, true);
        if (!reopenable(shop, o)) return oldErr("该订单已退货或已反结账", null, true);
        JsonObject v = new JsonObject();
        v.addProperty("id", o.id);
        v.addProperty("order_id", String.valueOf(o.id));
        v.addProperty("order_running_id", o.order_running_id);
        v.addProperty("order_number", o.order_running_id);
        v.addProperty("order_datetime", o.order_datetime);
        v.addProperty("order_receivable", o.order_receivable);
        v.addProperty("order_money", o.order_money);
        v.addProperty("order_payment", o.order_payment);
        v.addProperty("order_payment2", o.order_payment2);
        v.addProperty("order_money2", o.order_money2);
        v.addProperty("sv_give_change", o.order_change);
        v.addProperty("order_operator", o.order_operator);
        v.addProperty("memberuserid", o.member_id == null ? "" : o.member_id);
        v.addProperty("sv_without_list_id", "0");
        JsonArray lines = new JsonArray();
        for (Shop.Line l : o.list) {
            JsonObject j = StandInServer.GSON.toJsonTree(l).getAsJsonObject();
            Shop.Good g = shop.good(l.product_id);
            if (g != null) {
                j.addProperty("productcategory_id", g.productcategory_id);
                j.addProperty("productsubcategory_id", g.productsubcategory_id);
                j.addProperty("sv_p_memberprice", g.sv_p_memberprice);
                j.addProperty("sv_p_storage", g.sv_p_storage);
                j.addProperty("sv_pricing_method", g.sv_pricing_method);
                j.addProperty("sv_p_images", g.sv_p_images);
            }
            j.addProperty("sv_order_list_id", o.id);
            lines.add(j);
        }
        v.add("prlist", lines);
        JsonObject reply = oldOk(v);
        reply.addProperty("order_operator", o.order_operator);
        return reply;
    }

    /** Reopens a settled order (AntiSettlement) as a held bill of its goods; values is the bill's id. */
    static JsonElement reopen(Shop shop, JsonObject b) {
        Shop.Order o = order(shop, str(b, "sv_order_list_id"));
        if (o == null) return oldErr("订单不存在", null, true);
        if (!reopenable(shop, o)) return oldErr("该订单已退货或已反结账", null, true);
        JsonArray prlist = b.has("prlist") && b.get("prlist").isJsonArray() ? b.getAsJsonArray("prlist") : new JsonArray();
        if (prlist.size() == 0) return oldErr("反结账商品不能为空", null, true);
        Shop.Hold h = new Shop.Hold();
        h.sv_without_list_id = shop.nextHoldId++;
        h.isAntiSettlement = true;
        h.sv_order_list_id = String.valueOf(o.id);
        h.wt_nober = o.order_running_id;
        h.wt_datetime = Shop.now();
        h.member_id = o.member_id == null ? "" : o.member_id;
        h.sv_mr_name = o.sv_mr_name == null ? "" : o.sv_mr_name;
        h.sv_remark = o.sv_remarks;
        for (JsonElement e : prlist) {
            JsonObject p = e.getAsJsonObject();
            h.sv_product_num += num(p, "product_num");
            // a reopened bill's line carries its sell price per unit as product_total (RequestAntiSettlement; the
            // reverse-settlement screens read it back so): the line's money is that times product_num
            h.sv_order_receivable += num(p, "product_num") * (p.has("product_total") ? num(p, "product_total") : num(p, "product_unitprice"));
        }
        h.sv_order_receivable = round(h.sv_order_receivable);
        h.prlist = prlist.deepCopy();
        shop.holds.add(h);
        return oldOk(String.valueOf(h.sv_without_list_id));
    }

    /** A sale of a reopened order's bill takes the old order back whole and books the new one as its reverse settlement. */
    static JsonElement settleReopened(StandInServer.Req r, Function<StandInServer.Req, JsonElement> settle) {
        Shop shop = r.shop();
        String holdId = str(r.obj(), "sv_without_list_id");
        Shop.Hold hold = null;
        for (Shop.Hold h : shop.holds) if (h.isAntiSettlement && String.valueOf(h.sv_without_list_id).equals(holdId)) hold = h;
        Shop.Order old = hold == null ? null : order(shop, hold.sv_order_list_id);
        if (old != null) takeBack(shop, old, rest(old));
        JsonObject reply = settle.apply(r).getAsJsonObject();
        if (old == null) return reply;
        if (!reply.get("succeed").getAsBoolean()) {
            RETURNED.remove(old);
            for (Shop.Line l : old.list) {
                Shop.Good g = shop.good(l.product_id);
                if (g != null) g.sv_p_storage = round(g.sv_p_storage - l.product_num);
            }
            return reply;
        }
        ANTI.put(order(shop, str(reply, "result")), old);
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
                tastes(p, "productTasteJson", "cateringChargingJson");
                lines.add(p);
            }
            v.add("prlist", lines);
            return oldOk(v);
        }
        return oldErr("挂单不存在", null, false);
    }

    /**
     * A held or settled line's tastes (JSON text under tasteKey: sv_taste_name, sv_taste_price) and its add-ons and size
     * (under chargingKey: sv_charging_name, sv_taste_price, sv_charging_type 0 an add-on, 1 a size), from the
     * ProductTasteList it was sent with (sv_taste_data_type 0 a taste, 1 an add-on, 2 a size).
     */
    static void tastes(JsonObject p, String tasteKey, String chargingKey) {
        JsonArray tastes = new JsonArray(), charging = new JsonArray();
        JsonElement sent = p.get("ProductTasteList");
        if (sent != null && sent.isJsonArray())
            for (JsonElement e : sent.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject(), o = new JsonObject();
                int type = (int) num(t, "sv_taste_data_type");
                o.addProperty("sv_taste_id", (int) num(t, "sv_taste_id"));
                o.addProperty(type == 0 ? "sv_taste_name" : "sv_charging_name", str(t, "sv_taste_data_name"));
                o.addProperty("sv_taste_price", num(t, "sv_taste_price"));
                if (type != 0) o.addProperty("sv_charging_type", type == 1 ? 0 : 1);
                (type == 0 ? tastes : charging).add(o);
            }
        p.addProperty(tasteKey, tastes.toString());
        p.addProperty(chargingKey, charging.toString());
    }

    /**
     * A settled line's options as the bill list gives them: the ProductTasteList it was settled with (cateringChargingJson,
     * each also under the bill detail's sv_taste_type) and the money of its tastes and add-ons (product_taste_total_money,
     * by kind in product_taste_money_detail). A size's money is in the line's price, as the phone tills send it (the dish's
     * price with the size's added on top, new_cateringtaste 0, or the size's own price, 1); the tablet tills send the
     * dish's own price (good) with the size's added on top apart, which then counts with the tastes and add-ons in
     * product_taste_total_money. Returns {tastes, add-ons, size sent apart} of one.
     */
    static double[] options(JsonObject line, JsonArray sent, Shop.Good good) {
        double[] money = new double[3];
        if (sent == null) return money;
        JsonArray charging = sent.deepCopy();
        for (JsonElement e : charging) {
            JsonObject t = e.getAsJsonObject();
            int type = (int) num(t, "sv_taste_data_type");
            t.addProperty("sv_taste_type", type);
            if (type < 2) money[type] += num(t, "sv_taste_price");
            else if (num(t, "new_cateringtaste") == 0 && good != null
                    && num(line, "product_price") + 0.005 < good.sv_p_unitprice + num(t, "sv_taste_price")) money[2] += num(t, "sv_taste_price");
        }
        line.addProperty("cateringChargingJson", charging.toString());
        line.addProperty("product_taste_money_detail", tasteMoney(money));
        line.addProperty("product_taste_total_money", round(money[0] + money[1] + money[2]));
        return money;
    }

    /** Options' money {tastes, add-ons} by kind as the bill list gives it: JSON text of name (口味, 加料) and price. */
    static String tasteMoney(double[] money) {
        JsonArray kinds = new JsonArray();
        String[] names = {"口味", "加料"};
        for (int k = 0; k < 2; k++) {
            JsonObject m = new JsonObject();
            m.addProperty("name", names[k]);
            m.addProperty("price", round(money[k]));
            kinds.add(m);
        }
        return kinds.toString();
    }

    /** The names of an order's commission staff (the employee ids its lines were sent with), joined by commas. */
    static String clerks(StandInServer.Req r, Shop.Order o) {
        List<String> ids = new ArrayList<>();
        for (Shop.Line l : o.list) if (l.sv_commissionemployes != null) ids.addAll(List.of(l.sv_commissionemployes.split(",")));
        List<String> names = new ArrayList<>();
        for (JsonElement e : MemberRoutes.staff(r))
            if (ids.contains(str(e.getAsJsonObject(), "sv_employee_id"))) names.add(str(e.getAsJsonObject(), "sv_employee_name"));
        return String.join(",", names);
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
        double count = 0, sold = 0, back = 0, off = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, r.q("startdate"), r.q("enddate"))) continue;
            count++;
            sold += o.order_receivable;
            off += discount(o);
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            for (Shop.Line l : o.list)
                if (l.product_num > 0) back += l.product_total * returned.getOrDefault(l.id, 0.0) / l.product_num;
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
            row.addProperty("order_pdgfee", round(off));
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

    /** What an order was settled below its goods' total (their prices times their numbers), its 抹零 apart; never below 0. */
    static double discount(Shop.Order o) {
        return Math.max(0, o.list.stream().mapToDouble(l -> l.product_price * l.product_num).sum() - o.order_receivable - o.free_change);
    }

    /** A sale settled 免单: its goods given for nothing (0 to receive); what it gave counts as 免单, not as 折扣. */
    static boolean settledFree(Shop.Order o) {
        return o.order_receivable == 0;
    }

    /**
     * The sales report (ExpenseBean, old form): day 1 today, -1 yesterday, 2 this week, else date..date2; filtered by a
     * part of the order number (liushui), of a good's name or barcode (product) or of the member (seachMemberStr);
     * newest first, paged by page/pagesize, with the totals of all that match (returns taken off). Each line tells what
     * is left of it and its order id; a return without its sale is a return order (return_type 3).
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
        boolean anti = "true".equalsIgnoreCase(r.q("isAntiSettlement"));
        List<Shop.Order> hit = new ArrayList<>();
        double gross = 0, net = 0, back = 0, items = 0, itemsNet = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, from, to)) continue;
            if (anti && !ANTI.containsKey(o)) continue;
            if (no != null && !Shop.has(o.order_running_id, no)) continue;
            if (member != null && !(Shop.has(o.sv_mr_name, member) || Shop.has(o.sv_mr_mobile, member))) continue;
            if (good != null && o.list.stream().noneMatch(l -> Shop.has(l.product_name, good) || Shop.has(l.sv_p_barcode, good))) continue;
            hit.add(0, o);
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            double orderBack = 0;
            for (Shop.Line l : o.list) {
                double n = returned.getOrDefault(l.id, 0.0);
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
            j.addProperty("user_id", r.shop().account.user_id);
            if (DELIVERY.containsKey(o)) for (Map.Entry<String, JsonElement> d : DELIVERY.get(o).entrySet()) j.add(d.getKey(), d.getValue());
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_serial_number", o.everyday_serialnumber);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_receivable", round(o.order_receivable - (o.order_receivable < 0 ? 0 : returnedMoney(o))));
            j.addProperty("order_receivable_bak", o.order_receivable);
            j.addProperty("order_money", o.order_money);
            j.addProperty("order_money_bak", o.order_receivable);
            j.addProperty("order_payment", o.order_payment);
            j.addProperty("order_payment2", o.order_payment2 == null ? "" : o.order_payment2);
            j.addProperty("order_money2", o.order_money2);
            j.addProperty("order_change", o.order_change);
            j.addProperty("sv_give_change", o.order_change);
            j.addProperty("ssv_commissionemployesname", clerks(r, o));
            j.addProperty("sv_remarks", o.sv_remarks);
            j.addProperty("numcount", o.numcount);
            j.addProperty("numcount_bak", o.numcount);
            j.addProperty("sv_mr_name", o.sv_mr_name);
            j.addProperty("sv_mr_mobile", o.sv_mr_mobile);
            Shop.Member m = shop.member(o.member_id); // the detail looks the member up by its card number (api/UserV2/Get)
            j.addProperty("user_cardno", m == null ? "" : m.sv_mr_cardno);
            j.addProperty("order_state", state(o));
            j.addProperty("order_type", 0);
            j.addProperty("return_type", o.order_receivable < 0 ? 3 : state(o));
            j.addProperty("isAntiSettlement", ANTI.containsKey(o));
            // each line: what is left of it (product_num; product_num_bak as sold), whether it was returned and its
            // options; the order's goods total before discount (sv_order_total_money) and options' money of what is left
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            JsonArray lines = new JsonArray();
            double total = 0;
            double[] options = new double[3];
            for (Shop.Line l : o.list) {
                JsonObject line = StandInServer.GSON.toJsonTree(l).getAsJsonObject();
                double lineBack = returned.getOrDefault(l.id, 0.0);
                line.addProperty("product_num", round(l.product_num - lineBack));
                line.addProperty("order_state", lineBack == 0 ? 0 : lineBack + 1e-9 < l.product_num ? 1 : 2);
                line.addProperty("sv_order_list_id", o.id);
                line.addProperty("order_id", String.valueOf(o.id));
                line.addProperty("producttype_id", shop.good(l.product_id) == null ? 0 : shop.good(l.product_id).producttype_id);
                double[] money = options(line, l.ProductTasteList, shop.good(l.product_id));
                lines.add(line);
                total += (l.product_price + money[0] + money[1] + money[2]) * (l.product_num - lineBack);
                for (int k = 0; k < 3; k++) options[k] += money[k] * (l.product_num - lineBack);
            }
            j.add("prlist", lines);
            j.addProperty("sv_order_total_money", round(o.order_receivable < 0 ? -total : total));
            j.addProperty("order_taste_total_money", round(options[0] + options[1] + options[2]));
            j.addProperty("order_taste_money_detail", tasteMoney(options));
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

    /**
     * The returns (WholeReturnInfo): the orders of startdate..enddate with goods returned, newest first, filtered by a part
     * of the order number (order_running_id), the member (member_id) and the payment (payment_name), paged by
     * page/pagesize. Each row carries what was returned: its goods (prlist), their count and the money given back.
     */
    static JsonElement returnsReport(StandInServer.Req r) {
        Shop shop = r.shop();
        String no = r.q("order_running_id"), member = r.q("member_id"), pay = r.q("payment_name");
        List<JsonObject> hit = new ArrayList<>();
        double count = 0, money = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, r.q("startdate"), r.q("enddate"))) continue;
            if (no != null && !Shop.has(o.order_running_id, no)) continue;
            if (member != null && !member.equals(o.member_id)) continue;
            if (pay != null && !pay.equals(o.order_payment) && !pay.equals(o.order_payment2)) continue;
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            JsonArray lines = new JsonArray();
            double n = 0;
            for (Shop.Line l : o.list) {
                double back = o.order_receivable < 0 ? l.product_num : returned.getOrDefault(l.id, 0.0);
                if (back <= 0) continue;
                JsonObject line = StandInServer.GSON.toJsonTree(l).getAsJsonObject();
                double lineMoney = l.product_num == 0 ? 0 : round(Math.abs(l.product_total) * back / l.product_num);
                line.addProperty("product_num", back);
                line.addProperty("product_total", lineMoney);
                line.addProperty("product_total_bak", lineMoney);
                line.addProperty("sv_order_list_id", o.id);
                line.addProperty("order_id", String.valueOf(o.id));
                lines.add(line);
                n += back;
            }
            if (lines.size() == 0) continue;
            JsonObject j = new JsonObject();
            j.addProperty("id", o.id);
            j.addProperty("sv_order_list_id", o.id);
            j.addProperty("order_id", String.valueOf(o.id));
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_receivable", returnedMoney(o));
            j.addProperty("order_payment", o.order_payment);
            j.addProperty("order_payment2", o.order_payment2 == null ? "" : o.order_payment2);
            j.addProperty("order_operator", o.order_operator);
            j.addProperty("sv_mr_name", o.sv_mr_name);
            j.addProperty("sv_mr_mobile", o.sv_mr_mobile);
            j.addProperty("memberuserid", o.member_id);
            j.addProperty("sv_remarks", o.sv_remarks);
            j.addProperty("order_state", o.order_receivable < 0 ? 2 : state(o));
            j.addProperty("return_type", o.order_receivable < 0 ? 3 : state(o));
            j.addProperty("numcount", round(n));
            j.addProperty("sv_product_num", round(n));
            j.add("prlist", lines);
            hit.add(0, j);
            count += n;
            money += returnedMoney(o);
        }
        int size = r.qi(12, "pagesize", "pageSize");
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", r.qi(1, "page"));
        d.addProperty("pageSize", size);
        d.addProperty("productCount", round(count));
        d.addProperty("totalAmount", round(money));
        d.add("list", StandInServer.tree(Shop.slice(hit, r.qi(1, "page"), size)));
        return newOk(d);
    }

    // ---------------------------------------------------------------- shift reports and business data

    /** The shop's orders between from and to (either may be empty). */
    static List<Shop.Order> ordersIn(Shop shop, String from, String to) {
        List<Shop.Order> out = new ArrayList<>();
        for (Shop.Order o : shop.orders) if (Shop.inRange(o.order_datetime, from, to)) out.add(o);
        return out;
    }

    /** The money returned of an order (a return order without its sale counts whole). */
    static double returnedMoney(Shop.Order o) {
        if (o.order_receivable < 0) return -o.order_receivable;
        Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
        double back = 0;
        for (Shop.Line l : o.list) if (l.product_num > 0) back += l.product_total * returned.getOrDefault(l.id, 0.0) / l.product_num;
        return round(back);
    }

    /** The members' balance changes (MemberRoutes) between from and to, oldest first. */
    static List<JsonObject> balanceChanges(Shop shop, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : MemberRoutes.AREAS.computeIfAbsent(shop, MemberRoutes.Area::new).balanceRecords)
            if (Shop.inRange(str(rec, "sv_mrr_date"), from, to)) out.add(rec);
        return out;
    }

    static JsonArray byPayment(Map<String, Double> m, String nameKey, String moneyKey) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : m.entrySet()) {
            JsonObject j = new JsonObject();
            j.addProperty(nameKey, e.getKey());
            j.addProperty(moneyKey, round(e.getValue()));
            a.add(j);
        }
        return a;
    }

    /** GetRechargeInfo (ChargeListBean): the balance changes between startdate and enddate, newest first, paged. */
    static JsonElement rechargeList(StandInServer.Req r) {
        List<JsonObject> hit = balanceChanges(r.shop(), r.q("startdate"), r.q("enddate"));
        java.util.Collections.reverse(hit);
        JsonArray list = new JsonArray();
        int page = r.qi(1, "page"), size = r.qi(20, "pagesize", "pageSize");
        for (JsonObject rec : Shop.slice(hit, page, size)) {
            JsonObject j = rec.deepCopy();
            j.addProperty("id", rec.get("recharge_id").getAsInt());
            j.addProperty("sv_mrr_state", false);
            j.addProperty("memberuserName", r.shop().account.sv_us_name);
            j.addProperty("consumeusername", str(rec, "sv_employee_name"));
            j.addProperty("user_id", r.shop().account.user_id);
            list.add(j);
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        d.add("list", list);
        return newOk(d);
    }

    /** GetRechargeSummary (ChargeSumBean): top-ups, gifts, deductions and returns of the range; per member top-ups. */
    static JsonElement rechargeSummary(StandInServer.Req r) {
        double up = 0, present = 0, spent = 0, returned = 0;
        Map<String, Double> perMember = new java.util.LinkedHashMap<>();
        for (JsonObject rec : balanceChanges(r.shop(), r.q("startdate"), r.q("enddate"))) {
            int type = rec.get("sv_mrr_type").getAsInt();
            double money = num(rec, "sv_mrr_money");
            if (type == 0) {
                up += money;
                present += num(rec, "sv_mrr_present");
                perMember.merge(str(rec, "sv_mr_name"), money, Double::sum);
            } else if (type == 5) returned += money;
            else spent += money;
        }
        JsonArray list = new JsonArray();
        perMember.forEach((name, money) -> {
            JsonObject j = new JsonObject();
            j.addProperty("sv_mr_name", name);
            j.addProperty("sv_mrr_money", Math.round(money));
            list.add(j);
        });
        JsonObject d = new JsonObject();
        d.addProperty("sumup", round(up));
        d.addProperty("presenttotal", round(present));
        d.addProperty("consumption", round(spent));
        d.addProperty("returnamount", round(returned));
        d.addProperty("sumcancel", 0);
        d.addProperty("all_sv_mw_availableamount", round(r.shop().members.stream().mapToDouble(m -> m.sv_mw_availableamount).sum()));
        d.add("list", list);
        return newOk(d);
    }

    /**
     * api/report (JuhepayBean): the online (aggregate) payments received between StartTime and EndTime (no payment
     * provider confirms one here: those a test's buyer paid), and the totals of those listed and of their refunds.
     */
    static JsonElement onlinePayments(StandInServer.Req r) {
        JsonArray datas = new JsonArray();
        double money = 0, refundMoney = 0;
        int refunds = 0;
        for (CashierRoutes.Payment p : CashierRoutes.PAYMENTS.getOrDefault(r.shop(), Map.of()).values()) {
            if (!"paid".equals(p.state)) continue;
            datas.add(paymentRow(r.shop(), p));
            money += p.money - p.refunded;
            refundMoney += p.refunded;
            refunds += p.refunds.size();
        }
        JsonObject infos = new JsonObject();
        infos.addProperty("totalMoney", round(money));
        infos.addProperty("totalRefundCount", String.valueOf(refunds));
        infos.addProperty("totalRefundMoney", round(refundMoney));
        JsonObject d = new JsonObject();
        d.addProperty("total", String.valueOf(datas.size()));
        d.add("infos", infos);
        d.add("datas", datas);
        return newOk(d);
    }

    /** A period key as {from, to}: 1 today, 2 yesterday, 3 this week, else start..end. */
    static String[] period(int type, String start, String end) {
        LocalDate today = LocalDate.now();
        switch (type) {
            case 1: return new String[] {today.toString(), today.toString()};
            case 2: return new String[] {today.minusDays(1).toString(), today.minusDays(1).toString()};
            case 3: return new String[] {today.with(DayOfWeek.MONDAY).toString(), today.toString()};
            default: return new String[] {start, end};
        }
    }

    static JsonElement goodSales(StandInServer.Req r) {
        String[] range = period(r.qi(1, "type"), r.q("date"), r.q("date2"));
        String from = range[0], to = range[1];
        int id = r.qi(0, "product_id");
        List<JsonObject> rows = new ArrayList<>();
        java.util.Set<Shop.Order> orders = new java.util.HashSet<>();
        double count = 0, money = 0;
        for (Shop.Order o : ordersIn(r.shop(), from, to)) {
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            for (Shop.Line l : o.list) {
                if (l.product_id != id) continue;
                double n = o.order_receivable < 0 ? -l.product_num : l.product_num - returned.getOrDefault(l.id, 0.0);
                double total = l.product_num == 0 ? 0 : o.order_receivable < 0 ? l.product_total : round(l.product_total * n / l.product_num);
                JsonObject j = new JsonObject();
                j.addProperty("id", l.id);
                j.addProperty("order_id", String.valueOf(o.id));
                j.addProperty("order_number", o.order_running_id);
                j.addProperty("order_datetime", o.order_datetime);
                j.addProperty("product_id", l.product_id);
                j.addProperty("product_name", l.product_name);
                j.addProperty("sv_p_barcode", l.sv_p_barcode);
                j.addProperty("product_num", n);
                j.addProperty("product_unitprice", l.product_unitprice);
                j.addProperty("product_price", l.product_price);
                j.addProperty("product_total", total);
                j.addProperty("sv_mr_name", o.sv_mr_name == null ? "" : o.sv_mr_name);
                rows.add(0, j);
                orders.add(o);
                count += n;
                money += total;
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("orderciunt", orders.size());
        v.addProperty("count", round(count));
        v.addProperty("order_receivable", round(money));
        v.add("list", StandInServer.tree(Shop.slice(rows, r.qi(1, "page"), r.qi(20, "top"))));
        return oldOk(v);
    }

    /** The members who bought in the period of type (1 today, 2 yesterday, 3 this month, else date..date2), most spent first. */
    static List<JsonObject> memberBuyers(StandInServer.Req r) {
        LocalDate today = LocalDate.now();
        String from, to;
        switch (r.qi(1, "type")) {
            case 1: from = to = today.toString(); break;
            case 2: from = to = today.minusDays(1).toString(); break;
            case 3: from = today.withDayOfMonth(1).toString(); to = today.toString(); break;
            default: from = r.q("date"); to = r.q("date2");
        }
        Map<String, JsonObject> byMember = new java.util.LinkedHashMap<>();
        for (Shop.Order o : ordersIn(r.shop(), from, to)) {
            if (o.member_id == null || o.order_receivable < 0) continue;
            Shop.Member m = r.shop().member(o.member_id);
            JsonObject j = byMember.computeIfAbsent(o.member_id, k -> new JsonObject());
            j.addProperty("sv_mr_name", m == null ? o.sv_mr_name : m.sv_mr_name);
            j.addProperty("sv_mr_cardno", m == null ? "" : m.sv_mr_cardno);
            j.addProperty("orderciunt", (j.has("orderciunt") ? j.get("orderciunt").getAsInt() : 0) + 1);
            j.addProperty("count", j.get("orderciunt").getAsInt());
            j.addProperty("order_receivable", round((j.has("order_receivable") ? j.get("order_receivable").getAsDouble() : 0)
                    + o.order_receivable - returnedMoney(o)));
            j.addProperty("order_datetime", o.order_datetime);
        }
        List<JsonObject> rows = new ArrayList<>(byMember.values());
        rows.sort((a, b) -> Double.compare(b.get("order_receivable").getAsDouble(), a.get("order_receivable").getAsDouble()));
        return rows;
    }

    // ---------------------------------------------------------------- times-card reports

    /** The uses taken off cards between from and to, oldest first. */
    static List<JsonObject> usesIn(StandInServer.Req r, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : GoodsRoutes.USES.getOrDefault(r.shop(), List.of()))
            if (Shop.inRange(str(u, "order_datetime"), from, to)) out.add(u);
        return out;
    }

    /** SubCardBean values: the uses of the range, newest first and paged, with the deductions, uses and members counted. */
    static JsonElement cardUses(StandInServer.Req r) {
        List<JsonObject> all = usesIn(r, r.q("start"), r.q("end"));
        java.util.Collections.reverse(all);
        java.util.Set<String> orders = new java.util.HashSet<>(), members = new java.util.HashSet<>();
        int uses = 0;
        for (JsonObject u : all) {
            orders.add(str(u, "sv_order_list_id"));
            members.add(str(u, "memberuserid"));
            uses += Integer.parseInt(str(u, "product_num"));
        }
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("total", orders.size());
        v.addProperty("totalsumcount", uses);
        v.addProperty("membercount", members.size());
        v.add("dataList", StandInServer.tree(Shop.slice(all, r.qi(1, "page"), r.qi(15, "pagesize"))));
        return oldOk(v);
    }

    /** SubCardTop values: each item's uses in the range (product_num as text), most first. */
    static JsonElement cardUsesTop(StandInServer.Req r) {
        Map<String, Integer> byItem = new java.util.LinkedHashMap<>();
        for (JsonObject u : usesIn(r, r.q("start"), r.q("end"))) byItem.merge(str(u, "sv_p_name"), Integer.parseInt(str(u, "product_num")), Integer::sum);
        List<Map.Entry<String, Integer>> top = new ArrayList<>(byItem.entrySet());
        top.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : top) {
            JsonObject o = new JsonObject();
            o.addProperty("sv_p_name", e.getKey());
            o.addProperty("product_num", String.valueOf(e.getValue()));
            out.add(o);
        }
        return oldOk(out);
    }

    /** The cards sold to members between from and to (buy_date), oldest first; a cancelled one too. */
    static List<JsonObject> cardsSold(Shop shop, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : GoodsRoutes.cards(shop)) if (Shop.inRange(str(c, "buy_date"), from, to)) out.add(c);
        return out;
    }

    static boolean cancelled(JsonObject card) {
        return card.has("cancelled");
    }

    /** CardSalesBean values: the cards sold in dt1..dt2, newest first and paged, with the sales, buyers and takings of those not cancelled. */
    static JsonElement cardSales(StandInServer.Req r) {
        List<JsonObject> rows = new ArrayList<>();
        java.util.Set<String> buyers = new java.util.HashSet<>();
        int sold = 0;
        double money = 0;
        for (JsonObject c : cardsSold(r.shop(), r.q("dt1"), r.q("dt2"))) {
            Shop.Member m = r.shop().member(str(c, "member_id"));
            int uses = 0;
            for (JsonElement e : c.getAsJsonArray("items")) uses += (int) num(e.getAsJsonObject(), "sv_mcc_sumcount");
            JsonObject o = new JsonObject();
            o.addProperty("cardrecharge_id", str(c, "sv_serialnumber"));
            o.addProperty("sv_serialnumber", str(c, "sv_serialnumber"));
            o.addProperty("product_id", str(c, "product_id"));
            o.addProperty("sv_p_name", str(c, "sv_p_name"));
            o.addProperty("amount", num(c, "sv_p_unitprice"));
            o.addProperty("sv_mcr_sumcount", uses);
            o.addProperty("sv_purchase_count", uses);
            o.addProperty("sv_mcr_payment", c.has("sv_mcr_payment") ? str(c, "sv_mcr_payment") : "现金");
            o.addProperty("sv_mr_name", m == null ? "" : m.sv_mr_name);
            o.addProperty("sv_mr_names", m == null ? "" : m.sv_mr_name);
            o.addProperty("sv_mr_cardno", m == null ? "" : m.sv_mr_cardno);
            o.addProperty("sv_created_date", str(c, "buy_date"));
            o.addProperty("sv_mcr_sate", cancelled(c));
            rows.add(0, o);
            if (cancelled(c)) continue;
            sold++;
            money += num(c, "sv_p_unitprice");
            buyers.add(str(c, "member_id"));
        }
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("total", rows.size());
        v.addProperty("memberCardSetmealCount", buyers.size());
        v.addProperty("salesCount", sold);
        v.addProperty("totalamount", round(money));
        v.add("dataList", StandInServer.tree(Shop.slice(rows, r.qi(1, "page"), r.qi(15, "pagesize"))));
        return oldOk(v);
    }

    /** SalesCardCollect values: per card sold in start..end (not cancelled), the number sold and their takings. */
    static JsonElement cardSalesByCard(StandInServer.Req r) {
        Map<String, JsonObject> byCard = new java.util.LinkedHashMap<>();
        for (JsonObject c : cardsSold(r.shop(), r.q("start"), r.q("end"))) {
            if (cancelled(c)) continue;
            JsonObject o = byCard.computeIfAbsent(str(c, "product_id"), id -> new JsonObject());
            o.addProperty("sv_p_name", str(c, "sv_p_name"));
            o.addProperty("salescount", (o.has("salescount") ? o.get("salescount").getAsInt() : 0) + 1);
            o.addProperty("sv_favorablepricetotal", round((o.has("sv_favorablepricetotal") ? o.get("sv_favorablepricetotal").getAsDouble() : 0) + num(c, "sv_p_unitprice")));
        }
        JsonObject v = new JsonObject();
        v.add("dataList", StandInServer.tree(new ArrayList<>(byCard.values())));
        return oldOk(v);
    }

    /** BuyCardBean values: the members who bought cards in start..end, new (joined in the range) and old, their cards and money. */
    static JsonElement cardBuyers(StandInServer.Req r) {
        java.util.Set<String> fresh = new java.util.HashSet<>(), old = new java.util.HashSet<>();
        int freshCards = 0, oldCards = 0;
        double freshMoney = 0, oldMoney = 0;
        for (JsonObject c : cardsSold(r.shop(), r.q("start"), r.q("end"))) {
            if (cancelled(c)) continue;
            Shop.Member m = r.shop().member(str(c, "member_id"));
            boolean isNew = m != null && m.sv_mr_adddate != null && Shop.inRange(m.sv_mr_adddate, r.q("start"), r.q("end"));
            if (isNew) {
                fresh.add(str(c, "member_id"));
                freshCards++;
                freshMoney += num(c, "sv_p_unitprice");
            } else {
                old.add(str(c, "member_id"));
                oldCards++;
                oldMoney += num(c, "sv_p_unitprice");
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("allmembercount", fresh.size() + old.size());
        v.addProperty("allmembersalescount", freshCards + oldCards);
        v.addProperty("allmembertotal", round(freshMoney + oldMoney));
        v.addProperty("newmembercount", fresh.size());
        v.addProperty("newmembersalescount", freshCards);
        v.addProperty("newmembertotal", round(freshMoney));
        v.addProperty("oldmembercount", old.size());
        v.addProperty("oldmembersalescount", oldCards);
        v.addProperty("oldmembertotal", round(oldMoney));
        return oldOk(v);
    }

    /** TicketCodeDetail: the order's bound codes as one entry of bindCodes (orderProductId, barCodes, productName), none when unbound. */
    static JsonElement boundCodes(Shop shop, String orderId, String lineId) {
        Shop.Order o = order(shop, orderId);
        if (o == null) return newErr(0, "订单不存在");
        JsonArray codes = new JsonArray();
        for (Shop.Line l : o.list) {
            List<String> bound = TICKETS.getOrDefault(o, Map.of()).get(l.id);
            if (bound == null || (lineId != null && !lineId.equals(String.valueOf(l.id)))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("orderProductId", l.id);
            c.add("barCodes", StandInServer.tree(bound));
            c.addProperty("productName", l.product_name);
            codes.add(c);
        }
        JsonArray data = new JsonArray();
        if (codes.size() > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("orderId", String.valueOf(o.id));
            d.add("bindCodes", codes);
            data.add(d);
        }
        return newOk(data);
    }

    /**
     * BindCodes: each ticket line (orderProductId) of the order gets its codes, one a ticket sold; a code already bound
     * (to any order of the shop) or more codes than tickets refuses the whole request. Binding again replaces a line's codes.
     */
    static JsonElement bindCodes(Shop shop, JsonObject b) {
        Shop.Order o = order(shop, str(b, "orderId"));
        if (o == null) return oldErr("订单不存在", "10001", true);
        JsonArray lines = b.has("bindCodes") && b.get("bindCodes").isJsonArray() ? b.getAsJsonArray("bindCodes") : new JsonArray();
        if (lines.size() == 0) return oldErr("请输入票码", "10001", true);
        Map<Integer, List<String>> bound = new HashMap<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonElement e : lines) {
            JsonObject x = e.getAsJsonObject();
            int id = (int) num(x, "orderProductId");
            Shop.Line line = o.list.stream().filter(l -> l.id == id).findFirst().orElse(null);
            if (line == null) return oldErr("订单商品不存在", "10001", true);
            List<String> codes = new ArrayList<>();
            for (JsonElement c : x.getAsJsonArray("barCodes")) {
                String code = c.getAsString().trim();
                if (code.isEmpty() || !seen.add(code)) return oldErr("票码有误或重复: " + code, "10001", true);
                for (Map.Entry<Shop.Order, Map<Integer, List<String>>> t : TICKETS.entrySet())
                    if (shop.orders.contains(t.getKey())) for (Map.Entry<Integer, List<String>> used : t.getValue().entrySet())
                        if (used.getValue().contains(code) && !(t.getKey() == o && used.getKey() == id))
                            return oldErr("票码已被使用: " + code, "10001", true);
                codes.add(code);
            }
            if (codes.size() > line.product_num) return oldErr("票码多于购买数量", "10001", true);
            bound.put(id, codes);
        }
        TICKETS.computeIfAbsent(o, k -> new HashMap<>()).putAll(bound);
        return oldOk(true);
    }

    /**
     * A wholesale order's delivery (WholeSaleBody): sv_shipping_methods 0 the customer collects, 1 the shop delivers
     * (address, deliverer and phone needed), 2 by courier (address, recipient and phone, company and number needed).
     */
    static JsonElement updateDelivery(Shop shop, JsonObject b) {
        Shop.Order o = order(shop, str(b, "order_id"));
        if (o == null) return oldErr("订单不存在", "10001", true);
        int way = (int) num(b, "sv_shipping_methods");
        String[] needed = way == 1 ? new String[]{"recipient_address", "sv_deliver_sender", "sv_deliver_sendertel"}
                : way == 2 ? new String[]{"recipient_address", "recipient_name", "recipient_phone", "sv_deliver_company", "sv_deliver_orderno"}
                : way == 0 ? new String[0] : null;
        if (needed == null) return oldErr("配送方式有误", "10001", true);
        for (String k : needed) if (str(b, k).isEmpty()) return oldErr("配送信息不完整", "10001", true);
        JsonObject d = new JsonObject();
        d.addProperty("sv_shipping_methods", way);
        for (String k : new String[]{"recipient_address", "recipient_name", "recipient_phone", "sv_deliver_sender", "sv_deliver_sendertel",
                "sv_deliver_company", "sv_deliver_orderno", "sv_deliver_remark"})
            d.addProperty(k, str(b, k));
        DELIVERY.put(o, d);
        return oldOk(true);
    }

    /**
     * A bill's share link (LinkBody: qrlinklib_link "uid=..&orderid=..", sv_bzdata the order as JSON text): the order must
     * be the shop's; the reply (LinkBean) gives the link that GET standin/receipt?code= answers with the receipt.
     */
    static JsonElement orderLink(StandInServer.Req r) {
        JsonObject b = r.obj();
        Map<String, String> link = new HashMap<>();
        for (String kv : str(b, "qrlinklib_link").split("&"))
            if (kv.contains("=")) link.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        String orderId = link.getOrDefault("orderid", "");
        boolean mine = r.shop().account.user_id.equals(link.get("uid")) && order(r.shop(), orderId) != null;
        if (!mine) return newErr(0, "订单不存在");
        JsonElement receipt;
        try {
            receipt = com.google.gson.JsonParser.parseString(str(b, "sv_bzdata"));
        } catch (RuntimeException e) {
            return newErr(0, "小票数据有误");
        }
        String code = Integer.toString(RECEIPTS.size() + 1, 36).toUpperCase() + Long.toString(System.nanoTime() % 46656, 36).toUpperCase();
        RECEIPTS.put(code, receipt);
        JsonObject d = new JsonObject();
        d.addProperty("share_link", "http://" + r.host + "/standin/receipt?code=" + code);
        d.addProperty("qrlinklib_code", code);
        d.addProperty("qrlinklib_link", str(b, "qrlinklib_link"));
        d.addProperty("sv_bzdata", str(b, "sv_bzdata"));
        return newOk(d);
    }

    /** A payment as a row of 收款流水 (JuhepayBean.DatasBean): its id (payOrderId, which a refund names) and its refunds. */
    static JsonObject paymentRow(Shop shop, CashierRoutes.Payment p) {
        JsonObject j = new JsonObject();
        j.addProperty("orderId", p.id);
        j.addProperty("payOrderId", p.id);
        j.addProperty("serviceOrderId", p.order == null ? "" : str(p.order, "order_running_id"));
        j.addProperty("shopName", shop.account.sv_us_name);
        j.addProperty("orderTime", p.time);
        j.addProperty("payment", p.channel);
        j.addProperty("orderMoney", p.money);
        j.addProperty("refundMoney", round(p.refunded));
        j.add("refunds", p.refunds.deepCopy());
        j.addProperty("hasFullRefund", p.refunded >= p.money - 0.005);
        return j;
    }

    /**
     * 退款 of an online payment (RequestRefundBean; the amount in yuan, the refund password as typed when the shop has
     * it on): only a paid payment, up to what is left of it; the refund leaves 收款流水's sum. The reply carries the row.
     */
    static JsonElement refundPayment(StandInServer.Req r) {
        JsonObject b = r.obj();
        CashierRoutes.Payment p = CashierRoutes.PAYMENTS.getOrDefault(r.shop(), Map.of()).get(str(b, "payOrderId"));
        if (p == null) return newErr(0, "支付订单不存在");
        if (!"paid".equals(p.state)) return newErr(0, "订单未支付，不能退款");
        String pwd = refundPassword(r.shop());
        if (pwd != null && !pwd.equalsIgnoreCase(StandInServer.md5Upper(str(b, "refundPassword")))) return newErr(0, "退款密码错误");
        double money = num(b, "refundMoney");
        if (money <= 0 || money > round(p.money - p.refunded) + 0.005) return newErr(0, "退款金额不能大于可退金额");
        p.refunded = round(p.refunded + money);
        JsonObject refund = new JsonObject();
        refund.addProperty("money", round(money));
        refund.addProperty("createTime", Shop.now());
        p.refunds.add(refund);
        JsonArray datas = new JsonArray();
        datas.add(paymentRow(r.shop(), p));
        JsonObject d = new JsonObject();
        d.addProperty("total", "1");
        d.add("datas", datas);
        return newOk(d);
    }

    static JsonObject part(String head, Map<String, Double> m) {
        JsonObject j = new JsonObject();
        if (head != null) j.addProperty("head", head);
        j.addProperty("amount", round(m.values().stream().mapToDouble(Double::doubleValue).sum()));
        j.add("consumeData", byPayment(m, "payment", "amount"));
        return j;
    }

    static JsonObject row(String payment, double amount) {
        JsonObject j = new JsonObject();
        j.addProperty("payment", payment);
        j.addProperty("amount", round(amount));
        return j;
    }

    /**
     * GetDailyBill (DailyBean, old form) between beginDate and endDate: the summary rows (takings of sales, top-ups and times cards sold,
     * sales given free (免单), discounts, new members, cash left, orders, refunds), member and walk-in sales, refunds and
     * top-ups by payment, the times cards sold (by payment, as 充次, and per card) and the uses taken off cards, and the
     * new members by level.
     */
    static JsonElement dailyBill(StandInServer.Req r) {
        String from = r.q("beginDate"), to = r.q("endDate");
        Map<String, Double> member = new java.util.LinkedHashMap<>(), walkIn = new java.util.LinkedHashMap<>(),
                refund = new java.util.LinkedHashMap<>(), recharge = new java.util.LinkedHashMap<>(), all = new java.util.LinkedHashMap<>();
        int orders = 0;
        double discount = 0, free = 0, refunds = 0;
        for (Shop.Order o : ordersIn(r.shop(), from, to)) {
            double back = returnedMoney(o);
            refunds += back;
            if (back > 0) Shop.addPay(refund, o.order_payment, back);
            if (o.order_receivable < 0) continue;
            orders++;
            // a sale settled 免单 (its goods given for nothing: 0 to receive) counts under 免单金额, not under 折扣
            if (settledFree(o)) free += discount(o); else discount += discount(o);
            for (Map<String, Double> m : List.of(all, o.member_id == null ? walkIn : member)) {
                Shop.addPay(m, o.order_payment, o.net1());
                Shop.addPay(m, o.order_payment2, o.order_money2);
            }
        }
        for (JsonObject rec : balanceChanges(r.shop(), from, to))
            if (rec.get("sv_mrr_type").getAsInt() == 0) {
                Shop.addPay(recharge, str(rec, "sv_mrr_payment"), num(rec, "sv_mrr_money"));
                Shop.addPay(all, str(rec, "sv_mrr_payment"), num(rec, "sv_mrr_money"));
            }
        Map<String, Double> chargeSub = new java.util.LinkedHashMap<>();
        Map<String, JsonObject> byCard = new java.util.LinkedHashMap<>();
        for (JsonObject c : cardsSold(r.shop(), from, to)) {
            if (cancelled(c)) continue;
            Shop.addPay(chargeSub, str(c, "sv_mcr_payment"), num(c, "sv_p_unitprice"));
            Shop.addPay(all, str(c, "sv_mcr_payment"), num(c, "sv_p_unitprice"));
            JsonObject j = byCard.computeIfAbsent(str(c, "product_id"), id -> new JsonObject());
            j.addProperty("name", str(c, "sv_p_name"));
            j.addProperty("number", (j.has("number") ? j.get("number").getAsInt() : 0) + 1);
            j.addProperty("amount", round((j.has("amount") ? j.get("amount").getAsDouble() : 0) + num(c, "sv_p_unitprice")));
        }
        int uses = 0;
        for (JsonObject u : usesIn(r, from, to)) uses += Integer.parseInt(str(u, "product_num"));
        Map<String, Integer> newByLevel = new java.util.LinkedHashMap<>();
        for (Shop.Member m : r.shop().members)
            if (m.sv_mr_adddate != null && Shop.inRange(m.sv_mr_adddate, from, to)) newByLevel.merge(m.sv_ml_name, 1, Integer::sum);
        int newMembers = newByLevel.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray total = new JsonArray();
        total.add(row("综合总收入", all.values().stream().mapToDouble(Double::doubleValue).sum() - refunds));
        total.add(row("免单金额", free));
        total.add(row("折扣金额", discount));
        total.add(row("新增会员", newMembers));
        total.add(row("现金结余", all.getOrDefault("现金", 0.0) - refund.getOrDefault("现金", 0.0)));
        total.add(row("订单笔数", orders));
        total.add(row("退款金额", refunds));
        total.add(row("计次消费次数", uses));
        JsonObject v = new JsonObject();
        v.add("totalData", total);
        v.add("memberConsumeData", part("会员消费", member));
        v.add("individualConsumeData", part("散客消费", walkIn));
        v.add("refundData", part(null, refund));
        v.add("membeRechargeData", part(null, recharge));
        v.add("membeChargeSubData", part(null, chargeSub));
        JsonObject cards = new JsonObject();
        cards.add("subcardsalescard", StandInServer.tree(new ArrayList<>(byCard.values())));
        cards.addProperty("amount", round(chargeSub.values().stream().mapToDouble(Double::doubleValue).sum()));
        v.add("subcardsalescarddata", cards);
        JsonObject live = new JsonObject();
        live.addProperty("liveCount", newMembers);
        JsonArray levels = new JsonArray();
        newByLevel.forEach((name, n) -> {
            JsonObject j = new JsonObject();
            j.addProperty("name", name);
            j.addProperty("count", n);
            levels.add(j);
        });
        live.add("livemodel", levels);
        v.add("livemodel", live);
        return oldOk(v);
    }

    /** GetPaymentAmountInfo (PayPropoBean): the sales between date_start and date_end by payment, net of change (returns apart). */
    static JsonElement paymentShares(StandInServer.Req r) {
        Map<String, Double> m = new java.util.LinkedHashMap<>();
        for (Shop.Order o : ordersIn(r.shop(), r.q("date_start"), r.q("date_end"))) {
            if (o.order_receivable < 0) continue;
            Shop.addPay(m, o.order_payment, o.net1());
            Shop.addPay(m, o.order_payment2, o.order_money2);
        }
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("total", m.size());
        v.addProperty("totalMoney", round(m.values().stream().mapToDouble(Double::doubleValue).sum()));
        v.addProperty("page", 1);
        v.addProperty("pageSize", m.size());
        v.addProperty("pageCount", 1);
        v.add("dataList", byPayment(m, "payment_method", "payment_amount"));
        return oldOk(v);
    }

    /** GetProductSalesTop10 (GoodsTop): the goods sold between start and end, most sold first, returns taken off. */
    static JsonElement topGoods(StandInServer.Req r) {
        Map<Integer, double[]> sold = new java.util.LinkedHashMap<>();
        Map<Integer, String> names = new HashMap<>();
        for (Shop.Order o : ordersIn(r.shop(), r.q("start"), r.q("end"))) {
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            for (Shop.Line l : o.list) {
                double n = o.order_receivable < 0 ? -l.product_num : l.product_num - returned.getOrDefault(l.id, 0.0);
                double money = l.product_num == 0 ? 0 : o.order_receivable < 0 ? l.product_total : l.product_total * n / l.product_num;
                double[] t = sold.computeIfAbsent(l.product_id, k -> new double[2]);
                t[0] += n;
                t[1] += money;
                names.putIfAbsent(l.product_id, l.product_name);
            }
        }
        List<Map.Entry<Integer, double[]>> rows = new ArrayList<>(sold.entrySet());
        rows.removeIf(e -> e.getValue()[0] <= 0);
        rows.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, double[]> e : rows) {
            Shop.Good g = r.shop().good(e.getKey());
            JsonObject j = new JsonObject();
            j.addProperty("product_id", e.getKey());
            j.addProperty("product_name", names.get(e.getKey()));
            j.addProperty("product_num", round(e.getValue()[0]));
            j.addProperty("product_total", round(e.getValue()[1]));
            j.addProperty("sv_p_storage", g == null ? 0 : g.sv_p_storage);
            j.addProperty("sv_p_unitprice", g == null ? 0 : g.sv_p_unitprice);
            out.add(j);
        }
        return oldOk(out);
    }

    /** GetStoreMemberCountInfo (ShopMemberInfo): the members of each shop of the account (its own shop here). */
    static JsonElement memberCount(StandInServer.Req r) {
        JsonObject j = new JsonObject();
        j.addProperty("user_id", r.shop().account.user_id);
        j.addProperty("storename", r.shop().account.sv_us_name);
        j.addProperty("count", r.shop().members.size());
        j.addProperty("ratio", r.shop().members.isEmpty() ? 0 : 1);
        j.addProperty("ratiostring", r.shop().members.isEmpty() ? "0%" : "100%");
        JsonArray a = new JsonArray();
        a.add(j);
        return oldOk(a);
    }

    /** Each member's takings between start and end (members who bought nothing are left out). */
    static Map<String, double[]> memberTakings(StandInServer.Req r) {
        Map<String, double[]> m = new HashMap<>();
        for (Shop.Order o : ordersIn(r.shop(), r.q("start"), r.q("end"))) {
            if (o.member_id == null || o.order_receivable < 0) continue;
            double[] t = m.computeIfAbsent(o.member_id, k -> new double[2]);
            t[0]++;
            t[1] += o.order_receivable - returnedMoney(o);
        }
        return m;
    }

    /**
     * GetStoreMemberSaleCountInfo (MemberActiveRate): members who bought between start and end, and those who did not; each
     * remark begins with two characters (本期) that the member analysis' bars (ColumnarView2) leave off.
     */
    static JsonElement activeMembers(StandInServer.Req r) {
        Map<String, double[]> t = memberTakings(r);
        int all = r.shop().members.size();
        JsonArray a = new JsonArray();
        Object[][] rows = {{"本期消费会员", t.size(), t.values().stream().mapToDouble(x -> x[1]).sum()}, {"本期未消费会员", all - t.size(), 0.0}};
        for (Object[] row : rows) {
            JsonObject j = new JsonObject();
            j.addProperty("remark", (String) row[0]);
            j.addProperty("count", (Integer) row[1]);
            j.addProperty("ratio", all == 0 ? 0 : round((Integer) row[1] / (double) all));
            j.addProperty("order_receivable", round((Double) row[2]));
            a.add(j);
        }
        return oldOk(a);
    }

    /**
     * GetMemberSalesAnalysis (MemberCostBean): new members (joined between start and end) and the others, with their
     * orders and takings in the range; the ratios are fractions of all members' orders and takings.
     */
    static JsonElement memberSales(StandInServer.Req r) {
        Map<String, double[]> t = memberTakings(r);
        int fresh = 0, freshOrders = 0, oldOrders = 0;
        double freshMoney = 0, oldMoney = 0;
        for (Shop.Member m : r.shop().members) {
            boolean isNew = m.sv_mr_adddate != null && Shop.inRange(m.sv_mr_adddate, r.q("start"), r.q("end"));
            double[] x = t.getOrDefault(m.member_id, new double[2]);
            if (isNew) {
                fresh++;
                freshOrders += x[0];
                freshMoney += x[1];
            } else {
                oldOrders += x[0];
                oldMoney += x[1];
            }
        }
        int all = r.shop().members.size(), orders = freshOrders + oldOrders;
        double money = freshMoney + oldMoney;
        JsonObject v = new JsonObject();
        v.addProperty("member_count", all);
        v.addProperty("newmember_count", fresh);
        v.addProperty("oldmember_count", all - fresh);
        v.addProperty("member_ordercount", orders);
        v.addProperty("member_order_receivable", round(money));
        v.addProperty("newmember_ordercount", freshOrders);
        v.addProperty("newmember_order_receivable", round(freshMoney));
        v.addProperty("newmember_ordercount_ratio", orders == 0 ? 0 : round(freshOrders / (double) orders));
        v.addProperty("newmember_order_receivable_ratio", money == 0 ? 0 : round(freshMoney / money));
        v.addProperty("oldmember_ordercount", oldOrders);
        v.addProperty("oldmember_order_receivable", round(oldMoney));
        v.addProperty("oldmember_ordercount_ratio", orders == 0 ? 0 : round(oldOrders / (double) orders));
        v.addProperty("oldmember_order_receivable_ratio", money == 0 ? 0 : round(oldMoney / money));
        return oldOk(v);
    }

    /** A member who joined between from and to. */
    static boolean joinedIn(Shop.Member m, String from, String to) {
        return m.sv_mr_adddate != null && !m.sv_mr_adddate.isEmpty() && Shop.inRange(m.sv_mr_adddate, from, to);
    }

    /**
     * GetMemberTopUpAnalysis (MemberRechargeTop): the members' top-ups between start and end, by new members (joined
     * in the range) and the others, and by level (count and money, most money first).
     */
    static JsonElement topUpsByLevel(StandInServer.Req r) {
        String from = r.q("start"), to = r.q("end");
        Map<Integer, double[]> byLevel = new java.util.LinkedHashMap<>();
        double fresh = 0, old = 0;
        for (JsonObject rec : balanceChanges(r.shop(), from, to)) {
            Shop.Member m = r.shop().member(str(rec, "member_id"));
            if (m == null || rec.get("sv_mrr_type").getAsInt() != 0) continue;
            double money = num(rec, "sv_mrr_money");
            if (joinedIn(m, from, to)) fresh += money;
            else old += money;
            double[] t = byLevel.computeIfAbsent(m.memberlevel_id, k -> new double[2]);
            t[0]++;
            t[1] += money;
        }
        List<Map.Entry<Integer, double[]>> rows = new ArrayList<>(byLevel.entrySet());
        rows.sort((a, b) -> Double.compare(b.getValue()[1], a.getValue()[1]));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, double[]> e : rows) {
            Shop.Level l = r.shop().level(e.getKey());
            JsonObject j = new JsonObject();
            j.addProperty("memberlevel_id", e.getKey());
            j.addProperty("sv_ml_name", l == null ? "" : l.sv_ml_name);
            j.addProperty("count", (int) e.getValue()[0]);
            j.addProperty("money", round(e.getValue()[1]));
            list.add(j);
        }
        JsonObject v = new JsonObject();
        v.addProperty("bynewreg", round(fresh));
        v.addProperty("byoldreg", round(old));
        v.addProperty("bylevel", String.valueOf(round(fresh + old)));
        v.add("bylevellist", list);
        return oldOk(v);
    }

    /** GetMemberRegLevelAnalysis (MemberRegLevel): the members per level, those who joined between start and end and the others. */
    static JsonElement membersByLevel(StandInServer.Req r) {
        String from = r.q("start"), to = r.q("end");
        Shop shop = r.shop();
        MemberRoutes.Area area = MemberRoutes.AREAS.computeIfAbsent(shop, MemberRoutes.Area::new);
        JsonObject v = new JsonObject();
        for (boolean fresh : new boolean[]{true, false}) {
            long all = shop.members.stream().filter(m -> joinedIn(m, from, to) == fresh).count();
            JsonArray list = new JsonArray();
            for (Shop.Level l : shop.levels) {
                long n = shop.members.stream().filter(m -> m.memberlevel_id == l.memberlevel_id && joinedIn(m, from, to) == fresh).count();
                JsonObject x = area.levelExtra.get(l.memberlevel_id);
                JsonObject j = new JsonObject();
                j.addProperty("memberlevel_id", l.memberlevel_id);
                j.addProperty("sv_ml_name", l.sv_ml_name);
                j.addProperty("sv_ml_commondiscount", l.sv_ml_commondiscount);
                j.addProperty("sv_ml_initpoint", x == null ? 0 : x.get("sv_ml_initpoint").getAsInt());
                j.addProperty("sv_ml_endpoint", x == null ? 0 : x.get("sv_ml_endpoint").getAsInt());
                j.addProperty("count", n);
                j.addProperty("ratio", all == 0 ? 0 : round(n / (double) all));
                list.add(j);
            }
            v.addProperty(fresh ? "bynewmember" : "byoldmember", String.valueOf(all));
            v.add(fresh ? "bynewmemberlist" : "byoldmemberlist", list);
        }
        return oldOk(v);
    }

    /**
     * GetMemberSalesAnalysisByNick (MemberNick): the members by gender (sv_mr_nick; a member saved without one
     * counts as 未知) and their takings between start and end.
     */
    static JsonElement membersByGender(StandInServer.Req r) {
        Map<String, double[]> t = memberTakings(r);
        Map<String, double[]> byNick = new java.util.LinkedHashMap<>();
        for (Shop.Member m : r.shop().members) {
            String nick = m.sv_mr_nick == null || m.sv_mr_nick.isEmpty() ? "未知" : m.sv_mr_nick;
            double[] n = byNick.computeIfAbsent(nick, k -> new double[2]);
            n[0]++;
            n[1] += t.getOrDefault(m.member_id, new double[2])[1];
        }
        JsonArray people = new JsonArray(), money = new JsonArray();
        byNick.forEach((nick, n) -> {
            JsonObject p = new JsonObject();
            p.addProperty("sv_mr_nick", nick);
            p.addProperty("count", (int) n[0]);
            people.add(p);
            JsonObject m = new JsonObject();
            m.addProperty("sv_mr_nick", nick);
            m.addProperty("order_receivable", round(n[1]));
            money.add(m);
        });
        JsonObject v = new JsonObject();
        v.addProperty("bynick", String.valueOf(r.shop().members.size()));
        v.addProperty("bymoney", String.valueOf(round(t.values().stream().mapToDouble(x -> x[1]).sum())));
        v.add("bynicklist", people);
        v.add("bymoneylist", money);
        return oldOk(v);
    }

    /** GetMemberAnalysis (MemberTrend): all members and their balances, those who joined between start and end, per day. */
    static JsonElement memberTrend(StandInServer.Req r) {
        String from = r.q("start"), to = r.q("end");
        Shop shop = r.shop();
        JsonArray days = new JsonArray();
        if (from != null && to != null && from.length() >= 10 && to.length() >= 10) {
            LocalDate last = LocalDate.parse(to.substring(0, 10));
            for (LocalDate d = LocalDate.parse(from.substring(0, 10)); !d.isAfter(last); d = d.plusDays(1)) {
                String day = d.toString();
                JsonObject j = new JsonObject();
                j.addProperty("adddate", day);
                j.addProperty("addnum", shop.members.stream().filter(m -> joinedIn(m, day, day)).count());
                days.add(j);
            }
        }
        JsonObject v = new JsonObject();
        v.addProperty("membercount", shop.members.size());
        v.addProperty("sv_mw_availableamount", round(shop.members.stream().mapToDouble(m -> m.sv_mw_availableamount).sum()));
        v.addProperty("lastdaycount", shop.members.stream().filter(m -> joinedIn(m, from, to)).count());
        v.add("addlist", days);
        return oldOk(v);
    }

    /**
     * The goods sold between from and to, returns taken off, most sold first: product id -> quantity, money, orders,
     * purchase cost.
     */
    static List<Map.Entry<Integer, double[]>> goodsSold(Shop shop, String from, String to, Map<Integer, String> names) {
        Map<Integer, double[]> sold = new java.util.LinkedHashMap<>();
        for (Shop.Order o : ordersIn(shop, from, to)) {
            Map<Integer, Double> returned = RETURNED.getOrDefault(o, Map.of());
            for (Shop.Line l : o.list) {
                double n = o.order_receivable < 0 ? -l.product_num : l.product_num - returned.getOrDefault(l.id, 0.0);
                double money = l.product_num == 0 ? 0 : o.order_receivable < 0 ? l.product_total : l.product_total * n / l.product_num;
                Shop.Good g = shop.good(l.product_id);
                double[] t = sold.computeIfAbsent(l.product_id, k -> new double[4]);
                t[0] += n;
                t[1] += money;
                if (o.order_receivable >= 0) t[2]++;
                t[3] += n * (g == null ? 0 : g.sv_purchaseprice);
                names.putIfAbsent(l.product_id, l.product_name);
            }
        }
        List<Map.Entry<Integer, double[]>> rows = new ArrayList<>(sold.entrySet());
        rows.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        return rows;
    }

    /** Gross profit margin in percent. */
    static double margin(double money, double cost) {
        return money == 0 ? 0 : round((money - cost) / money * 100);
    }

    /**
     * GetProductAnalysis (ProductSaleAnalyse): the goods sold between date and date2 (sv_mr_name is the good's name),
     * paged by page and top, with the totals of all: orders, takings, quantity, gross profit (sv_p_originalprice) and
     * margin.
     */
    static JsonElement goodsAnalysis(StandInServer.Req r) {
        Shop shop = r.shop();
        Map<Integer, String> names = new HashMap<>();
        List<Map.Entry<Integer, double[]>> rows = goodsSold(shop, r.q("date"), r.q("date2"), names);
        double num = 0, money = 0, cost = 0;
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, double[]> e : rows) {
            double[] t = e.getValue();
            num += t[0];
            money += t[1];
            cost += t[3];
            Shop.Good g = shop.good(e.getKey());
            JsonObject j = new JsonObject();
            j.addProperty("product_id", e.getKey());
            j.addProperty("sv_mr_name", names.get(e.getKey()));
            j.addProperty("count", round(t[0]));
            j.addProperty("order_receivable", round(t[1]));
            j.addProperty("orderciunt", (int) t[2]);
            j.addProperty("sv_p_originalprice", round(t[0] * (g == null ? 0 : g.sv_p_originalprice)));
            j.addProperty("maolili", margin(t[1], t[3]));
            j.addProperty("maolili3", round(t[1] - t[3]));
            j.addProperty("productcategory_id", g == null ? 0 : Integer.parseInt(g.productcategory_id));
            list.add(j);
        }
        int size = r.qi(10, "top"), page = Shop.page(r.qi(1, "page"));
        JsonArray pageRows = new JsonArray();
        for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) pageRows.add(list.get(i));
        JsonObject v = new JsonObject();
        v.addProperty("page", page);
        v.addProperty("pageSize", size);
        v.addProperty("totalPage", size <= 0 ? 0 : (list.size() + size - 1) / size);
        v.addProperty("orderciunt", (int) ordersIn(shop, r.q("date"), r.q("date2")).stream().filter(o -> o.order_receivable >= 0).count());
        v.addProperty("order_receivable", round(money));
        v.addProperty("count", round(num));
        v.addProperty("sv_p_originalprice", round(money - cost));
        v.addProperty("maolili", margin(money, cost));
        v.add("proList", pageRows);
        return oldOk(v);
    }

    /**
     * Intelligent/GetProductAnalysisByShop (StoreAnalysisBean): the sales of each shop between date and date2 (one row,
     * the own shop, when storeid is empty, -1 or its id; page 2 and on are empty).
     */
    static JsonElement goodsByShop(StandInServer.Req r) {
        Shop shop = r.shop();
        String who = r.q("storeid");
        JsonArray rows = new JsonArray();
        if ((who == null || who.equals("-1") || who.equals(shop.account.user_id)) && r.qi(1, "page") <= 1) {
            double num = 0, money = 0, cost = 0;
            for (Map.Entry<Integer, double[]> e : goodsSold(shop, r.q("date"), r.q("date2"), new HashMap<>())) {
                num += e.getValue()[0];
                money += e.getValue()[1];
                cost += e.getValue()[3];
            }
            JsonObject j = new JsonObject();
            j.addProperty("user_id", shop.account.user_id);
            j.addProperty("sv_us_name", shop.account.sv_us_name);
            j.addProperty("sv_us_phone", shop.account.userName);
            j.addProperty("orderciunt", (int) ordersIn(shop, r.q("date"), r.q("date2")).stream().filter(o -> o.order_receivable >= 0).count());
            j.addProperty("order_receivable", round(money));
            j.addProperty("order_unreceivable", 0);
            j.addProperty("order_pdgfee", 0);
            j.addProperty("count", round(num));
            j.addProperty("sv_p_originalprice", round(money - cost));
            j.addProperty("maolili", margin(money, cost));
            rows.add(j);
        }
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("total", rows.size());
        v.addProperty("page", Shop.page(r.qi(1, "page")));
        v.addProperty("pageSize", r.qi(10, "top"));
        v.addProperty("pageCount", 1);
        v.add("dataList", rows);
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
