/*
 * Shows the dining tables grouped into region tabs in a ViewPager and refetches them every ten
 * seconds while the activity lives. initData and each timer tick ask TablePresenter for the table
 * data. A response with code 7 clears and refills the static region list, adds two pseudo regions
 * around it, builds one TablePageFragment per region from that same response and installs a new
 * adapter. The static index remembers the selected page so each rebuild reopens it. An EventBus
 * Refresh with status 224 runs initData again, and onDestroy unregisters from the bus and cancels
 * the timer.
 */
package com.torvito.total.xiaodezi.view.activity.dinner;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.ActivityTableBinding;
import com.torvito.total.model.entity.Table;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.ViewPagerTableDinnerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityTable extends BaseActivity {
    private TablePresenter presenter;
    private ActivityTableBinding binding;
    private CountDownTimer refreshTableTimer;
    /**
     * Static, so it outlives this instance. initData and each table response clear and refill it
     * in place, and its order is the tab and fragment order.
     */
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    /**
     * Position of the selected page, written by the page listener and reapplied after every
     * adapter rebuild; being static, it carries over between openings of this activity.
     */
    public static int index = 0;
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator is dismissed in onHttpSuccess or onHttpError, whichever arrives.
        showLoading();
        // EventBus throws when an already registered subscriber registers again, so the check
        // keeps a repeated onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Integer.MAX_VALUE ms is about 24.8 days, so in practice the timer fires every 10 000 ms
        // for the whole life of the screen, and each tick refetches the tables.
        refreshTableTime(Integer.MAX_VALUE, 1000 * 10);
    }

    @Subscribe
    public void onEvent(Refresh msg) {
        // Only status 224 refetches; any other Refresh status, such as the 200 the desk pages
        // post, is ignored here.
        if (msg.status == 224) {
            //更新数据，刷新页面
            initData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // binding must exist before initData and initViewPage run, because both use
        // binding.viewPage.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_table);
        binding.setTitle(Global.getResourceString(R.string.table_num));
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is left empty because the visible title is set through binding.setTitle.
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        // The tabs' backing list stays empty from here until the response refills it.
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }
        if (presenter == null) {
            presenter = new TablePresenter(this);
        }

        presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
        // Removing the previous listener keeps repeated initData calls, one per 224 event, from
        // piling listeners onto the same ViewPager.
        if (pageChangeListener != null)
            binding.viewPage.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so that initViewPage can select this page again after the next rebuild.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.viewPage.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Only code 7 carries a Table; other codes skip straight to dismissLoading.
        if (what == 7) {
            Table body = (Table) msg.obj;

            if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                cateringRegionLists.clear();
            }
            // The pseudo regions are added only when the server sent at least one region. Example:
            // two server regions give four tabs, id -1 first, then the two real regions, then id
            // -2 last. A null or empty list leaves no tabs at all.
            if (body.getValues().getCateringRegionList() != null && body.getValues().getCateringRegionList().size() > 0) {
                Table.ValuesBean.CateringRegionListBean allTable = new Table.ValuesBean.CateringRegionListBean();
                allTable.setSv_region_id(-1);
                allTable.setSv_region_name("全部");
                cateringRegionLists.add(allTable);
                cateringRegionLists.addAll(body.getValues().getCateringRegionList());
                Table.ValuesBean.CateringRegionListBean noTable = new Table.ValuesBean.CateringRegionListBean();
                noTable.setSv_region_id(-2);
                noTable.setSv_region_name("反结区");
                cateringRegionLists.add(noTable);
            }

            ArrayList<TablePageFragment> fragments = new ArrayList<>();
            for (Table.ValuesBean.CateringRegionListBean cateringRegionList : cateringRegionLists) {
                // Every fragment gets the whole response along with its region id and does its own
                // filtering.
                TablePageFragment fragment = TablePageFragment.getInstance(cateringRegionList.getSv_region_id(), body);
                fragments.add(fragment);
            }

            initViewPage(fragments, cateringRegionLists);
        }

        dismissLoading();
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        dismissLoading();
        ToastUtils.show(error);
    }

    private void initViewPage(ArrayList<TablePageFragment> pages, List<Table.ValuesBean.CateringRegionListBean> cateringRegionList) {
        if (getSupportFragmentManager() != null) {
            ViewPagerTableDinnerAdapter adapter = new ViewPagerTableDinnerAdapter(getSupportFragmentManager(), pages, cateringRegionList);
            binding.viewPage.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.viewPage);
            // ViewPager clamps an index past the new page count to the last page.
            binding.viewPage.setCurrentItem(index);
        } else {
            Log.i(TAG, "initViewPage: null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and cancelling together stop both the event-driven and the timed refetches
        // once the screen is gone.
        EventBus.getDefault().unregister(this);
        if (refreshTableTimer != null) {
            refreshTableTimer.cancel();
        }
    }

    /**
     * Only the first call builds a timer. Later calls restart the existing one with its original
     * duration and step and ignore the new arguments.
     */
    public void refreshTableTime(long totalTimer, long timeStep) {
        if (refreshTableTimer == null) {
            refreshTableTimer = new CountDownTimer(totalTimer, timeStep) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick makes the same request as initData, so its response also reaches
                    // onHttpSuccess and rebuilds the tabs and fragments.
                    presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
                }

                @Override
                public void onFinish() {
                    if (refreshTableTimer != null)
                        refreshTableTimer.cancel();
                }
            };
        }
        refreshTableTimer.start();
    }
}
