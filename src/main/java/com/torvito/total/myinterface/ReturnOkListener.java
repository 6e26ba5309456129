/*
 * Confirmation callback delivering the clicked View together with a ReturnBody.
 */
package com.torvito.total.myinterface;

import android.view.View;

import com.torvito.total.model.entity.ReturnBody;

public interface ReturnOkListener {
    void onOkClick(View v, ReturnBody returnBody);
}
