/*
 * Hosts the landscape outbound stock-order screen: a single-tab pager holding the outbound order
 * list, a search box that also takes scanner input, and a filter popup with status, source,
 * target, creator and date-range choices. Search text, scanner input, popup tags and the date
 * picker all write into one RequestFlowChukuedBean, the same instance handed to the list
 * fragment's constructor. initData fills that bean with defaults and asks StockPresenter for the
 * status, store and employee lists. Their replies reach onHttpSuccess, which builds each tag group
 * with an added "全部" entry at position 0. handleSelect must have bound the popup's views before
 * those replies arrive, because the show methods use those fields directly.
 */
package com.torvito.total.view.activity.good_flow_land.new_chuku;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityRukuManageLandBinding;
import com.torvito.total.model.entity.InstorageStateBean;
import com.torvito.total.model.entity.NewEmployeeBean;
import com.torvito.total.model.entity.RequestFlowChukuedBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.good_flow_land.new_chuku.fragment.FragmentStockChukuedListLand;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

/**
 * @Description:  仓库-出库管理
 */

public class ActivityChukuManageLand  extends BaseLandActivity  {

    private ActivityRukuManageLandBinding binding;

    private CustomDatePicker mDatePicker;

    private PopupWindow popupWindow;
    private StockPresenter presenter;

