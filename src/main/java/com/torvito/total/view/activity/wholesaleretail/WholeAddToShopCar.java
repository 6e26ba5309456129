/*
 * Writes products into locally stored cart tables through LitePal: addToShopCar and addToShopCar2
 * fill FzWholesaleDB, while the Land methods fill RetailCartDB and record each product's
 * promotions in PromotionDB. The main add methods route by product kind first. Scale labels,
 * multi-unit, new-spec and weighed products take special paths or dialogs; any other product adds
 * one unit to the existing row for its product id. Stock is checked against sv_p_storage unless
 * ISENABLEZERO is set, and with ISENABLESPLITOPEN a type 1 product whose combination lists one
 * package requests toSplitOpen instead. Results reach callers only through the listeners carried
 * by the request beans.
 */
package com.torvito.total.view.activity.wholesaleretail;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DiscountConfigDB;
import com.torvito.total.model.database.ExtrConfigDB;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.FullpromConfigDB;
import com.torvito.total.model.database.FzWholesaleDB;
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
import com.torvito.total.view.widget.ShowMutiUnitRetailLand;
import com.torvito.total.view.widget.TableMorePriceDialog;
import com.torvito.total.view.widget.TableRetailSpecDialog;
import com.torvito.total.view.widget.TableRetailWeightDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.litepal.LitePal;

import static com.torvito.total.constant.Constant.ISENABLESPLITOPEN;
import static com.torvito.total.constant.Constant.ISENABLEZERO;

/**
 * Every method is static and the only shared state is promotionList. Inputs come from a request
 * bean or list, results are written straight into LitePal tables, and the caller is signalled
 * through the bean's listener objects. Several methods create dialogs and animations directly, so,
 * as Android requires for view work, they have to be called from the UI thread.
 */
public class WholeAddToShopCar {


    /**
     * Holds the promotions most recently parsed from a product's mp_list by addToShopCarLand or
     * pendingAddToShopCardLand. Each of those calls replaces it, so it only ever describes the
     * last product handled, and callers running at the same time would overwrite each other's
     * value. addToShopCarLand assigns null here when its bean carries no product.
     */
    private static List<Promotion> promotionList = new ArrayList<>();

