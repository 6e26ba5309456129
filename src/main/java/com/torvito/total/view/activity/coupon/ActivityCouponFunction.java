/*
 * Shows a paged, searchable list of coupons and lets the user add, view, issue, share and delete
 * them. List and delete requests go through CouponPresenter, and its replies arrive in
 * onHttpSuccess or onHttpError, which rebuild couponBeans and update the adapter. A single
 * parameter map is reused for every list request; pageIndex and seachStr are rewritten in it
 * before each call. The refresh, mIsForSearch, hasMore and pageIndex values together decide
 * whether a reply replaces the list or appends a page. Child screens report back through
 * onActivityResult, and a "has_send_coupon" broadcast also triggers a reload from page 1; the
 * listeners rely on the presenter, map entries and adapter that initData creates.
 */
package com.torvito.total.view.activity.coupon;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityCouponFunctionBinding;
import com.torvito.total.model.entity.BaseJson;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.protocol.IHttpInterface;
import com.torvito.total.presenter.CouponPresenter;
import com.torvito.total.utils.AnimationUtils;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityServiceAgreement;
import com.torvito.total.view.adapter.CouponFunctionAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

//优惠券查询
public class ActivityCouponFunction extends BaseBlueActivity implements CouponFunctionAdapter.CouponClickListener {

    /**
     * Request code for the detail screen; a coupon is dropped from the list only when result 5
     * comes back for this code.
     */
    private static final int REQUESTCODE_DELETE_CODE = 100;//查看&修改跳转 请求code
    /**
     * Request code for the member chooser; a reload happens only when result 10 comes back for
     * this code with send_success set to true.
     */
    private static final int SEND_COUPON_CODE = 30;   //发放优惠券请求code
    /**
     * Request code for the add screen; result 6 for this code reloads the list from page 1.
     */
    private static final int NEW_ADD_COUPON = 200;  //新增优惠券请求code
    private CouponPresenter presenter;
    private CouponFunctionAdapter couponAdapter;
    /**
     * Coupon whose delete request is in flight. It is set in onDeleteClick and read when the
     * delete reply arrives, so the right item can be removed.
     */
    private CouponBean.ValuesBean couponValueBean;
    /**
     * True while the list shows search results. It blocks scroll-loading and makes the next list
     * reply replace the list instead of appending to it.
     */
    private boolean mIsForSearch;
    private ActivityCouponFunctionBinding binding;

    /**
     * Shared request parameters. Callers overwrite pageIndex and seachStr before each call, while
     * key, pageSize and couponState keep the values set in initData.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private int pageSize = 20;
    /**
     * Next page to request while browsing. It goes up by one after each non-empty page and is
     * reset to 1 on refresh or search.
     */
    private int pageIndex = 1;

    /**
     * Backing list handed to the adapter, so it is changed in place and the adapter is notified
     * afterwards.
     */
    private List<CouponBean.ValuesBean> couponBeans = new ArrayList<>();

