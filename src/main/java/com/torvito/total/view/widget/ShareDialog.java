/*
 * Shows a bottom sheet with two share options and a close button, and forwards each option's click
 * to the ShareDialogListener. The sheet object is reused, but its layout is inflated again and set
 * as content on every call to showShareMethod.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvito.total.R;
import com.torvito.total.model.database.PayMethod;
import com.torvito.total.myinterface.ShareDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog {

    private List<PayMethod> payMethodList = new ArrayList<>();
    private Activity mActivity;
    private BottomSheetDialog dialog;
    /**
     * Called without a null check from both rows, so it must be set before the user picks an
     * option.
     */
    private ShareDialogListener shareDialogListener;
    public void setOnShareClickListener(ShareDialogListener shareDialogListener){
        this.shareDialogListener = shareDialogListener;
    }

    public ShareDialog(Activity activity){
        this.mActivity = activity;
    }

    public void showShareMethod(){
        // The list is emptied at the start of every showing.
        if(payMethodList.size() > 0)
            payMethodList.clear();

        if (dialog == null)
            dialog = new BottomSheetDialog(mActivity);

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        // Inflated with no parent because setContentView attaches it to the sheet.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_share, null);

        ImageView imgClose    = view.findViewById(R.id.imgClose);
        RelativeLayout rl_wechat_contact = view.findViewById(R.id.rl_wechat_contact);
        RelativeLayout rl_wechat_moments = view.findViewById(R.id.rl_wechat_moments);

        // The first row forwards its view to onshare1, the second to onshare2; neither click
        // closes the sheet.
        rl_wechat_contact.setOnClickListener((v) ->{
            shareDialogListener.onshare1(v);
        });
        rl_wechat_moments.setOnClickListener((v) -> {
            shareDialogListener.onshare2(v);
        });

        imgClose.setOnClickListener((View v) -> {
            dialog.dismiss();
        });


        dialog.setContentView(view);
        dialog.show();
    }


}
