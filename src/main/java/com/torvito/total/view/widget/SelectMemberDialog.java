/*
 * Shows a non-cancelable dialog that lists members page by page through MemberPresenter, with
 * pull-to-refresh, load-more on scroll and a text search, and hands the tapped member to an
 * OnItemMemberClickListener before closing. The constructor already sends the first page request.
 * The views and adapter that onHttpSuccess updates exist only after showMemberDialog has run, so
 * the dialog must be shown before that first response is delivered. Refresh, search and paging
 * each rewrite keys of one shared request map and resend it. The refresh flag tells onHttpSuccess
 * whether to replace or append, and hasMore with mOffset carry the paging position between
 * responses.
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
import com.torvito.total.R;
import com.torvito.total.fuzhuang_land.adapter.DialogMemberAdapter;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnItemMemberClickListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MemberManagerUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view: MemberPresenter receives this object in the constructor and
 * reports member-list results back through onHttpSuccess and onHttpError.
 */
public class SelectMemberDialog implements BaseView {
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
    private DialogMemberAdapter adapter;

    private Activity mActivity;
    private CommonDialog view;
    /**
     * Adapter position of the last visible row, refreshed on every scroll; load-more fires only
     * when it equals the item count minus one.
     */
    protected int lastVisibleItem;
    /**
     * The list the adapter is built from; the click handler indexes it by adapter position, and
     * onHttpSuccess clears or extends it before notifying the adapter.
     */
    private List<MemberBean2.DataBean.DatasBean> listBeans = new ArrayList<>();
    /**
     * Receives the chosen member; it is called without a null check, so it must be set before the
     * user can tap a row.
     */
    private OnItemMemberClickListener mOnItemClickListener;
    @BindView(R.id.loading)
    LinearLayout loading;

