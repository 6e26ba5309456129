/*
 * Four member-row callbacks, each receiving the clicked view and the row's list position.
 */
package com.torvito.total.myinterface;

import android.view.View;

public interface MemberListClickListener {

    void onItemClick(View v, int position);

    void onModifyClick(View v, int position);

    void onLoseClick(View v, int position);

    void onDeleteClick(View v, int position);
}
