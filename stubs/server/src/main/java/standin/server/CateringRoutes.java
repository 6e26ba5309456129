package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Endpoints of the online orders, write-off, wholesale, exchange, deposit, expenses, catering, kiosk, dishes, beauty and offline upload jobs. */
final class CateringRoutes {

    /** Seed of catering-data.json; each shop gets its own copy on first use. */
    static JsonObject seed;
    static final Map<Shop, Area> AREAS = new HashMap<>();

    /** One shop's state of these jobs. */
    static class Area {
        List<JsonObject> onlineOrders = new ArrayList<>();
        List<JsonObject> expenseCategories = new ArrayList<>(), expenses = new ArrayList<>();
        int nextId = 1;
        /** Sold-out (沽清) settings by product id, in the order they were made. */
        Map<Integer, JsonObject> soldOut = new java.util.LinkedHashMap<>();
        List<JsonObject> regions = new ArrayList<>(), tables = new ArrayList<>();
        /** Items left in the shop's keeping (寄存), one row per deposited product. */
        List<JsonObject> deposits = new ArrayList<>();
        List<JsonObject> reservations = new ArrayList<>();
        /** The beauty staff (the seed's technicians, then those added), and the shifts set per technician id and day. */
        List<JsonObject> technicians = new ArrayList<>();
        Map<String, Map<String, String>> shifts = new HashMap<>();
        /** Hours of the appointment board taken without an appointment (占用): technician, day, s_time, e_time, gid. */
        List<JsonObject> occupied = new ArrayList<>();
        List<JsonObject> exchanges = new ArrayList<>();
        /** Catering online orders (scan and delivery), oldest first. */
        List<JsonObject> cateringOnline = new ArrayList<>();
        /** 美团 and 饿了么 orders (takeOutFoodType 2, 3), oldest first, each in the status tab meiTuanStatus. */
        List<JsonObject> takeOut = new ArrayList<>();
        /** The prints of notices recorded by the devices (AddMsgPrintRecord), oldest first. */
        List<JsonObject> msgPrints = new ArrayList<>();
        /** The table of each held order (sv_without_list_id -> sv_table_id); tables merged into another (id -> into). */
        Map<Long, String> holdTables = new HashMap<>();
        Map<String, String> mergedInto = new HashMap<>();
        /** The held orders a customer's phone placed at a table (mobile orders) that the shop has not taken yet. */
        java.util.Set<Long> untakenMobile = new java.util.HashSet<>();
    }

    private CateringRoutes() {
    }

    static Area area(StandInServer.Req r) {
        return AREAS.computeIfAbsent(r.shop(), s -> {
            Area a = new Area();
            for (JsonElement e : seed.getAsJsonArray("onlineOrders")) a.onlineOrders.add(e.deepCopy().getAsJsonObject());
            for (JsonObject o : a.onlineOrders) totals(o);
            for (JsonElement e : seed.getAsJsonArray("regions")) a.regions.add(e.deepCopy().getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("tables")) {
                JsonObject t = e.deepCopy().getAsJsonObject();
                t.addProperty("sv_table_using_state", 0);
                t.addProperty("sv_table_use_number", 0);
                a.tables.add(t);
            }
            for (JsonElement e : seed.getAsJsonArray("cateringOnlineOrders")) takeOnlineOrder(a, e.deepCopy().getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("takeOutOrders")) takeOutOrder(a, e.deepCopy().getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("reservations")) a.reservations.add(e.deepCopy().getAsJsonObject());
            for (JsonElement e : seed.getAsJsonArray("technicians")) a.technicians.add(e.deepCopy().getAsJsonObject());
            for (JsonObject v : a.reservations) v.addProperty("sv_reservation_state_name", stateName((int) Shop.num(v, "sv_reservation_state")));
            for (JsonElement e : seed.getAsJsonArray("expenseCategories")) {
                JsonObject c = e.deepCopy().getAsJsonObject();
                c.addProperty("user_id", r.shop().account.user_id);
                a.expenseCategories.add(c);
            }
            return a;
        });
    }

