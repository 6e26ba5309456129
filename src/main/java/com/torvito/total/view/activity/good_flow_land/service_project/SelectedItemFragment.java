/*
 * Shows the services currently chosen in the ServiceDB table as a list, with a count label, a
 * total-price label and a confirm button. The list is an in-memory copy, stockDBList, holding the
 * rows whose quantity or present is above zero. It is rebuilt from LitePal on a RefreshInventory
 * event with status 201 and after the edit dialog saves, and it is trimmed in place when a row is
 * deleted. Each change ends in CalculationCartDb, which rewrites both labels and enables confirm
 * only when at least one row counts. The fragment registers on the default EventBus in onCreate
 * and unregisters in onDestroy. Confirm posts SelectFinish(201) and finishes the host activity.
 */
package com.torvito.total.view.activity.good_flow_land.service_project;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.ServiceItemLandAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.constant.Refresh;
import com.torvito.total.constant.RefreshInventory;
import com.torvito.total.constant.SelectFinish;
import com.torvito.total.databinding.FragmentSelectedItemBinding;
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.myinterface.OnServiceCarItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.ServiceDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class SelectedItemFragment extends BaseLandFragment implements OnServiceCarItemClickListener {
    /**
     * The adapter is built on this same list object, so the list is cleared and refilled in place,
     * never reassigned; otherwise the notify calls would show stale rows.
     */
    private List<ServiceDB> stockDBList = new ArrayList<>();
    private ServiceItemLandAdapter stockPopAdapter;
    private FragmentSelectedItemBinding binding;

    public SelectedItemFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(final RefreshInventory messageEvent) {
        if (messageEvent.status == 201) {//更新列表
            // Like initView and the dialog callback, this reload drops rows with zero quantity
            // and zero present.
            List<ServiceDB> mstockDBList = LitePal.findAll(ServiceDB.class);
            stockDBList.clear();
            for (ServiceDB stockDB : mstockDBList) {
                if (stockDB.getQuantity() > 0 || stockDB.getPresent() > 0) {
                    stockDBList.add(stockDB);
                }
            }

            //重新计算合计
            CalculationCartDb();

            stockPopAdapter.notifyDataSetChanged();
            Log.i(TAG, "更新列表数据: " + stockDBList.size());
        }
    }

    /**
     * Recomputes the totals from the database rather than from stockDBList; both skip rows with
     * zero quantity and zero present.
     */
    private void CalculationCartDb() {
        int ServiceCommodityQuantity = 0;

        //购物车总值
        double ServiceCommodityAmount = 0;
        // Worked example: row A has quantity 2 and price 10, row B has quantity 0, present 1 and
        // price 5, and row C is all zero. The count is 2 (A and B) and the total is 2*10 + 0*5 =
        // 20, so present-only rows add to the count but never to the price.
        for (ServiceDB serviceDB : LitePal.findAll(ServiceDB.class)) {//购物车列表
            if (serviceDB.getQuantity() > 0 || serviceDB.getPresent() > 0) {
                ++ServiceCommodityQuantity;
                if (serviceDB.getQuantity() > 0 || serviceDB.getPresent() > 0) {
                    ServiceCommodityAmount += CalculateUtil.multiply(serviceDB.getQuantity(), serviceDB.getCard_unitprice());
                }
            }
        }
        // The label counts distinct rows, not units; two rows of quantity 3 each show 2.
        binding.tvNumberCount.setText(ServiceCommodityQuantity + "种项目");
        binding.tvTotalPrice.setText("总价合计: " + ServiceCommodityAmount);

        //判断购物车状态
        getCarShopStatus(ServiceCommodityQuantity);

    }

    private void getCarShopStatus(int serviceCommodityQuantity) {
        // Any positive count enables the button and gives it the blue style; zero disables it and
        // greys it out, so confirm cannot be pressed on an empty selection.
        if (serviceCommodityQuantity > 0) {// 有值，可以点击
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.btn_radius_blue));
        } else {//无数据，不可点
            binding.btnConfirm.setEnabled(false);
            binding.btnConfirm.setTextColor(getResources().getColor(R.color.color_black));
            binding.btnConfirm.setBackground(getResources().getDrawable(R.drawable.all_radius_gray_kouci_land));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // rootView is kept across view re-creation, so a later call returns the old view and
            // skips all three init steps; binding and the adapter stay from the first pass.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_selected_item, container, false);
                rootView = binding.getRoot();

                // initData runs before initView has filled the list, which works because
                // CalculationCartDb reads the database directly and only needs binding to exist.
                initData();
                initListener();
                initView();
            }
        } catch (Exception e) {
            // A setup failure is only printed, and rootView may then be returned as null.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initData() {
        CalculationCartDb();
    }

    private void initView() {
        // initView appends without clearing, which holds only because it runs once per rootView.
        for (ServiceDB stockDB : LitePal.findAll(ServiceDB.class)) {
            if (stockDB.getQuantity() > 0 || stockDB.getPresent() > 0) {
                stockDBList.add(stockDB);
            }
        }
        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        stockPopAdapter = new ServiceItemLandAdapter(stockDBList);
        binding.recyclerView.setAdapter(stockPopAdapter);
        stockPopAdapter.setOnItemClickListener(this);
    }

    private void initListener() {
        binding.btnConfirm.setOnClickListener(v -> {

            // The selection-done event is posted before the host activity finishes, so subscribers
            // hear it while the screen still exists.
            EventBus.getDefault().post(new SelectFinish(201));

            getActivity().finish();
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        ServiceDialog serviceDialog = new ServiceDialog(getActivity());
        // The list is rebuilt from the database instead of patched, because the dialog may have
        // set a row's quantity and present to zero, and such rows must drop out.
        serviceDialog.ChangeData(stockDBList.get(position), data -> {
            if (stockDBList != null && stockDBList.size() > 0) {
                stockDBList.clear();
            }
            for (ServiceDB stockDB : LitePal.findAll(ServiceDB.class)) {
                if (stockDB.getQuantity() > 0 || stockDB.getPresent() > 0) {
                    stockDBList.add(stockDB);
                }

            }
            //计算合计并刷新界面
            CalculationCartDb();
            stockPopAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemDeleteClick(View view, int position) {
        // The delete matches on product_spec_id, so every stored row sharing that id is removed,
        // while the list drops only the row at this position.
        LitePal.deleteAll(ServiceDB.class, "product_spec_id=?", String.valueOf(stockDBList.get(position).getProduct_spec_id()));
        stockDBList.remove(position);
        stockPopAdapter.notifyItemRemoved(position);
        // Rows after the removed one shift up and need rebinding. Example: with 4 rows, removing
        // position 1 leaves 3 and rebinds positions 1 and 2.
        if (position != stockDBList.size())
            stockPopAdapter.notifyItemRangeChanged(position, stockDBList.size() - position);//如果移除的是最后一个，忽略

        // Refresh(200) tells other subscribers that the ServiceDB table changed.
        EventBus.getDefault().post(new Refresh(200));
        CalculationCartDb();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
