/*
 * Single callback receiving a string identifier, named bigCateId, for adding a category.
 */
package com.torvito.total.myinterface;

public interface AddCategoryListener {
     void onAddCategory(String bigCateId);
}
