/*
 * Two share choices, onshare1 and onshare2, each given only the tapped View.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface ShareDialogListener {
    void onshare1(View view);

    void onshare2(View view);

}
