// Stand-in for com.duma.ld.mylibrary.SwitchView (a switch view library, not served): a plain
// CompoundButton that takes a touch and toggles on click, then tells its onClickCheckedListener;
// it shows its state as a switch does, its word on a coloured track when on and a light one when
// off; setTextLeftColor sets the text colour.
package com.duma.ld.mylibrary;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;

public class SwitchView extends CompoundButton {
    private onClickCheckedListener onClickCheckedListener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClickable(true);
        float dp = getResources().getDisplayMetrics().density;
        StateListDrawable track = new StateListDrawable();
        track.addState(new int[]{android.R.attr.state_checked}, track(Color.parseColor("#7B61FF"), dp));
        track.addState(new int[0], track(Color.parseColor("#E0E0E0"), dp));
        setBackground(track);
        setGravity(Gravity.CENTER);
        setPadding((int) (16 * dp), (int) (8 * dp), (int) (16 * dp), (int) (8 * dp));
    }

    private static GradientDrawable track(int color, float dp) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(16 * dp);
        return shape;
    }

    public void setOnClickCheckedListener(onClickCheckedListener listener) {
        onClickCheckedListener = listener;
    }

    public void setTextLeftColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (onClickCheckedListener != null) {
            onClickCheckedListener.onClick();
        }
        return handled;
    }

    public interface onClickCheckedListener {
        void onClick();
    }
}
