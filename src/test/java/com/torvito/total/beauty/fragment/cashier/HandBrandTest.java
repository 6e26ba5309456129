/*
 * Drives the beauty home screen under Robolectric to check that the hand-number switch in the base
 * settings changes how a bill is opened and what a held bill keeps. The single test turns the
 * switch on, opens a bill through the hand-number pad, picks a worker, adds a project by its code,
 * holds the bill, reopens the first held row and reads the number back from PendingChangeFragment.
 * It borrows shown from SelectWorkerFragmentTest, which returns null when no fragment of the type
 * is attached, so a missing page fails as a NullPointerException rather than an assertion message.
 */
package com.torvito.total.beauty.fragment.cashier;

import static com.torvito.total.beauty.fragment.cashier.SelectWorkerFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.beauty.fragment.cashier.pending.BillPendingFragment;
import com.torvito.total.beauty.fragment.cashier.pending.PendingChangeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Beauty hand numbers (手牌号): switched on in 设置 → 基础设置 of a beauty shop, 开单 asks for the number and the held bill keeps it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class HandBrandTest {

    @Test
    public void handNumberSwitchedOnInTheBaseSettingsIsAskedAtTheBillAndKeptByTheHeldBill() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null result from behindRenewalCheck stops the test here, before any screen is built.
        assertNotNull(StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView menu = home.findViewById(R.id.rv_menu_list);
        StandInBackend.tap(menu.getChildAt(menu.getChildCount() - 1)); // 设置, on its 基础设置 page
        StandInBackend.idle(5);
        StandInBackend.tap(menu.getChildAt(0)); // 开单, and 设置 again: its 基础设置 page is shown again
        StandInBackend.idle(5);
        // The sw_hand_brand switch is only looked up and tapped on the settings page reached this
        // second time.
        StandInBackend.tap(menu.getChildAt(menu.getChildCount() - 1));
        StandInBackend.idle(5);
        // No idle follows the switch tap, so the 开单 tap below comes straight after the toggle.
        StandInBackend.tap(home.findViewById(R.id.sw_hand_brand));
        StandInBackend.tap(menu.getChildAt(0)); // 开单
        StandInBackend.idle(5);

        // With the switch on, this tap is expected to open the hand-number dialog, which
        // getLatestDialog then takes as the newest dialog shown.
        StandInBackend.tap(shown(home, BillPendingFragment.class).getView().findViewById(R.id.tv_center_bill));
        Dialog hand = ShadowDialog.getLatestDialog();
        // The pad's keys are the items of the inner RecyclerView of keyboard_view, addressed by
        // adapter position, so the positions below depend on the pad's key layout.
        RecyclerView pad = hand.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        for (int key : new int[]{6, 10, 7}) // 1 0 2
            StandInBackend.tap(pad.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_key));
        StandInBackend.tap(hand.findViewById(R.id.btnOk));
        StandInBackend.idle(15);
        // Item click is called directly with a null view and position 0, so no row of the worker
        // list has to be laid out first.
        shown(home, SelectWorkerFragment.class).onItemClick(null, 0, 0); // 小美 of 美容师
        StandInBackend.idle(5);
        BillFragment bill = shown(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText("1101"); // 面部护理
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(bill.getView().findViewById(R.id.tv_pending)); // 挂单
        StandInBackend.idle(20);

        RecyclerView held = shown(home, BillPendingFragment.class).getView().findViewById(R.id.recycler_view);
        StandInBackend.idle(1); // a frame lays the list out
        // A second pause, because the 挂单 tap was itself a guarded tap and the row tap must come
        // more than a second after it.
        Thread.sleep(1000);
        StandInBackend.tap(held.findViewHolderForAdapterPosition(0).itemView); // the bill reopened
        StandInBackend.idle(15);
        // The number typed on the pad, read from the reopened bill's page rather than from the
        // held list.
        assertEquals("102", ((TextView) shown(home, PendingChangeFragment.class).getView().findViewById(R.id.tv_hand_number)).getText().toString());
    }
}
