/*
 * Opens the bottom sheet fully expanded and makes dragging down go straight to hidden, skipping
 * the half-height collapsed state.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部弹出的选择框：打开时整个内容直接展开（不停在半高），下拉可关闭。
 */
public class StrongBottomSheetDialog extends BottomSheetDialog {

    public StrongBottomSheetDialog(Context context) {
        super(context);
    }

    public StrongBottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void show() {
        super.show();
        // The sheet container is looked up after super.show(). If the layout has no such view, the
        // null check leaves the default behaviour.
        FrameLayout sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
