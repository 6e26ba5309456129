/*
 * Shows goods analysis as tabs: a sales analysis page and a category analysis page, each added
 * only when the user holds the matching analytics authority. The selected shop id, date type and
 * begin/end dates are read from and written to the host ActivityDataHome, so this fragment must be
 * hosted by that activity. The shop list is requested through the presenter and handled in
 * onHttpSuccess, which fills the names for the title popup, resolves the selected shop and
 * refreshes the visible tab. Tab switches, shop picks, preset date picks and custom ranges each
 * update the host's selection and then call setDayData, which forwards it to the fragment matching
 * the current tab text.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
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

public class FragmentGoodsData extends BaseFragment {
    private FragmentStoreDataBinding binding;
    private List<String> titles = new ArrayList<>();
    /**
     * setDayData routes by exact string match on this value against R.string.goods_analysis,
     * R.string.product_classify and one literal, so a value matching none of them makes a refresh
     * do nothing.
     */
    private String tabText = "商品分析";
    /**
     * Filled in the same authority order as titles in initData (ShopAnalysis, then
     * ProductCategoryAnalysis), so tab i shows fragments.get(i).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private CustomDatePicker mDatePicker;

    private DailyStatementFragment dailyStatementFragment;
    private SumOperationsPresenter presenter;

    private GetAllFlowShopBean getAllFlowShopBean;
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopBeanValuesList;
    /**
     * Shop names for the title popup; a picked position is mapped back to a shop by comparing
     * names, not ids.
     */
    List<String> shopLists = new ArrayList<>();

    private GoodSalesAnalysisFragment goodSalesAnalysisFragment;
    private GoodCategoryAnalysisFragment categoryAnalysisFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and initialised only while rootView is null; on later calls the
            // held view is returned as is, so fragments, titles and listeners are not added a
            // second time.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_data, container, false);
                rootView = binding.getRoot();
                // Order matters: initView fills fragments before initData builds titles and
                // attaches the ViewPager adapter to both lists.
                initView();
                initData();
                initViewListener();
            }
        } catch (Exception e) {
            // On failure the stack trace is printed and rootView is returned, which may still be
            // null.
            e.printStackTrace();
        }
        return rootView;
    }

    protected void initView() {

        binding.head.setTitle(Global.getResourceString(R.string.goods_analysis));
        // Placeholder label; initData replaces it from the host's date type.
        binding.head.setMenu(Global.getResourceString(R.string.today));
        binding.head.tvMenuName.setVisibility(View.VISIBLE);
        binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.blue2));

        //顶部titlebar
        if (binding.head.toolbar != null) {
            ((AppCompatActivity) getActivity()).setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);//显示返回按钮
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
        // The picker must exist before the date menu listener can reach its custom-range entry.
        initDatePicker();
        initFragments();
    }

    private void initFragments() {
        // Each page is built with the host's current shop and date range; the null check reuses an
        // existing instance instead of creating a new one.
        if (AuthorityUtils.getInstance().isAnalyticsAuthority("ShopAnalysis")) {
            if (goodSalesAnalysisFragment == null)
                goodSalesAnalysisFragment = new GoodSalesAnalysisFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(), ((ActivityDataHome) getActivity()).getSelectEndData());

            fragments.add(goodSalesAnalysisFragment);
        }

        if (AuthorityUtils.getInstance().isAnalyticsAuthority("ProductCategoryAnalysis")) {
            if (categoryAnalysisFragment == null)
                categoryAnalysisFragment = new GoodCategoryAnalysisFragment(((ActivityDataHome) getActivity()).getSelectShopID(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(), ((ActivityDataHome) getActivity()).getSelectEndData());

            fragments.add(categoryAnalysisFragment);
        }
    }


    //TabLayout+ViewPage
    private void initViewPage(List<Fragment> fragmentList, List<String> titleList) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList, titleList);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The tab indicator width is adjusted only when exactly two tabs are shown.
        if (fragmentList.size() == 2)
            TabLayoutUtil.setTabLine(binding.tabLayout, 60, 60);
    }

    protected void initData() {
        //获取店铺列表
        presenter = new SumOperationsPresenter(this);
        // The request is asynchronous; the shop list is handled in onHttpSuccess under what ==
        // 125.
        presenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        if (AuthorityUtils.getInstance().isAnalyticsAuthority("ShopAnalysis")) {
            titles.add(getString(R.string.goods_analysis));
        } else {
            // Without ShopAnalysis authority the sales page is never created, so tabText is moved
            // off the sales title and setDayData does not target that absent page.
            tabText = "商品分类";
        }

        if (AuthorityUtils.getInstance().isAnalyticsAuthority("ProductCategoryAnalysis")) {
            titles.add(getString(R.string.product_classify));
        }

        initViewPage(fragments, titles);

        // Date types map to labels: 0 today, 1 yesterday, 2 this week, anything else (the custom
        // picker sets 3) shows other.
        if (((ActivityDataHome) getActivity()).getSelectDateType() == 0) {
            binding.head.setMenu(Global.getResourceString(R.string.today));
        } else if (((ActivityDataHome) getActivity()).getSelectDateType() == 1) {
            binding.head.setMenu(Global.getResourceString(R.string.yesterday));
        } else if (((ActivityDataHome) getActivity()).getSelectDateType() == 2) {
            binding.head.setMenu(Global.getResourceString(R.string.this_week));
        } else {
            binding.head.setMenu(Global.getResourceString(R.string.other));
        }


        // Runs only when a shop list is already held from an earlier onHttpSuccess; otherwise the
        // selection is resolved when the response arrives.
        if (shopBeanValuesList != null && shopBeanValuesList.size() > 0) {
            if (getAllFlowShopBean == null) {
                return;
            }

            shopLists.clear();
            for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : shopBeanValuesList) {

                shopLists.add(shopBean.getSv_us_name());

                // With no shop selected on the host, the shop whose user id equals the account's
                // user id becomes the selection; otherwise the loop only finds the selected shop
                // to put its name in the title.
                if (TextUtils.isEmpty(((ActivityDataHome) FragmentGoodsData.this.getActivity()).getSelectShopID())) {
                    if (getAllFlowShopBean.getUser_id().equals(shopBean.getUser_id())) {
                        ((ActivityDataHome) getActivity()).setSelectShopID(shopBean.getUser_id());
                        binding.head.txtTitle.setText(shopBean.getSv_us_name());// 设置标题
                    }
                } else {
                    if (((ActivityDataHome) getActivity()).getSelectShopID().equals(shopBean.getUser_id())) {
                        ((ActivityDataHome) getActivity()).setSelectShopID(shopBean.getUser_id());

                        binding.head.txtTitle.setText(shopBean.getSv_us_name());
                    }
                }


            }

            // Refreshes the visible tab once the shop is resolved.
            setDayData();

        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initViewListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new tab's text becomes the routing key, so the newly shown page reloads with
                // the host's current shop and dates.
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

        binding.head.txtTitle.setOnClickListener(view -> {

            //弹出店铺选择
            new MyPopupList(getContext(), binding.head.txtTitle, shopLists,
                    position -> {

                        if (shopBeanValuesList != null && shopBeanValuesList.size() > 0) {
                            for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : shopBeanValuesList) {
                                if (shopLists.get(position).equals(shopBean.getSv_us_name())) {
                                    ((ActivityDataHome) getActivity()).setSelectShopID(shopBean.getUser_id());

                                    setDayData();
                                    break;
                                }
                            }
                        }
                    });
        });


        //弹出日期选择
        binding.head.tvMenuName.setOnClickListener(view -> {
            PopupMenuView dailyMenuPopupWindow = new PopupMenuView(getContext(), R.layout.layout_sales_menu);
            dailyMenuPopupWindow.inflate(R.menu.menu_daily_account, new MenuBuilder(getContext()));
            dailyMenuPopupWindow.setOrientation(LinearLayout.VERTICAL);
            dailyMenuPopupWindow.setSites(0, 2, 3, 1);
            dailyMenuPopupWindow.show(view);
            dailyMenuPopupWindow.setOnMenuClickListener((position, menu) -> {


                // Positions 0 to 2 are preset ranges and are stored as date type equal to the
                // position, matching the mapping in initData; any other position opens the custom
                // range picker instead.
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
                    mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
                }


                return true;
            });
        });
    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // 125 is the shop-list response requested in initData.
        if (what == 125) {//获取店铺列表
            getAllFlowShopBean = ((GetAllFlowShopBean) msg.obj);

            GetAllFlowShopBean.ValuesBean values = getAllFlowShopBean.getValues();

            if (values != null) {

                //获取店铺列表
                shopBeanValuesList = values.getList();
                if (shopBeanValuesList != null && shopBeanValuesList.size() > 0) {
                    shopLists.clear();

                    for (GetAllFlowShopBean.ValuesBean.ListBean shopBean : shopBeanValuesList) {

                        // This comparison does not depend on shopBean. When it holds, a salesclerk
                        // login lists every shop only with the StorEquery_Jurisdiction stock
                        // authority and otherwise only the account's own shop, while other logins
                        // list all shops. When it fails, only the account's own shop is listed.
                        if (values.getId().equals(getAllFlowShopBean.getUser_id())) {
                            if (Constant.IS_SALESCLERKLOGIN) {
                                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                                    shopLists.add(shopBean.getSv_us_name());
                                }
                                else if (getAllFlowShopBean.getUser_id().equals(shopBean.getUser_id())) {
                                    shopLists.add(shopBean.getSv_us_name());
                                }
                            } else {
                                shopLists.add(shopBean.getSv_us_name());
                            }
                        } else {
                            if (getAllFlowShopBean.getUser_id().equals(shopBean.getUser_id())) {
                                shopLists.add(shopBean.getSv_us_name());
                            }
                        }

                        // Same selection rule as in initData: default to the account's own shop,
                        // or keep the host's choice and show its name as the title.
                        if (TextUtils.isEmpty(((ActivityDataHome) FragmentGoodsData.this.getActivity()).getSelectShopID())) {
                            if (getAllFlowShopBean.getUser_id().equals(shopBean.getUser_id())) {
                                ((ActivityDataHome) getActivity()).setSelectShopID(shopBean.getUser_id());
                                binding.head.txtTitle.setText(shopBean.getSv_us_name());// 设置标题
                            }
                        } else {
                            if (((ActivityDataHome) getActivity()).getSelectShopID().equals(shopBean.getUser_id())) {
                                ((ActivityDataHome) getActivity()).setSelectShopID(shopBean.getUser_id());

                                binding.head.txtTitle.setText(shopBean.getSv_us_name());
                            }
                        }


                    }
                    // Called after the whole list is processed so the visible tab loads with the
                    // resolved shop id.
                    setDayData();
                }
            }

        }
    }

    @Override
    public void onHttpError(int what, String error, String message) {
        super.onHttpError(what, error, message);
    }

    private void setDayData() {
        // Only the page whose title matches tabText receives the host's shop, date type and range;
        // a null page is skipped.
        if (tabText.equals(getString(R.string.goods_analysis))) {
            if (goodSalesAnalysisFragment != null)
                goodSalesAnalysisFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(), ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(), ((ActivityDataHome) getActivity()).getSelectEndData());
        } else if (tabText.equals(getString(R.string.product_classify))) {
            if (categoryAnalysisFragment != null)
                categoryAnalysisFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(), ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(), ((ActivityDataHome) getActivity()).getSelectEndData());
        } else if (tabText.equals("退货报表")) {
            if (dailyStatementFragment != null)
                dailyStatementFragment.setDayData(((ActivityDataHome) getActivity()).getSelectShopID(), ((ActivityDataHome) getActivity()).getSelectDateType(),
                        ((ActivityDataHome) getActivity()).getSelectBeginData(), ((ActivityDataHome) getActivity()).getSelectEndData());
        }
    }

    private void initDatePicker() {
        // The current time is the picker's upper bound; the lower bound is the fixed literal
        // passed below.
        String nowTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginTime, long endTime) {
                ((ActivityDataHome) getActivity()).setSelectBeginData(DateFormatUtils.long2Str(beginTime, false));
                ((ActivityDataHome) getActivity()).setSelectEndData(DateFormatUtils.long2Str(endTime, false));
                binding.head.setMenu(getString(R.string.other));
                ((ActivityDataHome) getActivity()).setSelectDateType(3);

                setDayData();
            }

            @Override
            public void dismiss() {

            }
        }, "2016-05-01 00:00", nowTime);
        // Not cancelable, so it is closed only through the picker's own controls.
        mDatePicker.setCancelable(false);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mDatePicker.setScrollLoop(true);
        // 允许滚动动画
        mDatePicker.setCanShowAnim(true);
    }
}
