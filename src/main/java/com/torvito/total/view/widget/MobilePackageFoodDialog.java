/*
 * Shows a one-off picker for a package (combo) product and turns the choice into a cart row. On
 * each show, the product's group JSON and combination JSON are parsed into the local LitePal
 * tables, replacing any rows already there. The product's groups are then listed in a
 * RecyclerView. On OK, every group with a positive maxSelect must have exactly that many items
 * selected. A DinnerCartDB row is then saved, priced from the base price plus the checked
 * combination items and their tastes, and the listener is notified. The dialog object is built
 * once and reused, and setOkDialogListener must be called before OK is pressed because the
 * listener is invoked without a null check.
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
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.SoundPoolUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.MobilePackageFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MobilePackageFoodDialog {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private Activity mActivity;
    private CommonDialog view;
    private OkDialogListener mOkDialogListener;
    private MobilePackageFoodAdapter adapter;
    /**
     * Shared sound player from SoundPoolUtil.getInstance; the close button plays sound 1 through
     * it.
     */
    protected SoundPoolUtil instance;

    public MobilePackageFoodDialog(Activity activity) {
        mActivity = activity;
        instance = SoundPoolUtil.getInstance(mActivity);

    }

    public void setOkDialogListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }

    /**
     * selectIntentTable supplies the table id for the cart row, and isAdd is stored on that row as
     * the string "1" or "0".
     */
    public void show(GlobalProductBeanDB product, IntentTable selectIntentTable, boolean isAdd) {
        // Only the first call builds the CommonDialog, so later calls reuse the same window and
        // layout.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.mobile_food_package);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding after show() fills the four @BindView fields from the dialog's views; they stay
        // null until the first show.
        ButterKnife.bind(MobilePackageFoodDialog.this, view);



        // If a JSONException is thrown, parsing stops at the bad element. Rows saved before it
        // stay in the tables, and the dialog still opens with whatever is stored.
        try {
            if (!TextUtils.isEmpty(product.getSv_groupjson())) {
                // Group rows are wiped for every product, not just this one. An empty
                // sv_groupjson leaves the previous rows in place.
                LitePal.deleteAll(FoodGroupDB.class);
                JSONArray jsonArray1 = JSONArray.parseArray(product.getSv_groupjson());
                for (int i = 0; i < jsonArray1.size(); i++) {
                    JSONObject object1 = jsonArray1.getJSONObject(i);
                    FoodGroupDB db = new FoodGroupDB();
                    db.setProduct_id(product.getProduct_id() + "");
                    db.setGroupingid(object1.getString("id"));
                    db.setName(object1.getString("name"));
                    db.setSort(object1.getInteger("sort"));
                    db.setType(object1.getString("type"));
                    db.setCount(object1.getInteger("count"));
                    db.setMaxSelect(object1.getInteger("maxSelect"));
                    db.save();
                }
            }

            // Like the group table, every CombinationDB row is deleted, but only when this product
            // has a non-empty combination_new.
            if (!TextUtils.isEmpty(product.getCombination_new())) {
                LitePal.deleteAll(CombinationDB.class);
                JSONArray jsonArray2 = JSONArray.parseArray(product.getCombination_new());
                for (int i = 0; i < jsonArray2.size(); i++) {
                    JSONObject object2 = jsonArray2.getJSONObject(i);
                    CombinationDB db = new CombinationDB();
                    db.setProduct_id(object2.getString("product_id"));
                    db.setProduct_list_id(object2.getString("product_list_id"));
                    db.setAdd_price(object2.getDouble("add_price"));
                    db.setIs_required(object2.getBoolean("is_required"));
                    db.setGroupingid(object2.getString("groupingid"));
                    db.setSv_p_name(object2.getString("sv_p_name"));
                    db.setProduct_number(object2.getInteger("product_number"));
                    db.setCombina_id(object2.getInteger("combina_id"));
                    db.setSv_printer_ip(object2.getString("sv_printer_ip"));
                    db.setProductcategory_id(object2.getString("productcategory_id"));
                    // Required items start checked, so the OK handler's is_check query picks them
                    // up without the user ticking them.
                    if (object2.getBoolean("is_required"))
                        db.setIs_check(true);
                    else
                        db.setIs_check(false);

                    db.save();
                }
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }

        tvTitle.setText(product.getSv_p_name());
        // The OK handler queries these rows again instead of reusing this list, so it sees the
        // selection counts as they are stored when OK is pressed.
        List<FoodGroupDB> foodGroupList = LitePal.where("product_id=?", product.getProduct_id() + "").find(FoodGroupDB.class);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);

        recyclerView.setLayoutManager(manager);
        adapter = new MobilePackageFoodAdapter(mActivity,foodGroupList);
        recyclerView.setAdapter(adapter);


        // Closing only plays the sound and dismisses; nothing is written to the cart.
        imgClear.setOnClickListener(v -> {
            if (view != null) {
                instance.play(1);
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            List<FoodGroupDB> foodGroupList1 = LitePal.where("product_id=?", product.getProduct_id() + "").find(FoodGroupDB.class);
            for(FoodGroupDB order : foodGroupList1){
                // Groups with maxSelect of zero or less are not checked. For example, maxSelect 3
                // with isSelect 1 gives x = 2, so a toast asks for 2 more items and return keeps
                // the dialog open.
                if(order.getMaxSelect()>0){
                    if(order.getMaxSelect()!=order.getIsSelect()){
                        int x = order.getMaxSelect()-order.getIsSelect();
                        ToastUtils.show(order.getName()+"还需要选择"+x+"项!");
                        return;
                    }
                }
            }

            if(view!=null)
                view.dismiss();

            // Each confirmed package becomes a new cart row with quantity 1 and return status 0.
            DinnerCartDB db;
            db = new DinnerCartDB();
            db.setSv_table_id(selectIntentTable.getTableId());
            if(isAdd){
                db.setIsAdd("1");
            }
            else {
                db.setIsAdd("0");
            }

            db.setSv_return_status(0);

            db.setQuantity(1);
            db.setCategory_id(product.getProductcategory_id());
            db.setCategory_name(product.getSv_pc_name());
            db.setSubCategoryId(String.valueOf(product.getProductsubcategory_id()));
            db.setProduct_id(product.getProduct_id());
            db.setSv_p_barcode(product.getSv_p_barcode());
            db.setSv_p_unit(product.getSv_p_unit());
            db.setSv_printer_ip(product.getSv_printer_ip());
            db.setSv_p_images(product.getSv_p_images());
            db.setSv_p_name(product.getSv_p_name());
            db.setSv_p_mindiscount(product.getSv_p_mindiscount());
            db.setSv_p_minunitprice(product.getSv_p_minunitprice());
            db.setSv_p_member_unitprice(product.getSv_p_memberprice());
            db.setSv_product_type(product.getSv_product_type());
            db.setSv_is_select(product.isSv_is_select());
            db.setSv_select_remaining(product.getSv_select_remaining());
            db.setSv_product_integral(product.getSv_product_integral());
            // The group rows, including their selection counts, are stored on the cart row as a
            // JSON snapshot.
            db.setSv_groupjson(JSON.toJSONString(foodGroupList1));

            // The price starts at the unit price. Each checked item adds its add_price only when
            // that is positive, and every taste price on each item is added. For example, 20 + 3 +
            // 1 + 0.5 = 24.5.
            double temp = product.getSv_p_unitprice();
            db.setSv_p_unitprice(temp);
            List<CombinationDB> combinationList = LitePal.where("product_id=? and is_check=?", product.getProduct_id() + "",
                    "1").find(CombinationDB.class);

            db.setCombination_new(JSON.toJSONString(combinationList));

            //重新计算价格，如果有做法
            for (CombinationDB combinationDb:combinationList) {
                if(combinationDb.getAdd_price()>0){
                    temp = CalculateUtil.add(temp, combinationDb.getAdd_price());
                }
                //获取做法
                for (ListTaste listT : combinationDb.getListTaste()) {
                    temp = CalculateUtil.add(temp, listT.getPrice());
                }
            }


            // The same total goes into sell price, change money and the selected member price.
            db.setSv_p_sellprice(temp);
            db.setChange_money(temp);
            db.setSelect_member_price(temp);

            // These lists are set to empty rather than left unset.
            db.setTasteList(new ArrayList<>());
            db.setSpecList(new ArrayList<>());
            db.setChargingList(new ArrayList<>());

            db.save();
            // The listener runs only after the row has been saved.
            mOkDialogListener.onOkClick(v);

        });

    }

}
