package com.torvito.total.view.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the service record screen (activity_service_add: title and content). The screen
 * reads and writes its text as a plain String through getContentText and setContentText.
 */
public class ContentEditText extends AppCompatEditText {
    public ContentEditText(Context context) {
        super(context);
    }

    public ContentEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The entered text with surrounding blanks removed; empty, never null, when nothing is entered.
     */
    public String getContentText() {
        Editable text = getText();
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Shows the given text, null as empty, with the cursor after its end.
     */
    public void setContentText(String content) {
        setText(content == null ? "" : content);
        Editable text = getText();
        setSelection(text == null ? 0 : text.length());
    }
}
