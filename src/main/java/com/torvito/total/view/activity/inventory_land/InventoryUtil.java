/*
 * Converts between the local InventoryDB table and the request and response beans of the
 * stock-check API. Two builders read the table, either every row or, when isDifference is true,
 * only rows whose actual_inventory is above -1. They turn each row into a category/product pair,
 * and the second builder also produces a full detail record. The saveInventory overloads go the
 * other way: the list overload replaces the whole table with the entries of a fetched record, and
 * the single-product overloads append one row per product or spec variant. The methods keep no
 * state of their own; the table is the only thing callers share.
 */
package com.torvito.total.view.activity.inventory_land;

import android.text.TextUtils;

import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.AddPDPHBean;
import com.torvito.total.model.entity.AddPDPHMsgBean;
import com.torvito.total.model.entity.InventoryRecordDetail;
import com.torvito.total.model.entity.NewFzPrintProductBean;
import com.torvito.total.model.entity.ProductNewBean;
import com.torvito.total.utils.CalculateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Every method is static and reads or writes the InventoryDB table through LitePal, so calls from
 * different screens see each other's rows.
 */
public class InventoryUtil {


    /**
     * 创建批量盘点，生成盘货单号
     */
    public static AddPDPHBean AddStoreStockCheckBatchNumInfo(boolean isDifference, String sv_storestock_check_no, int sv_storestock_check_type, int sv_storestock_check_range) {
        // The warehouse is fixed at 0 and the remark left empty; only the check number, type and
        // range come from the caller.
        AddPDPHBean addPDPHBean = new AddPDPHBean();
        addPDPHBean.setSv_storestock_check_no(sv_storestock_check_no);
        addPDPHBean.setSv_storestock_check_range(sv_storestock_check_range);
        addPDPHBean.setSv_storestock_check_type(sv_storestock_check_type);
        addPDPHBean.setSv_warehouse_id(0);
        addPDPHBean.setSv_remark("");

        List<AddPDPHBean.SvStorestockChecktypeidListBean> svStorestockChecktypeidList = new ArrayList<>();
        List<InventoryDB> inventoryDBS;
        // With isDifference, uncounted rows at -1 are left out while 0 and above are kept; for
        // example, rows with counts 5, 0 and -1 yield two entries.
        if (isDifference) {
            inventoryDBS = LitePal.where("actual_inventory>-1").find(InventoryDB.class);
        } else {
            inventoryDBS = LitePal.findAll(InventoryDB.class);
        }
        // Each row adds one category/product pair in table order. If the table holds the same
        // product twice, the pair is sent twice.
        for (InventoryDB inventoryDB : inventoryDBS) {
            AddPDPHBean.SvStorestockChecktypeidListBean storestockChecktypeidListBean = new AddPDPHBean.SvStorestockChecktypeidListBean();
            storestockChecktypeidListBean.setSv_storestock_check_category_id(inventoryDB.getCategoryId());
            storestockChecktypeidListBean.setSv_storestock_check_product_id(inventoryDB.getProduct_id());
            svStorestockChecktypeidList.add(storestockChecktypeidListBean);
        }

        addPDPHBean.setSv_storestock_checktypeid_list(svStorestockChecktypeidList);
        return addPDPHBean;
    }

