/*
 * Shows a reusable dialog with an on-screen keypad for entering a minqing count, and passes the
 * parsed number to the listener set through setOnItemClickListener. showMinqingDialog builds the
 * dialog on first use, fills in the current value, and wires up the clear icon, the keypad and the
 * OK button. Keypad presses edit the text field one key at a time, and OK checks the text against
 * fetchType before calling back.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.myinterface.InputMinqingListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class FoodMinqingTableDialog {

    private List<String> keyBoardData = new ArrayList<>();

    private InputMinqingListener mInputNumListener;
    private Activity mActivity;
    private CommonDialog view;

    public FoodMinqingTableDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(InputMinqingListener inputnumlistener) {
        this.mInputNumListener = inputnumlistener;
    }

    /**
     * A minqingType of zero or less leaves the field empty, and fetchType 1 is the only value that
     * accepts a decimal point on OK. The listener is called without a null check, so it must be
     * set before OK is pressed.
     */
    public void showMinqingDialog(double minqingType, int fetchType) {
        // The dialog is created once and reused, so later calls find the same views, and each
        // listener assignment replaces the one from the previous show.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_minqing);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView editNum = (TextView) view.findViewById(R.id.edit_num);
        Keyboard6 keyboard = (Keyboard6) view.findViewById(R.id.keyboard_view);
        Button btnOk = (Button) view.findViewById(R.id.btnOk);
        ImageView imgClear = view.findViewById(R.id.img_clear);

        if (minqingType > 0) {
            editNum.setText(Global.getDoubleString(minqingType));
        } else {
            editNum.setText("");
        }

        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        keyBoardData = keyboard.getDatas();
        keyboard.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {//重置
                editNum.setText("");
            } else {
                // Position 9 acts as the point key: a second point is ignored, and a point on
                // empty text becomes "0." so the value can still be parsed.
                if (position == 9 &&
                        editNum.getText().toString().contains(".")) {
                    return;
                }

                if (position == 9 &&
                        editNum.getText().toString().length() == 0) {
                    editNum.setText("0" + ".");
                } else {
                    // A lone "0" is replaced rather than extended, so pressing 5 gives "5" and not
                    // "05"; the point key is excluded so that "0" can still become "0.".
                    if (editNum.getText().toString().equals("0")
                            && editNum.getText().toString().length() == 1 && position != 9) {
                        editNum.setText(keyBoardData.get(position));
                    } else {
                        String inputMoney = editNum.getText().toString().trim() + keyBoardData.get(position);

                        //判断是否是数字
                        if (Global.isNumber(inputMoney)) {
                            // Example: "9999" then 9 gives 99999, which is accepted, while "99999"
                            // then 9 gives 999999, which is rejected with a toast and leaves the
                            // text unchanged.
                            if (Double.parseDouble(inputMoney) < 99999.99) {
                                editNum.setText(inputMoney);
                            } else {
                                ToastUtils.show("沽清数不能大于10万");
                            }
                        } else {
                            editNum.setText(inputMoney);
                        }
                    }
                }
            }
        });
        btnOk.setOnClickListener(v -> {
            if (editNum.getText().toString().length() > 0) {
                // Any fetchType other than 1 rejects text that contains a point, including "12.";
                // with fetchType 1, "0." reaches the listener as 0.0.
                if (fetchType != 1 && editNum.getText().toString().contains(".")) {
                    ToastUtils.show("非称重商品必须输入整数！");
                } else {
                    mInputNumListener.onGetMinqingVlue(Double.valueOf(editNum.getText().toString()));
                    if (view != null)
                        view.dismiss();
                }
            } else {
                ToastUtils.show("请输入沽清数！");
            }
        });
    }
}
