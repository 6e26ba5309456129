/*
 * Shows a tabbed order screen in which each page is a NewOrderDetailFragment, one per entry of the
 * order_state string array, in a pager linked to a tab strip. The filter dialog, the search field
 * and the search button write their values into static fields, then call refreshData on the page
 * at the current tab position. The static getters expose these values, so they are shared by every
 * instance and outlive any single fragment. Each tab has a custom view with a title and a count
 * badge; the first tab's badge shows the sum of the other badges. A broadcast receiver for push
 * intents is registered in initData and unregistered in onDestroy.
 */
package com.torvito.total.view.fragment.newonline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.databinding.NewOrderRightBinding;
import com.torvito.total.model.entity.PushInfo;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.torvito.total.view.widget.neworder.FilterOrderDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.liuguangqiang.cookie.CookieBar;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class NewOrderFragment extends BaseLandFragment {
    /**
     * The four trailing-underscore fields hold the last values confirmed in the filter dialog and
     * stay -1 until the first confirm.
     */
    private static int activity_type_ = -1;
    private static int payment_type_ = -1;
    private static int payment_status_ = -1;
    private static int shipping_methods_ = -1;
    /**
     * Static initializers run once, when the class loads, so these dates are the day the class was
     * loaded, not the day a fragment is created.
     */
    private static String mStartDate = DateUtil.getDate(new Date());
    private static String mEndDate = DateUtil.getDate(new Date());
    /**
     * Set just before a search refresh; the editor-action paths reset it to an empty string
     * straight after refreshData returns, so the page sees the text only if it reads it during
     * that call.
     */
    private static String searchText = "";
    /**
     * Request code passed with the camera scan activity so its result can be matched to this
     * request.
     */
    private static final int MEMBER_SEARCH_CODE_MSG = 12;
    /**
     * These dates and the s_ fields are separate from the filter-dialog values above and change
     * only through their public static setters.
     */
    private static String startDate = DateUtil.getDate(new Date());
    private static String endDate = DateUtil.getDate(new Date());
    private static int s_activity_type = 0;
    private static int s_payment_type = 0;
    private static int s_payment_status = 0;
    private static int s_shipping_methods = 0;
    private boolean IsScan = true;//识别枪标识。当为true时扫描到数据为识别枪输入，不是true时为系统键盘输入
    private NewOrderRightBinding binding;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab, kept in step by onTabSelected; it also indexes fragments, which
     * holds only NewOrderDetailFragment instances, so the casts below succeed.
     */
    private int position = 0;
    private ViewPagerAdapter adapter;
    private PushMessageReceiver messageReceiver;

    public static String getStartDate() {
        return startDate;
    }

    public static void setStartDate(String startDate) {
        NewOrderFragment.startDate = startDate;
    }

    public static String getEndDate() {
        return endDate;
    }

    public static void setEndDate(String endDate) {
        NewOrderFragment.endDate = endDate;
    }

    public static int getS_activity_type() {
        return s_activity_type;
    }

    public static void setS_activity_type(int s_activity_type) {
        NewOrderFragment.s_activity_type = s_activity_type;
    }

    public static int getS_payment_type() {
        return s_payment_type;
    }

    public static void setS_payment_type(int s_payment_type) {
        NewOrderFragment.s_payment_type = s_payment_type;
    }

    public static int getS_payment_status() {
        return s_payment_status;
    }

    public static void setS_payment_status(int s_payment_status) {
        NewOrderFragment.s_payment_status = s_payment_status;
    }

    public static int getS_shipping_methods() {
        return s_shipping_methods;
    }

    public static void setS_shipping_methods(int s_shipping_methods) {
        NewOrderFragment.s_shipping_methods = s_shipping_methods;
    }

    public static String getSearchText() {
        return searchText;
    }

    public static void setSearchText(String searchText) {
        NewOrderFragment.searchText = searchText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // rootView belongs to the base class; the view is built once and reused, so initData,
            // which fills fragments and registers the receiver, runs only for the first view. An
            // exception is printed, and rootView is returned as it stands, possibly null.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.new_order_right, container, false);
                rootView = binding.getRoot();
                // initData builds the pages and tabs first, so the listeners that initView
                // attaches find fragments already filled.
                initData();
                initView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the search field each time the screen returns, for example after the camera
        // scan activity, so the next scanner input lands in it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    public static String getmStartDate() {
        return mStartDate;
    }

    public static String getmEndDate() {
        return mEndDate;
    }

    public static int getActivity_type_() {
        return activity_type_;
    }

    public static int getPayment_type_() {
        return payment_type_;
    }

    public static int getPayment_status_() {
        return payment_status_;
    }

    public static int getShipping_methods_() {
        return shipping_methods_;
    }

    private void initView() {
        //筛选
        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, and its confirm callback writes straight
                // into the static filter fields.
                FilterOrderDialog dialog = new FilterOrderDialog(getContext());
                dialog.showSettingDialog();
                dialog.setOnItemClickLitsener(new FilterOrderDialog.OnItemClickListener() {
                    @Override
                    public void onConfirm(String startDate, String endDate, int activity_type, int payment_type, int payment_status, int shipping_methods) {
                        // Stores the filter choice and refreshes only the current page with
                        // refreshData(false); the search paths pass true instead.
                        mStartDate = startDate;
                        mEndDate = endDate;
                        activity_type_ = activity_type;
                        payment_type_ = payment_type;
                        payment_status_ = payment_status;
                        shipping_methods_ = shipping_methods;

                        ((NewOrderDetailFragment) fragments.get(position)).refreshData(false);
                    }
                });
            }
        });

        IsScan = UIUtils.getFocus(true, binding.editSearch);//设置光标
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps the two buttons by content: typing "A" shows the search button and hides
                // the scan button, and clearing the field reverses that.
                if (!TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what a hardware scanner's Enter key delivers. It counts as a scan only
            // while IsScan is set. An empty scan just refocuses the field, so the next scan lands
            // in it.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                // A non-empty scan runs the same steps as a keyboard search: store text, refresh,
                // clear the stored text, hide the keyboard, empty the field, then call
                // getFocus(false).
                if (!TextUtils.isEmpty(binding.editSearch.getText().toString())) {
                    setSearchText(binding.editSearch.getText().toString());
                    ((NewOrderDetailFragment) fragments.get(position)).refreshData(true);

                    setSearchText("");
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearchText(binding.editSearch.getText().toString());
                ((NewOrderDetailFragment) fragments.get(position)).refreshData(true);

                setSearchText("");
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                binding.editSearch.setText("");
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        binding.tvSearchProduct.setOnClickListener(view -> {
            // Unlike the editor-action paths, this click does not reset searchText, so the typed
            // text stays stored until the next search sets it.
            setSearchText(binding.editSearch.getText().toString());
            ((NewOrderDetailFragment) fragments.get(position)).refreshData(true);

            Global.hideSoftInputFromWindow(binding.tvSearchProduct);
            binding.editSearch.setText("");
            IsScan = UIUtils.getFocus(false, binding.editSearch);
        });
        binding.tvSaoyisao.setOnClickListener(view -> {
            // The camera scan activity starts only if the device reports at least one camera;
            // otherwise a toast explains that scanning is unavailable.
            if (Global.getNumberOfCameras() > 0) {
                Intent intent = new Intent(getContext(), CaptureActivity.class);
                startActivityForResult(intent, MEMBER_SEARCH_CODE_MSG);
            } else
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
        });
    }

    private void initData() {

        // The array order sets both page order and tab order; index 0 is the tab whose badge holds
        // the total.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.order_state));
        for (String item : titles) {
            fragments.add(NewOrderDetailFragment.getInstance(item));
        }
        initViewPage(fragments, titles);

        messageReceiver = new PushMessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Only intents with exactly this action reach the receiver, and RECEIVER_NOT_EXPORTED
        // limits delivery to broadcasts from this app.
        filter.addAction("COM.TORVITO.TOTAL.MI.PUSH");

        // Registered on the host activity, so onDestroy must unregister it from that same
        // activity.
        ContextCompat.registerReceiver(getActivity(), messageReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.rightPager.setAdapter(adapter);
        // setupWithViewPager fills tabs from the adapter; they are then removed and rebuilt
        // through setState so each tab gets the custom title-and-badge view.
        binding.tabLayout.setupWithViewPager(binding.rightPager);
        binding.tabLayout.setTabsFromPagerAdapter(adapter);
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < titles.size(); i++) {
            // State 0 builds every tab with its badge hidden.
            binding.tabLayout.addTab(setState(binding.tabLayout.newTab(), titles.get(i), 0));
        }
        // The listener is added after the tabs are rebuilt, so selecting the first tab during
        // addTab does not trigger it.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Tab 0 clears every badge. Any other tab clears only its own badge and then
                // recomputes tab 0: with badges 3, 0, 5 on tabs 1 to 3, selecting tab 1 leaves 0 +
                // 0 + 5 = 5 on tab 0.
                if (position == 0) {
                    hideTips();
                } else {
                    TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                    tvTitle.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    TextView mTitleCount = tab.getCustomView().findViewById(R.id.iv_tab_red);
                    mTitleCount.setText("0");
                    mTitleCount.setVisibility(View.GONE);
                    calculateTotal();
                }
                // Recolors every title, so only the selected tab keeps the primary color.
                for (int i = 0; i < titles.size(); i++) {
                    TextView tvTitle = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_tab_title);
                    if (position == i) {
                        tvTitle.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
                    } else {
                        tvTitle.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout calls this for the old tab before onTabSelected for the new one, whose
                // loop then recolors every title again.
                TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
                tvTitle.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 消息接收器。
     */
    class PushMessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra is cast to MiPushMessage and its content parsed as JSON into PushInfo; a
            // Serializable of another type would throw ClassCastException here.
            if (intent.getAction().equals("COM.TORVITO.TOTAL.MI.PUSH")) {
                Serializable serializable = intent.getSerializableExtra("mi_push_notice");
                if (serializable != null) {
                    MiPushMessage m1 = (MiPushMessage) serializable;
                    String content = m1.getContent();
                    Gson gson = new Gson();
                    PushInfo pushInfo = gson.fromJson(content, PushInfo.class);
                }
            }
        }
    }

    /**
     * Shows a cookie bar first, then plays the new-order voice; if playback fails, the exception
     * message is shown as a toast instead of being thrown.
     */
    private void PlaySound() {
        CookieBar.Builder cookieBar = new CookieBar.Builder(getActivity()).setMessage(Global.getResourceString(R.string.new_order_to_handle));
        cookieBar.show();

        try {
            SoundPlay.playNewOrderVoice();
        } catch (Exception e) {
            ToastUtils.show(e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Inflates the tab layout, sets the title, and colors it as selected when it equals the first
     * order_state entry. The badge shows the count up to 99: 7 shows "7", 150 shows "99+", and 0
     * or less hides it with text "0".
     */
    private TabLayout.Tab setState(TabLayout.Tab tab, String title, int state) {
        tab.setCustomView(R.layout.tab_wait_order);
        TextView tvTitle = tab.getCustomView().findViewById(R.id.tv_tab_title);
        TextView mTitleCount = tab.getCustomView().findViewById(R.id.iv_tab_red);
        tvTitle.setText(title);

        if (title.equals(getResources().getStringArray(R.array.order_state)[0])) {
            tvTitle.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.colorPrimary));
        }
        if (state > 0) {
            mTitleCount.setVisibility(View.VISIBLE);
            if (state > 99) {
                mTitleCount.setText("99+");
            } else {
                mTitleCount.setText(String.valueOf(state));
            }
        } else {
            mTitleCount.setVisibility(View.GONE);
            mTitleCount.setText("0");
        }
        return tab;
    }

    /**
     * Resets every badge, tab 0 included, to hidden with text "0".
     */
    private void hideTips() {
        int count = binding.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView mTitleCount = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_red);
            mTitleCount.setText("0");
            mTitleCount.setVisibility(View.GONE);
        }
    }

    /**
     * Sums the badge texts of tabs 1 onward, skipping empty ones, and writes the sum to tab 0,
     * which is shown only when the sum is above 0. The value returned is the tab count, not the
     * sum.
     */
    private int calculateTotal() {
        int count = binding.tabLayout.getTabCount();
        int total = 0;
        for (int i = 1; i < count; i++) {
            TextView mTitleCount = binding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.iv_tab_red);
            if (!TextUtils.isEmpty(mTitleCount.getText().toString())) {
                total = total + Integer.parseInt(mTitleCount.getText().toString());
            }
        }
        TextView mTitleCount = binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.iv_tab_red);
        mTitleCount.setVisibility(total > 0 ? View.VISIBLE : View.GONE);

        mTitleCount.setText(String.valueOf(total));

        return count;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a failure in onCreateView before initData created the receiver.
        if (messageReceiver != null)
            getActivity().unregisterReceiver(messageReceiver);

    }
}
