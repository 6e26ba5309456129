/*
 * Dialog callbacks for confirm and delete, each receiving only the clicked View.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface memberDialogEditListener {
    void onOkClick(View view);

    void onDelete(View view);
}
