/*
 * Shows a tabbed page of shop reports inside ActivityDataHome, with a shop picker on the title and
 * a date menu in the toolbar. Analytics permissions decide which of the two child report
 * fragments, store profile and daily statement, get a tab. The host activity holds the shared
 * selection: shop id, date type, and begin and end dates. The shop popup, the date menu and the
 * date picker write to that selection and then call setDayData, which passes it to the child of
 * the current tab. The shop list comes from the presenter's getAllFlowShop request and is handled
 * in onHttpSuccess under code 125, which is re-requested on every tab change.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.FragmentStoreDataBinding;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.NestedScrollViewListener;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.TabLayoutUtil;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.PopupMenuView;

public class FragmentStoreData extends BaseFragment implements NestedScrollViewListener {
    private FragmentStoreDataBinding binding;
    private SumOperationsPresenter presenter;
    private CustomDatePicker mDatePicker;
    /**
     * True only while the quick date menu's setDayData call runs, so the profile child can tell a
     * menu choice apart from other refreshes.
     */
    private boolean isSelectDate;
    private GetAllFlowShopBean getAllFlowShopBean;
    /**
     * This is the response's own list, so the synthetic all-shops entry is inserted into it
     * directly; the popup handler later maps names back to ids through it.
     */
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopBeanValuesList;

    private List<String> titles = new ArrayList<>();
    /**
     * Text of the selected tab. setDayData compares it with the two tab title strings, so a value
     * matching neither refreshes no child.
     */
    private String tabText = "门店概况";
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private StoresProfilesFragment profilesFragment;
    private DailyStatementFragment statementFragment;
    /**
     * Index of the selected tab, 0 until the listener first fires; it decides whether the
     * all-shops entry is offered.
     */
    private int position;
    /**
     * Display names for the title popup, rebuilt on each shop-list response; a popup index is
     * resolved back to a shop by name.
     */
    List<String> shopLists = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Setup runs only on the first call; later calls return the cached view, so tabs,
            // listeners and requests are not created twice.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_data, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    protected void initView() {
        binding.head.setTitle(getString(R.string.shop_detail));
        binding.head.setMenu(Global.getResourceString(R.string.today));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.blue2));

        // The casts assume the host is an AppCompatActivity.
        if (binding.head.toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.head.toolbar);

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);//自定义图标
            }
        }

        // A child is created only with its permission and keeps any existing instance; it starts
        // with the host's shop id and dates as they are at creation.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("Generastore")) {
            if (profilesFragment == null) {
                profilesFragment = new StoresProfilesFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            }
            fragments.add(profilesFragment);
            titles.add(getString(R.string.shop_detail));
        } else {
            // Without the profile permission the statement tab comes first, so tabText starts with
            // that tab's literal instead of the profile one.
            tabText = "每日对账单";
        }

        if (AuthorityUtils.getInstance().isAnalyticsAuthority("DailyBill")) {
            if (statementFragment == null) {
                statementFragment = new DailyStatementFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());
            }
            fragments.add(statementFragment);
            titles.add(getString(R.string.routine_check_list));
        }

        // With neither permission a toast is shown and the pager is still set up, with no tabs.
        if (!AuthorityUtils.getInstance().isAnalyticsAuthority("Generastore") &&
                !AuthorityUtils.getInstance().isAnalyticsAuthority("DailyBill")) {
            ToastUtils.show(Global.getResourceString(R.string.no_permission));
        }

        // Runs after both lists are filled, because the adapter receives the same list objects.
        initViewPage(fragments, titles);
        initDatePicker();
    }

    private void initViewPage(List<Fragment> mFragments, List<String> mTitles) {
        ViewPagerAdapter gsdViewPagerAdapter = new ViewPagerAdapter(
                getChildFragmentManager(),
                mFragments,
                mTitles);
        binding.viewPager.setAdapter(gsdViewPagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The tab indicator width is adjusted only when both tabs exist.
        if (mFragments.size() == 2) {
            TabLayoutUtil.setTabLine(binding.tabLayout, 60, 60);
        }
    }

    protected void initData() {
        presenter = new SumOperationsPresenter(this);
        // The reply arrives asynchronously in onHttpSuccess under request code 125.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        switch (requestCode) {
            case 125: //获取所有流水门店
                getAllFlowShopBean = (GetAllFlowShopBean) msg.obj;
                if (getAllFlowShopBean.getValues() == null) {
                    return;
                }
                shopBeanValuesList = getAllFlowShopBean.getValues().getList();
                if (shopBeanValuesList != null) {
                    if (shopBeanValuesList.size() > 0) {
                        shopLists.clear();
                        // Read before the loop, because the loop may overwrite the host's shop id;
                        // the check after the loop needs the earlier value.
                        String previousShopID = ((ActivityDataHome) getActivity()).getSelectShopID();
                        //手动添加一家门店，代表查询所有门店；
                        GetAllFlowShopBean.ValuesBean.ListBean valuesBean = new GetAllFlowShopBean.ValuesBean.ListBean();
                        valuesBean.setSv_us_name("所有店铺");
                        valuesBean.setUser_id("-1");
                        // Only the first tab offers "all shops" (user id "-1"); on other tabs the
                        // entry is not added, so it cannot be chosen there.
                        if (position == 0) {
                            shopBeanValuesList.add(0, valuesBean);
                        }
                        for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopBeanValuesList) {
                            // Both branches apply the same rule. A salesclerk login lists every
                            // shop. Otherwise the StorEquery_Jurisdiction stock permission lists
                            // every shop, and without it only the shop whose user id equals the
                            // login's user id is listed.
                            if (getAllFlowShopBean.getValues().getId().equals(getAllFlowShopBean.getUser_id())) {
                                //总管理员
                                if (!Constant.IS_SALESCLERKLOGIN) {
                                    if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                                        shopLists.add(bean.getSv_us_name());
                                    } else if (getAllFlowShopBean.getUser_id().equals(bean.getUser_id()))
                                        shopLists.add(bean.getSv_us_name());
                                } else
                                    shopLists.add(bean.getSv_us_name());
                            } else {
                                //子账号登陆
                                if (!Constant.IS_SALESCLERKLOGIN) {
                                    if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                                        shopLists.add(bean.getSv_us_name());
                                    } else if (getAllFlowShopBean.getUser_id().equals(bean.getUser_id()))
                                        shopLists.add(bean.getSv_us_name());
                                } else
                                    shopLists.add(bean.getSv_us_name());
                            }
                            // With no shop selected, or a title containing the all-shops text, the
                            // login's own shop is selected; otherwise the host's id is kept and
                            // the title shows that shop's name. For example, on tab 0 with id
                            // "-1", the else branch matches the synthetic entry and the title
                            // becomes its name.
                            if (TextUtils.isEmpty(((ActivityDataHome) getActivity()).getSelectShopID()) ||
                                    binding.head.txtTitle.getText().toString().contains("所有")) {
                                //直接登陆账号
                                if (getAllFlowShopBean.getUser_id().equals(bean.getUser_id())) {
                                    ((ActivityDataHome) getActivity()).setSelectShopID(bean.getUser_id());
                                    binding.head.txtTitle.setText(bean.getSv_us_name());
                                }
                            } else {
                                if (((ActivityDataHome) getActivity()).getSelectShopID().equals(bean.getUser_id())) {
                                    ((ActivityDataHome) getActivity()).setSelectShopID(bean.getUser_id());
                                    binding.head.txtTitle.setText(bean.getSv_us_name());
                                }

                            }
                        }
                        // Leaving tab 0 while "all shops" was selected: the tab listener skipped
                        // its refresh, the loop above has reset the selection to the login's shop
                        // through the title check, and the refresh happens here.
                        if (position != 0 && "-1".equals(previousShopID)) {
                            setDayData();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String msg, String businessCode) {
        super.onHttpError(requestCode, msg, businessCode);
    }

    protected void initViewListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored so that setDayData can choose which child to refresh.
                tabText = tab.getText().toString();
                position = tab.getPosition();

                // Reloads the shop list, which adds or drops the all-shops entry for the new tab.
                presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

                // "All shops" is only offered on the first tab; other tabs refresh once the
                // shop-list response has reset the selection.
                if (position == 0 || !"-1".equals(((ActivityDataHome) getActivity()).getSelectShopID())) {
                    setDayData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.head.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built on each click from the current shopLists, so it reflects the
                // latest response.
                new MyPopupList(getContext(), binding.head.txtTitle, shopLists, new MyPopupList.OnItemClickListener() {
                    @Override
                    public void onDeskItemClick(int position) {
                        if (shopBeanValuesList != null) {
                            if (shopBeanValuesList.size() > 0) {
                                for (GetAllFlowShopBean.ValuesBean.ListBean bean : shopBeanValuesList) {
                                    // Names are compared, not ids, so with duplicate names the
                                    // first matching shop in the response list wins.
                                    if (shopLists.get(position).equals(bean.getSv_us_name())) {
                                        ((ActivityDataHome) getActivity()).setSelectShopID(bean.getUser_id());
                                        setDayData();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        });


        binding.head.tvMenuName.setOnClickListener(view -> {

            PopupMenuView menuView = new PopupMenuView(getContext(), R.layout.layout_sales_menu);

            menuView.inflate(R.menu.menu_shop, new MenuBuilder(getContext()));

            menuView.setOrientation(LinearLayout.VERTICAL);

            menuView.setSites(0, 2, 3, 1);

            menuView.show(view);

            menuView.setOnMenuClickListener((position, menu) -> {
                // Menu positions 0, 1 and 2 are stored directly as date types today, yesterday and
                // this week; any other position opens the custom range picker.
                if (position == 0 || position == 1 || position == 2) {
                    if (position == 0) {
                        binding.head.setMenu(Global.getResourceString(R.string.today));
                    } else if (position == 1) {
                        binding.head.setMenu(Global.getResourceString(R.string.yesterday));
                    } else if (position == 2) {
                        binding.head.setMenu(Global.getResourceString(R.string.this_week));
                    }
                    ((ActivityDataHome) getActivity()).setSelectDateType(position);
                    // Set only around this call, so later refreshes from tabs, the shop popup or
                    // the picker pass false.
                    isSelectDate = true;
                    setDayData();
                    isSelectDate = false;
                } else
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

                return true;
            });
        });

    }

    @Override
    public void onScrollStateListener(boolean isScroll) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the menu label from the host's date type when returning to the page; type 3,
        // set by the range picker, falls into the last branch.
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
     * Refreshes only the child for the current tab; the other child is refreshed when its tab is
     * selected.
     */
    private void setDayData() {
        if (tabText.equals(getString(R.string.shop_detail))) {
            if (profilesFragment != null) {
                profilesFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData(),
                        isSelectDate);
            }
        } else if (tabText.equals(getString(R.string.routine_check_list))) {
            if (statementFragment != null)
                statementFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(),
                        ((ActivityDataHome) getActivity()).getSelectEndData());

        }
    }

    private void initDatePicker() {
        // Upper bound of the picker range; the lower bound is the fixed start string passed below.
        String nowDate = DateFormatUtils.long2Str(System.currentTimeMillis(), true);

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, long endTime) {
                ((ActivityDataHome) getActivity()).setSelectBeginData(DateFormatUtils.long2Str(timestamp, true));
                ((ActivityDataHome) getActivity()).setSelectEndData(DateFormatUtils.long2Str(endTime, true));
                binding.head.setMenu(getString(R.string.other));
                ((ActivityDataHome) getActivity()).setSelectDateType(3);
                setDayData();
            }

            @Override
            public void dismiss() {
            }
        }, "2016-05-01 00:00", nowDate);
        // The picker cannot be dismissed by a cancel action, shows time as well as date, and its
        // wheels loop.
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(true);
        mDatePicker.setCanShowAnim(true);
    }

    private void animateOut(RecyclerView buttonsRecyclerView) {
        // Requires CoordinatorLayout params, otherwise the cast throws.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) buttonsRecyclerView.getLayoutParams();
        int fabBottomMargin = lp.bottomMargin;
        // Moves the view down by its height plus its bottom margin, which places it fully below
        // its resting position.
        buttonsRecyclerView.animate().translationY(buttonsRecyclerView.getHeight() + fabBottomMargin).setInterpolator(new LinearInterpolator()).start();
    }

    private void animateIn(RecyclerView buttonsRecyclerView) {
        // Moves the view back to its laid-out position.
        buttonsRecyclerView.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
    }
}
