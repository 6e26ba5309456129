/*
 * Builds and shows a modal filter dialog for the order list. Four single-choice tag rows and a
 * date range set the filter, and Confirm or Reset passes the result to the registered
 * OnItemClickListener. Each choice is kept in two places: tag positions and dates stored through
 * NewOrderFragment's static accessors, which outlast the dialog, and this object's date strings
 * and numeric codes, which onConfirm receives. showSettingDialog rebuilds the date picker, reuses
 * one CommonDialog, binds the views, and then restores the tags, label and codes from the stored
 * values. Tag taps and picked dates write back to the fragment straight away.
 */
package com.torvito.total.view.widget.neworder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.beauty.entity.ClassesBean;
import com.torvito.total.model.database.StaffDB;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.fragment.newonline.NewOrderFragment;
import com.torvito.total.view.widget.CommonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterOrderDialog {

    private Context context;

    @BindView(R.id.tag_order_type)
    TagFlowLayout tagOrderType;
    @BindView(R.id.tag_paymethod)
    TagFlowLayout tagPaymethod;
    @BindView(R.id.tag_paystate)
    TagFlowLayout tagPaystate;
    @BindView(R.id.tag_delivery_method)
    TagFlowLayout tagDeliveryMethod;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R.id.tv_time_range)
    TextView tvTimeRange;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;


    /**
     * Created on the first open and reused afterwards, so later opens show the same dialog
     * instance again.
     */
    private CommonDialog dialog;
    private List<StaffDB> staffDBS;
    private List<String> shiftLists;
    private String user_id;
    private int scheduling_id;
    private List<ClassesBean.DataBean> dataBeanList;

    public FilterOrderDialog(Context context) {
        this.context = context;
    }

    /**
     * Must be called before the user taps Confirm or Reset, because both handlers call the
     * listener without a null check.
     */
    public void setOnItemClickLitsener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Seeded when this object is built from the fragment's shared dates, and synced again from them
     * on every open, so Confirm without picking sends the range the label shows.
     */
    private String mStartDate = NewOrderFragment.getStartDate();
    private String mEndDate = NewOrderFragment.getmEndDate();

    /**
     * Each filter code starts at -1 on every new instance and is derived again from the fragment's
     * stored tag positions on every open, so Confirm sends the choice the tags show.
     */
    private int activity_type = -1;// 订单类型 0：普通 1：拼团  2：秒杀
    private int payment_type = -1;// 支付方式 0：前台付款 1：线上微信支付  2：线上余额支付

    private int payment_status = -1;// 支付状态，0:未支付，1：已支付 2:已取消
    private int shipping_methods = -1;// 配送方式 0：自取 1:配送
    /**
     * Call order on each open: skip repeated taps, build a fresh date picker, show the dialog,
     * bind the views, then restore state and attach the adapters and listeners.
     */
    public void showSettingDialog() {

        // Returns early when NoDoubleClickUtils.isDoubleClick(500) reports a repeated tap, so a
        // quick double tap does not rebuild the picker and rebind the dialog twice.
        if (NoDoubleClickUtils.isDoubleClick(500)) {
            return;
        }

        // A new picker is built on every open. Its callback writes to tvTimeRange, which is only
        // bound further down, but the callback can only run after the user opens the picker from
        // the bound label.
        initDatePicker();

        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_order_filter);
        }

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        //绑定控件

        ButterKnife.bind(this, dialog);

        // Shows the fragment's stored range, and syncs this instance's dates and codes with it.
        mStartDate = NewOrderFragment.getStartDate();
        mEndDate = NewOrderFragment.getEndDate();
        int activityPosition = NewOrderFragment.getS_activity_type();
        // Turns the stored tag position into the order-type code with the same mapping as the tap
        // switch below. For example, position 3 ("普通订单") gives 0, position 1 gives 1, and position
        // 0 ("全部") gives -1.
        activity_type = activityPosition == 0 ? -1 : (activityPosition == 3 ? 0 : activityPosition);
        // Payment, status and delivery tags are listed in code order after "全部", so the code is
        // the position minus one. For example, stored position 2 ("线上微信支付") gives payment_type 1,
        // and position 0 gives -1, meaning no filter.
        payment_type = NewOrderFragment.getS_payment_type() - 1;
        payment_status = NewOrderFragment.getS_payment_status() - 1;
        shipping_methods = NewOrderFragment.getS_shipping_methods() - 1;
        tvTimeRange.setText(NewOrderFragment.getStartDate() + " — " + NewOrderFragment.getEndDate());

        List<String> attributeAdapterList = new ArrayList<>();
        attributeAdapterList.add("全部");
        attributeAdapterList.add("拼团订单");
        attributeAdapterList.add("秒杀订单");
        attributeAdapterList.add("普通订单");
        tagOrderType.setAdapter(new TagAdapter<String>(attributeAdapterList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_member_layout,
                        tagOrderType, false);
                tv.setText(o);
                return tv;
            }
        });

        // Highlights the stored position so the row matches the code just derived from it.
        tagOrderType.getAdapter().setSelectedList(new int[]{NewOrderFragment.getS_activity_type()});
        tagOrderType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Replaces the selection with the tapped tag alone, so each row keeps exactly one
                // selected tag.
                tagOrderType.getAdapter().setSelectedList(position);
                // The position is stored in the fragment as soon as it is tapped, so it persists
                // even if the dialog is closed with the cancel icon and onConfirm never runs.
                NewOrderFragment.setS_activity_type(position);
                // The labels are not in code order: "拼团订单" at position 1 and "秒杀订单" at position 2
                // keep their codes 1 and 2, while "普通订单" sits last at position 3 and maps to code
                // 0.
                switch (position) {
                    case 0:
                        activity_type = -1;
                        break;
                    case 1:
                        activity_type = 1;
                        break;
                    case 2:
                        activity_type = 2;
                        break;
                    case 3:
                        activity_type = 0;
                        break;
                }
                return false;
            }
        });

        List<String> lastStaffNameList = new ArrayList<>();
        lastStaffNameList.add("全部");
        lastStaffNameList.add("前台付款");
        lastStaffNameList.add("线上微信支付");
        lastStaffNameList.add("线上余额支付");
        tagPaymethod.setAdapter(new TagAdapter<String>(lastStaffNameList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_member_layout,
                        tagPaymethod, false);
                tv.setText(o);
                return tv;
            }
        });

        tagPaymethod.getAdapter().setSelectedList(new int[]{NewOrderFragment.getS_payment_type()});
        tagPaymethod.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagPaymethod.getAdapter().setSelectedList(position);
                NewOrderFragment.setS_payment_type(position);
                // Each position maps to its position minus one, the same rule used to restore
                // payment_type on open.
                switch (position) {
                    case 0:
                        payment_type = -1;
                        break;
                    case 1:
                        payment_type = 0;
                        break;
                    case 2:
                        payment_type = 1;
                        break;
                    case 3:
                        payment_type = 2;
                        break;
                }
                return false;
            }
        });

        List<String> otherList = new ArrayList<>();
        otherList.add("全部");
        otherList.add("待付款");//0
        otherList.add("已付款");//1
        otherList.add("已取消");//2
        tagPaystate.setAdapter(new TagAdapter<String>(otherList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_member_layout,
                        tagPaystate, false);
                tv.setText(o);
                return tv;
            }
        });

        tagPaystate.getAdapter().setSelectedList(new int[]{NewOrderFragment.getS_payment_status()});
        tagPaystate.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagPaystate.getAdapter().setSelectedList(position);
                NewOrderFragment.setS_payment_status(position);
                // Position 1 ("待付款") gives 0, 2 ("已付款") gives 1 and 3 ("已取消") gives 2. Position 0
                // ("全部") gives -1.
                switch (position) {
                    case 0:
                        payment_status = -1;
                        break;
                    case 1:
                        payment_status = 0;
                        break;
                    case 2:
                        payment_status = 1;
                        break;
                    case 3:
                        payment_status = 2;
                        break;
                }
                return false;
            }
        });


        List<String> deliveryList = new ArrayList<>();
        deliveryList.add("全部");
        deliveryList.add("自取");//0
        deliveryList.add("配送");//1
        tagDeliveryMethod.setAdapter(new TagAdapter<String>(deliveryList) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tag_member_layout,
                        tagDeliveryMethod, false);
                tv.setText(o);
                return tv;
            }
        });

        tagDeliveryMethod.getAdapter().setSelectedList(new int[]{NewOrderFragment.getS_shipping_methods()});
        tagDeliveryMethod.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagDeliveryMethod.getAdapter().setSelectedList(position);
                NewOrderFragment.setS_shipping_methods(position);
                // This row has three tags, so positions 0 to 2 map to -1, 0 and 1.
                switch (position) {
                    case 0:
                        shipping_methods = -1;
                        break;
                    case 1:
                        shipping_methods = 0;
                        break;
                    case 2:
                        shipping_methods = 1;
                        break;
                }
                return false;
            }
        });


        // Only the time-range label uses this listener. It opens the picker preset to the current
        // time.
        View.OnClickListener listener = (v) -> {
            switch (v.getId()) {
                case R.id.tv_time_range:
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), false));
                    break;
            }
        };

        tvTimeRange.setOnClickListener(listener);

        // Closes without calling the listener. Tag and date choices already written to the
        // fragment are kept for the next open.
        ivCancel.setOnClickListener(view -> dialog.dismiss());

        btnConfirm.setOnClickListener(view -> {
            // Sends this instance's current dates and codes. A code of -1 means that row is set to
            // "全部".
            mOnItemClickListener.onConfirm(mStartDate, mEndDate, activity_type, payment_type, payment_status, shipping_methods);
            dialog.dismiss();
        });

        // Reset sets the range to today for both ends, sets every tag to "all", and applies at
        // once through onConfirm with -1 codes. It also clears this instance's dates and codes.
        btnReset.setOnClickListener(view -> {
            // Both ends of the range become today's date, as formatted by DateUtil.getDate.
            mStartDate = mEndDate = DateUtil.getDate(new Date());
            activity_type = payment_type = payment_status = shipping_methods = -1;
            NewOrderFragment.setStartDate(DateUtil.getDate(new Date()));
            NewOrderFragment.setEndDate(DateUtil.getDate(new Date()));
            tvTimeRange.setText(DateUtil.getDate(new Date()) + " — " + DateUtil.getDate(new Date()));

            // Stored positions return to 0 ("全部"), which the next open maps back to -1 codes.
            NewOrderFragment.setS_activity_type(0);
            tagOrderType.getAdapter().setSelectedList(0);
            NewOrderFragment.setS_payment_type(0);
            tagPaymethod.getAdapter().setSelectedList(0);
            NewOrderFragment.setS_payment_status(0);
            tagPaystate.getAdapter().setSelectedList(0);
            NewOrderFragment.setS_shipping_methods(0);
            tagDeliveryMethod.getAdapter().setSelectedList(0);

            // Reset applies at once, sending today's range with all four codes set to -1 instead
            // of waiting for Confirm.
            mOnItemClickListener.onConfirm(DateUtil.getDate(new Date()), DateUtil.getDate(new Date()), -1, -1, -1, -1);
            dialog.dismiss();
        });

    }

    ///////////////begin time select code
    private CustomDatePicker mDatePicker;

    /**
     * Creates the range picker used by the time label. It is bounded from "2010-01-01 00:00" to
     * "2030-01-01 00:00" and shows dates without time of day.
     */
    private void initDatePicker() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String time = "2010-01-01 00:00";
        String beginTime = time.split(" ")[0];
        String endTime = "2030-01-01 00:00";
        mDatePicker = new CustomDatePicker(context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                // A range that starts after it ends only shows a toast. The previous dates and
                // label stay as they were.
                if (startTime > endTime) {
                    ToastUtils.show("开始时间不能大于结束时间");
                    return;
                }

                // Dates are formatted with long2Str(..., false), the same call the label's
                // listener uses to preset the picker.
                mStartDate = DateFormatUtils.long2Str(startTime, false);
                mEndDate = DateFormatUtils.long2Str(endTime, false);
                tvTimeRange.setText(mStartDate + " — " + mEndDate);

                // Writes the range back to the fragment so the next open of the dialog shows it
                // again.
                NewOrderFragment.setStartDate(mStartDate);
                NewOrderFragment.setEndDate(mEndDate);

            }

            @Override
            public void dismiss() {

            }
        }, time, endTime);
        // The picker cannot be dismissed by cancelling, so the user has to close it through its
        // own controls.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(true);
    }

    /**
     * 条目监听
     */
    public interface OnItemClickListener {

        /**
         * Receives the two date strings and four filter codes. Each code is -1 when its row is set
         * to "全部".
         */
        void onConfirm(String startDate, String endDate, int activity_type, int payment_type, int payment_status, int shipping_methods);
    }
}
