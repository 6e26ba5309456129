/*
 * Shows staff for posts as a three-column grid of twenty local sample entries, and sends a paged
 * request through SubCardPresenter. initData first builds the shared request map with the access
 * token, page 1, page size 12 and is_shelves 0. It then starts the refresh spinner, sends the
 * request and sets up the grid. Pull to refresh resets the page to 1 and sends the same map again.
 * Responses come back to onHttpSuccess and onHttpError, which stop the loading indicators and
 * leave the grid's sample entries as they are. Grid taps and button callbacks from
 * OccupyStaffAdapter only show toasts.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyStaffAdapter;
import com.torvito.total.beauty.entity.StaffBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyStaffBinding;
import com.torvito.total.model.entity.SubCard;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 定岗---定岗人员
 */
public class OccupyStaffFragment extends BaseLandFragment implements OccupyStaffAdapter.OccupyClickListener {
    private FragmentOccupyStaffBinding binding;
    private List<StaffBean> staffBeans = new ArrayList<>();
    private OccupyStaffAdapter staffAdapter;
    private SubCardPresenter presenter;
    /**
     * A single map serves both the first request and every refresh. A refresh overwrites page and
     * pagesize in place and keeps the key and is_shelves values stored at setup.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * The page starts at 1, and the refresh listener puts it back to 1. Nothing shown here
     * increases it.
     */
    private int pageIndex = 1;
    private int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // When rootView already exists, it is returned without running setup, so no second
            // request is sent and no duplicate rows are added.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_staff, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The 48 is in dp and is converted to pixels for the spinner's end offset. On a screen
        // with density 2.0, it becomes 96 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new SubCardPresenter(OccupyStaffFragment.this);
        presenter = new SubCardPresenter(OccupyStaffFragment.this);
        // The inherited refresh flag is false for the first load, and the refresh listener sets it
        // to true.
        refresh = false;

        // The token is read once, here. Later refreshes reuse this stored value rather than
        // reading it again.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", pageIndex);
        hashMap.put("pagesize", 12);
        hashMap.put("is_shelves", 0);

        // The spinner is turned on here, and onHttpSuccess or onHttpError turn it off once the
        // first request sent below returns.
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getCardSetmealRechargeInfo(hashMap);

        for (int i = 0; i < 20; i++) {
            StaffBean staffBean = new StaffBean();
            staffBean.setName("员工" + i + "号");
            staffBean.setNickName("小雅" + i);
            staffBean.setGender("男");
            staffBeans.add(staffBean);
        }

        // Three columns hold the twenty sample entries in seven rows, with two in the last row,
        // since 20 = 6 × 3 + 2.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        staffAdapter = new OccupyStaffAdapter(getContext(), staffBeans, this);
        binding.recyclerView.setAdapter(staffAdapter);
        // Resets to the first page and resends the shared map. The spinner shown by the gesture is
        // cleared by the HTTP callbacks below.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            pageIndex = 1;
            hashMap.put("page", pageIndex);
            hashMap.put("pagesize", 12);
            presenter.getCardSetmealRechargeInfo(hashMap);
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // This cast works with the GridLayoutManager set above, because GridLayoutManager
                // extends LinearLayoutManager.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                if (dy > 0) {
                    if (!hasMore) {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }
        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Clears the spinner, whether it was started in initData or by pull to refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onHttpError(int requestCode, String message, String error) {
        super.onHttpError(requestCode, message, error);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only the message argument is shown to the user. The error string is handed to the
        // superclass call.
        ToastUtils.show(message);
    }

    @Override
    public void onItemClick(SubCard.ValuesBean.DataListBean dataListBean) {
        // The callback gets a SubCard.ValuesBean.DataListBean rather than a StaffBean and shows
        // its sv_p_name as a toast.
        ToastUtils.show(dataListBean.getSv_p_name());
    }

    @Override
    public void newAddStaff() {
        ToastUtils.show("新增员工");
    }

    @Override
    public void onClickModifyy() {
        ToastUtils.show("编辑");
    }

    @Override
    public void onClickOffline() {
        ToastUtils.show("下线");
    }

    @Override
    public void onClickDelete() {
        ToastUtils.show("删除");
    }
}
