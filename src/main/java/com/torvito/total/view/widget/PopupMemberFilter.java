/*
 * Builds a drop-down member filter panel and turns the user's choices into a parameter map for a
 * member query. The constructor sends four option requests. Their replies arrive in onHttpSuccess
 * by type code and fill parallel name and bean lists; the level, group and tag reply also fills
 * the tag layouts. showPopup inflates and binds the layout if needed, opens the window and wires
 * the listeners. List pickers, the deadline tags and the date picker write their keys into hashMap
 * as soon as a choice is made, while the other tag layouts are read only on OK, in setFilterDatas.
 * OK passes the map to the static clickListener, and Clear resets the views and removes the
 * popup's keys before calling onRecoverClick.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.datepicker.CustomDatePicker;
import com.torvito.modulebase.utils.datepicker.DateFormatUtils;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.OperatorBean;
import com.torvito.total.model.entity.SalesclerkBean;
import com.torvito.total.model.entity.member.MemberFilterBean;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as the BaseView for three presenters, so every network reply for the filter options comes
 * back to this object.
 */
public class PopupMemberFilter implements BaseView, View.OnClickListener {
    /**
     * Static, so it is shared by every instance: setOnClickListener on any popup replaces the
     * listener that all of them call.
     */
    public static OnClickListener clickListener;
    /**
     * These views are bound by ButterKnife.bind and stay null until the layout is inflated, either
     * on the 379 reply or in showPopup.
     */
    @BindView(R.id.level_tflayout)
    TagFlowLayout levelTflayout;
    @BindView(R.id.group_tflayout)
    TagFlowLayout groupTflayout;
    @BindView(R.id.label_tflayout)
    TagFlowLayout labelTflayout;
    @BindView(R.id.loss_tflayout)
    TagFlowLayout lossTflayout;
    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.debt_tflayout)
    TagFlowLayout debtTflayout;
    @BindView(R.id.overdue_tflayout)
    TagFlowLayout overdueTflayout;
    @BindView(R.id.btnClear)
    TextView btnClear;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindView(R.id.btnOk)
    Button btnOk;
    @BindView(R.id.tv_regist_time)
    TextView tvRegistTime;
    @BindView(R.id.tv_filter_shop)
    TextView tvFilterShop;
    @BindView(R.id.tv_member_source)
    TextView tvMemberSource;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.tv_open_person)
    TextView tvOpenPerson;
    private View contentView;
    private PopupWindow window;
    private RelativeLayout relativeLayout;
    private Activity activity;
    //会员筛选时间
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Rebuilt on every showPopup call by initDatePicker and shown by the tv_regist_time click.
     */
    private CustomDatePicker mDatePicker;
    //筛选所在门店列表
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();
    /**
     * Display names kept index-aligned with shopLists, so a position chosen in the shop picker
     * indexes both.
     */
    private List<String> shopDatas = new ArrayList<>();
    //开卡操作员列表
    private List<String> operatorDatas = new ArrayList<>();
    /**
     * Replaced wholesale by each type-39 reply; operatorDatas holds the names at matching indexes.
     */
    private List<OperatorBean.ValuesBean> operatorBeans;

    //创建人选择
    private List<SalesclerkBean.DataBean.ListBean> operatorList = new ArrayList<>();
    /**
     * Names at the same indexes as operatorList, filled by the type-249 reply.
     */
    private List<String> operatorNameList = new ArrayList<>();

    /**
     * Kept from the 379 reply so setFilterDatas can map a selected tag index back to its id.
     */
    private List<MemberFilterBean.DataBean.GetUserLevelBean> userLevel;
    private List<MemberFilterBean.DataBean.GetMembergroupBean> membergroup;
    private List<MemberFilterBean.DataBean.GetSvMembertagBean> svMembertag;

    //限期还账 天数
    private List<String> timeDatas;
    //筛选参数
    private HashMap<String, Object> hashMap = new HashMap<>();

    private MemberPresenter presenter;
    private MainPresenter mainPresenter;
    private SumOperationsPresenter operationsPresenter;


    /**
     * All four option requests are sent as soon as the popup is constructed. A 379 response that
     * arrives before showPopup inflates and binds the views itself.
     */
    public PopupMemberFilter(Activity activity) {
        this.activity = activity;
        // Each presenter receives this object as its BaseView, so successes return through
        // onHttpSuccess and failures through onHttpError.
        presenter = new MemberPresenter(this);
        mainPresenter = new MainPresenter(this);
        operationsPresenter = new SumOperationsPresenter(this);

        //获取开卡经办人
        presenter.getEmployeePageList(Login.getInstance().getValues().getAccess_token());
        //会员查询筛选接口
        presenter.getMemeberFilter(Login.getInstance().getValues().getAccess_token());
        //获取创建人
        mainPresenter.GetSalesclerkInfo(Login.getInstance().getValues().getAccess_token());
        //获取门店
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());
    }


    /**
     * onConfirmClick receives the popup's own hashMap field, not a copy, so later changes made by
     * the popup show up in any reference the receiver keeps.
     */
    public interface OnClickListener {
        void onConfirmClick(HashMap<String, Object> hashMap);

        void onRecoverClick();
    }

    public void setOnClickListener(OnClickListener click) {
        clickListener = click;
    }

    @Override
    public void onHttpSuccess(int type, Message message) {
        // Dispatches on the request type code; codes not listed here are ignored.
        switch (type) {
            case 39:
                //获取开卡经办人
                OperatorBean operatorBean = (OperatorBean) message.obj;
                operatorBeans = operatorBean.getValues();
                // Names are rebuilt from scratch in the same order as operatorBeans, so the
                // open-person picker can map a position back to its bean.
                operatorDatas.clear();
                if (operatorBeans != null && operatorBeans.size() > 0) {
                    for (int i = 0; i < operatorBeans.size(); i++) {
                        OperatorBean.ValuesBean bean = operatorBeans.get(i);
                        operatorDatas.add(bean.getSv_employee_name());
                    }
                }
                break;
            case 379:
                //获取会员等级、分组、标签
                MemberFilterBean filterBean = (MemberFilterBean) message.obj;
                MemberFilterBean.DataBean data = filterBean.getData();
                // showPopup makes the same null check, so whichever runs first inflates and binds
                // the layout, and only once.
                if (contentView == null) {
                    contentView = LayoutInflater.from(activity).inflate(R.layout.popup_member_filter, null, false);
                    ButterKnife.bind(this, contentView);
                }

                // The three server lists feed the level, group and tag layouts in server order,
                // and the bean lists are kept for the index-to-id lookup in setFilterDatas.
                userLevel = data.getGetUserLevel();
                List<String> userLevelList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetUserLevelBean bean : userLevel) {
                    userLevelList.add(bean.getSv_ml_name());
                }
                setLabelDatas(levelTflayout, userLevelList);

                membergroup = data.getGetMembergroup();
                List<String> membergroupList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetMembergroupBean bean : membergroup) {
                    membergroupList.add(bean.getSv_mg_name());
                }
                setLabelDatas(groupTflayout, membergroupList);

                svMembertag = data.getGetSv_membertag();
                List<String> svMemberList = new ArrayList<>();
                for (MemberFilterBean.DataBean.GetSvMembertagBean bean : svMembertag) {
                    svMemberList.add(bean.getSv_mt_name());
                }
                setLabelDatas(labelTflayout, svMemberList);

                // Loss and debt options come from fixed string arrays; their positions are the
                // indexes setFilterDatas maps to CustomerLoss and HascrEdit values.
                String[] member_loss = MyApplication.getInstance().getResources().getStringArray(R.array.member_loss);
                List<String> lossList = new ArrayList<>(Arrays.asList(member_loss));
                setLabelDatas(lossTflayout, lossList);

                String[] isdebt = MyApplication.getInstance().getResources().getStringArray(R.array.member_is_debt);
                List<String> debtList = new ArrayList<>(Arrays.asList(isdebt));
                setLabelDatas(debtTflayout, debtList);
                break;
            case 249:
                //获取创建人
                SalesclerkBean salesclerkBean = (SalesclerkBean) message.obj;
                // Both lists are cleared before refilling, so a repeated reply replaces rather
                // than appends entries.
                operatorList.clear();
                operatorNameList.clear();
                operatorList.addAll(salesclerkBean.getData().getList());
                for (SalesclerkBean.DataBean.ListBean bean : operatorList) {
                    operatorNameList.add(bean.getSp_salesclerk_name());
                }
                break;

            case 125:
                //按门店查询
                GetAllFlowShopBean bean = (GetAllFlowShopBean) message.obj;
                GetAllFlowShopBean.ValuesBean values = bean.getValues();
                shopDatas.clear();
                shopLists.clear();

                // With the store-query authority, an extra entry with an empty user id and the
                // label 全部 is put first, shifting every real shop one index down. For example a
                // reply of shops A and B gives the names 全部, A, B, and picking position 2 puts B's
                // user id into UserId.
                if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                    GetAllFlowShopBean.ValuesBean.ListBean all = new GetAllFlowShopBean.ValuesBean.ListBean();
                    all.setUser_id("");
                    all.setSv_us_name("全部");
                    shopLists.add(all);
                    shopLists.addAll(values.getList());
                    for (GetAllFlowShopBean.ValuesBean.ListBean item : shopLists) {
                        shopDatas.add(item.getSv_us_name());
                    }
                } else {
                    // Without that authority only shops whose user id equals the logged-in user's
                    // id are kept; both passes use the same test, so the two lists stay
                    // index-aligned.
                    for (GetAllFlowShopBean.ValuesBean.ListBean item : values.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(item.getUser_id())) {
                            shopLists.add(item);
                        }
                    }
                    for (GetAllFlowShopBean.ValuesBean.ListBean item : values.getList()) {
                        if (Login.getInstance().getUserInfo().getUser_id().equals(item.getUser_id())) {
                            shopDatas.add(item.getSv_us_name());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Installs a fresh adapter each call, replacing any earlier tags; each tag view is inflated
     * from lable_about_return with the layout as parent but not attached here.
     */
    private void setLabelDatas(final TagFlowLayout flowLayout, List<String> datas) {
        flowLayout.setAdapter(new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(activity).inflate(R.layout.lable_about_return, flowLayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    @Override
    public void onHttpError(int type, String message, String error) {
        // Any request failure, whatever its type, is only shown as a toast, and the option lists
        // keep their previous contents.
        ToastUtils.show(message);
    }

    @Override
    public void onHttpQuery(int type, Message message) {

    }

    /**
     * Inflation and view binding happen once (here or on the 379 response) and the PopupWindow is
     * created only on the first call; all are reused afterwards. Tag selections and the filter map
     * therefore persist between openings.
     */
    public void showPopup(View parent, RelativeLayout rl) {
        // Kept as the container that the list pickers opened from onClick are shown in.
        relativeLayout = rl;
        if (contentView == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.popup_member_filter, null, false);
            ButterKnife.bind(this, contentView);
        }

        if (window == null) {
            //创建popupWindow
            window = new PopupWindow(contentView, parent.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, true);
        }

        //设置背景颜色
        ColorDrawable cd = new ColorDrawable(0);
        // A background drawable, here fully transparent, is set so touches outside the window can
        // dismiss it.
        window.setBackgroundDrawable(cd);
        //设置点击popupWindow以外的地方会消失，需同时设置setFocusable和setOutsideTouchable并传入true
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        //显示
        window.showAsDropDown(parent, 0, 0);
        //设置popupwindow点击外部区域被关闭
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(() -> window.dismiss());
        // A new date picker is built on each opening, so its selectable range always ends at the
        // current time.
        initDatePicker();
        String[] overdue_date = MyApplication.getInstance().getResources().getStringArray(R.array.overdue_date);
        // The overdue options are installed only on the first opening; later openings keep the
        // existing adapter and its selection.
        if (timeDatas == null || timeDatas.size() == 0) {
            timeDatas = new ArrayList<>(Arrays.asList(overdue_date));
            setLabelDatas(overdueTflayout, timeDatas);
        }


        // Listeners are reassigned on every opening; since the views are reused, each assignment
        // replaces the previous one.
        tvRegistTime.setOnClickListener(this);
        tvFilterShop.setOnClickListener(this);
        tvMemberSource.setOnClickListener(this);
        tvStaff.setOnClickListener(this);
        tvOpenPerson.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);

        // Writes the deadline keys at tap time rather than in setFilterDatas. An empty selection
        // or position 0 sets both keys to empty strings. Any other position sets the same range,
        // built by DateUtil.Cal_Days from today's date with offsets 1 and 31, whichever tag was
        // tapped.
        overdueTflayout.setOnTagClickListener((view, position, parent1) -> {
            if (overdueTflayout.getSelectedList().size() == 0) {
                hashMap.put("StartDeadline", "");
                hashMap.put("EndDeadline", "");
            } else {
                if (position == 0) {
                    hashMap.put("StartDeadline", "");
                    hashMap.put("EndDeadline", "");
                } else {
                    String todayDate = DateUtil.Cal_Days(DateUtil.getDate(new Date()), 1);
                    String newData = DateUtil.Cal_Days(DateUtil.getDate(new Date()), 31);

                    hashMap.put("StartDeadline", todayDate);
                    hashMap.put("EndDeadline", newData);
                }
            }
            return false;
        });

        // Picking a preset loss option empties the typed days, makes the field unfocusable and
        // hides the keyboard, so a preset and typed days are not entered together from this path.
        lossTflayout.setOnTagClickListener((view, position, parent2) -> {
            etDays.setText("");//同时清空天数
            etDays.setFocusable(false);
            etDays.setFocusableInTouchMode(false);
            Global.hideSoftInputFromWindow(view);
            return false;
        });

        // Touching the days field makes it focusable again and calls onChanged on the loss layout,
        // the same call Clear uses to reset the layouts, so typing days and choosing a preset take
        // turns.
        etDays.setOnTouchListener((view, motionEvent) -> {
            etDays.setFocusable(true);
            etDays.setFocusableInTouchMode(true);
            etDays.requestFocus();
            lossTflayout.onChanged();
            return false;
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnClear:
                //清空
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // The reset happens only when a listener is registered; without one the views and
                // the map are left as they are.
                if (clickListener != null) {
                    //清空全部筛选
                    mStartDate = "";
                    mEndDate = "";
                    // onChanged rebuilds each layout from its adapter, which is how this branch
                    // drops the current selections.
                    levelTflayout.onChanged();
                    groupTflayout.onChanged();
                    labelTflayout.onChanged();
                    lossTflayout.onChanged();
                    debtTflayout.onChanged();
                    overdueTflayout.onChanged();//同时清空时间段
                    tvFilterShop.setText("");
                    tvMemberSource.setText("");
                    tvStaff.setText("");
                    tvOpenPerson.setText("");
                    tvRegistTime.setText("");
                    etDays.setText("");
                    // clearDatas also removes the keys written directly by the pickers and the
                    // date picker, which the view resets above do not touch.
                    clearDatas();
                    clickListener.onRecoverClick();
                }
                break;
            case R.id.btnCancel:
                //取消
                if (window != null && window.isShowing()) {
                    window.dismiss();
                }
                break;
            case R.id.btnOk:
                //确定
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                if (clickListener != null) {
                    // Tag selections are read into the map first, then the map, already holding
                    // any picker keys, is handed over and the window closed; with no listener, OK
                    // does nothing.
                    setFilterDatas();
                    clickListener.onConfirmClick(hashMap);
                    window.dismiss();
                }

                break;

            case R.id.tv_filter_shop:
                //选择门店
                if (shopLists == null || shopLists.size() == 0) {
                    return;
                }

                int left = tvFilterShop.getLeft();
                int bottom = tvFilterShop.getBottom();
                // A new PopupSelectList is created on each tap, placed from the text view's left
                // and bottom inside relativeLayout with a vertical offset that differs per field.
                PopupSelectList selectList = new PopupSelectList(activity);
                selectList.showPopup2(relativeLayout, tvFilterShop, shopDatas, left, bottom - Global.dp2px(activity, 40f));
                selectList.setOnItemClickLitsener(position -> {
                    // The size check skips positions beyond the end of the shop list.
                    if (shopLists != null && shopLists.size() > position) {
                        String user_id = shopLists.get(position).getUser_id();
                        hashMap.put("UserId", user_id);
                    }
                });
                break;
            case R.id.tv_member_source:
                //选择会员来源
                int left2 = tvMemberSource.getLeft();
                int top2 = tvMemberSource.getBottom();
                String[] member_sources = MyApplication.getInstance().getResources().getStringArray(R.array.member_sources);
                List<String> datas = new ArrayList<>(Arrays.asList(member_sources));
                PopupSelectList selectList2 = new PopupSelectList(activity);
                selectList2.showPopup2(relativeLayout, tvMemberSource, datas, left2, top2 - Global.dp2px(activity, 0f));
                // Position 0 stores -1, 1 stores 1 and 2 stores 0; any other position leaves
                // RegSource as it was.
                selectList2.setOnItemClickLitsener(position -> {
                    if (position == 0) {
                        hashMap.put("RegSource", -1);
                    } else if (position == 1) {
                        hashMap.put("RegSource", 1);
                    } else if (position == 2) {
                        hashMap.put("RegSource", 0);
                    }

                });
                break;
            case R.id.tv_staff:
                //选择创建人
                if (operatorList == null || operatorList.size() == 0) {
                    return;
                }
                int left3 = tvStaff.getLeft();
                int top3 = tvStaff.getBottom();
                PopupSelectList selectList3 = new PopupSelectList(activity);
                selectList3.showPopup2(relativeLayout, tvStaff, operatorNameList, left3, top3 + Global.dp2px(activity, 50f));
                selectList3.setOnItemClickLitsener(position -> {
                    SalesclerkBean.DataBean.ListBean bean = operatorList.get(position);
                    hashMap.put("Creator", bean.getSp_salesclerkid());
                });

                break;
            case R.id.tv_open_person:
                //选择开卡经办人
                if (operatorBeans == null || operatorBeans.size() == 0) {
                    return;
                }
                int left4 = tvOpenPerson.getLeft();
                int top4 = tvOpenPerson.getBottom();
                PopupSelectList selectList4 = new PopupSelectList(activity);
                selectList4.showPopup2(relativeLayout, tvOpenPerson, operatorDatas, left4, top4 + Global.dp2px(activity, 100f));
                selectList4.setOnItemClickLitsener(position -> {
                    OperatorBean.ValuesBean bean = operatorBeans.get(position);
                    hashMap.put("RegEmploye", bean.getSv_employee_id());
                });
                break;
            // mDatePicker exists here because showPopup, which registers this click listener,
            // calls initDatePicker first.
            case R.id.tv_regist_time:
                //选择注册时间
                mDatePicker.show(DateFormatUtils.long2Str(System.currentTimeMillis(), true));

                break;
        }
    }

    /**
     * Turns tag selections and typed days into map keys and leaves the keys set directly by the
     * pickers, deadline tags and date picker unchanged. The four tag keys start as empty strings,
     * then each selected index overwrites its key, so with several selected the last one in the
     * set's iteration order wins.
     */
    private void setFilterDatas() {
        clearFilter("MemberLevel", "MemberGroup", "MemberTag", "CustomerLoss");
        Set<Integer> levels = levelTflayout.getSelectedList();
        Set<Integer> groups = groupTflayout.getSelectedList();
        Set<Integer> labels = labelTflayout.getSelectedList();
        Set<Integer> loss = lossTflayout.getSelectedList();
        Set<Integer> debt = debtTflayout.getSelectedList();
        String days = etDays.getText().toString().trim();
        if (levels.size() == 0) {
            hashMap.put("MemberLevel", "");
        }
        if (groups.size() == 0) {
            hashMap.put("MemberGroup", "");
        }
        if (labels.size() == 0) {
            hashMap.put("MemberTag", "");
        }
        if (loss.size() == 0) {
            hashMap.put("CustomerLoss", "");
        }
        if (debt.size() == 0) {
            // With no debt choice the key is removed rather than set empty, unlike the other tag
            // keys.
            hashMap.remove("HascrEdit");
        }
        for (Integer integer : levels) {
            hashMap.put("MemberLevel", userLevel.get(integer).getMemberlevel_id());
        }
        for (Integer integer : groups) {
            hashMap.put("MemberGroup", membergroup.get(integer).getMembergroup_id());
        }
        for (Integer integer : labels) {
            hashMap.put("MemberTag", svMembertag.get(integer).getMembertag_id());
        }
        // Loss index 0 removes the key, while indexes 1 to 5 store -1, 30, 90, 180 and 365; for
        // example index 3 stores the integer 90.
        for (Integer integer : loss) {
            //客户流失天数选择
            if (integer == 0) {
                hashMap.remove("CustomerLoss");
            } else if (integer == 1) {
                hashMap.put("CustomerLoss", -1);
            } else if (integer == 2) {
                hashMap.put("CustomerLoss", 30);
            } else if (integer == 3) {
                hashMap.put("CustomerLoss", 90);
            } else if (integer == 4) {
                hashMap.put("CustomerLoss", 180);
            } else if (integer == 5) {
                hashMap.put("CustomerLoss", 365);
            }
        }

        // Typed days override any preset and are stored as a string, so selecting index 2 and
        // typing 45 leaves CustomerLoss as the text 45.
        if (!TextUtils.isEmpty(days)) {
            hashMap.put("CustomerLoss", days);
        }

        // Debt index 0 removes HascrEdit, 1 stores false and any higher index stores true.
        for (Integer integer : debt) {
            if (integer == 0) {
                hashMap.remove("HascrEdit");
            } else if (integer == 1) {
                hashMap.put("HascrEdit", false);
            } else {
                hashMap.put("HascrEdit", true);
            }
        }
    }

    /**
     * Sets each of the four given keys to an empty string, so they are present in the map even
     * when nothing is selected.
     */
    private void clearFilter(String levels, String groups, String labels, String loss) {
        hashMap.put(levels, "");
        hashMap.put(groups, "");
        hashMap.put(labels, "");
        hashMap.put(loss, "");

    }

    /**
     * Removes all thirteen keys this popup can write, covering both tag-derived and picker-derived
     * values.
     */
    private void clearDatas() {
        hashMap.remove("UserId");
        hashMap.remove("RegSource");
        hashMap.remove("Creator");
        hashMap.remove("MemberLevel");
        hashMap.remove("MemberGroup");
        hashMap.remove("MemberTag");
        hashMap.remove("CustomerLoss");
        hashMap.remove("HascrEdit");
        hashMap.remove("StartDeadline");//限期时间
        hashMap.remove("EndDeadline");//限期时间
        hashMap.remove("RegStartDate");//注册时间
        hashMap.remove("RegEndDate");//注册时间
        hashMap.remove("RegEmploye");//开卡经办人
    }

    private void initDatePicker() {
        // The selectable range runs from the start of 2010 to the moment the picker is built.
        long beginTimestamp = DateFormatUtils.str2Long("2010-01-01", false);
        long endTimestamp = System.currentTimeMillis();
        mDatePicker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            @Override
            public void dismiss() {

            }

            @Override
            public void onTimeSelected(long startTime, long endTime) {
                String timeStart = DateFormatUtils.long2Str(startTime, false);
                String timeEnd = DateFormatUtils.long2Str(endTime, false);

                // Whole days are covered by appending the first and last second of the day, so
                // choosing one day gives that day from 00:00:00 to 23:59:59, and the label shows
                // both joined by a dash.
                mStartDate = timeStart + " 00:00:00";
                mEndDate = timeEnd + " 23:59:59";
                tvRegistTime.setText(mStartDate + " - " + mEndDate);
                hashMap.put("RegStartDate", mStartDate);
                hashMap.put("RegEndDate", mEndDate);
            }
        }, beginTimestamp, endTimestamp);
        mDatePicker.setCancelable(false);
        // Precise time is hidden, so only dates are chosen, and the wheels neither loop nor
        // animate.
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }
}
