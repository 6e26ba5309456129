/*
 * Callback called on OK with the FzSpecDB list and a set of integer positions.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.database.FzSpecDB;

import java.util.List;
import java.util.Set;

public interface TableSpecDialogListener {

    void onOkClick(List<FzSpecDB> specdb, Set<Integer> posSet);
}
