/*
 * Shows a paged list of members with an outstanding credit balance, along with summary totals, and
 * lets the user filter it by member level or by a typed or scanned keyword, then settle a member's
 * debt in a detail screen. Every list request goes through one shared parameter map. The refresh,
 * level, search and scroll paths each overwrite only part of it, so any key they leave alone
 * carries over to the next request. Responses arrive in onHttpSuccess, with what 376 carrying a
 * member page and 258 the totals. The page, refresh and search flags set before a request decide
 * there whether the list is replaced or appended. Returning from the detail screen patches or
 * drops that member's row locally and reloads only the totals.
 */
package com.torvito.total.retail_land.fragment.accountBill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import com.torvito.total.databinding.FragmentMemberCheckBinding;
import com.torvito.total.fuzhuang_land.activity.MemberDetailActivity;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.MemberCreditInfo;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.uuzuche.QrCodeActivity;
import com.torvito.total.view.adapter.MemberDebtListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class MemberCheckFragment extends BaseLandFragment implements MemberDebtListAdapter.MemberListClickListener {
    /**
     * Next page index to request. The list response sets it back to 1 on refresh or search and
     * raises it by one after each non-empty page, so after two pages it holds 3.
     */
    private int page = 1;
    /**
     * Default rows per page. Search swaps in 50, and that stays until a refresh or level change
     * writes this value back through resetListScope.
     */
    private int pageSize = 30;

    /**
     * Request parameters shared by every getNewMemberList call. Entries are only ever overwritten,
     * never removed, so a keyword, level or Birthday set by one path is still sent by the others
     * until replaced.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private FragmentMemberCheckBinding binding;
    private MemberDebtListAdapter adapter;
    /**
     * Holds the result of UIUtils.getFocus and gates the editor-action branch that treats an enter
     * key as the end of a scanned code.
     */
    private boolean IsScan = true;
    private List<MemberBean2.DataBean.DatasBean> listBeanList = new ArrayList<>();
    private MemberPresenter presenter;
    /**
     * Request code for the QR scanner; onActivityResult matches it and runs a keyword search on
     * the scanned text.
     */
    private static final int MEMBER_SEARCH_CODE_MSG = 12;
    //会员等级
    private List<String> categorys = new ArrayList<>();
    /**
     * Parallel to categorys. Index 0 is the all-levels entry with an empty id, and each later
     * index holds the level id for the same spinner position, so the selected position picks the
     * MemberLevel value directly.
     */
    private List<Category> levels = new ArrayList<>();
    /**
     * Set when a search starts and cleared by the next member-list response, which then discards
     * the current rows instead of appending to them.
     */
    private boolean mIsForSearch;
    /**
     * Request code for the member detail screen opened from a row.
     */
    private final int MEMBER_DEBT_CODE = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once. When rootView is already set from an earlier call, the same
        // view is returned and no requests are repeated. If setup throws, the trace is printed and
        // whatever rootView holds is returned.
        try {
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member_check, container, false);
                rootView = binding.getRoot();
                initView();
                initData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.blue);
        // Pushes the refresh spinner 48dp down, converted to pixels for the screen density, e.g.
        // 96px at density 2.0.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources()
                                .getDisplayMetrics()));
        // Shown right away because initData issues the first list request straight after initView.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refreshData();

        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page only when scrolling stops with the last adapter row visible
                // and the previous page left hasMore true. The request reuses every other key
                // already in hashMap.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (hasMore) {
                        binding.swipeRefreshLayout.setRefreshing(true);
                        hashMap.put("PageIndex", page);
                        presenter.getNewMemberList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible position for the idle check above; any scroll also
                // closes the soft keyboard.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);

            }
        });
    }

    /**
     * Pull-to-refresh resets to page 1, clears the keyword and card filters, and reloads the
     * summary totals. The level filter stays as it was; the page size and store scope return to
     * their defaults.
     */
    private void refreshData() {
        // The refresh flag makes the next list response clear the current rows before adding page
        // 1.
        refresh = true;
        page = 1;
        hashMap.put("PageIndex", page);
        resetListScope();
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", "");
        binding.swipeRefreshLayout.setRefreshing(true);
        presenter.getNewMemberList(hashMap);
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());
    }

    /**
     * Writes back the default page size and sets AllStore to 1 when the user holds the
     * StorEquery_Jurisdiction authority, else 0. This undoes the 50-row, AllStore 0 values a
     * search leaves behind.
     */
    private void resetListScope() {
        hashMap.put("PageSize", pageSize);
        hashMap.put("AllStore", AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction") ? 1 : 0);
    }

    private void initData() {
        // Created before any request, since every later path calls through it.
        presenter = new MemberPresenter(this);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(wrapContentLinearLayoutManager);
        // The adapter is created once over listBeanList. Later code edits that list and then
        // notifies the adapter of the change.
        if (adapter == null) {
            adapter = new MemberDebtListAdapter(listBeanList);
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
        }

        // Base parameters: the access token, page 1 at the default size, an empty keyword and
        // card, and HascrEdit true. No later path changes HascrEdit, so every request keeps it.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", page);
        hashMap.put("PageSize", pageSize);
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", "");
        hashMap.put("HascrEdit", true);
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction"))
            hashMap.put("AllStore", 1);
        else
            hashMap.put("AllStore", 0);
        presenter.getNewMemberList(hashMap);
        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());


        // Spinner labels and level records are filled in step, starting with the all-levels entry,
        // so both lists keep the same indices. With no levels configured, only that entry is
        // shown.
        categorys.add("全部等级");
        Category category1 = new Category();
        category1.setSv_pc_name("全部等级");
        category1.setProductcategory_id("");
        levels.add(category1);
        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevelBeans = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
        if (getUserLevelBeans != null && getUserLevelBeans.size() > 0) {
            for (int i = 0; i < getUserLevelBeans.size(); i++) {
                Login.UserInfoBean.UserconfigBean.GetUserLevelBean category = getUserLevelBeans.get(i);
                String sv_pc_name = category.getSv_ml_name();
                String memberlevel_id = category.getMemberlevel_id();
                categorys.add(sv_pc_name);
                Category category2 = new Category();
                category2.setSv_pc_name(sv_pc_name);
                category2.setProductcategory_id(memberlevel_id);
                levels.add(category2);
            }
        }
        binding.msDate.setItems(categorys);
        binding.msDate.setSelectedIndex(0);
        binding.msDate.setOnItemSelectedListener((view, position, id, item) -> {
            //通过position获取选中的会员等级ID
            Category category = levels.get(position);
            String categoryId = category.getProductcategory_id();
            //根据等级刷新会员列表
            page = 1;
            refresh = true;
            hashMap.put("PageIndex", page);
            hashMap.put("MemberLevel", categoryId);
            resetListScope();
            presenter.getNewMemberList(hashMap);
        });
        IsScan = UIUtils.getFocus(true, binding.editSearch);

        binding.editSearch.addTextChangedListener(new TextWatcher() {
                                                      @Override
                                                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                      }

                                                      @Override
                                                      public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                      }

                                                      @Override
                                                      public void afterTextChanged(Editable s) {
                                                          // Swaps the action button: with text the search
                                                          // button shows, and when the box is empty the scan
                                                          // button shows.
                                                          if (!TextUtils.isEmpty(s)) {
                                                              binding.tvSearchProduct.setVisibility(View.VISIBLE);
                                                              binding.tvSaoyisao.setVisibility(View.GONE);
                                                          } else {
                                                              binding.tvSearchProduct.setVisibility(View.GONE);
                                                              binding.tvSaoyisao.setVisibility(View.VISIBLE);
                                                          }
                                                      }
                                                  }

        );

        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // 扫码输入回车后直接搜索并关闭软键盘
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {

                String content = binding.editSearch.getText().toString();

                if (!TextUtils.isEmpty(content)) {
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    binding.editSearch.setText("");
                    searchKeyword(content);
                    mIsForSearch = true;
                    IsScan = UIUtils.getFocus(false, binding.editSearch);
                    return true;
                } else {
                    IsScan = UIUtils.getFocus(true, binding.editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索功能
                String content = binding.editSearch.getText().toString();
                // An empty search key shows a toast and returns false, so the editor action is not
                // consumed.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                Global.hideSoftInputFromWindow(binding.tvSearchProduct);
                searchKeyword(content);
                mIsForSearch = true;
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                return true;
            } else {
                // Any other action only re-applies focus and is reported as consumed.
                IsScan = UIUtils.getFocus(true, binding.editSearch);
                return true;
            }
        });

        binding.tvSearchProduct.setOnClickListener(v -> {
            // Ignores rapid repeat taps. Unlike the editor actions, this path trims the text
            // before searching.
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String content = binding.editSearch.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                return;
            }
            Global.hideSoftInputFromWindow(binding.tvSearchProduct);
            searchKeyword(content);
            mIsForSearch = true;
            IsScan = UIUtils.getFocus(false, binding.editSearch);
        });

        //扫一扫
        binding.tvSaoyisao.setOnClickListener(v -> {
            // The static QrCodeActivity.isLand flag is set before the screen starts. Devices
            // without a camera get a toast instead.
            if (Global.getNumberOfCameras() > 0) {
                QrCodeActivity.isLand = true;
                Intent getCodeIntent = new Intent(getContext(), QrCodeActivity.class);
                startActivityForResult(getCodeIntent, MEMBER_SEARCH_CODE_MSG);
            } else
                ToastUtils.show(getString(R.string.unable_to_sweep_code));
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is re-applied each time the screen comes back, e.g. after the scanner or detail
        // screen closes.
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    //会员搜索
    private void searchKeyword(String sectKey) {
        // The list response clears the current rows only while this flag is set, so it must be on
        // before the request goes out.
        mIsForSearch = true;
        showLoading();
        // Search always asks for page 1 with 50 rows across the current store only. These values
        // stay in the shared map for the search's later scroll pages; a refresh or a level change
        // restores the page size and store scope.
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", sectKey);
        // Birthday 0 is written only here and stays in the map for all later requests.
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", "");
        hashMap.put("AllStore", 0);
        presenter.getNewMemberList(hashMap);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scanned code is searched only on RESULT_OK with data; an empty code shows a toast
        // instead.
        if (resultCode == Activity.RESULT_OK && requestCode == MEMBER_SEARCH_CODE_MSG
                && data != null) {
            String content = data.getStringExtra("codedContent");
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                return;
            }
            searchKeyword(content);
        } else if (requestCode == MEMBER_DEBT_CODE) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    MemberBean2.DataBean.DatasBean bean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("member_repayment");
                    if (bean != null) {
                        if (bean.getSv_mw_credit() != 0D) {
                            for (int i = 0; i < listBeanList.size(); i++) {
                                if (listBeanList.get(i).getMember_id().equals(bean.getMember_id())) {
                                    listBeanList.get(i).setSv_mw_credit(bean.getSv_mw_credit());
                                    break;
                                }
                            }
                        } else {
                            // 欠款已还清，从列表中移除该会员
                            Iterator<MemberBean2.DataBean.DatasBean> iterator = listBeanList.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getMember_id().equals(bean.getMember_id())) {
                                    iterator.remove();
                                }
                            }
                        }
                        // The whole list is redrawn and only the credit totals are fetched again;
                        // the member list itself is not requested anew.
                        adapter.notifyDataSetChanged();


                        presenter.getMemberCreditListInfo(Login.getInstance().getValues().getAccess_token());
                    }
                }
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Either response ends the loading dialog and the pull-to-refresh spinner, whichever
        // request finished.
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            // Totals response: debtor count and credit amount, plus member count and member
            // amount, with money formatted by Global.getDoubleMoney. A null data block leaves the
            // old values on screen.
            case 258:
                MemberCreditInfo memberDebtListBean = (MemberCreditInfo) msg.obj;
                MemberCreditInfo.DataBean bean = memberDebtListBean.getData();
                if (bean != null) {
                    binding.tvDebtMember.setText(String.valueOf(bean.getCreditcount()));
                    binding.tvDebtTotal.setText(Global.getDoubleMoney(bean.getCreditamount()));

                    binding.tvOpenMember.setText(String.valueOf(bean.getMembercount()));
                    binding.tvOpenMoney.setText(Global.getDoubleMoney(bean.getMemberamount()));
                }

                break;
            case 376:

                MemberBean2 memberBean = (MemberBean2) msg.obj;
                MemberBean2.DataBean memberListBean = memberBean.getData();
                List<MemberBean2.DataBean.DatasBean> listBeans = memberListBean.getDatas();
                // An empty first page shows the no-data image and a zero total, then returns
                // before the flag handling below, so refresh or mIsForSearch stays set for the
                // next response.
                if (page == 1 && (listBeans == null || listBeans.size() == 0)) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.tvTotalMember.setText(Html.fromHtml("共有<font color='#FFFFFF'>0</font>位会员"));
                    return;
                }
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.ivNodata.setVisibility(View.GONE);
                String totlemember = "共有<font color='#FFFFFF'>" + memberListBean.getTotal() + "</font>位会员";
                binding.tvTotalMember.setText(Html.fromHtml(totlemember));
                // A refresh, level change or search discards the current rows and restarts
                // counting from page 1 before this page is added.
                if (mIsForSearch || refresh) {
                    refresh = false;
                    mIsForSearch = false;
                    page = 1;
                    if (listBeanList != null)
                        listBeanList.clear();

                    adapter.notifyDataSetChanged();
                }
                if (listBeans != null && listBeans.size() != 0) {

                    if (page == 1 && listBeanList != null) {
                        listBeanList.clear();
                    }
                    // Paging stops once a page has fewer than 5 rows, not fewer than the page
                    // size. A page of 4 rows ends it, while 12 rows keeps it on, and the next
                    // scroll then fetches a page that may come back empty.
                    if (listBeans.size() < 5)
                        hasMore = false;
                    else
                        hasMore = true;
                    listBeanList.addAll(listBeans);

                    // Start of the inserted range: with 30 rows already shown and 30 new ones, the
                    // list holds 60 and rows 30 to 59 are announced.
                    int positionStart = listBeanList.size() - listBeans.size();
                    adapter.notifyItemRangeInserted(positionStart, listBeans.size());
                    page++;
                } else {
                    // An empty later page ends paging and only shows a no-more-data toast, keeping
                    // the rows already shown.
                    hasMore = false;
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

    @Override
    public void onHttpError(int what, String error, String resultCode) {
        // Any failed request ends the spinners and shows the error text as a toast. The list, the
        // totals and page keep their last values.
        super.onHttpError(what, error, resultCode);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        ToastUtils.show(error);
    }

    @Override
    public void onRefundClick(MemberBean2.DataBean.DatasBean bean, int type) {

        // Opens the detail screen with the tapped member as member_debt; its result comes back
        // under MEMBER_DEBT_CODE in onActivityResult. The type argument is not used.
        Intent intent = new Intent(getContext(), MemberDetailActivity.class);
        intent.putExtra("member_debt", bean);
        startActivityForResult(intent, MEMBER_DEBT_CODE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
