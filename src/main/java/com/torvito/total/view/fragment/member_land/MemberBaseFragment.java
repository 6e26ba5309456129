/*
 * Runs the member screen: a tab pager of member list (only with the "MemberList" authority),
 * recharge (converge or plain, picked by Global.isConvergePay()) and integral pages, plus a search
 * bar and a right-hand filter drawer. initData starts three presenter requests, and onHttpSuccess
 * routes their replies by tag into the shop, staff and tag-group lists that the drawer dialogs
 * later read by position. Each drawer control writes keys into the shared hashMap; the confirm and
 * reset buttons hand that map to memberListFragment.filterMember, but only while page 0 is the
 * member list. Typed, scanner, camera, NFC, magnetic-card and RF-card input all end as a search on
 * the fragment of the current page, which is tracked in index. Card listening is started in
 * onResume and by a BarCode event, and halted in onPause.
 */
package com.torvito.total.view.fragment.member_land;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.constant.BarCode;
import com.torvito.total.constant.Constant;
import com.torvito.total.databinding.MemberBaseFragmentBinding;
import com.torvito.total.fuzhuang_land.fragment.BaseLandFragment;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.SalesclerkBean;
import com.torvito.total.model.entity.member.MemberFilterBean;
import com.torvito.total.myinterface.MagCardReaderListener;
import com.torvito.total.myinterface.NfcReturnListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.liandidevice.MagCardReaderUtils;
import com.torvito.total.utils.liandidevice.SwipeRFCard;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.widget.ViewPagerAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Also acts as the NFC and magnetic-card callback: the card readers are given this fragment and
 * report back through getNFCContent and magCardReaderResult.
 */
