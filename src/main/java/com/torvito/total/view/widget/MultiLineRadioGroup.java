/*
 * Keeps a single checked RadioButton across any depth of nested layouts. Each time a child is
 * added, it walks that child's view tree, gives id-less buttons a generated id and hooks one
 * shared listener onto every button it finds. The checked id lives in one field. A tap reaches
 * setCheckedId through the child listener, while check() first checks the button itself and then
 * takes the same path. setCheckedId unchecks the previous button by finding it with findViewById,
 * under a guard flag so that this change does not loop back into the listener. Buttons are only
 * tracked if they are already inside a child when that child is added to the group.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * Radio group whose buttons may sit in several rows (nested layouts) instead of being direct
 * children: one button at a time is checked across all rows, and the listener hears the id of the
 * checked button, or -1 after clearCheck().
 */
public class MultiLineRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    /**
     * -1 means no button is checked.
     */
    private int checkedId = -1;
    /**
     * True only while setButtonChecked is changing a button itself, so childListener ignores the
     * change it causes.
     */
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    /**
     * Shared by every tracked button. Unchecking events are dropped because the group unchecks the
     * old button itself; only a button turning checked moves the selection.
     */
    private final CompoundButton.OnCheckedChangeListener childListener = (buttonView, isChecked) -> {
        if (protectFromCheckedChange || !isChecked) {
            return;
        }
        setCheckedId(buttonView.getId());
    };

    public MultiLineRadioGroup(Context context) {
        this(context, null);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Runs after super.addView, so the child is already in the hierarchy. Every public addView
        // overload of ViewGroup ends in this method, including inflation from XML.
        attach(child);
    }

    private void attach(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // An id is needed because the group finds buttons again by findViewById.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            // A button that arrives already checked takes over the selection and unchecks any
            // earlier one, so the last checked button added wins.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                attach(group.getChildAt(i));
            }
        }
    }

    /**
     * Records the new id, then unchecks the previous button and notifies the listener only when
     * the id really changed. With 5 checked, setCheckedId(9) unchecks 5 and reports 9, while
     * setCheckedId(5) does nothing visible.
     */
    private void setCheckedId(int id) {
        int previous = checkedId;
        checkedId = id;
        if (previous != -1 && previous != id) {
            setButtonChecked(previous, false);
        }
        if (previous != id && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void setButtonChecked(int id, boolean checked) {
        // With -1 or an id that is not under the group, no RadioButton is found and nothing
        // changes.
        View view = findViewById(id);
        if (view instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) view).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }

    /** Checks the button with this id (unchecking the others); -1 clears the selection. */
    public void check(int id) {
        // Checking the button that is already checked does nothing. -1 always falls through, so
        // clearCheck with nothing checked reaches setCheckedId(-1), which sees no change and stays
        // silent.
        if (id != -1 && id == checkedId) {
            return;
        }
        if (id != -1) {
            // The button is checked under the guard flag, so childListener stays quiet and
            // setCheckedId below handles the unchecking and the single callback.
            setButtonChecked(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(-1);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }
}
