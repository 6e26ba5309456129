package com.torvito.total.utils.SocketRefresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.torvito.total.StandInBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tables (job 51) on several tills of one shop: a change of tables at one till (ActivityChangeDesk's
 * sendRefreshDeskServer) reaches the shop's other tills as a table refresh, through socket/refreshTable of the
 * SOCKET_URL setting; a till of another shop gets nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketRefreshTableTest {

    @Test
    public void aTableChangeRefreshesTheShopsOtherTills() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        List<Integer> here = new ArrayList<>(), elsewhere = new ArrayList<>();
        SocketRefreshTable other = new SocketRefreshTable(new Handler(Looper.getMainLooper(), m -> here.add(m.what)));
        other.initEmitter("80001");
        other.initSocket();
        SocketRefreshTable otherShop = new SocketRefreshTable(new Handler(Looper.getMainLooper(), m -> elsewhere.add(m.what)));
        otherShop.initEmitter("80002");
        otherShop.initSocket();
        SocketRefreshTable till = new SocketRefreshTable(new Handler(Looper.getMainLooper()));
        till.initEmitter("80001");
        till.initSocket();
        StandInBackend.idle(10);

        till.sendRefreshDeskServer("80001");
        for (int i = 0; i < 50 && here.isEmpty(); i++) StandInBackend.idle(1);
        assertEquals(SocketRefreshTable.MSG_REFRESH_TABLE, (int) here.get(0));
        assertTrue(elsewhere.isEmpty());
        till.StopSocket();
        other.StopSocket();
        otherShop.StopSocket();
    }

    @Test
    public void aTillReconnectedAfterAStopGetsEachRefreshOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend.start(app);
        List<Integer> here = new ArrayList<>();
        SocketRefreshTable other = new SocketRefreshTable(new Handler(Looper.getMainLooper(), m -> here.add(m.what)));
        other.initEmitter("80001");
        other.initSocket();
        SocketRefreshTable till = new SocketRefreshTable(new Handler(Looper.getMainLooper()));
        till.initEmitter("80001");
        till.initSocket();
        StandInBackend.idle(10);

        // the other till's screen stops and starts again; its old connection closes after the new one is open
        other.StopSocket();
        other.initSocket();
        StandInBackend.idle(10);
        other.initSocket();
        StandInBackend.idle(10);

        till.sendRefreshDeskServer("80001");
        for (int i = 0; i < 50 && here.isEmpty(); i++) StandInBackend.idle(1);
        StandInBackend.idle(5);
        assertEquals(1, here.size());
        till.StopSocket();
        other.StopSocket();
    }
}
