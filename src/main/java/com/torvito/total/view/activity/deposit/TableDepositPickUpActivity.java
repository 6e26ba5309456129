/*
 * Lists a customer's stored goods page by page and lets staff pick them up. Rows come from
 * presenter requests tied either to the member passed in the intent or to a phone number typed and
 * confirmed on screen, and arrive in onHttpSuccess under code 327. Paging state lives in refresh,
 * mOffset, hasMore and lastSearch, which GetDepositOutPartsInfo, the scroll listener and
 * onHttpSuccess read and write together: a page-1 request with refresh set replaces the list, and
 * later pages append. Staff tick rows and set amounts and remarks in place on dataList. The
 * confirm button copies the ticked rows into depositModelBodyList and sends them, and the success
 * reply (code 325) prints from that same list when the print box is checked, then reloads page 1.
 */
package com.torvito.total.view.activity.deposit;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivityDepositPickUpBinding;
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PickUpModel;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OnPickUpClickListener;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.activity.deposit.adapter.DepositPickUpAdapter;
import com.torvito.total.view.activity.deposit.print.DepositPrint;
import com.torvito.total.view.base.BaseLandActivity;
import com.torvito.total.view.widget.InputNumTableDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 寄存商品取件
 **/

public class TableDepositPickUpActivity extends BaseLandActivity {
    /**
     * Shared by reference with the adapter. Dialogs and check-all change these rows in place, and
     * the confirm button reads them back, so it must stay the list the adapter shows.
     */
    private List<PickUpModel.DataBean.DataListBean> dataList = new ArrayList<>();
    private MainPresenter presenter;
    private DepositPickUpAdapter adapter;
    /**
     * Null when the activity was opened without a member; then strPhone takes its place in
     * requests and the phone field stays editable.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    private ActivityDepositPickUpBinding binding;
    /**
     * Rebuilt on each confirm and read again by PostPrint after the pick-up reply, so the receipt
     * lists the rows that were sent.
     */
    private List<DepositModelBody.depositModelBean> depositModelBodyList = new ArrayList<>();
    /**
     * Gates the scanner branch of the editor-action listener; it is reassigned from whatever
     * Global.getFocus or UIUtils.getFocus returns each time focus is moved.
     */
    private boolean IsScan = true;

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit_pick_up);
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("");
            actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
        }
    }

    @Override
    protected void initData() {
        try {
            // If the extra is missing, memberBean stays null and the phone-search layout is shown
            // instead.
            memberBean = (MemberBean2.DataBean.DatasBean) getIntent().getSerializableExtra("memberBean");
            if (memberBean != null) {
                binding.tvName.setText(memberBean.getSv_mr_name());
                // The full number is shown only with the MobilePhoneShow member permission;
                // otherwise the form from Global.getFormPhone is displayed.
                if (AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    binding.tvPhone.setText(memberBean.getSv_mr_mobile());
                } else {
                    binding.tvPhone.setText(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                }
                binding.llyName.setVisibility(View.VISIBLE);
                binding.tvSearchPhone.setVisibility(View.GONE);
                binding.tvPhone.setEnabled(false);//不允许修改手机号
            } else {
                binding.llyName.setVisibility(View.GONE);
                binding.tvSearchPhone.setVisibility(View.VISIBLE);
                // Without a member, a phone must be typed and confirmed with tvSearchPhone before
                // any list can load, because GetDepositOutPartsInfo needs strPhone in that case.
                binding.tvPhone.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adapter = new DepositPickUpAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnPickUpClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onTakeThingAmountsClick(View view, int position) {
                InputNumTableDialog dialog = new InputNumTableDialog(TableDepositPickUpActivity.this);
                dialog.showIntDialog();
                // The listener writes into the row at the position captured when the dialog
                // opened; the new amount is later copied into the request on confirm.
                dialog.setNumClickListener(numInt -> {
                    dataList.get(position).setTake_thing_amounts(numInt);
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onRemakeClick(View view, int position) {
                PickUpModel.DataBean.DataListBean bean = dataList.get(position);
                // Edits the row's remark in place; the dialog accepts 1 to 100 characters and
                // starts with the current remark.
                new MaterialDialog.Builder(mContext)
                        .title("商品寄存备注")
                        .content("请输入备注内容")
                        .titleGravity(GravityEnum.CENTER)
                        .inputRangeRes(1, 100, R.color.colorPrimary)
                        .negativeColor(getResources().getColor(R.color.textColorGray))
                        .positiveText("确定")
                        .negativeText("取消")
                        .input(
                                "说点什么",
                                bean.getSv_remark(),
                                (dialog, input) -> {
                                    // A null input is stored as an empty string rather than null.
                                    bean.setSv_remark(input != null ? input.toString() : "");
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.show("备注成功！");
                                })
                        .show();
            }
        });

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Offsets the spinner 48 dp down, converted to pixels for this screen's density; at a
        // density of 2 that is 96 px.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        //设置刷新的状态
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滚动到底部
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        // hasMore is cleared by onHttpSuccess once a page comes back with fewer
                        // than 20 rows, so scrolling past the end stops requesting. With 20 rows
                        // loaded, last visible index 19 plus 1 equals the count, and page mOffset
                        // (2) is requested with the search of the last page-1 request.
                        if (hasMore) {
                            //加载更多功能的代码
                            binding.swipeRefreshLayout.setRefreshing(true);
                            GetDepositOutPartsInfo(lastSearch, mOffset);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Stores the last visible index that the idle check compares with the item count.
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                //滚动的时候隐藏软键盘
                Global.hideSoftInputFromWindow(recyclerView);
            }
        });

        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            //重新从第1页取数据
            refresh = true;
            // Pull-to-refresh drops the current search term: page 1 is requested with an empty
            // search, which also resets lastSearch for later pages.
            GetDepositOutPartsInfo("", 1);
        });

        // The first load uses no search term. It only reaches the server when a member was passed
        // in, since strPhone is still empty here.
        GetDepositOutPartsInfo("", 1);
    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvSearchPhone.setOnClickListener(view -> {
            // The list is emptied at once so rows of the previous phone are not shown while the
            // new request runs.
            dataList.clear();
            adapter.notifyDataSetChanged();
            // strPhone is only updated here; typing in the field alone does not change which phone
            // later requests use.
            strPhone = binding.tvPhone.getText().toString();
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            Global.hideSoftInputFromWindow(binding.recyclerView);
            GetDepositOutPartsInfo("", 1);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    binding.tvSearch.setVisibility(View.GONE);
                } else {
                    binding.tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Treated as scanner input while IsScan is set. The code is read before the field is
            // cleared, so the next scan starts from an empty field.
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && IsScan) {//扫描枪时
                String search = binding.editSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    binding.editSearch.setText("");
                    //隐藏软键盘
                    Global.hideSoftInputFromWindow(binding.editSearch);
                    IsScan = Global.getFocus(false, binding.editSearch);
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    GetDepositOutPartsInfo(search, 1);
                } else {
                    IsScan = Global.getFocus(true, binding.editSearch);
                }
                return true;

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索键
                String search = binding.editSearch.getText().toString();
                // An empty search shows a hint and returns false, leaving the action unhandled
                // instead of loading.
                if (TextUtils.isEmpty(search)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                } else {
                    refresh = true;
                    binding.swipeRefreshLayout.setRefreshing(true);
                    GetDepositOutPartsInfo(search, 1);
                    IsScan = Global.getFocus(false, binding.editSearch);
                }
                return true;
            } else {
                // Any other action only moves focus back to the field and is consumed.
                IsScan = Global.getFocus(true, binding.editSearch);
                return true;
            }
        });

        binding.tvSearch.setOnClickListener(view -> {
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            // Unlike the search key, this button sends the field text even when empty, which gives
            // the same request as pull-to-refresh.
            GetDepositOutPartsInfo(binding.editSearch.getText().toString(), 1);
            //隐藏软键盘
            Global.hideSoftInputFromWindow(view);
        });

        binding.tvOk.setOnClickListener(view -> {
            DepositModelBody modelBody = new DepositModelBody();
            // The customer comes from memberBean when present.
            if (memberBean != null) {
                modelBody.setMember_id(memberBean.getMember_id());
                modelBody.setMr_name(memberBean.getSv_mr_name());
                modelBody.setMr_mobile(memberBean.getSv_mr_mobile());
            } else {
                // Without a member only the searched phone identifies the customer in the request.
                modelBody.setMr_mobile(strPhone);
            }
            modelBody.setDepositstate(0);
            // A fresh list each time, so a confirm with nothing ticked leaves it empty and an
            // earlier selection is not resent.
            depositModelBodyList = new ArrayList<>();

            // Every field of a ticked row is copied one to one, including take_thing_amounts set
            // through the amount dialog and sv_remark set through the remark dialog.
            for (PickUpModel.DataBean.DataListBean buyProductInfo : dataList) {
                if (buyProductInfo.isClick()) {
                    DepositModelBody.depositModelBean modelBean = new DepositModelBody.depositModelBean();
                    modelBean.setSerialnum(buyProductInfo.getSerialnum());
                    modelBean.setDeposit_id(buyProductInfo.getDeposit_id());
                    modelBean.setDeposit_detail_id(buyProductInfo.getDeposit_detail_id());
                    modelBean.setDeposit_order_id(buyProductInfo.getDeposit_order_id());
                    modelBean.setOrder_id(buyProductInfo.getOrder_id());
                    modelBean.setOrder_product_id(buyProductInfo.getOrder_product_id());
                    modelBean.setSv_order_list_id(buyProductInfo.getSv_order_list_id());
                    modelBean.setProduct_id(buyProductInfo.getProduct_id());
                    modelBean.setSv_p_name(buyProductInfo.getSv_p_name());
                    modelBean.setSv_p_barcode(buyProductInfo.getSv_p_barcode());
                    modelBean.setSv_p_specs(buyProductInfo.getSv_p_specs());
                    modelBean.setSv_p_unit(buyProductInfo.getSv_p_unit());
                    modelBean.setProductcategory_id(buyProductInfo.getProductcategory_id());
                    modelBean.setSv_pc_name(buyProductInfo.getSv_pc_name());
                    modelBean.setSv_pricing_method(buyProductInfo.getSv_pricing_method());
                    modelBean.setProduct_num(buyProductInfo.getProduct_num());
                    modelBean.setProduct_unitprice(buyProductInfo.getProduct_unitprice());
                    modelBean.setProduct_total(buyProductInfo.getProduct_total());
                    modelBean.setMember_id(buyProductInfo.getMember_id());
                    modelBean.setSv_mr_name(buyProductInfo.getSv_mr_name());
                    modelBean.setSv_mr_cardno(buyProductInfo.getSv_mr_cardno());
                    modelBean.setSv_mr_mobile(buyProductInfo.getSv_mr_mobile());
                    modelBean.setSv_p_storage(buyProductInfo.getSv_p_storage());
                    modelBean.setDeposit_num(buyProductInfo.getDeposit_num());
                    modelBean.setDeposit_amounts(buyProductInfo.getDeposit_amounts());
                    modelBean.setDeposit_surplus_amounts(buyProductInfo.getDeposit_surplus_amounts());
                    modelBean.setTake_thing_amounts(buyProductInfo.getTake_thing_amounts());
                    modelBean.setDeposit_validity_date(buyProductInfo.getDeposit_validity_date());
                    modelBean.setDeposit_over_date(buyProductInfo.getDeposit_over_date());
                    modelBean.setValidity_date(buyProductInfo.getValidity_date());
                    modelBean.setSv_remark(buyProductInfo.getSv_remark());
                    modelBean.setUser_id(buyProductInfo.getUser_id());
                    modelBean.setUser_name(buyProductInfo.getUser_name());
                    modelBean.setDeposit_state(buyProductInfo.getDeposit_state());
                    modelBean.setSv_created_by(buyProductInfo.getSv_created_by());
                    modelBean.setSv_creation_date(buyProductInfo.getSv_creation_date());
                    modelBean.setSv_created_name(buyProductInfo.getSv_created_name());
                    modelBean.setDeposit_detail_state(buyProductInfo.getDeposit_detail_state());
                    modelBean.setDeposit_d_state_name(buyProductInfo.getDeposit_d_state_name());

                    depositModelBodyList.add(modelBean);
                }
            }
            if (depositModelBodyList == null || depositModelBodyList.size() == 0) {
                ToastUtils.show("请选择需要取件的商品！");
            } else {
                // showLoading here is undone by dismissLoading in onHttpError for any code but
                // 327, or in onHttpSuccess for 325.
                showLoading();
                modelBody.setDepositModel(depositModelBodyList);
                // The reply is handled as code 325 in onHttpSuccess.
                presenter.AddOrUpdateDepositInfo(Login.getInstance().getValues().getAccess_token(), modelBody);
            }
        });

        // Rows with deposit_state 0 keep their tick; all others follow the check-all box.
        binding.checkAll.setOnCheckedChangeListener((compoundButton, b) -> {
            for (PickUpModel.DataBean.DataListBean data : dataList) {
                if (data.getDeposit_state() == 0) {
                } else {
                    data.setClick(b);
                }
            }
            adapter.notifyDataSetChanged();
        });

        binding.tvCancel.setOnClickListener(view -> {
            this.finish();
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        //光标直接进入编辑状态
        IsScan = UIUtils.getFocus(true, binding.editSearch);
        binding.editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    public void onHttpSuccess(int what, Message msg) {
        super.onHttpSuccess(what, msg);
        // Code 327 carries a page of pick-up rows.
        if (what == 327) {
            PickUpModel model = (PickUpModel) msg.obj;
            if (model.getData().isSuccess()) {
                // Every first page clears the list, an empty one too (everything taken out).
                if (refresh) {
                    // Clearing refresh means later pages of the same search append; mOffset
                    // restarts at 1 before the increment below.
                    refresh = false;
                    mOffset = 1;
                    if (dataList != null)
                        dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                //商品列表
                if (model.getData().getDataList() != null && model.getData().getDataList().size() > 0) {
                    if (model.getData().getDataList().size() == 0) {
                        hasMore = false;
                    } else {
                        hasMore = true;

                        // Only the new range is announced, starting at the old size. Example: 20
                        // rows held and a page of 7 arrives, so items 20 to 26 are inserted,
                        // mOffset goes from 2 to 3, and hasMore becomes false since 7 < 20.
                        int lastIndex = dataList.size();
                        dataList.addAll(model.getData().getDataList());
                        adapter.setmList(dataList);
                        adapter.notifyItemRangeInserted(lastIndex, model.getData().getDataList().size());
                        mOffset++;
                        // 20 is the page size sent in GetDepositOutPartsInfo; a shorter page is
                        // taken as the last one.
                        if (model.getData().getDataList().size() < 20) {
                            hasMore = false;
                        }

                    }
                }
            } else {
                // A failed page-1 reply still empties the list, so stale rows of another customer
                // or search are not left.
                if (refresh) {
                    refresh = false;
                    mOffset = 1;
                    if (dataList != null)
                        dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(model.getMsg())) {
                    ToastUtils.show(model.getMsg());
                } else {
                    ToastUtils.show("没有更多取件信息了~");
                }
            }
            // The empty-state image follows the adapter count after either outcome.
            if (adapter.getItemCount() > 0)
                binding.ivNoData.setVisibility(View.GONE);
            else {
                binding.ivNoData.setVisibility(View.VISIBLE);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        } else if (what == 325) { // 取件成功
            dismissLoading();
            // Unchecking the box fires its listener, which clears ticks on rows whose
            // deposit_state is not 0. PostPrint then reads depositModelBodyList, built by the
            // confirm that led to this reply.
            binding.checkAll.setChecked(false);
            ToastUtils.show("取件成功！");
            // 打印取件信息
            PostPrint();
            // 刷新
            refresh = true;
            binding.swipeRefreshLayout.setRefreshing(true);
            GetDepositOutPartsInfo("", 1);
        }
    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        super.onHttpError(what, error, msg);
        // Code 327 only owns the refresh spinner; any other failing code is taken as the pick-up
        // request and closes the loading dialog.
        ToastUtils.show(error + msg);
        if (what == 327)
            binding.swipeRefreshLayout.setRefreshing(false);
        else
            dismissLoading();
    }

    /**
     * Phone confirmed with tvSearchPhone; it identifies the customer in list and pick-up requests
     * when memberBean is null.
     */
    private String strPhone = "";
    private String lastSearch = "";//search term of the last first-page request, used for the next pages

    /**
     * Every list request goes through here with a page size of 20; the presenter is created on
     * first use.
     */
    private void GetDepositOutPartsInfo(String search, int offset) {
        if (presenter == null)
            presenter = new MainPresenter(this);
        // Only page-1 requests record their term, so pages loaded by scrolling reuse the search
        // that started the list.
        if (offset == 1)
            lastSearch = search;
        // Member requests send both member id and mobile, and phone-only ones send an empty id.
        // With neither, no request goes out and the spinner is stopped here, since no reply will
        // stop it.
        if (memberBean != null)
            presenter.GetDepositOutPartsInfo(Login.getInstance().getValues().getAccess_token(), memberBean.getMember_id(), memberBean.getSv_mr_mobile(),
                    search, offset, 20);
        else if (!TextUtils.isEmpty(strPhone)) {
            presenter.GetDepositOutPartsInfo(Login.getInstance().getValues().getAccess_token(), "", strPhone,
                    search, offset, 20);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void PostPrint() {
        // Prints only when the print checkbox is ticked at the moment the reply arrives.
        if (binding.checkbox.isChecked()) {
            PrintInfoBean bean = new PrintInfoBean();
            bean.setOrderTime(DateUtil.getDateTime());
            // A member with an empty name falls through to the on-screen name and phone fields.
            if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_name())) {
                MemberBean2.DataBean.DatasBean printMember = memberBean;
                if (!AuthorityUtils.getInstance().isMemberAuthority("MobilePhoneShow")) {
                    // Masks the phone and card number on a copy, so memberBean keeps the full values.
                    printMember = JSON.parseObject(JSON.toJSONString(memberBean), MemberBean2.DataBean.DatasBean.class);
                    printMember.setSv_mr_mobile(Global.getFormPhone(memberBean.getSv_mr_mobile()));
                    printMember.setSv_mr_cardno(Global.getFormString(memberBean.getSv_mr_cardno()));
                }

                bean.setMemberBean(printMember);
            } else {
                // These are the displayed texts, so the phone is printed as it appears on screen.
                bean.setDepositName(binding.tvName.getText().toString());
                bean.setDepositPhone(binding.tvPhone.getText().toString());
            }

            bean.setPrintType("取件小票");

            // Receives the same rows that were sent in the pick-up request.
            DepositPrint.DepositPickUpPrint(bean, depositModelBodyList);

        }
    }

}
