/*
 * Lists pending orders in a pull-to-refresh list and opens the detail screen for the tapped one.
 * Each onResume and each swipe asks MainPresenter.GetguandanTwo for the list. A type 11 response
 * replaces the rows of mList, which the adapter shares, and shows or hides the empty-result label.
 * A tap passes the row's sv_without_list_id and wt_nober to ActivityPendingOrderDetail.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityPendingOrderBinding;
import com.torvito.total.fuzhuang_land.adapter.PrendingOrderAdapter;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityPendingOrder extends BaseActivity implements OnItemClickListener {
    private ActivityPendingOrderBinding binding;

    /**
     * The same list object is held by the adapter; it is cleared and refilled in place, so
     * notifyDataSetChanged is enough to show the new rows.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private PrendingOrderAdapter adapter;


    private MainPresenter presenter;


    @Override
    protected void initData() {
        binding.head.setTitle("挂单列表");
        presenter = new MainPresenter(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_order);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));

        adapter = new PrendingOrderAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner's end position to 48dp, converted to pixels for the screen
        // density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            // Sends the same request as onResume, so a swipe reloads the whole list.
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 100, 1, -1);
        });


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list on return from the detail screen; the spinner
        // shows until the response or an error stops it.
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 100, 1, -1);
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Highlights the tapped row before the detail screen opens.
        adapter.setItemColor(postion);
        Intent intent = new Intent(ActivityPendingOrder.this, ActivityPendingOrderDetail.class);
        intent.putExtra("sv_without_list_id", mList.get(postion).getSv_without_list_id());
        intent.putExtra("wt_nober", mList.get(postion).getWt_nober());
        startActivity(intent);

    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        super.onHttpSuccess(type, message);
        GuaDanList guandan;
        if (type == 11) {
            guandan = (GuaDanList) message.obj;
            // Old rows are dropped before new ones are added, so an empty or missing data list
            // leaves the list empty and shows the no-result label.
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            if (guandan.getValues().getDataList() != null && guandan.getValues().getDataList().size() > 0)
                mList.addAll(guandan.getValues().getDataList());
            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (adapter.getItemCount() > 0) {
                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onHttpError(int type, String s, String s1) {
        super.onHttpError(type, s, s1);
        ToastUtils.show(s);
        // Only failures of the list request (type 11) stop the spinner; every error toasts just
        // its first message part.
        if (type == 11) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }


}
