/*
 * Lets the user pick a year and a month on two wheels and reports them as one "year-MM" string to
 * a listener. The dialog is created once and reused. Each showDialog call rebinds the views,
 * refills both wheels and preselects the current year and month. Wheel changes are kept in year
 * and month until confirm formats and reports them.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.WheelView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description：年月选择
 */
public class DatePickDialog {
    private Context context;
    private CommonDialog dialog;
    /**
     * The chosen year and month as wheel item text, with no leading zero, for example "2024" and
     * "3".
     */
    private String year = "";
    private String month = "";

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    private OnDateClickListener dateClickLitsener;

    public void setOnDateClickLitsener(OnDateClickListener dateClickLitsener) {
        this.dateClickLitsener = dateClickLitsener;
    }

    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public DatePickDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_date_pick);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ButterKnife.bind(this, dialog);
        List<String> yearItems = new ArrayList<>();
        // Round-tripping through Integer strips any leading zeros, so the value matches the wheel
        // item text exactly.
        year = String.valueOf(Integer.parseInt(DateUtil.getYear(new Date())));
        // The year list starts at 2016 and holds at least ten years, extended so that it always
        // reaches the current year.
        int currentYear = Integer.parseInt(year);
        // For example, in 2024 the loop adds 2016 through 2025, ten years. In 2030 it keeps going
        // through 2030.
        for (int i = 0; i < 10 || 2016 + i <= currentYear; i++) {
            yearItems.add(String.valueOf(2016 + i));
        }
        wvYear.setItems(yearItems);
        // Year items are unique, so at most one of them matches and sets the selection.
        for (int i = 0; i < yearItems.size(); i++) {
            if (year.equals(yearItems.get(i))) {
                wvYear.setSeletion(i);
            }
        }
        wvYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                year = item;
            }
        });
        List<String> monthItems = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthItems.add(String.valueOf(i + 1));
        }
        // For example, "03" becomes "3", which matches the unpadded month items "1" to "12".
        month = String.valueOf(Integer.parseInt(DateUtil.getMonth(new Date())));
        wvMonth.setItems(monthItems);
        for (int i = 0; i < monthItems.size(); i++) {
            if (month.equals(monthItems.get(i))) {
                wvMonth.setSeletion(i);
            }
        }
        wvMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                month = item;
            }
        });
        btnConfirm.setOnClickListener(view -> {
            if (dateClickLitsener != null) {
                // The month is padded to two digits, so year "2024" and month "3" give "2024-03".
                dateClickLitsener.onDateClick(year + "-" + String.format("%02d", Integer.parseInt(month)));
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(view -> dialog.dismiss());
    }
}
