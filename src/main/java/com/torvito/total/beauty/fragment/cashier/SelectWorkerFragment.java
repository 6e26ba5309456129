/*
 * Shows the signed-in account's employees, grouped, in a list, and opens a bill screen for
 * whichever employee is tapped. Creating the view builds the list and asks the presenter for the
 * groups with the login token. The reply arrives in onHttpSuccess, which refills the shared list
 * in place and picks the empty or non-empty layout. The add-worker dialog reloads the list when
 * confirmed, and receives the path of a photo picked through onActivityResult. The "HandBrand"
 * argument is passed on to the bill screen.
 */
package com.torvito.total.beauty.fragment.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.WorkerItemAdapter;
import com.torvito.total.beauty.fragment.BaseLandFragment;
import com.torvito.total.databinding.SelectWorkerBeautyBinding;
import com.torvito.total.model.entity.GroupEmployeeBean;
import com.torvito.total.myinterface.onExpandableClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.PhotoUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.AddWorkerDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectWorkerFragment extends BaseLandFragment implements onExpandableClickListener {
    /**
     * Request code that makes onActivityResult reload the list instead of handling a photo.
     */
    private static final int REFRESH_LIST = 0;
    /**
     * Holds the most recently opened add dialog, so a photo result arriving later can be handed to
     * it.
     */
    private AddWorkerDialog dialog;
    private MainPresenter presenter;
    private WorkerItemAdapter adapter;
    /**
     * The adapter and each dialog get this same instance, and it is only cleared and refilled,
     * never reassigned, so they keep seeing current data.
     */
    private List<GroupEmployeeBean.ValuesBean> mList = new ArrayList<>();
    private SelectWorkerBeautyBinding binding;
    /**
     * Stays "0" when no arguments are given, and is forwarded unchanged to BillFragment.
     */
    private String HandBrand = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            HandBrand = bundle.getString("HandBrand");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is inflated and loaded only once. A later call returns the cached root
            // without running initView or initData again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.select_worker_beauty, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Request code for picking a photo, checked in onActivityResult.
     */
    private static final int CHOOSE_PHOTO = 2;
    private void initView() {
        adapter = new WorkerItemAdapter(getActivity(), mList);
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(linearLayoutManager);

        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(this);

        binding.txtBack.setOnClickListener(v -> {
            back();
        });
        binding.tvAddWorker.setOnClickListener(v -> {
            // A new dialog is created on every tap. Confirming it calls initData, which fetches
            // the groups again.
            dialog = new AddWorkerDialog(this, mList);
            dialog.showDialog();
            dialog.setOkClickListener(() -> {
                initData();
            });
        });
        // Second add button with the same behaviour. onHttpSuccess makes only one of the two
        // visible, depending on whether the list is empty.
        binding.tvAddWorker2.setOnClickListener(v -> {
            dialog = new AddWorkerDialog(this, mList);
            dialog.showDialog();
            dialog.setOkClickListener(() -> {
                initData();
            });
        });
    }

    private void initData() {
        // Created on first load and reused by later reloads.
        if (presenter == null)
            presenter = new MainPresenter(this);
        // The loading indicator is dismissed in either onHttpSuccess or onHttpError.
        showLoading();
        presenter.GetGroupingModelWithEmployee(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onItemClick(View itemView, int groupPosition, int position) {
        // groupPosition indexes mList and position indexes that group's employees. For example,
        // (1, 2) selects the third employee of the second group.
        BillFragment billFragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", mList.get(groupPosition));
        bundle.putSerializable("worker", (Serializable) mList.get(groupPosition).getEmplist().get(position));
        bundle.putString("HandBrand", HandBrand);
        billFragment.setArguments(bundle);
        addFragment(billFragment, R.id.beauty_content);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 189: grouping model with employees
        if (what == 189) {
            GroupEmployeeBean groupEmployeeBean = (GroupEmployeeBean) msg.obj;
            // Clearing first and then adding replaces the contents rather than appending a second
            // copy.
            if (mList.size() > 0) {
                mList.clear();
            }
            mList.addAll(groupEmployeeBean.getValues());
            adapter.notifyDataSetChanged();
        }
        // Runs after every successful reply, not only the group reply. An empty adapter shows the
        // no-data layout and the second add button.
        if (adapter.getItemCount() > 0) {
            binding.llyNoData.setVisibility(View.GONE);
            binding.tvAddWorker.setVisibility(View.VISIBLE);
            binding.tvAddWorker2.setVisibility(View.GONE);
        } else {
            binding.llyNoData.setVisibility(View.VISIBLE);
            binding.tvAddWorker.setVisibility(View.GONE);
            binding.tvAddWorker2.setVisibility(View.VISIBLE);
        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
        ToastUtils.show(error + message);
        dismissLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_PHOTO) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                //通过路径找出
                String headPath = PhotoUtils.getPath(getActivity(), data.getData());
                // Null when no add dialog has been opened yet, in which case the picked path is
                // dropped.
                if(dialog != null) {
                    dialog.setImageURL(headPath);
                }
            }
        }else if (requestCode == REFRESH_LIST) {
            // A result with REFRESH_LIST reloads the groups.
            initData();
        }
    }

}
