/*
 * Lets the user pick a USB print offset from 1 to 9 and saves it to MySharedPreferences. The key
 * is one of two, chosen by whether the saved print spec contains "58mm". The spinner works on
 * zero-based positions while the stored value is one-based, so the dialog subtracts 1 when
 * restoring and adds 1 when saving. selectPosition carries the latest spinner choice from the
 * selection listener to the OK button.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;

public class AddPrintVerufyDialog {
    private Activity mActivity;

    public AddPrintVerufyDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Spinner labels; position i shows offset i + 1, and the right-arrow button uses this array's
     * length as its upper bound.
     */
    String[] printSpinnerItems = {"1", "2", "3", "4", "5", "6", "7", "8", "9"};
    private ArrayAdapter<String> printOffsetAdapter;
    /**
     * Last position reported by the spinner listener; OK saves this value rather than reading
     * getSelectedItemPosition.
     */
    private int selectPosition;

    public void showPrintVerufyDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_print_verify, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btn_left_move = view.findViewById(R.id.btn_left_move);
        Button btn_right_move = view.findViewById(R.id.btn_right_move);
        Spinner sp_usb_print_offset = view.findViewById(R.id.sp_usb_print_offset);

        //适配器
        printOffsetAdapter = new ArrayAdapter<>(mActivity, R.layout.spinner_style_item, printSpinnerItems);
        //加载适配器
        sp_usb_print_offset.setAdapter(printOffsetAdapter);
        // The spec is read once per show, so saving uses the same key that restoring used; for
        // example, a stored usbPrintOffset58 of 4 selects position 3.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (font_print_spec.contains("58mm")) {
            sp_usb_print_offset.setSelection(MySharedPreferences.getData("usbPrintOffset58", 4) - 1);
        } else {
            sp_usb_print_offset.setSelection(MySharedPreferences.getData("usbPrintOffset80", 8) - 1);
        }
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();
        sp_usb_print_offset.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        imgClose.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            if (font_print_spec.contains("58mm")) {
                MySharedPreferences.setData("usbPrintOffset58", selectPosition + 1);
            } else
                MySharedPreferences.setData("usbPrintOffset80", selectPosition + 1);
            dialog.dismiss();
        });
        btn_left_move.setOnClickListener(v -> {
            // Moves one step left, stopping at position 0, which is offset 1.
            if (sp_usb_print_offset.getSelectedItemPosition() > 0)
                sp_usb_print_offset.setSelection(sp_usb_print_offset.getSelectedItemPosition() - 1);
        });
        btn_right_move.setOnClickListener(v -> {
            // Moves one step right, stopping at position 8, which is offset 9; from a stored 5,
            // one press selects position 5 and OK then saves 6.
            if (sp_usb_print_offset.getSelectedItemPosition() < printSpinnerItems.length - 1) {
                sp_usb_print_offset.setSelection(sp_usb_print_offset.getSelectedItemPosition() + 1);
            }
        });
    }
}
