package com.torvito.peripheral.cashbox.utils;

import static org.junit.Assert.assertEquals;

import com.torvito.peripheral.cashbox.aidl.AidlPrintUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Cash drawer (job 39): on a Sunmi till whose printer service is not there, opening the drawer tells the cashier instead of failing. */
@RunWith(RobolectricTestRunner.class)
public class OpenCashUtilKTTest {

    @Test
    public void sunmiTillWithoutPrinterServiceSaysTheDrawerServiceIsGone() {
        ShadowBuild.setBrand("SUNMI");
        // the app binds the Sunmi printer service at start; here no such service is installed
        AidlPrintUtil.getInstance().connectPrinterService(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();

        OpenCashUtilKT.openCashBox();
        ShadowLooper.idleMainLooper();

        assertEquals(false, AidlPrintUtil.getInstance().isConnect());
        assertEquals("开钱箱服务已断开！", ShadowToast.getTextOfLatestToast());
    }
}
