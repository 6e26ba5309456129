/*
 * Shows table regions as ViewPager tabs, one TablePageFragment per region, each given the whole
 * Table reply. initData runs on every resume and on a Refresh event with status 224 and calls
 * TablePresenter.getTable. The reply with code 7 rebuilds the shared static region list with an id
 * -1 entry first and an id -2 entry last, creates the pages and installs a new adapter. A
 * CountDownTimer started in onCreate repeats the same request every 10 seconds, and its replies
 * rebuild the pager the same way, while the static index restores the selected tab after each
 * rebuild.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.Refresh;
import com.torvito.total.databinding.FragmentDinnerTableBinding;
import com.torvito.total.model.entity.Table;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerTableDinnerAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TableFragment extends BaseLandFragment {

    private ArrayList<TablePageFragment> fragments;
    private ViewPagerTableDinnerAdapter adapter;
    private FragmentDinnerTableBinding binding;
    /**
     * Static, shared by all instances and handed to the adapter as the same list object; cleared
     * and refilled on each reply.
     */
    public static List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists = new ArrayList<>();
    /**
     * Selected tab position set by the page listener; static, so it survives recreation of the
     * fragment and each pager rebuild.
     */
    public static int index = 0;
    private TablePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Created once by refreshTableTime and cancelled in onDestroy.
     */
    private CountDownTimer refreshTableTimerLand;

    public TableFragment() {
        fragments = new ArrayList<>();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // 定时刷新桌台
        refreshTableTime(Integer.MAX_VALUE, 10000);
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @Subscribe
    public void onEvent(Refresh refresh) {
        // Only status 224 triggers a reload; other Refresh events are ignored here.
        if (refresh.status == 224) {
            // 刷新桌台
            initData();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The inflated view is kept in rootView and reused, so binding is only created on the
            // first call.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dinner_table, container, false);
                rootView = binding.getRoot();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initData() {
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }
        if (presenter == null)
            presenter = new TablePresenter(this);

        // The reply is handled in onHttpSuccess, which refills the list cleared above.
        presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);

        // Removes the previous listener before adding the new one so resumes and refresh events do
        // not stack listeners; on the first call the field is still null.
        binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        binding.rightPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // msg.obj holds the Table reply to getTable.
        if (what == 7) {
            Table table = (Table) msg.obj;

            if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                cateringRegionLists.clear();
            }

            // Regions are wrapped by an id -1 entry named 全部 and an id -2 entry; for example 2
            // regions give 4 pages with ids -1, a, b, -2. No regions leave the list and the pager
            // empty.
            if (table.getValues().getCateringRegionList() != null && table.getValues().getCateringRegionList().size() > 0) {

                Table.ValuesBean.CateringRegionListBean cateringRegionListBean = new Table.ValuesBean.CateringRegionListBean();
                cateringRegionListBean.setSv_region_id(-1);
                cateringRegionListBean.setSv_region_name("全部");
                cateringRegionLists.add(cateringRegionListBean);

                cateringRegionLists.addAll(table.getValues().getCateringRegionList());

                Table.ValuesBean.CateringRegionListBean cateringRegionListBean1 = new Table.ValuesBean.CateringRegionListBean();
                cateringRegionListBean1.setSv_region_id(-2);
                cateringRegionListBean1.setSv_region_name("反结区");
                cateringRegionLists.add(cateringRegionListBean1);
            }

            fragments = new ArrayList<>();

            for (Table.ValuesBean.CateringRegionListBean regionListBean : cateringRegionLists) {
                // Each page receives its region id together with the whole Table object from this
                // reply.
                fragments.add(TablePageFragment.getInstance(regionListBean.getSv_region_id(), table));
            }

            initViewPage(fragments, cateringRegionLists);
        }
    }

    @Override
    public void onHttpError(int what, String msg, String extra) {
        super.onHttpError(what, msg, extra);
        dismissLoading();
        ToastUtils.show(msg);
    }

    private void initViewPage(ArrayList<TablePageFragment> fragments, List<Table.ValuesBean.CateringRegionListBean> cateringRegionLists) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            adapter = new ViewPagerTableDinnerAdapter(fm, fragments, cateringRegionLists);
            binding.rightPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.rightPager);
            // Restores the last selected tab after the new adapter resets the pager to page 0.
            binding.rightPager.setCurrentItem(index);
        } else {
            Log.i(TAG, "initViewPage: null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and stops the timer so neither keeps calling into the
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (refreshTableTimerLand != null) {
            refreshTableTimerLand.cancel();
        }
    }

    /**
     * Integer.MAX_VALUE ms is about 24.8 days, so with 10000 ms the timer ticks every 10 seconds
     * for practically the life of the screen. The timer is built only once; later calls start it
     * again with the first timing and ignore new arguments.
     */
    public void refreshTableTime(long millisInFuture, long countDownInterval) {
        if (refreshTableTimerLand == null) {
            refreshTableTimerLand = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Relies on presenter, which initData creates, and repeats the initData
                    // request without clearing the list or replacing the page listener.
                    presenter.getTable(Login.getInstance().getValues().getAccess_token(), true);
                }

                @Override
                public void onFinish() {
                    // Runs when the long countdown ends; no new countdown is started after it.
                    if (refreshTableTimerLand != null) {
                        refreshTableTimerLand.cancel();
                    }

                }

            };
        }
        refreshTableTimerLand.start();
    }

}
