/*
 * Keeps the caret at the end of the text: whenever the selection collapses to one position, it is
 * moved after the last character, so typing always appends.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class LastInputEditText extends AppCompatEditText {
    public LastInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LastInputEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Range selections pass through unchanged; only a collapsed caret is moved.
        if(selStart == selEnd){
            setSelection(getText().length());
        }
    }

}
