/*
 * LitePal model for a product category: a required, unique category id, a name and a list of
 * ProductDB entries, with plain accessors and a JSON-style toString.
 */
package com.torvito.total.model.database;

import java.util.ArrayList;
import java.util.List;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class CategoryDB extends LitePalSupport {

    /**
     * The column constraints reject a save that has a missing id or an id already stored.
     */
    @Column(nullable = false, unique = true)
    private String productcategory_id;
    private String categoryName;
    private List<ProductDB> productDBS = new ArrayList<>();

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ProductDB> getProductDBS() {
        return productDBS;
    }

    public void setProductDBS(List<ProductDB> productDBS) {
        this.productDBS = productDBS;
    }

    @Override
    public String toString() {
        // Values are wrapped in single quotes, and productDBS is printed with the list's own
        // toString.
        return "{" +
                "\"productcategory_id\":'" + productcategory_id + '\'' +
                ", \"categoryName\":'" + categoryName + '\'' +
                ", \"productDBS\":" + productDBS +
                '}';
    }
}
