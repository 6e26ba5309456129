package com.torvito.total.view.activity.good_flow_land.new_zhidiao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Transfers (job 30), tablet: the list opens on 全部, so a transfer already sent is listed, with its 制单人. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class ActivityNewZhidiaoListLandTest {

    @Test
    public void sentTransferListedAtOpen() throws Exception {
        StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoListLand.class).setup().get();
        StandInBackend.idle(10);
        // the chain's other store sent one (stand-in seed), waiting for stock-in
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("二店店长", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hand_people)).getText().toString());
    }
}
