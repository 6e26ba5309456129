/*
 * Checks category management under Robolectric. It logs in, installs the login and the access
 * token as the home screen would, and opens ActivityCategoryManage. It records how many categories
 * the list holds, then adds one named 冷冻食品 through the dialog the add button opens. It expects the
 * success toast and a list exactly one row longer.
 */
package com.torvito.total.view.activity.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.widget.CommonDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Category management (job 27): lists the shop's first-level categories and adds one through the add dialog. */
@RunWith(RobolectricTestRunner.class)
public class ActivityCategoryManageTest {

    @Test
    public void addedCategoryIsSavedAndListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        // The home screen (ActivityRetailHome.initData) installs the saved login and the Kotlin token.
        Login.setInstance(login);
        // Both the login and the token are in place before buildActivity, so the screen starts
        // with them as it would after the home screen.
        ModulebaseInitKT.setToken(login.getValues().getAccess_token());
        ActivityCategoryManage a = Robolectric.buildActivity(ActivityCategoryManage.class).setup().get();
        StandInBackend.idle(10);
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // The count is taken after the initial load. Asserting it is positive shows the list
        // really loaded, so the later +1 is measured against fetched data.
        int before = list.getAdapter().getItemCount();
        assertTrue(before > 0);

        StandInBackend.tap(a.findViewById(R.id.fab_add_category));
        // The cast assumes the latest dialog is the one the add button just opened; any other
        // dialog shown in between would throw ClassCastException.
        CommonDialog dialog = (CommonDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_category_name)).setText("冷冻食品");
        StandInBackend.tap(((Button) dialog.findViewById(R.id.btnOk)));
        StandInBackend.idle(10);

        assertEquals("新增一级分类成功", ShadowToast.getTextOfLatestToast());
        // The same adapter is read again; the count must be exactly before + 1.
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }
}
