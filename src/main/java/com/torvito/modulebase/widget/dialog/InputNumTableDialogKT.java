/*
 * Shows one reusable, non-cancellable number-entry dialog. Its on-screen keypad builds a string in
 * a text field one key at a time, and the final value goes to a listener the caller supplies.
 * Every show method creates the single shared CommonDialogKT only when it is missing, clears the
 * field, and sets a title and hint. It then attaches handlers: the close icon dismisses, each key
 * press edits the text under that mode's limit, and OK parses and validates before calling back.
 * Whole-number modes mostly report through the InputNumListenerKT and the decimal modes through
 * the InputMoneyListenerKT, so the matching setter must be called before OK is pressed.
 */
package com.torvito.modulebase.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.modulebase.R;
import com.torvito.modulebase.baseinterface.InputCloseListenerKT;
import com.torvito.modulebase.baseinterface.InputMoneyListenerKT;
import com.torvito.modulebase.baseinterface.InputNumListenerKT;
import com.torvito.modulebase.baseinterface.InputNumberListenerKT;
import com.torvito.modulebase.utils.GlobalKT;
import com.torvito.modulebase.widget.keyboard.Keyboard6KT;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no per-entry state beyond the text field. Each show call reuses the shared dialog and
 * attaches fresh handlers to its views, so the most recent show call decides how the keypad and OK
 * behave.
 */
public class InputNumTableDialogKT {

    /**
     * Receives whole numbers from showIntDialog, its titled overload, showIntDialog3 and the int
     * showMaxDialog. It is invoked without a null check, so those dialogs throw on OK if it was
     * never set.
     */
    private InputNumListenerKT mInputNumListenerKT;
    /**
     * Receives values from showFloatDialog, showMoneyDialog, both discount dialogs, the double
     * showMaxDialog, showIntDialog2 and showPortfolioPayDialog. Like the num listener, it is
     * called without a null check.
     */
    private InputMoneyListenerKT mInputMoneyListenerKT;

    /**
     * Created on the first show call and kept for the life of this object. All show methods
     * therefore share one dialog, and only the call that creates it chooses the layout it is built
     * from.
     */
    private CommonDialogKT view;
    /**
     * Key labels read from the keypad on every show call. A pressed key's index selects the string
     * appended to the field, so the list order must match the indices the handlers test: 11
     * clears, and 9 is the key that adds a decimal point.
     */
    private List<String> keyBoardData = new ArrayList<>();

    public void setNumClickListener(InputNumListenerKT inputNum) {
        this.mInputNumListenerKT = inputNum;
    }

    public void setMoneyClickListener(InputMoneyListenerKT mInputMoneyListenerKT) {
        this.mInputMoneyListenerKT = mInputMoneyListenerKT;
    }

    private Activity mActivity;

