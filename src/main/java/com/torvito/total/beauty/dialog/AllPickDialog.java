/*
 * Shows a single-choice wheel picker in a reusable dialog and reports the chosen text and index to
 * a listener on confirm. showDialog creates the dialog on first use and binds the annotated views
 * into this object. It then seeds the selection from the given position. Wheel changes update
 * content and position until the confirm button hands them over.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.view.widget.CommonDialog;
import com.torvito.total.view.widget.WheelView;

import java.util.List;

/**
 * Description：列表单选弹窗
 */
public class AllPickDialog {
    private Context context;
    private CommonDialog dialog;
    /**
     * Text and index of the current choice. Both are reset on every showDialog call and
     * overwritten by wheel events.
     */
    private String content = "";
    private int position;

    public interface OnItemClickListener {
        void onItemClick(String content, int position);
    }

    private OnItemClickListener dateClickLitsener;

    public void setOnDateClickLitsener(OnItemClickListener dateClickLitsener) {
        this.dateClickLitsener = dateClickLitsener;
    }

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.wheelView)
    WheelView wheelView;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public AllPickDialog(Context context) {
        this.context = context;
    }

    public void showDialog(List<String> items, int selectPosition) {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_all_pick);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Binding must follow show(), because the views are looked up from the shown dialog.
        ButterKnife.bind(this, dialog);
        // selectPosition must be a valid index into items, or get throws before the wheel is
        // filled.
        content = items.get(selectPosition);
        wheelView.setItems(items);
        wheelView.setSeletion(selectPosition);
        position = selectPosition;
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                position = selectedIndex - 1;
                content = item;
            }
        });
        btnConfirm.setOnClickListener(view -> {
            // With no listener set, confirm neither reports nor closes the dialog; only the cancel
            // icon closes it.
            if (dateClickLitsener != null) {
                dateClickLitsener.onItemClick(content, position);
                dialog.dismiss();
            }
        });
        ivCancel.setOnClickListener(view -> dialog.dismiss());
    }
}
