/*
 * Shows one member's profile and routes staff to actions on that member. The member bean comes in
 * through the fragment arguments and is read back in onCreateView. It is then refreshed from the
 * server: initData sends four presenter requests, and their answers come back through
 * onHttpSuccess by request code, to be drawn by setData or by the coupon, metering and
 * custom-field branches. Loading waits until the view exists and the page is visible, and runs
 * once per created view. Screens that return an updated member pass it back through
 * onActivityResult to setData.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentMemberDetailBinding;
import com.torvito.total.fuzhuang.view.activity.billing.ActivityBill;
import com.torvito.total.model.entity.member.CouponBean2;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberCustomBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.model.entity.member.MeterCard;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.retail.activity.bill.ActivityRetailBill;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityConvergePayRecharge;
import com.torvito.total.view.activity.ActivityRecharge;
import com.torvito.total.view.activity.cika.ActivityRechargeSub;
import com.torvito.total.view.activity.cika.ActivityRechargeSubConvergePay;
import com.torvito.total.view.activity.message.ActivityNewMessage;
import com.torvito.total.view.adapter.MemberDetailCustomAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.showImage.ShowSingleImagesDialog;
import com.torvito.total.xiaodezi.view.activity.fastFood.ActivityFastFood;
import com.torvito.total.xiaodezi.view.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * listBean is replaced whenever fresher member data arrives, so each later navigation passes the
 * most recent copy it holds.
 */
public class FragmentMemberDetail extends BaseFragment implements View.OnClickListener {
    // 会员充值
    private static final int MEMBER_RECHARGE_MSG = 1;
    // 会员修改信息返回码
    private static final int MODIFY_MEMBER_MSG_CODE = 3;
    // 会员欠账返回码
    private static final int MEMBER_REPAYMENT_CODE = 4;
    /**
     * Set once the view hierarchy is built; isloadData refuses to load before this, since initData
     * needs the binding and the member id.
     */
    protected boolean isCreatView = false;
    /**
     * Keeps initData from running twice for the same view; it is cleared together with isCreatView
     * in onDestroyView, so a new view loads afresh.
     */
    protected boolean isLoadData = false;
    private MemberPresenter presenter;
    private FragmentMemberDetailBinding binding;
    private MemberBean2.DataBean.DatasBean listBean;
    /**
     * Filled by the metering-card response so grid item 3 can tell whether there is anything to
     * open; until that response arrives it stays null, which the click handler treats like an
     * empty list.
     */
    private List<MeterCard.DataBean> meterCardBeans;

    /**
     * Puts the member in the arguments Bundle under "listBean" as well as in the field, so
     * onCreateView can still read it back when the framework recreates the fragment through the
     * empty constructor.
     */
    public FragmentMemberDetail(MemberBean2.DataBean.DatasBean listBean) {
        this.listBean = listBean;
        setArguments(new Bundle());
        getArguments().putSerializable("listBean", listBean);
    }

    public FragmentMemberDetail() {
    }

    /**
     * In a pager, visibility changes can arrive here before the view exists, so the decision to
     * load is left to isloadData.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Loads only when all three hold: view created, fragment visible, not yet loaded. onCreateView
     * and setUserVisibleHint both call this, so whichever of the two happens last starts initData.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }
        if (getUserVisibleHint() && !isLoadData) {
            initData();
            isLoadData = true;
        }
    }

    /**
     * Resetting both flags means the next created view waits for visibility again and then loads
     * its own data.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreatView = false;
        isLoadData = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup runs only while rootView is null, so an existing root is returned as it is
        // without rebinding; an exception during setup is printed and the root returned unchanged.
        try {
            if (rootView == null) {
                // Reading from the arguments replaces whatever the constructor stored, which is
                // what lets the no-argument constructor path work.
                listBean = (MemberBean2.DataBean.DatasBean) getArguments().getSerializable("listBean");
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_detail, container, false);
                rootView = binding.getRoot();
                initView();
                initViewListener();
                // The flag is set before isloadData so that a fragment that is already visible
                // loads at once.
                isCreatView = true;
                isloadData();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        initGridView();
        UIUtils.setViewState(binding.rlMemeberPlate);

        // Each value text and its title share this listener; onClick sends each pair to the same
        // screen.
        binding.tvIntegral.setOnClickListener(this);
        binding.tvBalance.setOnClickListener(this);
        binding.tvCoupon.setOnClickListener(this);
        binding.tvIntegralTitle.setOnClickListener(this);
        binding.tvBalanceTitle.setOnClickListener(this);
        binding.tvCouponTitle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the six ids registered in initView are handled; any other id is ignored.
        switch (view.getId()) {
            case R.id.tv_integral:
            case R.id.tv_integral_title:
                toMemberIntegral();
                break;
            case R.id.tv_coupon:
            case R.id.tv_coupon_title:
                toMemberCoupon();
                break;
            case R.id.tv_balance:
            case R.id.tv_balance_title:
                toMemberBalance();
                break;

        }
    }

    /**
     * Each of these three opens its screen with the current listBean, which may already be the
     * refreshed copy from onHttpSuccess, under a key of its own.
     */
    private void toMemberIntegral() {
        Intent intent = new Intent(getContext(), ActivityMemberIntegral.class);
        intent.putExtra("member_integral", listBean);
        startActivity(intent);
    }

