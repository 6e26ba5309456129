package com.torvito.total.beauty.fragment.cashier.pending;

import static com.torvito.total.beauty.fragment.cashier.SelectWorkerFragmentTest.laidOut;
import static com.torvito.total.beauty.fragment.cashier.SelectWorkerFragmentTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.activity.BeautyHome;
import com.torvito.total.beauty.fragment.cashier.BillFragment;
import com.torvito.total.beauty.fragment.cashier.SelectWorkerFragment;
import com.torvito.total.utils.PriceTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Beauty held bills: each row shows its bill's total and the worker who held it; the search and 员工 narrow the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class BillPendingFragmentTest {

    @Test
    public void rowsShowTheirTotalsAndOperators() throws Exception {
        assertEquals("阿杰 9.90, 小美 200.00", rows(twoHeld())); // the newest first
    }

    @Test
    public void searchAndEmployeeFilterNarrowTheList() throws Exception {
        FragmentActivity home = twoHeld();
        String numberA = ((TextView) row(home, 1).findViewById(R.id.tv_order_number)).getText().toString();
        ((EditText) home.findViewById(R.id.editSearch)).setText(numberA.substring(numberA.length() - 4));
        StandInBackend.tap(home.findViewById(R.id.tvSearch));
        StandInBackend.idle(10);
        assertEquals("小美 200.00", rows(home));

        Thread.sleep(1100); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(home.findViewById(R.id.tv_operator)); // 员工
        android.app.Dialog staff = ShadowDialog.getLatestDialog();
        RecyclerView names = laidOut(staff.findViewById(R.id.rv_operator_list));
        for (int i = 0; i < names.getAdapter().getItemCount(); i++) {
            View name = names.findViewHolderForAdapterPosition(i).itemView;
            if ("阿杰".equals(((TextView) name.findViewById(R.id.tv_name)).getText().toString())) StandInBackend.tap(name);
        }
        StandInBackend.tap(staff.findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertEquals("阿杰 9.90", rows(home));
    }

    /** Two bills held through 开单 and 挂单: 面部护理 200.00 by 小美 (美容师), then 苹果汁 1L 9.90 by 阿杰 (美发师); the home. */
    private static FragmentActivity twoHeld() throws Exception {
        assertNotNull(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        FragmentActivity home = Robolectric.buildActivity(BeautyHome.class).setup().get();
        StandInBackend.idle(10);
        hold(home, R.id.tv_center_bill, 0, "1101");
        hold(home, R.id.tv_bill, 1, "6900000000042");
        return home;
    }

    /** Opens a bill (open: 开单 of the empty list or of the list's bar), picks the first worker of the post-th post, adds the good of the code and holds it (挂单). */
    public static void hold(FragmentActivity home, int open, int post, String code) throws Exception {
        Thread.sleep(1100);
        StandInBackend.tap(shown(home, BillPendingFragment.class).getView().findViewById(open)); // 开单
        StandInBackend.idle(15);
        RecyclerView groups = laidOut(shown(home, SelectWorkerFragment.class).getView().findViewById(R.id.recycler_view));
        RecyclerView staff = laidOut(groups.getLayoutManager().findViewByPosition(post).findViewById(R.id.recycler_view));
        StandInBackend.tap(staff.getLayoutManager().findViewByPosition(0).findViewById(R.id.rly_civ)); // the post's first worker
        StandInBackend.idle(10);
        BillFragment bill = shown(home, BillFragment.class);
        EditText search = bill.getView().findViewById(R.id.editSearch);
        search.setText(code);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandInBackend.idle(20);
        Thread.sleep(1100);
        StandInBackend.tap(bill.getView().findViewById(R.id.tv_pending)); // 挂单
        StandInBackend.idle(20);
    }

    private static View row(FragmentActivity home, int i) {
        RecyclerView rows = laidOut(shown(home, BillPendingFragment.class).getView().findViewById(R.id.recycler_view));
        return rows.getLayoutManager().findViewByPosition(i);
    }

    /** The rows, each as "operator total". */
    private static String rows(FragmentActivity home) {
        StringBuilder all = new StringBuilder();
        RecyclerView rows = shown(home, BillPendingFragment.class).getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(home, i);
            all.append(i > 0 ? ", " : "").append(((TextView) row.findViewById(R.id.tv_operator)).getText()).append(" ")
                    .append(((PriceTextView) row.findViewById(R.id.tv_total_money)).getStringPrice());
        }
        return all.toString();
    }
}
