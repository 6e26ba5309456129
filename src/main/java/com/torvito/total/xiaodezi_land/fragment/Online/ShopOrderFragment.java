/*
 * Shows one OnlineOrderDetailFragment page per entry of the dianpu string array in a ViewPager
 * with linked tabs, each tab carrying a custom view with a title and a red count badge. While
 * building its view, the fragment also registers a receiver for an in-app push broadcast. A push
 * of type 3 shows a banner and plays a sound, and bumps the first tab's badge when another tab is
 * selected. The `position` field is shared state: the tab listener writes it and the receiver
 * reads it. Selecting the first tab clears its badge, and onDestroy unregisters the receiver.
 */
package com.torvito.total.xiaodezi_land.fragment.Online;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.OnlieOrderRightBinding;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.liuguangqiang.cookie.CookieBar;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopOrderFragment extends BaseLandFragment {
    private OnlieOrderRightBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ViewPagerAdapter adapter;
    /**
     * Index of the selected tab as last reported by the tab listener; it stays 0 until a selection
     * is reported.
     */
    private int position;
    private PushMessageReceiver messageReceiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            // Inflation and initData run only while rootView is null, so a kept view is returned
            // as is and the receiver is not registered twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.onlie_order_right,
                        container, false);
                rootView = binding.getRoot();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    private void initData() {
        // The array drives both pages and tab titles in the same order; three entries give three
        // detail pages and three tabs.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.dianpu));
        for (String str : list) {
            fragments.add(OnlineOrderDetailFragment.getInstance(str));
        }
        initViewPage(fragments, list);
        messageReceiver = new PushMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("COM.TORVITO.TOTAL.MI.PUSH");
        // Not exported, so only broadcasts sent from inside this app reach the receiver; this
        // registration is undone in onDestroy.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initViewPage(List<Fragment> list_fragment, List<String> list_Title) {

        adapter = new ViewPagerAdapter(getChildFragmentManager(), list_fragment, list_Title);
        binding.rightPager.setAdapter(adapter);//给ViewPager设置适配器
        binding.tabLayout.setupWithViewPager(binding.rightPager);//将TabLayout和ViewPager关联起来

        binding.tabLayout.setTabsFromPagerAdapter(adapter);
        // Tabs the adapter created are dropped and rebuilt through setState so each one has the
        // badge layout, which later lookups on tab 0 depend on.
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < list_Title.size(); i++) {
            // Every tab starts at count 0, so its badge is hidden with text "0", the value the
            // receiver later parses as a number.
            binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), list_Title.get(i), 0));
        }

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Only the first tab's badge is reset; other tabs keep whatever they show.
                if (position == 0) {
                    TextView tv_tableRed = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red);
                    String msgCount = "0";
                    tv_tableRed.setText(msgCount);
                    tv_tableRed.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Shows a banner with the new-order message, then plays the order voice; a playback error is
     * shown as a toast instead of being thrown.
     */
    private void PlaySound() {
        new CookieBar.Builder(getActivity())
                .setMessage(Global.getResourceString(R.string.new_order_to_handle))
                .show();

        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }
    }

    class PushMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                MiPushMessage message = (MiPushMessage) intent.getSerializableExtra(
                        "mi_push_notice");
                if (message != null) {
                    String content = message.getContent();
                    PushInfo cartInfo;
                    Gson gson = new Gson();

                    // The push content is JSON mapped onto PushInfo; only push type 3 is acted on.
                    cartInfo = gson.fromJson(content, PushInfo.class);
                    if (cartInfo != null && cartInfo.getPush_type() == 3) {
                        PlaySound();
                        // The badge grows only while the user is on another tab; on the first tab
                        // the sound plays but nothing is counted.
                        if (position != 0) {
                            // Increment the badge on the first tab for orders with a valid distribution status
                            int status = cartInfo.getDistributionStatus();
                            // The status must index an existing tab; with four tabs, statuses 0 to
                            // 3 count, but the badge changed is always the first tab's.
                            if (status >= 0 && status < binding.tabLayout.getTabCount()) {
                                TextView tv_tableRed = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red);
                                // Example: badge shows "2" and tab 1 is selected, so 2 is parsed,
                                // 3 is written and the badge becomes visible.
                                int countinter = Integer.parseInt(tv_tableRed.getText().toString());
                                int count = countinter + 1;
                                tv_tableRed.setVisibility(View.VISIBLE);
                                tv_tableRed.setText(String.valueOf(count));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives a tab its custom layout, sets the title and shows the badge text for msgCount: 5 gives
     * "5", 120 gives "99+", and 0 or less hides it with text "0". Only the tab titled 待配送 gets the
     * primary color.
     */
    private TabLayout.Tab setState(TabLayout.Tab tab,
                                   String tabName, int msgCount) {
        tab.setCustomView(R.layout.tab_wait_order);    //2.设置定制化的view
        TextView tv_tableName = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_title); //3.find到布局中对应的控件
        TextView tv_tableRed = (TextView) tab.getCustomView().findViewById(R.id.iv_tab_red); //3.find到布局中对应的控件
        tv_tableName.setText(tabName);  //4.设置对应的名字和信息
        if (tabName.equals("待配送")) {
            tv_tableName.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }
        if (msgCount > 0) {
            tv_tableRed.setVisibility(View.VISIBLE);
            if (msgCount > 99) {
                tv_tableRed.setText("99+");
            } else {
                tv_tableRed.setText(String.valueOf(msgCount));
            }
        } else {
            tv_tableRed.setVisibility(View.GONE);
            tv_tableRed.setText("0");
        }
        return tab;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check skips unregistering when initData never reached creating the receiver.
        if (messageReceiver != null) {
            getActivity().unregisterReceiver(messageReceiver);
        }
    }
}
