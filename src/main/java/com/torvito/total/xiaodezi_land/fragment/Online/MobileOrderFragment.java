/*
 * Shows online orders in a one-column list. onCreate reads the category argument, and initView
 * binds MobileOrderAdapter over dataListBeans. initData fills the shared map with the access
 * token, page mOffset, page size 12 and queryDayType 0, then asks TablePresenter for that page.
 * The result comes back to onHttpSuccess under code 105, which appends the page's data list and
 * refreshes the adapter. Other success codes are ignored, and errors only show a toast.
 */
package com.torvito.total.xiaodezi_land.fragment.Online;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.MobileOrderListBinding;
import com.torvito.total.model.entity.MobileOrder;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.MobileOrderAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MobileOrderFragment extends BaseLandFragment implements BaseView, OnItemClickListener {
    private MobileOrderListBinding binding;
    private TablePresenter presenter;
    private MobileOrderAdapter adapter;
    private String categoryId = "";

    /**
     * Request parameters are kept in a field, so each call to initData overwrites the same keys in
     * place.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private List<MobileOrder.ValuesBean.DataListBean> dataListBeans = new ArrayList<>();


    /**
     * The category id is stored in the arguments Bundle under "category", which survives
     * re-creation of the fragment.
     */
    public static MobileOrderFragment getInstance(String categoryId) {
        MobileOrderFragment fragment = new MobileOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category", categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives ""; a null Bundle leaves the field at "" and shows a toast.
            categoryId = arguments.getString("category", "");
        } else {
            ToastUtils.show("没有获取到订单分类信息");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The view and first request happen only once; later calls return the same view. An
            // exception is printed, and rootView is returned as it is.
            if (rootView == null) {
                binding = (MobileOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.mobile_order_list, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The adapter shares dataListBeans, so rows appear only after a notify call in
        // onHttpSuccess.
        adapter = new MobileOrderAdapter(dataListBeans);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    private void initData() {
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }
        map.put("key", Login.getInstance().getValues().getAccess_token());
        // The page number is whatever mOffset holds at this moment; nothing in this class changes
        // it.
        map.put("page", mOffset);
        map.put("pagesize", 12);
        map.put("queryDayType", 0);
        presenter.GetCateringOnlineOrderPageListByUserId(map);
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 105: {
                MobileOrder mobileOrder = (MobileOrder) msg.obj;
                // Rows are appended without clearing, so each successful code 105 response adds to
                // what is already shown.
                dataListBeans.addAll(mobileOrder.getValues().getDataList());
                // The adapter is refreshed only when the list holds at least one order; an empty
                // list leaves it untouched.
                if (dataListBeans.size() > 0) {
                    adapter.notifyDataSetChanged();
                }

            }

            break;

        }
    }

    @Override
    public void onHttpError(int what, String error, String code) {
        // Every error, for any code, only shows its message; nothing is retried or reset.
        ToastUtils.show(error);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
