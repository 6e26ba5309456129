/*
 * Shows member data as a tab pager of report fragments, with the tab set built from permission and
 * feature flags, and keeps every tab in step with a shop and date selection stored on the host
 * ActivityDataHome. onCreateView inflates the layout once, then initView builds the header, date
 * picker and tabs, initData requests the shop list, and initViewListener wires the tab, shop-title
 * and date-menu clicks. The shop-list response fills shopLists and picks the shop shown in the
 * title. Each later change of shop, date preset or custom range is written to the activity and
 * then setDayData passes the current selection to the fragment whose tab title matches tabText.
 * Every access casts getActivity() to ActivityDataHome, so the fragment only works inside that
 * activity.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentStoreDataBinding;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

/**
 * 会员数据
 */

public class FragmentMemberData extends BaseFragment {
    /**
     * Set once in onCreateView; every method here reaches views through it, so none of them may
     * run before inflation.
     */
    private FragmentStoreDataBinding binding;
    private CustomDatePicker mDatePicker;
    private GetAllFlowShopBean getAllFlowShopBean;
    /**
     * Shop entries from the last shop-list response; the title popup looks up the picked name here
     * to find its user id, so picks do nothing until the response has arrived.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopBeanValuesList;
    private SumOperationsPresenter presenter;
    /**
     * Child report fragments are created lazily in initView and kept as fields so setDayData can
     * push new selections to them later.
     */
    private MemberAnalysisFragment memberAnalysisFragment;
    private RechargeAnalysisFragment rechargeAnalysisFragment;
    private DeductAnalysisFragment deductAnalysisFragment;

    /**
     * Of each plain/ConvergePay pair only one is created per initView, chosen by
     * Global.isConvergePay(); setDayData tests the same flag to pick which one to call.
     */
    private SubcardSalesFragment subcardSalesFragment;
    private SubcardSalesConvergePayFragment subcardSalesConvergePayFragment;
    private RechargeAnalysisConvergePayFragment rechargeAnalysisConvergePayFragment;

