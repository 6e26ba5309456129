/*
 * Lists members who owe credit, page by page, with totals in the header, a level filter, keyword
 * or scanned-code search and repayment handling. One query map holds the current filters and page;
 * the level popup, pull-to-refresh, scroll-to-end, search and scan all edit it and send it to
 * getMemberList2, while getMemberCreditListInfo reloads the totals. onHttpSuccess adds tag 156
 * pages to listBeanList, replacing the rows when the search or refresh flag is set, and writes tag
 * 258 totals to the header. Returning from ActivityMemberDebt updates or removes the repaid member
 * and reloads the totals.
 */
package com.torvito.total.view.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDebtBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.MemberCreditInfo;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.xiaodezi.view.adapter.MemberCheckDebtAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ActivityDebt extends BaseActivity implements MemberCheckDebtAdapter.OnMemberClickListener {
    private MemberPresenter presenter;
    private MemberCheckDebtAdapter memberAdapter;
    /**
     * Popup labels, kept index-aligned with levels: index 0 is the default entry added first, then
     * one entry per user level in the order the login config lists them.
     */
    private List<String> categorys = new ArrayList<>();//分类
    private List<Category> levels = new ArrayList<>();//会员等级

    /**
     * Backing list shared with memberAdapter; it is changed in place and the adapter notified
     * afterwards, so it must stay the same list object.
     */
    private List<MemberBean.ValuesBean.ListBean> listBeanList = new ArrayList<>();

    private ActivityDebtBinding binding;
    /**
     * Next page to request. It starts at 1 and goes up after each non-empty page, so after a first
     * reply of 15 rows it holds 2.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * One map carries every list query. A key set by one path, such as dengji from the level popup
     * or top 50 from a search, stays in it for later requests until another path overwrites it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();

    /**
     * Set by a search so the next list reply replaces the rows instead of appending to them.
     */
    private boolean mIsForSearch;
    /**
     * Counts enter-key actions so one scan or keypress fires only one search; reset whenever the
     * box text changes.
     */
    private int indext;//只按一次键盘的回车键扫码
    private final int MEMBER_DEBT_CODE = 1;//选择会员
    /**
     * Request codes that tell the repayment screen's result apart from the scanner's result in
     * onActivityResult.
     */
    private static final int MEMBER_CODE_MSG = 2;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_debt);
        binding.head.setTitle("全部等级");
        if (binding.head.toolbar != null) {
            setSupportActionBar(binding.head.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }

        // The spinner starts on to cover the first requests from initData; the HTTP callbacks turn
        // it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    @Override
    protected void initData() {
        presenter = new MemberPresenter(this);

        // The default entry goes first with an empty id, so choosing it in the popup puts an empty
        // dengji into the query.
        categorys.add("全部等级");
        Category defaultLevel = new Category();
        defaultLevel.setSv_pc_name("全部等级");
        defaultLevel.setProductcategory_id("");
        levels.add(defaultLevel);
        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevelBeanList = Login.getInstance().getUserInfo().getUserconfig()
                .getGetUserLevel();
        // With a null or empty level list only the default entry is offered.
        if (getUserLevelBeanList != null && getUserLevelBeanList.size() > 0) {
            for (int i = 0; i < getUserLevelBeanList.size(); i++) {
                Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean = getUserLevelBeanList.get(i);
                String name = getUserLevelBean.getSv_ml_name();
                String id = getUserLevelBean.getMemberlevel_id();
                categorys.add(name);
                Category level = new Category();
                level.setSv_pc_name(name);
                level.setProductcategory_id(id);
                levels.add(level);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        memberAdapter = new MemberCheckDebtAdapter(listBeanList, this);
        binding.recyclerView.setAdapter(memberAdapter);
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("sectkey", "");
        hashMap.put("cardno", "");
        hashMap.put("hascredit", true);
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction"))
            hashMap.put("allstore", 1);
        else
            hashMap.put("allstore", 0);

        // The list and the totals requests go out together; their replies come back separately as
        // tags 156 and 258.
        presenter.getMemberList2(hashMap);
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A next page is loaded only when scrolling has stopped, the last row is visible
                // and the previous reply was a full page. With 15 rows the last index is 14, and
                // 14 + 1 equals the item count.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == memberAdapter.getItemCount() && hasMore) {
                    // The spinner also serves as an in-flight guard: while it shows, a pull,
                    // search or earlier page request is running and no new page request is sent.
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        binding.swipeRefreshLayout.setRefreshing(true);

                        // page was already advanced by the previous reply, so this asks for the
                        // next page not yet loaded.
                        hashMap.put("page", page);
                        presenter.getMemberList2(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的ItemPosition
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Remembers the last visible row while scrolling, for the idle check above.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void initViewListener() {
        binding.imgScan.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivityForResult(new Intent(ActivityDebt.this, ActivityScanerCode.class), MEMBER_CODE_MSG);
            Global.hideSoftInputFromWindow(view);
        });

        binding.head.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen position indexes both categorys and levels, relying on their shared
                // order.
                new MyPopupList(ActivityDebt.this, binding.head.txtTitle, categorys, position -> {
                    binding.head.txtTitle.setText(categorys.get(position));
                    String id = levels.get(position).getProductcategory_id();
                    // refresh makes the reply drop the old rows before the new level's first page
                    // is added; page 1 goes into both the field and the map.
                    refresh = true;
                    page = 1;
                    hashMap.put("page", page);
                    hashMap.put("dengji", id);
                    presenter.getMemberList2(hashMap);
                });
            }
        });

        binding.tvSearch.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String keywords = binding.etMemberSearch.getText().toString().trim();
            // Blank input sends no request.
            if (!TextUtils.isEmpty(keywords)) {
                searchKeyword(keywords);
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }
        });

        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text change re-arms the enter-key search, and the scan button shows only
                // while the box is empty.
                indext = 0;
                if (TextUtils.isEmpty(editable)) {
                    binding.imgScan.setVisibility(View.VISIBLE);
                } else {
                    binding.imgScan.setVisibility(View.GONE);
                }
            }
        });


        binding.etMemberSearch.setOnEditorActionListener((view, actionId, event) -> {
            // IME_NULL is what a hardware enter key or scanner sends here.
            if (actionId == EditorInfo.IME_NULL) {
                indext++;
                if (indext == 1) {
                    if (TextUtils.isEmpty(binding.etMemberSearch.getText())) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        indext = 0;
                    } else {
                        //开启搜索
                        mIsForSearch = true;
                        Global.hideSoftInputFromWindow(binding.etMemberSearch);
                        searchKeyword(binding.etMemberSearch.getText().toString());
                        // The counter is not reset after a search, so later enter presses are
                        // ignored until the box text changes.
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Starts over from page 1 with refresh set, puts top back to pageSize after a search set it to
     * 50, clears sectkey and reloads the totals. dengji is left in the map, so the chosen level
     * still applies.
     */
    private void refreshData() {
        refresh = true;
        page = 1;
        hashMap.put("page", page);
        hashMap.put("top", pageSize);
        hashMap.put("sectkey", "");
        hashMap.put("birthday", 0);
        hashMap.put("cardno", "");
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction"))
            hashMap.put("allstore", 1);
        else
            hashMap.put("allstore", 0);
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getMemberList2(hashMap);
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());

    }

    @Override
    public void onHttpSuccess(int tag, Message msg) {
        super.onHttpSuccess(tag, msg);
        // Both the loading overlay and the spinner are dismissed for every tag.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (tag == 156) {
            MemberBean memberBean = (MemberBean) msg.obj;

            MemberBean.ValuesBean valuesBean = memberBean.getValues();
            // A null values, or a null list on the first page, counts as no data; a null list on
            // later pages drops through.
            if (memberBean.getValues() == null || (page == 1 && memberBean.getValues().getList() == null)) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.tvCount.setText(Html.fromHtml("共有<font color='#FF6567'>0</font>位会员"));
            } else {
                // Clearing the box after a reply with data fires afterTextChanged, which resets
                // indext and shows the scan button again.
                binding.etMemberSearch.setText("");
                // The count shown is getRowCount from the reply, not the number of rows loaded so
                // far.
                String str = "共有" + "<font color='#FF6567'>" + valuesBean.getRowCount() + "</font>" + "位会员";
                binding.tvCount.setText(Html.fromHtml(str));

                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                //搜索状态
                if (mIsForSearch || refresh) {
                    refresh = false;
                    mIsForSearch = false;
                    page = 1;//重置页面
                    if (listBeanList != null) {
                        listBeanList.clear();
                    }
                    memberAdapter.notifyDataSetChanged();
                }
                if (valuesBean.getList() != null && valuesBean.getList().size() != 0) {
                    // This clear also covers a first-page reply that arrives without either flag
                    // set.
                    if (page == 1) {
                        if (listBeanList != null) {
                            listBeanList.clear();
                        }
                    }

                    // A page shorter than pageSize is treated as the last one: 15 rows keep
                    // hasMore true, 9 rows set it false. When the last page has exactly 15 rows,
                    // the next request returns none and reaches the else branch below.
                    if (valuesBean.getList().size() >= pageSize) {
                        hasMore = true;
                    } else {
                        hasMore = false;
                    }

                    listBeanList.addAll(valuesBean.getList());
                    // position is the first new row. For example, 15 old rows plus 15 new gives 15.
                    int position = listBeanList.size() - valuesBean.getList().size();
                    memberAdapter.notifyItemRangeInserted(position, valuesBean.getList().size());
                    page++;
                } else {
                    hasMore = false;
                    // An empty first page shows the no-data image; an empty later page only shows
                    // a toast.
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
            }
        } else if (tag == 258) {
            MemberCreditInfo memberCreditInfo = (MemberCreditInfo) msg.obj;
            MemberCreditInfo.DataBean dataBean = memberCreditInfo.getData();
            // A null data leaves the previous totals on screen.
            if (dataBean != null) {
                binding.tvDebtMember.setText(String.valueOf(dataBean.getCreditcount()));
                binding.tvDebtTotal.setText(Global.getDoubleMoney(dataBean.getCreditamount()));
                binding.tvOpenMember.setText(String.valueOf(dataBean.getMembercount()));
                binding.tvOpenMoney.setText(Global.getDoubleMoney(dataBean.getMemberamount()));
            }
        }
    }

    @Override
    public void onHttpError(int tag, String code, String msg) {
        super.onHttpError(tag, code, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Only the error code is shown, not the message.
        ToastUtils.show(code);
    }

    @Override
    public void memberRefund(MemberBean.ValuesBean.ListBean memberDebt, int position) {
        // The chosen row is passed as a Serializable extra under "member_debt"; the result returns
        // under MEMBER_DEBT_CODE.
        Intent intent = new Intent(this, ActivityMemberDebt.class);
        intent.putExtra("member_debt", memberDebt);
        startActivityForResult(intent, MEMBER_DEBT_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //做修改操作
        if (requestCode == MEMBER_DEBT_CODE) {
            if (data == null) {
                return;
            }
            if (resultCode == RESULT_OK) {
                MemberBean.ValuesBean.ListBean memberDebt = (MemberBean.ValuesBean.ListBean) data.getSerializableExtra("member_repayment");
                if (memberDebt != null) {
                    // A remaining credit updates the first row with the same member id; zero
                    // credit removes every matching row through the iterator, since removing from
                    // the list inside a for-each loop would throw ConcurrentModificationException.
                    if(memberDebt.getSv_mw_credit() != 0){
                        for(int i = 0 ; i < listBeanList.size(); i++){
                            if(listBeanList.get(i).getMember_id().equals(memberDebt.getMember_id())){
                                listBeanList.get(i).setSv_mw_credit(memberDebt.getSv_mw_credit());
                                break;
                            }
                        }
                    }else {
                        for(Iterator<MemberBean.ValuesBean.ListBean> it = listBeanList.iterator();it.hasNext();){
                            if(it.next().getMember_id().equals(memberDebt.getMember_id())){
                                it.remove();
                            }
                        }
                    }
                    // All rows are redrawn because one may have changed or been removed, and the
                    // totals are reloaded because a repayment changes them.
                    memberAdapter.notifyDataSetChanged();
                    presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());
                }
            }
        } else if (requestCode == MEMBER_CODE_MSG) {//会员扫描条形码返回
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                String value = data.getStringExtra("result");
                // An empty scan result only shows a toast and sends no request.
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                } else {
                    searchKeyword(value);
                }
            }
        }
    }

    /**
     * Sends a search for page 1 with up to 50 rows, clears cardno and sets allstore to 0 whatever
     * the authority. The page field itself is not touched; the reply resets it to 1 because
     * mIsForSearch is set.
     */
    private void searchKeyword(String sectkey) {
        mIsForSearch = true;
        showLoading();
        hashMap.put("page", 1);
        hashMap.put("top", 50);
        hashMap.put("sectkey", sectkey);
        hashMap.put("birthday", 0);
        hashMap.put("cardno", "");
        hashMap.put("allstore", 0);
        presenter.getMemberList2(hashMap);

    }
}
