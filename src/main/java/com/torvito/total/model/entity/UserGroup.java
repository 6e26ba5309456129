/*
 * Three public fields and no methods; membergroup_id, being an Integer, can hold null.
 */
package com.torvito.total.model.entity;

public class UserGroup {

    public String user_id;
    public Integer membergroup_id;
    public String sv_mg_name;

}