    /**
     * 暂存/保存批量盘点详情记录
     */
    public static AddPDPHMsgBean AddOrSaveAppStoreStockCheckRecordInfo(boolean isDifference, String sv_storestock_check_no,
                                                                       String sv_storestock_check_r_no,
                                                                       int sv_storestock_check_type,
                                                                       int sv_storestock_check_range,
                                                                       String sv_storestock_check_r_empid,
                                                                       String sv_storestock_check_r_emp) {
        // Employee id and name are set only when non-empty, and the type only when it is 0 or
        // more. Passing empty strings or -1 leaves those bean fields at their starting values.
        AddPDPHMsgBean addPDPHBean = new AddPDPHMsgBean();
        addPDPHBean.setSv_storestock_check_no(sv_storestock_check_no);
        addPDPHBean.setSv_storestock_check_r_no(sv_storestock_check_r_no);
        addPDPHBean.setSv_storestock_check_range(sv_storestock_check_range);
        addPDPHBean.setSv_remark("");
        if (!TextUtils.isEmpty(sv_storestock_check_r_empid))
            addPDPHBean.setSv_storestock_check_r_empid(sv_storestock_check_r_empid);
        if (!TextUtils.isEmpty(sv_storestock_check_r_emp))
            addPDPHBean.setSv_storestock_check_r_emp(sv_storestock_check_r_emp);
        addPDPHBean.setSv_warehouse_id(0);
        if (sv_storestock_check_type > -1)
            addPDPHBean.setSv_storestock_check_type(sv_storestock_check_type);

        List<AddPDPHMsgBean.SvStorestockChecktypeidListBean> svStorestockChecktypeidList = new ArrayList<>();
        List<AddPDPHMsgBean.StoreStockCheckDetailBean> storeStockCheckDetailBeanList = new ArrayList<>();
        List<InventoryDB> inventoryDBS;
        if (isDifference) {
            inventoryDBS = LitePal.where("actual_inventory>-1").find(InventoryDB.class);
        } else {
            inventoryDBS = LitePal.findAll(InventoryDB.class);
        }

        // Each row adds one entry to both lists, so the pair list and the detail list end with the
        // same length and order.
        for (InventoryDB inventoryDB : inventoryDBS) {

            AddPDPHMsgBean.SvStorestockChecktypeidListBean storestockChecktypeidListBean = new AddPDPHMsgBean.SvStorestockChecktypeidListBean();
            storestockChecktypeidListBean.setSv_storestock_check_category_id(inventoryDB.getCategoryId());
            storestockChecktypeidListBean.setSv_storestock_check_product_id(inventoryDB.getProduct_id());
            svStorestockChecktypeidList.add(storestockChecktypeidListBean);

            AddPDPHMsgBean.StoreStockCheckDetailBean storeStockCheckDetailBean = new AddPDPHMsgBean.StoreStockCheckDetailBean();
            // Rows restored by saveInventory(list) keep the detail id from the fetched record; the
            // single-product overloads never set this field.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_id(inventoryDB.getSv_storestock_checkdetail_id());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pid(inventoryDB.getProduct_id());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pbcode(inventoryDB.getSv_p_barcode());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_pname(inventoryDB.getSv_p_name());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_categoryid(inventoryDB.getCategoryId());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkbeforenum(inventoryDB.getSv_p_storage());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(inventoryDB.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_storestock_checkdetail_checkprice(inventoryDB.getSv_p_unitprice());
            // The check price and the original price both receive the row's unit price.
            storeStockCheckDetailBean.setSv_storestock_checkdetail_originalprice(inventoryDB.getSv_p_unitprice());
            storeStockCheckDetailBean.setSv_checkdetail_pricing_method(inventoryDB.getSv_pricing_method());


            // A count of 0 or more is copied, and anything below 0 is sent as -1, the uncounted
            // marker.
            if (inventoryDB.getActual_inventory() > -1) {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(inventoryDB.getActual_inventory());
            } else {
                storeStockCheckDetailBean.setSv_storestock_checkdetail_checknum(-1);
            }
            storeStockCheckDetailBean.setSv_remark("");

            // Type "1" goes to rows with a positive detail id, such as those restored from a
            // fetched record; a zero or negative id gives "0".
            if (inventoryDB.getSv_storestock_checkdetail_id() > 0) {
                storeStockCheckDetailBean.setSv_checkdetail_type("1");
            } else {
                storeStockCheckDetailBean.setSv_checkdetail_type("0");
            }

            storeStockCheckDetailBeanList.add(storeStockCheckDetailBean);
        }


        addPDPHBean.setSv_storestock_checktypeid_list(svStorestockChecktypeidList);
        addPDPHBean.setStoreStockCheckDetail(storeStockCheckDetailBeanList);
        return addPDPHBean;
    }

