/*
 * Opens a card-extension dialog as soon as it is constructed, starting from the current validity
 * date. A radio choice adds 1, 3, 6 or 12 months to that date, or a date picker allows any day
 * after it; either path writes the date into the text view and enables confirm. Confirm passes the
 * text view's current value to the listener and closes the dialog.
 */
package com.torvito.total.view.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.utils.DateUtil;

import java.util.Calendar;

/**
 * @Description:延长权限弹窗
 */


public class DelayCardDialog {

    private CommonDialog dialog;
    private OnItemClickListener mOnItemClickListener;
    private ImageView ivCancel;
    private Button btnConfirm;
    /**
     * Shared between the radio callback and the text view. It keeps its last value when the
     * callback gets an unlisted id.
     */
    private String delayDate;
    /**
     * Final because the constructor assigns it once; chooseDate clears its selection later.
     */
    private final MultiLineRadioGroup radioGroup;


    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public DelayCardDialog(Context context, String validity, OnItemClickListener listener) {
        setOnItemClickLitsener(listener);
        if (dialog == null)
            dialog = new CommonDialog(context, R.style.customDialog,
                    R.layout.dialog_delay_card);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        //权限日期填充
        TextView tvValidity = dialog.findViewById(R.id.tv_validity);
        radioGroup = dialog.findViewById(R.id.radioGroup);
        tvValidity.setText(validity);
        //权限日期
        tvValidity.setOnClickListener(v -> chooseDate(tvValidity, validity, context));

        //选择权限日期
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_onemonth:
                    // Each option adds months to the original validity, not to the shown date:
                    // picking one month and then three gives validity plus three.
                    delayDate = DateUtil.getAddMonthsDate(validity, 1);
                    break;
                case R.id.rb_threemonths:
                    delayDate = DateUtil.getAddMonthsDate(validity, 3);
                    break;
                case R.id.rb_halfayear:
                    delayDate = DateUtil.getAddMonthsDate(validity, 6);
                    break;
                case R.id.rb_oneyear:
                    delayDate = DateUtil.getAddMonthsDate(validity, 12);
                    break;
                default:
                    break;
            }

            tvValidity.setText(delayDate);
            setState(btnConfirm, context, true);
        });

        //确认
        btnConfirm.setOnClickListener(v -> {
            // Sends whatever the text view shows: the original validity, a radio-based date, or a
            // picked date.
            mOnItemClickListener.onSelectClick(tvValidity.getText().toString());
            dialog.dismiss();
        });

        //关闭窗口
        ivCancel.setOnClickListener(v -> dialog.dismiss());

    }

    /**
     * 日历日期选择器
     */
    private void chooseDate(TextView tvValidity, String validity, Context context) {
        final DatePicker picker = new DatePicker(context);
        String yyyy_mm_dd = validity;
        Calendar instance = Calendar.getInstance();
        // The minimum is one day after the validity, so the current expiry date itself cannot be
        // picked.
        instance.setTime(DateUtil.strToDateLong(yyyy_mm_dd));
        instance.add(Calendar.DAY_OF_YEAR, 1);
        //最小时间
        picker.setMinDate(instance.getTime().getTime());
        new AlertDialog.Builder(context).setPositiveButton(R.string.card_input_dialog_confirm,
                (dialog, which) -> {
                    // The text is set after clearCheck, so it overrides anything the radio group's
                    // listener writes while the selection is cleared.
                    setState(btnConfirm, context, true);
                    //当选择自定义日期权限时，取消其它选中状态
                    radioGroup.clearCheck();
                    // %02d pads with zeros, e.g. "2024-03-05".
                    String dayOfMonth = String.format("%4d-%02d-%02d",
                            picker.getYear(), (picker.getMonth() + 1), picker.getDayOfMonth());
                    tvValidity.setText(dayOfMonth);
                })
                .setNegativeButton(R.string.card_input_dialog_cancel,
                        (dialog, which) -> dialog.dismiss())
                .setView(picker).create().show();
    }

    /**
     * 设置确认按钮状态
     */
    private void setState(Button btnConfirm, Context context, boolean b) {
        // true enables the button and styles it white on blue; false disables it and styles it
        // grey.
        if (b) {
            btnConfirm.setEnabled(true);
            btnConfirm.setTextColor(context.getResources().getColor(R.color.white));
            btnConfirm.setBackground(context.getResources()
                    .getDrawable(R.drawable.btn_radius_blue));
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setTextColor(context.getResources().getColor(R.color.color_153_153_153));
            btnConfirm.setBackground(context.getResources()
                    .getDrawable(R.drawable.all_radius_gray_kouci));
        }

    }

    public interface OnItemClickListener {
        /**
         * Receives the chosen date as the text shown in the dialog.
         */
        void onSelectClick(String ValidityDate);
    }

}
