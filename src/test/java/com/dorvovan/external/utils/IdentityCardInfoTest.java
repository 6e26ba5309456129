package com.dorvovan.external.utils;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ID card read (job 42): a card read that gave no data has no nation to name. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCardInfoTest {

    @Test
    public void noDataGivesNoNation() {
        assertNull(new IdentityCardInfo(null).getNation());
    }
}
