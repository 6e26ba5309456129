/*
 * Shows a modal dialog for a set-meal product and, when confirmed, writes one cart row priced with
 * the checked sub-items and any matching promotion. show first replaces the locally stored groups
 * and combinations with those parsed from the product's JSON, then hands this product's stored
 * groups to a list adapter. The confirm button reads those rows back and stops until each limited
 * group has its full count of picks. It then saves a FoodCartDB row and may reprice it together
 * with other cart rows that share the leading promotion's mode or type. The promotionList field is
 * overwritten on every confirm, and the OkDialogListener is called last.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodCartDBUtil;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.utils.promotionUtil;
import com.torvito.total.xiaodezi_land.adapter.PackageFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Holds the views bound from dialog_food_package and the dialog itself, so one instance can be
 * shown again for different products; each show rebinds the views and builds a new adapter.
 */
public class PackageFoodDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.btnOk)
    Button btnOk;

    /**
     * Context for the dialog, the layout manager and the adapter.
     */
    private Activity mActivity;

    /**
     * Created on the first show and reused afterwards; both button lambdas reach it through this
     * field.
     */
    private CommonDialog view;
    /**
     * Replaced on every show with a new adapter over the current product's groups.
     */
    private PackageFoodAdapter adapter;
    /**
     * Called at the end of a confirm that passes validation, with no null check, so it must be set
     * before the user presses OK.
     */
    private OkDialogListener mOkDialogListener;

    public PackageFoodDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener onOkListener) {
        mOkDialogListener = onOkListener;
    }

    /**
     * Opens the dialog for packageFood and wires its buttons. packageFood must be non-null, and
     * the confirm lambda reads its fields again when pressed, so it works on the same object
     * reference.
     */
    public void show(GlobalProductBeanDB packageFood) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_package);
        }
        // Back presses and outside touches do nothing, so the dialog closes only through the clear
        // icon or a confirm that passes validation.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs after show() so the views exist in the dialog's inflated layout; it is
        // repeated on every show.
        ButterKnife.bind(this, view);

        try {
            // A null or empty group JSON skips this block, so FoodGroupDB keeps whatever rows an
            // earlier show stored.
            if (!TextUtils.isEmpty(packageFood.getSv_groupjson())) {
                // Clears the group table for every product, not only this one, so the table holds
                // only the most recently parsed package's groups.
                LitePal.deleteAll(FoodGroupDB.class);
                JSONArray jsonArray = JSONArray.parseArray(packageFood.getSv_groupjson());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);

                    FoodGroupDB foodGroupDB = new FoodGroupDB();
                    // Every group row is tagged with the package's id, and both the adapter query
                    // and the confirm check find groups by it.
                    foodGroupDB.setProduct_id(String.valueOf(packageFood.getProduct_id()));
                    foodGroupDB.setGroupingid(object.getString("id"));
                    foodGroupDB.setName(object.getString("name"));
                    foodGroupDB.setSort(object.getInteger("sort"));
                    foodGroupDB.setType(object.getString("type"));
                    foodGroupDB.setCount(object.getInteger("count"));
                    // maxSelect drives the confirm check; a value of zero or less exempts the
                    // group from it.
                    foodGroupDB.setMaxSelect(object.getInteger("maxSelect"));
                    foodGroupDB.save();
                }
            }
            if (!TextUtils.isEmpty(packageFood.getCombination_new())) {
                // Same full-table clear, this time for combinations.
                LitePal.deleteAll(CombinationDB.class);
                JSONArray jsonArray = JSONArray.parseArray(packageFood.getCombination_new());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);

                    CombinationDB combinationDB = new CombinationDB();
                    // Unlike groups, a combination's product_id comes from the JSON, so the
                    // checked-item query on confirm finds it only when that value equals the
                    // package's id.
                    combinationDB.setProduct_id(object.getString("product_id"));
                    combinationDB.setProduct_list_id(object.getString("product_list_id"));
                    combinationDB.setAdd_price(object.getDouble("add_price"));
                    combinationDB.setIs_required(object.getBoolean("is_required"));
                    combinationDB.setGroupingid(object.getString("groupingid"));
                    combinationDB.setSv_p_name(object.getString("sv_p_name"));
                    combinationDB.setProduct_number(object.getInteger("product_number"));
                    combinationDB.setCombina_id(object.getInteger("combina_id"));
                    combinationDB.setSv_printer_ip(object.getString("sv_printer_ip"));
                    combinationDB.setProductcategory_id(object.getString("productcategory_id"));

                    // Required items start checked, so they enter the cart price without any pick;
                    // optional ones start unchecked.
                    if (object.getBoolean("is_required")) {
                        combinationDB.setIs_check(true);
                    } else {
                        combinationDB.setIs_check(false);
                    }

                    combinationDB.save();
                }
            }
        } catch (JSONException e) {
            // A parse error is only logged; rows saved before the failing element stay, and the
            // dialog still opens with them.
            e.printStackTrace();
        }


        tvTitle.setText(packageFood.getSv_p_name());

        // Read back from the database rather than from the parsed JSON, so the adapter receives
        // the saved rows for this package id.
        List<FoodGroupDB> groupDBS = LitePal.where("product_id=?", String.valueOf(packageFood.getProduct_id())).find(FoodGroupDB.class);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PackageFoodAdapter(mActivity, groupDBS);
        recyclerView.setAdapter(adapter);

        // Closing here only dismisses; no cart row is written, and the parsed group and
        // combination rows stay stored.
        imgClear.setOnClickListener(view -> {
            if (null != this.view) {
                this.view.dismiss();
            }

        });

        // Inside this lambda, view is the clicked button and shadows the dialog field, which is
        // why the dialog is reached as this.view.
        btnOk.setOnClickListener(view -> {

            // Validates this package's stored groups. A group with maxSelect > 0 needs exactly
            // maxSelect picks. For example, maxSelect 3 with isSelect 1 shows "还需要选择2项" and
            // stops the confirm.
            List<FoodGroupDB> list = LitePal.where("product_id=?", String.valueOf(packageFood.getProduct_id())).find(FoodGroupDB.class);
            // The first unfilled group ends the handler, so only one message shows per press.
            for (FoodGroupDB groupDB : list) {
                if (groupDB.getMaxSelect() > 0) {
                    if (groupDB.getMaxSelect() != groupDB.getIsSelect()) {
                        int result = groupDB.getMaxSelect() - groupDB.getIsSelect();
                        ToastUtils.show(groupDB.getName() + "还需要选择" + result + "项!");
                        return;
                    }
                }
            }

            // Dismissal happens only after validation passes; all cart work below runs after the
            // dialog is gone.
            if (null != this.view && this.view.isShowing()) {
                this.view.dismiss();
            }

            // New cart row for one unit of the package, filled from the product's own fields.
            FoodCartDB foodCartDB = new FoodCartDB();
            foodCartDB.setQuantity(1.0);
            foodCartDB.setCategory_id(packageFood.getProductcategory_id());
            foodCartDB.setCategory_name(packageFood.getSv_pc_name());
            foodCartDB.setSubCategoryId(String.valueOf(packageFood.getProductsubcategory_id()));
            foodCartDB.setProduct_id(packageFood.getProduct_id());
            foodCartDB.setSv_p_barcode(packageFood.getSv_p_barcode());
            foodCartDB.setSv_p_unit(packageFood.getSv_p_unit());
            foodCartDB.setSv_printer_ip(packageFood.getSv_printer_ip());
            foodCartDB.setSv_p_images(packageFood.getSv_p_images());
            foodCartDB.setSv_p_name(packageFood.getSv_p_name());

            foodCartDB.setSv_p_mindiscount(packageFood.getSv_p_mindiscount());

            foodCartDB.setSv_p_minunitprice(packageFood.getSv_p_minunitprice());
            foodCartDB.setSv_p_member_unitprice(packageFood.getSv_p_memberprice());
            foodCartDB.setSv_product_type(packageFood.getSv_product_type());

            foodCartDB.setSv_is_select(packageFood.isSv_is_select());
            foodCartDB.setSv_select_remaining(packageFood.getSv_select_remaining());

            foodCartDB.setSv_product_integral(packageFood.getSv_product_integral());
            foodCartDB.setSv_groupjson(JSON.toJSONString(list));//把组合套餐 添加进 套餐单中

            // Starts from the base unit price and grows with each checked sub-item below.
            double sellPrice = packageFood.getSv_p_unitprice();

            // Stored before extras are added, so sv_p_unitprice stays the base price while
            // sv_p_sellprice carries the extras.
            foodCartDB.setSv_p_unitprice(sellPrice);
            //查询已选中的套餐子项
            List<CombinationDB> listChoiceSize = LitePal.where("product_id=? AND is_check=?", String.valueOf(packageFood.getProduct_id()), "1").find(CombinationDB.class);
            // Only this package's checked rows are serialized onto the cart row.
            foodCartDB.setCombination_new(JSON.toJSONString(listChoiceSize));

            // Worked example: unit price 30, one checked item with add_price 2 and one taste
            // priced 1, plus another with add_price 0 and no tastes, gives 30 + 2 + 1 = 33.
            for (CombinationDB combinationDB : listChoiceSize) {
                //规格附加价格
                if (combinationDB.getAdd_price() > 0) {
                    // Only positive surcharges count; a zero or negative add_price leaves the
                    // price unchanged.
                    sellPrice = CalculateUtil.add(sellPrice, combinationDB.getAdd_price());

                }
                // 口味加价
                for (ListTaste listTaste : combinationDB.getListTaste()) {
                    // Every taste price is added with no sign check, unlike add_price.
                    sellPrice = CalculateUtil.add(sellPrice, listTaste.getPrice());

                }

            }


            // With no promotion applied, sell price, change money and member price all equal the
            // computed price.
            foodCartDB.setSv_p_sellprice(sellPrice);
            foodCartDB.setChange_money(sellPrice);
            foodCartDB.setIs_promotion(false);
            // 会员价使用sellPrice
            foodCartDB.setSelect_member_price(sellPrice);

            // The package row starts with empty taste, spec and charging lists; its extras are
            // held in the combination JSON instead.
            foodCartDB.setTasteList(new ArrayList<>());
            foodCartDB.setSpecList(new ArrayList<>());
            foodCartDB.setChargingList(new ArrayList<>());
            // Saved before promotion handling so the row exists in the cart table; the branches
            // below set its promotion fields and save it again, which lets the mode and type
            // queries include it.
            foodCartDB.save();

            // Overwrites the shared field on each confirm; the null and size checks below cover a
            // missing or empty mp_list.
            promotionList = JSONArray.parseArray(packageFood.getMp_list(), Promotion.class);
            //有活动则计算活动折后价格
            if (Constant.IS_PROMOTION) {
                if (promotionList != null && promotionList.size() > 0) {
                    //是否含条码、选品折扣或早晚派类优惠
                    boolean isUnfiedActivity = false;
                    // Types 3 and 4 are collected to be recorded on the row; types 0, 1 and 5
                    // decide which sort runs. Type 2 falls in neither group.
                    List<Promotion> promotionListGive = new ArrayList<>();
                    for (Promotion promotion : promotionList) {
                        if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                            isUnfiedActivity = true;
                        } else if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                            promotionListGive.add(promotion);
                        }
                    }
                    // The sort choice depends only on whether a type 0, 1 or 5 promotion is
                    // present; both sorts get the base unit price, not the price with extras.
                    if (isUnfiedActivity) {
                        promotionUtil.descendingSort(promotionList, packageFood.getSv_p_unitprice());
                    } else {
                        promotionUtil.fullDecrementSort(promotionList, packageFood.getSv_p_unitprice());
                    }
                    //折后价
                    Promotion promotionPreferential = null;
                    if (promotionList.size() > 0) {
                        // The first promotion after sorting drives the pricing, and the branches
                        // below are chosen by its type.
                        promotionPreferential = promotionList.get(0);
                        if (promotionListGive.size() > 0) {
                            // Give promotions are appended after the leader is picked, so they sit
                            // at the tail of the list stored as mp_list.
                            promotionList.addAll(promotionListGive);
                        }
                        //条码类优惠
                        if (promotionPreferential != null && promotionPreferential.getSv_mp_type() == 0) {
                            //时效判断
                            boolean isStatus = PromotionTimesUtils.isPromotion(promotionPreferential);
                            // Only type 0 is checked against its time window; outside it, the row
                            // keeps the plain price and gets no promotion fields.
                            if (isStatus) {
                                foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (promotionListGive.size() > 0) {
                                    // Joins the give promotion ids with commas and drops the
                                    // trailing one: ids 7 and 9 build "7,9," and store "7,9".
                                    StringBuffer sBuffer = new StringBuffer();
                                    for (Promotion promotion : promotionListGive) {
                                        sBuffer.append(promotion.getSv_mp_id());
                                        sBuffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(sBuffer)) {
                                        foodCartDB.setSv_mp_ids(sBuffer.substring(0, sBuffer.length() - 1));
                                    }
                                }
                                // Copies the leading promotion's identity, special price and
                                // sharing fields onto the row.
                                foodCartDB.setSv_mp_id(promotionPreferential.getSv_mp_id());
                                foodCartDB.setSv_mp_user(promotionPreferential.getSv_mp_user());
                                foodCartDB.setSv_mpd_special_price(promotionPreferential.getSv_mpd_special_price());
                                foodCartDB.setSv_mp_mode(promotionPreferential.getSv_mp_mode());
                                foodCartDB.setSv_mp_type(promotionPreferential.getSv_mp_type());
                                foodCartDB.setSv_mp_name(promotionPreferential.getSv_mp_name());
                                foodCartDB.setSv_mp_sharestatus(promotionPreferential.getSv_mp_sharestatus());
                                // Saved before repricing so the mode queries below find this row.
                                foodCartDB.save();
                                // 餐饮
                                if (promotionPreferential.getSv_mp_mode() == 10) {
                                    // Rows of any product whose mode is 10 and quantity is
                                    // positive go to checkFoodNum; only when it returns false does
                                    // the new row alone take the special price.
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FoodCartDB.class);
                                    boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                    if (!isTrue) {
                                        foodCartDB.setSv_p_sellprice(promotionPreferential.getSv_mpd_special_price());
                                        foodCartDB.setChange_money(promotionPreferential.getSv_mpd_special_price());
                                        foodCartDB.setIs_promotion(true);
                                        // Each repriced row has its taste, spec and charging lists
                                        // set again from its own getters before saving; every
                                        // repricing step in this file does this, so keep it when
                                        // adding one.
                                        foodCartDB.setTasteList(foodCartDB.getTasteList());
                                        foodCartDB.setSpecList(foodCartDB.getSpecList());
                                        foodCartDB.setChargingList(foodCartDB.getChargingList());
                                        foodCartDB.save();
                                    }
                                } else if (promotionPreferential.getSv_mp_mode() == 11) { // 打包优惠
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FoodCartDB.class);
                                    boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                    if (!isTrue) {
                                        // Total quantity across mode-11 rows as an int; for
                                        // example three rows of quantity 1 give 3, which meets a
                                        // special condition of 3.
                                        int sumNum = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                        //商品数量符合
                                        if (sumNum >= promotionPreferential.getSv_mp_special_condition()) {
                                            // Once the count is met, every mode-11 row, including
                                            // those for other products, takes the same special
                                            // price.
                                            for (FoodCartDB cartDB : foodCartDBS) {
                                                cartDB.setSv_p_sellprice(promotionPreferential.getSv_mpd_special_price());
                                                cartDB.setChange_money(promotionPreferential.getSv_mpd_special_price());
                                                cartDB.setIs_promotion(true);
                                                cartDB.save();

                                                cartDB.setTasteList(cartDB.getTasteList());
                                                cartDB.setSpecList(cartDB.getSpecList());
                                                cartDB.setChargingList(cartDB.getChargingList());
                                                cartDB.save();
                                            }

                                        }
                                    }

                                } else if (promotionPreferential.getSv_mp_mode() == 12) {
                                    // Same mode-based lookup for mode 12; rows are then priced by
                                    // their position in the result.
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FoodCartDB.class);
                                    boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                    if (!isTrue) {
                                        // Mode 12 prices in pairs by list order: the second,
                                        // fourth and later rows get the special price. The others
                                        // revert to sellPrice when they hold this package, and to
                                        // their own unit price when they hold another product.
                                        for (int i = 0; i < foodCartDBS.size(); i++) {
                                            FoodCartDB cartDB = foodCartDBS.get(i);
                                            // With four rows, indices 1 and 3 get the special
                                            // price and indices 0 and 2 are reset.
                                            if (i % 2 != 0) {
                                                cartDB.setSv_p_sellprice(promotionPreferential.getSv_mpd_special_price());
                                                cartDB.setChange_money(promotionPreferential.getSv_mpd_special_price());
                                                cartDB.setIs_promotion(true);
                                            } else {
                                                double rowPrice = cartDB.getProduct_id() == packageFood.getProduct_id() ? sellPrice : cartDB.getSv_p_unitprice();
                                                cartDB.setSv_p_sellprice(rowPrice);
                                                cartDB.setChange_money(rowPrice);
                                                cartDB.setIs_promotion(false);
                                            }
                                            cartDB.setTasteList(cartDB.getTasteList());
                                            cartDB.setSpecList(cartDB.getSpecList());
                                            cartDB.setChargingList(cartDB.getChargingList());
                                            cartDB.save();
                                        }
                                    }
                                }
                            }
                        } else if (promotionPreferential != null && promotionPreferential.getSv_mp_type() == 1) { //选品折扣
                            // Type 1 records the promotion without a time check and without
                            // copying sv_mpd_special_price, which modes 20 to 22 compute below
                            // instead.
                            foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                            if (promotionListGive.size() > 0) {
                                StringBuffer sBuffer = new StringBuffer();
                                for (Promotion promotion : promotionListGive) {
                                    sBuffer.append(promotion.getSv_mp_id());
                                    sBuffer.append(",");
                                }
                                if (!TextUtils.isEmpty(sBuffer)) {
                                    foodCartDB.setSv_mp_ids(sBuffer.substring(0, sBuffer.length() - 1));
                                }
                            }
                            foodCartDB.setSv_mp_id(promotionPreferential.getSv_mp_id());
                            foodCartDB.setSv_mp_user(promotionPreferential.getSv_mp_user());
                            foodCartDB.setSv_mp_mode(promotionPreferential.getSv_mp_mode());
                            foodCartDB.setSv_mp_type(promotionPreferential.getSv_mp_type());
                            foodCartDB.setSv_mp_name(promotionPreferential.getSv_mp_name());
                            foodCartDB.setSv_mp_sharestatus(promotionPreferential.getSv_mp_sharestatus());
                            foodCartDB.save();
                            if (promotionPreferential.getSv_mp_mode() == 20) {
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FoodCartDB.class);
                                boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                if (!isTrue) {
                                    // The discount value is scaled by 0.1, so 8 becomes 0.8 and a
                                    // unit price of 50 becomes 40. The base unit price is used, so
                                    // extras added to sellPrice are not in the discounted price.
                                    Double newMoney = CalculateUtil.multiply4(foodCartDB.getSv_p_unitprice(), promotionPreferential.getSv_mp_discount_value() * 0.1);
                                    foodCartDB.setSv_mpd_special_price(newMoney);
                                    foodCartDB.setSv_p_sellprice(newMoney);
                                    foodCartDB.setChange_money(newMoney);
                                    foodCartDB.setIs_promotion(true);
                                    foodCartDB.setTasteList(foodCartDB.getTasteList());
                                    foodCartDB.setSpecList(foodCartDB.getSpecList());
                                    foodCartDB.setChargingList(foodCartDB.getChargingList());
                                    foodCartDB.save();
                                }
                            } else if (promotionPreferential.getSv_mp_mode() == 21) {
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FoodCartDB.class);
                                boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                if (!isTrue) {
                                    // Item count across mode-21 rows, which selects the discount
                                    // tier.
                                    int num = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                    double condition = 0.0;
                                    double discount = 0.0;
                                    // With two or more tiers, countDecrementSort picks from the
                                    // count and its first result is used, falling back to the
                                    // first configured tier when it returns nothing; with one tier
                                    // that tier is used; with no config list, condition and
                                    // discount stay 0.0.
                                    if (promotionPreferential.getSv_mp_discount_config() != null && promotionPreferential.getSv_mp_discount_config().size() > 1) {
                                        List<Promotion.SvMpDiscountConfig> configs = promotionUtil.countDecrementSort(promotionPreferential.getSv_mp_discount_config(), num);
                                        if (configs != null && configs.size() > 0) {
                                            condition = Double.parseDouble(configs.get(0).getCondition());
                                            discount = Double.parseDouble(configs.get(0).getDiscount());
                                        } else {
                                            condition = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getCondition());
                                            discount = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getDiscount());
                                        }
                                    } else if (promotionPreferential.getSv_mp_discount_config() != null) {
                                        condition = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getCondition());
                                        discount = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getDiscount());
                                    }
                                    //商品数量符合
                                    if (num >= condition) {
                                        for (FoodCartDB cartDB : foodCartDBS) {
                                            // Each row's own unit price is discounted, for example
                                            // discount 9 turns 20 into 18.
                                            Double newMoney = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), discount * 0.1);
                                            cartDB.setSv_mpd_special_price(newMoney);
                                            cartDB.setSv_p_sellprice(newMoney);
                                            cartDB.setChange_money(newMoney);
                                            cartDB.setIs_promotion(true);
                                            cartDB.setTasteList(cartDB.getTasteList());
                                            cartDB.setSpecList(cartDB.getSpecList());
                                            cartDB.setChargingList(cartDB.getChargingList());
                                            cartDB.save();
                                        }

                                    }
                                }
                            } else if (promotionPreferential.getSv_mp_mode() == 22) {
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FoodCartDB.class);
                                boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                                if (!isTrue) {
                                    // Mode 22 works like mode 21, but the tier is chosen by the
                                    // sum of sv_p_unitprice × quantity across mode-22 rows.
                                    double totalMoney = FoodCartDBUtil.unitPriceTotal(foodCartDBS);
                                    double condition = 0.0;
                                    double discount = 0.0;
                                    if (promotionPreferential.getSv_mp_discount_config() != null && promotionPreferential.getSv_mp_discount_config().size() > 1) {
                                        // The tier is chosen by discountDecrementSort from the
                                        // total, with the same fallbacks as mode 21.
                                        List<Promotion.SvMpDiscountConfig> configs = promotionUtil.discountDecrementSort(promotionPreferential.getSv_mp_discount_config(), totalMoney);
                                        if (configs != null && configs.size() > 0) {
                                            condition = Double.parseDouble(configs.get(0).getCondition());
                                            discount = Double.parseDouble(configs.get(0).getDiscount());
                                        } else {
                                            condition = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getCondition());
                                            discount = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getDiscount());
                                        }
                                    } else if (promotionPreferential.getSv_mp_discount_config() != null) {
                                        condition = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getCondition());
                                        discount = Double.parseDouble(promotionPreferential.getSv_mp_discount_config().get(0).getDiscount());
                                    }
                                    //总金额符合
                                    if (totalMoney >= condition) {
                                        for (FoodCartDB cartDB : foodCartDBS) {
                                            Double newMoney = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), discount * 0.1);
                                            cartDB.setSv_mpd_special_price(newMoney);
                                            cartDB.setSv_p_sellprice(newMoney);
                                            cartDB.setChange_money(newMoney);
                                            cartDB.setIs_promotion(true);
                                            cartDB.setTasteList(cartDB.getTasteList());
                                            cartDB.setSpecList(cartDB.getSpecList());
                                            cartDB.setChargingList(cartDB.getChargingList());
                                            cartDB.save();
                                        }

                                    }
                                }
                            }

                        } else if (promotionPreferential != null && promotionPreferential.getSv_mp_type() == 5) { //早晚派
                            // Type 5 also skips the time check and copies the promotion fields
                            // before the pairing step.
                            foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                            if (promotionListGive.size() > 0) {
                                StringBuffer sBuffer = new StringBuffer();
                                for (Promotion promotion : promotionListGive) {
                                    sBuffer.append(promotion.getSv_mp_id());
                                    sBuffer.append(",");
                                }
                                if (!TextUtils.isEmpty(sBuffer)) {
                                    foodCartDB.setSv_mp_ids(sBuffer.substring(0, sBuffer.length() - 1));
                                }
                            }
                            foodCartDB.setSv_mp_id(promotionPreferential.getSv_mp_id());
                            foodCartDB.setSv_mp_user(promotionPreferential.getSv_mp_user());
                            foodCartDB.setSv_mpd_special_price(promotionPreferential.getSv_mpd_special_price());
                            foodCartDB.setSv_mp_mode(promotionPreferential.getSv_mp_mode());
                            foodCartDB.setSv_mp_type(promotionPreferential.getSv_mp_type());
                            foodCartDB.setSv_mp_name(promotionPreferential.getSv_mp_name());
                            foodCartDB.setSv_mp_sharestatus(promotionPreferential.getSv_mp_sharestatus());
                            foodCartDB.save();

                            // Rows are matched by promotion type rather than mode, so all type-5
                            // rows in the cart share one pairing.
                            List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                            boolean isTrue = promotionUtil.checkFoodNum(promotionPreferential, foodCartDBS);
                            if (!isTrue) {
                                Double discount = 0.0;
                                List<Promotion.SvMpExtrConfigBean> configBeans = promotionPreferential.getSv_mp_extr_config();
                                // Only the first extra config's discount is used; with none,
                                // discount stays 0.0.
                                if (configBeans != null && configBeans.size() > 0) {
                                    discount = configBeans.get(0).getDiscount();
                                }
                                // Pairs follow query order: index 0 with 1, 2 with 3. Each even
                                // row is first reset to its unit price; at the odd row the cheaper
                                // of the pair gets the discount, and on a tie the odd row gets it.
                                // Rows at 20 and 30 with discount 5 leave 30 whole and make 20
                                // into 10. An unpaired last row keeps full price.
                                for (int i = 0; i < foodCartDBS.size(); i++) {
                                    FoodCartDB cartDB = foodCartDBS.get(i);
                                    if (i % 2 != 0) {
                                        //两两一组，优惠加在单价较低的一件上
                                        if (foodCartDBS.get(i - 1).getSv_p_unitprice() < cartDB.getSv_p_unitprice()) {
                                            Double newMoney = CalculateUtil.multiply4(foodCartDBS.get(i - 1).getSv_p_unitprice(), discount * 0.1);
                                            foodCartDBS.get(i - 1).setSv_p_sellprice(newMoney);
                                            foodCartDBS.get(i - 1).setChange_money(newMoney);
                                            foodCartDBS.get(i - 1).setSv_mpd_special_price(newMoney);
                                            foodCartDBS.get(i - 1).setIs_promotion(true);

                                            foodCartDBS.get(i - 1).setTasteList(foodCartDBS.get(i - 1).getTasteList());
                                            foodCartDBS.get(i - 1).setSpecList(foodCartDBS.get(i - 1).getSpecList());
                                            foodCartDBS.get(i - 1).setChargingList(foodCartDBS.get(i - 1).getChargingList());
                                            foodCartDBS.get(i - 1).save();
                                        } else {
                                            Double newMoney = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), discount * 0.1);
                                            cartDB.setSv_p_sellprice(newMoney);
                                            cartDB.setChange_money(newMoney);
                                            cartDB.setSv_mpd_special_price(newMoney);
                                            cartDB.setIs_promotion(true);

                                            cartDB.setTasteList(cartDB.getTasteList());
                                            cartDB.setSpecList(cartDB.getSpecList());
                                            cartDB.setChargingList(cartDB.getChargingList());
                                            cartDB.save();
                                        }

                                    } else {
                                        cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());
                                        cartDB.setChange_money(cartDB.getSv_p_unitprice());
                                        cartDB.setIs_promotion(false);

                                        cartDB.setTasteList(cartDB.getTasteList());
                                        cartDB.setSpecList(cartDB.getSpecList());
                                        cartDB.setChargingList(cartDB.getChargingList());
                                        cartDB.save();
                                    }
                                    // The odd row is saved again here whichever row of the pair
                                    // was changed.
                                    cartDB.save();
                                }
                            }
                        } else if (promotionPreferential != null && promotionPreferential.getSv_mp_type() == 2) {
                            // Type 2 is reached only when it sorts first, as it is neither in the
                            // 0, 1, 5 set nor in the give list; like types 1 and 5 it has no time
                            // check here.
                            foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                            if (promotionListGive.size() > 0) {
                                StringBuffer sBuffer = new StringBuffer();
                                for (Promotion promotion : promotionListGive) {
                                    sBuffer.append(promotion.getSv_mp_id());
                                    sBuffer.append(",");
                                }
                                if (!TextUtils.isEmpty(sBuffer)) {
                                    foodCartDB.setSv_mp_ids(sBuffer.substring(0, sBuffer.length() - 1));
                                }
                            }
                            foodCartDB.setSv_mp_id(promotionPreferential.getSv_mp_id());
                            foodCartDB.setSv_mp_user(promotionPreferential.getSv_mp_user());
                            foodCartDB.setSv_mpd_special_price(promotionPreferential.getSv_mpd_special_price());
                            foodCartDB.setSv_mp_mode(promotionPreferential.getSv_mp_mode());
                            foodCartDB.setSv_mp_type(promotionPreferential.getSv_mp_type());
                            foodCartDB.setSv_mp_name(promotionPreferential.getSv_mp_name());
                            foodCartDB.setSv_mp_sharestatus(promotionPreferential.getSv_mp_sharestatus());
                            foodCartDB.save();
                            if (promotionPreferential.getSv_mp_fullprom_config() != null && promotionPreferential.getSv_mp_fullprom_config().size() > 0) {
                                // Sums sv_p_unitprice over type-2 rows without weighting by
                                // quantity.
                                double totalMoney = LitePal.where("sv_mp_type=2 AND quantity>0").sum(FoodCartDB.class, "sv_p_unitprice", double.class);
                                double fmoney = 0.0;
                                double fvalue = 0.0;
                                // Tier choice mirrors modes 21 and 22, using fullPromSort, with
                                // fmoney as the threshold and fvalue as the amount taken off.
                                if (promotionPreferential.getSv_mp_fullprom_config() != null && promotionPreferential.getSv_mp_fullprom_config().size() > 1) {
                                    List<Promotion.SvMpFullpromConfigBean> configBeans =
                                            promotionUtil.fullPromSort(promotionPreferential.getSv_mp_fullprom_config(), totalMoney);
                                    if (configBeans != null && configBeans.size() > 0) {
                                        fmoney = configBeans.get(0).getFmoney();
                                        fvalue = configBeans.get(0).getFvalue();
                                    } else {
                                        fmoney = promotionPreferential.getSv_mp_fullprom_config().get(0).getFmoney();
                                        fvalue = promotionPreferential.getSv_mp_fullprom_config().get(0).getFvalue();
                                    }
                                } else if (promotionPreferential.getSv_mp_fullprom_config() != null) {
                                    fmoney = promotionPreferential.getSv_mp_fullprom_config().get(0).getFmoney();
                                    fvalue = promotionPreferential.getSv_mp_fullprom_config().get(0).getFvalue();
                                }
                                // Target total after the reduction.
                                Double reduceMoney = CalculateUtil.sub(totalMoney, fvalue);
                                //总金额符合
                                if (totalMoney >= fmoney) {
                                    // Share of its unit price each row keeps: rows at 60 and 40
                                    // total 100, and with fmoney 100 and fvalue 20 the ratio is 80
                                    // / 100 = 0.8, so they become 48 and 32.
                                    Double newMoney = CalculateUtil.divide5(reduceMoney, totalMoney);

                                    List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(FoodCartDB.class);

                                    for (FoodCartDB cartDB : foodCartDBS) {
                                        Double cmoney = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), newMoney);
                                        cartDB.setSv_p_sellprice(cmoney);
                                        cartDB.setChange_money(cmoney);
                                        cartDB.setSv_mpd_special_price(cmoney);
                                        cartDB.setIs_promotion(true);
                                        cartDB.setTasteList(cartDB.getTasteList());
                                        cartDB.setSpecList(cartDB.getSpecList());
                                        cartDB.setChargingList(cartDB.getChargingList());
                                        cartDB.save();

                                    }
                                    // The reduced total and the repriced rows go to
                                    // BalancingAccounts only after every row is saved.
                                    promotionUtil.BalancingAccounts(reduceMoney, foodCartDBS);

                                }
                            }
                        } else { //非优惠活动（赠送优惠）  //有可能同时满足赠送陪送和满减活动
                            // Reached when the leading promotion's type is none of 0, 1, 2 or 5,
                            // such as a give promotion sorting first.
                            fullGiveOrIncrease(foodCartDB, promotionListGive);
                        }
                    } else { // 非优惠活动（赠送陪送）  //有可能同时满足赠送陪送和满减活动
                        // Reached when sorting leaves the list empty; the give promotions are
                        // still recorded.
                        fullGiveOrIncrease(foodCartDB, promotionListGive);
                    }
                }
            }

            // Runs on every path that passes validation, whether or not a promotion applied; its
            // argument is the clicked button.
            mOkDialogListener.onOkClick(view);
        });

    }

    /**
     * Shared by the confirm handling: reassigned from mp_list each time, then extended with the
     * give promotions.
     */
    private List<Promotion> promotionList = new ArrayList<>();

    /**
     * 将满赠与满陪送活动记录到购物车商品上
     */
    private static void fullGiveOrIncrease(FoodCartDB foodCartDB, List<Promotion> promotionListGive) {
        // An empty give list leaves the row unchanged and unsaved.
        if (promotionListGive.size() > 0) {
            StringBuffer sBuffer = new StringBuffer();
            for (Promotion promotion : promotionListGive) {
                sBuffer.append(promotion.getSv_mp_id());
                sBuffer.append(",");
            }
            if (!TextUtils.isEmpty(sBuffer)) {
                String s_mp_ids = sBuffer.substring(0, sBuffer.length() - 1);
                // Unlike the discount branches, mp_list here holds only the give promotions, and
                // the row is marked as promoted with no change to its price.
                foodCartDB.setMp_list(JSON.toJSONString(promotionListGive));
                foodCartDB.setSv_mp_ids(s_mp_ids);
                foodCartDB.setIs_promotion(true);
                // The first give promotion's fields stand for all of them; the others appear only
                // in sv_mp_ids and mp_list.
                foodCartDB.setSv_mp_id(promotionListGive.get(0).getSv_mp_id());
                foodCartDB.setSv_mp_user(promotionListGive.get(0).getSv_mp_user());
                foodCartDB.setSv_mpd_special_price(promotionListGive.get(0).getSv_mpd_special_price());
                foodCartDB.setSv_mp_mode(promotionListGive.get(0).getSv_mp_mode());
                foodCartDB.setSv_mp_type(promotionListGive.get(0).getSv_mp_type());
                foodCartDB.setSv_mp_name(promotionListGive.get(0).getSv_mp_name());
                foodCartDB.setSv_mp_sharestatus(promotionListGive.get(0).getSv_mp_sharestatus());
                foodCartDB.save();
            }
        }

    }

}
