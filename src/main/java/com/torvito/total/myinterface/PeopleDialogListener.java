package com.torvito.total.myinterface;

/**
 * Dialog confirmation callback carrying only an integer count.
 */
public interface PeopleDialogListener {
    void onOkClick(int count);
}
