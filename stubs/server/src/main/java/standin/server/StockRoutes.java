/*
 * Answers the goods-flow requests of a shop: purchasing and stock-in, purchase returns, transfers
 * and requisitions between stores, supplier accounts and repayments, stocktaking, and low-stock
 * reminders. register adds each route through put, which keeps any handler already registered for
 * that route. Each shop's documents are held in memory in a Flow, kept in FLOWS by shop identity
 * and built from the stock-data.json resource on the shop's first request. Handlers change the
 * shop's goods stock (sv_p_storage) directly, and document states set the order of calls. A
 * purchase must be completed (state 3) before add_in_storage will take it in. A transfer must be
 * handed on (3) before it can be stocked out, and stocked out (4) before the receiving store can
 * take it in. A single nextPurchase counter gives ids to purchases, stock-ins, returns, transfers,
 * stock-outs and difference orders.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import static standin.server.Shop.num;
import static standin.server.Shop.round;
import static standin.server.Shop.str;
import static standin.server.StandInServer.newErr;
import static standin.server.StandInServer.newOk;

/**
 * Endpoints of the goods flow: purchasing, returns, stock-out and transfer, requisition, stock reminders, suppliers,
 * stocktaking jobs. The goods and their stock are the shop's (Shop.goods); the documents of the goods flow are kept
 * here per shop, seeded from stock-data.json (suppliers, pay methods, staff).
 */
final class StockRoutes {

    /** Purchase states: 0 draft, 2 voided, 3 awaiting stock-in, 4 partly in, 5 all in. */
    static final Map<Integer, String> PURCHASE_STATES = Map.of(0, "草稿", 2, "已作废", 3, "待入库", 4, "部分入库", 5, "已入库");
    /** Return states as the app numbers them: 0 draft, 1 done (sent as 3 by the forms' 完成退货), 2 voided. */
    static final Map<Integer, String> RETURN_STATES = Map.of(0, "草稿", 1, "已完成", 2, "已作废");

    /** The goods-flow documents of one shop. */
    static final class Flow {
        final List<JsonObject> suppliers = new ArrayList<>();
        final List<JsonObject> purchases = new ArrayList<>();
        final List<JsonObject> stockIns = new ArrayList<>();
        final List<JsonObject> returns = new ArrayList<>();
        final List<JsonObject> repayments = new ArrayList<>();
        final List<JsonObject> batches = new ArrayList<>(), checks = new ArrayList<>();
        final List<JsonObject> allocations = new ArrayList<>(), stockOuts = new ArrayList<>(), differences = new ArrayList<>();
        /** Transfers this store took into stock, oldest first. */
        final List<JsonObject> received = new ArrayList<>();
        JsonArray payMethods = new JsonArray(), employees = new JsonArray();
        int nextSupplier = 100, nextPurchase = 1, nextLine = 1, docSeq;
    }

    static final Map<Shop, Flow> FLOWS = new IdentityHashMap<>();
    static JsonObject seed;

    private StockRoutes() {
    }

