/*
 * Lets the user enter two whole numbers on an on-screen Keyboard6 inside a reusable CommonDialog,
 * where the first number must not exceed the second, and reports both to the InputTwoNumListener.
 * showIntDialog fills the two fields, marks one as active, and routes every key press to the
 * active field held in editNum. Tapping a field moves input to it and swaps the two highlight
 * backgrounds. OK checks both values together, then calls onGetVlue(first, second) and dismisses.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.myinterface.InputTwoNumListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class InputTwoNumDialog {
    private Activity mActivity;
    private InputTwoNumListener mInputTwoNumListener;
    /**
     * Created on the first showIntDialog call and reused afterwards, so each call binds its
     * listeners again on the same views.
     */
    private CommonDialog view;
    /**
     * Holds the field that currently receives keyboard input. Both field click handlers and the
     * keyboard listener use it.
     */
    private TextView editNum;
    private List<String> keyBoardData = new ArrayList<>();

    public void setNumClickListener(InputTwoNumListener InputNumClickListener) {
        this.mInputTwoNumListener = InputNumClickListener;
    }

    public InputTwoNumDialog(Activity context) {
        mActivity = context;
    }

    /**
     * An mflag of 1 makes the first field active, and any other value makes the second active.
     * start and end prefill the fields, and 0 is shown as empty rather than "0".
     */
    public void showIntDialog(String type, String hint1, String hint2, int mflag, int start, int end) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_two_number);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView editNum1 = view.findViewById(R.id.edit_num_1);
        TextView editNum2 = view.findViewById(R.id.edit_num_2);
        TextView tvShowType = view.findViewById(R.id.tv_title);
        Keyboard6 keyboard = view.findViewById(R.id.keyboard_view);
        Button okButton = view.findViewById(R.id.btnOk);
        ImageView imgClose = view.findViewById(R.id.img_clear);

        tvShowType.setText(type);
        editNum1.setHint(hint1);
        editNum2.setHint(hint2);

        editNum1.setText(start != 0 ? String.valueOf(start) : "");
        editNum2.setText(end != 0 ? String.valueOf(end) : "");

        if (mflag == 1) {
            editNum = editNum1;
            editNum1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_select_gary_bg));
            editNum2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        } else {
            editNum = editNum2;
            editNum1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            editNum2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_select_gary_bg));
        }
        editNum1.setOnClickListener(v -> {
            editNum = editNum1;
            editNum1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_select_gary_bg));
            editNum2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
        });
        editNum2.setOnClickListener(v -> {
            editNum = editNum2;
            editNum1.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_gary_bg));
            editNum2.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.all_radius_select_gary_bg));
        });
        imgClose.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });
        // Holds the key labels, indexed by the same position the click listener receives, so a
        // key's text is keyBoardData.get(position).
        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((p0, p1, position) -> {
            // Position 11 clears the active field entirely.
            if (position == 11) {
                editNum.setText("");
                return;
            }
            //小数点
            if (position == 9 && editNum.getText().toString().contains(".")) {
                return;
            }

            // A decimal point typed into an empty field produces "0." rather than a bare dot.
            if (position == 9 && editNum.getText().toString().length() == 0) {
                editNum.setText("0" + ".");
                return;
            }

            // A lone "0" is replaced by the next key instead of being extended, so pressing 5 on
            // "0" gives "5" rather than "05".
            if (editNum.getText().toString().equals("0") && editNum.getText().toString().length() == 1 && position != 9) {
                editNum.setText(keyBoardData.get(position));
                return;
            }

            String result = editNum.getText().toString().trim() + keyBoardData.get(position);

            // Text that Global.isNumber accepts is capped below 100000000. For example, "9999999"
            // plus "9" gives 99999999, which is kept, while one more digit gives 999999999, which
            // is refused with a toast. Text that isNumber rejects is set unchanged.
            if (Global.isNumber(result)) {
                if (Double.parseDouble(result) < 100000000) {
                    editNum.setText(result);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                editNum.setText(result);
            }
        });
        okButton.setOnClickListener(view12 -> {

            // Both fields must be filled and must contain no dot, because the keyboard can produce
            // decimals but only integers are accepted here. The first value then may not exceed
            // the second, so 10 and 5 is refused while 5 and 5 passes.
            if (editNum1.getText().toString().length() <= 0 || editNum2.getText().toString().length() <= 0) {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
                return;
            }
            if (editNum1.getText().toString().contains(".") || editNum2.getText().toString().contains(".")) {
                ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                return;
            }

            if (Integer.parseInt(editNum1.getText().toString()) > Integer.parseInt(editNum2.getText().toString())) {
                ToastUtils.show("库存区间最小库存不能大于最大库存");
                return;
            }

            mInputTwoNumListener.onGetVlue(Integer.parseInt(editNum1.getText().toString()), Integer.parseInt(editNum2.getText().toString()));
            if (view != null)
                view.dismiss();

        });
    }
}
