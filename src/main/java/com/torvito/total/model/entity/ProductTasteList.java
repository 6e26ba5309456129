/*
 * Holds one product taste or add-on entry in public fields with no accessors, so any code can read
 * or change them directly, and builds a JSON-like text of itself in toString.
 */
package com.torvito.total.model.entity;

public class ProductTasteList {

    public int sv_taste_id;
    public String sv_taste_data_name;
    public float sv_taste_price;
    public String sv_creation_date;
    public int sv_created_by;
    public boolean sv_is_active;
    public long product_id;
    public int sv_taste_data_type;
    public int sv_order_data_type;
    public int sv_modified_by;
    public boolean sv_enabled;
    public String sv_taste_name;
    /**
     * sv_without_product_id here is a String, whereas ProductTasteJson holds a field of the same
     * name as an int, so copying between the two needs a conversion.
     */
    public String sv_without_product_id;
    public String sv_product_taste_id;
    public String sv_order_product_id;
    public String sv_charging_name;

    @Override
    public String toString() {
        // Keys are double-quoted, numbers and booleans are written bare, and String values are
        // wrapped in single quotes, so a null String prints as 'null'. For example, sv_taste_id 3
        // and sv_taste_price 2.5f give "sv_taste_id":3 and "sv_taste_price":2.5. sv_taste_name is
        // written after sv_order_product_id rather than in declaration order.
        return "{" +
                "\"sv_taste_id\":" + sv_taste_id +
                ", \"sv_taste_data_name\":'" + sv_taste_data_name + '\'' +
                ", \"sv_taste_price\":" + sv_taste_price +
                ", \"sv_creation_date\":'" + sv_creation_date + '\'' +
                ", \"sv_created_by\":" + sv_created_by +
                ", \"sv_is_active\":" + sv_is_active +
                ", \"product_id\":" + product_id +
                ", \"sv_taste_data_type\":" + sv_taste_data_type +
                ", \"sv_order_data_type\":" + sv_order_data_type +
                ", \"sv_modified_by\":" + sv_modified_by +
                ", \"sv_enabled\":" + sv_enabled +
                ", \"sv_without_product_id\":'" + sv_without_product_id + '\'' +
                ", \"sv_product_taste_id\":'" + sv_product_taste_id + '\'' +
                ", \"sv_order_product_id\":'" + sv_order_product_id + '\'' +
                ", \"sv_taste_name\":'" + sv_taste_name + '\'' +
                ", \"sv_charging_name\":'" + sv_charging_name + '\'' +
                '}';
    }
}
