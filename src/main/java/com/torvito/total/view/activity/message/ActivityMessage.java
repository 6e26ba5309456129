/*
 * Lets the user page through members, narrow them with a drawer of single-choice tag filters, and
 * search by keyword or scanned code. The user can tick members and send the ticked members' ids
 * and mobiles to ActivitySendMessage. Every list request goes through presenter.getMemberList2
 * with the one shared hashMap, which refreshData, clearFilter, searchKeyword, the drawer's OK
 * button and the scroll listener each edit before sending. Results come back in onHttpSuccess,
 * which replaces or appends to listBeanList depending on the refresh and mIsForSearch flags and
 * then advances page. The filter response fills the drawer tags and keeps the level, group and tag
 * lists whose positions the OK button later maps to ids.
 */
package com.torvito.total.view.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityMessageBinding;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.MemberFilter;
import com.torvito.total.model.entity.MessageBody;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.SelectMemberAdapter;
import com.torvito.total.view.base.BaseMessageActivity;
import com.google.android.material.navigation.NavigationView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Acts as click listener for the header and footer views and as the adapter's callback for per-row
 * check changes, keeping tvSelectCount, cbCheckAll and the confirm button in step with the checked
 * rows.
 */
public class ActivityMessage extends BaseMessageActivity implements View.OnClickListener, SelectMemberAdapter.OnMemberClickListener {
    private ActivityMessageBinding binding;

    private EditText etDays;
    private Button btnRecover, btnOk;
    private TagFlowLayout genderTflayout, levelTflayout, groupTflayout, labelTflayout, lossTflayout, balanceTflayout;

    private SelectMemberAdapter memberAdapter;
    /**
     * Backing list handed to SelectMemberAdapter in initData; it is cleared and appended in place
     * and never reassigned, so the adapter keeps seeing the same list.
     */
    private List<MemberBean.ValuesBean.ListBean> listBeanList=new ArrayList<>();
    private MemberPresenter presenter;
    /**
     * Next page to request; it starts at 1 and is reset to 1 by refreshData, the OK button and
     * search responses. It is incremented only after a non-empty page has been appended.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Request parameters shared by every getMemberList2 call; keys persist between calls, so a
     * value set for one request, such as a keyword or a filter, stays until something overwrites
     * it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Kept from the filter response in the same order as the level tags, so a selected tag
     * position indexes straight into this list; the two lists after it follow the same rule for
     * groups and member tags.
     */
    private List<MemberFilter.ValuesBean.GetUserLevelBean> userLevel;
    private List<MemberFilter.ValuesBean.GetMembergroupBean> membergroup;
    private List<MemberFilter.ValuesBean.GetSvMembertagBean> svMembertag;
    private ArrayList lossLables;
    /**
     * Counts IME_NULL editor actions; a search starts only when it reaches 1. It returns to 0 on
     * empty input or when a member-list response arrives, so repeated Enter events before the
     * reply are ignored.
     */
    private int index;
    /**
     * Set whenever a keyword or scan search is issued; the next member-list response then clears
     * the list and restarts paging instead of appending.
     */
    private boolean mIsForSearch;

