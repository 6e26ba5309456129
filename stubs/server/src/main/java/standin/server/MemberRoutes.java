package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static standin.server.StandInServer.newErr;
import static standin.server.StandInServer.newOk;
import static standin.server.StandInServer.oldErr;
import static standin.server.StandInServer.oldOk;

/** Endpoints of the handover, members, top-up, levels, points, credit and employees jobs. */
final class MemberRoutes {

    /** The seed of member-data.json. */
    static final JsonObject SEED;

    static {
        try (InputStreamReader in = new InputStreamReader(MemberRoutes.class.getResourceAsStream("/member-data.json"),
                StandardCharsets.UTF_8)) {
            SEED = StandInServer.GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The state of the member jobs per shop. */
    static final class Area {
        JsonArray employees = SEED.getAsJsonArray("employees").deepCopy();
        JsonArray gifts = SEED.getAsJsonArray("gifts").deepCopy();
        /** Balance changes (top-up, deduction, return), oldest first. */
        List<JsonObject> balanceRecords = new ArrayList<>();
        int nextRecord = 1;
        /** Point changes (add, deduct, clear, exchange), oldest first. */
        List<JsonObject> pointRecords = new ArrayList<>();
        /** Gifts taken for points (ExchangeIntegralRecord rows with member_id), oldest first. */
        List<JsonObject> exchanges = new ArrayList<>();
        /** Repayments of credit sales, oldest first. */
        List<JsonObject> repayments = new ArrayList<>();
        /** What the shop's levels carry beyond Shop.Level: sv_ml_initpoint, sv_ml_endpoint, sv_grade_price... */
        Map<Integer, JsonObject> levelExtra = new HashMap<>();
        /** What the shop's members carry beyond Shop.Member: sv_mr_creator (the employee who added the member),
         *  sv_registration (0 in the shop, 1 online), membergroup_id, membertag. */
        Map<String, JsonObject> memberExtra = new HashMap<>();
        /** The shop's own member fields (添加字段: CustomFieldConfigModel), oldest first. */
        List<JsonObject> customFields = new ArrayList<>();
        int nextField = 1;
        /** Service records of members (服务记录: id, memberId, titleName, content, pictureURL, createTime, createBy), oldest first. */
        List<JsonObject> serveRecords = new ArrayList<>();
        int nextServe = 1;

        Area(Shop shop) {
            JsonObject seeded = SEED.getAsJsonObject("members");
            for (Shop.Member m : shop.members)
                if (seeded.has(m.member_id)) memberExtra.put(m.member_id, seeded.getAsJsonObject(m.member_id).deepCopy());
            JsonObject points = SEED.getAsJsonObject("levelPoints");
            for (Shop.Level l : shop.levels) {
                JsonObject x = new JsonObject();
                JsonArray p = points.has(String.valueOf(l.memberlevel_id)) ? points.getAsJsonArray(String.valueOf(l.memberlevel_id)) : null;
                x.addProperty("sv_ml_initpoint", p == null ? 0 : p.get(0).getAsInt());
                x.addProperty("sv_ml_endpoint", p == null ? 0 : p.get(1).getAsInt());
                x.addProperty("sv_grade_price", "");
                x.addProperty("sv_discount_config", "[]");
                levelExtra.put(l.memberlevel_id, x);
            }
        }
    }

    static final Map<Shop, Area> AREAS = new HashMap<>();

    static Area area(StandInServer.Req r) {
        return AREAS.computeIfAbsent(r.shop(), Area::new);
    }

    /** The shop's employees; a beauty shop's technicians (its posts' staff, GetGroupingModelWithEmployee) are employees too. */
    static JsonArray staff(StandInServer.Req r) {
        JsonArray all = area(r).employees.deepCopy();
        if (r.shop().account.sv_uit_name.contains("美业"))
            for (JsonObject t : CateringRoutes.technicians(r, null, null)) all.add(t);
        return all;
    }

    private MemberRoutes() {
    }

    static void register(StandInServer server) {
        // the V2 member list and detail, with each member's outstanding credit (from the credit sales
        // and their repayments) and the member filter's keys (see memberList)
        server.keyed.put("GET api/userv2/getmemberlist", MemberRoutes::memberList);
        server.keyed.put("GET api/user/getmemberlist", MemberRoutes::memberListOld);
        server.keyed.put("GET api/member/getmembercreditlistinfo", r -> {
            creditOf(r);
            JsonObject d = new JsonObject();
            long debtors = r.shop().members.stream().filter(m -> m.sv_mw_credit > 0).count();
            d.addProperty("creditcount", String.valueOf(debtors));
            d.addProperty("creditamount", Shop.round(r.shop().members.stream().mapToDouble(m -> m.sv_mw_credit).sum()));
            d.addProperty("membercount", String.valueOf(r.shop().members.size()));
            d.addProperty("memberamount", Shop.round(r.shop().members.stream().mapToDouble(m -> m.sv_mw_availableamount).sum()));
            return newOk(d);
        });
        server.keyed.put("GET api/userv2/get", r -> {
            creditOf(r);
            return r.shop().memberDetail(r.q("Id", "memberId", "member_id"));
        });
        // handover: the goods sold in the shift, one line per product
        server.keyed.put("GET api/settle/getsaleorderproductdetailed", MemberRoutes::shiftGoods);
        // adding a member: the shop's member filters (levels, groups, tags), custom fields, next card number, add
        server.keyed.put("GET api/userv2/getmemeberfilters", r -> newOk(filters(r)));
        // the same filters in the old form (MemberFilter values), for the SMS screen's member picker
        server.keyed.put("GET api/user/getmemeberfilters", r -> oldOk(filters(r)));
        server.keyed.put("GET api/userv2/getmembercustominfo", r -> newOk(StandInServer.tree(area(r).customFields)));
        // 添加字段 (a list of CustomFieldConfigModel; CustomFieldResult data = the fields added) and its delete (fieldId)
        server.keyed.put("POST api/userv2/addmembercustomfield", MemberRoutes::addCustomFields);
        server.keyed.put("POST api/userv2/updatemembeercustomfielditems", r -> {
            String id = Shop.str(r.obj(), "fieldId");
            return area(r).customFields.removeIf(f -> Shop.str(f, "sv_field_id").equals(id.replaceAll("\\.0$", "")))
                    ? newOk(true) : newErr(0, "字段不存在");
        });
        server.keyed.put("GET api/userv2/getautomaticallygeneratemembercode", r -> newOk(nextCardNo(r.shop())));
        server.keyed.put("POST api/userv2/add", MemberRoutes::addMember);
        // editing a member: is a mobile number free (MobileNumber), the changed member (MemberBean2 DatasBean)
        server.keyed.put("POST api/userv2/isusermoble", r -> mobileFree(r, Shop.str(r.obj(), "mobile")));
        // the tablet's edit dialog asks the same with mobile in the query (BaseJson)
        server.keyed.put("POST api/user/isusermoble", r -> mobileFree(r, r.q("mobile") == null ? "" : r.q("mobile")));
        server.keyed.put("POST api/userv2/update", MemberRoutes::updateMember);
        // 换卡 of a lost card: the whole member (MemberBean2 DatasBean) with its new card number; the card is found again
        server.keyed.put("POST api/user/replacecardno", r -> {
            JsonObject o = updateMember(r);
            if (o.get("succeed").getAsBoolean()) r.shop().member(Shop.str(r.obj(), "member_id")).sv_mr_status = 0;
            return o;
        });
        // 挂失: memberId, LoseBody {name sv_mr_status, value 1}
        server.keyed.put("POST api/userv2/updatememberregister", r -> {
            Shop.Member m = r.shop().member(r.q("memberId"));
            if (m == null) return oldErr("会员不存在", null, true);
            if (!"sv_mr_status".equals(Shop.str(r.obj(), "name"))) return oldErr("不支持修改此字段", null, true);
            m.sv_mr_status = (int) Shop.num(r.obj(), "value");
            return oldOk(m.member_id);
        });
        // 删除: first the member's times-card items with uses left (RechargeBean data; type 3, id = member id), which
        // the screens refuse to delete, then the delete (userId, memberId; Settle)
        server.keyed.put("GET api/userv2/getcharge", r -> {
            JsonArray left = new JsonArray();
            JsonElement all = GoodsRoutes.memberCardUses(r.shop(), r.q("id"));
            if (all.getAsJsonObject().get("data").isJsonArray())
                for (JsonElement e : all.getAsJsonObject().getAsJsonArray("data"))
                    if (Shop.num(e.getAsJsonObject(), "sv_mcc_leftcount") > 0 && e.getAsJsonObject().get("getvalidity").getAsBoolean()) left.add(e);
            return newOk(left);
        });
        server.keyed.put("POST api/userv2/deletemember", r -> {
            Shop.Member m = r.shop().member(Shop.str(r.obj(), "memberId"));
            if (m == null) return oldErr("会员不存在", null, true);
            r.shop().members.remove(m);
            return oldOk(m.member_id);
        });
        // 服务记录 of a member: list (MemberId, TitleName, Page, Size; newest first), one (Id), add, update, delete
        server.keyed.put("GET api/serverecord/get", MemberRoutes::serveRecords);
        server.keyed.put("GET api/serverecord/getinfo", r -> {
            JsonObject rec = serveRecord(r, String.valueOf(r.qi(0, "Id")));
            return rec == null ? newErr(0, "服务记录不存在") : newOk(rec);
        });
        server.keyed.put("POST api/serverecord/add", MemberRoutes::saveServeRecord);
        server.keyed.put("POST api/serverecord/update", MemberRoutes::saveServeRecord);
        server.keyed.put("POST api/serverecord/delete", r -> {
            JsonObject rec = serveRecord(r, Shop.str(r.obj(), "id"));
            if (rec == null) return newErr(0, "服务记录不存在");
            area(r).serveRecords.remove(rec);
            return newOk(Shop.str(rec, "id"));
        });
        // member top-up / deduction / return of balance (RechargeBody; reply Settle, old form)
        server.keyed.put("POST api/rechargeablev2/recharge", MemberRoutes::recharge);
        // the clothing screens' path of the same RechargeBody: the amount comes as sv_mrr_amountbefore (amount + gift)
        server.keyed.put("POST rechargeable", r -> recharge(r, amountOf(r.obj())));
        // a top-up paid by the buyer's code (AppRecharge): an order waiting for its payment, which no provider confirms
        // here; its query answers "等待支付" until the buyer has paid (standin/pay), then tops the member up once.
        // V1 answers the order number as values (BaseJson), V2 as data.serialNumber (BaseResponse)
        server.keyed.put("POST rechargeable/apprecharge", r -> topUpOrder(r, amountOf(r.obj()), false));
        server.keyed.put("POST api/rechargeablev2/apprecharge", r -> topUpOrder(r, r.obj(), true));
        server.keyed.put("GET rechargeable/querymemberrechargeorder", r -> topUpPaid(r, r.q("orderNumber")));
        server.keyed.put("GET api/rechargeablev2/querymemberrechargeorderv2", r -> topUpPaid(r, r.q("OrderNumber")));
        // 撤销 of a top-up (id = recharge_id; RechargeRefundBean): takes the top-up and its gift back off the balance
        server.keyed.put("POST rechargeable/post_cancelto_up", MemberRoutes::cancelTopUp);
        // a member's balance changes (ValueRecordBean): newest first, with the totals in infos
        server.keyed.put("GET api/intelligenv2/getsavingslist", MemberRoutes::savings);
        // the top-up gift rules of the shop: its module of that code, if it has one
        server.keyed.put("GET api/usermoduleconfig/getuserrechargeactivityconfig", r -> {
            JsonArray d = new JsonArray();
            JsonObject m = r.shop().findModule(r.q("moduleCode"));
            if (m != null) d.add(m);
            return newOk(d);
        });
        // points: add (type 1), deduct (0), clear (2); reply NewBaseJson {code, msg, data string}
        server.keyed.put("POST api/member/updateintegralv2", MemberRoutes::updatePoints);
        // points history, newest first (MemberIntegral / IntegralRecord data{list}): V1 of a member (member_id) or all, of a
        // day (1 today, -1 yesterday, 2 this week, 3 date..date2), paged by page/pagesize; V2 of MemberId, PageIndex/PageSize
        server.keyed.put("GET api/member/memberintegralpagelist", r -> {
            String[] days = dayRange(r.qi(0, "day"), r.q("date"), r.q("date2"));
            return pointHistory(r, r.q("member_id"), days[0], days[1], r.qi(1, "page"), r.qi(24, "pagesize", "pageSize"));
        });
        server.keyed.put("GET api/member/memberintegralpagelistv2", r -> pointHistory(r, r.q("MemberId"), null, null,
                r.qi(1, "PageIndex"), r.qi(30, "PageSize")));
        // credit sales (paid "赊账") and their repayment (V2: MemberDebtBean, MemberPayed, BaseJson)
        server.keyed.put("GET api/usersiblingsv2/getarrearslist", MemberRoutes::arrears);
        server.keyed.put("GET api/usersiblingsv2/getrepaymentlist", r -> {
            JsonArray d = new JsonArray();
            for (JsonObject p : area(r).repayments) if (p.get("sv_member_id").getAsString().equals(r.q("MemberId"))) d.add(p);
            return newOk(d);
        });
        server.keyed.put("POST api/usersiblingsv2/repayment", MemberRoutes::repay);
        // gifts for points (GiftsBean data{list}) and exchanging points for them (BaseResonse data true)
        server.keyed.put("GET api/member/getgiftpagelist", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (com.google.gson.JsonElement g : area(r).gifts) all.add(g.getAsJsonObject());
            JsonArray list = new JsonArray();
            Shop.slice(all, r.qi(1, "PageIndex"), r.qi(20, "PageSize")).forEach(list::add);
            JsonObject d = new JsonObject();
            d.addProperty("total", all.size());
            d.add("list", list);
            return newOk(d);
        });
        server.keyed.put("POST api/member/saveexchange", MemberRoutes::exchange);
        // the gifts taken (兑换记录), of a member (MemberId) or all, newest first, paged (ExchangeIntegralRecord data{list})
        server.keyed.put("GET api/member/getgiftexchangepagelist", r -> {
            List<JsonObject> hit = new ArrayList<>();
            for (JsonObject x : area(r).exchanges)
                if (r.q("MemberId") == null || r.q("MemberId").equals(Shop.str(x, "member_id"))) hit.add(0, x);
            JsonArray list = new JsonArray();
            Shop.slice(hit, r.qi(1, "PageIndex"), r.qi(20, "PageSize")).forEach(list::add);
            JsonObject d = new JsonObject();
            d.addProperty("total", hit.size());
            d.add("list", list);
            return newOk(d);
        });
        // member levels (Kotlin client, new form)
        server.keyed.put("GET api/userv2/getmemberlevellist", MemberRoutes::levelList);
        server.keyed.put("POST api/userv2/addlevel", r -> saveLevel(r, r.obj(), true));
        server.keyed.put("POST api/userv2/updatelevel", r -> {
            JsonObject last = newErr(0, "没有要修改的等级");
            if (r.body != null && r.body.isJsonArray())
                for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
                    last = saveLevel(r, e.getAsJsonObject(), false);
                    if (last.get("code").getAsInt() != 1) return last;
                }
            return last;
        });
        server.keyed.put("POST api/userv2/deletelevel", MemberRoutes::deleteLevel);
        server.keyed.put("POST api/userv2/updatememberlevelprice", r -> {
            JsonObject x = area(r).levelExtra.get(r.qi(-1, "id"));
            if (x == null) return newErr(0, "会员等级不存在");
            x.addProperty("sv_grade_price", r.q("jsonStr") == null ? "" : r.q("jsonStr"));
            return newOk(r.q("id"));
        });
        // the tablets' handover bill (HandoverBill, old form) and the goods sold in it (HandoverBillSaleList)
        server.keyed.put("GET intelligent/mrdzd_new", MemberRoutes::handoverBill);
        // 经营概况 and its 对账单 (DailyDataBean): the takings of a day or range
        server.keyed.put("GET intelligent/mrdzd", MemberRoutes::dailyAccount);
        server.keyed.put("GET intelligent/getintelligentsaleslist", MemberRoutes::handoverGoods);
        // business data, 充值报表: the members' top-ups in a date range, summed (ChargeBean) and listed (ChargeRecordBean)
        server.keyed.put("GET intelligent/getsumtop_up_new", r -> {
            List<JsonObject> ups = topUps(r);
            JsonObject v = new JsonObject();
            v.addProperty("all_sv_mw_availableamount", Shop.round(r.shop().members.stream().mapToDouble(m -> m.sv_mw_availableamount).sum()));
            v.addProperty("sumup", Shop.round(ups.stream().mapToDouble(u -> u.get("sv_mrr_money").getAsDouble()).sum()));
            v.addProperty("sumcancel", Shop.round(ups.stream().filter(u -> u.get("sv_mrr_state").getAsBoolean()).mapToDouble(u -> u.get("sv_mrr_money").getAsDouble()).sum()));
            v.add("list", StandInServer.tree(ups));
            return oldOk(v);
        });
        server.keyed.put("GET intelligent/getsavingslist_new", r -> {
            List<JsonObject> ups = topUps(r);
            JsonObject v = new JsonObject();
            v.addProperty("total", ups.size());
            v.addProperty("success", true);
            v.add("dataList", StandInServer.tree(Shop.slice(ups, r.qi(1, "page"), r.qi(10, "pagesize"))));
            return oldOk(v);
        });
        // employees (old form, values = the shop's employees; both clients)
        server.keyed.put("GET system/getemployeepagelist", r -> oldOk(staff(r)));
        // the same employees as salesclerks (SalesclerkBean data{list}: the member filter's 员工, the order search)
        server.keyed.put("GET api/salesclerk/getsalesclerkinfo", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : staff(r)) {
                JsonObject c = new JsonObject();
                c.addProperty("sp_salesclerkid", Shop.str(e.getAsJsonObject(), "sv_employee_id"));
                c.addProperty("sp_salesclerk_name", Shop.str(e.getAsJsonObject(), "sv_employee_name"));
                list.add(c);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return newOk(d);
        });
        // the member list's header (UserData): members, birthdays, member sales and the top spenders
        server.keyed.put("GET api/user/getuser_coutnt", MemberRoutes::memberCounts);
        // a member's purchases (ExpenseBean: values{orderList, rowCount, totalAmount}), both spellings of the path; asked
        // with isAntiSettlement (the retail tablet's 反结账报表) it answers as the bill list does (OrderRoutes.salesReport)
        server.keyed.put("GET intelligent/getintelligentsaleslists", r -> "true".equalsIgnoreCase(r.q("isAntiSettlement"))
                ? OrderRoutes.salesReport(r) : memberSales(r));
        // one member, old form (SingleMemberBean / AssociatorDetail: values = the member)
        server.keyed.put("GET api/user/{id}", r -> {
            String id = r.rawPath.substring(r.rawPath.lastIndexOf('/') + 1);
            if (!id.matches("\\d+")) return newErr(0, "stand-in server has no endpoint GET /" + r.rawPath);
            creditOf(r);
            Shop.Member m = r.shop().member(id);
            return m == null ? oldErr("会员不存在", null, true) : oldOk(r.shop().counted(m));
        });
        // the times cards the shop sells (SubCard2 data / SubCard values: {dataList, total}), from the seeded card products
        server.keyed.put("GET api/cardsetmealv2/getmembercardsetmealrechargeinfo", r -> newOk(cardProducts(r)));
        server.keyed.put("GET api/cardsetmeal/getmembercardsetmealrechargeinfo", r -> oldOk(cardProducts(r)));
        // a member's coupons (old form CouponBean values[], V2 CouponBean2 / CouponBeanKT data[])
        server.keyed.put("GET order/getcouponlistbymemberidorcouponcode", r -> oldOk(memberCoupons(r)));
        server.keyed.put("GET api/userv2/getcouponlistbymemberidorcouponcode", r -> newOk(memberCoupons(r)));
        // a sale that uses a coupon marks it used: the cashier's settle (sv_record_id) and the Kotlin settle (couponRecordIds)
        Function<StandInServer.Req, JsonElement> settle = server.keyed.get("POST order/post_settle");
        server.keyed.put("POST order/post_settle", r -> useCoupons(r, List.of(Shop.str(r.obj(), "sv_record_id")),
                Shop.str(r.obj(), "memberuserid").isEmpty() ? Shop.str(r.obj(), "user_cardno") : Shop.str(r.obj(), "memberuserid"),
                beforeCoupon(r.obj()), true, settle));
        Function<StandInServer.Req, JsonElement> settleKT = server.keyed.get("POST api/settle/settle");
        server.keyed.put("POST api/settle/settle", r -> {
            JsonObject cale = r.obj().has("caleDto") && r.obj().get("caleDto").isJsonObject() ? r.obj().getAsJsonObject("caleDto") : new JsonObject();
            List<String> ids = new ArrayList<>();
            if (cale.has("couponRecordIds") && cale.get("couponRecordIds").isJsonArray())
                for (JsonElement e : cale.getAsJsonArray("couponRecordIds")) ids.add(e.getAsString());
            // the coupon's condition is on the amount before the coupons: the priced cart with its coupons taken off again
            JsonObject priced = r.shop().cale(cale);
            double amount = priced.get("data") instanceof JsonObject d ? Shop.num(d, "dealMoney") + Shop.num(d, "couponMoney") : Shop.num(r.obj(), "dealMoney");
            return useCoupons(r, ids, Shop.str(cale, "memberId"), amount, false, settleKT);
        });
        // SMS to members, V2 path (same MessageBody as api/user/SendSms)
        server.keyed.put("POST api/userv2/sendsms", r -> GoodsRoutes.sendSms(r.shop(), r.obj()));
    }

    /** BaseJson: whether no member has this mobile number. */
    static JsonObject mobileFree(StandInServer.Req r, String mobile) {
        for (Shop.Member m : r.shop().members)
            if (mobile.equals(m.sv_mr_mobile)) return oldErr("该手机号码已经注册", null, true);
        return oldOk(mobile);
    }

    /** Adds each named field that the shop does not have yet; CustomFieldResult data = the fields added. */
    static JsonObject addCustomFields(StandInServer.Req r) {
        Area a = area(r);
        JsonArray added = new JsonArray();
        if (r.body == null || !r.body.isJsonArray()) return newErr(0, "没有要添加的字段");
        for (JsonElement e : r.body.getAsJsonArray()) {
            String name = Shop.str(e.getAsJsonObject(), "sv_field_name").trim();
            if (name.isEmpty()) return newErr(0, "字段名称不能为空");
            if (a.customFields.stream().anyMatch(f -> Shop.str(f, "sv_field_name").equals(name))) return newErr(0, "字段已存在");
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("sv_field_id", a.nextField++);
            f.addProperty("sv_field_name", name);
            f.addProperty("user_id", r.shop().account.user_id);
            f.addProperty("sv_is_active", true);
            f.addProperty("sv_enabled", true);
            f.addProperty("sv_sort", a.customFields.size() + 1);
            f.addProperty("sv_remark", "");
            a.customFields.add(f);
            added.add(f);
        }
        return newOk(added);
    }

    static JsonObject serveRecord(StandInServer.Req r, String id) {
        for (JsonObject rec : area(r).serveRecords) if (Shop.str(rec, "id").equals(id)) return rec;
        return null;
    }

    /** ServiceRecord data{datas, total}: the member's records whose title holds TitleName, newest first, paged. */
    static JsonObject serveRecords(StandInServer.Req r) {
        String member = r.q("MemberId"), title = r.q("TitleName");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject rec : area(r).serveRecords)
            if (Shop.str(rec, "memberId").equals(member) && (title == null || Shop.str(rec, "titleName").contains(title))) hit.add(0, rec);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.add("datas", StandInServer.tree(Shop.slice(hit, r.qi(1, "Page"), r.qi(20, "Size"))));
        return newOk(d);
    }

    /** Adds (memberId) or changes (id) a service record; title and content are required. NewBaseJson data = its id. */
    static JsonObject saveServeRecord(StandInServer.Req r) {
        JsonObject b = r.obj();
        String title = Shop.str(b, "titleName"), content = Shop.str(b, "content");
        if (title.isEmpty() || content.isEmpty()) return newErr(0, "标题和内容不能为空");
        Area a = area(r);
        JsonObject rec;
        if (r.path.endsWith("/add")) {
            Shop.Member m = r.shop().member(Shop.str(b, "memberId"));
            if (m == null) return newErr(0, "会员不存在");
            rec = new JsonObject();
            rec.addProperty("id", a.nextServe++);
            rec.addProperty("memberId", m.member_id);
            rec.addProperty("createTime", Shop.now());
            rec.addProperty("createBy", r.shop().account.sv_employee_name);
            a.serveRecords.add(rec);
        } else if ((rec = serveRecord(r, Shop.str(b, "id"))) == null) return newErr(0, "服务记录不存在");
        rec.addProperty("titleName", title);
        rec.addProperty("content", content);
        rec.addProperty("pictureURL", Shop.str(b, "pictureURL").isEmpty() ? "[]" : Shop.str(b, "pictureURL"));
        return newOk(Shop.str(rec, "id"));
    }

    /** UserData.values: member count, birthdays today and this month, member orders and spending, balances, top 3 spenders. */
    static JsonObject memberCounts(StandInServer.Req r) {
        Shop shop = r.shop();
        java.time.LocalDate today = java.time.LocalDate.now();
        int day = 0, month = 0, orders = 0;
        double spent = 0, balance = 0;
        for (Shop.Member m : shop.members) {
            String b = m.sv_mr_birthday == null ? "" : m.sv_mr_birthday;
            if (b.matches("\\d{4}-\\d{2}-\\d{2}.*") && Integer.parseInt(b.substring(5, 7)) == today.getMonthValue()) {
                month++;
                if (Integer.parseInt(b.substring(8, 10)) == today.getDayOfMonth()) day++;
            }
            balance += m.sv_mw_availableamount;
        }
        for (Shop.Order o : shop.orders)
            if (o.member_id != null) {
                orders++;
                spent += o.order_receivable;
            }
        List<Shop.Member> top = new ArrayList<>(shop.members);
        top.sort(java.util.Comparator.comparingDouble((Shop.Member m) -> m.sv_mw_sumamount).reversed());
        JsonObject v = new JsonObject();
        v.addProperty("usercount", shop.members.size());
        v.addProperty("bircount", day);
        v.addProperty("mbircount", month);
        v.addProperty("ordercount", orders);
        v.addProperty("receivable_count", Shop.round(spent));
        v.addProperty("average", orders == 0 ? 0 : Shop.round(spent / orders));
        v.addProperty("averageUser", String.valueOf(shop.members.isEmpty() ? 0 : Shop.round(spent / shop.members.size())));
        v.addProperty("blanceamount", Shop.round(balance));
        v.add("topUser", StandInServer.GSON.toJsonTree(top.subList(0, Math.min(3, top.size()))));
        return oldOk(v);
    }

    /**
     * The member's (memberId) orders, newest first, by day: 0 today, -1 yesterday, 2 this week, 3 date..date2, 1 this
     * month, other values all. Each order carries its lines in prlist.
     */
    static JsonObject memberSales(StandInServer.Req r) {
        String member = r.q("memberId");
        java.time.LocalDate today = java.time.LocalDate.now();
        String from = null, to = null;
        switch (r.qi(-9, "day")) {
            case 0: from = to = today.toString(); break;
            case -1: from = to = today.minusDays(1).toString(); break;
            case 2: from = today.with(java.time.DayOfWeek.MONDAY).toString(); to = today.toString(); break;
            case 1: from = today.withDayOfMonth(1).toString(); to = today.toString(); break;
            case 3: from = r.q("date"); to = r.q("date2"); break;
            default: break;
        }
        List<JsonObject> hit = new ArrayList<>();
        double total = 0, count = 0;
        for (Shop.Order o : r.shop().orders) {
            if (member != null && !member.equals(o.member_id)) continue;
            if (!Shop.inRange(o.order_datetime, from, to)) continue;
            JsonObject j = new JsonObject();
            j.addProperty("ID", String.valueOf(o.id));
            j.addProperty("sv_order_list_id", o.id); // what 整单退货 returns by (intelligent/returensales_new)
            j.addProperty("order_id", o.order_running_id); // the number the detail shows and reprints
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_money", o.order_receivable);
            j.addProperty("order_receivable", o.order_receivable);
            j.addProperty("order_payment", o.order_payment);
            j.addProperty("numcount", o.numcount);
            // the selling shop (消费门店) and the member's own shop (所属会员门店)
            Shop.Member m = r.shop().member(o.member_id);
            j.addProperty("consumeusername", r.shop().account.sv_us_name);
            j.addProperty("memberuserName", m == null ? r.shop().account.sv_us_name : StockRoutes.storeName(r.shop(), m.user_id));
            j.addProperty("member_id", o.member_id);
            j.addProperty("sv_mr_name", o.sv_mr_name);
            j.addProperty("sv_mr_cardno", m == null ? "" : m.sv_mr_cardno);
            j.addProperty("type", 0);
            JsonArray lines = StandInServer.GSON.toJsonTree(o.list).getAsJsonArray();
            for (JsonElement l : lines) l.getAsJsonObject().addProperty("sv_order_list_id", o.id); // and 单品退货, by the line
            j.add("prlist", lines);
            hit.add(0, j);
            total += o.order_receivable;
            count += o.numcount;
        }
        int size = r.qi(20, "pagesize", "pageSize");
        JsonArray list = new JsonArray();
        Shop.slice(hit, r.qi(1, "page", "PageIndex"), size).forEach(list::add);
        JsonObject v = new JsonObject();
        v.addProperty("rowCount", hit.size());
        v.addProperty("totalAmount", Shop.round(total));
        v.addProperty("productCount", count);
        v.addProperty("pageIndex", Shop.page(r.qi(1, "page", "PageIndex")));
        v.addProperty("pageCount", size <= 0 ? 0 : (hit.size() + size - 1) / size);
        v.add("orderList", list);
        return oldOk(v);
    }

    /** One page (PageIndex, PageSize) of the times cards the shop sells (IsShelves 1: those taken off sale), as the card list rows. */
    static JsonObject cardProducts(StandInServer.Req r) {
        List<JsonObject> hit = new ArrayList<>();
        int status = r.qi(0, "IsShelves") == 1 ? 0 : 1;
        for (JsonObject e : GoodsRoutes.products(r.shop())) {
            if (Shop.num(e, "sv_p_status") != status) continue;
            JsonObject p = e.deepCopy();
            p.remove("items");
            p.addProperty("user_id", r.shop().account.user_id);
            p.addProperty("producttype_id", 2);
            hit.add(p);
        }
        int size = r.qi(20, "PageSize", "pageSize"), page = r.qi(1, "PageIndex", "pageIndex");
        JsonArray list = new JsonArray();
        Shop.slice(hit, page, size).forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("success", true);
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(page));
        d.addProperty("pageSize", size);
        d.addProperty("pageCount", size <= 0 ? 0 : (hit.size() + size - 1) / size);
        d.add("dataList", list);
        return d;
    }

    /** The last day a member's coupon copy can be used: its coupon's end date, or the day it was given plus the coupon's days. */
    static String couponEnd(JsonObject coupon, JsonObject rec) {
        if ((int) Shop.num(coupon, "sv_coupon_termofvalidity_type") == 1)
            return java.time.LocalDate.parse(Shop.str(rec, "sv_creation_date").substring(0, 10))
                    .plusDays((long) Shop.num(coupon, "sv_coupon_numday")) + " 23:59:59";
        String end = Shop.str(coupon, "sv_coupon_enddate");
        return end.length() == 10 ? end + " 23:59:59" : end;
    }

    /** A member's coupon copy with its coupon's fields; sv_use_state 1 once a sale used it. */
    static JsonObject couponRow(Shop shop, JsonObject rec) {
        JsonObject c = GoodsRoutes.coupon(shop, Shop.str(rec, "sv_coupon_id"));
        if (c == null) return null;
        JsonObject o = c.deepCopy();
        for (String k : rec.keySet()) if (!k.equals("sv_coupon_state")) o.add(k, rec.get(k));
        o.addProperty("sv_coupon_code", String.format("Q%08d", (long) Shop.num(rec, "sv_record_id")));
        o.addProperty("sv_use_state", (int) Shop.num(rec, "sv_coupon_state"));
        o.addProperty("sv_coupon_bendate", Shop.str(rec, "sv_creation_date"));
        o.addProperty("sv_coupon_enddate", couponEnd(c, rec));
        return o;
    }

    /**
     * The coupons of a member (memberId / MemberId) or the one of a coupon code (couponCode): by default those not used
     * and not expired; UsingState true lists the used ones.
     */
    static JsonArray memberCoupons(StandInServer.Req r) {
        String member = r.q("memberId", "MemberId"), code = r.q("couponCode");
        boolean used = "true".equalsIgnoreCase(r.q("UsingState"));
        Shop.Member m = r.shop().member(member);
        JsonArray out = new JsonArray();
        for (JsonObject rec : GoodsRoutes.coupons(r.shop()).records) {
            JsonObject o = couponRow(r.shop(), rec);
            if (o == null) continue;
            if (code != null ? !code.equals(Shop.str(o, "sv_coupon_code")) : m == null || !m.member_id.equals(Shop.str(rec, "member_id"))) continue;
            boolean isUsed = Shop.num(rec, "sv_coupon_state") == 1;
            if (used != isUsed || (!used && Shop.str(o, "sv_coupon_enddate").compareTo(Shop.now()) < 0)) continue;
            out.add(o);
        }
        return out;
    }

    /** The cashier settle's receivable before its coupon: cash coupon sv_coupon_amount, discount coupon sv_coupon_discount (x 10). */
    static double beforeCoupon(JsonObject b) {
        double receivable = Shop.num(b, "order_receivable"), discount = Shop.num(b, "sv_coupon_discount");
        return discount > 0 && discount < 100 ? receivable * 100 / discount : receivable + Shop.num(b, "sv_coupon_amount");
    }

    /** The shop's member coupon copy with this sv_record_id, or null. */
    static JsonObject couponRecord(Shop shop, String id) {
        JsonObject rec = null;
        for (JsonObject x : GoodsRoutes.coupons(shop).records) if (Shop.str(x, "sv_record_id").equals(id)) rec = x;
        return rec;
    }

    /** Why the coupon copy can't be used by member m on the amount (not the member's, used, expired, condition not reached), or null. */
    static String couponError(Shop shop, Shop.Member m, JsonObject rec, double amount) {
        JsonObject row = rec == null ? null : couponRow(shop, rec);
        if (row == null || m == null || !m.member_id.equals(Shop.str(rec, "member_id"))) return "优惠券不存在";
        if (Shop.num(rec, "sv_coupon_state") == 1) return "优惠券已使用";
        if (Shop.str(row, "sv_coupon_enddate").compareTo(Shop.now()) < 0) return "优惠券已过期";
        if (amount + 0.005 < Shop.num(row, "sv_coupon_use_conditions")) return "未达到优惠券使用条件";
        return null;
    }

    /**
     * Settles (f) only when each coupon copy (sv_record_id) can be used: the member's, not used, not expired and the
     * amount reaching the coupon's condition; a settled sale marks them used.
     */
    static JsonElement useCoupons(StandInServer.Req r, List<String> ids, String memberKey, double amount, boolean oldForm,
                                  Function<StandInServer.Req, JsonElement> f) {
        Shop shop = r.shop();
        Shop.Member m = shop.member(memberKey);
        List<JsonObject> take = new ArrayList<>();
        for (String id : ids) {
            if (id.isEmpty() || id.equals("0")) continue;
            JsonObject rec = couponRecord(shop, id);
            String err = couponError(shop, m, rec, amount);
            if (err != null) return oldForm ? oldErr(err, null, true) : newErr(0, err);
            take.add(rec);
        }
        JsonElement reply = f.apply(r);
        JsonObject o = reply.getAsJsonObject();
        boolean ok = o.has("succeed") ? o.get("succeed").getAsBoolean() : o.has("code") && o.get("code").getAsInt() == 1;
        if (ok)
            for (JsonObject rec : take) {
                rec.addProperty("sv_coupon_state", 1);
                rec.addProperty("sv_use_date", Shop.now());
            }
        return reply;
    }

    /** The top-ups (sv_mrr_type 0) of the shop's members between date and date2, newest first. */
    static List<JsonObject> topUps(StandInServer.Req r) {
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject rec : area(r).balanceRecords)
            if (rec.get("sv_mrr_type").getAsInt() == 0 && Shop.inRange(Shop.str(rec, "sv_mrr_date"), r.q("date"), r.q("date2"))) hit.add(0, rec);
        return hit;
    }

    /** SaleProductOrderListRespondBean.data: the goods of the shift's orders, summed per product. */
    static JsonObject shiftGoods(StandInServer.Req r) {
        List<Shop.Order> shift = r.shop().shiftOrders(r.q("startDate"), r.q("endDate"), new String[2]);
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        double num = 0, money = 0;
        for (Shop.Order o : shift)
            for (Shop.Line l : o.list) {
                JsonObject p = byProduct.computeIfAbsent(l.product_id + "|" + l.product_name, k -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("product_name", l.product_name);
                    j.addProperty("sv_p_barcode", l.sv_p_barcode);
                    j.addProperty("current_sale_num", 0.0);
                    j.addProperty("current_sale_total", 0.0);
                    return j;
                });
                p.addProperty("current_sale_num", p.get("current_sale_num").getAsDouble() + l.product_num);
                p.addProperty("current_sale_total", Shop.round(p.get("current_sale_total").getAsDouble() + l.product_total));
                num += l.product_num;
                money += l.product_total;
            }
        JsonArray list = new JsonArray();
        byProduct.values().forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("current_Total_num", num);
        d.addProperty("current_total_money", Shop.round(money));
        d.add("list", list);
        return newOk(d);
    }

    /**
     * A balance change of a member (RechargeBody): sv_mrr_type 0 tops up sv_mrr_money plus the gift
     * sv_mrr_present, 1 deducts and 5 returns sv_mrr_money to the customer; the latter two need the
     * balance. Records the change; values is the serial number.
     */
    static JsonObject recharge(StandInServer.Req r) {
        return recharge(r, r.obj());
    }

    static JsonObject recharge(StandInServer.Req r, JsonObject b) {
        Shop.Member m = r.shop().member(Shop.str(b, "member_id"));
        if (m == null) return oldErr("会员不存在", null, true);
        if (m.sv_mr_status == 1) return oldErr("会员卡已挂失", null, true);
        int type = (int) Shop.num(b, "sv_mrr_type");
        double money = Shop.round(Shop.num(b, "sv_mrr_money")), present = Shop.round(Math.max(0, Shop.num(b, "sv_mrr_present")));
        if (money <= 0) return oldErr("金额必须大于0", null, true);
        double before = m.sv_mw_availableamount, change;
        if (type == 0) change = money + present;
        else if (type == 1 || type == 5) {
            if (m.sv_mw_availableamount + 1e-9 < money) return oldErr("余额不足", null, true);
            change = -money;
        } else return oldErr("不支持的充值类型: " + type, null, true);
        m.sv_mw_availableamount = Shop.round(before + change);
        Area a = area(r);
        JsonObject rec = new JsonObject();
        String serial = "CZ" + System.currentTimeMillis() + a.nextRecord;
        rec.addProperty("recharge_id", a.nextRecord++);
        rec.addProperty("sv_serialnumber", serial);
        String operator = Shop.str(b, "sv_mrr_operator");
        rec.addProperty("sv_mrr_operator", operator);
        rec.addProperty("sv_employee_name", r.shop().account.sv_employee_name);
        for (com.google.gson.JsonElement e : a.employees)
            if (Shop.str(e.getAsJsonObject(), "sv_employee_id").equals(operator))
                rec.addProperty("sv_employee_name", Shop.str(e.getAsJsonObject(), "sv_employee_name"));
        rec.addProperty("consumeusername", r.shop().account.sv_us_name);
        rec.addProperty("sv_mr_cardno", m.sv_mr_cardno);
        rec.addProperty("member_id", m.member_id);
        rec.addProperty("sv_mr_name", m.sv_mr_name);
        rec.addProperty("sv_mrr_type", type);
        rec.addProperty("sv_mrr_money", money);
        rec.addProperty("sv_mrr_present", type == 0 ? present : 0);
        rec.addProperty("sv_mrr_amountbefore", before);
        rec.addProperty("sv_mrr_amountafter", m.sv_mw_availableamount);
        rec.addProperty("sv_mrr_payment", Shop.str(b, "sv_mrr_payment"));
        rec.addProperty("sv_mrr_desc", Shop.str(b, "sv_mrr_desc"));
        rec.addProperty("sv_mrr_date", Shop.now());
        rec.addProperty("sv_mrr_state", false); // true once cancelled
        a.balanceRecords.add(rec);
        return oldOk(serial);
    }

    /** The clothing screens' RechargeBody with its amount as sv_mrr_money, where it came as sv_mrr_amountbefore (amount + gift). */
    static JsonObject amountOf(JsonObject body) {
        JsonObject b = body.deepCopy();
        if (Shop.num(b, "sv_mrr_money") <= 0)
            b.addProperty("sv_mrr_money", Shop.round(Shop.num(b, "sv_mrr_amountbefore") - Math.max(0, Shop.num(b, "sv_mrr_present"))));
        return b;
    }

    /** A top-up (type 0) of a member paid by the buyer's code (authcode): a payment of the shop that waits for the buyer. */
    static JsonObject topUpOrder(StandInServer.Req r, JsonObject b, boolean v2) {
        Shop.Member m = r.shop().member(Shop.str(b, "member_id"));
        if (m == null) return oldErr("会员不存在", null, true);
        if (m.sv_mr_status == 1) return oldErr("会员卡已挂失", null, true);
        if ((int) Shop.num(b, "sv_mrr_type") != 0) return oldErr("在线支付只能充值", null, true);
        if (Shop.num(b, "sv_mrr_money") <= 0) return oldErr("金额必须大于0", null, true);
        if (Shop.str(b, "authcode").isEmpty()) return oldErr("付款码不能为空", null, true);
        CashierRoutes.Payment p = CashierRoutes.newPayment(r.shop(), Shop.str(b, "sv_mrr_payment"), b);
        p.money = Shop.round(Shop.num(b, "sv_mrr_money"));
        p.authcode = Shop.str(b, "authcode");
        JsonObject o = oldErr("等待支付：待买家支付", "USERPAYING", false);
        if (v2) {
            JsonObject d = new JsonObject();
            d.addProperty("serialNumber", p.id);
            o.add("data", d);
            o.addProperty("msg", "等待支付：待买家支付");
        } else o.addProperty("values", p.id);
        return o;
    }

    /** The state of a top-up order: waiting until its buyer paid; once paid the member is topped up (the first query after). */
    static JsonObject topUpPaid(StandInServer.Req r, String id) {
        CashierRoutes.Payment p = id == null ? null : CashierRoutes.PAYMENTS.getOrDefault(r.shop(), Map.of()).get(id);
        if (p == null || !p.order.has("member_id")) return oldErr("充值订单不存在", null, true);
        if (!"paid".equals(p.state)) return oldErr("等待支付", "USERPAYING", false);
        if (!p.order.has("sv_serialnumber")) {
            JsonObject done = recharge(r, p.order);
            if (!done.get("succeed").getAsBoolean()) return done;
            p.order.add("sv_serialnumber", done.get("values"));
        }
        return oldOk(p.id);
    }

    /**
     * Cancels a top-up (sv_mrr_type 0) not cancelled yet: a scan payment's refund needs the shop's refund password when
     * it has one on (refundPassword, MD5 upper case); the member's balance must still hold the top-up and its gift.
     */
    static JsonObject cancelTopUp(StandInServer.Req r) {
        JsonObject rec = null;
        for (JsonObject x : area(r).balanceRecords) if (Shop.str(x, "recharge_id").equals(String.valueOf(r.qi(-1, "id")))) rec = x;
        if (rec == null || (int) Shop.num(rec, "sv_mrr_type") != 0) return oldErr("充值记录不存在", null, true);
        if (rec.get("sv_mrr_state").getAsBoolean()) return oldErr("该充值已撤销", null, true);
        String pwd = OrderRoutes.refundPassword(r.shop());
        if (List.of("支付宝", "微信", "微信支付").contains(Shop.str(rec, "sv_mrr_payment")) && pwd != null && !pwd.isEmpty()
                && !pwd.equalsIgnoreCase(r.q("refundPassword") == null ? "" : r.q("refundPassword")))
            return oldErr("退款密码错误", null, true);
        Shop.Member m = r.shop().member(Shop.str(rec, "member_id"));
        double back = Shop.round(Shop.num(rec, "sv_mrr_money") + Shop.num(rec, "sv_mrr_present"));
        if (m == null) return oldErr("会员不存在", null, true);
        if (m.sv_mw_availableamount + 1e-9 < back) return oldErr("会员余额不足，无法撤销", null, true);
        m.sv_mw_availableamount = Shop.round(m.sv_mw_availableamount - back);
        rec.addProperty("sv_mrr_state", true);
        return oldOk(Shop.str(rec, "sv_serialnumber"));
    }

    /** The shop's member filters: its levels (getUserLevel), groups and tags (none), and its points-for-cash setting (sv_uc_dixian). */
    static JsonObject filters(StandInServer.Req r) {
        JsonObject d = new JsonObject();
        JsonArray levels = new JsonArray();
        for (Shop.Level l : r.shop().levels) levels.add(levelJson(area(r), r.shop(), l));
        d.add("getUserLevel", levels);
        d.add("getMembergroup", new JsonArray());
        d.add("getSv_membertag", new JsonArray());
        d.add("sv_uc_dixian", r.shop().userconfig().get("sv_uc_dixian"));
        return d;
    }

    static JsonObject levelJson(Area a, Shop shop, Shop.Level l) {
        JsonObject j = StandInServer.GSON.toJsonTree(l).getAsJsonObject();
        a.levelExtra.getOrDefault(l.memberlevel_id, new JsonObject()).entrySet().forEach(e -> j.add(e.getKey(), e.getValue()));
        j.addProperty("count", shop.members.stream().filter(m -> m.memberlevel_id == l.memberlevel_id).count());
        return j;
    }

    /** MemberLevelRespondBean.data: {total, datas} one page of the shop's levels by their point range. */
    static JsonObject levelList(StandInServer.Req r) {
        Area a = area(r);
        List<JsonObject> all = new ArrayList<>();
        for (Shop.Level l : r.shop().levels) all.add(levelJson(a, r.shop(), l));
        all.sort(java.util.Comparator.comparingInt(j -> j.get("sv_ml_initpoint").getAsInt()));
        JsonArray datas = new JsonArray();
        Shop.slice(all, r.qi(1, "pageIndex"), r.qi(20, "pageSize")).forEach(datas::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("datas", datas);
        return newOk(d);
    }

    /**
     * Adds or changes a level (AddMemberLevelRequestBeanKT): the name must be given and unique, the
     * discount within 0.01..10, the point range ordered and not overlapping another level's.
     */
    static JsonObject saveLevel(StandInServer.Req r, JsonObject b, boolean add) {
        Shop shop = r.shop();
        Area a = area(r);
        String name = Shop.str(b, "sv_ml_name");
        double discount = Shop.num(b, "sv_ml_commondiscount");
        int from = (int) Shop.num(b, "sv_ml_initpoint"), to = (int) Shop.num(b, "sv_ml_endpoint");
        int id = (int) Shop.num(b, "memberlevel_id");
        Shop.Level level = add ? new Shop.Level() : shop.level(id);
        if (level == null) return newErr(0, "会员等级不存在");
        if (name.isEmpty()) return newErr(0, "请输入等级名称");
        if (discount < 0.01 || discount > 10) return newErr(0, "折扣范围在0.01~10之间");
        if (from < 0 || to < from) return newErr(0, "积分区间不正确");
        for (Shop.Level o : shop.levels) {
            if (o == level) continue;
            if (o.sv_ml_name.equals(name)) return newErr(0, "等级名称已存在");
            JsonObject x = a.levelExtra.get(o.memberlevel_id);
            if (x != null && from <= x.get("sv_ml_endpoint").getAsInt() && to >= x.get("sv_ml_initpoint").getAsInt())
                return newErr(0, "积分区间与" + o.sv_ml_name + "重叠");
        }
        if (add) {
            level.memberlevel_id = shop.levels.stream().mapToInt(l -> l.memberlevel_id).max().orElse(0) + 1;
            shop.levels.add(level);
        }
        level.sv_ml_name = name;
        level.sv_ml_commondiscount = discount;
        JsonObject x = a.levelExtra.computeIfAbsent(level.memberlevel_id, k -> new JsonObject());
        x.addProperty("sv_ml_initpoint", from);
        x.addProperty("sv_ml_endpoint", to);
        x.addProperty("sv_discount_config", Shop.str(b, "sv_discount_config"));
        if (b.has("sv_grade_price")) x.addProperty("sv_grade_price", Shop.str(b, "sv_grade_price"));
        for (Shop.Member m : shop.members)
            if (m.memberlevel_id == level.memberlevel_id) {
                m.sv_ml_name = name;
                m.sv_ml_commondiscount = discount;
            }
        return newOk(String.valueOf(level.memberlevel_id));
    }

    /** A level that members still hold can't be deleted. */
    static JsonObject deleteLevel(StandInServer.Req r) {
        Shop shop = r.shop();
        Shop.Level l = shop.level(r.qi(-1, "id"));
        if (l == null) return newErr(0, "会员等级不存在");
        if (shop.members.stream().anyMatch(m -> m.memberlevel_id == l.memberlevel_id)) return newErr(0, "该等级下还有会员，不能删除");
        shop.levels.remove(l);
        area(r).levelExtra.remove(l.memberlevel_id);
        return newOk(String.valueOf(l.memberlevel_id));
    }

    static JsonObject pointRecord(Area a, Shop.Member m, int type, double change, String reason) {
        JsonObject rec = new JsonObject();
        rec.addProperty("id", a.nextRecord++);
        rec.addProperty("member_id", m.member_id);
        rec.addProperty("sv_mr_name", m.sv_mr_name);
        rec.addProperty("sv_mpr_type", type);
        rec.addProperty("sv_mpr_integral", change);
        rec.addProperty("sv_mw_availablepoint", m.sv_mw_availablepoint);
        rec.addProperty("sv_mpr_reason", reason);
        rec.addProperty("sv_mpr_date", Shop.now());
        a.pointRecords.add(rec);
        return rec;
    }

    /**
     * A page of the point changes (of one member if given) between from and to, newest first: before, after, the
     * change as a number (sv_mpr_pointdif) and a reason that says a deduction (扣除) or clearing (清零), as the lists
     * take the sign from it; sv_mpr_type 1 is a deduction.
     */
    static JsonObject pointHistory(StandInServer.Req r, String memberId, String from, String to, int page, int size) {
        Shop.Member only = memberId == null ? null : r.shop().member(memberId);
        if (memberId != null && only == null) return newErr(0, "会员不存在");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject rec : area(r).pointRecords) {
            if (only != null && !only.member_id.equals(Shop.str(rec, "member_id"))) continue;
            if (!Shop.inRange(Shop.str(rec, "sv_mpr_date"), from, to)) continue;
            Shop.Member m = r.shop().member(Shop.str(rec, "member_id"));
            double change = Shop.num(rec, "sv_mpr_integral"), after = Shop.num(rec, "sv_mw_availablepoint");
            String reason = Shop.str(rec, "sv_mpr_reason"), kind = Shop.num(rec, "sv_mpr_type") == 2 ? "积分清零" : change < 0 ? "扣除积分" : "增加积分";
            JsonObject j = new JsonObject();
            j.addProperty("pointrecord_id", rec.get("id").getAsInt());
            j.addProperty("member_id", m.member_id);
            j.addProperty("user_id", r.shop().account.user_id);
            j.addProperty("sv_mr_name", m.sv_mr_name);
            j.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            j.addProperty("sv_mr_mobile", m.sv_mr_mobile);
            j.addProperty("sv_mpr_type", change < 0 ? 1 : 0);
            j.addProperty("sv_mpr_pointbefore", (int) (after - change));
            j.addProperty("sv_mpr_pointafter", (int) after);
            j.addProperty("sv_mpr_pointdif", (int) Math.abs(change));
            j.addProperty("sv_mpr_reason", reason.isEmpty() ? kind : reason.startsWith(kind) ? reason : kind + "：" + reason);
            j.addProperty("sv_mpr_date", Shop.str(rec, "sv_mpr_date"));
            j.addProperty("consumeuserid", r.shop().account.user_id);
            j.addProperty("consumeusername", r.shop().account.sv_us_name);
            j.addProperty("sv_mw_availablepoint", m.sv_mw_availablepoint);
            hit.add(0, j);
        }
        JsonArray list = new JsonArray();
        Shop.slice(hit, page, size).forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(page));
        d.addProperty("pageSize", size);
        d.add("list", list);
        return newOk(d);
    }

    /** Changes a member's available points: type 1 adds, 0 deducts (no more than held), 2 clears them. */
    static JsonObject updatePoints(StandInServer.Req r) {
        JsonObject b = r.obj();
        Shop.Member m = r.shop().member(Shop.str(b, "memberId"));
        if (m == null) return newErr(0, "会员不存在");
        if (!b.has("type")) return newErr(0, "请选择积分变动类型");
        int type = (int) Shop.num(b, "type");
        double points = Math.floor(Shop.num(b, "integral")), change;
        if (type == 2) change = -m.sv_mw_availablepoint;
        else if (points <= 0) return newErr(0, "积分数额必须大于0");
        else if (type == 1) change = points;
        else if (type == 0) {
            if (points > m.sv_mw_availablepoint) return newErr(0, "剩余积分不足");
            change = -points;
        } else return newErr(0, "不支持的积分变动类型: " + type);
        m.sv_mw_availablepoint += change;
        if (type == 1) m.sv_mw_sumpoint += change;
        if (type == 0) m.sv_mw_sumExpensePoint -= change;
        pointRecord(area(r), m, type, change, Shop.str(b, "svMprReason"));
        return newOk(String.valueOf(m.sv_mw_availablepoint));
    }

    static final String CREDIT = "赊账";

    /** What a member still owes on an order: the part paid "赊账" less what was repaid. */
    static double credited(Shop.Order o) {
        return (CREDIT.equals(o.order_payment) ? o.net1() : 0) + (CREDIT.equals(o.order_payment2) ? o.order_money2 : 0);
    }

    static double owed(Area a, Shop.Order o) {
        double credit = credited(o);
        for (JsonObject p : a.repayments) if (p.get("sv_order_id").getAsString().equals(String.valueOf(o.id))) credit -= p.get("sv_money").getAsDouble();
        return Shop.round(credit);
    }

    /** The member's credit sales that are not fully repaid (MemberDebtBean.data). */
    static JsonObject arrears(StandInServer.Req r) {
        Area a = area(r);
        Shop.Member m = r.shop().member(r.q("MemberId"));
        if (m == null) return newErr(0, "会员不存在");
        JsonArray d = new JsonArray();
        for (Shop.Order o : r.shop().orders) {
            if (!m.member_id.equals(o.member_id)) continue;
            double owed = owed(a, o);
            if (owed <= 0) continue;
            double credited = credited(o);
            JsonObject j = new JsonObject();
            j.addProperty("order_id", o.id);
            j.addProperty("sv_mw_order_id", o.id);
            j.addProperty("order_running_id", o.order_running_id);
            j.addProperty("order_datetime", o.order_datetime);
            j.addProperty("order_payment", o.order_payment);
            j.addProperty("order_money", o.order_money);
            j.addProperty("order_payment2", o.order_payment2);
            j.addProperty("order_money2", Shop.round(credited)); // the part of the sale on credit (赊账金额)
            j.addProperty("order_operator", o.order_operator);
            j.addProperty("sv_credit_money", owed);
            j.addProperty("repayment_money", Shop.round(credited - owed));
            j.addProperty("sv_is_repayment", false);
            j.addProperty("sv_member_id", m.member_id);
            j.addProperty("sv_mr_name", m.sv_mr_name);
            j.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            j.addProperty("sv_mr_mobile", m.sv_mr_mobile);
            j.addProperty("user_id", m.user_id);
            d.add(j);
        }
        return newOk(d);
    }

    /**
     * Repays credit sales (a list of RepaymentBean): each amount must be positive and no more than
     * is owed on its order, which must be the member's; "储值卡" takes it from the balance. All or none.
     */
    static JsonObject repay(StandInServer.Req r) {
        Area a = area(r);
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) return oldErr("请选择还款的欠单", null, true);
        List<Object[]> plan = new ArrayList<>();
        Map<Shop.Member, Double> fromBalance = new HashMap<>();
        for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Shop.Member m = r.shop().member(Shop.str(b, "memberid"));
            if (m == null) return oldErr("会员不存在", null, true);
            Shop.Order order = null;
            for (Shop.Order o : r.shop().orders) if (String.valueOf(o.id).equals(Shop.str(b, "orderId"))) order = o;
            if (order == null || !m.member_id.equals(order.member_id)) return oldErr("欠单不存在", null, true);
            double money = Shop.round(Shop.num(b, "sv_money") > 0 ? Shop.num(b, "sv_money") : Shop.num(b, "money"));
            if (money <= 0) continue;
            if (money > owed(a, order) + 1e-9) return oldErr("还款金额超过欠款金额", null, true);
            String method = Shop.str(b, "sv_payment_method_name");
            if (Shop.BALANCE_PAYMENTS.contains(method)) fromBalance.merge(m, money, Double::sum);
            plan.add(new Object[]{m, order, money, b});
        }
        if (plan.isEmpty()) return oldErr("还款金额必须大于0", null, true);
        for (Map.Entry<Shop.Member, Double> f : fromBalance.entrySet())
            if (f.getKey().sv_mw_availableamount + 1e-9 < f.getValue()) return oldErr("储值余额不足", null, true);
        for (Map.Entry<Shop.Member, Double> f : fromBalance.entrySet())
            f.getKey().sv_mw_availableamount = Shop.round(f.getKey().sv_mw_availableamount - f.getValue());
        for (Object[] p : plan) {
            Shop.Member m = (Shop.Member) p[0];
            Shop.Order o = (Shop.Order) p[1];
            JsonObject b = (JsonObject) p[3];
            JsonObject rec = new JsonObject();
            rec.addProperty("sv_pay_record_id", a.nextRecord++);
            rec.addProperty("sv_payment_method_name", Shop.str(b, "sv_payment_method_name"));
            rec.addProperty("sv_note", Shop.str(b, "sv_note"));
            rec.addProperty("sv_money", (double) p[2]);
            rec.addProperty("sv_credit_money", owed(a, o));
            rec.addProperty("sv_member_id", m.member_id);
            rec.addProperty("sv_order_id", String.valueOf(o.id));
            rec.addProperty("sv_operator", r.shop().account.sv_employee_name);
            rec.addProperty("sv_date", Shop.now());
            a.repayments.add(rec);
        }
        return oldOk(plan.size());
    }

    /** A screen's day key as {from, to}: 1 today, -1 yesterday, 2 this week, 3 start..end; other values: all (nulls). */
    static String[] dayRange(int day, String start, String end) {
        java.time.LocalDate today = java.time.LocalDate.now();
        switch (day) {
            case 1: return new String[] {today.toString(), today.toString()};
            case -1: return new String[] {today.minusDays(1).toString(), today.minusDays(1).toString()};
            case 2: return new String[] {today.with(java.time.DayOfWeek.MONDAY).toString(), today.toString()};
            case 3: return new String[] {start, end};
            default: return new String[2];
        }
    }

    static JsonObject savings(StandInServer.Req r) {
        Shop.Member m = r.shop().member(r.q("MemberId"));
        if (m == null) return newErr(0, "会员不存在");
        // the screens' Day as the points history's day; 3: StartTime..EndTime (to the minute)
        String end = r.q("EndTime");
        String[] days = dayRange(r.qi(0, "Day"), r.q("StartTime"), end == null ? null : end + ":59");
        List<JsonObject> hit = new ArrayList<>();
        double recharged = 0, given = 0, spent = 0;
        for (JsonObject rec : area(r).balanceRecords) {
            if (!rec.get("member_id").getAsString().equals(m.member_id)) continue;
            if (!Shop.inRange(Shop.str(rec, "sv_mrr_date"), days[0], days[1])) continue;
            hit.add(0, rec);
            if (rec.get("sv_mrr_type").getAsInt() == 0) {
                recharged += rec.get("sv_mrr_money").getAsDouble();
                given += rec.get("sv_mrr_present").getAsDouble();
            } else spent += rec.get("sv_mrr_money").getAsDouble();
        }
        JsonObject infos = new JsonObject();
        infos.addProperty("Balance", m.sv_mw_availableamount);
        infos.addProperty("RechargeSum", Shop.round(recharged));
        infos.addProperty("GiveSum", Shop.round(given));
        infos.addProperty("ConsumptionAmount", Shop.round(spent));
        infos.addProperty("DateTime", Shop.now());
        JsonArray datas = new JsonArray();
        Shop.slice(hit, r.qi(1, "PageIndex"), r.qi(20, "PageSize")).forEach(datas::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.add("infos", infos);
        d.add("datas", datas);
        return newOk(d);
    }

    /** The next free card number of the form M0001. */
    static String nextCardNo(Shop shop) {
        int n = 1;
        for (Shop.Member m : shop.members)
            if (m.sv_mr_cardno != null && m.sv_mr_cardno.matches("M\\d+")) n = Math.max(n, Integer.parseInt(m.sv_mr_cardno.substring(1)) + 1);
        return String.format("M%04d", n);
    }

    /**
     * A new member (MemberBody): card number, name and mobile are required and card number and
     * mobile must be unused; the level must exist; an opening top-up (sv_mrr_money plus the gift
     * sv_mrr_present) becomes the balance and is recorded.
     */
    static JsonObject addMember(StandInServer.Req r) {
        JsonObject b = r.obj();
        Shop shop = r.shop();
        String card = Shop.str(b, "sv_mr_cardno"), name = Shop.str(b, "sv_mr_name"), mobile = Shop.str(b, "sv_mr_mobile");
        if (card.isEmpty() || name.isEmpty() || mobile.isEmpty()) return oldErr("卡号、姓名和手机号不能为空", null, true);
        for (Shop.Member m : shop.members) {
            if (card.equals(m.sv_mr_cardno)) return oldErr("会员卡号已存在", null, true);
            if (mobile.equals(m.sv_mr_mobile)) return oldErr("该手机号码已经注册", null, true);
        }
        Shop.Level level = shop.level((int) Shop.num(b, "memberlevel_id"));
        if (level == null) return oldErr("请选择会员等级", null, true);
        double money = Shop.round(Shop.num(b, "sv_mrr_money")), present = Shop.round(Shop.num(b, "sv_mrr_present"));
        if (money < 0 || present < 0) return oldErr("开卡金额不能为负", null, true);
        Shop.Member m = new Shop.Member();
        m.member_id = String.valueOf(shop.members.stream().mapToInt(x -> Integer.parseInt(x.member_id)).max().orElse(5000) + 1);
        m.user_id = shop.account.user_id;
        m.sv_mr_cardno = card;
        m.sv_mr_name = name;
        m.sv_mr_mobile = mobile;
        m.sv_mr_pwd = Shop.str(b, "sv_mr_pwd");
        m.sv_mr_birthday = birthday(Shop.str(b, "sv_mr_birthday"));
        m.sv_mr_nick = Shop.str(b, "sv_mr_nick");
        m.sv_mr_deadline = Shop.str(b, "sv_mr_deadline");
        m.sv_mr_headimg = Shop.str(b, "sv_mr_headimg");
        m.sv_mr_address = Shop.str(b, "sv_mr_address");
        m.sv_recommended_peoplename = Shop.str(b, "sv_recommended_peoplename");
        m.sv_recommended_peopleid = Shop.str(b, "sv_recommended_peopleid");
        m.sv_mr_adddate = Shop.now();
        m.memberlevel_id = level.memberlevel_id;
        m.sv_ml_name = level.sv_ml_name;
        m.sv_ml_commondiscount = level.sv_ml_commondiscount;
        shop.members.add(m);
        JsonObject x = memberExtra(area(r), m.member_id);
        x.addProperty("sv_mr_creator", Shop.str(b, "sv_operator"));
        x.addProperty("sv_registration", (int) Shop.num(b, "sv_registration"));
        x.addProperty("membergroup_id", (int) Shop.num(b, "membergroup_id"));
        if (money + present > 0) {
            JsonObject top = new JsonObject();
            top.addProperty("member_id", m.member_id);
            top.addProperty("sv_mrr_type", 0);
            top.addProperty("sv_mrr_money", money > 0 ? money : present);
            top.addProperty("sv_mrr_present", money > 0 ? present : 0);
            top.addProperty("sv_mrr_payment", Shop.str(b, "sv_mrr_payment"));
            top.addProperty("sv_mrr_operator", Shop.str(b, "sv_operator"));
            top.addProperty("sv_mrr_desc", "开卡充值");
            recharge(r, top);
        }
        return oldOk(m.member_id);
    }

    /** A birthday kept as a date, yyyy-MM-dd, from the forms' picked 1993-4-7 too; none (or not a date) as sent. */
    static String birthday(String b) {
        try {
            return java.time.LocalDate.parse(b.split(" ")[0], java.time.format.DateTimeFormatter.ofPattern("y-M-d")).toString();
        } catch (java.time.format.DateTimeParseException e) {
            return b;
        }
    }

    /** Payment name to the letter the handover bill uses: x cash, w WeChat, z Alipay, y bank card. */
    static String payLetter(String payment) {
        if (payment == null) return null;
        if (payment.contains("现金")) return "x";
        if (payment.contains("微信")) return "w";
        if (payment.contains("支付宝")) return "z";
        if (payment.contains("银行")) return "y";
        return null;
    }

    static void add(JsonObject o, String key, double v) {
        o.addProperty(key, Shop.round((o.has(key) ? o.get(key).getAsDouble() : 0) + v));
    }

    /**
     * The handover bill of the shift (day "" = since the last handover, "-2" = date..date2): walk-in
     * sales by payment in s?receivable (cash also in sxreceivablebalance_new), member sales in
     * ?receivable (cash in xreceivablebalance_new), top-ups in ?money, with their totals.
     */
    static JsonObject handoverBill(StandInServer.Req r) {
        boolean range = "-2".equals(r.q("day"));
        String[] bounds = new String[2];
        List<Shop.Order> shift = r.shop().shiftOrders(range ? r.q("date") : null, range ? r.q("date2") : null, bounds);
        JsonObject v = new JsonObject();
        v.add("list", takings(r, shift, bounds));
        v.getAsJsonObject("list").addProperty("sv_store_cashmoney", r.shop().reserveCash); // the shift's 备用金 the till set
        v.addProperty("startDate", bounds[0]);
        v.addProperty("endDate", bounds[1]);
        return oldOk(v);
    }

    /** The handover bill's sums (HandoverBill list, DailyDataBean values) of the sales orders and of the top-ups between bounds. */
    static JsonObject takings(StandInServer.Req r, List<Shop.Order> shift, String[] bounds) {
        JsonObject l = new JsonObject();
        for (String k : new String[]{"xk_receivable", "hy_receivable", "viptotal", "generalIncome", "qtotal", "sxreceivable",
                "swreceivable", "szreceivable", "syreceivable", "xreceivable", "wreceivable", "zreceivable", "yreceivable",
                "sxreceivablebalance_new", "xreceivablebalance_new", "xmoney", "wmoney", "zmoney", "ymoney", "sv_store_cashmoney"})
            l.addProperty(k, 0.0);
        for (Shop.Order o : shift) {
            boolean member = o.member_id != null;
            add(l, member ? "hy_receivable" : "xk_receivable", o.order_receivable);
            add(l, "generalIncome", o.order_receivable);
            add(l, "round_amount", o.free_change); // 抹零
            String[][] pays = {{o.order_payment, String.valueOf(o.net1())}, {o.order_payment2, String.valueOf(o.order_money2)}};
            for (String[] p : pays) {
                String k = payLetter(p[0]);
                double v = Double.parseDouble(p[1]);
                if (k == null || v == 0) continue;
                add(l, (member ? "" : "s") + k + "receivable", v);
                if (k.equals("x")) add(l, (member ? "" : "s") + "xreceivablebalance_new", v);
            }
        }
        double topUps = 0;
        for (JsonObject rec : area(r).balanceRecords) {
            String t = rec.get("sv_mrr_date").getAsString();
            if (rec.get("sv_mrr_type").getAsInt() != 0 || !Shop.inRange(t, bounds[0], bounds[1])) continue;
            String k = payLetter(rec.get("sv_mrr_payment").getAsString());
            double v = rec.get("sv_mrr_money").getAsDouble();
            topUps += v;
            if (k != null) add(l, k + "money", v);
        }
        add(l, "viptotal", topUps);
        add(l, "qtotal", topUps);
        add(l, "generalIncome", topUps);
        l.addProperty("orderNumber", shift.size());
        l.add("bulkguestRefund_list", new JsonArray());
        l.add("memberfund", new JsonArray());
        return l;
    }

    /**
     * The daily account (DailyDataBean values) of day 1 or 0 today, -1 yesterday, 7 this week, -2 date..date2: the
     * handover bill's sums of its sales and top-ups, with the walk-in and member sales counted (individual,
     * userindividual), stored value (creceivable) and credit (sszreceivable) taken, the discounts, the sales settled free
     * (free_amount, as the daily bill's 免单) and the top-ups by payment.
     */
    static JsonObject dailyAccount(StandInServer.Req r) {
        java.time.LocalDate today = java.time.LocalDate.now(), first = today;
        switch (String.valueOf(r.q("day"))) {
            case "-1": first = today = today.minusDays(1); break;
            case "7": first = today.with(java.time.DayOfWeek.MONDAY); break;
            default:
        }
        String[] bounds = "-2".equals(r.q("day")) ? new String[]{r.q("date"), r.q("date2")} : new String[]{first + " 00:00:00", today + " 23:59:59"};
        List<Shop.Order> orders = OrderRoutes.ordersIn(r.shop(), bounds[0], bounds[1]);
        JsonObject l = takings(r, orders, bounds);
        int members = 0, sales = 0;
        for (String k : new String[]{"discount_amount", "free_amount"}) l.addProperty(k, 0.0);
        for (Shop.Order o : orders) {
            if (o.order_receivable < 0) continue; // a return order
            sales++;
            if (o.member_id != null) members++;
            add(l, OrderRoutes.settledFree(o) ? "free_amount" : "discount_amount", OrderRoutes.discount(o));
            storedOrCredit(l, o.order_payment, o.net1());
            storedOrCredit(l, o.order_payment2, o.order_money2);
        }
        l.addProperty("individual", sales - members);
        l.addProperty("userindividual", members);
        Map<String, Integer> ups = new LinkedHashMap<>();
        for (JsonObject rec : OrderRoutes.balanceChanges(r.shop(), bounds[0], bounds[1]))
            if (rec.get("sv_mrr_type").getAsInt() == 0) ups.merge(rec.get("sv_mrr_payment").getAsString(), 1, Integer::sum);
        JsonArray byPayment = new JsonArray();
        ups.forEach((payment, n) -> {
            JsonObject j = new JsonObject();
            j.addProperty("sv_topup_payment", payment);
            j.addProperty("sv_topup_count", n);
            byPayment.add(j);
        });
        l.add("memberrechargerecordList", byPayment);
        return oldOk(l);
    }

    /** Adds money paid by stored value to creceivable, or on credit to sszreceivable. */
    private static void storedOrCredit(JsonObject l, String payment, double money) {
        if (Shop.BALANCE_PAYMENTS.contains(payment)) add(l, "creceivable", money);
        if (CREDIT.equals(payment)) add(l, "sszreceivable", money);
    }

    /** The goods sold between beginDate and endDate, one line per product (name in sv_mr_name, number in count) with its category. */
    static JsonObject handoverGoods(StandInServer.Req r) {
        List<Shop.Order> shift = r.shop().shiftOrders(r.q("beginDate"), r.q("endDate"), new String[2]);
        Map<Integer, JsonObject> byProduct = new LinkedHashMap<>();
        double total = 0;
        for (Shop.Order o : shift)
            for (Shop.Line line : o.list) {
                Shop.Good g = r.shop().good(line.product_id);
                JsonObject p = byProduct.computeIfAbsent(line.product_id, k -> {
                    JsonObject j = new JsonObject();
                    j.addProperty("product_id", line.product_id);
                    j.addProperty("sv_mr_name", line.product_name);
                    j.addProperty("sv_p_barcode", line.sv_p_barcode);
                    j.addProperty("productcategory_id", g == null ? 0 : Integer.parseInt(g.productcategory_id));
                    j.addProperty("sv_pc_name", g == null ? "" : g.sv_pc_name);
                    j.addProperty("count", 0.0);
                    j.addProperty("order_receivable", 0.0);
                    return j;
                });
                add(p, "count", line.product_num);
                add(p, "order_receivable", line.product_total);
                total += line.product_total;
            }
        JsonArray list = new JsonArray();
        byProduct.values().forEach(list::add);
        JsonObject v = new JsonObject();
        v.addProperty("orderciunt", shift.size());
        v.addProperty("order_receivable", Shop.round(total));
        v.addProperty("count", list.size());
        v.addProperty("page", 1);
        v.addProperty("pageSize", list.size());
        v.addProperty("totalPage", 1);
        v.add("proList", list);
        v.add("salesTop3", new JsonArray());
        return oldOk(v);
    }

    /**
     * Takes gifts for points (a list of IntegralExchangeBody): each gift must exist with stock for
     * the number asked, and the member must hold the points of all lines together. All or none.
     */
    static JsonObject exchange(StandInServer.Req r) {
        Area a = area(r);
        if (r.body == null || !r.body.isJsonArray() || r.body.getAsJsonArray().size() == 0) return newErr(0, "请选择兑换的礼品");
        Shop.Member m = null;
        double points = 0;
        Map<JsonObject, Integer> take = new LinkedHashMap<>();
        for (com.google.gson.JsonElement e : r.body.getAsJsonArray()) {
            JsonObject b = e.getAsJsonObject();
            Shop.Member mb = r.shop().member(Shop.str(b, "member_id"));
            if (mb == null || (m != null && m != mb)) return newErr(0, "会员不存在");
            m = mb;
            JsonObject gift = null;
            for (com.google.gson.JsonElement g : a.gifts)
                if (Shop.str(g.getAsJsonObject(), "sv_gift_id").equals(Shop.str(b, "sv_gift_id"))) gift = g.getAsJsonObject();
            if (gift == null) return newErr(0, "礼品不存在");
            int n = (int) Shop.num(b, "sv_giftchangenumber");
            if (n <= 0) return newErr(0, "兑换数量必须大于0");
            take.merge(gift, n, Integer::sum);
            if (take.get(gift) > gift.get("sv_giftalready").getAsInt()) return newErr(0, Shop.str(gift, "sv_giftname") + " 库存不足");
            points += gift.get("sv_giftintegral").getAsInt() * n;
        }
        if (points > m.sv_mw_availablepoint) return newErr(0, "会员积分不足");
        for (Map.Entry<JsonObject, Integer> t : take.entrySet()) {
            t.getKey().addProperty("sv_giftalready", t.getKey().get("sv_giftalready").getAsInt() - t.getValue());
            JsonObject x = new JsonObject();
            x.addProperty("member_id", m.member_id);
            x.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            x.addProperty("sv_giftname", Shop.str(t.getKey(), "sv_giftname"));
            x.addProperty("sv_gift_unit", Shop.str(t.getKey(), "sv_gift_unit"));
            x.addProperty("sv_giftchangenumber", String.valueOf(t.getValue()));
            x.addProperty("sv_creditsexchange", String.valueOf(t.getKey().get("sv_giftintegral").getAsInt() * t.getValue()));
            x.addProperty("sv_creationdate", Shop.now());
            a.exchanges.add(x);
        }
        m.sv_mw_availablepoint -= points;
        m.sv_mw_sumExpensePoint += points;
        pointRecord(a, m, 3, -points, "积分兑换礼品");
        return newOk(true);
    }

    /** Changes a member: name, mobile and card number stay required and unique, the level must exist. */
    static JsonObject updateMember(StandInServer.Req r) {
        JsonObject b = r.obj();
        Shop shop = r.shop();
        Shop.Member m = shop.member(Shop.str(b, "member_id"));
        if (m == null) return oldErr("会员不存在", null, true);
        String card = Shop.str(b, "sv_mr_cardno"), name = Shop.str(b, "sv_mr_name"), mobile = Shop.str(b, "sv_mr_mobile");
        if (card.isEmpty() || name.isEmpty() || mobile.isEmpty()) return oldErr("卡号、姓名和手机号不能为空", null, true);
        for (Shop.Member o : shop.members) {
            if (o == m) continue;
            if (card.equals(o.sv_mr_cardno)) return oldErr("会员卡号已存在", null, true);
            if (mobile.equals(o.sv_mr_mobile)) return oldErr("该手机号码已经注册", null, true);
        }
        Shop.Level level = b.has("memberlevel_id") ? shop.level((int) Shop.num(b, "memberlevel_id")) : shop.level(m.memberlevel_id);
        if (level == null) return oldErr("会员等级不存在", null, true);
        m.sv_mr_cardno = card;
        m.sv_mr_name = name;
        m.sv_mr_mobile = mobile;
        m.sv_mr_birthday = birthday(Shop.str(b, "sv_mr_birthday"));
        if (b.has("sv_mr_nick")) m.sv_mr_nick = Shop.str(b, "sv_mr_nick");
        if (b.has("sv_mr_deadline")) m.sv_mr_deadline = Shop.str(b, "sv_mr_deadline");
        if (b.has("sv_mr_headimg")) m.sv_mr_headimg = Shop.str(b, "sv_mr_headimg");
        if (b.has("sv_mr_address")) m.sv_mr_address = Shop.str(b, "sv_mr_address");
        if (b.has("sv_recommended_peoplename")) m.sv_recommended_peoplename = Shop.str(b, "sv_recommended_peoplename");
        if (b.has("sv_recommended_peopleid")) m.sv_recommended_peopleid = Shop.str(b, "sv_recommended_peopleid");
        m.memberlevel_id = level.memberlevel_id;
        m.sv_ml_name = level.sv_ml_name;
        m.sv_ml_commondiscount = level.sv_ml_commondiscount;
        return oldOk(m.member_id);
    }

    /** Sets each member's sv_mw_credit to what the member still owes on credit sales. */
    static void creditOf(StandInServer.Req r) {
        Area a = area(r);
        for (Shop.Member m : r.shop().members) {
            double owed = 0;
            for (Shop.Order o : r.shop().orders) if (m.member_id.equals(o.member_id)) owed += owed(a, o);
            m.sv_mw_credit = Shop.round(owed);
        }
    }

    /** What the member carries beyond Shop.Member (Area.memberExtra); none set for a member the seed does not name. */
    static JsonObject memberExtra(Area a, String memberId) {
        return a.memberExtra.computeIfAbsent(memberId, k -> new JsonObject());
    }

    /** Whether a date (yyyy-MM-dd...) lies in from..to; with neither bound, any date or none. */
    static boolean dated(String date, String from, String to) {
        return from == null && to == null || date != null && date.length() >= 10 && Shop.inRange(date, from, to);
    }

    /**
     * MemberBean2: data{datas, total}, as Shop.memberList2, narrowed by the member filter's keys: shop (UserId),
     * source (RegSource, -1 all), employee who added the member (Creator), level, group, tag (MemberLevel,
     * MemberGroup, MemberTag), no purchase ever (CustomerLoss -1) or in as many days, debt (HascrEdit), deadline
     * and registration dates (StartDeadline..EndDeadline, RegStartDate..RegEndDate) and Birthday (1 today, 3 this month).
     */
    static JsonObject memberList(StandInServer.Req r) {
        creditOf(r);
        Area a = area(r);
        List<Shop.Member> hit = narrowed(r, r.q("MemberLevel"), r.q("MemberGroup"), r.q("MemberTag"), r.q("CustomerLoss"));
        JsonArray datas = StandInServer.GSON.toJsonTree(Shop.slice(hit, r.qi(1, "PageIndex", "Page"), r.qi(20, "PageSize"))).getAsJsonArray();
        for (JsonElement e : datas)
            for (Map.Entry<String, JsonElement> x : memberExtra(a, Shop.str(e.getAsJsonObject(), "member_id")).entrySet())
                e.getAsJsonObject().add(x.getKey(), x.getValue());
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.add("datas", datas);
        return newOk(d);
    }

    /** The shop's members (Shop.findMembers) narrowed by the member filter's keys (see memberList); level..loss as the list names them. */
    static List<Shop.Member> narrowed(StandInServer.Req r, String level, String group, String tag, String loss) {
        Area a = area(r);
        String debt = r.q("HascrEdit"), user = r.q("UserId"), source = r.q("RegSource"), creator = r.q("Creator");
        int birthday = r.qi(0, "Birthday");
        java.time.LocalDate today = java.time.LocalDate.now();
        List<Shop.Member> hit = new ArrayList<>();
        for (Shop.Member m : r.shop().findMembers(r)) {
            JsonObject x = memberExtra(a, m.member_id);
            if (debt != null && Boolean.parseBoolean(debt) != m.sv_mw_credit > 0) continue;
            if (user != null && !user.equals(m.user_id)) continue;
            if (source != null && !source.equals("-1") && Double.parseDouble(source) != Shop.num(x, "sv_registration")) continue;
            if (creator != null && !creator.equals(Shop.str(x, "sv_mr_creator"))) continue;
            if (level != null && Double.parseDouble(level) != m.memberlevel_id) continue;
            if (group != null && Double.parseDouble(group) != Shop.num(x, "membergroup_id")) continue;
            if (tag != null && !tag.equals(Shop.str(x, "membertag"))) continue;
            if (loss != null) {
                int days = (int) Double.parseDouble(loss);
                String since = days < 0 ? "" : today.minusDays(days).toString();
                if (r.shop().orders.stream().anyMatch(o -> m.member_id.equals(o.member_id) && o.order_datetime.compareTo(since) >= 0)) continue;
            }
            if (!dated(m.sv_mr_deadline, r.q("StartDeadline"), r.q("EndDeadline"))) continue;
            if (!dated(m.sv_mr_adddate, r.q("RegStartDate"), r.q("RegEndDate"))) continue;
            if (birthday == 1 || birthday == 3) {
                String b = m.sv_mr_birthday == null ? "" : m.sv_mr_birthday;
                if (!b.matches("\\d{4}-\\d{2}-\\d{2}.*")) continue;
                boolean month = Integer.parseInt(b.substring(5, 7)) == today.getMonthValue();
                if (!month || (birthday == 1 && Integer.parseInt(b.substring(8, 10)) != today.getDayOfMonth())) continue;
            }
            hit.add(m);
        }
        return hit;
    }

    /**
     * MemberBean (old form) as Shop.memberListOld: values{total, rowCount, list}, narrowed as memberList by the old
     * keys: level, group, tag, no purchase in as many days (dengji, fenzhu, biaoqian, liusi), debtors (hascredit).
     */
    static JsonObject memberListOld(StandInServer.Req r) {
        creditOf(r);
        String level = r.q("dengji"), group = r.q("fenzhu"), loss = r.q("liusi"); // the member search sends -1, -1, 0 for all
        List<Shop.Member> hit = narrowed(r, "-1".equals(level) ? null : level, "-1".equals(group) ? null : group, r.q("biaoqian"), "0".equals(loss) ? null : loss);
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("msg", "");
        v.addProperty("total", hit.size());
        v.addProperty("rowCount", hit.size());
        v.add("list", StandInServer.GSON.toJsonTree(Shop.slice(hit, r.qi(1, "page"), r.qi(20, "top", "pageSize"))));
        return oldOk(v);
    }
}
