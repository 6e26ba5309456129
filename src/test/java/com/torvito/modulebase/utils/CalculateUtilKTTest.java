package com.torvito.modulebase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The settle screens add up and split amounts with these helpers; money must come out exact. */
public class CalculateUtilKTTest {

    @Test
    public void amountsAddSubtractAndDivideExactly() {
        assertEquals(0.3, CalculateUtilKT.add(0.1, 0.2), 0);
        assertEquals(0.7, CalculateUtilKT.sub(1.0, 0.3), 0);
        assertEquals(3.33, CalculateUtilKT.divide(10, 3), 0);
        assertEquals(0, CalculateUtilKT.divide(10, 0), 0);
    }

    @Test
    public void amountsOfAThousandOrMoreRoundUp() {
        assertEquals(1234.57, CalculateUtilKT.getUpTwoDouble(1234.561), 0);
    }
}
