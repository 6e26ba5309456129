/*
 * Keeps one EditText free of spaces: each text change rereads the whole field and, if a space is
 * found, rewrites it without spaces and puts the cursor at its end.
 */
package com.torvito.total.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextWatcherUtil implements TextWatcher {

    private EditText editText;

    public TextWatcherUtil(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //监听前
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        //监听中，去掉输入中的空格
        String editable = editText.getText().toString();
        if (editable.contains(" ")) {
            // With this watcher attached, setText re-enters onTextChanged; that pass finds no
            // space, so it stops there.
            editText.setText(editable.replaceAll(" ", ""));
            editText.setSelection(editable.replaceAll(" ", "").length());
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
