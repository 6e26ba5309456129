// Stand-in for com.duma.ld.mylibrary.SwitchView (a switch view library, not served): a plain
// CompoundButton that toggles on click, then tells its onClickCheckedListener; setTextLeftColor
// sets the text colour.
package com.duma.ld.mylibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchView extends CompoundButton {
    private onClickCheckedListener onClickCheckedListener;

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
