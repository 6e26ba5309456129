/*
 * Shows the products checked in the left panel and submits them as a deposit. RefreshData is the
 * entry point from the left fragment: it rebuilds the local list from the check flags and updates
 * the count line and text colours. The confirm button sends the product ids, plus the member id
 * and mobile when a member was passed in the arguments under "memberBean". A successful reply
 * under tag 323 replaces every stored DepositDB row with the returned list and closes the
 * activity.
 */
package com.torvito.total.view.activity.deposit.fragment;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.TableDepositOrdersBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.DepositBody;
import com.torvito.total.model.entity.DepositProductList;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositProductSelectAdapter;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DepositRightFragment extends BaseLandFragment {
    private DepositProductSelectAdapter adapter;
    private MainPresenter presenter;
    private List<GlobalProductBeanDB> productList = new ArrayList<>();
    /**
     * Null when the fragment was created without that argument, in which case the request is sent
     * without member fields.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private TableDepositOrdersBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater,
                        R.layout.table_deposit_orders, container, false);
                rootView = binding.getRoot();
                initViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initViews() {
        presenter = new MainPresenter(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberBean = (MemberBean2.DataBean.DatasBean) bundle.getSerializable("memberBean");
        }
        binding.rvShopList.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

        adapter = new DepositProductSelectAdapter(productList);
        binding.rvShopList.setAdapter(adapter);

        // Only product ids are sent. The loading indicator shown here is dismissed in
        // onHttpSuccess or onHttpError.
        binding.tvOk.setOnClickListener(view -> {
            showLoading();

            List<DepositBody.ProductListBean> productListBeans = new ArrayList<>();
            for (GlobalProductBeanDB bean : productList) {
                DepositBody.ProductListBean productListBean = new DepositBody.ProductListBean();
                productListBean.setProduct_id(bean.getProduct_id());
                productListBeans.add(productListBean);
            }
            DepositBody body = new DepositBody();
            if (memberBean != null) {
                body.setMember_id(memberBean.getMember_id());
                body.setMr_mobile(memberBean.getSv_mr_mobile());
            }
            body.setProduct_list(productListBeans);

            presenter.GetDepositInfo(Login.getInstance().getValues().getAccess_token(), body);
        });
    }

    @Override
    public void onHttpSuccess(int tag, Message message) {
        super.onHttpSuccess(tag, message);

        switch (tag) {
            case 323:
                DepositProductList body = (DepositProductList) message.obj;
                if (body.getData().isSuccess()) {
                    // Deleting before saving leaves the local table holding exactly the returned
                    // list rather than a merge with older rows.
                    LitePal.deleteAll(DepositDB.class);
                    LitePal.saveAll(body.getData().getDataList());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtils.show(body.getData().getMsg());
                }

                break;
        }
        // Runs for every tag, so loading is dismissed even when the reply reported a failure.
        dismissLoading();
    }

    @Override
    public void onHttpError(int tag, String code, final String msg) {
        super.onHttpError(tag, code, msg);
        // The server message is preferred, and the code is shown only when msg is empty.
        ToastUtils.show(TextUtils.isEmpty(msg) ? code : msg);
        dismissLoading();

    }

    /**
     * Receives the left fragment's full list and keeps only the checked rows. The previous
     * selection is cleared first, so rows unchecked on the left disappear here.
     */
    public void RefreshData(List<GlobalProductBeanDB> productList2) {
        if (productList != null && productList.size() > 0) {
            productList.clear();
        }
        for (GlobalProductBeanDB bean : productList2) {
            if (bean.isCheck()) {
                productList.add(bean);
            }
        }

        adapter.notifyDataSetChanged();
        // Jumps to the last row so that the newest selection is visible.
        binding.rvShopList.scrollToPosition(adapter.getItemCount() - 1);

        if (productList.size() > 0) {
            binding.tvTip.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvTotal.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            binding.tvOk.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            // The item count is used for both figures, so kinds and pieces always show the same
            // number. For example, three checked rows give three for each, formatted by
            // Global.getDoubleString.
            double typeNumber = adapter.getItemCount();
            if (typeNumber > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(Global.getDoubleString(typeNumber));
                stringBuilder.append("种,")
                        .append(Global.getDoubleString(typeNumber)).append("件");
                binding.tvTotal.setText(stringBuilder);
            } else {
                binding.tvTotal.setText("0种,0件");
            }
        } else {
            binding.tvTip.setTextColor(mContext.getResources().getColor(R.color.car_text));
            binding.tvTotal.setTextColor(mContext.getResources().getColor(R.color.car_text));
            binding.tvOk.setTextColor(mContext.getResources().getColor(R.color.car_text));
            binding.tvTotal.setText("0种,0件");
        }
    }

}
