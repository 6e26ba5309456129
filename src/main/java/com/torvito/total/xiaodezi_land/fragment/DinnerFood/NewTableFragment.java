/*
 * Shows dining-table regions as ViewPager tabs, with one NewTablePageFragment per region. On each
 * resume, the shared region list is cleared and TablePresenter is asked for the region page list.
 * The reply with code 446 arrives in onHttpSuccess, which rebuilds the list with an extra id -1
 * entry first and an id -2 entry last, creates one page per entry and installs a new adapter. The
 * static index holds the selected tab so it is restored after each rebuild. A broadcast receiver
 * registered in onCreate and removed in onDestroy refreshes only the page at that index.
 */
package com.torvito.total.xiaodezi_land.fragment.DinnerFood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentDinnerTableBinding;
import com.torvito.total.model.entity.RegionBean;
import com.torvito.total.presenter.TablePresenter;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.NewViewPagerTableDinnerAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTableFragment extends BaseLandFragment {

    /**
     * Pages in the same order as cateringRegionLists; the list is replaced on each successful
     * reply, so the receiver reads the latest set.
     */
    private ArrayList<NewTablePageFragment> fragments;
    private NewViewPagerTableDinnerAdapter adapter;
    /**
     * Reused across requests; put overwrites the same three keys each time, so the map does not
     * grow.
     */
    private HashMap paramMap1;
    private FragmentDinnerTableBinding binding;
    /**
     * Static, so it is shared by every instance and outlives the fragment; the adapter receives
     * this same list object.
     */
    public static List<RegionBean.DataDTO.DataListDTO> cateringRegionLists = new ArrayList<>();
    /**
     * Selected tab position, written by the page listener and read by initViewPage and the
     * receiver; being static it survives recreation of the fragment.
     */
    public static int index = 0;
    private TablePresenter presenter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private com.torvito.total.xiaodezi_land.fragment.DinnerFood.NewTableFragment.SignalrReceive signalrReceive;

    public NewTableFragment() {
        fragments = new ArrayList<>();
        paramMap1 = new HashMap();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with mContext here and unregistered in onDestroy, so broadcasts are received
        // from create to destroy, also while the view is detached.
        signalrReceive = new SignalrReceive();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Constant.COMMON_BY_SHOP_REFRESH_DESK_SERVER);
        mContext.registerReceiver(signalrReceive, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen always reloads regions and rebuilds the
        // pager.
        initData();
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
        // Emptied before the request; onHttpSuccess refills it when the reply arrives.
        if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
            cateringRegionLists.clear();
        }
        if (presenter == null)
            presenter = new TablePresenter(this);

        paramMap1.put("user_id", Login.getInstance().getValues().getUser_id());
        paramMap1.put("pageIndex", "1");
        // Page 1 with size 999 fetches all regions in a single page as long as there are no more
        // than 999.
        paramMap1.put("pageSize", "999");
        presenter.getCateringRegionPageList(Login.getInstance().getValues().getAccess_token(), paramMap1);

        // The old listener is removed before a new one is added; without this each resume would
        // stack another listener.
        if (pageChangeListener != null)
            binding.rightPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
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
        };
        binding.rightPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        if (what == 446) {
            // msg.obj holds the RegionBean reply to the request sent in initData.
            RegionBean regionBean = (RegionBean) msg.obj;

            if (cateringRegionLists != null && cateringRegionLists.size() > 0) {
                cateringRegionLists.clear();
            }

            // Server regions are wrapped by two extra entries, id -1 named 全部 first and id -2
            // last; for example 3 regions give 5 entries with ids -1, r1, r2, r3, -2. With no
            // regions the list stays empty and no page is built.
            if (regionBean.getData().getDataList() != null && regionBean.getData().getDataList().size() > 0) {

                RegionBean.DataDTO.DataListDTO dto = new RegionBean.DataDTO.DataListDTO();
                dto.setSv_region_id(-1);
                dto.setSv_region_name("全部");
                cateringRegionLists.add(dto);

                cateringRegionLists.addAll(regionBean.getData().getDataList());

                RegionBean.DataDTO.DataListDTO dto1 = new RegionBean.DataDTO.DataListDTO();
                dto1.setSv_region_id(-2);
                dto1.setSv_region_name("反结区");
                cateringRegionLists.add(dto1);
            }

            // One page per entry in the same order, so tab position i maps to list entry i.
            fragments = new ArrayList<>();

            for (RegionBean.DataDTO.DataListDTO regionListBean : cateringRegionLists) {
                fragments.add(NewTablePageFragment.getInstance(regionListBean.getSv_region_id()));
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

    private void initViewPage(ArrayList<NewTablePageFragment> fragments, List<RegionBean.DataDTO.DataListDTO> cateringRegionLists) {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            adapter = new NewViewPagerTableDinnerAdapter(fm, fragments, cateringRegionLists);
            binding.rightPager.setAdapter(adapter);
            binding.tabLayout.setupWithViewPager(binding.rightPager);
            // Restores the last selected tab, since a new adapter starts at page 0.
            binding.rightPager.setCurrentItem(index);
        } else {
            Log.i(TAG, "initViewPage: null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signalrReceive != null) {
            mContext.unregisterReceiver(signalrReceive);
        }
    }

    /**
     * Handles the desk refresh broadcast by asking only the currently selected page to reload.
     */
    class SignalrReceive extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Constant.COMMON_BY_SHOP_REFRESH_DESK_SERVER)) {
                // pages may not be loaded yet
                if (index < 0 || index >= fragments.size())
                    return;
                // index is kept by the page listener, so this is the page currently shown.
                NewTablePageFragment newTablePageFragment = fragments.get(index);
                if (newTablePageFragment != null)
                    newTablePageFragment.refreshTable();
            }
        }
    }
}