    private TextView tvCreateTime;
    private TagFlowLayout orderStateTflayout;
    private TagAdapter orderStateAdapter;
    private TagFlowLayout employeeTflayout;
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private TagAdapter employeeAdapter;
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    private ViewPagerAdapter adapter;
    private ArrayList<Fragment> fragments;
    /**
     * Shared filter bean; -1 and "" mean no filter for each field, as set in initData and restored
     * by resetData.
     */
    private RequestFlowChukuedBean requestFlowChukuedBean = new RequestFlowChukuedBean();
    private TagFlowLayout diaochuTflayout;
    private TagAdapter diaochuAdapter;
    private TagFlowLayout diaoruTflayout;
    private TagAdapter diaoruAdapter;
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();
    /**
     * Index of the selected pager tab; every keyword, page and confirm write below is guarded by
     * pageIndex == 0.
     */
    private int pageIndex = 0;
    /**
     * Holds whatever UIUtils.getFocus returns and gates the IME_NULL scanner branch of the editor
     * listener.
     */
    private boolean IsScan = true;
    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ruku_manage_land);
        binding.tvSuaixuan1.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // These defaults match what resetData restores, except the id field, which only resetData
        // sets; paging starts at page 1 with 20 rows.
        requestFlowChukuedBean.setStart_date("");
        requestFlowChukuedBean.setEnd_date("");
        requestFlowChukuedBean.setCreator_by(-1);
        requestFlowChukuedBean.setKeywards("");
        requestFlowChukuedBean.setPage(1);
        requestFlowChukuedBean.setPagesize(20);
        requestFlowChukuedBean.setTarget_id(-1);
        requestFlowChukuedBean.setSv_source_id(-1);
        requestFlowChukuedBean.setState(-1);

        List<String> mTitle = Arrays.asList("货流出库单");
        // Only one fragment is added, so onPageSelected can only report 0 and the pageIndex guards
        // below always pass.
        fragments = new ArrayList<Fragment>() {{
            add(new FragmentStockChukuedListLand(requestFlowChukuedBean));
        }};
        initViewPage(fragments, mTitle);
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        // The three replies come back through onHttpSuccess as codes 384, 385 and 331, in whatever
        // order they arrive.
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());//调发状态
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());

    }

    private void initViewPage(List<Fragment> fragments, List<String> mTitle) {

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, mTitle);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivBack.setOnClickListener(v ->  finish());

        // handleSelect calls tvCreateTime.setOnClickListener with a lambda that uses mDatePicker,
        // so initDatePicker runs first to make sure the picker exists before that date field can
        // be tapped.
        initDatePicker();
        handleSelect();

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the search button when there is text and the scan button when the box is
                // empty.
                if (TextUtils.isEmpty(s)) { //如果为空
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                }

                if (pageIndex == 0){
                    // Every edit updates the keyword, but the page number is not reset here; the
                    // action and button handlers below set page 1.
                    requestFlowChukuedBean.setKeywards(s.toString());
                }
            }
        });

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //IME_NULL是扫描过来、有时也是键盘的标志
            if (actionId == EditorInfo.IME_NULL && IsScan) {

                String str = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(str)){
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    // Clearing the box fires afterTextChanged, which sets the keyword to ""; the
                    // scanned value is written just after, so it is the one kept. Reversing these
                    // steps would lose the scan.
                    binding.editSearch.setText("");
                    if (pageIndex == 0){
                        requestFlowChukuedBean.setPage(1);
                        requestFlowChukuedBean.setKeywards(str);
                    }
                }else {
                    // An empty scan only refreshes IsScan from getFocus, and the event is still
                    // consumed.
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            }else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String str = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false for an empty search leaves the action unconsumed, so the
                    // keyword stays as it was.
                    return false;
                }

                if (pageIndex == 0){
                    requestFlowChukuedBean.setPage(1);
                    requestFlowChukuedBean.setKeywards(str);
                }

                Global.hideSoftInputFromWindow(v);

            } else {
                // Any other action, such as Done or Next, only refreshes IsScan and is consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
            }

            return true;
        });

        binding.tvSearchProduct.setOnClickListener(v1 -> {
            // Unlike the other keyword paths, the button trims the text; an empty box sets the
            // keyword to "".
            String str = binding.editSearch.getText().toString().trim();
            if (pageIndex == 0){
                requestFlowChukuedBean.setPage(1);
                requestFlowChukuedBean.setKeywards(str);
            }
            Global.hideSoftInputFromWindow(v1);
        });
        binding.tvSaoyisao.setOnClickListener(v1 -> {
            //先判断设备是否具有摄像头
            if (Global.getNumberOfCameras() > 0) {
                Global.hideSoftInputFromWindow(v1);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });


        IsScan = UIUtils.getFocus(true, binding.editSearch);
        // Applied last, after the listeners and getFocus, so the box accepts plain text with no
        // auto-capitalising or correction.
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * 日期选择
     */
    private void initDatePicker() {

        // Allowed range runs from 2000-01-01 up to the moment the picker is built; later days are
        // not selectable.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime,long endTime) {
                String start = DateFormatUtils.long2Str(startTime, false);
                String end = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime != null) {
                    // Shows the chosen range in the popup; the null check covers a callback before
                    // handleSelect has bound the field.
                    tvCreateTime.setText(start + "   至   " + end);
                }
                // Padding makes the range cover whole days: choosing day A to day B sends "A
                // 00:00:00" to "B 23:59:59", so records from the last day are included.
                requestFlowChukuedBean.setStart_date(start+" 00:00:00");
                requestFlowChukuedBean.setEnd_date(end+" 23:59:59");

            }

            @Override
            public void dismiss() {
            }
        }, beginTimestamp, endTimestamp);

        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
    }


    private void handleSelect() {
        // The popup layout is inflated once and reused; every tag group and button field is bound
        // here, and the show methods depend on that.
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku, null);
        orderStateTflayout = layout.findViewById(R.id.order_state_tflayout);
        tvCreateTime = layout.findViewById(R.id.tv_regist_time);
        employeeTflayout = layout.findViewById(R.id.order_handle_tflayout);
        diaochuTflayout = layout.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = layout.findViewById(R.id.diaoru_tflayout);
        TextView tv_clear = layout.findViewById(R.id.tv_clear);
        TextView cancel = layout.findViewById(R.id.btn_cancel);
        TextView btnOk = layout.findViewById(R.id.btn_ok); //确定按钮
        cancel.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        });

        // Confirming only closes the popup and resets the page to 1; the filters themselves were
        // already written as tags were tapped.
        btnOk.setOnClickListener(v -> {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            if (pageIndex == 0){
                requestFlowChukuedBean.setPage(1);
            }
        });

        tv_clear.setOnClickListener(v -> {
            resetData();//重置数据
        });

        popupWindow = new PopupWindow();
        popupWindow.setContentView(layout);
        // Lets a touch outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        binding.tvSuaixuan0.setOnClickListener(v -> {

            // 在View上弹出popupwindow
            int[] location = new int[2];
            // The popup is placed under the search box, so its window position and height decide
            // how much screen is left.
            binding.editSearch.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
            // 存放控件的x、y坐标
            int x = location[0];
            int y = location[1];
            int height = binding.editSearch.getHeight();
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();
            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);

            popupWindow.setWidth(screenWidth);
            // Fills from below the search box to the screen bottom: with screenHeight 800, y 100
            // and height 60, the popup is 800 − 60 − 100 = 640 pixels tall.
            popupWindow.setHeight(screenHeight - height - y);
            // Focusable is turned on just before showing, so the popup takes key and touch focus
            // while open.
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(binding.editSearch, 0, 0);
        });

        // The picker opens at the current time, formatted with the flag true, unlike the false
        // used for the range bounds and results.
        tvCreateTime.setOnClickListener(view -> mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
    }

    /**
     * 重置一些数据
     */
    private void resetData() {

        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }

        if (employeeAdapter != null){
            // Position 0 in every tag group is the added "全部" entry, so selecting it shows that no
            // filter applies; each adapter is null until its list has loaded.
            employeeAdapter.setSelectedList(0);
        }
        if (orderStateAdapter != null){
            orderStateAdapter.setSelectedList(0);
        }
        if (diaochuAdapter != null){
            diaochuAdapter.setSelectedList(0);
        }
        if (diaoruAdapter != null){
            diaoruAdapter.setSelectedList(0);
        }

        // Restores the no-filter values and clears the date range; the keyword and page number are
        // left unchanged.
        requestFlowChukuedBean.setCreator_by(-1);
        requestFlowChukuedBean.setState(-1);
        requestFlowChukuedBean.setSv_source_id(-1);
        requestFlowChukuedBean.setTarget_id(-1);
        requestFlowChukuedBean.setId(-1);
        requestFlowChukuedBean.setStart_date("");
        requestFlowChukuedBean.setEnd_date("");

        if (tvCreateTime != null) {
            tvCreateTime.setText("");
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        switch (what) {
            case 384://获取调发状态列表
                InstorageStateBean instorageStateBean = (InstorageStateBean) msg.obj;
                // Lists are cleared before refilling, so a repeated reply does not duplicate tags,
                // and the "全部" entry stays at index 0.
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean allDataBean = new InstorageStateBean.DataBean();
                allDataBean.setVaule("全部");
                allDataBean.setId(-1);
                zhidiaoStateList.add(allDataBean);
                zhidiaoStateList.addAll(instorageStateBean.getData());
                showStockState();
                break;
            case 385:
                StoreListBean storeListBean = (StoreListBean) msg.obj;
                storeList.clear();
                StoreListBean.DataBean allStoreDataBean = new StoreListBean.DataBean();
                allStoreDataBean.setSv_us_name("全部");
                // The "全部" store has an empty user id; it is never parsed because the listeners
                // below handle position 0 before calling Integer.parseInt.
                allStoreDataBean.setUser_id("");
                storeList.add(allStoreDataBean);
                storeList.addAll(storeListBean.getData());
                // Source and target groups share this one storeList, so both show the same stores
                // in the same order.
                showDiaochu();
                showdiaoru();
                break;
            case 331:
                showEmployee((NewEmployeeBean) msg.obj);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String method, String errorMsg) {
        super.onHttpError(what, method, errorMsg);
        dismissLoading();
        // Shows the failing method name and the server message together, for example
        // "method:message".
        ToastUtils.show(method + ":" + errorMsg);
    }


    /**
     * 调发状态
     */
    private void showStockState() {
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityChukuManageLand.this).inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                tv.setText(dataBean.getVaule());
                return tv;
            }

        };

        orderStateTflayout.setAdapter(orderStateAdapter);
        // Starts with "全部" selected, matching the state default of -1 from initData.
        orderStateAdapter.setSelectedList(0);

        orderStateTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setState(-1);
                } else if (selectPosSet.contains(0)) {
                    requestFlowChukuedBean.setState(-1);
                } else {
                    // If several positions are selected, the last one iterated wins, since each
                    // pass overwrites the state.
                    for (int number : selectPosSet) {
                        requestFlowChukuedBean.setState(zhidiaoStateList.get(number).getId());
                    }
                }
            }
        });
    }

    /**
     * 出库部门
     */
    private void showDiaochu() {
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityChukuManageLand.this).inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }

        };

        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);

        diaochuTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setSv_source_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestFlowChukuedBean.setSv_source_id(-1);
                } else {
                    for (int number : selectPosSet) {
                        // getUser_id is a String, so a non-numeric store id would throw
                        // NumberFormatException here.
                        requestFlowChukuedBean.setSv_source_id(Integer.parseInt(storeList.get(number).getUser_id()));
                    }
                }
            }
        });
    }

    /**
     * 入库部门
     */
    private void showdiaoru() {
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityChukuManageLand.this).inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                tv.setText(dataBean.getSv_us_name());
                return tv;
            }

        };

        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);

        diaoruTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    requestFlowChukuedBean.setTarget_id(-1);
                } else if (selectPosSet.contains(0)) {
                    requestFlowChukuedBean.setTarget_id(-1);
                } else {
                    for (int number : selectPosSet) {
                        // Same rule as the source group, but the selected store goes into
                        // target_id.
                        requestFlowChukuedBean.setTarget_id(Integer.parseInt(storeList.get(number).getUser_id()));
                    }
                }
            }
        });
    }


    private void showEmployee(NewEmployeeBean employeeBean) {

        // Like the other lists, rebuilt from scratch with a "全部" entry, id -1, at position 0.
        employeeList.clear();
        NewEmployeeBean.DataBean allDataBean = new NewEmployeeBean.DataBean();
        allDataBean.setSv_employee_name("全部");
        allDataBean.setSv_employee_id(-1);
        employeeList.add(allDataBean);
        employeeList.addAll(employeeBean.getData());


        employeeAdapter = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(ActivityChukuManageLand.this).inflate(R.layout.lable_new_goods, employeeTflayout, false);
                tv.setText(dataBean.getSv_employee_name());
                return tv;
            }

        };

        employeeTflayout.setAdapter(employeeAdapter);
        employeeAdapter.setSelectedList(0);

        employeeTflayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                // Deselecting every employee, like choosing position 0, sets the creator filter
                // back to -1.
                requestFlowChukuedBean.setCreator_by(-1);
                // Unlike the other groups, there is no contains(0) check: with "全部" and another
                // employee both selected, the last one iterated decides the creator.
                for (int number : selectPosSet) {
                    requestFlowChukuedBean.setCreator_by(employeeList.get(number).getSv_employee_id());

                }
            }
        });
    }
}
