/*
 * Runs a modal dialog where the user picks a member, then picks that member's card packages and
 * checks single project rows to return. show() binds the views and wires the member list (paging,
 * pull-to-refresh, search), the card list and the detail list. The presenter answers through
 * onHttpSuccess and onHttpError, which fill memberList or cardList. Tapping cards rebuilds
 * cardDetailList from each selected card's JSON, and OK passes the chosen member and the checked
 * rows to the listener. Every member-list request reads the shared hashMap, so paging, refresh and
 * search each update it first. Views exist only after show() has bound them.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.beauty.adapter.ItemProjectAdapter;
import com.torvito.total.beauty.adapter.ItemProjectCardAdapter;
import com.torvito.total.fuzhuang_land.adapter.DialogMemberAdapter;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.ProjectCardInfo;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnBeautyProjectListener;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view: MemberPresenter, built in the constructor with this instance,
 * reports results through the three BaseView callbacks below, each keyed by an int tag.
 */
public class SelectProjectDialog implements BaseView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rv_member_list)
    RecyclerView rvMemberList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.lly_discount)
    LinearLayout llyDiscount;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_leiji_integral)
    TextView tvLeijiIntegral;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_integral_count)
    LinearLayout llIntegralCount;
    @BindView(R.id.lly_member)
    CardView llyMember;
    @BindView(R.id.rv_card_list)
    RecyclerView rvCardList;
    @BindView(R.id.lly_card)
    LinearLayout llyCard;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_search_result)
    ImageView tvSearchResult;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.loading)
    RelativeLayout loading;

    /**
     * Backing list of adapterMember; member pages are appended to it, and a refresh response
     * clears it before appending.
     */
    private List<MemberBean2.DataBean.DatasBean> memberList = new ArrayList<>();
    private Activity mActivity;
    /**
     * Created on the first show() only, so later calls show and rebind the same dialog while the
     * field lists keep their old contents.
     */
    private CommonDialog view;
    private MemberPresenter presenter;
    /**
     * When true, the next member-list response replaces the rows instead of appending; search and
     * pull-to-refresh set it, and that response clears it. Starting true makes the first response
     * also start clean.
     */
    private boolean refresh = true;
    /**
     * The member picked from the list or passed to show(); handed to the listener on OK and set to
     * null by clearMemberData.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private DialogMemberAdapter adapterMember;
    //最后一个可见条目的索引
    protected int lastVisibleItem;
    //判断是否还有更多数据
    protected boolean hasMore = true;
    //查询从第几页开始
    protected int mOffset = 1;
    //每页加载多少条数据
    private int pageSize = 10;

    /**
     * Backing list of adapterCard, filled by the card-package response for the chosen member.
     */
    private List<ProjectCardInfo.ValuesBean> cardList = new ArrayList<>();
    private ItemProjectCardAdapter adapterCard;
    /**
     * Shared query parameters for every member-list request; show(), paging, refresh and search
     * each update entries in place before calling getNewMemberList.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private ItemProjectAdapter adapterDetail;
    /**
     * Detail rows of all currently selected cards; backing list of adapterDetail and the source
     * that the OK button filters.
     */
    private List<ProjectCardDetail> cardDetailList = new ArrayList<>();
    /**
     * Must be set with setOkDialogListener before OK is pressed, because the OK handler calls it
     * directly.
     */
    private OnBeautyProjectListener mOkDialogListener;

    /**
     * Only stores the activity and creates the presenter; no view exists until show() binds them.
     */
    public SelectProjectDialog(Activity context) {
        this.mActivity = context;
        if (presenter == null) {
            presenter = new MemberPresenter(this);
        }
    }

    /**
     * 显示选择项目对话框
     */
    public void show(MemberBean2.DataBean.DatasBean memberBean) {
        // Seeds the query with the login token, the current page mOffset, a page size of 10, and
        // an empty search key and card number.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", mOffset);
        hashMap.put("PageSize", pageSize);
        hashMap.put("Birthday", 0);
        hashMap.put("SectKey", "");
        hashMap.put("CardNo", "");

        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_select_project);
        }
        // With both calls the dialog closes only through imgClear or OK, not by a back press or an
        // outside tap.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fills the @BindView fields from the dialog's window; every view access after this line
        // depends on it.
        ButterKnife.bind(this, view);
        // The same permission is read again in setMemberData to choose between the raw and the
        // formatted phone number.
        Boolean MobilePhoneShow = AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow");

        rvMemberList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapterMember = new DialogMemberAdapter(memberList, MobilePhoneShow, mActivity);
        rvMemberList.setAdapter(adapterMember);
        // Picking a member shows the loading overlay, asks the presenter for that member's card
        // packages and fills the header at once; onHttpSuccess or onHttpError hides the overlay
        // again.
        adapterMember.setOnItemClickListener((view, position) -> {
            loading.setVisibility(View.VISIBLE);
            this.memberBean = memberList.get(position);
            presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), this.memberBean.getMember_id());
            setMemberData(memberList.get(position));
        });
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // 48dp in pixels for this screen, for example 144 px at density 3.0; the refresh spinner
        // settles at that distance from the top.
        int mDistance = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mActivity.getResources().getDisplayMetrics());
        swipeRefreshLayout.setProgressViewOffset(false, 0, mDistance);

        rvMemberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当停止滑动的时候并且最后可见条目位置加1等于适配器总条目数量时，开始加载下一次数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapterMember.getItemCount()) {
                    // A page still loading (spinner showing) is not requested a second time.
                    if (hasMore && !swipeRefreshLayout.isRefreshing()) {
                        //加载更多数据
                        swipeRefreshLayout.setRefreshing(true);
                        // The last non-empty response advanced mOffset, so this asks for the next
                        // page: after the first page of 10 it is 2.
                        hashMap.put("PageIndex", mOffset);
                        presenter.getNewMemberList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见条目的索引位置，用于分页加载
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Any scroll also hides the soft keyboard left open by the search box.
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });
        //下拉刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // refresh makes the response clear memberList and reset mOffset. Emptying the search
            // key and card number means a pull always reloads the unfiltered first page.
            refresh = true;
            swipeRefreshLayout.setRefreshing(true);

            hashMap.put("PageIndex", 1);
            hashMap.put("SectKey", "");
            hashMap.put("CardNo", "");
            presenter.getNewMemberList(hashMap);
        });
        // 如果Member不为空
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            this.memberBean = memberBean;
            loading.setVisibility(View.VISIBLE);
            presenter.GetCardSetmealProductInfo(Login.getInstance().getValues().getAccess_token(), memberBean.getMember_id());
            setMemberData(memberBean);
        } else {
            // 第一次展示我的会员列表
            swipeRefreshLayout.setRefreshing(true);
            hashMap.put("PageIndex", 1);
            presenter.getNewMemberList(hashMap);
        }
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button shows only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearch.setOnClickListener(v -> {
            // A search starts over at page 1 with the typed key, and refresh makes its response
            // replace the current rows instead of appending.
            String key = editSearch.getText().toString();
            refresh = true;
            mOffset = 1;
            swipeRefreshLayout.setRefreshing(true);
            hashMap.put("PageIndex", mOffset);
            hashMap.put("SectKey", key);
            presenter.getNewMemberList(hashMap);
            Global.hideSoftInputFromWindow(v);
        });

        rvCardList.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        adapterCard = new ItemProjectCardAdapter(cardList);
        rvCardList.setAdapter(adapterCard);
        // Every tap rebuilds cardDetailList from scratch: it is emptied, then the detail rows of
        // each card flagged true in the adapter's selection map are appended, in the order the map
        // yields them.
        adapterCard.setOnItemClickListener((view, position) -> {
            if (cardDetailList != null && cardDetailList.size() > 0) {
                cardDetailList.clear();
            }
            adapterDetail.notifyDataSetChanged();

            // Keys are positions in cardList and values are Boolean flags, so each key must still
            // be a valid index into cardList.
            for (Map.Entry<Integer, Object> entry : adapterCard.getSelectItem().entrySet()) {
                if ((boolean) entry.getValue()) {
                    String jarrayStr = cardList.get(entry.getKey()).getCombination_new();
                    // Combination_new holds a JSON array of ProjectCardDetail. Parsing a null or
                    // empty string may yield null, and in that case the card adds nothing.
                    List<ProjectCardDetail> list = JSONArray.parseArray(jarrayStr, ProjectCardDetail.class);
                    if (list != null) {
                        cardDetailList.addAll(list);
                    }
                }
            }
            adapterDetail.notifyDataSetChanged();
            recycler.scrollToPosition(adapterDetail.getItemCount() - 1);
            // The tip text shows when there are no detail rows, and the detail list shows
            // otherwise.
            if (adapterDetail.getItemCount() > 0) {
                tvTip.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
            } else {
                tvTip.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
        });
        // adapterDetail is created after the card click handler is registered, but that handler
        // runs only on a tap, and by then the adapter exists.
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(mActivity);
        recycler.setLayoutManager(manager);
        adapterDetail = new ItemProjectAdapter(cardDetailList);
        recycler.setAdapter(adapterDetail);
        // Closing the member header undoes the member choice and returns to the member list.
        imgClose.setOnClickListener(v -> {
            clearMemberData();
        });
        // Dismisses the whole dialog without calling the listener.
        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
        tvClear.setOnClickListener(v -> {
            ShowMessageDialog dialog = new ShowMessageDialog(mActivity);
            dialog.show("确定清空已经选择的项目吗？", "清空", true);
            // Only after confirmation are both selections reset with setSelectItem() and the
            // detail rows emptied; cardList is kept, so the cards stay listed.
            dialog.setOkListener(v1 -> {
                adapterCard.setSelectItem();
                adapterDetail.setSelectItem();
                if (cardDetailList != null && cardDetailList.size() > 0) {
                    cardDetailList.clear();
                }
                adapterDetail.notifyDataSetChanged();
            });
        });
        btnOk.setOnClickListener(v -> {
            // Keeps, in cardDetailList order, each row whose userecord_id is a key flagged true.
            // For example, rows 5, 7 and 9 with the map {7: true, 9: false} give [row 7].
            HashMap<Integer, Object> selectItem = adapterDetail.getSelectItem();
            List<ProjectCardDetail> selList = new ArrayList<>();
            for (ProjectCardDetail bean : cardDetailList) {
                for (Map.Entry<Integer, Object> entry : selectItem.entrySet()) {
                    if ((boolean) entry.getValue() && bean.getUserecord_id() == entry.getKey()) {
                        selList.add(bean);
                    }
                }
            }
            // memberBean is null here if clearMemberData ran and no member was picked afterwards.
            mOkDialogListener.onItemClick(this.memberBean, selList);
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }

    /**
     * Tag 376 carries a MemberBean2 page of members, and tag 190 carries a ProjectCardInfo with
     * the chosen member's cards; any other tag is ignored.
     */
    @Override
    public void onHttpSuccess(int tag, Message message) {
        //获取会员列表
        if (tag == 376) {
            MemberBean2 memberBean = (MemberBean2) message.obj;
            MemberBean2.DataBean data = memberBean.getData();
            // On a fresh query the old rows are dropped only when the new page has a data list, so
            // a null list leaves the previous rows in place; mOffset goes back to 1 before it is
            // advanced below.
            if (refresh) {
                refresh = false;
                mOffset = 1;
                if (data.getDatas() != null)
                    memberList.clear();

                adapterMember.notifyDataSetChanged();
            }

            // An empty page sets hasMore to false, which stops the scroll listener from paging. A
            // null list shows a no-result toast and leaves hasMore as it was.
            if (data.getDatas() != null) {
                if (data.getDatas().size() == 0) {
                    //没有更多数据
                    hasMore = false;
                } else {
                    //还有更多数据
                    hasMore = true;
                    memberList.addAll(data.getDatas());
                    int size = memberList.size() - data.getDatas().size();
                    // This starts at the old size. For example, with 10 rows and 10 new ones the
                    // call is (10, 10).
                    adapterMember.notifyItemRangeInserted(size, data.getDatas().size());
                    mOffset++;
                }
            } else {
                ToastUtils.show("没有搜索到相关会员！");
                adapterMember.notifyDataSetChanged();
            }
            // The empty-result image shows only when no member row is shown.
            if (adapterMember.getItemCount() > 0) {
                tvSearchResult.setVisibility(View.GONE);
            } else {
                tvSearchResult.setVisibility(View.VISIBLE);
            }
            // Stopping the spinner also lets the scroll listener load more again, because it
            // refuses while refreshing.
            swipeRefreshLayout.setRefreshing(false);
        } else if (tag == 190) {
            ProjectCardInfo info = (ProjectCardInfo) message.obj;
            // Cards are appended to cardList; clearMemberData is what empties it between members.
            cardList.addAll(info.getValues());
            adapterCard.notifyDataSetChanged();
            // With cards, the member search area is hidden and the card panel is shown; with none,
            // the member list returns and a toast says the member has no card packages.
            if (adapterCard.getItemCount() > 0) {
                swipeRefreshLayout.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                llyCard.setVisibility(View.VISIBLE);
            } else {
                swipeRefreshLayout.setVisibility(View.VISIBLE);
                appBarLayout.setVisibility(View.VISIBLE);
                llyCard.setVisibility(View.GONE);
                ToastUtils.show("该会员没有次卡套餐！");
            }
            if (adapterCard.getItemCount() > 0) {
                tvSearchResult.setVisibility(View.GONE);
            } else {
                tvSearchResult.setVisibility(View.VISIBLE);
            }
            loading.setVisibility(View.GONE);

        }
    }

    /**
     * Tag 376 only stops the spinner and shows the error. Tag 190 hides the overlay, and only for
     * one exact error text does it show the card panel with a no-package toast; other 190 errors
     * change nothing more. Any other tag hides the overlay and shows the error.
     */
    @Override
    public void onHttpError(int tag, String error, String msgDetail) {
        //获取会员列表
        if (tag == 376) {
            swipeRefreshLayout.setRefreshing(false);
            ToastUtils.show(error);
        } else if (tag == 190) {
            loading.setVisibility(View.GONE);
            if (error != null && error.equals("获取计次卡套餐及项目信息为空")) {
                swipeRefreshLayout.setVisibility(View.GONE);
                appBarLayout.setVisibility(View.GONE);
                llyCard.setVisibility(View.VISIBLE);
                ToastUtils.show("该会员没有次卡套餐!");

                if (adapterCard.getItemCount() > 0) {
                    tvSearchResult.setVisibility(View.GONE);
                } else {
                    tvSearchResult.setVisibility(View.VISIBLE);
                }
            }
        } else {
            loading.setVisibility(View.GONE);
            ToastUtils.show(error);
        }
    }

    /**
     * Required by BaseView; this dialog takes no action on it.
     */
    @Override
    public void onHttpQuery(int tag, Message message) {

    }

    /**
     * Fills the member header from bean. The birthday keeps characters 5 to 9, so 1990-03-15 00:00
     * shows 03-15, and a non-empty birthday needs at least 10 characters.
     */
    private void setMemberData(MemberBean2.DataBean.DatasBean bean) {
        UIUtils.setAllImgPath(bean.getSv_mr_headimg(), ivAvatar, R.mipmap.huiyuan, 100);
        tvUserName.setText(bean.getSv_mr_name());
        if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
            tvUserPhone.setText(bean.getSv_mr_mobile());
        } else {
            tvUserPhone.setText(Global.getFormPhone(bean.getSv_mr_mobile()));
        }
        String discount = Global.getDoubleString(bean.getSv_ml_commondiscount()) + "折";
        tvDiscount.setText(discount);
        tvIntegral.setText(Global.getDoubleString(bean.getSv_mw_availablepoint()));
        tvBalance.setText(String.valueOf(bean.getSv_mw_availableamount()));
        tvLeijiIntegral.setText(String.valueOf(bean.getSv_mw_sumamount()));
        // An empty birthday leaves whatever text the field already had.
        if (!TextUtils.isEmpty(bean.getSv_mr_birthday())) {
            String substring = bean.getSv_mr_birthday().substring(5, 10);
            tvBirthday.setText(substring);
        }
    }

    /**
     * Undoes a member choice: shows the member search again, empties the cards, the detail rows
     * and both selections, sets memberBean to null and blanks the header, so the next pick starts
     * from empty lists.
     */
    private void clearMemberData() {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        llyCard.setVisibility(View.GONE);
        if (cardList != null && cardList.size() > 0) {
            cardList.clear();
        }

        adapterCard.setSelectItem();
        if (cardDetailList != null && cardDetailList.size() > 0) {
            cardDetailList.clear();
        }

        adapterDetail.setSelectItem();
        memberBean = null;
        UIUtils.setAllImgPath("", ivAvatar, R.mipmap.huiyuan, 100);
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvDiscount.setText("");
        tvIntegral.setText("");
        tvBalance.setText("");
        tvLeijiIntegral.setText("");
        tvBirthday.setText("");

        // Returns the detail area to its starting state: tip visible, list hidden, no empty-result
        // image.
        tvTip.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        tvSearchResult.setVisibility(View.GONE);
    }

    /**
     * 设置item点击的接口监听
     */
    public void setOkDialogListener(OnBeautyProjectListener dialogListener) {
        // Only one listener is kept; a later call replaces the earlier one.
        mOkDialogListener = dialogListener;
    }


}
