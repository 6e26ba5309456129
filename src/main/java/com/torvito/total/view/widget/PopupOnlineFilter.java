/*
 * Shows a drop-down filter panel under an anchor view, with four tag groups filled from
 * string-array resources and a date-range field. showPopup inflates and binds the layout once,
 * fills each tag group the first time and wires the buttons. OK turns the selected tag positions
 * into integer codes and passes them, together with the chosen dates, to the shared
 * OnClickListener. Recover resets the dates and codes and tells the listener. The date range comes
 * from a CustomDatePicker whose callback writes mStartDate and mEndDate.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.PurchaseReturnBody;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class PopupOnlineFilter {

    private Activity activity;
    private PopupWindow window;
    private CustomDatePicker mDatePicker;
    @BindView(R.id.tfl_order_type)
    TagFlowLayout tflOrderType;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.btnRecover)
    TextView btnRecover;
    @BindView(R.id.tfl_pay_method)
    TagFlowLayout tflPayMethod;
    @BindView(R.id.tfl_pay_status)
    TagFlowLayout tflPayStatus;
    @BindView(R.id.tfl_deliver_method)
    TagFlowLayout tflDeliverMethod;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    private View contentView;
    /**
     * Both dates start as today's date from DateUtil.getDate. They change only through the
     * date-picker callback or the reset to today in Recover, so pressing OK without picking a
     * range still reports today for both.
     */
    private String mStartDate = DateUtil.getDate(new Date());
    private String mEndDate = DateUtil.getDate(new Date());
    private List<String> strTypes;
    private List<String> strPayMethods;
    private List<String> strPayStates;
    private List<String> strDeliveryMethods;

    /**
     * Filter codes sent to onConfirmClick, where -1 means no value was chosen for that group. OK
     * recomputes all four from the current tag selection, so these fields never carry over a
     * choice from an earlier confirm.
     */
    private int activity_type = -1;
    private int payment_type = -1;
    private int payment_status = -1;
    private int shipping_methods = -1;
    /**
     * The field is static, so every PopupOnlineFilter shares one listener. The last
     * setOnClickListener call on any instance decides who receives both callbacks.
     */
    public static OnClickListener clickListener;

    public void setOnClickListener(OnClickListener cListener) {
        clickListener = cListener;
    }

    public interface OnClickListener {
        /**
         * Receives the picked dates as stored, without time suffixes, and the four codes computed
         * in the OK handler.
         */
        void onConfirmClick(String start_date, String end_date, int activity_type, int payment_type, int payment_status, int shipping_methods);

        void onRecoverClick();
    }

    public PopupOnlineFilter(Activity activity) {
        this.activity = activity;
    }

    public void showPopup(View anchor) {
        // The layout is inflated and bound once per instance, so later calls reuse the same views
        // and keep their tag selections.
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_online_filter, null, false);
            ButterKnife.bind(this, contentView);
        }
        if (window == null) {
            // The window takes the anchor's width from the first call only. A later anchor with a
            // different width still gets the original size.
            window = new PopupWindow(contentView, anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);    //设置外部可触摸
        window.setTouchable(true);            //设置是否能点击
        window.showAsDropDown(anchor, 0, 0);
        //窗口点击其他地方消失
        window.setFocusable(true);  //设置PopupWindow可获得焦点
        window.setOutsideTouchable(true);  //设置PopupWindow外部可触摸
        //失去焦点之后的方法设置
        window.setOnDismissListener(() -> {
            window.dismiss();
        });

        // A new picker is built on every show, so its selectable range ends at the time of this
        // call.
        initDatePicker();
        //标签数据处理
        if (strTypes == null || strTypes.size() == 0) {
            strTypes = new ArrayList<>(Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.OnLine_Types)));
            setLabelDatas(tflOrderType, strTypes);
        }
        if (strPayMethods == null || strPayMethods.size() == 0) {
            strPayMethods = new ArrayList<>(Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.OnLine_PayMethods)));
            setLabelDatas(tflPayMethod, strPayMethods);
        }
        if (strPayStates == null || strPayStates.size() == 0) {
            strPayStates = new ArrayList<>(Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.OnLine_PayStates)));
            setLabelDatas(tflPayStatus, strPayStates);
        }

        if (strDeliveryMethods == null || strDeliveryMethods.size() == 0) {
            strDeliveryMethods = new ArrayList<>(Arrays.asList(MyApplication.getInstance().getResources().getStringArray(R.array.OnLine_Delivery)));
            setLabelDatas(tflDeliverMethod, strDeliveryMethods);
        }

        tvReturnDate.setOnClickListener(view -> {
            // The picker opens with the current time as its initial value, not with the previously
            // picked range.
            mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
        });

        btnOk.setOnClickListener(view -> {

            // A rapid second tap, as judged by NoDoubleClickUtils, is ignored.
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            if (clickListener != null) {
                PurchaseReturnBody purchaseReturnBody = new PurchaseReturnBody();
                purchaseReturnBody.setPage(1);
                purchaseReturnBody.setPagesize(10);
                purchaseReturnBody.setStart_date(!TextUtils.isEmpty(mStartDate) ? mStartDate + " 00:00:00" : "");
                purchaseReturnBody.setEnd_date(!TextUtils.isEmpty(mEndDate) ? mEndDate + " 23:59:59" : "");

                // getSelectedList returns the positions of the selected tags, which index the
                // resource arrays loaded in showPopup.
                Set<Integer> orderTypeSelectPosList = tflOrderType.getSelectedList();
                Set<Integer> payMethodSelectPosList = tflPayMethod.getSelectedList();
                Set<Integer> payStatusSelectPosList = tflPayStatus.getSelectedList();
                Set<Integer> deliveryMethodSelectPosList = tflDeliverMethod.getSelectedList();
                // A group left unselected reports -1.
                activity_type = -1;
                payment_type = -1;
                payment_status = -1;
                shipping_methods = -1;
                if (orderTypeSelectPosList.size() > 0)
                    for (Integer i : orderTypeSelectPosList) {
                        // Order-type positions are not offsets: 0 gives -1, 1 gives 1, 2 gives 2
                        // and 3 gives 0, and any other position leaves the current value. If
                        // several positions are selected, the one iterated last wins.
                        switch (i) {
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
                    }
                if (payMethodSelectPosList.size() > 0)
                    for (Integer i : payMethodSelectPosList) {
                        // The other three groups map position i to code i - 1. The first tag
                        // therefore yields -1, the same as no selection, and position 3 yields 2.
                        payment_type = i - 1;
                    }
                if (payStatusSelectPosList.size() > 0)
                    for (Integer i : payStatusSelectPosList) {
                        payment_status = i - 1;
                    }
                if (deliveryMethodSelectPosList.size() > 0)
                    for (Integer i : deliveryMethodSelectPosList) {
                        shipping_methods = i - 1;
                    }
                if (clickListener != null)
                    clickListener.onConfirmClick(mStartDate, mEndDate, activity_type, payment_type, payment_status, shipping_methods);
                window.dismiss();
            }
        });

        btnCancel.setOnClickListener(view -> {
            window.dismiss();
        });
        btnRecover.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // Nothing is reset while no listener is set.
            if (clickListener != null) {
                mStartDate = DateUtil.getDate(new Date());
                mEndDate = DateUtil.getDate(new Date());
                activity_type = -1;
                payment_type = -1;
                payment_status = -1;
                shipping_methods = -1;

                // The date label is emptied because the dates go back to today rather than to a
                // picked range. onChanged makes each tag layout refresh from its adapter, so the
                // shown tags are redrawn along with the reset codes.
                tvReturnDate.setText("");
                tflOrderType.onChanged();
                tflPayMethod.onChanged();
                tflPayStatus.onChanged();
                tflDeliverMethod.onChanged();
                clickListener.onRecoverClick();
            }
        });
    }

    private void setLabelDatas(TagFlowLayout flowLayout, List<String> stringList) {
        // Each tag view is inflated from lable_about_return with the flow layout as its parent but
        // not attached to it. The root of that layout must be a TextView for the cast to succeed.
        flowLayout.setAdapter(new TagAdapter<String>(stringList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView view = (TextView) LayoutInflater.from(activity).inflate(R.layout.lable_about_return,
                        flowLayout, false);
                view.setText(s);
                return view;
            }
        });
    }

    private void initDatePicker() {
        // Selectable dates run from 2010-01-01 up to the moment this method runs.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTimestamp, long endTimestamp) {
                // The picker reports a begin and an end timestamp. Both are formatted as dates
                // without a time and shown in tvReturnDate as "start - end".
                mStartDate = DateFormatUtils.long2Str(beginTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                tvReturnDate.setText(mStartDate + " - " + mEndDate);
            }

            @Override
            public void dismiss() {

            }

        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    private void popOutShadow(PopupWindow popup) {
        final WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.7f;
        activity.getWindow().setAttributes(lp);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1.0f;
                activity.getWindow().setAttributes(lp);

            }
        });
    }
}
