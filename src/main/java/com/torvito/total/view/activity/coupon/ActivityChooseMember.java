/*
 * A horizontal tab list (classifyList) picks the send rule: checkCategory sets type from TYPES and
 * showType swaps the inputs. In the member-list rule, pages of members are fetched through
 * memberPresenter with one shared hashMap, using the inherited paging fields refresh, mOffset,
 * hasMore and linearLayoutManager. reload, pull-to-refresh, search and a scanned code all start
 * again at page 1; scrolling to the end asks for the next page. Replies arrive in onHttpSuccess by
 * request code: 376 brings a member page, 118 confirms the send that send() built from the chosen
 * rule and its inputs.
 */
package com.torvito.total.view.activity.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityChooseMemberBinding;
import com.torvito.total.model.entity.Category;
import com.torvito.total.model.entity.SendCouponBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.CouponPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.adapter.ChooseClassifyAdapter;
import com.torvito.total.view.adapter.ChooseMemberAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sends a coupon ("sv_coupon_id") to members. The recipients are either the members ticked in the
 * list, or a group the server picks by one rule: members who bought at least N times in the last
 * days (Filter6), members with at least a stored value (Filter7), members whose birthday is within
 * the next days (Filter8), or members who spent at least an amount in the last days (Filter9).
 * Each recipient gets "每人发放" copies. The coupon screens that open it expect result code 10
 * with "send_success".
 */
