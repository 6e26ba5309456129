/*
 * Backs a shift settings page with ten fixed shift rows built in memory on first view creation,
 * and answers the adapter's edit and delete callbacks with a toast only.
 */
package com.torvito.total.beauty.fragment.occupy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.total.R;
import com.torvito.total.beauty.adapter.OccupyshiftsAdapter;
import com.torvito.total.beauty.entity.OccupyManageBean;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.FragmentOccupyConfigBinding;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OccupyConfigFragment extends BaseLandFragment implements OccupyshiftsAdapter.OnClickOperateListener {

    private FragmentOccupyConfigBinding binding;
    private OccupyshiftsAdapter shiftsAdapter;
    /**
     * Filled once by `initData`; the rows are built only when the view is first inflated, so they
     * are not duplicated.
     */
    private List<OccupyManageBean> occupyManageBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_occupy_config, container, false);
                rootView = binding.getRoot();
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        for (int i = 0; i < 10; i++) {
            OccupyManageBean occupyManageBean = new OccupyManageBean();
            occupyManageBean.setProjectName("早班 " + i);
            // Service time is the index plus 30 as text, so row 2 gets "32"; every row starts with
            // state 0 and service way 1.
            occupyManageBean.setServiceTime(i + 30 + "");
            occupyManageBean.setOccupyState(0);
            occupyManageBean.setServiceway(1);
            occupyManageBeans.add(occupyManageBean);
        }

    }

    private void initView() {

    }


    @Override
    public void onClickModify(OccupyManageBean bean, int position) {
        ToastUtils.show("编辑");
    }

    @Override
    public void onClickDelete(OccupyManageBean bean, int position) {
        ToastUtils.show("删除");
    }
}
