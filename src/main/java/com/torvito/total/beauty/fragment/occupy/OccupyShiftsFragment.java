/*
 * Shows a shift management list with ten local sample rows, built the same way as the project
 * list. onCreateView inflates the layout once and runs initData, then initView. Besides the
 * adapter and pull to refresh, a scroll listener hides the floating add button while the list
 * scrolls down and shows it again otherwise. It also reads the inherited lastVisibleItem and
 * hasMore fields to detect the end of the list. Row taps come back through OnClickOperateListener
 * into onClickModify and onClickDelete, which only show a toast.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyshiftsAdapter;
import com.torvito.total.beauty.entity.OccupyManageBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyShiftsBinding;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 定岗----班次管理
 */
public class OccupyShiftsFragment extends BaseLandFragment implements OccupyshiftsAdapter.OnClickOperateListener {
    private FragmentOccupyShiftsBinding binding;
    private List<OccupyManageBean> occupyManageBeans = new ArrayList<>();
    private OccupyshiftsAdapter shiftsAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A non-null rootView skips setup, so the list and listeners are attached only once
            // per fragment instance.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_shifts, container, false);
                rootView = binding.getRoot();
                // initData runs before initView. Both need the binding created just above.
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.fabAddShifts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("这里还没有设计图");
            }
        });
    }

    private void initData() {
        for (int i = 0; i < 10; i++) {
            OccupyManageBean occupyManageBean = new OccupyManageBean();
            occupyManageBean.setProjectName("早班 " + i);
            // With i = 0 to 9, the string concatenation gives service times "30" through "39".
            occupyManageBean.setServiceTime(i + 30 + "");
            occupyManageBean.setOccupyState(0);
            occupyManageBean.setServiceway(1);
            occupyManageBeans.add(occupyManageBean);
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter keeps this list and uses the fragment as its click listener.
        shiftsAdapter = new OccupyshiftsAdapter(getContext(), occupyManageBeans, this);
        binding.recyclerView.setAdapter(shiftsAdapter);
        // Refresh passes the unchanged local list back to the adapter; with nothing to wait for,
        // the refreshing state is cleared at once.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            shiftsAdapter.setDatas(occupyManageBeans);
            shiftsAdapter.notifyDataSetChanged();
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This condition holds when scrolling has stopped with the final row visible. With
                // ten rows, that means lastVisibleItem is 9, because 9 + 1 equals getItemCount()
                // of 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == shiftsAdapter.getItemCount()) {

                    if (hasMore) {
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // lastVisibleItem is refreshed on every scroll callback, so the idle check above
                // compares against the latest position.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // A positive dy means the content moved toward later rows. A dy of zero or less,
                // including the zero that can follow a layout pass, falls to the else branch and
                // shows the button.
                if (dy > 0) {
                    // This toast fires on each downward scroll callback while hasMore is false,
                    // not once per gesture.
                    if (!hasMore) {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddShifts);
                } else {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddShifts);
                }
            }
        });

    }


    @Override
    public void onClickModify(OccupyManageBean occupyManageBean, int pos) {
        ToastUtils.show("编辑");
    }

    @Override
    public void onClickDelete(OccupyManageBean occupyManageBean, int pos) {
        ToastUtils.show("删除");
    }
}
