/*
 * Loads one member's card list through SubCardPresenter, with an empty third argument and 1 as the
 * last argument, and shows it in a pull-to-refresh RecyclerView. onCreateView builds the view and
 * sends the first request once, and a pull sends the same request again. Replies come back through
 * the BaseFragment callbacks onHttpSuccess and onHttpError, and both end the loading dialog and
 * the refresh spinner. A feature 408 reply with rows gets a fresh MemberSubCardAdapter2 with no
 * click handler; a null or empty one shows the no-data image instead.
 */
package com.torvito.total.view.activity.member;

import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentOverdueSubcardBinding;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.MemberSubCardAdapter2;
import com.torvito.total.view.base.BaseFragment;

import java.util.List;

/**
 * 快过期或已过期次卡
 */
public class MemberOverdueSubCardFragment extends BaseFragment {

    private FragmentOverdueSubcardBinding binding;
    private String memberId;
    private SubCardPresenter cardPresenter;

    public MemberOverdueSubCardFragment(String memberId) {
        this.memberId = memberId;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // rootView is cached, so the layout is inflated and the first request sent only on the
            // first call, and later calls return the same view without reloading. Any exception
            // here is printed, and whatever rootView holds is returned.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_overdue_subcard_, container, false);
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
        // 设置下拉进度的主题颜色
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);

        // 设置下拉进度圆圈的位置
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // The listener reads cardPresenter only when the user pulls, after initData has created
        // it, so it is fine to call initView first.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            cardPresenter.getCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                    memberId, "", 1);
        });
    }

    private void initData() {
        cardPresenter = new SubCardPresenter(this);
        showLoading();
        cardPresenter.getCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), memberId, "", 1);
    }

    @Override
    public void onHttpSuccess(int feature, Message msg) {
        super.onHttpSuccess(feature, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (feature) {
            case 408://查询会员次卡
                MemberSubcard memberSubcard = (MemberSubcard) msg.obj;
                List<MemberSubcard.DataBean> dataList = memberSubcard.getData();
                if (dataList != null && dataList.size() > 0) {
                    //有数据
                    binding.rvSubCard.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // The layout manager and adapter are rebuilt on every reply, so a refresh
                    // replaces the list instead of appending to it.
                    binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberSubCardAdapter2 adapter = new MemberSubCardAdapter2(getContext(),
                            dataList,
                            null);
                    binding.rvSubCard.setAdapter(adapter);
                } else {
                    //没数据
                    binding.rvSubCard.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onHttpError(int feature, String type, String error) {
        super.onHttpError(feature, type, error);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }
}
