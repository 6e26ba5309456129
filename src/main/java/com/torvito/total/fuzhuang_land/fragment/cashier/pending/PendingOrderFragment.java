/*
 * Shows the list of held (pending) orders and keeps a detail fragment, hosted in
 * pending_detail_content, pointed at the selected order. A reload starts on resume, on
 * pull-to-refresh, and on a RefreshTablePending event with status 214. Each reload goes through
 * the presenter, and the answer comes back as action 11. A successful answer refills the shared
 * list, highlights the first row and sends that order's id and number to the detail fragment. If
 * no orders come back, the detail fragment gets "-1" and an empty number. Destroying the fragment
 * clears all FzCartDB rows and posts RefreshTableOrder(206).
 */
package com.torvito.total.fuzhuang_land.fragment.cashier.pending;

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
import com.torvito.total.databinding.FzTablePendingOrderBinding;
import com.torvito.total.fuzhuang_land.adapter.PrendingOrderAdapter;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.litepal.LitePal;

/**
 * Serves as the row click listener for its own adapter, and as the view that the presenter reports
 * request results to through onHttpSuccess and onHttpError.
 */
public class PendingOrderFragment extends BaseLandFragment implements OnItemClickListener {

    private FzTablePendingOrderBinding binding;
    private MainPresenter presenter;
    private PrendingOrderAdapter adapter;
    /**
     * The adapter is built on this same list instance, so results are written into it in place
     * (clear, then addAll) and followed by notifyDataSetChanged instead of replacing the field.
     */
    private List<GuaDanList.ValuesBean.DataListBean> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a repeated onCreate from registering twice; registration is
        // undone only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(RefreshTablePending event) {
        // Only status 214 triggers a reload; any other RefreshTablePending status is ignored here.
        if (event.status == 214) {
            refreshOrder();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView survives view recreation, so inflation and initView run only on the first
            // call, and later calls return the same view.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fz_table_pending_order, container, false);
                rootView = binding.getRoot();

                initView(savedInstanceState);
            }
        } catch (Exception e) {
            // An exception during inflation or setup is only printed, so if it happens before
            // rootView is set, null is returned.
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        adapter = new PrendingOrderAdapter(mList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //下拉刷新
            refresh = true;
            // Sends the same request as refreshOrder, but the spinner is already shown by the pull
            // gesture, so it is not set here.
            presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                    false, "0", 100, 1, -1);

        });

        // 获取fragment manager
        if (getFragmentManager() != null) {
            // The detail fragment is added only once, unless this view is being restored and a
            // restored one is already in the container. A detail fragment left over from an earlier
            // visit stays in the manager, so a fresh visit adds its own.
            // getPendingDetail later finds it by container id, not by tag.
            if (savedInstanceState == null || getFragmentManager().findFragmentById(R.id.pending_detail_content) == null) {
                PendingOrderDetailFragment defaultFragment = new PendingOrderDetailFragment();
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.add(R.id.pending_detail_content, defaultFragment, defaultFragment.getClass().getSimpleName());
                transaction.commit();
            }
        } else {
            Log.i(TAG, "onItemClick: getFragmentManager--null");
        }

        binding.txtBack.setOnClickListener(view -> back());
    }

    /**
     * Creates the presenter lazily, shows the spinner and requests the list; onHttpSuccess and
     * onHttpError both stop the spinner when action 11 answers.
     */
    public void refreshOrder() {
        if (presenter == null)
            presenter = new MainPresenter(this);
        refresh = true;
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.GetguandanTwo(Login.getInstance().getValues().getAccess_token(),
                false, "0", 100, 1, -1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so returning from another screen shows the
        // current held orders.
        refreshOrder();

        Log.i(TAG, "onResume: ");
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes mList directly, which holds because the adapter displays that same
        // list.
        adapter.setItemColor(position);
        getPendingDetail(mList.get(position).getSv_without_list_id(), mList.get(position).getWt_nober());
    }

    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        if (action == 11) {
            GuaDanList info = (GuaDanList) msg.obj;
            // The list instance is kept for the adapter; a null or empty data list from the server
            // leaves it empty.
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            if (info.getValues().getDataList() != null && info.getValues().getDataList().size() > 0)
                mList.addAll(info.getValues().getDataList());

            adapter.notifyDataSetChanged();
            binding.swipeRefreshLayout.setRefreshing(false);

            // Example: with three orders returned, row 0 is highlighted and its detail is shown,
            // and the empty text is hidden; with none, the detail gets "-1" and "" and the empty
            // text appears.
            if (adapter.getItemCount() > 0) {
                getPendingDetail(mList.get(0).getSv_without_list_id(), mList.get(0).getWt_nober());
                adapter.setItemColor(0);

                binding.tvSearchResult.setVisibility(View.GONE);
            } else {
                //没有挂单时
                getPendingDetail("-1", "");

                binding.tvSearchResult.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onHttpError(int action, String errorMsg, String detailMsg) {
        super.onHttpError(action, errorMsg, detailMsg);
        ToastUtils.show(errorMsg);
        // Every error is toasted, but only the list request (action 11) stops the spinner.
        if (action == 11)
            binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy: all FzCartDB rows are deleted, then subscribers are sent
        // RefreshTableOrder with status 206, and unregistering comes last.
        LitePal.deleteAll(FzCartDB.class);
        EventBus.getDefault().post(new RefreshTableOrder(206));
        EventBus.getDefault().unregister(this);
    }

    //Fragment 之间通信
    private void getPendingDetail(String sv_without_list_id, String wt_nober) {
        if (getFragmentManager() != null) {
            // The cast relies on the container holding the PendingOrderDetailFragment that
            // initView adds; if none is found, the call is only logged and the detail is left
            // unchanged.
            PendingOrderDetailFragment pendingDetailFragment = (PendingOrderDetailFragment) getFragmentManager().findFragmentById(R.id.pending_detail_content);
            if (pendingDetailFragment != null) {
                //找到详情fragment后，直接通过refreshDetail刷新挂单详情
                pendingDetailFragment.refreshDetail(sv_without_list_id, wt_nober);
            } else {
                Log.i(TAG, "onHttpSuccess: ");
            }
        } else {
            Log.i(TAG, "onHttpSuccess: ");
        }
    }
}
