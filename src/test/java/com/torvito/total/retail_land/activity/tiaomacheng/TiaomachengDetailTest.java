/*
 * Robolectric tests of the TiaomachengDetail screen on an extra-large landscape screen. Two tests
 * play the scale with a loopback ServerSocket. The saved TiaomachengDB points at that socket's
 * port and goes to the activity in the "tiaomachengDB" extra. The test accepts the screen's
 * connection, reads what it sends with command, and writes reply strings to release the next send.
 * The other two tests save the scale with port "0". They seed LitePal goods or hot-key rows that
 * carry the scale's IP, then check the laid-out lists and the delete button.
 */
package com.torvito.total.retail_land.activity.tiaomacheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.TiaomachengDB;
import com.torvito.total.model.database.TiaomachengGoodDB;
import com.torvito.total.model.database.TiaomachengHeatKeyDB;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Barcode label scale (job 41): the scale's detail screen connects over TCP and sends the label templates one by one, each after the scale's acknowledgement. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TiaomachengDetailTest {

    /** Reads what the screen sends until the scale has gone quiet for a moment. */
    private static String command(InputStream in) throws Exception {
        // Returns every byte received as ASCII text. The overall deadline is 5 s, and each chunk
        // pulls it in to 300 ms after that chunk, so a burst ends the call quickly. Silence
        // returns "" only after the full 5 s.
        StringBuilder got = new StringBuilder();
        long end = System.currentTimeMillis() + 5000;
        byte[] buf = new byte[1024];
        while (System.currentTimeMillis() < end) {
            // The activity's main-thread work runs only when the test idles the looper, so it is
            // drained on every pass while waiting for data.
            ShadowLooper.idleMainLooper();
            if (in.available() > 0) {
                // available() > 0 means read returns at least one byte without blocking, so the
                // length passed to String is never -1.
                got.append(new String(buf, 0, in.read(buf), StandardCharsets.US_ASCII));
                // Math.min keeps the 5 s cap. For example, a chunk at 4.9 s gives min(5.0, 5.2) =
                // 5.0, not 5.2.
                end = Math.min(end, System.currentTimeMillis() + 300);
            } else {
                Thread.sleep(50);
            }
        }
        return got.toString();
    }

    @Test
    public void templatesGoToTheScaleOneByOneAsItAcknowledges() throws Exception {
        try (ServerSocket scale = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            // Makes accept throw after 10 s instead of hanging the test if the screen never
            // connects.
            scale.setSoTimeout(10000);
            TiaomachengDB saved = new TiaomachengDB();
            saved.setTiaomachengName("前台秤");
            saved.setTiaomachengIP("127.0.0.1");
            // The port is stored as a string, so the chosen port number is converted.
            saved.setTiaomachengPort(String.valueOf(scale.getLocalPort()));
            saved.setChengCode("1");
            saved.save();
            // setup() takes the activity through create, start and resume, and opening the scale
            // link starts from that.
            ActivityController<TiaomachengDetail> screen = Robolectric.buildActivity(TiaomachengDetail.class,
                    new Intent(RuntimeEnvironment.getApplication(), TiaomachengDetail.class).putExtra("tiaomachengDB", saved)).setup();
            // Blocks until the screen connects, within the 10 s timeout set above.
            try (Socket link = scale.accept()) {
                InputStream in = link.getInputStream();
                OutputStream out = link.getOutputStream();

                String first = command(in);
                assertTrue(first, first.startsWith("!0T00A"));
                // This check waits the full 5 s, so it shows the screen holds the next template
                // until the scale replies.
                assertEquals("no second template before the scale answers", "", command(in));

                out.write("0t0".getBytes(StandardCharsets.US_ASCII)); // template 1 text accepted
                out.flush();
                String second = command(in);
                assertTrue(second, second.startsWith("!0R00A"));
            } finally {
                // Runs even when an assertion fails, so the activity is paused and stopped before
                // the server socket closes.
                screen.pause().stop();
            }
        }
    }

    @Test
    public void detailListsTheScalesHotKeys() throws Exception {
        TiaomachengDB saved = new TiaomachengDB();
        saved.setTiaomachengIP("127.0.0.2");
        // Every seeded row below uses this IP, which is the field that ties goods and hot keys to
        // this scale.
        saved.setTiaomachengPort("0"); // no link to open: the list comes from what was kept of the scale
        saved.save();
        TiaomachengGoodDB good = new TiaomachengGoodDB();
        good.setTiaomachengIP("127.0.0.2");
        good.setProductName("苹果");
        good.setPLUCode("1");
        good.save();
        TiaomachengHeatKeyDB key = new TiaomachengHeatKeyDB();
        key.setTiaomachengIP("127.0.0.2");
        key.setHeatKeyNo("1");
        key.setPluNo("1");
        key.setProductName("苹果");
        key.save();
        TiaomachengDetail screen = Robolectric.buildActivity(TiaomachengDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), TiaomachengDetail.class).putExtra("tiaomachengDB", saved)).setup().get();
        // Gives the screen's loading time to fill both lists before they are checked.
        StandInBackend.idle(10);

        RecyclerView keys = screen.findViewById(R.id.rv_tiaomacheng_good_heat_list);
        assertEquals(1, keys.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, keys.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_nodata2).getVisibility());
        // Both the hot-key list and the goods list must show their single row in full.
        for (RecyclerView list : new RecyclerView[] {keys, screen.findViewById(R.id.rv_tiaomacheng_good_list)}) {
            assertEquals(1, list.getChildCount()); // a row is laid out: the list has room beside the scale's fields
            Rect seen = new Rect();
            assertTrue(list.getChildAt(0).getGlobalVisibleRect(seen));
            // getGlobalVisibleRect is true even when only part of the row shows, so comparing
            // heights rules out a clipped row.
            assertEquals("the whole row lies inside the window", list.getChildAt(0).getHeight(), seen.height());
        }
    }

    /** Deleting a good on one scale's detail leaves the other scale's good of the same PLU code. */
    @Test
    public void deletingAGoodKeepsAnotherScalesGoodOfTheSamePlu() throws Exception {
        TiaomachengDB saved = new TiaomachengDB();
        saved.setTiaomachengIP("127.0.0.2");
        saved.setTiaomachengPort("0"); // no link to open
        saved.save();
        // Both goods share PLU "1", but only the first one belongs to the scale that is opened.
        for (String ip : new String[] {"127.0.0.2", "127.0.0.3"}) {
            TiaomachengGoodDB good = new TiaomachengGoodDB();
            good.setTiaomachengIP(ip);
            good.setProductName("苹果");
            good.setPLUCode("1");
            good.save();
        }
        TiaomachengDetail screen = Robolectric.buildActivity(TiaomachengDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), TiaomachengDetail.class).putExtra("tiaomachengDB", saved)).setup().get();
        StandInBackend.idle(10);

        RecyclerView goods = screen.findViewById(R.id.rv_tiaomacheng_good_list);
        // Row 0 is the only good listed for 127.0.0.2.
        StandInBackend.tap(goods.getChildAt(0).findViewById(R.id.tv_delete));

        assertEquals(0, LitePal.where("tiaomachengIP = ?", "127.0.0.2").count(TiaomachengGoodDB.class));
        assertEquals(1, LitePal.where("tiaomachengIP = ?", "127.0.0.3").count(TiaomachengGoodDB.class));
    }

    /** The scale's clear-data answer after a good was deleted on its detail leaves the scale's other good. */
    @Test
    public void clearDataAnswerAfterADeleteKeepsTheOtherGood() throws Exception {
        try (ServerSocket scale = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"))) {
            scale.setSoTimeout(10000);
            TiaomachengDB saved = new TiaomachengDB();
            saved.setTiaomachengIP("127.0.0.1");
            saved.setTiaomachengPort(String.valueOf(scale.getLocalPort()));
            saved.save();
            // Two goods with PLU codes "1" and "2", both on the socket scale.
            for (String name : new String[] {"苹果", "香蕉"}) {
                TiaomachengGoodDB good = new TiaomachengGoodDB();
                good.setTiaomachengIP("127.0.0.1");
                good.setProductName(name);
                good.setPLUCode(name.equals("苹果") ? "1" : "2");
                good.save();
            }
            ActivityController<TiaomachengDetail> screen = Robolectric.buildActivity(TiaomachengDetail.class,
                    new Intent(RuntimeEnvironment.getApplication(), TiaomachengDetail.class).putExtra("tiaomachengDB", saved)).setup();
            try (Socket link = scale.accept()) {
                InputStream in = link.getInputStream();
                OutputStream out = link.getOutputStream();
                // The first template must have arrived before the delete, so the delete happens
                // while the send sequence is waiting for the scale.
                assertTrue(command(in).startsWith("!0T00A"));
                RecyclerView goods = screen.get().findViewById(R.id.rv_tiaomacheng_good_list);
                StandInBackend.tap(goods.getChildAt(0).findViewById(R.id.tv_delete)); // 苹果

                out.write("0h0".getBytes(StandardCharsets.US_ASCII)); // scale data cleared
                out.flush();
                // The clear-data reply also releases the second template.
                assertTrue(command(in).startsWith("!0R00A"));
                // Only the deleted good is gone; the scale's other good survives the reply.
                assertEquals(0, LitePal.where("productName = ?", "苹果").count(TiaomachengGoodDB.class));
                assertEquals(1, LitePal.where("productName = ?", "香蕉").count(TiaomachengGoodDB.class));
            } finally {
                screen.pause().stop();
            }
        }
    }
}