public class MemberBaseFragment extends BaseLandFragment implements NfcReturnListener, MagCardReaderListener {
    /**
     * Request code for the camera scan started from tvSaoyisao; onActivityResult only reads the
     * result when the code matches.
     */
    private static final int MEMBER_SEARCH_CODE_MSG = 12;
    private CustomDatePicker mDatePicker;
    private MemberBaseFragmentBinding binding;
    /**
     * The four child fragments are created with this object and reused for its whole life, so the
     * calls made on them later never meet null.
     */
    private MemberListFragment memberListFragment = new MemberListFragment();
    private MemberRechargeFragment rechargeFragment = new MemberRechargeFragment();
    private MemberRechargeConvergeFragment rechargeConvergeFragment = new MemberRechargeConvergeFragment();
    private MemberIntegralFragment integralFragment = new MemberIntegralFragment();
    private MemberPresenter presenter;
    private List<MemberFilterBean.DataBean.GetUserLevelBean> userLevel;
    private List<MemberFilterBean.DataBean.GetMembergroupBean> membergroup;
    private List<MemberFilterBean.DataBean.GetSvMembertagBean> svMembertag;
    private MainPresenter mainPresenter;
    /**
     * Display names for the shop dialog, kept index-aligned with shopLists so a chosen row maps to
     * a shop id.
     */
    private List<String> shopDatas = new ArrayList<>();
    /**
     * Staff records, kept index-aligned with operatorNameList; both are refilled together by the
     * tag 249 reply.
     */
    private List<SalesclerkBean.DataBean.ListBean> operatorList = new ArrayList<>();
    private List<OperatorBean.ValuesBean> operatorBeans;
    private List<String> operatorNameList = new ArrayList<>();
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Filter conditions shared by every drawer control and sent to
     * memberListFragment.filterMember; keys are added, blanked or removed, and a removed key is
     * simply absent from the filter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();
    private SumOperationsPresenter operationsPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard stops a second register call from failing if onCreate runs again
        // for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(BarCode barCode) {
        // Only two BarCode kinds are acted on; an NFC search hands the card number straight to the
        // member list, whatever page is showing.
        if (barCode.barcode == Constant.isNfcReadSearch) {
            memberListFragment.scanNfcSearchMember(barCode.carNumber);
        } else if (barCode.barcode == Constant.isC10citiaoka) {
            // The card listeners are registered only on the device that Global.isLiandiC10Device()
            // detects, and the RF reader only when SwipeRFCard reports it is open.
            if (Global.isLiandiC10Device()) {
                MagCardReaderUtils.magCardSearch(this);//监听刷卡事件
                if (SwipeRFCard.CheckisOpen()) {
                    SwipeRFCard.searchRFCard(this);//监听刷卡事件
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once and cached in rootView, so when the view is re-created the
            // same binding and listeners come back and initData does not send its requests again.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.member_base_fragment, container, false);
                rootView = binding.getRoot();
                // initData must run before initView: it builds the pager, search bar and
                // presenters, while initView only wires the drawer. Both need binding, which is
                // assigned just above.
                initData();
                initView();
            }
        } catch (Exception e) {
            // Any setup failure is only printed, so rootView may still be null when it is
            // returned.
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        String user_name = Login.getInstance().getUserInfo().getSv_uit_name();
        // The literal "汽车美容" is compared against the user info name to choose the hint that also
        // mentions plates; an empty or any other name gets the plain name/phone hint.
        if (!TextUtils.isEmpty(user_name) && user_name.equals("汽车美容")) {
            binding.editSearch.setHint(Global.getResourceString(R.string.input_member_name_phone_plate));
        } else {
            binding.editSearch.setHint(R.string.input_member_name_phone);
        }

        initDatePicker();

        // Locking the drawer closed blocks swipe opening, so llFilter is the only way to open or
        // close it.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
                    binding.drawerLayout.closeDrawer(Gravity.END);
                } else {
                    binding.drawerLayout.openDrawer(Gravity.END);
                }
            }
        });

        binding.navMenu.tvFilterShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(mContext)
                        .title("选择操店铺")
                        .titleGravity(GravityEnum.CENTER)
                        .items(shopDatas)
                        .canceledOnTouchOutside(false)
                        .negativeText("取消")
                        .positiveText("确认")
                        .itemsCallbackSingleChoice(0, (dialog, view1, which, text) -> {
                            if (!TextUtils.isEmpty(text)) {
                                binding.navMenu.tvFilterShop.setText(text.toString());
                                //因为数据源已经固定的，所以对应哪个位置的数据知道是哪个了。
                                if (shopLists != null && shopLists.size() > which) {
                                    String user_id = shopLists.get(which).getUser_id();
                                    hashMap.put("UserId", user_id);
                                }
                            }
                            return false;
                        }).show();
            }
        });
        String[] stringArray = getResources().getStringArray(R.array.member_sources);
        List<String> memberSources = new ArrayList<>(Arrays.asList(stringArray));
        binding.navMenu.tvMemberSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(mContext)
                        .title("选择操来源")
                        .titleGravity(GravityEnum.CENTER)
                        .items(memberSources)
                        .canceledOnTouchOutside(false)
                        .negativeText("取消")
                        .positiveText("确认")
                        .itemsCallbackSingleChoice(0, (dialog, view1, which, text) -> {
                            if (!TextUtils.isEmpty(text)) {
                                binding.navMenu.tvMemberSource.setText(text.toString());
                                //因为数据源已经固定的，所以对应哪个位置的数据知道是哪个了。
                                if (which == 0) {
                                    hashMap.put("RegSource", -1);
                                } else if (which == 1) {
                                    hashMap.put("RegSource", 1);
                                } else if (which == 2) {
                                    hashMap.put("RegSource", 0);
                                }
                            }
                            return false;
                        }).show();
            }
        });
        binding.navMenu.tvStaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//获取对应的店铺员工信息。然后显示。

                String operator = binding.navMenu.tvStaff.getText().toString();
                // Preselects the row matching the staff name already shown; -1 (empty label or a
                // name not in the list) opens the dialog with no row chosen.
                int index = -1;
                if (!TextUtils.isEmpty(operator) && operatorNameList != null && operatorNameList.size() > 0) {
                    index = operatorNameList.indexOf(operator);
                }
                new MaterialDialog.Builder(mContext)
                        .title("选择操员工")
                        .titleGravity(GravityEnum.CENTER)
                        .items(operatorNameList)
                        .canceledOnTouchOutside(false)
                        .negativeText("取消")
                        .positiveText("确认")
                        .itemsCallbackSingleChoice(index, (dialog, view1, which, text) -> {
                            if (!TextUtils.isEmpty(text)) {
                                binding.navMenu.tvStaff.setText(text.toString());
                                // operatorList and operatorNameList are filled in the same loop of
                                // the tag 249 reply, so which points to the matching staff record.
                                SalesclerkBean.DataBean.ListBean listBean = operatorList.get(which);
                                hashMap.put("Creator", listBean.getSp_salesclerkid());
                            }
                            return false;
                        }).show();
            }
        });

        String[] overdue = getResources().getStringArray(R.array.overdue_date);
        List<String> overdueList = new ArrayList<>(Arrays.asList(overdue));
        setLabelDatas(binding.navMenu.overdueTflayout, overdueList);
        binding.navMenu.overdueTflayout.setOnTagClickListener((view, position, parent) -> {
            // With nothing selected or with tag 0 chosen, both deadline keys are set to empty
            // strings rather than removed. Any other tag sends today as StartDeadline and
            // DateUtil.Cal_Days(today, 31) as EndDeadline.
            if (binding.navMenu.overdueTflayout.getSelectedList().size() == 0) {
                hashMap.put("StartDeadline", "");
                hashMap.put("EndDeadline", "");
            } else if (position == 0) {
                hashMap.put("StartDeadline", "");
                hashMap.put("EndDeadline", "");
            } else {
                String today = DateUtil.getDate(new Date());
                String one_month_ago = DateUtil.Cal_Days(DateUtil.getDate(new Date()), 31);
                hashMap.put("StartDeadline", today);
                hashMap.put("EndDeadline", one_month_ago);
            }
            return false;
        });

        binding.navMenu.etDays.setOnTouchListener(new View.OnTouchListener() {
            //弹键盘的那个，触发两次
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    binding.navMenu.etDays.setFocusable(true);
                    binding.navMenu.etDays.setFocusableInTouchMode(true);
                    binding.navMenu.etDays.requestFocus();
                    // Redraws the loss tag group from its adapter, the same call the reset button
                    // makes on every tag group, so typing a day count replaces a loss tag choice.
                    binding.navMenu.lossTflayout.onChanged();
                }
                return false;
            }
        });
        binding.navMenu.lossTflayout.setOnTagClickListener((view, position, parent) -> {
            // Choosing a loss tag clears any typed days and makes the field unfocusable again, so
            // the tag and the typed count do not both stay on screen.
            binding.navMenu.etDays.setText("");
            binding.navMenu.etDays.setFocusable(false);
            binding.navMenu.etDays.setFocusableInTouchMode(false);
            Global.hideSoftInputFromWindow(view);
            return false;
        });
        binding.navMenu.tvRegistTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens at the current time; its range was fixed when initDatePicker
                // ran.
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));
            }
        });
        binding.navMenu.btnRecover.setOnClickListener(view -> {
            binding.navMenu.levelTflayout.onChanged();
            binding.navMenu.groupTflayout.onChanged();
            binding.navMenu.labelTflayout.onChanged();
            binding.navMenu.lossTflayout.onChanged();
            binding.navMenu.debtTflayout.onChanged();
            binding.navMenu.overdueTflayout.onChanged();
            // Resets the labels first, then clearDatas removes every key the drawer can set, so
            // the refilter runs with none of these conditions.
            binding.navMenu.tvFilterShop.setText("");
            binding.navMenu.tvMemberSource.setText("");
            binding.navMenu.tvStaff.setText("");
            binding.navMenu.tvRegistTime.setText("");
            binding.navMenu.etDays.setText("");
            clearDatas();
            if (isShowMember()) {
                // The filter is applied only when the list tab exists and is the current page,
                // because index 0 means the recharge page when the list tab is absent.
                if (index == 0) {
                    memberListFragment.filterMember(hashMap);
                }
            }
            binding.drawerLayout.closeDrawer(Gravity.END);
        });
        binding.navMenu.btnOk.setOnClickListener(view -> {
            // setFilterDatas reads the tag groups at press time; the dialog and date picker keys
            // were already written when those were chosen.
            setFilterDatas();
            if (isShowMember()) {
                if (index == 0) {
                    memberListFragment.filterMember(hashMap);
                }
            }
            binding.drawerLayout.closeDrawer(Gravity.END);
        });
    }

    /**
     * 根据 tagflow 的选中项设置筛选条件。
     */
    private void setFilterDatas() {
        // The four tag-based keys are first reset to empty strings, so a choice from an earlier
        // confirm does not carry over.
        clearFilter("MemberLevel", "MemberGroup", "MemberTag", "CustomerLoss");
        Set<Integer> levelPositions = binding.navMenu.levelTflayout.getSelectedList();
        Set<Integer> groupPositions = binding.navMenu.groupTflayout.getSelectedList();
        Set<Integer> labelPositions = binding.navMenu.labelTflayout.getSelectedList();
        Set<Integer> lossPositions = binding.navMenu.lossTflayout.getSelectedList();
        Set<Integer> debtPositions = binding.navMenu.debtTflayout.getSelectedList();

        String days = binding.navMenu.etDays.getText().toString().trim();

        // Levels, groups, tags and loss with no selection are sent as empty strings, while no debt
        // selection removes HascrEdit entirely.
        if (levelPositions.size() == 0) hashMap.put("MemberLevel", "");
        if (groupPositions.size() == 0) hashMap.put("MemberGroup", "");
        if (labelPositions.size() == 0) hashMap.put("MemberTag", "");
        if (lossPositions.size() == 0) hashMap.put("CustomerLoss", "");
        if (debtPositions.size() == 0) hashMap.remove("HascrEdit");
        // Positions index the lists stored by the tag 379 reply. If several tags in one group are
        // selected, each put overwrites the last, so only one id per group is sent.
        for (Integer position : levelPositions) {
            //根据position就可查询到对应的id
            hashMap.put("MemberLevel", userLevel.get(position).getMemberlevel_id());
        }
        for (Integer position : groupPositions) {
            hashMap.put("MemberGroup", membergroup.get(position).getMembergroup_id());
        }
        for (Integer position : labelPositions) {
            hashMap.put("MemberTag", svMembertag.get(position).getMembertag_id());
        }
        // Loss tags map to day counts: for example position 3 → 90 and position 5 → 365; position
        // 1 sends -1 and position 0 removes the key.
        for (Integer position : lossPositions) {
            if (position == 0) {
                hashMap.remove("CustomerLoss");//不限
            } else if (position == 1) {
                hashMap.put("CustomerLoss", -1);
            } else if (position == 2) {
                hashMap.put("CustomerLoss", 30);
            } else if (position == 3) {
                hashMap.put("CustomerLoss", 90);
            } else if (position == 4) {
                hashMap.put("CustomerLoss", 180);
            } else if (position == 5) {
                hashMap.put("CustomerLoss", 365);
            }
        }
        // A typed day count is written after the tag loop, so it wins over any loss tag and is
        // sent as a String, e.g. "45" rather than 45.
        if (!TextUtils.isEmpty(days)) {
            hashMap.put("CustomerLoss", days);
        }

        // Debt position 0 removes HascrEdit, position 1 sends false, and every later position
        // sends true.
        for (Integer position : debtPositions) {
            if (position == 0) {
                hashMap.remove("HascrEdit");//不限
            } else if (position == 1) {
                hashMap.put("HascrEdit", false);
            } else {
                hashMap.put("HascrEdit", true);
            }
        }
    }

    private void initData() {
        // Each presenter is given this fragment, and its reply comes back through onHttpSuccess
        // with the tag that selects the handling branch.
        mainPresenter = new MainPresenter(this);
        presenter = new MemberPresenter(this);
        operationsPresenter = new SumOperationsPresenter(this);
        presenter.getMemeberFilter(Login.getInstance().getValues().getAccess_token());
        mainPresenter.GetSalesclerkInfo(Login.getInstance().getValues().getAccess_token());
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
        List<String> stringList = new ArrayList<>();

        // The titles here follow the same isShowMember() check as the fragments list, so tab
        // titles stay aligned with pages.
        if (isShowMember()) {
            binding.rlMemberSearch.setVisibility(View.VISIBLE);
            binding.llFilter.setVisibility(View.VISIBLE);
            stringList.add(Global.getResourceString(R.string.member_list));
        } else {
            binding.rlMemberSearch.setVisibility(View.INVISIBLE);
            binding.llFilter.setVisibility(View.INVISIBLE);
        }
        stringList.add(Global.getResourceString(R.string.member_recharge));
        stringList.add(Global.getResourceString(R.string.integral_manage));//积分管理
        initViewPage(fragments, stringList);

        // IsScan records the state returned by UIUtils.getFocus; the editor listener treats the
        // unspecified IME action as a scanner entry only while IsScan is true.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        binding.editSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search button and hides the scan button; empty text
                // does the reverse.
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
            // A scanner ends its input with an unspecified action. The field is cleared so the
            // next scan starts empty, and an empty scan only resets focus.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {
                String searchKeyword = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchKeyword)) { //扫描枪
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    memberListFragment.scanSearchMember(searchKeyword);
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//hide keyboard
                String searchKeyword = binding.editSearch.getText().toString();
                // An empty manual search shows a toast and returns false, so the action is not
                // consumed; unlike the scanner branch, the text stays in the field.
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                memberListFragment.scanSearchMember(searchKeyword);
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                // Any other action is consumed after focus is reset, so it does nothing else.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });
        binding.tvSearchProduct.setOnClickListener(view -> {
            String searchKeyword = binding.editSearch.getText().toString();
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }
            Global.hideSoftInputFromWindow(binding.tvSearchProduct);
            memberListFragment.scanSearchMember(searchKeyword);
            IsScan = UIUtils.getFocus(false, binding.editSearch);
        });
        binding.tvSaoyisao.setOnClickListener(view -> {

            // Devices without a camera get a toast instead of the scan screen.
            if (Global.getNumberOfCameras() > 0) {
                // The static flag is set before the activity starts so QrCodeActivity can read it
                // when it opens.
                QrCodeActivity.isLand = true;//显示方向为横向的。
                startActivityForResult(new Intent(getContext(), QrCodeActivity.class), MEMBER_SEARCH_CODE_MSG);
            } else {
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
            }
        });
        binding.rightPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // index is read later by the filter buttons and the card callbacks to find the
                // current page.
                index = position;
                if (isShowMember()) {
                    // With the list tab present, pages are 0 list, 1 recharge and 2 integral; only
                    // the list page shows the search bar and filter button, and other pages get
                    // focus moved into their own fragment.
                    if (position == 0) {
                        binding.rlMemberSearch.setVisibility(View.VISIBLE);
                        binding.llFilter.setVisibility(View.VISIBLE);
                        IsScan = UIUtils.getFocus(true, binding.editSearch);
                    } else {
                        binding.rlMemberSearch.setVisibility(View.INVISIBLE);
                        binding.llFilter.setVisibility(View.INVISIBLE);
                        if (position == 1) {
                            if (Global.isConvergePay()) {
                                if (rechargeConvergeFragment != null) {
                                    rechargeConvergeFragment.getFocus();
                                }
                            } else {
                                if (rechargeFragment != null) {
                                    rechargeFragment.getFocus();
                                }
                            }
                        } else if (position == 2) {
                            if (integralFragment != null) {
                                integralFragment.getFocus();
                            }
                        }
                    }
                } else {
                    // Without the list tab, pages are 0 recharge and 1 integral; llFilter was
                    // already hidden in initData and is not touched here.
                    binding.rlMemberSearch.setVisibility(View.INVISIBLE);
                    if (position == 0) {
                        if (Global.isConvergePay()) {
                            if (rechargeConvergeFragment != null) {
                                rechargeConvergeFragment.getFocus();
                            }
                        } else {
                            if (rechargeFragment != null) {
                                rechargeFragment.getFocus();
                            }
                        }
                    } else if (position == 1) {
                        if (integralFragment != null) {
                            integralFragment.getFocus();
                        }
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });
    }

    /**
     * The instance initializer runs in declaration order, after the four fragment fields above are
     * set, so it adds real fragments. Moving it above them would add nulls to the pager.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>() {
        {
            if (isShowMember()) {
                add(memberListFragment);
            }
            if (Global.isConvergePay()) {
                add(rechargeConvergeFragment);
            } else {
                add(rechargeFragment);
            }
            add(integralFragment);
        }
    };

    /**
     * Current pager position, starting at the first page; onPageSelected updates it.
     */
    private int index = 0;

    private void initViewPage(List<Fragment> fragments, List<String> titles) {
        // Child fragments are managed by this fragment's child manager, so their lifecycle follows
        // this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        binding.rightPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.rightPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is reset on each resume so scanner input goes to the search field again.
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        // Card listening is registered again on every resume because onPause halts the RF reader.
        if (Global.isLiandiC10Device()) {
            MagCardReaderUtils.magCardSearch(this);//监听刷卡事件
            if (SwipeRFCard.CheckisOpen()) {
                SwipeRFCard.searchRFCard(this);//监听刷卡事件
            }
        }
    }

    /**
     * Starts true so scanner input is accepted before any focus change.
     */
    private boolean IsScan = true;

    @Override
    public void onPause() {
        super.onPause();
        // The RF card reader is halted only when it was detected as open, matching the condition
        // used to start it.
        if (Global.isLiandiC10Device() && SwipeRFCard.CheckisOpen()) {
            SwipeRFCard.cardHalt();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored; an accepted scan with no "codedContent" extra shows a toast
        // instead of searching.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case MEMBER_SEARCH_CODE_MSG:
                    if (data != null) {
                        String extras = data.getStringExtra("codedContent");
                        if (TextUtils.isEmpty(extras)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        } else {
                            // A camera scan always goes to the member list, whatever page is
                            // current.
                            memberListFragment.scanSearchMember(extras);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        switch (tag) {
            case 125:
                // The tag 125 reply carries GetAllFlowShopBean; both shop lists are cleared first,
                // so a repeated reply does not duplicate rows.
                GetAllFlowShopBean getAllFlowShop = (GetAllFlowShopBean) msg.obj;
                GetAllFlowShopBean.ValuesBean flowShopList = getAllFlowShop.getValues();
                shopDatas.clear();//清空数据
                shopLists.clear();
                // With the "StorEquery_Jurisdiction" authority, a "全部" row with an empty user id
                // is put first, so row 0 sends UserId "" and the other rows are shifted down by
                // one.
                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                    GetAllFlowShopBean.ValuesBean.ListBean listBean1 = new GetAllFlowShopBean.ValuesBean.ListBean();
                    listBean1.setUser_id("");
                    listBean1.setSv_us_name("全部");
                    shopLists.add(listBean1);
                    shopLists.addAll(flowShopList.getList());
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean : shopLists) {
                        shopDatas.add(listBean.getSv_us_name());
                    }
                } else {
                    // Without that authority only shops whose user id equals the logged-in user's
                    // are kept. Both loops use the same test in the same order, so the name list
                    // stays aligned with shopLists.
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean : flowShopList.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(listBean.getUser_id())) {
                            shopLists.add(listBean);
                        }
                    }
                    for (GetAllFlowShopBean.ValuesBean.ListBean listBean1 : flowShopList.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(listBean1.getUser_id())) {
                            shopDatas.add(listBean1.getSv_us_name());
                        }
                    }
                }
                break;

            // The tag 379 reply stores the level, group and tag lists so setFilterDatas can map
            // selected positions back to ids; the loss and debt tags from resources are also set
            // here, so those groups fill only after this reply.
            case 379:
                MemberFilterBean memberFilterBean = (MemberFilterBean) msg.obj;
                MemberFilterBean.DataBean data = memberFilterBean.getData();
                userLevel = data.getGetUserLevel();
                List<String> levelList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetUserLevelBean userLevelBean : userLevel) {
                    levelList.add(userLevelBean.getSv_ml_name());
                }
                setLabelDatas(binding.navMenu.levelTflayout, levelList);

                membergroup = data.getGetMembergroup();
                List<String> groupList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetMembergroupBean getMembergroupBean : membergroup) {
                    groupList.add(getMembergroupBean.getSv_mg_name());
                }
                setLabelDatas(binding.navMenu.groupTflayout, groupList);

                svMembertag = data.getGetSv_membertag();
                List<String> labelList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetSvMembertagBean getSvMembertagBean : svMembertag) {
                    labelList.add(getSvMembertagBean.getSv_mt_name());
                }
                setLabelDatas(binding.navMenu.labelTflayout, labelList);

                String[] stringArray = getResources().getStringArray(R.array.member_loss);
                List<String> lossList = new ArrayList<>(Arrays.asList(stringArray));
                setLabelDatas(binding.navMenu.lossTflayout, lossList);

                String[] ret_stringArray = getResources().getStringArray(R.array.member_is_debt);
                List<String> ret_lossList = new ArrayList<>(Arrays.asList(ret_stringArray));
                setLabelDatas(binding.navMenu.debtTflayout, ret_lossList);
                break;
            case 249:
                // The tag 249 reply replaces the staff lists, filling both in the same loop so
                // their indexes match.
                SalesclerkBean operatorBean = (SalesclerkBean) msg.obj;
                operatorList.clear();
                operatorNameList.clear();
                operatorList.addAll(operatorBean.getData().getList());
                for (SalesclerkBean.DataBean.ListBean listBean : operatorList) {
                    operatorNameList.add(listBean.getSp_salesclerk_name());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpError(int tag, String msg, String errorCode) {
        super.onHttpError(tag, msg, errorCode);
        // Whatever request fails, any loading indicator is dismissed.
        dismissLoading();
    }

    private void setLabelDatas(TagFlowLayout tflayout, List<String> labelDatas) {
        // Each call installs a new adapter, which replaces the group's tags and its previous
        // selection source.
        tflayout.setAdapter(new TagAdapter<String>(labelDatas) {
            @Override
            public View getView(FlowLayout parent, int position, String datas) {
                // Each tag is inflated from lable_member with the flow layout as parent but not
                // attached, so layout parameters apply and the adapter adds the view itself.
                TextView echolViewTxt = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.lable_member,
                        tflayout, false);
                echolViewTxt.setText(datas);

                return echolViewTxt;
            }
        });
    }

    //初始化datePicker
    private void initDatePicker() {
        // Selectable range runs from 2010-01-01 to the moment the picker is built, without time of
        // day.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();

        mDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long beginLong, long endLong) {
                // Both ends are formatted without time of day and written as RegStartDate and
                // RegEndDate, which clearDatas removes on reset.
                mStartDate = DateFormatUtils.long2Str(beginLong, false);
                mEndDate = DateFormatUtils.long2Str(endLong, false);
                binding.navMenu.tvRegistTime.setText(mStartDate + " - " + mEndDate);
                hashMap.put("RegStartDate", mStartDate);
                hashMap.put("RegEndDate", mEndDate);

            }

            @Override
            public void dismiss() {

            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    private void clearFilter(String... datas) {
        // Each named key is set to an empty string, not removed, so it is still sent in the
        // filter.
        for (String data : datas
        ) {
            hashMap.put(data, "");
        }
    }

    @Override
    public void getNFCContent(String data) {

        // An empty card number shows a toast and stops here, before any page is searched.
        if (TextUtils.isEmpty(data)) {
            ToastUtils.show(getString(R.string.card_number_is_empty));
            return;
        }

        // Card results are routed using the with-authority layout (0 list, 1 recharge, 2
        // integral). Without the member list tab, index is shifted by one so page 0 is recharge.
        if (data != null) {
            // Pages past integral are ignored, so no fragment is searched for them.
            int page = isShowMember() ? index : index + 1;
            if (page == 0) {
                memberListFragment.scanSearchMember(data);
            } else if (page == 1) {
                if (Global.isConvergePay()) {
                    rechargeConvergeFragment.searchKeyword(data);
                } else {
                    rechargeFragment.searchKeyword(data);
                }
            } else if (page == 2) {
                integralFragment.searchKeyword(data);
            }
        }
    }

    @Override
    public void magCardReaderResult(String result) {
        // The result goes through the same page shift as getNFCContent, e.g. index 0 without the
        // list tab becomes page 1 and searches recharge. Only null is rejected, so an empty string
        // is still passed on.
        if (result != null) {
            int page = isShowMember() ? index : index + 1;
            if (page == 0) {
                memberListFragment.scanSearchMember(result);
            } else if (page == 1) {
                if (Global.isConvergePay()) {
                    rechargeConvergeFragment.searchKeyword(result);
                } else {
                    rechargeFragment.searchKeyword(result);
                }
            } else if (page == 2) {
                integralFragment.searchKeyword(result);
            }
        }
    }

    /**
     * 是否展示会员管理的权限。
     */
    private boolean isShowMember() {
        // Read live on each call; the tab list, the titles and the card page shift all depend on
        // this same check.
        if (AuthorityUtils.getInstance().isMemberAuthority("MemberList")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 清空条件
     */
    private void clearDatas() {
        // Removes every key the drawer can write, plus RegEmploye, so filterMember gets the map
        // without any of these conditions.
        hashMap.remove("UserId");
        hashMap.remove("RegSource");
        hashMap.remove("Creator");

        hashMap.remove("MemberLevel");
        hashMap.remove("MemberGroup");
        hashMap.remove("MemberTag");
        hashMap.remove("CustomerLoss");
        hashMap.remove("HascrEdit");

        hashMap.remove("StartDeadline");
        hashMap.remove("EndDeadline");

        hashMap.remove("RegStartDate");
        hashMap.remove("RegEndDate");

        hashMap.remove("RegEmploye");
    }
}
