/*
 * Builds its screen in code on a bare root layout, loads the coupon list through PayPresenter as
 * soon as initData runs, and reloads it on every search tap, keyboard search action or scan
 * result. Every load goes through search, which shows the loading indicator; onHttpSuccess or
 * onHttpError dismisses it. A successful reply replaces the contents of mList before the adapter
 * is told to redraw. The confirm button reads the adapter's ticked index into mList, checks the
 * coupon's dates with isUsableToday, and only then finishes with the result.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.presenter.PayPresenter;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.CouponAdapter;
import com.torvito.total.view.base.BaseActivity;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Coupon picker of the phone settle screens. It lists the coupons the member in "member_info"
 * may use (all shop coupons without a member), found also by typed or scanned coupon code, and
 * returns the chosen one as "coupon" (CouponBean.ValuesBean) with RESULT_OK. The minimum spend is
 * checked by the caller against its own bill total.
 */
public class ActivityCoupon extends BaseActivity {

    /**
     * Request code for the scanner screen; onActivityResult acts only on a reply that carries it.
     */
    private static final int SCAN_COUPON_CODE = 111;

    private EditText editSearch;
    private TextView tvSearch;
    private ImageView ivSaoyisao;
    private ImageView ivSearchResult;
    private Button btnOk;
    private CouponAdapter adapter;
    /**
     * Holds the coupons from the last reply; the confirm button indexes into it with the adapter's
     * ticked position.
     */
    private final List<CouponBean.ValuesBean> mList = new ArrayList<>();
    private PayPresenter presenter;
    /**
     * Stays the empty string unless the intent carries a member of the expected type; it is sent
     * as the member id of every list query.
     */
    private String memberId = "";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_coupon);
        // activity_coupon is a bare vertical root: bar, search row, list and button are added.
        LinearLayout root = (LinearLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // 12dp converted to pixels for this screen's density, used as side padding of the search
        // row and as padding around the search text.
        int padding = dp(12);
        Toolbar toolbar = new Toolbar(this);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Comes after the toolbar is added so that getSupportActionBar returns this toolbar's bar
        // for the title and the back arrow.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("选择优惠券");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
        LinearLayout searchRow = new LinearLayout(this);
        searchRow.setOrientation(LinearLayout.HORIZONTAL);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchRow.setPadding(padding, 0, padding, 0);
        editSearch = new EditText(this);
        editSearch.setHint("输入券号搜索");
        editSearch.setSingleLine(true);
        editSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Zero width with weight 1 lets the text box take whatever width the search text and the
        // scan icon leave.
        searchRow.addView(editSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        tvSearch = new TextView(this);
        tvSearch.setText("搜索");
        tvSearch.setPadding(padding, padding, padding, padding);
        searchRow.addView(tvSearch);
        ivSaoyisao = new ImageView(this);
        ivSaoyisao.setImageResource(android.R.drawable.ic_menu_camera);
        searchRow.addView(ivSaoyisao, new LinearLayout.LayoutParams(dp(40), dp(40)));
        root.addView(searchRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvCoupon = new RecyclerView(this);
        // Height 0 with weight 1 makes the list fill the space between the search row and the
        // button.
        root.addView(rvCoupon, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        ivSearchResult = new ImageView(this);
        ivSearchResult.setImageResource(android.R.drawable.ic_menu_search);
        // Hidden until a reply comes back with no coupons.
        ivSearchResult.setVisibility(View.GONE);
        root.addView(ivSearchResult, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnOk = new Button(this);
        btnOk.setText("确定");
        root.addView(btnOk, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Two coupons per row, scrolling vertically.
        rvCoupon.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // The bill total is not passed in: every coupon may be ticked here and the caller rejects
        // one whose minimum spend its bill does not reach.
        adapter = new CouponAdapter(mList, Double.MAX_VALUE);
        rvCoupon.setAdapter(adapter);
    }

    /**
     * Truncates to int; for example 12dp at a density of 2.0 gives 24 pixels, and 40dp gives 80.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void initData() {
        Serializable member = getIntent().getSerializableExtra("member_info");
        // A missing extra or a member of another type leaves memberId empty.
        if (member instanceof MemberBean2.DataBean.DatasBean) {
            memberId = Global.getNoNullString(((MemberBean2.DataBean.DatasBean) member).getMember_id());
        }
        presenter = new PayPresenter(this);
        // The first load sends an empty code, the same query a blank search box sends.
        search("");
    }

    private void search(String code) {
        // Shown before each request; both onHttpSuccess and onHttpError dismiss it.
        showLoading();
        // The access token is read from the Login singleton at each call, not kept in a field.
        presenter.getCouponListinfo(Login.getInstance().getValues().getAccess_token(), memberId, code, 0);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        tvSearch.setOnClickListener(v -> {
            // The text is trimmed, so a blank box sends the same empty code as the first load.
            search(editSearch.getText().toString().trim());
            Global.hideSoftInputFromWindow(v);
        });
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Any editor action, not only search, runs the search and is consumed by returning
            // true.
            search(editSearch.getText().toString().trim());
            return true;
        });
        ivSaoyisao.setOnClickListener(v -> startActivityForResult(new Intent(this, ActivityScanerCode.class), SCAN_COUPON_CODE));
        btnOk.setOnClickListener(v -> {
            int index = adapter.getItemIndex();
            // Any index outside the current list, such as a negative one, shows the toast and
            // keeps the screen open.
            if (index < 0 || index >= mList.size()) {
                ToastUtils.show(Global.getResourceString(R.string.no_select_coupon));
                return;
            }
            CouponBean.ValuesBean coupon = mList.get(index);
            // isUsableToday shows its own toast when it rejects, so here the screen just stays
            // open.
            if (!isUsableToday(coupon)) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("coupon", coupon);
            setResult(RESULT_OK, data);
            finish();
        });
    }

    /**
     * Validity as the coupon dialog of the tablet checks it: either a fixed date range, or a
     * number of days counted from the start date.
     */
    private boolean isUsableToday(CouponBean.ValuesBean coupon) {
        String startTime = "";
        String endTime = "";
        try {
            // Both dates are reformatted by DateUtil.dealDateFormat and cut to their first 10
            // characters; if parsing fails they stay empty strings.
            startTime = DateUtil.dealDateFormat(coupon.getSv_coupon_bendate()).substring(0, 10);
            endTime = DateUtil.dealDateFormat(coupon.getSv_coupon_enddate()).substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String now = DateUtil.getDateTime2(new Date());
        int daysLeft;
        // Type 1 counts validity in days: the last valid day is the start date plus
        // sv_coupon_numday days through Cal_Days, e.g. start plus 30. Every other type uses the
        // stored end date.
        if (coupon.getSv_coupon_termofvalidity_type() == 1) {
            daysLeft = DateUtil.getInterval(now, DateUtil.Cal_Days(startTime, coupon.getSv_coupon_numday()).substring(0, 10), 3);
        } else {
            daysLeft = DateUtil.getInterval(now, endTime, 3);
        }
        // The expiry check runs first, so a coupon that is both expired and not yet started shows
        // only the expiry toast.
        if (daysLeft < 0) {
            ToastUtils.show(Global.getResourceString(R.string.no_period_of_validity));
            return false;
        }
        // Rejects a coupon whose start date still lies ahead of today.
        if (DateUtil.getInterval(startTime, now, 3) < 0) {
            ToastUtils.show("该券尚未到达使用时间段");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans, other request codes and a null result intent are ignored.
        if (requestCode == SCAN_COUPON_CODE && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("result");
            // An empty scan result neither changes the box nor searches.
            if (!TextUtils.isEmpty(code)) {
                // The code also goes into the box, so a later search tap repeats the same query.
                editSearch.setText(code);
                search(code);
            }
        }
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        dismissLoading();
        // dismissLoading runs for every reply, but only the reply tagged 67 fills the list.
        if (what == 67) {
            CouponBean bean = (CouponBean) msg.obj;
            mList.clear();
            // A null values list counts as empty: the list stays cleared, the empty icon shows and
            // the toast appears.
            if (bean.getValues() != null) {
                mList.addAll(bean.getValues());
            }
            adapter.notifyDataSetChanged();
            ivSearchResult.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            if (mList.isEmpty()) {
                ToastUtils.show("没有可用优惠券");
            }
        }
    }

    @Override
    public void onHttpError(int what, String msg, String detail) {
        super.onHttpError(what, msg, detail);
        dismissLoading();
        // A failed request shows the server message and leaves the current list as it was.
        ToastUtils.show(msg);
    }
}
