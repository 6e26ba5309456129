/*
 * Shows one coupon's details and its record list, and lets the user give the coupon away or delete
 * it. The coupon passed in the "couponBean" extra drives two presenter requests in initData. The
 * answers come back through onHttpSuccess by tag: the detail fills the header via setCouponData,
 * and the records fill the RecyclerView. The header menu opens a two-item dialog whose onClick
 * either starts the member chooser or asks to confirm a delete, and a successful give reported in
 * onActivityResult reloads both requests. Once couponDetail is set, its counts are used instead of
 * the intent copy's, while dates and the id always come from couponBean.
 */
package com.torvito.total.view.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCouponDetailBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.CouponDataBean;
import com.torvito.total.model.entity.SingleCouponBean;
import com.torvito.total.presenter.CouponPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.CouponDetalAdapter;
import com.torvito.total.view.base.BaseBlueActivity;
import com.torvito.total.view.widget.ConfirmOperate;
import com.torvito.total.view.widget.iosdialog.IOSDialogFragment;

import java.util.Date;
import java.util.List;

/**
 * Implements the dialog listener so that a tap on a menu item arrives in onClick(int) as that
 * item's index in items.
 */
public class ActivityCouponDetail extends BaseBlueActivity implements IOSDialogFragment.ButtomDialogListener {


    private ActivityCouponDetailBinding binding;
    private CouponPresenter presenter;
    /**
     * Coupon from the launching intent; its id is sent with every request, and it is returned
     * as-is in the delete result. If the extra is missing, initData sends no request.
     */
    private CouponBean.ValuesBean couponBean;
    /**
     * Latest details returned by the server, null until the first response arrives.
     */
    private SingleCouponBean.ValuesBean couponDetail;
    /**
     * Only page 1 is ever requested, with a page size of 1000, so the record list is loaded in a
     * single call.
     */
    private int page = 1;
    private int pageSize = 1000;
    /**
     * Request code that onActivityResult checks for to recognise the member chooser's answer.
     */
    private static final int SEND_COUPON_CODE = 30;
    //优惠券【赠送】、【删除】
    private String[] items = new String[]{

            Global.getResourceString(R.string.send_coupon),
            Global.getResourceString(R.string.delete_coupon)
    };

