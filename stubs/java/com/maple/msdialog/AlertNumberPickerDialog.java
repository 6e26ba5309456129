// Stand-in for com.maple.msdialog.AlertNumberPickerDialog (maple MSDialog, not served by any
// registry): a dialog with a title, an android.widget.NumberPicker over the given values and two
// buttons.
package com.maple.msdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class AlertNumberPickerDialog {
    private final Context context;
    private final Dialog dialog;
    private final TextView title;
    private final NumberPicker picker;
    private final LinearLayout buttons;
    private double scaleWidth = 0.8;

    public AlertNumberPickerDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        int pad = (int) (16 * density);
        title.setPadding(pad, pad, pad, pad / 2);
        title.setVisibility(View.GONE);
        root.addView(title);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        root.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public AlertNumberPickerDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    /** The values to pick from, the index shown first, and the listener told of each change. */
    public AlertNumberPickerDialog setNumberValues(String[] values, int index, NumberPicker.OnValueChangeListener listener) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values == null || values.length == 0 ? 0 : values.length - 1);
        if (values != null && values.length > 0) picker.setDisplayedValues(values);
        picker.setValue(Math.max(0, Math.min(index, picker.getMaxValue())));
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener(listener);
        return this;
    }

    public AlertNumberPickerDialog setLeftButton(String text, View.OnClickListener listener) {
        buttons.addView(button(text, listener), 0, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public AlertNumberPickerDialog setRightButton(String text, View.OnClickListener listener) {
        buttons.addView(button(text, listener), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button b = new Button(context, null, android.R.attr.borderlessButtonStyle);
        b.setText(text);
        b.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            dialog.dismiss();
        });
        return b;
    }

    /** Dialog width as a fraction of the screen width. */
    public AlertNumberPickerDialog setScaleWidth(double scaleWidth) {
        this.scaleWidth = scaleWidth;
        return this;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * scaleWidth);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
