package com.torvito.total.view.fragment.member_land;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Members on the tablets (job 18): the member page heads its list with the shop's member counts from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class MemberListFragmentTest {

    @Test
    public void showsTheShopsMemberCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as a passed login does
        int members = StandInBackend.call("api/user/GetUser_Coutnt?key=" + login.getValues().getAccess_token(), null)
                .getAsJsonObject("values").get("usercount").getAsInt();

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MemberListFragment list = new MemberListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        StandInBackend.idle(15);
        assertEquals(members + "位", ((TextView) list.getView().findViewById(R.id.tv_member_count)).getText().toString());
    }
}