    private MemberPresenter presenter;
    /**
     * True makes the next successful response replace the list instead of appending to it; it
     * starts true so the constructor's first page replaces, is set again by pull-to-refresh and
     * search, and is cleared by onHttpSuccess.
     */
    private boolean refresh = true;
    /**
     * Becomes false after an empty or null page, which blocks scroll paging until a later response
     * brings rows again.
     */
    protected boolean hasMore = true;
    /**
     * Page index the next scroll load sends: a replacing response resets it to 1 and each
     * non-empty page adds one, so after the first page arrives it is 2 and after the second it is
     * 3.
     */
    protected int mOffset = 1;
    private int pageSize = 10;
    private boolean IsScan = true;
    /**
     * Request parameters kept across calls; scroll loads change only PageIndex, so after a search
     * the following pages keep the same SectKey filter.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private boolean isRecharge;

    public void setOnItemClickListener(OnItemMemberClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    public SelectMemberDialog(Activity context, boolean isRecharge) {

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
        if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
            hashMap.put("AllStore", 1);
        } else {
            hashMap.put("AllStore", 0);
        }

        // The request goes out before any view is bound; its result is applied in onHttpSuccess.
        presenter.getNewMemberList(hashMap);
    }


    public void showMemberDialog() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_member_list);
        }
        // With back and outside-touch dismissal off, the dialog closes only through the clear
        // button or an accepted member tap.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding looks the annotated views up in the shown dialog, so every field marked with
        // BindView is null until this line has run.
        ButterKnife.bind(this, view);
        loading.setVisibility(View.VISIBLE);
        Boolean IsmemberInfoShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapter = new DialogMemberAdapter(listBeans, IsmemberInfoShow, mActivity);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position) -> {
            // When the check for the current mode returns true the tap is ignored and the dialog
            // stays open; only otherwise is the member handed on and the dialog dismissed.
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
        swipeRefreshLayout.setRefreshing(true);

        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // The spinner is placed 48 dp from the top, converted to pixels for this screen; at a
        // density of 2.0 that is 96 px.
        swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops on the last row and the last response
                // was not empty; no second request is sent while one is still running (refreshing).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && hasMore
                        && !swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(true);
                    hashMap.put("PageIndex", mOffset);
                    presenter.getNewMemberList(hashMap);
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
            // A pull resets paging and clears the search and card filters, so the list returns to
            // the unfiltered first page; the token under key is left as stored.
            refresh = true;
            hashMap.put("PageIndex", 1);
            hashMap.put("PageSize", pageSize);
            hashMap.put("Birthday", 0);
            hashMap.put("SectKey", "");
            hashMap.put("CardNo", "");

            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                hashMap.put("AllStore", 1);
            } else {
                hashMap.put("AllStore", 0);
            }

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

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // IME_NULL is taken as a scanner or hardware enter; an empty field only resets focus,
            // and the event is always consumed in this branch.
            if (actionId == EditorInfo.IME_NULL) {
                if (IsScan) {
                    String strSearch = editSearch.getText().toString();
                    if (!TextUtils.isEmpty(strSearch)) {
                        Global.hideSoftInputFromWindow(editSearch);
                        // After a search the focus state returned by UIUtils.getFocus is stored in
                        // IsScan, which decides whether the next IME_NULL is handled above.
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
                    // An empty search action only shows a hint and returns false, leaving the
                    // event unhandled.
                    return false;
                }

                IsScan = UIUtils.getFocus(false, editSearch);
                getSearchMember(editSearch, strSearch);

                return true;
            }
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
     * Starts a replacing search for sectKey: the token is reread, paging returns to page 1, CardNo
     * is cleared and AllStore is set to 1 whatever the user's authority.
     */
    private void getSearchMember(View view, String sectKey) {
        refresh = true;
        //搜索会员
        Global.hideSoftInputFromWindow(view);
        //Result.value.SectKey，查询手机号或者会员卡号。
        //Result.value.CardNo，查询会员卡号，精确查询。
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", pageSize);
        hashMap.put("Birthday", 0);
        hashMap.put("SectKey", sectKey);
        hashMap.put("CardNo", "");
        hashMap.put("AllStore", 1);

        presenter.getNewMemberList(hashMap);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        switch (what) {
            case 376:
                MemberBean2.DataBean bean = ((MemberBean2) msg.obj).getData();
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    // On a replacing response the old rows are removed only when new data is
                    // present, so a null list keeps them on screen; the change is reported before
                    // appending so the range insert counts from the new size.
                    if (bean.getDatas() != null) {
                        listBeans.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
                if (bean.getDatas() != null) {
                    if (bean.getDatas().size() == 0) {
                        // An empty page stops paging but keeps mOffset, so no further page is
                        // requested until a refresh or search.
                        hasMore = false;
                    } else {
                        hasMore = true;
                        listBeans.addAll(bean.getDatas());
                        // position is the first new row; for 10 old rows plus 10 new it is 10 with
                        // a count of 10.
                        int position = listBeans.size() - bean.getDatas().size();
                        adapter.notifyItemRangeInserted(position, bean.getDatas().size());
                        mOffset += 1;
                    }
                } else {
                    // A null data list is treated as the end of the list and stops further paging.
                    hasMore = false;
                    ToastUtils.show("已经到底了~");
                    adapter.notifyDataSetChanged();
                }
                if (listBeans.size() > 0) {
                    tvSearchResult.setVisibility(View.GONE);
                } else {
                    tvSearchResult.setVisibility(View.VISIBLE);
                }

                // Clearing the spinner also re-enables scroll paging, which waits while
                // isRefreshing is true.
                swipeRefreshLayout.setRefreshing(false);
                loading.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onHttpError(int what, String error, String apiName) {
        // An error stops the spinner and leaves mOffset and refresh unchanged, so the next scroll
        // or pull asks for the same page again.
        swipeRefreshLayout.setRefreshing(false);
        loading.setVisibility(View.GONE);
        ToastUtils.show(error);
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

}
