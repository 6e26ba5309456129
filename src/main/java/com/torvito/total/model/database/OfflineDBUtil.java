/*
 * Copies server responses for categories, subcategories, staff, payment methods, products and
 * product attributes into local LitePal tables. Each method builds a list of new row objects from
 * the response values and writes them with a single LitePal.saveAll call. The methods share no
 * state and can be called in any order. Only saveCategory, saveOperator and savePayMethod clear
 * their table first; the others append, so calling them twice with the same data leaves duplicate
 * rows. The clothing attribute method saves its color rows first and then builds the size rows by
 * pairing each variant with those in-memory colors.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.ErJiCategory;
import com.torvito.total.model.entity.GoodsSpec;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.ProductCategory;
import com.torvito.total.model.entity.ProductCustomdDetailListBean;
import com.torvito.total.model.entity.ProductSpec;
import com.torvito.total.view.widget.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class OfflineDBUtil {
    //分类存入离线数据
    public static List<OfflineCategoryDB> saveCategory(ProductCategory productCategory) {
        // Clears every stored category before writing, so the table mirrors the latest response
        // instead of growing. productCategory.getValues() must be non-null, because the loop below
        // reads it without a check.
        LitePal.deleteAll(OfflineCategoryDB.class);
        List<OfflineCategoryDB> offlineCategoryDBS = new ArrayList<>();
        // A synthetic first row with id "-1" and name "全部" is added first. A response with 5
        // categories therefore yields 6 rows, and an empty response yields just this one. The
        // returned list includes this row in the same position.
        OfflineCategoryDB category = new OfflineCategoryDB();
        category.setProductcategory_id("-1");
        category.setSv_pc_name("全部");
        offlineCategoryDBS.add(category);
        for (GlobalCategoryBeanDB globalCategoryBeanDB : productCategory.getValues()) {
            OfflineCategoryDB offlineCategoryDB = new OfflineCategoryDB();
            offlineCategoryDB.setProductcategory_id(globalCategoryBeanDB.getProductcategory_id());
            offlineCategoryDB.setSv_pc_name(globalCategoryBeanDB.getSv_pc_name());
            offlineCategoryDBS.add(offlineCategoryDB);
        }
        LitePal.saveAll(offlineCategoryDBS);
        return offlineCategoryDBS;

    }

    //存入离线二级分类数据
    public static void SaveErJiCategory(ErJiCategory erJiCategory) {
        // Writes nothing when the response has no values, whether null or empty. Existing rows are
        // not removed first, so each call appends: calling it twice with 4 subcategories stores 8
        // rows.
        if (erJiCategory.getValues() != null && erJiCategory.getValues().size() > 0) {
            List<OfflineErJiCategoryDB> erJiCategoryDBS = new ArrayList<>();
            for (GlobalSubCategoryBeanDB values : erJiCategory.getValues()) {
                OfflineErJiCategoryDB erJiCategoryDB = new OfflineErJiCategoryDB();
                // The parent id and subcategory id are stored as strings via String.valueOf, so a
                // parent id of 12 becomes "12" and lookups on these columns must compare text.
                // sv_pt_name is not copied and stays null.
                erJiCategoryDB.setSv_psc_parentid(String.valueOf(values.getSv_psc_parentid()));
                erJiCategoryDB.setProductcategory_id(values.getProductcategory_id());
                erJiCategoryDB.setSv_pc_name(values.getSv_pc_name());
                erJiCategoryDB.setProducttype_id(values.getProducttype_id());
                erJiCategoryDB.setUser_id(values.getUser_id());
                erJiCategoryDB.setSv_enabled(values.isSv_enabled());
                erJiCategoryDB.setProductsubcategory_id(String.valueOf(values.getProductsubcategory_id()));
                erJiCategoryDB.setSv_psc_name(values.getSv_psc_name());
                erJiCategoryDBS.add(erJiCategoryDB);
            }

            LitePal.saveAll(erJiCategoryDBS);
        }
    }
    //员工信息存入离线数据库

    public static void saveOperator(OperatorBean operatorBean) {
        // Old operator rows are deleted only when the response carries at least one operator. A
        // null or empty list therefore keeps the previously stored staff instead of wiping them.
        if (operatorBean.getValues() != null && operatorBean.getValues().size() > 0) {

            LitePal.deleteAll(OfflineOperatorDB.class);
            List<OfflineOperatorDB> operatorDBS = new ArrayList<>();
            for (OperatorBean.ValuesBean operators : operatorBean.getValues()) {
                OfflineOperatorDB operatorDB = new OfflineOperatorDB();
                operatorDB.setUser_id(operators.getUser_id());
                operatorDB.setSv_employee_id(operators.getSv_employee_id());
                operatorDB.setSv_employee_name(operators.getSv_employee_name());
                operatorDBS.add(operatorDB);
            }
            LitePal.saveAll(operatorDBS);
        }
    }

    //支付方式存入离线数据库
    public static void savePayMethod(ConfigPay configPay) {
        // A null values list leaves the stored payment methods untouched. Any non-null response,
        // even one that yields no methods, first clears the table. The rows come from
        // PaymentMethod.getConfigOfflinePay and are copied into a new list before saving.
        if (configPay.getValues() != null) {
            LitePal.deleteAll(PayMethod.class);
            PaymentMethod paymentMethod = new PaymentMethod();
            List<PayMethod> payMethods = new ArrayList<>(paymentMethod.getConfigOfflinePay(configPay));
            LitePal.saveAll(payMethods);
        }
    }

    // 将商品列表存入离线数据库
    public static void saveProduct(List<GlobalProductBeanDB> productBeans) {
        // Appends one food product row per bean without clearing the table. productBeans must be
        // non-null, and an empty list saves nothing.
        List<OfflineFoodProductDB> offlineProductDBS = new ArrayList<>();
        for (GlobalProductBeanDB productBean : productBeans) {
            OfflineFoodProductDB offlineProductDB = new OfflineFoodProductDB();
            offlineProductDB.setProducttype_id(productBean.getProducttype_id());
            offlineProductDB.setCategory_id(productBean.getProductcategory_id());
            // The subcategory id is stored as text, so 7 becomes "7".
            offlineProductDB.setSubCategoryId(String.valueOf(productBean.getProductsubcategory_id()));
            offlineProductDB.setProduct_id(productBean.getProduct_id());
            offlineProductDB.setSv_p_barcode(productBean.getSv_p_barcode());
            offlineProductDB.setSv_p_unit(productBean.getSv_p_unit());
            offlineProductDB.setSv_printer_ip(productBean.getSv_printer_ip());
            offlineProductDB.setSv_p_images(productBean.getSv_p_images());
            offlineProductDB.setSv_p_name(productBean.getSv_p_name());
            offlineProductDB.setSv_p_mindiscount(productBean.getSv_p_mindiscount());
            offlineProductDB.setSv_p_minunitprice(productBean.getSv_p_minunitprice());
            offlineProductDB.setSv_product_type(productBean.getSv_product_type());
            // Group JSON and add-on data are copied only when present; otherwise the row keeps its
            // null default.
            if (productBean.getSv_groupjson() != null) {
                offlineProductDB.setSv_groupjson(productBean.getSv_groupjson());
            }
            if (productBean.getCombination_new() != null) {
                offlineProductDB.setCombination_new(productBean.getCombination_new());
            }
            offlineProductDB.setSv_p_unitprice(productBean.getSv_p_unitprice());
            // Sell price and change_money both start equal to the unit price, so a unit price of
            // 18.5 gives 18.5 in all three fields. Member price, storage and remark are not copied
            // and keep their defaults.
            offlineProductDB.setSv_p_sellprice(productBean.getSv_p_unitprice());
            offlineProductDB.setChange_money(productBean.getSv_p_unitprice());
            offlineProductDB.setSv_is_select(productBean.isSv_is_select());
            offlineProductDB.setSv_select_remaining(productBean.getSv_select_remaining());
            offlineProductDB.setSv_product_integral(productBean.getSv_product_integral());
            // The spec algorithm flag is forced to 0 for every row, whatever the bean holds.
            offlineProductDB.setSv_newspec_algorithm(0);
            offlineProductDB.setSv_pricing_method(productBean.getSv_pricing_method());
            offlineProductDBS.add(offlineProductDB);
        }
        LitePal.saveAll(offlineProductDBS);
    }

    // 将零售商品列表存入离线数据库
    public static void saveRetailProduct(List<GlobalProductBeanDB> productBeans) {
        // Uses the same mapping as saveProduct but targets the retail table, copies stock, and
        // leaves out the selection fields. Rows are appended, not replaced.
        List<OfflineRetailProductDB> offlineProductDBS = new ArrayList<>();
        for (GlobalProductBeanDB productBean : productBeans) {
            OfflineRetailProductDB offlineProductDB = new OfflineRetailProductDB();
            offlineProductDB.setProducttype_id(productBean.getProducttype_id());
            offlineProductDB.setCategory_id(productBean.getProductcategory_id());
            offlineProductDB.setSubCategoryId(String.valueOf(productBean.getProductsubcategory_id()));
            offlineProductDB.setProduct_id(productBean.getProduct_id());
            offlineProductDB.setSv_p_barcode(productBean.getSv_p_barcode());
            offlineProductDB.setSv_p_unit(productBean.getSv_p_unit());
            offlineProductDB.setSv_printer_ip(productBean.getSv_printer_ip());
            offlineProductDB.setSv_p_images(productBean.getSv_p_images());
            offlineProductDB.setSv_p_name(productBean.getSv_p_name());
            offlineProductDB.setSv_p_mindiscount(productBean.getSv_p_mindiscount());
            offlineProductDB.setSv_p_minunitprice(productBean.getSv_p_minunitprice());
            offlineProductDB.setSv_product_type(productBean.getSv_product_type());
            if (productBean.getSv_groupjson() != null) {
                offlineProductDB.setSv_groupjson(productBean.getSv_groupjson());
            }
            if (productBean.getCombination_new() != null) {
                offlineProductDB.setCombination_new(productBean.getCombination_new());
            }
            offlineProductDB.setSv_p_unitprice(productBean.getSv_p_unitprice());
            // As in saveProduct, sell price and change_money are seeded from the unit price.
            offlineProductDB.setSv_p_sellprice(productBean.getSv_p_unitprice());
            offlineProductDB.setChange_money(productBean.getSv_p_unitprice());
            offlineProductDB.setSv_product_integral(productBean.getSv_product_integral());
            offlineProductDB.setSv_p_storage(productBean.getSv_p_storage());
            // The spec algorithm flag is 0 here as well, for every row.
            offlineProductDB.setSv_newspec_algorithm(0);
            offlineProductDB.setSv_p_storage(productBean.getSv_p_storage());
            offlineProductDB.setSv_pricing_method(productBean.getSv_pricing_method());

            offlineProductDBS.add(offlineProductDB);
        }
        LitePal.saveAll(offlineProductDBS);
    }


    //将菜品的信息存入离线数据库
    public static void saveProductAttribute(int productId, ProductSpec productSpec) {
        // Writes three independent groups for one product (tastes, add-ons and specs), tagging
        // each row with productId. Each group is saved only when its list is non-null and
        // non-empty, and a null getValues() skips all three. Nothing is cleared first, so saving
        // the same product twice duplicates its attributes.
        if (productSpec.getValues() != null && productSpec.getValues().getTasteList() != null && productSpec.getValues().getTasteList().size() > 0) {
            List<OfflineTasteDB> tasteDBS = new ArrayList<>();
            for (TasteListBeanDB tasteLists : productSpec.getValues().getTasteList()) {
                OfflineTasteDB taste = new OfflineTasteDB();
                // Each taste keeps its own price and spec algorithm flag from the server, unlike
                // product rows, where the flag is forced to 0.
                taste.setTaste_id(tasteLists.getId());
                taste.setProduct_id(productId);
                taste.setName(tasteLists.getName());
                taste.setPrice(tasteLists.getPrice());
                taste.setSv_newspec_algorithm(tasteLists.getSv_newspec_algorithm());
                tasteDBS.add(taste);
            }
            LitePal.saveAll(tasteDBS);
        }
//存入加料
        if (productSpec.getValues() != null && productSpec.getValues().getChargingList() != null && productSpec.getValues().getChargingList().size() > 0) {
            List<OfflineChargingDB> chargingDBS = new ArrayList<>();
            for (ChargingListBeanDB chargingLists : productSpec.getValues().getChargingList()) {
                OfflineChargingDB charging = new OfflineChargingDB();
                charging.setCharging_id(chargingLists.getId());
                charging.setProduct_id(productId);
                charging.setName(chargingLists.getName());
                charging.setSv_newspec_algorithm(chargingLists.getSv_newspec_algorithm());
                charging.setPrice(chargingLists.getPrice());
                chargingDBS.add(charging);
            }
            LitePal.saveAll(chargingDBS);
        }
//存入规格
        if (productSpec.getValues() != null && productSpec.getValues().getSpecList() != null && productSpec.getValues().getSpecList().size() > 0) {
            List<OfflineSpecDB> specDBS = new ArrayList<>();
            for (SpecListBeanDB specList : productSpec.getValues().getSpecList()) {
                OfflineSpecDB spec = new OfflineSpecDB();
                spec.setSpec_id(specList.getId());
                spec.setProduct_id(productId);
                spec.setName(specList.getName());
                spec.setSv_newspec_algorithm(specList.getSv_newspec_algorithm());
                spec.setPrice(specList.getPrice());
                specDBS.add(spec);
            }
            LitePal.saveAll(specDBS);
        }
    }

    //将服装的商品存入离线数据库
    public static void saveFzProduct(List<GlobalProductBeanDB> productBeans) {
        // Maps clothing products into their own table, appending without clearing. The bean's
        // member price lands in sv_p_member_unitprice. Article number, product type id and
        // integral are not copied and keep their defaults.
        List<OfflineFzProductDB> offlineProductDBS = new ArrayList<>();
        for (GlobalProductBeanDB productBean : productBeans) {
            OfflineFzProductDB offlineProductDB = new OfflineFzProductDB();
            offlineProductDB.setCategory_id(productBean.getProductcategory_id());
            offlineProductDB.setSubCategoryId(String.valueOf(productBean.getProductsubcategory_id()));
            offlineProductDB.setProduct_id(productBean.getProduct_id());
            offlineProductDB.setSv_p_name(productBean.getSv_p_name());
            offlineProductDB.setSv_p_barcode(productBean.getSv_p_barcode());
            offlineProductDB.setSv_p_images(productBean.getSv_p_images());
            offlineProductDB.setSv_p_unitprice(productBean.getSv_p_unitprice());
            offlineProductDB.setSv_p_unit(productBean.getSv_p_unit());
            // sv_p_specs is stored as the raw string from the bean; it is not split here.
            offlineProductDB.setSv_is_newspec(productBean.isSv_is_newspec());
            offlineProductDB.setSv_p_specs(productBean.getSv_p_specs());
            offlineProductDB.setSv_p_storage(productBean.getSv_p_storage());
            offlineProductDB.setSv_p_member_unitprice(productBean.getSv_p_memberprice());

            offlineProductDB.setSv_product_type(productBean.getSv_product_type());

            offlineProductDBS.add(offlineProductDB);
        }
        LitePal.saveAll(offlineProductDBS);
    }


    //将服装商品的颜色和规格存入离线数据库
    public static void saveProductAttribute(long productId, GoodsSpec spec) {
        // spec.getValues() must be non-null. The method returns before writing anything when there
        // are no detail variants, so a product with color groups but no variants stores no colors
        // either.
        List<ProductCustomdDetailListBean> productCustomdDetailList = spec.getValues().getProductCustomdDetailList();
        if (productCustomdDetailList == null || productCustomdDetailList.size() <= 0) {
            return;

        }
        // Only spec groups whose name equals "颜色" contribute rows, and each attribute in such a
        // group becomes one color row for this product. getSv_master_validspec() and every group's
        // spec name must be non-null.
        List<GoodsSpec.ValuesBean.SvMasterValidspecBean> svMasterValidspecBeans = spec.getValues().getSv_master_validspec();
        List<OfflineFzColorDB> colorDBS = new ArrayList<>();
        for (GoodsSpec.ValuesBean.SvMasterValidspecBean svMasterValidspecBean : svMasterValidspecBeans) {
            if (svMasterValidspecBean.getSpec_name().equals("颜色")) {
                for (GoodsSpec.ValuesBean.SvMasterValidspecBean.AttrilistBeanX attrilistBeanX : svMasterValidspecBean.getAttrilist()) {
                    OfflineFzColorDB colorDB = new OfflineFzColorDB();
                    colorDB.setProduct_id(productId);
                    colorDB.setColor_name(attrilistBeanX.getAttri_name());
                    colorDBS.add(colorDB);
                }
            }
        }
        // Colors are saved before the pairing loop, but the loop matches against the in-memory
        // list rather than the database.
        LitePal.saveAll(colorDBS);

        List<OffLineFzSpecDB> fzSpecDBS = new ArrayList<>();
        // The nested loop checks every color against every variant, so 2 colors and 3 variants
        // mean 6 checks. A variant is stored once per matching color row, so a color listed twice
        // produces its variants twice.
        for (OfflineFzColorDB colorDB : colorDBS) {
            for (ProductCustomdDetailListBean productDetail : productCustomdDetailList) {
                // sv_p_specs is read as "color,size": "Red,XL" gives color "Red" and size "XL",
                // while "Red" alone gives size "". A spec of "," splits to an empty array, which
                // the length check skips; a null spec string would throw.
                String[] sizeColor = productDetail.getSv_p_specs().split(",");
                if (sizeColor.length > 0) {
                    if (sizeColor[0].equals(colorDB.getColor_name())) {
                        OffLineFzSpecDB specDB = new OffLineFzSpecDB();
                        specDB.setProduct_id(productId);
                        specDB.setSv_p_name(productDetail.getSv_p_name());
                        specDB.setProduct_spec_id(productDetail.getProduct_id());
                        specDB.setSv_p_specs_color(sizeColor[0]);
                        specDB.setSv_p_specs_size(sizeColor.length > 1 ? sizeColor[1] : "");
                        specDB.setProduct_price(productDetail.getSv_p_unitprice());
                        specDB.setSv_p_storage(productDetail.getSv_p_storage());
                        specDB.setSv_p_barcode(productDetail.getSv_p_barcode());
                        // TextUtils.isEmpty treats null and "" alike, so either one falls back to
                        // the barcode as the article number.
                        if (TextUtils.isEmpty(productDetail.getSv_p_artno())) {
                            //货号为空，取条码
                            specDB.setSv_p_artno(productDetail.getSv_p_barcode());
                        } else {
                            specDB.setSv_p_artno(productDetail.getSv_p_artno());
                        }
                        fzSpecDBS.add(specDB);
                    }
                }
            }
        }

        // Spec rows are saved in one call after all pairs are built. If no variant matches any
        // color, an empty list is passed.
        LitePal.saveAll(fzSpecDBS);


    }
}