    /**
     * 继续盘点，保存在本地
     */
    public static double[] saveInventory(List<InventoryRecordDetail.DataBean.StoreStockCheckDetailBean> inventoryDetailList) {
        // Returns {differenceSum, countSum}. countSum counts the entries with a checknum of 0 or
        // more; for example, checknums 4, 0 and -1 give 2. differenceSum adds
        // CalculateUtil.multiply3 of diffnum and checkoprice over those same entries.
        double countSum = 0;
        double differenceSum = 0;

        // The delete runs before the loop, so afterwards the table holds only this record's
        // entries. An empty list leaves it empty, and a null list throws after the delete has
        // already run.
        LitePal.deleteAll(InventoryDB.class);
        for (InventoryRecordDetail.DataBean.StoreStockCheckDetailBean inventoryDBS : inventoryDetailList) {
            if (inventoryDBS.getSv_storestock_checkdetail_checknum() > -1) {
                countSum += 1;
                differenceSum += CalculateUtil.multiply3(inventoryDBS.getSv_storestock_checkdetail_diffnum(), inventoryDBS.getSv_storestock_checkdetail_checkoprice());
            }

            InventoryDB inventoryDB = new InventoryDB();
            inventoryDB.setCategoryId(inventoryDBS.getSv_storestock_checkdetail_categoryid());
            inventoryDB.setProduct_id(inventoryDBS.getSv_storestock_checkdetail_pid());
            inventoryDB.setCategoryName(inventoryDBS.getSv_storestock_checkdetail_categoryname());
            inventoryDB.setSv_p_name(inventoryDBS.getSv_storestock_checkdetail_pname());
            // Quantity 1 on each restored row makes the activity's quantity sum positive, so
            // leaving with restored rows opens the draft dialog.
            inventoryDB.setQuantity(1);
            inventoryDB.setSv_pricing_method(inventoryDBS.getSv_checkdetail_pricing_method());
            inventoryDB.setSv_p_unitprice(inventoryDBS.getSv_storestock_checkdetail_checkprice());
            inventoryDB.setSv_p_unit(inventoryDBS.getSv_storestock_checkdetail_unit());
            inventoryDB.setSv_storestock_checkdetail_id(inventoryDBS.getSv_storestock_checkdetail_id());
            inventoryDB.setSv_p_barcode(inventoryDBS.getSv_storestock_checkdetail_pbcode());

            // Specs containing a comma split into colour and size. The -1 limit keeps empty parts,
            // so "a," gives colour "a" and size "", and "a,b,c" keeps only a and b. Specs without
            // a comma, or empty specs, clear both fields.
            if (!TextUtils.isEmpty(inventoryDBS.getSv_storestock_checkdetail_specs())) {
                if (inventoryDBS.getSv_storestock_checkdetail_specs().contains(",")) {
                    String[] specs = inventoryDBS.getSv_storestock_checkdetail_specs().split(",", -1);
                    inventoryDB.setSv_p_specs_color(specs[0]);
                    inventoryDB.setSv_p_specs_size(specs[1]);
                } else {
                    inventoryDB.setSv_p_specs_color("");
                    inventoryDB.setSv_p_specs_size("");
                }
            } else {
                inventoryDB.setSv_p_specs_color("");
                inventoryDB.setSv_p_specs_size("");
            }

            // The checknum is copied into actual_inventory unchanged, so -1 carries through as the
            // uncounted marker.
            inventoryDB.setSv_p_storage(inventoryDBS.getSv_storestock_checkdetail_checkbeforenum());
            inventoryDB.setActual_inventory(inventoryDBS.getSv_storestock_checkdetail_checknum());
            inventoryDB.save();
        }


        return new double[]{differenceSum, countSum};
    }


