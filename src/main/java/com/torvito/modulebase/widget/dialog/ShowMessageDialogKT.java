/*
 * Shows a message dialog with a title text, one OK button and an optional close icon, reusing one
 * lazily created CommonDialogKT across calls. show dismisses on OK and then notifies the listener
 * set by setOkListener; showNoCallBack only dismisses. Each call rewrites the texts and rebinds
 * both click handlers.
 */
package com.torvito.modulebase.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.modulebase.R;

public class ShowMessageDialogKT {
    private Activity mActivity;
    private ShowMessageDialogKT.OkDialogListenerKT mOkDialogListenerKT;
    private CommonDialogKT view;
    /**
     * Looked up again on every call, since each call sets them from the reused dialog.
     */
    private TextView tvTitle,btnOk;
    private ImageView imgClear;
    public ShowMessageDialogKT(Activity mActivity) {
        this.mActivity = mActivity;
    }
    public void setOkListener(ShowMessageDialogKT.OkDialogListenerKT listener) {
        this.mOkDialogListenerKT = listener;
    }
    public void show(String message, String okText, boolean isShowImgClose) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_message_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        tvTitle = view.findViewById(R.id.tv_title);
        btnOk = view.findViewById(R.id.btnOk);
        imgClear = view.findViewById(R.id.img_clear);
        tvTitle.setText(message);
        btnOk.setText(okText);
        if(isShowImgClose){
            imgClear.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            imgClear.setVisibility(View.INVISIBLE);
        }
        // The parameter is named view1 so that view here still means the dialog field.
        imgClear.setOnClickListener(view1 -> {
            if(view != null){
                view.dismiss();
            }
        });
        // Here the parameter view shadows the field: this.view is the dialog, and view is the
        // clicked button passed to the listener.
        btnOk.setOnClickListener(view -> {
            if(this.view != null){
                this.view.dismiss();
            }
            // Called after the dismiss and without a null check, so setOkListener must come first.
            mOkDialogListenerKT.onOkClick(view);
        });
    }

    public void showNoCallBack(String message, String okText, boolean isShowImgClose) {
        if (view == null) {
            view = new CommonDialogKT(mActivity, R.style.customDialog, R.layout.dialog_show_message_kt);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        tvTitle = view.findViewById(R.id.tv_title);
        btnOk = view.findViewById(R.id.btnOk);
        imgClear = view.findViewById(R.id.img_clear);
        tvTitle.setText(message);
        btnOk.setText(okText);
        if(isShowImgClose){
            imgClear.setVisibility(View.VISIBLE);
        }else {
            imgClear.setVisibility(View.INVISIBLE);
        }
        imgClear.setOnClickListener(view1 -> {
            if(view != null){
                view.dismiss();
            }
        });
        btnOk.setOnClickListener(view -> {
            if(this.view != null){
                this.view.dismiss();
            }
        });
    }

    public interface OkDialogListenerKT {
        void onOkClick(View view);
    }
}
