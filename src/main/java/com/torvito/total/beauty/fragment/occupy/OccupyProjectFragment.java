/*
 * Shows a project management list for posts, built only from locally made sample data.
 * onCreateView inflates the layout once, then initData fills the shared list, sets up the vertical
 * RecyclerView with its adapter, and wires pull to refresh. After that, initView binds the add
 * button. The adapter reports row button taps through OnClickOperateListener, which the three
 * onClick methods implement by showing a toast.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyProjectManageAdapter;
import com.torvito.total.beauty.entity.OccupyManageBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyProjectManageBinding;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 定岗----项目管理
 */
public class OccupyProjectFragment extends BaseLandFragment implements OccupyProjectManageAdapter.OnClickOperateListener {
    private FragmentOccupyProjectManageBinding binding;
    /**
     * The adapter is given this same list instance, and the refresh handler passes it back again.
     */
    private List<OccupyManageBean> occupyManageBeans = new ArrayList<>();
    private OccupyProjectManageAdapter projectManageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // When rootView is already set, it is returned as it is and neither init step runs
            // again, so the sample rows are never added twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_project_manage, container, false);
                rootView = binding.getRoot();
                // initData must come after inflation because it reads binding.recyclerView and
                // binding.swipeRefreshLayout.
                initData();
                initView();
            }
        } catch (Exception e) {
            // A failure during inflation or setup is only printed; if it happens before rootView
            // is assigned, null is returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        binding.tvAddOccupy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("这里还没有设计图");
            }
        });
    }

    private void initData() {
        for (int i = 0; i < 10; i++) {
            OccupyManageBean occupyManageBean = new OccupyManageBean();
            occupyManageBean.setProjectName("美容护肤 " + i);
            // The expression is evaluated left to right, so for i = 3 it gives 3 + 30 = 33 and
            // then the string "33". The ten rows therefore carry "30" to "39".
            occupyManageBean.setServiceTime(i + 30 + "");
            occupyManageBean.setOccupyState(0);
            occupyManageBean.setServiceway(1);
            occupyManageBeans.add(occupyManageBean);
        }

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // The fragment is passed as the row click listener, so the adapter's callbacks arrive in
        // the onClick methods below.
        projectManageAdapter = new OccupyProjectManageAdapter(getContext(), occupyManageBeans, this);
        binding.recyclerView.setAdapter(projectManageAdapter);
        // Pull to refresh hands the adapter the same local list again, so nothing changes on
        // screen and the refresh indicator is stopped straight away.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(false);
            projectManageAdapter.setDatas(occupyManageBeans);
            projectManageAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClickDownline(OccupyManageBean occupyManageBean, int pos) {
        ToastUtils.show("下线");
    }

    @Override
    public void onClickCompile(OccupyManageBean occupyManageBean, int pos) {
        ToastUtils.show("编辑");
    }

    @Override
    public void onClickDelete(OccupyManageBean occupyManageBean, int pos) {
        ToastUtils.show("删除");
    }
}
