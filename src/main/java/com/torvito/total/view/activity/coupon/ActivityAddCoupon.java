/*
 * Builds a form for creating a coupon of either the cash or the discount type, with a validity
 * given either as a number of days or as a date range chosen in a picker. Listeners keep the two
 * validity checkboxes exclusive and switch the face-value field between its cash and discount
 * modes. Saving checks the required fields, builds a CreateCouponBody and sends it through the
 * presenter. A success response with code 117 shows the server message, sets result code 6 and
 * closes the screen. The save and checkbox listeners use binding and mDatePicker, so initView and
 * initData must have set them before any click arrives.
 */
package com.torvito.total.view.activity.coupon;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityAddCouponBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CreateCouponBody;
import com.torvito.total.presenter.CouponPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DiscountTextWatcher;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseBlueActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 新建优惠券
 */
public class ActivityAddCoupon extends BaseBlueActivity {
    private ActivityAddCouponBinding binding;
    private CouponPresenter presenter;
    //时间选择器
    private CustomDatePicker mDatePicker;
    /**
     * These hold the range chosen in the date picker as date strings; they are sent only while the
     * date-range checkbox is checked.
     */
    private String mStartDate = "";
    private String mEndDate = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_coupon);
        binding.head.setTitle(Global.getResourceString(R.string.add_coupon));
        binding.head.setMenu(Global.getResourceString(R.string.keep));
        binding.head.tvMenuName.setTextSize(16);
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
        binding.head.tvMenuName.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                //显示左侧按钮，true显示，false隐藏
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }

    }

    @Override
    protected void initData() {
        presenter = new CouponPresenter(this);
        //日历
        initDatePicker();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        // One watcher instance is used for both radio listeners, because removeTextChangedListener
        // only removes the same instance that was added before.
        DiscountTextWatcher discountTextWatcher = new DiscountTextWatcher(binding.etFaceValue);
        //现金券
        binding.rbCashCoupon.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Cash mode clears the value, relabels the field and removes the discount watcher, so
            // any amount can be typed.
            if (isChecked) {
                binding.etFaceValue.setText("");
                binding.tvFaceStyle.setText(Global.getResourceString(R.string.coupon_value));
                binding.etFaceValue.setHint(Global.getResourceString(R.string.input_coupon_value));
                //删除监听事件
                binding.etFaceValue.removeTextChangedListener(discountTextWatcher);
            }
        });
        //打折券
        binding.rbDiscountTicket.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Discount mode clears the value first, so that no leftover cash amount is checked by
            // the watcher it adds.
            if (isChecked) {
                binding.etFaceValue.setText("");
                binding.tvFaceStyle.setText(Global.getResourceString(R.string.discount));
                binding.etFaceValue.setHint(Global.getResourceString(R.string.one_to_ten));
                //添键监听事件
                binding.etFaceValue.addTextChangedListener(discountTextWatcher);

            }
        });
        //保存
        binding.head.tvMenuName.setOnClickListener(v -> {
            String couponName = binding.etCouponName.getText().toString().trim();
            String faceValue = binding.etFaceValue.getText().toString().trim();
            String lowestValue = binding.etLowestValue.getText().toString().trim();
            String amount = binding.etAmount.getText().toString().trim();
            String days = binding.etDays.getText().toString().trim();
            String dates = binding.cbTermValidity.getText().toString();
            String remark = binding.etRemark.getText().toString().trim();
            //信息校验
            if (checkInfo(couponName, faceValue, lowestValue, amount, days, dates))
                return;

            // checkInfo has already made sure that every required field is present; for the
            // validity, only the field matching the checked option is checked.
            CreateCouponBody createCouponBody = new CreateCouponBody();
            createCouponBody.setSv_coupon_name(couponName);
            createCouponBody.setSv_coupon_type(binding.rbCashCoupon.isChecked() ? "0" : "1");
            // A cash coupon sends the amount as typed. A discount is multiplied by 10, so a typed
            // 8.5 is sent as 85.
            if (binding.rbCashCoupon.isChecked()) {
                createCouponBody.setSv_coupon_money(faceValue);
            } else
                createCouponBody.setSv_coupon_money(String.valueOf(CalculateUtil.multiply(Double.parseDouble(faceValue), 10)));

            createCouponBody.setSv_coupon_use_conditions(lowestValue);
            createCouponBody.setSv_coupon_toal_num(amount);
            // Days set the validity type to "1" and a date range sets it to "0"; the checkbox
            // listeners keep only one of these two options checked.
            if (binding.cbDays.isChecked()) {
                createCouponBody.setSv_coupon_numday(days);
                createCouponBody.setSv_coupon_termofvalidity_type("1");
            }
            if (binding.cbTermValidity.isChecked()) {
                createCouponBody.setSv_coupon_bendate(mStartDate);
                createCouponBody.setSv_coupon_enddate(mEndDate);
                createCouponBody.setSv_coupon_termofvalidity_type("0");
            }
            // An empty remark is sent as an empty string.
            createCouponBody.setSv_remark(TextUtils.isEmpty(remark) ? "" : remark);
            showLoading();
            presenter.createOrUpdateCoupon(Login.getInstance().getValues().getAccess_token(), createCouponBody);
        });
        //按天数
        binding.cbDays.setOnClickListener(v -> {
            // The checkbox is forced to checked after a tap, so tapping it again never leaves
            // neither option chosen, and the range text is cleared so that validation no longer
            // sees a chosen range.
            binding.cbDays.setChecked(true);
            binding.cbTermValidity.setChecked(false);
            binding.cbTermValidity.setText("");
        });
        //按日期
        binding.cbTermValidity.setOnClickListener(v -> {
            // The checkbox text holds the chosen range, so a non-empty text keeps the box checked.
            // The picker opens at today's date either way.
            if (!TextUtils.isEmpty(binding.cbTermValidity.getText().toString()))
                binding.cbTermValidity.setChecked(true);
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
        });
    }

    /**
     * 有效期日历选择的回调
     */
    private CustomDatePicker.Callback mDateSelectListener = new CustomDatePicker.Callback() {
        @Override
        public void onTimeSelected(long startTime, long endTime) {
            // The range is shown as "start — end" in the checkbox text, and checkInfo and dismiss
            // use that text to tell whether a range was chosen.
            mStartDate = DateFormatUtils.long2Str(startTime, false);
            mEndDate = DateFormatUtils.long2Str(endTime, false);
            binding.cbTermValidity.setChecked(true);
            binding.cbDays.setChecked(false);
            binding.cbTermValidity.setText(mStartDate + " — " + mEndDate);
        }

        @Override
        public void dismiss() {
            //当时间选择器消失后，若没有选择日期，则恢复按天数默认选择
            if (TextUtils.isEmpty(binding.cbTermValidity.getText().toString())) {
                binding.cbDays.setChecked(true);
                binding.cbTermValidity.setChecked(false);
                binding.cbTermValidity.setText("");
            }

        }
    };

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 117://创建优惠券
                // Result code 6 lets the calling screen know that a coupon was created.
                BaseJson baseJson = (BaseJson) msg.obj;
                ToastUtils.show(baseJson.getErrmsg());
                setResult(6, new Intent());
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int what, String msg, String json) {
        super.onHttpError(what, msg, json);
        ToastUtils.show(msg);
        dismissLoading();
    }

    /**
     * 初始化时间选择器
     */
    private void initDatePicker() {
        // The picker's lower bound is the current date and time and its upper bound is fixed; the
        // picker shows only the date, without the time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        String today = now.split(" ")[0];
        //初始化时间选择器，只显示 年月日
        mDatePicker = new CustomDatePicker(this, mDateSelectListener, now, "2030-01-01 00:00");
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);//设置不能显示时分
        mDatePicker.setScrollLoop(false);//设置不能循环滚动
        //设置可以显示动画
        mDatePicker.setCanShowAnim(true);
    }

    private boolean checkInfo(String couponName, String faceValue,
                              String lowestValue, String amount, String days, String dates) {
        // The method returns true to stop the save. The checks run in field order, so only the
        // first missing field is reported.
        if (TextUtils.isEmpty(couponName)) {
            ToastUtils.show(Global.getResourceString(R.string.input_coupon_name));
            return true;
        }
        if (TextUtils.isEmpty(faceValue)) {
            ToastUtils.show(Global.getResourceString(R.string.input_coupon_value));
            return true;
        }
        if (TextUtils.isEmpty(lowestValue)) {
            ToastUtils.show(Global.getResourceString(R.string.minimum_consumption));
            return true;
        }
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.show(Global.getResourceString(R.string.intput_send_counts));
            return true;
        }
        // The days or the date range is required only for the validity option that is checked.
        if (binding.cbDays.isChecked() && TextUtils.isEmpty(days)) {
            ToastUtils.show(Global.getResourceString(R.string.validity_days));
            return true;
        }
        if (binding.cbTermValidity.isChecked() && TextUtils.isEmpty(dates)) {
            ToastUtils.show(Global.getResourceString(R.string.start_end_date));
            return true;
        }
        return false;
    }
}
