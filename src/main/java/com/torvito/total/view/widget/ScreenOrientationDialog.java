/*
 * Shows a two-choice dialog for vertical or horizontal screen orientation and reports the result
 * through a SelectOrientationListener. show() lazily builds one CommonDialog, binds the views onto
 * this object with ButterKnife, then wires the listeners. Confirm passes the chosen index (0 for
 * the vertical button, 1 for the horizontal one) plus the flag set by setStatus. The close icon
 * passes only that flag.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.myinterface.SelectOrientationListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class ScreenOrientationDialog {
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.confirm)
    Button btConfirm;
    @BindView(R.id.rb_vertival)
    RadioButton rbVertival;
    @BindView(R.id.rb_horizotal)
    RadioButton rbHorizotal;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private Activity mActivity;
    private CommonDialog view;
    /**
     * Stays -1 until a radio button is checked. It keeps its value across show() calls because the
     * dialog object is reused.
     */
    private int select = -1;
    /**
     * Passed through unchanged to both confirm and cancle.
     */
    private boolean checked;
    private SelectOrientationListener selectOrientationListener;


    public ScreenOrientationDialog(Activity activity) {
        mActivity = activity;
    }

    public void setListener(SelectOrientationListener selectOrientationListener) {
        this.selectOrientationListener = selectOrientationListener;
    }

    public void setStatus(boolean checked) {
        this.checked = checked;
    }

    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_screen_orientation);

        }

        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding must come before the listener setup below, since the bound fields are null until
        // then.
        ButterKnife.bind(this, view);

        // The lambda parameter shadows the field, so this.view names the dialog.
        btConfirm.setOnClickListener(view -> {
            // Without a choice the dialog stays open and a toast asks for one.
            if (select == 0) {
                this.view.dismiss();
                selectOrientationListener.confirm(checked, select);
            } else if (select == 1) {
                this.view.dismiss();
                selectOrientationListener.confirm(checked, select);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.select_screen_type));
            }
        });

        imgClear.setOnClickListener(view -> {
            this.view.dismiss();
            selectOrientationListener.cancle(checked);
        });

        // The two buttons are kept mutually exclusive here: checking one unchecks the other and
        // sets select.
        rbVertival.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select = 0;
                    rbHorizotal.setChecked(false);
                }
            }
        });
        rbHorizotal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    select = 1;
                    rbVertival.setChecked(false);
                }
            }
        });
        // Tapping either surrounding layout checks its radio button, which runs the matching
        // listener above.
        llRight.setOnClickListener(v -> rbHorizotal.setChecked(true));
        llLeft.setOnClickListener(v -> rbVertival.setChecked(true));
    }
}
