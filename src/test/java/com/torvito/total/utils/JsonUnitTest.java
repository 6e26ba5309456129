package com.torvito.total.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order/bill detail (job 14): a bill's spec surcharge and add-ons (order_taste_money_detail) are summed by JsonUnit for
 * the bill detail screens and listed for the catering receipts, also when one costs under one yuan.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonUnitTest {

    @Test
    public void surchargesUnderOneYuanAreCounted() {
        String detail = "[{\"name\":\"规格\",\"price\":0.5},{\"name\":\"加蛋\",\"price\":2}]";
        assertEquals(0.5, JsonUnit.getNawSpecMoney(detail), 0.001);
        assertEquals("规格￥" + Global.getDoubleString(0.5) + ",加蛋￥" + Global.getDoubleString(2) + ",", JsonUnit.JSONArryToSB(detail));
    }
}