    /**
     * 单品盘点，添加商品保存在本地数据库
     */
    public static InventoryDB saveInventory(GlobalProductBeanDB product) {
        // Appends one row with quantity 1 and a count of 1, and uses the article number as the
        // barcode when it is present. Any exception is printed and swallowed; the returned object
        // may then be only partly filled and not stored.
        InventoryDB db = new InventoryDB();
        try {
            db.setCategoryId(product.getProductcategory_id());
            db.setCategoryName(product.getSv_pc_name());
            db.setProduct_id(product.getProduct_id());
            if (!TextUtils.isEmpty(product.getSv_p_artno())) {
                db.setSv_p_barcode(product.getSv_p_artno());
            } else {
                db.setSv_p_barcode(product.getSv_p_barcode());
            }
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(product.getSv_pricing_method());
            db.setSv_p_unitprice(product.getSv_p_unitprice());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_p_specs_color("");
            db.setSv_p_specs_size("");
            db.setSv_p_storage(product.getSv_p_storage());
            db.setActual_inventory(1);
            db.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Works like the GlobalProductBeanDB overload, except that the category id becomes text by
     * appending "". For pricing method 1 the stock comes from the total weight instead of the unit
     * stock.
     */
    public static InventoryDB saveInventory(ProductNewBean.DataBean.ListBean product) {
        InventoryDB db = new InventoryDB();
        try {
            db.setCategoryId(product.getProductcategory_id()+ "");
            db.setCategoryName(product.getSv_pc_name());
            db.setProduct_id(product.getId());
            if (!TextUtils.isEmpty(product.getSv_p_artno())) {
                db.setSv_p_barcode(product.getSv_p_artno());
            } else {
                db.setSv_p_barcode(product.getSv_p_barcode());
            }
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(product.getSv_pricing_method());
            db.setSv_p_unitprice(product.getSv_p_unitprice());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_p_specs_color("");
            db.setSv_p_specs_size("");
            if (product.getSv_pricing_method()==1){
                //称重类型
                db.setSv_p_storage(product.getSv_p_total_weight());
            }else{
                db.setSv_p_storage(product.getSv_p_storage());
            }
            db.setActual_inventory(1);
            db.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Differs from the list-bean overload by taking the id from getProduct_id and putting the
     * product's specs text in the size field, with colour left empty.
     */
    public static InventoryDB saveInventory(NewFzPrintProductBean.DataBean.ListBean product) {
        InventoryDB db = new InventoryDB();
        try {
            db.setCategoryId(product.getProductcategory_id()+ "");
            db.setCategoryName(product.getSv_pc_name());
            db.setProduct_id(product.getProduct_id());
            if (!TextUtils.isEmpty(product.getSv_p_artno())) {
                db.setSv_p_barcode(product.getSv_p_artno());
            } else {
                db.setSv_p_barcode(product.getSv_p_barcode());
            }
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(product.getSv_pricing_method());
            db.setSv_p_unitprice(product.getSv_p_unitprice());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_p_specs_color("");
            db.setSv_p_specs_size(product.getSv_p_specs());
            if (product.getSv_pricing_method()==1){
                //称重类型
                db.setSv_p_storage(product.getSv_p_total_weight());
            }else{
                db.setSv_p_storage(product.getSv_p_storage());
            }
            db.setActual_inventory(1);
            db.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * 单品盘点，添加商品保存在本地数据库
     */
    public static InventoryDB saveInventory(GlobalProductBeanDB product, FzSpecDB FzSpecDB) {
        // For a spec variant the row's product id is the spec's id, and colour, size and stock
        // come from the spec. The barcode is always the plain barcode, and the count starts at -1,
        // so isDifference queries skip the row until a count is entered.
        InventoryDB db = new InventoryDB();
        try {
            db.setCategoryId(product.getProductcategory_id());
            db.setCategoryName(product.getSv_pc_name());
            db.setProduct_id(FzSpecDB.getProduct_spec_id());
            db.setSv_p_barcode(product.getSv_p_barcode());
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(product.getSv_pricing_method());
            db.setSv_p_unitprice(product.getSv_p_unitprice());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_p_specs_color(FzSpecDB.getSv_p_specs_color());
            db.setSv_p_specs_size(FzSpecDB.getSv_p_specs_size());
            db.setSv_p_storage(FzSpecDB.getSv_p_storage());
            db.setActual_inventory(-1);
            db.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Works like the GlobalProductBeanDB spec overload, with the numeric category id converted by
     * String.valueOf.
     */
    public static InventoryDB saveInventory(ProductNewBean.DataBean.ListBean product, FzSpecDB FzSpecDB) {
        InventoryDB db = new InventoryDB();
        try {
            db.setCategoryId(String.valueOf(product.getProductcategory_id()));
            db.setCategoryName(product.getSv_pc_name());
            db.setProduct_id(FzSpecDB.getProduct_spec_id());
            db.setSv_p_barcode(product.getSv_p_barcode());
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setQuantity(1);
            db.setSv_pricing_method(product.getSv_pricing_method());
            db.setSv_p_unitprice(product.getSv_p_unitprice());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_p_specs_color(FzSpecDB.getSv_p_specs_color());
            db.setSv_p_specs_size(FzSpecDB.getSv_p_specs_size());
            db.setSv_p_storage(FzSpecDB.getSv_p_storage());
            db.setActual_inventory(-1);
            db.save();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return db;
    }
}
