/*
 * Loads one member's card list through SubCardPresenter, with an empty third argument and 0 as the
 * last argument, shows it in a pull-to-refresh RecyclerView, and opens ActivityMemberSubcardDetail
 * for a tapped card. The view is built and the first request sent once in onCreateView, and a pull
 * sends the same request again. Replies arrive in onHttpSuccess or onHttpError, and both stop the
 * loading dialog and the spinner. A feature 408 reply with rows replaces the adapter; a null or
 * empty one hides the list and shows the no-data image. MemberOverdueSubCardFragment sends 1 and
 * passes no click handler, but the rows here can be tapped.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberSubcardBinding;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.MemberSubCardAdapter2;
import com.torvito.total.view.base.BaseFragment;

import java.util.List;

public class MemberSubCardFragment extends BaseFragment {

    private FragmentMemberSubcardBinding binding;
    private String memberId;
    private SubCardPresenter cardPresenter;

    public MemberSubCardFragment(String memberId) {
        this.memberId = memberId;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // The view is inflated and loaded only while rootView is unset, so re-creating the
            // view keeps the shown list and sends no new request. A thrown exception is printed,
            // and the current rootView is returned.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_subcard, container,
                        false);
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
        // cardPresenter is assigned in initData after this runs, but the listener reads it only on
        // a pull, and by then it is set.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            cardPresenter.getCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(),
                    memberId, "", 0);
        });
    }

    private void initData() {
        cardPresenter = new SubCardPresenter(this);

        showLoading();
        cardPresenter.getCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), memberId, "", 0);
    }

    @Override
    public void onHttpSuccess(int feature, Message msg) {
        super.onHttpSuccess(feature, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (feature) {
            case 408://查询会员的当前有效次卡表
                MemberSubcard memberSubcard = (MemberSubcard) msg.obj;
                List<MemberSubcard.DataBean> dataList = memberSubcard.getData();
                if (dataList != null && dataList.size() > 0) {
                    //有数据
                    binding.rvSubCard.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // A new layout manager and adapter on every reply mean a refresh replaces all
                    // rows.
                    binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberSubCardAdapter2 adapter = new MemberSubCardAdapter2(getContext(),
                            dataList,
                            bean -> {
                                Intent intent =
                                        new Intent(getContext(), ActivityMemberSubcardDetail.class);
                                // The tapped DataBean travels as the "subcard_detail" extra, so
                                // its type must fit one of the Serializable or Parcelable putExtra
                                // overloads.
                                intent.putExtra("subcard_detail", bean);
                                startActivity(intent);
                            });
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
        //失败
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        ToastUtils.show(error);
    }
}