    /**
     * Portrait add-to-cart for the FzWholesaleDB table; exactly one route runs per call. A
     * 13-character scale label matching the product's art number adds a weight computed from the
     * label price. Multi-unit, new-spec and weighed products open their dialogs, and any other
     * product adds one unit with stock checks. The scale route (with a positive unit price) and
     * the plain route end with a fly-to-cart animation whose completion calls action1(-1); the
     * dialog routes run that animation only after the dialog confirms.
     */
    public static void addToShopCar(RetaikAddToShopCarBean bean ) {
        // Work proceeds when the bean carries a product or is flagged isAddToCar; with neither,
        // the call returns without any effect or callback. Every branch below reads its product
        // fields from getListBean().
        if ( bean.getListBean() != null|| bean.isAddToCar()) {
            // Scale-label test: the scanned text must be exactly 13 characters and its slice at
            // indexes 2 to 6, substring(2, 7), must equal the product's non-empty art number. With
            // art number 12345, the text 2012345012507 matches because that slice is 12345; a 12-
            // or 14-character scan falls through to the product-kind checks below.
            if (!TextUtils.isEmpty(bean.getSaomaContent())
                    && !TextUtils.isEmpty( bean.getListBean().getSv_p_artno())
                    && bean.getSaomaContent().length() == 13
                    && (bean.getSaomaContent().substring(2, 7).equals(bean.getListBean().getSv_p_artno()))) {
                // The price digits sit between index 7 and the final character, which is dropped:
                // for 2012345012507 the slice is 01250. Double.parseDouble throws
                // NumberFormatException when that slice holds anything it cannot parse, and
                // nothing in this method catches it.
                String pricestr = bean.getSaomaContent().substring(7, bean.getSaomaContent().length() - 1);
                // The slice is read as hundredths, so 01250 parses to 1250.0 and becomes 1250 /
                // 100 = 12.5.
                double price = CalculateUtil.divide(Double.parseDouble(pricestr), 100.0);
                // A weight is derived only from a positive unit price, which also keeps the
                // divisor away from zero. With a zero or negative unit price the scan adds
                // nothing, starts no animation and fires no callback.
                if ( bean.getListBean().getSv_p_unitprice() > 0) {
                    // Weight is label price over unit price: a label price of 12.5 with a unit
                    // price of 25 gives about 0.5, with the rounding that CalculateUtil.divide5
                    // applies.
                    double weightresult = CalculateUtil.divide5(price, bean.getListBean().getSv_p_unitprice());
                    // One row per product id: findFirst returns the stored row or null, so a
                    // second scan of the same product accumulates onto the first row instead of
                    // inserting another.
                    FzWholesaleDB dbWholesale = LitePal.where("product_id = ? ", String.valueOf( bean.getListBean().getProduct_id()))
                            .findFirst(FzWholesaleDB.class);
                    if (dbWholesale != null) {
                        // On a merge only the quantity grows. The stored prices are kept, and this
                        // path compares nothing against stock, so weights keep adding up whatever
                        // sv_p_storage says.
                        dbWholesale.setQuantity(dbWholesale.getQuantity() + weightresult);
                        dbWholesale.save();
                    } else {
                        // A new row starts from the product's unit price for the unit, displayed,
                        // member-selected and sell price; the trade-price block below may then
                        // replace three of those figures.
                        FzWholesaleDB dbWholesale1 = new FzWholesaleDB();
                        dbWholesale1.setQuantity(weightresult);
                        dbWholesale1.setSv_p_name(bean.getListBean().getSv_p_name());
                        dbWholesale1.setProduct_id( bean.getListBean().getProduct_id());
                        dbWholesale1.setSv_p_unitprice(bean.getListBean().getSv_p_unitprice());
                        //订单显示的价格
                        dbWholesale1.setChange_money(bean.getListBean().getSv_p_unitprice());
                        //会员选定的价格
                        dbWholesale1.setSelect_member_price(bean.getListBean().getSv_p_unitprice());
                        dbWholesale1.setSv_p_sellprice(bean.getListBean().getSv_p_unitprice());
                        dbWholesale1.setSv_p_unit(bean.getListBean().getSv_p_unit());
                        dbWholesale1.setSv_p_barcode(bean.getListBean().getSv_p_barcode());
                        dbWholesale1.setCategoryId(bean.getListBean().getProductcategory_id());
                        dbWholesale1.setSubCategoryId(String.valueOf(bean.getListBean().getProductsubcategory_id()));
                        dbWholesale1.setSv_p_images(bean.getListBean().getSv_p_images());
                        dbWholesale1.setSv_p_storage(bean.getListBean().getSv_p_storage());
                        dbWholesale1.setIsWeight( bean.getListBean().getSv_pricing_method());
                        dbWholesale1.setSv_p_member_unitprice(bean.getListBean().getSv_p_memberprice());
                        dbWholesale1.setSv_p_memberprice1(bean.getListBean().getSv_p_memberprice1());
                        dbWholesale1.setSv_p_memberprice2(bean.getListBean().getSv_p_memberprice2());
                        dbWholesale1.setSv_p_memberprice3(bean.getListBean().getSv_p_memberprice3());
                        dbWholesale1.setSv_p_memberprice4(bean.getListBean().getSv_p_memberprice4());
                        dbWholesale1.setSv_p_memberprice5(bean.getListBean().getSv_p_memberprice5());
                        dbWholesale1.setSv_p_minunitprice(bean.getListBean().getSv_p_minunitprice());
                        dbWholesale1.setSv_p_mindiscount(bean.getListBean().getSv_p_mindiscount());
                        dbWholesale1.setSv_printer_ip(bean.getListBean().getSv_printer_ip());
                        dbWholesale1.setSv_product_integral(bean.getListBean().getSv_product_integral());
                        dbWholesale1.setSv_p_specs(bean.getListBean().getSv_p_specs());

                        //如果有批发价，优先启动批发价
                        GlobalProductBeanDB globalProductBean = bean.getListBean();
                        // A positive first trade price takes over sell price, change money and
                        // unit price, while select_member_price keeps the retail unit price either
                        // way. For example, unit price 25 with trade price 20 stores 20 in those
                        // three fields and 25 in select_member_price; with trade price 0 all four
                        // stay at 25.
                        if (globalProductBean.getSv_p_tradeprice1() > 0) {
                            dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_tradeprice1());
                            dbWholesale1.setChange_money(globalProductBean.getSv_p_tradeprice1());
                            dbWholesale1.setSv_p_unitprice(globalProductBean.getSv_p_tradeprice1());
                        } else {
                            dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_unitprice());
                            dbWholesale1.setChange_money(globalProductBean.getSv_p_unitprice());
                        }
                        // All five trade prices are copied onto the row whether or not they are
                        // positive, independent of which branch above ran.
                        dbWholesale1.setSv_p_tradeprice1(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setSv_p_tradeprice2(globalProductBean.getSv_p_tradeprice2());
                        dbWholesale1.setSv_p_tradeprice3(globalProductBean.getSv_p_tradeprice3());
                        dbWholesale1.setSv_p_tradeprice4(globalProductBean.getSv_p_tradeprice4());
                        dbWholesale1.setSv_p_tradeprice5(globalProductBean.getSv_p_tradeprice5());

                        dbWholesale1.save();
                    }
                    // The animation is started on both the merge and the insert path. The host
                    // hears about the change only when the animation's OnOkListener fires and
                    // calls action1(-1).
                    GoodsCartAnim goodsCartAnim = new GoodsCartAnim( bean.getItemView(),  bean.getIvShopCar(),  bean.getRootView());
                    goodsCartAnim.startAnim( bean.getListBean().getSv_p_images());
                    goodsCartAnim.OnOkListener(view -> {
                        bean.getActionListener3().action1(-1);
                    });
                }
            } else if ( bean.getListBean().isSv_is_multiunit()) {
                multiunitDialog( bean);
                //多规格
            } else if ( bean.getListBean().isSv_is_newspec()) {
                // New-spec products go to the spec dialog; nothing is written here, and the
                // animation starts only if that dialog confirms.
                moreSpecsDialog( bean);
            } else if ( bean.getListBean().getSv_pricing_method() == 1) {
                // Pricing method 1 sends the product to the weighing dialog instead of adding a
                // unit directly.
                showWeighing( bean);
            } else {
                // Plain products: look up the row for this product id and add one unit, or build a
                // new row with quantity 1 when none exists.
                FzWholesaleDB dbWholesale = LitePal.where("product_id = ? ", String.valueOf( bean.getListBean().getProduct_id()))
                        .findFirst(FzWholesaleDB.class);
                if (dbWholesale != null) {
                    // The increment comes first, so the split and clamp checks below judge the new
                    // quantity, not the old one.
                    dbWholesale.setQuantity(dbWholesale.getQuantity() + 1);
                    // Storage is refreshed from the product before the checks, so both comparisons
                    // use the current stock figure rather than the one saved with the row earlier.
                    dbWholesale.setSv_p_storage( bean.getListBean().getSv_p_storage());
                    // Split trigger: the new quantity lands exactly on stock, zero-stock selling
                    // is off, splitting is on, the product type is 1 and combination_new is
                    // non-empty. With storage 3, going from 2 to 3 fires it, while going from 3 to
                    // 4 does not and is clamped by the next check instead.
                    if (dbWholesale.getQuantity() == bean.getListBean().getSv_p_storage() && !ISENABLEZERO && bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN && !TextUtils.isEmpty(bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        // Element 0 is logged only when the parsed list is not empty.
                        if (!packageInfoList.isEmpty()) {
                            Log.e("看看解析的数据", packageInfoList.get(0).toString());
                        }
                        // Only a combination with exactly one package entry is split. A loading
                        // message is shown, the product id is passed to action3, and toSplitOpen
                        // is sent through the bean's presenter with the logged-in access token,
                        // the product id, that entry's product_list_id and the fixed arguments 0
                        // and 0.
                        if (packageInfoList.size() == 1) {
                            // 如果存在拆包关系,那么调用拆包！
                            bean.getActivityRetailBill().showLoading("正在拆包中...");
                            bean.getActionListener3().action3(String.valueOf( bean.getListBean().getProduct_id()));
                            bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                        }
                    }
                    // Over-stock clamp: without zero-stock selling the quantity is cut back to
                    // storage and the stock toast is shown, so storage 3 with a new quantity of 4
                    // saves 3. With ISENABLEZERO set the quantity is saved with no upper bound.
                    if (dbWholesale.getQuantity() > bean.getListBean().getSv_p_storage() && !ISENABLEZERO) {
                        dbWholesale.setQuantity(bean.getListBean().getSv_p_storage());
                        ToastUtils.show("库存不足，无法新增商品");
                    }
                    // The merged row is saved on every plain-product merge, after any clamp has
                    // been applied.
                    dbWholesale.save();
                } else {
                    // New row for a plain product, copied from the product; change_price_type 1
                    // marks the retail price as the starting choice.
                    final FzWholesaleDB dbWholesale1 = new FzWholesaleDB();
                    dbWholesale1.setIsWeight(0);
                    dbWholesale1.setChange_price_type(1);//默认零售价格
                    dbWholesale1.setCategoryId( bean.getListBean().getProductcategory_id());
                    dbWholesale1.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
                    dbWholesale1.setProduct_id( bean.getListBean().getProduct_id());
                    dbWholesale1.setProductType( bean.getListBean().getSv_product_type());
                    dbWholesale1.setProducttype_id( bean.getListBean().getProducttype_id());
                    // This replaces the 0 set a few lines above, so the stored isWeight ends up
                    // equal to the product's pricing method.
                    dbWholesale1.setIsWeight( bean.getListBean().getSv_pricing_method());
                    // A type 1 product whose combination has exactly one package stores that
                    // package's product_list_id as parentId; zero or several entries leave
                    // parentId unset.
                    if ( bean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList != null && packageInfoList.size() == 1) {
                            dbWholesale1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                        }
                    }
                    // Type 2 products get a readable list of their components. Names are joined
                    // with commas and no trailing comma, so entries A, B and C give A,B,C, and a
                    // single entry gives just its name.
                    if ( bean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList != null && packageInfoList.size() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < packageInfoList.size(); i++) {
                                if (i == packageInfoList.size() - 1) {
                                    stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                } else {
                                    stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                    stringBuilder.append(",");
                                }
                            }
                            dbWholesale1.setContentProduct(stringBuilder.toString());
                        }
                    }
                    dbWholesale1.setSv_p_name( bean.getListBean().getSv_p_name());
                    dbWholesale1.setSv_p_images( bean.getListBean().getSv_p_images());
                    dbWholesale1.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
                    // New rows always start at one unit, matching the single unit added to an
                    // existing row on the merge path.
                    dbWholesale1.setQuantity(1);
                    dbWholesale1.setSv_p_storage( bean.getListBean().getSv_p_storage());
                    dbWholesale1.setSv_p_unitprice( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSelect_member_price( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setChange_money( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSv_p_sellprice( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSv_p_unit( bean.getListBean().getSv_p_unit());
                    // On this path the colour field receives the barcode and the size field an
                    // empty string; no spec text is parsed.
                    dbWholesale1.setSv_p_specs_color( bean.getListBean().getSv_p_barcode());
                    dbWholesale1.setSv_p_specs_size("");
                    dbWholesale1.setSv_printer_ip( bean.getListBean().getSv_printer_ip());
                    //设置会员价

                    dbWholesale1.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
                    dbWholesale1.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
                    dbWholesale1.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
                    dbWholesale1.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
                    dbWholesale1.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
                    dbWholesale1.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());
                    dbWholesale1.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());
                    dbWholesale1.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());

                    dbWholesale1.setSv_product_integral( bean.getListBean().getSv_product_integral());
                    dbWholesale1.setSv_p_specs( bean.getListBean().getSv_p_specs());

                    //如果有批发价，优先启动批发价
                    GlobalProductBeanDB globalProductBean = bean.getListBean();
                    // Same trade-price rule as on the scale path: a positive trade price 1
                    // replaces the unit, displayed and sell price just copied from the retail
                    // figures.
                    if (globalProductBean.getSv_p_tradeprice1() > 0) {
                        dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setChange_money(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setSv_p_unitprice(globalProductBean.getSv_p_tradeprice1());
                    } else {
                        dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_unitprice());
                        dbWholesale1.setChange_money(globalProductBean.getSv_p_unitprice());
                    }
                    dbWholesale1.setSv_p_tradeprice1(globalProductBean.getSv_p_tradeprice1());
                    dbWholesale1.setSv_p_tradeprice2(globalProductBean.getSv_p_tradeprice2());
                    dbWholesale1.setSv_p_tradeprice3(globalProductBean.getSv_p_tradeprice3());
                    dbWholesale1.setSv_p_tradeprice4(globalProductBean.getSv_p_tradeprice4());
                    dbWholesale1.setSv_p_tradeprice5(globalProductBean.getSv_p_tradeprice5());

                    // Saving depends on stock. Positive storage, or ISENABLEZERO, saves the row.
                    // Otherwise the row is dropped, and either a split request is sent (type 1,
                    // splitting on, one-package combination) or the stock toast appears. A type 1
                    // product with splitting on but an empty or multi-entry combination gets
                    // neither.
                    if ( bean.getListBean().getSv_p_storage() > 0) {
                        dbWholesale1.save();
                    } else {
                        if (ISENABLEZERO) {
                            // With zero-stock selling the row is saved even when storage is 0 or
                            // below, giving a quantity of 1 against no stock.
                            dbWholesale1.save();
                        } else {
                            if ( bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN) {
                                if (!TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                                    Gson gson = new Gson();
                                    List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                    }.getType());
                                    if (!packageInfoList.isEmpty()) {
                                        Log.e("看看解析的数据", packageInfoList.get(0).toString());
                                    }
                                    if (packageInfoList.size() == 1) {
                                        // 如果存在拆包关系,那么调用拆包！
                                        bean.getActivityRetailBill().showLoading("正在拆包中...");
                                        bean.getActionListener3().action3(String.valueOf( bean.getListBean().getProduct_id()));
                                        bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                                    }
                                }
                            } else {
                                ToastUtils.show("库存不足，无法新增商品");
                            }
                        }
                    }
                }
                // The animation and its action1(-1) run whether or not the new row was saved, so
                // the host refreshes after a rejected add as well.
                GoodsCartAnim goodsCartAnim = new GoodsCartAnim( bean.getItemView(),  bean.getIvShopCar(),  bean.getRootView());
                goodsCartAnim.startAnim( bean.getListBean().getSv_p_images());
                goodsCartAnim.OnOkListener(view -> {
                    bean.getActionListener3().action1(-1);
                });
            }
        }
    }

    /**
     * Same routing and stock rules as addToShopCar, without the fly-to-cart animation. The scale
     * and plain paths call action1(-1) right after writing, and the dialogs are created inline and
     * call action1(-1) straight from their confirm listeners. The item view, cart icon and root
     * view in the bean are not read here.
     */
    public static void addToShopCar2(RetaikAddToShopCarBean bean) {
        if ( bean.getListBean() != null|| bean.isAddToCar()) {
            if (!TextUtils.isEmpty(bean.getSaomaContent())
                    && !TextUtils.isEmpty( bean.getListBean().getSv_p_artno())
                    && bean.getSaomaContent().length() == 13 && (bean.getSaomaContent().substring(2, 7).equals( bean.getListBean().getSv_p_artno()))) {
                String pricestr = bean.getSaomaContent().substring(7, bean.getSaomaContent().length() - 1);
                double price = CalculateUtil.divide(Double.parseDouble(pricestr), 100.0);
                // As in addToShopCar, a non-positive unit price makes the scan a no-op with no
                // callback.
                if ( bean.getListBean().getSv_p_unitprice() > 0) {
                    double weightresult = CalculateUtil.divide5(price, bean.getListBean().getSv_p_unitprice());
                    // Merges the derived weight into the existing row for this product or inserts
                    // a new one, with the same field copying and trade-price rule as the portrait
                    // scale path.
                    FzWholesaleDB dbWholesale = LitePal.where("product_id = ? ", String.valueOf( bean.getListBean().getProduct_id()))
                            .findFirst(FzWholesaleDB.class);
                    if (dbWholesale != null) {
                        dbWholesale.setQuantity(dbWholesale.getQuantity() + weightresult);
                        dbWholesale.save();
                    } else {
                        FzWholesaleDB dbWholesale1 = new FzWholesaleDB();
                        dbWholesale1.setQuantity(weightresult);
                        dbWholesale1.setSv_p_name(bean.getListBean().getSv_p_name());
                        dbWholesale1.setProduct_id( bean.getListBean().getProduct_id());
                        dbWholesale1.setSv_p_unitprice(bean.getListBean().getSv_p_unitprice());
                        //订单显示的价格
                        dbWholesale1.setChange_money(bean.getListBean().getSv_p_unitprice());
                        //会员选定的价格
                        dbWholesale1.setSelect_member_price(bean.getListBean().getSv_p_unitprice());
                        dbWholesale1.setSv_p_sellprice(bean.getListBean().getSv_p_unitprice());
                        dbWholesale1.setSv_p_unit(bean.getListBean().getSv_p_unit());
                        dbWholesale1.setSv_p_barcode(bean.getListBean().getSv_p_barcode());
                        dbWholesale1.setCategoryId(bean.getListBean().getProductcategory_id());
                        dbWholesale1.setSubCategoryId(String.valueOf(bean.getListBean().getProductsubcategory_id()));
                        dbWholesale1.setSv_p_images(bean.getListBean().getSv_p_images());
                        dbWholesale1.setSv_p_storage(bean.getListBean().getSv_p_storage());
                        dbWholesale1.setIsWeight( bean.getListBean().getSv_pricing_method());
                        dbWholesale1.setSv_p_member_unitprice(bean.getListBean().getSv_p_memberprice());
                        dbWholesale1.setSv_p_memberprice1(bean.getListBean().getSv_p_memberprice1());
                        dbWholesale1.setSv_p_memberprice2(bean.getListBean().getSv_p_memberprice2());
                        dbWholesale1.setSv_p_memberprice3(bean.getListBean().getSv_p_memberprice3());
                        dbWholesale1.setSv_p_memberprice4(bean.getListBean().getSv_p_memberprice4());
                        dbWholesale1.setSv_p_memberprice5(bean.getListBean().getSv_p_memberprice5());
                        dbWholesale1.setSv_p_minunitprice(bean.getListBean().getSv_p_minunitprice());
                        dbWholesale1.setSv_p_mindiscount(bean.getListBean().getSv_p_mindiscount());
                        dbWholesale1.setSv_printer_ip(bean.getListBean().getSv_printer_ip());
                        dbWholesale1.setSv_product_integral(bean.getListBean().getSv_product_integral());
                        dbWholesale1.setSv_p_specs(bean.getListBean().getSv_p_specs());
                        //如果有批发价，优先启动批发价
                        GlobalProductBeanDB globalProductBean = bean.getListBean();
                        if (globalProductBean.getSv_p_tradeprice1() > 0) {
                            dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_tradeprice1());
                            dbWholesale1.setChange_money(globalProductBean.getSv_p_tradeprice1());
                            dbWholesale1.setSv_p_unitprice(globalProductBean.getSv_p_tradeprice1());
                        } else {
                            dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_unitprice());
                            dbWholesale1.setChange_money(globalProductBean.getSv_p_unitprice());
                        }
                        dbWholesale1.setSv_p_tradeprice1(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setSv_p_tradeprice2(globalProductBean.getSv_p_tradeprice2());
                        dbWholesale1.setSv_p_tradeprice3(globalProductBean.getSv_p_tradeprice3());
                        dbWholesale1.setSv_p_tradeprice4(globalProductBean.getSv_p_tradeprice4());
                        dbWholesale1.setSv_p_tradeprice5(globalProductBean.getSv_p_tradeprice5());

                        dbWholesale1.save();
                    }
                    // Called right after the merge or insert, without waiting for any animation.
                    bean.getActionListener3().action1(-1);
                }
            } else if ( bean.getListBean().isSv_is_multiunit()) {
                // Multi-unit products are handed to WholeShowMutiUnit, hosted by the retail bill
                // activity; its item listener only notifies the caller.
                WholeShowMutiUnit wholeShowMutiUnit = new WholeShowMutiUnit( bean.getActivityRetailBill());
                wholeShowMutiUnit.show( bean.getListBean());
                wholeShowMutiUnit.setOnItemClickListener(view -> {
                    bean.getActionListener3().action1(-1);
                });
                //多规格
            } else if ( bean.getListBean().isSv_is_newspec()) {
                //弹出多规格
                RetailSpecDialog retailSpecDialog = new RetailSpecDialog( bean.getActivityRetailBill());
                // Spec choice is delegated to RetailSpecDialog; this method writes nothing for
                // new-spec products itself.
                retailSpecDialog.showSpec( bean.getListBean());
                retailSpecDialog.setAddToCarListener(view -> {
                    bean.getActionListener3().action1(-1);
                });
            } else if ( bean.getListBean().getSv_pricing_method() == 1) {
                // Weighed products go to WholeShowWeighingRetail; confirmation in that dialog
                // triggers action1(-1) directly.
                WholeShowWeighingRetail wholeShowWeighingRetail = new WholeShowWeighingRetail( bean.getActivityRetailBill());
                wholeShowWeighingRetail.show( bean.getListBean());
                wholeShowWeighingRetail.setOnItemClickListener(view -> {
                    bean.getActionListener3().action1(-1);
                });
            } else {
                FzWholesaleDB dbWholesale = LitePal.where("product_id = ? ", String.valueOf( bean.getListBean().getProduct_id()))
                        .findFirst(FzWholesaleDB.class);
                if (dbWholesale != null) {
                    // Same merge rules as addToShopCar: add one unit, refresh storage, request a
                    // split exactly at the stock limit, clamp anything above it unless
                    // ISENABLEZERO is set.
                    dbWholesale.setQuantity(dbWholesale.getQuantity() + 1);
                    dbWholesale.setSv_p_storage( bean.getListBean().getSv_p_storage());
                    if (dbWholesale.getQuantity() == bean.getListBean().getSv_p_storage() && !ISENABLEZERO && bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN && !TextUtils.isEmpty(bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        // Element 0 is logged only when the parsed list is not empty.
                        if (!packageInfoList.isEmpty()) {
                            Log.e("看看解析的数据", packageInfoList.get(0).toString());
                        }
                        if (packageInfoList.size() == 1) {
                            // 如果存在拆包关系,那么调用拆包！
                            bean.getActivityRetailBill().showLoading("正在拆包中...");
                            bean.getActionListener3().action3(String.valueOf( bean.getListBean().getProduct_id()));
                            bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                        }
                    }
                    if (dbWholesale.getQuantity() > bean.getListBean().getSv_p_storage() && !ISENABLEZERO) {
                        dbWholesale.setQuantity(bean.getListBean().getSv_p_storage());
                        ToastUtils.show("库存不足，无法新增商品");
                    }
                    dbWholesale.save();
                } else {
                    // New-row construction and the stock-gated save match addToShopCar field for
                    // field, including parentId, the comma-joined component names and the
                    // trade-price override.
                    final FzWholesaleDB dbWholesale1 = new FzWholesaleDB();
                    dbWholesale1.setIsWeight(0);
                    dbWholesale1.setChange_price_type(1);//默认零售价格
                    dbWholesale1.setCategoryId( bean.getListBean().getProductcategory_id());
                    dbWholesale1.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
                    dbWholesale1.setProduct_id( bean.getListBean().getProduct_id());
                    dbWholesale1.setProductType( bean.getListBean().getSv_product_type());
                    dbWholesale1.setProducttype_id( bean.getListBean().getProducttype_id());
                    dbWholesale1.setIsWeight( bean.getListBean().getSv_pricing_method());
                    if ( bean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList != null && packageInfoList.size() == 1) {
                            dbWholesale1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                        }
                    }
                    if ( bean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList != null && packageInfoList.size() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < packageInfoList.size(); i++) {
                                if (i == packageInfoList.size() - 1) {
                                    stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                } else {
                                    stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                    stringBuilder.append(",");
                                }
                            }
                            dbWholesale1.setContentProduct(stringBuilder.toString());
                        }
                    }
                    dbWholesale1.setSv_p_name( bean.getListBean().getSv_p_name());
                    dbWholesale1.setSv_p_images( bean.getListBean().getSv_p_images());
                    dbWholesale1.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
                    dbWholesale1.setQuantity(1);
                    dbWholesale1.setSv_p_storage( bean.getListBean().getSv_p_storage());
                    dbWholesale1.setSv_p_unitprice( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSelect_member_price( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setChange_money( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSv_p_sellprice( bean.getListBean().getSv_p_unitprice());
                    dbWholesale1.setSv_p_unit( bean.getListBean().getSv_p_unit());
                    dbWholesale1.setSv_p_specs_color( bean.getListBean().getSv_p_barcode());
                    dbWholesale1.setSv_p_specs_size("");
                    dbWholesale1.setSv_printer_ip( bean.getListBean().getSv_printer_ip());
                    //设置会员价

                    dbWholesale1.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
                    dbWholesale1.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
                    dbWholesale1.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
                    dbWholesale1.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
                    dbWholesale1.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
                    dbWholesale1.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());
                    dbWholesale1.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());
                    dbWholesale1.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());

                    dbWholesale1.setSv_product_integral( bean.getListBean().getSv_product_integral());
                    dbWholesale1.setSv_p_specs( bean.getListBean().getSv_p_specs());

                    //如果有批发价，优先启动批发价
                    GlobalProductBeanDB globalProductBean = bean.getListBean();
                    if (globalProductBean.getSv_p_tradeprice1() > 0) {
                        dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setChange_money(globalProductBean.getSv_p_tradeprice1());
                        dbWholesale1.setSv_p_unitprice(globalProductBean.getSv_p_tradeprice1());
                    } else {
                        dbWholesale1.setSv_p_sellprice(globalProductBean.getSv_p_unitprice());
                        dbWholesale1.setChange_money(globalProductBean.getSv_p_unitprice());
                    }
                    dbWholesale1.setSv_p_tradeprice1(globalProductBean.getSv_p_tradeprice1());
                    dbWholesale1.setSv_p_tradeprice2(globalProductBean.getSv_p_tradeprice2());
                    dbWholesale1.setSv_p_tradeprice3(globalProductBean.getSv_p_tradeprice3());
                    dbWholesale1.setSv_p_tradeprice4(globalProductBean.getSv_p_tradeprice4());
                    dbWholesale1.setSv_p_tradeprice5(globalProductBean.getSv_p_tradeprice5());

                    // Positive storage or zero-stock selling saves the row; otherwise a
                    // one-package type 1 combination requests a split and other products show the
                    // stock toast.
                    if ( bean.getListBean().getSv_p_storage() > 0) {
                        dbWholesale1.save();
                    } else {
                        if (ISENABLEZERO) {
                            dbWholesale1.save();
                        } else {
                            if ( bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN) {
                                if (!TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                                    Gson gson = new Gson();
                                    List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                    }.getType());
                                    if (!packageInfoList.isEmpty()) {
                                        Log.e("看看解析的数据", packageInfoList.get(0).toString());
                                    }
                                    if (packageInfoList.size() == 1) {
                                        // 如果存在拆包关系,那么调用拆包！
                                        bean.getActivityRetailBill().showLoading("正在拆包中...");
                                        bean.getActionListener3().action3(String.valueOf( bean.getListBean().getProduct_id()));
                                        bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                                    }
                                }
                            } else {
                                ToastUtils.show("库存不足，无法新增商品");
                            }
                        }
                    }
                }
                // Runs whether the row was merged, inserted, or left unsaved by the stock check.
                bean.getActionListener3().action1(-1);
            }
        }
    }


    /**
     * Weighed-product route for addToShopCar. This method writes nothing itself; confirming the
     * weighing dialog starts the animation, and the animation's completion calls action1(-1).
     */
    private static void showWeighing(RetaikAddToShopCarBean bean) {
        WholeShowWeighingRetail wholeShowWeighingRetail = new WholeShowWeighingRetail( bean.getActivityRetailBill());
        wholeShowWeighingRetail.show( bean.getListBean());
        wholeShowWeighingRetail.setOnItemClickListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(bean.getItemView(),  bean.getIvShopCar(),  bean.getRootView());
            goodsCartAnim.startAnim( bean.getListBean().getSv_p_images());
            goodsCartAnim.OnOkListener(view1 -> {
                bean.getActionListener3().action1(-1);
            });
        });
    }


    /**
     * Multi-unit route for addToShopCar: confirming a unit in the dialog starts the fly-to-cart
     * animation, whose completion calls action1(-1).
     */
    private static void multiunitDialog(RetaikAddToShopCarBean bean) {
        WholeShowMutiUnit wholeShowMutiUnit = new WholeShowMutiUnit( bean.getActivityRetailBill());
        wholeShowMutiUnit.show( bean.getListBean());
        wholeShowMutiUnit.setOnItemClickListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(bean.getItemView(),  bean.getIvShopCar(),  bean.getRootView());
            goodsCartAnim.startAnim( bean.getListBean().getSv_p_images());
            goodsCartAnim.OnOkListener(view1 -> {
                bean.getActionListener3().action1(-1);
            });
        });
    }
    /**
     * New-spec route for addToShopCar: the add-to-car listener of the spec dialog starts the
     * animation, and action1(-1) follows its completion.
     */
    private static void moreSpecsDialog(RetaikAddToShopCarBean bean) {
        RetailSpecDialog retailSpecDialog = new RetailSpecDialog( bean.getActivityRetailBill());
        retailSpecDialog.showSpec( bean.getListBean());
        retailSpecDialog.setAddToCarListener(view -> {
            GoodsCartAnim goodsCartAnim = new GoodsCartAnim(bean.getItemView(),  bean.getIvShopCar(),  bean.getRootView());
            goodsCartAnim.startAnim( bean.getListBean().getSv_p_images());
            goodsCartAnim.OnOkListener(view1 -> {
                bean.getActionListener3().action1(-1);
            });
        });
    }

    /**
     * Landscape spec dialog hosted by the bean's fragment activity rather than the retail bill;
     * the two trailing arguments are fixed zeros. Confirming only calls action1(-1), with no
     * animation.
     */
    private static void moreSpecsDialogLand(RetaikAddToShopCarBean bean) {
        TableRetailSpecDialog retailSpecDialog = new TableRetailSpecDialog( bean.getBaseFragment().getActivity());
        retailSpecDialog.showSpec( bean.getListBean(), 0, 0);
        retailSpecDialog.setAddToCarListener(view -> {
            bean.getActionListener3().action1(-1);
        });
    }

    /**
     * Landscape add-to-cart for RetailCartDB. It first records the product's promotions in
     * PromotionDB, keeping the special price of type 0 promotions and the type of the last one.
     * Then scale labels, exact art-number scans, multi-unit, new-spec, weighed and plain products
     * each take their own path. Every routed path ends with action3(""); the only exit without it
     * is the not-found toast.
     */
    public static void addToShopCarLand(RetaikAddToShopCarBean bean) {
        // Both start at 0 and stay there when promotions are switched off or the product has none,
        // so the new cart row then gets special price 0 and promotion type 0.
        double sv_mpd_special_price = 0;
        int sv_mp_type = 0;
        //保存当前商品的促销
        promotionList = bean.getListBean() != null ? JSONArray.parseArray(bean.getListBean().getMp_list(), Promotion.class) : null;
        List<Promotion> promList = new ArrayList<>();
        // Promotion bookkeeping runs only when Constant.IS_PROMOTION is on and the parsed list has
        // at least one entry.
        if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
            for (Promotion promotionbean : promotionList) {
                // Each type 0 promotion overwrites the special price, so with several the last one
                // wins, and sv_mp_type ends as the last promotion's type whatever it is.
                // Promotions [type 0 at 9.9, type 2] leave special price 9.9 and type 2 for the
                // new cart row.
                if (promotionbean.getSv_mp_type() == 0) {
                    sv_mpd_special_price = promotionbean.getSv_mpd_special_price();
                }
                sv_mp_type = promotionbean.getSv_mp_type();
                //不管啥促销,都保存商品进去
                List<PromotionDB> promotionDBS = LitePal.where("sv_mp_id = ?", String.valueOf(promotionbean.getSv_mp_id())).find(PromotionDB.class);
                if (promotionDBS.size() == 1) {
                    PromotionDB prom = promotionDBS.get(0);
                    String proids = prom.getProduct_ids();
                    //判断是否已经包含了该商品
                    if (!Arrays.asList(proids.split(",")).contains(String.valueOf( bean.getListBean().getProduct_id()))) {
                        prom.setProduct_ids(proids + "," +  bean.getListBean().getProduct_id());
                    }
                    // Each associated config list is read from the row and assigned back to it
                    // before save(), so the object being saved carries all six lists, and every
                    // special config carries its time list.
                    List<FullpromConfigDB> fullpromConfigDBListDB = prom.getFullpromConfigDBList(Integer.MAX_VALUE);
                    prom.setFullpromConfigDBList(fullpromConfigDBListDB);
                    List<FullGiveConfigDB> fullGiveConfigDBListDB = prom.getFullGiveConfigDBList(Integer.MAX_VALUE);
                    prom.setFullGiveConfigDBList(fullGiveConfigDBListDB);
                    List<SpecialConfigDB> specialConfigDBListDB = prom.getSpecialConfigDBList();
                    prom.setSpecialConfigDBList(specialConfigDBListDB);
                    List<DiscountConfigDB> svmpDiscountDonfigListDB = prom.getSvmpDiscountDonfigList(Integer.MAX_VALUE);
                    prom.setSvmpDiscountDonfigList(svmpDiscountDonfigListDB);
                    List<ExtrConfigDB> extrConfigDBList = prom.getExtrConfigDBList();
                    prom.setExtrConfigDBList(extrConfigDBList);
                    List<IncreaseConfigDB> increaseConfigDBListListDB = prom.getIncreaseConfigDBList(Integer.MAX_VALUE);
                    prom.setIncreaseConfigDBList(increaseConfigDBListListDB);
                    List<SpecialConfigDB> specialConfigDBS = prom.getSpecialConfigDBList();
                    for (SpecialConfigDB specialConfigDB : specialConfigDBS) {
                        List<TimeListDB> timeListDBList = specialConfigDB.getTimelist();
                        specialConfigDB.setTimelist(timeListDBList);
                    }
                    prom.save();
                } else {
                    // A new row copies the promotion's scalar settings and seeds product_ids with
                    // just this product's id.
                    PromotionDB prom = new PromotionDB();
                    prom.setSv_mp_id(promotionbean.getSv_mp_id());
                    prom.setSv_mp_name(promotionbean.getSv_mp_name());
                    prom.setProduct_ids(String.valueOf( bean.getListBean().getProduct_id()));
                    prom.setSv_mp_type(promotionbean.getSv_mp_type());
                    prom.setSv_mp_user(promotionbean.getSv_mp_user());
                    prom.setSv_mp_point(promotionbean.getSv_mp_point());
                    prom.setSv_mp_discount_value(promotionbean.getSv_mp_discount_value());
                    prom.setSv_mp_fullgive_type(promotionbean.getSv_mp_fullgive_type());
                    prom.setSv_mp_special_condition(promotionbean.getSv_mp_special_condition());
                    prom.setSv_mp_special_dict(promotionbean.getSv_mp_special_dict());
                    prom.setSv_mp_special_money(promotionbean.getSv_mp_special_money());
                    prom.setSv_mp_special_type(promotionbean.getSv_mp_special_type());
                    prom.setSv_mp_mode(promotionbean.getSv_mp_mode());
                    // Each config family is converted only when present and non-empty; a missing
                    // family leaves that list unset on the new row.
                    if (promotionbean.getSv_mp_fullprom_config() != null && promotionbean.getSv_mp_fullprom_config().size() > 0) {
                        List<FullpromConfigDB> fullpromConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpFullpromConfigBean fullprom : promotionbean.getSv_mp_fullprom_config()) {
                            FullpromConfigDB fullpromConfigD = new FullpromConfigDB();
                            fullpromConfigD.setFmoney(fullprom.getFmoney());
                            fullpromConfigD.setFtype(fullprom.getFtype());
                            fullpromConfigD.setFvalue(fullprom.getFvalue());
                            fullpromConfigDBList.add(fullpromConfigD);
                        }
                        prom.setFullpromConfigDBList(fullpromConfigDBList);
                    }
                    if (promotionbean.getSv_mp_fullgive_config() != null && promotionbean.getSv_mp_fullgive_config().size() > 0) {
                        List<FullGiveConfigDB> fullGiveConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpFullgiveConfigbean fullgive : promotionbean.getSv_mp_fullgive_config()) {
                            FullGiveConfigDB fullGiveConfigD = new FullGiveConfigDB();
                            fullGiveConfigD.setAppoint(fullgive.isAppoint());
                            fullGiveConfigD.setBuycount(fullgive.getBuycount());
                            fullGiveConfigD.setGivecount(fullgive.getGivecount());
                            fullGiveConfigD.setLadder(fullgive.isLadder());
                            fullGiveConfigDBList.add(fullGiveConfigD);
                        }
                        prom.setFullGiveConfigDBList(fullGiveConfigDBList);
                    }
                    if (promotionbean.getSv_mp_special_timeconfig() != null && promotionbean.getSv_mp_special_timeconfig().size() > 0) {
                        List<SpecialConfigDB> specialConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpSpecialTimeconfigBean special : promotionbean.getSv_mp_special_timeconfig()) {
                            SpecialConfigDB specialConfigD = new SpecialConfigDB();
                            specialConfigD.setWeeks(special.getWeeks());
                            // Time windows are copied per special config; a config without a time
                            // list is still added, just without windows.
                            if (special.getTimelist() != null && special.getTimelist().size() > 0) {
                                List<TimeListDB> timeListDBList = new ArrayList<>();
                                for (Promotion.SvMpSpecialTimeconfigBean.TimelistBean time : special.getTimelist()) {
                                    TimeListDB timeListDB = new TimeListDB();
                                    timeListDB.setStartTime(time.getStartTime());
                                    timeListDB.setEndTime(time.getEndTime());
                                    timeListDBList.add(timeListDB);
                                }
                                specialConfigD.setTimelist(timeListDBList);
                            }
                            specialConfigDBList.add(specialConfigD);
                        }
                        prom.setSpecialConfigDBList(specialConfigDBList);
                    }
                    if (promotionbean.getSv_mp_discount_config() != null && promotionbean.getSv_mp_discount_config().size() > 0) {
                        List<DiscountConfigDB> discountConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpDiscountConfig discount : promotionbean.getSv_mp_discount_config()) {
                            DiscountConfigDB discountConfigD = new DiscountConfigDB();
                            // Condition and discount arrive as strings; Double.parseDouble throws
                            // on null or unparsable text, which aborts the whole call before this
                            // promotion is saved and before any product is added.
                            discountConfigD.setCondition(Double.parseDouble(discount.getCondition()));
                            discountConfigD.setDiscount(Double.parseDouble(discount.getDiscount()));
                            discountConfigDBList.add(discountConfigD);
                        }
                        prom.setSvmpDiscountDonfigList(discountConfigDBList);
                    }
                    if (promotionbean.getSv_mp_extr_config() != null && promotionbean.getSv_mp_extr_config().size() > 0) {
                        List<ExtrConfigDB> extrConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpExtrConfigBean extr : promotionbean.getSv_mp_extr_config()) {
                            ExtrConfigDB extrConfigD = new ExtrConfigDB();
                            extrConfigD.setBuycount(extr.getBuycount());
                            extrConfigD.setDiscount(extr.getDiscount());
                            extrConfigDBList.add(extrConfigD);
                        }
                        prom.setExtrConfigDBList(extrConfigDBList);
                    }
                    if (promotionbean.getSv_mp_increase_config() != null && promotionbean.getSv_mp_increase_config().size() > 0) {
                        List<IncreaseConfigDB> increaseConfigDBList = new ArrayList<>();
                        for (Promotion.SvMpIncreaseConfigBean increase : promotionbean.getSv_mp_increase_config()) {
                            IncreaseConfigDB increaseConfigD = new IncreaseConfigDB();
                            increaseConfigD.setAmoney(increase.getAmoney());
                            increaseConfigD.setAppoint(increase.isAppoint());
                            increaseConfigD.setFmoney(increase.getFmoney());
                            increaseConfigDBList.add(increaseConfigD);
                        }
                        prom.setIncreaseConfigDBList(increaseConfigDBList);
                    }
                    prom.save();
                }
            }
        }
        // With no product and no isAddToCar flag the user only sees the not-found toast, and no
        // listener is called.
        if ( bean.getListBean()== null&& !bean.isAddToCar()) {
            ToastUtils.show("没有找到相关商品");
        } else {
            // Same 13-character scale-label test as the portrait methods. A match inserts a new
            // weighed row through landSaveRetailWithWeight, even if the product already has a row
            // in the cart.
            if (!TextUtils.isEmpty(bean.getSaomaContent())
                    && !TextUtils.isEmpty( bean.getListBean().getSv_p_artno())
                    && bean.getSaomaContent().length() == 13 && (bean.getSaomaContent().substring(2, 7).equals( bean.getListBean().getSv_p_artno()))) {
                String pricestr = bean.getSaomaContent().substring(7, bean.getSaomaContent().length() - 1);
                double price = CalculateUtil.divide(Double.parseDouble(pricestr), 100.0);
                if ( bean.getListBean().getSv_p_unitprice() > 0) {
                    // Weight is label price over unit price, e.g. 12.5 / 25 gives about 0.5; with
                    // a non-positive unit price nothing is saved and action1(0) is skipped.
                    double weightresult = CalculateUtil.divide5(price,  bean.getListBean().getSv_p_unitprice());
                    landSaveRetailWithWeight(bean, weightresult, promList);
                    bean.getActionListener3().action1(0);
                }
            } else if (!TextUtils.isEmpty(bean.getSaomaContent()) && bean.getSaomaContent().equals( bean.getListBean().getSv_p_artno())) {
                landSaveRetail(bean, promList, sv_mpd_special_price, sv_mp_type);
                bean.getActionListener3().action1(0);
            } else if ( bean.getListBean().isSv_is_multiunit()) {
                // The promotion type worked out above is passed on to the landscape multi-unit
                // picker.
                multiunitLandDialog(bean, sv_mp_type);
                //多规格
            } else if ( bean.getListBean().isSv_is_newspec()) {
                moreSpecsDialogLand(bean);
            } else if ( bean.getListBean().getSv_pricing_method() == 1) {
                // Weighed products: a RetailCartDB is filled in but not saved here. It goes to the
                // weight dialog with the bean's weight handler, and the caller gets action2(null)
                // instead of action1.
                TableRetailWeightDialog retailWeightDialog = new TableRetailWeightDialog(bean.getBaseFragment().getActivity());
                RetailCartDB retailCartDB = new RetailCartDB();
                retailCartDB.setChange_price_type(1);
                retailCartDB.setSv_mpd_special_price(sv_mpd_special_price);
                retailCartDB.setSv_p_name( bean.getListBean().getSv_p_name());
                retailCartDB.setProduct_id( bean.getListBean().getProduct_id());
                retailCartDB.setSv_p_unitprice( bean.getListBean().getSv_p_unitprice());
                //订单显示的价格
                retailCartDB.setChange_money( bean.getListBean().getSv_p_unitprice());
                //会员选定的价格
                retailCartDB.setSelect_member_price( bean.getListBean().getSv_p_unitprice());
                retailCartDB.setSv_p_sellprice( bean.getListBean().getSv_p_unitprice());
                retailCartDB.setSv_p_unit( bean.getListBean().getSv_p_unit());
                retailCartDB.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
                retailCartDB.setCategoryId( bean.getListBean().getProductcategory_id());
                retailCartDB.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
                retailCartDB.setSv_p_images( bean.getListBean().getSv_p_images());
                retailCartDB.setSv_p_storage( bean.getListBean().getSv_p_storage());
                retailCartDB.setWeight( bean.getListBean().getSv_pricing_method());

                //设置会员价

                retailCartDB.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
                retailCartDB.setSv_mp_type(sv_mp_type);
                retailCartDB.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
                retailCartDB.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
                retailCartDB.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
                retailCartDB.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
                retailCartDB.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());
                retailCartDB.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());
                retailCartDB.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());

                retailCartDB.setSv_p_specs( bean.getListBean().getSv_p_specs());

                retailCartDB.setProductType( bean.getListBean().getSv_product_type());
                retailCartDB.setProducttype_id( bean.getListBean().getProducttype_id());
                // The trailing true is passed as given; the dialog and the handler decide what is
                // stored.
                retailWeightDialog.showWeight(retailCartDB, bean.getWeightHandleLintener(), true);
                bean.getActionListener3().action2(null);
            } else {
                // Plain products share landSaveRetail with the exact art-number scan, which merges
                // one unit or inserts a new row under the stock rules.
                landSaveRetail(bean, promList, sv_mpd_special_price, sv_mp_type);
                bean.getActionListener3().action1(0);
            }
            // Runs after every routed branch, including a scale scan whose unit price was not
            // positive and the dialog routes that have not confirmed yet.
            bean.getActionListener3().action3("");
        }
    }

    /**
     * Rebuilds cart rows from the product lines of a pending order. Each line becomes a new saved
     * RetailCartDB, without merging into rows that already hold the same product and without any
     * stock check.
     */
    public static void pendingAddToShopCardLand(List<GuaDanDetail.ValuesBean.PrlistBean> prlist) {
        for (GuaDanDetail.ValuesBean.PrlistBean bean : prlist) {
            // The static promotionList is replaced on every iteration, so after the loop it holds
            // the promotions of the last line only.
            promotionList = JSONArray.parseArray(bean.getMp_list(), Promotion.class);
            List<Promotion> promList = new ArrayList<>();
            if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                for (Promotion promotionbean : promotionList) {
                    if (promotionbean.getSv_mp_type() == 3) {
                        promList.add(promotionbean);
                    }
                }
            }
            RetailCartDB dbRetailCartDB = new RetailCartDB();
            // Category and subcategory ids are stored as strings on the cart row.
            dbRetailCartDB.setCategoryId(String.valueOf(bean.getProductcategory_id()));
            dbRetailCartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
            dbRetailCartDB.setProduct_id(bean.getProduct_id());
            dbRetailCartDB.setSv_p_name(bean.getProduct_name());
            dbRetailCartDB.setSv_p_barcode(bean.getSv_p_barcode());
            dbRetailCartDB.setSv_p_images(bean.getSv_p_images());
            // Pricing method 1 takes the quantity from the stored weight; any other method uses
            // product_num, so a line weighing 0.5 with product_num 1 is restored as 0.5.
            if (bean.getSv_pricing_method() == 1) {
                dbRetailCartDB.setQuantity(bean.getSv_p_weight());
            } else {
                dbRetailCartDB.setQuantity(bean.getProduct_num());
            }
            dbRetailCartDB.setWeight(bean.getSv_pricing_method());
            dbRetailCartDB.setSv_p_storage(bean.getSv_p_storage());

            // Only the exact string 0 selects change_price_type 0; null, empty or any other value
            // gives 1.
            if (!TextUtils.isEmpty(bean.getSv_unitprice_type()) && bean.getSv_unitprice_type().equals("0")) {
                dbRetailCartDB.setChange_price_type(0);//批发价格
            } else {
                dbRetailCartDB.setChange_price_type(1);//零售价格
            }
            // Unit price and member-selected price come from product_price, while the displayed
            // change money and sell price come from product_unitprice, so the two pairs can differ
            // on a restored line.
            dbRetailCartDB.setSv_p_unitprice(bean.getProduct_price());
            dbRetailCartDB.setSelect_member_price(bean.getProduct_price());
            dbRetailCartDB.setChange_money(bean.getProduct_unitprice());
            dbRetailCartDB.setSv_p_sellprice(bean.getProduct_unitprice());

            //设置会员价
            dbRetailCartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            dbRetailCartDB.setSv_p_memberprice1(bean.getSv_p_memberprice1());
            dbRetailCartDB.setSv_p_memberprice2(bean.getSv_p_memberprice2());
            dbRetailCartDB.setSv_p_memberprice3(bean.getSv_p_memberprice3());
            dbRetailCartDB.setSv_p_memberprice4(bean.getSv_p_memberprice4());
            dbRetailCartDB.setSv_p_memberprice5(bean.getSv_p_memberprice5());
            dbRetailCartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
            dbRetailCartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
            dbRetailCartDB.setSv_p_unit(bean.getSv_p_unit());
            dbRetailCartDB.setSv_printer_ip(bean.getSv_printer_ip());
            dbRetailCartDB.setSv_product_integral(bean.getSv_product_integral());

            dbRetailCartDB.setProductType( bean.getProduct_type());
            dbRetailCartDB.setProducttype_id( bean.getProducttype_id());
            // Saved unconditionally, one new row per line, in list order.
            dbRetailCartDB.save();

        }
    }

    /**
     * Landscape multi-unit picker hosted by the fragment's activity. mp_type is the promotion type
     * computed in addToShopCarLand and is passed along with a fixed 0; confirming only calls
     * action1(-1).
     */
    private static void multiunitLandDialog(RetaikAddToShopCarBean bean, int mp_type) {

        ShowMutiUnitRetailLand showMutiUnitRetailLand = new ShowMutiUnitRetailLand( bean.getBaseFragment().getActivity());
        showMutiUnitRetailLand.show( bean.getListBean(), mp_type, 0);
        showMutiUnitRetailLand.setOnItemClickListener(view -> {
            bean.getActionListener3().action1(-1);
        });
    }


    /**
     * Applies a quantity change to an existing cart row: type 0 adds num, type 1 subtracts, any
     * other type sets the quantity to num. After every path the row is saved and action1(0) is
     * called, even when a stock check refused the change; a null row does nothing at all.
     */
    public static void changeShopCarLand(RetailChangeShopCarBean bean) {
        final RetailCartDB retailCartDB = bean.getRetailCartDB();
        if (retailCartDB != null) {
            if (bean.getType() == 0) {
                // Products other than type 1 can only be refused or increased; the split fallback
                // exists only in the type 1 branch.
                if (retailCartDB.getProductType() != 1) {
                    // Only the current quantity is compared with stock: with storage 5, a row at 4
                    // accepts the add, while a row at 5 is refused unless ISENABLEZERO is set.
                    if (retailCartDB.getQuantity() < retailCartDB.getSv_p_storage()) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + bean.getNum());
                    } else {
                        if (ISENABLEZERO) {
                            retailCartDB.setQuantity(retailCartDB.getQuantity() + bean.getNum());
                        } else {
                            ToastUtils.show("库存不足，无法继续增加商品");
                        }
                    }
                } else {
                    if (retailCartDB.getQuantity() < retailCartDB.getSv_p_storage()) {
                        retailCartDB.setQuantity(retailCartDB.getQuantity() + bean.getNum());
                    } else {
                        if (ISENABLEZERO) {
                            retailCartDB.setQuantity(retailCartDB.getQuantity() + bean.getNum());
                        } else {
                            if (ISENABLESPLITOPEN) {
                                // At the stock limit with splitting on, the row goes to action4
                                // with 0 and its quantity stays as it was; anything further is
                                // left to that listener.
                                bean.getActionListener4().action4(retailCartDB, 0);
                                ToastUtils.show("库存不足，正在拆箱");
                            } else {
                                ToastUtils.show("库存不足，无法继续增加商品");
                            }
                        }
                    }
                }
            } else if (bean.getType() == 1) {
                // Weighed rows are cleared rather than decremented: quantity goes to 0 and the
                // sell price returns to the unit price.
                if (retailCartDB.isWeight() == 1) {
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                    retailCartDB.setQuantity(0);
                } else {
                    // The sell price is reset only when the count is 1 before subtracting, so with
                    // num 1 the row ends at 0 with the unit price.
                    if (retailCartDB.getQuantity() == 1) {//当为最小数量的时候，那么总价恢复成原价
                        retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                    }
                    // Non-weighed rows lose num units, e.g. 3 minus 1 leaves 2 with the sell price
                    // untouched.
                    retailCartDB.setQuantity(retailCartDB.getQuantity() - bean.getNum());
                }
            } else {
                // Setting the quantity to 0 also resets the sell price to the unit price, before
                // the stock checks below run.
                if (bean.getNum() == 0) {
                    retailCartDB.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                }
                // Setting to a value within stock always succeeds; a value above stock needs
                // ISENABLEZERO, or for type 1 goes to the split listener.
                if (retailCartDB.getProductType() != 1) {
                    if (bean.getNum() > retailCartDB.getSv_p_storage()) {
                        if (ISENABLEZERO) {
                            retailCartDB.setQuantity(bean.getNum());
                        } else {
                            ToastUtils.show("库存不足，无法继续增加商品");
                        }
                    } else {
                        retailCartDB.setQuantity(bean.getNum());
                    }
                } else {
                    if (bean.getNum() > retailCartDB.getSv_p_storage()) {
                        if (ISENABLEZERO) {
                            retailCartDB.setQuantity(bean.getNum());
                        } else {
                            if (ISENABLESPLITOPEN) {
                                // The shortage passed to action4 is num minus storage, cast to
                                // int: asking for 8 with storage 5 passes 3, and the quantity
                                // itself is left unchanged.
                                bean.getActionListener4().action4(retailCartDB, (int) CalculateUtil.sub(bean.getNum(), retailCartDB.getSv_p_storage()));
                                ToastUtils.show("库存不足，正在拆箱");
                            } else {
                                ToastUtils.show("库存不足，无法继续增加商品");
                            }
                        }
                    } else {
                        retailCartDB.setQuantity(bean.getNum());
                    }
                }
            }
            // The row is saved and refreshed even when nothing on it changed.
            retailCartDB.save();
            bean.getActionListener4().action1(0);

        }
    }
    /**
     * Opens the multi-price dialog when there is stock or zero-stock selling is on; otherwise only
     * a toast appears. The dialog callback supplies the chosen price, quantity and an option
     * label; weighed products continue to the weight dialog, others are merged into or inserted as
     * RetailCartDB rows at that price.
     */
    public static void moreClickLand(RetaikAddToShopCarBean bean) {
        if (bean.getListBean().getSv_p_storage() > 0 || ISENABLEZERO) {
            TableMorePriceDialog morePriceDialog = new TableMorePriceDialog(bean.getBaseFragment().getActivity());
            morePriceDialog.show(bean.getListBean());
            morePriceDialog.setOkClickListener((view, price, quentity, optionStr1) -> {
                // Weighed path: the row is built with the chosen price and handed to the weight
                // dialog without being saved here; the caller then gets action2(null).
                if (bean.getListBean().getSv_pricing_method() == 1) {
                    TableRetailWeightDialog retailWeightDialog = new TableRetailWeightDialog(bean.getBaseFragment().getActivity());
                    RetailCartDB dbRetailCartDB = new RetailCartDB();
                    dbRetailCartDB.setSv_p_name(bean.getListBean().getSv_p_name());
                    dbRetailCartDB.setProduct_id(bean.getListBean().getProduct_id());
                    dbRetailCartDB.setSv_p_unitprice(price);
                    //订单显示的价格
                    dbRetailCartDB.setChange_money(price);
                    //会员选定的价格
                    dbRetailCartDB.setSelect_member_price(price);
                    dbRetailCartDB.setSv_p_sellprice(price);
                    dbRetailCartDB.setSv_p_unit(bean.getListBean().getSv_p_unit());
                    dbRetailCartDB.setSv_p_barcode(bean.getListBean().getSv_p_barcode());
                    dbRetailCartDB.setCategoryId(bean.getListBean().getProductcategory_id());
                    dbRetailCartDB.setSubCategoryId(String.valueOf(bean.getListBean().getProductsubcategory_id()));
                    dbRetailCartDB.setSv_p_images(bean.getListBean().getSv_p_images());
                    dbRetailCartDB.setSv_p_storage(bean.getListBean().getSv_p_storage());
                    dbRetailCartDB.setWeight(bean.getListBean().getSv_pricing_method());

                    //设置会员价

                    dbRetailCartDB.setSv_p_member_unitprice(bean.getListBean().getSv_p_memberprice());
                    dbRetailCartDB.setSv_p_memberprice1(bean.getListBean().getSv_p_memberprice1());
                    dbRetailCartDB.setSv_p_memberprice2(bean.getListBean().getSv_p_memberprice2());
                    dbRetailCartDB.setSv_p_memberprice3(bean.getListBean().getSv_p_memberprice3());
                    dbRetailCartDB.setSv_p_memberprice4(bean.getListBean().getSv_p_memberprice4());
                    dbRetailCartDB.setSv_p_memberprice5(bean.getListBean().getSv_p_memberprice5());
                    dbRetailCartDB.setSv_p_minunitprice(bean.getListBean().getSv_p_minunitprice());
                    dbRetailCartDB.setSv_p_mindiscount(bean.getListBean().getSv_p_mindiscount());

                    dbRetailCartDB.setSv_p_specs(bean.getListBean().getSv_p_specs());
                    // The dialog receives this row before its product type and type id are
                    // assigned on the same object just below.
                    retailWeightDialog.showWeight(dbRetailCartDB, bean.getWeightHandleLintener(), true);
                    dbRetailCartDB.setProductType( bean.getListBean().getSv_product_type());
                    dbRetailCartDB.setProducttype_id( bean.getListBean().getProducttype_id());
                    bean.getActionListener3().action2(null);
                } else {
                    // For an existing row the chosen quantity replaces the stored one instead of
                    // adding to it, and the chosen price overwrites the unit, displayed and sell
                    // prices.
                    RetailCartDB dbRetailCartDB = LitePal.where("product_id = ? ", String.valueOf( bean.getListBean().getProduct_id()))
                            .findFirst(RetailCartDB.class);
                    if (dbRetailCartDB != null) {
                        dbRetailCartDB.setQuantity(quentity);
                        dbRetailCartDB.setSv_p_unitprice(price);
                        dbRetailCartDB.setChange_money(price);
                        dbRetailCartDB.setSv_p_sellprice(price);
                        // The option label is matched by substring: any label containing 批发 or 会员
                        // sets change_price_type 0, any other label sets 1.
                        if (optionStr1.contains("批发") || optionStr1.contains("会员")){
                            dbRetailCartDB.setChange_price_type(0);//批发价格
                        }else {
                            dbRetailCartDB.setChange_price_type(1);//零售价格
                        }
                        dbRetailCartDB.setSv_p_storage( bean.getListBean().getSv_p_storage());
                        // Same split trigger as the portrait methods: quantity exactly at stock,
                        // zero-stock selling off, splitting on, type 1 and a combination with one
                        // package.
                        if (dbRetailCartDB.getQuantity() == bean.getListBean().getSv_p_storage() && !ISENABLEZERO && bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN && !TextUtils.isEmpty(bean.getListBean().getCombination_new())) {
                            Gson gson = new Gson();
                            List<PackageInfo> packageInfoList = gson.fromJson(bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList.size() == 1) {
                                // 如果存在拆包关系,那么调用拆包！
                                bean.getBaseFragment().showLoading("正在拆包中...");
                                bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf(bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                            }
                        }
                        // The row is saved and action1(0) sent only when the quantity is within
                        // stock or zero-stock selling is on; otherwise the stock toast is shown.
                        if (dbRetailCartDB.getQuantity() > bean.getListBean().getSv_p_storage() && !ISENABLEZERO) {
                            dbRetailCartDB.setQuantity(bean.getListBean().getSv_p_storage());
                            ToastUtils.show("库存不足，无法新增商品");
                        } else {
                            dbRetailCartDB.save();
                            bean.getActionListener3().action1(0);
                        }
                    } else {
                        // A new row takes the chosen price and quantity directly rather than
                        // starting from the product's own unit price.
                        final RetailCartDB dbRetailCartDB1 = new RetailCartDB();
                        // 批发 is tested before 会员, so a label containing both sets
                        // select_price_type 2, and a label containing neither leaves
                        // select_price_type unset.
                        if (optionStr1.contains("批发")){
                            dbRetailCartDB1.setSelect_price_type(2);//批发价

                        }else if(optionStr1.contains("会员")){
                            dbRetailCartDB1.setSelect_price_type(1);//会员
                        }
                        if (optionStr1.contains("批发") || optionStr1.contains("会员")){
                            dbRetailCartDB1.setChange_price_type(0);//批发价格
                        }else {
                            dbRetailCartDB1.setChange_price_type(1);//零售价格
                        }
                        dbRetailCartDB1.setCategoryId( bean.getListBean().getProductcategory_id());
                        dbRetailCartDB1.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
                        dbRetailCartDB1.setProduct_id( bean.getListBean().getProduct_id());
                        dbRetailCartDB1.setProductType( bean.getListBean().getSv_product_type());
                        dbRetailCartDB1.setWeight( bean.getListBean().getSv_pricing_method());
                        if ( bean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                            Gson gson = new Gson();
                            List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            // A single-package combination becomes the parentId, as in the other
                            // insert paths.
                            if (packageInfoList.size() == 1) {
                                dbRetailCartDB1.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                            }
                        }
                        if ( bean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                            Gson gson = new Gson();
                            List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList.size() > 0) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (int i = 0; i < packageInfoList.size(); i++) {
                                    if (i == packageInfoList.size() - 1) {
                                        stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                    } else {
                                        stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                                        stringBuilder.append(",");
                                    }
                                }
                                dbRetailCartDB1.setContentProduct(stringBuilder.toString());
                            }
                        }

                        //设置会员价

                        dbRetailCartDB1.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
                        dbRetailCartDB1.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
                        dbRetailCartDB1.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
                        dbRetailCartDB1.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
                        dbRetailCartDB1.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
                        dbRetailCartDB1.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());

                        dbRetailCartDB1.setProductType( bean.getListBean().getSv_product_type());
                        dbRetailCartDB1.setProducttype_id( bean.getListBean().getProducttype_id());

                        dbRetailCartDB1.setSv_p_name( bean.getListBean().getSv_p_name());
                        dbRetailCartDB1.setSv_p_images( bean.getListBean().getSv_p_images());
                        dbRetailCartDB1.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
                        dbRetailCartDB1.setSv_p_storage( bean.getListBean().getSv_p_storage());
                        dbRetailCartDB1.setQuantity( quentity);
                        dbRetailCartDB1.setSv_p_unitprice(price);
                        dbRetailCartDB1.setChange_money( price);
                        dbRetailCartDB1.setSv_p_sellprice(price);
                        dbRetailCartDB1.setSv_p_unit( bean.getListBean().getSv_p_unit());
                        //多规格
                        if (TextUtils.isEmpty( bean.getListBean().getSv_p_specs())) {
                            dbRetailCartDB1.setSv_p_specs_color( bean.getListBean().getSv_p_barcode());
                            dbRetailCartDB1.setSv_p_specs_size("");
                        } else {
                            if ( bean.getListBean().getSv_p_specs().contains(",")) {
                                dbRetailCartDB1.setSv_p_specs_color( bean.getListBean().getSv_p_specs().split(",")[0]);
                                dbRetailCartDB1.setSv_p_specs_size( bean.getListBean().getSv_p_specs().split(",", -1)[1]);
                            }
                        }


                        dbRetailCartDB1.setSv_printer_ip( bean.getListBean().getSv_printer_ip());
                        //每种商品最低可接受折扣
                        dbRetailCartDB1.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());
                        //每种商品的最低售价
                        dbRetailCartDB1.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());
                        dbRetailCartDB1.setSv_product_integral( bean.getListBean().getSv_product_integral());

                        // Same stock-gated save as the other insert paths; action1(0) below runs
                        // whether or not the row was saved.
                        if ( bean.getListBean().getSv_p_storage() > 0) {
                            dbRetailCartDB1.save();
                        } else {
                            if (ISENABLEZERO) {
                                dbRetailCartDB1.save();
                            } else {
                                if ( bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN) {
                                    if (!TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                                        Gson gson = new Gson();
                                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                                        }.getType());
                                        if (packageInfoList.size() == 1) {
                                            // 如果存在拆包关系,那么调用拆包！
                                            bean.getBaseFragment().showLoading("正在拆包中...");
                                            // The split request goes through the bean's presenter,
                                            // with the loading message shown on the fragment
                                            // rather than on the retail bill.
                                            bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                                        }
                                    }
                                } else {
                                    ToastUtils.show("库存不足，无法新增商品");
                                }
                            }
                        }
                        bean.getActionListener3().action1(0);
                    }
                }
            });
        } else {
            // Reached when storage is 0 or below and zero-stock selling is off; no dialog opens.
            ToastUtils.show("库存不足");
        }
    }


    /**
     * True when any of the eleven alternative prices is positive: the base member price, member
     * prices 1 to 5 or trade prices 1 to 5. A product with all of them at 0 or below returns
     * false.
     */
    public static boolean isToMorePrice(GlobalProductBeanDB globalProductBeanDB) {
        return globalProductBeanDB.getSv_p_memberprice() > 0 || globalProductBeanDB.getSv_p_memberprice1() > 0 || globalProductBeanDB.getSv_p_memberprice2() > 0
                || globalProductBeanDB.getSv_p_memberprice3() > 0 || globalProductBeanDB.getSv_p_memberprice4() > 0 || globalProductBeanDB.getSv_p_memberprice5() > 0
                || globalProductBeanDB.getSv_p_tradeprice1() > 0 || globalProductBeanDB.getSv_p_tradeprice2() > 0 || globalProductBeanDB.getSv_p_tradeprice3() > 0
                || globalProductBeanDB.getSv_p_tradeprice4() > 0 || globalProductBeanDB.getSv_p_tradeprice5() > 0;
    }

    /**
     * Narrower check over trade prices 1 to 5 only; positive member prices alone give false.
     */
    public static boolean isToMorePiPrice(GlobalProductBeanDB globalProductBeanDB) {
        return  globalProductBeanDB.getSv_p_tradeprice1() > 0 || globalProductBeanDB.getSv_p_tradeprice2() > 0 || globalProductBeanDB.getSv_p_tradeprice3() > 0
                || globalProductBeanDB.getSv_p_tradeprice4() > 0 || globalProductBeanDB.getSv_p_tradeprice5() > 0;
    }
    /**
     * Always inserts and saves a new weighed row with quantity count and returns it. It never
     * looks for an existing row of the product and never compares count with stock, so two scans
     * of one label produce two rows.
     */
    public static RetailCartDB landSaveRetailWithWeight(RetaikAddToShopCarBean bean, double count, List<Promotion> list) {
        RetailCartDB retailCartDB = new RetailCartDB();
        retailCartDB.setCategoryId( bean.getListBean().getProductcategory_id());
        retailCartDB.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
        retailCartDB.setProduct_id( bean.getListBean().getProduct_id());
        retailCartDB.setProductType( bean.getListBean().getSv_product_type());
        retailCartDB.setWeight( bean.getListBean().getSv_pricing_method());
        // Type 1 with a single-package combination sets parentId; type 2 stores the comma-joined
        // component names, as in landSaveRetail.
        if ( bean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
            Gson gson = new Gson();
            List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
            }.getType());
            if (packageInfoList.size() == 1) {
                retailCartDB.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
            }
        }
        if ( bean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
            Gson gson = new Gson();
            List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
            }.getType());
            if (packageInfoList != null && packageInfoList.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < packageInfoList.size(); i++) {
                    if (i == packageInfoList.size() - 1) {
                        stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                    } else {
                        stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                        stringBuilder.append(",");
                    }
                }
                retailCartDB.setContentProduct(stringBuilder.toString());
            }
        }
        retailCartDB.setProductType( bean.getListBean().getSv_product_type());
        retailCartDB.setProducttype_id( bean.getListBean().getProducttype_id());
        retailCartDB.setSv_p_name( bean.getListBean().getSv_p_name());
        retailCartDB.setSv_p_images( bean.getListBean().getSv_p_images());
        retailCartDB.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
        retailCartDB.setQuantity(count);
        // Forces the weighed flag to 1, replacing the pricing method set above, so the row is
        // stored as weighed whatever the product's pricing method.
        retailCartDB.setWeight(1);
        retailCartDB.setSv_p_storage( bean.getListBean().getSv_p_storage());
        retailCartDB.setSv_p_unitprice( bean.getListBean().getSv_p_unitprice());
        //订单显示的价格
        retailCartDB.setChange_money( bean.getListBean().getSv_p_unitprice());
        //会员选定的价格
        retailCartDB.setSelect_member_price( bean.getListBean().getSv_p_unitprice());
        retailCartDB.setSv_p_sellprice( bean.getListBean().getSv_p_unitprice());
        retailCartDB.setSv_p_unit( bean.getListBean().getSv_p_unit());

        //多规格
        if (TextUtils.isEmpty( bean.getListBean().getSv_p_specs())) {
            retailCartDB.setSv_p_specs_color( bean.getListBean().getSv_p_barcode());
            retailCartDB.setSv_p_specs_size("");
        } else {
            // Spec text with a comma is split into colour and size; an empty spec gives the
            // barcode as colour and an empty size, and a spec without a comma sets neither.
            if ( bean.getListBean().getSv_p_specs().contains(",")) {
                retailCartDB.setSv_p_specs_color( bean.getListBean().getSv_p_specs().split(",")[0]);
                retailCartDB.setSv_p_specs_size( bean.getListBean().getSv_p_specs().split(",", -1)[1]);

            }
        }

        retailCartDB.setSv_printer_ip( bean.getListBean().getSv_printer_ip());
        //设置会员价

        retailCartDB.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
        retailCartDB.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
        retailCartDB.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
        retailCartDB.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
        retailCartDB.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
        retailCartDB.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());
        retailCartDB.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());
        retailCartDB.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());
        retailCartDB.setSv_product_integral( bean.getListBean().getSv_product_integral());

        retailCartDB.setSv_p_specs( bean.getListBean().getSv_p_specs());
        // Saved before returning, so the returned row is already persisted.
        retailCartDB.save();
        return retailCartDB;
    }

    /**
     * Adds one unit of a product to RetailCartDB and returns the row object. An existing row is
     * incremented when one more unit fits in stock or zero-stock selling is on; otherwise a split
     * request or toast follows and the row is left as it was. A new row records the given special
     * price, the raw mp_list and the promotion type, and is saved only with stock or zero-stock
     * selling.
     */
    public static RetailCartDB landSaveRetail(RetaikAddToShopCarBean bean, List<Promotion> list, double specialPrice, int type) {
        RetailCartDB dbRetailCartDB = LitePal.where("product_id = ?", String.valueOf( bean.getListBean().getProduct_id()))
                .findFirst(RetailCartDB.class);
        if (dbRetailCartDB != null) {
            // Tests the quantity after adding one: with storage 5, a row at 4 becomes 5 and is
            // saved, while a row at 5 would reach 6 and goes to the split or toast path instead.
            if (dbRetailCartDB.getQuantity() + 1 > bean.getListBean().getSv_p_storage()) {
                if (ISENABLEZERO) {
                    dbRetailCartDB.setQuantity(dbRetailCartDB.getQuantity() + 1);
                    dbRetailCartDB.save();
                } else {
                    if (bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN) {
                        if (!TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                            Gson gson = new Gson();
                            List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                            }.getType());
                            if (packageInfoList.size() == 1) {
                                // 如果存在拆包关系,那么调用拆包！
                                bean.getBaseFragment().showLoading("正在拆包中...");
                                bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                            }
                        }
                    } else {
                        ToastUtils.show("库存不足，无法新增商品");
                    }
                }
            } else {
                // Within stock the row simply gains one unit and is saved; its prices and
                // promotion fields are not refreshed.
                dbRetailCartDB.setQuantity(dbRetailCartDB.getQuantity() + 1);
                dbRetailCartDB.save();
            }
        } else {
            // New row: special price, change_price_type 1 and the promotion type come from the
            // arguments, the rest from the product.
            dbRetailCartDB = new RetailCartDB();
            dbRetailCartDB.setSv_mpd_special_price(specialPrice);
            dbRetailCartDB.setChange_price_type(1);//默认零售价格
            dbRetailCartDB.setCategoryId( bean.getListBean().getProductcategory_id());
            dbRetailCartDB.setSubCategoryId(String.valueOf( bean.getListBean().getProductsubcategory_id()));
            dbRetailCartDB.setProduct_id( bean.getListBean().getProduct_id());
            dbRetailCartDB.setProductType( bean.getListBean().getSv_product_type());
            dbRetailCartDB.setWeight( bean.getListBean().getSv_pricing_method());
            if ( bean.getListBean().getSv_product_type() == 1 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                Gson gson = new Gson();
                List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList.size() == 1) {
                    dbRetailCartDB.setParentId(String.valueOf(packageInfoList.get(0).getProduct_list_id()));
                }
            }
            if ( bean.getListBean().getSv_product_type() == 2 && !TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                Gson gson = new Gson();
                List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                }.getType());
                if (packageInfoList.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        if (i == packageInfoList.size() - 1) {
                            stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                        } else {
                            stringBuilder.append(packageInfoList.get(i).getSv_p_name());
                            stringBuilder.append(",");
                        }
                    }
                    dbRetailCartDB.setContentProduct(stringBuilder.toString());
                }
            }
            // The raw mp_list JSON and the promotion type computed by addToShopCarLand travel with
            // the new row.
            dbRetailCartDB.setMp_list( bean.getListBean().getMp_list());
            dbRetailCartDB.setSv_mp_type(type);
            dbRetailCartDB.setSv_p_name( bean.getListBean().getSv_p_name());
            dbRetailCartDB.setSv_p_images( bean.getListBean().getSv_p_images());
            dbRetailCartDB.setSv_p_barcode( bean.getListBean().getSv_p_barcode());
            dbRetailCartDB.setQuantity(1);
            dbRetailCartDB.setSv_p_storage( bean.getListBean().getSv_p_storage());
            dbRetailCartDB.setSv_p_unitprice( bean.getListBean().getSv_p_unitprice());
            //订单显示的价格
            dbRetailCartDB.setChange_money( bean.getListBean().getSv_p_unitprice());
            //会员选定的价格
            dbRetailCartDB.setSelect_member_price( bean.getListBean().getSv_p_unitprice());
            dbRetailCartDB.setSv_p_sellprice( bean.getListBean().getSv_p_unitprice());
            dbRetailCartDB.setSv_p_unit( bean.getListBean().getSv_p_unit());

            //多规格
            if (TextUtils.isEmpty( bean.getListBean().getSv_p_specs())) {
                dbRetailCartDB.setSv_p_specs_color( bean.getListBean().getSv_p_barcode());
                dbRetailCartDB.setSv_p_specs_size("");
            } else {
                if ( bean.getListBean().getSv_p_specs().contains(",")) {
                    dbRetailCartDB.setSv_p_specs_color( bean.getListBean().getSv_p_specs().split(",")[0]);
                    dbRetailCartDB.setSv_p_specs_size( bean.getListBean().getSv_p_specs().split(",", -1)[1]);

                }
            }

            dbRetailCartDB.setSv_printer_ip( bean.getListBean().getSv_printer_ip());
            //设置会员价

            dbRetailCartDB.setSv_p_member_unitprice( bean.getListBean().getSv_p_memberprice());
            dbRetailCartDB.setSv_p_memberprice1( bean.getListBean().getSv_p_memberprice1());
            dbRetailCartDB.setSv_p_memberprice2( bean.getListBean().getSv_p_memberprice2());
            dbRetailCartDB.setSv_p_memberprice3( bean.getListBean().getSv_p_memberprice3());
            dbRetailCartDB.setSv_p_memberprice4( bean.getListBean().getSv_p_memberprice4());
            dbRetailCartDB.setSv_p_memberprice5( bean.getListBean().getSv_p_memberprice5());
            dbRetailCartDB.setSv_p_mindiscount( bean.getListBean().getSv_p_mindiscount());
            dbRetailCartDB.setSv_p_minunitprice( bean.getListBean().getSv_p_minunitprice());
            dbRetailCartDB.setSv_product_integral( bean.getListBean().getSv_product_integral());

            dbRetailCartDB.setSv_p_specs( bean.getListBean().getSv_p_specs());

            dbRetailCartDB.setProductType( bean.getListBean().getSv_product_type());
            dbRetailCartDB.setProducttype_id( bean.getListBean().getProducttype_id());

            // Positive storage or zero-stock selling saves the row; otherwise a one-package type 1
            // combination requests a split and any other product shows the stock toast.
            if ( bean.getListBean().getSv_p_storage() > 0) {
                dbRetailCartDB.save();
            } else {
                if (ISENABLEZERO) {
                    dbRetailCartDB.save();
                } else if ( bean.getListBean().getSv_product_type() == 1 && ISENABLESPLITOPEN) {
                    if (!TextUtils.isEmpty( bean.getListBean().getCombination_new())) {
                        Gson gson = new Gson();
                        List<PackageInfo> packageInfoList = gson.fromJson( bean.getListBean().getCombination_new(), new TypeToken<List<PackageInfo>>() {
                        }.getType());
                        if (packageInfoList.size() == 1) {
                            // 如果存在拆包关系,那么调用拆包！
                            bean.getBaseFragment().showLoading("正在拆包中...");
                            bean.getPresenter().toSplitOpen(Login.getInstance().getValues().getAccess_token(), String.valueOf( bean.getListBean().getProduct_id()), 0, String.valueOf(packageInfoList.get(0).getProduct_list_id()), 0);
                        }
                    }
                } else {
                    ToastUtils.show("库存不足，无法新增商品");
                }
            }
        }
        // The same object is returned on every path, so callers may get a row that was neither
        // incremented nor saved.
        return dbRetailCartDB;
    }

    /**
     * @param promotionDB  赠品详情
     */
    public static boolean saveGiveRetail(List<FullGiveBean.DataBean.ListBean> fullPromList, PromotionDB promotionDB) {
        // Adds the gift rows of one promotion, then tags the cart rows it applies to. Items of
        // other promotions are skipped, as are gifts already stored under the same product and
        // promotion id, so repeating the call adds no duplicates. Any exception ends the loop,
        // shows a toast and returns false; rows saved earlier in the call are not removed here.
        try {
            for (FullGiveBean.DataBean.ListBean promotion : fullPromList) {
                // Only items whose sv_mp_id matches promotionDB are considered; everything else in
                // fullPromList is ignored.
                if (promotion.getSv_mp_id() != promotionDB.getSv_mp_id()) {
                    continue;
                }
                // Duplicate guard keyed on product id plus promotion id, so the same product can
                // still appear as a gift of a different promotion.
                RetailCartDB giveRetailCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(promotion.getSv_product_id()), String.valueOf(promotionDB.getSv_mp_id()))
                        .findFirst(RetailCartDB.class);
                if (giveRetailCartDB != null) {
                    continue;
                }
                giveRetailCartDB = new RetailCartDB();
                giveRetailCartDB.setCategoryId(String.valueOf(promotion.getSv_category_id()));
                giveRetailCartDB.setProduct_id(promotion.getSv_product_id());
                giveRetailCartDB.setSv_p_barcode(promotion.getSv_p_barcode());
                giveRetailCartDB.setSv_p_unit(promotion.getSv_p_unit());
                giveRetailCartDB.setSv_p_name(promotion.getSv_p_name());
                giveRetailCartDB.setProductType(promotion.getSv_product_type());
                //设置赠品的数量和价格
                if (promotion.getSv_mpd_type() == 3) {
                    giveRetailCartDB.setQuantity(promotion.getSv_mpd_fullgive_gnumber());
                    giveRetailCartDB.setSv_p_unitprice(0);
                    giveRetailCartDB.setSv_p_sellprice(0);
                    giveRetailCartDB.setChange_money(0);
                }

                giveRetailCartDB.setIs_promotion(true);
                // The whole PromotionDB is stored on the row as fastjson text, alongside the
                // promotion's id, user, type and name.
                giveRetailCartDB.setTemp_mp_list(JSON.toJSONString(promotionDB));
                giveRetailCartDB.setSv_mp_id(promotionDB.getSv_mp_id());
                giveRetailCartDB.setSv_mp_user(promotionDB.getSv_mp_user());
                giveRetailCartDB.setSv_mp_type(promotionDB.getSv_mp_type());
                giveRetailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                //标识该商品为赠品
                giveRetailCartDB.setIs_give(true);
                // Each gift row is saved with is_give true, which keeps it out of the tagging
                // query that follows.
                giveRetailCartDB.save();

            }
            //不管有无赠品，都把促销添加到购物车
            List<RetailCartDB> retailCartDBList = LitePal.where("quantity>0 AND is_give=0")
                    .find(RetailCartDB.class);
            // Tagging pass: every non-gift row with positive quantity whose comma-separated
            // sv_mp_ids contains this promotion id as a whole entry is marked as promoted and
            // given the same promotion fields. Ids 3,7 match promotion 7 but not 77, and rows with
            // an empty sv_mp_ids are left alone.
            for (RetailCartDB retailCartDB : retailCartDBList) {
                if (!TextUtils.isEmpty(retailCartDB.getSv_mp_ids())) {
                    String[] promotions = retailCartDB.getSv_mp_ids().split(",");
                    for (String sv_mp_id : promotions) {
                        if (String.valueOf(promotionDB.getSv_mp_id()).equals(sv_mp_id)) {
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setTemp_mp_list(JSON.toJSONString(promotionDB));
                            retailCartDB.setSv_mp_id(promotionDB.getSv_mp_id());
                            retailCartDB.setSv_mp_user(promotionDB.getSv_mp_user());
                            retailCartDB.setSv_mp_type(promotionDB.getSv_mp_type());
                            retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                            retailCartDB.save();
                        }
                    }
                }
            }
            // True after both passes finish, even if no gift row was added.
            return true;
        } catch (Exception e) {
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
    }

    /**
     * @param promotionDB  加价购详情
     */
    public static boolean saveIncreaseRetail(List<FullGiveBean.DataBean.ListBean> fullPromList, PromotionDB promotionDB) {
        // Adds add-on purchase rows for one promotion, each with quantity 1 and marked
        // is_increase. Items of other promotions are skipped, as are products already stored under
        // this promotion id. Unlike saveGiveRetail it does not tag other cart rows, and any
        // exception shows a toast and returns false.
        try {
            for (FullGiveBean.DataBean.ListBean promotion : fullPromList) {
                if (promotion.getSv_mp_id() != promotionDB.getSv_mp_id()) {
                    continue;
                }
                // Same duplicate guard as saveGiveRetail: one row per product and promotion id.
                RetailCartDB giveRetailCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(promotion.getSv_product_id()), String.valueOf(promotionDB.getSv_mp_id()))
                        .findFirst(RetailCartDB.class);
                if (giveRetailCartDB != null) {
                    continue;
                }
                giveRetailCartDB = new RetailCartDB();
                giveRetailCartDB.setCategoryId(String.valueOf(promotion.getSv_category_id()));
                giveRetailCartDB.setProduct_id(promotion.getSv_product_id());
                giveRetailCartDB.setSv_p_barcode(promotion.getSv_p_barcode());
                giveRetailCartDB.setSv_p_unit(promotion.getSv_p_unit());
                giveRetailCartDB.setSv_p_name(promotion.getSv_p_name());
                giveRetailCartDB.setProductType(promotion.getSv_product_type());
                //设置加购的数量和价格
                giveRetailCartDB.setQuantity(1);
                // For detail type 4 all three prices come from amoney of the first increase
                // config; an empty config list throws IndexOutOfBoundsException, which the catch
                // below turns into a false result.
                if (promotion.getSv_mpd_type() == 4) {
                    giveRetailCartDB.setSv_p_unitprice(promotionDB.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                    giveRetailCartDB.setSv_p_sellprice(promotionDB.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                    giveRetailCartDB.setChange_money(promotionDB.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0).getAmoney());
                }

                giveRetailCartDB.setIs_promotion(true);
                giveRetailCartDB.setTemp_mp_list(JSON.toJSONString(promotionDB));
                giveRetailCartDB.setSv_mp_id(promotionDB.getSv_mp_id());
                giveRetailCartDB.setSv_mp_user(promotionDB.getSv_mp_user());
                giveRetailCartDB.setSv_mp_type(promotionDB.getSv_mp_type());
                giveRetailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                //标识该商品为加价购商品
                giveRetailCartDB.setIs_increase(true);
                // Saved with the promotion fields and is_increase set; rows of other detail types
                // keep quantity 1 but no prices set here.
                giveRetailCartDB.save();

            }
            return true;
        } catch (Exception e) {
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
    }


}
