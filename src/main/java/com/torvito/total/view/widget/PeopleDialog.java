/*
 * Shows a dialog with a wheel of party sizes from 1 to 99 and passes the chosen number to the
 * listener when OK is pressed. The close icon dismisses the dialog without reporting anything.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.PeopleDialogListener;

import java.util.ArrayList;
import java.util.List;

public class PeopleDialog {
    private Activity mActivity;
    private PeopleDialogListener mPeopleDialogListener;
    /**
     * Static, so the value is shared by every instance. ShowDialog resets it to 2, and the wheel's
     * onSelected callback updates it.
     */
    private static int dinePeople = 2;

    public PeopleDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnItemClickListener(PeopleDialogListener listener) {
        this.mPeopleDialogListener = listener;
    }

    public void ShowDialog() {
        dinePeople = 2;
        List<String> data = new ArrayList<>();
        int i = 0;
        // Pre-increment fills in "1" through "99"; the last pass runs with i at 98 and adds "99".
        while (i < 99) {
            data.add(String.valueOf(++i));
        }

        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_people_num, null, false);
        ImageView imgClose = customView.findViewById(R.id.imgClose);
        Button btnOk = customView.findViewById(R.id.btnOk);
        WheelView wvPeopleNum = customView.findViewById(R.id.wv_people_num);

        final MaterialDialog materialDialog = new MaterialDialog.Builder(mActivity)
                .customView(customView, false)
                .show();

        imgClose.setOnClickListener(v -> materialDialog.dismiss());

        wvPeopleNum.setItems(data); //设置数据源
        // Index 1 of the list holds "2", which matches the reset value.
        wvPeopleNum.setSeletion(1);
        wvPeopleNum.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Every item is a numeric string, so parseInt succeeds.
                dinePeople = Integer.parseInt(item);
            }
        });//设置滑动监听

        btnOk.setOnClickListener(v -> {
            // Called without a null check, so a listener must be set before OK is pressed.
            mPeopleDialogListener.onOkClick(dinePeople);
            materialDialog.dismiss();
        });

    }


}
