/*
 * Builds and updates the point-of-sale cart, which is kept as RetailCartDB rows in LitePal. For
 * each product it picks one path: a weight taken from a scale-label scan, a selection dialog
 * (multi-unit, spec, weighing or multi-price), or a direct quantity change. The portrait entry
 * points report to the bean's listeners after a fly-to-cart animation. The landscape entry points
 * first copy the product's promotions into PromotionDB records, then pass rows to the landscape
 * dialogs or to landSaveRetail and landSaveRetailWithWeight. Stock is checked against sv_p_storage
 * unless Constant.ISENABLEZERO is set, and type-1 products that run short can send a split request
 * through the presenter. saveGiveRetail and saveIncreaseRetail add promotion rows to the same cart
 * table.
 */
package com.torvito.total.retail.common;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DiscountConfigDB;
import com.torvito.total.model.database.ExtrConfigDB;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.FullpromConfigDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.IncreaseConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.SpecialConfigDB;
import com.torvito.total.model.database.TimeListDB;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.PackageInfo;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.RetailChangeShopCarBean;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.GoodsCartAnim;
import com.torvito.total.view.widget.RetailSpecDialog;
import com.torvito.total.view.widget.ShowMutiUnitRetail;
import com.torvito.total.view.widget.ShowMutiUnitRetailLand;
import com.torvito.total.view.widget.ShowWeighingRetail;
import com.torvito.total.view.widget.TableMorePriceDialog;
import com.torvito.total.view.widget.TableRetailSpecDialog;
import com.torvito.total.view.widget.TableRetailWeightDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

/**
 * Has only static members, so every caller shares the one promotionList field and the one LitePal
 * cart table. The portrait methods take their activity from getActivityRetailBill(). The landscape
 * methods take it from getBaseFragment().getActivity(). A bean built for one orientation may
 * therefore lack what the other orientation's methods read.
 */
public class RetailAddToShopCar {

    /**
     * Holds the promotion list most recently parsed from a product's mp_list. addToShopCarLand
     * reassigns it on every call, and pendingAddToShopCardLand reassigns it once per held item. It
     * describes only the last product handled. It is null when addToShopCarLand received no
     * product bean.
     */
    private static List<com.torvito.total.model.entity.Promotion> promotionList = new ArrayList<>();

