/*
 * Shows a numeric-entry dialog with an on-screen Keyboard6 keypad and passes the confirmed value
 * to one of several listener fields that the caller sets. The first show call creates one
 * CommonDialog lazily and keeps it in a field. Every later show method reuses that dialog and
 * rebinds its title, hint and click handlers. Key presses run through editing rules: a clear key,
 * a single decimal point, leading-zero replacement and an upper bound. The OK handler then checks
 * the text before calling a listener and dismissing. Whole numbers go to the InputNumListener,
 * decimals to the InputMoneyListener, and free text from the scanner-aware variants to the
 * InputNumberListener, so the matching setter must be called before the user confirms.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.InputCloseListener;
import com.torvito.total.myinterface.InputMoneyListener;
import com.torvito.total.myinterface.InputNumListener;
import com.torvito.total.myinterface.InputNumberListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.keyboard.Keyboard6;

import java.util.ArrayList;
import java.util.List;

public class InputNumTableDialog {

    /**
     * Context used to build the dialog and to look up the colors and drawables that the
     * scanner-aware dialogs apply to their button.
     */
    private Activity mActivity;
    /**
     * The one dialog shared by every show method. It is built with the layout of whichever show
     * call runs first on this instance and is only dismissed, never set back to null. Later calls
     * therefore reuse that same layout and view tree.
     */
    private CommonDialog view;
    /**
     * Receives the text from showHandBrandDialog and showInventoryDialog, both from OK and from
     * editor actions. It is called without a null check, so set it before either dialog can
     * confirm.
     */
    private InputNumberListener mHandBrandListener;
    /**
     * Receives int results from both showIntDialog overloads, showIntDialog3 and
     * showMaxDialog(int). It is invoked without a null check.
     */
    private InputNumListener mInputNumListener;
    /**
     * Receives double results from the float, showIntDialog2, showMaxDialog(double), discount and
     * portfolio-pay dialogs. Like the other result listeners, it is invoked without a null check.
     */
    private InputMoneyListener mInputMoneyListener;
    /**
     * Optional. Only the close icon of showFloatDialog(String, String) calls it, and only when it
     * is non-null.
     */
    private InputCloseListener inputCloseListener;

    /**
     * Key labels taken from Keyboard6.getDatas() on each show. A pressed position indexes this
     * list to get the text to append.
     */
    private List<String> keyBoardData = new ArrayList<>();
    /**
     * Shared by the two scanner-aware dialogs. While true, an IME_NULL editor action is read as a
     * finished scan. Each branch of the editor handler replaces the flag with the return value of
     * UIUtils.getFocus.
     */
    private boolean IsScan = true;//是否是扫描枪数据传递

    /**
     * Holds the watcher added by the last scanner-aware show. The next show removes it from the
     * reused edit field before adding a fresh one, so watchers bound to older button references do
     * not pile up on the same TextView.
     */
    private TextWatcher btnOkWatcher;

    /**
     * Stores the callback for the whole-number dialogs. Calling it again replaces the previous
     * listener.
     */
    public void setNumClickListener(InputNumListener listener) {

        this.mInputNumListener = listener;
    }

    /**
     * 同 InputNumListener，回调名为 onNum
     */
    public interface onNumClickListener extends InputNumListener {
        /**
         * Implementers write only onNum. The default onGetVlue below forwards every value the
         * dialogs report, so an onNumClickListener can be handed to setNumClickListener.
         */
        void onNum(int quantity);

        @Override
        default void onGetVlue(int num) {
            onNum(num);
        }
    }

    /**
     * This one listener serves every decimal dialog, so the show method whose OK handler is
     * currently bound decides what value it receives.
     */
    public void setMoneyClickListener(InputMoneyListener listener) {
        this.mInputMoneyListener = listener;
    }

    public void setCloseImgClickListener(InputCloseListener listener) {
        this.inputCloseListener = listener;
    }

    public void setHandBrandClickListener(InputNumberListener listener) {

        this.mHandBrandListener = listener;
    }

    /**
     * Optional record read only by showFloatDialog(String, String) to decide whether the decimal
     * point key works. It stays null when the single-argument constructor is used.
     */
    private TuihuoDB tuihuoDB;

    /**
     * Leaves tuihuoDB null, so the pricing-method rule never blocks the decimal point.
     */
    public InputNumTableDialog(Activity activity) {
        this.mActivity = activity;
    }

    public InputNumTableDialog(Activity activity, TuihuoDB tuihuoDB) {
        this.mActivity = activity;
        this.tuihuoDB = tuihuoDB;
    }

    /**
     * 人数 整数
     */
    public void showIntDialog() {
        // Lazily create the shared dialog. If another show method already created it, that dialog
        // and its layout are kept and this layout id is ignored.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        // The back key and taps outside cannot close the dialog. It closes only through the close
        // icon or an accepted OK.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // Views are looked up on every call, and each setter below replaces the listener from any
        // earlier show. Only the rules of the most recent show method are active.
        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(Global.getResourceString(R.string.input_number));
        edit_num.setHint(Global.getResourceString(R.string.input_number));

        // Closes without reporting anything. edit_num is not cleared here or at the start of any
        // show method, so its text is still there when this instance is shown again.
        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        // Refresh the label list so that positions map to the labels the keypad provides for this
        // show.
        keyBoardData = keyboardView.getDatas();
        // Inside this lambda, view is the callback's own parameter and hides the dialog field. The
        // rules run in order, and each early return skips the append step at the end.
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            // Position 11 is the clear key: it empties the field instead of appending a label.
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            // Position 9 is handled as the decimal point. A second point is ignored, so "1.5"
            // stays "1.5".
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            // A point pressed on an empty field produces "0." instead of a bare point.
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            // A lone "0" is replaced by the pressed label instead of gaining a leading zero, so
            // "0" then 7 gives "7". The position != 9 test lets "0" followed by the point reach
            // the append step normally.
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // The candidate text is the trimmed current text plus the label. The field changes
            // only if the candidate is accepted below.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            // For candidates that Global.isNumber accepts, the value must stay below 100000000.
            // "9999999" plus 9 gives 99999999 and is kept. "99999999" plus 0 gives 999999990 and
            // only shows a toast, leaving the field as it was. For digit-only text this cap also
            // keeps the later Integer.parseInt within int range.
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                // A candidate that Global.isNumber rejects is shown as typed, with no size check.
                edit_num.setText(str_num);
            }
        });

        // OK reports only whole numbers. Empty text shows a toast. Text containing a point, such
        // as "3." or "2.5", is refused with a toast and the dialog stays open. Anything else is
        // parsed, sent to mInputNumListener, and the dialog closes.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (edit_num.getText().toString().contains(".")) {
                    ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                } else {
                    mInputNumListener.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * 金额 浮点
     */
    public void showFloatDialog() {
        // Reuses the shared dialog and its keypad rules but reports a decimal, so OK only checks
        // that something was typed.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(Global.getResourceString(R.string.please_input_money));
        edit_num.setHint(Global.getResourceString(R.string.please_input_money));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        // Same label refresh and key rules as showIntDialog. A value such as "12.5" can be typed,
        // with at most one point, and stays below 100000000.
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Candidate built the same way as in the int dialogs. The point is already in the
            // label list, so decimals pass through this append step.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }

            } else {
                edit_num.setText(str_num);
            }

        });

        // Any non-empty text is parsed as a double and sent to mInputMoneyListener. A trailing
        // point is accepted by Double.parseDouble, so "5." arrives as 5.0 and "0." as 0.0.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListener.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_price));
            }

        });
    }

    /**
     * 自定义标题与提示的浮点输入
     */
    public void showFloatDialog(String title, String hint) {
        // Same lazy creation rule: the layout id matters only if no dialog exists yet.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(hint);

        // Unlike the other dialogs, closing here also notifies inputCloseListener after the
        // dismiss, when one is set.
        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
            if (inputCloseListener != null)
                inputCloseListener.onInputClose();
        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            // Without a tuihuoDB the point is allowed. With one, the point key is ignored unless
            // its pricing method is 1, so only whole digits can be typed. This check runs after
            // the clear key and before the other point rules.
            if (tuihuoDB != null) {
                if (tuihuoDB.getSv_pricing_method() != 1) {//计价方式不为1时不允许输入小数点
                    if (position == 9) {
                        return;
                    }
                }
            }

            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Candidate and bound work as in the other dialogs: the value must be below 100000000
            // when numeric.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }

            } else {
                edit_num.setText(str_num);
            }

        });

        // Reports through mInputMoneyListener as a double, even when the pricing rule limited
        // input to whole digits, so "12" arrives as 12.0.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListener.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_price));
            }

        });
    }

    /**
     * 整数
     */
    public void showIntDialog(String title, String hint) {
        // Same lazy creation and non-cancelable setup as the untitled showIntDialog. Only the
        // title and hint come from the caller.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Same append and 100000000 cap as the untitled version, which also keeps the later
            // int parse in range for digit-only text.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // Same whole-number check as the untitled showIntDialog: empty text or any point is
        // refused with a toast, and the dialog stays open.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (edit_num.getText().toString().contains(".")) {
                    ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                } else {
                    mInputNumListener.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * 整数，以浮点值回调
     */
    public void showIntDialog2(String title, String hint) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Typing still allows a point, and the point is only refused later on OK.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // Validates like the int dialogs and refuses any point, but reports through
        // mInputMoneyListener, so "12" arrives as 12.0.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (edit_num.getText().toString().contains(".")) {
                    ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                } else {
                    mInputMoneyListener.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * 整数，必须大于0
     */
    public void showIntDialog3(String title, String hint) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(hint);

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Key rules match the other int dialogs. Zero can still be typed, for example as a
            // lone "0", so the zero check has to happen on OK.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // Empty text and text with a point are refused first, each with a toast, before the zero
        // test runs.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (edit_num.getText().toString().contains(".")) {
                    ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                } else {
                    // "0" parses to 0 and only shows a toast, leaving the dialog open. Any other
                    // whole number is parsed again and sent to mInputNumListener.
                    if (Integer.parseInt(edit_num.getText().toString()) == 0) {
                        ToastUtils.show("输入应大于0");
                        return;
                    }
                    mInputNumListener.onGetVlue(Integer.parseInt(edit_num.getText().toString()));
                    if (view != null)
                        view.dismiss();
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * 最大不超过 整数
     */
    public void showMaxDialog(int max, String title) {
        // Whole-number entry with a caller-supplied upper bound that is checked only on OK. The
        // hint always uses the generic input string.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(Global.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // While typing, the bound is still the fixed 100000000, not max.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // The point test runs before parsing, so text like "3." is refused with a toast instead of
        // reaching Integer.parseInt.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                if (edit_num.getText().toString().contains(".")) {
                    ToastUtils.show(Global.getResourceString(R.string.input_optive_num));
                } else {
                    int value = Integer.parseInt(edit_num.getText().toString());
                    // The bound is inclusive. With max 5, "5" is sent and the dialog closes. "7"
                    // shows the no-more-than toast followed by 5, and the dialog stays open.
                    if (max >= value) {
                        mInputNumListener.onGetVlue(value);
                        if (view != null)
                            view.dismiss();
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_than) + max);
                    }
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * 最大不超过 浮点
     */
    public void showMaxDialog(double max, String title) {
        // Decimal counterpart of showMaxDialog(int). Here a point is accepted on OK.
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(Global.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Typing is again capped at 100000000, and max is checked only on OK.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double value = Double.parseDouble(edit_num.getText().toString());
                // Same inclusive test as the int version, so max 9.5 accepts "9.5" and refuses
                // "9.6". The toast appends max using Java's double-to-string conversion, so a max
                // of 10 shows as 10.0.
                if (max >= value) {
                    mInputMoneyListener.onGetVlue(value);
                    if (view != null)
                        view.dismiss();
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.no_more_than) + max);
                }
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * Decimal entry capped at 10 while typing, reported through mInputMoneyListener. Both close
     * paths test isShowing before dismissing.
     */
    public void showDiscountDialog(String title) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(Global.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Candidate built as in the other dialogs, but the bound below replaces the 100000000
            // cap.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                // The bound is inclusive and checked on each press, for candidates that
                // Global.isNumber accepts. "1" plus 0 gives 10 and is kept. "10" plus 0 gives 100
                // and is refused with a toast. "9." plus 5 gives 9.5 and is kept.
                if (Double.parseDouble(str_num) <= 10) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.discount_less_than_10));
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // The OK handler repeats no bound check, so the typing rule is the only limit. Any
        // non-empty text, including text ending in a point, is parsed and sent.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double value = Double.parseDouble(edit_num.getText().toString());
                mInputMoneyListener.onGetVlue(value);
                if (view != null && view.isShowing())
                    view.dismiss();

            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * Same as the single-argument discount dialog, except that the inclusive typing limit is the
     * caller's max instead of 10.
     */
    public void showDiscountDialog(double max, String title) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_table_people);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        tv_title.setText(title);
        edit_num.setHint(Global.getResourceString(R.string.input));

        img_clear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();

        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                // With max 5.5, "5." plus 5 is kept, while "5." plus 6 and a first press of 6 are
                // refused with a toast that names 5.5.
                if (Double.parseDouble(str_num) <= max) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show("不能大于" + max);
                }
            } else {
                edit_num.setText(str_num);
            }
        });

        // As in the other discount dialog, OK only requires non-empty text. The bound was already
        // enforced key by key.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                double value = Double.parseDouble(edit_num.getText().toString());
                mInputMoneyListener.onGetVlue(value);
                if (view != null && view.isShowing())
                    view.dismiss();

            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_num));
            }

        });
    }

    /**
     * Collects free text, typed on the keypad or finished by an editor action such as a scanner's,
     * and sends it to mHandBrandListener as a string.
     */
    public void showHandBrandDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_hand_brand);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        TextView btnOk = view.findViewById(R.id.btnOk);
        Global.hideSoftInputFromWindow(edit_num);
        // The handler returns true, consuming the action, on every path except a search with empty
        // text.
        edit_num.setOnEditorActionListener((v, actionId, event) -> {

            // While IsScan is true, IME_NULL ends a scan. With text, the field is briefly emptied,
            // IsScan takes the result of UIUtils.getFocus(false, ...), the saved text is put back
            // and sent, and the dialog closes. With no text, only IsScan is refreshed from
            // UIUtils.getFocus(true, ...).
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barCode = edit_num.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {
                    Global.hideSoftInputFromWindow(edit_num);
                    // The text was saved in barCode first, so clearing here loses nothing. Each
                    // setText also runs btnOkWatcher, which flips the button label to cancel and
                    // back.
                    edit_num.setText("");

                    //扫描枪扫描输入
                    IsScan = UIUtils.getFocus(false, edit_num);
                    edit_num.setText(barCode);
                    if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                        mHandBrandListener.onGetNumber(edit_num.getText().toString());
                    }
                    CommonDialog dialog = view;
                    if (dialog != null && dialog.isShowing())
                        view.dismiss();
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, edit_num);
                    return true;
                }

            }
            // A search action with text sends it and closes. With empty text it shows a toast and
            // returns false. An IME_NULL while IsScan is false matches neither test and falls into
            // the else branch below.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (TextUtils.isEmpty(edit_num.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                IsScan = UIUtils.getFocus(false, edit_num);
                // Setting the field to its own text still fires the text watcher, so the button
                // state is refreshed before the callback.
                edit_num.setText(edit_num.getText().toString());
                if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                    mHandBrandListener.onGetNumber(edit_num.getText().toString());
                }
                CommonDialog dialog = view;
                if (dialog != null && dialog.isShowing())
                    view.dismiss();
                return true;
            } else {
                //重新获取焦点，等待下一次输入
                IsScan = UIUtils.getFocus(true, edit_num);
                // Any other action makes the field focusable again and requests focus, so the next
                // key press or scan lands in it.
                edit_num.setFocusable(true);
                edit_num.setFocusableInTouchMode(true);
                edit_num.requestFocus();
                return true;
            }
        });
        // Remove the watcher left by an earlier scanner-aware show before adding a new one,
        // because the edit field belongs to the reused dialog.
        edit_num.removeTextChangedListener(btnOkWatcher);
        edit_num.addTextChangedListener(btnOkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gives the button the label 取消 with color_red text on
                // all_radius_gary_bg. Any text gives 确定 with white text on btn_radius_blue. The
                // watcher runs only on later text changes, so the button keeps its previous look
                // until the first change.
                if (TextUtils.isEmpty(s)) {
                    btnOk.setText("取消");
                    btnOk.setTextColor(mActivity.getResources().getColor(R.color.color_red));
                    btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_gary_bg));

                } else {
                    btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_blue));
                    btnOk.setText("确定");
                }
            }
        });

        // This keypad has none of the numeric rules. Apart from the clear key at position 11,
        // every press appends its label, so points and leading zeros stay as typed.
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            edit_num.setText(str_num);
        });

        // Sends the text only when it is non-empty, then dismisses either way, so an empty confirm
        // acts as cancel.
        btnOk.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                mHandBrandListener.onGetNumber(edit_num.getText().toString());
            }
            if (view != null && view.isShowing())
                view.dismiss();

        });
    }

    /**
     * The same scanner-aware text entry as showHandBrandDialog, with a caller-supplied title and a
     * close icon. Results also go to mHandBrandListener.
     */
    public void showInventoryDialog(String title) {
        if (view == null) {
            // The inventory layout is used only if no earlier show created the shared dialog.
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_inventory_num);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);


        TextView edit_num = view.findViewById(R.id.edit_num);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        TextView btnOk = view.findViewById(R.id.btnOk);
        ImageView img_clear = view.findViewById(R.id.img_clear);
        Global.hideSoftInputFromWindow(edit_num);
        edit_num.setOnEditorActionListener((v, actionId, event) -> {

            // Same scan handling as showHandBrandDialog, sharing IsScan with it, so a scan state
            // left by one dialog carries over into the other.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String barCode = edit_num.getText().toString();
                if (!TextUtils.isEmpty(barCode)) {
                    Global.hideSoftInputFromWindow(edit_num);
                    edit_num.setText("");

                    //扫描枪扫描输入
                    IsScan = UIUtils.getFocus(false, edit_num);
                    edit_num.setText(barCode);
                    if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                        mHandBrandListener.onGetNumber(edit_num.getText().toString());
                    }
                    CommonDialog dialog = view;
                    if (dialog != null && dialog.isShowing())
                        view.dismiss();
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, edit_num);
                    return true;
                }

            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                if (TextUtils.isEmpty(edit_num.getText().toString())) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }

                IsScan = UIUtils.getFocus(false, edit_num);
                edit_num.setText(edit_num.getText().toString());
                if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                    mHandBrandListener.onGetNumber(edit_num.getText().toString());
                }
                CommonDialog dialog = view;
                if (dialog != null && dialog.isShowing())
                    view.dismiss();
                return true;
            } else {
                //重新获取焦点，等待下一次输入
                IsScan = UIUtils.getFocus(true, edit_num);
                edit_num.setFocusable(true);
                edit_num.setFocusableInTouchMode(true);
                edit_num.requestFocus();
                return true;
            }
        });
        // Replaces the previous watcher so that only this show's button reference reacts to text
        // changes.
        edit_num.removeTextChangedListener(btnOkWatcher);
        edit_num.addTextChangedListener(btnOkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    btnOk.setText("取消");
                    btnOk.setTextColor(mActivity.getResources().getColor(R.color.color_red));
                    btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.all_radius_gary_bg));

                } else {
                    btnOk.setTextColor(mActivity.getResources().getColor(R.color.white));
                    btnOk.setBackground(mActivity.getResources().getDrawable(R.drawable.btn_radius_blue));
                    btnOk.setText("确定");
                }
            }
        });

        keyBoardData = keyboardView.getDatas();
        // Plain append keypad: only position 11 is special, and it clears the field.
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;

            }
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            edit_num.setText(str_num);
        });

        btnOk.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(edit_num.getText().toString())) {
                mHandBrandListener.onGetNumber(edit_num.getText().toString());
            }
            if (view != null && view.isShowing())
                view.dismiss();

        });

        // The close icon dismisses without sending anything to the listener.
        img_clear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
        });
    }

    /**
     * Money entry like showFloatDialog, plus a btnClear button that reports zero.
     */
    public void showPortfolioPayDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_portfolio_pay);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        TextView edit_num = view.findViewById(R.id.edit_num);
        TextView tv_title = view.findViewById(R.id.tv_title);
        Keyboard6 keyboardView = view.findViewById(R.id.keyboard_view);
        Button btnOk = view.findViewById(R.id.btnOk);
        Button btnClear = view.findViewById(R.id.btnClear);
        ImageView img_clear = view.findViewById(R.id.img_clear);

        tv_title.setText(Global.getResourceString(R.string.please_input_money));
        edit_num.setHint(Global.getResourceString(R.string.please_input_money));

        img_clear.setOnClickListener(v -> {
            if (view != null)
                view.dismiss();
        });
        keyBoardData = keyboardView.getDatas();
        keyboardView.setOnKeyBoardClickListener((view, holder, position) -> {
            if (position == 11) {
                edit_num.setText("");
                return;
            }
            if (position == 9 && edit_num.getText().toString().contains(".")) {
                return;
            }
            if (position == 9 && edit_num.getText().toString().length() == 0) {
                //在没有整数的情况下，输入小数点时，之前自动补0. (例如：0.)
                edit_num.setText("0.");
                return;
            }
            if (edit_num.getText().toString().equals("0") && edit_num.getText().toString().length() == 1 && position != 9) {
                edit_num.setText(keyBoardData.get(position));
                return;
            }
            // Same append step and 100000000 cap as showFloatDialog.
            String str_num = edit_num.getText().toString().trim() + keyBoardData.get(position);
            if (Global.isNumber(str_num)) {
                if (Double.parseDouble(str_num) < 100000000) {
                    edit_num.setText(str_num);
                } else {
                    ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                }

            } else {
                edit_num.setText(str_num);
            }

        });

        // Any non-empty text is parsed as a double and sent to mInputMoneyListener, and the dialog
        // closes. Empty text only shows a toast.
        btnOk.setOnClickListener(v -> {
            if (edit_num.getText().toString().length() > 0) {
                mInputMoneyListener.onGetVlue(Double.parseDouble(edit_num.getText().toString()));
                if (view != null)
                    view.dismiss();
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_input_price));
            }

        });

        // btnClear skips all validation: it sends 0.0 to mInputMoneyListener whatever the field
        // holds, then dismisses.
        btnClear.setOnClickListener(v -> {
            mInputMoneyListener.onGetVlue(0.0);
            if (view != null)
                view.dismiss();
        });
    }

}
