package standin.server;

import static standin.server.StandInServer.newErr;
import static standin.server.StandInServer.newOk;
import static standin.server.StandInServer.oldErr;
import static standin.server.StandInServer.oldOk;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/** Endpoints of the times cards, coupons, SMS, goods and categories jobs. */
final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(StandInServer server) {
        // categories (first level on Shop.categories, second level on Category.subs)
        server.keyed.put("GET api/productapi/getproductcategory", GoodsRoutes::categoryList);
        server.keyed.put("GET api/productapi/getmaxproductcategory", r -> newOk(maxCategoryId(r.shop()) + 1));
        server.keyed.put("POST product/savecategory", r -> saveCategory(r.shop(), 0, Shop.str(r.obj(), "sv_pc_name"),
                (int) Shop.num(r.obj(), "producttype_id")));
        server.keyed.put("POST api/productapi/category_edit", r -> saveCategory(r.shop(), (int) Shop.num(r.obj(), "id"),
                Shop.str(r.obj(), "sv_pc_name"), (int) Shop.num(r.obj(), "producttype_id")));
        server.keyed.put("POST api/productapi/deletecategory", r -> deleteCategory(r.shop(), r.obj()));
        server.keyed.put("POST api/productapi/setcategoryenable", r -> setCategoryEnable(r.shop(), r.obj()));
        server.keyed.put("POST api/productapi/updatecategorysort", r -> updateCategorySort(r.shop(), r.obj()));
        server.keyed.put("POST api/productapi/productsubcategory_edit", r -> saveSubCategory(r.shop(), r.obj()));
        server.keyed.put("POST api/productapi/deleteproductsubcategory", r -> deleteSubCategory(r.shop(), r.obj()));
        // goods
        server.keyed.put("GET product/getautomaticallygeneratememberid", r -> oldOk(freeBarcode(r.shop())));
        server.keyed.put("POST api/productapi/retailspecproductadd", r -> addGood(r.shop(), r.obj()));
        server.keyed.put("GET api/productapi/getproductsimpledesc", GoodsRoutes::goodsSummary);
        server.keyed.put("DELETE product", r -> deleteGoods(r.shop(), r.q("ids")));
        server.keyed.put("GET api/productapi/getproductdetail_new", r -> {
            JsonObject d = goodDetail(r.shop(), r.qi(0, "id")).getAsJsonObject();
            if (d.has("data")) d.getAsJsonObject("data").addProperty("sv_suname", supplierName(r, Shop.str(d.getAsJsonObject("data"), "sv_suid")));
            return d;
        });
        server.keyed.put("GET api/productapi/getproductsalesdetailed", GoodsRoutes::goodSales);
        server.keyed.put("GET product/getmorespecsubproductlist", r -> specGoods(r.shop(), r.qi(0, "id")));
        server.keyed.put("GET api/productapi/getspecificationlist", r -> specList(r.shop()));
        // 拆包 at the retail tills (RetailAddToShopCar): one box (parentid) of the piece (id) opened into its pieces
        server.keyed.put("POST product/productdevanning", r -> devan(r.shop(), r.qi(0, "id"), r.qi(0, "parentid")));
        // the tills' unit picker (WholeShowMutiUnit, ShowMutiUnitRetailLand): the good with its units and their prices
        server.keyed.put("GET api/productapi/getmultiunitproductlist", r -> multiUnits(r.shop(), r.qi(0, "id")));
        server.keyed.put("GET api/productapiconfig/getspecificationlist", r -> specList(r.shop()));
        // editing a good (NewEditGoodRequestBean), the goods images (multipart file), the goods of labels by ids
        server.keyed.put("POST api/productapi/retailspecproductupdate", r -> updateGood(r.shop(), r.obj()));
        server.keyed.put("POST system/uploadimg", GoodsRoutes::uploadImage);
        server.keyed.put("POST api/productapi/postproductdetaillist", r -> {
            JsonArray out = new JsonArray();
            for (String id : Shop.str(r.obj(), "sv_p_ids").split(",")) {
                JsonElement d = id.trim().matches("\\d+") ? goodDetail(r.shop(), Integer.parseInt(id.trim())) : newErr(0, "");
                if (d.getAsJsonObject().get("code").getAsInt() != 1) return newErr(0, "商品不存在: " + id);
                out.add(d.getAsJsonObject().get("data"));
            }
            return newOk(out);
        });
        // every good has an item number (货号): the label scale takes its 5 digits as the PLU
        for (Shop shop : server.data.shops)
            for (Shop.Good g : shop.goods) if (g.sv_p_artno == null || g.sv_p_artno.isEmpty()) g.sv_p_artno = artNo(shop);
        // goods attributes kept per shop: units and brands can be added, the other lists start empty
        for (String[] a : new String[][]{{"getunitmodellist", "units"}, {"getsv_brand_lib", "brands"}, {"getfabriclist", "fabrics"},
                {"getseasonllist", "seasons"}, {"getgenderlist", "genders"}, {"getstylelist", "styles"}, {"getstandardlist", "standards"},
                {"getexecutivestandardlist", "executivestandards"}}) {
            String name = a[1];
            server.keyed.put("GET api/productapiconfig/" + a[0], r -> attributeList(r.shop(), name));
        }
        server.keyed.put("POST api/productapiconfig/unit_edit", r -> addAttribute(r.shop(), "units", "id", "sv_unit_name", Shop.str(r.obj(), "sv_unit_name")));
        server.keyed.put("POST api/productapiconfig/brand_edit", r -> addAttribute(r.shop(), "brands", "id", "sv_brand_name", Shop.str(r.obj(), "sv_brand_name")));
        // the unit picker's 删除 sends Update_Unit with the unit's id
        server.keyed.put("POST api/productapiconfig/update_unit", r -> removeAttribute(r.shop(), "units", "id", (int) Shop.num(r.obj(), "id")));
        // the clothing attributes (AddFabricRequestBean: sv_foundation_name; deleted by id)
        for (String[] a : new String[][]{{"fabric", "fabrics"}, {"gender", "genders"}, {"season", "seasons"}, {"style", "styles"},
                {"standard", "standards"}, {"executivestandard", "executivestandards"}}) {
            String name = a[1];
            server.keyed.put("POST api/productapiconfig/" + a[0] + "_edit",
                    r -> addAttribute(r.shop(), name, "sv_foundation_id", "sv_foundation_name", Shop.str(r.obj(), "sv_foundation_name")));
            server.keyed.put("DELETE api/productapiconfig/delete" + a[0], r -> removeAttribute(r.shop(), name, "sv_foundation_id", r.qi(0, "id")));
        }
        // a size of the shop's own (新增尺码 / 新增规格: RequestAddAttr), kept in its size group for the spec lists
        server.keyed.put("POST api/productapiconfig/saveattr", r -> addSpecValue(r.shop(), r.obj()));
        // the clothing add-goods screen (ActivityAddGoods): its size sheet, 新增尺码 (RequestAddSpec) and the save with colours × sizes
        server.keyed.put("GET product/getspecification", r -> oldOk(specList(r.shop()).getAsJsonObject().getAsJsonObject("data").get("list")));
        server.keyed.put("POST product/savespecification", r -> addSpecValue(r.shop(), r.obj()));
        server.keyed.put("POST product/addmorespecproductlist", r -> addMorespecGood(r.shop(), r.obj()));
        // coupons
        server.keyed.put("GET system/getcouponpagelist", GoodsRoutes::couponList);
        server.keyed.put("POST system/createorupdatecoupon", r -> createCoupon(r.shop(), r.obj()));
        server.keyed.put("POST system/deletecoupon", r -> deleteCoupon(r.shop(), r.q("couponId")));
        server.keyed.put("POST system/postcouponrecode", r -> sendCoupon(r.shop(), r.obj()));
        // a coupon's detail (SingleCouponBean values) and the copies handed out of it (CouponDataBean values)
        server.keyed.put("GET system/getcoupondetail", r -> {
            JsonObject c = coupon(r.shop(), r.q("couponId"));
            return c == null ? oldErr("优惠券不存在", "10001", true) : oldOk(c);
        });
        server.keyed.put("GET system/getquerycouponrecordinfo", GoodsRoutes::couponRecords);
        // sharing a coupon (no key: the shop by userId): the address of its claim code, which this server serves
        server.open.put("GET api/wx/createwxcardcouponsqr", r -> {
            JsonObject c = sharedCoupon(server, r);
            if (c == null) return oldErr("优惠券不存在", "10001", true);
            if (Shop.num(c, "sv_coupon_surplus_num") <= 0) return oldErr("优惠券已领完", "10001", true);
            return oldOk("http://" + r.host + "/standin/couponqr?userId=" + r.q("userId") + "&sv_coupon_id=" + r.q("sv_coupon_id"));
        });
        server.open.put("GET standin/couponqr", r -> {
            JsonObject c = sharedCoupon(server, r);
            if (c == null) return newErr(0, "优惠券不存在");
            JsonObject d = new JsonObject();
            d.addProperty("sv_coupon_name", Shop.str(c, "sv_coupon_name"));
            d.addProperty("sv_coupon_surplus_num", (int) Shop.num(c, "sv_coupon_surplus_num"));
            d.addProperty("code", "COUPON-" + r.q("userId") + "-" + Shop.str(c, "sv_coupon_id"));
            return newOk(d);
        });
        // promotions (goods-data.json's promotions) are a value-added service the shop buys, which no payment here
        // completes: a test's own call has the shop bought it for a year; the tills then read the promotions of the goods
        server.keyed.put("POST standin/valueadded", r -> {
            JsonObject config = new JsonObject();
            config.addProperty("sv_user_config_code", "ValueAddedServices_Recommend_Promotional");
            config.addProperty("sv_config_is_enable", true);
            JsonObject detail = new JsonObject();
            detail.addProperty("sv_expire_date", java.time.LocalDate.now().plusYears(1) + " 00:00:00");
            config.add("childDetailList", new JsonArray());
            config.getAsJsonArray("childDetailList").add(detail);
            JsonObject module = new JsonObject();
            module.addProperty("sv_user_module_code", "ValueAddedServices");
            module.add("childInfolist", new JsonArray());
            module.getAsJsonArray("childInfolist").add(config);
            r.shop().modules.add(module);
            return newOk(true);
        });
        // the goods a promotion (id) offers at settle: the gifts of a 满送, the goods of a 加价购 (FullGiveBean data.list)
        server.keyed.put("GET api/promotionaldata/getmpdetaillist", r -> promotionGoods(r.shop(), r.qi(0, "id")));
        // SMS to members (the SMS packs of api/login/AppSnsOrder are never paid here)
        server.keyed.put("POST api/user/sendsms", r -> sendSms(r.shop(), r.obj()));
        server.keyed.put("GET api/member/getsmssmslist", GoodsRoutes::smsList);
        // the SMS templates of a category (SmsCategoryId) to pick from (MessageBean2 data[]), goods-data.json's smsTemplates
        server.keyed.put("GET api/userv2/getshortmessagemodelinfo", r -> {
            String category = r.q("SmsCategoryId");
            JsonObject all = seed().getAsJsonObject("smsTemplates");
            JsonArray out = new JsonArray();
            if (category != null && all.has(category))
                for (JsonElement t : all.getAsJsonArray(category)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("sms_mes_id", Integer.parseInt(category) * 100 + out.size() + 1);
                    o.addProperty("sms_mes_text", t.getAsString());
                    o.addProperty("sms_category_id", Integer.parseInt(category));
                    out.add(o);
                }
            return newOk(out);
        });
        // times cards (次卡) held by members: list and deduct uses
        server.keyed.put("GET api/cardsetmealv2/getcardsetmealproductinfo", r -> memberCardList(r.shop(), r.q("MemberId")));
        server.keyed.put("POST api/cardsetmealv2/memberdeduction", r -> memberDeduction(r.shop(), r.obj()));
        // the older till's 扣次 (the retail tablet's KouciFragment): the same deduction posted as an order (RequestOrder)
        server.keyed.put("POST order", r -> deductionOrder(r.shop(), r.obj()));
        // the member's (Id) times-card uses: each item of each card the member holds, with the uses bought and left
        server.keyed.put("GET api/achargev2/get", r -> memberCardUses(r.shop(), r.q("Id")));
        // 查看计次 of one card (MemberId, SerialNumber): its items (MemberSubcardDetail2 data{dataList}), 延期 of an item
        // (DelayCardBody: userecord_id, validity_date) and the card's 充次记录 (RechargeRecord data{dataList}: its sale)
        server.keyed.put("GET api/cardsetmealv2/getsetmealacharge", r -> cardItems(r.shop(), r.q("MemberId"), r.q("SerialNumber")));
        server.keyed.put("POST api/cardsetmealv2/updatetimedelaydate", r -> delayItem(r.shop(), r.obj()));
        server.keyed.put("GET api/cardsetmealv2/getsetmealchargedetaillist", GoodsRoutes::cardCharges);
        // the beauty till's member cards (ProjectCardInfo values, old form), as the V2 list; none is an error the till knows
        server.keyed.put("GET api/cardsetmeal/getcardsetmealproductinfo", r -> {
            JsonObject o = memberCardList(r.shop(), r.q("member_id")).getAsJsonObject();
            if (o.get("code").getAsInt() != 1) return oldErr(Shop.str(o, "msg"), null, true);
            return o.getAsJsonArray("data").size() == 0 ? oldErr("获取计次卡套餐及项目信息为空", null, true) : oldOk(o.get("data"));
        });
        // 撤销 of a card sale (serialnumber; CancelRechargeBean): only an unused card; a stored-value payment goes back
        server.keyed.put("POST intelligent/cancelsetmealrecharge", r -> cancelCardSale(r.shop(), r.q("serialnumber")));
        // 次卡管理: a card for sale added or changed (ProductModel), taken off sale or put back (productId, updateState 0 / 1)
        server.keyed.put("POST api/cardsetmealv2/addorupdatecardsetmealproduct", r -> saveCardProduct(r.shop(), r.obj()));
        server.keyed.put("POST api/cardsetmealv2/updateselectmembercardsetmealinfo", r -> {
            JsonObject p = cardProduct(r.shop(), (int) Shop.num(r.obj(), "productId"));
            if (p == null) return oldErr("次卡不存在", null, true);
            p.addProperty("sv_p_status", Shop.num(r.obj(), "updateState") == 1 ? 1 : 0);
            return oldOk(Shop.str(p, "product_id"));
        });
        // times cards for sale: detail and selling one to a member
        server.keyed.put("GET api/cardsetmealv2/getselectmembercardsetmealinfo", r -> cardProductDetail(r.shop(), r.qi(0, "ProductId")));
        server.keyed.put("POST api/cardsetmealv2/setmealproductchargeadd", r -> sellCard(r.shop(), r.obj()));
        // the older path (the beauty tablet's 充次): the pay code and the SMS flag come as authcode / is_sms; values as
        // RechargeSubCardBean reads them (serialNumber, isConvergePay)
        server.keyed.put("POST api/cardsetmeal/setmealproductchargeadd", r -> {
            JsonObject b = r.obj().deepCopy();
            b.addProperty("authCode", r.q("authcode") == null ? "" : r.q("authcode"));
            b.addProperty("isSms", r.qi(0, "is_sms"));
            JsonObject o = sellCard(r.shop(), b).getAsJsonObject();
            if (!o.get("succeed").getAsBoolean()) return o;
            JsonObject v = new JsonObject();
            v.addProperty("serialNumber", Shop.str(o.getAsJsonObject("values"), "order_number"));
            v.addProperty("isConvergePay", false);
            o.add("order_number", o.getAsJsonObject("values").get("order_number"));
            o.add("values", v);
            return o;
        });
    }

    // ---------------------------------------------------------------- times cards

    static JsonObject seed;

    static synchronized JsonObject seed() {
        if (seed == null) {
            try (java.io.Reader in = new java.io.InputStreamReader(GoodsRoutes.class.getResourceAsStream("/goods-data.json"),
                    java.nio.charset.StandardCharsets.UTF_8)) {
                seed = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("goods-data.json", e);
            }
        }
        return seed;
    }

    /** The times cards that members of a shop hold (seeded from goods-data.json), with their items and uses left. */
    static final Map<Shop, List<JsonObject>> CARDS = new IdentityHashMap<>();
    static final Map<Shop, int[]> DEDUCTIONS = new IdentityHashMap<>();
    /** The uses taken off members' cards (one row per item of a deduction: order, time, member, card, item, uses). */
    static final Map<Shop, List<JsonObject>> USES = new IdentityHashMap<>();

    static List<JsonObject> cards(Shop shop) {
        return CARDS.computeIfAbsent(shop, s -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject all = seed().getAsJsonObject("memberCards");
            if (all.has(s.account.userName))
                for (JsonElement e : all.getAsJsonArray(s.account.userName)) out.add(e.getAsJsonObject().deepCopy());
            return out;
        });
    }

    /** The times cards a shop sells (seeded from goods-data.json), as 次卡管理 adds, edits and shelves them (sv_p_status 1 on sale, 0 off). */
    static final Map<Shop, List<JsonObject>> PRODUCTS = new IdentityHashMap<>();

    static List<JsonObject> products(Shop shop) {
        return PRODUCTS.computeIfAbsent(shop, s -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject all = seed().getAsJsonObject("cardProducts");
            if (all.has(s.account.userName))
                for (JsonElement e : all.getAsJsonArray(s.account.userName)) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("sv_p_status", 1);
                    out.add(p);
                }
            return out;
        });
    }

    static JsonObject cardProduct(Shop shop, int id) {
        for (JsonObject p : products(shop)) if ((int) Shop.num(p, "product_id") == id) return p;
        return null;
    }

    /**
     * 次卡管理 新增/编辑 (ProductModel): a new card (no product_id) or the changes of one. Its name is required and the
     * shop's only card of that name; its services come as combination_new text (product_list_id, product_number,
     * sv_give_count, sv_eff_range, sv_eff_rangetype), each named as the card had it or as the shop's good of that id.
     */
    static JsonElement saveCardProduct(Shop shop, JsonObject b) {
        String name = Shop.str(b, "sv_p_name");
        if (name.isEmpty()) return oldErr("请输入次卡名称", null, true);
        int id = (int) Shop.num(b, "product_id");
        JsonObject old = id == 0 ? null : cardProduct(shop, id);
        if (id != 0 && old == null) return oldErr("次卡不存在", null, true);
        for (JsonObject p : products(shop))
            if (p != old && Shop.str(p, "sv_p_name").equals(name)) return oldErr("次卡名称已存在", null, true);
        JsonArray sent;
        try {
            sent = com.google.gson.JsonParser.parseString(Shop.str(b, "combination_new")).getAsJsonArray();
        } catch (RuntimeException e) {
            return oldErr("请选择服务项目", null, true);
        }
        if (sent.size() == 0) return oldErr("请选择服务项目", null, true);
        JsonArray items = new JsonArray();
        for (JsonElement e : sent) {
            JsonObject c = e.getAsJsonObject(), it = new JsonObject();
            int service = (int) Shop.num(c, "product_list_id");
            JsonObject had = null;
            if (old != null)
                for (JsonElement x : old.getAsJsonArray("items"))
                    if ((int) Shop.num(x.getAsJsonObject(), "product_list_id") == service) had = x.getAsJsonObject();
            Shop.Good g = shop.good(service);
            if (had == null && g == null) return oldErr("服务项目不存在: " + service, null, true);
            if (Shop.num(c, "product_number") <= 0) return oldErr("服务次数须大于0", null, true);
            double price = had != null ? Shop.num(had, "sv_p_unitprice") : g.sv_p_unitprice;
            it.addProperty("product_list_id", service);
            it.addProperty("sv_p_name", had != null ? Shop.str(had, "sv_p_name") : g.sv_p_name);
            it.addProperty("product_number", (int) Shop.num(c, "product_number"));
            it.addProperty("sv_give_count", (int) Shop.num(c, "sv_give_count"));
            it.addProperty("sv_eff_range", (int) Shop.num(c, "sv_eff_range"));
            it.addProperty("sv_eff_rangetype", (int) Shop.num(c, "sv_eff_rangetype"));
            it.addProperty("sv_p_unitprice", price);
            it.addProperty("sv_p_totaloriginalprice", Shop.round(price * Shop.num(c, "product_number")));
            items.add(it);
        }
        JsonObject p = old;
        if (p == null) {
            p = new JsonObject();
            id = products(shop).stream().mapToInt(x -> (int) Shop.num(x, "product_id")).max().orElse(9000) + 1;
            p.addProperty("product_id", id);
            p.addProperty("sv_p_barcode", "CK" + id);
            p.addProperty("sv_p_status", 1);
            products(shop).add(p);
        }
        p.addProperty("sv_p_name", name);
        p.addProperty("sv_p_unitprice", Shop.round(Math.max(0, Shop.num(b, "sv_p_unitprice"))));
        p.addProperty("sv_p_storage", Shop.num(b, "sv_p_storage"));
        for (String k : new String[]{"sv_dis_startdate", "sv_dis_enddate", "sv_p_images"})
            if (!Shop.str(b, k).isEmpty()) p.addProperty(k, Shop.str(b, k));
        p.addProperty("sv_remark", Shop.str(b, "sv_p_remark"));
        p.add("items", items);
        return oldOk(String.valueOf(id));
    }

    /** SubCardDetail2: the card for sale with its items as combination_new text. */
    static JsonElement cardProductDetail(Shop shop, int id) {
        JsonObject p = cardProduct(shop, id);
        if (p == null) return newErr(0, "次卡不存在");
        JsonObject o = p.deepCopy();
        o.remove("items");
        o.addProperty("user_id", shop.account.user_id);
        o.addProperty("producttype_id", 2);
        o.addProperty("combination_new", p.getAsJsonArray("items").toString());
        JsonArray out = new JsonArray();
        out.add(o);
        return newOk(out);
    }

    /**
     * SubCardRechargeBody: sells the card product_id to member_id. 现金 is taken as paid, 储值卡 comes off the member's
     * balance (refused when short); any other payment is not made here (unpaid). The member gets a card whose items
     * carry purchase + given uses, valid until the latest item validity.
     */
    static JsonElement sellCard(Shop shop, JsonObject b) {
        Shop.Member m = shop.member(Shop.str(b, "member_id"));
        if (m == null) return oldErr("请选择会员", "10001", true);
        JsonObject p = cardProduct(shop, (int) Shop.num(b, "product_id"));
        if (p == null) return oldErr("次卡不存在", "10001", true);
        if (Shop.num(p, "sv_p_status") != 1) return oldErr("次卡已下架", "10001", true);
        double money = Shop.num(b, "favorableprice");
        if (money < 0) return oldErr("金额不正确", "10001", true);
        String pay = Shop.str(b, "mcr_payment");
        if (Shop.BALANCE_PAYMENTS.contains(pay)) {
            if (m.sv_mw_availableamount < money) return oldErr("会员储值余额不足", "10001", true);
            m.sv_mw_availableamount = Shop.round(m.sv_mw_availableamount - money);
        } else if (!pay.equals("现金")) {
            return oldErr("未支付：此支付方式在此不可用", "10001", true); // no payment channel answers here: stays unpaid
        }
        JsonArray rows = b.has("MembercardRechargeList") && b.get("MembercardRechargeList").isJsonArray()
                ? b.getAsJsonArray("MembercardRechargeList") : new JsonArray();
        if (rows.size() == 0) return oldErr("次卡没有服务项目", "10001", true);
        int nextRecord = 0;
        for (JsonObject c : cards(shop))
            for (JsonElement e : c.getAsJsonArray("items")) nextRecord = Math.max(nextRecord, (int) Shop.num(e.getAsJsonObject(), "userecord_id"));
        JsonObject card = new JsonObject();
        List<JsonObject> mine = cards(shop);
        card.addProperty("member_id", m.member_id);
        card.addProperty("sv_serialnumber", "CK" + java.time.LocalDate.now().toString().replace("-", "") + String.format("%04d", mine.size() + 1));
        card.addProperty("product_id", Shop.str(p, "product_id"));
        card.addProperty("sv_p_name", Shop.str(p, "sv_p_name"));
        card.addProperty("sv_charge_type", "0");
        card.addProperty("sv_package_type", 0);
        card.addProperty("sv_p_unitprice", money);
        card.addProperty("buy_date", Shop.now());
        card.addProperty("sv_mcr_payment", pay);
        String until = "";
        JsonArray items = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            int uses = (int) (Shop.num(r, "sv_purchase_number") + Shop.num(r, "sv_give_number"));
            JsonObject it = new JsonObject();
            it.addProperty("userecord_id", ++nextRecord);
            it.addProperty("product_id", (int) Shop.num(r, "product_id"));
            it.addProperty("sv_p_name", Shop.str(r, "sv_mcr_productname"));
            it.addProperty("sv_mcc_sumcount", uses);
            it.addProperty("sv_mcc_leftcount", uses);
            items.add(it);
            String v = Shop.str(r, "validity_date");
            if (v.compareTo(until) > 0) until = v;
        }
        card.addProperty("setmeal_validity_date", until);
        card.add("items", items);
        mine.add(card);
        JsonObject v = new JsonObject();
        v.addProperty("order_number", Shop.str(card, "sv_serialnumber"));
        return oldOk(v);
    }

    /** A card's uses left: the sum of its items' uses left. */
    static int usesLeft(JsonObject card) {
        int n = 0;
        for (JsonElement e : card.getAsJsonArray("items")) n += (int) Shop.num(e.getAsJsonObject(), "sv_mcc_leftcount");
        return n;
    }

    /** An item's last day: its own once it was put off (延期), else its card's. */
    static String validity(JsonObject card, JsonObject item) {
        return item.has("validity_date") ? Shop.str(item, "validity_date") : Shop.str(card, "setmeal_validity_date");
    }

    /** The member's cards, less those whose sale was cancelled. */
    static List<JsonObject> held(Shop shop, Shop.Member m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : cards(shop))
            if (m.member_id.equals(Shop.str(c, "member_id")) && !c.has("cancelled")) out.add(c);
        return out;
    }

    static boolean expired(String validity) {
        return !validity.isEmpty() && validity.compareTo(Shop.now()) < 0;
    }

    /** The member's usable cards (not expired, uses left) as CardSetmealProductInfoBeanKT.data. */
    static JsonElement memberCardList(Shop shop, String memberId) {
        JsonArray out = new JsonArray();
        Shop.Member m = shop.member(memberId);
        if (m == null) return newErr(0, "会员不存在");
        for (JsonObject c : held(shop, m)) {
            if (expired(Shop.str(c, "setmeal_validity_date")) || usesLeft(c) <= 0) continue;
            JsonObject o = c.deepCopy();
            o.remove("items");
            o.addProperty("user_id", shop.account.user_id);
            o.addProperty("sv_mr_name", m.sv_mr_name);
            o.addProperty("sv_mr_mobile", m.sv_mr_mobile);
            o.addProperty("getvalidity", true);
            o.addProperty("available_usage", usesLeft(c));
            JsonArray details = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("member_id", m.member_id);
                d.addProperty("user_id", shop.account.user_id);
                d.addProperty("sv_serialnumber", Shop.str(c, "sv_serialnumber"));
                d.addProperty("sv_charge_type", (int) Shop.num(c, "sv_charge_type"));
                d.addProperty("sv_package_type", (int) Shop.num(c, "sv_package_type"));
                d.addProperty("validity_date", validity(c, e.getAsJsonObject()));
                d.addProperty("getvalidity", !expired(validity(c, e.getAsJsonObject())));
                details.add(d);
            }
            o.add("cardSetmealProductInfoDetailDatas", details);
            o.addProperty("combination_new", details.toString()); // the deduct list reads the items from this text
            out.add(o);
        }
        return newOk(out);
    }

    /** MeterCard.data: every item of every card the member holds (used up and expired ones too), as one list. */
    static JsonElement memberCardUses(Shop shop, String memberId) {
        Shop.Member m = shop.member(memberId);
        if (m == null) return newErr(0, "会员不存在");
        JsonArray out = new JsonArray();
        for (JsonObject c : held(shop, m)) {
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("member_id", m.member_id);
                d.addProperty("user_id", shop.account.user_id);
                d.addProperty("package_id", (int) Shop.num(c, "product_id"));
                d.addProperty("sv_serialnumber", Shop.str(c, "sv_serialnumber"));
                d.addProperty("sv_charge_type", Shop.str(c, "sv_charge_type"));
                d.addProperty("validity_date", validity(c, e.getAsJsonObject()));
                d.addProperty("getvalidity", !expired(validity(c, e.getAsJsonObject())));
                d.addProperty("sv_mr_name", m.sv_mr_name);
                d.addProperty("sv_mr_cardno", m.sv_mr_cardno);
                d.addProperty("sv_mr_mobile", m.sv_mr_mobile);
                out.add(d);
            }
        }
        return newOk(out);
    }

    /**
     * MemberDeductionBeanKT: takes product_num uses of each prlist item (userecord_id) from the member's card
     * (user_cardno = member id). All or nothing: an unknown item, another member's card, an expired card or too few
     * uses left refuses the whole request. data: the deduction order as JSON text (order_id, order_datetime).
     */
    static JsonElement memberDeduction(Shop shop, JsonObject b) {
        Shop.Member m = shop.member(Shop.str(b, "user_cardno"));
        if (m == null) return newErr(0, "会员不存在");
        JsonArray prlist = b.has("prlist") && b.get("prlist").isJsonArray() ? b.getAsJsonArray("prlist") : new JsonArray();
        if (prlist.size() == 0) return newErr(0, "请选择扣次项目");
        List<JsonObject> items = new ArrayList<>(), itemCards = new ArrayList<>();
        List<Integer> nums = new ArrayList<>();
        for (JsonElement e : prlist) {
            JsonObject p = e.getAsJsonObject();
            int id = (int) Shop.num(p, "userecord_id"), num = (int) Shop.num(p, "product_num");
            JsonObject item = null, card = null;
            for (JsonObject c : cards(shop))
                for (JsonElement ie : c.getAsJsonArray("items"))
                    if ((int) Shop.num(ie.getAsJsonObject(), "userecord_id") == id) {
                        item = ie.getAsJsonObject();
                        card = c;
                    }
            if (item == null || !m.member_id.equals(Shop.str(card, "member_id")) || card.has("cancelled")) return newErr(0, "次卡项目不存在");
            if (expired(validity(card, item))) return newErr(0, "次卡已过期");
            int left = (int) Shop.num(item, "sv_mcc_leftcount");
            for (int i = 0; i < items.size(); i++) if (items.get(i) == item) left -= nums.get(i);
            if (num <= 0 || num > left) return newErr(0, Shop.str(item, "sv_p_name") + "剩余次数不足");
            items.add(item);
            itemCards.add(card);
            nums.add(num);
        }
        for (int i = 0; i < items.size(); i++)
            items.get(i).addProperty("sv_mcc_leftcount", (int) Shop.num(items.get(i), "sv_mcc_leftcount") - nums.get(i));
        int seq = ++DEDUCTIONS.computeIfAbsent(shop, s -> new int[1])[0];
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "KC" + java.time.LocalDate.now().toString().replace("-", "") + String.format("%04d", seq));
        order.addProperty("order_datetime", Shop.now());
        for (int i = 0; i < items.size(); i++) {
            JsonObject card = itemCards.get(i);
            JsonObject use = new JsonObject();
            use.addProperty("id", String.valueOf(i + 1));
            use.addProperty("sv_order_list_id", Shop.str(order, "order_id"));
            use.addProperty("order_running_id", Shop.str(order, "order_id"));
            use.addProperty("order_datetime", Shop.str(order, "order_datetime"));
            use.addProperty("product_id", Shop.str(items.get(i), "product_id"));
            use.addProperty("sv_p_name", Shop.str(items.get(i), "sv_p_name"));
            use.addProperty("sv_p_setmeal_name", Shop.str(card, "sv_p_name"));
            use.addProperty("sv_serialnumber", Shop.str(card, "sv_serialnumber"));
            use.addProperty("memberuserid", m.member_id);
            use.addProperty("sv_mr_name", m.sv_mr_name);
            use.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            use.addProperty("product_num", String.valueOf(nums.get(i)));
            USES.computeIfAbsent(shop, s -> new ArrayList<>()).add(use);
        }
        return newOk(order.toString());
    }

    /** MemberSubcardDetail2.data: the items of the member's card of that serial number (as MeterCard rows). */
    static JsonElement cardItems(Shop shop, String memberId, String serial) {
        JsonElement all = memberCardUses(shop, memberId);
        if (!all.getAsJsonObject().get("data").isJsonArray()) return all;
        JsonArray list = new JsonArray();
        for (JsonElement e : all.getAsJsonObject().getAsJsonArray("data"))
            if (Shop.str(e.getAsJsonObject(), "sv_serialnumber").equals(serial)) list.add(e);
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("total", list.size());
        d.addProperty("page", 1);
        d.addProperty("pageSize", list.size());
        d.addProperty("pageCount", 1);
        d.add("dataList", list);
        return newOk(d);
    }

    /** 延期: the member's item (userecord_id) is valid until validity_date, later than it was; its card at least as long. */
    static JsonElement delayItem(Shop shop, JsonObject b) {
        Shop.Member m = shop.member(Shop.str(b, "member_id"));
        if (m == null) return oldErr("会员不存在", null, true);
        // the dialog's picker writes the day space-padded ("2028- 1- 5")
        java.util.regex.Matcher day = java.util.regex.Pattern.compile("(\\d{4})-\\s*(\\d{1,2})-\\s*(\\d{1,2})(.*)").matcher(Shop.str(b, "validity_date"));
        if (!day.matches()) return oldErr("请选择延期日期", null, true);
        String until = String.format("%s-%02d-%02d", day.group(1), Integer.parseInt(day.group(2)), Integer.parseInt(day.group(3)))
                + (day.group(4).isBlank() ? " 23:59:59" : day.group(4));
        for (JsonObject c : held(shop, m))
            for (JsonElement e : c.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                if ((int) Shop.num(item, "userecord_id") != (int) Shop.num(b, "userecord_id")) continue;
                if (until.compareTo(validity(c, item)) <= 0) return oldErr("延期日期须晚于原有效期", null, true);
                item.addProperty("validity_date", until);
                if (until.compareTo(Shop.str(c, "setmeal_validity_date")) > 0) c.addProperty("setmeal_validity_date", until);
                return oldOk(until);
            }
        return oldErr("次卡项目不存在", null, true);
    }

    /**
     * RechargeRecord.data: the sales of the member's card (SerialNumber) in the Day's range (1 today, 2 yesterday,
     * 3 this week, -1 StartDate..EndDate), one row each with the uses it bought, newest first, paged.
     */
    static JsonElement cardCharges(StandInServer.Req r) {
        Shop.Member m = r.shop().member(r.q("MemberId"));
        if (m == null) return newErr(0, "会员不存在");
        String[] range = OrderRoutes.period(r.qi(1, "Day"), r.q("StartDate"), r.q("EndDate"));
        String from = range[0], to = range[1];
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> all = cards(r.shop());
        for (JsonObject c : all) {
            if (!m.member_id.equals(Shop.str(c, "member_id")) || !Shop.str(c, "sv_serialnumber").equals(r.q("SerialNumber"))) continue;
            if (!Shop.inRange(Shop.str(c, "buy_date"), from, to)) continue;
            int uses = 0;
            for (JsonElement e : c.getAsJsonArray("items")) uses += (int) Shop.num(e.getAsJsonObject(), "sv_mcc_sumcount");
            JsonObject o = new JsonObject();
            o.addProperty("cardrecharge_id", all.indexOf(c) + 1);
            o.addProperty("product_id", (int) Shop.num(c, "product_id"));
            o.addProperty("sv_mcr_productname", Shop.str(c, "sv_p_name"));
            o.addProperty("user_id", r.shop().account.user_id);
            o.addProperty("member_id", m.member_id);
            o.addProperty("sv_mcr_count", uses);
            o.addProperty("sv_mcr_countbefore", 0);
            o.addProperty("sv_mcr_countafter", uses);
            o.addProperty("sv_mcr_money", Shop.num(c, "sv_p_unitprice"));
            o.addProperty("sv_mcr_payment", Shop.str(c, "sv_mcr_payment"));
            o.addProperty("sv_mcr_operator", r.shop().account.sv_employee_name);
            o.addProperty("sv_mcr_date", Shop.str(c, "buy_date"));
            o.addProperty("validity_date", Shop.str(c, "setmeal_validity_date"));
            o.addProperty("sv_serialnumber", Shop.str(c, "sv_serialnumber"));
            o.addProperty("sv_charge_type", (int) Shop.num(c, "sv_charge_type"));
            rows.add(0, o);
        }
        int page = r.qi(1, "PageIndex"), size = r.qi(10, "PageSize");
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("total", rows.size());
        d.addProperty("totalMoney", Shop.round(rows.stream().mapToDouble(o -> Shop.num(o, "sv_mcr_money")).sum()));
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        d.add("dataList", StandInServer.tree(Shop.slice(rows, page, size)));
        return newOk(d);
    }

    /** 撤销 of a card sale: refused once a use was taken; a card paid from the member's balance pays it back. */
    static JsonElement cancelCardSale(Shop shop, String serial) {
        JsonObject card = null;
        for (JsonObject c : cards(shop)) if (Shop.str(c, "sv_serialnumber").equals(serial)) card = c;
        if (card == null) return oldErr("次卡销售记录不存在", null, true);
        if (card.has("cancelled")) return oldErr("该次卡已撤销", null, true);
        for (JsonElement e : card.getAsJsonArray("items"))
            if (Shop.num(e.getAsJsonObject(), "sv_mcc_leftcount") < Shop.num(e.getAsJsonObject(), "sv_mcc_sumcount"))
                return oldErr("次卡已使用，不能撤销", null, true);
        Shop.Member m = shop.member(Shop.str(card, "member_id"));
        if (m != null && Shop.BALANCE_PAYMENTS.contains(Shop.str(card, "sv_mcr_payment")))
            m.sv_mw_availableamount = Shop.round(m.sv_mw_availableamount + Shop.num(card, "sv_p_unitprice"));
        card.addProperty("cancelled", Shop.now());
        return oldOk(serial);
    }

    /**
     * 扣次 as an order (RequestOrder: user_cardno the member, prlist the items with their counts, order_running_id the
     * till's number): the uses are taken as memberDeduction takes them; values (KouciResult) is the order with its lines.
     */
    static JsonElement deductionOrder(Shop shop, JsonObject b) {
        JsonObject done = memberDeduction(shop, b).getAsJsonObject();
        if (done.get("code").getAsInt() != 1) return oldErr(Shop.str(done, "msg"), "10001", true);
        JsonObject order = com.google.gson.JsonParser.parseString(done.get("data").getAsString()).getAsJsonObject();
        Shop.Member m = shop.member(Shop.str(b, "user_cardno"));
        JsonObject v = new JsonObject();
        v.add("order_id", order.get("order_id"));
        v.add("order_datetime", order.get("order_datetime"));
        v.addProperty("order_running_id", Shop.str(b, "order_running_id"));
        v.addProperty("wt_nober", Shop.str(b, "wt_nober"));
        v.addProperty("user_cardno", m.member_id);
        v.addProperty("sv_mr_name", m.sv_mr_name);
        v.addProperty("user_id", shop.account.user_id);
        v.addProperty("order_operator", shop.account.sv_employee_name);
        v.addProperty("order_payment", Shop.str(b, "order_payment"));
        JsonArray lines = new JsonArray();
        int count = 0;
        for (JsonElement e : b.getAsJsonArray("prlist")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            l.add("order_id", order.get("order_id"));
            l.addProperty("id", lines.size() + 1);
            count += (int) Shop.num(l, "product_num");
            lines.add(l);
        }
        v.addProperty("sv_product_num", count);
        v.add("prlist", lines);
        return oldOk(v);
    }

    // ---------------------------------------------------------------- SMS

    /** Messages a shop may still send: a shop starts with the free allowance and buys no packs here. */
    static final int FREE_SMS = 50;
    /** As the send screen counts: each started 54 characters is one message. */
    static final int SMS_CHARS = 54;

    static final class Sms {
        int balance = FREE_SMS, nextId = 1;
        final List<JsonObject> sent = new ArrayList<>();
    }

    static final Map<Shop, Sms> SMS = new IdentityHashMap<>();

    static Sms sms(Shop shop) {
        return SMS.computeIfAbsent(shop, s -> new Sms());
    }

    /**
     * MessageBody: msg to each member of list (memberid, mobile); every member must be the shop's and have a mobile.
     * Costs members x messages-per-text from the shop's balance; refused whole when the balance is short.
     */
    static JsonElement sendSms(Shop shop, JsonObject b) {
        String text = Shop.str(b, "msg");
        if (text.isEmpty()) return oldErr("短信内容不能为空", "10001", true);
        JsonArray list = b.has("list") && b.get("list").isJsonArray() ? b.getAsJsonArray("list") : new JsonArray();
        if (list.size() == 0) return oldErr("请选择会员", "10001", true);
        List<Shop.Member> to = new ArrayList<>();
        for (JsonElement e : list) {
            Shop.Member m = shop.member(Shop.str(e.getAsJsonObject(), "memberid"));
            if (m == null) return oldErr("会员不存在", "10001", true);
            if (m.sv_mr_mobile == null || m.sv_mr_mobile.isEmpty()) return oldErr("会员" + m.sv_mr_name + "没有手机号", "10001", true);
            to.add(m);
        }
        int parts = (text.length() + SMS_CHARS - 1) / SMS_CHARS, cost = parts * to.size();
        Sms box = sms(shop);
        if (cost > box.balance) return oldErr("短信余额不足，请先充值短信", "10001", true);
        box.balance -= cost;
        for (Shop.Member m : to) {
            JsonObject o = new JsonObject();
            o.addProperty("sms_smslist_id", box.nextId++);
            o.addProperty("user_id", shop.account.user_id);
            o.addProperty("member_id", m.member_id);
            o.addProperty("member_name", m.sv_mr_name);
            o.addProperty("sms_smslistmoble", m.sv_mr_mobile);
            o.addProperty("sms_smslist_text", text);
            o.addProperty("member_sate", 1);
            o.addProperty("sms_status_msg", "发送成功");
            o.addProperty("sms_smslistdate", Shop.now());
            box.sent.add(0, o);
        }
        return oldOk(String.valueOf(box.balance));
    }

    /** Sent messages, newest first; MemberId narrows to one member. */
    static JsonElement smsList(StandInServer.Req r) {
        String member = r.q("MemberId");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : sms(r.shop()).sent)
            if (member == null || member.equals(Shop.str(o, "member_id"))) hit.add(o);
        int page = r.qi(1, "PageIndex"), size = r.qi(30, "PageSize");
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        JsonArray out = new JsonArray();
        for (JsonObject o : Shop.slice(hit, page, size)) out.add(o);
        d.add("list", out);
        return newOk(d);
    }

    // ---------------------------------------------------------------- promotions

    /** The shop's promotions of goods-data.json once it has the promotions service (standin/valueadded), else none. */
    static List<JsonObject> promotions(Shop shop) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject all = seed().getAsJsonObject("promotions");
        if (shop.findModule("ValueAddedServices") == null || !all.has(shop.account.userName)) return out;
        for (JsonElement e : all.getAsJsonArray(shop.account.userName)) out.add(e.getAsJsonObject());
        return out;
    }

    /** A good's mp_list: the promotions that take it (Promotion rows, as JSON text), "" for none. */
    static String mpList(Shop shop, Shop.Good g) {
        JsonArray out = new JsonArray();
        for (JsonObject p : promotions(shop))
            if (p.getAsJsonArray("product_ids").contains(new com.google.gson.JsonPrimitive(g.product_id))) out.add(p);
        return out.size() == 0 ? "" : out.toString();
    }

    static JsonObject promotionGoods(Shop shop, int id) {
        JsonArray list = new JsonArray();
        for (JsonObject p : promotions(shop)) {
            if ((int) Shop.num(p, "sv_mp_id") != id) continue;
            for (JsonElement e : p.getAsJsonArray("items")) {
                Shop.Good g = shop.good(e.getAsInt());
                if (g == null) continue;
                JsonObject o = new JsonObject();
                o.addProperty("sv_mp_id", id);
                o.addProperty("sv_mpd_type", (int) Shop.num(p, "sv_mp_type"));
                o.addProperty("sv_product_id", g.product_id);
                o.addProperty("sv_category_id", g.productcategory_id != null && g.productcategory_id.matches("\\d+") ? Integer.parseInt(g.productcategory_id) : 0);
                o.addProperty("sv_product_number", 1);
                o.addProperty("sv_mpd_fullgive_gnumber", 1);
                o.addProperty("sv_p_name", g.sv_p_name);
                o.addProperty("sv_p_barcode", g.sv_p_barcode);
                o.addProperty("sv_p_unit", g.sv_p_unit);
                o.addProperty("sv_p_specs", g.sv_p_specs);
                o.addProperty("sv_p_unitprice", g.sv_p_unitprice);
                o.addProperty("sv_p_storage", (int) g.sv_p_storage);
                list.add(o);
            }
        }
        return onePage(list);
    }

    /** The whole list as one page (data: total, page 1, pageSize, list). */
    static JsonObject onePage(JsonArray list) {
        JsonObject d = new JsonObject();
        d.addProperty("total", list.size());
        d.addProperty("page", 1);
        d.addProperty("pageSize", list.size());
        d.add("list", list);
        return newOk(d);
    }

    // ---------------------------------------------------------------- coupons

    /** A shop's coupons and the copies handed to members (sv_coupon_id, member_id, sv_record_id, dates, state). */
    static final class Coupons {
        final List<JsonObject> coupons = new ArrayList<>();
        final List<JsonObject> records = new ArrayList<>();
        int nextCoupon = 1;
        long nextRecord = 1;
    }

    static final Map<Shop, Coupons> COUPONS = new IdentityHashMap<>();

    /** A shop's coupons, first those of goods-data.json (its members' copies given today). */
    static Coupons coupons(Shop shop) {
        return COUPONS.computeIfAbsent(shop, s -> {
            Coupons c = new Coupons();
            JsonObject all = seed().getAsJsonObject("coupons");
            if (!all.has(s.account.userName)) return c;
            for (JsonElement e : all.getAsJsonObject(s.account.userName).getAsJsonArray("coupons")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("user_id", s.account.user_id);
                o.addProperty("sv_creation_date", Shop.now());
                c.coupons.add(o);
                c.nextCoupon = Math.max(c.nextCoupon, (int) Shop.num(o, "sv_coupon_id") + 1);
            }
            for (JsonElement e : all.getAsJsonObject(s.account.userName).getAsJsonArray("records")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("sv_creation_date", Shop.now());
                c.records.add(o);
                c.nextRecord = Math.max(c.nextRecord, (long) Shop.num(o, "sv_record_id") + 1);
            }
            return c;
        });
    }

    static JsonObject coupon(Shop shop, String id) {
        for (JsonObject c : coupons(shop).coupons) if (Shop.str(c, "sv_coupon_id").equals(id)) return c;
        return null;
    }

    /** The coupon sv_coupon_id of the shop whose user_id is userId, or null. */
    static JsonObject sharedCoupon(StandInServer server, StandInServer.Req r) {
        for (Shop shop : server.data.shops)
            if (shop.account.user_id.equals(r.q("userId"))) return coupon(shop, r.q("sv_coupon_id"));
        return null;
    }

    /**
     * The copies of coupon sv_coupon_id handed to members, not used (usingState 0) or used (1), paged (page, pagesize),
     * each as MemberRoutes.couponRow has it (its code), with the coupon's counts (countInfo: not taken = copies left).
     */
    static JsonElement couponRecords(StandInServer.Req r) {
        String id = r.q("sv_coupon_id");
        JsonObject c = coupon(r.shop(), id);
        if (c == null) return oldErr("优惠券不存在", "10001", true);
        int state = r.qi(0, "usingState"), used = 0;
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject rec : coupons(r.shop()).records) {
            if (!Shop.str(rec, "sv_coupon_id").equals(id)) continue;
            if (Shop.num(rec, "sv_coupon_state") == 1) used++;
            if ((int) Shop.num(rec, "sv_coupon_state") == state) hit.add(MemberRoutes.couponRow(r.shop(), rec));
        }
        JsonObject count = new JsonObject();
        count.addProperty("haventGetCount", (int) Shop.num(c, "sv_coupon_surplus_num"));
        count.addProperty("couponTotal", (int) Shop.num(c, "sv_coupon_toal_num"));
        count.addProperty("alreadyUseCount", used);
        count.addProperty("surplusCount", (int) Shop.num(c, "sv_coupon_surplus_num"));
        JsonObject v = new JsonObject();
        v.addProperty("couponRecordTotal", hit.size());
        v.add("countInfo", count);
        v.add("recordList", StandInServer.tree(Shop.slice(hit, r.qi(1, "page"), r.qi(10, "pagesize"))));
        return oldOk(v);
    }

    /** couponState -1: all; seachStr: part of the name. Old form, values = the page. */
    static JsonElement couponList(StandInServer.Req r) {
        int state = r.qi(-1, "couponState");
        String kw = r.q("seachStr");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject c : coupons(r.shop()).coupons) {
            if (state >= 0 && (int) Shop.num(c, "sv_coupon_state") != state) continue;
            if (kw != null && !Shop.has(Shop.str(c, "sv_coupon_name"), kw)) continue;
            hit.add(c);
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : Shop.slice(hit, r.qi(1, "pageIndex"), r.qi(20, "pageSize"))) out.add(c);
        return oldOk(out);
    }

    /**
     * CreateCouponBody: type 0 cash (sv_coupon_money = face value), 1 discount (money = discount x 10, 1..99);
     * validity type 1 by days (numday > 0) or 0 by dates (begin <= end); total copies > 0.
     */
    static JsonElement createCoupon(Shop shop, JsonObject b) {
        String name = Shop.str(b, "sv_coupon_name");
        int type = (int) Shop.num(b, "sv_coupon_type"), total = (int) Shop.num(b, "sv_coupon_toal_num");
        double money = Shop.num(b, "sv_coupon_money"), least = Shop.num(b, "sv_coupon_use_conditions");
        String validity = Shop.str(b, "sv_coupon_termofvalidity_type");
        if (name.isEmpty()) return oldErr("请输入优惠券名称", "10001", true);
        if (type == 0 && money <= 0) return oldErr("优惠券面值必须大于0", "10001", true);
        if (type == 0 && least > 0 && money > least) return oldErr("优惠券面值不能大于最低消费", "10001", true);
        if (type == 1 && (money <= 0 || money >= 100)) return oldErr("折扣必须在0.1到9.9折之间", "10001", true);
        if (total <= 0) return oldErr("发放数量必须大于0", "10001", true);
        if (validity.equals("1") && Shop.num(b, "sv_coupon_numday") <= 0) return oldErr("请输入有效天数", "10001", true);
        if (validity.equals("0") && (Shop.str(b, "sv_coupon_bendate").isEmpty()
                || Shop.str(b, "sv_coupon_bendate").compareTo(Shop.str(b, "sv_coupon_enddate")) > 0))
            return oldErr("请选择正确的有效期", "10001", true);
        if (!validity.equals("0") && !validity.equals("1")) return oldErr("请选择有效期", "10001", true);
        Coupons all = coupons(shop);
        JsonObject c = new JsonObject();
        c.addProperty("sv_coupon_id", all.nextCoupon++);
        c.addProperty("sv_coupon_name", name);
        c.addProperty("user_id", shop.account.user_id);
        c.addProperty("sv_coupon_type", type);
        c.addProperty("sv_coupon_money", money);
        c.addProperty("sv_coupon_use_conditions", least);
        c.addProperty("sv_coupon_termofvalidity_type", Integer.parseInt(validity));
        c.addProperty("sv_coupon_numday", (int) Shop.num(b, "sv_coupon_numday"));
        c.addProperty("sv_coupon_bendate", Shop.str(b, "sv_coupon_bendate"));
        c.addProperty("sv_coupon_enddate", Shop.str(b, "sv_coupon_enddate"));
        c.addProperty("sv_coupon_toal_num", total);
        c.addProperty("sv_coupon_surplus_num", total);
        c.addProperty("sv_coupon_state", 1);
        c.addProperty("sv_creation_date", Shop.now());
        c.addProperty("sv_remark", Shop.str(b, "sv_remark"));
        c.addProperty("sv_enabled", true);
        c.addProperty("sv_is_active", true);
        all.coupons.add(c);
        JsonObject o = oldOk(Shop.str(c, "sv_coupon_id"));
        o.addProperty("errmsg", "优惠券创建成功"); // the screen shows errmsg on success
        return o;
    }

    /** A coupon that members already hold is not deleted. */
    static JsonElement deleteCoupon(Shop shop, String id) {
        JsonObject c = coupon(shop, id == null ? "" : id);
        if (c == null) return oldErr("优惠券不存在", "10001", true);
        for (JsonObject rec : coupons(shop).records)
            if (Shop.str(rec, "sv_coupon_id").equals(id)) return oldErr("优惠券已发放，不能删除", "10001", true);
        coupons(shop).coupons.remove(c);
        return oldOk(true);
    }

    /**
     * SendCouponBody: GenerateCouponType 0 = the members in GenerateUseIds; 7 = members whose stored balance is at
     * least Filter7MinMoney. Each member gets ConCopies copies; refused when the coupon has too few copies left.
     */
    static JsonElement sendCoupon(Shop shop, JsonObject b) {
        JsonObject c = coupon(shop, Shop.str(b, "sv_coupon_id"));
        if (c == null) return oldErr("优惠券不存在", "10001", true);
        int copies = (int) Shop.num(b, "ConCopies");
        if (copies <= 0) return oldErr("每人发放张数必须大于0", "10001", true);
        int type = (int) Shop.num(b, "GenerateCouponType");
        List<Shop.Member> to = new ArrayList<>();
        if (type == 0) {
            JsonArray ids = b.has("GenerateUseIds") && b.get("GenerateUseIds").isJsonArray() ? b.getAsJsonArray("GenerateUseIds") : new JsonArray();
            for (JsonElement e : ids) {
                Shop.Member m = shop.member(Shop.str(e.getAsJsonObject(), "UseIds"));
                if (m == null) return oldErr("会员不存在", "10001", true);
                to.add(m);
            }
        } else if (type == 7) {
            for (Shop.Member m : shop.members) if (m.sv_mw_availableamount >= Shop.num(b, "Filter7MinMoney")) to.add(m);
        } else {
            return oldErr("暂不支持该发放方式", "10001", true);
        }
        if (to.isEmpty()) return oldErr("没有符合条件的会员", "10001", true);
        int left = (int) Shop.num(c, "sv_coupon_surplus_num");
        if (to.size() * copies > left) return oldErr("优惠券剩余数量不足", "10001", true);
        Coupons all = coupons(shop);
        for (Shop.Member m : to)
            for (int i = 0; i < copies; i++) {
                JsonObject rec = new JsonObject();
                rec.addProperty("sv_record_id", all.nextRecord++);
                rec.addProperty("sv_coupon_id", Shop.str(c, "sv_coupon_id"));
                rec.addProperty("member_id", m.member_id);
                rec.addProperty("sv_coupon_state", 0);
                rec.addProperty("sv_creation_date", Shop.now());
                all.records.add(rec);
            }
        c.addProperty("sv_coupon_surplus_num", left - to.size() * copies);
        return oldOk(String.valueOf(to.size() * copies));
    }

    // ---------------------------------------------------------------- goods

    static final Map<Shop, Map<String, JsonArray>> ATTRIBUTES = new IdentityHashMap<>();

    /** The shop's attribute lists; the spec values (colours, size groups) start from goods-data.json's specs. */
    static JsonArray attributes(Shop shop, String name) {
        return ATTRIBUTES.computeIfAbsent(shop, s -> new java.util.HashMap<>()).computeIfAbsent(name,
                n -> seed().getAsJsonObject("specs").has(n) ? seed().getAsJsonObject("specs").getAsJsonArray(n).deepCopy() : new JsonArray());
    }

    static JsonElement attributeList(Shop shop, String name) {
        JsonObject d = new JsonObject();
        d.add("list", attributes(shop, name).deepCopy());
        d.addProperty("total", attributes(shop, name).size());
        return newOk(d);
    }

    /** A value of one of the shop's attribute lists (unit, brand, fabric ...) under a new id; names are unique within their list. */
    static JsonElement addAttribute(Shop shop, String list, String idField, String field, String value) {
        if (value.isEmpty()) return oldErr("名称不能为空", "10001", true);
        JsonArray all = attributes(shop, list);
        int id = 0;
        for (JsonElement e : all) {
            if (value.equals(Shop.str(e.getAsJsonObject(), field))) return oldErr("名称已存在", "10001", true);
            id = Math.max(id, (int) Shop.num(e.getAsJsonObject(), idField));
        }
        JsonObject o = new JsonObject();
        o.addProperty(idField, id + 1);
        o.addProperty(field, value);
        o.addProperty("sv_enabled", true);
        all.add(o);
        return oldOk(String.valueOf(id + 1));
    }

    /** Removes the value with this id from one of the shop's attribute lists. */
    static JsonElement removeAttribute(Shop shop, String list, String idField, int id) {
        JsonArray all = attributes(shop, list);
        for (int i = 0; i < all.size(); i++)
            if ((int) Shop.num(all.get(i).getAsJsonObject(), idField) == id) {
                all.remove(i);
                return oldOk(String.valueOf(id));
            }
        return oldErr("不存在或已删除", "10001", true);
    }

    /**
     * A value added to a size group (attri_group: the group's name, spec_id: the size spec), as the spec lists then
     * offer it; names are unique within the group. values: the new value's attri_id.
     */
    static JsonElement addSpecValue(Shop shop, JsonObject b) {
        String name = Shop.str(b, "attri_name").trim(), group = Shop.str(b, "attri_group");
        if (name.isEmpty()) return oldErr("名称不能为空", "10001", true);
        JsonObject into = null;
        int id = 0;
        for (JsonElement e : attributes(shop, "colours")) id = Math.max(id, e.getAsJsonObject().get("attri_id").getAsInt());
        for (JsonElement e : attributes(shop, "sizeGroups")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement a : g.getAsJsonArray("attrilist")) id = Math.max(id, a.getAsJsonObject().get("attri_id").getAsInt());
            if (group.equals(Shop.str(g, "groupname")) && Shop.num(b, "spec_id") == Shop.num(g, "parent_apec_id")) into = g;
        }
        if (into == null) return oldErr("规格分组不存在: " + group, "10001", true);
        JsonArray values = into.getAsJsonArray("attrilist");
        for (JsonElement e : values) if (name.equals(Shop.str(e.getAsJsonObject(), "attri_name"))) return oldErr("名称已存在", "10001", true);
        JsonObject o = new JsonObject();
        o.addProperty("attri_id", id + 1);
        o.addProperty("spec_id", (int) Shop.num(b, "spec_id"));
        o.addProperty("attri_group", group);
        o.addProperty("attri_code", name);
        o.addProperty("attri_name", name);
        o.addProperty("is_custom", b.has("is_custom") && b.get("is_custom").getAsBoolean());
        o.addProperty("is_default", false);
        o.addProperty("sort", values.size() + 1);
        o.addProperty("effective", true);
        values.add(o);
        return oldOk(String.valueOf(id + 1));
    }

    /** The shop's two spec kinds: colour values and size groups with their sizes. */
    static JsonElement specList(Shop shop) {
        JsonArray list = new JsonArray();
        String[] names = {"颜色", "尺码"};
        for (int i = 0; i < 2; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("spec_id", i + 1);
            o.addProperty("spec_name", names[i]);
            o.addProperty("user_id", shop.account.user_id);
            o.addProperty("sv_is_multiplegroup", i == 1);
            o.addProperty("effective", true);
            o.addProperty("sort", i + 1);
            o.add(i == 0 ? "attrilist" : "grouplist", attributes(shop, i == 0 ? "colours" : "sizeGroups").deepCopy());
            list.add(o);
        }
        JsonObject d = new JsonObject();
        d.addProperty("page", 1);
        d.addProperty("pageSize", 2);
        d.addProperty("total", 2);
        d.add("list", list);
        return newOk(d);
    }

    static boolean inIds(String ids, String id) {
        if (ids == null || ids.isEmpty() || ids.equals("-1") || ids.equals("0")) return true;
        for (String x : ids.split(",")) if (x.trim().equals(id)) return true;
        return false;
    }

    /**
     * Whether the goods list's filters (GteProductList and its totals line) take a good: keywards, Pc_ids, Psc_ids,
     * product_type (0 standard, 1 multi-spec, 3 service, 5 weighed; -1 all), Product_state (-1 off the shelf, which no
     * good is here; 0, 1 all), Stock_type (1 positive, -1 negative, 0 zero, -3 Stock_Min..Stock_Max; -2 all) and
     * Stock_date_type (the day the good was added: 1 a week, 2 half a month, 3 a month, 4 Stock_date_start..Stock_date_end; 0 all).
     */
    static boolean listed(StandInServer.Req r, Shop.Good g) {
        String kw = r.q("keywards");
        if (kw != null && !(Shop.has(g.sv_p_name, kw) || Shop.has(g.sv_p_barcode, kw) || Shop.has(g.sv_mnemonic_code, kw))) return false;
        if (!inIds(r.q("Pc_ids"), g.productcategory_id) || !inIds(r.q("Psc_ids"), String.valueOf(g.productsubcategory_id))) return false;
        int type = g.sv_pricing_method == 1 ? 5 : !SPECS.getOrDefault(g, new ArrayList<>()).isEmpty() ? 1 : g.producttype_id == 1 ? 3 : 0;
        int wanted = r.qi(-1, "product_type");
        if ((wanted != -1 && wanted != type) || r.qi(0, "Product_state") == -1) return false;
        double n = stock(r.shop(), g);
        switch (r.qi(-2, "Stock_type")) {
            case 1: if (n <= 0) return false; break;
            case -1: if (n >= 0) return false; break;
            case 0: if (n != 0) return false; break;
            case -3: if (n < r.qi(0, "Stock_Min") || n > r.qi(0, "Stock_Max")) return false; break;
        }
        int when = r.qi(0, "Stock_date_type");
        if (when == 4) return Shop.inRange(g.sv_p_adddate, r.q("Stock_date_start"), r.q("Stock_date_end"));
        if (when >= 1 && when <= 3)
            return Shop.inRange(g.sv_p_adddate, java.time.LocalDateTime.now().minusDays(when == 1 ? 7 : when == 2 ? 15 : 30).format(Shop.TIME), null);
        return true;
    }

    /**
     * Totals line of the goods list: the number of goods its filters take (listed), the stock of those in stock and its
     * cost at purchase price; withMorespcSubList false counts a master (its stock its spec goods') and not its spec goods.
     */
    static JsonElement goodsSummary(StandInServer.Req r) {
        int count = 0;
        double stock = 0, cost = 0;
        boolean folded = "false".equalsIgnoreCase(r.q("withMorespcSubList"));
        for (Shop.Good g : r.shop().goods) {
            if (!listed(r, g) || (folded && masterOf(g) != null)) continue;
            count++;
            List<Shop.Good> held = folded && !specsOf(r.shop(), g).isEmpty() ? specsOf(r.shop(), g) : List.of(g);
            for (Shop.Good h : held)
                if (h.sv_p_storage > 0) {
                    stock += h.sv_p_storage;
                    cost += h.sv_p_storage * h.sv_purchaseprice;
                }
        }
        JsonObject row = new JsonObject();
        row.addProperty("sum", String.valueOf(count));
        row.addProperty("sumCountMoreThan0", String.valueOf(Shop.round(stock)).replaceAll("\\.0$", ""));
        row.addProperty("sumCostMoreThan0", Shop.round(cost));
        JsonArray list = new JsonArray();
        list.add(row);
        JsonObject d = new JsonObject();
        d.add("list", list);
        return newOk(d);
    }

    static Shop.Good goodByBarcode(Shop shop, String barcode) {
        for (Shop.Good g : shop.goods) if (barcode.equals(g.sv_p_barcode)) return g;
        return null;
    }

    /** The lowest 13-digit code 20000000xxxxx that no good of the shop uses (in-shop codes start with 2). */
    static String freeBarcode(Shop shop) {
        for (int n = 1; ; n++) {
            String code = String.format("2%012d", n);
            if (goodByBarcode(shop, code) == null) return code;
        }
    }

    /**
     * A new good (NewAddGoodRequestBean): name, barcode, category and sale price are required, the barcode is unique
     * in the shop, the category (and sub-category, if any) must exist. Each row of productCustomdDetailList becomes a
     * good of its own (its spec barcode and name). values: the new product id as text.
     */
    static JsonElement addGood(Shop shop, JsonObject b) {
        String name = Shop.str(b, "sv_p_name"), barcode = Shop.str(b, "sv_p_barcode");
        if (name.isEmpty()) return oldErr("商品名称不能为空", "10001", true);
        if (barcode.isEmpty()) return oldErr("商品条码不能为空", "10001", true);
        if (goodByBarcode(shop, barcode) != null) return oldErr("商品条码已存在", "10001", true);
        Shop.Category c = shop.category(String.valueOf((int) Shop.num(b, "productcategory_id")));
        if (c == null) return oldErr("请选择商品分类", "10001", true);
        int subId = (int) Shop.num(b, "productsubcategory_id");
        Shop.SubCategory sub = null;
        for (Shop.SubCategory s : c.subs) if (s.productsubcategory_id == subId) sub = s;
        if (subId > 0 && sub == null) return oldErr("二级分类不存在", "10001", true);
        double price = Shop.num(b, "sv_p_unitprice");
        if (price < 0) return oldErr("售价不能为负数", "10001", true);
        JsonArray rows = b.has("productCustomdDetailList") && b.get("productCustomdDetailList").isJsonArray()
                ? b.getAsJsonArray("productCustomdDetailList") : new JsonArray();
        for (JsonElement e : rows) {
            String code = rowBarcode(e.getAsJsonObject());
            if (code.isEmpty() || goodByBarcode(shop, code) != null) return oldErr("规格商品条码为空或已存在: " + code, "10001", true);
        }
        Shop.Good g = newGood(shop, c, sub, b, name, barcode);
        setUnits(g, b);
        for (JsonElement e : rows) addSpecGood(shop, c, sub, b, g, e.getAsJsonObject());
        return oldOk(String.valueOf(g.product_id));
    }

    /**
     * RequestAddSpecProduct: a good with its colour × size rows (each with its sv_cur_spec), made as addGood makes them;
     * a row without a barcode or item number gets the good's barcode and its two-digit place.
     */
    static JsonElement addMorespecGood(Shop shop, JsonObject b) {
        JsonObject body = b.deepCopy();
        JsonArray rows = body.has("productCustomdDetailList") && body.get("productCustomdDetailList").isJsonArray()
                ? body.getAsJsonArray("productCustomdDetailList") : new JsonArray();
        for (int i = 0; i < rows.size(); i++)
            if (rowBarcode(rows.get(i).getAsJsonObject()).isEmpty())
                rows.get(i).getAsJsonObject().addProperty("sv_p_barcode", Shop.str(b, "sv_p_barcode") + String.format("%02d", i + 1));
        return addGood(shop, body);
    }

    /** A row of productCustomdDetailList made a spec good of g: its spec barcode and name, item number, price, stock, specs. */
    static void addSpecGood(Shop shop, Shop.Category c, Shop.SubCategory sub, JsonObject b, Shop.Good g, JsonObject row) {
        String spec = Shop.str(row, "sv_p_specs");
        if (spec.isEmpty() && row.has("sv_cur_spec") && row.get("sv_cur_spec").isJsonArray()) { // clothing: colour, size
            List<String> names = new ArrayList<>();
            for (JsonElement group : row.getAsJsonArray("sv_cur_spec"))
                for (JsonElement a : group.getAsJsonObject().getAsJsonArray("attrilist")) names.add(Shop.str(a.getAsJsonObject(), "attri_name"));
            spec = String.join(",", names);
        }
        Shop.Good child = newGood(shop, c, sub, b, spec.isEmpty() ? g.sv_p_name : g.sv_p_name + " " + spec, rowBarcode(row));
        child.sv_p_specs = spec;
        child.sv_p_storage = Shop.num(row, "sv_p_storage");
        setSpecRow(child, row);
        SPECS.computeIfAbsent(g, x -> new ArrayList<>()).add(child);
    }

    /** A spec good's fields that its row sends: item number, price (if any) and its specs (sv_cur_spec); not its stock. */
    static void setSpecRow(Shop.Good s, JsonObject row) {
        if (!Shop.str(row, "sv_p_artno").isEmpty()) s.sv_p_artno = Shop.str(row, "sv_p_artno");
        if (Shop.num(row, "sv_p_unitprice") > 0) s.sv_p_unitprice = Shop.num(row, "sv_p_unitprice");
        if (row.has("sv_cur_spec") && row.get("sv_cur_spec").isJsonArray()) s.sv_cur_spec = row.getAsJsonArray("sv_cur_spec");
    }

    /**
     * Opens one box good (parentId) into the piece good (id) whose combination_new names it: the box's stock goes down by
     * one, the piece's up by the pieces a box holds (product_number). values (SplitOpenBean): the pieces added.
     */
    static JsonElement devan(Shop shop, int id, int parentId) {
        Shop.Good piece = shop.good(id), box = shop.good(parentId);
        if (piece == null || box == null) return oldErr("商品不存在", "10001", true);
        int per = 0;
        if (piece.sv_product_type == 1 && piece.combination_new != null && piece.combination_new.trim().startsWith("["))
            for (JsonElement e : com.google.gson.JsonParser.parseString(piece.combination_new).getAsJsonArray())
                if ((int) Shop.num(e.getAsJsonObject(), "product_list_id") == parentId) per = (int) Shop.num(e.getAsJsonObject(), "product_number");
        if (per <= 0) return oldErr("此商品不能由该商品拆包", "10001", true);
        if (box.sv_p_storage < 1) return oldErr("拆包商品库存不足", "10001", true);
        box.sv_p_storage = Shop.round(box.sv_p_storage - 1);
        piece.sv_p_storage = Shop.round(piece.sv_p_storage + per);
        return oldOk(per);
    }

    /** The units a good is sold in besides its own (sv_multiunitlist as the goods forms send it), by good. */
    static final Map<Shop.Good, JsonArray> UNITS = new IdentityHashMap<>();

    /** Keeps the body's sv_is_multiunit and its units (sv_multiunitlist: name, ratio to the good's unit, price), if it sends them. */
    static void setUnits(Shop.Good g, JsonObject b) {
        if (!b.has("sv_is_multiunit")) return;
        g.sv_is_multiunit = b.get("sv_is_multiunit").getAsBoolean();
        JsonArray units = new JsonArray();
        if (g.sv_is_multiunit && b.has("sv_multiunitlist") && b.get("sv_multiunitlist").isJsonArray())
            for (JsonElement e : b.getAsJsonArray("sv_multiunitlist")) {
                JsonObject u = e.getAsJsonObject().deepCopy();
                u.addProperty("id", units.size() + 1);
                if (Shop.num(u, "sv_unit_id") == 0) u.addProperty("sv_unit_id", units.size() + 1);
                u.addProperty("product_id", g.product_id);
                units.add(u);
            }
        UNITS.put(g, units);
    }

    /** MutiUnitBean.data.list: the good (id) with its units (sv_multiunitlist); empty for a good sold in its own unit alone. */
    static JsonElement multiUnits(Shop shop, int id) {
        Shop.Good g = shop.good(id);
        if (g == null) return newErr(0, "商品不存在");
        JsonArray list = new JsonArray();
        if (g.sv_is_multiunit) {
            JsonObject o = StandInServer.GSON.toJsonTree(g).getAsJsonObject();
            o.addProperty("user_id", shop.account.user_id);
            o.add("sv_multiunitlist", UNITS.getOrDefault(g, new JsonArray()).deepCopy());
            list.add(o);
        }
        return onePage(list);
    }

    /** The supplier's name (StockRoutes' suppliers of the shop), or null for none or an unknown one. */
    static String supplierName(StandInServer.Req r, String id) {
        JsonObject s = StockRoutes.supplier(StockRoutes.flow(r), id);
        return s == null ? null : Shop.str(s, "sv_suname");
    }

    /** The spec goods (colour, size) made with a multi-spec good, by that good. */
    static final Map<Shop.Good, List<Shop.Good>> SPECS = new IdentityHashMap<>();

    /**
     * GoodNewDetailBean.data: the good's fields with its id, marked as the tills' list marks it (specFlags), and its spec
     * goods (productCustomdDetailList, each with its sv_cur_spec).
     */
    static JsonElement goodDetail(Shop shop, int id) {
        Shop.Good g = shop.good(id);
        if (g == null) return newErr(0, "商品不存在");
        JsonObject o = StandInServer.GSON.toJsonTree(g).getAsJsonObject();
        o.remove("product_id");
        o.addProperty("id", g.product_id);
        o.addProperty("user_id", shop.account.user_id);
        JsonArray specs = new JsonArray();
        for (Shop.Good s : specsOf(shop, g)) {
            JsonObject row = StandInServer.GSON.toJsonTree(s).getAsJsonObject();
            row.remove("product_id");
            row.addProperty("id", s.product_id);
            row.add("sv_cur_spec", s.sv_cur_spec);
            specs.add(row);
        }
        specFlags(shop, g, o);
        o.add("productCustomdDetailList", specs);
        return newOk(o);
    }

    /** The shop's spec goods made with g (none for a good without specs). */
    static List<Shop.Good> specsOf(Shop shop, Shop.Good g) {
        List<Shop.Good> out = new ArrayList<>();
        for (Shop.Good s : SPECS.getOrDefault(g, new ArrayList<>())) if (shop.goods.contains(s)) out.add(s);
        return out;
    }

    /** The good that the spec good s was made with, or null. */
    static Shop.Good masterOf(Shop.Good s) {
        for (Map.Entry<Shop.Good, List<Shop.Good>> e : SPECS.entrySet()) if (e.getValue().contains(s)) return e.getKey();
        return null;
    }

    /** A good's stock: its spec goods' together, if it has any. */
    static double stock(Shop shop, Shop.Good g) {
        List<Shop.Good> specs = specsOf(shop, g);
        return specs.isEmpty() ? g.sv_p_storage : specs.stream().mapToDouble(s -> s.sv_p_storage).sum();
    }

    /**
     * Marks a goods-list row: a good made with spec goods is a spec good (sv_is_newspec) whose stock is theirs; a spec
     * good is a child (sv_spec_ischild) of its master (sv_spec_masterid).
     */
    static void specFlags(Shop shop, Shop.Good g, JsonObject o) {
        List<Shop.Good> specs = specsOf(shop, g);
        if (!specs.isEmpty()) {
            o.addProperty("sv_is_newspec", true);
            o.addProperty("sv_is_morespecs", true);
            o.addProperty("sv_p_storage", stock(shop, g));
            o.add("sv_p_new_storage", o.get("sv_p_storage"));
        }
        Shop.Good master = masterOf(g);
        if (master != null) {
            o.addProperty("sv_spec_ischild", true);
            o.addProperty("sv_spec_masterid", master.product_id);
        }
    }

    /**
     * GoodsSpec.values (id): the good's own fields (stock: its spec goods'), its spec goods (productCustomdDetailList, each
     * with its sv_cur_spec) and the specs they are made of (sv_master_validspec: each spec of their sv_cur_spec with the
     * values they use, in order).
     */
    static JsonElement specGoods(Shop shop, int id) {
        Shop.Good g = shop.good(id);
        if (g == null) return oldErr("商品不存在", "10001", true);
        JsonObject o = StandInServer.GSON.toJsonTree(g).getAsJsonObject();
        o.addProperty("user_id", shop.account.user_id);
        specFlags(shop, g, o);
        JsonArray rows = new JsonArray();
        Map<String, JsonObject> specs = new java.util.LinkedHashMap<>();
        for (Shop.Good s : specsOf(shop, g)) {
            JsonObject row = StandInServer.GSON.toJsonTree(s).getAsJsonObject();
            specFlags(shop, s, row);
            row.add("sv_cur_spec", s.sv_cur_spec);
            rows.add(row);
            if (s.sv_cur_spec != null)
                for (JsonElement e : s.sv_cur_spec) {
                    JsonObject cur = e.getAsJsonObject();
                    JsonObject spec = specs.computeIfAbsent(Shop.str(cur, "spec_name"), n -> {
                        JsonObject x = cur.deepCopy();
                        x.addProperty("user_id", shop.account.user_id);
                        x.add("attrilist", new JsonArray());
                        return x;
                    });
                    JsonArray values = spec.getAsJsonArray("attrilist");
                    for (JsonElement a : cur.getAsJsonArray("attrilist")) {
                        String name = Shop.str(a.getAsJsonObject(), "attri_name");
                        boolean known = false;
                        for (JsonElement v : values) known |= name.equals(Shop.str(v.getAsJsonObject(), "attri_name"));
                        if (!known) values.add(a.deepCopy());
                    }
                }
        }
        o.add("productCustomdDetailList", rows);
        JsonArray valid = new JsonArray();
        specs.values().forEach(valid::add);
        o.add("sv_master_validspec", valid);
        return oldOk(o);
    }

    /** The sale lines of one good (id) in the shop's orders between startDate and endDate, newest first, with totals. */
    static JsonElement goodSales(StandInServer.Req r) {
        Shop shop = r.shop();
        int id = r.qi(0, "id");
        Shop.Good g = shop.good(id);
        double cost = g == null ? 0 : g.sv_purchaseprice;
        List<JsonObject> rows = new ArrayList<>();
        double money = 0, num = 0;
        for (Shop.Order o : shop.orders) {
            if (!Shop.inRange(o.order_datetime, r.q("startDate"), r.q("endDate"))) continue;
            for (Shop.Line l : o.list) {
                if (l.product_id != id) continue;
                JsonObject row = new JsonObject();
                row.addProperty("order_running_id", o.order_running_id);
                row.addProperty("order_datetime", o.order_datetime);
                row.addProperty("sv_mr_name", o.sv_mr_name);
                row.addProperty("sv_p_unit", l.sv_p_unit);
                row.addProperty("sv_p_specs", l.sv_p_specs);
                row.addProperty("product_num", l.product_num);
                row.addProperty("product_unitprice", l.product_unitprice);
                row.addProperty("product_total", l.product_total);
                rows.add(0, row);
                money += l.product_total;
                num += l.product_num;
            }
        }
        JsonObject values = new JsonObject();
        values.addProperty("total", rows.size());
        values.addProperty("sales_Total", Shop.round(money));
        values.addProperty("profit_Total", Shop.round(money - cost * num));
        values.addProperty("profit_margin", money > 0 ? (int) Math.round((money - cost * num) * 100 / money) : 0);
        values.addProperty("total_num", Shop.round(num));
        int page = r.qi(1, "pageIndex"), size = r.qi(20, "pagesize", "pageSize");
        JsonArray list = new JsonArray();
        for (JsonObject row : Shop.slice(rows, page, size)) list.add(row);
        JsonObject d = new JsonObject();
        d.addProperty("total", rows.size());
        d.addProperty("page", page);
        d.addProperty("pageSize", size);
        d.add("values", values);
        d.add("list", list);
        return newOk(d);
    }

    /** Deletes the goods of ids (comma list); an unknown id refuses the whole request. */
    static JsonElement deleteGoods(Shop shop, String ids) {
        if (ids == null) return oldErr("请选择商品", "10001", true);
        List<Shop.Good> hit = new ArrayList<>();
        for (String id : ids.split(",")) {
            Shop.Good g = null;
            try {
                g = shop.good(Integer.parseInt(id.trim()));
            } catch (NumberFormatException ignored) {
            }
            if (g == null) return oldErr("商品不存在: " + id, "10001", true);
            hit.add(g);
        }
        shop.goods.removeAll(hit);
        return oldOk(String.valueOf(hit.size()));
    }

    static String rowBarcode(JsonObject row) {
        String code = Shop.str(row, "sv_p_barcode");
        return code.isEmpty() ? Shop.str(row, "sv_p_artno") : code;
    }

    static Shop.Good newGood(Shop shop, Shop.Category c, Shop.SubCategory sub, JsonObject b, String name, String barcode) {
        Shop.Good g = new Shop.Good();
        g.product_id = shop.goods.stream().mapToInt(x -> x.product_id).max().orElse(1000) + 1;
        g.sv_p_name = name;
        g.sv_p_barcode = barcode;
        g.productcategory_id = c.productcategory_id;
        g.sv_pc_name = c.sv_pc_name;
        g.productsubcategory_id = sub == null ? 0 : sub.productsubcategory_id;
        g.sv_psc_name = sub == null ? null : sub.sv_psc_name;
        g.producttype_id = c.producttype_id;
        g.sv_pricing_method = (int) Shop.num(b, "sv_pricing_method");
        g.sv_p_unit = Shop.str(b, "sv_p_unit");
        g.sv_p_specs = Shop.str(b, "sv_p_specs");
        g.sv_mnemonic_code = Shop.str(b, "sv_mnemonic_code");
        g.sv_p_images = Shop.str(b, "sv_p_images");
        g.sv_p_remark = Shop.str(b, "sv_p_remark");
        g.sv_p_unitprice = Shop.num(b, "sv_p_unitprice");
        g.sv_p_memberprice = Shop.num(b, "sv_p_memberprice");
        g.sv_p_originalprice = Shop.num(b, "sv_p_originalprice");
        g.sv_purchaseprice = Shop.num(b, "sv_purchaseprice");
        g.sv_p_storage = Shop.num(b, "sv_p_storage");
        g.sv_p_artno = Shop.str(b, "sv_p_artno").isEmpty() ? artNo(shop) : Shop.str(b, "sv_p_artno");
        g.sv_suid = Math.max(0, (int) Shop.num(b, "sv_suid"));
        g.sv_product_type = (int) Shop.num(b, "sv_product_type");
        if (!Shop.str(b, "combination_new").isEmpty()) g.combination_new = Shop.str(b, "combination_new");
        otherPrices(g, b);
        shop.goods.add(g);
        return g;
    }

    /**
     * Keeps the member prices 1-5, wholesale prices 1-5, the lowest price and discount, and the place and date of
     * production, guarantee days and commission, and a clothing good's attributes (品牌, 年份, 面料, 执行标准 ...) that the body carries.
     */
    static void otherPrices(Shop.Good g, JsonObject b) {
        if (b.has("sv_productionplace")) g.sv_productionplace = Shop.str(b, "sv_productionplace");
        if (b.has("sv_production_date")) g.sv_production_date = Shop.str(b, "sv_production_date");
        if (b.has("sv_guaranteeperiod")) g.sv_guaranteeperiod = (int) Shop.num(b, "sv_guaranteeperiod");
        if (b.has("sv_p_commissionratio")) g.sv_p_commissionratio = Shop.num(b, "sv_p_commissionratio");
        if (b.has("sv_p_memberprice1")) g.sv_p_memberprice1 = Shop.num(b, "sv_p_memberprice1");
        if (b.has("sv_p_memberprice2")) g.sv_p_memberprice2 = Shop.num(b, "sv_p_memberprice2");
        if (b.has("sv_p_memberprice3")) g.sv_p_memberprice3 = Shop.num(b, "sv_p_memberprice3");
        if (b.has("sv_p_memberprice4")) g.sv_p_memberprice4 = Shop.num(b, "sv_p_memberprice4");
        if (b.has("sv_p_memberprice5")) g.sv_p_memberprice5 = Shop.num(b, "sv_p_memberprice5");
        if (b.has("sv_p_tradeprice1")) g.sv_p_tradeprice1 = Shop.num(b, "sv_p_tradeprice1");
        if (b.has("sv_p_tradeprice2")) g.sv_p_tradeprice2 = Shop.num(b, "sv_p_tradeprice2");
        if (b.has("sv_p_tradeprice3")) g.sv_p_tradeprice3 = Shop.num(b, "sv_p_tradeprice3");
        if (b.has("sv_p_tradeprice4")) g.sv_p_tradeprice4 = Shop.num(b, "sv_p_tradeprice4");
        if (b.has("sv_p_tradeprice5")) g.sv_p_tradeprice5 = Shop.num(b, "sv_p_tradeprice5");
        if (b.has("sv_p_minunitprice")) g.sv_p_minunitprice = Shop.num(b, "sv_p_minunitprice");
        if (b.has("sv_p_mindiscount")) g.sv_p_mindiscount = Shop.num(b, "sv_p_mindiscount");
        if (b.has("fabric_name")) g.fabric_name = Shop.str(b, "fabric_name");
        if (b.has("sv_executivestandard")) g.sv_executivestandard = Shop.str(b, "sv_executivestandard");
        if (b.has("sv_product_fabric_id")) g.sv_product_fabric_id = (int) Shop.num(b, "sv_product_fabric_id");
        if (b.has("sv_executivestandard_id")) g.sv_executivestandard_id = (int) Shop.num(b, "sv_executivestandard_id");
        if (b.has("sv_product_gender_id")) g.sv_product_gender_id = (int) Shop.num(b, "sv_product_gender_id");
        if (b.has("sv_product_season_id")) g.sv_product_season_id = (int) Shop.num(b, "sv_product_season_id");
        if (b.has("sv_product_style_id")) g.sv_product_style_id = (int) Shop.num(b, "sv_product_style_id");
        if (b.has("sv_product_standard_id")) g.sv_product_standard_id = (int) Shop.num(b, "sv_product_standard_id");
        if (b.has("sv_brand_id")) g.sv_brand_id = (int) Shop.num(b, "sv_brand_id");
        if (b.has("sv_brand_name")) g.sv_brand_name = Shop.str(b, "sv_brand_name");
        if (b.has("sv_particular_year")) g.sv_particular_year = (int) Shop.num(b, "sv_particular_year");
    }

    /** The next free 5-digit item number of the shop. */
    static String artNo(Shop shop) {
        for (int n = 1; ; n++) {
            String no = String.format("%05d", n);
            if (shop.goods.stream().noneMatch(g -> no.equals(g.sv_p_artno))) return no;
        }
    }

    /**
     * Changes a good (NewEditGoodRequestBean, id): name, barcode and category stay required, the barcode and item
     * number unique in the shop; its stock is not changed here. Each row of productCustomdDetailList with the id of one
     * of its spec goods changes that spec good (setSpecRow), a row without one becomes a new spec good of it (as
     * addGood makes them); spec goods the edit leaves out are kept, as the edit sends only the rows of the colours and
     * sizes chosen. values: the id as text.
     */
    static JsonElement updateGood(Shop shop, JsonObject b) {
        Shop.Good g = shop.good((int) Shop.num(b, "id"));
        if (g == null) return oldErr("商品不存在", "10001", true);
        String name = Shop.str(b, "sv_p_name"), barcode = Shop.str(b, "sv_p_barcode"), artno = Shop.str(b, "sv_p_artno");
        if (name.isEmpty()) return oldErr("商品名称不能为空", "10001", true);
        if (barcode.isEmpty()) return oldErr("商品条码不能为空", "10001", true);
        Shop.Good other = goodByBarcode(shop, barcode);
        if (other != null && other != g) return oldErr("商品条码已存在", "10001", true);
        for (Shop.Good x : shop.goods) if (x != g && !artno.isEmpty() && artno.equals(x.sv_p_artno)) return oldErr("商品货号已存在", "10001", true);
        Shop.Category c = shop.category(String.valueOf((int) Shop.num(b, "productcategory_id")));
        if (c == null) return oldErr("请选择商品分类", "10001", true);
        int subId = (int) Shop.num(b, "productsubcategory_id");
        Shop.SubCategory sub = null;
        for (Shop.SubCategory x : c.subs) if (x.productsubcategory_id == subId) sub = x;
        if (subId > 0 && sub == null) return oldErr("二级分类不存在", "10001", true);
        if (Shop.num(b, "sv_p_unitprice") < 0) return oldErr("售价不能为负数", "10001", true);
        JsonArray rows = b.has("productCustomdDetailList") && b.get("productCustomdDetailList").isJsonArray()
                ? b.getAsJsonArray("productCustomdDetailList") : new JsonArray();
        List<Shop.Good> specs = specsOf(shop, g);
        for (JsonElement e : rows) {
            JsonObject row = e.getAsJsonObject();
            Shop.Good s = shop.good((int) Shop.num(row, "id")), same = goodByBarcode(shop, rowBarcode(row));
            if (s != null && !specs.contains(s)) return oldErr("规格商品不属于此商品: " + s.product_id, "10001", true);
            if (s == null && (rowBarcode(row).isEmpty() || same != null && same != g && !specs.contains(same)))
                return oldErr("规格商品条码为空或已存在: " + rowBarcode(row), "10001", true);
        }
        g.sv_p_name = name;
        g.sv_p_barcode = barcode;
        if (!artno.isEmpty()) g.sv_p_artno = artno;
        g.productcategory_id = c.productcategory_id;
        g.sv_pc_name = c.sv_pc_name;
        g.productsubcategory_id = sub == null ? 0 : sub.productsubcategory_id;
        g.sv_psc_name = sub == null ? null : sub.sv_psc_name;
        g.sv_pricing_method = (int) Shop.num(b, "sv_pricing_method");
        if (b.has("sv_p_unit")) g.sv_p_unit = Shop.str(b, "sv_p_unit");
        if (b.has("sv_p_specs")) g.sv_p_specs = Shop.str(b, "sv_p_specs");
        if (b.has("sv_mnemonic_code")) g.sv_mnemonic_code = Shop.str(b, "sv_mnemonic_code");
        if (b.has("sv_p_images")) g.sv_p_images = Shop.str(b, "sv_p_images");
        if (b.has("sv_p_remark")) g.sv_p_remark = Shop.str(b, "sv_p_remark");
        g.sv_p_unitprice = Shop.num(b, "sv_p_unitprice");
        g.sv_p_memberprice = Shop.num(b, "sv_p_memberprice");
        if (Shop.num(b, "sv_p_originalprice") > 0) g.sv_p_originalprice = Shop.num(b, "sv_p_originalprice");
        g.sv_purchaseprice = Shop.num(b, "sv_purchaseprice");
        if (b.has("sv_suid")) g.sv_suid = Math.max(0, (int) Shop.num(b, "sv_suid"));
        if (b.has("sv_product_type")) g.sv_product_type = (int) Shop.num(b, "sv_product_type");
        if (b.has("combination_new")) g.combination_new = Shop.str(b, "combination_new");
        otherPrices(g, b);
        setUnits(g, b);
        for (JsonElement e : rows) {
            Shop.Good s = shop.good((int) Shop.num(e.getAsJsonObject(), "id"));
            if (s != null) setSpecRow(s, e.getAsJsonObject());
            else addSpecGood(shop, c, sub, b, g, e.getAsJsonObject());
        }
        return oldOk(String.valueOf(g.product_id));
    }

    /** Images the shop uploaded, by path. */
    static final Map<Shop, Map<String, byte[]>> IMAGES = new IdentityHashMap<>();

    /**
     * An image sent as multipart/form-data (a "file" part, image/png or image/jpeg): kept under a new path of the
     * shop, which values gives back (BaseJson).
     */
    static JsonElement uploadImage(StandInServer.Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (!type.toLowerCase(Locale.ROOT).startsWith("multipart/") || at < 0) return oldErr("请选择图片", "10001", true);
        String boundary = "--" + type.substring(at + 9).replace("\"", "").trim();
        String text = new String(r.raw, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head).toLowerCase(Locale.ROOT);
            if (!headers.contains("filename=")) continue;
            String ext = headers.contains("image/png") ? "png" : headers.contains("image/jp") ? "jpg" : null;
            if (ext == null) return oldErr("只能上传图片", "10001", true);
            byte[] data = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length())
                    .getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            if (data.length == 0) return oldErr("图片为空", "10001", true);
            Map<String, byte[]> mine = IMAGES.computeIfAbsent(r.shop(), s -> new java.util.LinkedHashMap<>());
            // under /UploadImg/ as the shop's server keeps them: the app shows sv_p_images as pictures only when they
            // contain "UploadImg" (FragmentRetailNewGoodInfo, ActivityGoodsDetail, ActivityBill ...)
            String path = "/UploadImg/" + r.shop().account.user_id + "/" + (mine.size() + 1) + "." + ext;
            mine.put(path, data);
            return oldOk(path);
        }
        return oldErr("请选择图片", "10001", true);
    }

    // ---------------------------------------------------------------- categories

    static int maxCategoryId(Shop shop) {
        int max = 0;
        for (Shop.Category c : shop.categories) max = Math.max(max, Integer.parseInt(c.productcategory_id));
        return max;
    }

    static boolean nameTaken(Shop shop, String name, String exceptId) {
        for (Shop.Category c : shop.categories)
            if (c.sv_pc_name.equals(name) && !c.productcategory_id.equals(exceptId)) return true;
        return false;
    }

    /** All first-level categories (enabled or not) in sort order; keywards filters by name, producttype_id (>=0) by type. */
    static JsonElement categoryList(StandInServer.Req r) {
        Shop shop = r.shop();
        String kw = r.q("keywards", "name");
        int type = r.qi(-1, "producttype_id");
        JsonArray list = new JsonArray();
        shop.categories.stream().sorted(Comparator.comparingInt(c -> c.sv_sort)).forEach(c -> {
            if (kw != null && !c.sv_pc_name.toLowerCase(Locale.ROOT).contains(kw.toLowerCase(Locale.ROOT))) return;
            if (type >= 0 && c.producttype_id != type) return;
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(c.productcategory_id));
            o.addProperty("sv_pc_name", c.sv_pc_name);
            o.addProperty("sv_pc_code", c.productcategory_id);
            o.addProperty("producttype_id", c.producttype_id);
            o.addProperty("sv_pt_name", c.producttype_id == 1 ? "服务" : "普通商品");
            o.addProperty("sv_sort", c.sv_sort);
            o.addProperty("sv_enabled", c.sv_enabled);
            o.addProperty("sv_onlinesales_hide", false);
            list.add(o);
        });
        int size = r.qi(20, "pagesize", "pageSize"), page = r.qi(1, "page", "pageIndex");
        JsonObject d = new JsonObject();
        d.addProperty("total", list.size());
        JsonArray out = new JsonArray();
        for (int i = (Shop.page(page) - 1) * size; i < list.size() && i < Shop.page(page) * size; i++) out.add(list.get(i));
        d.add("list", out);
        return newOk(d);
    }

    /** Adds (id 0) or renames a first-level category; names are unique in the shop. */
    static JsonElement saveCategory(Shop shop, int id, String name, int type) {
        name = name.trim();
        if (name.isEmpty()) return oldErr("分类名称不能为空", "10001", true);
        if (nameTaken(shop, name, String.valueOf(id))) return oldErr("分类名称已存在", "10001", true);
        Shop.Category c;
        if (id <= 0) {
            c = new Shop.Category();
            c.productcategory_id = String.valueOf(maxCategoryId(shop) + 1);
            c.sv_sort = shop.categories.stream().mapToInt(x -> x.sv_sort).max().orElse(0) + 1;
            shop.categories.add(c);
        } else {
            c = shop.category(String.valueOf(id));
            if (c == null) return oldErr("分类不存在", "10001", true);
        }
        c.sv_pc_name = name;
        c.producttype_id = type;
        return oldOk(c.productcategory_id); // BaseJson.values is a string

    }

    /** Deletes a first-level category; one that goods still use is refused. */
    static JsonElement deleteCategory(Shop shop, JsonObject b) {
        String id = String.valueOf((int) Shop.num(b, "id"));
        Shop.Category c = shop.category(id);
        if (c == null) return oldErr("分类不存在", "10001", true);
        for (Shop.Good g : shop.goods)
            if (id.equals(g.productcategory_id)) return oldErr("该分类下存在商品，不能删除", "10001", true);
        shop.categories.remove(c);
        return oldOk(true);
    }

    /** type 0: first level (the only level with a switch here). */
    static JsonElement setCategoryEnable(Shop shop, JsonObject b) {
        Shop.Category c = shop.category(String.valueOf((int) Shop.num(b, "id")));
        if (c == null) return newErr(0, "分类不存在");
        c.sv_enabled = b.has("value") && b.get("value").getAsBoolean();
        return newOk(true);
    }

    static JsonElement updateCategorySort(Shop shop, JsonObject b) {
        int id = (int) Shop.num(b, "id"), sort = (int) Shop.num(b, "sv_sort");
        if ((int) Shop.num(b, "type") == 1) {
            for (Shop.Category c : shop.categories)
                for (Shop.SubCategory s : c.subs)
                    if (s.productsubcategory_id == id) {
                        s.sv_sort = sort;
                        return newOk(true);
                    }
            return newErr(0, "分类不存在");
        }
        Shop.Category c = shop.category(String.valueOf(id));
        if (c == null) return newErr(0, "分类不存在");
        c.sv_sort = sort;
        return newOk(true);
    }

    /** Adds (id 0) or renames a sub-category of sv_psc_parentid; names are unique under their parent. */
    static JsonElement saveSubCategory(Shop shop, JsonObject b) {
        Shop.Category c = shop.category(String.valueOf((int) Shop.num(b, "sv_psc_parentid")));
        if (c == null) return oldErr("一级分类不存在", "10001", true);
        String name = Shop.str(b, "sv_pc_name").trim();
        if (name.isEmpty()) name = Shop.str(b, "sv_psc_name").trim();
        int id = (int) Shop.num(b, "id");
        if (name.isEmpty()) return oldErr("分类名称不能为空", "10001", true);
        for (Shop.SubCategory s : c.subs)
            if (s.sv_psc_name.equals(name) && s.productsubcategory_id != id) return oldErr("分类名称已存在", "10001", true);
        Shop.SubCategory s = null;
        for (Shop.SubCategory x : c.subs) if (x.productsubcategory_id == id) s = x;
        if (s == null) {
            if (id > 0) return oldErr("分类不存在", "10001", true);
            int max = 0;
            for (Shop.Category k : shop.categories) for (Shop.SubCategory x : k.subs) max = Math.max(max, x.productsubcategory_id);
            s = new Shop.SubCategory();
            s.productsubcategory_id = max + 1;
            s.sv_sort = c.subs.size() + 1;
            c.subs.add(s);
        }
        s.sv_psc_name = name;
        return oldOk(s.productsubcategory_id);
    }

    static JsonElement deleteSubCategory(Shop shop, JsonObject b) {
        int id = (int) Shop.num(b, "id");
        for (Shop.Category c : shop.categories)
            for (Shop.SubCategory s : c.subs)
                if (s.productsubcategory_id == id) {
                    for (Shop.Good g : shop.goods)
                        if (g.productsubcategory_id == id) return oldErr("该分类下存在商品，不能删除", "10001", true);
                    c.subs.remove(s);
                    return oldOk(true);
                }
        return oldErr("分类不存在", "10001", true);
    }
}
