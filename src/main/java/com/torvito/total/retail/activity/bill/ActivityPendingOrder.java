/*
 * Shows the list of pending (held) orders. On every resume and every swipe-to-refresh it asks
 * MainPresenter for the list (api 11) with fixed arguments. It replaces the contents of mList with
 * the answer, then refreshes the adapter and shows the empty-result text when nothing came back.
 * Tapping a row opens ActivityPendingOrderDetail with that row's id and number.
 */
package com.torvito.total.retail.activity.bill;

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
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.adapter.PrendingOrderAdapter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ActivityPendingOrder extends BaseActivity implements OnItemClickListener {
    private PrendingOrderAdapter adapter;
    /**
     * The adapter is built over this same list instance, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();
    private MainPresenter presenter;
    private ActivityPendingOrderBinding binding;

    @Override
    protected void initData() {
        binding.head.setTitle("挂单列表");
        presenter = new MainPresenter(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pending_order);
        setSupportActionBar(binding.head.toolbar);
        ActionBar mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
            mActionBar.setTitle("");
            mActionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new PrendingOrderAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        //设置向下拉多少出现刷新
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                        .getDisplayMetrics()));


    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        //刷新监听。
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            // The arguments are the same fixed ones onResume uses, so a pull and a resume load the
            // same list.
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 100, 1, -1);

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh = true;
        // The spinner is started by hand because SwipeRefreshLayout does not call its refresh
        // listener when setRefreshing is called in code.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(), false, "0", 100, 1, -1);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent intent = new Intent(this, ActivityPendingOrderDetail.class);
        // The position indexes mList directly, which matches the adapter because the two share the
        // list.
        intent.putExtra("sv_without_list_id", mList.get(position).getSv_without_list_id());
        intent.putExtra("wt_nober", mList.get(position).getWt_nober());
        startActivity(intent);

    }

    @Override
    public void onHttpSuccess(int whichApi, Message msg) {
        super.onHttpSuccess(whichApi, msg);
        switch (whichApi) {
            case 11: // 挂单列表
                GuaDanList guanDanList = (GuaDanList) msg.obj;
                // Old rows are dropped before adding the new ones. A null or empty data list
                // leaves the list empty, which shows tvSearchResult below.
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                if (guanDanList.getValues().getDataList() != null && guanDanList.getValues().getDataList().size() > 0) {
                    mList.addAll(guanDanList.getValues().getDataList());
                }

                adapter.notifyDataSetChanged();
                binding.swipeRefreshLayout.setRefreshing(false);
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int whichApi, String errorCode, String error) {
        super.onHttpError(whichApi, errorCode, error);
        // Only the error code is shown, and the spinner is stopped only for the list api.
        ToastUtils.show(errorCode);
        switch (whichApi) {
            case 11: // 挂单列表
                binding.swipeRefreshLayout.setRefreshing(false);
                break;
        }

    }
}
