/*
 * Row click and submit callbacks, each given the view and position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface OnOffLIneClickListener {
    void onItemClick(View v, int position);

    void onSubmitClick(View v, int position);
}
