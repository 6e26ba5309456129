/*
 * Shows a dialog that cannot be cancelled by the back key or by an outside touch, where a diner
 * count is typed on an on-screen keypad and handed to an InputNumListener. showDialog builds the
 * CommonDialog on first use and reuses it afterwards. It rewires the keypad, the clear icon and
 * the confirm button on every call. Keys are checked as they are typed, so a numeric entry stays
 * below 100. Confirming passes only a positive whole number to the listener and then closes the
 * dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.myinterface.InputNumListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class DinnerPeopleTableDialog {
    private Activity mActivity;
    /**
     * Created lazily by the first showDialog and kept for later calls, so the same dialog and its
     * text field are reused.
     */
    private CommonDialog view;
    /**
     * Must be set before the user confirms, because the confirm handler calls it without a null
     * check.
     */
    private InputNumListener mInputNumListener;

    public void setOnItemClickListener(InputNumListener inputNumListener) {
        this.mInputNumListener = inputNumListener;
    }
    /**
     * Replaced by the keypad's own labels in showDialog, then indexed by the key position passed
     * to the click callback.
     */
    private List<String> keyBoardData = new ArrayList<>();//数字键盘

    public DinnerPeopleTableDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);//返回键、点击外部失效
        view.setCanceledOnTouchOutside(false);
        view.show();

        // The entry is not cleared here, so reopening the same instance shows the last typed text.
        TextView editNum = view.findViewById(R.id.edit_num);
        Keyboard6 keyboard6View = view.findViewById(R.id.keyboard_view);
        Button btn_ok = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        img_clear.setOnClickListener((View.OnClickListener) view12 -> {
            if (view != null)
                view.dismiss();
        });

        keyBoardData = keyboard6View.getDatas();
        keyboard6View.setOnKeyBoardClickListener((view12, panelView, position) -> {
            // Position 11 empties the entry. Position 9 is handled as the decimal point.
            if (position == 11) {
                editNum.setText("");
            } else {
                if (position == 9 && editNum.getText().toString().contains(".")) {
                    // 已有小数点，忽略
                } else if (position == 9 && editNum.getText().toString().length() == 0) {
                    // A point typed into an empty field becomes "0.", so the text still starts
                    // with a digit.
                    editNum.setText("0.");
                } else {
                    // A lone "0" is replaced instead of appended to, so pressing 5 after 0 gives
                    // "5" rather than "05".
                    if (editNum.getText().toString().equals("0") && editNum.getText().toString().length() == 1 && position != 9) {
                        editNum.setText(keyBoardData.get(position));
                    } else {
                        String newStr = editNum.getText().toString().trim() + keyBoardData.get(position);
                        if (Global.isNumber(newStr)) {
                            // Example: "9" then 5 gives "95", which is kept. Adding 0 gives "950",
                            // which is refused with a toast, and the text stays "95".
                            if (Double.parseDouble(newStr) < 100) {
                                editNum.setText(newStr);
                            } else {
                                ToastUtils.show("就餐人数不可能大于100");
                            }
                        } else
                            editNum.setText(newStr);
                    }
                }
            }
        });

        btn_ok.setOnClickListener((View.OnClickListener) view1 -> {
            //校验
            if (editNum.getText().toString().length() > 0) {
                // Any decimal point or a zero is refused, so only positive whole numbers reach the
                // listener.
                if (editNum.getText().toString().contains(".") || Integer.parseInt(editNum.getText().toString()) == 0) {
                    ToastUtils.show("请输入正整数！");
                } else {

                    // The listener receives the parsed count before the dialog closes, so it runs
                    // while the dialog is still showing.
                    mInputNumListener.onGetVlue(Integer.valueOf(editNum.getText().toString()));

                    if (view != null)
                        view.dismiss();
                }
            } else
                ToastUtils.show("还没输入就餐人数！");
        });
    }

}
