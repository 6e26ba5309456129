/*
 * Loads one product's option data from the local LitePal database and wraps it in a ProductSpec.
 * It finds the property row by product id, then runs one query per child table keyed by that row's
 * id. For each grouping row it runs a further query for that group's items. Every list is attached
 * to the property object before it is passed to setValues, and when no row matches an empty
 * ProductSpec is returned rather than null.
 */
package com.torvito.total.utils;

import com.torvito.total.model.database.ChargingListBeanDB;
import com.torvito.total.model.database.GlobalProductPropertyBeanDB;
import com.torvito.total.model.database.GroupingItemTasteListBeanDB;
import com.torvito.total.model.database.GroupingTasteListBeanDB;
import com.torvito.total.model.database.SpecListBeanDB;
import com.torvito.total.model.database.TasteListBeanDB;
import com.torvito.total.model.entity.ProductSpec;

import java.util.List;

import org.litepal.LitePal;

public class GlobalSpecUtils {

    /**
     * global_id is bound as a query parameter. After the lookup the method runs four child queries
     * plus one per grouping row, so a product with four groupings costs eight more queries.
     */
    public static ProductSpec getSpec(String global_id) {

        ProductSpec productSpec = new ProductSpec();
        GlobalProductPropertyBeanDB properties = LitePal.where("productId = ?", global_id)
                .findFirst(GlobalProductPropertyBeanDB.class);
        // Without this check the child queries would dereference null; skipping them leaves
        // productSpec with its default values.
        if (properties != null) {

            // The foreign-key columns follow LitePal's association naming, the lowercased owner
            // class name plus _id. These queries therefore select rows owned by this property
            // row's id.
            List<TasteListBeanDB> tastes = LitePal.where("globalproductpropertybeandb_id = ?"
                    , String.valueOf(properties.getId()))
                    .find(TasteListBeanDB.class);
            properties.setTasteList(tastes);


            List<SpecListBeanDB> singles = LitePal.where("globalproductpropertybeandb_id = ?"
                    , String.valueOf(properties.getId()))
                    .find(SpecListBeanDB.class);
            properties.setSpecList(singles);


            List<ChargingListBeanDB> dynamics = LitePal.where("globalproductpropertybeandb_id = ?"
                    , String.valueOf(properties.getId()))
                    .find(ChargingListBeanDB.class);
            properties.setChargingList(dynamics);



            List<GroupingTasteListBeanDB> groups = LitePal.where("globalproductpropertybeandb_id = ?"
                    , String.valueOf(properties.getId()))
                    .find(GroupingTasteListBeanDB.class);
            // Group items are not loaded with their group, so each group is filled here before the
            // list is attached. Null entries are skipped and keep no items.
            if (groups != null && groups.size() > 0) {
                for (GroupingTasteListBeanDB group : groups) {
                    if (group != null) {
                        List<GroupingItemTasteListBeanDB> groupingItemTasteListBeans
                                = LitePal.where("groupingtastelistbeandb_id = ?"
                                , String.valueOf(group.getId()))
                                .find(GroupingItemTasteListBeanDB.class);
                        group.setTasteList(groupingItemTasteListBeans);
                    }
                }
            }

            // Attached even when empty. setValues runs only after all four lists are set on
            // properties.
            properties.setGroupingTasteList(groups);
            productSpec.setValues(properties);
        }
        return productSpec;
    }
}