public class ActivityChooseMember extends BaseActivity implements ChooseMemberAdapter.OnMemberClickListener,
        ChooseClassifyAdapter.OnCheckClickListener {

    /**
     * Also the end-of-list test: a page with fewer than 20 rows sets hasMore to false and stops
     * paging.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The scanner's "result" extra comes back in onActivityResult under this request code.
     */
    private static final int SCAN_MEMBER_CODE = 0x11;
    /** Rule numbers of the send body: 0 the ticked members, 6..9 the filter of the same number. */
    private static final int TYPE_SELECTED = 0;
    private static final int TYPE_COST_COUNT = 6;
    private static final int TYPE_STORED_VALUE = 7;
    private static final int TYPE_BIRTHDAY = 8;
    private static final int TYPE_COST_MONEY = 9;
    /**
     * TYPES and TYPE_NAMES run in parallel with the tabs: tab i maps to TYPES[i], so tab 3 "生日会员"
     * gives type 8. Keep both arrays the same length and order.
     */
    private static final int[] TYPES = {TYPE_SELECTED, TYPE_COST_COUNT, TYPE_STORED_VALUE, TYPE_BIRTHDAY, TYPE_COST_MONEY};
    private static final String[] TYPE_NAMES = {"指定会员", "消费次数", "储值余额", "生日会员", "消费金额"};

    private ActivityChooseMemberBinding binding;
    private MemberPresenter memberPresenter;
    private CouponPresenter couponPresenter;
    private ChooseMemberAdapter memberAdapter;
    private ChooseClassifyAdapter classifyAdapter;
    /**
     * Holds every page loaded so far. The ticks live on the beans themselves, so they survive
     * paging but are lost on any reload, which clears the list.
     */
    private final List<MemberBean2.DataBean.DatasBean> mList = new ArrayList<>();
    private final List<Category> classifyList = new ArrayList<>();
    /**
     * Query parameters shared by every list request. SectKey stays set after a search, so later
     * pages keep the same search term.
     */
    private final HashMap<String, Object> hashMap = new HashMap<>();
    private String couponId;
    /**
     * Starts as TYPE_SELECTED to match tab 0, which initView checks.
     */
    private int type = TYPE_SELECTED;
    /**
     * Stops a second page request while one is still pending; onHttpSuccess and onHttpError both
     * clear it.
     */
    private boolean loadingMore;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_member);
        setSupportActionBar(binding.head.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        binding.head.setTitle("选择会员");

        for (int i = 0; i < TYPES.length; i++) {
            Category category = new Category();
            category.setSv_pc_name(TYPE_NAMES[i]);
            category.setCheck(i == 0);
            classifyList.add(category);
        }
        binding.rvClassify.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        classifyAdapter = new ChooseClassifyAdapter(classifyList, this);
        binding.rvClassify.setAdapter(classifyAdapter);

        // Sets the inherited field that the scroll listener uses to find the last visible row.
        linearLayoutManager = new WrapContentLinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        memberAdapter = new ChooseMemberAdapter(mList, this);
        binding.recyclerView.setAdapter(memberAdapter);
        binding.etSendCount.setText("1");
        // Runs before any data arrives, so at first only the member list and its search bar are
        // visible.
        showType();
    }

    @Override
    protected void initData() {
        couponId = getIntent().getStringExtra("sv_coupon_id");
        memberPresenter = new MemberPresenter(this);
        couponPresenter = new CouponPresenter(this);
        // These keys are set once here; afterwards only SectKey, PageIndex and PageSize change.
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        hashMap.put("UserId", Login.getInstance().getValues().getUser_id());
        reload();
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.swipeRefreshLayout.setOnRefreshListener(this::reload);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, more pages are expected, nothing is
                // pending, and the last row is visible. Example: 20 rows loaded and last visible
                // position 19 gives 19 + 1 == 20, which requests page mOffset (2).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !refresh && !loadingMore
                        && linearLayoutManager.findLastVisibleItemPosition() + 1 == memberAdapter.getItemCount()) {
                    loadingMore = true;
                    // mOffset was already incremented when the previous page arrived, so it now
                    // holds the next page number.
                    hashMap.put("PageIndex", mOffset);
                    memberPresenter.getNewMemberList(hashMap);
                }
            }
        });
        binding.etMemberSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // The trimmed text becomes the search key; reload replaces the list and drops the
                // current ticks.
                hashMap.put("SectKey", binding.etMemberSearch.getText().toString().trim());
                reload();
                Global.hideSoftInputFromWindow(binding.etMemberSearch);
                return true;
            }
            return false;
        });
        binding.ivScanBarCode.setOnClickListener(v -> startActivityForResult(new Intent(this, ActivityScanerCode.class), SCAN_MEMBER_CODE));
        binding.btnConfirm.setOnClickListener(v -> send());
    }

    /** Only the inputs of the chosen rule are shown; the member list is for ticking members. */
    private void showType() {
        binding.rlSearch.setVisibility(type == TYPE_SELECTED ? View.VISIBLE : View.GONE);
        binding.swipeRefreshLayout.setVisibility(type == TYPE_SELECTED ? View.VISIBLE : View.GONE);
        binding.llCostCount.setVisibility(type == TYPE_COST_COUNT ? View.VISIBLE : View.GONE);
        binding.llValue.setVisibility(type == TYPE_STORED_VALUE ? View.VISIBLE : View.GONE);
        binding.llBirthday.setVisibility(type == TYPE_BIRTHDAY ? View.VISIBLE : View.GONE);
        binding.llCostMoney.setVisibility(type == TYPE_COST_MONEY ? View.VISIBLE : View.GONE);
        binding.llCostDays.setVisibility(type == TYPE_COST_MONEY ? View.VISIBLE : View.GONE);
        binding.llInputContent.setVisibility(type == TYPE_SELECTED ? View.GONE : View.VISIBLE);
    }

    @Override
    public void checkCategory(int position, boolean check) {
        for (int i = 0; i < classifyList.size(); i++) {
            classifyList.get(i).setCheck(i == position);
        }
        type = TYPES[position];
        classifyAdapter.notifyDataSetChanged();
        showType();
    }

    private void reload() {
        // With refresh set, the next member reply clears mList before appending. mOffset goes from
        // 1 to 2 once that first page arrives.
        refresh = true;
        mOffset = 1;
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", PAGE_SIZE);
        binding.swipeRefreshLayout.setRefreshing(true);
        memberPresenter.getNewMemberList(hashMap);
    }

    @Override
    public void detailAssociator(MemberBean2.DataBean.DatasBean listBean, int position) {
        // A tap on the row ticks or unticks the member, like its checkbox.
        listBean.setChecked(!listBean.isChecked());
        memberAdapter.notifyItemChanged(position);
        showCount();
    }

    @Override
    public void checkProduct(int position, boolean check) {
        showCount();
    }

    /**
     * Only members in pages already loaded can be counted or sent.
     */
    private List<MemberBean2.DataBean.DatasBean> checkedMembers() {
        List<MemberBean2.DataBean.DatasBean> checked = new ArrayList<>();
        for (MemberBean2.DataBean.DatasBean bean : mList) {
            if (bean.isChecked()) {
                checked.add(bean);
            }
        }
        return checked;
    }

    private void showCount() {
        binding.tvCount.setText(String.valueOf(checkedMembers().size()));
    }

    /**
     * Empty text gives 0 and unparseable text gives -1; decimals are cut toward zero, so "2.9"
     * gives 2, and values beyond the int range clamp to Integer.MAX_VALUE through the
     * double-to-int cast.
     */
    private static int intOf(String text) {
        try {
            return TextUtils.isEmpty(text) ? 0 : (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void send() {
        // Empty (0) and invalid (-1) input both fail this check, so at least one copy per member
        // is sent.
        int copies = intOf(binding.etSendCount.getText().toString());
        if (copies <= 0) {
            ToastUtils.show("请输入每人发放张数");
            return;
        }
        SendCouponBody body = new SendCouponBody();
        body.setSv_coupon_id(couponId);
        body.setShopName(Login.getInstance().getUserInfo().getSv_us_name());
        body.setConCopies(copies);
        // The rule number goes to the server as is: 0 for the ticked members, 6 to 9 for the
        // filters.
        body.setGenerateCouponType(type);
        switch (type) {
            case TYPE_SELECTED:
                List<MemberBean2.DataBean.DatasBean> members = checkedMembers();
                if (members.isEmpty()) {
                    ToastUtils.show("请选择会员");
                    return;
                }
                List<SendCouponBody.GenerateUseIdsBean> useIds = new ArrayList<>();
                for (MemberBean2.DataBean.DatasBean member : members) {
                    SendCouponBody.GenerateUseIdsBean useId = new SendCouponBody.GenerateUseIdsBean();
                    useId.setUseIds(member.getMember_id());
                    useId.setSv_mr_name(member.getSv_mr_name());
                    useId.setSv_mr_mobile(member.getSv_mr_mobile());
                    useIds.add(useId);
                }
                body.setGenerateUseIds(useIds);
                break;
            case TYPE_COST_COUNT:
                int days = intOf(binding.etRecentDays.getText().toString());
                int count = intOf(binding.etRecentCostCount.getText().toString());
                // Both the number of days and the number of purchases must be at least 1.
                if (days <= 0 || count <= 0) {
                    ToastUtils.show("请输入天数和消费次数");
                    return;
                }
                body.setFilter6Day(days);
                body.setFilter6MinSales(count);
                // The upper limit is set to the largest int, so only the entered minimum narrows
                // the range.
                body.setFilter6MaxSales(Integer.MAX_VALUE);
                break;
            case TYPE_STORED_VALUE:
                int value = intOf(binding.etValue.getText().toString());
                // intOf turns empty text into 0, so the empty check is needed separately: "0" is
                // accepted, "" is refused.
                if (value < 0 || TextUtils.isEmpty(binding.etValue.getText())) {
                    ToastUtils.show("请输入储值余额");
                    return;
                }
                body.setFilter7MinMoney(value);
                break;
            case TYPE_BIRTHDAY:
                int birthdayDays = intOf(binding.etBirthday.getText().toString());
                // Zero days is accepted; empty text is refused for the same reason as the stored
                // value.
                if (birthdayDays < 0 || TextUtils.isEmpty(binding.etBirthday.getText())) {
                    ToastUtils.show("请输入天数");
                    return;
                }
                body.setFilter8Day(birthdayDays);
                break;
            case TYPE_COST_MONEY:
                int moneyDays = intOf(binding.etCostDays.getText().toString());
                int money = intOf(binding.etValue.getText().toString());
                // money < 0 only catches unparseable text; an empty amount reads as 0 and passes.
                if (moneyDays <= 0 || money < 0) {
                    ToastUtils.show("请输入天数和消费金额");
                    return;
                }
                body.setFilter9Day(moneyDays);
                body.setFilter9MinMoney(money);
                body.setFilter9MaxMoney(Integer.MAX_VALUE);
                break;
        }
        // The loading indicator is dismissed in onHttpSuccess or onHttpError.
        showLoading();
        couponPresenter.postCouponRecode(Login.getInstance().getValues().getAccess_token(), body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_MEMBER_CODE && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("result");
            if (!TextUtils.isEmpty(code)) {
                binding.etMemberSearch.setText(code);
                // The scanned code is used as the search key, and the list reloads from page 1.
                hashMap.put("SectKey", code);
                reload();
            }
        }
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Called for every reply, including member pages that were loaded without showing the
        // indicator.
        dismissLoading();
        switch (requestCode) {
            case 376:
                binding.swipeRefreshLayout.setRefreshing(false);
                loadingMore = false;
                MemberBean2 memberBean = (MemberBean2) msg.obj;
                // A reply without data is treated as an empty last page.
                List<MemberBean2.DataBean.DatasBean> datas = memberBean.getData() == null ? null : memberBean.getData().getDatas();
                if (refresh) {
                    refresh = false;
                    // Only a refresh clears the list; load-more appends to it.
                    mList.clear();
                }
                if (datas != null) {
                    mList.addAll(datas);
                    mOffset++;
                    // Example: a full page of 20 rows keeps paging on with mOffset now 2, while a
                    // page of 7 rows ends it.
                    hasMore = datas.size() >= PAGE_SIZE;
                } else {
                    hasMore = false;
                }
                memberAdapter.notifyDataSetChanged();
                // A reload clears the ticks, so the shown count has to be recomputed.
                showCount();
                break;
            case 118:
                ToastUtils.show("发放成功");
                Intent data = new Intent();
                data.putExtra("send_success", true);
                setResult(10, data);
                finish();
                break;
        }
    }

    @Override
    public void onHttpError(int requestCode, String error, String key) {
        super.onHttpError(requestCode, error, key);
        dismissLoading();
        // Resets every paging flag so that pull-to-refresh and load-more work again; rows already
        // loaded are kept.
        binding.swipeRefreshLayout.setRefreshing(false);
        refresh = false;
        loadingMore = false;
        ToastUtils.show(error);
    }
}
