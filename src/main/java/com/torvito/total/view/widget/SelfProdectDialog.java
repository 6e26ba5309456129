/*
 * Shows the food cart, stored as FoodCartDB rows through LitePal, in a modal dialog where
 * quantities can be changed or the whole cart cleared. refresh reloads every row with a positive
 * quantity into foodCartDBList, which the adapter displays, and recomputes the total. Add, minus
 * and number taps from the adapter go through changeOrderData. That method checks the remaining
 * stock, updates and saves the row, refreshes, and then notifies the ClearShopingCar listener.
 * Because both edits and clearing call that listener, setLinense must be called first.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.myinterface.ClearShopingCar;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.FoodOrderAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class SelfProdectDialog implements TableOrderItemClickListener {
    @BindView(R.id.rv_shop_list)
    RecyclerView recyclerView;
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_delete_all)
    ImageView ivDeleteAll;
    private FoodOrderAdapter adapter;
    private CommonDialog view;
    protected boolean hasMore = true;
    protected int lastVisibleItem;
    protected int mOffset = 1;
    /**
     * The adapter is given this same list instance, and refresh refills it in place so the adapter
     * always shows its current contents.
     */
    private List<FoodCartDB> foodCartDBList = new ArrayList<>();
    private Activity mActivity;

    public SelfProdectDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    private ClearShopingCar clearShopingCar;
    /**
     * Required before any quantity change or cart clear, because both paths call handleSuccess on
     * this listener.
     */
    public void setLinense(ClearShopingCar clearShopingCar) {
        this.clearShopingCar = clearShopingCar;
    }

    public void showSelfProductDialog() {
        // The dialog is built once and reused, while views are bound again and the adapter is
        // rebuilt on each call.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.self_product_list);
        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FoodOrderAdapter(foodCartDBList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);


        // This call must follow the binding and setAdapter, since refresh uses the adapter and the
        // total text view.
        refresh();

        imgClose.setOnClickListener(view -> this.view.dismiss());
        ivDeleteAll.setOnClickListener(view -> {
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(mActivity);
            showMessageDialog.show(Global.getResourceString(R.string.to_clear_shop_car), Global.getResourceString(R.string.confirm),
                    true);
            showMessageDialog.setOkListener(view1 -> {
                // Deletes every cart row in the table, not just the listed ones, and then closes
                // the dialog and notifies the listener.
                LitePal.deleteAll(FoodCartDB.class);
                this.view.dismiss();
                clearShopingCar.handleSuccess();
            });
        });
    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onAddClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 0, 1);
    }

    @Override
    public void onLessClick(View view, int position) {
        adapter.setItemColor(position);
        changeOrderData(position, 1, 1);
    }

    @Override
    public void onNumberClick(View view, int position) {
        // Typing in a quantity needs the "key_num_catering" front permission; without it a toast
        // is shown and nothing changes.
        if (!AuthorityUtils.getInstance().isFrontAuthority("key_num_catering")) {
            ToastUtils.show("您还没有修改数量权限，请联系管理员");
            return;
        }
        adapter.setItemColor(position);
        InputNumTableDialog inputNumDialog = new InputNumTableDialog(mActivity);
        inputNumDialog.showIntDialog();
        // The entered number becomes the absolute quantity (type 3).
        inputNumDialog.setNumClickListener(num -> changeOrderData(position, 3, num));
    }

    /**
     * type 0 : 加 1 ：减 3：指定数量
     *
     * @param position
     * @param type
     */
    private void changeOrderData(int position, int type, int num) {
        // The position indexes the refreshed list, which holds only rows with quantity above zero,
        // so it matches what the adapter shows.
        FoodCartDB entity = foodCartDBList.get(position);
        if (entity != null) {
            // The stock cap applies only to items with sv_is_select and a positive remaining
            // count, and never to a decrement.
            if (entity.isSv_is_select() && entity.getSv_select_remaining() > 0 && (type != 1)) {
                if (type == 0) {
                    //点击加按钮
                    if ((entity.getQuantity() + num) > entity.getSv_select_remaining()) {
                        new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点"
                                        + Global.getDoubleString(entity.getSv_select_remaining()) + entity.getSv_p_unit()
                                , "好的", false);
                        return;
                    }
                } else {
                    //直接点击数量。
                    if (num > entity.getSv_select_remaining()) {
                        new ShowMessageDialog(mActivity).showNoCallBack("此菜品已沽清，最多只能点"
                                        + Global.getDoubleString(entity.getSv_select_remaining()) + entity.getSv_p_unit()
                                , "好的", false);
                        return;
                    }

                }
            }

            if (type == 0) {
                entity.setQuantity(entity.getQuantity() + num);
            } else if (type == 1) {

                //减号时修改金额。
                if (entity.getQuantity() == 1) {
                    entity.setSv_p_sellprice(entity.getSv_p_unitprice());
                }
                entity.setQuantity(entity.getQuantity() - num);

            } else {
                //指定数量
                if (num == 0) {
                    entity.setSv_p_sellprice(entity.getSv_p_unitprice());
                }
                entity.setQuantity(num);
            }


            entity.setTasteList(entity.getTasteList());
            entity.setSpecList(entity.getSpecList());
            entity.setChargingList(entity.getChargingList());

            // Saving comes before refresh so the reload reads the new quantity, and the listener
            // is notified only after the list and total are current.
            entity.save();
            refresh();
            clearShopingCar.handleSuccess();
        }

    }

    private void refresh() {
        foodCartDBList.clear();
        foodCartDBList.addAll(LitePal.where("quantity > 0").find(FoodCartDB.class));
        adapter.notifyDataSetChanged();
        // The total is computed by GlobalProductCalculateUtil, separately from the rows in this
        // list.
        tvTotalPrice.setText(Global.getDoubleMoney(GlobalProductCalculateUtil.getFoodSellTotalPrice()));
    }


}
