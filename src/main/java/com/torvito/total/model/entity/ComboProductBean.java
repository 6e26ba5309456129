/*
 * Holds one combo product's settings as public fields with accessors: three sets of Integer ids, a
 * list of ListTaste entries, ids, printer address text, a count and two prices. Only getListTaste
 * does more than read a field, creating an empty list on first call.
 */
package com.torvito.total.model.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ComboProductBean {
    public Set<Integer> getSetsTaste() {
        return setsTaste;
    }

    public void setSetsTaste(Set<Integer> setsTaste) {
        this.setsTaste = setsTaste;
    }

    public Set<Integer> setsTaste;

    public Set<Integer> getSetsSpec() {
        return setsSpec;
    }

    public void setSetsSpec(Set<Integer> setsSpec) {
        this.setsSpec = setsSpec;
    }

    public Set<Integer> setsSpec;


    public Set<Integer> getSetsSeason() {
        return setsSeason;
    }

    public void setSetsSeason(Set<Integer> setsSeason) {
        this.setsSeason = setsSeason;
    }

    public Set<Integer> setsSeason;
    public List<ListTaste> listTaste ;
    /**
     * Lazily creates and stores an empty ArrayList, so this getter never returns null. Code that
     * reads the public field directly can still see null before the first call. The three set
     * getters above have no such fallback and may return null.
     */
    public List<ListTaste> getListTaste() {
        if(listTaste == null){
           listTaste = new ArrayList<>();
        }
        return listTaste;
    }

    public void setListTaste(List<ListTaste> listTaste) {
        this.listTaste = listTaste;
    }

    public int groupingid;
    public int productcategory_id;
    public long product_id;
    public String sv_printer_ip;
    public String sv_printer_port;
    public long product_list_id;
    public String sv_p_name;
    public long combina_id;
    public double tastePrice;

    public int product_number;
    public double add_price;
    public boolean is_required;
}
