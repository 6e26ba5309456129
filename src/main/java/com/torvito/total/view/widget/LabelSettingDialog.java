/*
 * Shows a print-calibration dialog whose settings live entirely in MySharedPreferences: a print
 * orientation ("0" or "180" under FOOD_PRINT_TYPE) and two signed integer offsets, left/right
 * under PRINT_CHANGE_NUM and up/down under PRINT_CHANGE_UP_DOWN. showDialog builds the dialog once
 * and binds the annotated fields through ButterKnife. It then fills the titles from the stored
 * values and wires handlers that write each change straight back to preferences, so this object
 * keeps no setting between clicks. The OK button only forwards the click to the listener given to
 * setOkClickListener and then closes the dialog, and closing by the back key or by an outside
 * touch is disabled.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.myinterface.OkDialogListener;

public class LabelSettingDialog {

    /**
     * Created on the first showDialog call and reused afterwards; the clear icon and the OK button
     * both dismiss it.
     */
    private CommonDialog view;
    private Activity mActivity;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_change_title)
    TextView tvChangeTitle;
    @BindView(R.id.tv_down_up)
    TextView tvDownUp;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rll_lf)
    RelativeLayout rllLf;
    @BindView(R.id.tv_change_num)
    TextView tvChangeNum;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.rll_sx)
    RelativeLayout rllSx;
    @BindView(R.id.rg_zheng)
    RadioButton rgZheng;
    @BindView(R.id.rg_fan)
    RadioButton rgFan;
    @BindView(R.id.rg_select_type)
    RadioGroup rgSelectType;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    private OkDialogListener mOkDialogListener;

    /**
     * Must be set before OK is pressed, because the OK handler calls this listener without a null
     * check.
     */
    public void setOkClickListener(OkDialogListener okClickListener) {
        mOkDialogListener = okClickListener;
    }


    public final static String FOOD_PRINT_TYPE = "FOOD_PRINT_TYPE";
    public static String PRINT_CHANGE_NUM = "print_change_num";
    public static String PRINT_CHANGE_UP_DOWN = "print_change_up_down";

    public LabelSettingDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Binding happens after show() on every call, so repeated calls rebind the fields and replace
     * every handler on the same dialog instance.
     */
    public void showDialog() {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_label_setting);
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);

        // Any stored value other than "0" counts as flipped and is rewritten as "180"; for example
        // a stored "90" checks rgFan and saves "180".
        if (MySharedPreferences.getData(FOOD_PRINT_TYPE, "0").equals("0")) {
            MySharedPreferences.setData(FOOD_PRINT_TYPE, "0");
            rgZheng.setChecked(true);
        } else {
            MySharedPreferences.setData(FOOD_PRINT_TYPE, "180");
            rgFan.setChecked(true);
        }

        int data = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);
        // Positive offsets use the rightward wording with the value; zero or negative use the
        // leftward wording with the absolute value, so -2 reads as a left shift of 2 and 0 as a
        // left shift of 0.
        String printTitle = data > 0 ? "左右矫正(向右偏移" + data + "个占位)" : "左右矫正(向左偏移" + Math.abs(data) + "个占位)";
        tvChangeTitle.setText(printTitle);
        int upDown = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);
        String upDownTitle = upDown > 0 ? "上下矫正(向上偏移" + upDown + "个占位)" : "上下矫正(向下偏移" + Math.abs(upDown) + "个占位)";
        tvDownUp.setText(upDownTitle);

        rgSelectType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_fan:
                    MySharedPreferences.setData(FOOD_PRINT_TYPE, "180");
                    break;
                case R.id.rg_zheng:
                    MySharedPreferences.setData(FOOD_PRINT_TYPE, "0");
                    break;
            }
        });

        // Each step rereads the stored offset instead of parsing tvChangeNum, so preferences stay
        // the source of truth; a stored 3 becomes 2 in both the number view and preferences.
        tvMinus.setOnClickListener(view -> {
            int data1 = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);
            tvChangeNum.setText(String.valueOf(data1 - 1));
            MySharedPreferences.setData(PRINT_CHANGE_NUM, data1 - 1);

            String printTitles = data1 - 1 > 0 ? "左右矫正(向右偏移" + (data1 - 1) + "个占位)" : "左右矫正(向左偏移" + Math.abs(data1 - 1) + "个占位)";
            tvChangeTitle.setText(printTitles);
        });

        tvAdd.setOnClickListener(view -> {
            int data1 = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);
            tvChangeNum.setText(String.valueOf(data1 + 1));
            MySharedPreferences.setData(PRINT_CHANGE_NUM, data1 + 1);

            String printTitles = data1 + 1 > 0 ? "左右矫正(向右偏移" + (data1 + 1) + "个占位)" : "左右矫正(向左偏移" + Math.abs(data1 + 1) + "个占位)";
            tvChangeTitle.setText(printTitles);
        });

        // Positive up/down offsets take the upward wording; from a stored 0 one click saves 1 and
        // shows an upward shift of 1, and tvDown mirrors this with -1.
        tvUp.setOnClickListener(view -> {
            int data1 = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);
            // Up/down clicks keep tvChangeNum, the left/right number view, on the stored left/right
            // offset.
            tvChangeNum.setText(String.valueOf(MySharedPreferences.getData(PRINT_CHANGE_NUM, 0)));
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, data1 + 1);
            String printTitles = data1 + 1 > 0 ? "上下矫正(向上偏移" + (data1 + 1) + "个占位)" : "上下矫正(向下偏移" + Math.abs(data1 + 1) + "个占位)";
            tvDownUp.setText(printTitles);
        });

        tvDown.setOnClickListener(view -> {
            int data1 = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);
            tvChangeNum.setText(String.valueOf(MySharedPreferences.getData(PRINT_CHANGE_NUM, 0)));
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, data1 - 1);
            String printTitles = data1 - 1 > 0 ? "上下矫正(向上偏移" + (data1 - 1) + "个占位)" : "上下矫正(向下偏移" + Math.abs(data1 - 1) + "个占位)";
            tvDownUp.setText(printTitles);
        });

        // this.view names the dialog field because the lambda parameter called view shadows it.
        imgClear.setOnClickListener(view -> {
            if (this.view != null)
                this.view.dismiss();
        });
        btnOk.setOnClickListener(view -> {
            mOkDialogListener.onOkClick(view);
            if (this.view != null)
                this.view.dismiss();
        });
    }
}
