package com.torvito.total.beauty.fragment.cika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Times cards (job 23), beauty: the card manager lists the times cards the shop sells. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class CiKaManageFragmentTest {

    @Test
    public void listsTheCardsTheShopSells() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // BeautyHome's 收卡 page (CiKaFragment > CikaLandFragment) shows this list; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CiKaManageFragment cards = new CiKaManageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cards).commitNow();
        StandInBackend.idle(15);

        RecyclerView list = cards.getView().findViewById(R.id.rv_sub_card);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("面部护理5次卡", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_subcard_name)).getText().toString());
    }
}
