package com.torvito.total.fuzhuang.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods (job 25), clothing: the add-goods screen opens and its unit picker offers the shop's units (userconfig sv_uc_unit). */
@RunWith(RobolectricTestRunner.class)
public class ActivityAddGoodsTest {

    @Test
    public void unitPickerOffersTheShopsUnits() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        // as the goods list's add button starts it
        ActivityAddGoods screen = Robolectric.buildActivity(ActivityAddGoods.class).setup().get();
        StandInBackend.idle(5);

        StandInBackend.tap(screen.findViewById(R.id.ll_select_unit));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter units = picker.getListView().getAdapter();
        assertTrue("no units to pick", units.getCount() > 0);
        boolean box = false;
        for (int i = 0; i < units.getCount(); i++) box |= "盒".equals(String.valueOf(units.getItem(i)));
        assertTrue("the unit of the shop's goods (盒) is not offered", box);
        StandInBackend.tap(picker.getButton(AlertDialog.BUTTON_POSITIVE)); // the first unit is checked
        StandInBackend.idle(1);
        assertEquals(units.getItem(0), ((TextView) screen.findViewById(R.id.tv_select_unit)).getText().toString());
    }
}
