/*
 * Logs in to the food account, fills in the add-dish screen with a name, a category and a price,
 * and saves it. It then checks the toast and that the screen closes, and that the table ordering
 * screen, opened through ActivityDineTest.dine, lists six dishes.
 */
package com.torvito.total.xiaodezi.view.activity.dishes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.xiaodezi.view.activity.dinner.ActivityDineTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Dishes management (job 53): a new dish saved with its category and price is then offered when ordering at a table. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDishesAddTest {

    @Test
    public void newDishIsOfferedWhenOrdering() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        // The screen is built only after Login.setInstance, so anything it loads during setup runs
        // under that session.
        Activity add = Robolectric.buildActivity(ActivityDishesAdd.class).setup().get();
        // Lets the work queued during setup finish before the fields are filled in, so loaded data
        // cannot overwrite the typed values.
        StandInBackend.idle(10);
        ((TextView) add.findViewById(R.id.et_product_name)).setText("肥肠面");
        ((TextView) add.findViewById(R.id.tv_select_category)).setText("面食"); // as the category picker sets it
        ((TextView) add.findViewById(R.id.et_unit_price)).setText("22");
        StandInBackend.tap(add.findViewById(R.id.tv_menu_name)); // 保存
        StandInBackend.idle(10);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());

        // Six rows are expected once the dish saved above is on the ordering menu.
        assertEquals(6, ((RecyclerView) ActivityDineTest.dine(app, "101", "A01").findViewById(R.id.rv_shop_list)).getAdapter().getItemCount());
    }
}
