/*
 * Runs a landscape screen with two tabbed lists of inbound orders: a "采购入库单" fragment and a
 * "货流入库单" fragment. Each list is driven by its own request bean, which this activity changes in
 * place and hands back to the fragment through refreshData. initData fills both beans with "no
 * filter" values, builds the ViewPager and sends the lookup requests. onHttpSuccess turns each
 * reply into a tag list with "全部" at index 0, and each tag list's select listener writes ids into
 * a bean. Each tab has its own filter popup with a date range, and the search box covers both
 * tabs; pageIndex decides which bean and fragment any search, scan or confirm acts on.
 */
package com.torvito.total.view.activity.good_flow_land.new_ruku;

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
import com.torvito.total.model.entity.RequestAddFlowRukuBean;
import com.torvito.total.model.entity.RequestFlowRukuedBean;
import com.torvito.total.model.entity.RequestRukuedBean;
import com.torvito.total.model.entity.RespondAddZhidiaoRukuBean;
import com.torvito.total.model.entity.StoreListBean;
import com.torvito.total.model.entity.WarehouseBean;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.good_flow_land.new_ruku.fragment.FragmentFlowRukuedListLand;
import com.torvito.total.view.activity.good_flow_land.new_ruku.fragment.FragmentStockRukuedListLand;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityRukuManageLand extends BaseLandActivity {
    private ActivityRukuManageLandBinding binding;
    /**
     * popupWindow0 and mDatePicker0 serve the purchase tab (page 0); popupWindow1 and mDatePicker1
     * serve the flow tab (page 1).
     */
    private PopupWindow popupWindow0;
    private PopupWindow popupWindow1;
    private CustomDatePicker mDatePicker0;
    private CustomDatePicker mDatePicker1;

    /**
     * These tag layouts belong to the popup views inflated in handleSelect0 and handleSelect1, not
     * to the activity binding, so they are null until those methods have run; the show methods
     * called from onHttpSuccess dereference them.
     */
    private TagFlowLayout wareHouseTflayout;
    private TagFlowLayout orderStateTflayout;
    private TagFlowLayout diaoruTflayout;
    private TagFlowLayout diaochuTflayout;

    private TagFlowLayout employeeTflayout0;
    private TagFlowLayout employeeTflayout1;

    /**
     * Shows the chosen date range inside each popup; the picker callbacks and the reset methods
     * null-check them because they are only assigned when the popups are inflated.
     */
    private TextView tvCreateTime0;
    private TextView tvCreateTime1;

    /**
     * Created only when the matching server reply arrives, so they stay null until then; the reset
     * methods check for null before calling setSelectedList.
     */
    private TagAdapter wareHouseAdapter;
    private TagAdapter orderStateAdapter;
    private TagAdapter diaoruAdapter;
    private TagAdapter diaochuAdapter;

    private TagAdapter employeeAdapter0;
    private TagAdapter employeeAdapter1;

    /**
     * Both lists hold a "全部" entry at index 0 followed by the server data; the positions reported
     * by a tag layout's selection set index straight into these lists.
     */
    private List<WarehouseBean.DataBean> wareHouseList = new ArrayList<>();
    private List<NewEmployeeBean.DataBean> employeeList = new ArrayList<>();
    private ArrayList<Fragment> fragments;
    private StockPresenter presenter;
    private ViewPagerAdapter adapter;

    /**
     * requestRukuedBean feeds the page 0 fragment and requestFlowRukuedBean feeds the page 1
     * fragment; requestAddFlowRukuBean is used only for the count request whose total goes into
     * the second tab title.
     */
    private RequestRukuedBean requestRukuedBean = new RequestRukuedBean();
    private RequestFlowRukuedBean requestFlowRukuedBean = new RequestFlowRukuedBean();
    private RequestAddFlowRukuBean requestAddFlowRukuBean = new RequestAddFlowRukuBean();

    /**
     * Mirrors the ViewPager's selected page and is set in onPageSelected; search, scan, text
     * changes and the confirm buttons all branch on it.
     */
    private int pageIndex = 0;

    /**
     * Decides whether an IME_NULL Enter is treated as a scanned code; it is reassigned from
     * UIUtils.getFocus at setup and whenever the field is refocused.
     */
    private boolean IsScan = true;
    /**
     * Same sentinel pattern as the lists above; storeList backs both the outgoing and incoming
     * store adapters, so position i means the same store in both.
     */
    private List<InstorageStateBean.DataBean> zhidiaoStateList = new ArrayList<>();
    private List<StoreListBean.DataBean> storeList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Every view lookup in the activity goes through binding, so this must run before initData
        // and initViewListener touch it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ruku_manage_land);
    }

    @Override
    protected void initData() {
        // -1 and "" mean "no filter" and match the ids given to the "全部" sentinels, so choosing
        // "全部" later puts a bean back to these values; lists start at page 1 with 20 rows.
        requestRukuedBean.setStart_date("");
        requestRukuedBean.setEnd_date("");
        requestRukuedBean.setCreator_by(-1);
        requestRukuedBean.setId(-1);
        requestRukuedBean.setKeywards("");
        requestRukuedBean.setPage(1);
        requestRukuedBean.setPagesize(20);
        requestRukuedBean.setState(-1);
        requestRukuedBean.setState1(-1);
        requestRukuedBean.setSv_is_ins_torage_order(true);

        requestFlowRukuedBean.setStart_date("");
        requestFlowRukuedBean.setEnd_date("");
        requestFlowRukuedBean.setCreator_by(-1);
        requestFlowRukuedBean.setKeywards("");
        requestFlowRukuedBean.setPage(1);
        requestFlowRukuedBean.setPagesize(20);
        requestFlowRukuedBean.setTarget_id(-1);
        requestFlowRukuedBean.setSv_source_id(-1);
        requestFlowRukuedBean.setState(-1);

        // pageIndex is still 0 on a first run, so only tvSuaixuan0 shows; the branch keeps the
        // visible filter button in step with the page if this runs again.
        if (pageIndex == 0) {
            binding.tvSuaixuan0.setVisibility(View.VISIBLE);
            binding.tvSuaixuan1.setVisibility(View.GONE);
        } else {
            binding.tvSuaixuan1.setVisibility(View.VISIBLE);
            binding.tvSuaixuan0.setVisibility(View.GONE);
        }

        // Titles must stay in the same order as the fragments added below; handleData rebuilds
        // this list with a count appended to the second title.
        List<String> list = Arrays.asList(
                "采购入库单",
                "货流入库单");

        //初始化fragment
        fragments = new ArrayList<Fragment>() {{
            // Each fragment is built with this activity's bean instance, and every later
            // refreshData call passes that same object back after its fields are changed.
            add(new FragmentStockRukuedListLand(requestRukuedBean));
            add(new FragmentFlowRukuedListLand(requestFlowRukuedBean));
        }};
        initViewPage(fragments, list);

        // Created once; replies to every presenter call come back through onHttpSuccess or
        // onHttpError, identified by request code.
        if (presenter == null) {
            presenter = new StockPresenter(this);
        }
        //获取仓库列表
        presenter.getWarehouseList(Login.getInstance().getValues().getAccess_token(), "");
        //获取员工列表
        presenter.getUiEmployee(Login.getInstance().getValues().getAccess_token());
        //调拨入库
        presenter.getZhidiaoState(Login.getInstance().getValues().getAccess_token());
        //门店列表
        presenter.getStoreList(Login.getInstance().getValues().getAccess_token());
        //调货单数量
        requestAddFlowRukuBean.setStart_date("");
        requestAddFlowRukuBean.setEnd_date("");
        requestAddFlowRukuBean.setKeywards("");
        requestAddFlowRukuBean.setPage(1);
        requestAddFlowRukuBean.setPagesize(20);
        requestAddFlowRukuBean.setCreator_by(-1);//创建人
        requestAddFlowRukuBean.setState1(-1);//调拨单状态
        requestAddFlowRukuBean.setTarget_id(-1);
        requestAddFlowRukuBean.setSv_source_id(-1);
        // This count request uses a separate bean with every filter off, so the tab badge counts
        // all flow orders whatever filters the user has chosen.
        presenter.GetPurchasereturnApprovallist(Login.getInstance().getValues().getAccess_token(), requestAddFlowRukuBean);

    }

    /**
     * @param fragments 页面
     * @param list      标题
     */
    private void initViewPage(List<Fragment> fragments, List<String> list) {
        // A new adapter is built on each call; handleData calls this again only to change the
        // titles.
        adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, list);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // This always jumps back to the first tab, which is why handleData saves and restores the
        // current item around its call.
        binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.ivBack.setOnClickListener(view -> finish());

        // handleSelect0 and handleSelect1 inflate the popups and assign the tag layouts and time
        // views that the show methods and picker callbacks use later.
        initDatePicker0();
        initDatePicker1();
        handleSelect0();
        handleSelect1();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the filter button is swapped here; a keyword typed earlier stays in the
                // bean of the page it was typed on and is not copied to the other bean.
                pageIndex = position;
                if (pageIndex == 0) {
                    binding.tvSuaixuan0.setVisibility(View.VISIBLE);
                    binding.tvSuaixuan1.setVisibility(View.GONE);
                } else {
                    binding.tvSuaixuan1.setVisibility(View.VISIBLE);
                    binding.tvSuaixuan0.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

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
                // An empty field shows the scan button; any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.tvSearchProduct.setVisibility(View.GONE);
                    binding.tvSaoyisao.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSearchProduct.setVisibility(View.VISIBLE);
                    binding.tvSaoyisao.setVisibility(View.GONE);
                }

                // The keyword is stored in the current page's bean without refreshing; it takes
                // effect on the next search or on confirm in that page's popup.
                if (pageIndex == 0) {
                    requestRukuedBean.setKeywards(s.toString());
                } else {
                    requestFlowRukuedBean.setKeywards(s.toString());
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is what an Enter key press reports, so a hardware scanner ending its code
            // with Enter lands here.
            if (actionId == EditorInfo.IME_NULL) {
                if (IsScan) {
                    String code = binding.editSearch.getText().toString();
                    if (!TextUtils.isEmpty(code)) {
                        Global.hideSoftInputFromWindow(binding.editSearch);
                        // Clearing the field fires afterTextChanged, which writes "" into the
                        // current bean's keyword; setting the keyword to code after this line is
                        // what keeps the scanned value.
                        binding.editSearch.setText("");
                        if (pageIndex == 0) {
                            // The page goes back to 1 so the new results start from the first page
                            // instead of the page last loaded.
                            requestRukuedBean.setPage(1);
                            requestRukuedBean.setKeywards(code);
                            ((FragmentStockRukuedListLand) fragments.get(0)).refreshData(requestRukuedBean);
                        } else {
                            requestFlowRukuedBean.setPage(1);
                            requestFlowRukuedBean.setKeywards(code);
                            ((FragmentFlowRukuedListLand) fragments.get(1)).refreshData(requestFlowRukuedBean);
                        }
                        return true;
                    } else {
                        // An Enter with nothing typed only refocuses the field, and the event is
                        // consumed.
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                        return true;
                    }
                }
            }
            // Also reached when IME_NULL arrives while IsScan is false, but then this test fails
            // and control falls to the refocus at the end.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索
                String str = binding.editSearch.getText().toString();
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false here leaves the empty search unconsumed, so the editor's
                    // default action handling still runs after the toast.
                    return false;
                }
                if (pageIndex == 0) {
                    requestRukuedBean.setPage(1);
                    requestRukuedBean.setKeywards(str);
                    ((FragmentStockRukuedListLand) fragments.get(0)).refreshData(requestRukuedBean);
                } else {
                    requestFlowRukuedBean.setPage(1);
                    requestFlowRukuedBean.setKeywards(str);
                    ((FragmentFlowRukuedListLand) fragments.get(1)).refreshData(requestFlowRukuedBean);
                }
                Global.hideSoftInputFromWindow(v);
                return true;//防止回车键被处理两次，返回true后，将不再处理。
            }
            // Any other action, including IME_NULL while IsScan is false, refocuses the field and
            // is consumed.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;//防止回车键被处理两次，返回true后，将不再处理。
        });
        binding.tvSearchProduct.setOnClickListener(v -> {
            // Unlike the keyboard search action, this trims the text and accepts an empty result,
            // so clicking with an empty field clears the keyword filter and reloads page 1.
            String str = binding.editSearch.getText().toString().trim();
            if (pageIndex == 0) {
                requestRukuedBean.setPage(1);
                requestRukuedBean.setKeywards(str);
                ((FragmentStockRukuedListLand) fragments.get(0)).refreshData(requestRukuedBean);
            } else {
                requestFlowRukuedBean.setPage(1);
                requestFlowRukuedBean.setKeywards(str);
                ((FragmentFlowRukuedListLand) fragments.get(1)).refreshData(requestFlowRukuedBean);
            }

            Global.hideSoftInputFromWindow(v);
        });
        binding.tvSaoyisao.setOnClickListener(v -> {
            //扫一扫
            //检查当前是否有可用的摄像头
            if (Global.getNumberOfCameras() > 0) {
                Global.hideSoftInputFromWindow(v);
            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_camera_no_scan));
            }
        });
        // The field takes focus as soon as the listeners are attached, so scanner input goes
        // straight into it.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    private void initDatePicker0() {
        // The upper bound is taken once, when the picker is built, so the latest selectable date
        // is the moment this screen set up its listeners.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker0 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                //给下单开始日期和下单结束时间设置日期范围
                String startTimes = DateFormatUtils.long2Str(startTime, false);
                String endTimes = DateFormatUtils.long2Str(endTime, false);
                if (tvCreateTime0 != null)
                    tvCreateTime0.setText(startTimes + "   至   " + endTimes);
                // The suffixes make the range cover whole days: the start day from its first
                // second and the end day up to its last second, so a one-day range still matches
                // that whole day.
                requestRukuedBean.setStart_date(startTimes + " 00:00:00");
                requestRukuedBean.setEnd_date(endTimes + " 23:59:59");

            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        // 不允许点击屏幕或物理返回键关闭
        mDatePicker0.setCancelable(false);
        // 不显示时和分
        mDatePicker0.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker0.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker0.setCanShowAnim(false);
    }

    private void initDatePicker1() {
        // Identical setup to initDatePicker0 except that the chosen range goes into the flow bean
        // and tvCreateTime1.
        long beginTimestamp = DateFormatUtils.str2Long("2000-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long startTime, long endTime) {
                //给下单开始日期和下单结束时间设置日期范围
                String startTimes = DateFormatUtils.long2Str(startTime, false);
                String endTimes = DateFormatUtils.long2Str(endTime, false);

                if (tvCreateTime1 != null)
                    tvCreateTime1.setText(startTimes + "   至   " + endTimes);

                requestFlowRukuedBean.setStart_date(startTimes + " 00:00:00");
                requestFlowRukuedBean.setEnd_date(endTimes + " 23:59:59");
            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);

        // 不允许点击屏幕或物理返回键关闭
        mDatePicker1.setCancelable(false);
        // 不显示时和分
        mDatePicker1.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker1.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker1.setCanShowAnim(false);
    }

    private void handleSelect0() {

        // Inflated with no parent because the view becomes the popup's content rather than part of
        // the activity layout.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_ruku_land, null);
        //员工
        employeeTflayout0 = view.findViewById(R.id.order_handle_tflayout);
        wareHouseTflayout = view.findViewById(R.id.store_tflayout);
        //时间
        tvCreateTime0 = view.findViewById(R.id.tv_regist_time);
        //清空
        TextView tvClear = view.findViewById(R.id.tv_clear);

        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);

        // Width and height are not set here; the click handler below computes them each time the
        // popup opens.
        popupWindow0 = new PopupWindow();
        popupWindow0.setContentView(view);
        popupWindow0.setOutsideTouchable(true);

        binding.tvSuaixuan0.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.rlTopContent.getLocationInWindow(location);
            //获取在当前窗口内的绝对坐标
            int x, y;
            x = location[0];
            y = location[1];
            //获取控件高度
            int height = binding.rlTopContent.getHeight();
            //获取屏幕的宽度
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            //获取屏幕的高度
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow0.setWidth(screenWidth);
            // The popup fills the space from the bottom of rlTopContent to the bottom of the
            // display; for example, screenHeight 800, y 40 and height 60 give a popup 800 - (40 +
            // 60) = 700 tall.
            popupWindow0.setHeight(screenHeight - (y + height));
            popupWindow0.setFocusable(true);
            //显示位置
            popupWindow0.showAsDropDown(binding.rlTopContent, 0, 0);
        });

        //时间
        tvCreateTime0.setOnClickListener(v -> mDatePicker0.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));
        //隐藏弹窗
        btnCancel.setOnClickListener(v -> {
            if (popupWindow0 != null) {
                popupWindow0.dismiss();
            }
        });

        //确定：关闭弹窗并刷新列表
        btnOk.setOnClickListener(v -> {
            if (popupWindow0 != null) {
                popupWindow0.dismiss();
            }
            // The list reloads only when page 0 is current; since tvSuaixuan0 is visible only on
            // page 0, that is the page this popup is opened from.
            if (pageIndex == 0) {
                requestRukuedBean.setPage(1);
                ((FragmentStockRukuedListLand) fragments.get(0)).refreshData(requestRukuedBean);
            }
        });

        //重置数据
        tvClear.setOnClickListener(v -> {
            // Clearing resets the selections and the bean fields but does not reload the list; the
            // keyword and the page number are left as they are.
            resetData0();
        });
    }

    private void handleSelect1() {
        // The flow tab reuses the outbound-transfer popup layout, so its time title is relabelled
        // below.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.popup_zhidiao_chuku_land, null);

        orderStateTflayout = view.findViewById(R.id.order_state_tflayout);

        //时间
        tvCreateTime1 = view.findViewById(R.id.tv_regist_time);

        //员工
        employeeTflayout1 = view.findViewById(R.id.order_handle_tflayout);

        diaochuTflayout = view.findViewById(R.id.diaochu_tflayout);
        diaoruTflayout = view.findViewById(R.id.diaoru_tflayout);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView tvTimeTile = view.findViewById(R.id.tv_time_title);

        TextView btnOk = view.findViewById(R.id.btn_ok);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        tvTimeTile.setText("入库时间");
        //隐藏弹窗
        btnCancel.setOnClickListener(v -> {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
        });

        //确定：关闭弹窗并刷新列表
        btnOk.setOnClickListener(v -> {
            if (popupWindow1 != null) {
                popupWindow1.dismiss();
            }
            // Mirrors the page 0 popup: the list reloads only while page 1 is current, matching
            // the visibility of tvSuaixuan1.
            if (pageIndex == 1) {
                requestFlowRukuedBean.setPage(1);
                ((FragmentFlowRukuedListLand) fragments.get(1)).refreshData(requestFlowRukuedBean);
            }
        });

        //重置数据
        tvClear.setOnClickListener(v -> {
            resetData1();
        });

        // Width, height and focusability are set in the tvSuaixuan1 click handler, just as for
        // popupWindow0.
        popupWindow1 = new PopupWindow();
        popupWindow1.setContentView(view);
        popupWindow1.setOutsideTouchable(true);

        binding.tvSuaixuan1.setOnClickListener(v -> {
            int[] location = new int[2];
            binding.rlTopContent.getLocationInWindow(location);
            //获取在当前窗口内的绝对坐标
            int x, y;
            x = location[0];
            y = location[1];
            //获取控件高度
            int height = binding.rlTopContent.getHeight();
            //获取屏幕的宽度
            int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
            //获取屏幕的高度
            int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

            Log.e("看看各个尺寸", "x=" + x + "--y=" + y + "--height=" + height + "--screenWidth=" + screenWidth + "--screenHeight=" + screenHeight);
            popupWindow1.setWidth(screenWidth);
            popupWindow1.setHeight(screenHeight - (y + height));
            popupWindow1.setFocusable(true);
            //显示位置
            popupWindow1.showAsDropDown(binding.rlTopContent, 0, 0);
        });
        //时间
        tvCreateTime1.setOnClickListener(v -> mDatePicker1.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true)));

    }

    /**
     * setSelectedList(0) reselects the "全部" tag in each adapter, and the bean fields are reset
     * directly as well, so the bean is reset even if that call does not run the select listener.
     */
    private void resetData0() {
        if (employeeAdapter0 != null)
            employeeAdapter0.setSelectedList(0);
        if (wareHouseAdapter != null)
            wareHouseAdapter.setSelectedList(0);
        requestRukuedBean.setCreator_by(-1);
        requestRukuedBean.setId(-1);
        requestRukuedBean.setStart_date("");
        requestRukuedBean.setEnd_date("");
        if (tvCreateTime0 != null) tvCreateTime0.setText("");
    }

    /**
     * Resets the flow filters, stores and state included, to "全部" (-1) and clears the dates. It
     * does not refresh; the user still has to press OK.
     */
    private void resetData1() {
        if (tvCreateTime1 != null) tvCreateTime1.setText("");
        if (employeeAdapter1 != null)
            employeeAdapter1.setSelectedList(0);
        if (diaochuAdapter != null)
            diaochuAdapter.setSelectedList(0);
        if (diaoruAdapter != null)
            diaoruAdapter.setSelectedList(0);
        if (orderStateAdapter != null)
            orderStateAdapter.setSelectedList(0);
        requestFlowRukuedBean.setSv_source_id(-1);
        requestFlowRukuedBean.setTarget_id(-1);
        requestFlowRukuedBean.setState(-1);

        requestFlowRukuedBean.setCreator_by(-1);
        requestFlowRukuedBean.setId(-1);
        requestFlowRukuedBean.setStart_date("");
        requestFlowRukuedBean.setEnd_date("");
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        // dismissLoading runs for every reply, including request codes this switch does not
        // handle.
        super.onHttpSuccess(requestCode, msg);
        dismissLoading();
        // Each case casts msg.obj to the bean type that goes with its request code, so a code must
        // stay paired with its reply type.
        switch (requestCode) {
            case 331:// 内部门店员工
                showEmployee((NewEmployeeBean) msg.obj);
                break;
            case 328:// 仓库列表
                showWarehouse((WarehouseBean) msg.obj);
                break;
            case 395:// 调货单数量
                handleData((RespondAddZhidiaoRukuBean) msg.obj);
                break;
            case 384:// 入库状态
                InstorageStateBean stateBean = (InstorageStateBean) msg.obj;
                // Clearing before adding the sentinel means a repeated reply rebuilds the list
                // instead of adding a second "全部" and duplicate states.
                zhidiaoStateList.clear();
                InstorageStateBean.DataBean instorageStateBean = new InstorageStateBean.DataBean();
                instorageStateBean.setVaule("全部");
                instorageStateBean.setId(-1);
                zhidiaoStateList.add(instorageStateBean);
                zhidiaoStateList.addAll(stateBean.getData());
                showStockState();
                break;
            case 385:// 门店列表
                StoreListBean storeListBean = (StoreListBean) msg.obj;

                storeList.clear();

                // The sentinel's user_id is never parsed: both store listeners map position 0 to
                // -1 before they reach Integer.parseInt.
                StoreListBean.DataBean dataBean = new StoreListBean.DataBean();
                dataBean.setSv_us_name("全部");
                dataBean.setUser_id("");
                storeList.add(dataBean);
                storeList.addAll(storeListBean.getData());

                // Both store adapters are rebuilt from the same refreshed storeList.
                showDiaochu();
                showdiaoru();

                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String url, String errorMsg) {
        super.onHttpError(requestCode, url, errorMsg);
        dismissLoading();
        // Error text is shown as the request url followed by the server message.
        ToastUtils.show(url + ":" + errorMsg);
    }

    private void handleData(RespondAddZhidiaoRukuBean rukuBean) {
        // A total above 99 is capped in the title: 150 gives "货流入库单(99+)" and 7 gives "货流入库单(7)";
        // a total of 0 or less leaves the titles unchanged.
        int total = rukuBean.getData().getTotal();
        if (total > 0) {
            List<String> list = Arrays.asList(
                    "采购入库单",
                    "货流入库单(" + (total > 99 ? "99+" : String.valueOf(total))
                            + ")");
            // The same fragment list is reused and only the titles change, so both fragments keep
            // their request beans. The tab in view stays in view.
            int current = binding.viewPager.getCurrentItem();
            initViewPage(fragments, list);
            binding.viewPager.setCurrentItem(current);
        }
    }

    private void showDiaochu() {
        // Builds the outgoing-store tags; the selection sets sv_source_id on the flow bean.
        diaochuAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean o) {
                TextView textView2 = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, diaochuTflayout, false);
                textView2.setText(o.getSv_us_name());
                return textView2;
            }
        };
        diaochuTflayout.setAdapter(diaochuAdapter);
        diaochuAdapter.setSelectedList(0);//设置默认选中第一个元素
        // An empty selection, or one that includes "全部" at position 0, gives -1; otherwise each
        // selected store's user_id is parsed and the last one in the set is kept, so selecting
        // position 2 sets sv_source_id to the parsed user_id of storeList entry 2.
        diaochuTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setSv_source_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowRukuedBean.setSv_source_id(-1);
            } else {
                for (int i : selectPosSet) {
                    requestFlowRukuedBean.setSv_source_id(Integer.parseInt(storeList.get(i).getUser_id()));

                }
            }
        });

    }

    private void showdiaoru() {
        // Same as showDiaochu over the same storeList, but the selection sets target_id.
        diaoruAdapter = new TagAdapter<StoreListBean.DataBean>(storeList) {
            @Override
            public View getView(FlowLayout parent, int position, StoreListBean.DataBean o) {
                TextView textView = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, diaoruTflayout, false);
                textView.setText(o.getSv_us_name());
                return textView;
            }
        };
        diaoruTflayout.setAdapter(diaoruAdapter);
        diaoruAdapter.setSelectedList(0);//设置默认选中第一个元素
        // Same mapping as the outgoing stores: empty or "全部" gives -1, otherwise the parsed
        // user_id of the last selected position.
        diaoruTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setTarget_id(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowRukuedBean.setTarget_id(-1);
            } else {
                for (int i : selectPosSet) {
                    requestFlowRukuedBean.setTarget_id(Integer.parseInt(storeList.get(i).getUser_id()));

                }
            }
        });
    }

    private void showStockState() {
        // Builds the state tags from zhidiaoStateList, which has "全部" (id -1) first and then the
        // server states.
        orderStateAdapter = new TagAdapter<InstorageStateBean.DataBean>(zhidiaoStateList) {
            @Override
            public View getView(FlowLayout parent, int position, InstorageStateBean.DataBean o) {
                TextView textView = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, orderStateTflayout, false);
                textView.setText(o.getVaule());
                return textView;
            }
        };
        orderStateTflayout.setAdapter(orderStateAdapter);
        orderStateAdapter.setSelectedList(0);//设置默认选中第一个元素
        // Empty or "全部" gives state -1; otherwise the state id at the last selected position is
        // used directly, with no parsing.
        orderStateTflayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.size() == 0) {
                requestFlowRukuedBean.setState(-1);
            } else if (selectPosSet.contains(0)) {
                requestFlowRukuedBean.setState(-1);
            } else {
                for (int i : selectPosSet) {
                    requestFlowRukuedBean.setState(zhidiaoStateList.get(i).getId());

                }
            }
        });
    }

    private void showWarehouse(WarehouseBean shopBean) {
        // Rebuilt from scratch on each reply, with the "全部" sentinel at id -1 first.
        wareHouseList.clear();
        WarehouseBean.DataBean all = new WarehouseBean.DataBean();
        all.setSv_warehouse_name("全部");
        all.setSv_warehouse_id(-1);
        wareHouseList.add(all);
        wareHouseList.addAll(shopBean.getData());

        wareHouseAdapter = new TagAdapter<WarehouseBean.DataBean>(wareHouseList) {
            @Override
            public View getView(FlowLayout parent, int position, WarehouseBean.DataBean o) {
                TextView textView = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, wareHouseTflayout, false);
                textView.setText(o.getSv_warehouse_name());
                return textView;
            }
        };
        wareHouseTflayout.setAdapter(wareHouseAdapter);
        wareHouseAdapter.setSelectedList(0);//设置默认选中第一个元素
        wareHouseTflayout.setOnSelectListener(selectPosSet -> {
            // Deselecting everything resets the warehouse id to -1.
            requestRukuedBean.setId(-1);
            // Because "全部" carries id -1, selecting it gives the same result as selecting nothing;
            // with several positions the last one yielded wins.
            for (int i : selectPosSet) {
                requestRukuedBean.setId(wareHouseList.get(i).getSv_warehouse_id());
            }
        });
    }

    /**
     * 员工处理
     */
    private void showEmployee(NewEmployeeBean employeeBean) {
        // One shared list backs the employee tags of both popups, so a position means the same
        // employee on either tab.
        employeeList.clear();
        NewEmployeeBean.DataBean all = new NewEmployeeBean.DataBean();
        all.setSv_employee_name("全部");
        all.setSv_employee_id(-1);
        employeeList.add(all);
        employeeList.addAll(employeeBean.getData());

        //采购单管理  处理人
        employeeAdapter0 = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean o) {
                TextView textView = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout0, false);
                textView.setText(o.getSv_employee_name());
                return textView;
            }
        };
        employeeTflayout0.setAdapter(employeeAdapter0);
        employeeAdapter0.setSelectedList(0);//设置默认选中第一个元素
        employeeTflayout0.setOnSelectListener(selectPosSet -> {
            // With no tag selected, or "全部" at index 0, creator_by is -1.
            requestRukuedBean.setCreator_by(-1);
            // Selecting "全部" writes its id of -1, the same as no selection.
            for (int i : selectPosSet) {
                requestRukuedBean.setCreator_by(employeeList.get(i).getSv_employee_id());
            }
        });

        // 调货单管理  处理人
        employeeAdapter1 = new TagAdapter<NewEmployeeBean.DataBean>(employeeList) {
            @Override
            public View getView(FlowLayout parent, int position, NewEmployeeBean.DataBean o) {
                TextView textView = (TextView) LayoutInflater.from(ActivityRukuManageLand.this)
                        .inflate(R.layout.lable_new_goods, employeeTflayout1, false);
                textView.setText(o.getSv_employee_name());
                return textView;
            }
        };

        employeeTflayout1.setAdapter(employeeAdapter1);
        employeeAdapter1.setSelectedList(0);//设置默认选中第一个元素
        employeeTflayout1.setOnSelectListener(selectPosSet -> {
            // Same as the purchase list: an empty selection sets creator_by to -1.
            requestFlowRukuedBean.setCreator_by(-1);
            for (int i : selectPosSet) {
                // As on page 0, several selected positions leave the id of the last one in the
                // set.
                requestFlowRukuedBean.setCreator_by(employeeList.get(i).getSv_employee_id());
            }
        });

    }

}
