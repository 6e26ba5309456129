/*
 * Lists the pending orders beside a child RetailPendingOrderDetailFragment that shows the selected
 * one. refreshOrder requests the list at start-up, on a RefreshTablePending event with status 214,
 * and when the child finishes a delete; pull-to-refresh sends the same request. The reply (tag 11)
 * replaces mList. The first order is then highlighted and passed to the child through
 * getPendingDetail, or "-1" when the list is empty, and tapping a row does the same for that row.
 * Going back or destroying the fragment empties the local RetailCartDB table.
 */
package com.torvito.total.retail_land.fragment.cashier.pending;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshTableOrder;
import com.torvito.total.constant.RefreshTablePending;
import com.torvito.total.databinding.RetailTablePendingOrderBinding;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.adapter.PrendingOrderAdapter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

public class RetailPendingOrderFragment extends BaseLandFragment implements OnItemClickListener {
    private RetailTablePendingOrderBinding binding;
    private MainPresenter presenter;
    /**
     * Backing list of the adapter, refilled in place on each tag 11 reply.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private PrendingOrderAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps the same instance from registering twice; registration
        // lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public void onEvent(RefreshTablePending event) {
        if (event.status == 214) {
            refreshOrder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            // Inflated once; a second onCreateView returns the same view without running initView
            // again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.retail_table_pending_order, container, false);
                rootView = binding.getRoot();
                initView();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new PrendingOrderAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // 设置下拉进度终点位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // The pull-to-refresh listener uses presenter, which refreshOrder at the end of initView
        // creates before any pull can happen.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false,
                    "0", 100, 1, -1);
        });
        // The detail child goes into pending_detail_content so that getPendingDetail can later
        // find it by that container id.
        RetailPendingOrderDetailFragment fragment;
        if (getFragmentManager() != null) {
            fragment = new RetailPendingOrderDetailFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.pending_detail_content, fragment, fragment.getClass().getSimpleName());
            // commit fragment
            transaction.commit();
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.txtBack.setOnClickListener(view -> {
            LitePal.deleteAll(RetailCartDB.class);
            back();
        });
        // Loads the list right after the child is added; its reply selects the first order.
        refreshOrder();
    }

    /**
     * Public so the child detail fragment and the event handler can reload the list; the spinner
     * runs until tag 11 succeeds or fails.
     */
    public void refreshOrder() {
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false,
                "0", 100, 1, -1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Highlights the tapped row and shows its order in the detail pane.
     */
    @Override
    public void onItemClick(View view, int position) {
        adapter.setItemColor(position);
        getPendingDetail(mList.get(position).getSv_without_list_id(), mList.get(position).getWt_nober());
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Tag 11 is the pending-order list reply.
        if (tag == 11) {
            GuaDanList bean = (GuaDanList) msg.obj;
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }

            if (bean.getValues().getDataList() != null && bean.getValues().getDataList().size() > 0) {
                mList.addAll(bean.getValues().getDataList());
            }

            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Selecting the first order by default keeps the detail pane in step with the reloaded
            // list.
            if (adapter.getItemCount() > 0) {
                getPendingDetail(mList.get(0).getSv_without_list_id(), mList.get(0).getWt_nober());
                //默认的第一个选中 修改背景颜色
                adapter.setItemColor(0);
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                //若没有挂单明细数据, 添加空的挂单明细
                getPendingDetail("-1", "");
                //单号输入错误或不存在
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onHttpError(int tag, String msg, String errmsg) {
        super.onHttpError(tag, msg, errmsg);
        ToastUtils.show(msg);
        if (tag == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the local cart table that the detail pane filled, then posts RefreshTableOrder
        // with status 206 before unregistering.
        LitePal.deleteAll(RetailCartDB.class);
        EventBus.getDefault().post(new RefreshTableOrder(206));
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards an order to the detail child; if the child can't be found, nothing is refreshed and
     * only a log line is written.
     */
    private void getPendingDetail(String svWithoutListId, String wt_nober) {
        RetailPendingOrderDetailFragment fragment;
        if (getFragmentManager() != null) {
            fragment = (RetailPendingOrderDetailFragment) getChildFragmentManager().findFragmentById(R.id.pending_detail_content);
            if (fragment != null) {
                fragment.refreshDetail(svWithoutListId, wt_nober);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }
}
