/*
 * Shows an order search panel as a drop-down under an anchor view and passes the entered filters
 * to a listener. The content view and PopupWindow are made on the first showPopup and then reused,
 * while the listeners and date picker are set up again on each call. The picker writes the chosen
 * range into the shared start and end date fields. Confirm reads those fields together with the
 * order number and member choice, and reset clears them.
 */
package com.torvito.total.view.widget;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.utils.NoDoubleClickUtils;

/**
 * A drop-down order search with an order number, a visitor or member choice and a date range. The
 * result is handed to a listener through the clickListener.
 */
public class PopupSearch {

    @BindView(R.id.et_order_num)
    EditText etOrderNum;

    @BindView(R.id.cb_visitor)
    CheckBox cbVisitor;

    @BindView(R.id.cb_member)
    CheckBox cbMember;

    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;

    @BindView(R.id.btnRecover)
    Button btnRecover;
    @BindView(R.id.btnOk)
    Button btnOk;


    private PopupWindow window;
    private View contentView;
    private Activity activity;

    /**
     * Rebuilt by initDatePicker on every showPopup, so the date field always opens the most recent
     * picker.
     */
    private CustomDatePicker mDatePicker;

    //选中的日期 开始时间和结束时间
    private String mStartDate = "";
    /**
     * Both ends stay empty until a range is picked and return to empty on reset, so onConfirmClick
     * gets empty strings when no range was chosen.
     */
    private String mEndDate = "";

    /**
     * Each PopupSearch keeps its own listener, held no longer than the popup itself.
     */
    public OnClickListener clickListener;

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public PopupSearch(Activity activity) {
        this.activity = activity;
    }

    public void showPopup(View View) {
        // Inflated and bound only once; binding must finish before the listeners below use the
        // bound fields.
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_search, null, false);
            ButterKnife.bind(this, contentView);
        }
        if (window == null) {
            // The width is taken from the anchor at first show only; later calls reuse this window
            // and keep that width.
            window = new PopupWindow(contentView, View.getWidth(), WRAP_CONTENT, true);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.showAsDropDown(View, 0, 0);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> window.dismiss());

        initDatePicker();

        // Checking one box unchecks the other. The resulting false event is ignored, so there is
        // no loop and both boxes may end up unchecked.
        cbVisitor.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) cbMember.setChecked(!isChecked);
        });
        cbMember.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) cbVisitor.setChecked(!isChecked);
        });
        tvOrderTime.setOnClickListener(view -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
        btnOk.setOnClickListener(view -> {
            String orderNum = etOrderNum.getText().toString();
            // -1 means neither box is checked, 0 visitor, 1 member; the boxes exclude each other,
            // so at most one assignment applies.
            int memberType = -1;
            if (cbVisitor.isChecked()) memberType = 0;
            if (cbMember.isChecked()) memberType = 1;
            boolean isMember = cbMember.isChecked();
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Without a listener the tap does nothing and the popup stays open; with one, the
            // popup closes before the values are passed on.
            if (clickListener != null) {
                window.dismiss();
                clickListener.onConfirmClick(orderNum, memberType, mStartDate, mEndDate);
            }
        });
        btnRecover.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Reset also needs a listener. The fields and shared dates are cleared before
            // onRecoverClick runs, so the listener sees the cleared state.
            if (clickListener != null) {
                etOrderNum.setText("");
                mStartDate = "";
                mEndDate = "";
                tvOrderTime.setText("");
                cbVisitor.setChecked(false);
                cbMember.setChecked(false);
                clickListener.onRecoverClick();
                window.dismiss();
            }
        });
    }


    public interface OnClickListener {
        void onConfirmClick(String orderNum, int memberType, String mStartDate, String mEndDate);
        void onRecoverClick();
    }

    private void initDatePicker() {
        // The pickable range runs from a fixed start date to the moment this method runs.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTimestamp, long endTimestamp) {
                mStartDate = DateFormatUtils.long2Str(startTimestamp, false);
                mEndDate = DateFormatUtils.long2Str(endTimestamp, false);
                tvOrderTime.setText(mStartDate + " - " + mEndDate);
            }

            @Override
            public void dismiss() {

            }

        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        //是否显示时间
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Dims the activity window to 70% opacity and sets a dismiss listener that restores full
     * opacity. A PopupWindow keeps one dismiss listener, so this replaces any listener set
     * earlier.
     */
    private void popOutShadow(PopupWindow popup) {

        final WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        //背景颜色
        attributes.alpha = 0.7f;
        activity.getWindow().setAttributes(attributes);

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0f;
                activity.getWindow().setAttributes(attributes);

            }
        });
    }
}
