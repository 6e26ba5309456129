/*
 * Offers seven variants of a non-cancelable prompt that all share one lazily created CommonDialog:
 * a single-button prompt, a two-button prompt, a three-button prompt, a prompt with no callback, a
 * prompt that reports both confirm and close, a user agreement prompt with clickable links, and a
 * discount message. Each method sets the texts, decides whether the close icon shows, and wires
 * click handlers that dismiss the dialog and then call the listener for that variant. The caller
 * must register that listener with the matching setter before the user taps a button, because the
 * handlers call it directly.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.myinterface.OkDialogListener6;
import com.torvito.total.myinterface.OkDialogListener7;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;

public class ShowMessageDialog {
    private Activity mActivity;

    /**
     * Built by whichever show method runs first, using that method's layout, and reused by every
     * later call. The layout argument matters only while this field is still null.
     */
    private CommonDialog view;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btnOk)
    TextView btnOk;
    @BindView(R.id.btnOther)
    TextView btnOther;
    @BindView(R.id.btn_back)
    TextView btnBack;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    /**
     * There is one listener slot per callback style. `mOkDialogListener` serves the single-button
     * show. `mOkDialogListener6` serves the two-button show and `showUserAgreement`.
     * `mOkDialogListener7` serves the three-button show. `mOkAndClearListener` serves
     * `showOkAndClearListener`.
     */
    private OkDialogListener mOkDialogListener;
    private OkDialogListener6 mOkDialogListener6;
    private OkDialogListener7 mOkDialogListener7;
    private OkDialogListener5 mOkAndClearListener;

    public ShowMessageDialog(Activity activity) {
        mActivity = activity;
    }

    public void setOkListener(OkDialogListener onOkClickListener) {
        mOkDialogListener = onOkClickListener;
    }

    public void setOkAndClearListener(OkDialogListener5 onOkClickListener) {
        mOkAndClearListener = onOkClickListener;
    }

    /**
     * The two `setOtherListener` overloads are told apart only by the interface type of the
     * argument.
     */
    public void setOtherListener(OkDialogListener6 onOkClickListener) {
        mOkDialogListener6 = onOkClickListener;
    }

    public void setOtherListener(OkDialogListener7 onOkClickListener) {
        mOkDialogListener7 = onOkClickListener;
    }

    /**
     * `isOpen` decides whether the close icon is visible. INVISIBLE is used rather than GONE, so
     * the icon still takes up its space in the layout.
     */
    public void show(String title, String okText, boolean isOpen) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_message);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding is repeated on each call, so the annotated fields point at the views of the
        // current dialog content.
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        btnOk.setText(okText);
        if (isOpen)
            imgClear.setVisibility(View.VISIBLE);
        else
            imgClear.setVisibility(View.INVISIBLE);
        imgClear.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
        });
        // The dialog is dismissed before `onOkClick` runs; `setOkListener` must have been called
        // first.
        btnOk.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkDialogListener.onOkClick(view);
        });
    }

    /**
     * Does nothing before the first show; otherwise it dismisses the shared dialog, whichever
     * variant is on screen.
     */
    public void dismissDialog() {
        if (view != null)
            view.dismiss();
    }

    public void show(String title, String otherText, String okText, boolean isOpen) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_message);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        // This variant left-aligns the title and reveals `btnOther`, which is wired to
        // `onOtherClick` of `mOkDialogListener6`.
        tvTitle.setGravity(Gravity.START);
        btnOk.setText(okText);
        btnOther.setText(otherText);
        btnOther.setVisibility(View.VISIBLE);

        if (isOpen)
            imgClear.setVisibility(View.VISIBLE);
        else
            imgClear.setVisibility(View.INVISIBLE);
        imgClear.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkDialogListener6.onOkClick(view);
        });
        btnOther.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkDialogListener6.onOtherClick(view);
        });
    }

    /**
     * In the three-button variant, `btnOk` first asks for the login password. `btnOther` and
     * `btnBack` dismiss the dialog and call `onOtherClick` and `onCancelClick` on
     * `mOkDialogListener7`.
     */
    public void show(String title, String otherText, String okText, String backText, boolean isOpen) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_message);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        // `setTextSize` with a single argument uses scaled pixels, so each button label becomes 12
        // sp.
        btnOk.setTextSize(12);
        tvTitle.setGravity(Gravity.START);
        btnOk.setText(okText);
        btnOk.setTextSize(12);
        btnOther.setText(otherText);
        btnOther.setTextSize(12);
        btnBack.setText(backText);
        btnBack.setTextSize(12);
        btnOther.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        if (isOpen)
            imgClear.setVisibility(View.VISIBLE);
        else
            imgClear.setVisibility(View.INVISIBLE);
        imgClear.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
        });
        // 确认前需输入登录密码校验
        btnOk.setOnClickListener(view -> {
            // Opens a second MaterialDialog asking for the password. Its callback compares the
            // input with the value saved under `login_password`. The `view` passed to `onOkClick`
            // is the tapped button, captured from the enclosing lambda, not the dialog field.
            new MaterialDialog.Builder(mActivity).content("请输入登录密码！").titleGravity(GravityEnum.CENTER)
                    .positiveText(Global.getResourceString(R.string.confirm)).negativeText(Global.getResourceString(R.string.cancel))
                    .inputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                    .input("登录密码", "", (materialDialog, charSequence) -> {
                        if (charSequence.toString().equals(MySharedPreferences.getData("login_password", ""))) {
                            if (ShowMessageDialog.this.view != null) {
                                ShowMessageDialog.this.view.dismiss();
                            }
                            mOkDialogListener7.onOkClick(view);
                        } else {
                            ToastUtils.show("登录密码不正确!");
                        }
                    }).show();
        });
        btnOther.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkDialogListener7.onOtherClick(view);
        });
        btnBack.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkDialogListener7.onCancelClick(view);
        });
    }

    /**
     * Uses the same single-button setup as `show(title, okText, isOpen)`, but both the close icon
     * and `btnOk` only dismiss the dialog, so no listener is needed.
     */
    public void showNoCallBack(String title, String okText, boolean isOpen) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_message);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        btnOk.setText(okText);
        if (isOpen)
            imgClear.setVisibility(View.VISIBLE);
        else
            imgClear.setVisibility(View.INVISIBLE);
        imgClear.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
        });
    }

    /**
     * Unlike the single-button `show`, the close icon here also reports through `onCancelClick`,
     * so the caller learns of both outcomes.
     */
    public void showOkAndClearListener(String title, String okText, boolean isOpen) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_message);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        tvTitle.setText(title);
        btnOk.setText(okText);
        if (isOpen)
            imgClear.setVisibility(View.VISIBLE);
        else
            imgClear.setVisibility(View.INVISIBLE);
        imgClear.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkAndClearListener.onCancelClick();
        });
        btnOk.setOnClickListener(view -> {
            if (ShowMessageDialog.this.view != null)
                ShowMessageDialog.this.view.dismiss();
            mOkAndClearListener.onOkClick(view);
        });
    }

    //显示用户协议提示
    public void showUserAgreement() {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_user_agreement);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // These locals are found with `findViewById` and shadow the bound fields, which this
        // method leaves untouched.
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView btnOk = view.findViewById(R.id.btnOk);
        TextView btnOther = view.findViewById(R.id.btnOther);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        // GONE removes the close icon entirely, so the user must choose one of the two buttons.
        imgClear.setVisibility(View.GONE);
        setAgreement(tvContent);
        btnOk.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
            mOkDialogListener6.onOkClick(v);
        });
        btnOther.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
            mOkDialogListener6.onOtherClick(v);
        });
    }

    /**
     * Builds the agreement text from `accept_user_agreement_content` and makes two fixed character
     * ranges clickable. Each range opens ActivityServiceAgreement with an `Agreement` extra of
     * `Service` or `privacy`.
     */
    private void setAgreement(TextView tvContent) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(mActivity.getString(R.string.accept_user_agreement_content));
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, ActivityServiceAgreement.class);
                intent.putExtra("Agreement", "Service");
                mActivity.startActivity(intent);
            }
        };
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, ActivityServiceAgreement.class);
                intent.putExtra("Agreement", "privacy");
                mActivity.startActivity(intent);
            }
        };
        // The ranges are hard-coded offsets into the resource text, with the end exclusive: 113 to
        // 119 and 120 to 126 each cover six characters. If that text is edited or translated,
        // these offsets must move with it. A text shorter than 126 characters makes `setSpan`
        // throw IndexOutOfBoundsException.
        spannableString.setSpan(userAgreementSpan, 113, 119, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacySpan, 120, 126, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());//必须设置这个，才以点击事件生效
        tvContent.setText(spannableString);
    }

    //显示折扣提示
    public void showDiscountMsg(String title, String msg) {
        // Shows a title and message with only a close icon and no listener. The icon dismisses the
        // dialog only while it is showing.
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_discount_msg);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvMsg = view.findViewById(R.id.tv_msg);
        ImageView imgClear = view.findViewById(R.id.img_clear);
        tvTitle.setText(title);
        tvMsg.setText(msg);
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }
}
