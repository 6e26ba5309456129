/*
 * Shows a modal dialog for adjusting label print offsets and print direction, saving each setting
 * in MySharedPreferences the moment it changes. showDialog creates the CommonDialog on first use
 * and reuses it afterwards, binds the views, writes the stored horizontal and vertical offsets
 * into two captions, then attaches click handlers. Each plus or minus handler reads the stored
 * offset, writes the value one step away and rebuilds its caption from the new value. The OK
 * button forwards the click to the listener set through setOkClickListener and closes the dialog,
 * while the clear icon only closes it.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.myinterface.OkDialogListener;

public class FzRetailLabelSettingDialog {
    private Activity mActivity;
    private CommonDialog view;

    /**
     * Preference keys for the signed horizontal and vertical offsets; both read as 0 when nothing
     * is stored.
     */
    public static String PRINT_CHANGE_NUM = "print_change_num";
    public static String PRINT_CHANGE_UP_DOWN = "print_change_up_down";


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
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.rll_sx)
    RelativeLayout rllSx;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.rg_zheng)
    RadioButton rgZheng;
    @BindView(R.id.rg_fan)
    RadioButton rgFan;
    @BindView(R.id.rg_select_type)
    RadioGroup rgSelectType;
    /**
     * Set through setOkClickListener. The OK handler calls it without a null check, so it must be
     * set before the user taps OK.
     */
    private OkDialogListener mOkDialogListener;

    public void setOkClickListener(OkDialogListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public FzRetailLabelSettingDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Calling this again reuses the same CommonDialog, but it binds the views and attaches the
     * handlers anew each time.
     */
    public void showDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog,
                    R.layout.dialog_label_setting_fz_retail);
        }
        // Back presses and outside taps cannot close the dialog, which leaves the OK button and
        // the clear icon as the only ways this class closes it.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding comes after show(); a missing id in the dialog's layout makes the binder throw.
        ButterKnife.bind(this, view);

        int left_right = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);
        String LRStr;
        // The sign picks the wording and Math.abs gives the count. For example, a stored -3 shows
        // the left-shift caption with 3, and +2 shows the right-shift caption with 2. Zero falls
        // into the else branch and shows the left-shift caption with 0.
        if (left_right > 0) {
            LRStr = "左右矫正(向右偏移" + left_right + "个占位)";
        } else {
            LRStr = "左右矫正(向左偏移" + Math.abs(left_right) + "个占位)";
        }
        tvChangeTitle.setText(LRStr);

        int up_down = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);
        String UDStr;
        // The vertical offset follows the same rule: a positive value reads as an upward shift,
        // while zero or a negative value reads as a downward shift of the absolute count.
        if (up_down > 0) {
            UDStr = "上下矫正(向上偏移" + up_down + "个占位)";
        } else {
            UDStr = "上下矫正(向下偏移" + Math.abs(up_down) + "个占位)";
        }
        tvDownUp.setText(UDStr);

        tvMinus.setOnClickListener(v -> {
            // Reads the stored value on every tap instead of keeping a local counter, so the
            // preference is the only record of the offset. For example, with 0 stored, a tap
            // stores -1 and the caption shows a left shift of 1.
            int left_right2 = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);

            // tvChangeNum is written only inside these click handlers, never when the dialog
            // opens, so it shows the layout's own text until the first tap.
            tvChangeNum.setText(String.valueOf(left_right2 - 1));
            MySharedPreferences.setData(PRINT_CHANGE_NUM, left_right2 - 1);

            String LRStr2;
            if (left_right2 - 1 > 0) {
                LRStr2 = "左右矫正(向右偏移" + (left_right2 - 1) + "个占位)";
            } else {
                LRStr2 = "左右矫正(向左偏移" + Math.abs((left_right2 - 1)) + "个占位)";
            }
            tvChangeTitle.setText(LRStr2);
        });
        tvAdd.setOnClickListener(v -> {
            // Mirrors the minus handler; from -1, one tap stores 0 and the left-shift caption
            // shows 0.
            int left_right2 = MySharedPreferences.getData(PRINT_CHANGE_NUM, 0);

            tvChangeNum.setText(String.valueOf(left_right2 + 1));
            MySharedPreferences.setData(PRINT_CHANGE_NUM, left_right2 + 1);

            String LRStr2;
            if (left_right2 + 1 > 0) {
                LRStr2 = "左右矫正(向右偏移" + (left_right2 + 1) + "个占位)";
            } else {
                LRStr2 = "左右矫正(向左偏移" + Math.abs((left_right2 + 1)) + "个占位)";
            }
            tvChangeTitle.setText(LRStr2);
        });
        tvUp.setOnClickListener(v -> {
            int up_down2 = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);

            // Here tvChangeNum is refreshed from the horizontal key, while the value being stepped
            // is the one under PRINT_CHANGE_UP_DOWN.
            tvChangeNum.setText(String.valueOf(MySharedPreferences.getData(PRINT_CHANGE_NUM, 0)));
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, up_down2 + 1);

            String UDStr2;
            if (up_down2 + 1 > 0) {
                UDStr2 = "上下矫正(向上偏移" + (up_down2 + 1) + "个占位)";
            } else {
                UDStr2 = "上下矫正(向下偏移" + Math.abs((up_down2 + 1)) + "个占位)";
            }
            tvDownUp.setText(UDStr2);
        });
        tvDown.setOnClickListener(v -> {
            int up_down2 = MySharedPreferences.getData(PRINT_CHANGE_UP_DOWN, 0);

            tvChangeNum.setText(String.valueOf(MySharedPreferences.getData(PRINT_CHANGE_NUM, 0)));
            MySharedPreferences.setData(PRINT_CHANGE_UP_DOWN, up_down2 - 1);

            String UDStr2;
            if (up_down2 - 1 > 0) {
                UDStr2 = "上下矫正(向上偏移" + (up_down2 - 1) + "个占位)";
            } else {
                UDStr2 = "上下矫正(向下偏移" + Math.abs((up_down2 - 1)) + "个占位)";

            }
            tvDownUp.setText(UDStr2);
        });
        imgClear.setOnClickListener(v -> {
            if (view != null) {
                view.dismiss();
            }
        });
        // The listener runs before dismiss, so it sees the settings that earlier taps have already
        // saved.
        btnOk.setOnClickListener(v -> {
            mOkDialogListener.onOkClick(v);
            if (view != null) {
                view.dismiss();
            }
        });

        // The direction is stored as the string "0" or "180"; any stored value other than "180",
        // including the default, selects the normal button.
        String printDir = MySharedPreferences.getData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0");
        if ("180".equals(printDir)) {
            rgSelectType.check(R.id.rg_fan);
        } else {
            rgSelectType.check(R.id.rg_zheng);
        }

        // Only the two known ids are handled. The preference changes as soon as a button is
        // picked, not when OK is pressed.
        rgSelectType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rg_zheng:
                    MySharedPreferences.setData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "0");
                    break;
                case R.id.rg_fan:
                    MySharedPreferences.setData(Constant.FZ_RETAIL_LABEL_PRINT_DIR, "180");
                    break;
            }
        });

    }


}
