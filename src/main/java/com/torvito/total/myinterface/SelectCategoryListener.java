/*
 * Confirmation callback handing over the clicked View and a list of Category objects.
 */
package com.torvito.total.myinterface;

import android.view.View;

import com.torvito.total.model.entity.Category;

import java.util.List;

public interface SelectCategoryListener {
    void onOkClick(View view, List<Category> categoryList);
}