    static void register(StandInServer server) {
        // shared look-ups that other areas may have answered already
        put(server, "GET api/warehouse/getwarehouse", r -> newOk(warehouses(r.shop())));
        put(server, "GET api/salesclerk/getuiemployee", r -> newOk(flow(r).employees));
        put(server, "GET api/productapi/gteproductlist", StockRoutes::goodsPage);
        // suppliers (job 33)
        put(server, "GET api/supplierapi/getenumpay_method", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : flow(r).payMethods) {
                JsonObject o = new JsonObject();
                o.addProperty("vaule", m.getAsString());
                out.add(o);
            }
            return newOk(out);
        });
        put(server, "GET api/supplierapi/getsupplierlist", StockRoutes::supplierList);
        put(server, "GET api/supplierapi/getsupplier_select", r -> {
            JsonArray out = new JsonArray();
            String kw = r.q("keywards");
            for (JsonObject s : flow(r).suppliers) {
                if (kw != null && !Shop.has(str(s, "sv_suname"), kw)) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(str(s, "sv_suid")));
                o.addProperty("sv_suname", str(s, "sv_suname"));
                out.add(o);
            }
            return newOk(out);
        });
        put(server, "POST api/supplierapi/editsupplier", StockRoutes::editSupplier);
        put(server, "GET api/supplierapi/getsupplierdetails", r -> {
            JsonObject s = supplier(flow(r), r.q("sv_suid"));
            if (s == null) return newErr(0, "供应商不存在");
            JsonObject o = withAccount(flow(r), s);
            o.addProperty("sv_initial_arrears_bak", num(s, "sv_initial_arrears")); // the opening arrears the detail screens show
            return newOk(o);
        });
        // supplier statements: what is owed and its repayment (job 33)
        put(server, "POST api/supplierapi/getsupplier_arrears", r -> {
            JsonObject s = supplier(flow(r), str(r.obj(), "supp_id"));
            if (s == null) return newErr(0, "供应商不存在");
            JsonObject row = new JsonObject();
            row.addProperty("sv_suid", str(s, "sv_suid"));
            row.addProperty("arrears", withAccount(flow(r), s).get("arrears").getAsDouble());
            JsonArray list = new JsonArray();
            list.add(row);
            JsonObject d = new JsonObject();
            d.add("list", list);
            return newOk(d);
        });
        put(server, "GET api/supplierapi/getrepayment", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("sv_repayment_code", docNo(flow(r), "HK"));
            return newOk(d);
        });
        put(server, "POST api/supplierapi/getsupplier_repayment", StockRoutes::repay);
        put(server, "POST api/supplierapi/supplier_repayment_purchase_order", r -> {
            // a repayment on one purchase of the statement: paid on it, not more than is owed on it
            JsonObject b = r.obj(), p = purchase(flow(r), bodyInt(b, "sv_pc_id", -1), null);
            if (p == null) return newErr(0, "单据不存在");
            double money = num(b, "money"), owed = num(p, "sv_pc_total") - num(p, "sv_pc_realpay");
            if (money <= 0) return newErr(0, "还款金额必须大于0");
            if (money > owed + 0.004) return newErr(0, "还款金额不能大于欠款金额");
            JsonObject s = supplier(flow(r), str(p, "sv_suid"));
            double before = withAccount(flow(r), s).get("arrears").getAsDouble();
            p.addProperty("sv_pc_realpay", round(num(p, "sv_pc_realpay") + money));
            record(r, s, money, before); // listed with the supplier's repayments
            return newOk(str(p, "sv_pc_noid"));
        });
        put(server, "POST api/supplierapi/getsupplier_repaylsit", r -> {
            JsonObject b = r.obj();
            String supp = str(b, "supp_id");
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> all = flow(r).repayments;
            for (int i = all.size() - 1; i >= 0; i--)
                if (supp.isEmpty() || supp.equals(str(all.get(i), "sv_suid"))) hit.add(all.get(i));
            return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
        });
        // purchasing and stock-in (job 28)
        put(server, "GET api/stockinoutmanage/getprocurement", StockRoutes::getProcurement);
        put(server, "POST api/stockinoutmanage/edit_procurement", StockRoutes::editProcurement);
        put(server, "POST api/stockinoutmanage/getprocurement_supplier_list", StockRoutes::purchaseList);
        put(server, "POST api/stockinoutmanage/add_in_storage", StockRoutes::addInStorage);
        // the goods detail's 进货记录 (FragmentNewPurchaseRecord)
        put(server, "GET api/productapi/getproductpurchasedetailed", StockRoutes::goodPurchases);
        put(server, "GET api/stockinoutmanage/procurementcancel", r -> {
            // 作废 of a draft purchase (the tablet 进货 list)
            JsonObject p = purchase(flow(r), r.qi(-1, "id"), r.q("code"));
            if (p == null) return newErr(0, "单据不存在");
            if (p.get("sv_pc_state").getAsInt() != 0) return newErr(0, "只有草稿单据可以作废");
            p.addProperty("sv_pc_state", 2);
            p.addProperty("sv_pc_statestr", PURCHASE_STATES.get(2));
            return newOk(str(p, "sv_pc_noid"));
        });
        // the purchases listed on the label pages' 引用单号 (its 采购进货 tab) and the one quoted
        put(server, "GET api/productapi/get_procurement", StockRoutes::quotablePurchases);
        put(server, "GET api/productapi/getprocurementodall", StockRoutes::quotedPurchase);
        // the returns that 引用单号 lists (its 仓库拨入单 tab), quoted as purchases are
        put(server, "GET api/productapi/get_returnprocurement", StockRoutes::quotableReturns);
        // the transfers taken in that 引用单号 lists (its 调货入库单 tab) and the one quoted
        put(server, "GET api/productapi/getenterstock_list", StockRoutes::quotableTransfers);
        put(server, "GET api/productapi/getenterstock_info", StockRoutes::quotedTransfer);
        // purchase returns (job 29)
        put(server, "GET api/stockinoutmanage/get_purchasereturn_supplier", StockRoutes::getReturn);
        put(server, "POST api/stockinoutmanage/edit_purchasereturn", StockRoutes::editReturn);
        put(server, "GET api/stockinoutmanage/purchasereturn_cancel", r -> {
            JsonObject t = purchaseReturn(flow(r), r.qi(-1, "id"), r.q("code"));
            if (t == null) return newErr(0, "单据不存在");
            if (t.get("sv_pc_state").getAsInt() != 0) return newErr(0, "只有草稿单据可以作废");
            t.addProperty("sv_pc_state", 2);
            return newOk(str(t, "sv_pc_noid"));
        });
        put(server, "GET api/stockinoutmanage/geoutstorage_state", r -> newOk(states(RETURN_STATES)));
        // transfers and stock-out (job 30)
        put(server, "GET api/branchstore/getcommonbranchstorelist", r -> newOk(stores(r.shop())));
        put(server, "POST api/cargoflow_data/require_direct_delivergoods_edit_v2", StockRoutes::editAllocation);
        put(server, "GET api/cargoflow_data/getstockallocation", StockRoutes::getAllocation);
        put(server, "GET api/cargoflow_data/getdirectdeliverydetailed", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("sv_pc_id", 0);
            d.addProperty("sv_pc_noid", docNo(flow(r), "CK"));
            return newOk(d);
        });
        put(server, "POST api/cargoflow_data/cargoflowoutstockedit", StockRoutes::stockOut);
        // stock-in of a transfer at the receiving store, and the difference orders it leaves (jobs 30, 31)
        put(server, "GET api/cargoflow_data/getpurchasereturnapprovaldetailed", StockRoutes::transferToReceive);
        put(server, "POST api/cargoflow_data/enterstockedit", StockRoutes::receiveTransfer);
        // transfers sent to this store: those waiting for stock-in, and those taken in (jobs 30, 31)
        put(server, "POST api/cargoflow_data/getpurchasereturnapprovallist", StockRoutes::transfersToReceive);
        put(server, "POST api/cargoflow_data/getenterstockpage", StockRoutes::transfersReceived);
        put(server, "POST api/cargoflow_data/getdiscrepancylist", StockRoutes::differenceList);
        put(server, "GET api/cargoflow_data/getdiscrepancy", r -> {
            JsonObject d = difference(flow(r), r.qi(-1, "id"), r.q("code"));
            return d == null ? newErr(0, "差异单不存在") : newOk(d);
        });
        put(server, "GET api/cargoflow_data/discrepancyapproval", StockRoutes::approveDifference);
        // requisitions (job 31): the list of transfers and requisitions
        put(server, "POST api/cargoflow_data/getrequirelist", StockRoutes::allocationList);
        // the lists the goods-flow menu opens (jobs 28-34)
        put(server, "GET api/stockinoutmanage/geinstorage_state", r -> newOk(states(PURCHASE_STATES)));
        put(server, "GET api/cargoflow_data/gecargoflow_state", r -> newOk(states(ALLOCATION_STATES)));
        put(server, "GET api/supplier/getsupplierlist", r -> {
            JsonArray out = new JsonArray();
            String kw = r.q("keywards");
            for (JsonObject s : flow(r).suppliers)
                if (kw == null || Shop.has(str(s, "sv_suname"), kw) || Shop.has(str(s, "sv_sumoble"), kw)) out.add(withAccount(flow(r), s));
            return StandInServer.oldOk(out);
        });
        put(server, "POST api/stockinoutmanage/getprocurement_in_list", r -> {
            JsonObject b = r.obj();
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> all = flow(r).stockIns;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).deepCopy();
                row.remove("product_list");
                if (!str(b, "keywards").isEmpty() && !(Shop.has(str(row, "sv_pc_noid"), str(b, "keywards")) || Shop.has(str(row, "sv_associated_code"), str(b, "keywards")))) continue;
                if (!picked(b, row, "sv_pc_cdate", "creator_by", "sv_salesman")) continue;
                hit.add(row);
            }
            return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
        });
        // the stock-outs (RespondFlowChukuedList), newest first, by number and 筛选
        put(server, "POST api/cargoflow_data/getpurchasereturnpage", r -> transferDocs(r, flow(r).stockOuts, false));
        // a stock-out with its lines (RespondFlowChukuedInfoBean), and its 终止
        put(server, "GET api/cargoflow_data/getpurchasereturn_info", r -> {
            JsonObject o = doc(flow(r).stockOuts, r.qi(-1, "id"), r.q("code"));
            return o == null ? newErr(0, "单据不存在") : newOk(o);
        });
        put(server, "GET api/cargoflow_data/outrefusestate", StockRoutes::stopStockOut);
        // a transfer taken in with its lines (RespondZhidiaoRukuedInfoBean), and its 终止
        put(server, "GET api/cargoflow_data/getenterstock_info", r -> {
            JsonObject o = doc(flow(r).received, r.qi(-1, "id"), r.q("code"));
            return o == null ? newErr(0, "单据不存在") : newOk(o);
        });
        put(server, "GET api/cargoflow_data/enterrefusestate", StockRoutes::stopReceived);
        put(server, "GET api/cargoflow_data/requirerefusestate", r -> {
            // 终止调货: a transfer not yet sent out is stopped
            JsonObject a = allocation(flow(r), r.qi(-1, "id"), r.q("code"));
            if (a == null) return newErr(0, "单据不存在");
            if (a.get("sv_process_state").getAsInt() > 3) return newErr(0, "单据已出库，不能终止");
            a.addProperty("sv_process_state", 6);
            a.addProperty("sv_process_name", ALLOCATION_STATES.get(6));
            return newOk(str(a, "sv_allocation_code"));
        });
        put(server, "POST api/cargoflow_data/getrequire_direct_approval_list", r -> {
            // transfers and requisitions this store has to send out
            JsonObject b = r.obj();
            List<JsonObject> hit = new ArrayList<>();
            for (JsonObject a : flow(r).allocations)
                if (a.get("sv_process_state").getAsInt() == 3 && str(a, "sv_source_id").equals(r.shop().account.user_id)) hit.add(a);
            return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
        });
        put(server, "POST api/stockinoutmanage/getv_purchasereturn_supplier_list", r -> {
            // by state (1 done, 2 voided; -2, -1 or 0, the lists' unset default: all), number or supplier and 筛选
            JsonObject b = r.obj();
            int state = bodyInt(b, "state", -2);
            String kw = str(b, "keywards");
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> all = flow(r).returns;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject row = all.get(i).deepCopy();
                if (state > 0 && row.get("sv_pc_state").getAsInt() != state) continue;
                if (!kw.isEmpty() && !(Shop.has(str(row, "sv_pc_noid"), kw) || Shop.has(str(row, "sv_suname"), kw))) continue;
                if (!picked(b, row, "sv_pc_cdate", "supp_id", "sv_suid", "creator_by", "sv_salesman", "id", "user_id")) continue;
                row.remove("product_list");
                row.addProperty("sv_pc_statestr", RETURN_STATES.get(row.get("sv_pc_state").getAsInt()));
                hit.add(row);
            }
            return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
        });
        put(server, "GET api/stockinoutmanage/getorder_type", r -> newOk(states(Map.of(1, "采购进货", 2, "采购退货"))));
        put(server, "POST api/stockinoutmanage/getreconciliation_supplier_list", StockRoutes::statement);
        put(server, "GET api/stockinoutmanage/getprocurement_supplier", r -> {
            // one document of the statement with its lines: a purchase or a return, by id or number
            Flow f = flow(r);
            JsonObject d = purchase(f, r.qi(-1, "id"), r.q("code"));
            if (d == null) d = purchaseReturn(f, r.qi(-1, "id"), r.q("code"));
            return d == null ? newErr(0, "单据不存在") : newOk(statementRow(f, d));
        });
        put(server, "GET api/stockinventory/getallstorestockcheckbatchnuminfo", r -> {
            // checkstatus 1: confirmed counts, 2: drafts; keywards: a part of the batch number (the 输入盘点批号 search)
            int status = r.qi(0, "checkstatus");
            String kw = r.q("keywards");
            List<JsonObject> hit = new ArrayList<>();
            List<JsonObject> all = flow(r).checks;
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i);
                int st = checkStatus(c);
                if (status > 0 && st != status) continue;
                if (kw != null && !Shop.has(str(c, "sv_storestock_check_no"), kw)) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"sv_storestock_check_no", "sv_storestock_check_r_no", "sv_creation_date"}) row.addProperty(k, str(c, k));
                row.addProperty("sv_storestock_check_range", bodyInt(c, "sv_storestock_check_range", 2));
                row.addProperty("sv_storestock_check_type", bodyInt(c, "sv_storestock_check_type", 0));
                row.addProperty("sv_storestock_check_status", st);
                row.addProperty("sv_storestock_check_status_name", CHECK_STATES.get(st));
                row.addProperty("sv_storestock_check_opter", str(c, "sv_storestock_check_r_emp"));
                row.addProperty("sv_storestock_check_approver", str(c, "sv_storestock_check_r_approver"));
                row.addProperty("sv_warehouse_id", Integer.parseInt(r.shop().account.user_id));
                row.addProperty("sv_warehouse_name", r.shop().account.sv_us_name);
                // 差异: 1 where a counted line differs from the stock before the count (InventoryAdapter draws it red)
                int diff = 0;
                for (JsonElement e : c.getAsJsonArray("storeStockCheckDetail")) {
                    double n = num(e.getAsJsonObject(), "sv_storestock_checkdetail_checknum");
                    if (n >= 0 && n != num(e.getAsJsonObject(), "sv_storestock_checkdetail_checkbeforenum")) diff = 1;
                }
                row.addProperty("sv_storestock_check_diffstate", diff);
                row.addProperty("sv_storestock_check_diffname", diff == 1 ? "有差异" : "无差异");
                hit.add(row);
            }
            return newOk(paged(hit, r.qi(1, "page"), r.qi(20, "pagesize")));
        });
        // stocktaking (job 34): its goods tab
        put(server, "GET api/productapiconfig/getsv_productcategory_list", r -> {
            JsonArray out = new JsonArray();
            for (Shop.Category c : r.shop().categories) {
                if (!c.sv_enabled) continue;
                JsonObject o = new JsonObject();
                o.addProperty("label", c.sv_pc_name);
                o.addProperty("id", c.productcategory_id);
                JsonArray kids = new JsonArray();
                for (Shop.SubCategory sc : c.subs) {
                    JsonObject k = new JsonObject();
                    k.addProperty("label", sc.sv_psc_name);
                    k.addProperty("id", String.valueOf(sc.productsubcategory_id));
                    kids.add(k);
                }
                o.add("children", kids);
                out.add(o);
            }
            return newOk(out);
        });
        put(server, "GET api/productapi/getv_product_printing", StockRoutes::stockGoods);
        // stocktaking (job 34)
        put(server, "GET api/stockinventory/getstorestockcheckbatchcodeinfo", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("sv_storestock_check_no", docNo(flow(r), "PDPH"));
            return newOk(d);
        });
        put(server, "POST api/stockinventory/addstorestockcheckbatchnuminfo", StockRoutes::addBatch);
        put(server, "GET api/stockinventory/getstorestockcheckoddcodeinfo", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("sv_storestock_check_list_no", docNo(flow(r), "PD"));
            d.addProperty("sv_created_by", r.shop().account.user_id);
            d.addProperty("sv_created_name", r.shop().account.sv_employee_name);
            return newOk(d);
        });
        put(server, "POST api/stockinventory/addstorestockcheckrecordinfo", r -> saveCheck(r, 0));
        put(server, "POST api/stockinventory/saveappstorestockcheckrecordinfo", r -> saveCheck(r, 1));
        put(server, "POST api/stockinventory/saveappzerostorestockcheckrecordinfo", r -> saveCheck(r, 2));
        put(server, "GET api/stockinventory/getselectstorestockcheckrecordinfo", StockRoutes::checkRecord);
        // 审核 and 作废 of a draft count (its record's detail), and a batch's records and their 审核 (ActivityKCPDList)
        put(server, "GET api/stockinventory/appselectstorestockcheckinfo", r -> approveCounts(r, r.q("sv_storestock_check_r_no")));
        put(server, "GET api/stockinventory/cancelselectstorestockcheckinfo", r -> {
            List<JsonObject> drafts = drafts(flow(r), r.q("sv_storestock_check_no"), r.q("sv_storestock_check_r_no"));
            if (drafts.isEmpty()) return newErr(0, "只有草稿盘点单可以作废");
            drafts.get(0).addProperty("state", 3);
            return newOk(r.q("sv_storestock_check_r_no"));
        });
        put(server, "GET api/stockinventory/getstockcheckrecordinfo", StockRoutes::batchRecords);
        put(server, "GET api/stockinventory/appstorestockcheckbatchnum", r -> approveCounts(r, null));
        put(server, "POST api/repertory/addstorestockcheckrecordinfowithbatchnumber", StockRoutes::saveDraftWithBatch);
        // low-stock reminders (job 32)
        put(server, "POST api/stockinoutmanage/getsv_product_replenishment", StockRoutes::lowStock);
    }

    static void put(StandInServer server, String route, Function<StandInServer.Req, JsonElement> f) {
        server.keyed.putIfAbsent(route, f);
    }

    // ---------------------------------------------------------------- state

    static synchronized JsonObject seed() {
        if (seed == null) {
            try (Reader in = new InputStreamReader(StockRoutes.class.getResourceAsStream("/stock-data.json"), StandardCharsets.UTF_8)) {
                seed = JsonParser.parseReader(in).getAsJsonObject();
            } catch (Exception e) {
                throw new IllegalStateException("stock-data.json", e);
            }
        }
        return seed;
    }

    static Flow flow(StandInServer.Req r) {
        return FLOWS.computeIfAbsent(r.shop(), s -> {
            Flow f = new Flow();
            for (JsonElement e : seed().getAsJsonArray("suppliers")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("user_id", s.account.user_id);
                o.addProperty("sv_suaddtime", Shop.now());
                f.suppliers.add(o);
            }
            f.payMethods = seed().getAsJsonArray("payMethods").deepCopy();
            f.employees = seed().getAsJsonArray("employees").deepCopy();
            JsonObject in = seed().getAsJsonObject("transfersIn");
            if (in.has(s.account.userName))
                for (JsonElement e : in.getAsJsonArray(s.account.userName)) f.allocations.add(sentTransfer(f, s, e.getAsJsonObject()));
            return f;
        });
    }

    /** A transfer of the seed from another store of the chain to this one, sent (waiting for stock-in) today. */
    static JsonObject sentTransfer(Flow f, Shop shop, JsonObject t) {
        JsonObject a = new JsonObject();
        a.addProperty("sv_allocation_id", f.nextPurchase++);
        a.addProperty("sv_allocation_code", str(t, "sv_allocation_code"));
        a.addProperty("sv_creation_date", Shop.now());
        a.addProperty("sv_sent_date", Shop.now());
        a.addProperty("sv_user_id", str(t, "sv_source_id"));
        a.addProperty("sv_source_id", str(t, "sv_source_id"));
        a.addProperty("sv_target_id", shop.account.user_id);
        a.addProperty("sv_source_name", storeName(shop, str(t, "sv_source_id")));
        a.addProperty("sv_target_name", shop.account.sv_us_name);
        a.addProperty("sv_form_type", 1);
        a.addProperty("sv_process_state", 4);
        a.addProperty("sv_process_name", ALLOCATION_STATES.get(4));
        a.addProperty("sv_salesman", str(t, "sv_salesman"));
        a.addProperty("sv_salesman_name", employeeName(f, str(t, "sv_salesman")));
        a.addProperty("sv_created_by_name", str(t, "sv_created_by_name")); // 制单人 at the other store
        JsonArray lines = new JsonArray();
        double count = 0, money = 0;
        int record = 1;
        for (JsonElement e : t.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = shop.good((int) num(l, "sv_product_id"));
            double n = num(l, "sv_pc_pnumber"), price = num(l, "sv_zdyh_price");
            JsonObject o = new JsonObject();
            o.addProperty("record_id", record++);
            o.addProperty("sv_product_id", g.product_id);
            o.addProperty("sv_source_product_id", g.product_id);
            o.addProperty("sv_p_name", g.sv_p_name);
            o.addProperty("sv_p_barcode", g.sv_p_barcode);
            o.addProperty("sv_p_unit", g.sv_p_unit);
            o.addProperty("sv_pricing_method", g.sv_pricing_method);
            o.addProperty("sv_zdyh_number", (int) n);
            o.addProperty("sv_zdyh_weight", 0);
            o.addProperty("sv_pc_pnumber", n);
            o.addProperty("sv_sent", n);
            o.addProperty("sv_zdyh_price", price);
            o.addProperty("sv_zdyh_money", round(n * price));
            lines.add(o);
            count += n;
            money += n * price;
        }
        a.add("query_list", lines);
        a.addProperty("sv_pc_pnumber", count);
        a.addProperty("sv_pc_combined", round(money));
        return a;
    }

    /** The shop's one store warehouse; its id is the user id, which the screens take as the default. */
    static JsonArray warehouses(Shop shop) {
        JsonArray out = new JsonArray();
        JsonObject w = new JsonObject();
        w.addProperty("sv_warehouse_id", Integer.parseInt(shop.account.user_id));
        w.addProperty("sv_warehouse_name", shop.account.sv_us_name);
        w.addProperty("type", "0");
        out.add(w);
        return out;
    }

    /** A fresh document number: prefix, the day and a running number, e.g. CG202406150001. */
    static String docNo(Flow f, String prefix) {
        return prefix + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", ++f.docSeq);
    }

    static String employeeName(Flow f, String id) {
        for (JsonElement e : f.employees)
            if (str(e.getAsJsonObject(), "sv_employee_id").equals(id)) return str(e.getAsJsonObject(), "sv_employee_name");
        return "";
    }

    static JsonObject paged(List<JsonObject> hit, int page, int size) {
        if (size <= 0) size = 20; // an unset page size (0, the request's default) pages as an absent one
        JsonObject d = new JsonObject();
        d.addProperty("total", hit.size());
        d.addProperty("page", Shop.page(page));
        d.addProperty("pageSize", size);
        JsonArray list = new JsonArray();
        for (JsonObject o : Shop.slice(hit, page, size)) list.add(o);
        d.add("list", list);
        return d;
    }

    static int bodyInt(JsonObject b, String key, int def) {
        return b.has(key) && !b.get(key).isJsonNull() ? (int) num(b, key) : def;
    }

    /**
     * Whether a goods-flow list's 筛选 (b) takes document d: made (its key date) within start_date..end_date, and for
     * each pair of keys (the request's, the document's) of the same id, when one is picked (empty, 0 or -1: all).
     */
    static boolean picked(JsonObject b, JsonObject d, String date, String... ids) {
        for (int i = 0; i < ids.length; i += 2) if (num(b, ids[i]) > 0 && num(b, ids[i]) != num(d, ids[i + 1])) return false;
        return Shop.inRange(str(d, date), str(b, "start_date"), str(b, "end_date"));
    }

    // ---------------------------------------------------------------- goods

    /**
     * The goods list and the goods picker of the goods-flow screens (ProductNewBean): by the list's filters
     * (GoodsRoutes.listed), marked as the tills' list marks them (specFlags); withMorespcSubList false leaves spec goods out.
     */
    static JsonElement goodsPage(StandInServer.Req r) {
        List<JsonObject> hit = new ArrayList<>();
        boolean folded = "false".equalsIgnoreCase(r.q("withMorespcSubList")); // spec goods only under their master, as the tills list them
        for (Shop.Good g : r.shop().goods) {
            if (!GoodsRoutes.listed(r, g) || (folded && GoodsRoutes.masterOf(g) != null)) continue;
            JsonObject o = goodJson(g);
            GoodsRoutes.specFlags(r.shop(), g, o);
            hit.add(o);
        }
        return newOk(paged(hit, r.qi(1, "page"), r.qi(20, "pagesize", "pageSize")));
    }

    /** Goods with their stock (NewFzPrintProductBean): by category (pc_id), sub-category (ps_id) and keyword. */
    static JsonElement stockGoods(StandInServer.Req r) {
        String pc = r.q("pc_id"), ps = r.q("ps_id"), kw = r.q("keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (Shop.Good g : r.shop().goods) {
            if (pc != null && !pc.equals("-1") && !pc.equals("0") && !pc.equals(g.productcategory_id)) continue;
            if (ps != null && !ps.equals("-1") && !ps.equals("0") && !ps.equals(String.valueOf(g.productsubcategory_id))) continue;
            if (kw != null && !(Shop.has(g.sv_p_name, kw) || Shop.has(g.sv_p_barcode, kw) || Shop.has(g.sv_mnemonic_code, kw))) continue;
            JsonObject o = goodJson(g);
            o.remove("id");
            o.addProperty("product_id", g.product_id);
            hit.add(o);
        }
        return newOk(paged(hit, r.qi(1, "pageIndex", "page"), r.qi(20, "pageSize", "pagesize")));
    }

    static JsonObject goodJson(Shop.Good g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.product_id);
        o.addProperty("sv_p_name", g.sv_p_name);
        o.addProperty("sv_p_barcode", g.sv_p_barcode);
        o.addProperty("productcategory_id", Integer.parseInt(g.productcategory_id));
        o.addProperty("productsubcategory_id", g.productsubcategory_id);
        o.addProperty("sv_pc_name", g.sv_pc_name);
        o.addProperty("sv_p_unit", g.sv_p_unit);
        o.addProperty("sv_p_specs", g.sv_p_specs);
        o.addProperty("sv_p_unitprice", g.sv_p_unitprice);
        o.addProperty("sv_p_memberprice", g.sv_p_memberprice);
        o.addProperty("sv_purchaseprice", g.sv_purchaseprice);
        o.addProperty("sv_pricing_method", g.sv_pricing_method);
        o.addProperty("sv_p_adddate", g.sv_p_adddate);
        if (g.sv_pricing_method == 1) o.addProperty("sv_p_total_weight", g.sv_p_storage);
        else o.addProperty("sv_p_storage", (int) g.sv_p_storage);
        o.addProperty("user_id", "");
        return o;
    }

    // ---------------------------------------------------------------- suppliers

    static JsonObject supplier(Flow f, String id) {
        for (JsonObject s : f.suppliers) if (str(s, "sv_suid").equals(id)) return s;
        return null;
    }

    static JsonElement supplierList(StandInServer.Req r) {
        String kw = r.q("keywards");
        String enable = r.q("sv_enable");
        if ("1".equals(enable) || "0".equals(enable)) enable = String.valueOf(enable.equals("1")); // as the goods screens send it
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject s : flow(r).suppliers) {
            if (kw != null && !(Shop.has(str(s, "sv_suname"), kw) || Shop.has(str(s, "sv_sumoble"), kw)
                    || Shop.has(str(s, "sv_supplier_code"), kw) || Shop.has(str(s, "sv_sulinkmnm"), kw))) continue;
            if (enable != null && !enable.equalsIgnoreCase(str(s, "sv_enable"))) continue;
            hit.add(withAccount(flow(r), s));
        }
        return newOk(paged(hit, r.qi(1, "page"), r.qi(20, "pagesize", "pageSize")));
    }

    /**
     * A copy of the supplier with its account: paid so far (sv_sucumulative) and still owed (arrears = opening
     * arrears + completed purchases - what was paid on them - repayments).
     */
    static JsonObject withAccount(Flow f, JsonObject s) {
        JsonObject o = s.deepCopy();
        double owed = num(s, "sv_initial_arrears"), paid = 0;
        for (JsonObject p : f.purchases) {
            if (p.get("sv_pc_state").getAsInt() < 3 || !str(p, "sv_suid").equals(str(s, "sv_suid"))) continue;
            owed += num(p, "sv_pc_total") - num(p, "sv_pc_realpay");
            paid += num(p, "sv_pc_realpay");
        }
        for (JsonObject t : f.returns) {
            if (t.get("sv_pc_state").getAsInt() != 1 || !str(t, "sv_suid").equals(str(s, "sv_suid"))) continue;
            owed -= num(t, "sv_pc_total") - num(t, "sv_pc_realpay");
            paid -= num(t, "sv_pc_realpay");
        }
        owed -= num(s, "repaid");
        paid += num(s, "repaid");
        o.addProperty("arrears", round(owed));
        o.addProperty("receivable", round(owed));
        o.addProperty("sv_suarrears", round(owed));
        o.addProperty("sv_sucumulative", round(paid));
        o.addProperty("arrears_state", owed > 0.004 ? "有欠款" : "无欠款");
        return o;
    }

    /** Adds a supplier (no sv_suid) or changes one; names must be unique. data is the supplier's id. */
    static JsonElement editSupplier(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        String name = str(b, "sv_suname");
        if (name.isEmpty()) return newErr(0, "供应商名称不能为空");
        String id = str(b, "sv_suid");
        for (JsonObject s : f.suppliers)
            if (name.equals(str(s, "sv_suname")) && !str(s, "sv_suid").equals(id)) return newErr(0, "供应商名称已存在");
        JsonObject s = id.isEmpty() || id.equals("0") ? null : supplier(f, id);
        if (s == null) {
            if (!id.isEmpty() && !id.equals("0")) return newErr(0, "供应商不存在");
            s = new JsonObject();
            s.addProperty("sv_suid", String.valueOf(f.nextSupplier++));
            s.addProperty("user_id", r.shop().account.user_id);
            s.addProperty("sv_suaddtime", Shop.now());
            f.suppliers.add(s);
        }
        for (String k : new String[]{"sv_suname", "sv_sulinkmnm", "sv_sumoble", "sv_supplier_code", "sv_suadress", "sv_subeizhu"})
            if (b.has(k)) s.addProperty(k, str(b, k));
        for (String k : new String[]{"sv_discount", "sv_initial_arrears"}) if (b.has(k)) s.addProperty(k, num(b, k));
        if (b.has("sv_enable")) s.addProperty("sv_enable", b.get("sv_enable").getAsBoolean());
        return newOk(str(s, "sv_suid"));
    }

    static JsonArray states(Map<Integer, String> names) {
        JsonArray out = new JsonArray();
        new java.util.TreeMap<>(names).forEach((id, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("vaule", name);
            out.add(o);
        });
        return out;
    }

    /**
     * A supplier's statement: its completed purchases and returns, newest first, each with what is still owed on it;
     * by supplier (supp_id), settled (state1 1: nothing owed either way) or open (0; -1 all), number or supplier name
     * (keywards), the day made (start_date..end_date) and order type (sv_order_type 1 purchases, 2 returns; 0 all).
     */
    static JsonElement statement(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        String supp = str(b, "supp_id"), kw = str(b, "keywards");
        int settled = bodyInt(b, "state1", -1), type = bodyInt(b, "sv_order_type", 0);
        List<JsonObject> docs = new ArrayList<>();
        for (JsonObject p : f.purchases) if (p.get("sv_pc_state").getAsInt() >= 3) docs.add(p);
        for (JsonObject t : f.returns) if (t.get("sv_pc_state").getAsInt() == 1) docs.add(t);
        docs.sort((x, y) -> str(y, "sv_pc_cdate").compareTo(str(x, "sv_pc_cdate")));
        List<JsonObject> hit = new ArrayList<>();
        double total = 0, payable = 0, paid = 0;
        for (JsonObject d : docs) {
            if (!supp.isEmpty() && !supp.equals("-1") && !supp.equals(str(d, "sv_suid"))) continue;
            boolean isReturn = f.returns.contains(d);
            if (type > 0 && type != (isReturn ? 2 : 1)) continue;
            if (!kw.isEmpty() && !(Shop.has(str(d, "sv_pc_noid"), kw) || Shop.has(str(d, "sv_suname"), kw))) continue;
            if (!Shop.inRange(str(d, "sv_pc_cdate"), str(b, "start_date"), str(b, "end_date"))) continue;
            JsonObject row = statementRow(f, d);
            row.remove("product_list");
            double owe = num(row, "payable_arrears");
            if (settled >= 0 && (settled == 1) != (Math.abs(owe) < 0.005)) continue;
            hit.add(row);
            total += owe;
            payable += (isReturn ? -1 : 1) * num(d, "sv_pc_total");
            paid += (isReturn ? -1 : 1) * num(d, "sv_pc_realpay");
        }
        JsonObject data = paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20));
        data.addProperty("total", hit.size());
        JsonObject v = new JsonObject();
        v.addProperty("total", round(total));
        v.addProperty("payable_Total", round(payable));
        v.addProperty("actual_Payment_Total", round(paid));
        data.add("values", v);
        return newOk(data);
    }

    /** A copy of a statement's purchase or return with what is still owed on it (negative: owed back by the supplier). */
    static JsonObject statementRow(Flow f, JsonObject d) {
        boolean isReturn = f.returns.contains(d);
        JsonObject row = d.deepCopy();
        double owe = (isReturn ? -1 : 1) * (num(d, "sv_pc_total") - num(d, "sv_pc_realpay"));
        row.addProperty("payable_arrears", round(owe));
        row.addProperty("sv_is_arrears", owe > 0.004);
        row.addProperty("sv_typeName", isReturn ? "采购退货" : "采购进货");
        row.addProperty("sv_is_ins_torage_order", !isReturn);
        row.addProperty("sv_is_out_torage_order", isReturn);
        return row;
    }

    /** Pays a supplier back: more than 0 and not more than what is owed. */
    static JsonElement repay(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject s = supplier(f, str(b, "sv_suid"));
        if (s == null) return newErr(0, "供应商不存在");
        double money = num(b, "money"), owed = withAccount(f, s).get("arrears").getAsDouble();
        if (money <= 0) return newErr(0, "还款金额必须大于0");
        if (money > owed + 0.004) return newErr(0, "还款金额不能大于欠款金额");
        s.addProperty("repaid", round(num(s, "repaid") + money));
        return newOk(record(r, s, money, owed));
    }

    /** Records a repayment of money to the supplier s, owed before it (Getsupplier_repaylsit lists it); its code. */
    static String record(StandInServer.Req r, JsonObject s, double money, double owed) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject p = new JsonObject();
        p.addProperty("sv_repay_id", f.repayments.size() + 1);
        p.addProperty("sv_repaycode", str(b, "sv_repayment_code").isEmpty() ? docNo(f, "HK") : str(b, "sv_repayment_code"));
        p.addProperty("user_id", r.shop().account.user_id);
        p.addProperty("sv_suid", Integer.parseInt(str(s, "sv_suid")));
        p.addProperty("sv_repaymoney", round(money));
        p.addProperty("sv_repaybefore", round(owed));
        p.addProperty("sv_repaybehind", round(owed - money));
        p.addProperty("sv_repaydate", str(b, "sv_repaydate").isEmpty() ? Shop.now() : str(b, "sv_repaydate"));
        p.addProperty("sv_remark", str(b, "sv_remark"));
        p.addProperty("sv_createdate", Shop.now());
        p.addProperty("sv_createby", r.shop().account.sv_employee_name);
        p.addProperty("sv_status", 1);
        f.repayments.add(p);
        return str(p, "sv_repaycode");
    }

    // ---------------------------------------------------------------- purchasing and stock-in

    /** The document of docs whose sv_pc_id is id or whose sv_pc_noid is code. */
    static JsonObject doc(List<JsonObject> docs, int id, String code) {
        for (JsonObject d : docs)
            if (d.get("sv_pc_id").getAsInt() == id || (code != null && code.equals(str(d, "sv_pc_noid")))) return d;
        return null;
    }

    static JsonObject purchase(Flow f, int id, String code) {
        return doc(f.purchases, id, code);
    }

    /**
     * Without id or code: a fresh purchase number (ProcurementBean). With them: the purchase and its lines still to come
     * in, or the stock-in and its lines.
     */
    static JsonElement getProcurement(StandInServer.Req r) {
        Flow f = flow(r);
        if (r.q("id", "code") == null) {
            JsonObject d = new JsonObject();
            d.addProperty("sv_pc_noid", docNo(f, "CG"));
            return newOk(d);
        }
        JsonObject p = purchase(f, r.qi(-1, "id"), r.q("code"));
        if (p == null) { // a stock-in, with the lines it took in
            JsonObject in = doc(f.stockIns, r.qi(-1, "id"), r.q("code"));
            return in == null ? newErr(0, "单据不存在") : newOk(in);
        }
        JsonObject d = p.deepCopy();
        JsonArray open = new JsonArray();
        for (JsonElement l : p.getAsJsonArray("product_list"))
            if (num(l.getAsJsonObject(), "sv_surplus_number") > 0) open.add(l);
        d.add("product_list", open);
        return newOk(d);
    }

    /**
     * QuotelabelBean.data.list: the purchases made between start_date and end_data (so the pages spell it), newest
     * first, by number or supplier (keywards); each row's id is its sv_pc_id, which the label page quotes.
     */
    static JsonElement quotablePurchases(StandInServer.Req r) {
        return quotable(r, flow(r).purchases, "sv_suname", "product_list");
    }

    /**
     * QuotelabelBean.data.list of docs: those made between start_date and end_data, newest first, by number or by their
     * field other (keywards), without their lines (field lines); each row's id is its sv_pc_id.
     */
    static JsonElement quotable(StandInServer.Req r, List<JsonObject> docs, String other, String lines) {
        String kw = r.q("keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (int i = docs.size() - 1; i >= 0; i--) {
            JsonObject o = docs.get(i);
            if (!Shop.inRange(str(o, "sv_pc_cdate"), r.q("start_date"), r.q("end_data"))) continue;
            if (kw != null && !(Shop.has(str(o, "sv_pc_noid"), kw) || Shop.has(str(o, other), kw))) continue;
            JsonObject row = o.deepCopy();
            row.remove(lines);
            row.addProperty("id", o.get("sv_pc_id").getAsInt());
            hit.add(row);
        }
        return newOk(paged(hit, r.qi(1, "page"), r.qi(20, "pagesize")));
    }

    /**
     * ProcureBean2.data.list: the purchase by id or number with its lines (prlist), each with its good's price and item
     * number and, for a spec good, its sv_cur_spec, which the clothing label page reads for the line's colour and size.
     */
    static JsonElement quotedPurchase(StandInServer.Req r) {
        JsonObject p = purchase(flow(r), r.qi(-1, "id"), r.q("code"));
        if (p == null) p = purchaseReturn(flow(r), r.qi(-1, "id"), r.q("code")); // a return quoted from 仓库拨入单
        if (p == null) return newErr(0, "单据不存在");
        JsonObject d = p.deepCopy();
        return quoted(r.shop(), d, d.remove("product_list").getAsJsonArray());
    }

    /**
     * ProcureBean2.data.list of a quoted document d and its lines (prlist): each line names its good by product_id (a
     * purchase line) or sv_product_id (a transfer line) and gets the good's product_id, specs, sale price, item number,
     * sv_cur_spec and, where the line keeps none, its stock (the labels the page counts).
     */
    static JsonElement quoted(Shop shop, JsonObject d, JsonArray lines) {
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = shop.good(l.get(l.has("product_id") ? "product_id" : "sv_product_id").getAsInt());
            if (g == null) continue;
            l.addProperty("product_id", g.product_id);
            l.addProperty("sv_p_specs", g.sv_p_specs);
            if (!l.has("sv_p_storage")) l.addProperty("sv_p_storage", g.sv_p_storage);
            l.addProperty("sv_p_unitprice", g.sv_p_unitprice);
            l.addProperty("sv_p_artno", g.sv_p_artno);
            l.add("sv_cur_spec", g.sv_cur_spec);
        }
        d.add("prlist", lines);
        return newOk(paged(List.of(d), 1, 1));
    }

    /**
     * QuotelabelBean.data.list: the returns to suppliers (not voided) made between start_date and end_data, newest
     * first, by number or supplier (keywards); each row's id is its sv_pc_id, which the label page quotes as a purchase's.
     */
    static JsonElement quotableReturns(StandInServer.Req r) {
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject t : flow(r).returns) if (t.get("sv_pc_state").getAsInt() != 2) live.add(t);
        return quotable(r, live, "sv_suname", "product_list");
    }

    /**
     * QuotelabelBean.data.list: the transfers this store took in (Flow.received) between start_date and end_data, newest
     * first, by stock-in or transfer number (keywards); each row's id is its sv_pc_id, which the label page quotes.
     */
    static JsonElement quotableTransfers(StandInServer.Req r) {
        return quotable(r, flow(r).received, "sv_zdyh_code", "query_list");
    }

    /** ProcureBean2.data.list: a transfer taken in, by id or stock-in number, with the lines of the transfer it took in. */
    static JsonElement quotedTransfer(StandInServer.Req r) {
        Flow f = flow(r);
        for (JsonObject o : f.received)
            if (o.get("sv_pc_id").getAsInt() == r.qi(-1, "id") || str(o, "sv_pc_noid").equals(r.q("code"))) {
                JsonObject a = allocation(f, o.get("sv_zdyh_id").getAsInt(), null);
                return quoted(r.shop(), o.deepCopy(), a.getAsJsonArray("query_list").deepCopy());
            }
        return newErr(0, "单据不存在");
    }

    /** Saves a purchase as a draft (state 0) or completes it (state 3: its goods wait for stock-in). */
    static JsonElement editProcurement(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        int state = bodyInt(b, "sv_pc_state", 0);
        JsonObject sup = supplier(f, str(b, "sv_suid"));
        if (sup == null) return newErr(0, "请选择供应商");
        JsonArray lines = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (lines.size() == 0) return newErr(0, "请添加商品");
        int id = bodyInt(b, "sv_pc_id", 0);
        JsonObject p = id > 0 ? purchase(f, id, null) : null;
        if (id > 0 && p == null) return newErr(0, "单据不存在");
        if (p != null && p.get("sv_pc_state").getAsInt() != 0) return newErr(0, "单据已完成，不能修改");
        if (p == null) {
            p = new JsonObject();
            p.addProperty("sv_pc_id", f.nextPurchase++);
            String no = str(b, "sv_pc_noid");
            p.addProperty("sv_pc_noid", no.isEmpty() ? docNo(f, "CG") : no);
            p.addProperty("sv_pc_cdate", Shop.now());
            p.addProperty("user_id", r.shop().account.user_id);
            p.addProperty("sv_pc_operation_name", r.shop().account.sv_employee_name); // 制单人
            f.purchases.add(p);
        }
        JsonArray out = new JsonArray();
        double total = 0, count = 0;
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(in, "product_id", -1));
            if (g == null) return newErr(0, "商品不存在: " + str(in, "product_id"));
            double n = num(in, "sv_pc_pnumber"), give = num(in, "sv_pc_give_number"), price = num(in, "sv_pc_price");
            if (n <= 0) return newErr(0, "进货数量必须大于0: " + g.sv_p_name);
            JsonObject l = new JsonObject();
            l.addProperty("sv_pc_productid", f.nextLine++);
            l.addProperty("sv_pc_id", p.get("sv_pc_id").getAsInt());
            l.addProperty("sv_pc_noid", str(p, "sv_pc_noid"));
            l.addProperty("product_id", g.product_id);
            l.addProperty("sv_p_name", g.sv_p_name);
            l.addProperty("sv_p_barcode", g.sv_p_barcode);
            l.addProperty("sv_p_unit", g.sv_p_unit);
            l.addProperty("sv_p_specs", g.sv_p_specs);
            l.addProperty("sv_p_storage", g.sv_p_storage);
            l.addProperty("sv_pc_pnumber", n);
            l.addProperty("sv_pc_give_number", (int) give);
            l.addProperty("sv_pc_price", price);
            l.addProperty("sv_pc_combined", round(n * price));
            l.addProperty("sv_surplus_number", n + (int) give);
            l.addProperty("sv_stockin_number", 0);
            out.add(l);
            total += n * price;
            count += n + (int) give;
        }
        p.add("product_list", out);
        p.addProperty("sv_pc_state", state == 3 ? 3 : 0);
        p.addProperty("sv_pc_statestr", PURCHASE_STATES.get(p.get("sv_pc_state").getAsInt()));
        p.addProperty("sv_suid", Integer.parseInt(str(sup, "sv_suid")));
        p.addProperty("sv_suname", str(sup, "sv_suname"));
        p.addProperty("sv_pc_note", str(b, "sv_pc_note"));
        p.addProperty("sv_pc_settlement", str(b, "sv_pc_settlement"));
        p.addProperty("sv_pc_costs", num(b, "sv_pc_costs"));
        p.addProperty("sv_pc_realpay", num(b, "sv_pc_realpay"));
        p.addProperty("sv_pc_combined", round(total));
        p.addProperty("sv_pc_total", round(total + num(b, "sv_pc_costs")));
        p.addProperty("sv_pr_totalnum", count);
        p.addProperty("sv_stockin_number", 0);
        p.addProperty("sv_surplus_number", count);
        p.addProperty("sv_salesman", str(b, "sv_salesman"));
        p.addProperty("sv_salesman_name", employeeName(f, str(b, "sv_salesman")));
        p.addProperty("sv_targetwarehouse_id", str(b, "sv_targetwarehouse_id"));
        p.addProperty("sv_targetwarehouse_name", r.shop().account.sv_us_name);
        p.addProperty("sv_type", bodyInt(b, "sv_type", 0));
        return newOk(String.valueOf(p.get("sv_pc_id").getAsInt()));
    }

    /**
     * Purchases by state (state, or str_state "3,4" with is_multiple_state; -2 or -1 for all), supplier, number, the day
     * made, 制单人 (creator_by) and warehouse (id: the shop's one, its user id).
     */
    static JsonElement purchaseList(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        List<Integer> states = new ArrayList<>();
        if (b.has("is_multiple_state") && b.get("is_multiple_state").getAsBoolean() && !str(b, "str_state").isEmpty())
            for (String s : str(b, "str_state").split(",")) states.add(Integer.parseInt(s.trim()));
        else if (bodyInt(b, "state", -2) >= 0) states.add(bodyInt(b, "state", -2));
        String kw = str(b, "keywards");
        int supp = bodyInt(b, "supp_id", -1);
        List<JsonObject> hit = new ArrayList<>();
        for (int i = f.purchases.size() - 1; i >= 0; i--) {
            JsonObject p = f.purchases.get(i);
            if (!states.isEmpty() && !states.contains(p.get("sv_pc_state").getAsInt())) continue;
            if (supp > 0 && p.get("sv_suid").getAsInt() != supp) continue;
            if (!kw.isEmpty() && !(Shop.has(str(p, "sv_pc_noid"), kw) || Shop.has(str(p, "sv_suname"), kw))) continue;
            if (!picked(b, p, "sv_pc_cdate", "creator_by", "sv_salesman", "id", "user_id")) continue;
            JsonObject row = p.deepCopy();
            row.remove("product_list");
            hit.add(row);
        }
        return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
    }

    /**
     * PurchaseDetailBean.data.list: the lines of the good (id) in the shop's purchases past their draft made between
     * startDate and endDate, newest first, by purchase number or supplier (keywards); each with its purchase's number,
     * date, supplier and warehouse.
     */
    static JsonElement goodPurchases(StandInServer.Req r) {
        Flow f = flow(r);
        int id = r.qi(-1, "id");
        String kw = r.q("keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (int i = f.purchases.size() - 1; i >= 0; i--) {
            JsonObject p = f.purchases.get(i);
            if (p.get("sv_pc_state").getAsInt() == 0 || !Shop.inRange(str(p, "sv_pc_cdate"), r.q("startDate"), r.q("endDate"))) continue;
            if (kw != null && !(Shop.has(str(p, "sv_pc_noid"), kw) || Shop.has(str(p, "sv_suname"), kw))) continue;
            for (JsonElement e : p.getAsJsonArray("product_list")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("product_id").getAsInt() != id) continue;
                JsonObject row = new JsonObject();
                for (String k : new String[]{"sv_pc_noid", "sv_pc_cdate", "sv_suname"}) row.addProperty(k, str(p, k));
                row.addProperty("sv_warehouse_name", str(p, "sv_targetwarehouse_name"));
                for (String k : new String[]{"sv_p_specs", "sv_pc_pnumber", "sv_pc_price", "sv_pc_combined"}) row.add(k, l.get(k));
                hit.add(row);
            }
        }
        return newOk(paged(hit, r.qi(1, "pageIndex"), r.qi(20, "pagesize")));
    }

    /** Takes goods of a purchase into stock: raises the shop's stock and lowers what is still to come. */
    static JsonElement addInStorage(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject p = purchase(f, bodyInt(b, "sv_pc_id", -1), str(b, "sv_pc_noid"));
        if (p == null) return newErr(0, "单据不存在");
        int state = p.get("sv_pc_state").getAsInt();
        if (state != 3 && state != 4) return newErr(0, "单据不是待入库状态");
        JsonArray lines = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (lines.size() == 0) return newErr(0, "请选择需要入库的商品");
        // check everything first, then book
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            JsonObject l = line(p, bodyInt(in, "sv_pc_productid", -1), bodyInt(in, "product_id", -1));
            if (l == null) return newErr(0, "单据中没有该商品: " + str(in, "product_id"));
            double n = num(in, "sv_pc_pnumber");
            if (n <= 0 || n > num(l, "sv_surplus_number")) return newErr(0, "入库数量不允许大于待入库数量: " + str(l, "sv_p_name"));
        }
        double in = 0, money = 0;
        JsonObject record = new JsonObject();
        record.addProperty("sv_pc_id", f.nextPurchase++);
        record.addProperty("sv_pc_noid", docNo(f, "RK"));
        record.addProperty("sv_associated_code", str(p, "sv_pc_noid"));
        record.addProperty("sv_pc_cdate", Shop.now());
        record.addProperty("sv_salesman", str(b, "sv_salesman")); // 制单人
        record.addProperty("sv_pc_operation_name", employeeName(f, str(b, "sv_salesman")));
        for (String k : new String[]{"sv_type", "sv_suid", "sv_suname", "sv_targetwarehouse_id", "sv_targetwarehouse_name", "user_id"})
            record.add(k, p.get(k));
        record.addProperty("sv_pc_state", 1);
        record.addProperty("sv_pc_statestr", "已完成");
        JsonArray booked = new JsonArray();
        for (JsonElement e : lines) {
            JsonObject req = e.getAsJsonObject();
            JsonObject l = line(p, bodyInt(req, "sv_pc_productid", -1), bodyInt(req, "product_id", -1));
            double n = num(req, "sv_pc_pnumber");
            Shop.Good g = r.shop().good(l.get("product_id").getAsInt());
            g.sv_p_storage = round(g.sv_p_storage + n);
            l.addProperty("sv_surplus_number", round(num(l, "sv_surplus_number") - n));
            l.addProperty("sv_stockin_number", (int) Math.round(num(l, "sv_stockin_number") + n));
            l.addProperty("sv_p_storage", g.sv_p_storage);
            JsonObject bl = l.deepCopy();
            bl.addProperty("sv_pc_pnumber", n);
            bl.addProperty("sv_pc_combined", round(n * num(l, "sv_pc_price")));
            booked.add(bl);
            in += n;
            money += n * num(l, "sv_pc_price");
        }
        record.add("product_list", booked);
        record.addProperty("sv_pr_totalnum", round(in));
        record.addProperty("sv_pc_combined", round(money));
        record.addProperty("sv_pc_total", round(money));
        f.stockIns.add(record);
        double surplus = 0;
        for (JsonElement l : p.getAsJsonArray("product_list")) surplus += num(l.getAsJsonObject(), "sv_surplus_number");
        p.addProperty("sv_stockin_number", round(num(p, "sv_stockin_number") + in));
        p.addProperty("sv_surplus_number", round(surplus));
        p.addProperty("sv_pc_state", surplus > 0 ? 4 : 5);
        p.addProperty("sv_pc_statestr", PURCHASE_STATES.get(p.get("sv_pc_state").getAsInt()));
        return newOk(str(record, "sv_pc_noid"));
    }

    // ---------------------------------------------------------------- purchase returns

    static JsonObject purchaseReturn(Flow f, int id, String code) {
        return doc(f.returns, id, code);
    }

    /** id 0: a fresh return number; else the return with its lines (NewReturnDetailBean). */
    static JsonElement getReturn(StandInServer.Req r) {
        Flow f = flow(r);
        int id = r.qi(0, "id");
        if (id <= 0) {
            JsonObject d = new JsonObject();
            d.addProperty("sv_pc_noid", docNo(f, "TH"));
            return newOk(d);
        }
        JsonObject t = purchaseReturn(f, id, null);
        if (t == null) return newErr(0, "单据不存在");
        // the warehouse the goods leave, as the form that edits a draft reads it
        JsonObject d = t.deepCopy(), receiving = new JsonObject();
        receiving.addProperty("name", str(t, "sv_orgwarehouse_name"));
        d.add("receiving_data", receiving);
        return newOk(d);
    }

    /**
     * Saves a return to a supplier as a draft (state 0) or completes it (sent as state 3, kept as 1): the goods leave
     * the stock, which must hold them, and the supplier's account is lowered by what is not paid back.
     */
    static JsonElement editReturn(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject sup = supplier(f, str(b, "sv_suid"));
        if (sup == null) return newErr(0, "请选择供应商");
        JsonArray lines = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (lines.size() == 0) return newErr(0, "请选择商品");
        int state = bodyInt(b, "sv_pc_state", 0) == 3 ? 1 : 0;
        JsonArray out = new JsonArray();
        double total = 0, count = 0;
        for (JsonElement e : lines) {
            JsonObject in = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(in, "product_id", -1));
            if (g == null) return newErr(0, "商品不存在: " + str(in, "product_id"));
            double n = num(in, "sv_pc_pnumber"), price = num(in, "sv_pc_price");
            if (n <= 0) return newErr(0, "退货数量必须大于0: " + g.sv_p_name);
            if (state == 1 && n > g.sv_p_storage) return newErr(0, "库存不足，不能退货: " + g.sv_p_name);
            JsonObject l = new JsonObject();
            l.addProperty("product_id", g.product_id);
            l.addProperty("sv_p_name", g.sv_p_name);
            l.addProperty("sv_p_barcode", g.sv_p_barcode);
            l.addProperty("sv_p_unit", g.sv_p_unit);
            l.addProperty("sv_pc_pnumber", n);
            l.addProperty("sv_pc_price", price);
            l.addProperty("sv_pc_combined", round(n * price));
            out.add(l);
            total += n * price;
            count += n;
        }
        int id = bodyInt(b, "sv_pc_id", 0);
        JsonObject t = null;
        for (JsonObject x : f.returns) if (x.get("sv_pc_id").getAsInt() == id) t = x;
        if (t != null && t.get("sv_pc_state").getAsInt() != 0) return newErr(0, "单据已完成，不能修改");
        if (t == null) {
            t = new JsonObject();
            t.addProperty("sv_pc_id", f.nextPurchase++);
            String no = str(b, "sv_pc_noid");
            t.addProperty("sv_pc_noid", no.isEmpty() ? docNo(f, "TH") : no);
            t.addProperty("sv_pc_cdate", Shop.now());
            t.addProperty("user_id", r.shop().account.user_id);
            t.addProperty("sv_pc_operation_name", r.shop().account.sv_employee_name); // 制单人
            f.returns.add(t);
        }
        if (state == 1)
            for (JsonElement e : out) {
                Shop.Good g = r.shop().good(e.getAsJsonObject().get("product_id").getAsInt());
                g.sv_p_storage = round(g.sv_p_storage - num(e.getAsJsonObject(), "sv_pc_pnumber"));
            }
        t.add("product_list", out);
        t.addProperty("sv_pc_state", state);
        t.addProperty("sv_suid", Integer.parseInt(str(sup, "sv_suid")));
        t.addProperty("sv_suname", str(sup, "sv_suname"));
        t.addProperty("sv_pc_settlement", str(b, "sv_pc_settlement"));
        t.addProperty("sv_pc_note", str(b, "sv_pc_note"));
        t.addProperty("sv_pc_costs", num(b, "sv_pc_costs"));
        t.addProperty("sv_pc_combined", round(total));
        t.addProperty("sv_pc_total", round(total + num(b, "sv_pc_costs")));
        t.addProperty("sv_pc_realpay", num(b, "sv_pc_realpay"));
        t.addProperty("sv_return_number", count);
        t.addProperty("sv_salesman", str(b, "sv_salesman"));
        t.addProperty("sv_salesman_name", employeeName(f, str(b, "sv_salesman")));
        // the warehouse the goods leave, sent by its id (the shop's one, its user id)
        String wh = str(b, "sv_targetwarehouse_id");
        t.addProperty("sv_orgwarehouse_id", wh);
        t.addProperty("sv_targetwarehouse_id", wh);
        t.addProperty("sv_orgwarehouse_name", wh.equals(r.shop().account.user_id) ? r.shop().account.sv_us_name : "");
        t.addProperty("sv_targetwarehouse_name", str(t, "sv_orgwarehouse_name"));
        return newOk(str(t, "sv_pc_noid"));
    }

    // ---------------------------------------------------------------- transfers and stock-out

    /** Allocation states as the app numbers them: 2 draft, 3 awaiting stock-out, 4 out (awaiting stock-in at the target), 6 stopped; 7 done. */
    static final Map<Integer, String> ALLOCATION_STATES = Map.of(2, "草稿", 3, "待出库", 4, "待入库", 6, "已终止", 7, "已完成");

    /** This store and the other stores of the chain. */
    static JsonArray stores(Shop shop) {
        JsonArray out = new JsonArray();
        JsonObject me = new JsonObject();
        me.addProperty("user_id", shop.account.user_id);
        me.addProperty("sv_us_name", shop.account.sv_us_name);
        me.addProperty("sv_headquarters_id", "0");
        out.add(me);
        for (JsonElement b : seed().getAsJsonArray("branches")) {
            JsonObject o = b.getAsJsonObject().deepCopy();
            o.addProperty("sv_headquarters_id", shop.account.user_id);
            out.add(o);
        }
        return out;
    }

    static String storeName(Shop shop, String id) {
        for (JsonElement e : stores(shop)) if (str(e.getAsJsonObject(), "user_id").equals(id)) return str(e.getAsJsonObject(), "sv_us_name");
        return null;
    }

    static JsonObject allocation(Flow f, int id, String code) {
        for (JsonObject a : f.allocations)
            if (a.get("sv_allocation_id").getAsInt() == id || (code != null && code.equals(str(a, "sv_allocation_code")))) return a;
        return null;
    }

    /**
     * Saves a transfer between two stores of the chain (sv_form_type 1) or a requisition (2): as a draft
     * (sv_process_state 2) or handed on for stock-out (anything else: state 3).
     */
    static JsonElement editAllocation(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        String src = str(b, "sv_source_id"), dst = str(b, "sv_target_id");
        if (storeName(r.shop(), src) == null || storeName(r.shop(), dst) == null) return newErr(0, "请选择调出门店和调入门店");
        if (src.equals(dst)) return newErr(0, "调出门店与调入门店不能相同");
        JsonArray in = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (in.size() == 0) return newErr(0, "请添加商品");
        JsonObject a = bodyInt(b, "sv_allocation_id", 0) > 0 ? allocation(f, bodyInt(b, "sv_allocation_id", 0), null) : null;
        if (a != null && a.get("sv_process_state").getAsInt() != 2) return newErr(0, "单据已提交，不能修改");
        if (a == null) {
            a = new JsonObject();
            a.addProperty("sv_allocation_id", f.nextPurchase++);
            String code = str(b, "sv_allocation_code");
            a.addProperty("sv_allocation_code", !code.isEmpty() ? code : docNo(f, bodyInt(b, "sv_form_type", 1) == 2 ? "YH" : "ZD"));
            a.addProperty("sv_creation_date", Shop.now());
            a.addProperty("sv_user_id", r.shop().account.user_id);
            a.addProperty("sv_created_by_name", r.shop().account.sv_employee_name); // 制单人
            f.allocations.add(a);
        }
        JsonArray lines = new JsonArray();
        double count = 0, money = 0;
        int record = 1;
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(l, "sv_product_id", -1));
            if (g == null) return newErr(0, "商品不存在: " + str(l, "sv_product_id"));
            double n = l.has("sv_pc_pnumber") ? num(l, "sv_pc_pnumber") : num(l, "sv_zdyh_number");
            if (n <= 0) return newErr(0, "数量必须大于0: " + g.sv_p_name);
            double price = num(l, "sv_zdyh_price");
            JsonObject o = new JsonObject();
            o.addProperty("record_id", record++);
            o.addProperty("sv_product_id", g.product_id);
            o.addProperty("sv_source_product_id", g.product_id);
            o.addProperty("sv_p_name", g.sv_p_name);
            o.addProperty("sv_p_barcode", g.sv_p_barcode);
            o.addProperty("sv_p_unit", g.sv_p_unit);
            o.addProperty("sv_pricing_method", g.sv_pricing_method);
            o.addProperty("sv_zdyh_number", (int) n);
            o.addProperty("sv_zdyh_weight", g.sv_pricing_method == 1 ? n : 0);
            o.addProperty("sv_pc_pnumber", n);
            o.addProperty("sv_zdyh_price", price);
            o.addProperty("sv_zdyh_money", round(n * price));
            lines.add(o);
            count += n;
            money += n * price;
        }
        a.add("query_list", lines);
        a.addProperty("sv_source_id", src);
        a.addProperty("sv_target_id", dst);
        a.addProperty("sv_source_name", storeName(r.shop(), src));
        a.addProperty("sv_target_name", storeName(r.shop(), dst));
        a.addProperty("sv_form_type", bodyInt(b, "sv_form_type", 1));
        // the screens say "draft" with sv_action_state 2 (3: hand on), or with sv_process_state 2
        int state = b.has("sv_action_state") && !b.get("sv_action_state").isJsonNull()
                ? (bodyInt(b, "sv_action_state", 3) == 2 ? 2 : 3) : (bodyInt(b, "sv_process_state", 3) == 2 ? 2 : 3);
        a.addProperty("sv_process_state", state);
        a.addProperty("sv_process_name", ALLOCATION_STATES.get(state));
        a.addProperty("sv_pc_pnumber", count);
        a.addProperty("sv_pc_combined", round(money));
        a.addProperty("sv_pc_costs", num(b, "sv_pc_costs"));
        a.addProperty("sv_pc_realpay", num(b, "sv_pc_realpay"));
        a.addProperty("sv_pc_settlement", str(b, "sv_pc_settlement"));
        a.addProperty("sv_remark", str(b, "sv_remark"));
        a.addProperty("sv_salesman", str(b, "sv_salesman"));
        a.addProperty("sv_salesman_name", employeeName(f, str(b, "sv_salesman")));
        return newOk(String.valueOf(a.get("sv_allocation_id").getAsInt()));
    }

    /**
     * Transfers and requisitions, newest first: by form type (sv_form_type or form_type), state (-1 or absent: all),
     * number, the day made and the stores out of and into (sv_source_id, target_id).
     */
    static JsonElement allocationList(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        int type = bodyInt(b, "sv_form_type", bodyInt(b, "form_type", 0)), state = bodyInt(b, "state", -1); // the 要货 lists send form_type
        String kw = str(b, "keywards");
        List<JsonObject> hit = new ArrayList<>();
        double count = 0, money = 0;
        for (int i = f.allocations.size() - 1; i >= 0; i--) {
            JsonObject a = f.allocations.get(i);
            if (type > 0 && a.get("sv_form_type").getAsInt() != type) continue;
            if (state >= 0 && a.get("sv_process_state").getAsInt() != state) continue;
            if (!kw.isEmpty() && !Shop.has(str(a, "sv_allocation_code"), kw)) continue;
            if (!picked(b, a, "sv_creation_date", "sv_source_id", "sv_source_id", "target_id", "sv_target_id")) continue;
            hit.add(a);
            count += num(a, "sv_pc_pnumber");
            money += num(a, "sv_pc_combined");
        }
        JsonObject d = paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20));
        JsonObject v = new JsonObject();
        v.addProperty("total_Number", (int) count);
        v.addProperty("total_Amount", round(money));
        v.addProperty("total_Allvalue", round(money));
        d.add("dvalue", v);
        return newOk(d);
    }

    /** A transfer or requisition with its lines; each line carries the stock this store holds now. */
    static JsonElement getAllocation(StandInServer.Req r) {
        if (r.qi(0, "id") <= 0 && r.q("code") == null) {
            JsonObject d = new JsonObject();
            d.addProperty("sv_allocation_id", 0);
            d.addProperty("sv_allocation_code", docNo(flow(r), r.qi(1, "sv_form_type") == 2 ? "YH" : "ZD"));
            d.add("query_list", new JsonArray());
            return newOk(d);
        }
        JsonObject a = allocation(flow(r), r.qi(-1, "id"), r.q("code"));
        if (a == null) return newErr(0, "单据不存在");
        JsonObject d = a.deepCopy();
        for (JsonElement e : d.getAsJsonArray("query_list")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("sv_p_storage", r.shop().good(l.get("sv_product_id").getAsInt()).sv_p_storage);
        }
        d.addProperty("sv_number", (int) Math.round(num(d, "sv_pc_pnumber"))); // 商品数量 of the detail screens, a whole count in its bean
        return newOk(d);
    }

    /** Sends the goods of a transfer out of this store: lowers its stock, which must hold them unless zero-stock-out is on. */
    static JsonElement stockOut(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject a = allocation(f, bodyInt(b, "sv_zdyh_id", -1), str(b, "sv_zdyh_code"));
        if (a == null) return newErr(0, "单据不存在");
        if (a.get("sv_process_state").getAsInt() != 3) return newErr(0, "单据不是待出库状态");
        boolean mine = str(a, "sv_source_id").equals(r.shop().account.user_id);
        JsonArray in = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        if (in.size() == 0) return newErr(0, "请选择出库商品");
        // the chain's other store keeps its stock elsewhere: its stock-out only marks the goods as sent
        boolean zeroOut = !mine || cargoSwitch(r.shop(), "CargoFlowZeroStockOut_Switch");
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(l, "sv_product_id", -1));
            if (g == null) return newErr(0, "商品不存在: " + str(l, "sv_product_id"));
            double n = num(l, "sv_pc_pnumber");
            if (n <= 0) return newErr(0, "出库数量必须大于0: " + g.sv_p_name);
            if (!zeroOut && n > g.sv_p_storage) return newErr(0, g.sv_p_name + "-库存不足以出库");
        }
        JsonArray booked = new JsonArray();
        double count = 0, money = 0;
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(l, "sv_product_id", -1));
            double n = num(l, "sv_pc_pnumber");
            if (mine) g.sv_p_storage = round(g.sv_p_storage - n);
            for (JsonElement q : a.getAsJsonArray("query_list"))
                if (q.getAsJsonObject().get("sv_product_id").getAsInt() == g.product_id) {
                    JsonObject o = q.getAsJsonObject().deepCopy();
                    q.getAsJsonObject().addProperty("sv_sent", n);
                    o.addProperty("sv_pc_pnumber", (int) Math.round(n)); // a whole count in its bean; a weight goes in sv_p_weight
                    o.addProperty("sv_p_weight", g.sv_pricing_method == 1 ? n : 0);
                    o.addProperty("sv_zdyh_number", (int) Math.round(n));
                    o.addProperty("sv_pc_pnumber_out", (int) Math.round(n));
                    o.addProperty("sv_p_storage", (int) g.sv_p_storage);
                    o.addProperty("sv_zdyh_money", (int) Math.round(n * num(o, "sv_zdyh_price"))); // a whole amount in its bean
                    booked.add(o);
                    count += n;
                    money += n * num(o, "sv_zdyh_price");
                }
        }
        JsonObject doc = new JsonObject();
        doc.addProperty("sv_pc_id", f.nextPurchase++);
        doc.addProperty("sv_pc_noid", str(b, "sv_pc_noid").isEmpty() ? docNo(f, "CK") : str(b, "sv_pc_noid"));
        doc.addProperty("user_id", r.shop().account.user_id);
        doc.addProperty("sv_zdyh_id", a.get("sv_allocation_id").getAsInt());
        doc.addProperty("sv_zdyh_code", str(a, "sv_allocation_code"));
        doc.addProperty("sv_zdyh_type", a.get("sv_form_type").getAsInt());
        doc.addProperty("sv_zdyh_source_id", str(a, "sv_source_id"));
        doc.addProperty("sv_zdyh_source_name", str(a, "sv_source_name"));
        doc.addProperty("sv_zdyh_target_id", str(a, "sv_target_id"));
        doc.addProperty("sv_zdyh_target_name", str(a, "sv_target_name"));
        doc.addProperty("sv_zdyh_number", (int) Math.round(count));
        doc.addProperty("sv_pc_pnumber", count);
        doc.addProperty("sv_pc_total", round(money));
        doc.addProperty("sv_pc_combined", round(money));
        doc.addProperty("sv_remark", str(a, "sv_remark"));
        doc.addProperty("sv_pc_cdate", Shop.now());
        doc.addProperty("sv_modification_date", Shop.now());
        doc.addProperty("sv_zdyh_examine_by_name", r.shop().account.sv_employee_name);
        doc.addProperty("sv_salesman", str(b, "sv_salesman")); // 制单人
        doc.addProperty("sv_zdyh_examine_date", Shop.now());
        doc.addProperty("is_current_store", mine);
        doc.add("query_list", booked);
        f.stockOuts.add(doc);
        outState(doc, 4);
        a.addProperty("sv_process_state", 4);
        a.addProperty("sv_process_name", ALLOCATION_STATES.get(4));
        a.addProperty("sv_sent_date", Shop.now());
        return newOk(str(doc, "sv_pc_noid"));
    }

    /** A transfer sent to this store and waiting for stock-in (RespondAddZhidiaoRukuInfoBean): its lines with what was sent and this store's stock. */
    static JsonElement transferToReceive(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject a = allocation(f, r.qi(-1, "id"), r.q("code"));
        if (a == null) return newErr(0, "单据不存在");
        if (!str(a, "sv_target_id").equals(r.shop().account.user_id)) return newErr(0, "只能由调入门店入库");
        if (a.get("sv_process_state").getAsInt() != 4) return newErr(0, "单据不是待入库状态");
        if (!a.has("sv_in_noid")) a.addProperty("sv_in_noid", docNo(f, "RK"));
        JsonObject d = new JsonObject();
        d.addProperty("sv_pc_id", a.get("sv_allocation_id").getAsInt());
        d.addProperty("sv_pc_noid", str(a, "sv_in_noid"));
        d.addProperty("sv_zdyh_id", a.get("sv_allocation_id").getAsInt());
        d.addProperty("sv_zdyh_code", str(a, "sv_allocation_code"));
        d.addProperty("user_id", r.shop().account.user_id);
        d.addProperty("sv_zdyh_source_id", str(a, "sv_source_id"));
        d.addProperty("sv_zdyh_target_id", str(a, "sv_target_id"));
        d.addProperty("sv_zdyh_type", a.get("sv_form_type").getAsInt());
        d.addProperty("sv_remark", str(a, "sv_remark"));
        d.addProperty("sv_pc_cdate", str(a, "sv_creation_date"));
        d.addProperty("is_current_store", true);
        JsonArray lines = new JsonArray();
        double count = 0;
        for (JsonElement e : a.getAsJsonArray("query_list")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            double sent = q.has("sv_sent") ? num(q, "sv_sent") : num(q, "sv_pc_pnumber");
            q.addProperty("sv_pc_pnumber", sent);
            q.addProperty("sv_zdyh_number", (int) sent);
            q.addProperty("sv_zdyh_money", (int) Math.round(sent * num(q, "sv_zdyh_price"))); // a whole amount in this reply's bean
            q.addProperty("sv_p_storage", (int) r.shop().good(q.get("sv_product_id").getAsInt()).sv_p_storage); // this store's stock
            q.remove("sv_sent");
            lines.add(q);
            count += sent;
        }
        d.addProperty("sv_pc_pnumber", count);
        d.add("query_list", lines);
        return newOk(d);
    }

    /**
     * Takes a sent transfer into this store's stock. Lines received short of what was sent leave a difference order
     * waiting for approval (state 2); the transfer is then done (7).
     */
    static JsonElement receiveTransfer(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject a = allocation(f, bodyInt(b, "sv_zdyh_id", -1), str(b, "sv_zdyh_code"));
        if (a == null) return newErr(0, "单据不存在");
        if (!str(a, "sv_target_id").equals(r.shop().account.user_id)) return newErr(0, "只能由调入门店入库");
        if (a.get("sv_process_state").getAsInt() != 4) return newErr(0, "单据不是待入库状态");
        JsonArray in = b.has("product_list") && b.get("product_list").isJsonArray() ? b.getAsJsonArray("product_list") : new JsonArray();
        Map<Integer, Double> got = new java.util.HashMap<>();
        for (JsonElement e : in) {
            JsonObject l = e.getAsJsonObject();
            double n = num(l, "sv_pc_pnumber");
            int pid = bodyInt(l, "sv_product_id", -1);
            JsonObject q = null;
            for (JsonElement x : a.getAsJsonArray("query_list")) if (x.getAsJsonObject().get("sv_product_id").getAsInt() == pid) q = x.getAsJsonObject();
            if (q == null) return newErr(0, "单据中没有该商品: " + pid);
            double sent = q.has("sv_sent") ? num(q, "sv_sent") : num(q, "sv_pc_pnumber");
            if (n <= 0 || n > sent) return newErr(0, "入库数量不允许大于待入库数量: " + str(q, "sv_p_name"));
            got.put(pid, n);
        }
        if (got.isEmpty()) return newErr(0, "请选择需要入库的商品");
        JsonArray diff = new JsonArray();
        double diffCount = 0, diffMoney = 0;
        for (JsonElement x : a.getAsJsonArray("query_list")) {
            JsonObject q = x.getAsJsonObject();
            int pid = q.get("sv_product_id").getAsInt();
            double sent = q.has("sv_sent") ? num(q, "sv_sent") : num(q, "sv_pc_pnumber"), n = got.getOrDefault(pid, 0.0);
            Shop.Good g = r.shop().good(pid);
            g.sv_p_storage = round(g.sv_p_storage + n);
            if (n < sent) {
                JsonObject d = q.deepCopy();
                d.remove("sv_sent");
                d.addProperty("sv_pc_pnumber", round(sent - n));
                d.addProperty("sv_zdyh_number", (int) Math.round(sent - n));
                // 出库 (sent), 入库 (taken in), the difference and its money, as the difference lines show them
                d.addProperty("sv_pc_pnumber_out", round(sent));
                d.addProperty("sv_pc_pnumber_org", round(n));
                d.addProperty("sv_difference_pnumber", round(sent - n));
                d.addProperty("sv_zdyh_money", round((sent - n) * num(q, "sv_zdyh_price")));
                diff.add(d);
                diffCount += sent - n;
                diffMoney += (sent - n) * num(q, "sv_zdyh_price");
            }
        }
        a.addProperty("sv_process_state", 7);
        a.addProperty("sv_process_name", ALLOCATION_STATES.get(7));
        JsonObject taken = new JsonObject();
        double inCount = 0, inMoney = 0;
        for (JsonElement x : a.getAsJsonArray("query_list")) {
            JsonObject q = x.getAsJsonObject();
            double n = got.getOrDefault(q.get("sv_product_id").getAsInt(), 0.0);
            inCount += n;
            inMoney += n * num(q, "sv_zdyh_price");
        }
        taken.addProperty("sv_pc_id", a.get("sv_allocation_id").getAsInt());
        taken.addProperty("user_id", r.shop().account.user_id);
        taken.addProperty("sv_pc_noid", str(a, "sv_in_noid").isEmpty() ? docNo(f, "RK") : str(a, "sv_in_noid"));
        taken.addProperty("sv_pc_pnumber", inCount);
        taken.addProperty("sv_pc_total", round(inMoney));
        taken.addProperty("sv_pc_combined", round(inMoney));
        taken.addProperty("sv_pc_cdate", Shop.now());
        taken.addProperty("sv_zdyh_id", a.get("sv_allocation_id").getAsInt());
        taken.addProperty("sv_zdyh_code", str(a, "sv_allocation_code"));
        taken.addProperty("sv_zdyh_number", (int) Math.round(inCount));
        taken.addProperty("sv_zdyh_source_id", str(a, "sv_source_id"));
        taken.addProperty("sv_zdyh_source_name", str(a, "sv_source_name"));
        taken.addProperty("sv_zdyh_target_id", str(a, "sv_target_id"));
        taken.addProperty("sv_zdyh_target_name", str(a, "sv_target_name"));
        taken.addProperty("sv_zdyh_examine_date", Shop.now());
        taken.addProperty("sv_zdyh_process_state", 7);
        taken.addProperty("sv_zdyh_process_name", "已完成");
        taken.addProperty("sv_remark", str(a, "sv_remark"));
        taken.addProperty("sv_salesman", str(b, "sv_salesman")); // 制单人
        JsonArray takenLines = new JsonArray();
        for (JsonElement x : a.getAsJsonArray("query_list")) {
            // what was sent (sv_pc_pnumber) and taken in (sv_pc_pnumber_new), whole numbers in RespondZhidiaoRukuedInfoBean
            JsonObject q = x.getAsJsonObject().deepCopy();
            double sent = q.has("sv_sent") ? num(q, "sv_sent") : num(q, "sv_pc_pnumber"), n = got.getOrDefault(q.get("sv_product_id").getAsInt(), 0.0);
            q.remove("sv_sent");
            q.addProperty("sv_pc_pnumber", (int) Math.round(sent));
            q.addProperty("sv_pc_pnumber_out", (int) Math.round(sent));
            q.addProperty("sv_pc_pnumber_new", (int) Math.round(n));
            q.addProperty("sv_zdyh_number", (int) Math.round(n));
            q.addProperty("sv_zdyh_money", round(n * num(q, "sv_zdyh_price")));
            q.addProperty("sv_zdyh_weight", 0);
            q.addProperty("sv_p_storage", (int) r.shop().good(q.get("sv_product_id").getAsInt()).sv_p_storage); // this store's stock
            takenLines.add(q);
        }
        taken.add("query_list", takenLines);
        f.received.add(taken);
        for (JsonObject o : f.stockOuts) if (o.get("sv_zdyh_id").getAsInt() == a.get("sv_allocation_id").getAsInt()) outState(o, 7);
        if (diff.size() > 0) {
            JsonObject d = new JsonObject();
            d.addProperty("sv_pc_id", f.nextPurchase++);
            d.addProperty("sv_pc_noid", docNo(f, "CY"));
            d.addProperty("sv_pc_cdate", Shop.now());
            d.addProperty("sv_zdyh_id", a.get("sv_allocation_id").getAsInt());
            d.addProperty("sv_zdyh_code", str(a, "sv_allocation_code"));
            d.addProperty("sv_zdyh_source_id", str(a, "sv_source_id"));
            d.addProperty("sv_zdyh_source_name", str(a, "sv_source_name"));
            d.addProperty("sv_zdyh_target_id", str(a, "sv_target_id"));
            d.addProperty("sv_zdyh_target_name", str(a, "sv_target_name"));
            d.addProperty("sv_zdyh_process_state", 2);
            d.addProperty("sv_zdyh_process_name", "待审批");
            d.addProperty("sv_zdyh_number", (int) Math.round(diffCount));
            d.addProperty("sv_pc_total", round(diffMoney));
            d.addProperty("user_id", r.shop().account.user_id);
            d.add("query_list", diff);
            f.differences.add(d);
        }
        return newOk(str(a, "sv_in_noid"));
    }

    /**
     * RespondAddZhidiaoRukuBean.data: transfers sent to this store, newest first; state (the 状态 filter; 0 before one
     * is chosen, -1 全部) those sent (waiting for stock-in, 4) and taken in (7), else that state; by number (keywards)
     * and by the day sent (start_date..end_date), the stores out of and into and 制单人 (creator_by).
     * sv_pc_id / sv_pc_noid are the transfer's id and number, as the stock-in screen asks for them.
     */
    static JsonElement transfersToReceive(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        String kw = str(b, "keywards");
        int state = bodyInt(b, "state", -1);
        List<JsonObject> hit = new ArrayList<>();
        double count = 0, money = 0;
        for (int i = f.allocations.size() - 1; i >= 0; i--) {
            JsonObject a = f.allocations.get(i);
            int st = a.get("sv_process_state").getAsInt();
            if (!str(a, "sv_target_id").equals(r.shop().account.user_id) || (state <= 0 ? st != 4 && st != 7 : st != state)) continue;
            if (!picked(b, a, "sv_sent_date", "sv_source_id", "sv_source_id", "target_id", "sv_target_id", "creator_by", "sv_salesman")) continue;
            if (!kw.isEmpty() && !Shop.has(str(a, "sv_allocation_code"), kw)) continue;
            double n = 0, m = 0;
            for (JsonElement e : a.getAsJsonArray("query_list")) {
                JsonObject q = e.getAsJsonObject();
                double sent = q.has("sv_sent") ? num(q, "sv_sent") : num(q, "sv_pc_pnumber");
                n += sent;
                m += sent * num(q, "sv_zdyh_price");
            }
            JsonObject o = new JsonObject();
            o.addProperty("user_id", r.shop().account.user_id);
            o.addProperty("sv_pc_id", a.get("sv_allocation_id").getAsInt());
            o.addProperty("sv_pc_noid", str(a, "sv_allocation_code"));
            o.addProperty("sv_zdyh_examine_date", str(a, "sv_sent_date"));
            o.addProperty("sv_zdyh_examine_by", str(a, "sv_salesman"));
            o.addProperty("sv_zdyh_examine_by_name", str(a, "sv_salesman_name"));
            o.addProperty("sv_zdyh_id", a.get("sv_allocation_id").getAsInt());
            o.addProperty("sv_zdyh_code", str(a, "sv_allocation_code"));
            o.addProperty("sv_zdyh_type", a.get("sv_form_type").getAsInt());
            o.addProperty("sv_zdyh_source_id", str(a, "sv_source_id"));
            o.addProperty("sv_zdyh_source_name", str(a, "sv_source_name"));
            o.addProperty("sv_zdyh_target_id", str(a, "sv_target_id"));
            o.addProperty("sv_zdyh_target_name", str(a, "sv_target_name"));
            o.addProperty("sv_zdyh_number", (int) Math.round(n));
            o.addProperty("sv_pc_pnumber", n);
            o.addProperty("sv_pc_total", round(m));
            o.addProperty("sv_pc_combined", round(m));
            o.addProperty("sv_pc_cdate", str(a, "sv_creation_date"));
            o.addProperty("sv_zdyh_process_state", st);
            o.addProperty("sv_zdyh_process_name", str(a, "sv_process_name"));
            hit.add(o);
            count += n;
            money += m;
        }
        JsonObject d = paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20));
        JsonObject v = new JsonObject();
        v.addProperty("total_Number", (int) Math.round(count));
        v.addProperty("total_Amount", round(money));
        v.addProperty("total_Allvalue", round(money));
        d.add("dvalue", v);
        return newOk(d);
    }

    /** RespondFlowRukuedBean.data: the transfers this store took in, newest first, by number (its totals are whole numbers). */
    static JsonElement transfersReceived(StandInServer.Req r) {
        return transferDocs(r, flow(r).received, true);
    }

    /**
     * A page of stock-outs or stock-ins of transfers (without their lines), newest first, by their number or the
     * transfer's (keywards), the day, the stores out of and into, state and 制单人 (creator_by), with their totals
     * (dvalue); wholeMoney: its amounts are whole numbers.
     */
    static JsonElement transferDocs(StandInServer.Req r, List<JsonObject> docs, boolean wholeMoney) {
        JsonObject b = r.obj();
        String kw = str(b, "keywards");
        List<JsonObject> hit = new ArrayList<>();
        double count = 0, money = 0;
        for (int i = docs.size() - 1; i >= 0; i--) {
            JsonObject o = docs.get(i).deepCopy();
            if (!kw.isEmpty() && !Shop.has(str(o, "sv_pc_noid"), kw) && !Shop.has(str(o, "sv_zdyh_code"), kw)) continue;
            if (!picked(b, o, "sv_pc_cdate", "sv_source_id", "sv_zdyh_source_id", "target_id", "sv_zdyh_target_id", "state", "sv_zdyh_process_state",
                    "creator_by", "sv_salesman")) continue;
            o.remove("query_list");
            hit.add(o);
            count += num(o, "sv_pc_pnumber");
            money += num(o, "sv_pc_total");
        }
        JsonObject d = paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20));
        JsonObject v = new JsonObject();
        v.addProperty("total_Number", (int) Math.round(count));
        Number total = wholeMoney ? (Number) (int) Math.round(money) : (Number) round(money); // an int or a double in the reply
        v.addProperty("total_Amount", total);
        v.addProperty("total_Allvalue", total);
        d.add("dvalue", v);
        return newOk(d);
    }

    /** Sets a stock-out's state: 4 waiting for stock-in at the target, 7 taken in, 6 stopped; its action name says it. */
    static void outState(JsonObject o, int state) {
        String name = state == 4 ? "待入库" : state == 7 ? "已完成" : "已终止";
        o.addProperty("sv_zdyh_process_state", state);
        o.addProperty("sv_zdyh_process_name", name);
        o.addProperty("sv_zdyh_action_state", state);
        o.addProperty("sv_zdyh_action_name", name);
    }

    /**
     * 终止 of a stock-out whose goods the target has not taken in: the goods come back into this store's stock (where
     * they left it) and the transfer is stopped.
     */
    static JsonElement stopStockOut(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject o = doc(f.stockOuts, r.qi(-1, "id"), r.q("code"));
        if (o == null) return newErr(0, "单据不存在");
        if (o.get("sv_zdyh_process_state").getAsInt() != 4) return newErr(0, "单据不是待入库状态，不能终止");
        if (o.get("is_current_store").getAsBoolean())
            for (JsonElement e : o.getAsJsonArray("query_list")) {
                JsonObject l = e.getAsJsonObject();
                Shop.Good g = r.shop().good(l.get("sv_product_id").getAsInt());
                g.sv_p_storage = round(g.sv_p_storage + (g.sv_pricing_method == 1 ? num(l, "sv_p_weight") : num(l, "sv_pc_pnumber")));
            }
        outState(o, 6);
        JsonObject a = allocation(f, o.get("sv_zdyh_id").getAsInt(), null);
        a.addProperty("sv_process_state", 6);
        a.addProperty("sv_process_name", ALLOCATION_STATES.get(6));
        return newOk(str(o, "sv_pc_noid"));
    }

    /** 终止 of a transfer taken in: the goods it took in leave this store's stock again, which must still hold them. */
    static JsonElement stopReceived(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject o = doc(f.received, r.qi(-1, "id"), r.q("code"));
        if (o == null) return newErr(0, "单据不存在");
        if (o.get("sv_zdyh_process_state").getAsInt() == 6) return newErr(0, "单据已终止");
        for (JsonElement e : o.getAsJsonArray("query_list")) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good(l.get("sv_product_id").getAsInt());
            if (num(l, "sv_pc_pnumber_new") > g.sv_p_storage) return newErr(0, g.sv_p_name + "-库存不足，不能终止");
        }
        for (JsonElement e : o.getAsJsonArray("query_list")) {
            JsonObject l = e.getAsJsonObject();
            Shop.Good g = r.shop().good(l.get("sv_product_id").getAsInt());
            g.sv_p_storage = round(g.sv_p_storage - num(l, "sv_pc_pnumber_new"));
        }
        o.addProperty("sv_zdyh_process_state", 6);
        o.addProperty("sv_zdyh_process_name", "已终止");
        return newOk(str(o, "sv_pc_noid"));
    }

    static JsonObject difference(Flow f, int id, String code) {
        return doc(f.differences, id, code);
    }

    /** Difference orders, newest first; state (2 waiting, 8 approved; -1, 0 (the list's unset default) or absent: all) and number. */
    static JsonElement differenceList(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        int state = bodyInt(b, "state", -1);
        String kw = str(b, "keywards");
        List<JsonObject> hit = new ArrayList<>();
        for (int i = f.differences.size() - 1; i >= 0; i--) {
            JsonObject d = f.differences.get(i);
            if (state > 0 && d.get("sv_zdyh_process_state").getAsInt() != state) continue;
            if (!kw.isEmpty() && !(Shop.has(str(d, "sv_pc_noid"), kw) || Shop.has(str(d, "sv_zdyh_code"), kw))) continue;
            JsonObject row = d.deepCopy();
            row.remove("query_list");
            hit.add(row);
        }
        return newOk(paged(hit, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
    }

    /** Approves a difference order that waits for it: it is settled as it stands. */
    static JsonElement approveDifference(StandInServer.Req r) {
        JsonObject d = difference(flow(r), r.qi(-1, "id"), r.q("code"));
        if (d == null) return newErr(0, "差异单不存在");
        if (d.get("sv_zdyh_process_state").getAsInt() != 2) return newErr(0, "差异单不是待审批状态");
        d.addProperty("sv_zdyh_process_state", 8);
        d.addProperty("sv_zdyh_process_name", "已审批");
        d.addProperty("sv_zdyh_approval_date", Shop.now());
        d.addProperty("sv_zdyh_approval_by_name", r.shop().account.sv_employee_name);
        return newOk(str(d, "sv_pc_noid"));
    }

    /** A switch of the shop's CargoFlowManage module (e.g. zero-stock-out). */
    static boolean cargoSwitch(Shop shop, String code) {
        JsonObject m = shop.findModule("CargoFlowManage");
        if (m == null) return false;
        for (JsonElement c : m.getAsJsonArray("childInfolist")) {
            JsonObject o = c.getAsJsonObject();
            if (str(o, "sv_user_config_code").equals(code))
                return o.getAsJsonArray("childDetailList").get(0).getAsJsonObject().get("sv_detail_is_enable").getAsBoolean();
        }
        return false;
    }

    // ---------------------------------------------------------------- stocktaking

    static JsonObject batch(Flow f, String no) {
        for (JsonObject b : f.batches) if (str(b, "sv_storestock_check_no").equals(no)) return b;
        return null;
    }

    /** Opens a stocktaking batch under a number from GetStoreStockCheckBatchCodeInfo, with the goods it covers. */
    static JsonElement addBatch(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        String no = str(b, "sv_storestock_check_no");
        if (no.isEmpty()) return newErr(0, "盘点批号不能为空");
        if (batch(f, no) != null) return newErr(0, "盘点批号已存在");
        JsonObject o = b.deepCopy();
        o.addProperty("state", 0);
        o.addProperty("sv_creation_date", Shop.now());
        f.batches.add(o);
        return newOk(no);
    }

    /**
     * A count of a batch: mode 0 keeps it as a draft; 1 confirms it, setting each counted good's stock to the count
     * (a count of -1 means not counted); 2 confirms it and also sets the goods left uncounted to 0.
     */
    static JsonElement saveCheck(StandInServer.Req r, int mode) {
        return saveCheck(r, r.obj(), mode);
    }

    /**
     * 存草稿 of a count (RequestInventory) under its batch and record numbers, or under fresh ones where it sends none,
     * opening the batch if it is not open yet.
     */
    static JsonElement saveDraftWithBatch(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj(), in = new JsonObject();
        String no = str(b, "sv_storestock_check_no"), rno = str(b, "sv_storestock_check_r_no");
        in.addProperty("sv_storestock_check_no", no.isEmpty() ? docNo(f, "PDPH") : no);
        in.addProperty("sv_storestock_check_r_no", rno.isEmpty() ? docNo(f, "PD") : rno);
        in.addProperty("sv_storestock_check_r_emp", r.shop().account.sv_employee_name);
        in.add("storeStockCheckDetail", b.has("StoreStockCheckDetail") ? b.get("StoreStockCheckDetail") : new JsonArray());
        if (batch(f, str(in, "sv_storestock_check_no")) == null) {
            JsonObject batch = in.deepCopy();
            batch.remove("storeStockCheckDetail");
            batch.addProperty("state", 0);
            batch.addProperty("sv_creation_date", Shop.now());
            f.batches.add(batch);
        }
        return saveCheck(r, in, 0);
    }

    static JsonElement saveCheck(StandInServer.Req r, JsonObject b, int mode) {
        Flow f = flow(r);
        JsonObject batch = batch(f, str(b, "sv_storestock_check_no"));
        if (batch == null) return newErr(0, "盘点批号不存在");
        if (batch.get("state").getAsInt() == 1) return newErr(0, "该批号已审核");
        JsonArray details = b.has("storeStockCheckDetail") && b.get("storeStockCheckDetail").isJsonArray()
                ? b.getAsJsonArray("storeStockCheckDetail") : new JsonArray();
        if (details.size() == 0) return newErr(0, "请添加盘点商品");
        JsonArray lines = new JsonArray();
        List<Integer> counted = new ArrayList<>();
        for (JsonElement e : details) {
            JsonObject d = e.getAsJsonObject();
            Shop.Good g = r.shop().good(bodyInt(d, "sv_storestock_checkdetail_pid", -1));
            if (g == null) return newErr(0, "商品不存在: " + str(d, "sv_storestock_checkdetail_pid"));
            double n = num(d, "sv_storestock_checkdetail_checknum");
            JsonObject l = d.deepCopy();
            l.addProperty("sv_storestock_checkdetail_checkbeforenum", g.sv_p_storage);
            if (num(l, "sv_storestock_checkdetail_checkoprice") == 0) l.addProperty("sv_storestock_checkdetail_checkoprice", g.sv_purchaseprice);
            lines.add(l);
            if (n >= 0) counted.add(g.product_id);
        }
        if (mode > 0) {
            applyCounts(r.shop(), lines, counted);
            if (mode == 2)
                for (Shop.Good g : r.shop().goods) if (!counted.contains(g.product_id)) g.sv_p_storage = 0;
            batch.addProperty("state", 1);
        }
        JsonObject c = new JsonObject();
        c.addProperty("sv_storestock_check_no", str(b, "sv_storestock_check_no"));
        c.addProperty("sv_storestock_check_r_no", str(b, "sv_storestock_check_r_no"));
        c.addProperty("sv_storestock_check_r_emp", str(b, "sv_storestock_check_r_emp"));
        c.addProperty("state", mode > 0 ? 1 : 0);
        c.addProperty("sv_storestock_check_range", bodyInt(b, "sv_storestock_check_range", 2));
        c.addProperty("sv_storestock_check_type", bodyInt(b, "sv_storestock_check_type", 0));
        c.addProperty("sv_creation_date", Shop.now());
        c.add("storeStockCheckDetail", lines);
        f.checks.add(c);
        return newOk(str(c, "sv_storestock_check_r_no"));
    }

    /** Sets each counted good's stock to its count (a count of -1: not counted), adding its id to counted. */
    static void applyCounts(Shop shop, JsonArray lines, List<Integer> counted) {
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            double n = num(l, "sv_storestock_checkdetail_checknum");
            Shop.Good g = shop.good(bodyInt(l, "sv_storestock_checkdetail_pid", -1));
            if (n < 0 || g == null) continue;
            g.sv_p_storage = round(n);
            counted.add(g.product_id);
        }
    }

    /** The last save of each count record of the batch (recordNo null: all its records, else that one), oldest record first. */
    static java.util.Collection<JsonObject> lastSaves(Flow f, String batchNo, String recordNo) {
        Map<String, JsonObject> last = new java.util.LinkedHashMap<>();
        for (JsonObject c : f.checks)
            if (str(c, "sv_storestock_check_no").equals(batchNo) && (recordNo == null || str(c, "sv_storestock_check_r_no").equals(recordNo)))
                last.put(str(c, "sv_storestock_check_r_no"), c);
        return last.values();
    }

    /** The saves of the batch's count records still drafts (state 0), the last save of each record number. */
    static List<JsonObject> drafts(Flow f, String batchNo, String recordNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : lastSaves(f, batchNo, recordNo)) if (c.get("state").getAsInt() == 0) out.add(c);
        return out;
    }

    /**
     * 审核 of draft counts: the batch's drafts (recordNo null: all of them, as AppStoreStockCheckBatchNum approves a
     * batch; else that record, AppSelectStoreStockCheckInfo) set the stock of the goods they counted; is_zero 1 also
     * sets the goods none of them counted to 0. They and the batch are then done.
     */
    static JsonElement approveCounts(StandInServer.Req r, String recordNo) {
        Flow f = flow(r);
        String no = r.q("sv_storestock_check_no");
        List<JsonObject> drafts = drafts(f, no, recordNo);
        if (drafts.isEmpty()) return newErr(0, "没有待审核的盘点单");
        List<Integer> counted = new ArrayList<>();
        for (JsonObject c : drafts) {
            applyCounts(r.shop(), c.getAsJsonArray("storeStockCheckDetail"), counted);
            c.addProperty("state", 1);
            c.addProperty("sv_storestock_check_r_approver", r.shop().account.sv_employee_name);
        }
        if (r.qi(0, "is_zero") == 1)
            for (Shop.Good g : r.shop().goods) if (!counted.contains(g.product_id)) g.sv_p_storage = 0;
        JsonObject batch = batch(f, no);
        if (batch != null) batch.addProperty("state", 1);
        return newOk(no);
    }

    /** GetStockCheckRecordInfo (PDPHListBean): the count records of a batch, newest first, each by its last save. */
    static JsonElement batchRecords(StandInServer.Req r) {
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject c : lastSaves(flow(r), r.q("sv_storestock_check_no"), null)) {
            int st = checkStatus(c);
            JsonObject o = new JsonObject();
            o.addProperty("sv_storestock_check_r_no", str(c, "sv_storestock_check_r_no"));
            o.addProperty("sv_storestock_check_r_opter", str(c, "sv_storestock_check_r_emp"));
            o.addProperty("sv_creation_date", str(c, "sv_creation_date"));
            o.addProperty("sv_storestock_check_r_status", st);
            o.addProperty("sv_storestock_check_r_status_name", CHECK_STATES.get(st));
            hit.add(0, o);
        }
        return newOk(paged(hit, r.qi(1, "page"), r.qi(20, "pagesize")));
    }

    /** Count record states as the lists show them: 1 done, 2 draft, 3 voided. */
    static final Map<Integer, String> CHECK_STATES = Map.of(1, "已完成", 2, "草稿", 3, "已作废");

    static int checkStatus(JsonObject c) {
        int state = c.get("state").getAsInt();
        return state == 1 ? 1 : state == 3 ? 3 : 2;
    }

    /**
     * A stocktake record (its last save under sv_storestock_check_r_no) with its state (1 done, 2 draft), totals and
     * lines, each with its difference to the stock before the count; diff_type picks the lines: -1 all, 0 not
     * counted, 1 over (盘盈), 2 short (盘亏), 3 even (平衡).
     */
    static JsonElement checkRecord(StandInServer.Req r) {
        JsonObject c = null;
        for (JsonObject k : flow(r).checks) if (str(k, "sv_storestock_check_r_no").equals(r.q("sv_storestock_check_r_no"))) c = k;
        if (c == null) return newErr(0, "盘点单不存在");
        int type = r.qi(-1, "diff_type"), st = checkStatus(c);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"sv_storestock_check_no", "sv_storestock_check_r_no", "sv_creation_date"}) d.addProperty(k, str(c, k));
        d.addProperty("sv_storestock_check_range", bodyInt(c, "sv_storestock_check_range", 2));
        d.addProperty("sv_storestock_check_r_status", st);
        d.addProperty("sv_storestock_check_r_status_name", CHECK_STATES.get(st));
        d.addProperty("sv_storestock_check_r_opter", str(c, "sv_storestock_check_r_emp"));
        if (st == 1) d.addProperty("sv_storestock_check_r_approver", c.has("sv_storestock_check_r_approver")
                ? str(c, "sv_storestock_check_r_approver") : str(c, "sv_storestock_check_r_emp"));
        d.addProperty("sv_warehouse_name", r.shop().account.sv_us_name);
        double before = 0, counted = 0, notCounted = 0, diff = 0, money = 0;
        JsonArray lines = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("storeStockCheckDetail")) {
            JsonObject l = e.getAsJsonObject().deepCopy();
            double n = num(l, "sv_storestock_checkdetail_checknum"), b = num(l, "sv_storestock_checkdetail_checkbeforenum");
            double dn = n < 0 ? 0 : round(n - b), price = num(l, "sv_storestock_checkdetail_checkprice");
            before += b;
            if (n < 0) notCounted++;
            else {
                counted += n;
                diff += dn;
                money += dn * price;
            }
            l.addProperty("sv_storestock_checkdetail_diffnum", dn);
            l.addProperty("sv_storestock_checkdetail_diffprice", price);
            l.addProperty("sv_storestock_checkdetail_diffmoney", round(dn * price));
            l.addProperty("sv_storestock_checkdetail_haschecked", n >= 0);
            l.addProperty("sv_storestock_checkdetail_hascheckname", n >= 0 ? "已盘" : "未盘");
            int kind = n < 0 ? 0 : dn > 0 ? 1 : dn < 0 ? 2 : 3;
            if (type < 0 || type == kind) lines.add(l);
        }
        d.addProperty("productnum", c.getAsJsonArray("storeStockCheckDetail").size());
        d.addProperty("sumcheckbeforenum", round(before));
        d.addProperty("sumchecknum", round(counted));
        d.addProperty("sumnotchecknum", notCounted);
        d.addProperty("sumdiffnum", round(diff));
        d.addProperty("checkmoney", round(money));
        d.add("storeStockCheckDetail", lines);
        return newOk(d);
    }

    // ---------------------------------------------------------------- low-stock reminders

    /** The last price a good was bought at, else its purchase price. */
    static double lastPurchasePrice(Flow f, Shop.Good g) {
        for (int i = f.purchases.size() - 1; i >= 0; i--) {
            JsonObject p = f.purchases.get(i);
            if (p.get("sv_pc_state").getAsInt() < 3) continue;
            for (JsonElement e : p.getAsJsonArray("product_list"))
                if (e.getAsJsonObject().get("product_id").getAsInt() == g.product_id) return num(e.getAsJsonObject(), "sv_pc_price");
        }
        return g.sv_purchaseprice;
    }

    /**
     * Goods whose stock is below the warning minimum, with what a top-up to the maximum needs (sv_pc_pnumber).
     * keywards: a part of name or barcode; sort_type 200/201 stock high/low first, 300/301 price high/low first.
     */
    static JsonElement lowStock(StandInServer.Req r) {
        Flow f = flow(r);
        JsonObject b = r.obj();
        JsonObject w = seed().getAsJsonObject("warning");
        double min = num(w, "min"), max = num(w, "max");
        String kw = str(b, "keywards");
        List<Shop.Good> low = new ArrayList<>();
        for (Shop.Good g : r.shop().goods)
            if (g.sv_p_storage < min && (kw.isEmpty() || Shop.has(g.sv_p_name, kw) || Shop.has(g.sv_p_barcode, kw))) low.add(g);
        switch (bodyInt(b, "sort_type", -1)) {
            case 200: low.sort((x, y) -> Double.compare(y.sv_p_storage, x.sv_p_storage)); break;
            case 201: low.sort((x, y) -> Double.compare(x.sv_p_storage, y.sv_p_storage)); break;
            case 300: low.sort((x, y) -> Double.compare(lastPurchasePrice(f, y), lastPurchasePrice(f, x))); break;
            case 301: low.sort((x, y) -> Double.compare(lastPurchasePrice(f, x), lastPurchasePrice(f, y))); break;
            default: break;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Shop.Good g : low) {
            JsonObject o = new JsonObject();
            o.addProperty("product_id", g.product_id);
            o.addProperty("sv_p_name", g.sv_p_name);
            o.addProperty("sv_p_barcode", g.sv_p_barcode);
            o.addProperty("sv_p_artno", g.sv_p_barcode);
            o.addProperty("sv_pc_name", g.sv_pc_name);
            o.addProperty("sv_p_specs", g.sv_p_specs);
            o.addProperty("sv_p_unit", g.sv_p_unit);
            o.addProperty("sv_pricing_method", g.sv_pricing_method);
            o.addProperty("user_id", r.shop().account.user_id);
            o.addProperty("sv_last_purchaseprice", lastPurchasePrice(f, g));
            o.addProperty("sv_p_originalprice", g.sv_p_unitprice);
            o.addProperty("sv_surplus_number", g.sv_p_storage);
            o.addProperty("ext_minwarningstock", min);
            o.addProperty("ext_maxwarningstock", max);
            o.addProperty("warningValue", (int) min);
            o.addProperty("sv_pc_pnumber", round(max - g.sv_p_storage));
            rows.add(o);
        }
        return newOk(paged(rows, bodyInt(b, "page", 1), bodyInt(b, "pagesize", 20)));
    }

    static JsonObject line(JsonObject p, int lineId, int productId) {
        for (JsonElement e : p.getAsJsonArray("product_list")) {
            JsonObject l = e.getAsJsonObject();
            if (lineId > 0 ? l.get("sv_pc_productid").getAsInt() == lineId : l.get("product_id").getAsInt() == productId) return l;
        }
        return null;
    }
}
