/*
 * Shows a pull-to-refresh list of items whose selection flag is set (titled "我的沽清"), and lets the
 * user change or clear each item. Loading calls MainPresenter.GetSelectList, and item changes call
 * MainPresenter.OperateProductExtend. Results come back through onHttpSuccess and onHttpError,
 * keyed by an int code. A response with code 74 carries a Minqing payload that refills the shared
 * list. A response with code 73 only triggers a reload. The isClearMinqing flag links a change
 * request to the next code-74 response, so that RefreshFoodDetail events are posted once.
 */
package com.torvito.total.xiaodezi.view.activity.minqing;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshFoodDetail;
import com.torvito.total.constant.RequestMinqing;
import com.torvito.total.databinding.ActivityMinqingOrderBinding;
import com.torvito.total.model.entity.Minqing;
import com.torvito.total.myinterface.OnMinqingClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FoodMinqingTableDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.adapter.MinqingOrderAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ActivityMinqingOrder extends BaseActivity implements OnMinqingClickListener {

    /**
     * Backing list handed to the adapter by reference; it is cleared and refilled in place, never
     * replaced, so the adapter always renders the current contents.
     */
    private List<Minqing.ValuesBean> minqingList = new ArrayList<>();
    private MinqingOrderAdapter adapter;

    private MainPresenter presenter;

    /**
     * Raised before change requests are sent. The first code-74 response seen while it is true
     * posts two RefreshFoodDetail events and lowers it. Any HTTP error also lowers it.
     */
    private boolean isClearMinqing = false;

    private ActivityMinqingOrderBinding binding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_minqing_order);

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        binding.head.setTitle("我的沽清");
        binding.recyclerViewOrder.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // The adapter shares minqingList, so any change to it must be followed by a notify call on
        // the adapter.
        adapter = new MinqingOrderAdapter(ActivityMinqingOrder.this, minqingList);
        binding.recyclerViewOrder.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The end offset is 48dp converted to pixels for the screen, for example 144 pixels at a
        // display density of 3.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));
        // Pulling down reloads the whole list through refreshOrder.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            refreshOrder();
        });


        DefaultItemAnimator animator = new DefaultItemAnimator();
        // Sets the remove animation to 300 milliseconds.
        animator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(animator);

        binding.tvSelectedCost.setOnClickListener(v -> {
            // A second tap within NoDoubleClickUtils' window is only logged and ignored.
            if (NoDoubleClickUtils.isDoubleClick()) {
                Log.i(TAG, "commitOrder: ");
                return;
            }
            ShowMessageDialog showMessageDialog = new ShowMessageDialog(ActivityMinqingOrder.this);
            showMessageDialog.show("确定取消全部沽清吗？", "确定", true);
            showMessageDialog.setOkListener(v1 -> {
                // Sends one clearing request per item. The flag is raised only on the last
                // iteration, so the refresh events are posted once rather than once per item. With
                // an empty list nothing is sent.
                for (int i = 0; i < minqingList.size(); i++) {
                    if (i == minqingList.size() - 1) {
                        isClearMinqing = true;
                    }
                    minqing(minqingList.get(i));
                }
            });
        });
    }

    @Override
    protected void initData() {
        refreshOrder();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

    }

    /**
     * Opens a dialog seeded with the item's remaining amount and pricing method. The flag is
     * raised at once, even if the dialog is never confirmed.
     */
    @Override
    public void onItemClick(View v, int pos) {
        //点击时需要弹出dialog
        isClearMinqing = true;
        Minqing.ValuesBean valuesBean = minqingList.get(pos);
        FoodMinqingTableDialog foodMinqingTableDialog = new FoodMinqingTableDialog(ActivityMinqingOrder.this);
        foodMinqingTableDialog.showMinqingDialog(valuesBean.getSv_select_remaining(), valuesBean.getSv_pricing_method());
        // The chosen amount is written as both the select count and the remaining value, with the
        // selection flag set to true. The product fields are copied from the row.
        foodMinqingTableDialog.setOnItemClickListener(selectRemaining -> {
            RequestMinqing minqing1 = new RequestMinqing();
            minqing1.setSv_select_count(selectRemaining);
            minqing1.setSv_select_date(DateUtil.getDateTime(new Date()));
            minqing1.setSv_select_remaining(selectRemaining);
            minqing1.setSv_is_select(true);
            minqing1.setProduct_id(valuesBean.getProduct_id());
            minqing1.setSv_p_barcode(valuesBean.getSv_p_barcode());
            minqing1.setProducttype_id(valuesBean.getProducttype_id());
            minqing1.setSv_p_name(valuesBean.getSv_p_name());
            minqing1.setProductcategory_id(String.valueOf(valuesBean.getProductcategory_id()));
            minqing1.setSv_p_unitprice(valuesBean.getSv_p_unitprice());
            minqing1.setSv_p_storage(valuesBean.getSv_p_storage());
            minqing1.setUser_id(Login.getInstance().getValues().getUser_id());
            minqing1.setSv_p_unit(valuesBean.getSv_p_unit());
            minqing1.setSv_pc_name(valuesBean.getSv_pc_name());
            minqing1.setSv_p_memberprice(valuesBean.getSv_p_memberprice());
            presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), minqing1);

        });
    }

    /**
     * Clears a single row by sending the same zeroed request that the clear-all path uses.
     */
    @Override
    public void onClearClick(View v, int pos) {
        isClearMinqing = true;
        Minqing.ValuesBean valuesBean = minqingList.get(pos);
        minqing(valuesBean);
    }


    /**
     * Builds a request that zeroes the count and remaining value and sets the selection flag to
     * false. The product fields are copied, and the category id is sent as a string. The presenter
     * is used without a null check, so refreshOrder must have run first.
     */
    private void minqing(Minqing.ValuesBean valuesBean) {
        RequestMinqing minqing = new RequestMinqing();
        minqing.setSv_select_count(0.0);
        minqing.setSv_select_date(DateUtil.getDateTime(new Date()));
        minqing.setSv_select_remaining(0.0);
        minqing.setSv_is_select(false);
        minqing.setProduct_id(valuesBean.getProduct_id());
        minqing.setSv_p_barcode(valuesBean.getSv_p_barcode());
        minqing.setProducttype_id(valuesBean.getProducttype_id());
        minqing.setSv_p_name(valuesBean.getSv_p_name());
        minqing.setProductcategory_id(String.valueOf(valuesBean.getProductcategory_id()));
        minqing.setSv_p_unitprice(valuesBean.getSv_p_unitprice());
        minqing.setSv_p_storage(valuesBean.getSv_p_storage());
        minqing.setUser_id(Login.getInstance().getValues().getUser_id());
        minqing.setSv_p_unit(valuesBean.getSv_p_unit());
        minqing.setSv_pc_name(valuesBean.getSv_pc_name());
        minqing.setSv_p_memberprice(valuesBean.getSv_p_memberprice());
        presenter.OperateProductExtend(Login.getInstance().getValues().getAccess_token(), minqing);
    }


    /**
     * Code 74 rebuilds the list and the button state. Code 73 only starts a reload. Other codes do
     * nothing beyond the base class handling.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 74) {
            if (isClearMinqing) {
                isClearMinqing = false;
                EventBus.getDefault().post(new RefreshFoodDetail(220));
                EventBus.getDefault().post(new RefreshFoodDetail(221));
            }
            Minqing minqing = (Minqing) msg.obj;
            // Empties the list, then adds the payload values if there are any. An empty or null
            // payload leaves the list empty.
            if (minqingList != null && minqingList.size() > 0)
                minqingList.clear();
            if (minqing.getValues() != null && minqing.getValues().size() > 0)
                minqingList.addAll(minqing.getValues());

            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Scrolls to the last row. With two rows this is position 1.
            binding.recyclerViewOrder.scrollToPosition(adapter.getItemCount() - 1);
            // A non-empty list enables the clear-all button with the blue style and hides the
            // empty-result text. An empty list disables the button and shows the text.
            if (minqingList.size() > 0) {
                binding.tvSelectedCost.setBackground(mContext.getResources().getDrawable(R.drawable.btn_order_ok_blue));
                binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.white));
                binding.tvSelectedCost.setEnabled(true);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSelectedCost.setBackgroundColor(mContext.getResources().getColor(R.color.go_pay_bg));
                binding.tvSelectedCost.setTextColor(mContext.getResources().getColor(R.color.car_bg));
                binding.tvSelectedCost.setEnabled(false);
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        } else if (what == 73) {
            // This code does not touch the list directly; the list changes only when the reload's
            // own response arrives.
            refreshOrder();
        }
    }

    /**
     * Shows the error text. The spinner is stopped only for code 74, and the flag is always
     * lowered so that a later load does not post the refresh events.
     */
    @Override
    public void onHttpError(int what, String error, String ex) {
        super.onHttpError(what, error, ex);
        ToastUtils.show(error);
        if (what == 74) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        isClearMinqing = false;
    }

    /**
     * Creates the presenter on first use and sets the spinner before the request is made. The item
     * actions depend on this having created the presenter.
     */
    public void refreshOrder() {
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetSelectList(Login.getInstance().getValues().getAccess_token());
    }
}
