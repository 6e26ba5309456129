/*
 * Checks ZerosetUtil.setMoling against the shop's sv_uc_saletozeroset setting: auto mode 2 leaves
 * 9.88 as it is, and auto mode 0 turns it into 9.0. After each test the current login is cleared.
 */
package com.torvito.total.utils;

import static org.junit.Assert.assertEquals;

import com.torvito.modulebase.network.entity.respond.Login;

import org.junit.After;
import org.junit.Test;

/** Rounding the payable amount at checkout (jobs 7 and 55): the shop's 抹零 setting. */
public class ZerosetUtilTest {

    /**
     * Needs a current Login instance: only its user info is replaced, and it holds the config that
     * setMoling reads.
     */
    private static double roundWith(String config, double sum) {
        Login.UserInfoBean info = new Login.UserInfoBean();
        info.setUserconfig(new Login.UserInfoBean.UserconfigBean());
        info.getUserconfig().setSv_uc_saletozeroset(config);
        Login.getInstance().setUserInfo(info);
        return ZerosetUtil.setMoling(sum);
    }

    @After
    public void forgetLogin() {
        Login.setInstance(null);
    }

    @Test
    public void aModeWithoutItsOwnRuleLeavesTheAmount() {
        assertEquals(9.88, roundWith("{\"whether\":true,\"auto\":2}", 9.88), 0.001);
        // Mode 0 drops the fraction: 9.88 becomes 9.0.
        assertEquals(9.0, roundWith("{\"whether\":true,\"auto\":0}", 9.88), 0.001);
    }
}
