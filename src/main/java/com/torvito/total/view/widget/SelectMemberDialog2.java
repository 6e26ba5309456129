/*
 * Presents a paged member picker that scopes each request with a UserId key and declares its own
 * OnItemMemberClickListener. Requests go through MemberPresenter, which calls back into
 * onHttpSuccess and onHttpError. Those callbacks update the list, adapter and views that
 * showMemberDialog binds, so showMemberDialog must have run before the constructor's first
 * response arrives. One request map is shared by the constructor, pull-to-refresh, search and
 * scroll paging. The refresh flag, hasMore and mOffset decide whether each response replaces or
 * extends the list and which page is requested next.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.ConstantKT;
import com.torvito.total.R;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.adapter.DialogMemberAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectMemberDialog2 implements BaseView {

    /**
     * The listener receives the picked member and is invoked without a null check, so it has to be
     * set before a row can be tapped.
     */
    public void setOnItemClickListener(OnItemMemberClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public SelectMemberDialog2(Activity context, boolean isRecharge) {
        this.mActivity = context;
        this.isRecharge = isRecharge;
        if (presenter == null)
            presenter = new MemberPresenter(this);

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("Birthday", 0);
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", "");
        // When either login flag is set, UserId is empty for users with the
        // StorEquery_Jurisdiction stock authority and the logged-in user's id otherwise; without
        // either flag it is always the user's id.
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                hashMap.put("UserId", "");
            } else {
                hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
            }
        } else {
            hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        }
        // The first page is requested here; onHttpSuccess expects the views from showMemberDialog
        // to be bound by the time it arrives.
        presenter.getNewMemberList(hashMap);
    }


    public void showMemberDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_member_list);
        }
        // Neither back nor an outside touch closes the dialog; only the clear button or an
        // accepted member tap does.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fields marked with BindView are filled from the dialog here and stay null before the
        // first show.
        ButterKnife.bind(this, view);
        loading.setVisibility(View.VISIBLE);
        Boolean IsmemberInfoShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new DialogMemberAdapter2(listBeans, IsmemberInfoShow, mActivity);
        recyclerView.setAdapter(adapter);
        // A tap whose check (recharge or cost, chosen by isRecharge) returns true is ignored;
        // otherwise the member is passed on and the dialog closes.
        adapter.setOnItemClickListener((itemView, position) -> {
            if (isRecharge) {
                if (MemberManagerUtils.isAbleRecharge2(listBeans.get(position))) {
                    return;
                }
            } else {
                if (MemberManagerUtils.isAbleCost2(listBeans.get(position))) {
                    return;
                }
            }
            mOnItemClickListener.onMemberItemClick(listBeans.get(position));
            if (view != null) {
                view.dismiss();
            }
        });
        // The spinner is on while the first page loads, which also holds off scroll paging until a
        // response or error turns it off.
        swipeRefreshLayout.setRefreshing(true);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging needs an idle list, the last row in view, a non-empty previous page and
                // no request in flight; the page sent is mOffset, so after one loaded page it is
                // 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore) {
                    if (!swipeRefreshLayout.isRefreshing()) {
                        hashMap.put("PageIndex", mOffset);
                        swipeRefreshLayout.setRefreshing(true);
                        presenter.getNewMemberList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        //刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // A pull returns to page 1 and clears SectKey and CardNo; UserId is not rewritten, so
            // it keeps the value the constructor or the last search stored.
            refresh = true;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", pageSize);

            hashMap.put("SectKey", "");
            hashMap.put("Birthday", 0);
            hashMap.put("CardNo", "");
            swipeRefreshLayout.setRefreshing(true);
            presenter.getNewMemberList(hashMap);
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        // IME_NULL is taken as a scanner or hardware enter and is handled only while IsScan is
        // true: non-empty text starts a search, empty text just resets focus, and either way the
        // event is consumed.
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_NULL) {
                if (IsScan) {
                    String strSearch = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(strSearch)) {
                        Global.hideSoftInputFromWindow(editSearch);
                        IsScan = UIUtils.getFocus(false, editSearch);
                        getSearchMember(editSearch, strSearch);
                    } else {
                        IsScan = UIUtils.getFocus(true, editSearch);
                    }
                    return true;
                }

            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String strSearch = editSearch.getText().toString();
                if (TextUtils.isEmpty(strSearch)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // An empty search action shows a hint and returns false, leaving the event
                    // unhandled.
                    return false;
                }

                IsScan = UIUtils.getFocus(false, editSearch);
                getSearchMember(editSearch, strSearch);

                return true;
            }
            // Any other action, or IME_NULL while IsScan is false, resets focus and is consumed.
            IsScan = UIUtils.getFocus(true, editSearch);
            return true;
        });

        tvSearch.setOnClickListener(view -> {
            getSearchMember(view, editSearch.getText().toString());
        });
        imgClear.setOnClickListener(view -> {
            if (this.view != null) {
                this.view.dismiss();
            }
            Global.hideSoftInputFromWindow(view);
        });

    }

    /**
     * Starts a replacing search from page 1; the token is not reread here, so the one stored by
     * the constructor is sent.
     */
    private void getSearchMember(View view, String sectKey) {
        refresh = true;
        //搜索会员
        Global.hideSoftInputFromWindow(view);

        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);

        hashMap.put("SectKey", sectKey);
        hashMap.put("Birthday", 0);
        hashMap.put("CardNo", "");
        // With either login flag set, UserId follows the constructor's authority rule; without
        // them the search sends an empty UserId, whereas the constructor sends the user's id.
        if (Constant.IS_SALESCLERKLOGIN || ConstantKT.IS_STORE) {
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                hashMap.put("UserId", "");
            } else {
                hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
            }
        } else {
            hashMap.put("UserId", "");
        }

        presenter.getNewMemberList(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Only responses with what equal to 376 are handled, and msg.obj must then be a
        // MemberBean2.
        switch (what) {
            case 376:
                MemberBean2.DataBean bean = ((MemberBean2) msg.obj).getData();
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    // Old rows are removed only when new data is present, and the adapter is told
                    // before rows are appended so the range insert below counts from the new size.
                    if (bean.getDatas() != null) {
                        listBeans.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
                if (bean.getDatas() != null) {
                    // An empty page stops paging but keeps mOffset, so no further page is
                    // requested until a refresh or search.
                    if (bean.getDatas().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        listBeans.addAll(bean.getDatas());
                        // The range starts at the first new row, so for 5 existing plus 10 new rows
                        // it covers index 5 with count 10.
                        int position = listBeans.size() - bean.getDatas().size();
                        adapter.notifyItemRangeInserted(position, bean.getDatas().size());
                        mOffset += 1;
                    }
                } else {
                    // A null list is reported as the end of the list and stops further paging.
                    hasMore = false;
                    ToastUtils.show("已经到底了~");
                    adapter.notifyDataSetChanged();
                }
                if (listBeans.size() > 0) {
                    tvSearchResult.setVisibility(View.GONE);
                } else {
                    tvSearchResult.setVisibility(View.VISIBLE);
                }

                swipeRefreshLayout.setRefreshing(false);
                loading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String apiName) {
        // An error stops the spinner and leaves mOffset and refresh unchanged, so the next scroll
        // or pull requests the same page again.
        swipeRefreshLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);
        ToastUtils.show(error);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    private DialogMemberAdapter2 adapter;

    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.rv_shop_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.img_clear)
    ImageView imgClear;

    private Activity mActivity;
    private CommonDialog view;
    /**
     * Last visible adapter position, updated on each scroll and compared with the item count to
     * detect the end of the list.
     */
    protected int lastVisibleItem;
    private List<MemberBean2.DataBean.DatasBean> listBeans = new ArrayList<>();
    private OnItemMemberClickListener mOnItemClickListener;
    @BindView(R.id.loading)
    LinearLayout loading;

    private MemberPresenter presenter;
    /**
     * True makes the next successful response replace the list; set by the constructor default,
     * pull-to-refresh and search, and cleared in onHttpSuccess.
     */
    private boolean refresh = true;
    protected boolean hasMore = true;
    /**
     * Next page for scroll loads: reset to 1 by a replacing response, then increased by one per
     * non-empty page, so it reads 3 after two pages.
     */
    protected int mOffset = 1;
    private int pageSize = 10;
    private boolean IsScan = true;
    /**
     * Keys persist between calls; scroll loads change only PageIndex, so they keep the SectKey and
     * UserId of the last search.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private boolean isRecharge;

    /**
     * Callback for the confirmed member, called once per accepted tap just before the dialog is
     * dismissed.
     */
    public interface OnItemMemberClickListener {
        void onMemberItemClick(MemberBean2.DataBean.DatasBean dataBean);
    }
}