    private FragmentMemberDebt memberDebt;
    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, which is why
     * initView always adds them in pairs.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Starts as the member analysis title because that is the first tab; setDayData dispatches on
     * this text.
     */
    private String tabText = "会员分析";
    /**
     * Field rather than local, so it would grow if initView ran twice; the rootView check in
     * onCreateView prevents that.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Any exception during setup only prints its stack trace, and whatever rootView holds by
        // then, possibly null, is returned.
        try {
            // On later calls the cached rootView is returned as is, so the tabs, listeners and
            // shop request are not set up a second time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_data, container, false);
                rootView = binding.getRoot();
                // Order matters: initView needs binding, and the listeners rely on mDatePicker and
                // the tabs that initView creates.
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    //我是分割线=====================================BaseFragment Methods==================================
    protected void initView() {
        binding.head.setTitle(getString(R.string.member_analysise));
        binding.head.setMenu(Global.getResourceString(R.string.today));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.blue2));
        // Makes the header toolbar the activity's action bar with a back arrow and an empty title,
        // so the header's own title view shows the shop name instead.
        if (binding.head.toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);//设置自定义图标
            }
        }
        // Built here, before initViewListener, because the date menu's custom item calls
        // mDatePicker.show.
        initDatePicker();

        // Member analysis is always the first tab; each report fragment is constructed with the
        // activity's current shop id and begin/end dates.
        if (memberAnalysisFragment == null) {
            memberAnalysisFragment = new MemberAnalysisFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                    ((ActivityDataHome) getActivity()).getSelectBeginData(),
                    ((ActivityDataHome) getActivity()).getSelectEndData());

        }
        fragments.add(memberAnalysisFragment);
        titles.add(getString(R.string.member_analysise));

        // The recharge tab appears only with the RechargeReport permission; its title is added
        // once whichever variant is used.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("RechargeReport")) {
            if (Global.isConvergePay()) {
                if (rechargeAnalysisConvergePayFragment == null) {
                    rechargeAnalysisConvergePayFragment = new RechargeAnalysisConvergePayFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                            ((ActivityDataHome) getActivity()).getSelectBeginData(),
                            ((ActivityDataHome) getActivity()).getSelectEndData());
                }
                fragments.add(rechargeAnalysisConvergePayFragment);
            } else {
                if (rechargeAnalysisFragment == null) {
                    rechargeAnalysisFragment = new RechargeAnalysisFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                            ((ActivityDataHome) getActivity()).getSelectBeginData(),
                            ((ActivityDataHome) getActivity()).getSelectEndData());
                }
                fragments.add(rechargeAnalysisFragment);
            }
            titles.add(getString(R.string.recharge_statement));
        }

        // With the card feature on, the deduct tab is added, and the count-card tab only if
        // ChargingTime is also granted. With every flag true the tabs are member, recharge,
        // deduct, count card and reconciliation, five in all; with none, only member and
        // reconciliation.
        if (Global.isHasCika()) {
            if (deductAnalysisFragment == null) {
                deductAnalysisFragment = new DeductAnalysisFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            }
            fragments.add(deductAnalysisFragment);
            titles.add(Global.getResourceString(R.string.subcard_sala_report));

            if (AuthorityUtils.getInstance().isAnalyticsAuthority("ChargingTime")) {
                if (Global.isConvergePay()) {
                    if (subcardSalesConvergePayFragment == null) {
                        subcardSalesConvergePayFragment = new SubcardSalesConvergePayFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                                ((ActivityDataHome) getActivity()).getSelectBeginData(),
                                ((ActivityDataHome) getActivity()).getSelectEndData());
                    }
                    fragments.add(subcardSalesConvergePayFragment);
                } else {
                    if (subcardSalesFragment == null) {
                        subcardSalesFragment = new SubcardSalesFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                                ((ActivityDataHome) getActivity()).getSelectBeginData(),
                                ((ActivityDataHome) getActivity()).getSelectEndData());
                    }
                    fragments.add(subcardSalesFragment);
                }
                titles.add(getString(R.string.count_card_sala_report));
            }
        }


        // The reconciliation tab is always last and is built with the shop id only, since it takes
        // no date range.
        if (memberDebt == null) {
            memberDebt = new FragmentMemberDebt(((ActivityDataHome) getActivity()).getSelectShopID());
        }
        fragments.add(memberDebt);
        titles.add(Global.getResourceString(R.string.member_of_reconciliation));

        initViewPage(fragments, titles);
    }

    /**
     * The adapter uses the child fragment manager so the pages belong to this fragment, and
     * setupWithViewPager creates one tab per adapter title.
     */
    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Indicator insets shrink as the tab count grows: five tabs get 10, four get 20, three get
        // 30; with two tabs no call is made and the layout's default stays.
        if (fragments.size() == 5) {
            TabLayoutUtil.setTabLine(binding.tabLayout, 10, 10);
        } else if (fragments.size() == 4) {
            TabLayoutUtil.setTabLine(binding.tabLayout, 20, 20);
        } else if (fragments.size() == 3) {
            TabLayoutUtil.setTabLine(binding.tabLayout, 30, 30);
        }
    }

    /**
     * The presenter reports back through this fragment's onHttpSuccess; the request uses the
     * access token from the Login singleton.
     */
    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Shop names shown in the title popup, filled by onHttpSuccess; the popup's position indexes
     * into this list.
     */
    List<String> shopLists = new ArrayList<>();

    protected void initViewListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab texts come from titles, so they equal the strings setDayData compares
                // against; every tab switch reloads that tab with the current selection.
                tabText = tab.getText().toString();
                setDayData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Picking a name scans shopBeanValuesList for the first entry with the same name, stores
        // its user id on the activity and refreshes the current tab; with duplicate names the
        // first match wins.
        binding.head.txtTitle.setOnClickListener(v ->
                new MyPopupList(getContext(),
                        binding.head.txtTitle,
                        shopLists,
                        position -> {
                            // Before the shop response arrives the list is null and a pick is
                            // ignored.
                            if (shopBeanValuesList != null && shopBeanValuesList.size() > 0) {
                                for (GetAllFlowShopBean.ValuesBean.ListBean valuesBean : shopBeanValuesList) {
                                    if (shopLists.get(position).equals(valuesBean.getSv_us_name())) {
                                        ((ActivityDataHome) getActivity()).setSelectShopID(valuesBean.getUser_id());
                                        setDayData();
                                        break;
                                    }
                                }
                            }
                        }));

        // Builds the date menu on each click; positions 0 to 2 are presets and any other position
        // opens the custom range picker.
        binding.head.tvMenuName.setOnClickListener(v -> {
            PopupMenuView menuView = new PopupMenuView(getContext(), R.layout.layout_sales_menu);
            menuView.inflate(R.menu.menu_daily_account, new MenuBuilder(getContext()));
            menuView.setOrientation(LinearLayout.VERTICAL);
            menuView.setSites(0, 2, 3, 1);
            menuView.show(v);
            menuView.setOnMenuClickListener((position, menu) -> {
                // The position is stored directly as the date type, e.g. picking position 1 labels
                // the header yesterday and stores type 1, which onResume maps back to the same
                // label.
                if (position == 0 || position == 1 || position == 2) {
                    if (position == 0) {
                        binding.head.setMenu(Global.getResourceString(R.string.today));
                    } else if (position == 1) {
                        binding.head.setMenu(Global.getResourceString(R.string.yesterday));
                    } else if (position == 2) {
                        binding.head.setMenu(Global.getResourceString(R.string.this_week));
                    }

                    ((ActivityDataHome) getActivity()).setSelectDateType(position);
                    setDayData();
                } else {
                    // The picker opens with the current date and time preselected.
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }
                // Returning true marks the click as handled.
                return true;
            });
        });
    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        super.onHttpSuccess(what, message);
        // Only response code 125 is handled here; its payload is cast to GetAllFlowShopBean.
        if (what == 125) {
            getAllFlowShopBean = (GetAllFlowShopBean) message.obj;
            GetAllFlowShopBean.ValuesBean valuesBean = getAllFlowShopBean.getValues();
            if (valuesBean != null) {
                shopBeanValuesList = valuesBean.getList();
                if (shopBeanValuesList != null && shopBeanValuesList.size() > 0) {
                    // Cleared before refilling so a repeated response does not duplicate names in
                    // the popup.
                    shopLists.clear();
                    // A single pass both filters the names offered in the popup and finds the shop
                    // to show in the title.
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean : shopBeanValuesList) {
                        //店长以上角色（老板和管理员超级管理员）
                        if (valuesBean.getId().equals(getAllFlowShopBean.getUser_id())) {
                            //店员登陆
                            if (Constant.IS_SALESCLERKLOGIN) {
                                // A clerk holding StorEquery_Jurisdiction sees every shop; without
                                // it only the entry whose user id equals the logged-in account's.
                                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                                    shopLists.add(listBean.getSv_us_name());
                                } else {
                                    if (getAllFlowShopBean.getUser_id().equals(listBean.getUser_id()))
                                        shopLists.add(listBean.getSv_us_name());
                                }
                            } else {
                                shopLists.add(listBean.getSv_us_name());
                            }
                            //分店角色(店长、店员)
                        } else {
                            // Branch accounts only ever see their own shop.
                            if (getAllFlowShopBean.getUser_id().equals(listBean.getUser_id()))
                                shopLists.add(listBean.getSv_us_name());
                        }


                        // With no shop chosen yet, the logged-in account's own entry becomes the
                        // selection, e.g. response user id A selects the entry whose user_id is A.
                        // Otherwise the entry matching the stored id sets the title; if none
                        // matches, the title is left unchanged.
                        if (TextUtils.isEmpty(((ActivityDataHome) getActivity()).getSelectShopID())) {
                            if (getAllFlowShopBean.getUser_id().equals(listBean.getUser_id())) {
                                ((ActivityDataHome) getActivity()).setSelectShopID(listBean.getUser_id());
                                binding.head.txtTitle.setText(listBean.getSv_us_name());
                            }
                        } else {
                            if (((ActivityDataHome) getActivity()).getSelectShopID().equals(listBean.getUser_id())) {
                                ((ActivityDataHome) getActivity()).setSelectShopID(listBean.getUser_id());
                                binding.head.txtTitle.setText(listBean.getSv_us_name());
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * The date type lives on the activity and outlives this view, so the header label is rebuilt
     * from it each time the fragment resumes; type 3 from the custom picker, or any other value,
     * shows other.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (((ActivityDataHome) getActivity()).getSelectDateType() == 0) {
            binding.head.setMenu(Global.getResourceString(R.string.today));
        } else if (((ActivityDataHome) getActivity()).getSelectDateType() == 1) {
            binding.head.setMenu(Global.getResourceString(R.string.yesterday));
        } else if (((ActivityDataHome) getActivity()).getSelectDateType() == 2) {
            binding.head.setMenu(Global.getResourceString(R.string.this_week));
        } else {
            binding.head.setMenu(Global.getResourceString(R.string.other));
        }
    }

    /**
     * Errors get only the base class handling; nothing is shown or retried here.
     */
    @Override
    public void onHttpError(int what, String code, String error) {
        super.onHttpError(what, code, error);
    }

//我是分割线=====================================BaseFragment Methods==================================


    private void setDayData() {
        // Reset to visible first, because the reconciliation branch hides the date menu and
        // switching to another tab must restore it.
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        // Only the fragment of the currently selected tab is refreshed; the others receive the new
        // selection when their tab is next selected.
        if (tabText.equals(getString(R.string.member_analysise))) {
            if (memberAnalysisFragment != null) {
                memberAnalysisFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            }
        } else if (tabText.equals(getString(R.string.recharge_statement))) {
            // Each branch null-checks its fragment, because a tab whose permission or feature flag
            // was off never had its fragment created.
            if (Global.isConvergePay() && rechargeAnalysisConvergePayFragment != null) {
                rechargeAnalysisConvergePayFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            } else {
                if (rechargeAnalysisFragment != null) {
                    rechargeAnalysisFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                            ((ActivityDataHome) getActivity()).getSelectDateType(),
                            ((ActivityDataHome) getActivity()).getSelectBeginData(),
                            ((ActivityDataHome) getActivity()).getSelectEndData());
                }
            }
        } else if (tabText.equals(getString(R.string.subcard_sala_report))) {
            if (deductAnalysisFragment != null) {
                deductAnalysisFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            }
        } else if (tabText.equals(Global.getResourceString(R.string.count_card_sala_report))) {
            if (Global.isConvergePay() && subcardSalesConvergePayFragment != null) {
                subcardSalesConvergePayFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            } else {
                if (subcardSalesFragment != null) {
                    subcardSalesFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                            ((ActivityDataHome) getActivity()).getSelectDateType(),
                            ((ActivityDataHome) getActivity()).getSelectBeginData(),
                            ((ActivityDataHome) getActivity()).getSelectEndData());
                }
            }
        } else if (tabText.equals("会员对账")) {
            // Reconciliation receives only the shop id, and the date menu is hidden since dates do
            // not apply to it.
            if (memberDebt != null) {
                memberDebt.setDayData(((ActivityDataHome) getActivity()).getSelectShopID());
                binding.head.tvMenuName.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void initDatePicker() {
        // Upper bound for the picker, formatted by the same helper used for the stored begin and
        // end dates.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true); // 当前日期
        // On confirm the chosen range is written to the activity as formatted strings before
        // setDayData reads it back.
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {

                ((ActivityDataHome) getActivity()).setSelectBeginData(DateFormatUtils.long2Str(startTime, true));
                ((ActivityDataHome) getActivity()).setSelectEndData(DateFormatUtils.long2Str(endTime, true));

                // Type 3 marks a custom range, which onResume and the header show as other.
                binding.head.setMenu(getString(R.string.other));
                ((ActivityDataHome) getActivity()).setSelectDateType(3);
                setDayData();
                String startTimeStr = DateFormatUtils.long2Str(startTime, true);
                Log.i(TAG, "onTimeSelectedddadas: " + startTimeStr);
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", now); // 日期格式：yyyy-MM-dd HH:mm

        // The dialog closes only through its own buttons, with hour and minute wheels, looping
        // scroll and animation enabled.
        mDatePicker.setCancelable(false);// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCanShowPreciseTime(true);// 显示时和分
        mDatePicker.setScrollLoop(true);// 允许循环滚动
        mDatePicker.setCanShowAnim(true);// 允许滚动动画
    }
}