    static void register(StandInServer server) {
        try (Reader in = new InputStreamReader(CateringRoutes.class.getResourceAsStream("/catering-data.json"), StandardCharsets.UTF_8)) {
            seed = StandInServer.GSON.fromJson(in, JsonObject.class);
        } catch (Exception e) {
            throw new IllegalStateException("catering-data.json", e);
        }
        // online (moved) orders: list, detail, ship / confirm receipt
        server.keyed.put("GET api/onlineorder/getmoveorderlist", CateringRoutes::onlineList);
        server.keyed.put("GET api/onlineorder/getmoveorderdetail", r -> {
            JsonObject o = onlineOrder(r, r.q("orderId"));
            return o == null ? StandInServer.oldErr("订单不存在", "-1", true) : StandInServer.oldOk(moveOrderDetail(r, o));
        });
        // catering online orders: the phone's list (Online body; OnlineOrder values[]) and the tablet's (MobileOrder)
        server.keyed.put("POST api/onlineorder/getcateringonlineorderpagelistbyuserid", r -> {
            JsonObject b = r.obj();
            return StandInServer.oldOk(cateringOnline(r, b.has("DistributionStatus") ? (int) Shop.num(b, "DistributionStatus") : -1,
                    (int) Shop.num(b, "queryDayType"), (int) Shop.num(b, "pageIndex"), b.has("pageSize") ? (int) Shop.num(b, "pageSize") : 20));
        });
        server.keyed.put("GET api/takeoutfood/getcateringonlineorderpagelistbyuserid", r -> {
            int page = r.qi(1, "page"), size = r.qi(20, "pagesize");
            JsonArray rows = cateringOnline(r, -1, r.qi(-1, "queryDayType"), 1, Integer.MAX_VALUE);
            JsonArray out = new JsonArray();
            for (int i = (Shop.page(page) - 1) * size; i < rows.size() && i < Shop.page(page) * size; i++) out.add(rows.get(i));
            JsonObject v = new JsonObject();
            v.addProperty("success", true);
            v.addProperty("total", rows.size());
            v.addProperty("page", Shop.page(page));
            v.addProperty("pageSize", size);
            v.addProperty("pageCount", size <= 0 ? 0 : (rows.size() + size - 1) / size);
            v.add("dataList", out);
            return StandInServer.oldOk(v);
        });
        // the tablet's 新订单 page (NewOnlineOrder) and an order's detail there (NewOnlineOrderInfoBean), from the catering
        // online orders
        server.keyed.put("GET api/onlineorderapi/getonlineorderinfo", CateringRoutes::newOrders);
        server.keyed.put("GET api/onlineorderapi/getonlineorderdetailsinfo", r -> {
            JsonObject o = cateringOrder(r, r.q("sv_without_list_id"));
            return o == null ? StandInServer.newErr(0, "订单不存在") : StandInServer.newOk(newOrder(r, o, true));
        });
        // its 发货 page (ActivityDeliverGoods): the order's receiver and lines with their shipment, the shop's delivery
        // companies, and a shipment of some of its lines
        server.keyed.put("GET api/onlineorderapi/getawaitdeliveryorderinfo", CateringRoutes::awaitDelivery);
        server.keyed.put("GET api/onlineorderapi/getdeliverycompanyinfo", r -> StandInServer.newOk(seed.getAsJsonArray("deliveryCompanies")));
        server.keyed.put("POST api/onlineorderapi/savedeliverytransport", CateringRoutes::saveDelivery);
        // a line shipped by the shop's driver delivered (送达 in its detail)
        server.keyed.put("GET api/onlineorderapi/confirmshopdeliverycommodity", CateringRoutes::confirmDelivery);
        // before shipping: the order's freight (运费) and a line's money (改价) changed
        server.keyed.put("GET api/onlineorderapi/updateonlineorderfreight", CateringRoutes::changeFreight);
        server.keyed.put("GET api/onlineorderapi/updateonlineorderamount", CateringRoutes::changeAmount);
        // a customer's return request on a line: shown, refused, a return of goods agreed (then 收货退款), refunded
        server.keyed.put("GET api/onlineorderapi/getreturnapplication", r -> {
            JsonObject l = applied(r, r.q("sv_application_id"));
            return l == null ? StandInServer.newErr(0, "退货申请不存在") : StandInServer.newOk(l.getAsJsonObject("application"));
        });
        server.keyed.put("GET api/onlineorderapi/refuseonlinereturn", r -> {
            JsonObject l = applied(r, r.q("sv_application_id"));
            if (l == null) return StandInServer.newErr(0, "退货申请不存在");
            l.getAsJsonObject("application").addProperty("sv_application_state", 1);
            return StandInServer.newOk(true);
        });
        server.keyed.put("GET api/onlineorderapi/updateapplytype", r -> {
            JsonObject l = applied(r, r.q("sv_application_id"));
            if (l == null || Shop.num(l.getAsJsonObject("application"), "sv_apply_type") != 2) return StandInServer.newErr(0, "退货申请不存在");
            l.getAsJsonObject("application").addProperty("sv_apply_type", 3); // the goods are to come back: 收货退款
            return StandInServer.newOk(true);
        });
        server.keyed.put("POST api/onlineorderapi/onlinereturnsales", CateringRoutes::refundReturn);
        // the customer's side: a catering online order placed (unpaid: 待付款), and a return request on a line of one
        server.open.put("POST standin/cateringonlineorder", r -> asCustomer(server, r, CateringRoutes::placeOnline));
        server.open.put("POST standin/onlinereturn", r -> asCustomer(server, r, CateringRoutes::applyReturn));
        // the tablet's 美团 and 饿了么 pages (MeiTuan): a platform's orders in a status tab, paged; 饿了么's call for a rider
        server.keyed.put("GET api/takeoutfood/gettakeoutpagelist", CateringRoutes::takeOutList);
        server.keyed.put("POST api/takeoutfood/elemecalldelivery", CateringRoutes::callDelivery);
        server.keyed.put("GET api/onlineorder/processorder", CateringRoutes::processOnline);
        // the print after an online order's notice: the order as NewAutoDinner (its lines in prlist), and the record
        // of the print of a notice (by its guid)
        server.keyed.put("GET api/cateringprinter/getcurrencyprint", CateringRoutes::currencyPrint);
        // the prints after the notices of a customer's phone (scan orders): a table order placed (the guest's ticket),
        // dishes added to it (the batch addfood_id), an order paid on the phone (by its number)
        server.keyed.put("GET api/cateringprinter/getguestprint", r -> heldPrint(r, r.q("id"), null));
        server.keyed.put("POST api/cateringprinter/getadddishprint", r -> heldPrint(r, Shop.str(r.obj(), "id"), Shop.str(r.obj(), "addfood_id")));
        server.keyed.put("GET api/cateringprinter/getadddishprint", r -> heldPrint(r, r.q("id"), r.q("addfood_id")));
        server.keyed.put("GET api/cateringprinter/gtecodescanning_order", CateringRoutes::paidOrderPrint);
        server.keyed.put("GET api/cateringprinter/addmsgprintrecord", r -> {
            JsonObject rec = new JsonObject();
            for (String k : new String[]{"guid", "id", "topic", "add_source", "state"}) rec.addProperty(k, r.q(k));
            rec.addProperty("sv_creation_date", Shop.now());
            area(r).msgPrints.add(rec);
            return StandInServer.newOk(r.q("guid"));
        });
        // catering online orders: 0 sends out one waiting for delivery (a pickup order is received at once), 1 confirms
        // the receipt of one on the way (HandleCateringOrder)
        server.keyed.put("GET api/onlineorder/handlecateringorderdelivergoodsbyorderid", CateringRoutes::deliverCatering);
        // beauty appointments: the bookable projects (AppointItemBean) and a technician's time slices of a weekday
        // (OccupyTimeConfigBean), a slice taken while an appointment waits or is confirmed in it
        server.keyed.put("GET api/reservationapi/getproductreservationlist", CateringRoutes::bookableProjects);
        server.keyed.put("GET api/reservationapi/getworkclasseslist", CateringRoutes::workClasses);
        // write-off by pickup code
        server.keyed.put("GET api/onlineorder/getverifyorderbycode", CateringRoutes::verifyLookup);
        server.keyed.put("GET api/onlineorder/verifyorderbycode", CateringRoutes::verify);
        // catering tables: list with counts; open, clear, change
        server.keyed.put("GET catering/getcashierregiontableinfo", CateringRoutes::tableInfo);
        server.keyed.put("POST catering/operatecateringtablebyoperatetype", CateringRoutes::operateTable);
        // a table in use asked for by its id (no held bill named): its open bill (GuadanByTableId), no dishes on it yet
        java.util.function.Function<StandInServer.Req, JsonElement> byBill = server.keyed.get("GET order/getguandanmmodelbytableid");
        server.keyed.put("GET order/getguandanmmodelbytableid", r -> {
            JsonObject t = table(area(r), String.valueOf(r.q("tableId")));
            String bill = r.q("withoutListId");
            if (t == null || Shop.num(t, "sv_table_using_state") != 2 || (bill != null && !bill.equals("0"))) return byBill.apply(r);
            JsonObject v = new JsonObject();
            v.addProperty("sv_table_id", Shop.str(t, "sv_table_id"));
            v.addProperty("sv_catering_grade", Shop.str(t, "sv_table_name"));
            v.addProperty("sv_person_num", (int) Shop.num(t, "sv_table_use_number"));
            v.addProperty("wt_datetime", Shop.str(t, "sv_table_opendate"));
            v.addProperty("sv_without_list_id", "0");
            v.add("prlist", new JsonArray());
            return StandInServer.oldOk(v);
        });
        // item storage (寄存)
        server.keyed.put("GET api/deposit/getdepositorderinfo", CateringRoutes::depositOrders);
        server.keyed.put("POST api/deposit/getdepositinfo", CateringRoutes::depositDraft);
        server.keyed.put("POST api/deposit/addorupdatedepositinfo", CateringRoutes::saveDeposit);
        server.keyed.put("GET api/deposit/getdepositoutpartsinfo", r -> depositList(r, r.q("sv_mr_mobile"), true));
        server.keyed.put("GET api/deposit/getdepositrecordinfo", r -> depositList(r, r.q("mr_mobile"), false));
        // beauty appointments
        server.keyed.put("GET api/reservationapi/getreservation_state", r -> StandInServer.newOk(seed.getAsJsonArray("reservationStates")));
        server.keyed.put("GET api/reservationapi/getreservationlist", CateringRoutes::reservations);
        server.keyed.put("POST api/reservationapi/editreservationstate", CateringRoutes::reservationState);
        server.keyed.put("POST api/reservationapi/editreservation", CateringRoutes::editReservation);
        // wholesale (销售单): a draft is kept with the shop's held orders, a settled one is sold like a cashier sale
        server.keyed.put("POST order/postwholesale", r -> r.shop().postHold(r, r.obj()));
        server.keyed.put("POST order/postwholesalesettle", r -> r.shop().settle(r.obj()));
        // exchange goods (换货): the replacement is sold through Order/Post_settle first, then the returned goods come back
        server.keyed.put("POST api/orderopt/exchangeproducts", CateringRoutes::exchange);
        // a dish's specs (dishSpecs), tastes and add-ons (start-data.json's tastes, as the tablet's batch download has them)
        server.keyed.put("GET product/getcashiertasteinfoquerybyproductid", r -> {
            String id = r.q("prdouct_id", "productId");
            if (id == null || !id.matches("\\d+") || r.shop().good(Integer.parseInt(id)) == null) return StandInServer.oldErr("商品不存在", "-1", true);
            JsonObject tastes = StartRoutes.seed.getAsJsonObject("tastes"), specs = seed.getAsJsonObject("dishSpecs");
            JsonObject t = tastes.has(id) ? tastes.getAsJsonObject(id) : new JsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("productId", id);
            for (String k : new String[]{"tasteList", "chargingList", "groupingTasteList"}) v.add(k, t.has(k) ? t.get(k).deepCopy() : new JsonArray());
            if (!t.has("groupingTasteList")) v.add("groupingTasteList", groupedTastes(v.getAsJsonArray("tasteList")));
            v.add("specList", specs.has(id) ? specs.get(id).deepCopy() : new JsonArray());
            return StandInServer.oldOk(v);
        });
        // dishes sold out (沽清)
        server.keyed.put("POST product/operateproductextend", CateringRoutes::setSoldOut);
        server.keyed.put("GET product/getselectlist", r -> StandInServer.oldOk(new ArrayList<>(area(r).soldOut.values())));
        // daily expenses
        server.keyed.put("GET api/payment/getpaymentgategories", CateringRoutes::expenseCategories);
        server.keyed.put("POST api/payment/addpaymentcategory", CateringRoutes::addExpenseCategory);
        server.keyed.put("DELETE api/payment/delpaymentcategory", CateringRoutes::deleteExpenseCategory);
        server.keyed.put("POST api/payment/addpaymentinfo", CateringRoutes::addExpense);
        server.keyed.put("GET api/payment/getpaymentinfosbyday", CateringRoutes::expensesByDay);
        server.keyed.put("GET api/payment/getpaymentinfosbytype", CateringRoutes::expensesByType);
        server.keyed.put("DELETE api/payment/delpaymentinfo", r -> {
            boolean gone = area(r).expenses.removeIf(e -> Shop.str(e, "e_expenditureid").equals(r.q("id")));
            return gone ? StandInServer.oldOk(true) : StandInServer.oldErr("支出不存在", "-1", true);
        });
        // a held order keeps its table (sv_table_id); a table's held order is found by its table (tableId)
        Function<StandInServer.Req, JsonElement> hold = server.keyed.get("POST order/post_guadan");
        server.keyed.put("POST order/post_guadan", r -> holdAtTable(r, hold));
        Function<StandInServer.Req, JsonElement> held = server.keyed.get("GET order/getguandanmmodelbytableid");
        server.keyed.put("GET order/getguandanmmodelbytableid", r -> heldAtTable(r, held));
        for (String list : new String[]{"GET order/getguandantwo", "GET order/getguandantwowithmember"}) {
            Function<StandInServer.Req, JsonElement> f = server.keyed.get(list);
            server.keyed.put(list, r -> heldWithTables(r, f.apply(r)));
        }
        // 取餐通知 of a held order: the WeChat template message to its member (member_id only, no key), kept as sent
        server.open.put("POST rechargeable/sendwechattpmsgnotify", r -> pickUpNotice(server, r));
        // a mobile order at a table taken (operateType 0) or refused (1, the order leaves its table)
        server.keyed.put("GET catering/operatecateringmobileorder", CateringRoutes::takeMobileOrder);
        // a held order's tickets printed (接单 of a scanned order, 加菜 of a booked one): the order, or its line
        // orderProductId, marked printed
        server.keyed.put("GET catering/signorderlistprintstatebyid", r -> {
            Shop.Hold h = hold(r.shop(), r.q("orderId"));
            if (h == null) return StandInServer.oldErr("订单不存在", "-1", true);
            int line = r.qi(0, "orderProductId");
            if (line > 0 && line(h, line) == null) return StandInServer.oldErr("菜品不存在", "-1", true);
            if (line > 0) line(h, line).addProperty("sv_product_print_status", 1);
            else h.sv_order_print_status = 1;
            return StandInServer.oldOk(true);
        });
        // merging a table's order into another table in use (并台)
        server.keyed.put("GET catering/andcateringtable", CateringRoutes::mergeTables);
        // a held order's dishes: all returned (退菜 of the order), a count of one returned, and one given (赠送), crossed
        // off (划菜) or called up (叫起) by the columns it names (UpdateTableRowByRowName on without_product)
        server.keyed.put("GET catering/cancelwithorderwithtablewithcatering", CateringRoutes::returnAllDishes);
        server.keyed.put("GET catering/subtractwithorderfoodnumberwithcatering", CateringRoutes::returnDishes);
        server.keyed.put("GET order/updatetablerowbyrowname", CateringRoutes::updateDishes);
        // adding a dish (RequestAddProduct; a product_id changes that good)
        server.keyed.put("POST product", r -> addDish(r.shop(), r.obj()));
        // the cashier's goods list carries each dish's sold-out count and its kitchen printer; a sale takes from the count
        Function<StandInServer.Req, JsonElement> goods = server.keyed.get("GET product/getproductpccashierlist");
        server.keyed.put("GET product/getproductpccashierlist", r -> dishExtras(r, goods.apply(r)));
        Function<StandInServer.Req, JsonElement> settle = server.keyed.get("POST order/post_settle");
        server.keyed.put("POST order/post_settle", r -> paidOnPhone(r, settleAtTable(r, x -> sellSoldOut(x, settle))));
        // kitchen printers: seeded per shop (127.0.0.1 here), added, changed or taken off (AddPrinter)
        for (Shop shop : server.data.shops) {
            JsonObject all = seed.getAsJsonObject("kitchenPrinters");
            if (all.has(shop.account.userName))
                for (JsonElement e : all.getAsJsonArray(shop.account.userName)) {
                    JsonObject p = e.deepCopy().getAsJsonObject();
                    p.addProperty("user_id", shop.account.user_id);
                    shop.printers.add(p);
                }
        }
        server.keyed.put("POST api/login/operatecateringkitchenprinter", CateringRoutes::operatePrinter);
        // the dish categories linked to each printer (the printer's categories), and linking them (PrintBeLinked)
        server.keyed.put("GET print/getprinterassociated", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : r.shop().printers) {
                JsonObject p = e.getAsJsonObject(), a = new JsonObject();
                if (!p.has("categories")) continue;
                a.addProperty("sv_printer_id", (int) Shop.num(p, "sv_printer_id"));
                a.addProperty("user_id", r.shop().account.user_id);
                List<String> ids = new ArrayList<>();
                for (JsonElement c : p.getAsJsonArray("categories")) ids.add(c.getAsString());
                a.addProperty("procut_category_id", String.join(",", ids));
                out.add(a);
            }
            return StandInServer.oldOk(out);
        });
        server.keyed.put("POST print/rapidsetprocut", CateringRoutes::linkCategories);
        // beauty: the posts with their staff (开单 worker list), commission settings, appointment board, schedules
        server.keyed.put("GET productreservation/getgroupingmodelwithemployee", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement g : seed.getAsJsonArray("beautyGroupings")) {
                JsonObject o = g.deepCopy().getAsJsonObject();
                JsonArray staff = new JsonArray();
                for (JsonObject t : technicians(r, Shop.str(o, "sp_grouping_id"), null)) staff.add(t);
                o.addProperty("sv_configtype", "");
                o.add("emplist", staff);
                if (staff.size() > 0) out.add(o);
            }
            return StandInServer.oldOk(out);
        });
        server.keyed.put("POST productreservation/postpercentage_configlist", CateringRoutes::commissions);
        server.keyed.put("GET api/reservationapi/getreservationkanban", CateringRoutes::kanban);
        server.keyed.put("GET api/reservationapi/gettechnicianscheduling_list", r -> technicianPage(r, true));
        // 排班管理: the shifts to pick (ClassesBean), and setting technicians' shifts on days (one cell, or a range of staff)
        server.keyed.put("GET api/reservationapi/getworkclassesmodellist", CateringRoutes::shiftModels);
        server.keyed.put("POST api/reservationapi/edittechnicianscheduling", r -> setShifts(r, List.of(r.obj())));
        server.keyed.put("POST api/reservationapi/edittechnicianscheduling_list", r -> {
            List<JsonObject> all = new ArrayList<>();
            if (r.body != null && r.body.isJsonArray()) for (JsonElement e : r.body.getAsJsonArray()) all.add(e.getAsJsonObject());
            return setShifts(r, all);
        });
        // the board's hours taken (state 1, 占用) or freed again (state 0, by gid) for a technician (BookBody)
        server.keyed.put("POST api/reservationapi/editbookinganalysis", CateringRoutes::occupy);
        // a new worker from the worker picker (AddEmployeeMsg: name, number, post), one of the shop's staff
        server.keyed.put("POST api/employee/addemployeeinfo", CateringRoutes::addWorker);
        server.keyed.put("GET api/reservationapi/gettechnicianbygrouping", r -> technicianPage(r, false));
        server.keyed.put("GET api/reservationapi/groupinglist", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("total", seed.getAsJsonArray("beautyGroupings").size());
            d.add("list", seed.getAsJsonArray("beautyGroupings").deepCopy());
            return StandInServer.newOk(d);
        });
    }

    // ---------------------------------------------------------------- catering online orders

    /** Takes in a new catering online order (scan or delivery): its number, time, amounts and lines. */
    static JsonObject takeOnlineOrder(Area a, JsonObject o) {
        if (Shop.str(o, "wt_datetime").isEmpty()) o.addProperty("wt_datetime", Shop.now());
        double money = 0, num = 0;
        for (JsonElement e : o.getAsJsonArray("prlist")) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("product_total", Shop.round(Shop.num(p, "product_num") * Shop.num(p, "product_unitprice")));
            money += Shop.num(p, "product_total");
            num += Shop.num(p, "product_num");
        }
        o.addProperty("sv_order_receivable", Shop.round(money));
        o.addProperty("sv_order_actual_money", Shop.round(money + Shop.num(o, "sv_freight")));
        o.addProperty("sv_product_num", num);
        a.cateringOnline.add(o);
        return o;
    }

    /**
     * Catering online orders, newest first: distribution -1 all, 0 waiting for delivery, 1 on the way, 2 the rest;
     * queryDayType 0 today only. Rows carry their lines as JSON text in prlist and, as the detail dialog reads them
     * (OnlineOrderDetail lines), in order_product_json_str; their receiver as a Recipient's JSON text in sv_receipt_data.
     */
    static JsonArray cateringOnline(StandInServer.Req r, int distribution, int day, int page, int size) {
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : area(r).cateringOnline) {
            int state = (int) Shop.num(o, "sv_delivery_status");
            if (distribution >= 0 && (distribution < 2 ? state != distribution : state < 2)) continue;
            if (day == 0 && !Shop.str(o, "wt_datetime").startsWith(java.time.LocalDate.now().toString())) continue;
            JsonObject row = o.deepCopy();
            row.addProperty("prlist", o.get("prlist").toString());
            JsonArray details = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("prlist")) {
                JsonObject p = e.getAsJsonObject(), line = new JsonObject();
                line.add("product_id", p.get("product_id"));
                line.add("product_name", p.get("product_name"));
                line.add("sv_p_name", p.get("product_name"));
                line.add("product_num", p.get("product_num"));
                line.add("product_unitprice", p.get("product_unitprice"));
                line.add("product_price", p.get("product_unitprice"));
                line.addProperty("product_discount", 1);
                line.add("product_total", p.get("product_total"));
                line.add("sv_without_list_id", o.get("sv_without_list_id"));
                line.add("wt_nober", o.get("wt_nober"));
                line.addProperty("user_id", r.shop().account.user_id);
                details.add(line);
            }
            row.addProperty("order_product_json_str", details.toString());
            if (o.has("sv_receipt_name")) {
                JsonObject receiver = new JsonObject();
                receiver.add("s_r_name", o.get("sv_receipt_name"));
                receiver.add("s_r_phone", o.get("sv_receipt_phone"));
                receiver.add("s_r_address", o.get("sv_receipt_address"));
                row.addProperty("sv_receipt_data", receiver.toString());
            }
            row.addProperty("user_id", r.shop().account.user_id);
            hit.add(0, row);
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : Shop.slice(hit, page, size)) out.add(o);
        return out;
    }

    /**
     * NewOnlineOrder.data.list: the catering online orders, newest first, of the status tab deliverystatus (-1 all, else
     * sv_delivery_status), made between startdate and enddate, of shipping_methods, activity_type (sv_activity_type: 0
     * 普通, 1 拼团, 2 秒杀), payment_type (sv_payment: 0 前台付款, 1 线上微信支付, 2 线上余额支付) and payment_status
     * (sv_order_state: 0 未支付, 1 已支付, 2 已取消), each -1 for all, as FilterOrderDialog names them, with keywards in the
     * number, receiver or phone; paged.
     */
    static JsonObject newOrders(StandInServer.Req r) {
        int status = r.qi(-1, "deliverystatus"), shipping = r.qi(-1, "shipping_methods"), activity = r.qi(-1, "activity_type"),
                payType = r.qi(-1, "payment_type"), paid = r.qi(-1, "payment_status");
        String from = r.q("startdate"), to = r.q("enddate"), word = r.q("keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject o : area(r).cateringOnline) {
            String at = Shop.str(o, "wt_datetime");
            if ((status != -1 && Shop.num(o, "sv_delivery_status") != status) || (shipping != -1 && Shop.num(o, "sv_shipping_methods") != shipping)
                    || (from != null && at.compareTo(from) < 0) || (to != null && at.compareTo(to) > 0)) continue;
            if ((activity != -1 && Shop.num(o, "sv_activity_type") != activity) || (payType != -1 && Shop.num(o, "sv_payment") != payType)
                    || (paid != -1 && Shop.num(o, "sv_order_state") != paid)) continue;
            if (word != null && !Shop.has(Shop.str(o, "wt_nober"), word) && !Shop.has(Shop.str(o, "sv_receipt_name"), word)
                    && !Shop.has(Shop.str(o, "sv_receipt_phone"), word)) continue;
            hit.add(0, newOrder(r, o, false));
        }
        JsonArray list = new JsonArray();
        Shop.slice(hit, r.qi(1, "page"), r.qi(30, "pagesize")).forEach(list::add);
        JsonObject d = new JsonObject();
        d.add("list", list);
        return StandInServer.newOk(d);
    }

    /**
     * A catering online order as the 新订单 page reads it (a row of its list, or with detail its detail): its source and
     * type, the operator who took it (at its first shipment or send-off), its lines in productlist, each line delivered
     * as far as the order (product_delivery_state 0 to send, 1 on the way, 3 done or the line delivered).
     */
    static JsonObject newOrder(StandInServer.Req r, JsonObject o, boolean detail) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"sv_without_list_id", "wt_nober", "wt_datetime", "sv_receipt_name", "sv_receipt_phone",
                "sv_receipt_address", "sv_remark", "sv_shipping_methods", "sv_onlineorder_name", "sv_activity_type", "sv_activity_name",
                "sv_operator_name"}) v.add(k, o.get(k));
        int state = (int) Shop.num(o, "sv_delivery_status");
        JsonArray lines = new JsonArray(), prlist = o.getAsJsonArray("prlist");
        for (int i = 0; i < prlist.size(); i++) {
            JsonObject l = prlist.get(i).getAsJsonObject(), p = onlineLine(r, l, i);
            p.addProperty("product_unitprice", Shop.num(l, "product_unitprice"));
            p.addProperty("sv_p_unitprice", Shop.num(l, "product_unitprice"));
            p.addProperty("product_total", Shop.num(l, "product_total"));
            if (detail) p.addProperty("product_delivery_state", state == 0 && !l.has("sv_delivery_id") ? 0 : state <= 1 && !l.has("sv_delivered_time") ? 1 : 3);
            if (detail && l.has("sv_delivery_id")) for (String k : new String[]{"sv_delivery_id", "sv_delever_type"}) p.add(k, l.get(k));
            JsonObject app = l.getAsJsonObject("application");
            if (app != null && Shop.num(app, "sv_application_state") != 1) { // an open request shows its actions (-1 before shipping, 2 after), a refunded line none
                p.addProperty("sv_application_id", (int) Shop.num(app, "sv_application_id"));
                p.addProperty("sv_apply_type", (int) Shop.num(app, "sv_apply_type"));
                if (detail) p.addProperty("product_delivery_state", Shop.num(app, "sv_application_state") == 2 ? 3 : l.has("sv_delivery_id") || state > 0 ? 2 : -1);
            }
            lines.add(p);
        }
        v.add("productlist", lines);
        v.addProperty("sv_freight", Shop.num(o, "sv_freight"));
        v.addProperty("sv_is_free_freight", !o.has("sv_freight")); // an order that charges none has none to change
        if (!detail) {
            v.addProperty("product_total", Shop.num(o, "sv_order_receivable"));
            int paid = (int) Shop.num(o, "sv_order_state");
            v.addProperty("product_delivery_name", paid == 0 ? "待付款" : paid == 2 ? "已取消" : new String[]{"待配送", "配送中", "已完成"}[Math.min(state, 2)]);
            return v;
        }
        v.addProperty("sv_order_receivable", Shop.num(o, "sv_order_receivable"));
        v.addProperty("sv_order_actual_money", Shop.num(o, "sv_order_actual_money"));
        v.addProperty("sv_shipping_name", Shop.num(o, "sv_shipping_methods") == 0 ? "门店自提" : "商家配送");
        v.addProperty("sv_shop_payment_name", Shop.num(o, "sv_order_state") == 1 ? "已支付" : "待付款");
        return v;
    }

    /** The open route f for the shop user_id, as its customer's phone calls it. */
    static JsonElement asCustomer(StandInServer server, StandInServer.Req r, Function<StandInServer.Req, JsonElement> f) {
        for (Shop shop : server.data.shops)
            if (shop.account.user_id.equals(r.q("user_id"))) {
                r.session = new StandInServer.Session();
                r.session.shop = shop;
                return f.apply(r);
            }
        return StandInServer.oldErr("店铺不存在", "-1", true);
    }

    /** A customer's catering online order (lines in prlist, a freight in sv_freight): numbered, unpaid, waiting for delivery. */
    static JsonElement placeOnline(StandInServer.Req r) {
        JsonObject o = r.obj().deepCopy();
        int id = 7001;
        for (JsonObject c : area(r).cateringOnline) id = Math.max(id, (int) Shop.num(c, "sv_without_list_id") + 1);
        o.addProperty("sv_without_list_id", id);
        o.addProperty("sv_order_list_id", String.valueOf(id));
        o.addProperty("wt_nober", "S" + Shop.now().replaceAll("\\D", "").substring(0, 8) + id);
        o.addProperty("sv_order_state", 0);
        o.addProperty("sv_delivery_status", 0);
        if (!o.has("prlist") || !o.get("prlist").isJsonArray() || o.getAsJsonArray("prlist").size() == 0) return StandInServer.oldErr("订单商品不能为空", "-1", true);
        return StandInServer.oldOk(takeOnlineOrder(area(r), o));
    }

    /**
     * A customer's return request on the line sv_without_product_id of the paid catering online order sv_without_list_id:
     * sv_apply_type 1 (money back) or 2 (goods back), of num (at most the line's count) for a cause; one open request a line.
     */
    static JsonElement applyReturn(StandInServer.Req r) {
        JsonObject b = r.obj(), o = cateringOrder(r, Shop.str(b, "sv_without_list_id"));
        if (o == null || Shop.num(o, "sv_order_state") != 1) return StandInServer.newErr(0, "订单不存在或未支付");
        JsonArray prlist = o.getAsJsonArray("prlist");
        int n = (int) Shop.num(b, "sv_without_product_id"), type = (int) Shop.num(b, "sv_apply_type");
        JsonObject l = n < 1 || n > prlist.size() ? null : prlist.get(n - 1).getAsJsonObject();
        double num = Shop.num(b, "num");
        if (l == null || (type != 1 && type != 2) || num <= 0 || num > Shop.num(l, "product_num")) return StandInServer.newErr(0, "退货申请不正确");
        if (l.has("application") && Shop.num(l.getAsJsonObject("application"), "sv_application_state") == 0) return StandInServer.newErr(0, "已有退货申请");
        int id = 1;
        for (JsonObject c : area(r).cateringOnline)
            for (JsonElement e : c.getAsJsonArray("prlist"))
                if (e.getAsJsonObject().has("application")) id = Math.max(id, (int) Shop.num(e.getAsJsonObject().getAsJsonObject("application"), "sv_application_id") + 1);
        JsonObject app = new JsonObject();
        app.addProperty("sv_application_id", id);
        app.addProperty("sv_apply_type", type);
        app.addProperty("sv_applicatio_num", (int) num);
        app.addProperty("sv_applicatio_total", Shop.round(Shop.num(l, "product_total") * num / Shop.num(l, "product_num")));
        app.addProperty("sv_return_cause", Shop.str(b, "cause"));
        app.addProperty("sv_remark", Shop.str(b, "remark"));
        app.addProperty("sv_payment_type", (int) Shop.num(o, "sv_payment"));
        app.addProperty("sv_application_state", 0); // 0 open, 1 refused, 2 refunded
        l.add("application", app);
        return StandInServer.newOk(app);
    }

    /** The line of a catering online order holding the open return request sv_application_id; null if none. */
    static JsonObject applied(StandInServer.Req r, String id) {
        for (JsonObject o : area(r).cateringOnline)
            for (JsonElement e : o.getAsJsonArray("prlist")) {
                JsonObject app = e.getAsJsonObject().getAsJsonObject("application");
                if (app != null && Shop.str(app, "sv_application_id").equals(id) && Shop.num(app, "sv_application_state") == 0) return e.getAsJsonObject();
            }
        return null;
    }

    /**
     * A return request refunded (RequestReturnSaleBean): a money-back request (1), or one whose goods came back (3,
     * agreed first), of the order sv_without_list_id; the refund leaves the order's money, and goods that came back go
     * into stock.
     */
    static JsonObject refundReturn(StandInServer.Req r) {
        JsonObject b = r.obj(), l = applied(r, Shop.str(b, "sv_application_id")), o = cateringOrder(r, Shop.str(b, "sv_without_list_id"));
        if (l == null || o == null || !o.getAsJsonArray("prlist").contains(l)) return StandInServer.newErr(0, "退货申请不存在");
        JsonObject app = l.getAsJsonObject("application");
        int type = (int) Shop.num(app, "sv_apply_type");
        if (type == 2) return StandInServer.newErr(0, "请先同意退货");
        app.addProperty("sv_application_state", 2);
        app.addProperty("sv_return_remark", Shop.str(b, "return_remark"));
        l.addProperty("sv_return_num", Shop.num(l, "sv_return_num") + Shop.num(app, "sv_applicatio_num"));
        o.addProperty("sv_order_actual_money", Shop.round(Shop.num(o, "sv_order_actual_money") - Shop.num(app, "sv_applicatio_total")));
        Shop.Good g = r.shop().good((int) Shop.num(l, "product_id"));
        if (type == 3 && g != null) g.sv_p_storage += Shop.num(app, "sv_applicatio_num");
        return StandInServer.newOk(true);
    }

    /** An order not shipped yet (waiting for delivery, no line shipped); null if none or shipped. */
    static JsonObject unshipped(StandInServer.Req r) {
        JsonObject o = cateringOrder(r, r.q("sv_without_list_id"));
        if (o == null || Shop.num(o, "sv_delivery_status") != 0 || Shop.num(o, "sv_order_state") == 2) return null;
        for (JsonElement e : o.getAsJsonArray("prlist")) if (e.getAsJsonObject().has("sv_delivery_id")) return null;
        return o;
    }

    /** The freight (orderfreight) of an order not shipped yet; what it is paid changes with it. */
    static JsonObject changeFreight(StandInServer.Req r) {
        JsonObject o = unshipped(r);
        double freight = r.qd(-1, "orderfreight");
        if (o == null) return StandInServer.newErr(0, "订单已发货或不存在");
        if (freight < 0) return StandInServer.newErr(0, "运费不正确");
        o.addProperty("sv_order_actual_money", Shop.round(Shop.num(o, "sv_order_actual_money") - Shop.num(o, "sv_freight") + freight));
        o.addProperty("sv_freight", Shop.round(freight));
        return StandInServer.newOk(true);
    }

    /** The money (product_total) of the line sv_without_product_id of an order not shipped yet; the order's money with it. */
    static JsonObject changeAmount(StandInServer.Req r) {
        JsonObject o = unshipped(r);
        if (o == null) return StandInServer.newErr(0, "订单已发货或不存在");
        JsonArray prlist = o.getAsJsonArray("prlist");
        int n = r.qi(0, "sv_without_product_id");
        double money = r.qd(-1, "product_total");
        if (n < 1 || n > prlist.size() || money < 0) return StandInServer.newErr(0, "改价不正确");
        JsonObject l = prlist.get(n - 1).getAsJsonObject();
        double diff = Shop.round(money) - Shop.num(l, "product_total");
        l.addProperty("product_total", Shop.round(money));
        o.addProperty("sv_order_receivable", Shop.round(Shop.num(o, "sv_order_receivable") + diff));
        o.addProperty("sv_order_actual_money", Shop.round(Shop.num(o, "sv_order_actual_money") + diff));
        return StandInServer.newOk(true);
    }

    /** Line i of a catering online order as its pages list it: numbered from 1 (sv_without_product_id), with the good's barcode and unit. */
    static JsonObject onlineLine(StandInServer.Req r, JsonObject l, int i) {
        JsonObject p = new JsonObject();
        p.addProperty("sv_without_product_id", i + 1);
        p.addProperty("sv_order_product_id", i + 1);
        p.addProperty("product_id", (int) Shop.num(l, "product_id"));
        p.addProperty("sv_p_name", Shop.str(l, "product_name"));
        p.addProperty("product_num", Shop.num(l, "product_num"));
        Shop.Good g = r.shop().good((int) Shop.num(l, "product_id"));
        if (g != null) {
            p.addProperty("sv_p_barcode", g.sv_p_barcode);
            p.addProperty("sv_p_unit", g.sv_p_unit);
        }
        return p;
    }

    /**
     * OrderDeliveryInfo.data of the catering online order sv_without_list_id: its receiver, and its lines (p_detail_list,
     * numbered from 1 by sv_without_product_id), each with its shipment once shipped (sv_is_delever 1).
     */
    static JsonObject awaitDelivery(StandInServer.Req r) {
        JsonObject o = cateringOrder(r, r.q("sv_without_list_id"));
        if (o == null) return StandInServer.newErr(0, "订单不存在");
        JsonObject d = new JsonObject();
        d.addProperty("sv_without_list_id", (int) Shop.num(o, "sv_without_list_id"));
        d.addProperty("sv_receipt_id", (int) Shop.num(o, "sv_without_list_id"));
        for (String k : new String[]{"sv_receipt_name", "sv_receipt_phone", "sv_receipt_address"}) d.addProperty(k, Shop.str(o, k));
        d.addProperty("sim_delivery_info", Shop.str(o, "sv_remark"));
        d.addProperty("sv_delivery_status", (int) Shop.num(o, "sv_delivery_status"));
        JsonArray lines = new JsonArray(), prlist = o.getAsJsonArray("prlist");
        int shipped = 0;
        for (int i = 0; i < prlist.size(); i++) {
            JsonObject l = prlist.get(i).getAsJsonObject(), p = onlineLine(r, l, i);
            p.addProperty("sv_is_delever", l.has("sv_delivery_id") ? 1 : 0);
            if (l.has("sv_delivery_id")) shipped++;
            for (String k : new String[]{"sv_delivery_id", "sv_delever_type", "sv_delever_name", "sv_delivery_orderno", "sv_delivery_code"})
                if (l.has(k)) p.add(k, l.get(k));
            lines.add(p);
        }
        d.addProperty("sv_order_p_count", lines.size());
        d.addProperty("sv_delivery_p_count", shipped);
        d.add("p_detail_list", lines);
        return StandInServer.newOk(d);
    }

    /**
     * A shipment (RequestSaveDelivery) of lines (tplist, by sv_without_product_id) of a paid catering online order, by a
     * logistics company with its tracking number (sv_delever_type 1) or by the shop's driver with a phone (2); a new one
     * (sv_delivery_id 0) is numbered, an earlier one changed. Once all its lines are shipped, an order waiting for
     * delivery is on its way (sv_delivery_status 1, the 配送中 tab).
     */
    static JsonObject saveDelivery(StandInServer.Req r) {
        JsonObject b = r.obj();
        JsonObject o = cateringOrder(r, Shop.str(b, "sv_without_list_id"));
        if (o == null) return StandInServer.newErr(0, "订单不存在");
        if (Shop.num(o, "sv_order_state") != 1 || Shop.num(o, "sv_delivery_status") > 1) return StandInServer.newErr(0, "订单状态不允许发货");
        int type = (int) Shop.num(b, "sv_delever_type");
        String sender = Shop.str(b, "sv_deliver_sender"), mobile = Shop.str(b, "sv_delever_mobile"), no = Shop.str(b, "sv_delivery_orderno");
        if (sender.isEmpty() || (type == 1 ? no.isEmpty() : type != 2 || mobile.isEmpty())) return StandInServer.newErr(0, "配送信息不完整");
        JsonArray prlist = o.getAsJsonArray("prlist");
        List<JsonObject> take = new ArrayList<>();
        for (JsonElement e : b.has("tplist") && b.get("tplist").isJsonArray() ? b.getAsJsonArray("tplist") : new JsonArray()) {
            int n = (int) Shop.num(e.getAsJsonObject(), "sv_without_product_id");
            if (n < 1 || n > prlist.size()) return StandInServer.newErr(0, "订单商品不存在");
            take.add(prlist.get(n - 1).getAsJsonObject());
        }
        if (take.isEmpty()) return StandInServer.newErr(0, "请选择发货的商品");
        if (!o.has("sv_operator_name")) o.addProperty("sv_operator_name", r.shop().account.sv_employee_name); // the shop takes it
        int id = (int) Shop.num(b, "sv_delivery_id");
        if (id == 0) {
            for (JsonObject c : area(r).cateringOnline)
                for (JsonElement e : c.getAsJsonArray("prlist")) id = Math.max(id, (int) Shop.num(e.getAsJsonObject(), "sv_delivery_id"));
            id++;
        }
        for (JsonObject l : take) {
            l.addProperty("sv_delivery_id", id);
            l.addProperty("sv_delever_type", type);
            l.addProperty("sv_delever_name", sender);
            l.addProperty("sv_delever_mobile", mobile);
            l.addProperty("sv_delivery_orderno", no);
            l.addProperty("sv_delivery_code", Shop.str(b, "sv_delivery_code"));
        }
        boolean all = true;
        for (JsonElement e : prlist) all &= e.getAsJsonObject().has("sv_delivery_id");
        if (all && Shop.num(o, "sv_delivery_status") == 0) {
            o.addProperty("sv_delivery_status", 1);
            o.addProperty("sv_shop_delivery_time", Shop.now());
        }
        return StandInServer.newOk(id);
    }

    /**
     * sv_update_state 2 (送达): the line sv_without_product_id of a paid catering online order, shipped by the shop's
     * driver in the shipment sv_delivery_id, is delivered; once all its lines are, the order is done (sv_delivery_status
     * 2, the 已完成 tab).
     */
    static JsonObject confirmDelivery(StandInServer.Req r) {
        JsonObject o = cateringOrder(r, r.q("sv_without_list_id"));
        if (o == null) return StandInServer.newErr(0, "订单不存在");
        if (r.qi(-1, "sv_update_state") != 2 || Shop.num(o, "sv_order_state") != 1 || Shop.num(o, "sv_delivery_status") > 1)
            return StandInServer.newErr(0, "订单状态不允许该操作");
        JsonArray prlist = o.getAsJsonArray("prlist");
        int n = r.qi(0, "sv_without_product_id");
        JsonObject l = n < 1 || n > prlist.size() ? null : prlist.get(n - 1).getAsJsonObject();
        if (l == null || Shop.num(l, "sv_delivery_id") != r.qi(-1, "sv_delivery_id") || Shop.num(l, "sv_delever_type") != 2)
            return StandInServer.newErr(0, "该商品未由商家配送");
        if (!l.has("sv_delivered_time")) l.addProperty("sv_delivered_time", Shop.now());
        boolean all = true;
        for (JsonElement e : prlist) all &= e.getAsJsonObject().has("sv_delivered_time");
        if (all) {
            o.addProperty("sv_delivery_status", 2);
            o.addProperty("sv_receiving_time", Shop.now());
        }
        return StandInServer.newOk(true);
    }

    // ---------------------------------------------------------------- 美团 and 饿了么 orders

    /** Takes in a 美团 or 饿了么 order: its time and money. */
    static void takeOutOrder(Area a, JsonObject t) {
        if (Shop.str(t, "sv_creation_date").isEmpty()) t.addProperty("sv_creation_date", Shop.now());
        double money = 0;
        for (JsonElement e : t.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("product_total", Shop.round(Shop.num(l, "product_num") * Shop.num(l, "product_unitprice")));
            money += Shop.num(l, "product_total");
        }
        t.addProperty("order_receivable", Shop.round(money));
        a.takeOut.add(t);
    }

    /** The 美团 or 饿了么 order whose field key is id; null if none. */
    static JsonObject takeOut(StandInServer.Req r, String key, String id) {
        for (JsonObject t : area(r).takeOut) if (Shop.str(t, key).equals(id)) return t;
        return null;
    }

    /**
     * MeiTuan.values: the orders of the platform takeOutFoodType (2 美团, 3 饿了么) in the status tab meiTuanStatus (2 待确认,
     * 4 待配送, 6 配送中, 8 已完成, 9 已取消, 10 退款申请), newest first, paged; their lines as JSON text in detail.
     */
    static JsonObject takeOutList(StandInServer.Req r) {
        int type = r.qi(-1, "takeOutFoodType"), status = r.qi(-1, "meiTuanStatus");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject t : area(r).takeOut) {
            if (Shop.num(t, "takeOutFoodType") != type || Shop.num(t, "meiTuanStatus") != status) continue;
            JsonObject row = new JsonObject();
            for (String k : new String[]{"order_list_extend_id", "order_id", "recipient_name", "recipient_phone",
                    "recipient_address", "sv_remark", "sv_creation_date", "order_receivable"}) row.add(k, t.get(k));
            // the row's label: 0 待确认, 1 待配送, 2 已完成; the other tabs have none
            row.addProperty("meituan_status", status == 2 ? 0 : status == 4 ? 1 : status == 8 ? 2 : -1);
            JsonArray detail = new JsonArray();
            for (JsonElement e : t.getAsJsonArray("lines")) {
                JsonObject l = e.getAsJsonObject(), d = new JsonObject();
                d.addProperty("food_name", Shop.str(l, "product_name"));
                d.addProperty("quantity", Shop.num(l, "product_num"));
                d.addProperty("product_price", Shop.num(l, "product_unitprice"));
                d.addProperty("product_total", Shop.num(l, "product_total"));
                detail.add(d);
            }
            row.addProperty("detail", detail.toString());
            hit.add(0, row);
        }
        JsonArray out = new JsonArray();
        Shop.slice(hit, r.qi(1, "pageIndex"), r.qi(24, "pageSize")).forEach(out::add);
        return StandInServer.oldOk(out);
    }

    /**
     * The 美团 page's step on an order (HandleCateringOrderDeliverGoodsByOrderId): operateType 1 takes one 待确认 into
     * 待配送 and confirms the receipt of one 配送中 (已完成), 0 sends one 待配送 out (配送中).
     */
    static JsonObject takeOutStep(JsonObject t, int type) {
        int state = (int) Shop.num(t, "meiTuanStatus");
        int next = type == 1 && state == 2 ? 4 : type == 0 && state == 4 ? 6 : type == 1 && state == 6 ? 8 : -1;
        if (next < 0) return StandInServer.oldErr("订单状态不允许该操作", "-1", true);
        t.addProperty("meiTuanStatus", next);
        JsonObject v = new JsonObject();
        v.addProperty("succeed", true);
        v.addProperty("values", Shop.str(t, "order_list_extend_id"));
        return StandInServer.oldOk(v);
    }

    /** 饿了么's call for a rider with a tip (fee) for its order orderId (order_id), 待确认 or 待配送: the order goes 配送中. */
    static JsonObject callDelivery(StandInServer.Req r) {
        JsonObject t = takeOut(r, "order_id", r.q("orderId"));
        if (t == null) return StandInServer.oldErr("订单不存在", "-1", true);
        int state = (int) Shop.num(t, "meiTuanStatus");
        if (state != 2 && state != 4) return StandInServer.oldErr("订单状态不允许该操作", "-1", true);
        t.addProperty("meiTuanStatus", 6);
        t.addProperty("fee", r.q("fee"));
        return StandInServer.oldOk(true);
    }

    /** WOrdersDetail.values: moveOrder (the order with its lines in productList) and the delivery address. */
    static JsonObject moveOrderDetail(StandInServer.Req r, JsonObject o) {
        JsonObject mo = o.deepCopy();
        mo.remove("products");
        mo.addProperty("user_id", r.shop().account.user_id);
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("sv_p_name", Shop.str(p, "product_name"));
            // the count, price and money of the line as the detail list and the receipt read them
            p.addProperty("sv_product_num", Shop.num(p, "product_num"));
            p.addProperty("sv_product_unitprice", Shop.num(p, "product_unitprice"));
            p.addProperty("sv_product_total", Shop.num(p, "product_total"));
            Shop.Good g = r.shop().good((int) Shop.num(p, "product_id"));
            if (g != null) {
                p.addProperty("sv_p_barcode", g.sv_p_barcode);
                p.addProperty("sv_p_unit", g.sv_p_unit);
                p.addProperty("sv_p_images", g.sv_p_images);
            }
            lines.add(p);
        }
        mo.add("productList", lines);
        JsonObject v = new JsonObject();
        v.add("moveOrder", mo);
        v.addProperty("address", Shop.str(o, "sv_receipt_address"));
        Shop.Member m = r.shop().member(Shop.str(o, "sv_contact_phone"));
        if (m != null) v.add("member", StandInServer.GSON.toJsonTree(m));
        return v;
    }

    // ---------------------------------------------------------------- held orders at tables

    static Shop.Hold hold(Shop shop, String id) {
        for (Shop.Hold h : shop.holds) if (String.valueOf(h.sv_without_list_id).equals(id)) return h;
        return null;
    }

    /** The newest held order of a table (or of the table it was merged into). */
    static Shop.Hold holdOfTable(StandInServer.Req r, String table) {
        Area a = area(r);
        String t = a.mergedInto.getOrDefault(table, table);
        Shop.Hold found = null;
        for (Shop.Hold h : r.shop().holds)
            if (t.equals(a.holdTables.get(h.sv_without_list_id)) && (found == null || h.sv_without_list_id > found.sv_without_list_id)) found = h;
        return found;
    }

    /** Holds the order (f); with the sv_table_id of one of the shop's tables the order is that table's, which is then in use. */
    static JsonElement holdAtTable(StandInServer.Req r, Function<StandInServer.Req, JsonElement> f) {
        String table = Shop.str(r.obj(), "sv_table_id");
        Area a = area(r);
        JsonObject t = table(a, table);
        JsonElement reply = f.apply(r);
        JsonObject o = reply.getAsJsonObject();
        if (t == null || !o.get("succeed").getAsBoolean()) return reply;
        JsonObject v = o.getAsJsonObject("values");
        a.holdTables.put(v.get("sv_without_list_id").getAsLong(), table);
        if (Shop.num(r.obj(), "sv_order_source") != 0) a.untakenMobile.add(v.get("sv_without_list_id").getAsLong()); // sent by a customer's phone
        v.addProperty("sv_table_id", table);
        // a table not in use waits (1) with an order from a customer's phone until it is taken
        int state = (int) Shop.num(t, "sv_table_using_state"), next = Shop.num(r.obj(), "sv_order_source") != 0 && state != 2 ? 1 : 2;
        if (state != next) t.addProperty("sv_table_using_state", next);
        if (state != next && state != 1) {
            t.addProperty("sv_table_use_number", Math.max(1, (int) Shop.num(r.obj(), "sv_person_num")));
            t.addProperty("sv_table_opendate", Shop.now());
        }
        if (Shop.num(r.obj(), "sv_order_source") != 0) phoneOrderNotice(r, v);
        return reply;
    }

    /**
     * A customer's phone placed a table order (the notice CommonByShopServerEatBeforePay) or added dishes to one
     * (ContinueToAddFood: CommonByShopAddDishNotify, the added lines marked with the batch addfood_id); the shop's devices
     * fetch and print its tickets.
     */
    static void phoneOrderNotice(StandInServer.Req r, JsonObject held) {
        Shop.Hold h = hold(r.shop(), held.get("sv_without_list_id").getAsString());
        JsonObject value = new JsonObject();
        value.addProperty("id", String.valueOf(h.sv_without_list_id));
        value.addProperty("guid", java.util.UUID.randomUUID().toString());
        boolean add = "true".equalsIgnoreCase(Shop.str(r.obj(), "ContinueToAddFood")) || "true".equalsIgnoreCase(Shop.str(r.obj(), "continueToAddFood"));
        if (add) {
            String batch = String.valueOf(r.shop().nextHoldLineId);
            int sent = r.obj().getAsJsonArray("prlist").size();
            for (int i = h.prlist.size() - sent; i < h.prlist.size(); i++) h.prlist.get(i).getAsJsonObject().addProperty("addfood_id", batch);
            value.addProperty("addfood_id", batch);
        }
        PushHub.notice(r.shop().account.user_id, add ? "CommonByShopAddDishNotify" : "CommonByShopServerEatBeforePay", value);
    }

    /** A sale placed and paid on a customer's phone (sv_order_source): the notice TorvitoMessageCodeScanningPlay with its number and money. */
    static JsonElement paidOnPhone(StandInServer.Req r, JsonElement reply) {
        JsonObject o = reply.getAsJsonObject();
        if (Shop.num(r.obj(), "sv_order_source") == 0 || !o.has("succeed") || !o.get("succeed").getAsBoolean() || r.shop().orders.isEmpty()) return reply;
        Shop.Order sold = r.shop().orders.get(r.shop().orders.size() - 1);
        JsonObject value = new JsonObject(), info = new JsonObject();
        info.addProperty("Amount", String.format("%.2f", sold.order_receivable));
        value.addProperty("id", sold.order_running_id);
        value.addProperty("guid", java.util.UUID.randomUUID().toString());
        value.addProperty("order_info", info.toString());
        PushHub.notice(r.shop().account.user_id, "TorvitoMessageCodeScanningPlay", value);
        return reply;
    }

    /**
     * NewAutoDinner of the held order id (its lines of the batch addfood_id when one is named), with its table and each
     * dish's kitchen printer, as the home screens print a scan order's tickets from it.
     */
    static JsonObject heldPrint(StandInServer.Req r, String id, String batch) {
        Shop.Hold h = hold(r.shop(), id);
        if (h == null) return StandInServer.newErr(0, "订单不存在");
        JsonObject t = table(area(r), area(r).holdTables.getOrDefault(h.sv_without_list_id, ""));
        JsonArray prlist = new JsonArray();
        for (JsonElement e : h.prlist) {
            JsonObject l = e.getAsJsonObject();
            if (batch != null && !batch.equals(Shop.str(l, "addfood_id"))) continue;
            JsonObject p = new JsonObject();
            for (String k : new String[]{"product_id", "sv_without_product_id"}) p.addProperty(k, (long) Shop.num(l, k));
            for (String k : new String[]{"product_num", "product_unitprice"}) p.addProperty(k, Shop.num(l, k));
            Shop.Good g = r.shop().good((int) Shop.num(l, "product_id"));
            p.addProperty("product_name", Shop.str(l, "product_name").isEmpty() && g != null ? g.sv_p_name : Shop.str(l, "product_name"));
            p.addProperty("product_price", Shop.num(l, "product_unitprice"));
            p.addProperty("product_total", Shop.round(Shop.num(l, "product_num") * Shop.num(l, "product_unitprice")));
            if (g != null) {
                p.addProperty("sv_p_unit", g.sv_p_unit);
                p.addProperty("productcategory_id", Integer.parseInt(g.productcategory_id));
                p.addProperty("sv_pc_name", g.sv_pc_name);
                JsonObject pr = kitchenPrinter(r.shop(), g.productcategory_id);
                if (pr != null) p.addProperty("sv_printer_ip", Shop.str(pr, "sv_printer_ip"));
            }
            prlist.add(p);
        }
        JsonObject d = new JsonObject();
        d.addProperty("id", h.sv_without_list_id);
        d.addProperty("order_id", String.valueOf(h.sv_without_list_id));
        d.addProperty("order_running_id", h.wt_nober);
        d.addProperty("order_datetime", h.wt_datetime);
        d.addProperty("order_money", h.sv_order_receivable);
        d.addProperty("sv_order_actual_money", h.sv_order_receivable);
        d.addProperty("sv_remarks", h.sv_remark);
        d.addProperty("sv_table_id", t == null ? "0" : Shop.str(t, "sv_table_id"));
        d.addProperty("sv_catering_grade", t == null ? "" : Shop.str(t, "sv_table_name"));
        d.addProperty("sv_person_num", t == null ? 1 : Math.max(1, (int) Shop.num(t, "sv_table_use_number")));
        d.add("prlist", prlist);
        return StandInServer.newOk(d);
    }

    /** SaomapaiPayBean.data of the shop's sale order_number: its lines, money, time and payment. */
    static JsonObject paidOrderPrint(StandInServer.Req r) {
        for (Shop.Order o : r.shop().orders) {
            if (!o.order_running_id.equals(r.q("order_number"))) continue;
            JsonArray list = new JsonArray();
            for (Shop.Line l : o.list) {
                JsonObject p = new JsonObject();
                p.addProperty("product_name", l.product_name);
                p.addProperty("product_num", l.product_num);
                p.addProperty("product_unitprice", l.product_unitprice);
                list.add(p);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("order_datetime", o.order_datetime);
            d.addProperty("order_receivable", o.order_receivable);
            d.addProperty("order_running_id", o.order_running_id);
            d.addProperty("order_payment", o.order_payment);
            return StandInServer.newOk(d);
        }
        return StandInServer.newErr(0, "订单不存在");
    }

    /** OperateCateringMobileOrder: 0 takes the untaken mobile order withOutOrderId, 1 refuses it (its held order is dropped). */
    static JsonObject takeMobileOrder(StandInServer.Req r) {
        Area a = area(r);
        Shop.Hold h = hold(r.shop(), r.q("withOutOrderId"));
        if (h == null || !a.untakenMobile.remove(h.sv_without_list_id)) return StandInServer.oldErr("订单不存在或已接单", "-1", true);
        JsonObject t = table(a, a.holdTables.getOrDefault(h.sv_without_list_id, ""));
        if ("1".equals(r.q("operateType"))) {
            r.shop().holds.remove(h);
            a.holdTables.remove(h.sv_without_list_id);
        }
        // its waiting table is in use once it is taken, free again once refused with no other order at it
        if (t != null && Shop.num(t, "sv_table_using_state") == 1) {
            boolean taken = "0".equals(r.q("operateType")) || a.holdTables.containsValue(Shop.str(t, "sv_table_id"));
            t.addProperty("sv_table_using_state", taken ? 2 : 0);
            if (!taken) t.addProperty("sv_table_use_number", 0);
        }
        return StandInServer.oldOk(true);
    }

    /** The count and money of a held order: its lines less those returned (sv_return_status 2). */
    static void retotal(Shop.Hold h) {
        double n = 0, money = 0;
        for (JsonElement e : h.prlist) {
            JsonObject p = e.getAsJsonObject();
            if (Shop.num(p, "sv_return_status") == 2) continue;
            n += Shop.num(p, "product_num");
            money += p.has("product_total") ? Shop.num(p, "product_total") : Shop.num(p, "product_num") * Shop.num(p, "product_unitprice");
        }
        h.sv_product_num = n;
        h.sv_order_receivable = Shop.round(money);
    }

    /** 退菜 of a held order (sv_without_list_id): each of its dishes returned (sv_return_status 2), its money none. */
    static JsonObject returnAllDishes(StandInServer.Req r) {
        Shop.Hold h = hold(r.shop(), r.q("sv_without_list_id"));
        if (h == null) return StandInServer.oldErr("订单不存在", "-1", true);
        for (JsonElement e : h.prlist)
            if (!Shop.noGood((long) Shop.num(e.getAsJsonObject(), "product_id"))) e.getAsJsonObject().addProperty("sv_return_status", 2);
        retotal(h);
        return StandInServer.oldOk(true);
    }

    /** The held order holding the dish line sv_without_product_id id; null if none. */
    static Shop.Hold holdOfLine(Shop shop, long id) {
        for (Shop.Hold h : shop.holds) if (line(h, id) != null) return h;
        return null;
    }

    static JsonObject line(Shop.Hold h, long id) {
        for (JsonElement e : h.prlist) if ((long) Shop.num(e.getAsJsonObject(), "sv_without_product_id") == id) return e.getAsJsonObject();
        return null;
    }

    /**
     * num of the dish line orderProductId returned: all of it marks the line returned, fewer are taken off its count and
     * money and kept as a returned line of their own after it.
     */
    static JsonObject returnDishes(StandInServer.Req r) {
        String id = r.q("orderProductId");
        Shop.Hold h = id == null || !id.matches("\\d+") ? null : holdOfLine(r.shop(), Long.parseLong(id));
        if (h == null) return StandInServer.oldErr("菜品不存在", "-1", true);
        JsonObject l = line(h, Long.parseLong(id));
        double n = Shop.num(l, "product_num"), back = r.qd(0, "num");
        if (Shop.num(l, "sv_return_status") == 2) return StandInServer.oldErr("此菜已退", "-1", true);
        if (back <= 0 || back > n) return StandInServer.oldErr("退菜数量不正确", "-1", true);
        double total = l.has("product_total") ? Shop.num(l, "product_total") : n * Shop.num(l, "product_unitprice");
        if (back < n) {
            JsonObject returned = l.deepCopy();
            returned.addProperty("sv_without_product_id", r.shop().nextHoldLineId++);
            returned.addProperty("product_num", back);
            returned.addProperty("product_total", Shop.round(total * back / n));
            returned.addProperty("sv_return_status", 2);
            h.prlist.add(returned);
            l.addProperty("product_num", n - back);
            l.addProperty("product_total", Shop.round(total * (n - back) / n));
        } else {
            l.addProperty("sv_return_status", 2);
        }
        retotal(h);
        return StandInServer.oldOk(true);
    }

    /**
     * UpdateTableRowByRowName on the held dish lines (tableName without_product) named by where (sv_without_product_id=N
     * or IN (N,...)): setRow's columns sv_product_is_give, product_total, sv_is_cross_food and sv_is_rouse are set.
     */
    static JsonObject updateDishes(StandInServer.Req r) {
        java.util.regex.Matcher w = java.util.regex.Pattern.compile("\\s*sv_without_product_id\\s*(?:=\\s*(\\d+)|(?i:in)\\s*\\(([\\d,\\s]+)\\))\\s*")
                .matcher(String.valueOf(r.q("where")));
        if (!"without_product".equals(r.q("tableName")) || !w.matches()) return StandInServer.oldErr("不支持的修改", "-1", true);
        Map<String, String> set = new java.util.LinkedHashMap<>();
        for (String kv : String.valueOf(r.q("setRow")).split(",")) {
            String[] p = kv.split("=", 2);
            String k = p[0].trim();
            if (p.length < 2 || !List.of("sv_product_is_give", "product_total", "sv_is_cross_food", "sv_is_rouse").contains(k))
                return StandInServer.oldErr("不支持的修改", "-1", true);
            set.put(k, p[1].trim());
        }
        List<JsonObject> lines = new ArrayList<>();
        List<Shop.Hold> holds = new ArrayList<>();
        for (String id : (w.group(1) != null ? w.group(1) : w.group(2)).split(",")) {
            Shop.Hold h = id.isBlank() ? null : holdOfLine(r.shop(), Long.parseLong(id.trim()));
            if (h == null) return StandInServer.oldErr("菜品不存在", "-1", true);
            lines.add(line(h, Long.parseLong(id.trim())));
            holds.add(h);
        }
        for (JsonObject l : lines)
            for (Map.Entry<String, String> e : set.entrySet()) {
                String v = e.getValue();
                if (v.equalsIgnoreCase("true") || v.equalsIgnoreCase("false")) l.addProperty(e.getKey(), Boolean.parseBoolean(v));
                else if (v.matches("\\d+")) l.addProperty(e.getKey(), Long.parseLong(v));
                else try {
                    l.addProperty(e.getKey(), Double.parseDouble(v));
                } catch (NumberFormatException x) {
                    return StandInServer.oldErr("不支持的修改", "-1", true);
                }
            }
        holds.forEach(CateringRoutes::retotal);
        return StandInServer.oldOk(true);
    }

    /** A held order by its id (withoutListId), or else the one of the table tableId; with its table. */
    static JsonElement heldAtTable(StandInServer.Req r, Function<StandInServer.Req, JsonElement> f) {
        String id = r.q("withoutListId", "withListId"), table = r.q("tableId");
        for (Shop.Hold h : r.shop().holds) // the waiting-order screen names the order by its number (wt_nober)
            if (id != null && id.equals(h.wt_nober)) r.query.put("withoutListId", id = String.valueOf(h.sv_without_list_id));
        if ((id == null || id.equals("0")) && table != null && !table.equals("0")) {
            Shop.Hold h = holdOfTable(r, table);
            if (h == null) return f.apply(r); // no held bill at the table: its open bill when in use
            r.query.put("withoutListId", String.valueOf(h.sv_without_list_id));
        }
        JsonElement reply = f.apply(r);
        JsonObject o = reply.getAsJsonObject();
        if (!o.get("succeed").getAsBoolean()) return reply;
        JsonObject v = o.getAsJsonObject("values");
        v.addProperty("sv_mobile_order_is_accept", accepted(r, v.get("sv_without_list_id").getAsLong()));
        JsonObject t = table(area(r), area(r).holdTables.getOrDefault(v.get("sv_without_list_id").getAsLong(), ""));
        if (t != null) {
            v.addProperty("sv_table_id", Shop.str(t, "sv_table_id"));
            v.addProperty("sv_table_name", Shop.str(t, "sv_table_name"));
            v.addProperty("sv_catering_grade", Shop.str(t, "sv_table_name"));
            v.addProperty("sv_table_opendate", Shop.str(t, "sv_table_opendate"));
            v.addProperty("sv_order_nober_id", Shop.str(v, "wt_nober"));
            v.addProperty("sv_order_actual_money", Shop.num(v, "sv_order_receivable"));
            v.addProperty("sv_person_num", (int) Shop.num(t, "sv_table_use_number"));
        }
        return reply;
    }

    /** sv_mobile_order_is_accept of the held order hold: 0 a mobile order not taken yet, else 1. */
    static int accepted(StandInServer.Req r, long hold) {
        return area(r).untakenMobile.contains(hold) ? 0 : 1;
    }

    /** The held orders' list with each order's table (sv_table_id, sv_catering_grade, its diners sv_person_num) where it has one; and sv_mobile_order_is_accept. */
    static JsonElement heldWithTables(StandInServer.Req r, JsonElement reply) {
        JsonObject o = reply.getAsJsonObject();
        if (!o.has("values") || !o.get("values").isJsonObject() || !o.getAsJsonObject("values").has("dataList")) return reply;
        Area a = area(r);
        for (JsonElement e : o.getAsJsonObject("values").getAsJsonArray("dataList")) {
            JsonObject t = table(a, a.holdTables.getOrDefault(e.getAsJsonObject().get("sv_without_list_id").getAsLong(), ""));
            e.getAsJsonObject().addProperty("sv_mobile_order_is_accept", accepted(r, e.getAsJsonObject().get("sv_without_list_id").getAsLong()));
            if (t == null) continue;
            e.getAsJsonObject().addProperty("sv_table_id", Shop.str(t, "sv_table_id"));
            e.getAsJsonObject().addProperty("sv_catering_grade", Shop.str(t, "sv_table_name"));
            e.getAsJsonObject().addProperty("sv_person_num", (int) Shop.num(t, "sv_table_use_number"));
        }
        return reply;
    }

    /**
     * Merges the held order mergeOutWithoutListId into the table mergeIotoTableId, which must be in use: into that
     * table's held order (mergeIntoWithoutListId, or its newest), or, if it has none, the order moves to it. The
     * order's own table is then merged into the other (sv_table_is_merge, sv_table_merge_parentid).
     */
    static JsonObject mergeTables(StandInServer.Req r) {
        Area a = area(r);
        Shop shop = r.shop();
        Shop.Hold from = hold(shop, r.q("mergeOutWithoutListId"));
        if (from == null) return StandInServer.oldErr("挂单不存在", "-1", true);
        JsonObject to = table(a, r.q("mergeIotoTableId"));
        String fromTable = a.holdTables.get(from.sv_without_list_id);
        if (to == null) return StandInServer.oldErr("目标桌台不存在", "-1", true);
        if (Shop.str(to, "sv_table_id").equals(fromTable)) return StandInServer.oldErr("不能与本桌并台", "-1", true);
        if (Shop.num(to, "sv_table_using_state") != 2) return StandInServer.oldErr("目标桌台未开台", "-1", true);
        String intoId = r.q("mergeIntoWithoutListId");
        Shop.Hold into = intoId != null && !intoId.equals("0") ? hold(shop, intoId) : holdOfTable(r, Shop.str(to, "sv_table_id"));
        if (into == from) return StandInServer.oldErr("不能与本桌并台", "-1", true);
        if (into == null) {
            a.holdTables.put(from.sv_without_list_id, Shop.str(to, "sv_table_id"));
        } else {
            into.prlist.addAll(from.prlist);
            into.sv_order_receivable = Shop.round(into.sv_order_receivable + from.sv_order_receivable);
            into.sv_product_num += from.sv_product_num;
            shop.holds.remove(from);
            a.holdTables.remove(from.sv_without_list_id);
        }
        JsonObject source = fromTable == null ? null : table(a, fromTable);
        if (source != null) {
            a.mergedInto.put(fromTable, Shop.str(to, "sv_table_id"));
            source.addProperty("sv_table_is_merge", true);
            source.addProperty("sv_table_merge_parentid", Integer.parseInt(Shop.str(to, "sv_table_id")));
            to.addProperty("sv_table_is_merge", true);
            to.addProperty("sv_table_use_number", (int) (Shop.num(to, "sv_table_use_number") + Shop.num(source, "sv_table_use_number")));
        }
        return StandInServer.oldOk(true);
    }

    // ---------------------------------------------------------------- dishes

    /**
     * A new dish (RequestAddProduct): name, category and a price not below 0; the barcode, if given, unused (else the
     * next free in-shop code). With a product_id of the shop, that good is changed instead. values: the id as text.
     */
    static JsonElement addDish(Shop shop, JsonObject b) {
        int id = (int) Shop.num(b, "product_id");
        if (id > 0) {
            JsonObject edit = b.deepCopy();
            edit.addProperty("id", id);
            return GoodsRoutes.updateGood(shop, edit);
        }
        String name = Shop.str(b, "sv_p_name"), barcode = Shop.str(b, "sv_p_barcode");
        if (name.isEmpty()) return StandInServer.oldErr("商品名称不能为空", "-1", true);
        if (barcode.isEmpty()) barcode = GoodsRoutes.freeBarcode(shop);
        if (GoodsRoutes.goodByBarcode(shop, barcode) != null) return StandInServer.oldErr("商品条码已存在", "-1", true);
        Shop.Category c = shop.category(Shop.str(b, "productcategory_id"));
        if (c == null) return StandInServer.oldErr("请选择商品分类", "-1", true);
        Shop.SubCategory sub = null;
        for (Shop.SubCategory x : c.subs) if (String.valueOf(x.productsubcategory_id).equals(Shop.str(b, "productsubcategory_id"))) sub = x;
        if (Shop.num(b, "sv_p_unitprice") < 0) return StandInServer.oldErr("售价不能为负数", "-1", true);
        return StandInServer.oldOk(String.valueOf(GoodsRoutes.newGood(shop, c, sub, b, name, barcode).product_id));
    }

    /** Sets each listed dish's sold-out fields and the address of the kitchen printer that prints its category. */
    static JsonElement dishExtras(StandInServer.Req r, JsonElement reply) {
        JsonObject o = reply.getAsJsonObject();
        if (!o.has("values") || !o.get("values").isJsonObject() || !o.getAsJsonObject("values").has("list")) return reply;
        Area a = area(r);
        for (JsonElement e : o.getAsJsonObject("values").getAsJsonArray("list")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject out = a.soldOut.get((int) Shop.num(g, "product_id"));
            g.addProperty("sv_is_select", out != null);
            g.addProperty("sv_select_count", out == null ? 0 : Shop.num(out, "sv_select_count"));
            g.addProperty("sv_select_remaining", out == null ? 0 : Shop.num(out, "sv_select_remaining"));
            JsonObject pr = kitchenPrinter(r.shop(), Shop.str(g, "productcategory_id"));
            if (pr != null) {
                g.addProperty("sv_printer_ip", Shop.str(pr, "sv_printer_ip"));
                g.addProperty("sv_printer_port", Shop.str(pr, "sv_printer_port"));
            }
        }
        return reply;
    }

    /** The kitchen printer that prints the category (the last one listing it); null if none does. */
    static JsonObject kitchenPrinter(Shop shop, String category) {
        JsonObject found = null;
        for (JsonElement p : shop.printers) {
            JsonObject pr = p.getAsJsonObject();
            if (pr.has("categories") && pr.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(category))) found = pr;
        }
        return found;
    }

    /** A sale of dishes on the sold-out list takes from their remaining count; more than remains is refused. */
    static JsonElement sellSoldOut(StandInServer.Req r, Function<StandInServer.Req, JsonElement> f) {
        Area a = area(r);
        Map<JsonObject, Double> take = new java.util.LinkedHashMap<>();
        JsonArray lines = r.obj().has("prlist") && r.obj().get("prlist").isJsonArray() ? r.obj().getAsJsonArray("prlist") : new JsonArray();
        for (JsonElement e : lines) {
            JsonObject out = a.soldOut.get((int) Shop.num(e.getAsJsonObject(), "product_id"));
            if (out != null) take.merge(out, Shop.num(e.getAsJsonObject(), "product_num"), Double::sum);
        }
        for (Map.Entry<JsonObject, Double> t : take.entrySet())
            if (t.getValue() > Shop.num(t.getKey(), "sv_select_remaining") + 1e-9)
                return StandInServer.oldErr(Shop.str(t.getKey(), "sv_p_name") + " 已沽清（剩余" + Shop.num(t.getKey(), "sv_select_remaining") + "）", null, true);
        JsonElement reply = f.apply(r);
        if (reply.getAsJsonObject().has("succeed") && reply.getAsJsonObject().get("succeed").getAsBoolean())
            for (Map.Entry<JsonObject, Double> t : take.entrySet())
                t.getKey().addProperty("sv_select_remaining", Shop.round(Shop.num(t.getKey(), "sv_select_remaining") - t.getValue()));
        return reply;
    }

    /** Settles (f); a table's held bill settled, that table and the tables merged into it wait to be cleared (3). */
    static JsonElement settleAtTable(StandInServer.Req r, Function<StandInServer.Req, JsonElement> f) {
        Area a = area(r);
        Shop.Hold h = hold(r.shop(), Shop.str(r.obj(), "sv_without_list_id"));
        String table = h == null ? null : a.holdTables.get(h.sv_without_list_id);
        JsonElement reply = f.apply(r);
        JsonObject o = reply.getAsJsonObject();
        if (table == null || !o.has("succeed") || !o.get("succeed").getAsBoolean() || holdOfTable(r, table) != null) return reply;
        for (JsonObject t : a.tables)
            if (table.equals(Shop.str(t, "sv_table_id")) || table.equals(a.mergedInto.get(Shop.str(t, "sv_table_id"))))
                t.addProperty("sv_table_using_state", 3);
        return reply;
    }

    /** AddPrinter: id 0 adds a printer, another id changes it; sv_is_active false takes it off. values: the printer. */
    static JsonObject operatePrinter(StandInServer.Req r) {
        JsonObject b = r.obj();
        JsonArray all = r.shop().printers;
        int id = (int) Shop.num(b, "sv_printer_id");
        JsonObject p = id == 0 ? null : printer(r.shop(), id);
        if (id != 0 && p == null) return StandInServer.oldErr("打印机不存在", "-1", true);
        if (p != null && b.has("sv_is_active") && !b.get("sv_is_active").getAsBoolean()) {
            all.remove(p);
            return StandInServer.oldOk(p);
        }
        if (Shop.str(b, "sv_printer_name").isEmpty()) return StandInServer.oldErr("请输入打印机名称", "-1", true);
        if (p == null) {
            p = new JsonObject();
            int max = 0;
            for (JsonElement e : all) max = Math.max(max, (int) Shop.num(e.getAsJsonObject(), "sv_printer_id"));
            p.addProperty("sv_printer_id", max + 1);
            p.addProperty("sv_is_active", true);
            p.addProperty("sv_creation_date", Shop.now());
            all.add(p);
        }
        for (String k : b.keySet()) if (!k.equals("sv_printer_id") && !k.equals("sv_is_active")) p.add(k, b.get(k));
        p.addProperty("user_id", r.shop().account.user_id);
        return StandInServer.oldOk(p);
    }

    /** The shop's printer with this sv_printer_id, or null. */
    static JsonObject printer(Shop shop, int id) {
        for (JsonElement e : shop.printers) if ((int) Shop.num(e.getAsJsonObject(), "sv_printer_id") == id) return e.getAsJsonObject();
        return null;
    }

    /** PrintBeLinked: OperateType 0 links the listed categories (and none else) to the printer, another type takes them off. */
    static JsonObject linkCategories(StandInServer.Req r) {
        JsonObject b = r.obj();
        int id = (int) Shop.num(b, "sv_printer_id");
        JsonObject p = printer(r.shop(), id);
        if (p == null) return StandInServer.oldErr("打印机不存在", "-1", true);
        JsonArray listed = new JsonArray();
        if (b.has("ProcutCategoryList") && b.get("ProcutCategoryList").isJsonArray())
            for (JsonElement c : b.getAsJsonArray("ProcutCategoryList")) listed.add(Shop.str(c.getAsJsonObject(), "ProcutCategoryId"));
        if ((int) Shop.num(b, "OperateType") == 0) {
            p.add("categories", listed);
        } else if (p.has("categories")) {
            for (JsonElement c : listed) p.getAsJsonArray("categories").remove(c);
        }
        return StandInServer.oldOk(b);
    }

    // ---------------------------------------------------------------- beauty staff

    /** The technicians (as employees), of one grouping and one id if given. */
    static List<JsonObject> technicians(StandInServer.Req r, String grouping, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : area(r).technicians) {
            if (grouping != null && !grouping.isEmpty() && !grouping.equals(Shop.str(t, "sp_grouping_id"))) continue;
            if (id != null && !id.isEmpty() && !id.equals(Shop.str(t, "sv_employee_id"))) continue;
            JsonObject o = t.deepCopy();
            o.remove("workdays");
            for (JsonElement g : seed.getAsJsonArray("beautyGroupings"))
                if (Shop.str(g.getAsJsonObject(), "sp_grouping_id").equals(Shop.str(t, "sp_grouping_id")))
                    o.addProperty("sp_grouping_name", Shop.str(g.getAsJsonObject(), "sp_grouping_name"));
            o.addProperty("sv_emp_no", Shop.str(t, "sv_employee_number"));
            o.addProperty("sv_technician_id", (int) Shop.num(t, "sv_employee_id"));
            o.addProperty("sv_technician_name", Shop.str(t, "sv_employee_name"));
            o.addProperty("sv_technician_phone", Shop.str(t, "sv_employee_phone"));
            o.addProperty("user_id", r.shop().account.user_id);
            out.add(o);
        }
        return out;
    }

    /** ConfigListBean.values: the commission settings of each grouping, for each product id of the body. */
    static JsonObject commissions(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        JsonArray ids = r.body != null && r.body.isJsonArray() ? r.body.getAsJsonArray() : new JsonArray();
        for (JsonElement id : ids) {
            Shop.Good g = id.getAsString().matches("\\d+") ? r.shop().good(Integer.parseInt(id.getAsString())) : null;
            if (g == null) return StandInServer.oldErr("商品不存在: " + id.getAsString(), "-1", true);
            for (JsonElement c : seed.getAsJsonArray("commissions")) {
                JsonObject o = c.deepCopy().getAsJsonObject();
                o.addProperty("sv_product_id", g.product_id);
                o.addProperty("sv_p_name", g.sv_p_name);
                o.addProperty("sv_p_barcode", g.sv_p_barcode);
                o.addProperty("sv_p_unitprice", g.sv_p_unitprice);
                o.addProperty("sv_p_originalprice", g.sv_p_originalprice);
                o.addProperty("productcategory_id", Integer.parseInt(g.productcategory_id));
                o.addProperty("sv_user_id", r.shop().account.user_id);
                o.addProperty("sv_is_active", true);
                out.add(o);
            }
        }
        return StandInServer.oldOk(out);
    }

    static JsonObject technician(StandInServer.Req r, int id) {
        for (JsonObject t : area(r).technicians) if (Shop.num(t, "sv_employee_id") == id) return t;
        return null;
    }

    static JsonObject workClass(String id) {
        for (JsonElement e : seed.getAsJsonArray("workClasses")) if (Shop.str(e.getAsJsonObject(), "cc_id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /** The technician's shift on day: the one set for that day, else the weekly one on a working day; null on a day off. */
    static JsonObject shiftOn(StandInServer.Req r, JsonObject staff, java.time.LocalDate day) {
        Map<String, String> set = area(r).shifts.get(Shop.str(staff, "sv_employee_id"));
        if (set != null && set.containsKey(day.toString())) return workClass(set.get(day.toString()));
        boolean works = staff.has("workdays") && staff.getAsJsonArray("workdays").contains(new com.google.gson.JsonPrimitive(day.getDayOfWeek().getValue()));
        return works ? workClass(Shop.str(staff, "cc_id")) : null;
    }

    /** ClassesBean.data: the shop's shifts with their hours, hourly slices as reservation_time. */
    static JsonObject shiftModels(StandInServer.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("workClasses")) {
            JsonObject w = e.getAsJsonObject(), o = new JsonObject();
            String hours = Shop.str(w, "start") + "-" + Shop.str(w, "end");
            o.addProperty("user_id", r.shop().account.user_id);
            o.addProperty("sv_work_classesid", Integer.parseInt(Shop.str(w, "cc_id")));
            o.addProperty("sv_class_name", Shop.str(w, "cc_name"));
            o.addProperty("sv_is_workday", true);
            o.addProperty("sv_work_time", hours);
            o.addProperty("sv_reservation_time", hours);
            o.addProperty("sv_rest_time", "");
            o.addProperty("sv_is_active", true);
            JsonArray slices = new JsonArray();
            for (int h = Integer.parseInt(Shop.str(w, "start").substring(0, 2)); h < Integer.parseInt(Shop.str(w, "end").substring(0, 2)); h++) {
                JsonObject sl = new JsonObject();
                sl.addProperty("sv_timeslice_start", String.format("%02d:00", h));
                sl.addProperty("sv_timeslice_end", String.format("%02d:00", h + 1));
                sl.addProperty("time_type", 0);
                slices.add(sl);
            }
            o.add("reservation_time", slices);
            out.add(o);
        }
        return StandInServer.newOk(out);
    }

    /**
     * ScheduleBody each: the technician sv_scheduling_technician_id works the shift cc_id on each day of sv_scheduling_data
     * ([{id, date, cc_id}]). All or nothing: an unknown technician or shift refuses the whole request.
     */
    static JsonObject setShifts(StandInServer.Req r, List<JsonObject> bodies) {
        if (bodies.isEmpty()) return StandInServer.oldErr("请选择员工", "-1", true);
        Map<String, Map<String, String>> set = new HashMap<>();
        for (JsonObject b : bodies) {
            JsonObject staff = technician(r, (int) Shop.num(b, "sv_scheduling_technician_id"));
            if (staff == null) return StandInServer.oldErr("员工不存在", "-1", true);
            JsonArray days;
            try {
                days = com.google.gson.JsonParser.parseString(Shop.str(b, "sv_scheduling_data")).getAsJsonArray();
            } catch (RuntimeException e) {
                return StandInServer.oldErr("排班数据有误", "-1", true);
            }
            for (JsonElement e : days) {
                JsonObject d = e.getAsJsonObject();
                if (workClass(Shop.str(d, "cc_id")) == null) return StandInServer.oldErr("班次不存在", "-1", true);
                String day = Shop.str(d, "date");
                if (!day.matches("\\d{4}-\\d{2}-\\d{2}.*")) return StandInServer.oldErr("排班日期有误", "-1", true);
                set.computeIfAbsent(Shop.str(staff, "sv_employee_id"), k -> new HashMap<>()).put(day.substring(0, 10), Shop.str(d, "cc_id"));
            }
        }
        set.forEach((id, days) -> area(r).shifts.computeIfAbsent(id, k -> new HashMap<>()).putAll(days));
        return StandInServer.oldOk(true);
    }

    /** BookBody: each hour of sv_analysis_data taken (state 1) for the technician on sv_analysis_date, or freed (state 0, its gid). */
    static JsonObject occupy(StandInServer.Req r) {
        JsonObject b = r.obj();
        JsonObject staff = technician(r, (int) Shop.num(b, "sv_analysis_technician_id"));
        if (staff == null) return StandInServer.oldErr("员工不存在", "-1", true);
        String day = Shop.str(b, "sv_analysis_date");
        JsonArray cells;
        try {
            cells = com.google.gson.JsonParser.parseString(Shop.str(b, "sv_analysis_data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return StandInServer.oldErr("占用数据有误", "-1", true);
        }
        List<JsonObject> occupied = area(r).occupied;
        for (JsonElement e : cells) {
            JsonObject c = e.getAsJsonObject();
            if (Shop.num(c, "state") == 0) {
                if (!occupied.removeIf(o -> Shop.str(o, "gid").equals(Shop.str(c, "gid")))) return StandInServer.oldErr("占用不存在", "-1", true);
                continue;
            }
            for (JsonObject o : occupied)
                if (Shop.num(o, "technician") == Shop.num(staff, "sv_employee_id") && Shop.str(o, "day").equals(day)
                        && Shop.str(o, "s_time").equals(Shop.str(c, "s_time"))) return StandInServer.oldErr("该时段已被占用", "-1", true);
            JsonObject o = new JsonObject();
            o.addProperty("technician", (int) Shop.num(staff, "sv_employee_id"));
            o.addProperty("day", day);
            o.addProperty("s_time", Shop.str(c, "s_time"));
            o.addProperty("e_time", Shop.str(c, "e_time"));
            o.addProperty("gid", Shop.str(c, "gid"));
            occupied.add(o);
        }
        return StandInServer.oldOk(true);
    }

    /** A worker of a post (sv_positionid), with a name and a number not yet used; no shift until one is set. */
    static JsonObject addWorker(StandInServer.Req r) {
        JsonObject b = r.obj();
        String name = Shop.str(b, "sv_employee_name"), number = Shop.str(b, "sv_emp_no");
        if (name.isEmpty() || number.isEmpty()) return StandInServer.newErr(0, "姓名和工号不能为空");
        boolean post = false;
        for (JsonElement g : seed.getAsJsonArray("beautyGroupings"))
            if (Shop.num(g.getAsJsonObject(), "sp_grouping_id") == Shop.num(b, "sv_positionid")) post = true;
        if (!post) return StandInServer.newErr(0, "岗位不存在");
        int id = 0;
        for (JsonObject t : area(r).technicians) {
            if (Shop.str(t, "sv_employee_number").equals(number)) return StandInServer.newErr(0, "工号已存在");
            id = Math.max(id, (int) Shop.num(t, "sv_employee_id"));
        }
        JsonObject t = new JsonObject();
        t.addProperty("sv_employee_id", id + 1);
        t.addProperty("sv_employee_name", name);
        t.addProperty("sv_employee_phone", "");
        t.addProperty("gender", ""); // not asked: no icon
        t.addProperty("sv_employee_number", number);
        t.addProperty("sv_employee_photo", Shop.str(b, "sv_employee_photo"));
        t.addProperty("sp_grouping_id", (int) Shop.num(b, "sv_positionid"));
        t.add("workdays", new JsonArray());
        t.addProperty("cc_id", "");
        t.addProperty("cc_name", "");
        area(r).technicians.add(t);
        return StandInServer.newOk(String.valueOf(id + 1));
    }

    /** "H:mm" of the hour h. */
    static String hm(int h) {
        return h + ":00";
    }

    /**
     * BoardBean.data: the day startDate from 9:00 to 21:00 in hours, one row per technician; each hour of an
     * appointment of that day is a cell, booked (2) while it waits or is confirmed, occupied (1) once its order is made.
     */
    static JsonObject kanban(StandInServer.Req r) {
        String day = r.q("startDate") == null ? java.time.LocalDate.now().toString() : r.q("startDate");
        JsonArray rows = new JsonArray();
        for (JsonObject t : technicians(r, null, null)) {
            JsonArray cells = new JsonArray();
            for (JsonObject v : area(r).reservations) {
                int st = (int) Shop.num(v, "sv_reservation_state");
                if (Shop.num(v, "sv_technician_id") != Shop.num(t, "sv_employee_id") || !Shop.str(v, "sv_reservation_date1").startsWith(day)) continue;
                if (st != 1 && st != 2 && st != 6) continue;
                int from = Integer.parseInt(Shop.str(v, "sv_reservation_date1").substring(11, 13));
                String end = Shop.str(v, "sv_reservation_date2");
                int to = Integer.parseInt(end.substring(11, 13)) + (end.substring(14, 16).equals("00") ? 0 : 1);
                for (int h = from; h < to; h++) {
                    JsonObject c = new JsonObject();
                    c.addProperty("id", (long) Shop.num(v, "sv_reservation_id"));
                    c.addProperty("gid", Shop.str(v, "sv_reservation_code"));
                    c.addProperty("name", Shop.str(v, "sv_reservation_person"));
                    c.addProperty("r_id", (int) Shop.num(v, "sv_reservation_id"));
                    c.addProperty("state", st == 6 ? 1 : 2);
                    c.addProperty("s_time", hm(h));
                    c.addProperty("e_time", hm(h + 1));
                    cells.add(c);
                }
            }
            for (JsonObject o : area(r).occupied) {
                if (Shop.num(o, "technician") != Shop.num(t, "sv_employee_id") || !Shop.str(o, "day").equals(day)) continue;
                JsonObject c = new JsonObject();
                c.addProperty("id", 0);
                c.addProperty("gid", Shop.str(o, "gid"));
                c.addProperty("name", "");
                c.addProperty("r_id", 0);
                c.addProperty("state", 1);
                c.addProperty("s_time", Shop.str(o, "s_time"));
                c.addProperty("e_time", Shop.str(o, "e_time"));
                cells.add(c);
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", (int) Shop.num(t, "sv_employee_id"));
            row.addProperty("sv_technician_id", (int) Shop.num(t, "sv_employee_id"));
            row.addProperty("sv_technician_name", Shop.str(t, "sv_employee_name"));
            row.addProperty("sv_technician_phone", Shop.str(t, "sv_employee_phone"));
            row.addProperty("sv_sex", (int) Shop.num(t, "sv_sex"));
            row.addProperty("sv_analysis_data", cells.size() == 0 ? "" : cells.toString());
            rows.add(row);
        }
        JsonObject grid = new JsonObject();
        grid.addProperty("Header_Number", 12);
        grid.addProperty("Start_Hour", 9);
        grid.addProperty("Start_Minute", 0);
        grid.addProperty("End_Hour", 21);
        grid.addProperty("End_Minute", 0);
        grid.addProperty("Time_H", 1);
        grid.addProperty("Time_M", 0);
        grid.addProperty("Advance_Time_H", 0);
        grid.add("list", rows);
        JsonObject d = new JsonObject();
        d.add("list", grid);
        return StandInServer.newOk(d);
    }

    /**
     * Technicians of a grouping (project_id) or one (sv_technician_id), paged; with schedule, each one's working days
     * of the month date ("yyyy-MM") with its shift, as the JSON text sv_scheduling_data ([{id, date, cc_id, cc_name}]).
     */
    static JsonObject technicianPage(StandInServer.Req r, boolean schedule) {
        List<JsonObject> hit = technicians(r, r.q("project_id"), r.q("sv_technician_id"));
        String month = r.q("date") == null ? java.time.LocalDate.now().toString().substring(0, 7) : r.q("date").substring(0, 7);
        java.time.LocalDate first = java.time.LocalDate.parse(month + "-01");
        for (JsonObject t : hit) {
            JsonObject seedRow = technician(r, (int) Shop.num(t, "sv_employee_id"));
            t.addProperty("sv_scheduling_id", (int) Shop.num(t, "sv_employee_id"));
            t.addProperty("sv_scheduling_technician_id", (int) Shop.num(t, "sv_employee_id"));
            t.addProperty("sv_is_active", true);
            t.addProperty("sv_is_online", true);
            t.addProperty("sv_reservation_number", (int) area(r).reservations.stream()
                    .filter(v -> Shop.num(v, "sv_technician_id") == Shop.num(t, "sv_employee_id")).count());
            if (!schedule) continue;
            JsonArray days = new JsonArray();
            for (java.time.LocalDate d = first; d.getMonthValue() == first.getMonthValue(); d = d.plusDays(1)) {
                JsonObject shift = shiftOn(r, seedRow, d);
                if (shift == null) continue;
                JsonObject c = new JsonObject();
                c.addProperty("id", Shop.str(t, "sv_employee_id") + "-" + d);
                c.addProperty("date", d.toString());
                c.addProperty("cc_id", Shop.str(shift, "cc_id"));
                c.addProperty("cc_name", Shop.str(shift, "cc_name"));
                days.add(c);
            }
            t.addProperty("sv_scheduling_data", days.toString());
            t.addProperty("sv_scheduling_startdate", first.toString());
            t.addProperty("sv_scheduling_entdate", first.plusMonths(1).minusDays(1).toString());
        }
        int page = r.qi(1, "pageIndex"), size = r.qi(20, "pageSize");
        JsonArray list = new JsonArray();
        Shop.slice(hit, page, size).forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(page));
        d.addProperty("pageSize", size);
        d.add("list", list);
        return StandInServer.newOk(d);
    }

    // ---------------------------------------------------------------- online orders

    /** Sums the order's lines into the list's money and count fields. */
    static void totals(JsonObject o) {
        double money = 0, num = 0;
        for (JsonElement e : o.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            double total = Shop.round(Shop.num(p, "product_num") * Shop.num(p, "product_unitprice"));
            p.addProperty("product_total", total);
            p.addProperty("product_price", Shop.num(p, "product_unitprice"));
            money += total;
            num += Shop.num(p, "product_num");
        }
        o.addProperty("order_receivable", Shop.round(money));
        o.addProperty("sv_price_total", Shop.round(money));
        o.addProperty("sv_product_num", num);
    }

    static JsonObject onlineOrder(StandInServer.Req r, String id) {
        for (JsonObject o : area(r).onlineOrders) if (Shop.str(o, "sv_move_order_id").equals(id)) return o;
        return null;
    }

    static JsonObject onlineList(StandInServer.Req r) {
        List<JsonObject> all = area(r).onlineOrders;
        int size = r.qi(20, "pageSize");
        JsonArray rows = new JsonArray();
        for (JsonObject o : Shop.slice(all, r.qi(1, "pageIndex"), size)) rows.add(o);
        JsonObject v = new JsonObject();
        v.addProperty("success", true);
        v.addProperty("total", all.size());
        v.addProperty("page", Shop.page(r.qi(1, "pageIndex")));
        v.addProperty("pageSize", size);
        v.addProperty("pageCount", size <= 0 ? 0 : (all.size() + size - 1) / size);
        v.add("dataList", rows);
        return StandInServer.oldOk(v);
    }

    /** type 0 ships a paid order waiting for shipment, type 1 confirms the receipt of a shipped one. */
    static JsonObject processOnline(StandInServer.Req r) {
        JsonObject o = onlineOrder(r, r.q("orderId"));
        if (o == null) return StandInServer.oldErr("订单不存在", "-1", true);
        int type = r.qi(-1, "type"), state = (int) Shop.num(o, "sv_delivery_status");
        if (Shop.num(o, "order_state") != 1) return StandInServer.oldErr("订单未付款或已取消", "-1", true);
        if (type == 0 && state == 1) {
            o.addProperty("sv_delivery_status", 2);
            o.addProperty("sv_shop_delivery_time", Shop.now());
        } else if (type == 1 && state == 2) {
            o.addProperty("sv_delivery_status", 3);
            o.addProperty("sv_receiving_time", Shop.now());
            o.addProperty("sv_finish_time", Shop.now());
        } else {
            return StandInServer.oldErr("订单状态不允许该操作", "-1", true);
        }
        return StandInServer.oldOk(true);
    }

    /** NewAutoDinner.data of the online order (retail, by sv_move_order_id, or catering, by sv_without_list_id) id. */
    static JsonObject currencyPrint(StandInServer.Req r) {
        String id = r.q("id");
        JsonObject o = onlineOrder(r, id);
        JsonArray lines = o == null ? null : o.getAsJsonArray("products");
        if (o == null) o = cateringOrder(r, id);
        if (o == null) return StandInServer.newErr(0, "订单不存在");
        if (lines == null) lines = o.getAsJsonArray("prlist");
        JsonArray prlist = new JsonArray();
        double money = 0;
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good((int) Shop.num(l, "product_id"));
            JsonObject p = new JsonObject();
            p.addProperty("product_id", (int) Shop.num(l, "product_id"));
            p.addProperty("product_name", Shop.str(l, "product_name"));
            p.addProperty("product_num", Shop.num(l, "product_num"));
            p.addProperty("product_unitprice", Shop.num(l, "product_unitprice"));
            p.addProperty("product_price", Shop.num(l, "product_unitprice"));
            p.addProperty("product_total", Shop.round(Shop.num(l, "product_num") * Shop.num(l, "product_unitprice")));
            if (g != null) {
                p.addProperty("sv_p_barcode", g.sv_p_barcode);
                p.addProperty("sv_p_unit", g.sv_p_unit);
                p.addProperty("sv_p_storage", g.sv_p_storage);
                p.addProperty("sv_pricing_method", g.sv_pricing_method);
                p.addProperty("productcategory_id", Integer.parseInt(g.productcategory_id));
                p.addProperty("sv_pc_name", g.sv_pc_name);
                p.addProperty("productsubcategory_id", g.productsubcategory_id);
            }
            money += Shop.num(p, "product_total");
            prlist.add(p);
        }
        boolean retail = o.has("sv_move_order_id");
        JsonObject d = new JsonObject();
        d.addProperty("id", (int) Shop.num(o, retail ? "sv_move_order_id" : "sv_without_list_id"));
        d.addProperty("order_id", id);
        d.addProperty("order_running_id", Shop.str(o, retail ? "sv_order_number" : "wt_nober"));
        d.addProperty("order_datetime", Shop.str(o, retail ? "sv_order_adddate" : "wt_datetime"));
        d.addProperty("order_money", Shop.round(money));
        d.addProperty("sv_order_actual_money", Shop.round(money));
        d.addProperty("order_payment", Shop.str(o, "order_payment"));
        d.addProperty("sv_remarks", Shop.str(o, "sv_remark"));
        d.addProperty("sv_shipping_methods", (int) Shop.num(o, "sv_shipping_methods"));
        d.addProperty("sv_table_id", "0");
        d.addProperty("sv_catering_grade", "");
        d.addProperty("sv_person_num", 1);
        d.addProperty("recipient_name", Shop.str(o, "sv_receipt_name"));
        d.addProperty("recipient_phone", Shop.str(o, "sv_receipt_phone"));
        d.addProperty("recipient_address", Shop.str(o, "sv_receipt_address"));
        d.add("prlist", prlist);
        return StandInServer.newOk(d);
    }

    /** The catering online order of that sv_without_list_id; null if none. */
    static JsonObject cateringOrder(StandInServer.Req r, String id) {
        JsonObject o = null;
        for (JsonObject c : area(r).cateringOnline) if (Shop.str(c, "sv_without_list_id").equals(id)) o = c;
        return o;
    }

    /**
     * operateType 0 sends out a catering online order waiting for delivery (receives a pickup order), 1 confirms its
     * receipt; an orderId of a 美团 order (order_list_extend_id) takes its step (takeOutStep).
     */
    static JsonObject deliverCatering(StandInServer.Req r) {
        JsonObject o = cateringOrder(r, r.q("orderId"));
        JsonObject t = takeOut(r, "order_list_extend_id", r.q("orderId"));
        if (o == null && t != null) return takeOutStep(t, r.qi(-1, "operateType"));
        if (o == null) return StandInServer.oldErr("订单不存在", "-1", true);
        int type = r.qi(-1, "operateType"), state = (int) Shop.num(o, "sv_delivery_status");
        if (Shop.num(o, "sv_order_state") != 1) return StandInServer.oldErr("订单未付款或已取消", "-1", true);
        if (type == 0 && state == 0) {
            o.addProperty("sv_delivery_status", Shop.num(o, "sv_shipping_methods") == 0 ? 2 : 1);
            if (!o.has("sv_operator_name")) o.addProperty("sv_operator_name", r.shop().account.sv_employee_name);
            o.addProperty("sv_shop_delivery_time", Shop.now());
        } else if (type == 1 && state == 1) {
            o.addProperty("sv_delivery_status", 2);
            o.addProperty("sv_receiving_time", Shop.now());
        } else {
            return StandInServer.oldErr("订单状态不允许该操作", "-1", true);
        }
        JsonObject v = new JsonObject();
        v.addProperty("succeed", true);
        v.addProperty("values", Shop.str(o, "sv_without_list_id"));
        return StandInServer.oldOk(v);
    }

    /** The shop's bookable projects (catering-data.json reservationProjects, of its goods), by a part of the name, paged. */
    static JsonObject bookableProjects(StandInServer.Req r) {
        String part = r.q("fuzzy_query");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("reservationProjects")) {
            Shop.Good g = r.shop().good((int) Shop.num(e.getAsJsonObject(), "product_id"));
            if (g == null || (part != null && !Shop.has(g.sv_p_name, part))) continue;
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("sv_p_reservationid", g.product_id);
            p.addProperty("sv_p_name", g.sv_p_name);
            p.addProperty("sv_p_barcode", g.sv_p_barcode);
            p.addProperty("sv_p_unitprice", g.sv_p_unitprice);
            p.addProperty("sv_p_memberprice", g.sv_p_memberprice);
            p.addProperty("sv_is_online", true);
            p.addProperty("sv_is_active", true);
            p.addProperty("user_id", r.shop().account.user_id);
            p.addProperty("sv_reservation_number", (int) area(r).reservations.stream()
                    .filter(v -> Shop.num(v, "product_id") == g.product_id).count());
            hit.add(p);
        }
        int page = r.qi(1, "pageIndex"), size = r.qi(20, "pageSize");
        JsonArray list = new JsonArray();
        Shop.slice(hit, page, size).forEach(list::add);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(page));
        d.addProperty("pageSize", size);
        d.add("list", list);
        return StandInServer.newOk(d);
    }

    /**
     * The booking settings (reservationConfig) and the hourly slices of the first day from newdate that falls on
     * weeks_number (1 Monday .. 7 Sunday): the technician's shift (workClasses) on a working day, the shop's hours
     * without a technician; a slice is taken (isEffective) while a waiting or confirmed appointment of the technician
     * lies in it, and every slice of a day off is.
     */
    static JsonObject workClasses(StandInServer.Req r) {
        JsonObject config = seed.getAsJsonObject("reservationConfig");
        java.time.LocalDate day = r.q("newdate") == null ? java.time.LocalDate.now() : java.time.LocalDate.parse(r.q("newdate").substring(0, 10));
        int week = r.qi(0, "weeks_number");
        while (week >= 1 && week <= 7 && day.getDayOfWeek().getValue() != week) day = day.plusDays(1);
        int technician = r.qi(0, "sv_technician_id");
        JsonObject staff = technician(r, technician), shift = staff == null ? null : shiftOn(r, staff, day);
        boolean working = staff == null || shift != null;
        if (!working) shift = workClass(Shop.str(staff, "cc_id")); // a day off: its hours, all taken
        String start = shift == null ? Shop.str(config, "time_Start") : Shop.str(shift, "start");
        String end = shift == null ? Shop.str(config, "time_End") : Shop.str(shift, "end");
        JsonArray slices = new JsonArray();
        for (int h = Integer.parseInt(start.substring(0, 2)); h < Integer.parseInt(end.substring(0, 2)); h++) {
            String from = day + " " + String.format("%02d:00", h), to = day + " " + String.format("%02d:00", h + 1);
            boolean taken = !working;
            for (JsonObject v : area(r).reservations) {
                int st = (int) Shop.num(v, "sv_reservation_state");
                if (staff == null || Shop.num(v, "sv_technician_id") != technician || (st != 1 && st != 2)) continue;
                if (Shop.str(v, "sv_reservation_date1").compareTo(to) < 0 && from.compareTo(Shop.str(v, "sv_reservation_date2")) < 0) taken = true;
            }
            for (JsonObject o : area(r).occupied)
                if (staff != null && Shop.num(o, "technician") == technician && (Shop.str(o, "day") + " " + Shop.str(o, "s_time")).compareTo(to) < 0
                        && from.compareTo(Shop.str(o, "day") + " " + Shop.str(o, "e_time")) < 0) taken = true;
            JsonObject s = new JsonObject();
            s.addProperty("sv_timeslice_start", from.substring(11));
            s.addProperty("sv_timeslice_end", to.substring(11));
            s.addProperty("isEffective", taken);
            slices.add(s);
        }
        JsonObject model = new JsonObject();
        model.addProperty("user_id", r.shop().account.user_id);
        model.addProperty("sv_reservation_day", config.toString());
        model.add("sv_reservation_dayjson", config);
        model.addProperty("sv_is_active", true);
        JsonObject list = new JsonObject();
        list.addProperty("sv_work_classesid", staff == null ? 0 : (int) Shop.num(staff, "cc_id"));
        list.addProperty("sv_class_name", shift == null ? "" : Shop.str(shift, "cc_name"));
        list.addProperty("sv_is_workday", working);
        list.addProperty("sv_reservation_time", start + "-" + end);
        list.addProperty("sv_is_active", true);
        list.add("reservation_time", slices);
        JsonObject d = new JsonObject();
        d.add("model", model);
        d.add("list", list);
        return StandInServer.newOk(d);
    }

    // ---------------------------------------------------------------- write-off

    static JsonObject byCode(StandInServer.Req r) {
        String code = r.q("code");
        for (JsonObject o : area(r).onlineOrders) if (code != null && code.equals(Shop.str(o, "verifycode"))) return o;
        return null;
    }

    /** The order in OrderWriteOff's shape; values is null when no order has the code. */
    static JsonObject verifyLookup(StandInServer.Req r) {
        JsonObject o = byCode(r);
        if (o == null) return StandInServer.oldOk(null);
        JsonObject v = new JsonObject();
        v.addProperty("verifycode", Shop.str(o, "verifycode"));
        v.addProperty("sv_without_list_id", Shop.str(o, "sv_move_order_id")); // the order's id, sent back with the confirm
        v.addProperty("verifystatus", (int) Shop.num(o, "verifystatus"));
        v.addProperty("verifytime", Shop.str(o, "verifytime"));
        v.addProperty("wt_nober", Shop.str(o, "sv_order_number"));
        v.addProperty("wt_datetime", Shop.str(o, "sv_order_adddate"));
        v.addProperty("sv_receipt_name", Shop.str(o, "sv_receipt_name"));
        v.addProperty("sv_receipt_phone", Shop.str(o, "sv_receipt_phone"));
        v.addProperty("sv_remark", Shop.str(o, "sv_remark"));
        v.addProperty("sv_order_actual_money", Shop.num(o, "order_receivable"));
        v.addProperty("sv_order_receivable", Shop.num(o, "order_receivable"));
        v.addProperty("order_product_json_str", StandInServer.GSON.toJson(o.get("products")));
        return StandInServer.oldOk(v);
    }

    static JsonObject verify(StandInServer.Req r) {
        JsonObject o = byCode(r);
        if (o == null) return StandInServer.oldErr("核销码不存在", "-1", true);
        if (Shop.num(o, "verifystatus") == 1) return StandInServer.oldErr("订单已核销", "-1", true);
        o.addProperty("verifystatus", 1);
        o.addProperty("verifytime", Shop.now());
        return StandInServer.oldOk(true);
    }

    // ---------------------------------------------------------------- 取餐通知

    /** The WeChat messages sent to members (取餐通知), oldest first: member_id, name, type and the message lines. */
    static final List<JsonObject> WECHAT_NOTICES = new ArrayList<>();

    /** Sends the lines (messages) to the member (member_id) of any shop; the reply (PickUpNotice) carries one result a message. */
    static JsonObject pickUpNotice(StandInServer server, StandInServer.Req r) {
        JsonObject b = r.obj();
        Shop.Member m = null;
        for (Shop shop : server.data.shops) if (m == null) m = shop.member(r.q("member_id"));
        if (m == null) return StandInServer.oldErr("会员不存在", "-1", true);
        if (!b.has("messages") || !b.get("messages").isJsonArray() || b.getAsJsonArray("messages").size() == 0)
            return StandInServer.oldErr("通知内容不能为空", "-1", true);
        JsonObject n = b.deepCopy();
        n.addProperty("member_id", m.member_id);
        n.addProperty("sv_mr_name", m.sv_mr_name);
        n.addProperty("time", Shop.now());
        WECHAT_NOTICES.add(n);
        JsonObject result = new JsonObject();
        result.addProperty("errcode", 0);
        result.addProperty("errmsg", "ok");
        result.addProperty("msgid", 100000L + WECHAT_NOTICES.size());
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject o = StandInServer.oldOk(true);
        o.add("result", results);
        return o;
    }

    // ---------------------------------------------------------------- daily expenses

    /** The reply form of the expense screens: {success, msg, dataList} (the app reads it for these request codes). */
    static JsonObject listReply(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("success", true);
        o.addProperty("msg", "成功");
        o.add("dataList", rows);
        return o;
    }

    /** Without catetoryId the top categories, with it that category's children. */
    static JsonObject expenseCategories(StandInServer.Req r) {
        int parent = r.qi(0, "catetoryId");
        JsonArray rows = new JsonArray();
        for (JsonObject c : area(r).expenseCategories) if ((int) Shop.num(c, "superiorecategoryid") == parent) rows.add(c);
        return listReply(rows);
    }

    static JsonObject addExpenseCategory(StandInServer.Req r) {
        JsonObject b = r.obj();
        String name = Shop.str(b, "ecategoryname");
        int parent = (int) Shop.num(b, "superiorecategoryid");
        if (name.isEmpty()) return StandInServer.oldErr("分类名称不能为空", "-1", true);
        Area a = area(r);
        for (JsonObject c : a.expenseCategories)
            if (name.equals(Shop.str(c, "ecategoryname")) && (int) Shop.num(c, "superiorecategoryid") == parent)
                return StandInServer.oldErr("分类已存在", "-1", true);
        JsonObject c = new JsonObject();
        c.addProperty("ecategoryid", 600 + a.nextId++);
        c.addProperty("ecategoryname", name);
        c.addProperty("superiorecategoryid", parent);
        c.addProperty("ecategorylive", parent == 0 ? 0 : 1);
        c.addProperty("user_id", r.shop().account.user_id);
        a.expenseCategories.add(c);
        return StandInServer.oldOk(true);
    }

    /** A category goes with its children (a top category's sub-categories); the records booked under them stay. */
    static JsonObject deleteExpenseCategory(StandInServer.Req r) {
        int id = r.qi(0, "categoryId");
        Area a = area(r);
        if (!a.expenseCategories.removeIf(c -> (int) Shop.num(c, "ecategoryid") == id))
            return StandInServer.oldErr("分类不存在", "-1", true);
        a.expenseCategories.removeIf(c -> (int) Shop.num(c, "superiorecategoryid") == id);
        return StandInServer.oldOk(true);
    }

    /** e_expenditureid 0 adds a record, another id changes that record. */
    static JsonObject addExpense(StandInServer.Req r) {
        JsonObject b = r.obj();
        double money = Shop.num(b, "e_expenditure_money");
        if (money <= 0) return StandInServer.oldErr("金额必须大于0", "-1", true);
        String date = Shop.str(b, "e_expendituredate");
        if (!date.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) return StandInServer.oldErr("日期格式错误", "-1", true);
        Area a = area(r);
        JsonObject e = null;
        int id = (int) Shop.num(b, "e_expenditureid");
        if (id != 0) {
            for (JsonObject x : a.expenses) if ((int) Shop.num(x, "e_expenditureid") == id) e = x;
            if (e == null) return StandInServer.oldErr("支出不存在", "-1", true);
        } else {
            e = new JsonObject();
            e.addProperty("e_expenditureid", 7000 + a.nextId++);
            a.expenses.add(e);
        }
        for (String k : new String[]{"e_expenditurename", "e_expenditureclassname", "e_expenditure_node", "e_expenditure_operation"})
            e.addProperty(k, Shop.str(b, k));
        e.addProperty("e_expendituredate", date);
        e.addProperty("e_expenditure_money", Shop.round(money));
        e.addProperty("e_expenditureclass", (int) Shop.num(b, "e_expenditureclass"));
        e.addProperty("parentid", (int) Shop.num(b, "parentid"));
        e.addProperty("user_id", r.shop().account.user_id);
        return StandInServer.oldOk(e);
    }

    /** The records in [beginDate, endDate], grouped by day (newest first) with each day's total, paged by days. */
    static JsonObject expensesByDay(StandInServer.Req r) {
        Map<String, JsonObject> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject e : area(r).expenses) {
            String date = Shop.str(e, "e_expendituredate");
            if (!Shop.inRange(date, r.q("beginDate"), r.q("endDate"))) continue;
            JsonObject day = days.computeIfAbsent(date.substring(0, 10), d -> {
                JsonObject o = new JsonObject();
                o.addProperty("e_expendituredate", d + " 00:00:00");
                o.addProperty("e_expenditure_money", 0.0);
                o.add("modelList", new JsonArray());
                return o;
            });
            day.getAsJsonArray("modelList").add(e);
            day.addProperty("e_expenditure_money", Shop.round(Shop.num(day, "e_expenditure_money") + Shop.num(e, "e_expenditure_money")));
        }
        JsonArray rows = new JsonArray();
        for (JsonObject d : Shop.slice(new ArrayList<>(days.values()), r.qi(1, "page"), r.qi(20, "pagesize"))) rows.add(d);
        return listReply(rows);
    }

    /** The records in [beginDate, endDate] summed by category (e_expenditureclass), largest first: one row a category. */
    static JsonObject expensesByType(StandInServer.Req r) {
        Map<Integer, JsonObject> types = new java.util.LinkedHashMap<>();
        for (JsonObject e : area(r).expenses) {
            if (!Shop.inRange(Shop.str(e, "e_expendituredate"), r.q("beginDate"), r.q("endDate"))) continue;
            JsonObject t = types.computeIfAbsent((int) Shop.num(e, "e_expenditureclass"), c -> {
                JsonObject o = e.deepCopy();
                o.addProperty("e_expenditure_money", 0.0);
                return o;
            });
            t.addProperty("e_expenditure_money", Shop.round(Shop.num(t, "e_expenditure_money") + Shop.num(e, "e_expenditure_money")));
        }
        List<JsonObject> rows = new ArrayList<>(types.values());
        rows.sort((x, y) -> Double.compare(Shop.num(y, "e_expenditure_money"), Shop.num(x, "e_expenditure_money")));
        JsonArray out = new JsonArray();
        for (JsonObject t : Shop.slice(rows, r.qi(1, "page"), r.qi(20, "pagesize"))) out.add(t);
        return listReply(out);
    }

    // ---------------------------------------------------------------- sold out (沽清)

    /** sv_is_select true sets the product's remaining count for sale, false takes it off the list. */
    static JsonObject setSoldOut(StandInServer.Req r) {
        JsonObject b = r.obj();
        int id = (int) Shop.num(b, "product_id");
        Shop.Good g = r.shop().good(id);
        if (g == null) return StandInServer.oldErr("商品不存在", "-1", true);
        Area a = area(r);
        if (!"true".equals(Shop.str(b, "sv_is_select"))) {
            a.soldOut.remove(id);
            return StandInServer.oldOk(true);
        }
        double count = Shop.num(b, "sv_select_count"), remaining = Shop.num(b, "sv_select_remaining");
        if (count < 0 || remaining < 0 || remaining > count) return StandInServer.oldErr("沽清数量错误", "-1", true);
        JsonObject row = StandInServer.GSON.toJsonTree(g).getAsJsonObject();
        row.addProperty("sv_is_select", true);
        row.addProperty("sv_select_count", count);
        row.addProperty("sv_select_remaining", remaining);
        row.addProperty("sv_select_date", Shop.str(b, "sv_select_date"));
        a.soldOut.put(id, row);
        return StandInServer.oldOk(true);
    }

    // ---------------------------------------------------------------- catering tables

    /** Table states: 0 free, 1 reserved, 2 in use, 3 waiting to be cleared. */
    static JsonObject tableInfo(StandInServer.Req r) {
        Area a = area(r);
        int free = 0, inUse = 0, clear = 0, booked = 0;
        JsonArray regions = new JsonArray(), tables = new JsonArray();
        for (JsonObject g : a.regions) {
            g.addProperty("without_list_count", 0);
            regions.add(g);
        }
        for (JsonObject t : a.tables) {
            int state = (int) Shop.num(t, "sv_table_using_state");
            if (state == 0) free++;
            else if (state == 1) booked++;
            else if (state == 2) inUse++;
            else if (state == 3) clear++;
            int mobile = 0;
            for (Shop.Hold h : r.shop().holds)
                if (a.untakenMobile.contains(h.sv_without_list_id) && Shop.str(t, "sv_table_id").equals(a.holdTables.get(h.sv_without_list_id))) mobile++;
            t.addProperty("without_list_count", mobile);
            for (JsonObject g : a.regions)
                if (Shop.num(g, "sv_region_id") == Shop.num(t, "sv_region_id")) {
                    t.addProperty("sv_region_name", Shop.str(g, "sv_region_name"));
                    g.addProperty("without_list_count", (int) Shop.num(g, "without_list_count") + mobile);
                }
            t.addProperty("sv_table_surplus_number", Math.max(0, (int) (Shop.num(t, "sv_table_number") - Shop.num(t, "sv_table_use_number"))));
            Shop.Hold held = holdOfTable(r, Shop.str(t, "sv_table_id"));
            t.addProperty("sv_without_list_id", held == null ? 0 : held.sv_without_list_id);
            tables.add(t);
        }
        JsonObject count = new JsonObject();
        count.addProperty("freeStateCount", free);
        count.addProperty("inUseStateCount", inUse);
        count.addProperty("waitForClearCount", clear);
        count.addProperty("isBeforeHandCount", booked);
        count.addProperty("cateringTableAllCount", a.tables.size());
        JsonObject v = new JsonObject();
        v.add("cateringTableCount", count);
        v.addProperty("cateringTableTotal", a.tables.size());
        v.add("cateringRegionList", regions);
        v.add("cateringTablePageList", tables);
        return StandInServer.oldOk(v);
    }

    /** The tastes of a dish as ProductSpec's groupingTasteList: all under one heading, 口味, any number chosen. */
    static JsonArray groupedTastes(JsonArray tastes) {
        JsonArray out = new JsonArray();
        if (tastes.size() == 0) return out;
        JsonObject g = new JsonObject();
        g.addProperty("sv_grouping", 1);
        g.addProperty("sv_grouping_name", "口味");
        g.addProperty("sv_is_mandatory", false);
        g.addProperty("sv_min_options", 0);
        g.addProperty("sv_max_options", tastes.size());
        g.add("tasteList", tastes.deepCopy());
        out.add(g);
        return out;
    }

    static JsonObject table(Area a, String id) {
        for (JsonObject t : a.tables) if (Shop.str(t, "sv_table_id").equals(id)) return t;
        return null;
    }

    static void free(JsonObject t) {
        t.addProperty("sv_table_using_state", 0);
        t.addProperty("sv_table_use_number", 0);
        t.remove("sv_table_opendate");
        t.remove("sv_table_begindate");
        t.remove("sv_table_is_merge");
        t.remove("sv_table_merge_parentid");
    }

    /** OperateType 0 opens a free or reserved table, 1 clears it (and the tables merged into it), 2 and 3 move its guests and held bill to a free table. */
    static JsonObject operateTable(StandInServer.Req r) {
        JsonObject b = r.obj();
        Area a = area(r);
        JsonObject t = table(a, Shop.str(b, "OperateTableId"));
        if (t == null) return StandInServer.oldErr("桌台不存在", "-1", true);
        int type = (int) Shop.num(b, "OperateType"), state = (int) Shop.num(t, "sv_table_using_state");
        int people = (int) Shop.num(b, "OpenTableNum");
        switch (type) {
            case 0:
                if (state != 0 && state != 1) return StandInServer.oldErr("桌台已被使用", "-1", true);
                if (people <= 0) return StandInServer.oldErr("就餐人数必须大于0", "-1", true);
                t.addProperty("sv_table_using_state", 2);
                t.addProperty("sv_table_use_number", people);
                t.addProperty("sv_table_opendate", Shop.now());
                t.addProperty("sv_table_begindate", Shop.now());
                return StandInServer.oldOk(true);
            case 1:
                String id = Shop.str(t, "sv_table_id");
                for (JsonObject m : a.tables) if (id.equals(a.mergedInto.get(Shop.str(m, "sv_table_id")))) free(m);
                free(t);
                a.mergedInto.remove(id);
                a.mergedInto.values().removeIf(id::equals);
                return StandInServer.oldOk(true);
            case 2:
            case 3:
                JsonObject to = table(a, Shop.str(b, "ChangeOrFightCateringTableId"));
                if (to == null) return StandInServer.oldErr("目标桌台不存在", "-1", true);
                if (state != 2) return StandInServer.oldErr("桌台未开台", "-1", true);
                if (Shop.num(to, "sv_table_using_state") != 0) return StandInServer.oldErr("目标桌台已被使用", "-1", true);
                to.addProperty("sv_table_using_state", 2);
                to.addProperty("sv_table_use_number", Shop.num(t, "sv_table_use_number"));
                to.addProperty("sv_table_opendate", Shop.str(t, "sv_table_opendate"));
                to.addProperty("sv_table_begindate", Shop.str(t, "sv_table_begindate"));
                // the table's held bill (and the tables merged into it) go with its guests
                String fromId = Shop.str(t, "sv_table_id"), toId = Shop.str(to, "sv_table_id");
                a.holdTables.replaceAll((bill, at) -> at.equals(fromId) ? toId : at);
                a.mergedInto.replaceAll((merged, into) -> into.equals(fromId) ? toId : into);
                free(t);
                return StandInServer.oldOk(true);
            default:
                return StandInServer.oldErr("不支持的操作类型", "-1", true);
        }
    }

    // ---------------------------------------------------------------- item storage (寄存)

    static JsonObject dataList(boolean success, String msg, JsonArray rows, int total) {
        JsonObject d = new JsonObject();
        d.addProperty("success", success);
        d.addProperty("msg", msg);
        d.addProperty("total", total);
        d.add("dataList", rows);
        return StandInServer.newOk(d);
    }

    /** A member's sales (寄存 → 选择订单), newest first, by a part of the order number (keywards): order_running_id, order_datetime. */
    static JsonObject depositOrders(StandInServer.Req r) {
        Shop.Member m = r.shop().member(r.q("member_id"));
        if (m == null) return StandInServer.newErr(0, "会员不存在");
        String kw = r.q("keywards");
        JsonArray out = new JsonArray();
        for (int i = r.shop().orders.size() - 1; i >= 0; i--) {
            Shop.Order o = r.shop().orders.get(i);
            if (!m.member_id.equals(o.member_id) || o.order_receivable < 0 || (kw != null && !Shop.has(o.order_running_id, kw))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("order_running_id", o.order_running_id);
            row.addProperty("order_datetime", o.order_datetime);
            out.add(row);
        }
        return StandInServer.newOk(out);
    }

    /** The rows to deposit for the chosen products (one piece each), with the customer on them; of a sale (order_id): its lines. */
    static JsonObject depositDraft(StandInServer.Req r) {
        JsonObject b = r.obj();
        JsonArray rows = new JsonArray();
        Shop.Member m = r.shop().member(Shop.str(b, "member_id"));
        if (!Shop.str(b, "order_id").isEmpty()) return orderDepositDraft(r.shop(), b, m);
        JsonArray list = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (list.size() == 0) return dataList(false, "请选择寄存商品", rows, 0);
        int serial = 1;
        for (JsonElement e : list) {
            Shop.Good g = r.shop().good((int) Shop.num(e.getAsJsonObject(), "product_id"));
            if (g == null) return dataList(false, "商品不存在", new JsonArray(), 0);
            JsonObject row = new JsonObject();
            row.addProperty("serialnum", serial++);
            row.addProperty("product_id", g.product_id);
            row.addProperty("sv_p_name", g.sv_p_name);
            row.addProperty("sv_p_barcode", g.sv_p_barcode);
            row.addProperty("sv_p_specs", g.sv_p_specs);
            row.addProperty("sv_p_unit", g.sv_p_unit);
            row.addProperty("sv_pc_name", g.sv_pc_name);
            row.addProperty("sv_pricing_method", g.sv_pricing_method);
            row.addProperty("product_num", 1);
            row.addProperty("product_unitprice", g.sv_p_unitprice);
            row.addProperty("product_total", g.sv_p_unitprice);
            row.addProperty("deposit_amounts", 1);
            row.addProperty("deposit_surplus_amounts", 1);
            if (m != null) {
                row.addProperty("member_id", m.member_id);
                row.addProperty("sv_mr_name", m.sv_mr_name);
                row.addProperty("sv_mr_mobile", m.sv_mr_mobile);
                row.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            } else {
                row.addProperty("sv_mr_mobile", Shop.str(b, "mr_mobile"));
            }
            rows.add(row);
        }
        return dataList(true, "", rows, rows.size());
    }

    /**
     * The lines of the member's sale order_id as deposit rows, each with its count as the pieces to keep: all of them
     * (choosing the order), or those of product_list (the ones ticked).
     */
    static JsonObject orderDepositDraft(Shop shop, JsonObject b, Shop.Member m) {
        Shop.Order o = null;
        for (Shop.Order x : shop.orders) if (x.order_running_id.equals(Shop.str(b, "order_id"))) o = x;
        if (o == null || m == null || !m.member_id.equals(o.member_id)) return dataList(false, "订单不存在", new JsonArray(), 0);
        java.util.Set<Integer> ticked = null;
        if (b.has("product_list") && b.get("product_list").isJsonArray()) {
            ticked = new java.util.HashSet<>();
            for (JsonElement e : b.getAsJsonArray("product_list")) ticked.add((int) Shop.num(e.getAsJsonObject(), "product_id"));
            if (ticked.isEmpty()) return dataList(false, "请选择寄存商品", new JsonArray(), 0);
        }
        JsonArray rows = new JsonArray();
        int serial = 1;
        for (Shop.Line l : o.list) {
            if (ticked != null && !ticked.contains(l.product_id)) continue;
            Shop.Good g = shop.good(l.product_id);
            JsonObject row = new JsonObject();
            row.addProperty("serialnum", serial++);
            row.addProperty("product_id", l.product_id);
            row.addProperty("sv_p_name", l.product_name);
            row.addProperty("sv_p_barcode", l.sv_p_barcode);
            row.addProperty("sv_p_specs", l.sv_p_specs);
            row.addProperty("sv_p_unit", l.sv_p_unit);
            if (g != null) row.addProperty("sv_pc_name", g.sv_pc_name);
            row.addProperty("product_num", l.product_num);
            row.addProperty("product_unitprice", l.product_unitprice);
            row.addProperty("product_total", l.product_total);
            row.addProperty("deposit_amounts", l.product_num);
            row.addProperty("deposit_surplus_amounts", l.product_num);
            row.addProperty("order_id", o.order_running_id);
            row.addProperty("member_id", m.member_id);
            row.addProperty("sv_mr_name", m.sv_mr_name);
            row.addProperty("sv_mr_mobile", m.sv_mr_mobile);
            row.addProperty("sv_mr_cardno", m.sv_mr_cardno);
            rows.add(row);
        }
        return dataList(true, "", rows, rows.size());
    }

    /** depositstate 1 keeps the rows' pieces; otherwise take_thing_amounts pieces are taken out of the kept rows. */
    static JsonObject saveDeposit(StandInServer.Req r) {
        JsonObject b = r.obj();
        Area a = area(r);
        String member = Shop.str(b, "member_id"), mobile = Shop.str(b, "mr_mobile");
        if (member.isEmpty() && mobile.isEmpty()) return StandInServer.newErr(0, "请输入客户电话");
        JsonArray rows = b.has("depositModel") && b.get("depositModel").isJsonArray() ? b.getAsJsonArray("depositModel") : new JsonArray();
        if (rows.size() == 0) return StandInServer.newErr(0, "请选择寄存商品");
        if (Shop.num(b, "depositstate") == 1) {
            List<JsonObject> kept = new ArrayList<>();
            for (JsonElement e : rows) {
                JsonObject x = e.getAsJsonObject();
                int pieces = (int) (Shop.num(x, "deposit_num") > 0 ? Shop.num(x, "deposit_num") : Shop.num(x, "deposit_amounts"));
                if (pieces <= 0) return StandInServer.newErr(0, "寄存数量必须大于0");
                if (r.shop().good((int) Shop.num(x, "product_id")) == null) return StandInServer.newErr(0, "商品不存在");
                JsonObject d = x.deepCopy();
                d.addProperty("deposit_detail_id", 8000 + a.nextId++);
                d.addProperty("member_id", member);
                d.addProperty("sv_mr_name", Shop.str(b, "mr_name"));
                d.addProperty("sv_mr_mobile", mobile);
                d.addProperty("deposit_amounts", pieces);
                d.addProperty("deposit_surplus_amounts", pieces);
                d.addProperty("take_thing_amounts", 0);
                d.addProperty("deposit_state", 1);
                d.addProperty("deposit_d_state_name", "寄存中");
                d.addProperty("sv_creation_date", Shop.now());
                d.addProperty("user_name", r.shop().account.sv_us_name);
                kept.add(d);
            }
            a.deposits.addAll(kept);
            return StandInServer.newOk(true);
        }
        for (JsonElement e : rows) {
            JsonObject x = e.getAsJsonObject();
            JsonObject d = null;
            for (JsonObject k : a.deposits) if (Shop.num(k, "deposit_detail_id") == Shop.num(x, "deposit_detail_id")) d = k;
            int take = (int) Shop.num(x, "take_thing_amounts"), left = d == null ? 0 : (int) Shop.num(d, "deposit_surplus_amounts");
            if (d == null) return StandInServer.newErr(0, "寄存记录不存在");
            if (take <= 0 || take > left) return StandInServer.newErr(0, "取件数量超出剩余数量");
            d.addProperty("deposit_surplus_amounts", left - take);
            if (left - take == 0) {
                d.addProperty("deposit_state", 2);
                d.addProperty("deposit_d_state_name", "已取完");
            }
        }
        return StandInServer.newOk(true);
    }

    /** The customer's deposits (by member, else by mobile); open = only those with pieces left. */
    static JsonObject depositList(StandInServer.Req r, String mobile, boolean open) {
        String member = r.q("member_id"), kw = r.q("keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject d : area(r).deposits) {
            boolean mine = member != null ? member.equals(Shop.str(d, "member_id")) : mobile != null && mobile.equals(Shop.str(d, "sv_mr_mobile"));
            if (!mine || (open && Shop.num(d, "deposit_surplus_amounts") <= 0)) continue;
            if (kw != null && !Shop.has(Shop.str(d, "sv_p_name"), kw) && !Shop.has(Shop.str(d, "sv_p_barcode"), kw)) continue;
            hit.add(d);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject d : Shop.slice(hit, r.qi(1, "page"), r.qi(20, "pagesize"))) rows.add(d);
        return dataList(true, "", rows, hit.size());
    }

    // ---------------------------------------------------------------- beauty appointments

    static String stateName(int state) {
        for (JsonElement e : seed.getAsJsonArray("reservationStates"))
            if (Shop.num(e.getAsJsonObject(), "id") == state) return Shop.str(e.getAsJsonObject(), "vaule");
        return "";
    }

    /** By state (0 = all) and by appointment day, newest first, paged. */
    static JsonObject reservations(StandInServer.Req r) {
        int state = r.qi(0, "state");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject v : area(r).reservations) {
            if (state != 0 && Shop.num(v, "sv_reservation_state") != state) continue;
            if (!Shop.inRange(Shop.str(v, "sv_reservation_date1"), r.q("startDate"), r.q("endDate"))) continue;
            hit.add(0, v);
        }
        JsonArray rows = new JsonArray();
        for (JsonObject v : Shop.slice(hit, r.qi(1, "pageIndex"), r.qi(12, "pageSize"))) rows.add(v);
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(r.qi(1, "pageIndex")));
        d.addProperty("pageSize", r.qi(12, "pageSize"));
        d.add("list", rows);
        return StandInServer.newOk(d);
    }

    /** 2 confirms a waiting appointment; 6 (order placed) and -3 (cancelled) end a waiting or confirmed one. */
    static JsonObject reservationState(StandInServer.Req r) {
        JsonObject v = null;
        for (JsonObject x : area(r).reservations) if (Shop.str(x, "sv_reservation_id").equals(r.q("id"))) v = x;
        if (v == null) return StandInServer.newErr(0, "预约不存在");
        int now = (int) Shop.num(v, "sv_reservation_state"), to = r.qi(0, "state");
        boolean ok = to == 2 ? now == 1 : (to == 6 || to == -3) && (now == 1 || now == 2);
        if (!ok) return StandInServer.newErr(0, "当前预约状态不能执行该操作");
        v.addProperty("sv_reservation_state", to);
        v.addProperty("sv_reservation_state_name", stateName(to));
        v.addProperty("sv_modification_date", Shop.now());
        return StandInServer.newOk(true);
    }

    /** Id 0 books a new appointment (waiting for confirmation); a technician can't be booked twice at overlapping times. */
    static JsonObject editReservation(StandInServer.Req r) {
        JsonObject b = r.obj();
        Area a = area(r);
        // the tablet's new appointment sends "day  HH:mm" (two spaces): kept as one
        String from = Shop.str(b, "sv_reservation_date1").replaceAll("\\s+", " "), to = Shop.str(b, "sv_reservation_date2").replaceAll("\\s+", " ");
        b.addProperty("sv_reservation_date1", from);
        b.addProperty("sv_reservation_date2", to);
        if (Shop.str(b, "sv_reservation_phone").isEmpty() || from.isEmpty() || to.compareTo(from) <= 0)
            return StandInServer.newErr(0, "预约信息不完整");
        long id = (long) Shop.num(b, "sv_reservation_id");
        for (JsonObject x : a.reservations) {
            int st = (int) Shop.num(x, "sv_reservation_state");
            if (Shop.num(x, "sv_reservation_id") == id || (st != 1 && st != 2)) continue;
            if (Shop.num(x, "sv_technician_id") == Shop.num(b, "sv_technician_id")
                    && from.compareTo(Shop.str(x, "sv_reservation_date2")) < 0 && Shop.str(x, "sv_reservation_date1").compareTo(to) < 0)
                return StandInServer.newErr(0, "该服务者此时段已有预约");
        }
        JsonObject v = null;
        for (JsonObject x : a.reservations) if (Shop.num(x, "sv_reservation_id") == id && id != 0) v = x;
        if (v == null) {
            if (id != 0) return StandInServer.newErr(0, "预约不存在");
            v = new JsonObject();
            int n = a.reservations.size() + 1;
            v.addProperty("sv_reservation_id", 100 + a.nextId++);
            v.addProperty("sv_reservation_code", String.format("YY%04d", n));
            v.addProperty("sv_creation_date", Shop.now());
            a.reservations.add(v);
        }
        for (String k : b.keySet()) if (!k.equals("sv_reservation_id")) v.add(k, b.get(k));
        // the way of service sent with the booked project (1 到店服务 as reservationProjects, 2 上门), as the list shows it
        v.addProperty("sv_reservation_name", Shop.num(b, "sv_service_type") == 2 ? "上门" : "到店");
        v.addProperty("sv_reservation_state", 1);
        v.addProperty("sv_reservation_state_name", stateName(1));
        return StandInServer.newOk(true);
    }

    // ---------------------------------------------------------------- exchange goods (换货)

    /** The returned lines are taken back on their order as a return takes them; the exchange is kept with the new order it was settled as. */
    static JsonObject exchange(StandInServer.Req r) {
        JsonObject b = r.obj();
        JsonArray lines = b.has("list") && b.get("list").isJsonArray() ? b.getAsJsonArray("list") : new JsonArray();
        if (lines.size() == 0) return StandInServer.newErr(0, "请选择需要换货的商品");
        Map<Shop.Order, Map<Shop.Line, Double>> back = new HashMap<>();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Shop.Order o = OrderRoutes.order(r.shop(), Shop.str(l, "sv_order_list_id"));
            Shop.Line line = null;
            if (o != null) for (Shop.Line x : o.list) if (x.id == (int) Shop.num(l, "order_product_id")) line = x;
            if (line == null) return StandInServer.newErr(0, "订单中没有该商品: " + Shop.str(l, "product_name"));
            if (Shop.num(l, "return_num") <= 0) return StandInServer.newErr(0, "换货数量必须大于0");
            back.computeIfAbsent(o, k -> new HashMap<>()).merge(line, Shop.num(l, "return_num"), Double::sum);
        }
        back.forEach((o, take) -> OrderRoutes.takeBack(r.shop(), o, take));
        JsonObject x = b.deepCopy();
        x.addProperty("exchange_datetime", Shop.now());
        area(r).exchanges.add(x);
        return StandInServer.newOk(true);
    }
}
