/*
 * Stand-in for the app's backend (the shop server), which can't be had here: one shop's data and
 * what the server does with it. The account (and its salesclerks' own logins), settings, categories,
 * goods, member levels and members come from shop-data.json (field names are the JSON keys there and
 * in the replies); orders, held bills, serial numbers and handovers are made at run time. Everything
 * is kept in memory; the caller (StandInServer.dispatch) serialises access.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static standin.server.StandInServer.newErr;
import static standin.server.StandInServer.newOk;
import static standin.server.StandInServer.oldErr;
import static standin.server.StandInServer.oldOk;

class Shop {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Set<String> BALANCE_PAYMENTS = Set.of("储值卡", "会员卡");
    static final String NO_PAYMENT = "待收";

    static class Account {
        String userName, password, user_id, sv_us_name, sv_uit_name, sv_versionname, sv_versionid,
                sv_versionid_pack_gid, sv_versionexpiration, renewal_phone, sv_employee_name;
        /** A shop registered through the app keeps only the hash of its password (as the app sends it). */
        String hashPassword;
        boolean isStore;
        JsonObject profile = new JsonObject();

        String passwordHash() {
            return password != null ? StandInServer.md5Upper(password) : hashPassword;
        }
    }

    /** An employee's own login (a salesclerk), with the rights the back office gave it (sp_salesclerk_privilege). */
    static class Clerk {
        String userName, password, sv_employee_name;
        int sv_employee_id;
        JsonObject rights = new JsonObject();
    }

    static class Category {
        String productcategory_id, sv_pc_name;
        int producttype_id, sv_sort;
        boolean sv_enabled = true;
        List<SubCategory> subs = new ArrayList<>();
    }

    static class SubCategory {
        int productsubcategory_id, sv_sort;
        String sv_psc_name;
    }

    static class Good {
        int product_id, productsubcategory_id, producttype_id, sv_pricing_method;
        String sv_p_name, sv_p_barcode, productcategory_id, sv_pc_name, sv_psc_name, sv_p_unit, sv_p_specs,
                sv_mnemonic_code, sv_p_images;
        double sv_p_unitprice, sv_p_memberprice, sv_p_originalprice, sv_purchaseprice, sv_p_storage;
        /** The item number (货号); the label scale takes its 5 digits as the PLU. */
        String sv_p_artno;
        /** The good's supplier (StockRoutes' sv_suid), 0 for none. */
        int sv_suid;
        /** The time the good was added (the seeded goods: when the stand-in started). */
        String sv_p_adddate = now();
        /** Member prices 1-5, wholesale prices 1-5, the lowest price and discount, as the goods screens send them. */
        double sv_p_memberprice1, sv_p_memberprice2, sv_p_memberprice3, sv_p_memberprice4, sv_p_memberprice5,
                sv_p_tradeprice1, sv_p_tradeprice2, sv_p_tradeprice3, sv_p_tradeprice4, sv_p_tradeprice5,
                sv_p_minunitprice, sv_p_mindiscount;
        /** The place of production (产地), production date, guarantee days (保质期) and commission (提成), as the goods forms send them. */
        String sv_productionplace, sv_production_date;
        int sv_guaranteeperiod;
        double sv_p_commissionratio;
        /** The good's remark (备注), as the goods forms send it. */
        String sv_p_remark;
        /**
         * A spec good's specs (颜色 and 尺码, 属性 and 规格) as the goods form's row sent them (sv_cur_spec). Only its rows under
         * its master (GoodsRoutes.goodDetail, specGoods) and its lines of a quoted purchase or transfer (StockRoutes.quoted) carry
         * them, as the list their beans read; the good's other replies don't.
         */
        transient JsonArray sv_cur_spec;
        /** Sold in more units as well (箱 of 24 ...): their names, ratios and prices are GoodsRoutes.UNITS'. */
        boolean sv_is_multiunit;
        /**
         * 1: a piece that is split from a box good when out of stock (拆包), its combination_new (JSON text, as the goods forms
         * send it) naming the box (product_list_id) and the pieces a box holds (product_number).
         */
        int sv_product_type;
        String combination_new;
        /** A clothing good's 品牌, 面料 and 执行标准 (id and name), its 年份 and its 性别, 季节, 款式 and 安全标准 ids, as the goods forms send them. */
        int sv_product_fabric_id, sv_executivestandard_id, sv_product_gender_id, sv_product_season_id, sv_product_style_id,
                sv_product_standard_id, sv_brand_id, sv_particular_year;
        String fabric_name, sv_executivestandard, sv_brand_name;
    }

    static class Level {
        int memberlevel_id;
        String sv_ml_name;
        double sv_ml_commondiscount;
    }

    static class Member {
        String member_id, user_id, sv_mr_name, sv_mr_mobile, sv_mr_cardno, sv_mr_pwd, sv_mr_birthday, sv_mr_adddate,
                sv_mr_deadline, sv_mr_headimg, sv_ml_name;
        int memberlevel_id, sv_mr_status;
        double sv_ml_commondiscount, sv_mw_availableamount, sv_mw_availablepoint, sv_mw_sumpoint, sv_mw_sumamount, sv_mw_credit;
        /** The points used: deducted and exchanged for gifts. */
        double sv_mw_sumExpensePoint;
        String sv_mr_address;
        /** The member's gender as the add-member form sends it: 先生 or 女士. */
        String sv_mr_nick;
        /** The member who recommended this one (推荐人): name and member id, as the member forms send them. */
        String sv_recommended_peoplename, sv_recommended_peopleid;
        /** The member's orders and the goods they bought, counted as the member is read (Shop.counted). */
        int shoppingCount, shoppingGoodCount;
    }

    static class Line {
        int id, product_id;
        String product_name, sv_p_barcode, sv_p_unit, sv_p_specs;
        double product_num, product_num_bak, product_price, product_unitprice, product_total;
        /** The line's money as sold (product_total stays so; returns are kept apart in OrderRoutes.RETURNED). */
        double product_total_bak;
        /** The line's commission staff as the till sent them: employee ids (goods), commission records as JSON text (projects). */
        String sv_commissionemployes, product_percentagelist;
        /** The line's tastes, add-ons and size as the till sent them (ProductTasteList). */
        JsonArray ProductTasteList;
    }

    static class Order {
        int id;
        String order_running_id, order_datetime, order_payment, order_payment2, member_id, sv_mr_name, sv_mr_mobile,
                everyday_serialnumber, order_operator, sv_remarks;
        double order_receivable, order_money, order_money2, order_change, order_discount, numcount, balance_paid, free_change;
        int order_state = 1;
        List<Line> list = new ArrayList<>();
        transient long ms;

        /** What each payment slot actually took, change taken off the first. */
        double net1() {
            return round(order_money - order_change);
        }
    }

    static class Hold {
        long sv_without_list_id;
        /** A reverse settlement (反结账) holds the settled order it reopens (its id) until it is settled again. */
        boolean isAntiSettlement;
        String wt_nober, wt_datetime, member_id, sv_mr_name, sv_remark, sv_order_list_id, sv_catering_grade;
        double sv_order_receivable, sv_product_num;
        /** 1 once its tickets are printed (SignOrderListPrintStateById), the 已打印 of the mobile orders. */
        int sv_order_print_status;
        JsonArray prlist;
        /** What the held-bills rows show: its total (the receivable) and the employee who held it (sv_bizemployee_id), named as the shop's staff name that id. */
        double sv_order_actual_money;
        int sv_bizemployee_id;
        String sv_bizemployee_name;
    }

    static class Handover {
        int id;
        String order_operator, operator_id, start_time, end_time, succession_time;
        double cash_money;
        transient long ms;
    }

    // seeded
    Account account;
    List<Clerk> clerks = new ArrayList<>();
    JsonArray modules = new JsonArray(), menuRights = new JsonArray(), printers = new JsonArray();
    JsonArray ticketTemplates = new JsonArray(), labelTemplates = new JsonArray();
    JsonObject icCard = new JsonObject();
    /** The shop's service provider (agent) and its support contacts: phone, QQ, WeChat. */
    JsonObject support = new JsonObject();
    String mainHost = "";
    List<Category> categories = new ArrayList<>();
    List<Good> goods = new ArrayList<>();
    List<Level> levels = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    // made at run time
    transient List<Order> orders = new ArrayList<>();
    transient List<Hold> holds = new ArrayList<>();
    transient List<Handover> handovers = new ArrayList<>();
    transient int nextOrderId = 1, nextHandoverId = 1, orderSeq, dailySerial;
    transient long nextHoldId = 1, nextHoldLineId = 1;
    /** The shift's 备用金 (cash float) the till set after the login (System/SetSalesclerkCashMoney), until it is handed over. */
    transient double reserveCash;
    transient String orderSeqDay = "", serialDay = "";

    /** Fills the names that the goods and members take from their category and level. */
    void prepare() {
        for (Good g : goods) {
            Category c = category(g.productcategory_id);
            if (c != null && g.sv_pc_name == null) g.sv_pc_name = c.sv_pc_name;
            if (c != null && g.sv_psc_name == null)
                for (SubCategory s : c.subs) if (s.productsubcategory_id == g.productsubcategory_id) g.sv_psc_name = s.sv_psc_name;
            if (g.sv_p_originalprice == 0) g.sv_p_originalprice = g.sv_p_unitprice;
        }
        for (Member m : members) {
            m.user_id = account.user_id;
            Level l = level(m.memberlevel_id);
            if (l != null) {
                m.sv_ml_name = l.sv_ml_name;
                m.sv_ml_commondiscount = l.sv_ml_commondiscount;
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    static double num(JsonObject o, String key) {
        try {
            String s = str(o, key);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean has(String text, String part) {
        return text != null && text.contains(part);
    }

    static int page(int v) {
        return Math.max(v, 1);
    }

    static <T> List<T> slice(List<T> all, int page, int size) {
        int from = Math.min((page(page) - 1) * size, all.size());
        return all.subList(from, Math.min(from + Math.max(size, 0), all.size()));
    }

    Category category(String id) {
        for (Category c : categories) if (c.productcategory_id.equals(id)) return c;
        return null;
    }

    Good good(int id) {
        for (Good g : goods) if (g.product_id == id) return g;
        return null;
    }

    Level level(int id) {
        for (Level l : levels) if (l.memberlevel_id == id) return l;
        return null;
    }

    /** A member by id, card number or mobile; "0" and "" mean none. */
    Member member(String key) {
        if (key == null || key.isEmpty() || key.equals("0")) return null;
        for (Member m : members) if (key.equals(m.member_id)) return m;
        for (Member m : members) if (key.equals(m.sv_mr_cardno) || key.equals(m.sv_mr_mobile)) return m;
        return null;
    }

    boolean zeroStockSaleAllowed() {
        for (JsonElement m : modules) {
            JsonObject mo = m.getAsJsonObject();
            if (!"ZeroInventorySales".equals(str(mo, "sv_user_module_code"))) continue;
            try {
                JsonObject child = mo.getAsJsonArray("childInfolist").get(0).getAsJsonObject();
                return child.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_is_enable").getAsBoolean();
            } catch (RuntimeException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * A fresh order number: the day and a running number of that day, e.g. 202406150007, that no sale or held
     * bill (bills, exchanges, wholesale drafts) has.
     */
    String nextOrderNumber() {
        String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        if (!day.equals(orderSeqDay)) {
            orderSeqDay = day;
            orderSeq = 0;
        }
        String no;
        do no = day + String.format("%04d", ++orderSeq); while (numberTaken(no, ""));
        return no;
    }

    /** Whether a sale or a held bill other than holdId has the number. */
    boolean numberTaken(String no, String holdId) {
        for (Order o : orders) if (no.equals(o.order_running_id)) return true;
        for (Hold h : holds) if (no.equals(h.wt_nober) && !String.valueOf(h.sv_without_list_id).equals(holdId)) return true;
        return false;
    }

    /** The number the app sent for a new sale or held bill (holdId: the bill it replaces), or a fresh one if taken. */
    String orderNumber(String sent, String holdId) {
        return sent.isEmpty() || numberTaken(sent, holdId) ? nextOrderNumber() : sent;
    }

    // ---------------------------------------------------------------- login and settings

    /** The edition check always refuses: version_can_login is false and the message names the end date. */
    String versionMsg() {
        String end = account.sv_versionexpiration == null ? "" : account.sv_versionexpiration.split(" ")[0];
        return "您的" + account.sv_versionname + "已于" + end + "到期，续费后方可继续使用，请联系客服续费：" + account.renewal_phone;
    }

    JsonObject versionValues() {
        JsonObject v = new JsonObject();
        v.addProperty("version_can_login", false);
        v.addProperty("sv_versionexpiration", account.sv_versionexpiration);
        v.addProperty("version_versionexpiration", account.sv_versionexpiration);
        v.addProperty("version_msg", versionMsg());
        v.addProperty("isStore", account.isStore);
        return v;
    }

    /**
     * The login reply (Login): the session and edition check in values, the shop and its settings in userInfo. A
     * salesclerk's login carries its name, id and rights; receipts print userInfo's owner name (sv_ul_name) or the
     * salesclerk's name, and the address from cityname, disname and address. userInfo carries the shop's cross-store
     * member setting (sv_branchrelation) and the employee's post (sp_grouping_name); order_operator, the operator that
     * the member forms write, is at the top level.
     */
    JsonObject loginReply(String token, long seconds, Clerk clerk) {
        String operator = clerk == null ? account.sv_employee_name : clerk.sv_employee_name;
        String clerkId = clerk == null ? "0" : String.valueOf(clerk.sv_employee_id);
        JsonObject v = versionValues();
        v.addProperty("access_token", token);
        v.addProperty("expires_in", String.valueOf(seconds));
        v.addProperty("user_id", account.user_id);
        v.addProperty("is_salesclerk", clerk != null);
        v.addProperty("sv_employee_name", operator);
        v.addProperty("salesclerk_id", clerkId);
        v.addProperty("sv_employee_id", clerk == null ? 0 : clerk.sv_employee_id);
        if (clerk != null) v.addProperty("sp_salesclerk_privilege", clerk.rights.toString());
        JsonObject u = account.profile.deepCopy();
        u.addProperty("user_id", account.user_id);
        u.addProperty("sv_us_name", account.sv_us_name);
        u.addProperty("sv_uit_name", account.sv_uit_name);
        u.addProperty("sv_versionname", account.sv_versionname);
        u.addProperty("sv_versionid", account.sv_versionid);
        u.addProperty("sv_versionid_pack_gid", account.sv_versionid_pack_gid);
        u.addProperty("sv_versionexpiration", account.sv_versionexpiration);
        u.addProperty("isStore", account.isStore);
        u.addProperty("sv_ul_name", account.sv_employee_name);
        u.addProperty("sv_employee_name", operator);
        u.addProperty("is_SalesclerkLogin", clerk != null);
        u.addProperty("sp_salesclerkid", clerkId);
        if (clerk != null) // the salesclerk's post (the shop's employee of its id); the owner's is the profile's
            for (JsonElement e : MemberRoutes.AREAS.computeIfAbsent(this, MemberRoutes.Area::new).employees)
                if (e.getAsJsonObject().get("sv_employee_id").getAsInt() == clerk.sv_employee_id)
                    u.addProperty("sp_grouping_name", str(e.getAsJsonObject(), "sp_grouping_name"));
        u.addProperty("sv_d_name", str(support, "sv_d_name"));
        u.add("moduleConfigList", modules.deepCopy());
        u.add("userconfig", userconfig());
        JsonObject o = oldOk(v);
        o.add("userInfo", u);
        o.addProperty("user_id", account.user_id);
        o.addProperty("is_SalesclerkLogin", clerk != null);
        o.addProperty("sp_salesclerkid", clerkId);
        o.addProperty("sv_employee_name", operator);
        o.addProperty("order_operator", operator);
        o.add("cus_info", cusInfo());
        return o;
    }

    /**
     * Login.cus_info, read by 关于我们 and 客服: the agent's settings as JSON text (sv_agent_custom_config), whose entry
     * of type 4 carries the logo (img, "" for the app's icon) and the contacts (data: type 1 name, 2 phone, 3 QQ,
     * 4 WeChat).
     */
    JsonObject cusInfo() {
        JsonArray data = new JsonArray();
        String[] keys = {"sv_d_name", "phone", "qq", "wechat"};
        for (int i = 0; i < keys.length; i++) {
            JsonObject d = new JsonObject();
            d.addProperty("type", i + 1);
            d.addProperty("data", str(support, keys[i]));
            data.add(d);
        }
        JsonObject about = new JsonObject();
        about.addProperty("type", 4);
        about.addProperty("img", "");
        about.add("data", data);
        JsonArray config = new JsonArray();
        config.add(about);
        JsonObject c = new JsonObject();
        c.addProperty("sv_agent_custom_config", config.toString());
        return c;
    }

    /**
     * userInfo.userconfig, read by every settle screen: the settings of cashier-data.json (points deduction
     * sv_uc_dixian, member password, stored-value floor), the profile's pay switches, the shop's member levels and units.
     */
    JsonObject userconfig() {
        JsonObject c = CashierRoutes.SEED.getAsJsonObject("userconfig").deepCopy();
        for (String k : new String[]{"sv_enable_wechatpay", "sv_enable_alipay", "sv_store_cashmoney_enable"})
            c.addProperty(k, account.profile.has(k) && account.profile.get(k).getAsBoolean());
        c.addProperty("user_id", account.user_id);
        c.addProperty("shop_name", account.sv_us_name);
        MemberRoutes.Area a = MemberRoutes.AREAS.computeIfAbsent(this, MemberRoutes.Area::new);
        JsonArray levels = new JsonArray();
        for (Level l : this.levels) levels.add(MemberRoutes.levelJson(a, this, l));
        c.add("getUserLevel", levels);
        // the units the goods screens offer (a JSON array as text): the shop's own units, then those its goods carry
        JsonArray units = new JsonArray();
        for (JsonElement e : GoodsRoutes.attributes(this, "units")) units.add(str(e.getAsJsonObject(), "sv_unit_name"));
        for (Good g : goods)
            if (g.sv_p_unit != null && !g.sv_p_unit.isEmpty() && !units.contains(new com.google.gson.JsonPrimitive(g.sv_p_unit))) units.add(g.sv_p_unit);
        c.addProperty("sv_uc_unit", units.toString());
        return c;
    }

    JsonObject versionCheck() {
        return oldOk(versionValues());
    }

    JsonObject findModule(String code) {
        for (JsonElement m : modules)
            if (str(m.getAsJsonObject(), "sv_user_module_code").equals(code)) return m.getAsJsonObject();
        return null;
    }

    JsonObject moduleConfig(String code) {
        return newOk(findModule(code));
    }

    JsonObject moduleConfigs(JsonElement codes) {
        JsonArray out = new JsonArray();
        if (codes != null && codes.isJsonArray())
            for (JsonElement c : codes.getAsJsonArray()) {
                JsonObject m = findModule(c.getAsString());
                if (m != null) out.add(m);
            }
        return newOk(out);
    }

    /** IC-card setting: succeeMsg says whether the card is on, values holds its password. */
    JsonObject icCard() {
        JsonObject o = oldOk(str(icCard, "password"));
        o.addProperty("succeeMsg", icCard.has("enabled") && icCard.get("enabled").getAsBoolean());
        return o;
    }

    JsonObject setMainHost(String host) {
        mainHost = host == null ? "" : host;
        return newOk(mainHost);
    }

    /** The shop's settings page; sv_uc_serialnumberset holds a fresh order number under "nomber". */
    JsonObject userPage() {
        JsonObject v = new JsonObject();
        v.addProperty("user_id", account.user_id);
        v.addProperty("shop_name", account.sv_us_name);
        JsonObject serial = new JsonObject();
        serial.addProperty("nomber", nextOrderNumber());
        v.addProperty("sv_uc_serialnumberset", serial.toString());
        JsonArray lv = new JsonArray();
        for (Level l : levels) {
            JsonObject o = new JsonObject();
            o.addProperty("memberlevel_id", l.memberlevel_id);
            o.addProperty("sv_ml_name", l.sv_ml_name);
            o.addProperty("sv_ml_commondiscount", String.valueOf(l.sv_ml_commondiscount));
            o.addProperty("user_id", account.user_id);
            o.addProperty("sv_is_active", true);
            lv.add(o);
        }
        v.add("getUserLevel", lv);
        v.add("getMembergroup", new JsonArray());
        v.add("getSv_membertag", new JsonArray());
        v.addProperty("sv_enable_wechatpay", false);
        v.addProperty("sv_enable_alipay", false);
        v.addProperty("sv_uc_isenablepwd", false);
        v.addProperty("sv_store_cashmoney_enable", false);
        return oldOk(v);
    }

    /** Today's running number of sales; plusone takes the next one, otherwise it is only shown. */
    JsonObject dailySerial(boolean plusOne) {
        String day = LocalDate.now().toString();
        if (!day.equals(serialDay)) {
            serialDay = day;
            dailySerial = 0;
        }
        int n = plusOne ? ++dailySerial : dailySerial + 1;
        JsonObject o = oldOk(String.valueOf(n));
        o.addProperty("order_operator", account.sv_employee_name);
        return o;
    }

    // ---------------------------------------------------------------- categories and goods

    JsonObject firstCategories() {
        JsonArray out = new JsonArray();
        categories.stream().filter(c -> c.sv_enabled).sorted(Comparator.comparingInt(c -> c.sv_sort)).forEach(c -> {
            JsonObject o = new JsonObject();
            o.addProperty("productcategory_id", c.productcategory_id);
            o.addProperty("sv_pc_name", c.sv_pc_name);
            o.addProperty("producttype_id", c.producttype_id);
            o.addProperty("sv_sort", c.sv_sort);
            o.addProperty("sv_enabled", true);
            o.addProperty("user_id", account.user_id);
            out.add(o);
        });
        return oldOk(out);
    }

    JsonObject subCategories(String cid) {
        JsonArray out = new JsonArray();
        Category c = category(cid == null ? "" : cid);
        if (c != null) for (SubCategory s : c.subs) {
            JsonObject o = new JsonObject();
            o.addProperty("productsubcategory_id", s.productsubcategory_id);
            o.addProperty("sv_psc_name", s.sv_psc_name);
            o.addProperty("sv_psc_parentid", Integer.parseInt(c.productcategory_id));
            o.addProperty("productcategory_id", Integer.parseInt(c.productcategory_id));
            o.addProperty("sv_pc_name", c.sv_pc_name);
            o.addProperty("sv_sort", s.sv_sort);
            o.addProperty("sv_enabled", true);
            o.addProperty("user_id", account.user_id);
            out.add(o);
        }
        return oldOk(out);
    }

    /**
     * Cashier goods list. category: first-level id ("" or -1 for all); producttype_id: the callers
     * put the sub-category there (-1 or 0 for all); name: part of the name, barcode or mnemonic
     * code; isn: an exact barcode (the PLU of a scale code). name and isn together match either.
     * A spec good also matches its own code (item number, or a barcode not its master's); with
     * read_morespec it goes with its master (the tills offer the master's specs) and is listed alone
     * only for its own code. storage_number counts the matching goods that are in stock.
     */
    JsonObject goodsList(StandInServer.Req r) {
        String cat = r.q("category", "categoryId", "productcategory_id");
        int sub = r.qi(-1, "producttype_id", "productsubcategory_id");
        String name = r.q("name", "keywards", "search");
        String isn = r.q("isn");
        String kw = name == null ? null : name.toLowerCase(Locale.ROOT);
        boolean folded = "true".equalsIgnoreCase(r.q("read_morespec"));
        List<Good> hit = new ArrayList<>();
        for (Good g : goods) {
            if (cat != null && !cat.equals("-1") && !cat.equals("0") && !cat.equals(g.productcategory_id)) continue;
            if (sub > 0 && sub != g.productsubcategory_id) continue;
            Good master = GoodsRoutes.masterOf(g);
            boolean byOwnCode = master != null && (ownCode(g, master, name) || ownCode(g, master, isn));
            if (folded && master != null && !byOwnCode) continue;
            boolean byName = kw != null && (has(g.sv_p_name.toLowerCase(Locale.ROOT), kw) || has(g.sv_p_barcode, kw)
                    || (g.sv_mnemonic_code != null && g.sv_mnemonic_code.toLowerCase(Locale.ROOT).contains(kw)));
            boolean byIsn = isn != null && isn.equals(g.sv_p_barcode);
            if ((kw != null || isn != null) && !byName && !byIsn && !byOwnCode) continue;
            hit.add(g);
        }
        hit.sort(Comparator.comparingInt(g -> g.product_id));
        JsonObject v = new JsonObject();
        v.addProperty("total", hit.size());
        v.addProperty("storage_number", hit.stream().filter(g -> g.sv_p_storage > 0).count());
        JsonArray list = new JsonArray();
        for (Good g : slice(hit, r.qi(1, "pageIndex", "page"), r.qi(20, "pageSize"))) {
            JsonObject o = StandInServer.GSON.toJsonTree(g).getAsJsonObject();
            o.addProperty("user_id", account.user_id);
            o.addProperty("sv_p_new_storage", g.sv_p_storage);
            GoodsRoutes.specFlags(this, g, o);
            o.addProperty("mp_list", GoodsRoutes.mpList(this, g));
            list.add(o);
        }
        v.add("list", list);
        JsonObject reply = oldOk(v);
        reply.add("data", v); // the Kotlin tills (OrderProductBeanKT) read the same list under data
        return reply;
    }

    /** Whether code is the spec good's own: its item number, or its barcode where that is not its master's. */
    static boolean ownCode(Good spec, Good master, String code) {
        return code != null && (code.equals(spec.sv_p_artno) || code.equals(spec.sv_p_barcode) && !code.equals(master.sv_p_barcode));
    }

    // ---------------------------------------------------------------- sales

    /**
     * A sale (RequestSettle): checks goods, stock and payment, lowers stock, pays from the member's
     * balance where a payment is 储值卡/会员卡, records the order and drops the held bill it came from.
     */
    JsonObject settle(JsonObject b) {
        JsonArray prlist = b.has("prlist") && b.get("prlist").isJsonArray() ? b.getAsJsonArray("prlist") : new JsonArray();
        if (prlist.size() == 0) return oldErr("结算商品不能为空", null, true);
        Order o = new Order();
        o.order_payment = str(b, "order_payment");
        o.order_payment2 = str(b, "order_payment2");
        o.order_money = num(b, "order_money");
        o.order_money2 = o.order_payment2.isEmpty() || o.order_payment2.equals(NO_PAYMENT) ? 0 : num(b, "order_money2");
        o.order_change = Math.max(0, Math.max(num(b, "sv_give_change"), num(b, "order_change")));
        o.order_receivable = round(num(b, "order_receivable"));
        // the phone's cash pay and the offline cashier send what the payment took (the amount due) beside the change, the
        // tablet what was handed over: where taking the change off would leave the amount due unpaid, it was handed over on top
        if (o.order_change > 0 && round(o.order_money + o.order_money2 - o.order_change) + 0.005 < o.order_receivable)
            o.order_money = round(o.order_money + o.order_change);
        o.order_discount = num(b, "order_discount");
        o.free_change = num(b, "free_change"); // 抹零
        o.everyday_serialnumber = str(b, "everyday_serialnumber");
        o.order_operator = str(b, "order_operator").isEmpty() ? account.sv_employee_name : str(b, "order_operator");
        o.sv_remarks = str(b, "sv_remarks");
        String memberKey = str(b, "memberuserid").isEmpty() ? str(b, "user_cardno") : str(b, "memberuserid");
        for (JsonElement e : prlist) {
            JsonObject p = e.getAsJsonObject();
            Line l = new Line();
            l.product_id = (int) num(p, "product_id");
            l.product_num = num(p, "product_num");
            l.product_unitprice = num(p, "product_unitprice");
            l.product_price = p.has("product_price") ? num(p, "product_price") : l.product_unitprice;
            l.product_total = p.has("product_total") ? round(num(p, "product_total")) : round(l.product_num * l.product_unitprice);
            l.product_name = str(p, "product_name");
            if (!str(p, "sv_commissionemployes").isEmpty()) l.sv_commissionemployes = str(p, "sv_commissionemployes");
            if (p.has("product_percentagelist") && p.get("product_percentagelist").isJsonArray())
                l.product_percentagelist = p.get("product_percentagelist").toString();
            if (p.has("ProductTasteList") && p.get("ProductTasteList").isJsonArray()) l.ProductTasteList = p.getAsJsonArray("ProductTasteList");
            if (l.product_num <= 0) return oldErr("商品数量必须大于0", null, true);
            o.list.add(l);
        }
        String err = sell(o, memberKey, o.order_payment, o.order_money, o.order_payment2, o.order_money2);
        if (err != null) return oldErr(err, null, true);
        usePoints(o, num(b, "integral"));
        String holdId = str(b, "sv_without_list_id");
        o.order_running_id = orderNumber(str(b, "order_running_id"), holdId);
        if (!holdId.isEmpty()) holds.removeIf(h -> String.valueOf(h.sv_without_list_id).equals(holdId));
        JsonObject info = new JsonObject();
        info.addProperty("order_running_id", o.order_running_id);
        info.addProperty("order_number", o.order_running_id);
        info.addProperty("order_datetime", o.order_datetime);
        info.addProperty("order_receivable", o.order_receivable);
        info.addProperty("order_payment", o.order_payment);
        info.addProperty("order_money", o.order_money);
        info.addProperty("order_payment2", o.order_payment2);
        info.addProperty("order_money2", o.order_money2);
        info.addProperty("order_change", o.order_change);
        info.addProperty("order_discount", o.order_discount);
        info.addProperty("order_integral", 0);
        info.addProperty("everyday_serialnumber", o.everyday_serialnumber);
        info.addProperty("user_cardno", o.member_id);
        info.addProperty("sv_mr_name", o.sv_mr_name);
        info.addProperty("order_operator", o.order_operator);
        info.addProperty("sv_product_num", o.numcount);
        JsonObject reply = oldOk(o.order_running_id);
        reply.addProperty("result", o.order_running_id);
        reply.addProperty("order_number", o.order_running_id);
        reply.add("orderInfo", info);
        return reply;
    }

    /**
     * The common part of both settle calls, done only when every check passes: goods exist, stock
     * suffices unless zero-stock sales are on, the payments cover the amount due, a member exists
     * and has the balance for 储值卡/会员卡. Returns an error text, or null when the sale is recorded.
     */
    String sell(Order o, String memberKey, String pay1, double money1, String pay2, double money2) {
        Map<Good, Double> take = new LinkedHashMap<>();
        for (Line l : o.list) {
            if (noGood(l.product_id)) continue;
            Good g = good(l.product_id);
            if (g == null) return "商品不存在: " + l.product_id;
            take.merge(g, l.product_num, Double::sum);
            if (l.product_name == null || l.product_name.isEmpty()) l.product_name = g.sv_p_name;
            l.sv_p_barcode = g.sv_p_barcode;
            l.sv_p_unit = g.sv_p_unit;
            l.sv_p_specs = g.sv_p_specs;
        }
        if (!zeroStockSaleAllowed())
            for (Map.Entry<Good, Double> t : take.entrySet())
                if (t.getKey().sv_p_storage < t.getValue() - 1e-9)
                    return t.getKey().sv_p_name + " 库存不足（剩余" + t.getKey().sv_p_storage + "）";
        if (round(money1 + money2) + 0.005 < o.order_receivable) return "支付金额不足";
        Member m = member(memberKey);
        if (memberKey != null && !memberKey.isEmpty() && !memberKey.equals("0") && m == null) return "会员不存在";
        double fromBalance = 0;
        if (BALANCE_PAYMENTS.contains(pay1)) fromBalance += money1;
        if (BALANCE_PAYMENTS.contains(pay2)) fromBalance += money2;
        fromBalance = round(Math.min(fromBalance, o.order_receivable));
        if (fromBalance > 0) {
            if (m == null) return "储值卡支付需要选择会员";
            if (m.sv_mr_status == 1) return "会员卡已挂失";
            if (m.sv_mw_availableamount + 1e-9 < fromBalance) return "余额不足";
        }
        // all checks passed: book it
        for (Map.Entry<Good, Double> t : take.entrySet()) t.getKey().sv_p_storage = round(t.getKey().sv_p_storage - t.getValue());
        if (m != null) {
            m.sv_mw_availableamount = round(m.sv_mw_availableamount - fromBalance);
            m.sv_mw_sumamount = round(m.sv_mw_sumamount + o.order_receivable);
            o.member_id = m.member_id;
            o.sv_mr_name = m.sv_mr_name;
            o.sv_mr_mobile = m.sv_mr_mobile;
        }
        o.balance_paid = fromBalance;
        o.id = nextOrderId++;
        o.ms = System.currentTimeMillis();
        o.order_datetime = now();
        int n = 0;
        for (Line l : o.list) {
            l.id = ++n;
            l.product_num_bak = l.product_num;
            l.product_total_bak = l.product_total;
            o.numcount += l.product_num;
        }
        orders.add(o);
        return null;
    }

    /**
     * The Kotlin client's price calculation (CalculationOrderBeanKT): buySteps with productId,
     * number and an optional productChangePrice; a member (memberId) gets the member price, or the
     * level discount where a good has none; the member's coupon copies chosen (couponRecordIds) come off the total,
     * then the member's points used (point, no more than held) at the shop's rate (sv_uc_dixian auto points a yuan).
     */
    JsonObject cale(JsonObject b) {
        Member m = member(str(b, "memberId").isEmpty() ? str(b, "member_id") : str(b, "memberId"));
        JsonArray results = new JsonArray();
        double total = 0, deal = 0, count = 0;
        JsonArray steps = b.has("buySteps") && b.get("buySteps").isJsonArray() ? b.getAsJsonArray("buySteps") : new JsonArray();
        for (JsonElement e : steps) {
            JsonObject s = e.getAsJsonObject();
            int id = (int) num(s, "productId");
            double number = num(s, "number");
            Good g = good(id);
            if (id != 0 && g == null) return newErr(0, "商品不存在: " + id);
            double price = g == null ? num(s, "productChangePrice") : g.sv_p_unitprice;
            double dealPrice = price;
            if (s.has("productChangePrice") && !s.get("productChangePrice").isJsonNull() && num(s, "productChangePrice") != 0)
                dealPrice = num(s, "productChangePrice");
            else if (m != null && g != null && g.sv_p_memberprice > 0) dealPrice = g.sv_p_memberprice;
            else if (m != null && m.sv_ml_commondiscount > 0 && m.sv_ml_commondiscount < 10)
                dealPrice = round(price * m.sv_ml_commondiscount / 10);
            JsonObject r = new JsonObject();
            r.addProperty("index", (int) num(s, "index"));
            r.addProperty("productId", id);
            r.addProperty("productName", g == null ? "无码商品" : g.sv_p_name);
            r.addProperty("showProductName", g == null ? "无码商品" : g.sv_p_name);
            r.addProperty("barCode", g == null ? "" : g.sv_p_barcode);
            r.addProperty("productCategoryId", g == null ? "" : g.productcategory_id);
            r.addProperty("unitName", g == null ? "" : g.sv_p_unit);
            r.addProperty("sv_pricing_method", g == null ? 0 : g.sv_pricing_method);
            r.addProperty("number", number);
            r.addProperty("price", price);
            r.addProperty("dealPrice", dealPrice);
            r.addProperty("totalMoney", round(price * number));
            r.addProperty("dealMoney", round(dealPrice * number));
            results.add(r);
            total += price * number;
            deal += dealPrice * number;
            count += number;
        }
        // a coupon copy of the member, not used, on an amount reaching its condition: a cash coupon (type 0) takes
        // its money off, a discount coupon (money = discount x 10) the rest of the amount
        double coupon = 0;
        JsonArray messages = new JsonArray();
        JsonArray chosen = b.has("couponRecordIds") && b.get("couponRecordIds").isJsonArray() ? b.getAsJsonArray("couponRecordIds") : new JsonArray();
        for (JsonElement e : chosen) {
            JsonObject rec = MemberRoutes.couponRecord(this, e.getAsString());
            if (rec == null) continue;
            if (MemberRoutes.couponError(this, m, rec, deal) != null) {
                messages.add("结算订单不能使用优惠券");
                continue;
            }
            JsonObject c = MemberRoutes.couponRow(this, rec);
            double left = deal - coupon;
            coupon += num(c, "sv_coupon_type") == 0 ? Math.min(left, num(c, "sv_coupon_money")) : left - left * num(c, "sv_coupon_money") / 100;
        }
        double points = m == null ? 0 : Math.min(num(b, "point"), m.sv_mw_availablepoint);
        double pointMoney = points <= 0 ? 0 : Math.min(deal - coupon,
                points / com.google.gson.JsonParser.parseString(str(userconfig(), "sv_uc_dixian")).getAsJsonObject().get("auto").getAsDouble());
        JsonObject d = new JsonObject();
        d.addProperty("buyNumber", count);
        d.addProperty("dealNumber", count);
        d.addProperty("totalMoney", round(total));
        d.addProperty("dealMoney", round(deal - coupon - pointMoney));
        d.addProperty("couponMoney", round(coupon));
        d.addProperty("freeZeroMoney", 0);
        d.addProperty("lastOrderCouponMoney", 0);
        d.addProperty("orderChangeMoney", 0);
        d.add("productResults", results);
        d.add("giveProductResults", new JsonArray());
        d.add("givePromotions", new JsonArray());
        d.add("orderPromotions", new JsonArray());
        d.add("messages", messages);
        d.addProperty("sv_without_list_id", str(b, "sv_without_list_id"));
        return newOk(d);
    }

    /** The Kotlin client's settle (SettleBeanKT): caleDto is priced again, payments[{name, money}] pay it. */
    JsonObject settleKT(JsonObject b) {
        JsonObject caleDto = b.has("caleDto") && b.get("caleDto").isJsonObject() ? b.getAsJsonObject("caleDto") : new JsonObject();
        JsonObject priced = cale(caleDto);
        if (priced.get("code").getAsInt() != 1) return priced;
        JsonObject d = priced.getAsJsonObject("data");
        Order o = new Order();
        o.order_receivable = b.has("dealMoney") ? round(num(b, "dealMoney")) : d.get("dealMoney").getAsDouble();
        for (JsonElement e : d.getAsJsonArray("productResults")) {
            JsonObject r = e.getAsJsonObject();
            Line l = new Line();
            l.product_id = r.get("productId").getAsInt();
            l.product_name = r.get("productName").getAsString();
            l.product_num = r.get("number").getAsDouble();
            l.product_price = r.get("price").getAsDouble();
            l.product_unitprice = r.get("dealPrice").getAsDouble();
            l.product_total = r.get("dealMoney").getAsDouble();
            o.list.add(l);
        }
        if (o.list.isEmpty()) return newErr(0, "结算商品不能为空");
        JsonArray pays = b.has("payments") && b.get("payments").isJsonArray() ? b.getAsJsonArray("payments") : new JsonArray();
        String[] name = {"", ""};
        double[] money = {0, 0};
        for (int i = 0; i < pays.size() && i < 2; i++) {
            name[i] = str(pays.get(i).getAsJsonObject(), "name");
            money[i] = num(pays.get(i).getAsJsonObject(), "money");
        }
        o.order_payment = name[0];
        o.order_money = money[0];
        o.order_payment2 = name[1];
        o.order_money2 = money[1];
        o.order_change = Math.max(0, num(b, "exchangeMoney"));
        o.order_operator = account.sv_employee_name;
        o.sv_remarks = str(b, "remark");
        String err = sell(o, str(caleDto, "memberId").isEmpty() ? str(caleDto, "member_id") : str(caleDto, "memberId"),
                name[0], money[0], name[1], money[1]);
        if (err != null) return newErr(0, err);
        usePoints(o, num(caleDto, "point")); // the points priced off the bill (cale) leave the member
        String holdId = str(b, "svWithoutListId");
        o.order_running_id = orderNumber(str(b, "orderRunningId"), holdId);
        if (!holdId.isEmpty()) holds.removeIf(h -> String.valueOf(h.sv_without_list_id).equals(holdId));
        JsonObject r = new JsonObject();
        r.addProperty("isQuery", false);
        r.add("queryId", JsonNull.INSTANCE);
        r.addProperty("svOrderListId", o.id);
        r.addProperty("svWithoutListId", holdId.isEmpty() ? 0 : (int) Double.parseDouble(holdId));
        r.addProperty("orderRunningId", o.order_running_id);
        return newOk(r);
    }

    /** The points a sale used for cash (no more than its member holds) leave the member, with their 积分抵扣 record. */
    void usePoints(Order o, double sent) {
        Member m = member(o.member_id);
        double points = m == null ? 0 : Math.min(sent, m.sv_mw_availablepoint);
        if (points > 0) {
            m.sv_mw_availablepoint -= points;
            m.sv_mw_sumExpensePoint += points;
            MemberRoutes.pointRecord(MemberRoutes.AREAS.computeIfAbsent(this, MemberRoutes.Area::new), m, 0, -points, "积分抵扣");
        }
    }

    // ---------------------------------------------------------------- held bills

    /** A line of no good: 0, or a table's fixed service fee (-1) or per-diner fee (-3), lines of their own. */
    static boolean noGood(long id) {
        return id == 0 || id == -1 || id == -3;
    }

    /** Holds a bill (RequestGuadan / GuadanBody / PostGuadanBeanKT); an existing sv_without_list_id is replaced, or added to with ContinueToAddFood. */
    JsonObject postHold(StandInServer.Req r, JsonObject b) {
        JsonArray prlist = b.has("prlist") && b.get("prlist").isJsonArray() ? b.getAsJsonArray("prlist") : new JsonArray();
        if (prlist.size() == 0) return oldErr("挂单商品不能为空", null, true);
        Hold h = new Hold();
        for (JsonElement e : prlist) {
            JsonObject p = e.getAsJsonObject();
            int id = (int) num(p, "product_id");
            if (!noGood(id) && good(id) == null) return oldErr("商品不存在: " + id, null, true);
            double n = num(p, "product_num");
            h.sv_product_num += n;
            h.sv_order_receivable += p.has("product_total") ? num(p, "product_total") : n * num(p, "product_unitprice");
        }
        String old = str(b, "sv_without_list_id");
        String number = orderNumber(str(b, "wt_nober"), old);
        // 加菜 (ContinueToAddFood): the lines sent are added to the held bill, which keeps its number
        boolean add = "true".equalsIgnoreCase(str(b, "ContinueToAddFood")) || "true".equalsIgnoreCase(str(b, "continueToAddFood"));
        for (Hold x : holds)
            if (add && String.valueOf(x.sv_without_list_id).equals(old)) {
                number = x.wt_nober;
                h.sv_product_num += x.sv_product_num;
                h.sv_order_receivable += x.sv_order_receivable;
                JsonArray all = x.prlist.deepCopy();
                all.addAll(prlist);
                prlist = all;
            }
        holds.removeIf(x -> String.valueOf(x.sv_without_list_id).equals(old));
        h.sv_without_list_id = !old.isEmpty() && !old.equals("0") ? (long) Double.parseDouble(old) : nextHoldId++;
        nextHoldId = Math.max(nextHoldId, h.sv_without_list_id + 1);
        h.wt_nober = number;
        h.wt_datetime = now();
        Member m = member(str(b, "member_id"));
        h.member_id = m == null ? "" : m.member_id;
        h.sv_mr_name = m == null ? "" : m.sv_mr_name;
        h.sv_bizemployee_id = (int) num(b, "sv_bizemployee_id");
        h.sv_bizemployee_name = staffName(MemberRoutes.staff(r), h.sv_bizemployee_id);
        h.sv_remark = str(b, "sv_remark");
        h.sv_catering_grade = str(b, "sv_catering_grade");
        h.sv_order_receivable = round(h.sv_order_receivable);
        h.sv_order_actual_money = h.sv_order_receivable;
        h.prlist = prlist.deepCopy();
        // each line numbered (sv_without_product_id), as a table's dishes are changed one by one
        for (JsonElement e : h.prlist)
            if (num(e.getAsJsonObject(), "sv_without_product_id") <= 0) e.getAsJsonObject().addProperty("sv_without_product_id", nextHoldLineId++);
        holds.add(h);
        JsonObject v = StandInServer.GSON.toJsonTree(h).getAsJsonObject();
        // the lines as the server keeps them: each with the tastes it was sent with (ProductTasteList), none if none were sent
        for (JsonElement e : v.getAsJsonArray("prlist"))
            e.getAsJsonObject().add("productTasteList", e.getAsJsonObject().has("ProductTasteList") ? e.getAsJsonObject().get("ProductTasteList") : new JsonArray());
        return oldOk(v);
    }

    JsonObject holdList(StandInServer.Req r) {
        String only = r.q("withoutListId");
        boolean anti = "true".equalsIgnoreCase(r.q("isAntiSettlement"));
        List<Hold> hit = new ArrayList<>();
        for (Hold h : holds)
            if (only == null || only.equals("0") ? h.isAntiSettlement == anti : only.equals(String.valueOf(h.sv_without_list_id))) hit.add(h);
        // selectType: 0 mobile orders not taken yet (待接单), 1 taken (已接单), 2 printed (已打印); 已取消 (3) is never recorded
        // here; others (-1 全部, the settle list's 4) all
        int type = r.qi(-1, "selectType");
        hit.removeIf(h -> type == 2 ? h.sv_order_print_status != 1 : type >= 0 && type <= 3 && type != CateringRoutes.accepted(r, h.sv_without_list_id));
        // the held-bills filters: a part of the bill or hand number (searchno), the days held (start, end), the employees (bzempids)
        String kw = r.q("searchno"), emps = r.q("bzempids");
        hit.removeIf(h -> !inRange(h.wt_datetime, r.q("start"), r.q("end")) || kw != null && !(has(h.wt_nober, kw) || has(h.sv_catering_grade, kw))
                || emps != null && !List.of(emps.split(",")).contains(String.valueOf(h.sv_bizemployee_id)));
        hit.sort(Comparator.comparingLong((Hold h) -> h.sv_without_list_id).reversed());
        int size = r.qi(20, "pageSize", "pagesize");
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("msg", "");
        v.addProperty("total", hit.size());
        v.addProperty("totalMoney", round(hit.stream().mapToDouble(h -> h.sv_order_receivable).sum()));
        v.addProperty("page", page(r.qi(1, "page", "pageIndex")));
        v.addProperty("pageSize", size);
        v.addProperty("pageCount", size <= 0 ? 0 : (hit.size() + size - 1) / size);
        JsonArray rows = StandInServer.GSON.toJsonTree(slice(hit, r.qi(1, "page", "pageIndex"), size)).getAsJsonArray();
        JsonArray staff = MemberRoutes.staff(r);
        for (JsonElement h : rows) for (JsonElement p : h.getAsJsonObject().getAsJsonArray("prlist")) heldLine(staff, p.getAsJsonObject());
        v.add("dataList", rows);
        return oldOk(v);
    }

    /**
     * A held line as the server gives it back (read by BeautyCartDBUtil.savePendingBeauty): its good's type, a project's
     * setup (质押业绩) as its commission settings (CateringRoutes.commissions) carry it, and with each commission entry sent
     * (product_percentagelist) the name of its employee and of its post.
     */
    void heldLine(JsonArray staff, JsonObject p) {
        Good g = good((int) num(p, "product_id"));
        p.addProperty("producttype_id", g == null ? 0 : g.producttype_id);
        if (g != null && g.producttype_id == 1)
            p.add("setup", CateringRoutes.seed.getAsJsonArray("commissions").get(0).getAsJsonObject().get("setup").deepCopy());
        if (!p.has("product_percentagelist") || !p.get("product_percentagelist").isJsonArray()) return;
        for (JsonElement e : p.getAsJsonArray("product_percentagelist")) {
            JsonObject c = e.getAsJsonObject();
            String name = staffName(staff, num(c, "sv_employee_id"));
            if (name != null) c.addProperty("sv_employee_name", name);
            for (JsonElement post : CateringRoutes.seed.getAsJsonArray("beautyGroupings"))
                if (num(post.getAsJsonObject(), "sp_grouping_id") == num(c, "sv_grouping_id")) c.addProperty("sp_grouping_name", str(post.getAsJsonObject(), "sp_grouping_name"));
        }
    }

    /** The name of the employee of that id among the shop's staff (MemberRoutes.staff); null if none. */
    static String staffName(JsonArray staff, double id) {
        for (JsonElement e : staff)
            if (num(e.getAsJsonObject(), "sv_employee_id") == id) return str(e.getAsJsonObject(), "sv_employee_name");
        return null;
    }

    JsonObject deleteHold(String id) {
        if (id == null || !holds.removeIf(h -> String.valueOf(h.sv_without_list_id).equals(id)))
            return oldErr("挂单不存在", null, false);
        return oldOk(id);
    }

    // ---------------------------------------------------------------- members

    /** Members by a part of name, mobile or card number (sectkey), or by exact card number or mobile (cardno). */
    List<Member> findMembers(StandInServer.Req r) {
        String kw = r.q("sectkey", "keywards");
        String card = r.q("cardno");
        List<Member> hit = new ArrayList<>();
        for (Member m : members) {
            if (card != null && !card.equals(m.sv_mr_cardno) && !card.equals(m.sv_mr_mobile) && !card.equals(m.member_id)) continue;
            if (kw != null && !(has(m.sv_mr_name, kw) || has(m.sv_mr_mobile, kw) || has(m.sv_mr_cardno, kw))) continue;
            hit.add(counted(m));
        }
        return hit;
    }

    /** Counts the member's orders (as 历史消费 lists them) and the goods bought in them into the member. */
    Member counted(Member m) {
        m.shoppingCount = 0;
        m.shoppingGoodCount = 0;
        for (Order o : orders)
            if (m.member_id.equals(o.member_id)) {
                m.shoppingCount++;
                m.shoppingGoodCount += o.numcount;
            }
        return m;
    }

    /** api/UserV2/GetMemberList (MemberBean2): data{datas, total}. */
    JsonObject memberList2(StandInServer.Req r) {
        List<Member> hit = findMembers(r);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.add("datas", StandInServer.GSON.toJsonTree(slice(hit, r.qi(1, "PageIndex", "Page"), r.qi(20, "PageSize"))));
        return newOk(d);
    }

    /** The Kotlin member list (MemberListRespondBeanKT): data{list, total}. */
    JsonObject memberInfoList(StandInServer.Req r) {
        List<Member> hit = findMembers(r);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.add("list", StandInServer.GSON.toJsonTree(slice(hit, r.qi(1, "Page", "PageIndex"), r.qi(20, "PageSize"))));
        return newOk(d);
    }

    /** api/user/GetMemberList (MemberBean, old form): values{total, rowCount, list}; top is the page size. */
    JsonObject memberListOld(StandInServer.Req r) {
        List<Member> hit = findMembers(r);
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("msg", "");
        v.addProperty("total", hit.size());
        v.addProperty("rowCount", hit.size());
        v.add("list", StandInServer.GSON.toJsonTree(slice(hit, r.qi(1, "page"), r.qi(20, "top", "pageSize"))));
        return oldOk(v);
    }

    JsonObject memberDetail(String id) {
        Member m = member(id);
        return m == null ? newErr(0, "会员不存在") : newOk(counted(m));
    }

    // ---------------------------------------------------------------- orders

    static boolean inRange(String time, String start, String end) {
        if (start != null && !start.isEmpty() && time.compareTo(start) < 0) return false;
        if (end != null && !end.isEmpty()) {
            String t = end.length() <= 10 ? time.substring(0, 10) : time;
            return t.compareTo(end) <= 0;
        }
        return true;
    }

    /** The Kotlin order list (GetCashierBillListBean): by date range and a part of the order number or member. */
    JsonObject orderList(JsonObject b) {
        String kw = str(b, "keywards");
        List<Order> hit = new ArrayList<>();
        for (Order o : orders) {
            if (!inRange(o.order_datetime, str(b, "startdate"), str(b, "enddate"))) continue;
            if (!kw.isEmpty() && !(has(o.order_running_id, kw) || has(o.sv_mr_name, kw) || has(o.sv_mr_mobile, kw))) continue;
            hit.add(o);
        }
        hit.sort(Comparator.comparingInt((Order o) -> o.id).reversed());
        JsonArray list = new JsonArray();
        int size = b.has("pagesize") ? (int) num(b, "pagesize") : 20;
        for (Order o : slice(hit, b.has("page") ? (int) num(b, "page") : 1, size)) {
            JsonObject j = new JsonObject();
            j.addProperty("id", String.valueOf(o.id));
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_receivable", o.order_receivable);
            j.addProperty("order_payment1", o.order_payment);
            j.addProperty("order_money1", o.net1());
            j.addProperty("order_payment2", o.order_payment2);
            j.addProperty("order_money2", o.order_money2);
            j.addProperty("order_state", o.order_state);
            j.addProperty("sv_mr_name", o.sv_mr_name);
            j.addProperty("is_anti_settle_new", false);
            j.addProperty("sv_sales_return_type", 0);
            list.add(j);
        }
        JsonObject d = new JsonObject();
        d.addProperty("order_money", round(hit.stream().mapToDouble(o -> o.order_receivable).sum()));
        d.addProperty("order_num", hit.size());
        d.addProperty("return_num", 0);
        d.addProperty("total", hit.size());
        d.add("list", list);
        return newOk(d);
    }

    /** One order with its lines (CashierInfoData), by id or order number. */
    JsonObject orderDetail(String id) {
        for (Order o : orders) {
            if (!String.valueOf(o.id).equals(id) && !o.order_running_id.equals(id)) continue;
            JsonObject d = new JsonObject();
            d.addProperty("id", String.valueOf(o.id));
            d.addProperty("order_running_id", o.order_running_id);
            d.addProperty("order_number", o.order_running_id);
            d.addProperty("order_datetime", o.order_datetime);
            d.addProperty("wt_datetime", o.order_datetime);
            d.addProperty("order_receivable", o.order_receivable);
            d.addProperty("order_receivable_bak_new", o.order_receivable);
            d.addProperty("order_payment", o.order_payment);
            d.addProperty("order_money", o.order_money);
            d.addProperty("order_payment2", o.order_payment2);
            d.addProperty("order_money2", o.order_money2);
            d.addProperty("sv_give_change", o.order_change);
            d.addProperty("order_discount", o.order_discount);
            d.addProperty("free_change", o.free_change);
            d.addProperty("numcount", o.numcount);
            d.addProperty("sv_mr_name", o.sv_mr_name);
            d.addProperty("sv_mr_mobile", o.sv_mr_mobile);
            d.addProperty("order_operator", o.order_operator);
            d.addProperty("current_operator", o.order_operator);
            d.addProperty("order_serial_number", o.everyday_serialnumber);
            d.addProperty("sv_remarks", o.sv_remarks);
            d.addProperty("order_state", o.order_state);
            d.addProperty("sv_sales_return_type", 0);
            d.add("list", StandInServer.GSON.toJsonTree(o.list));
            return newOk(d);
        }
        return newErr(0, "订单不存在");
    }

    // ---------------------------------------------------------------- handover

    static long millis(LocalDateTime t) {
        return t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * The orders of a shift. Without a start (or with the last handover's time as start) the shift
     * begins just after the last handover, else at the start of today; without an end it runs until now.
     */
    List<Order> shiftOrders(String start, String end, String[] bounds) {
        Handover last = handovers.isEmpty() ? null : handovers.get(handovers.size() - 1);
        long from;
        if (start != null && !start.isEmpty() && (last == null || !start.equals(last.succession_time))) {
            bounds[0] = start;
            from = millis(start.length() <= 10 ? LocalDate.parse(start).atStartOfDay() : LocalDateTime.parse(start, TIME));
        } else if (last != null) {
            bounds[0] = last.succession_time;
            from = last.ms + 1;
        } else {
            bounds[0] = LocalDate.now() + " 00:00:00";
            from = millis(LocalDate.now().atStartOfDay());
        }
        long to;
        if (end != null && !end.isEmpty()) {
            bounds[1] = end;
            to = end.length() <= 10 ? millis(LocalDate.parse(end).plusDays(1).atStartOfDay()) - 1
                    : millis(LocalDateTime.parse(end, TIME)) + 999;
        } else {
            bounds[1] = now();
            to = System.currentTimeMillis();
        }
        List<Order> out = new ArrayList<>();
        for (Order o : orders) if (o.ms >= from && o.ms <= to) out.add(o);
        return out;
    }

    static JsonObject summary(String name, Map<String, Double> byType) {
        JsonObject s = new JsonObject();
        JsonArray det = new JsonArray();
        double sum = 0;
        for (Map.Entry<String, Double> e : byType.entrySet()) {
            JsonObject d = new JsonObject();
            d.addProperty("type_name", e.getKey());
            d.addProperty("type_money", round(e.getValue()));
            det.add(d);
            sum += e.getValue();
        }
        s.add("detailed", det);
        s.addProperty("summary_name", name);
        s.addProperty("summary_money", round(sum));
        return s;
    }

    static void addPay(Map<String, Double> m, String type, double money) {
        if (type != null && !type.isEmpty() && !type.equals(NO_PAYMENT) && money != 0) m.merge(type, money, Double::sum);
    }

    /**
     * The shift so far (GetChangeShiftData): the sales between start and end, by payment and by customer kind, the
     * top-ups and times cards sold and the returns by payment, as the daily bill counts them (综合收款 is all it took
     * less the returns, as its 综合总收入); 营业额 is the sales less the returns.
     */
    JsonObject changeShift(String startDate, String endDate) {
        String[] bounds = new String[2];
        List<Order> shift = shiftOrders(startDate, endDate, bounds);
        String start = bounds[0], end = bounds[1];
        Map<String, Double> all = new LinkedHashMap<>(), walkIn = new LinkedHashMap<>(), member = new LinkedHashMap<>(),
                recharge = new LinkedHashMap<>(), cards = new LinkedHashMap<>(), returns = new LinkedHashMap<>();
        double turnover = 0, discount = 0;
        int count = 0, members = 0, returned = 0;
        for (Order o : shift) {
            double back = OrderRoutes.returnedMoney(o);
            turnover -= back;
            if (back > 0) returned++;
            addPay(returns, o.order_payment, back);
            addPay(all, o.order_payment, -back);
            if (o.order_receivable < 0) continue; // a return order
            count++;
            turnover += o.order_receivable;
            double lines = o.list.stream().mapToDouble(l -> l.product_price * l.product_num).sum();
            discount += Math.max(0, lines - o.order_receivable);
            Map<String, Double> kind = o.member_id == null ? walkIn : member;
            if (o.member_id != null) members++;
            for (Map<String, Double> m : List.of(all, kind)) {
                addPay(m, o.order_payment, o.net1());
                addPay(m, o.order_payment2, o.order_money2);
            }
        }
        for (JsonObject rec : OrderRoutes.balanceChanges(this, start, end))
            if (rec.get("sv_mrr_type").getAsInt() == 0)
                for (Map<String, Double> m : List.of(all, recharge)) addPay(m, str(rec, "sv_mrr_payment"), num(rec, "sv_mrr_money"));
        for (JsonObject c : OrderRoutes.cardsSold(this, start, end))
            if (!OrderRoutes.cancelled(c))
                for (Map<String, Double> m : List.of(all, cards)) addPay(m, str(c, "sv_mcr_payment"), num(c, "sv_p_unitprice"));
        JsonObject d = new JsonObject();
        d.addProperty("reserve_cashmoney", reserveCash);
        d.addProperty("user_turnover", round(turnover));
        d.addProperty("working_Time", start);
        d.addProperty("handover_Time", end);
        long minutes = 0;
        try {
            minutes = Math.max(0, Duration.between(LocalDateTime.parse(start, TIME), LocalDateTime.parse(end, TIME)).toMinutes());
        } catch (RuntimeException ignored) {
        }
        d.addProperty("working_hours", minutes / 60 + "小时" + minutes % 60 + "分钟");
        d.addProperty("customer_volume", String.valueOf(count));
        d.addProperty("returnGoods_volume", String.valueOf(returned));
        d.addProperty("member", String.valueOf(members));
        d.addProperty("individual", String.valueOf(count - members));
        d.add("comprehensive_summary", summary("综合收款", all));
        d.add("individual_Consume_summary", summary("散客消费", walkIn));
        d.add("member_Consume_summary", summary("会员消费", member));
        d.add("member_recharge_summary", summary("会员充值", recharge));
        d.add("member_fill_times_summary", summary("会员充次", cards));
        Map<String, Double> disc = new LinkedHashMap<>();
        addPay(disc, "优惠金额", discount);
        d.add("discount_summary", summary("优惠汇总", disc));
        d.add("returnGoods_summary", summary("退货汇总", returns));
        d.addProperty("sv_employee_name", account.sv_employee_name);
        d.addProperty("operator_id", account.user_id);
        d.addProperty("user_name", account.userName);
        d.addProperty("user_id", account.user_id);
        return newOk(d);
    }

    /** Hands the shift over: records it with its 备用金 (cash_money: the shift's reserve_cashmoney, as its detail gives it). */
    JsonObject successionAndExit(String startDate, String endDate) {
        Handover h = new Handover();
        h.id = nextHandoverId++;
        String[] bounds = new String[2];
        shiftOrders(startDate, endDate, bounds);
        h.start_time = bounds[0];
        h.end_time = bounds[1];
        h.ms = System.currentTimeMillis();
        h.succession_time = now();
        h.order_operator = account.sv_employee_name;
        h.operator_id = account.user_id;
        h.cash_money = changeShift(startDate, endDate).getAsJsonObject("data").get("reserve_cashmoney").getAsDouble();
        handovers.add(h);
        reserveCash = 0;
        return newOk(String.valueOf(h.id));
    }

    /** Past handovers (HandoverListRespondData), newest first, by date range and operator name. */
    JsonObject handoverList(StandInServer.Req r) {
        String kw = r.q("keywards");
        List<Handover> hit = new ArrayList<>();
        for (Handover h : handovers)
            if (inRange(h.succession_time, r.q("startdate", "startDate"), r.q("enddate", "endDate"))
                    && (kw == null || has(h.order_operator, kw))) hit.add(h);
        hit.sort(Comparator.comparingInt((Handover h) -> h.id).reversed());
        int page = r.qi(1, "page", "pageIndex"), size = r.qi(20, "pagesize", "pageSize");
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", page(page));
        d.addProperty("pageSize", size);
        d.add("dataList", StandInServer.GSON.toJsonTree(slice(hit, page, size)));
        return newOk(d);
    }
}