    /**
     * Stores the activity only; no dialog is built until a show method runs.
     */
    public InputNumTableDialogKT(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Collects a whole number below 1,000,000 under the default title and hint. On OK, text
     * containing a point such as "3.5" is refused with a toast, while "35" goes through
     * Integer.parseInt to the num listener.
     */
    public void showIntDialog() {
        if (view == null) {
            // The layout is applied only here, when no dialog exists yet; later calls on this
            // object reuse whatever was built first.
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        // Together these stop the back key and outside taps from closing the dialog. Only the
        // close icon or an accepted OK dismisses it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        // The dialog object is reused, so the field may still hold the previous entry. Clearing it
        // makes every call start empty.
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view =  view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(GlobalKT.getResourceString(R.string.input_number));
        edit_num.setHint(GlobalKT.getResourceString(R.string.input_number));

        // The close icon only dismisses; no listener hears about it in this mode.
        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        // Re-read on each show because the list field is shared and overwritten by whichever show
        // method ran last.
        keyBoardData = keyboard_view.getDatas();
        // The checks below run in order, and each early return ends the press, so their order
        // decides which rule wins.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            // The clear key empties the field instead of appending its label.
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            // A second point is dropped: with "12.5" in the field, the point key returns with no
            // change.
            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            // The point key on an empty field writes "0.", so the text never starts with a bare
            // point.
            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            // A lone leading zero is replaced instead of extended: if the field is "0" and a digit
            // key is pressed, the field becomes just that digit, never "07". The point key is
            // excluded so it falls through to the append step and "0" can gain a point.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            // The candidate is the trimmed text plus the key label. It is written back only if it
            // passes the checks below, so a refused key leaves the field untouched.
            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                // The cap is below 1,000,000. If a press turns "99999" into "999999", it is kept;
                // the next digit would give 9999999, so the toast shows and the field stays at
                // 999999. Six digits also stay within int range for the parse on OK.
                if (Double.parseDouble(str_content) < 1000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_100));
                }
            } else {
                // Text that GlobalKT.isNumber rejects is written without any limit check.
                edit_num.setText(str_content);
            }
        });

        // Empty text only shows a toast. Otherwise the value is delivered when it has no point,
        // and the dialog closes after the listener returns.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                if (!edit_num.getText().toString().contains(".")) {
                    // The listener runs before dismiss, so an exception thrown by it leaves the
                    // dialog open.
                    mInputNumListenerKT.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num));
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Decimal money entry with the default money title and hint. Points are allowed, the keypad
     * cap rises to below 100,000,000, and OK passes Double.parseDouble of the text to the money
     * listener. A field left at "0." parses to 0.0.
     */
    public void showFloatDialog() {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view =  view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(GlobalKT.getResourceString(R.string.please_input_money));
        edit_num.setHint(GlobalKT.getResourceString(R.string.please_input_money));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        keyBoardData = keyboard_view.getDatas();
        // Same key rules as showIntDialog; only the cap and its toast text differ.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                // The cap is exclusive: a press that makes "9999999" into "99999999" is kept, and
                // one more digit is refused with the less_than_10 toast.
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // Only emptiness is checked before parsing, so "0" or "0." reaches the money listener as
        // 0.0.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListenerKT.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_price));
            }
        });
    }


    /**
     * Same input rules as showFloatDialog, but with a caller-supplied title and hint. Its close
     * icon also fires the optional close listener after dismissing.
     */
    public void showFloatDialog(String title, String hint) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view =  view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (null != view) {
                view.dismiss();
            }
            // When setCloseImgClickListener was never called, the close icon only dismisses.
            if (inputCloseListenerKT != null) {
                inputCloseListenerKT.onInputClose();
            }
        });

        keyBoardData = keyboard_view.getDatas();
        // The key handler matches the default showFloatDialog, including its cap below
        // 100,000,000.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // An accepted OK notifies only the money listener; the close listener is not called on
        // this path.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListenerKT.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_price));
            }
        });
    }

    /**
     * Optional callback fired by the close icon in the titled showFloatDialog and in
     * showMoneyDialog. The other dialogs do not call it.
     */
    private InputCloseListenerKT inputCloseListenerKT;

    public void setCloseImgClickListener(InputCloseListenerKT inputCloseListenerKT) {
        this.inputCloseListenerKT = inputCloseListenerKT;
    }


    /**
     * Whole-number entry with a caller title and hint. The point key does nothing, and the clear
     * key writes "0" instead of emptying the field, so once any key is pressed the field is never
     * blank.
     */
    public void showIntDialog(String title, String hint) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                // Resetting to "0" means the next digit replaces it through the leading-zero rule
                // below. For example, a clear followed by a digit key leaves just that digit.
                edit_num.setText("0");
                return;
            }

            // The point key is ignored outright, unlike the other modes, so no decimal can be
            // typed here.
            if (index == 9) {
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            // The cap below 1,000,000 matches the default showIntDialog, keeping Integer.parseInt
            // on OK within int range.
            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 1000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_100));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // An empty field is refused. After a clear the field reads "0", which passes and is
        // delivered as 0.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                if (!edit_num.getText().toString().contains(".")) {
                    mInputNumListenerKT.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num));
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * While typing, this mode allows the point key and the money cap below 100,000,000. OK refuses
     * any text with a point and sends whole numbers as doubles to the money listener, so "250"
     * arrives as 250.0.
     */
    public void showIntDialog2(String title, String hint) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        keyBoardData = keyboard_view.getDatas();
        // Key rules are identical to showFloatDialog, so a point can be typed here even though OK
        // will refuse it.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // Because this parses with Double.parseDouble, the eight-digit cap carries no risk of int
        // overflow. A typed point blocks OK until the field is cleared, since the clear key
        // empties it fully.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                if (!edit_num.getText().toString().contains(".")) {
                    mInputMoneyListenerKT.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num));
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Like the titled whole-number dialogs, but the keypad cap is below 100,000,000 and OK
     * additionally refuses zero with a fixed toast. Only non-zero whole numbers reach the num
     * listener.
     */
    public void showIntDialog3(String title, String hint) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });

        keyBoardData = keyboard_view.getDatas();
        // Same key handling as showIntDialog2. Eight digits still fit in an int, so the
        // Integer.parseInt calls on OK stay in range.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                if (!edit_num.getText().toString().contains(".")) {
                    // The leading-zero rule means text like "05" never occurs. Zero can only
                    // arrive as the exact text "0", which parses to 0 and is refused here.
                    if (Integer.parseInt(edit_num.getText().toString()) == 0) {
                        ToastUtils.show("输入应大于0");
                        return;
                    }
                    mInputNumListenerKT.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num));
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Whole-number entry bounded by the caller. Typing is capped below 100,000,000, and OK
     * delivers the number only when it is at most maxNum. With maxNum 5, "5" is delivered and "6"
     * shows the no_more_than text followed by 5.
     */
    public void showMaxDialog(int maxNum, String title) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        // The hint is the generic input string, while the title comes from the caller.
        edit_num.setHint(GlobalKT.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        keyBoardData = keyboard_view.getDatas();
        // Key handling and cap match showIntDialog2; maxNum is checked only on OK, not while
        // typing.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }

            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (!edit_num.getText().toString().contains(".")) {
                    int inputCount = Integer.parseInt(edit_num.getText().toString());
                    // The bound is inclusive, so an input equal to maxNum is accepted.
                    if (maxNum >= inputCount) {
                        mInputNumListenerKT.onGetVlue(inputCount);
                        if (view != null) {
                            view.dismiss();
                        }
                    } else {
                        ToastUtils.show(GlobalKT.getResourceString(R.string.no_more_than) + maxNum);
                    }
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.input_optive_num));
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Decimal counterpart: OK accepts decimals and compares them with maxNum as doubles. With
     * maxNum 2.5, "2.5" goes to the money listener and "2.6" is refused. The toast appends maxNum
     * as Java formats a double, so a limit of 5 shows as "5.0".
     */
    public void showMaxDialog(double maxNum, String title) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(GlobalKT.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });

        keyBoardData = keyboard_view.getDatas();
        // Same key rules as the money modes; only OK applies maxNum.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }

            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double inputCount = Double.parseDouble(edit_num.getText().toString());
                // An inclusive double comparison, so a typed value exactly equal to maxNum passes.
                if (maxNum >= inputCount) {
                    mInputMoneyListenerKT.onGetVlue(inputCount);
                    if (view != null) {
                        view.dismiss();
                    }
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.no_more_than) + maxNum);
                }
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Discount entry whose keypad refuses any value above 10. OK then sends the parsed text to the
     * money listener without checking the bound again.
     */
    public void showDiscountDialog(String title) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(GlobalKT.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            // Dismisses only while the dialog is still showing, in both the close and OK handlers.
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }

            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                // The bound is inclusive: 10 and 9.5 are kept, while a press that would make "10"
                // into "100", or "1" into "11", is refused with the discount toast.
                if (Double.parseDouble(str_content) <= 10) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.discount_less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double inputCount = Double.parseDouble(edit_num.getText().toString());
                mInputMoneyListenerKT.onGetVlue(inputCount);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }

            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Discount entry with a caller bound instead of 10. With maxDiscount 8.5, typing up to 8.5 is
     * accepted, while a press that would produce 8.55 or 9 is refused.
     */
    public void showDiscountDialog(double maxDiscount, String title) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(GlobalKT.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }

            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);

            if (GlobalKT.isNumber(str_content)) {
                // The bound is checked per key press against the whole candidate text, so the
                // field can never exceed maxDiscount whenever the candidate passes
                // GlobalKT.isNumber.
                if (Double.parseDouble(str_content) <= maxDiscount) {
                    edit_num.setText(str_content);
                } else {
                    // The message is a fixed prefix plus maxDiscount in Java's double format, for
                    // example "8.0" for a bound of 8.
                    ToastUtils.show("不能大于" + maxDiscount);
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // As in the other discount dialog, OK relies on the per-key check and only tests for
        // emptiness.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double inputCount = Double.parseDouble(edit_num.getText().toString());
                mInputMoneyListenerKT.onGetVlue(inputCount);
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }

            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_num));
            }
        });
    }

    /**
     * Money entry with a caller title and hint, a cap below 100,000,000 and at most two digits
     * after the point. Its close icon also fires the optional close listener.
     */
    public void showMoneyDialog(String title, String hint) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_table_people_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(title);
        edit_num.setHint(hint);

        // Dismisses first, then notifies the close listener if one was set.
        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
            if (inputCloseListenerKT != null) {
                inputCloseListenerKT.onInputClose();
            }

        });

        keyBoardData = keyboard_view.getDatas();
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }

            // at most two decimal places
            if(edit_num.getText().toString().trim().contains(".")){
                // split takes a regex, so the point is escaped. "12.3" gives ["12", "3"], while
                // "12." gives only ["12"] because trailing empty strings are dropped, so a third
                // key is still allowed after the point.
                String[] numsStrings = edit_num.getText().toString().trim().split("\\.");
                // Once two decimals are present, every further key is dropped: "12.34" stays as it
                // is. The clear key and the point key were handled above, so clearing still works.
                if(numsStrings.length==2&&numsStrings[1].length()==2){
                    return;
                }
            }

            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // The parsed value goes to the money listener, so "12.3" arrives as 12.3. The close
        // listener is not called on this path.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListenerKT.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_price));
            }
        });
    }

    private InputNumberListenerKT mHandBrandListener;

    public void setHandBrandClickListener(InputNumberListenerKT handBrandListener) {
        this.mHandBrandListener = handBrandListener;
    }


    /**
     * Money entry with the default money title and hint, a cap below 100,000,000, and an extra
     * Clear button that reports zero.
     */
    public void showPortfolioPayDialog() {
        if (view == null) {
            // This layout takes effect only if no earlier show call on this object has already
            // created the dialog.
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_portfolio_pay_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        edit_num.setText("");
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6KT keyboard_view = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnClear = view.findViewById(R.id.btnClear);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(GlobalKT.getResourceString(R.string.please_input_money));
        edit_num.setHint(GlobalKT.getResourceString(R.string.please_input_money));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });

        keyBoardData = keyboard_view.getDatas();
        // Key handling matches the default showFloatDialog, with no decimal-place limit.
        keyboard_view.setOnKeyBoardClickListener((position, viewHolder, index) -> {
            if (index == 11) {
                edit_num.setText("");
                return;
            }

            if (index == 9) {
                if (edit_num.getText().toString().contains(".")) {
                    return;
                }
            }

            if (index == 9 && edit_num.getText().toString().length() == 0) {
                edit_num.setText("0.");
                return;
            }

            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && index != 9) {
                edit_num.setText(keyBoardData.get(index));
                return;
            }


            String str_content = edit_num.getText().toString().trim() + keyBoardData.get(index);
            if (GlobalKT.isNumber(str_content)) {
                if (Double.parseDouble(str_content) < 100000000) {
                    edit_num.setText(str_content);
                } else {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_content);
            }
        });

        // Empty text is refused with the no_input_price toast; any other text is parsed and sent.
        btnOk.setOnClickListener(v -> {

            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListenerKT.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(GlobalKT.getResourceString(R.string.no_input_price));
            }
        });

        // Reports 0.0 to the money listener and closes without reading the field, so the caller
        // receives zero even if digits were typed.
        btnClear.setOnClickListener(v -> {
            mInputMoneyListenerKT.onGetVlue(0.0);
            if (view != null)
                view.dismiss();
        });
    }

}
