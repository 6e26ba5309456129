/*
 * Turns offline product records into retail cart rows. offLineSaveRetail works against the
 * database: it merges a repeat add of the same product into the stored row by raising its
 * quantity, or inserts a new row with prices seeded from the unit price and, for package products,
 * a comma-joined list of member names. offLineRetailWeightToCar only builds an unsaved row for a
 * weighed product, also copying stock and pricing method, and leaves quantity and saving to the
 * caller.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.torvito.total.model.entity.PackageInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.litepal.LitePal;

public class RetailCartDBUtil {

    public static void offLineSaveRetail(OfflineRetailProductDB offlineRetailProductDB) {
        // Matches on product_id alone, so whichever stored row for that product comes first
        // receives the increment; findFirst gives null when no row exists, which leads to the
        // insert branch.
        RetailCartDB retailCartDB = LitePal.where("product_id = ? ", String.valueOf(offlineRetailProductDB.getProduct_id())).findFirst(RetailCartDB.class);
        if (retailCartDB != null) {
            // Only quantity changes on this path, e.g. 2 becomes 3. Prices, names and other fields
            // keep the values from when the row was first stored.
            retailCartDB.setQuantity(retailCartDB.getQuantity() + 1);
            retailCartDB.save();
        } else {
            retailCartDB = new RetailCartDB();
            retailCartDB.setQuantity(1);
            retailCartDB.setCategoryId(offlineRetailProductDB.getCategory_id());
            retailCartDB.setSubCategoryId(String.valueOf(offlineRetailProductDB.getSubCategoryId()));
            retailCartDB.setProduct_id(offlineRetailProductDB.getProduct_id());
            retailCartDB.setSv_p_barcode(offlineRetailProductDB.getSv_p_barcode());
            retailCartDB.setSv_p_unit(offlineRetailProductDB.getSv_p_unit());
            retailCartDB.setSv_printer_ip(offlineRetailProductDB.getSv_printer_ip());
            retailCartDB.setSv_p_images(offlineRetailProductDB.getSv_p_images());
            retailCartDB.setSv_p_name(offlineRetailProductDB.getSv_p_name());
            retailCartDB.setSv_p_mindiscount(offlineRetailProductDB.getSv_p_mindiscount());
            retailCartDB.setSv_p_minunitprice(offlineRetailProductDB.getSv_p_minunitprice());
            retailCartDB.setProductType(offlineRetailProductDB.getSv_product_type());
            retailCartDB.setSv_p_unitprice(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSv_p_sellprice(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setChange_money(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSelect_member_price(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSv_product_integral(offlineRetailProductDB.getSv_product_integral());
            //保存零售套餐信息
            if (offlineRetailProductDB.getSv_product_type() == 2) {//1: 普通商品  2:套餐商品
                if (!TextUtils.isEmpty(offlineRetailProductDB.getCombination_new())) {
                    // Gson parses the stored JSON into a list of PackageInfo; if fromJson throws
                    // on malformed text, nothing here catches it and the new row is not saved.
                    List<PackageInfo> packages = new Gson().fromJson(offlineRetailProductDB.getCombination_new(), new TypeToken<List<PackageInfo>>() {
                    }.getType());
                    if (packages != null && packages.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int j = 0; j < packages.size(); j++) {
                            // Appends a comma after every name but the last, e.g. names X, Y, Z
                            // give "X,Y,Z". A null name is appended as the text null.
                            if (j == packages.size() - 1) {
                                sb.append(packages.get(j).getSv_p_name());
                            } else {
                                sb.append(packages.get(j).getSv_p_name()).append(",");
                            }
                        }
                        retailCartDB.setContentProduct(sb.toString());
                    }
                }
            }
            // One save for the new row, placed after contentProduct is set so the package names go
            // into the same insert.
            retailCartDB.save();
        }
    }

    /**
     * Returns null instead of throwing when any step fails. For example, a null argument makes the
     * first getter raise NullPointerException, which is caught here, so callers must check the
     * result for null.
     */
    public static RetailCartDB offLineRetailWeightToCar(OfflineRetailProductDB offlineRetailProductDB) {
        try {
            // Quantity is never set here, so the returned row holds 0 until the caller fills in
            // the weighed amount.
            RetailCartDB retailCartDB = new RetailCartDB();
            retailCartDB.setCategoryId(offlineRetailProductDB.getCategory_id());
            retailCartDB.setSubCategoryId(String.valueOf(offlineRetailProductDB.getSubCategoryId()));
            retailCartDB.setProduct_id(offlineRetailProductDB.getProduct_id());
            retailCartDB.setSv_p_barcode(offlineRetailProductDB.getSv_p_barcode());
            retailCartDB.setSv_p_unit(offlineRetailProductDB.getSv_p_unit());
            retailCartDB.setSv_printer_ip(offlineRetailProductDB.getSv_printer_ip());
            retailCartDB.setSv_p_images(offlineRetailProductDB.getSv_p_images());
            retailCartDB.setSv_p_name(offlineRetailProductDB.getSv_p_name());
            retailCartDB.setSv_p_mindiscount(offlineRetailProductDB.getSv_p_mindiscount());
            retailCartDB.setSv_p_minunitprice(offlineRetailProductDB.getSv_p_minunitprice());
            retailCartDB.setProductType(offlineRetailProductDB.getSv_product_type());
            retailCartDB.setSv_p_unitprice(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSv_p_sellprice(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setChange_money(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSelect_member_price(offlineRetailProductDB.getSv_p_unitprice());
            retailCartDB.setSv_product_integral(offlineRetailProductDB.getSv_product_integral());
            // Unlike offLineSaveRetail, this copies stock and stores the pricing method in
            // isWeight, but does not fill package content.
            retailCartDB.setSv_p_storage(offlineRetailProductDB.getSv_p_storage());
            retailCartDB.setIsWeight(offlineRetailProductDB.getSv_pricing_method());
            return retailCartDB;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
