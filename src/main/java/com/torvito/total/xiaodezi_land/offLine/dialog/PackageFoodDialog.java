/*
 * Shows a set-meal product's option groups and, once every group has the required picks, adds the
 * meal as one cart row. show first parses the product's group JSON and combination JSON into the
 * FoodGroupDB and CombinationDB LitePal tables, which are cleared before each set is written. It
 * then lists this product's groups through PackageFoodAdapter. OK reads the tables back, checks
 * each group's selection count against maxSelect, and writes a FoodCartDB row whose price is the
 * unit price plus the add_price of every checked combination. The listener is notified after that
 * row is saved.
 */
package com.torvito.total.xiaodezi_land.offLine.dialog;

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
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.model.database.OfflineFoodProductDB;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.xiaodezi_land.adapter.PackageFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PackageFoodDialog {
    private CommonDialog view;
    private Activity mActivity;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    Button btnOk;
    private PackageFoodAdapter adapter;
    private OkDialogListener mOkDialogListener;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private List<Promotion> promotionList = new ArrayList<>();

    public PackageFoodDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener listener) {
        mOkDialogListener = listener;
    }

    public void show(OfflineFoodProductDB db) {
        if (view == null) {
            // Built once and reused, so the bindings and click handlers are set up again on every
            // show.
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_package);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        try {
            if (!TextUtils.isEmpty(db.getSv_groupjson())) {
                // deleteAll removes the group rows of every product, not only this one. If the
                // product has no group JSON, the rows left from earlier calls stay in the table.
                LitePal.deleteAll(FoodGroupDB.class);
                JSONArray jsonArray = JSONArray.parseArray(db.getSv_groupjson());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FoodGroupDB foodGroupDB = new FoodGroupDB();
                    // The product id is taken from the product rather than from the JSON, so the
                    // product_id queries below find these rows.
                    foodGroupDB.setProduct_id(String.valueOf(db.getProduct_id()));
                    foodGroupDB.setGroupingid(jsonObject.getString("id"));
                    foodGroupDB.setName(jsonObject.getString("name"));
                    foodGroupDB.setSort(jsonObject.getInteger("sort"));
                    foodGroupDB.setType(jsonObject.getString("type"));
                    foodGroupDB.setCount(jsonObject.getInteger("count"));
                    foodGroupDB.setMaxSelect(jsonObject.getInteger("maxSelect"));
                    foodGroupDB.save();
                }
            }
            if (!TextUtils.isEmpty(db.getCombination_new())) {
                // Like the groups above, this clears every product's combination rows, and only
                // when this product has combination JSON.
                LitePal.deleteAll(CombinationDB.class);
                JSONArray jsonArray = JSONArray.parseArray(db.getCombination_new());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CombinationDB combinationDB = new CombinationDB();
                    // Here product_id comes from each JSON item, so only items whose product_id
                    // matches the product are found by the query on OK.
                    combinationDB.setProduct_id(jsonObject.getString("product_id"));
                    combinationDB.setProduct_list_id(jsonObject.getString("product_list_id"));
                    combinationDB.setAdd_price(jsonObject.getDouble("add_price"));
                    combinationDB.setIs_required(jsonObject.getBoolean("is_required"));
                    combinationDB.setGroupingid(jsonObject.getString("groupingid"));
                    combinationDB.setSv_p_name(jsonObject.getString("sv_p_name"));
                    combinationDB.setProduct_number(jsonObject.getInteger("product_number"));
                    combinationDB.setCombina_id(jsonObject.getInteger("combina_id"));
                    combinationDB.setSv_printer_ip(jsonObject.getString("sv_printer_ip"));
                    combinationDB.setProductcategory_id(jsonObject.getString("productcategory_id"));
                    // Required items start checked, so they are in the cart row and its price even
                    // if the user never touches them.
                    if (jsonObject.getBoolean("is_required"))
                        combinationDB.setIs_check(true);
                    else combinationDB.setIs_check(false);
                    combinationDB.save();
                }
            }
        } catch (JSONException e) {
            // A parse error only prints a stack trace. Any table already cleared stays cleared,
            // rows saved before the error stay saved, and the dialog still opens with whatever is
            // in the tables.
            e.printStackTrace();
        }


        tvTitle.setText(db.getSv_p_name());
        List<FoodGroupDB> foodGroupDBList =
                LitePal.where("product_id=?", String.valueOf(db.getProduct_id())).find(FoodGroupDB.class);
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PackageFoodAdapter(mActivity, foodGroupDBList);
        recyclerView.setAdapter(adapter);
        imgClear.setOnClickListener(view -> {
            // Closing with the clear icon saves nothing and does not call the listener.
            if (PackageFoodDialog.this.view != null) {
                PackageFoodDialog.this.view.dismiss();
            }
        });
        btnOk.setOnClickListener(view -> {
            // Only this product's group rows are checked; each group with
            // maxSelect above zero must have exactly that many picks.
            List<FoodGroupDB> offlineFoodGroupDBS =
                    LitePal.where("product_id=?", String.valueOf(db.getProduct_id())).find(FoodGroupDB.class);
            for (FoodGroupDB foodGroupDB : offlineFoodGroupDBS) {
                if (foodGroupDB.getMaxSelect() > 0) {
                    if (foodGroupDB.getMaxSelect() != foodGroupDB.getIsSelect()) {
                        // For example, maxSelect 3 with isSelect 1 gives 2, and the toast names
                        // the group and that count.
                        int demagou = foodGroupDB.getMaxSelect() - foodGroupDB.getIsSelect();
                        ToastUtils.show(foodGroupDB.getName() + "还需要选择" + demagou + "项!");
                        // Returning here leaves the dialog open and writes no cart row.
                        return;
                    }
                }
            }

            if (PackageFoodDialog.this.view != null && PackageFoodDialog.this.view.isShowing()) {
                PackageFoodDialog.this.view.dismiss();
            }
            FoodCartDB foodCartDB = new FoodCartDB();
            // A set meal always enters the cart with quantity 1.
            foodCartDB.setQuantity((double) 1);
            foodCartDB.setCategory_id(db.getCategory_id());
            foodCartDB.setSubCategoryId(String.valueOf(db.getSubCategoryId()));
            foodCartDB.setProduct_id(db.getProduct_id());
            foodCartDB.setSv_p_barcode(db.getSv_p_barcode());
            foodCartDB.setSv_p_unit(db.getSv_p_unit());
            foodCartDB.setSv_printer_ip(db.getSv_printer_ip());
            foodCartDB.setSv_p_images(db.getSv_p_images());
            foodCartDB.setSv_p_name(db.getSv_p_name());
            foodCartDB.setSv_p_mindiscount(db.getSv_p_mindiscount());
            foodCartDB.setSv_p_minunitprice(db.getSv_p_minunitprice());
            foodCartDB.setSv_product_type(db.getSv_product_type());
            foodCartDB.setSv_is_select(db.isSv_is_select());
            foodCartDB.setSv_select_remaining(db.getSv_select_remaining());
            foodCartDB.setSv_product_integral(db.getSv_product_integral());
            // The group rows, including their current isSelect counts, are stored on the cart row
            // as JSON.
            String groups = JSON.toJSONString(offlineFoodGroupDBS);
            foodCartDB.setSv_groupjson(groups);
            double sv_p_sellprice = db.getSv_p_unitprice();
            foodCartDB.setSv_p_unitprice(sv_p_sellprice);

            // is_check is compared with "1", the stored form of true, so only checked combinations
            // of this product are included.
            List<CombinationDB> itemList = LitePal.where("product_id=? AND is_check=?", String.valueOf(db.getProduct_id()), "1").find(CombinationDB.class);
            String itemCP = JSON.toJSONString(itemList);
            foodCartDB.setCombination_new(itemCP);
            // Each positive add_price is added to the base price. For example, a unit price of 20
            // with checked items adding 3 and 0 gives 23.
            for (CombinationDB offlineCombinationDB : itemList) {
                if (offlineCombinationDB.getAdd_price() > 0) {
                    sv_p_sellprice = CalculateUtil.add(sv_p_sellprice, offlineCombinationDB.getAdd_price());
                }
            }
            foodCartDB.setSv_p_sellprice(sv_p_sellprice);
            // The same total is used as the sell price, the change money and the member price, and
            // the row is marked as not promoted.
            foodCartDB.setChange_money(sv_p_sellprice);
            foodCartDB.setIs_promotion(false);
            foodCartDB.setSelect_member_price(sv_p_sellprice);
            // Taste, spec and charging lists start empty rather than null.
            foodCartDB.setTasteList(new ArrayList<>());
            foodCartDB.setSpecList(new ArrayList<>());
            foodCartDB.setChargingList(new ArrayList<>());
            foodCartDB.save();
            // The listener is used without a null check, so it must be set before OK is tapped.
            // The cart row is saved before it is called.
            mOkDialogListener.onOkClick(view);
        });

    }


}
