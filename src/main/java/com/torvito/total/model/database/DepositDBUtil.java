/*
 * Deletes all locally stored DepositDB rows whose product_id column equals the given value.
 */
package com.torvito.total.model.database;

import org.litepal.LitePal;

/**
 * 数据库封装
 */
public class DepositDBUtil {

    /**
     * 删除购物车
     */
    public static void deleteToCar(long product_id) {
        LitePal.deleteAll(DepositDB.class, "product_id=?", String.valueOf(product_id));
    }
}