    /**
     * 0:已核销，1，未核销
     */
    private int state = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Later methods reach every view through this binding, so it is set before anything else.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_detail);
        binding.head.setTitle(Global.getResourceString(R.string.coupon_detail));
        binding.head.setMenu(Global.getResourceString(R.string.more));
        binding.head.tvMenuName.setTextSize(16);

        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        // Action bar setup is skipped when the toolbar is null; the action bar title is set empty,
        // so the head's own title text is the one shown.
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
    }

    @Override
    protected void initData() {

        presenter = new CouponPresenter(this);
        // Starting icon for the starting state of 0; the click listener swaps it on each toggle.
        binding.ivHexiao.setBackground(getDrawable(R.mipmap.ic_yihexiao));


        couponBean = (CouponBean.ValuesBean) getIntent().getSerializableExtra("couponBean");
        if (couponBean != null) {
            // Both requests go out together and each response is handled by its own tag, so the
            // header and the list fill in whichever order they return.
            presenter.getCouponDetail(Login.getInstance().getValues().getAccess_token(), couponBean.getSv_coupon_id() + "");
            presenter.getQueryCouponRecordInfo(Login.getInstance().getValues().getAccess_token(), page, pageSize, couponBean.getSv_coupon_id(), state);

        }
    }

    @Override
    protected void initViewListener() {

        super.initViewListener();

        // One dialog instance is reused, and the isAdded check stops a quick second tap from
        // showing it twice.
        final IOSDialogFragment newInstance = IOSDialogFragment.newInstance(items, this);
        binding.head.tvMenuName.setOnClickListener(view -> {
            if (!newInstance.isAdded()) {
                newInstance.show(getFragmentManager(), "");
            }
        });

        binding.llHexiao.setOnClickListener(view -> {

            // Each tap flips state between 0 and 1, re-queries the records with the new value, and
            // changes the label and icon to match it.
            if (state == 0) {
                state = 1;
                presenter.getQueryCouponRecordInfo(Login.getInstance().getValues().getAccess_token(), page, pageSize, couponBean.getSv_coupon_id(), state);
                binding.tvHexiao.setText(Global.getResourceString(R.string.wei_hexiao));
                binding.ivHexiao.setBackground(getDrawable(R.mipmap.ic_weihexiao));
            } else if (state == 1) {
                state = 0;
                presenter.getQueryCouponRecordInfo(Login.getInstance().getValues().getAccess_token(), page, pageSize, couponBean.getSv_coupon_id(), state);
                binding.tvHexiao.setText(Global.getResourceString(R.string.yi_hexiao));
                binding.ivHexiao.setBackground(getDrawable(R.mipmap.ic_yihexiao));
            }

        });


    }

    @Override
    public void onClick(int position) {
        switch (position) {
            case 0:
                // A user without the RecommendGrant marketing permission gets a toast and nothing
                // else happens.
                if (!AuthorityUtils.getInstance().isMarketingAuthority("RecommendGrant")) {
                    ToastUtils.show(Global.getResourceString(R.string.no_send_coupon_permission));
                    return;
                }
                // Uses the surplus from the latest server detail and falls back to the intent copy
                // before the first response, so a coupon that was just given out down to zero is
                // caught.
                if ((couponDetail != null ? couponDetail.getSv_coupon_surplus_num() : couponBean.getSv_coupon_surplus_num()) == 0) {
                    ToastUtils.show(Global.getResourceString(R.string.coupon_is_zero));
                    return;
                }

                String start_time = "";
                String end_time = "";
                // Keeps the first ten characters of each date; if a date is null or shorter, the
                // exception is printed and that value stays empty.
                try {
                    start_time = couponBean.getSv_coupon_bendate().substring(0, 10);
                    end_time = couponBean.getSv_coupon_enddate().substring(0, 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String beginTime1 = DateUtil.getDateTime2(new Date());
                String deadline = DateUtil.Cal_Days(start_time, couponBean.getSv_coupon_numday());
                // Validity type 1 sets the deadline numday days after the start date via
                // DateUtil.Cal_Days; any other type uses the fixed end date. A negative interval
                // from now means the deadline has passed.
                long day;
                //get the days
                if (couponBean.getSv_coupon_termofvalidity_type() == 1) {
                    day = DateUtil.getInterval(beginTime1, deadline, 3);
                } else {
                    day = DateUtil.getInterval(beginTime1, end_time, 3);
                }
                //代金券过期
                if (day < 0) {
                    ToastUtils.show(Global.getResourceString(R.string.coupon_overdue));
                    return;
                }
                // The double-click guard stops two chooser screens opening from fast repeated
                // taps.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    Intent intent1 = new Intent(this, ActivityChooseMember.class);
                    intent1.putExtra("sv_coupon_id", couponBean.getSv_coupon_id() + "");
                    startActivityForResult(intent1, SEND_COUPON_CODE);
                }
                break;

            case 1:
                // Deleting is refused when total minus surplus is above zero, that is, once any
                // coupon has been given. For example, total 50 and surplus 48 give 2 and show the
                // toast, while 50 and 50 give 0 and open the confirm dialog.
                if (CalculateUtil.sub(couponDetail != null ? couponDetail.getSv_coupon_toal_num() : couponBean.getSv_coupon_toal_num(),
                        couponDetail != null ? couponDetail.getSv_coupon_surplus_num() : couponBean.getSv_coupon_surplus_num()) > 0) {
                    ToastUtils.show(Global.getResourceString(R.string.undelete_coupon));
                } else {
                    new ConfirmOperate(ActivityCouponDetail.this, Global.getResourceString(R.string.want_to_delete), isSubmit -> {
                        if (isSubmit) {
                            // The loading view is hidden again in onHttpSuccess or onHttpError,
                            // whichever handles the delete reply.
                            showLoading();
                            //delete coupon
                            presenter.deleteCoupon(Login.getInstance().getValues().getAccess_token(), String.valueOf(couponBean.getSv_coupon_id()));

                        }

                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 from the chooser counts. The detail and the records are then fetched
        // again so the counts and the list show the gift.
        if (resultCode == 10 && requestCode == SEND_COUPON_CODE) {
            boolean isSendSuccess = data.getBooleanExtra("send_success", false);
            if (isSendSuccess) {
                presenter.getCouponDetail(Login.getInstance().getValues().getAccess_token(), couponBean.getSv_coupon_id() + "");
                presenter.getQueryCouponRecordInfo(Login.getInstance().getValues().getAccess_token(), page, pageSize, couponBean.getSv_coupon_id(), state);
                //广播优惠券已赠送
                Intent intent = new Intent();
                intent.setAction("has_send_coupon");
                // Lets any receiver registered for this action know that a coupon was given.
                sendBroadcast(intent);
            }
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Called for every tag, including replies that were not started with showLoading.
        dismissLoading();
        switch (tag) {
            // Tag 114 carries the single-coupon detail, tag 115 the record list and counts, and
            // tag 116 the delete reply.
            case 114:
                SingleCouponBean singleCouponBean = (SingleCouponBean) msg.obj;
                SingleCouponBean.ValuesBean values = singleCouponBean.getValues();
                setCouponData(values);
                break;
            case 115:
                CouponDataBean couponDataBean = (CouponDataBean) msg.obj;
                CouponDataBean.ValuesBean values2 = couponDataBean.getValues();
                List<CouponDataBean.ValuesBean.RecordListBean> values2List = values2.getRecordList();
                CouponDataBean.ValuesBean.CountInfoBean countInfoBean = values2.getCountInfo();
                // When countInfo is null, tvHasGet keeps whatever it showed before.
                if (countInfoBean != null) {
                    binding.tvHasGet.setText(String.valueOf(countInfoBean.getHaventGetCount()));
                }
                // A null or empty list hides the RecyclerView and shows the no-data image in its
                // place.
                if (values2List != null && values2List.size() > 0) {
                    binding.rvCoupon.setVisibility(View.VISIBLE);
                    binding.ivNodata.setVisibility(View.GONE);
                    // A new layout manager and adapter are built on every response, so each query
                    // replaces the whole list instead of adding to it.
                    binding.rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
                    CouponDetalAdapter couponAdapter = new CouponDetalAdapter(this, values2List);

                    binding.rvCoupon.setAdapter(couponAdapter);

                } else {
                    binding.rvCoupon.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                }
                break;
            case 116:
                BaseJson baseJson = (BaseJson) msg.obj;
                // Any server message is shown, and the screen then closes with result 5 in either
                // case, returning the deleted coupon so the caller can drop it.
                if (!TextUtils.isEmpty(baseJson.getErrmsg())) {
                    ToastUtils.show(baseJson.getErrmsg());
                }

                Intent intent = new Intent();
                intent.putExtra("delete_couponBean", couponBean);
                setResult(5, intent);
                this.finish();
                break;
        }
    }


    @Override
    public void onHttpError(int tag, String errmsg, String methodName) {
        super.onHttpError(tag, errmsg, methodName);
        // Nothing else changes on error, so a failed delete leaves the screen open with the same
        // data.
        ToastUtils.show(errmsg);
        dismissLoading();
    }

    /**
     * 绑定单个代金券信息
     */
    private void setCouponData(SingleCouponBean.ValuesBean values) {
        // Stored first so that onClick's count checks use these server numbers from now on.
        couponDetail = values;
        // Type 0 shows the money value as it is on a blue background. Any other type shows it
        // divided by 10.0 followed by the break_ text on a red background, so a stored 85 is shown
        // as 85 divided by 10.0.
        if (values.getSv_coupon_type() == 0) {
            binding.tvCouponMoney.setText(String.valueOf(values.getSv_coupon_money()));
            binding.tvCouponType.setText(Global.getResourceString(R.string.cash_coupon));
            binding.couponView2.setBackground(getResources().getDrawable(R.drawable.gradually_changing_blue_bg));
        } else {
            binding.couponView2.setBackground(getResources().getDrawable(R.drawable.red_bg_coupon));
            binding.tvCouponType.setText(Global.getResourceString(R.string.discount_coupon));
            binding.tvCouponMoney.setText(CalculateUtil.divide(values.getSv_coupon_money(), 10.0) + Global.getResourceString(R.string.break_));
        }
        binding.tvCouponCost.setText(Global.getResourceString(R.string.conditions_minimum_consumption) + values.getSv_coupon_use_conditions() + Global.getResourceString(R.string.yuan));
        binding.tvCouponCondition.setText(values.getSv_coupon_name());
        // Applies the same two date rules as onClick, but to the server detail. If parsing fails,
        // the validity text keeps its old value, and the counts below are still set because they
        // come after the try.
        try {
            String beginTime = values.getSv_coupon_bendate();
            String endTime = values.getSv_coupon_enddate();
            String start_time = beginTime.substring(0, 10);
            if (values.getSv_coupon_termofvalidity_type() == 1) {
                String deadline = DateUtil.Cal_Days(start_time, values.getSv_coupon_numday());
                String end_time = deadline.substring(0, 10);
                binding.tvCouponValidity.setText(Global.getResourceString(R.string.period_of_validity_) + start_time + Global.getResourceString(R.string.zhi) + end_time);
            } else {
                String end_time = endTime.substring(0, 10);
                binding.tvCouponValidity.setText(Global.getResourceString(R.string.period_of_validity_) + start_time + Global.getResourceString(R.string.zhi) + end_time);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.tvTotalCount.setText(String.valueOf(values.getSv_coupon_toal_num()));
        binding.tvSurplusCount.setText(String.valueOf(values.getSv_coupon_surplus_num()));

        // The given-out count is total minus surplus, cast to int for display; for example, 50 and
        // 48 show 2.
        double hasSend = CalculateUtil.sub(values.getSv_coupon_toal_num(), values.getSv_coupon_surplus_num());
        binding.tvHasSend.setText(String.valueOf((int) hasSend));


    }

}
