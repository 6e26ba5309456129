package com.torvito.total.view.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.view.activity.member.ActivityMember;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Member card read (job 42): an NFC card held to the phone is read as the member's number and picks that member. */
@RunWith(RobolectricTestRunner.class)
public class BaseNfcActivityTest {

    private static final int NFC_A = 1, MIFARE_CLASSIC = 8;

    @Test
    public void nfcCardPicksTheMemberWithItsNumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the home screen keeps the saved login as the session
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // the top-up screen opens the member picker this way
        ActivityController<ActivityMember> picker = Robolectric.buildActivity(ActivityMember.class,
                new Intent(app, ActivityMember.class).putExtra("SelectMember", true)).setup();
        StandInBackend.idle(10);

        // a card without sector password whose chip id reads 13900000002 (0x033C812B02, stored low byte first)
        Tag card = Tag.createMockTag(new byte[]{0x02, 0x2B, (byte) 0x81, 0x3C, 0x03},
                new int[]{NFC_A, MIFARE_CLASSIC}, new Bundle[]{new Bundle(), new Bundle()}, 0L);
        picker.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card));
        StandInBackend.idle(10);

        Activity screen = picker.get();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        MemberBean2.DataBean.DatasBean picked = (MemberBean2.DataBean.DatasBean)
                shadowOf(screen).getResultIntent().getSerializableExtra("selected_member");
        assertEquals("李四", picked.getSv_mr_name());
    }
}