    /**
     * Reloads from page 1 when a "has_send_coupon" broadcast arrives. The refresh flag makes the
     * reply replace the current list instead of appending to it.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("has_send_coupon")) {
                refresh = true;
                hashMap.put("pageIndex", 1);
                presenter.getCouponPageList(hashMap);
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon_function);
        binding.setTitle(Global.getResourceString(R.string.coupon_send));
        binding.setMenu(Global.getResourceString(R.string.release));
        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
            }
        }
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        // Pushes the refresh spinner 48dp down, converted to pixels; for example, at density 2.0
        // the offset is 96 pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));


    }


    @Override
    protected void initData() {
        presenter = new CouponPresenter(this);
        // Every list request carries the logged-in user's access token under "key".
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", pageSize);
        // couponState is sent as -1 and is never changed anywhere in this class.
        hashMap.put("couponState", -1);
        hashMap.put("seachStr", "");
        // The loading dialog shown here is dismissed by whichever callback, success or error,
        // answers the request.
        showLoading(this);
        presenter.getCouponPageList(hashMap);

        // A span count of 1 gives a single column. The cast to LinearLayoutManager in onScrolled
        // works because GridLayoutManager extends it.
        GridLayoutManager manager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.rvCoupon.setLayoutManager(manager);
        couponAdapter = new CouponFunctionAdapter(this, couponBeans, this);
        binding.rvCoupon.setAdapter(couponAdapter);
        IntentFilter intentFilter = new IntentFilter();
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        intentFilter.addAction("has_send_coupon");
        //注册广播
        registerReceiver(mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();

        binding.fabAddCoupon.setOnClickListener(v -> {
            //新增优惠券
            if (!AuthorityUtils.getInstance().isMarketingAuthority("CouponAdd")) {
                ToastUtils.show(Global.getResourceString(R.string.no_add_permission));
                return;
            }
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(this, ActivityAddCoupon.class);
                startActivityForResult(intent, NEW_ADD_COUPON);


            }
        });

        binding.tvMenuName.setOnClickListener(v -> {
            if (!AuthorityUtils.getInstance().isMarketingAuthority("RecommendGrant")) {
                ToastUtils.show(Global.getResourceString(R.string.no_send_coupon_permission));
                return;
            }
            // Batch sending is refused while the list is empty, for example when a search found
            // nothing.
            if (couponBeans.size() == 0) {
                ToastUtils.show(Global.getResourceString(R.string.no_coupon_send));
                return;
            }
            //批量用户发放优惠券
            if (!NoDoubleClickUtils.isDoubleClick()) {
                Intent intent = new Intent(this, ActivityCouponSend.class);
                startActivity(intent);


            }
        });

        // Pull-to-refresh leaves search mode, clears the search text and reloads page 1. The
        // refresh flag makes the reply replace the list.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            mIsForSearch = false;
            pageIndex = 1;
            hashMap.put("pageIndex", 1);
            hashMap.put("seachStr", "");
            presenter.getCouponPageList(hashMap);
        });

        binding.rvCoupon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires once scrolling stops on the last row; for example, with 20 items, a last
                // visible position of 19 matches 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == couponAdapter.getItemCount()) {
                    // Loads the next page only when the last page was full, the list is not
                    // showing search results, and no other load is running (the spinner doubles as
                    // that lock).
                    if (hasMore && !mIsForSearch && !binding.swipeRefreshLayout.isRefreshing()) {
                        // pageIndex was already advanced after the previous page arrived, so it
                        // names the next page to fetch.
                        hashMap.put("pageIndex", pageIndex);
                        binding.swipeRefreshLayout.setRefreshing(true);
                        presenter.getCouponPageList(hashMap);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();// 这个方法返回值是最后数据项的位置
                // A positive dy (scrolling toward later items) hides the add button; any other
                // movement, including a dy of 0, shows it.
                if(dy>0){
                    AnimationUtils.getInstance().hidenFabAnim(binding.fabAddCoupon);
                }else  {
                    AnimationUtils.getInstance().showFabAnim(binding.fabAddCoupon);
                }


            }
        });


        binding.etCouponSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text view next to the field acts as the search button and is enabled only
                // while there is text to search for.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.ivScanBarCode.setText(Global.getResourceString(R.string.yes));
                    binding.ivScanBarCode.setEnabled(true);
                } else {
                    binding.ivScanBarCode.setText("");
                    binding.ivScanBarCode.setEnabled(false);
                }
            }
        });


        binding.etCouponSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Handles only the keyboard search action with non-empty text; returning false lets
            // the editor handle every other action itself.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.etCouponSearch.getText().toString())) {
                mIsForSearch = true;
                Global.hideSoftInputFromWindow(binding.etCouponSearch);
                hashMap.put("seachStr", binding.etCouponSearch.getText().toString());
                showLoading(this);
                pageIndex = 1;
                hashMap.put("pageIndex", 1);
                presenter.getCouponPageList(hashMap);
                // The search text is cleared in the map once the request has been handed off, so
                // later refresh or paging requests built from this map go without it.
                hashMap.put("seachStr", "");
                return true;
            }
            return false;
        });

        // Runs the same search as the keyboard action. Empty text is kept out because
        // afterTextChanged disables this view while the field is empty.
        binding.ivScanBarCode.setOnClickListener(v -> {
            mIsForSearch = true;
            hashMap.put("seachStr", binding.etCouponSearch.getText().toString());
            showLoading(this);
            pageIndex = 1;
            hashMap.put("pageIndex", 1);
            presenter.getCouponPageList(hashMap);
            hashMap.put("seachStr", "");
        });


    }


    @Override
    public void onHttpSuccess(int what, Message msg) {
        // Every reply first dismisses the loading dialog and stops the spinner, whatever its code.
        super.onHttpSuccess(what, msg);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (what) {
            case 113: {//优惠券列表
                // The list reply carries a CouponBean whose values hold one page of coupons.
                CouponBean couponBean = (CouponBean) msg.obj;
                List<CouponBean.ValuesBean> data = couponBean.getValues();
                // An empty first page empties the list, ends any pending refresh and shows the
                // no-data image.
                if (pageIndex == 1 && (data == null || data.size() == 0)) {
                    refresh = false;
                    couponBeans.clear();
                    couponAdapter.notifyDataSetChanged();
                    binding.ivNodata.setVisibility(View.VISIBLE);
                    binding.rvCoupon.setVisibility(View.GONE);
                    return;
                } else {
                    binding.ivNodata.setVisibility(View.GONE);
                    binding.rvCoupon.setVisibility(View.VISIBLE);
                }

                // Search results replace the whole list and pageIndex is left at 1, so a search
                // shows only its first page and scroll-loading stays off until a refresh.
                if (mIsForSearch) {//查询优惠券牌
                    if (couponBeans != null) {
                        couponBeans.clear();
                    }
                    if (pageIndex == 1 && data != null && data.size() > 0) {
                        couponBeans.addAll(data);
                    } else {
                        ToastUtils.show(Global.getResourceString(R.string.no_search_coupon));
                    }
                    couponAdapter.notifyDataSetChanged();
                    pageIndex = 1;
                } else {
                    // The refresh flag is set by pull-to-refresh, the broadcast and returning
                    // child screens. It clears the old items before the new page is added.
                    if (refresh) {
                        refresh = false;
                        pageIndex = 1;
                        if (couponBeans != null) {
                            couponBeans.clear();
                        }
                        couponAdapter.notifyDataSetChanged();
                    }
                    // An empty page ends scroll-loading; the toast wording depends on whether page
                    // 1 or a later page came back empty.
                    if (data == null || data.size() == 0) {
                        hasMore = false;
                        if (pageIndex == 1)
                            ToastUtils.show(Global.getResourceString(R.string.list_is_empty));
                        else
                            ToastUtils.show(Global.getResourceString(R.string.no_more_data));

                    } else {
                        if (pageIndex == 1) {
                            if (couponBeans != null)
                                couponBeans.clear();
                        }
                        // A page shorter than pageSize is taken as the last one; for example, 13
                        // items against a pageSize of 20 sets hasMore to false.
                        if (data.size() < pageSize)
                            hasMore = false;
                        else
                            hasMore = true;

                        int curSize = couponBeans.size();
                        couponBeans.addAll(data);

                        // The range starts at the old size. For example, 20 items plus a new page
                        // of 20 gives an inserted range starting at 20 with a count of 20.
                        couponAdapter.notifyItemRangeInserted(curSize, data.size());
                        // After page 1 arrives, pageIndex becomes 2, and the next scroll-load
                        // requests page 2.
                        pageIndex = pageIndex + 1;
                    }
                }

                break;
            }
            case 116: {//删除优惠券
                // Delete reply. Any server message is shown, then the stored coupon is removed
                // locally in every case.
                BaseJson baseJson = (BaseJson) msg.obj;

                if (!TextUtils.isEmpty(baseJson.getErrmsg())) {
                    ToastUtils.show(baseJson.getErrmsg());
                }
                deleteCouponData(couponValueBean);

                break;
            }
        }

    }

    @Override
    public void onHttpError(int what, String erp, String text) {
        super.onHttpError(what, erp, text);
        dismissLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Request errors show the erp text as a toast; no list state is changed.
        ToastUtils.show(erp);
    }

    @Override
    public void onCouponClick(CouponBean.ValuesBean couponBean) {
        // The detail screen may come back with result 5 and the deleted coupon, which
        // onActivityResult then removes.
        if (!NoDoubleClickUtils.isDoubleClick()) {

            Intent intent = new Intent(this, ActivityCouponDetail.class);
            intent.putExtra("couponBean", couponBean);
            startActivityForResult(intent, REQUESTCODE_DELETE_CODE);

        }
    }


    @Override
    public void onShareQR(CouponBean.ValuesBean valuesBean) {
        showLoading(this);
        // Builds a new Retrofit client with a Gson converter on each tap. Its reply goes to the
        // callback below, not to onHttpSuccess.
        IHttpInterface iUserInterface = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(com.torvito.total.model.protocol.RetrofitClient.baseUrl())
                .build()
                .create(IHttpInterface.class);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", valuesBean.getUser_id());
        map.put("sv_coupon_id", valuesBean.getSv_coupon_id());

        iUserInterface.createWxCardCouponsQr(map)
                .enqueue(new Callback<BaseJson>() {
                    @Override
                    public void onResponse(Call<BaseJson> call, Response<BaseJson> response) {
                        dismissLoading();
                        // The body can be null, for example on an unsuccessful HTTP status, so
                        // that case shows the generic failure toast.
                        BaseJson baseJson = response.body();
                        if (baseJson == null) {
                            ToastUtils.show(Global.getResourceString(R.string.generate_qr_fail));
                            return;
                        }
                        if (baseJson.isSucceed()) {
                            // On success, values holds the address that ActivityServiceAgreement
                            // opens through its "Agreement" extra.
                            String url = baseJson.getValues();
                            Intent intent = new Intent(ActivityCouponFunction.this, ActivityServiceAgreement.class);
                            intent.putExtra("Agreement", url);
                            startActivity(intent);
                        } else {
                            if (!TextUtils.isEmpty(baseJson.getErrmsg()))
                                ToastUtils.show(baseJson.getErrmsg());
                            else
                                ToastUtils.show(Global.getResourceString(R.string.generate_qr_fail));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseJson> call, Throwable t) {
                        // Network failures dismiss the dialog and show the throwable's message.
                        dismissLoading();
                        ToastUtils.show(t.getMessage());
                    }
                });


    }

    @Override
    public void onSendCoupon(CouponBean.ValuesBean couponValueBean) {
        // Sending is refused, in this order, for a missing permission, a remaining quantity of
        // zero, or an expired coupon.
        if (!AuthorityUtils.getInstance().isMarketingAuthority("RecommendGrant")) {
            ToastUtils.show(Global.getResourceString(R.string.no_send_coupon_permission));
            return;
        }
        if (couponValueBean.getSv_coupon_surplus_num() == 0) {//优惠券剩余量 为0时，不允许跳转
            ToastUtils.show(Global.getResourceString(R.string.coupon_is_zero));
            return;
        }

        /**
         * 判断优惠券是否过期
         * */
        String bendate = "";
        String enddate = "";
        try {
            // Only the first 10 characters of each date are kept. If either date is null or too
            // short, the exception is printed and the empty string stays in place.
            bendate = couponValueBean.getSv_coupon_bendate().substring(0, 10);
            enddate = couponValueBean.getSv_coupon_enddate().substring(0, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String currentDate = DateUtil.getDateTime2(new Date());
        // The start date moved forward by the coupon's numday value; it is used only for validity
        // type 1.
        String sv_coupon_bendate_after = DateUtil.Cal_Days(bendate, couponValueBean.getSv_coupon_numday());
        int validity;
        // Type 1 coupons are checked against the start date plus numday; every other type is
        // checked against the fixed end date.
        if (couponValueBean.getSv_coupon_termofvalidity_type() == 1) {
            validity = DateUtil.getInterval(currentDate, sv_coupon_bendate_after, 3);
        } else {
            validity = DateUtil.getInterval(currentDate, enddate, 3);
        }

        // A negative interval from today means the validity end has passed, so the coupon counts
        // as overdue.
        if (validity < 0) {
            ToastUtils.show(Global.getResourceString(R.string.coupon_overdue));
            return;
        }

        //跳转用户管理界面，发放优惠券
        Intent intent = new Intent(this, ActivityChooseMember.class);
        // The coupon id is passed to the member chooser as a string.
        intent.putExtra("sv_coupon_id", "" + couponValueBean.getSv_coupon_id());
        startActivityForResult(intent, SEND_COUPON_CODE);
    }

    /**
     * 设置删除优惠券,优惠券已发放数量 = 优惠券总量 - 优惠券剩余量 >0 不允许删除
     */
    @Override
    public void onDeleteClick(CouponBean.ValuesBean couponBean, int position) {

        // Issued count is total minus remaining; for example, a total of 50 with 48 remaining
        // gives 2, so deletion is refused.
        double couponCount = CalculateUtil.sub(couponBean.getSv_coupon_toal_num(), couponBean.getSv_coupon_surplus_num());

        if (couponCount > 0) {  //优惠券总量 - 优惠券剩余量 >0 不允许删除
            ToastUtils.show(Global.getResourceString(R.string.undelete_coupon));
            return;
        }
        // Kept so the delete reply can remove this coupon from the list.
        this.couponValueBean = couponBean;

        //删除优惠券
        showLoading(this);
        // The list item is removed only after the delete reply arrives in onHttpSuccess.
        presenter.deleteCoupon(Login.getInstance().getValues().getAccess_token(), String.valueOf(couponBean.getSv_coupon_id()));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on the result code, and each case also checks the request code, so a
        // matching result from a different screen is ignored.
        switch (resultCode) {
            case 5: {
                if (requestCode == REQUESTCODE_DELETE_CODE) {
                    //删除成功
                    CouponBean.ValuesBean deleteValueBean = (CouponBean.ValuesBean) data.getSerializableExtra("delete_couponBean");
                    deleteCouponData(deleteValueBean);
                }
                break;
            }
            case 6: {
                //refresh
                if (requestCode == NEW_ADD_COUPON) {
                    refresh = true;
                    hashMap.put("pageIndex", 1);
                    presenter.getCouponPageList(hashMap);
                }
                break;
            }
            case 10: {
                if (requestCode == SEND_COUPON_CODE) {
                    // Only a confirmed send reloads; the page 1 reply replaces the list because
                    // refresh is set.
                    boolean isSuccess = data.getBooleanExtra("send_success", false);
                    if (isSuccess) {
                        refresh = true;
                        hashMap.put("pageIndex", 1);
                        presenter.getCouponPageList(hashMap);
                    }
                }
                break;
            }

        }

    }

    /**
     * Removes every list entry whose coupon id matches, then shows the no-data image if the list
     * is now empty; a null argument does nothing.
     */
    private void deleteCouponData(CouponBean.ValuesBean deleteValueBean) {
        if (deleteValueBean != null) {
            // Removing through the iterator keeps the loop valid while the list shrinks; removing
            // from the list directly inside the loop would throw ConcurrentModificationException.
            for (Iterator it = couponBeans.iterator(); it.hasNext(); ) {
                CouponBean.ValuesBean goods = (CouponBean.ValuesBean) it.next();
                if (goods.getSv_coupon_id() == deleteValueBean.getSv_coupon_id()) {
                    it.remove();//调用迭代器的remove方法
                    couponAdapter.notifyDataSetChanged();
                }
            }

            if (couponBeans.size() == 0) {
                binding.ivNodata.setVisibility(View.VISIBLE);
                binding.rvCoupon.setVisibility(View.GONE);
            }
        }


    }

}
