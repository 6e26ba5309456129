/*
 * Shows a non-cancelable dialog for choosing the parts of a set meal and, once every group is
 * complete, adds the whole set to the cart as a single row. show parses the product's group JSON
 * and combination JSON into the FoodGroupDB and CombinationDB tables. It lists that product's
 * groups in a MobilePackageFoodAdapter and wires the close and OK buttons. The OK handler reads
 * the selections back from the database rather than from the adapter, checks each group's count,
 * prices the set and saves a FoodCartDB row. It then calls the listener set through
 * setOkDialogListener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.MobilePackageFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 外卖快餐轻餐选择 套餐点餐规则
 */
public class MobilePackageFastFoodDialog {

    /**
     * ButterKnife.bind in show fills these four fields from the dialog's layout; they are null
     * until the first show.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mActivity;
    /**
     * Created on the first show and reused by later calls, so one instance always shows the same
     * dialog.
     */
    private CommonDialog view;
    private OkDialogListener mOkDialogListener;
    private MobilePackageFoodAdapter adapter;

    public MobilePackageFastFoodDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Must be set before OK is pressed, because the OK handler calls it without a null check.
     */
    public void setOkDialogListener(OkDialogListener onOkListener) {
        mOkDialogListener = onOkListener;
    }

    public void show(GlobalProductBeanDB db) {

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.mobile_food_package);
        }
        // Neither back nor a touch outside closes the dialog, so only the close icon or a
        // completed OK dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Binding runs on every show, so each call rebinds the four fields, and the listeners
        // below replace those set by the previous call.
        ButterKnife.bind(this, view);

        try {
            if (!TextUtils.isEmpty(db.getSv_groupjson())) {
                //存储套餐规则信息
                LitePal.deleteAll(FoodGroupDB.class);
                JSONArray jsonArray = JSONArray.parseArray(db.getSv_groupjson());
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    FoodGroupDB foodGroupDB = new FoodGroupDB();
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
                LitePal.deleteAll(CombinationDB.class);
                JSONArray jsonArray1 = JSONArray.parseArray(db.getCombination_new());
                for (int i = 0; i < jsonArray1.size(); i++) {
                    JSONObject shortCutJsonObject = jsonArray1.getJSONObject(i);
                    CombinationDB combinationDB = new CombinationDB();
                    combinationDB.setProduct_id(shortCutJsonObject.getString("product_id"));
                    combinationDB.setProduct_list_id(shortCutJsonObject.getString("product_list_id"));
                    combinationDB.setAdd_price(shortCutJsonObject.getDouble("add_price"));
                    combinationDB.setIs_required(shortCutJsonObject.getBoolean("is_required"));
                    combinationDB.setGroupingid(shortCutJsonObject.getString("groupingid"));
                    combinationDB.setSv_p_name(shortCutJsonObject.getString("sv_p_name"));
                    combinationDB.setProduct_number(shortCutJsonObject.getInteger("product_number"));
                    combinationDB.setCombina_id(shortCutJsonObject.getInteger("combina_id"));
                    combinationDB.setSv_printer_ip(shortCutJsonObject.getString("sv_printer_ip"));

                    combinationDB.setProductcategory_id(shortCutJsonObject.getString("productcategory_id"));
                    // Required items start checked, so they count toward the price and the saved
                    // item list without the user picking them.
                    if (shortCutJsonObject.getBoolean("is_required"))
                        combinationDB.setIs_check(true);
                    else
                        combinationDB.setIs_check(false);

                    combinationDB.save();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tvTitle.setText(db.getSv_p_name());
        // Groups are read back from the database, not taken from the parsed JSON, so the adapter
        // works on this product's stored rows.
        List<FoodGroupDB> list = LitePal.where("product_id=?", String.valueOf(db.getProduct_id())).find(FoodGroupDB.class);
        WrapContentLinearLayoutManager wcLayoutManager = new WrapContentLinearLayoutManager(mActivity);

        recyclerView.setLayoutManager(wcLayoutManager);
        adapter = new MobilePackageFoodAdapter(mActivity, list);
        recyclerView.setAdapter(adapter);

        //关闭窗口
        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            //判断是否都选择完成了
            List<FoodGroupDB> listGroup = LitePal.where("product_id=?", String.valueOf(db.getProduct_id())).find(FoodGroupDB.class);
            // A group with maxSelect above 0 must have exactly that many picks, read from isSelect
            // in its stored row. For example, maxSelect 3 with isSelect 1 shows that 2 more are
            // needed and leaves the dialog open. Groups with maxSelect of 0 or less are not
            // checked.
            for (FoodGroupDB groupDB : listGroup) {
                if (groupDB.getMaxSelect() > 0) {
                    if (groupDB.getMaxSelect() != groupDB.getIsSelect()) {
                        int num = groupDB.getMaxSelect() - groupDB.getIsSelect();
                        ToastUtils.show(groupDB.getName() + "还需要选择" + num + "项!");
                        return;
                    }
                }
            }
            if (view != null) {
                view.dismiss();
            }

            //将整个套餐加入购物车
            FoodCartDB cartDB = new FoodCartDB();
            cartDB.setQuantity(1);

            cartDB.setCategory_id(db.getProductcategory_id());
            cartDB.setCategory_name(db.getSv_pc_name());
            cartDB.setSubCategoryId(String.valueOf(db.getProductsubcategory_id()));
            cartDB.setProduct_id(db.getProduct_id());
            cartDB.setSv_p_barcode(db.getSv_p_barcode());
            cartDB.setSv_p_unit(db.getSv_p_unit());
            cartDB.setSv_printer_ip(db.getSv_printer_ip());
            cartDB.setSv_p_images(db.getSv_p_images());
            cartDB.setSv_p_name(db.getSv_p_name());
            cartDB.setSv_p_mindiscount(db.getSv_p_mindiscount());
            cartDB.setSv_p_minunitprice(db.getSv_p_minunitprice());
            cartDB.setSv_p_member_unitprice(db.getSv_p_memberprice());
            cartDB.setSv_product_type(db.getSv_product_type());
            cartDB.setSv_is_select(db.isSv_is_select());
            cartDB.setSv_select_remaining(db.getSv_select_remaining());
            cartDB.setSv_product_integral(db.getSv_product_integral());

            cartDB.setSv_groupjson(JSON.toJSONString(listGroup));

            // The product's unit price is saved unchanged as the unit price and is also the
            // starting total. Each checked item adds its add_price when positive, plus every taste
            // price on it. For example, 20 plus an add_price of 3 plus a taste of 1.5 gives 24.5,
            // which becomes the sell, change and member price.
            double totalPrice = db.getSv_p_unitprice();
            cartDB.setSv_p_unitprice(totalPrice);

            // is_check is matched against "1", the form in which LitePal stores true, so only this
            // product's checked items are returned.
            List<CombinationDB> list1 = LitePal.where("product_id=? AND is_check=?", String.valueOf(db.getProduct_id()), "1").find(CombinationDB.class);

            cartDB.setCombination_new(JSON.toJSONString(list1));

            for (CombinationDB combinationDB : list1) {
                if (combinationDB.getAdd_price() > 0) {
                    totalPrice = CalculateUtil.add(totalPrice, combinationDB.getAdd_price());
                }
                List<ListTaste> listTastes = combinationDB.getListTaste();
                for (ListTaste listTaste : listTastes) {
                    totalPrice = CalculateUtil.add(totalPrice, listTaste.getPrice());
                }
            }

            cartDB.setSv_p_sellprice(totalPrice);
            cartDB.setChange_money(totalPrice);
            cartDB.setSelect_member_price(totalPrice);
            // The set row itself starts with empty taste, spec and charging lists.
            cartDB.setTasteList(new ArrayList<>());
            cartDB.setSpecList(new ArrayList<>());
            cartDB.setChargingList(new ArrayList<>());

            cartDB.save();

            // The listener is called only after the save, so the new row is already in the cart
            // table when it runs.
            mOkDialogListener.onOkClick(v);

        });

    }
}
