/*
 * Builds its whole layout in code. onCreateDialog wraps createContent in a title-less dialog whose
 * window is transparent, bottom-aligned and full width, so only the white rounded blocks are
 * visible. createContent stacks the item block and a separate cancel button, using createButton
 * for every row, rounded for both backgrounds and dp for all sizes. Any row tap dismisses the
 * sheet, and only item rows report their index.
 */
package com.torvito.total.view.widget.iosdialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS-style action sheet: the items in a rounded block at the bottom of the screen with a
 * cancel button under them. Tapping an item closes the sheet and tells the listener its position.
 */
public class IOSDialogFragment extends DialogFragment {

    public interface ButtomDialogListener {
        void onClick(int position);
    }

    private String[] items;
    private ButtomDialogListener listener;

    /**
     * The items and listener are held only in fields, not in an arguments bundle. Null items give
     * a sheet with just the cancel button, and a null listener makes item taps only dismiss.
     */
    public static IOSDialogFragment newInstance(String[] items, ButtomDialogListener listener) {
        IOSDialogFragment fragment = new IOSDialogFragment();
        fragment.items = items;
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createContent());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private View createContent() {
        int margin = dp(10);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);

        LinearLayout block = new LinearLayout(getActivity());
        block.setOrientation(LinearLayout.VERTICAL);
        block.setBackground(rounded());
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                // Dividers go between rows only: three items give two one-pixel lines.
                if (i > 0) {
                    View line = new View(getActivity());
                    line.setBackgroundColor(Color.parseColor("#DDDDDD"));
                    block.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                // A final copy of the index for the click lambda, since the loop variable keeps
                // changing.
                final int position = i;
                TextView item = createButton(items[i]);
                item.setOnClickListener(v -> {
                    // The sheet is dismissed before the listener is told, so the callback runs
                    // with the dialog already closing.
                    dismiss();
                    if (listener != null) {
                        listener.onClick(position);
                    }
                });
                block.addView(item);
            }
        }
        root.addView(block);

        // The cancel text comes from the platform's own string resource, and a top margin of
        // dp(10) separates the button from the item block.
        TextView cancel = createButton(getActivity().getString(android.R.string.cancel));
        cancel.setBackground(rounded());
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = margin;
        root.addView(cancel, params);
        return root;
    }

    private TextView createButton(String text) {
        TextView view = new TextView(getActivity());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setTextColor(Color.parseColor("#007AFF"));
        view.setMinHeight(dp(50));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private GradientDrawable rounded() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        drawable.setCornerRadius(dp(12));
        return drawable;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel: 10dp at density 2.75 is 27.5, which
        // plus 0.5 truncates to 28.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
