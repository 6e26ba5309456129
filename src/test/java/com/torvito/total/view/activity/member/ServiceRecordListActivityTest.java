/*
 * Drives one member's service-record screen through a full add, edit and delete cycle, checking
 * what the list shows and what the backend's record query returns. The list activity stays alive
 * in one ActivityController. Each editor screen is built from the intent the list fired, so list
 * and editors share one backend state. The list is paused and resumed between steps to make it
 * reload. The token field is set inside the test, so records() works only after the login step.
 */
package com.torvito.total.view.activity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Member management (job 18): a member's 服务记录 (from the member detail): added, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordListActivityTest {

    /**
     * Both fields are filled at the start of addsEditsAndDeletesARecord: follow needs app, and
     * records needs token.
     */
    private Application app;
    private String token;

    private String records() throws Exception {
        // Fetches the first page (up to 20) of member 5001's records and returns the raw JSON
        // text. The assertions search it for substrings and also print it as the failure message.
        return StandInBackend.call("api/ServeRecord/Get?MemberId=5001&Page=1&Size=20&key=" + token, null).toString();
    }

    /** Starts the screen that the list started (its intent), as the system does. */
    @SuppressWarnings("unchecked")
    private Activity follow(Activity from) throws Exception {
        Intent next = StandInBackend.awaitStarted(app, 5);
        // The class named in the started intent is loaded by reflection, so whichever editor the
        // list chose is built, with that intent carrying its extras.
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        StandInBackend.idle(8);
        return a;
    }

    /** The list's first row, after a frame laid it out. */
    private static View firstRow(Activity list) throws Exception {
        StandInBackend.idle(1);
        // The idle pass lets the RecyclerView lay out after a reload. Without it,
        // findViewHolderForAdapterPosition(0) can return null and reading itemView throws.
        return ((RecyclerView) list.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void addsEditsAndDeletesARecord() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        token = login.getValues().getAccess_token();
        Login.setInstance(login); // as a passed login does
        ActivityController<ServiceRecordListActivity> c = Robolectric.buildActivity(ServiceRecordListActivity.class,
                new Intent(app, ServiceRecordListActivity.class).putExtra("MemberId", "5001")); // as the member detail's 服务记录 starts it
        Activity list = c.setup().get();
        StandInBackend.idle(8);
        assertTrue(list.findViewById(R.id.tv_search_result).isShown()); // none yet

        StandInBackend.tap(list.findViewById(R.id.fab_add));
        Activity add = follow(list);
        ((EditText) add.findViewById(R.id.et_title)).setText("洗车回访");
        ((EditText) add.findViewById(R.id.et_content)).setText("车漆无划痕");
        // Saving makes the add screen finish itself. The list is not told directly, hence the
        // pause and resume below.
        StandInBackend.tap(add.findViewById(R.id.tv_save));
        StandInBackend.idle(8);
        assertTrue(add.isFinishing());
        c.pause().resume(); // back on the list, which reloads
        StandInBackend.idle(8);
        View row = firstRow(list);
        // The new record is the member's only one, so it sits at position 0.
        assertEquals("洗车回访", ((TextView) row.findViewById(R.id.tv_titleName)).getText().toString());

        StandInBackend.tap(row.findViewById(R.id.img_edit));
        Activity edit = follow(list);
        EditText content = edit.findViewById(R.id.et_content);
        // The edit screen is prefilled from the backend, so this proves the edit path reads back
        // what the add wrote.
        assertEquals("车漆无划痕", content.getText().toString()); // the record as saved
        content.setText("车漆无划痕，轮毂已清洗");
        StandInBackend.tap(edit.findViewById(R.id.tv_save));
        StandInBackend.idle(8);
        assertTrue(edit.isFinishing());
        // Checked on the backend rather than on screen, because the list has not reloaded yet.
        assertTrue(records(), records().contains("\"content\":\"车漆无划痕，轮毂已清洗\""));

        c.pause().resume();
        StandInBackend.idle(8);
        StandInBackend.tap(firstRow(list).findViewById(R.id.img_delete));
        // Deleting first asks for confirmation; btnOk on the latest dialog confirms it.
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(8);
        assertFalse(records(), records().contains("洗车回访"));
        // With the record gone, the list returns to its empty state.
        assertTrue(list.findViewById(R.id.tv_search_result).isShown());
    }
}
