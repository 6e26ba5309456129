/*
 * Stores four public String fields with no methods or checks; each starts null.
 */
package com.torvito.total.model.entity;

public class UserTag {
    public String membertag_id;
    public String user_id;
    public String sv_mt_name;
    public String sv_mt_color;
}