    private void toMemberBalance() {
        Intent intent = new Intent(getContext(), ActivityMemberBalance.class);
        intent.putExtra("member_value", listBean);
        startActivity(intent);
    }

    private void toMemberCoupon() {
        Intent intent = new Intent(getContext(), ActivityMemberCoupon.class);
        intent.putExtra("member_coupon", listBean);
        startActivity(intent);
    }


    /**
     * All handlers read listBean at tap time, not when they are registered, so they see any member
     * that was replaced later.
     */
    private void initViewListener() {
        // 会员欠账
        binding.tvMemberDebt.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Started for result with MEMBER_REPAYMENT_CODE, so the member returned with its
            // updated debt is applied in onActivityResult.
            Intent intent = new Intent(getActivity(), ActivityMemberNewDebt.class);
            intent.putExtra("member_debt", listBean);
            startActivityForResult(intent, MEMBER_REPAYMENT_CODE);
        });

        // 拨打电话
        binding.tvMemberPhone.setOnClickListener(view -> {
            // Dials the text as displayed, which is the masked form from Global.getFormPhone when
            // the MobilePhoneShow permission is missing; without a SIM nothing happens, and a
            // device with no dialer only gets a toast.
            String memberTel = binding.tvMemberPhone.getText().toString();
            if (Global.hasSimCard(getActivity())) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri uri = Uri.parse("tel:" + memberTel);
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.show("此设备不支持拨打电话");
                }
            }
        });

        // 查看大图
        binding.civMemberPortrait.setOnClickListener(view -> {
            // An empty portrait path shows the no-picture toast instead of the dialog.
            if (!TextUtils.isEmpty(listBean.getSv_mr_headimg())) {
                new ShowSingleImagesDialog(mContext, listBean.getSv_mr_headimg()).show();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }

        });

        //服务记录
        binding.rlServiceRecord.setOnClickListener(view -> startActivity(new Intent(getActivity(), ServiceRecordListActivity.class).putExtra("MemberId", listBean.getMember_id())));

        //添加服务记录
        binding.btnRecord.setOnClickListener(view -> {
            // Permission is checked before the double-click guard, so a user without
            // AddServeRecord gets the toast on every tap.
            if (!AuthorityUtils.getInstance().isMemberAuthority("AddServeRecord")) {
                ToastUtils.show("您还没有添加服务记录权限，请联系管理员");
                return;
            }
            if (NoDoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(getContext(), ServiceRecordAddActivity.class).putExtra("MemberId", listBean.getMember_id()));
        });

        // 下单
        binding.btnOrder.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }
            //判断是否在有效期之内
            String endtime = listBean.getSv_mr_deadline();
            // s starts at 1, so a missing deadline or one shorter than 10 characters counts as
            // valid. Otherwise the first 10 characters are compared with today's date through
            // DateUtil.getInterval, and a result of 0 or less blocks the order.
            int s = 1;
            if (!TextUtils.isEmpty(endtime) && endtime.length() > 9) {
                endtime = endtime.substring(0, 10);
                String current_date = DateUtil.getDateTime2(new Date());
                s = DateUtil.getInterval(current_date, endtime, 3);
            }

            if (s <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                return;
            }

            // Status 1 blocks the action just as an expired deadline does; the same two checks are
            // repeated in the subcard and recharge paths.
            if (listBean.getSv_mr_status() == 1) {
                ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
                return;
            }

            //跳转开单界面
            String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
            if (!TextUtils.isEmpty(sv_uit_name)) {
                Intent intent;
                //判断 跳转到零售/餐饮/服装
                if (sv_uit_name.contains("餐饮")) {
                    intent = new Intent(getActivity(), ActivityFastFood.class);
                } else if (sv_uit_name.contains("服装")) {
                    intent = new Intent(getActivity(), ActivityBill.class);
                } else if (sv_uit_name.contains("零售")) {
                    intent = new Intent(getActivity(), ActivityRetailBill.class);
                } else {
                    intent = new Intent(getActivity(), ActivityRetailBill.class);
                }
                // The whole bean and its id are both passed.
                intent.putExtra("member_sale", listBean);
                intent.putExtra("memberid", listBean.getMember_id());
                startActivity(intent);
            }
        });
    }

    private void initData() {
            // A new presenter, bound to this fragment, is made on each load so that responses
            // reach onHttpSuccess. The four requests are independent and may answer in any order;
            // each handled answer updates only its own part of the screen.
            presenter = new MemberPresenter(this);
            presenter.getMemberDetail(listBean.getMember_id(), Login.getInstance().getValues().getAccess_token());
            presenter.getMemberMeterCards(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());
            presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());

            getCoupon();

    }

    private void getCoupon() {
        // The coupon request takes a map instead of arguments: access token, member id and a
        // QueryType of 0.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("key", Login.getInstance().getValues().getAccess_token());
        maps.put("MemberId", listBean.getMember_id());
        maps.put("QueryType", 0);
        presenter.getCouponListinfo2(maps);
    }

    private void initGridView() {
        // An industry name containing any of the five keywords gets the five-item grid with the
        // metering row shown; every other name gets the three-item grid with that row hidden.
        String sv_uit_name = Login.getInstance().getUserInfo().getSv_uit_name();
        if (sv_uit_name.contains("丽人美业") || sv_uit_name.contains("烟酒茶行") || sv_uit_name.contains("游乐场") || sv_uit_name.contains("母婴") || sv_uit_name.contains("汽车")) {
            showCridView();
            binding.rlMemeberJici.setVisibility(View.VISIBLE);
        } else {
            showCridView2();
            binding.rlMemeberJici.setVisibility(View.GONE);
        }
    }

    private void showCridView() {
        // Labels, icons and the switch positions below must stay in the same order: 0 recharge, 1
        // subcard, 2 points exchange, 3 metering, 4 message.
        String[] strings = {getString(R.string.member_recharge), getString(R.string.purchase_subcard),
                getString(R.string.integral_exchange), getString(R.string.member_metering), getString(R.string.send_message)};
        GridViewAdapter adapter = new GridViewAdapter(getContext(), strings, new int[]{
                R.mipmap.ic_huiyuanchongzhi, R.mipmap.ic_buy_subcard, R.mipmap.ic_member_integral, R.mipmap.ic_member_jici, R.mipmap.ic_send_message
        });
        binding.gvMemberDetails.setAdapter(adapter);
        binding.gvMemberDetails.setOnItemClickListener((parent, view, position, id) -> {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }
            switch (position) {
                case 0:// 会员充值
                    memberRecharge();
                    break;
                case 1:// 购买次卡
                    // When MemberManagerUtils.isAbleCost2 returns true, this handler stops here
                    // and goes no further.
                    if (MemberManagerUtils.isAbleCost2(listBean)) {
                        return;
                    }
                    //判断是否在有效期之内
                    String endtime = listBean.getSv_mr_deadline();
                    int s = 1;
                    if (!TextUtils.isEmpty(endtime) && endtime.length() > 9) {
                        endtime = endtime.substring(0, 10);
                        String current_date = DateUtil.getDateTime2(new Date());
                        s = DateUtil.getInterval(current_date, endtime, 3);
                    }

                    if (s <= 0) {
                        ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
                        return;
                    }

                    if (listBean.getSv_mr_status() == 1) {
                        ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
                        return;
                    }

                    // Global.isConvergePay chooses between the two subcard purchase screens; both
                    // get the member under purchase_subcard.
                    Intent intent = new Intent();
                    intent.putExtra("purchase_subcard", listBean);
                    if (Global.isConvergePay()) {
                        intent.setClass(getContext(), ActivityRechargeSubConvergePay.class);
                    } else {
                        intent.setClass(getContext(), ActivityRechargeSub.class);
                    }
                    startActivity(intent);
                    break;
                case 2:// 积分兑换
                    gotoIntegralExchange();
                    break;
                case 3:// 查看计次
                    // Depends on the metering response having arrived; before that meterCardBeans
                    // is null and the no-metering toast shows even if the member has cards.
                    if (meterCardBeans == null || meterCardBeans.size() == 0) {
                        ToastUtils.show(Global.getResourceString(R.string.member_no_metering));
                    } else {
                        Intent intent1 = new Intent(getActivity(), ActivityMeterCard.class);
                        intent1.putExtra("member_id", listBean.getMember_id());
                        startActivity(intent1);
                    }
                    break;
                case 4:// 发送消息
                    sendMessage();
                    break;
                default:
                    break;
            }
        });
    }

    private void sendMessage() {
        // This needs the SMSMarketing marketing permission, not a member permission.
        if (!AuthorityUtils.getInstance().isMarketingAuthority("SMSMarketing")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }

        Intent intentMes = new Intent(mContext, ActivityNewMessage.class);
        intentMes.putExtra("member_massage", listBean);
        startActivity(intentMes);
    }

    private void memberRecharge() {
        // The checks run in this order: recharge permission, MemberManagerUtils.isAbleRecharge2,
        // deadline, status. The screen is started for result so the recharged member returned
        // under recharge_member can be redrawn.
        if (!AuthorityUtils.getInstance().isMemberAuthority("MemberRecharge")) {
            ToastUtils.show(Global.getResourceString(R.string.no_recharge_permission));
            return;
        }
        if (MemberManagerUtils.isAbleRecharge2(listBean)) {
            return;
        }
        //判断是否在有效期之内
        String endtime = listBean.getSv_mr_deadline();
        int s = 1;
        if (!TextUtils.isEmpty(endtime) && endtime.length() > 9) {
            endtime = endtime.substring(0, 10);
            String current_date = DateUtil.getDateTime2(new Date());
            s = DateUtil.getInterval(current_date, endtime, 3);
        }

        if (s <= 0) {
            ToastUtils.show(Global.getResourceString(R.string.member_is_overdue));
            return;
        }

        if (listBean.getSv_mr_status() == 1) {
            ToastUtils.show(Global.getResourceString(R.string.member_is_loss));
            return;
        }

        Intent intent;
        if (Global.isConvergePay()) {
            intent = new Intent(getActivity(), ActivityConvergePayRecharge.class);
        } else {
            intent = new Intent(getActivity(), ActivityRecharge.class);
        }
        intent.putExtra("member_recharge", listBean);
        startActivityForResult(intent, MEMBER_RECHARGE_MSG);
    }

    private void showCridView2() {
        // The same actions sit at the indices used by this grid's switch: 0 recharge, 1 points
        // exchange, 2 message. The grid is set to three columns, so the three items fill one row.
        String[] strings = {getString(R.string.member_recharge),
                getString(R.string.integral_exchange), getString(R.string.send_message)};
        GridViewAdapter adapter = new GridViewAdapter(getContext(), strings, new int[]{
                R.mipmap.ic_huiyuanchongzhi, R.mipmap.ic_member_integral, R.mipmap.ic_send_message
        });
        binding.gvMemberDetails.setNumColumns(3);
        binding.gvMemberDetails.setAdapter(adapter);
        // Positions here differ from showCridView, so index 1 means points exchange in this grid
        // but subcard purchase in the other.
        binding.gvMemberDetails.setOnItemClickListener((parent, view, position, id) -> {
            if (NoDoubleClickUtils.isDoubleClick(500)) {
                return;
            }
            switch (position) {
                case 0:// 会员充值
                    memberRecharge();
                    break;
                case 1:// 积分兑换
                    gotoIntegralExchange();
                    break;
                case 2:// 发送消息
                    sendMessage();
                    break;
            }
        });
    }

    private void gotoIntegralExchange() {
        // Points exchange is refused without the ExchangeGift member permission.
        if (!AuthorityUtils.getInstance().isMemberAuthority("ExchangeGift")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
            return;
        }
        Intent intent = new Intent(getActivity(), ActivityIntegralExchange.class);
        intent.putExtra("member_exchange_integral", listBean);
        startActivity(intent);
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // The request code decides how msg.obj is cast; any code not listed here is ignored.
        switch (requestCode) {
            case 404: {
                // 会员详情
                MemberDetailBean detail = (MemberDetailBean) msg.obj;
                // A non-null detail replaces listBean, so later buttons carry the server copy
                // instead of the one first passed in.
                MemberBean2.DataBean.DatasBean data = detail.getData();
                if (data != null) {
                    listBean = data;
                    setData(data);
                }
            }
            break;
            case 423: {
                // 会员优惠券
                CouponBean2 couponBean2 = (CouponBean2) msg.obj;
                List<CouponBean2.DataBean> beans = couponBean2.getData();
                // The coupon count shown is the size of the returned list, or 0 when it is null or
                // empty.
                if (beans != null && beans.size() > 0) {
                    binding.tvCoupon.setText(String.valueOf(beans.size()));
                } else {
                    binding.tvCoupon.setText(String.valueOf(0));
                }
            }
            break;
            case 383:
                // 会员计次
                MeterCard meterCard = (MeterCard) msg.obj;
                meterCardBeans = meterCard.getData();
                if (meterCardBeans != null && meterCardBeans.size() > 0) {
                    // Counts only cards with uses left: cards with 2, 0 and 5 left show 2. A null
                    // or empty list leaves the earlier count on screen.
                    int count = 0;
                    for (int i = 0; i < meterCardBeans.size(); i++) {
                        if (meterCardBeans.get(i).getSv_mcc_leftcount() > 0) {
                            count++;
                        }
                    }
                    binding.tvJici.setText(String.valueOf(count));
                }
                break;
            case 380: {
                // 会员字段
                MemberCustomBean2 customInfoBean = (MemberCustomBean2) msg.obj;
                List<MemberCustomBean2.DataBean> customBeans = customInfoBean.getData();
                if (customBeans != null && customBeans.size() > 0) {
                    // Only fields with a non-empty value are listed; if none remain, no adapter is
                    // set and the list keeps what it showed before.
                    List<MemberCustomBean2.DataBean> beans = new ArrayList<>();
                    for (MemberCustomBean2.DataBean bean : customBeans) {
                        if (!TextUtils.isEmpty(bean.getSv_field_value())) {
                            beans.add(bean);
                        }
                    }
                    if (beans.size() > 0) {
                        binding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
                        MemberDetailCustomAdapter adapter = new MemberDetailCustomAdapter(beans);
                        binding.rvWord.setAdapter(adapter);
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onHttpError(int errorType, String method, String errorMsg) {
        super.onHttpError(errorType, method, errorMsg);
        // Every error toast shows the failing method name and its message together.
        ToastUtils.show(method + "  " + errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent carrying the expected extra is
        // applied. listBean is set from the extra before the null test, so the field takes the
        // returned value even when it is null.
        switch (requestCode) {
            case MODIFY_MEMBER_MSG_CODE:
                if (data != null) {
                    MemberBean2.DataBean.DatasBean memberBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("has_modified_member");
                    listBean = memberBean;
                    if (memberBean != null) {
                        setData(memberBean);
                        // After an edit the custom fields are fetched again, because setData does
                        // not draw them.
                        presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), listBean.getMember_id());

                    }
                }
                break;
            case MEMBER_RECHARGE_MSG:// 会员充值返回
                if (data != null) {
                    MemberBean2.DataBean.DatasBean rechargeMember = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("recharge_member");
                    listBean = rechargeMember;
                    if (rechargeMember != null) {
                        setData(rechargeMember);
                    }
                }
                break;
            case MEMBER_REPAYMENT_CODE:
                if (data != null) {
                    MemberBean2.DataBean.DatasBean listBean2 = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("member_repayment");
                    listBean = listBean2;
                    if (listBean2 != null) {
                        setData(listBean2);
                    }
                }
                break;
        }
    }

    /**
     * Fills the detail views from the bean. Optional rows are hidden when their value is empty,
     * while core fields such as name, card number and amounts are always set.
     */
    private void setData(MemberBean2.DataBean.DatasBean detail) {
        //数据为空时直接返回
        //有的会员可能没有字段，空字符串显示
        if (detail == null) {
            return;
        }

        //设置会员头像
        String portrait = detail.getSv_mr_headimg();
        if (!TextUtils.isEmpty(portrait)) {
            UIUtils.setMemberImgPath(portrait, binding.civMemberPortrait);
        }

        //设置会员姓名
        binding.tvMemberName.setText(detail.getSv_mr_name());
        //性别
        String sex = detail.getSv_mr_nick();
        if (!TextUtils.isEmpty(sex)) {
            binding.tvGender.setText(sex);
        }

        if (!TextUtils.isEmpty(detail.getSv_ml_name())) {
            binding.tvLevel.setVisibility(View.VISIBLE);
        } else {
            binding.tvLevel.setVisibility(View.GONE);
        }
        binding.tvLevel.setText(detail.getSv_ml_name());  //设置会员等级

        binding.tvMemberCardNo.setText(Global.getResourceString(R.string.card_no_) + detail.getSv_mr_cardno());    //设置会员卡号
        binding.tvCost.setText(Global.getDoubleMoney(detail.getSv_mw_sumamount()));    //设置总消费
        binding.tvBalance.setText(Global.getDoubleMoney(detail.getSv_mw_availableamount()));   //设置储值余额

        binding.tvMemberPsw.setText(detail.getSv_mr_pwd());    //设置会员密码
        // A registration value of 0 is shown as PC registration, and any other value as personal
        // registration.
        if (detail.getSv_registration() == 0) {
            //设置注册渠道
            binding.tvSource.setText("PC端注册");   //设置注册渠道
        } else {
            binding.tvSource.setText("个人注册");   //设置注册渠道
        }

        //设置消费次数
        binding.tvCostTime.setText("消费" + detail.getShoppingCount() + "次");
        //设置积分
        binding.tvIntegral.setText(String.valueOf(detail.getSv_mw_availablepoint()));

        //设置会员折扣
        double discount = detail.getSv_ml_commondiscount();
        // Both 10.00 and 0 mean no discount; any other value, such as 8.5, is shown as "8.5"
        // followed by the break_ string.
        if (discount == 10.00) {
            binding.tvDiscount.setText(Global.getResourceString(R.string.no_preferential));
        } else if (discount == 0) {
            binding.tvDiscount.setText(Global.getResourceString(R.string.no_preferential));
        } else {
            binding.tvDiscount.setText(detail.getSv_ml_commondiscount() + Global.getResourceString(R.string.break_));
        }

        binding.tvMemberDebt.setText(Global.getDoubleMoney(detail.getSv_mw_credit()));

        binding.tvPlate.setText(!TextUtils.isEmpty(detail.getSv_mr_platenumber()) ? detail.getSv_mr_platenumber() : "");

        //手机
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            binding.tvMemberPhone.setText(detail.getSv_mr_mobile());
        } else {
            binding.tvMemberPhone.setText(Global.getFormPhone(detail.getSv_mr_mobile()));
        }

        //设置会员生日
        String birthday = detail.getSv_mr_birthday();
        // A birthday is cut to its first 10 characters, and the trimmed or emptied value is
        // written back into the bean. That bean is often listBean itself, so screens opened later
        // get the trimmed birthday.
        if (!TextUtils.isEmpty(birthday)) {
            if (birthday.length() >= 10) {
                birthday = birthday.substring(0, 10);
                binding.tvBirthday.setText(birthday);
                detail.setSv_mr_birthday(birthday);
            } else {
                binding.tvBirthday.setText(birthday);
                detail.setSv_mr_birthday(birthday);
            }
        } else {
            binding.tvBirthday.setText("");
            detail.setSv_mr_birthday("");
        }

        //设置会员有效期
        String deadline = detail.getSv_mr_deadline();
        // A deadline of 10 or more characters starting with 9999 shows the forever string; other
        // long values show their first 10 characters, shorter non-empty ones are shown as they
        // are, and an empty one leaves the view unchanged.
        if (!TextUtils.isEmpty(deadline) && deadline.length() >= 10) {
            if (deadline.startsWith("9999")) {
                binding.tvDeadline.setText(Global.getResourceString(R.string.forever));
            } else {
                deadline = deadline.substring(0, 10);
                binding.tvDeadline.setText(deadline);
            }
        } else if (!TextUtils.isEmpty(deadline)) {
            binding.tvDeadline.setText(deadline);
        }

        //会员地址
        if (!TextUtils.isEmpty(detail.getSv_mr_address())) {
            binding.rlAddress.setVisibility(View.VISIBLE);
            binding.tvAddress.setText(detail.getSv_mr_address());
        } else {
            binding.rlAddress.setVisibility(View.GONE);
        }
        //备注信息
        if (!TextUtils.isEmpty(detail.getSv_mr_remark())) {
            binding.rlRemarkInfo.setVisibility(View.VISIBLE);
            binding.tvRemarkInfo.setText(detail.getSv_mr_remark());
        } else {
            binding.rlRemarkInfo.setVisibility(View.GONE);
        }
        //会员邮箱
        String email = detail.getSv_mr_email();
        if (!TextUtils.isEmpty(email)) {
            binding.rlMemberEmail.setVisibility(View.VISIBLE);
            binding.tvMemberEmail.setText(email);
        } else {
            binding.rlMemberEmail.setVisibility(View.GONE);
        }

        //会员爱好
        if (!TextUtils.isEmpty(detail.getSv_mr_favorite())) {
            binding.rlInterest.setVisibility(View.VISIBLE);
            binding.tvInterest.setText(detail.getSv_mr_favorite());
        } else {
            binding.rlInterest.setVisibility(View.GONE);
        }
        //开卡人
        if (!TextUtils.isEmpty(detail.getSv_reg_employe_name())) {
            binding.rlOpen.setVisibility(View.VISIBLE);
            binding.tvOpenPerson.setText(detail.getSv_reg_employe_name());
        } else {
            binding.rlOpen.setVisibility(View.GONE);
        }
        //会员推荐人
        if (!TextUtils.isEmpty(detail.getSv_recommended_peoplename())) {
            binding.rlReferences.setVisibility(View.VISIBLE);
            binding.tvReferences.setText(detail.getSv_recommended_peoplename());
        } else {
            binding.rlReferences.setVisibility(View.GONE);
        }
        //水电费余额
        binding.tvFlatCost.setText("");
        //小区
        binding.tvVillage.setText("");
        //取货商店
        binding.tvGetShop.setText("");
        //会员分组
        if (!TextUtils.isEmpty(detail.getSv_mg_name())) {
            binding.rlMemberGroup.setVisibility(View.VISIBLE);
            binding.tvMemberGroup.setText(detail.getSv_mg_name());
        } else {
            binding.rlMemberGroup.setVisibility(View.GONE);
        }
        //微信号码
        if (!TextUtils.isEmpty(detail.getSv_mr_wechat())) {
            binding.rlWechatNum.setVisibility(View.VISIBLE);
            binding.tvWechatNum.setText(detail.getSv_mr_wechat());
        } else {
            binding.rlWechatNum.setVisibility(View.GONE);
        }
    }

    /**
     * Lets a host redraw the screen with another member. listBean itself is not replaced here, so
     * the action buttons keep the bean they had. The custom fields are fetched again only once
     * initData has created the presenter; before that only the views are filled.
     */
    public void setRefreshData(MemberBean2.DataBean.DatasBean detail) {
        setData(detail);
        if(presenter==null) {
            return;
        }
        presenter.getMemberCustomInfos(Login.getInstance().getValues().getAccess_token(), detail.getMember_id());
    }
}
