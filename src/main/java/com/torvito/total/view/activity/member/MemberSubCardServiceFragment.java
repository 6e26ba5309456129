/*
 * Shows the usage entries of one card, given as a MemberSubcard.DataBean, and lets the user push
 * back an entry's validity date. initData fills a parameter map once from the bean and asks
 * SubCardPresenter for the first page of 20 rows, and pulls send the same map again. A feature 409
 * reply rebuilds the list with this fragment as the adapter's click listener, so a delay tap
 * reaches onDelayClick. onDelayClick opens DelayCardDialog and sends the chosen date. A feature
 * 410 reply marks a successful delay and reloads the list with the same map.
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
import com.torvito.total.databinding.FragmentMemberSubcardServiceBinding;
import com.torvito.total.model.entity.DelayCardBody;
import com.torvito.total.model.entity.member.MemberSubcard;
import com.torvito.total.model.entity.member.MemberSubcardDetail2;
import com.torvito.total.presenter.SubCardPresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.MemberSubcardServiceAdapter2;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.DelayCardDialog;

import java.util.HashMap;
import java.util.List;

public class MemberSubCardServiceFragment extends BaseFragment implements MemberSubcardServiceAdapter2.OnItemClickListener {

    private FragmentMemberSubcardServiceBinding binding;
    private SubCardPresenter cardPresenter;
    /**
     * Built once in initData and sent unchanged by the first load, by each pull and by the reload
     * after a delay; PageIndex stays 1.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MemberSubcard.DataBean valuesBean;

    public MemberSubCardServiceFragment(MemberSubcard.DataBean valuesBean) {
        this.valuesBean = valuesBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_subcard_service,
                        container,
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

    }

    private void initData() {
        cardPresenter = new SubCardPresenter(this);
        // With no bean nothing loads at start, and a later pull sends the empty map.
        if (valuesBean != null) {
            hashMap.put("key", Login.getInstance().getValues().getAccess_token());
            hashMap.put("MemberId", valuesBean.getMember_id());
            hashMap.put("ChargeType", valuesBean.getSv_charge_type());
            hashMap.put("ProductId", valuesBean.getProduct_id());
            hashMap.put("SerialNumber", valuesBean.getSv_serialnumber());
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", 20);
            cardPresenter.getMemberSubCardDetail2(hashMap);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            cardPresenter.getMemberSubCardDetail2(hashMap);
        });

    }

    @Override
    public void onHttpSuccess(int feature, Message msg) {
        super.onHttpSuccess(feature, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (feature) {
            case 409://会员次卡产品使用信息(新)
                MemberSubcardDetail2 memberSubcard = (MemberSubcardDetail2) msg.obj;
                List<MemberSubcardDetail2.DataBean.DataListBean> dataList = memberSubcard.getData().getDataList();
                if (dataList != null && dataList.size() > 0) {
                    //有数据
                    binding.rvSubCard.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // The adapter and layout manager are rebuilt on each 409 reply, so a reload
                    // after a delay replaces every row.
                    binding.rvSubCard.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
                    MemberSubcardServiceAdapter2 adapter = new MemberSubcardServiceAdapter2(getContext(),
                            dataList,
                            this);
                    binding.rvSubCard.setAdapter(adapter);
                } else {
                    //没数据
                    binding.rvSubCard.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }

                break;
            case 410:
                //更新延期 成功
                cardPresenter.getMemberSubCardDetail2(hashMap);
                break;
        }
    }

    @Override
    public void onHttpError(int feature, String type, String error) {
        super.onHttpError(feature, type, error);
        binding.swipeRefreshLayout.setRefreshing(false);
        dismissLoading();
        // Only the error type is shown, not the message.
        ToastUtils.show(type);
    }

    @Override
    public void onDelayClick(MemberSubcardDetail2.DataBean.DataListBean bean, int position) {
        // Keeps the first ten characters of validity_date as the dialog's starting value; a
        // shorter or null value throws here.
        String data = bean.getValidity_date().substring(0, 10);
        // The callback receives the chosen date as newData and pairs it with the member, product
        // and use-record ids of the tapped row.
        new DelayCardDialog(getContext(), data, newData -> {
            DelayCardBody body = new DelayCardBody();
            body.setMember_id(bean.getMember_id());
            body.setProduct_id(bean.getProduct_id());
            body.setUserecord_id(bean.getUserecord_id());
            body.setValidity_date(newData);
            // The loading dialog shown here is dismissed by the 410 reply or by an error, since
            // both callbacks call dismissLoading.
            showLoading();
            cardPresenter.delayDateSubCard2(Login.getInstance().getValues().getAccess_token(),body);
        });
    }
}
