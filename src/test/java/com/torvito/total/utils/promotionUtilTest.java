package com.torvito.total.utils;

import static org.junit.Assert.assertEquals;

import com.torvito.total.model.entity.Promotion;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cashier's item promotions (jobs 6, 7 and 50): which of a good's promotions prices the item added. */
@RunWith(RobolectricTestRunner.class)
public class promotionUtilTest {

    private static Promotion discount(int id, int mode) {
        Promotion p = new Promotion();
        p.setSv_mp_id(id);
        p.setSv_mp_type(1);
        p.setSv_mp_mode(mode);
        return p;
    }

    private static Promotion.SvMpDiscountConfig tier(String condition, String discount) {
        Promotion.SvMpDiscountConfig t = new Promotion.SvMpDiscountConfig();
        t.setCondition(condition);
        t.setDiscount(discount);
        return t;
    }

    @Test
    public void aCountTierIsReachedByTheOneItemNotByItsPrice() {
        Promotion byCount = discount(1, 21); // 件数折: 1 item 9折, 5 items 5折
        byCount.setSv_mp_discount_config(new ArrayList<>(Arrays.asList(tier("1", "9"), tier("5", "5"))));
        Promotion direct = discount(2, 20); // 直接折 8折
        direct.setSv_mp_discount_value(8);
        List<Promotion> list = new ArrayList<>(Arrays.asList(direct, byCount));

        promotionUtil.descendingSort(list, 10); // an item of 10.00: 9.00 by count, 8.00 direct
        assertEquals(1, list.get(0).getSv_mp_id());
    }
}
