/*
 * Shows a modal dialog for choosing a number of people from 1 to 100 on a WheelView, with the
 * choice mirrored into an EditText. On OK it passes the chosen number to a PeopleDialogListener.
 * Each ShowDialog call inflates a new layout and dialog and resets the selection to 1.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.PeopleDialogListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：输入人数对话框
 */

public class InPutNumberDialog {
    private Activity mActivity;
    private PeopleDialogListener mPeopleDialogListener;
    /**
     * Static, so the last selection is shared by all instances; ShowDialog resets it to 1 before
     * each display.
     */
    private static int number = 1;

    public InPutNumberDialog(Activity activity){
        this.mActivity = activity;
    }

    public void setOnItemClickListener(PeopleDialogListener peopleDialogListener){
        this.mPeopleDialogListener = peopleDialogListener;
    }

    public void ShowDialog(){
        number = 1;
        List<String> dataset = new ArrayList<>();
        // Wheel items are the strings 1 through 100, so index 0 is 1, matching the reset value.
        for (int i = 0; i < 100; i++) {
            dataset.add(String.valueOf(i+1));
        }
        View view_people = LayoutInflater.from(mActivity).inflate(R.layout.dialog_select_num, null, false);
        ImageView img_close = (ImageView) view_people.findViewById(R.id.imgClose);
        TextView btn_ok = (TextView) view_people.findViewById(R.id.btnOk);
        EditText editText = (EditText) view_people.findViewById(R.id.edit_num);
        WheelView wheelView= (WheelView) view_people.findViewById(R.id.wv_people_num);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(view_people, false)
                .show();
        img_close.setOnClickListener(v -> dialog.dismiss());

        editText.setText(String.valueOf(number));
        Editable etext = editText.getText();
        // Moves the cursor to the end of the shown number, so typing continues after it.
        Selection.setSelection(etext, etext.length());

        wheelView.setItems(dataset);
        wheelView.setSeletion(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener(){
            //设置选中的人数
            @Override
            public void onSelected(int index, String item){
                number = Integer.parseInt(item);
                editText.setText(String.valueOf(number));
                Editable etext = editText.getText();
                Selection.setSelection(etext, etext.length());
            }
        });

        //确定人数
        btn_ok.setOnClickListener(v -> {
            // An empty entry falls back to 1. The text is then parsed with Integer.valueOf and
            // handed to the listener, which must already be set.
            if (TextUtils.isEmpty(editText.getText().toString())) {
                editText.setText("1");
            }
            mPeopleDialogListener.onOkClick(Integer.valueOf(editText.getText().toString()));
            dialog.dismiss();
        });
    }

}
