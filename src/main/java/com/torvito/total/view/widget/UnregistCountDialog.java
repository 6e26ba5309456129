/*
 * Builds the dialog content in code: a warning text and a checkbox whose label carries a clickable
 * link to the agreement screen. The AlertDialog's positive button starts disabled and follows the
 * checkbox state, so the verification step only opens after agreement. Cancelling just closes the
 * dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvito.total.view.activity.ActivityServiceAgreement;

/**
 * 注销账号的第一步（平板店铺详情里）：说明注销后的后果，勾选同意《注销协议》后才能继续，
 * 继续则打开验证码确认框 ToUnregistCountDialog。
 */
public class UnregistCountDialog {

    private final Activity mActivity;

    public UnregistCountDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void show() {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        float density = mActivity.getResources().getDisplayMetrics().density;
        // 16dp of padding in pixels, truncated; at density 2 this is 32.
        int pad = (int) (16 * density);
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, 0);

        TextView tip = new TextView(mActivity);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setText("注销后，该账号的店铺信息、商品、会员、订单等数据将被清除且无法恢复，请谨慎操作。");
        content.addView(tip);

        CheckBox agree = new CheckBox(mActivity);
        String label = "我已阅读并同意《注销协议》";
        SpannableString text = new SpannableString(label);
        // The link span runs from the opening book-title mark to the end, covering the agreement
        // name and both marks.
        int start = label.indexOf('《');
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(mActivity, ActivityServiceAgreement.class);
                intent.putExtra("Agreement", "unregist");
                mActivity.startActivity(intent);
            }
        }, start, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agree.setText(text);
        // Without LinkMovementMethod the ClickableSpan would get no taps. The transparent
        // highlight hides the tap colour on the link.
        agree.setMovementMethod(LinkMovementMethod.getInstance());
        agree.setHighlightColor(Color.TRANSPARENT);
        content.addView(agree);

        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setTitle("注销账号")
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("申请注销", (d, which) -> new ToUnregistCountDialog(mActivity).show())
                .create();
        // getButton only returns the button once the dialog is shown, so the button is disabled
        // and the checkbox hooked up in the show listener.
        dialog.setOnShowListener(d -> {
            View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            ok.setEnabled(false);
            agree.setOnCheckedChangeListener((button, checked) -> ok.setEnabled(checked));
        });
        dialog.show();
    }
}
