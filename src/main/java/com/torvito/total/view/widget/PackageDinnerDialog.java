/*
 * Lets the user build a set-meal product from its groups and, on confirm, adds it to a table's
 * dinner cart as one DinnerCartDB row. show() parses the product's group JSON and combination JSON
 * into the FoodGroupDB and CombinationDB LitePal tables, then lists this product's groups through
 * PackageFoodAdapter. Those tables are the state this dialog reads back at confirm time: the
 * per-group select count and each combination's check flag come from storage, not from the
 * adapter. Confirm checks the group counts, dismisses, prices the checked combinations onto the
 * product's unit price, saves the cart row and then notifies the listener.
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
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodGroupDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.PackageFoodAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class PackageDinnerDialog {
    private Activity mActivity;

    private PackageFoodAdapter adapter;

    private CommonDialog view;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    Button btnOk;
    private OkDialogListener mOkDialogListener;


    public PackageDinnerDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }


    /**
     * intentTable supplies the table id for the cart row, and isSave picks its isAdd flag: "1"
     * when true, "0" when false.
     */
    public void show(GlobalProductBeanDB product, IntentTable intentTable, boolean isSave) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_food_package);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        //需要解析数据
        //将数据存储到group表中
        try {
            if (!TextUtils.isEmpty(product.getSv_groupjson())) {

                //开始存储数据
                //先将数据删除
                LitePal.deleteAll(FoodGroupDB.class);
                JSONArray groupArray = JSONArray.parseArray(product.getSv_groupjson());
                for (int i = 0; i < groupArray.size(); i++) {
                    JSONObject data = groupArray.getJSONObject(i);
                    FoodGroupDB foodGroup = new FoodGroupDB();
                    // Groups are stamped with this product's id, which both later group queries
                    // filter on.
                    foodGroup.setProduct_id(String.valueOf(product.getProduct_id()));
                    foodGroup.setGroupingid(data.getString("id"));
                    foodGroup.setName(data.getString("name"));
                    foodGroup.setSort(data.getInteger("sort"));
                    foodGroup.setType(data.getString("type"));
                    foodGroup.setCount(data.getInteger("count"));
                    foodGroup.setMaxSelect(data.getInteger("maxSelect"));
                    foodGroup.save();
                }
            }


            if (!TextUtils.isEmpty(product.getCombination_new())) {
                // Clears every stored combination before saving this product's, the same
                // all-or-nothing replacement as for groups.
                LitePal.deleteAll(CombinationDB.class);
                JSONArray combinationArray = JSONArray.parseArray(product.getCombination_new());

                for (int i = 0; i < combinationArray.size(); i++) {
                    JSONObject data = combinationArray.getJSONObject(i);
                    CombinationDB combinationDB = new CombinationDB();
                    // product_id is copied from each JSON entry rather than from product, so the
                    // is_check query below only finds entries whose own product_id matches the
                    // product.
                    combinationDB.setProduct_id(data.getString("product_id"));
                    combinationDB.setProduct_list_id(data.getString("product_list_id"));
                    combinationDB.setAdd_price(data.getDouble("add_price"));
                    combinationDB.setIs_required(data.getBoolean("is_required"));
                    combinationDB.setGroupingid(data.getString("groupingid"));
                    combinationDB.setSv_p_name(data.getString("sv_p_name"));
                    combinationDB.setProduct_number(data.getInteger("product_number"));
                    combinationDB.setCombina_id(data.getInteger("combina_id"));
                    combinationDB.setSv_printer_ip(data.getString("sv_printer_ip"));
                    combinationDB.setProductcategory_id(data.getString("productcategory_id"));
                    // Required items start checked and optional ones unchecked; only checked rows
                    // are priced and stored with the cart item.
                    if (data.getBoolean("is_required")) {
                        combinationDB.setIs_check(true);
                    } else {
                        combinationDB.setIs_check(false);
                    }
                    combinationDB.save();
                }
            }


        } catch (JSONException e) {
            // Only parse errors are caught; rows saved before a failure stay in the tables and the
            // dialog still opens with whatever the tables hold.
            e.printStackTrace();
        }

        tvTitle.setText(product.getSv_p_name());
        List<FoodGroupDB> groupingBeanList = LitePal.where("product_id=?",
                String.valueOf(product.getProduct_id())).find(FoodGroupDB.class);
        WrapContentLinearLayoutManager mLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new PackageFoodAdapter(mActivity, groupingBeanList);
        recyclerView.setAdapter(adapter);

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        btnOk.setOnClickListener(v -> {
            // Groups are read again from storage rather than reusing groupingBeanList, so the
            // check uses the select counts stored at tap time.
            List<FoodGroupDB> groupList = LitePal.where("product_id=?", String.valueOf(product.getProduct_id())).find(FoodGroupDB.class);
            for (FoodGroupDB foodGroup : groupList) {
                // Groups with maxSelect of 0 or less are skipped; others must match exactly: with
                // maxSelect 3 and isSelect 1 the toast asks for 2 more and the handler returns
                // with the dialog still open, reporting only the first short group.
                if (foodGroup.getMaxSelect() > 0) {
                    if (foodGroup.getMaxSelect() != foodGroup.getIsSelect()) {
                        int select = foodGroup.getMaxSelect() - foodGroup.getIsSelect();
                        ToastUtils.show(foodGroup.getName() + "还需要选择" + select + "项!");
                        return;
                    }
                }
            }
            // The dialog closes only after every group passes, before the cart row is built.
            if (view != null) {
                view.dismiss();
            }

            //这里将点好的数据存入数据库。
            DinnerCartDB dinnerCartDB = new DinnerCartDB();
            dinnerCartDB.setSv_table_id(intentTable.getTableId());
            if (isSave) {
                dinnerCartDB.setIsAdd("1");
            } else {
                dinnerCartDB.setIsAdd("0");
            }
            dinnerCartDB.setSv_return_status(0);
            // One package is added per confirm, at a fixed quantity of 1.
            dinnerCartDB.setQuantity(1.00);
            dinnerCartDB.setCategory_id(product.getProductcategory_id());
            dinnerCartDB.setCategory_name(product.getSv_pc_name());

            dinnerCartDB.setSubCategoryId(String.valueOf(product.getProductsubcategory_id()));
            dinnerCartDB.setProduct_id(product.getProduct_id());
            dinnerCartDB.setSv_p_barcode(product.getSv_p_barcode());
            dinnerCartDB.setSv_p_unit(product.getSv_p_unit());
            dinnerCartDB.setSv_printer_ip(product.getSv_printer_ip());
            dinnerCartDB.setSv_p_images(product.getSv_p_images());
            dinnerCartDB.setSv_p_name(product.getSv_p_name());
            dinnerCartDB.setSv_p_mindiscount(product.getSv_p_mindiscount());
            dinnerCartDB.setSv_p_minunitprice(product.getSv_p_minunitprice());
            dinnerCartDB.setSv_p_member_unitprice(product.getSv_p_memberprice());

            //产品类型
            dinnerCartDB.setSv_product_type(product.getSv_product_type());
            dinnerCartDB.setSv_is_select(product.isSv_is_select());
            dinnerCartDB.setSv_select_remaining(product.getSv_select_remaining());

            //产品积分
            dinnerCartDB.setSv_product_integral(product.getSv_product_integral());

            //设置菜单的json
            dinnerCartDB.setSv_groupjson(JSON.toJSONString(groupList));


            double change_money = product.getSv_p_unitprice();
            dinnerCartDB.setSv_p_unitprice(change_money);
            // The boolean is_check is matched against "1", the form in which true is stored.
            List<CombinationDB> combination = LitePal.where("product_id=? AND is_check=?",
                    String.valueOf(product.getProduct_id()), "1").find(CombinationDB.class);
            dinnerCartDB.setCombination_new(JSON.toJSONString(combination));

            // The total starts at the unit price; each checked combination adds its add_price when
            // positive and every one of its taste prices. Unit price 20, one item with add_price 3
            // and a taste at 1, another with add_price 0, gives 20 + 3 + 1 = 24.
            for (CombinationDB combinationDB : combination) {
                if (combinationDB.getAdd_price() > 0) {
                    change_money = CalculateUtil.add(change_money, combinationDB.getAdd_price());
                }
                List<ListTaste> tasteList = combinationDB.getListTaste();
                for (ListTaste taste : tasteList) {
                    change_money = CalculateUtil.add(change_money, taste.getPrice());
                }
            }
            // The same computed total becomes the sell price, the change money and the member
            // price.
            dinnerCartDB.setSv_p_sellprice(change_money);
            dinnerCartDB.setChange_money(change_money);
            dinnerCartDB.setSelect_member_price(change_money);
            // The cart row's own taste, spec and charging lists are left empty; combination tastes
            // travel inside the combination JSON instead.
            dinnerCartDB.setTasteList(new ArrayList<>());
            dinnerCartDB.setSpecList(new ArrayList<>());
            dinnerCartDB.setChargingList(new ArrayList<>());
            dinnerCartDB.save();
            // The listener is called only after the row is saved, and directly, so it must be set
            // before confirm.
            mOkDialogListener.onOkClick(v);
        });
    }
}
