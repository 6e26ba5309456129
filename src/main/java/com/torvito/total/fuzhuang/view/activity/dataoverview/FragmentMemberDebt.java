/*
 * Lists members who carry debt in a paged RecyclerView, under a header that sums up debt and
 * member totals, with a level filter, a keyword or scanned-code search and a repayment screen for
 * each row. Every request goes through MemberPresenter, and replies come back in onHttpSuccess:
 * the debt summary fills the header, and each member list page is appended to the adapter's list.
 * The fields page, refresh and mIsForSearch carry state from a request to its reply, so after a
 * refresh, a level change or a new search the next list reply clears the old rows before
 * appending. Scroll paging reuses searchMap while a search is active and hashMap otherwise.
 */
package com.torvito.total.fuzhuang.view.activity.dataoverview;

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
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.FragmentAboutDebtBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.MemberCreditInfo;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MyPopupList;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMemberNewDebt;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.xiaodezi.view.adapter.MemberDebtInfoAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class FragmentMemberDebt extends BaseFragment implements MemberDebtInfoAdapter.OnMemberClickListener {

    /**
     * Popup labels for the level filter, index-aligned with levels; entry 0 is the all-grades
     * choice.
     */
    private List<String> categorys = new ArrayList<>();
    /**
     * Level choices with the member level id kept in the productcategory_id field; the all-grades
     * entry has an empty id.
     */
    private List<Category> levels = new ArrayList<>();
    /**
     * Backing list shared with memberAdapter and changed in place, so the adapter sees edits once
     * a notify call follows.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeanList = new ArrayList<>();
    private MemberPresenter presenter;
    private MemberDebtInfoAdapter memberAdapter;
    /**
     * Next page to request. It starts at 1 and is bumped only after a non-empty list reply, so
     * once page 1 has loaded it holds 2.
     */
    private int page = 1;
    private int pageSize = 15;
    /**
     * Base member-list request, kept across refreshes and level changes; MemberLevel and UserId,
     * once put, stay in it.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Tells the next list reply to replace the rows instead of appending to them.
     */
    private boolean mIsForSearch;
    // The last keyword search's request, which scroll paging follows until a refresh or level change.
    private HashMap<String, Object> searchMap;
    /**
     * Count of Enter actions on the search box since its text last changed.
     */
    private int indext;
    /**
     * Request code for the scanner screen, matched in onActivityResult.
     */
    private static final int MEMBER_CODE_MSG = 2;
    /**
     * Request code for the repayment screen, matched in onActivityResult.
     */
    private final int MEMBER_DEBT_CODE = 1;
    private String mStartDate = "", mEndDate = "";
    private String userId = "";
    private FragmentAboutDebtBinding binding;

    public FragmentMemberDebt() {
    }

    public FragmentMemberDebt(String user_id) {
        userId = user_id;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            // The views are inflated once; later calls return the cached rootView, so the init
            // steps run only on first creation. If any of them throws, the trace is printed and
            // rootView is returned as it stands.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_debt, container, false);
                rootView = binding.getRoot();
                // initData already needs binding for the RecyclerView, so it has to follow the
                // inflate.
                initData();
                initView();
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    private void initView() {
        // The spinner starts on because initData has already sent the first list request.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Sets the spinner's end offset to 48dp converted to pixels for this screen's density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        presenter = new MemberPresenter(this);

        // Labels and levels grow together so that one popup position indexes both.
        categorys.add(getString(R.string.All_grades));
        Category category = new Category();
        category.setSv_pc_name(getString(R.string.All_grades));
        category.setProductcategory_id("");
        levels.add(category);
        // Levels come from the logged-in user's config; when it has none, only the all-grades
        // choice is offered.
        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevel = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        if (getUserLevel != null && getUserLevel.size() > 0) {
            for (int i = 0; i < getUserLevel.size(); i++) {
                Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean = getUserLevel.get(i);
                String sv_ml_name = bean.getSv_ml_name();
                String memberlevel_id = bean.getMemberlevel_id();
                categorys.add(sv_ml_name);
                Category cgry = new Category();
                cgry.setSv_pc_name(sv_ml_name);
                cgry.setProductcategory_id(memberlevel_id);
                levels.add(cgry);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        memberAdapter = new MemberDebtInfoAdapter(listBeanList, this);
        binding.recyclerView.setAdapter(memberAdapter);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());// 钥匙
        hashMap.put("PageIndex", page);// 当前第几页,从1开始
        hashMap.put("PageSize", pageSize);// 每页几条数据
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", "");
        hashMap.put("HascrEdit", true);
        // Users with this authority request AllStore 1; all others request 0.
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
            hashMap.put("AllStore", 1);
        } else {
            hashMap.put("AllStore", 0);
        }
        presenter.getNewMemberList(hashMap);
        // The debt summary is a separate request from the member list, and only the list reply
        // clears the spinner on arrival.
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());

        binding.swipeRefreshLayout.setOnRefreshListener(() -> refreshData());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last row in view, hasMore
                // is set and no request is running; the spinner serves as the in-flight flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == memberAdapter.getItemCount() && hasMore
                        && !binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    // A non-null searchMap means a search is active, so paging continues it with
                    // its own PageSize and keyword.
                    HashMap<String, Object> pageMap = searchMap != null ? searchMap : hashMap;
                    pageMap.put("PageIndex", page);
                    presenter.getNewMemberList(pageMap);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached here because onScrollStateChanged has no position of its own.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * 设置监听
     */
    protected void initViewListener() {
        // Opens the scanner; the scanned text returns through onActivityResult under
        // MEMBER_CODE_MSG.
        binding.imgScan.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            startActivityForResult(new Intent(getContext(), ActivityScanerCode.class), MEMBER_CODE_MSG);
            // 隐藏虚拟键盘
            Global.hideSoftInputFromWindow(view);

        });

        binding.tvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen position indexes both categorys and levels.
                new MyPopupList(getContext(), binding.tvLevel, categorys, position -> {
                    binding.tvLevel.setText(categorys.get(position));
                    String level = levels.get(position).getProductcategory_id();
                    // A level change resets paging and drops any search, so the reply replaces the
                    // rows and later pages use hashMap with the new MemberLevel.
                    refresh = true;
                    page = 1;
                    searchMap = null;
                    hashMap.put("PageIndex", page);
                    hashMap.put("MemberLevel", level);
                    presenter.getNewMemberList(hashMap);
                });
            }
        });
        binding.tvSearch.setOnClickListener(view -> {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String key = binding.etMemberSearch.getText().toString().trim();
            // A blank key is ignored and the keyboard stays open.
            if (!TextUtils.isEmpty(key)) {
                searchKeyword(key);
                // 隐藏虚拟键盘
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
            }
        });

        binding.etMemberSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit resets the Enter counter, so the next Enter searches again.
                indext = 0;
                // An empty box shows the scan icon; any text swaps it for the search button.
                if (TextUtils.isEmpty(s)) {
                    binding.imgScan.setVisibility(View.VISIBLE);
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.imgScan.setVisibility(View.GONE);
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Counts IME_NULL actions, and only the first one starts a search. The counter goes
            // back to 0 when the box was empty or its text changes, so repeated Enter presses on
            // the same text fall through and return false.
            if (actionId == EditorInfo.IME_NULL) {
                indext = indext + 1;
                if (indext == 1) {
                    if (TextUtils.isEmpty(binding.etMemberSearch.getText())) {
                        ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                        indext = 0;
                        return false;
                    }
                    mIsForSearch = true;
                    // 隐藏虚拟键盘
                    Global.hideSoftInputFromWindow(binding.etMemberSearch);
                    searchKeyword(binding.etMemberSearch.getText().toString());
                    return true;
                }
            }
            return false;
        });

    }

    /**
     * Resets paging and drops any search, rebuilds the default filters while keeping MemberLevel
     * and UserId, and reloads both the list and the summary.
     */
    private void refreshData() {
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
        refresh = true;
        searchMap = null;
        page = 1;
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("SectKey", "");
        // Birthday 0 is added here and in searches, but not in the first request from initData.
        hashMap.put("Birthday", Integer.valueOf(0));
        hashMap.put("CardNo", "");
        hashMap.put("HascrEdit", true);
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
            hashMap.put("AllStore", 1);
        } else {
            hashMap.put("AllStore", 0);
        }
        presenter.getNewMemberList(hashMap);
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());
    }

    boolean isFirst = true;

    /**
     * The first call only clears isFirst. From the second call on, the id is put as UserId and the
     * data reloads; for example, calls with ids A then B leave only B applied.
     */
    public void setDayData(String user_id) {
        if (!isFirst) {
            hashMap.put("UserId", user_id);
            refreshData();
        }
        isFirst = false;
    }

    @Override
    public void onHttpSuccess(int method, Message message) {
        super.onHttpSuccess(method, message);
        dismissLoading();
        // Only a member list response ends the spinner, since the spinner guards list paging.
        if (method != 258) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        switch (method) {
            case 258: {
                // Counts are shown as plain numbers; amounts are formatted through
                // Global.getDoubleMoney.
                MemberCreditInfo memberCreditInfo = (MemberCreditInfo) message.obj;
                MemberCreditInfo.DataBean data = memberCreditInfo.getData();
                if (data != null) {
                    binding.tvDebtMember.setText(String.valueOf(data.getCreditcount()));
                    binding.tvDebtTotal.setText(Global.getDoubleMoney(data.getCreditamount()));
                    binding.tvOpenMember.setText(String.valueOf(data.getMembercount()));
                    binding.tvOpenMoney.setText(Global.getDoubleMoney(data.getMemberamount()));
                }
                break;
            }
            case 376: {
                MemberBean2 memberListInfo = (MemberBean2) message.obj;
                MemberBean2.DataBean data = memberListInfo.getData();
                List<MemberBean2.DataBean.DatasBean> datas = data.getDatas();
                // An empty first page shows the no-data view with a count of 0 and returns before
                // refresh or mIsForSearch are cleared.
                if (page == 1 && (datas == null || datas.size() == 0)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvCount.setText(Html.fromHtml("共有" + "<font color='#FF6567'>" + "0" + "</font>" + "位会员"));
                    return;
                } else {
                    // A non-empty reply clears the search box, which through afterTextChanged
                    // resets indext and brings the scan icon back.
                    binding.etMemberSearch.setText("");
                }

                String countString = "共有" + "<font color='#FF6567'>" + data.getTotal() + "</font>" + "位会员";

                binding.tvCount.setText(Html.fromHtml(countString));
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);

                // A pending refresh or search drops the old rows, so the reply starts the list
                // afresh from page 1.
                if (mIsForSearch || refresh) {
                    refresh = false;
                    mIsForSearch = false;
                    page = 1;
                    if (listBeanList != null) {
                        listBeanList.clear();
                    }
                    memberAdapter.notifyDataSetChanged();
                }

                if (datas != null && datas.size() != 0) {
                    // Also clears on page 1 when no flag was set, so that a repeat first-page
                    // reply doesn't duplicate rows.
                    if (page == 1) {
                        if (listBeanList != null) {
                            listBeanList.clear();
                        }
                    }

                    int totals = datas.size();
                    // With pageSize 15, a reply of 15 rows sets hasMore and a reply of 9 clears
                    // it; a 50-row search page also counts as full, since 50 is at least 15.
                    hasMore = totals >= pageSize;
                    listBeanList.addAll(datas);
                    // The new rows' first index: with 15 rows already held and 9 added, it is 24
                    // minus 9, or 15.
                    int startPosition = listBeanList.size() - totals;
                    memberAdapter.notifyItemRangeInserted(startPosition, totals);
                    page++;
                } else {
                    hasMore = false;
                    // An empty reply on a later page keeps the rows and only reports that no more
                    // data is left.
                    if (page == 1) {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.ivNodata.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_more_data));
                    }
                }
                break;
            }
        }

    }

    @Override
    public void onHttpError(int method, String code, String error) {
        super.onHttpError(method, code, error);
        dismissLoading();
        // Same spinner rule as onHttpSuccess: a failed summary request leaves it alone, while any
        // other failure stops it. Every failure shows its code and message.
        if (method != 258) {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        ToastUtils.show(code + "  " + error);
    }

    @Override
    public void memberRefund(MemberBean2.DataBean.DatasBean bean, int position) {
        Intent intent = new Intent(getContext(), ActivityMemberNewDebt.class);
        intent.putExtra("member_debt", bean);
        startActivityForResult(intent, MEMBER_DEBT_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MEMBER_DEBT_CODE) {
            if (data != null && resultCode == Activity.RESULT_OK) {
                // The repayment screen returns the updated member under member_repayment.
                MemberBean2.DataBean.DatasBean sb = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("member_repayment");
                if (sb != null) {
                    // If credit remains, the first row with the same member id takes the new
                    // amount; if it is zero, every row with that id is removed from the debt list.
                    if (sb.getSv_mw_credit() != 0.00) {
                        for (int i = 0; i < listBeanList.size(); i++) {
                            if (listBeanList.get(i).getMember_id().equals(sb.getMember_id())) {
                                listBeanList.get(i).setSv_mw_credit(sb.getSv_mw_credit());
                                break;
                            }
                        }
                    } else {
                        Iterator<MemberBean2.DataBean.DatasBean> iterator = listBeanList.iterator();
                        while (iterator.hasNext()) {
                            MemberBean2.DataBean.DatasBean m = iterator.next();
                            if (m.getMember_id().equals(sb.getMember_id())) {
                                iterator.remove();
                            }
                        }
                    }
                    memberAdapter.notifyDataSetChanged();
                    // Repayment changes the totals, so the header summary is fetched again.
                    presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());
                }
            }

        } else if (requestCode == MEMBER_CODE_MSG) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // Scanned text arrives under result; empty text gives a toast, and anything
                    // else is searched like a typed keyword.
                    String response = data.getStringExtra("result");
                    if (TextUtils.isEmpty(response)) {
                        ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                        return;
                    } else {
                        searchKeyword(response);
                    }
                }
            }
        }

    }

    /**
     * 按关键字搜索会员
     */
    private void searchKeyword(String key) {
        mIsForSearch = true;
        showLoading();
        // The copy carries over hashMap's filters, such as MemberLevel and UserId, while leaving
        // hashMap itself unchanged. It then asks for page 1 with 50 rows, the keyword and AllStore
        // 0, and is kept as searchMap so that scroll paging continues this search.
        searchMap = new HashMap<>(hashMap);
        searchMap.put("PageIndex", 1);// 当前第几页,从1开始
        searchMap.put("PageSize", 50);// 每页几条数据
        searchMap.put("SectKey", key);
        searchMap.put("Birthday", Integer.valueOf(0));
        searchMap.put("CardNo", "");
        searchMap.put("AllStore", 0);
        presenter.getNewMemberList(searchMap);
    }

}
