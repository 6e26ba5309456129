/*
 * A Robolectric test on an extra-large landscape screen. It logs into the retail account and sets
 * the token, then builds RetailTableHome and taps menu row 4. In the more-functions grid it finds
 * the tile named 调货管理 and checks that tapping its icon starts ActivityNewZhidiaoListLand.
 */
package com.torvito.total.retail_land.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail_land.activity.RetailTableHome;
import com.torvito.total.view.activity.good_flow_land.new_zhidiao.ActivityNewZhidiaoListLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Transfers (job 30), tablet: the chain shop (连锁版, with its second store) reaches 调货 from the 更多 page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MoreFunctionFragmentTest {

    @Test
    public void chainShopsTransferTileOpensTheTransferList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // Set before building the home, so the screen's requests carry the logged-in token.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token()); // as ActivityLogin.goSystem does
        RetailTableHome home = Robolectric.buildActivity(RetailTableHome.class).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(item(home.findViewById(R.id.rv_menu_list), 4)); // 更多
        StandInBackend.idle(3);
        Fragment more = home.getSupportFragmentManager().findFragmentById(R.id.retail_content);
        RecyclerView grid = more.getView().findViewById(R.id.recycler_view);
        View tile = null;
        // The loop stops at the first tile named 调货管理. If none matches, tile stays null.
        for (int i = 0; i < grid.getAdapter().getItemCount() && tile == null; i++) {
            View row = item(grid, i);
            if ("调货管理".contentEquals(((TextView) row.findViewById(R.id.tv_menu_name)).getText())) tile = row.findViewById(R.id.img_menu_icon);
        }
        // Clears activities started earlier, such as during home setup, so awaitStarted returns
        // the one started by this tap.
        shadowOf(app).clearNextStartedActivities();
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(tile);
        Intent next = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityNewZhidiaoListLand.class.getName(), next.getComponent().getClassName());
    }

    /**
     * findViewHolderForAdapterPosition only finds positions that are laid out, so the list is
     * first scrolled there and given a frame.
     */
    private static View item(View view, int position) throws Exception {
        RecyclerView list = (RecyclerView) view;
        list.scrollToPosition(position);
        StandInBackend.idle(1); // a frame lays the list out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
