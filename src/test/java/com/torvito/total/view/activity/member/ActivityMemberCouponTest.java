package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coupons: use (job 24): a member's coupons page lists the coupons the member holds, with their condition. */
@RunWith(RobolectricTestRunner.class)
public class ActivityMemberCouponTest {

    @Test
    public void listsTheCouponsTheMemberHolds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // as the member detail (FragmentMemberDetail) starts it for member 5001 of the seed
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setMember_id("5001");
        Activity a = Robolectric.buildActivity(ActivityMemberCoupon.class,
                new Intent(app, ActivityMemberCoupon.class).putExtra("member_coupon", member)).setup().get();
        StandInBackend.idle(15);

        RecyclerView list = a.findViewById(R.id.rv_coupon);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("使用条件：最低消费30.0元",
                ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_coupon_cost)).getText().toString());
    }
}
