/*
 * Three onHandStock overloads let callers report a manual stock count with spec selections and
 * product, with product and quantity only, or with nothing.
 */
package com.torvito.total.myinterface;

import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.model.database.GlobalProductBeanDB;

import java.util.List;
import java.util.Set;

public interface HandStockListener {

    //手动库存盘点
    void onHandStock(List<FzSpecDB> selectIds, Set<Integer> currentSet,
                     GlobalProductBeanDB dbResult, double quantity);

    //手动库存盘点
    void onHandStock(GlobalProductBeanDB productBean, double quantity);

    //手动库存盘点
    void onHandStock();

}