    /**
     * Sets the layout, wires the collapsing header, configures the pull-to-refresh spinner and
     * looks up the drawer's filter widgets, which initViewListener and onHttpSuccess rely on being
     * assigned here.
     */
    @Override
    protected void initView(Bundle bundle) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message);
        UIUtils.setStatusBarTransparent(this);
        // At offset 0 (header fully expanded) the title and filter icon show. Once the offset
        // reaches the full scroll range, the header swaps to the compact search bar. Any offset in
        // between is treated like expanded.
        binding.appBarlayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                binding.ivShaixuan.setVisibility(View.VISIBLE);
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.red));
                binding.ivBack.setBackground(null);
                binding.llSearch.setVisibility(View.VISIBLE);
                binding.tvTitle.setVisibility(View.GONE);
                binding.ivShaixuan.setBackground(null);
            } else {
                int scrollRange = appBarLayout.getTotalScrollRange();
                binding.rlTitle.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                //未知状态
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivShaixuan.setVisibility(View.VISIBLE);
            }
        });

        // The spinner is shown before the first request so the user sees loading until
        // onHttpSuccess or onHttpError stops it.
        binding.swipeRefreshLayout.setRefreshing(true);

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        /*设置下拉出现小圆圈的位置，最大下拉位置为48dp*/
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        // No members are ticked yet, so the confirm button starts disabled.
        showState(0);

        // The filter widgets live inside the drawer's NavigationView, so they are looked up
        // through it rather than through the binding.
        NavigationView dateSideBar = findViewById(R.id.nav_view);
        genderTflayout = dateSideBar.findViewById(R.id.gender_tflayout);
        levelTflayout = dateSideBar.findViewById(R.id.level_tflayout);
        groupTflayout = dateSideBar.findViewById(R.id.group_tflayout);
        labelTflayout = dateSideBar.findViewById(R.id.label_tflayout);
        lossTflayout = dateSideBar.findViewById(R.id.loss_tflayout);
        balanceTflayout = dateSideBar.findViewById(R.id.balance_tflayout);

        etDays = dateSideBar.findViewById(R.id.et_days);
        btnRecover = dateSideBar.findViewById(R.id.btnRecover);
        btnOk = dateSideBar.findViewById(R.id.btnOk);


        // Each filter group allows one tag, so the OK button's loops over selected positions put
        // at most one value per key.
        genderTflayout.setMaxSelectCount(1);
        levelTflayout.setMaxSelectCount(1);
        groupTflayout.setMaxSelectCount(1);
        labelTflayout.setMaxSelectCount(1);
        lossTflayout.setMaxSelectCount(1);
        balanceTflayout.setMaxSelectCount(1);

    }

    /**
     * Builds the base request from the token, first page, page size, blank filters and store
     * scope. It then fires the first list request and the filter request before attaching the
     * adapter to listBeanList.
     */
    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);
        binding.swipeRefreshLayout.setRefreshing(true);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        clearFilter("dengji", "fenzhu", "biaoqian", "liusi");

        // allstore is 1 only when the user holds the named stock authority; refreshData repeats
        // this check, while searchKeyword sets it to 1 unconditionally.
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
            hashMap.put("allstore", 1);
        } else {
            hashMap.put("allstore", 0);
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getMemberList2(hashMap);

        presenter.getMemeberFilters(Login.getInstance().getValues().getAccess_token());


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new SelectMemberAdapter(listBeanList, this);
        binding.recyclerView.setAdapter(memberAdapter);


    }

    /**
     * Registers every user action; each path that loads members ends in
     * presenter.getMemberList2(hashMap) and reports back through onHttpSuccess or onHttpError.
     */
    @Override
    protected void initViewListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShaixuan.setOnClickListener(this);
        binding.cbCheckAll.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.tvScanBarCode.setOnClickListener(this);
        binding.tvScanBarCode2.setOnClickListener(this);

        // A pull reloads from page 1 and clears all ticks; refreshData keeps the drawer filters in
        // hashMap, so the reload still honours them.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshData();
            showState(0);
            binding.tvSelectCount.setText(Global.getResourceString(R.string.select_zero));
            binding.cbCheckAll.setChecked(false);

        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 在滑动停止时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load-more fires only when scrolling stops on the last row, the previous page
                    // was full (hasMore) and the spinner shows no request in flight. page already
                    // holds the next page number from the last response.
                    if (lastVisibleItem + 1 == memberAdapter.getItemCount()) {
                        // 如果没有更多数据了，则不执行任何操作
                        if (hasMore) {
                            // 然后判断是否处于刷新状态，如果不是刷新状态，则调用上拉加载更多方法，否则不调用
                            if (!binding.swipeRefreshLayout.isRefreshing()) {
                                binding.swipeRefreshLayout.setRefreshing(true);
                                hashMap.put("page", page);
                                presenter.getMemberList2(hashMap);

                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 在滑动过程中，我们需要获取最后一个可见的item的position
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Recorded on every scroll step so onScrollStateChanged can compare it with the
                // item count once the scroll settles.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        binding.etSearchMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With text present, the scan button turns into a text button that confirms the
                // search (see scanSearch); empty text restores the scan icon.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvScanBarCode.setText(Global.getResourceString(R.string.yes));
                    binding.tvScanBarCode.setBackground(null);
                } else {
                    binding.tvScanBarCode.setText("");
                    binding.tvScanBarCode.setBackgroundResource(R.mipmap.ic_saoyisao_grey);
                }
            }
        });
        binding.etSearchMember.setOnEditorActionListener((v, actionId, event) -> {
            // Only IME_NULL starts a search here, and returning true consumes the action. The
            // empty-input branch shows a hint and resets index so the next Enter is honoured.
            if (actionId == EditorInfo.IME_NULL) {
                index++;
                if (index == 1) {
                    if (!TextUtils.isEmpty(binding.etSearchMember.getText().toString())) {
                        mIsForSearch=true;
                        Global.hideSoftInputFromWindow(binding.etSearchMember);

                        searchKeyword(binding.etSearchMember.getText().toString());

                        return true;
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        index = 0;
                    }
                }
            }
            return false;
        });
        // Same behaviour as the first search box, applied to the second search field and its scan
        // button.
        binding.etSearchMember2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.tvScanBarCode2.setText(Global.getResourceString(R.string.yes));
                    binding.tvScanBarCode2.setBackground(null);
                } else {
                    binding.tvScanBarCode2.setText("");
                    binding.tvScanBarCode2.setBackgroundResource(R.mipmap.ic_saoyisao_grey);
                }
            }
        });
        binding.etSearchMember2.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL) {
                index++;
                if (index == 1) {
                    if (!TextUtils.isEmpty(binding.etSearchMember2.getText().toString())) {
                        mIsForSearch=true;
                        Global.hideSoftInputFromWindow(binding.etSearchMember2);

                        searchKeyword(binding.etSearchMember2.getText().toString());

                        return true;
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        index = 0;
                    }
                }
            }
            return false;
        });

        // Reset re-renders each tag group, clearing its selections; it touches neither etDays nor
        // hashMap, so the query does not change until OK is pressed.
        btnRecover.setOnClickListener(view -> {
            genderTflayout.onChanged();
            levelTflayout.onChanged();
            groupTflayout.onChanged();
            labelTflayout.onChanged();
            lossTflayout.onChanged();
            balanceTflayout.onChanged();
        });

        // touch_flag counts raw touch events, and a tap usually delivers a down and an up. So
        // every second event makes etDays focusable again and clears the loss-period tag, keeping
        // typed days and a preset exclusive.
        etDays.setOnTouchListener(new View.OnTouchListener() {
            int touch_flag = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touch_flag++;
                if (touch_flag == 2) {
                    touch_flag = 0;
                    etDays.setFocusable(true);
                    etDays.setFocusableInTouchMode(true);
                    etDays.requestFocus();
                    lossTflayout.onChanged();//取消选择

                }
                return false;
            }
        });

        // Picking a preset loss period clears and locks the days field; returning false lets the
        // layout still toggle the tag's selection.
        lossTflayout.setOnTagClickListener((view, position, parent) -> {
            //Editext清空
            etDays.setText("");
            etDays.setFocusable(false);
            etDays.setFocusableInTouchMode(false);

            return false;
        });

        btnOk.setOnClickListener(view -> {
            //根据不同的条件组成实体类，进行查询
            clearFilter("dengji", "fenzhu", "biaoqian", "liusi");
            String strLossDay = etDays.getText().toString().trim();

            //下面的数值为选择项的位置
            Set<Integer> levels = levelTflayout.getSelectedList();
            Set<Integer> groups = groupTflayout.getSelectedList();
            Set<Integer> labels = labelTflayout.getSelectedList();
            Set<Integer> losses = lossTflayout.getSelectedList();
            // With nothing chosen the drawer just closes; the filters were already blanked above,
            // so they stay empty on whatever request comes next.
            if (levels.size() == 0 && groups.size() == 0 && labels.size() == 0 && losses.size() == 0 && TextUtils.isEmpty(strLossDay)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
                return;//都没有选择
            }

            // Positions map to ids through userLevel, membergroup and svMembertag, which only the
            // filter response assigns.
            for (Integer integer : levels) {
                hashMap.put("dengji", userLevel.get(integer).getMemberlevel_id());
            }

            for (Integer integer : groups) {
                hashMap.put("fenzhu", membergroup.get(integer).getMembergroup_id());
            }
            for (Integer integer : labels) {
                hashMap.put("biaoqian", svMembertag.get(integer).getMembertag_id());
            }
            // Preset positions map to days: 0 gives 30, 1 gives 90, 2 gives 180 and 3 gives 365.
            for (Integer integer : losses) {
                if (integer == 0) {
                    hashMap.put("liusi", 30);//一个月
                } else if (integer == 1) {
                    hashMap.put("liusi", 90);//3个月
                } else if (integer == 2) {
                    hashMap.put("liusi", 180);//6个月
                } else if (integer == 3) {
                    hashMap.put("liusi", 365);
                }
            }
            // Typed days win over a preset because they are written last. For example, preset
            // position 1 puts 90, but typing 45 replaces it with the string "45".
            if (!TextUtils.isEmpty(strLossDay)) {
                hashMap.put("liusi", strLossDay);
            }
            // refresh makes the response drop the old rows, and page is reset here too so the
            // request asks for page 1.
            refresh = true;
            page = 1;
            hashMap.put("page", page);

            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getMemberList2(hashMap);
            // Ticks are reset along with the new query, matching the replaced list the response
            // will produce.
            showState(0);
            binding.tvSelectCount.setText(Global.getResourceString(R.string.select_zero));
            binding.cbCheckAll.setChecked(false);
            binding.drawerLayout.closeDrawer(GravityCompat.END);

        });

    }

    /**
     * Reloads page 1, clearing keyword, birthday and card number but leaving the drawer filters
     * and token in place; the refresh flag tells onHttpSuccess to replace the list rather than
     * append.
     */
    private void refreshData() {
        refresh = true;
        page = 1;
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("sectkey", "");
        hashMap.put("birthday", 0);
        hashMap.put("cardno", "");

        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
            hashMap.put("allstore", 1);
        } else {
            hashMap.put("allstore", 0);
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getMemberList2(hashMap);
    }

    /**
     * Blanks the four filter keys; callers pass the literal key names that the OK button writes.
     */
    private void clearFilter(String dengji, String fenzhu, String biaoqian, String liusi) {
        hashMap.put(dengji, "");
        hashMap.put(fenzhu, "");
        hashMap.put(biaoqian, "");
        hashMap.put(liusi, "");
    }

    /**
     * Taps that NoDoubleClickUtils.isDoubleClick(500) reports as repeats are dropped before
     * dispatch.
     */
    @Override
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick(500))
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shaixuan:
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.END);
                } else {
                    binding.drawerLayout.openDrawer(GravityCompat.END);
                }

                break;
            // Check-all ticks every row whose sv_mr_status is not 1, leaves those rows unticked,
            // and reports the ticked count; unticking clears every row. The state read is the one
            // after the click toggled the box, and with an empty list no rows change.
            case R.id.cb_check_all:
                if (listBeanList.size() > 0) {
                    if (binding.cbCheckAll.isChecked()) {
                        int allCheckCount = 0;
                        for (int i = 0; i < listBeanList.size(); i++) {
                            //如果没有被屏蔽
                            if (listBeanList.get(i).getSv_mr_status() != 1) {
                                listBeanList.get(i).setChecked(true);
                                allCheckCount++;
                            }
                        }
                        String checkCount = Global.getResourceString(R.string.select_counts);
                        binding.tvSelectCount.setText(String.format(checkCount, allCheckCount));
                        showState(listBeanList.size());
                        memberAdapter.notifyDataSetChanged();
                    } else {
                        for (int i = 0; i < listBeanList.size(); i++) {
                            listBeanList.get(i).setChecked(false);
                        }
                        binding.tvSelectCount.setText(Global.getResourceString(R.string.select_zero));
                        showState(0);
                        memberAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_scan_bar_code:
                scanSearch(binding.tvScanBarCode, binding.etSearchMember);
                break;
            case R.id.tv_scan_bar_code2:
                scanSearch(binding.tvScanBarCode2, binding.etSearchMember2);
                break;
            // Collects the id and mobile of each ticked row and passes them as the "listBeanList"
            // extra to ActivitySendMessage.
            case R.id.tv_confirm:
                List<MessageBody.MemberList> memberLists = new ArrayList<>();
                for (MemberBean.ValuesBean.ListBean bean : listBeanList) {
                    if (bean.isChecked()) {
                        MessageBody.MemberList memberList = new MessageBody.MemberList();
                        memberList.setMemberid(bean.getMember_id());
                        memberList.setMobile(bean.getSv_mr_mobile());
                        memberLists.add(memberList);
                    }
                }
                Intent intent = new Intent(this, ActivitySendMessage.class);
                intent.putExtra("listBeanList", (Serializable) memberLists);
                startActivity(intent);
                break;
        }
    }

    /**
     * Decides by the button's label: when it is empty or lacks the literal checked here, it
     * launches the scanner for a result under MEMBER_CODE_MSG; otherwise a non-empty box starts a
     * keyword search.
     */
    private void scanSearch(TextView tvScanBarCode, EditText etSearchMember) {
        String code = tvScanBarCode.getText().toString();
        if (TextUtils.isEmpty(code) || !code.contains("确定")) {
            //开始扫码
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, MEMBER_CODE_MSG);
        } else {
            //确定搜索
            if (!TextUtils.isEmpty(etSearchMember.getText().toString())) {
                searchKeyword(etSearchMember.getText().toString());
            }
        }
    }

    /**
     * An open filter drawer is closed first; only the next back press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }

    //关键字查询
    private void searchKeyword(String key) {
        // Searches across all stores with the card number blank. The page field itself is not
        // changed, but mIsForSearch makes the response reset it to 1 before advancing: page 3
        // becomes 2 once the search's first page arrives.
        mIsForSearch = true;
        hashMap.put("sectkey", key);
        hashMap.put("page", 1);
        hashMap.put("allstore", 1);
        hashMap.put("cardno", "");
        presenter.getMemberList2(hashMap);
    }

    //扫码回调
    private static final int MEMBER_CODE_MSG = 1;

    /**
     * Handles the scanner result: an empty "result" extra shows a hint; otherwise the code is
     * searched like a typed keyword, behind a loading dialog that onHttpSuccess or onHttpError
     * dismisses.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MEMBER_CODE_MSG && resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("result");
            if (TextUtils.isEmpty(code)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                return;
            }
            mIsForSearch=true;
            showLoading(Global.getResourceString(R.string.is_searching));
            searchKeyword(code);

        }
    }
    /**
     * Every successful reply first stops the loading dialog and spinner; action 156 carries a
     * MemberBean page and action 21 carries the MemberFilter options.
     */
    @Override
    public void onHttpSuccess(int action, Message msg) {
        super.onHttpSuccess(action, msg);
        //每个请求返回成功结果都会执行这个回调
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (action) {
            case 156:
                // Reopens the search boxes' IME_NULL guard now that a reply has arrived.
                index = 0;
                MemberBean memberBean = (MemberBean) msg.obj;
                MemberBean.ValuesBean listBean = memberBean.getValues();

                // A missing payload or list on page 1 shows the empty picture with a count of 0
                // and skips the rest.
                if (page == 1 && (memberBean.getValues() == null || memberBean.getValues().getList() == null)) {
                    //显示缺省图和缺省文字
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    String count = "共有<font color='#FF6567'>0</font>位会员";
                    binding.tvCount.setText(Html.fromHtml(count));
                    return;
                }

                //会员总数
                String count = "共有<font color='#FF6567'>" + listBean.getRowCount() + "</font>位会员";
                binding.tvCount.setText(Html.fromHtml(count));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);


                //用于清空适配器中数据
                if (mIsForSearch || refresh) {
                    // A refresh or search reply replaces the list: old rows are dropped and page
                    // restarts at 1 before this reply is appended as page 1.
                    refresh = false;
                    mIsForSearch = false;
                    page = 1;//重置page。
                    if (listBeanList != null) {
                        listBeanList.clear();
                    }
                    memberAdapter.notifyDataSetChanged();//加载。
                }
                // An empty page ends paging; on page 1 it shows the empty picture, while on later
                // pages it only tells the user there is no more data.
                if (listBean.getList() == null || listBean.getList().size() == 0) {
                    hasMore = false;
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                } else {
                    if (page == 1) {
                        if (listBeanList != null) {
                            listBeanList.clear();
                        }
                    }

                    // A short page is taken as the last one: with pageSize 15, 15 rows keep
                    // hasMore true and 9 rows set it false.
                    if (listBean.getList().size() < pageSize) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    listBeanList.addAll(listBean.getList());

                    // While check-all is on, newly appended rows are ticked too and the count is
                    // recomputed over the whole list, again skipping rows with sv_mr_status 1.
                    if (binding.cbCheckAll.isChecked()) {
                        int allCheckCount = 0;
                        for (int i = 0; i < listBeanList.size(); i++) {
                            if (listBeanList.get(i).getSv_mr_status() != 1) {
                                listBeanList.get(i).setChecked(true);//筛选添加数据，默认新添加会员都点击上。
                                allCheckCount++;
                            }
                        }
                        String checkCount = Global.getResourceString(R.string.select_counts);
                        binding.tvSelectCount.setText(String.format(checkCount, allCheckCount));
                    }

                    // Old size before the append; for example, 15 rows held and 15 received gives
                    // 30 in total and an insert starting at 15.
                    int position = listBeanList.size() - listBean.getList().size();
                    // Notifies the page just received as inserted from the old size; the full
                    // clear earlier uses notifyDataSetChanged instead.
                    memberAdapter.notifyItemRangeInserted(position, listBean.getList().size());
                    // From here on, page names the page the scroll listener will request next.
                    page++;//page自动递增
                }
                break;
            // Builds the drawer tags, collecting level, group and tag names in the same order as
            // the bean lists kept in fields, which lets the OK button map positions back to ids.
            // Loss presets are four fixed labels whose order matches the 30/90/180/365 mapping,
            // and balance uses fixed range labels.
            case 21:
                MemberFilter memberFilter = (MemberFilter) msg.obj;
                MemberFilter.ValuesBean values = memberFilter.getValues();
                //性别
                List<String> sv_uc_callnameList = values.getSv_uc_callnameList();
                setLabelDatas(genderTflayout, sv_uc_callnameList);
                //等级
                userLevel = values.getGetUserLevel();
                List<String> sv_ml_name = new ArrayList<>();
                for (MemberFilter.ValuesBean.GetUserLevelBean getUserLevelBean : userLevel) {
                    sv_ml_name.add(getUserLevelBean.getSv_ml_name());
                }
                setLabelDatas(levelTflayout, sv_ml_name);
                //分组
                membergroup = values.getGetMembergroup();
                List<String> sv_mg_name = new ArrayList<>();
                for (MemberFilter.ValuesBean.GetMembergroupBean getMembergroupBean : membergroup) {
                    sv_mg_name.add(getMembergroupBean.getSv_mg_name());
                }
                setLabelDatas(groupTflayout, sv_mg_name);
                //标签
                svMembertag = values.getGetSv_membertag();
                List<String> sv_mt_name = new ArrayList<>();
                for (MemberFilter.ValuesBean.GetSvMembertagBean getSvMembertagBean : svMembertag) {
                    sv_mt_name.add(getSvMembertagBean.getSv_mt_name());
                }
                setLabelDatas(labelTflayout, sv_mt_name);
                //流失天数
                lossLables = new ArrayList(Arrays.asList(getString(R.string.a_month_ago), getString(R.string.three_month_ago), getString(R.string.six_months_ago), getString(R.string.one_year_ago)));
                setLabelDatas(lossTflayout, lossLables);
                //余额
                ArrayList balanceLables = new ArrayList(Arrays.asList("0-100", "100-500", "500-1000", "1000以上"));
                setLabelDatas(balanceTflayout, balanceLables);
                break;
        }

    }

    /**
     * Any failed request stops the loading dialog and spinner and shows the returned message.
     */
    @Override
    public void onHttpError(int action, String errorMsg, String errorCode) {
        super.onHttpError(action, errorMsg, errorCode);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(errorMsg);
    }

    /**
     * Adapter callback: updates the row and sets check-all only when isAllCheck holds. It then
     * redraws the list and recounts ticked rows to drive the confirm button and the count label.
     */
    @Override
    public void checkProduct(int position, boolean isChecked) {
        listBeanList.get(position).setChecked(isChecked);
        if (isAllCheck()) {
            binding.cbCheckAll.setChecked(true);
        } else {
            binding.cbCheckAll.setChecked(false);
        }
        memberAdapter.notifyDataSetChanged();
        int count = 0;
        for (int i = 0; i < listBeanList.size(); i++) {
            if (listBeanList.get(i).isChecked()) {
                count++;
            }
        }
        showState(count);
        String checkCount = Global.getResourceString(R.string.select_counts);
        binding.tvSelectCount.setText(String.format(checkCount, count));
    }

    /**
     * Installs a fresh TagAdapter that inflates lable_member as a TextView for each label;
     * replacing the adapter also resets the group's selections.
     */
    private void setLabelDatas(TagFlowLayout labelLayout, List<String> labels) {
        labelLayout.setAdapter(new TagAdapter<String>(labels) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(ActivityMessage.this).inflate(R.layout.lable_member, labelLayout, false);
                textView.setText(s);
                return textView;
            }
        });
    }

    /**
     * True when no row is unticked, so an empty list also counts as all ticked.
     */
    private boolean isAllCheck() {
        for (MemberBean.ValuesBean.ListBean listBean : listBeanList) {
            if (!listBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Any positive count enables the confirm button in its active style; zero disables and greys
     * it.
     */
    private void showState(int count) {
        //确认按钮状态
        if (count > 0) {
            binding.tvConfirm.setBackground(getResources().getDrawable(R.drawable.btn_order_ok_blue));
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.white));
            binding.tvConfirm.setEnabled(true);
        } else {
            binding.tvConfirm.setBackgroundColor(getResources().getColor(R.color.go_pay_bg));
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.car_bg));
            binding.tvConfirm.setEnabled(false);
        }
    }

    /**
     * Row-detail callback from SelectMemberAdapter; nothing happens here.
     */
    @Override
    public void detailAssociator(MemberBean.ValuesBean.ListBean product, int position) {

    }
}