    /**
     * 将商品添加到购物车
     */
    public static void addToShopCar(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        // Work goes ahead when a product bean exists or the caller set the add-to-car flag.
        // Otherwise the call returns without any row, toast or callback, whereas the landscape
        // version shows a not-found toast in that case.
        if (retaikAddToShopCarBean.getListBean() != null || retaikAddToShopCarBean.isAddToCar()) {
            // A 13-character scan whose characters at indexes 2 to 6 equal the article number is
            // treated as a scale label. Example: scanning "AB12345006789" for article number
            // "12345" matches, because substring(2, 7) yields "12345". Any other scan, or an empty
            // article number, falls through to the dialog and direct-add branches below.
            if (!TextUtils.isEmpty(retaikAddToShopCarBean.getSaomaContent()) && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getSv_p_artno())
                    && retaikAddToShopCarBean.getSaomaContent().length() == 13 && retaikAddToShopCarBean.getSaomaContent().substring(2, 7).equals(retaikAddToShopCarBean.getListBean().getSv_p_artno())) { //判断是不是秤码
                // The amount digits run from index 7 up to, but not including, the final
                // character. Example: for "AB12345006789" the text is "00678". It parses to 678,
                // which is divided by 100 on the next line to give an amount of 6.78.
                String amountNum = retaikAddToShopCarBean.getSaomaContent().substring(7, retaikAddToShopCarBean.getSaomaContent().length() - 1);
                double amount = CalculateUtil.divide(Double.parseDouble(amountNum), 100); //根据秤码获取金额
                // When the unit price is zero or negative, the weight cannot be derived from the
                // amount. The scan is then dropped with no row, no animation and no callback.
                if (retaikAddToShopCarBean.getListBean().getSv_p_unitprice() > 0) {
                    // The weight is the label amount divided by the unit price, using
                    // CalculateUtil.divide5. Example: an amount of 6.78 at a unit price of 3.39
                    // gives a weight of 2.0. This weight becomes the quantity added to the cart.
                    double weight = CalculateUtil.divide5(amount, retaikAddToShopCarBean.getListBean().getSv_p_unitprice()); //根据单价计算出重量

                    // A scale scan adds its weight to the first row with this product id when such
                    // a row exists. This happens whatever ConstantKT.ACCUMULATION says, and no
                    // stock limit is applied to the weight. Example: a stored 1.5 plus a scanned
                    // 2.0 gives 3.5.
                    RetailCartDB retailCartDB = LitePal.where("product_id = ? ", String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id())).findFirst(RetailCartDB.class);
                    if (retailCartDB != null) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + weight);
                        retailCartDB.save();
                    } else {
                        // Builds a new weighed row with the scanned weight as its quantity. The
                        // unit price, change money, selected member price and sell price all start
                        // at the list unit price. The weight flag copies the product's pricing
                        // method.
                        RetailCartDB retailCartDB1 = new RetailCartDB();
                        retailCartDB1.setQuantity(weight);
                        retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                        retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());
                        retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                        retailCartDB1.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                        retailCartDB1.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                        retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                        retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                        retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                        retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                        retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                        retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                        retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                        retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());

                        // The base member price and member prices 1 to 5 are copied onto the row,
                        // as are the minimum unit price and minimum discount. The later price
                        // changes read these from the row itself, not from the product.
                        retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
                        retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                        retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                        retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                        retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                        retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());
                        retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());
                        retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());


                        retailCartDB1.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());
                        retailCartDB1.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());
                        retailCartDB1.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());
                        retailCartDB1.save();
                    }

                    // The animation runs after the row is saved. action1(-1) is sent only from the
                    // animation's OK listener, so the listener is notified when the animation
                    // reports completion, not at this point in the method.
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                            retaikAddToShopCarBean.getItemView(),
                            retaikAddToShopCarBean.getIvShopCar(),
                            retaikAddToShopCarBean.getRootView());
                    goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

                    goodsCartAnim.OnOkListener(view -> retaikAddToShopCarBean.getActionListener3().action1(-1));

                }

            } else {
                // The order of the checks decides the dialog. A product flagged both multi-unit
                // and new-spec gets the multi-unit dialog. Only a product with neither flag can
                // reach the weighing branch or the direct add.
                if (retaikAddToShopCarBean.getListBean().isSv_is_multiunit()) {
                    multiunitDialog(retaikAddToShopCarBean);
                } else if (retaikAddToShopCarBean.getListBean().isSv_is_newspec()) {
                    moreSpecsDialog(retaikAddToShopCarBean);
                } else if (retaikAddToShopCarBean.getListBean().getSv_pricing_method() == 1) {  //按重量计价
                    // For a weighed product, the weighing dialog collects the weight. No cart row
                    // is written in this method on this path.
                    showWeighing(retaikAddToShopCarBean);
                } else {
                    // findFirst returns at most one row. If earlier adds created several rows for
                    // this product while accumulation was off, only the first of them is checked
                    // here.
                    RetailCartDB retailCartDB = LitePal.where("product_id = ? ", String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id())).findFirst(RetailCartDB.class);

                    // When ConstantKT.ACCUMULATION is off, an existing row is ignored. The else
                    // branch then inserts another row for the same product, with a quantity of 1.
                    if (retailCartDB != null && ConstantKT.ACCUMULATION) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + 1);
                        // The row's stock is refreshed from the product bean on every add. The
                        // comparisons below therefore use the current stock count, not the one
                        // saved when the row was created.
                        retailCartDB.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                        // Reaching stock exactly sends a split request ahead of time. This needs a
                        // type-1 product, zero-stock selling off and split-open on. Example: with
                        // stock 3, the quantity moves from 2 to 3 and the request is sent, while
                        // the row is saved with 3.
                        if (retailCartDB.getQuantity() == retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO && retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                            if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                                // combination_new holds JSON for a list of PackageInfo. The split
                                // needs a single package, whose product_list_id is passed to
                                // toSplitOpen along with the product id.
                                List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                }.getType());
                                // Element 0 is logged only when the array is not empty.
                                if (!packageInfoList.isEmpty()) {
                                    Log.e("看看解析的数据", packageInfoList.get(0).toString());
                                }
                                // Only a list with exactly one package leads to a split. A list
                                // with several packages skips it without any message.
                                if (packageInfoList.size() == 1) {
                                    // The loading text covers the split request. action3 receives
                                    // the product id as a string before the presenter call is made
                                    // with the login access token.
                                    retaikAddToShopCarBean.getActivityRetailBill().showLoading("正在拆包中...");
                                    retaikAddToShopCarBean.getActionListener3().action3(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()));
                                    retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                                }

                            }
                        }
                        // A quantity above stock is set back to the stock level and a toast is
                        // shown, unless zero-stock selling is on. Example: stock 3, quantity 3
                        // raised to 4, is reset to 3 and saved as 3.
                        if (retailCartDB.getQuantity() > retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO) {
                            retailCartDB.setQuantity(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                            ToastUtils.show("库存不足，无法新增商品");
                        }
                        retailCartDB.save();
                    } else {
                        // This branch builds a new row for a count-priced product, with quantity
                        // 1. The setWeight(0) call is overwritten a few lines below by the
                        // product's pricing method. change_price_type starts at 1.
                        RetailCartDB retailCartDB1 = new RetailCartDB();
                        retailCartDB1.setWeight(0);
                        retailCartDB1.setChange_price_type(1);
                        retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                        retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                        retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());

                        retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                        retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());
                        // For a type-1 product whose package list has exactly one entry, that
                        // package's product_list_id is stored as parentId. changeShopCar later
                        // passes this parentId to toSplitOpen when a quantity edit exceeds stock.
                        if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList != null) {
                                if (packageInfoList.size() == 1) {
                                    retailCartDB1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                                }
                            }

                        }
                        // For a type-2 product, the names of all listed packages are joined into
                        // contentProduct. Example: packages named Tea and Cup give "Tea,Cup". A
                        // null or empty list leaves contentProduct unset.
                        if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList != null && packageInfoList.size() > 0) {
                                StringBuilder contentProduct = new StringBuilder();
                                for (int i = 0; i < packageInfoList.size(); i++) {
                                    // A comma follows every name except the last, so the joined
                                    // text never ends with a separator.
                                    if (i == packageInfoList.size() - 1) {
                                        contentProduct.append(packageInfoList.get(i).getSv_p_name());
                                    } else {
                                        contentProduct.append(packageInfoList.get(i).getSv_p_name()).append(",");
                                    }
                                }
                                retailCartDB1.setContentProduct(contentProduct.toString());

                            }
                        }

                        retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                        retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                        retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                        retailCartDB1.setQuantity(1);
                        // The stock stored here is what changeShopCar compares against on later
                        // edits. Those edits do not read the product again.
                        retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                        retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                        retailCartDB1.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                        retailCartDB1.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                        retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                        retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                        // On this path the spec colour field holds the barcode and the spec size
                        // is blank. This matches what the landscape methods do when the product
                        // has no specs.
                        retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                        retailCartDB1.setSv_p_specs_size("");
                        retailCartDB1.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());

                        retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
                        retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                        retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                        retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                        retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                        retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());


                        retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());
                        retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());

                        retailCartDB1.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());
                        retailCartDB1.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());

                        // The new row is saved only when stock is positive or zero-stock selling
                        // is on. Otherwise a type-1 product with split-open on sends a split
                        // request, and any other product gets the insufficient-stock toast. In
                        // both of those cases the row is not saved.
                        if (retaikAddToShopCarBean.getListBean().getSv_p_storage() > 0) {
                            retailCartDB1.save();
                        } else {
                            if (Constant.ISENABLEZERO) {
                                retailCartDB1.save();
                            } else {
                                if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                                    if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                                        List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                        }.getType());
                                        // Here any non-empty package list is enough, and element 0
                                        // supplies the package id. In the accumulation branch
                                        // above, exactly one package was required. An empty list
                                        // gets a toast saying there is no split data.
                                        if (packageInfoList.size() > 0) {
                                            Log.e("看看解析的数据", packageInfoList.get(0).toString());
                                            retaikAddToShopCarBean.getActivityRetailBill().showLoading("正在拆包中...");
                                            retaikAddToShopCarBean.getActionListener3().action3(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()));
                                            retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(),
                                                    String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                                        } else {
                                            ToastUtils.show("库存不足，且无拆包数据。无法新增商品");
                                        }
                                    }
                                } else {
                                    ToastUtils.show("库存不足，无法新增商品");
                                }
                            }
                        }
                    }

                    // The animation and the action1(-1) callback run for every direct add,
                    // including adds where low stock stopped the save. The listener is therefore
                    // notified in both cases.
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                            retaikAddToShopCarBean.getItemView(),
                            retaikAddToShopCarBean.getIvShopCar(),
                            retaikAddToShopCarBean.getRootView());
                    goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

                    goodsCartAnim.OnOkListener(view -> retaikAddToShopCarBean.getActionListener3().action1(-1));
                }
            }
        }
    }

    /**
     * 将对应的多价格添加到购物车
     */
    public static void addMorePriceToShopCar(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        // Called after a multi-price choice. The bean carries the chosen unit price, the quantity
        // (getNum) and the price name. Only the first row for the product id is considered, and
        // ConstantKT.ACCUMULATION is not checked.
        RetailCartDB retailCartDB = LitePal.where("product_id = ? ", String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id())).findFirst(RetailCartDB.class);

        if (retailCartDB != null) {
            // The chosen quantity replaces the stored one rather than adding to it. Example: a row
            // at 2 with a dialog num of 5 ends at 5. The unit price, change money and sell price
            // all take the chosen price.
            retailCartDB.setQuantity(retaikAddToShopCarBean.getNum());
            retailCartDB.setSv_p_unitprice(retaikAddToShopCarBean.getUnitPrice());
            retailCartDB.setChange_money(retaikAddToShopCarBean.getUnitPrice());
            retailCartDB.setSv_p_sellprice(retaikAddToShopCarBean.getUnitPrice());

            // A price name containing 批发 (wholesale) or 会员 (member) sets change_price_type to 0.
            // Any other name sets it to 1.
            if (retaikAddToShopCarBean.getPriceName().contains("批发") || retaikAddToShopCarBean.getPriceName().contains("会员")) {
                retailCartDB.setChange_price_type(0);
            } else {
                retailCartDB.setChange_price_type(1);
            }
            retailCartDB.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
            // This is the same exact-stock split trigger as the direct add. Example: with stock 5
            // and a chosen quantity of 5, a type-1 product with one package sends the split
            // request.
            if (retailCartDB.getQuantity() == retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO && retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                    List<PackageInfo> packageInfos = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                    }.getType());
                    if (packageInfos.size() == 1) {
                        retaikAddToShopCarBean.getActivityRetailBill().showLoading("正在拆包中...");
                        retaikAddToShopCarBean.getActionListener3().action3(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()));
                        retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(),
                                String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfos.get(0).getProduct_list_id()), 0);

                    }
                }
            }
            // A chosen quantity above stock is reduced to the stock level and saved at that level.
            // Example: stock 5 and num 8 give 5, with the toast ending in 1.
            if (retailCartDB.getQuantity() > retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO) {
                retailCartDB.setQuantity(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                ToastUtils.show("库存不足，无法新增商品1");
            }
            // Wholesale takes priority when a name contains both words, giving select_price_type
            // 2. Member alone gives 1. Other names leave the stored value unchanged.
            if (retaikAddToShopCarBean.getPriceName().contains("批发")) {
                retailCartDB.setSelect_price_type(2);
            } else if (retaikAddToShopCarBean.getPriceName().contains("会员")) {
                retailCartDB.setSelect_price_type(1);
            }
            retailCartDB.save();
        }// 购物车没有该商品时新建
        else {
            // On the new-row path, select_price_type is set only for wholesale or member names.
            // Other names keep the field's default value.
            RetailCartDB retailCartDB1 = new RetailCartDB();
            if (retaikAddToShopCarBean.getPriceName().contains("批发")) {
                retailCartDB1.setSelect_price_type(2);
            } else if (retaikAddToShopCarBean.getPriceName().contains("会员")) {
                retailCartDB1.setSelect_price_type(1);
            }

            retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
            retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
            retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());

            retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
            retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());
            if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList != null) {
                    if (packageInfoList.size() == 1) {
                        retailCartDB1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                    }
                }

            }
            if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList != null && packageInfoList.size() > 0) {
                    StringBuilder contentProduct = new StringBuilder();
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        if (i == packageInfoList.size() - 1) {
                            contentProduct.append(packageInfoList.get(i).getSv_p_name());
                        } else {
                            contentProduct.append(packageInfoList.get(i).getSv_p_name()).append(",");
                        }
                    }
                    retailCartDB1.setContentProduct(contentProduct.toString());

                }
            }
            retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
            retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
            retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
            // The starting quantity is the dialog's num. The unit price, change money and sell
            // price all take the chosen price, not the list price.
            retailCartDB1.setQuantity(retaikAddToShopCarBean.getNum());
            retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
            retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getUnitPrice());

            retailCartDB1.setChange_money(retaikAddToShopCarBean.getUnitPrice());

            retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getUnitPrice());
            // This uses the same wholesale/member rule as the update path: 0 when either word
            // appears in the name, 1 otherwise.
            if (retaikAddToShopCarBean.getPriceName().contains("批发") || retaikAddToShopCarBean.getPriceName().contains("会员")) {
                retailCartDB1.setChange_price_type(0);
            } else {
                retailCartDB1.setChange_price_type(1);
            }

            retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
            retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
            retailCartDB1.setSv_p_specs_size("");
            retailCartDB1.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());

            retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());
            retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());

            retailCartDB1.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());


            // This is the same save rule as in addToShopCar. The row is saved when stock is
            // positive or zero-stock selling is on. Otherwise a one-package type-1 product sends a
            // split request, and other products get the toast ending in 2.
            if (retaikAddToShopCarBean.getListBean().getSv_p_storage() > 0) {
                retailCartDB1.save();
            } else {
                if (Constant.ISENABLEZERO) {
                    retailCartDB1.save();
                } else {
                    if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                        if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            // Element 0 is logged only when the parsed list is not empty.
                            if (!packageInfoList.isEmpty()) {
                                Log.e("看看解析的数据", packageInfoList.get(0).toString());
                            }
                            if (packageInfoList.size() == 1) {
                                retaikAddToShopCarBean.getActivityRetailBill().showLoading("正在拆包中...");
                                retaikAddToShopCarBean.getActionListener3().action3(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()));
                                retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(),
                                        String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                            }
                        }
                    } else {
                        ToastUtils.show("库存不足，无法新增商品2");
                    }
                }
            }
        }


        // The animation and action1(-1) run after either branch, including the cases where nothing
        // was saved.
        GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                retaikAddToShopCarBean.getItemView(),
                retaikAddToShopCarBean.getIvShopCar(),
                retaikAddToShopCarBean.getRootView());
        goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

        goodsCartAnim.OnOkListener(view -> retaikAddToShopCarBean.getActionListener3().action1(-1));
    }

    /**
     * Handles a quantity edit in portrait mode. The bean carries the cart row and the requested
     * quantity. A type-1 row above stock triggers a split that uses the row's stored parentId.
     * Other rows above stock are rejected unless zero-stock selling is on.
     */
    public static void changeShopCar(RetailChangeShopCarBean retailChangeShopCarBean) {
        if (retailChangeShopCarBean.getNum() == 0) {
            // A requested quantity of 0 deletes every cart row with this product id. The branches
            // below then still run with the row held in memory.
            LitePal.deleteAll(RetailCartDB.class, "product_id=?", String.valueOf(retailChangeShopCarBean.getRetailCartDB().getProduct_id()));
        }
        if (retailChangeShopCarBean.getRetailCartDB().getProductType() != 1) {
            // For rows other than type 1, a quantity equal to stock is allowed. Example: with
            // stock 5, num 5 is saved. Num 6 is saved only when zero-stock selling is on;
            // otherwise the toast appears and the row is left unchanged.
            if (retailChangeShopCarBean.getNum() <= retailChangeShopCarBean.getRetailCartDB().getSv_p_storage()) {
                retailChangeShopCarBean.getRetailCartDB().setQuantity(retailChangeShopCarBean.getNum());
                retailChangeShopCarBean.getRetailCartDB().save();
            } else {
                if (Constant.ISENABLEZERO) {
                    retailChangeShopCarBean.getRetailCartDB().setQuantity(retailChangeShopCarBean.getNum());
                    retailChangeShopCarBean.getRetailCartDB().save();
                } else {
                    ToastUtils.show("库存不足，无法继续增加商品");
                }
            }
        } else {
            // A type-1 row above stock takes the requested quantity as is when zero-stock selling
            // is on. Otherwise, with split-open on, it sends toSplitOpen with parentId and shows
            // the split toast, or shows the plain toast when split-open is off. In both of those
            // cases the quantity is not changed here.
            if (retailChangeShopCarBean.getNum() > retailChangeShopCarBean.getRetailCartDB().getSv_p_storage()) {
                if (!Constant.ISENABLEZERO) {
                    if (Constant.ISENABLESPLITOPEN) {
                        retailChangeShopCarBean.getBaseActivity().showLoading("正在拆包中...");
                        retailChangeShopCarBean.getActionListener3().action3(String.valueOf(retailChangeShopCarBean.getRetailCartDB().getProduct_id()));
                        retailChangeShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf(retailChangeShopCarBean.getRetailCartDB().getProduct_id()), 0, String.valueOf(retailChangeShopCarBean.getRetailCartDB().getParentId()), 0);
                        ToastUtils.show("库存不足，正在拆箱");
                    } else {
                        ToastUtils.show("库存不足，无法继续增加商品");
                    }
                } else {
                    retailChangeShopCarBean.getRetailCartDB().setQuantity(retailChangeShopCarBean.getNum());
                    retailChangeShopCarBean.getRetailCartDB().save();
                }
            } else {
                retailChangeShopCarBean.getRetailCartDB().setQuantity(retailChangeShopCarBean.getNum());
                retailChangeShopCarBean.getRetailCartDB().save();
            }
        }
    }

    /**
     * Opens the weighing dialog for the product. When the dialog's item click fires, the
     * fly-to-cart animation plays and then action1(-1) is sent. No cart row is written in this
     * method.
     */
    private static void showWeighing(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        ShowWeighingRetail showWeighingRetail = new ShowWeighingRetail(retaikAddToShopCarBean.getActivityRetailBill());
        showWeighingRetail.show(retaikAddToShopCarBean.getListBean());
        showWeighingRetail.setOnItemClickListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                    retaikAddToShopCarBean.getItemView(),
                    retaikAddToShopCarBean.getIvShopCar(),
                    retaikAddToShopCarBean.getRootView());
            goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

            goodsCartAnim.OnOkListener(view1 -> retaikAddToShopCarBean.getActionListener3().action1(-1));
        });
    }

    /**
     * Opens the multi-unit dialog. On its item click, the same animation-then-action1(-1) sequence
     * runs as after a direct add. This method writes no row itself.
     */
    private static void multiunitDialog(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        ShowMutiUnitRetail showMutiUnitRetail = new ShowMutiUnitRetail(retaikAddToShopCarBean.getActivityRetailBill());
        showMutiUnitRetail.show(retaikAddToShopCarBean.getListBean());
        showMutiUnitRetail.setOnItemClickListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                    retaikAddToShopCarBean.getItemView(),
                    retaikAddToShopCarBean.getIvShopCar(),
                    retaikAddToShopCarBean.getRootView());
            goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

            goodsCartAnim.OnOkListener(view1 -> retaikAddToShopCarBean.getActionListener3().action1(-1));
        });
    }

    /**
     * Opens the spec dialog, which takes its callback through setAddToCarListener instead of an
     * item-click listener. The confirmation then runs the animation and action1(-1).
     */
    private static void moreSpecsDialog(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        RetailSpecDialog retailSpecDialog = new RetailSpecDialog(retaikAddToShopCarBean.getActivityRetailBill());
        retailSpecDialog.showSpec(retaikAddToShopCarBean.getListBean());
        retailSpecDialog.setAddToCarListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(
                    retaikAddToShopCarBean.getItemView(),
                    retaikAddToShopCarBean.getIvShopCar(),
                    retaikAddToShopCarBean.getRootView());
            goodsCartAnim.startAnim(retaikAddToShopCarBean.getListBean().getSv_p_images());

            goodsCartAnim.OnOkListener(view1 -> retaikAddToShopCarBean.getActionListener3().action1(-1));
        });
    }

    /**
     * 横屏售卖时的自定义规格属性Dialog
     */
    private static void moreSpecsDialogLand(RetaikAddToShopCarBean retaikAddToShopCarBean, double sv_mpd_special_price, int sv_mp_type) {
        // The landscape spec dialog receives the special price and promotion type found by
        // addToShopCarLand. On add, the listener gets action1(-1) directly, with no animation.
        TableRetailSpecDialog retailSpecDialog = new TableRetailSpecDialog(retaikAddToShopCarBean.getBaseFragment().getActivity());
        retailSpecDialog.showSpec(retaikAddToShopCarBean.getListBean(), sv_mpd_special_price, sv_mp_type);
        retailSpecDialog.setAddToCarListener(view -> retaikAddToShopCarBean.getActionListener3().action1(-1));
    }

    /**
     * Handles a landscape add. It first copies every promotion attached to the product into
     * PromotionDB. The scan text then selects a scale label, an exact article-number match or a
     * plain tap. On the found-product path, action3("") is sent last.
     */
    public static void addToShopCarLand(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        // When no product bean was supplied, promotionList is set to null and the promotion loop
        // is skipped. Otherwise the product's mp_list is parsed by fastjson into Promotion
        // objects.
        promotionList = retaikAddToShopCarBean.getListBean() == null ? null : JSONArray.parseArray(retaikAddToShopCarBean.getListBean().getMp_list(), com.torvito.total.model.entity.Promotion.class);
        List<Promotion> promotions = new ArrayList<>();
        // sv_mpd_special_price keeps the special price of the last type-0 promotion in list order.
        // sv_mp_type keeps the type of the last promotion of any kind. Example: [type 0 at 5.0,
        // type 3] gives a price of 5.0 and a type of 3.
        double sv_mpd_special_price = 0.0;
        int sv_mp_type = 0;
        // Promotions are copied only when Constant.IS_PROMOTION is on. Otherwise a price of 0.0
        // and a type of 0 are passed on to the save and dialog calls.
        if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
            for (com.torvito.total.model.entity.Promotion promotion : promotionList) {
                if (promotion.getSv_mp_type() == 0) { //特价
                    sv_mpd_special_price = promotion.getSv_mpd_special_price();
                }
                sv_mp_type = promotion.getSv_mp_type();
                // A single stored record with this sv_mp_id is updated. No match, and also two or
                // more matches, lead to the else branch, which inserts a new record.
                List<PromotionDB> promotionDBs = LitePal.where("sv_mp_id = ?", String.valueOf(promotion.getSv_mp_id())).find(PromotionDB.class);
                if (promotionDBs.size() == 1) {
                    PromotionDB promotionDB = promotionDBs.get(0);
                    String ids = promotionDB.getProduct_ids();
                    // product_ids is a comma-separated list. This product's id is appended only
                    // when it is not already one of the entries. Example: "12,34" plus 56 →
                    // "12,34,56".
                    if (!Arrays.asList(ids.split(",")).contains(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()))) {
                        ids = ids + "," + retaikAddToShopCarBean.getListBean().getProduct_id();
                        promotionDB.setProduct_ids(ids);
                    }
                    // Each child config list is read back through its getter and set again on the
                    // record before save(). The update therefore goes out with those lists
                    // attached, alongside the new product_ids.
                    promotionDB.setFullpromConfigDBList(promotionDB.getFullpromConfigDBList(Integer.MAX_VALUE));
                    promotionDB.setFullGiveConfigDBList(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE));
                    promotionDB.setSpecialConfigDBList(promotionDB.getSpecialConfigDBList());
                    promotionDB.setSvmpDiscountDonfigList(promotionDB.getSvmpDiscountDonfigList(Integer.MAX_VALUE));
                    promotionDB.setExtrConfigDBList(promotionDB.getExtrConfigDBList());
                    promotionDB.setIncreaseConfigDBList(promotionDB.getIncreaseConfigDBList(Integer.MAX_VALUE));
                    // Time lists are set back onto each special config loaded above, in the same
                    // way as the record's own lists.
                    for (SpecialConfigDB specialConfigDB : promotionDB.getSpecialConfigDBList()) {
                        specialConfigDB.setTimelist(specialConfigDB.getTimelist());
                    }
                    promotionDB.save();
                } else {
                    // A new record copies the scalar promotion fields from the parsed entry. Its
                    // product_ids starts with only this product's id.
                    PromotionDB promotionDB = new PromotionDB();
                    promotionDB.setSv_mp_id(promotion.getSv_mp_id());
                    promotionDB.setSv_mp_name(promotion.getSv_mp_name());
                    promotionDB.setProduct_ids(String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()));
                    promotionDB.setSv_mp_type(promotion.getSv_mp_type());
                    promotionDB.setSv_mp_user(promotion.getSv_mp_user());
                    promotionDB.setSv_mp_point(promotion.getSv_mp_point());
                    promotionDB.setSv_mp_discount_value(promotion.getSv_mp_discount_value());
                    promotionDB.setSv_mp_fullgive_type(promotion.getSv_mp_fullgive_type());
                    promotionDB.setSv_mp_special_condition(promotion.getSv_mp_special_condition());
                    promotionDB.setSv_mp_special_dict(promotion.getSv_mp_special_dict());
                    promotionDB.setSv_mp_special_money(promotion.getSv_mp_special_money());
                    promotionDB.setSv_mp_special_type(promotion.getSv_mp_special_type());
                    promotionDB.setSv_mp_mode(promotion.getSv_mp_mode());
                    // Each child config list is converted only when it is present and non-empty.
                    // An absent or empty list leaves the record's list unset.
                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                        List<FullpromConfigDB> fullpromConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpFullpromConfigBean svMpFullpromConfigBean :
                                promotion.getSv_mp_fullprom_config()) {
                            FullpromConfigDB fullpromConfigDB = new FullpromConfigDB();
                            fullpromConfigDB.setFmoney(svMpFullpromConfigBean.getFmoney());
                            fullpromConfigDB.setFtype(svMpFullpromConfigBean.getFtype());
                            fullpromConfigDB.setFvalue(svMpFullpromConfigBean.getFvalue());
                            fullpromConfigDBs.add(fullpromConfigDB);
                        }
                        promotionDB.setFullpromConfigDBList(fullpromConfigDBs);
                    }
                    if (promotion.getSv_mp_fullgive_config() != null && promotion.getSv_mp_fullgive_config().size() > 0) {
                        List<FullGiveConfigDB> fullGiveConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpFullgiveConfigbean svMpFullgiveConfigbean :
                                promotion.getSv_mp_fullgive_config()) {
                            FullGiveConfigDB fullGiveConfigDB = new FullGiveConfigDB();
                            fullGiveConfigDB.setAppoint(svMpFullgiveConfigbean.isAppoint());
                            fullGiveConfigDB.setBuycount(svMpFullgiveConfigbean.getBuycount());
                            fullGiveConfigDB.setGivecount(svMpFullgiveConfigbean.getGivecount());
                            fullGiveConfigDB.setLadder(svMpFullgiveConfigbean.isLadder());
                            fullGiveConfigDBs.add(fullGiveConfigDB);
                        }
                        promotionDB.setFullGiveConfigDBList(fullGiveConfigDBs);
                    }
                    if (promotion.getSv_mp_special_timeconfig() != null && promotion.getSv_mp_special_timeconfig().size() > 0) {
                        List<SpecialConfigDB> specialConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpSpecialTimeconfigBean svMpSpecialTimeconfigBean :
                                promotion.getSv_mp_special_timeconfig()) {
                            SpecialConfigDB specialConfigDB = new SpecialConfigDB();
                            specialConfigDB.setWeeks(svMpSpecialTimeconfigBean.getWeeks());
                            // Time slots sit inside each special config. A config without slots is
                            // still added, with its time list left unset.
                            if (svMpSpecialTimeconfigBean.getTimelist() != null && svMpSpecialTimeconfigBean.getTimelist().size() > 0) {
                                List<TimeListDB> timeListDBS = new ArrayList<>();
                                for (com.torvito.total.model.entity.Promotion.SvMpSpecialTimeconfigBean.TimelistBean timelistBean :
                                        svMpSpecialTimeconfigBean.getTimelist()) {
                                    TimeListDB timeListDB = new TimeListDB();
                                    timeListDB.setStartTime(timelistBean.getStartTime());
                                    timeListDB.setEndTime(timelistBean.getEndTime());
                                    timeListDBS.add(timeListDB);
                                }
                                specialConfigDB.setTimelist(timeListDBS);
                            }
                            specialConfigDBs.add(specialConfigDB);
                        }
                        promotionDB.setSpecialConfigDBList(specialConfigDBs);
                    }
                    if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 0) {
                        List<DiscountConfigDB> discountConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpDiscountConfig svMpDiscountConfig :
                                promotion.getSv_mp_discount_config()) {
                            DiscountConfigDB discountConfigDB = new DiscountConfigDB();
                            // The discount condition and the discount arrive as text and are
                            // parsed to double here. A non-numeric value throws
                            // NumberFormatException out of this method before the record is saved.
                            discountConfigDB.setCondition(Double.parseDouble(svMpDiscountConfig.getCondition()));
                            discountConfigDB.setDiscount(Double.parseDouble(svMpDiscountConfig.getDiscount()));
                            discountConfigDBs.add(discountConfigDB);
                        }
                        promotionDB.setSvmpDiscountDonfigList(discountConfigDBs);
                    }
                    if (promotion.getSv_mp_extr_config() != null && promotion.getSv_mp_extr_config().size() > 0) {
                        List<ExtrConfigDB> extrConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpExtrConfigBean svMpExtrConfigBean :
                                promotion.getSv_mp_extr_config()) {
                            ExtrConfigDB extrConfigDB = new ExtrConfigDB();
                            extrConfigDB.setBuycount(svMpExtrConfigBean.getBuycount());
                            extrConfigDB.setDiscount(svMpExtrConfigBean.getDiscount());
                            extrConfigDBs.add(extrConfigDB);
                        }
                        promotionDB.setExtrConfigDBList(extrConfigDBs);
                    }
                    if (promotion.getSv_mp_increase_config() != null && promotion.getSv_mp_increase_config().size() > 0) {
                        List<IncreaseConfigDB> increaseConfigDBs = new ArrayList<>();
                        for (com.torvito.total.model.entity.Promotion.SvMpIncreaseConfigBean svMpIncreaseConfigBean :
                                promotion.getSv_mp_increase_config()) {
                            IncreaseConfigDB increaseConfigDB = new IncreaseConfigDB();
                            increaseConfigDB.setAmoney(svMpIncreaseConfigBean.getAmoney());
                            increaseConfigDB.setAppoint(svMpIncreaseConfigBean.isAppoint());
                            increaseConfigDB.setFmoney(svMpIncreaseConfigBean.getFmoney());
                            increaseConfigDBs.add(increaseConfigDB);
                        }
                        promotionDB.setIncreaseConfigDBList(increaseConfigDBs);
                    }
                    promotionDB.save();
                }
            }
        }
        // With no product and no add flag, only the not-found toast appears. Nothing is written
        // and no listener is called.
        if (retaikAddToShopCarBean.getListBean() == null && !retaikAddToShopCarBean.isAddToCar()) {
            ToastUtils.show("没有找到相关商品");
        } else {
            // This is the same scale-label test as in addToShopCar: a length of 13, with
            // characters at indexes 2 to 6 equal to the article number.
            if (!TextUtils.isEmpty(retaikAddToShopCarBean.getSaomaContent())
                    && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getSv_p_artno())
                    && retaikAddToShopCarBean.getSaomaContent().length() == 13 && retaikAddToShopCarBean.getSaomaContent().substring(2, 7).equals(retaikAddToShopCarBean.getListBean().getSv_p_artno())) { //判断是不是秤码
                String amountNum = retaikAddToShopCarBean.getSaomaContent().substring(7, retaikAddToShopCarBean.getSaomaContent().length() - 1);
                double amount = CalculateUtil.divide(Double.parseDouble(amountNum), 100); //根据秤码获取金额
                if (retaikAddToShopCarBean.getListBean().getSv_p_unitprice() > 0) {
                    double weight = CalculateUtil.divide5(amount, retaikAddToShopCarBean.getListBean().getSv_p_unitprice()); //根据单价计算出重量
                    // A landscape scale scan always inserts a new row through
                    // landSaveRetailWithWeight, without merging or any stock check, and then sends
                    // action1(0). A non-positive unit price skips both the insert and the
                    // callback.
                    landSaveRetailWithWeight(retaikAddToShopCarBean, weight, promotions, sv_mpd_special_price);
                    retaikAddToShopCarBean.getActionListener3().action1(0);
                }
            } else if (!TextUtils.isEmpty(retaikAddToShopCarBean.getSaomaContent())
                    && retaikAddToShopCarBean.getSaomaContent().equals(retaikAddToShopCarBean.getListBean().getSv_p_artno())) {
                if (retaikAddToShopCarBean.getListBean().getSv_pricing_method() == 1) { //按重量计价
                    TableRetailWeightDialog tableRetailWeightDialog = new TableRetailWeightDialog(retaikAddToShopCarBean.getBaseFragment().getActivity());

                    // The row for the weight dialog is built in memory only. It goes to showWeight
                    // together with the bean's weight handler, and action2(null) is sent right
                    // after the dialog opens.
                    RetailCartDB retailCartDB1 = new RetailCartDB();

                    retailCartDB1.setChange_price_type(1);

                    retailCartDB1.setSv_mpd_special_price(sv_mpd_special_price);
                    retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                    retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());
                    retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                    retailCartDB1.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                    retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                    retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                    retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                    retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                    retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                    retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());

                    retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
                    // The promotion type and special price found above are stored on the row, so
                    // the weight dialog receives them with the product's prices.
                    retailCartDB1.setSv_mp_type(sv_mp_type);

                    retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                    retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                    retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                    retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                    retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());

                    retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());
                    retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());

                    retailCartDB1.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());

                    retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                    retailCartDB1.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());
                    tableRetailWeightDialog.showWeight(retailCartDB1, retaikAddToShopCarBean.getWeightHandleLintener(), true);
                    retaikAddToShopCarBean.getActionListener3().action2(null);
                } else {
                    landSaveRetail(retaikAddToShopCarBean, promotions, sv_mpd_special_price, sv_mp_type);
                    retaikAddToShopCarBean.getActionListener3().action1(0);
                }
            } else {
                // This handles a tap, or a scan that matched nothing above. Multi-unit is checked
                // first, then specs, then weighing, then direct add, the same order as on the
                // portrait path.
                if (retaikAddToShopCarBean.getListBean().isSv_is_multiunit()) {
                    multiunitLandDialog(retaikAddToShopCarBean, sv_mpd_special_price, sv_mp_type);
                } else if (retaikAddToShopCarBean.getListBean().isSv_is_newspec()) {
                    moreSpecsDialogLand(retaikAddToShopCarBean, sv_mpd_special_price, sv_mp_type);
                } else if (retaikAddToShopCarBean.getListBean().getSv_pricing_method() == 1) { //按重量计价
                    // This builds the same in-memory row as the article-number branch above. It is
                    // passed to the weight dialog, followed by action2(null).
                    TableRetailWeightDialog tableRetailWeightDialog = new TableRetailWeightDialog(retaikAddToShopCarBean.getBaseFragment().getActivity());

                    RetailCartDB retailCartDB1 = new RetailCartDB();

                    retailCartDB1.setChange_price_type(1);

                    retailCartDB1.setSv_mpd_special_price(sv_mpd_special_price);
                    retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                    retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());
                    retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

                    retailCartDB1.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
                    retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                    retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                    retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                    retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                    retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                    retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                    retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());

                    retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
                    retailCartDB1.setSv_mp_type(sv_mp_type);

                    retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                    retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                    retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                    retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                    retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());

                    retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());
                    retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());

                    retailCartDB1.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());

                    retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                    retailCartDB1.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());
                    tableRetailWeightDialog.showWeight(retailCartDB1, retaikAddToShopCarBean.getWeightHandleLintener(), true);
                    retaikAddToShopCarBean.getActionListener3().action2(null);
                } else {
                    landSaveRetail(retaikAddToShopCarBean, promotions, sv_mpd_special_price, sv_mp_type);
                    retaikAddToShopCarBean.getActionListener3().action1(0);
                }
            }
            // Sent at the end of every branch on the found-product path, after any dialog has
            // opened or any save has run.
            retaikAddToShopCarBean.getActionListener3().action3("");
        }
    }

    /**
     * 将挂单商品添加到购物车
     */
    public static void pendingAddToShopCardLand(List<GuaDanDetail.ValuesBean.PrlistBean> list) {
        // Restores a held order. Each item repeats the promotion copying of addToShopCarLand using
        // its own mp_list, then inserts a new cart row. Existing rows are not merged and stock is
        // not checked.
        for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : list) {
            // The special price and promotion type are reset for each item, so one item's
            // promotions do not carry over to the next.
            double sv_mpd_special_price = 0.0;
            promotionList = JSONArray.parseArray(prlistBean.getMp_list(), com.torvito.total.model.entity.Promotion.class);
            List<Promotion> promotions = new ArrayList<>();
            int sv_mp_type = 0;
            if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                for (com.torvito.total.model.entity.Promotion promotion : promotionList) {
                    if (promotion.getSv_mp_type() == 0) { //特价
                        sv_mpd_special_price = promotion.getSv_mpd_special_price();
                    }
                    sv_mp_type = promotion.getSv_mp_type();
                    // Promotion records are matched by sv_mp_id. An item whose promotion is
                    // already stored only adds its product id to product_ids when the id is not
                    // already listed.
                    List<PromotionDB> promotionDBs = LitePal.where("sv_mp_id = ?", String.valueOf(promotion.getSv_mp_id())).find(PromotionDB.class);
                    if (promotionDBs.size() == 1) {
                        PromotionDB promotionDB = promotionDBs.get(0);
                        String ids = promotionDB.getProduct_ids();
                        if (!Arrays.asList(ids.split(",")).contains(String.valueOf(prlistBean.getProduct_id()))) {
                            ids = ids + "," + prlistBean.getProduct_id();
                            promotionDB.setProduct_ids(ids);
                        }
                        promotionDB.setFullpromConfigDBList(promotionDB.getFullpromConfigDBList(Integer.MAX_VALUE));
                        promotionDB.setFullGiveConfigDBList(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE));
                        promotionDB.setSpecialConfigDBList(promotionDB.getSpecialConfigDBList());
                        promotionDB.setSvmpDiscountDonfigList(promotionDB.getSvmpDiscountDonfigList(Integer.MAX_VALUE));
                        promotionDB.setExtrConfigDBList(promotionDB.getExtrConfigDBList());
                        promotionDB.setIncreaseConfigDBList(promotionDB.getIncreaseConfigDBList(Integer.MAX_VALUE));
                        for (SpecialConfigDB specialConfigDB : promotionDB.getSpecialConfigDBList()) {
                            specialConfigDB.setTimelist(specialConfigDB.getTimelist());
                        }
                        promotionDB.save();
                    } else {
                        PromotionDB promotionDB = new PromotionDB();
                        promotionDB.setSv_mp_id(promotion.getSv_mp_id());
                        promotionDB.setSv_mp_name(promotion.getSv_mp_name());
                        promotionDB.setProduct_ids(String.valueOf(prlistBean.getProduct_id()));
                        promotionDB.setSv_mp_type(promotion.getSv_mp_type());
                        promotionDB.setSv_mp_user(promotion.getSv_mp_user());
                        promotionDB.setSv_mp_point(promotion.getSv_mp_point());
                        promotionDB.setSv_mp_discount_value(promotion.getSv_mp_discount_value());
                        promotionDB.setSv_mp_fullgive_type(promotion.getSv_mp_fullgive_type());
                        promotionDB.setSv_mp_special_condition(promotion.getSv_mp_special_condition());
                        promotionDB.setSv_mp_special_dict(promotion.getSv_mp_special_dict());
                        promotionDB.setSv_mp_special_money(promotion.getSv_mp_special_money());
                        promotionDB.setSv_mp_special_type(promotion.getSv_mp_special_type());
                        promotionDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                            List<FullpromConfigDB> fullpromConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpFullpromConfigBean svMpFullpromConfigBean :
                                    promotion.getSv_mp_fullprom_config()) {
                                FullpromConfigDB fullpromConfigDB = new FullpromConfigDB();
                                fullpromConfigDB.setFmoney(svMpFullpromConfigBean.getFmoney());
                                fullpromConfigDB.setFtype(svMpFullpromConfigBean.getFtype());
                                fullpromConfigDB.setFvalue(svMpFullpromConfigBean.getFvalue());
                                fullpromConfigDBs.add(fullpromConfigDB);
                            }
                            promotionDB.setFullpromConfigDBList(fullpromConfigDBs);
                        }
                        if (promotion.getSv_mp_fullgive_config() != null && promotion.getSv_mp_fullgive_config().size() > 0) {
                            List<FullGiveConfigDB> fullGiveConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpFullgiveConfigbean svMpFullgiveConfigbean :
                                    promotion.getSv_mp_fullgive_config()) {
                                FullGiveConfigDB fullGiveConfigDB = new FullGiveConfigDB();
                                fullGiveConfigDB.setAppoint(svMpFullgiveConfigbean.isAppoint());
                                fullGiveConfigDB.setBuycount(svMpFullgiveConfigbean.getBuycount());
                                fullGiveConfigDB.setGivecount(svMpFullgiveConfigbean.getGivecount());
                                fullGiveConfigDB.setLadder(svMpFullgiveConfigbean.isLadder());
                                fullGiveConfigDBs.add(fullGiveConfigDB);
                            }
                            promotionDB.setFullGiveConfigDBList(fullGiveConfigDBs);
                        }
                        if (promotion.getSv_mp_special_timeconfig() != null && promotion.getSv_mp_special_timeconfig().size() > 0) {
                            List<SpecialConfigDB> specialConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpSpecialTimeconfigBean svMpSpecialTimeconfigBean :
                                    promotion.getSv_mp_special_timeconfig()) {
                                SpecialConfigDB specialConfigDB = new SpecialConfigDB();
                                specialConfigDB.setWeeks(svMpSpecialTimeconfigBean.getWeeks());
                                if (svMpSpecialTimeconfigBean.getTimelist() != null && svMpSpecialTimeconfigBean.getTimelist().size() > 0) {
                                    List<TimeListDB> timeListDBS = new ArrayList<>();
                                    for (com.torvito.total.model.entity.Promotion.SvMpSpecialTimeconfigBean.TimelistBean timelistBean :
                                            svMpSpecialTimeconfigBean.getTimelist()) {
                                        TimeListDB timeListDB = new TimeListDB();
                                        timeListDB.setStartTime(timelistBean.getStartTime());
                                        timeListDB.setEndTime(timelistBean.getEndTime());
                                        timeListDBS.add(timeListDB);
                                    }
                                    specialConfigDB.setTimelist(timeListDBS);
                                }
                                specialConfigDBs.add(specialConfigDB);
                            }
                            promotionDB.setSpecialConfigDBList(specialConfigDBs);
                        }
                        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 0) {
                            List<DiscountConfigDB> discountConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpDiscountConfig svMpDiscountConfig :
                                    promotion.getSv_mp_discount_config()) {
                                DiscountConfigDB discountConfigDB = new DiscountConfigDB();
                                discountConfigDB.setCondition(Double.parseDouble(svMpDiscountConfig.getCondition()));
                                discountConfigDB.setDiscount(Double.parseDouble(svMpDiscountConfig.getDiscount()));
                                discountConfigDBs.add(discountConfigDB);
                            }
                            promotionDB.setSvmpDiscountDonfigList(discountConfigDBs);
                        }
                        if (promotion.getSv_mp_extr_config() != null && promotion.getSv_mp_extr_config().size() > 0) {
                            List<ExtrConfigDB> extrConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpExtrConfigBean svMpExtrConfigBean :
                                    promotion.getSv_mp_extr_config()) {
                                ExtrConfigDB extrConfigDB = new ExtrConfigDB();
                                extrConfigDB.setBuycount(svMpExtrConfigBean.getBuycount());
                                extrConfigDB.setDiscount(svMpExtrConfigBean.getDiscount());
                                extrConfigDBs.add(extrConfigDB);
                            }
                            promotionDB.setExtrConfigDBList(extrConfigDBs);
                        }
                        if (promotion.getSv_mp_increase_config() != null && promotion.getSv_mp_increase_config().size() > 0) {
                            List<IncreaseConfigDB> increaseConfigDBs = new ArrayList<>();
                            for (com.torvito.total.model.entity.Promotion.SvMpIncreaseConfigBean svMpIncreaseConfigBean :
                                    promotion.getSv_mp_increase_config()) {
                                IncreaseConfigDB increaseConfigDB = new IncreaseConfigDB();
                                increaseConfigDB.setAmoney(svMpIncreaseConfigBean.getAmoney());
                                increaseConfigDB.setAppoint(svMpIncreaseConfigBean.isAppoint());
                                increaseConfigDB.setFmoney(svMpIncreaseConfigBean.getFmoney());
                                increaseConfigDBs.add(increaseConfigDB);
                            }
                            promotionDB.setIncreaseConfigDBList(increaseConfigDBs);
                        }
                        promotionDB.save();
                    }
                }
            }
            RetailCartDB retailCartDB = new RetailCartDB();
            retailCartDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));
            retailCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
            retailCartDB.setProduct_id(prlistBean.getProduct_id());
            retailCartDB.setSv_p_name(prlistBean.getProduct_name());
            retailCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
            // The raw mp_list is copied onto the row, as landSaveRetail also does for new rows.
            retailCartDB.setMp_list(prlistBean.getMp_list());
            retailCartDB.setSv_p_images(prlistBean.getSv_p_images());
            // A weighed item restores its stored weight as the quantity. Any other item restores
            // its product count.
            if (prlistBean.getSv_pricing_method() == 1) { //按重量计价
                retailCartDB.setQuantity(prlistBean.getSv_p_weight());
            } else {
                retailCartDB.setQuantity(prlistBean.getProduct_num());
            }
            retailCartDB.setWeight(prlistBean.getSv_pricing_method());
            retailCartDB.setSv_p_specs(prlistBean.getSv_p_specs());
            retailCartDB.setArtNo(prlistBean.getSv_p_artno());
            retailCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
            // A sv_unitprice_type of "0" maps to change_price_type 0. An empty value or any other
            // value maps to 1.
            if (!TextUtils.isEmpty(prlistBean.getSv_unitprice_type()) && prlistBean.getSv_unitprice_type().equals("0")) {
                retailCartDB.setChange_price_type(0);
            } else {
                retailCartDB.setChange_price_type(1);
            }
            retailCartDB.setSv_mp_type(sv_mp_type);
            // The unit price and selected member price come from product_price. The change money
            // and sell price come from product_unitprice, so the two values can differ on a
            // restored row.
            retailCartDB.setSv_p_unitprice(prlistBean.getProduct_price());
            retailCartDB.setSelect_member_price(prlistBean.getProduct_price());
            retailCartDB.setChange_money(prlistBean.getProduct_unitprice());
            retailCartDB.setSv_p_sellprice(prlistBean.getProduct_unitprice());
            retailCartDB.setSv_mpd_special_price(sv_mpd_special_price);

            retailCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
            retailCartDB.setSv_p_memberprice1(prlistBean.getSv_p_memberprice1());
            retailCartDB.setSv_p_memberprice2(prlistBean.getSv_p_memberprice2());
            retailCartDB.setSv_p_memberprice3(prlistBean.getSv_p_memberprice3());
            retailCartDB.setSv_p_memberprice4(prlistBean.getSv_p_memberprice4());
            retailCartDB.setSv_p_memberprice5(prlistBean.getSv_p_memberprice5());

            retailCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
            retailCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
            retailCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
            retailCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
            retailCartDB.setSv_product_integral(prlistBean.getSv_product_integral());
            retailCartDB.setProductType(prlistBean.getProduct_type());
            retailCartDB.setProducttype_id(prlistBean.getProducttype_id());
            // The row is saved for every item, including items whose quantity is 0.
            retailCartDB.save();
        }
    }

    /**
     * Opens the landscape multi-unit dialog. show() takes the type before the price, the reverse
     * of this method's parameter order. On item click, the listener receives action1(-1).
     */
    private static void multiunitLandDialog(RetaikAddToShopCarBean retaikAddToShopCarBean, double sv_mpd_special_price, int sv_mp_type) {
        ShowMutiUnitRetailLand showMutiUnitRetail = new ShowMutiUnitRetailLand(retaikAddToShopCarBean.getBaseFragment().getActivity());
        showMutiUnitRetail.show(retaikAddToShopCarBean.getListBean(), sv_mp_type, sv_mpd_special_price);
        showMutiUnitRetail.setOnItemClickListener(view -> retaikAddToShopCarBean.getActionListener3().action1(-1));
    }

    /**
     * Handles a landscape quantity change. Bean type 0 adds num, 1 subtracts it, and any other
     * value sets num directly. A null row does nothing.
     */
    public static void changeShopCarLand(RetailChangeShopCarBean retailChangeShopCarBean) {
        RetailCartDB retailCartDB = retailChangeShopCarBean.getRetailCartDB();
        if (retailCartDB != null) {
            if (retailChangeShopCarBean.getType() == 0) { //加1
                if (retailCartDB.getProductType() != 1) {
                    // The guard compares the current quantity with stock before adding. Example:
                    // with stock 5, a quantity of 4 plus 1 gives 5. At a quantity of 5 the add is
                    // blocked unless zero-stock selling is on.
                    if ((retailCartDB.getQuantity() < retailCartDB.getSv_p_storage())) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + retailChangeShopCarBean.getNum());
                    } else {
                        if (Constant.ISENABLEZERO) {
                            retailCartDB.setQuantity(retailCartDB.getQuantity() + retailChangeShopCarBean.getNum());
                        } else {
                            ToastUtils.show("库存不足，无法继续增加商品");
                        }
                    }

                } else {
                    //数量已达库存时拆包
                    if ((retailCartDB.getQuantity() < retailCartDB.getSv_p_storage())) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + retailChangeShopCarBean.getNum());
                    } else {
                        if (Constant.ISENABLEZERO) {
                            retailCartDB.setQuantity(retailCartDB.getQuantity() + retailChangeShopCarBean.getNum());
                        } else {
                            // A type-1 row at stock, with split-open on, is passed to action4 with
                            // 0 and the split toast is shown. The quantity is not raised here.
                            if (Constant.ISENABLESPLITOPEN) {
                                retailChangeShopCarBean.getActionListener4().action4(retailCartDB, 0);
                                ToastUtils.show("库存不足，正在拆箱");
                            } else {
                                ToastUtils.show("库存不足，无法继续增加商品");
                            }
                        }
                    }
                }
            } else if (retailChangeShopCarBean.getType() == 1) { //减1
                // A weighed row is not reduced step by step. Its quantity drops straight to 0 and
                // the sell price returns to the unit price.
                if (retailCartDB.isWeight() == 1) { //按重量计价
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                    retailCartDB.setQuantity(0);
                } else {
                    // When the last unit is removed, the sell price is reset to the unit price
                    // before the decrement. Example: quantity 1 with num 1 gives 0 and a reset
                    // price. Quantity 3 gives 2 and keeps the sell price.
                    if (retailCartDB.getQuantity() == 1) {
                        retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                    }
                    retailCartDB.setQuantity(retailCartDB.getQuantity() - retailChangeShopCarBean.getNum());
                }

            } else {     //直接输入数量
                // Entering 0 resets the sell price to the unit price, as in the decrement branch.
                if (retailChangeShopCarBean.getNum() == 0)
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                if (retailCartDB.getProductType() != 1) {
                    if (retailChangeShopCarBean.getNum() > retailCartDB.getSv_p_storage()) {
                        if (Constant.ISENABLEZERO) {
                            retailCartDB.setQuantity(retailChangeShopCarBean.getNum());
                        } else {
                            ToastUtils.show("库存不足，无法继续增加商品");
                        }
                    } else {
                        retailCartDB.setQuantity(retailChangeShopCarBean.getNum());
                    }
                } else {
                    if (retailChangeShopCarBean.getNum() > retailCartDB.getSv_p_storage()) {
                        if (!Constant.ISENABLEZERO) {
                            if (Constant.ISENABLESPLITOPEN) {
                                // action4 receives the shortfall as an int. Example: num 7 with
                                // stock 5 passes 2. Num 6.5 with stock 5 gives 1.5, which the cast
                                // truncates to 1.
                                retailChangeShopCarBean.getActionListener4().action4(retailCartDB, (int) CalculateUtil.sub(retailChangeShopCarBean.getNum(), retailCartDB.getSv_p_storage()));
                                ToastUtils.show("库存不足，正在拆箱");
                            } else {
                                ToastUtils.show("库存不足，无法继续增加商品");
                            }
                        } else {
                            retailCartDB.setQuantity(retailChangeShopCarBean.getNum());
                        }
                    } else {
                        retailCartDB.setQuantity(retailChangeShopCarBean.getNum());
                    }

                }
            }
            // The save and action1(0) run after every branch for a non-null row, including
            // branches that only showed a stock toast.
            retailCartDB.save();
            retailChangeShopCarBean.getActionListener4().action1(0);
        }
    }

    /**
     * Handles a landscape multi-price entry. An out-of-stock product is stopped before the dialog
     * opens unless zero-stock selling is on. The dialog's OK returns the chosen unit price, the
     * quantity and the price name.
     */
    public static void moreClickLand(RetaikAddToShopCarBean retaikAddToShopCarBean) {
        if (retaikAddToShopCarBean.getListBean().getSv_p_storage() <= 0 && !Constant.ISENABLEZERO) {
            ToastUtils.show("库存不足");
            return;
        }
        TableMorePriceDialog tableMorePriceDialog = new TableMorePriceDialog(retaikAddToShopCarBean.getBaseFragment().getActivity());
        tableMorePriceDialog.show(retaikAddToShopCarBean.getListBean());
        tableMorePriceDialog.setOkClickListener((view, unitPrice, num, priceName) -> {
            // For a weighed product, the chosen price goes onto an in-memory row that the weight
            // dialog receives. The product type and type id are set on that same object after
            // showWeight is called.
            if (retaikAddToShopCarBean.getListBean().getSv_pricing_method() == 1) { //按重量计价
                TableRetailWeightDialog tableRetailWeightDialog = new TableRetailWeightDialog(retaikAddToShopCarBean.getBaseFragment().getActivity());

                RetailCartDB retailCartDB = new RetailCartDB();

                retailCartDB.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                retailCartDB.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());
                retailCartDB.setSv_p_unitprice(unitPrice);
                retailCartDB.setChange_money(unitPrice);

                retailCartDB.setSelect_member_price(unitPrice);
                retailCartDB.setSv_p_sellprice(unitPrice);
                retailCartDB.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                retailCartDB.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                retailCartDB.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                retailCartDB.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                retailCartDB.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                retailCartDB.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                retailCartDB.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());

                retailCartDB.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());

                retailCartDB.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                retailCartDB.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                retailCartDB.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                retailCartDB.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                retailCartDB.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());

                retailCartDB.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());
                retailCartDB.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());

                retailCartDB.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());
                tableRetailWeightDialog.showWeight(retailCartDB, retaikAddToShopCarBean.getWeightHandleLintener(), true);
                retailCartDB.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                retailCartDB.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());
                retaikAddToShopCarBean.getActionListener3().action2(null);
            } else { //按件计价
                // For a count-priced product, the first row with this product id is updated when
                // one exists. Otherwise a new row is built.
                RetailCartDB retailCartDB = LitePal.where("product_id = ? ", String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id())).findFirst(RetailCartDB.class);
                if (retailCartDB != null) {
                    // The dialog quantity replaces the stored quantity. Example: a row at 2 with
                    // num 4 ends at 4.
                    retailCartDB.setQuantity(num);
                    retailCartDB.setSv_p_unitprice(unitPrice);
                    retailCartDB.setChange_money(unitPrice);
                    retailCartDB.setSv_p_sellprice(unitPrice);
                    if (priceName.contains("批发") || priceName.contains("会员")) {
                        retailCartDB.setChange_price_type(0);
                    } else {
                        retailCartDB.setChange_price_type(1);
                    }
                    retailCartDB.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                    // This is the exact-stock split trigger used on the other paths. Unlike
                    // portrait mode, no action3 notice is sent before the presenter call.
                    if (retailCartDB.getQuantity() == retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO && retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                        if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfos = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfos.size() == 1) {
                                retaikAddToShopCarBean.getBaseFragment().showLoading("正在拆包中...");
                                retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(),
                                        String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfos.get(0).getProduct_list_id()), 0);

                            }
                        }
                    }
                    // A quantity above stock is reduced in memory and a toast is shown, but this
                    // path neither saves nor calls action1(0). Only the within-stock branch saves
                    // and notifies.
                    if (retailCartDB.getQuantity() > retaikAddToShopCarBean.getListBean().getSv_p_storage() && !Constant.ISENABLEZERO) {
                        retailCartDB.setQuantity(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                        ToastUtils.show("库存不足，无法新增商品");
                    } else {
                        retailCartDB.save();
                        retaikAddToShopCarBean.getActionListener3().action1(0);
                    }
                }// 购物车没有该商品时新建
                else {
                    RetailCartDB retailCartDB1 = new RetailCartDB();
                    // Wholesale names give select_price_type 2 and member names give 1. Either
                    // word sets change_price_type to 0, and any other name sets it to 1.
                    if (priceName.contains("批发")) {
                        retailCartDB1.setSelect_price_type(2);
                    } else if (priceName.contains("会员")) {
                        retailCartDB1.setSelect_price_type(1);
                    }
                    if (priceName.contains("批发") || priceName.contains("会员")) {
                        retailCartDB1.setChange_price_type(0);
                    } else {
                        retailCartDB1.setChange_price_type(1);
                    }
                    retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
                    retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
                    retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());

                    retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                    retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());
                    // A type-1 product with exactly one package stores that package's
                    // product_list_id as parentId, for later split requests.
                    if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                        List<PackageInfo> packageInfos = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfos.size() == 1) {
                            retailCartDB1.setParentId(String.valueOf(packageInfos.get(0).getProduct_list_id()));
                        }

                    }
                    if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                        List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList.size() > 0) {
                            StringBuilder contentProduct = new StringBuilder();
                            for (int i = 0; i < packageInfoList.size(); i++) {
                                if (i == packageInfoList.size() - 1) {
                                    contentProduct.append(packageInfoList.get(i).getSv_p_name());
                                } else {
                                    contentProduct.append(packageInfoList.get(i).getSv_p_name()).append(",");
                                }
                            }
                            retailCartDB1.setContentProduct(contentProduct.toString());

                        }
                    }
                    retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
                    retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
                    retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
                    retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
                    retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
                    retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());
                    retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
                    retailCartDB1.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());
                    retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
                    retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
                    retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                    retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
                    retailCartDB1.setQuantity(num);
                    retailCartDB1.setSv_p_unitprice(unitPrice);
                    retailCartDB1.setChange_money(unitPrice);

                    retailCartDB1.setSv_p_sellprice(unitPrice);
                    retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
                    // Specs of "red,XL" give colour red and size XL. Empty specs store the barcode
                    // as the colour and a blank size. Specs without a comma set neither field.
                    if (TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getSv_p_specs())) {
                        retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                        retailCartDB1.setSv_p_specs_size("");
                    } else {
                        if (retaikAddToShopCarBean.getListBean().getSv_p_specs().contains(",")) {
                            retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[0]);
                            retailCartDB1.setSv_p_specs_size(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[1]);
                        }
                    }

                    retailCartDB1.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());

                    retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());
                    retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());

                    retailCartDB1.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());
                    // This uses the same save rule as the other add paths. action1(0) is sent
                    // afterwards whether or not the row was saved.
                    if (retaikAddToShopCarBean.getListBean().getSv_p_storage() > 0) {
                        retailCartDB1.save();
                    } else {
                        if (Constant.ISENABLEZERO) {
                            retailCartDB1.save();
                        } else {
                            if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                                if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                                    List<PackageInfo> packageInfos = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                    }.getType());
                                    if (packageInfos.size() == 1) {
                                        retaikAddToShopCarBean.getBaseFragment().showLoading("正在拆包中...");
                                        retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(),
                                                String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfos.get(0).getProduct_list_id()), 0);
                                    }
                                }
                            } else {
                                ToastUtils.show("库存不足，无法新增商品");
                            }
                        }
                    }

                    retaikAddToShopCarBean.getActionListener3().action1(0);
                }
            }
        });
    }

    /**
     * Returns true when the base member price, any of member prices 1 to 5, or any of trade prices
     * 1 to 5 is above zero. Example: all zero except trade price 3 at 2.0 gives true.
     */
    public static boolean isToMorePrice(GlobalProductBeanDB productBean) {
        return (productBean.getSv_p_memberprice() > 0
                || productBean.getSv_p_memberprice1() > 0
                || productBean.getSv_p_memberprice2() > 0
                || productBean.getSv_p_memberprice3() > 0
                || productBean.getSv_p_memberprice4() > 0
                || productBean.getSv_p_memberprice5() > 0
                || productBean.getSv_p_tradeprice1() > 0
                || productBean.getSv_p_tradeprice2() > 0
                || productBean.getSv_p_tradeprice3() > 0
                || productBean.getSv_p_tradeprice4() > 0
                || productBean.getSv_p_tradeprice5() > 0);
    }

    /**
     * Applies the same test to trade prices 1 to 5 only. Member prices are ignored, so a product
     * with only member prices returns false.
     */
    public static boolean isToMorePiPrice(GlobalProductBeanDB productBean) {
        return (
                productBean.getSv_p_tradeprice1() > 0
                        || productBean.getSv_p_tradeprice2() > 0
                        || productBean.getSv_p_tradeprice3() > 0
                        || productBean.getSv_p_tradeprice4() > 0
                        || productBean.getSv_p_tradeprice5() > 0);
    }


    /**
     * 根据重量平板添加
     */
    public static RetailCartDB landSaveRetailWithWeight(RetaikAddToShopCarBean retaikAddToShopCarBean, double weight, List<Promotion> promotionList, double sv_mpd_special_price) {
        // Builds and saves a new row every time. Any existing row for the product is not looked
        // up, and stock is not checked. The saved row is returned to the caller.
        RetailCartDB retailCartDB = new RetailCartDB();
        retailCartDB.setSv_mpd_special_price(sv_mpd_special_price);
        retailCartDB.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
        retailCartDB.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
        retailCartDB.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());
        retailCartDB.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
        retailCartDB.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());
        // A type-1 product with exactly one package records that package's product_list_id as
        // parentId.
        if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
            List<PackageInfo> packageInfos = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
            }.getType());
            if (packageInfos.size() == 1) {
                retailCartDB.setParentId(String.valueOf(packageInfos.get(0).getProduct_list_id()));
            }

        }
        // A type-2 product gets its package names joined with commas into contentProduct. Example:
        // "Tea,Cup".
        if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
            }.getType());
            if (packageInfoList != null && packageInfoList.size() > 0) {
                StringBuilder contentProduct = new StringBuilder();
                for (int i = 0; i < packageInfoList.size(); i++) {
                    if (i == packageInfoList.size() - 1) {
                        contentProduct.append(packageInfoList.get(i).getSv_p_name());
                    } else {
                        contentProduct.append(packageInfoList.get(i).getSv_p_name()).append(",");
                    }
                }
                retailCartDB.setContentProduct(contentProduct.toString());

            }
        }
        retailCartDB.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
        retailCartDB.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());
        retailCartDB.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
        retailCartDB.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
        retailCartDB.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
        // The scale weight becomes the quantity. setWeight(1) overrides the pricing method set
        // earlier, so this row is always flagged as weight-priced.
        retailCartDB.setQuantity(weight);
        retailCartDB.setWeight(1);
        retailCartDB.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
        retailCartDB.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

        retailCartDB.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

        retailCartDB.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
        retailCartDB.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
        retailCartDB.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
        // Specs split on the comma into colour and size. With empty specs, the barcode is used as
        // the colour.
        if (TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getSv_p_specs())) {
            retailCartDB.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
            retailCartDB.setSv_p_specs_size("");
        } else {
            if (retaikAddToShopCarBean.getListBean().getSv_p_specs().contains(",")) {
                retailCartDB.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[0]);
                retailCartDB.setSv_p_specs_size(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[1]);
            }
        }
        retailCartDB.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());

        retailCartDB.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
        retailCartDB.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
        retailCartDB.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
        retailCartDB.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
        retailCartDB.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
        retailCartDB.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());

        retailCartDB.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());
        retailCartDB.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());

        retailCartDB.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());
        retailCartDB.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());
        retailCartDB.save();
        return retailCartDB;
    }

    /**
     * Adds one unit directly in landscape mode. It returns the existing row after an increment or
     * a blocked add. Otherwise it returns the new row, which is returned even when low stock
     * prevented the save.
     */
    public static RetailCartDB landSaveRetail(RetaikAddToShopCarBean retaikAddToShopCarBean, List<Promotion> promotionList, double sv_mpd_special_price, int sv_mp_type) {
        RetailCartDB retailCartDB = LitePal.where("product_id = ?", String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id())).findFirst(RetailCartDB.class);

        // An existing row is incremented only when ConstantKT.ACCUMULATION is on. With it off, the
        // else branch builds a separate new row.
        if (retailCartDB != null && ConstantKT.ACCUMULATION) {
            // The check is made before incrementing. Example: with stock 5, a quantity of 5 would
            // become 6 > 5, so the add is blocked. A quantity of 4 becomes 5 and is saved.
            if ((retailCartDB.getQuantity() + 1) > retaikAddToShopCarBean.getListBean().getSv_p_storage()) {
                if (Constant.ISENABLEZERO) {
                    retailCartDB.setQuantity(retailCartDB.getQuantity() + 1);
                    retailCartDB.save();
                } else {
                    // When the add is blocked, only a type-1 product with split-open on and
                    // exactly one package sends toSplitOpen. The quantity stays as it was.
                    if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                        if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList.size() == 1) {
                                retaikAddToShopCarBean.getBaseFragment().showLoading("正在拆包中...");
                                retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                            }

                        }
                    } else {
                        ToastUtils.show("库存不足，无法新增商品");
                    }
                }
            } else {
                retailCartDB.setQuantity(retailCartDB.getQuantity() + 1);
                retailCartDB.save();
            }

        }//购物车没有该商品时新建
        else {
            // A new row starts at quantity 1, carrying the special price, the promotion type and
            // the raw mp_list for later promotion handling.
            RetailCartDB retailCartDB1 = new RetailCartDB();
            retailCartDB1.setSv_mpd_special_price(sv_mpd_special_price);
            retailCartDB1.setChange_price_type(1);

            retailCartDB1.setCategoryId(retaikAddToShopCarBean.getListBean().getProductcategory_id());
            retailCartDB1.setSubCategoryId(String.valueOf(retaikAddToShopCarBean.getListBean().getProductsubcategory_id()));
            retailCartDB1.setProduct_id(retaikAddToShopCarBean.getListBean().getProduct_id());

            retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
            retailCartDB1.setWeight(retaikAddToShopCarBean.getListBean().getSv_pricing_method());
            if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList.size() == 1) {
                    retailCartDB1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                }

            }
            if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList.size() > 0) {
                    StringBuilder contentProduct = new StringBuilder();
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        if (i == packageInfoList.size() - 1) {
                            contentProduct.append(packageInfoList.get(i).getSv_p_name());
                        } else {
                            contentProduct.append(packageInfoList.get(i).getSv_p_name()).append(",");
                        }
                    }
                    retailCartDB1.setContentProduct(contentProduct.toString());
                }

            }
            retailCartDB1.setMp_list(retaikAddToShopCarBean.getListBean().getMp_list());
            retailCartDB1.setSv_mp_type(sv_mp_type);
            retailCartDB1.setSv_p_name(retaikAddToShopCarBean.getListBean().getSv_p_name());
            retailCartDB1.setSv_p_images(retaikAddToShopCarBean.getListBean().getSv_p_images());
            retailCartDB1.setSv_p_barcode(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
            retailCartDB1.setQuantity(1);
            retailCartDB1.setSv_p_storage(retaikAddToShopCarBean.getListBean().getSv_p_storage());
            retailCartDB1.setSv_p_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
            retailCartDB1.setChange_money(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());

            retailCartDB1.setSelect_member_price(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
            retailCartDB1.setSv_p_sellprice(retaikAddToShopCarBean.getListBean().getSv_p_unitprice());
            retailCartDB1.setSv_p_unit(retaikAddToShopCarBean.getListBean().getSv_p_unit());
            if (TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getSv_p_specs())) {
                retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_barcode());
                retailCartDB1.setSv_p_specs_size("");
            } else {
                if (retaikAddToShopCarBean.getListBean().getSv_p_specs().contains(",")) {
                    retailCartDB1.setSv_p_specs_color(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[0]);
                    retailCartDB1.setSv_p_specs_size(retaikAddToShopCarBean.getListBean().getSv_p_specs().split(",")[1]);
                }
            }
            retailCartDB1.setSv_printer_ip(retaikAddToShopCarBean.getListBean().getSv_printer_ip());

            retailCartDB1.setSv_p_member_unitprice(retaikAddToShopCarBean.getListBean().getSv_p_memberprice());
            retailCartDB1.setSv_p_memberprice1(retaikAddToShopCarBean.getListBean().getSv_p_memberprice1());
            retailCartDB1.setSv_p_memberprice2(retaikAddToShopCarBean.getListBean().getSv_p_memberprice2());
            retailCartDB1.setSv_p_memberprice3(retaikAddToShopCarBean.getListBean().getSv_p_memberprice3());
            retailCartDB1.setSv_p_memberprice4(retaikAddToShopCarBean.getListBean().getSv_p_memberprice4());
            retailCartDB1.setSv_p_memberprice5(retaikAddToShopCarBean.getListBean().getSv_p_memberprice5());

            retailCartDB1.setSv_p_mindiscount(retaikAddToShopCarBean.getListBean().getSv_p_mindiscount());
            retailCartDB1.setSv_p_minunitprice(retaikAddToShopCarBean.getListBean().getSv_p_minunitprice());

            retailCartDB1.setSv_product_integral(retaikAddToShopCarBean.getListBean().getSv_product_integral());
            retailCartDB1.setSv_p_specs(retaikAddToShopCarBean.getListBean().getSv_p_specs());
            retailCartDB1.setProductType(retaikAddToShopCarBean.getListBean().getSv_product_type());
            retailCartDB1.setProducttype_id(retaikAddToShopCarBean.getListBean().getProducttype_id());

            // The row is saved when stock is positive or zero-stock selling is on. Otherwise a
            // one-package type-1 product sends a split request, or any other product gets the
            // toast.
            if (retaikAddToShopCarBean.getListBean().getSv_p_storage() > 0) {
                retailCartDB1.save();
            } else {
                if (Constant.ISENABLEZERO) {
                    retailCartDB1.save();
                } else {
                    if (retaikAddToShopCarBean.getListBean().getSv_product_type() == 1 && Constant.ISENABLESPLITOPEN) {
                        if (!TextUtils.isEmpty(retaikAddToShopCarBean.getListBean().getCombination_new())) {
                            List<PackageInfo> packageInfoList = new Gson().fromJson(retaikAddToShopCarBean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList.size() == 1) {
                                retaikAddToShopCarBean.getBaseFragment().showLoading("正在拆包中...");
                                retaikAddToShopCarBean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf(retaikAddToShopCarBean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                            }
                        }
                    } else {
                        ToastUtils.show("库存不足，无法新增商品");
                    }
                }
            }

            return retailCartDB1;
        }
        return retailCartDB;
    }

    /**
     * 保存满送赠品到购物车
     */
    public static boolean saveGiveRetail(List<FullGiveBean.DataBean.ListBean> list, PromotionDB promotionDBList) {
        // Adds full-give gifts for one promotion. Gifts with a different sv_mp_id are skipped. A
        // matching gift already in the cart gets the gift count added to its quantity; otherwise a
        // new gift row is created. Ordinary rows that list this promotion are then tagged with it.
        try {
            for (FullGiveBean.DataBean.ListBean giftBean : list) {
                if (giftBean.getSv_mp_id() == promotionDBList.getSv_mp_id()) {
                    // The lookup matches on both product id and this promotion's id. Only rows
                    // already carrying this sv_mp_id can receive the added gift count.
                    RetailCartDB retailCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(giftBean.getSv_product_id()), String.valueOf(promotionDBList.getSv_mp_id())).findFirst(RetailCartDB.class);
                    if (retailCartDB != null) {
                        // Example: an existing gift quantity of 1 plus a gift number of 2 gives 3.
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + giftBean.getSv_mpd_fullgive_gnumber());
                        retailCartDB.save();
                    } else {
                        RetailCartDB retailCartDB1 = new RetailCartDB();
                        retailCartDB1.setCategoryId(String.valueOf(giftBean.getSv_category_id()));
                        retailCartDB1.setProduct_id(giftBean.getSv_product_id());
                        retailCartDB1.setSv_p_barcode(giftBean.getSv_p_barcode());
                        retailCartDB1.setSv_p_unit(giftBean.getSv_p_unit());
                        retailCartDB1.setSv_p_name(giftBean.getSv_p_name());
                        retailCartDB1.setProductType(giftBean.getSv_product_type());
                        // Only gifts of sv_mpd_type 3 get the gift quantity and zero prices. For
                        // other types, the quantity and prices keep the row's defaults.
                        if (giftBean.getSv_mpd_type() == 3) {
                            retailCartDB1.setQuantity(giftBean.getSv_mpd_fullgive_gnumber());
                            retailCartDB1.setSv_p_unitprice(0);
                            retailCartDB1.setSv_p_sellprice(0);
                            retailCartDB1.setChange_money(0);
                        }
                        retailCartDB1.setIs_promotion(true);
                        // The whole promotion record is stored as JSON in temp_mp_list, together
                        // with its id, user, type and name.
                        retailCartDB1.setTemp_mp_list(JSON.toJSONString(promotionDBList));
                        retailCartDB1.setSv_mp_id(promotionDBList.getSv_mp_id());
                        retailCartDB1.setSv_mp_user(promotionDBList.getSv_mp_user());
                        retailCartDB1.setSv_mp_type(promotionDBList.getSv_mp_type());
                        retailCartDB1.setSv_mp_name(promotionDBList.getSv_mp_name());
                        retailCartDB1.setIs_give(true);
                        retailCartDB1.save();
                    }
                }
            }
            // Ordinary rows are those with a positive quantity and is_give 0. sv_mp_ids is a
            // comma-separated list. Example: "3,7" with promotion 7 tags the row.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0 AND is_give=0").find(RetailCartDB.class);
            for (RetailCartDB retailCartDB : retailCartDBS) {
                if (!TextUtils.isEmpty(retailCartDB.getSv_mp_ids())) {
                    String[] mp_ids = retailCartDB.getSv_mp_ids().split(",");
                    for (String mp_id : mp_ids) {
                        if (String.valueOf(promotionDBList.getSv_mp_id()).equals(mp_id)) {
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setTemp_mp_list(JSON.toJSONString(promotionDBList));
                            retailCartDB.setSv_mp_id(promotionDBList.getSv_mp_id());
                            retailCartDB.setSv_mp_user(promotionDBList.getSv_mp_user());
                            retailCartDB.setSv_mp_type(promotionDBList.getSv_mp_type());
                            retailCartDB.setSv_mp_name(promotionDBList.getSv_mp_name());
                            retailCartDB.save();
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
    }

    /**
     * 保存加价购赠品
     */
    public static boolean saveIncreaseRetail(List<FullGiveBean.DataBean.ListBean> list, PromotionDB promotionDBList) {
        // Adds add-on purchase items for one promotion, creating one row with quantity 1 for each
        // matching gift not yet in the cart. Rows that already exist are left unchanged, so a
        // repeated call adds nothing.
        try {
            for (FullGiveBean.DataBean.ListBean giftBean : list) {
                if (giftBean.getSv_mp_id() == promotionDBList.getSv_mp_id()) {
                    RetailCartDB retailCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(giftBean.getSv_product_id()), String.valueOf(promotionDBList.getSv_mp_id())).findFirst(RetailCartDB.class);
                    if (retailCartDB == null) {
                        RetailCartDB retailCartDB1 = new RetailCartDB();
                        retailCartDB1.setCategoryId(String.valueOf(giftBean.getSv_category_id()));
                        retailCartDB1.setProduct_id(giftBean.getSv_product_id());
                        retailCartDB1.setSv_p_barcode(giftBean.getSv_p_barcode());
                        retailCartDB1.setSv_p_unit(giftBean.getSv_p_unit());
                        retailCartDB1.setSv_p_name(giftBean.getSv_p_name());
                        retailCartDB1.setProductType(giftBean.getSv_product_type());
                        retailCartDB1.setQuantity(1);
                        // For sv_mpd_type 4, the price is the amoney of the first increase config.
                        // Example: a first config amoney of 9.9 gives a unit, sell and change
                        // price of 9.9. An empty config list throws inside the try, so the method
                        // returns false.
                        if (giftBean.getSv_mpd_type() == 4) {
                            retailCartDB1.setSv_p_unitprice(promotionDBList.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                            retailCartDB1.setSv_p_sellprice(promotionDBList.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                            retailCartDB1.setChange_money(promotionDBList.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                        }
                        retailCartDB1.setIs_promotion(true);
                        retailCartDB1.setTemp_mp_list(JSON.toJSONString(promotionDBList));
                        retailCartDB1.setSv_mp_id(promotionDBList.getSv_mp_id());
                        retailCartDB1.setSv_mp_user(promotionDBList.getSv_mp_user());
                        retailCartDB1.setSv_mp_type(promotionDBList.getSv_mp_type());
                        retailCartDB1.setSv_mp_name(promotionDBList.getSv_mp_name());
                        retailCartDB1.setIs_increase(true);
                        retailCartDB1.save();
                    }
                }
            }
            return true;
        } catch (Exception e) {
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
    }

}
