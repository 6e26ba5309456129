/*
 * Builds a wholesale order cart kept in the local FzWholesaleDB table, shows it in a list with
 * running totals, and lets the user attach a member or a typed client name. Products come in by
 * scanning a barcode (a product query whose reply is handled in onHttpSuccess) or from other
 * screens started for a result, and each change ends in refreshDatas, which re-reads the table and
 * redraws the list, menu text and totals. Holding the order is two-step when no order number is
 * known yet: a serial number is fetched first, then the order is posted, and on success the local
 * cart is emptied. Settling hands the total, member and client name to ActivityWholesaleSettle.
 */
package com.torvito.total.view.activity.wholesale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.constant.GuadanBody;
import com.torvito.total.constant.RequestFzGuadan;
import com.torvito.total.databinding.ActivityWholesaleBinding;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.database.FzWholesalesDBUtil;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.model.entity.ImagesBean;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.OrderNumberMsg;
import com.torvito.total.model.entity.Product;
import com.torvito.total.model.entity.RetaikAddToShopCarBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.MemberDetailBean;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.PreferentialDialogInterface;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.presenter.MemberPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.ActivityScanerCode;
import com.torvito.total.view.activity.member.ActivityMember;
import com.torvito.total.view.activity.wholesaleretail.ActivityWholeRetailBill;
import com.torvito.total.view.activity.wholesaleretail.WholeAddToShopCar;
import com.torvito.total.view.adapter.WholesaleAdapter;
import com.torvito.total.view.base.BaseActivity;
import com.torvito.total.view.widget.FzWholeChangePriceDialog;
import com.torvito.total.view.widget.FzWholeMorePriceDialog;
import com.torvito.total.view.widget.FzWholeMorePriceSpecDialog;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PopupMember;
import com.torvito.total.view.widget.PreferentialRetailDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.view.widget.showImage.ShowImagesDialog;
import com.torvito.total.view.widget.wholesale.FzWholeSpecDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ActivityWholesale extends BaseActivity implements WholesaleAdapter.OnClickListener, ActionListener3 {

    /**
     * Request codes for startActivityForResult; the member picker (6) and add-product screens (7)
     * use bare literals that onActivityResult matches too.
     */
    private static final int PRODUCT_CODE_MSG = 1;
    private static final int MEMBER_CODE_MSG = 3;
    private static final int GOTO_WHOLESALESETTLE = 2;
    /**
     * Reused for every member search; searchKeyword overwrites the same keys on each call.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private ActivityWholesaleBinding binding;
    private MemberPresenter memberPresenter;
    private GoodsPresenter presenter;
    /**
     * Rows last read by refreshDatas; the count and price dialogs index into it by adapter
     * position, so it must match what the adapter shows.
     */
    private List<FzWholesaleDB> fzCartDBS;
    private IntentCashierSettle intentCashierSettle;
    /**
     * The chosen member, or null while the client is a walk-in or a typed name; the draft, settle
     * and change-price paths read it.
     */
    private MemberBean2.DataBean.DatasBean listBean;
    private PopupMember popupMember;
    private WholesaleAdapter adapter;
    private String scanBarcode;//扫码的商品条码
    //    关联的订单
    private String sv_without_list_id;//零售批发开启的订单id
    private String OrderNumber;//零售批发开启的挂单id

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView and after any onActivityResult, so returning from any started screen
        // re-reads the cart and resets the menu text.
        refreshDatas();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before initData and the listeners, which all reach views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wholesale);

        binding.setTitle(Global.getResourceString(R.string.open_order));

        // This initial menu text is replaced by refreshDatas in onResume with the empty or
        // non-empty cart label.
        binding.setMenu(getString(R.string.whole_order));

        if (binding.toolbar != null) {
            setSupportActionBar(binding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle("");
                actionBar.setHomeAsUpIndicator(R.mipmap.back_btn_black);
            }
        }
    }

    @Override
    protected void initData() {
        presenter = new GoodsPresenter(this);
        // Present when an already held order is reopened; without it the screen starts a new cart
        // with no order number.
        intentCashierSettle = (IntentCashierSettle) getIntent().
                getSerializableExtra("IntentCashierSettle");

        // 如果不为空
        if (intentCashierSettle != null) {
            // Keeping these two ids lets the draft button repost under the same order number
            // instead of fetching a new one.
            sv_without_list_id = intentCashierSettle.getSv_without_list_id();
            OrderNumber = intentCashierSettle.getWt_nober();
            String sv_biz_username = intentCashierSettle.getSv_biz_username();
            if (!TextUtils.isEmpty(sv_biz_username)){
                binding.tvClient.setText(sv_biz_username);
                binding.ivCancel.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(intentCashierSettle.getMember_id())) {
                if (memberPresenter == null)
                    memberPresenter = new MemberPresenter(this);

                // The reply arrives as request code 404 in onHttpSuccess, which fills listBean and
                // shows the member name.
                memberPresenter.getMemberDetail(intentCashierSettle.getMember_id(), Login.getInstance().getValues().getAccess_token());
            }
        }
    }

    @Override
    protected void initViewListener() {

        binding.tvMenuName.setOnClickListener(v -> {

            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            // refreshDatas sets this label for an empty cart, so an empty cart opens the order
            // list; any other label asks before deleting every cart row.
            if (binding.getMenu().equals("订单")) {
                startActivity(new Intent(this, ActivityWholeOrder.class));
            } else {
                ShowMessageDialog showMessageDialog = new ShowMessageDialog(this);
                showMessageDialog.show(getString(R.string.clear_datas), getString(R.string.yes), true);
                showMessageDialog.setOkListener((v1) -> {
                    // Deletes all rows, including any with zero quantity that refreshDatas hides.
                    LitePal.deleteAll(FzWholesaleDB.class);
                    refreshDatas();
                });
            }
        });

        binding.tvClient.setOnClickListener(v -> {
            if (popupMember == null)
                popupMember = new PopupMember(this);

            popupMember.showPopup(binding.toolbar);
            // The listener is set again on each click; picking a member keeps it, while a typed
            // name drops any member so only the name is sent.
            popupMember.setOnClickListener(new PopupMember.OnClickListener() {

                @Override
                public void onMemberClick(MemberBean2.DataBean.DatasBean bean) {
                    listBean = bean;
                    binding.tvClient.setText(bean.getSv_mr_name());
                    binding.ivCancel.setVisibility(View.VISIBLE);
                    binding.tvOrderRecord.setVisibility(View.VISIBLE);
                }

                @Override
                public void onConfirmClick(String nickName) {
                    listBean = null;
                    binding.tvClient.setText(nickName);
                    binding.ivCancel.setVisibility(View.VISIBLE);
                    binding.tvOrderRecord.setVisibility(View.GONE);
                }
            });
        });

        binding.tvSelectClient.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            Intent intentMember = new Intent(this, ActivityMember.class);
            // The member screen returns its pick under "selected_member", read in onActivityResult
            // case 6.
            intentMember.putExtra("member_recharge", true);
            startActivityForResult(intentMember, 6);
        });

        binding.tvOrderRecord.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityDealRecord.class);
            // Only reachable while a member is chosen: the button is shown only then, and hidden by
            // clearMemberInfo or when a typed name replaces the member.
            intent.putExtra("member_id", listBean.getMember_id());
            startActivity(intent);
        });

        binding.llScanPro.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            //扫码添加商品
            Intent intent = new Intent(this, ActivityScanerCode.class);
            startActivityForResult(intent, PRODUCT_CODE_MSG);
        });

        binding.llAddPro.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // Shops whose industry name contains this string add goods through ActivityShopCenter;
            // others use ActivityWholeRetailBill; both return with code 7, which triggers a
            // refresh.
            if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                //进入添加商家界面
                startActivityForResult(new Intent(ActivityWholesale.this, ActivityShopCenter.class), 7);

            } else {
                Intent intent = new Intent(this, ActivityWholeRetailBill.class);
                startActivityForResult(intent, 7);
            }
        });

        binding.ivCancel.setOnClickListener(v -> {
            clearMemberInfo();
        });

        binding.ivScanSearch.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            Intent intent = new Intent(ActivityWholesale.this, ActivityScanerCode.class);
            // The scanned text is treated as a member card number and searched through
            // searchKeyword.
            startActivityForResult(intent, MEMBER_CODE_MSG);

            Global.hideSoftInputFromWindow(v);
        });

        binding.tvDraft.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // OrderNumber is set by a reopened order or by an earlier serial-number reply; when
            // empty, the post happens later in onHttpSuccess case 2.
            if (!TextUtils.isEmpty(OrderNumber)) {
//                有订单号直接进行挂单
                GuadanBody body = RequestFzGuadan.postWholesaleGuadan(OrderNumber, sv_without_list_id);
                if (listBean != null)
//                    选择了会员时，传会员信息
                    body.setMember_id(listBean.getMember_id());
                // The success reply is handled as request code 283, which clears the cart.
                presenter.postWholeSale(body, Login.getInstance().getValues().getAccess_token());
            } else {
//                无订单号先获取挂单号
                showLoading("正在挂单...");
                // The loading indicator is dismissed in onHttpSuccess or onHttpError.
                presenter.getOrderNumber(Login.getInstance().getValues().getAccess_token());
            }
        });
        binding.tvSettle.setOnClickListener(v -> {
            if (NoDoubleClickUtils.isDoubleClick())
                return;
            // Reads the total already shown by CalculationCartDb, so the settle screen gets the
            // same figure the user sees.
            double totalPrice = binding.tvTotalPrice.getPrice();

            IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
            intentCashierSettle.setOrderOriginalTotalPrice(totalPrice);
            intentCashierSettle.setOrderTotalPrice(totalPrice);
            // Carries the reopened order's ids so settlement is tied to that held order.
            if (this.intentCashierSettle != null) {
                intentCashierSettle.setSv_without_list_id(this.intentCashierSettle.getSv_without_list_id());
                intentCashierSettle.setWt_nober(this.intentCashierSettle.getWt_nober());
            }
            Intent intent = new Intent();
            intent.setClass(ActivityWholesale.this, ActivityWholesaleSettle.class);
            // listBean may be null; the client name is sent either way, so a walk-in or typed name
            // still reaches settlement.
            intent.putExtra("MemberBean", listBean);
            intent.putExtra("Temporary_clients", binding.tvClient.getText().toString());
            intent.putExtra("IntentCashierSettle", intentCashierSettle);
            startActivityForResult(intent, GOTO_WHOLESALESETTLE);

        });
    }

    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Dismissed for every reply; case 2 starts a second request without showing loading again.
        dismissLoading();
        switch (requestCode) {
            case 376:
                // Only the first member in the list is used; an empty or null list just shows a
                // not-found toast.
                MemberBean2 list = (MemberBean2) msg.obj;
                List<MemberBean2.DataBean.DatasBean> datasBeanList = list.getData().getDatas();
                if (datasBeanList != null && datasBeanList.size() > 0) {
                    //滤除不合法会员卡
                    listBean = datasBeanList.get(0);
                    // 没有有效期的会员卡视为未过期
                    int day = 1;
                    // A card with no deadline keeps day at 1, so it passes the expiry check.
                    if (!TextUtils.isEmpty(listBean.getSv_mr_deadline())) {
                        // Takes at most the first 10 characters as the date part, e.g. "2030-01-31
                        // 00:00:00" gives "2030-01-31"; a deadline shorter than 10 characters
                        // is used whole.
                        String dateline = listBean.getSv_mr_deadline().substring(0, Math.min(10, listBean.getSv_mr_deadline().length()));
                        // A positive interval from today's date to the deadline keeps the card;
                        // zero or less clears the member and reports it as expired.
                        day = DateUtil.getInterval(DateUtil.getDateTime2(new Date()), dateline, 3);
                    }
                    if (day > 0) {
                        // Status 1 is treated as a lost card: the member is cleared and the
                        // card-lost toast is shown.
                        if (listBean.getSv_mr_status() != 1) {
                            //显示会员信息
                            binding.tvClient.setText(listBean.getSv_mr_name());
                            binding.ivCancel.setVisibility(View.VISIBLE);
                            binding.tvOrderRecord.setVisibility(View.VISIBLE);

                        } else {
                            clearMemberInfo();
                            ToastUtils.show(Global.getResourceString(R.string.card_has_lost));
                        }
                    } else {
                        clearMemberInfo();
                        ToastUtils.show(Global.getResourceString(R.string.card_has_expired));
                    }
                } else {
//                    没有搜索到会员
                    ToastUtils.show(getString(R.string.no_search_member));
                }
                break;
            case 283:
                ToastUtils.show(Global.getResourceString(R.string.guadan_success));
                binding.setMenu(Global.getResourceString(R.string.whole_order));
                String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
                boolean sm_print_switch = MySharedPreferences.getData("sm_print_switch", true);
                if (!Global.isShangmiPOS() || !fontPrintSpec.equals("58mm") || !sm_print_switch) {
                    LitePal.deleteAll(FzWholesaleDB.class);
                }

                // The cart table is emptied, then the list and totals are hidden and the order
                // number cleared so the next draft fetches a new one.
                LitePal.deleteAll(FzWholesaleDB.class);
                adapter.setDatas(fzCartDBS);
                adapter.notifyDataSetChanged();
                CalculationCartDb(fzCartDBS);

                binding.rlOperate.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                OrderNumber = null;
                // Resets the client to the default walk-in label so the next cart starts without a
                // member.
                clearMemberInfo();
                break;

            case 2:
                OrderNumberMsg orderNumberMsg = (OrderNumberMsg) msg.obj;
                JSONObject jsonObject;
                try {
                    // The serial-number setting is a JSON string; its "nomber" field becomes the
                    // order number, and a missing or malformed string lands in the catch below.
                    jsonObject = new JSONObject(orderNumberMsg.getValues().getSv_uc_serialnumberset());
                    OrderNumber = jsonObject.optString("nomber");
                    // "0" is sent as the without-list id because this is a new held order, not a
                    // reopened one.
                    GuadanBody body = RequestFzGuadan.postWholesaleGuadan(OrderNumber, "0");
//                选择了会员时传会员信息，否则传临时客户名称
                    if (listBean != null) {
                        body.setMember_id(listBean.getMember_id());
                    } else {
                        // With no member, the client text is sent as a temporary client name when
                        // it is not empty.
                        String biz_username = binding.tvClient.getText().toString();
                        if (!TextUtils.isEmpty(biz_username)){
                            body.setSv_biz_username(biz_username);
                        }
                    }
                    presenter.postWholeSale(body, Login.getInstance().getValues().getAccess_token());
                } catch (JSONException e) {
                    dismissLoading();
                    ToastUtils.show("参数缺失，挂单失败");
                    e.printStackTrace();
                }
                break;

            case 404:
                // Reply to the getMemberDetail call made in initData; a null member leaves the
                // screen unchanged.
                listBean = ((MemberDetailBean) msg.obj).getData();
                if (listBean == null) {
                    return;
                }
                binding.tvClient.setText(listBean.getSv_mr_name());
                binding.ivCancel.setVisibility(View.VISIBLE);
                binding.tvOrderRecord.setVisibility(View.VISIBLE);
                break;

            case 5:
                Product product = (Product) msg.obj;
                List<GlobalProductBeanDB> productValues = product.getValues().getList();
                // Exactly one match is added; zero matches shows a no-product toast, and more than
                // one match does nothing.
                if ((productValues != null && productValues.size() == 1)) {

                    if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                        //需要添加规格选择
                        ShowSpec(productValues);

                    } else {
                        //添加到购物车中的商品
                        GlobalProductBeanDB listBean = productValues.get(0);
                        // Multi-unit products go through WholeAddToShopCar with this activity as
                        // ActionListener3, whose action1 refreshes the cart after the unit is
                        // chosen.
                        if (listBean.isSv_is_multiunit()) {
                            RetaikAddToShopCarBean retaikAddToShopCarBean = new RetaikAddToShopCarBean();
                            retaikAddToShopCarBean.setActivityRetailBill(this);
                            retaikAddToShopCarBean.setActionListener3(this);
                            retaikAddToShopCarBean.setAddToCar(true);
                            retaikAddToShopCarBean.setListBean(listBean);
                            retaikAddToShopCarBean.setSaomaContent(scanBarcode);
                            retaikAddToShopCarBean.setPresenter(presenter);
                            WholeAddToShopCar.addToShopCar2(retaikAddToShopCarBean);
                        } else {
                            AddToCar(listBean);
                        }
                    }
                } else if (productValues != null && productValues.size() == 0) {
                    ToastUtils.show(getString(R.string.no_product));
                }
                break;
        }
    }

    /**
     * 弹出规格选择框
     *
     * @param productValues
     */
    private void ShowSpec(List<GlobalProductBeanDB> productValues) {
        // Only the first product is used; the caller passes a one-element list.
        GlobalProductBeanDB productBean = productValues.get(0);
        // A scan matching the product's article number adds it straight away, and scanBarcode is
        // cleared so a later spec pick is not skipped by the same code.
        if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(productBean.getSv_p_artno())) {
            scanBarcode = "";
            AddToCar(productBean);
        } else {
            // Products with the new spec model open a spec picker that refreshes the cart once
            // something is added; others are added directly.
            if (productBean.isSv_is_newspec()) {
                FzWholeSpecDialog specDialog = new FzWholeSpecDialog(this);
                specDialog.showSpec(productBean);
                specDialog.setAddToCarListener(v -> {
                    refreshDatas();
                });
            } else {
                AddToCar(productBean);
            }
        }
    }

    /**
     * 弹出多价格规格选择框
     *
     * @param productValues
     */
    private void ShowMorePriceSpec(List<GlobalProductBeanDB> productValues) {
        // Same branching as ShowSpec, but each path opens a multi-price dialog: a matching article
        // number clears scanBarcode and opens the price dialog, a new-spec product opens the
        // price-and-spec dialog, and any other product opens the price dialog.
        GlobalProductBeanDB productBean = productValues.get(0);
        if (!TextUtils.isEmpty(scanBarcode) && scanBarcode.equals(productBean.getSv_p_artno())) {
            scanBarcode = "";
            FzWholeMorePriceDialog priceDialog = new FzWholeMorePriceDialog(this);
            priceDialog.showSpec(productBean);
            priceDialog.setAddToCarListener(v -> {
                //刷新界面
                refreshDatas();
            });
        } else {
            if (productBean.isSv_is_newspec()) {
                FzWholeMorePriceSpecDialog morePriceSpecDialog = new FzWholeMorePriceSpecDialog(this);
                morePriceSpecDialog.showSpec(productBean);
                morePriceSpecDialog.setAddToCarListener(v -> {
                    refreshDatas();
                });
            } else {
                FzWholeMorePriceDialog priceDialog = new FzWholeMorePriceDialog(this);
                priceDialog.showSpec(productBean);
                priceDialog.setAddToCarListener(v -> {
                    //刷新界面
                    refreshDatas();
                });
            }
        }
    }

    //添加到购物车
    private void AddToCar(GlobalProductBeanDB listBean) {
        // FzWholesalesDBUtil.AddToCar reports success as a boolean; only success re-reads the
        // cart, failure leaves it as is and shows a retry toast.
        if (FzWholesalesDBUtil.AddToCar(listBean)) {
            refreshDatas();
        } else {
            ToastUtils.show("加入购物车失败了，请重试！");
        }
    }

    private void clearMemberInfo() {
        // Cancel icon becomes INVISIBLE rather than GONE, so the layout keeps its space.
        binding.ivCancel.setVisibility(View.INVISIBLE);
        binding.tvOrderRecord.setVisibility(View.GONE);
        binding.tvClient.setText(getString(R.string.individual_client));
        listBean = null;
    }

    @Override
    public void onHttpError(int requestCode, String error, String msg) {
        super.onHttpError(requestCode, error, msg);
        dismissLoading();
        ToastUtils.show(error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data is ignored here; onResume still refreshes the cart afterwards.
        if (data != null) {
            switch (requestCode) {
                case PRODUCT_CODE_MSG:
                    if (data != null) {
                        String content = data.getStringExtra("result");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_code));
                            return;
                        } else {
                            // Kept so ShowSpec can compare it with the matched product's article
                            // number.
                            scanBarcode = data.getStringExtra("result");
                            showLoading();
                            // Asks for page 1 of up to 20 products matching the barcode; the reply
                            // is handled as request code 5.
                            presenter.getProduct(Login.getInstance().getValues().getAccess_token(), 1, 20, "", -1, scanBarcode, "", true);
                        }
                    }
                    break;
                case GOTO_WHOLESALESETTLE:
                    refreshDatas();
                    break;
                case MEMBER_CODE_MSG:
                    if (data != null) {

                        String content = data.getStringExtra("result");
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show(Global.getResourceString(R.string.no_scan_member));
                            return;
                        } else {
                            //请求会员信息
                            searchKeyword(content);
                        }
                    }
                    break;
                case 6:
                    // Replaces any member chosen earlier in the popup or by card scan.
                    listBean = (MemberBean2.DataBean.DatasBean) data.getSerializableExtra("selected_member");
                    binding.tvClient.setText(listBean.getSv_mr_name());
                    binding.ivCancel.setVisibility(View.VISIBLE);
                    binding.tvOrderRecord.setVisibility(View.VISIBLE);
                    break;


                //返回添加商品是否成功 如果添加购物车成功后刷新购物车界面
                case 7:
                    refreshDatas();
                    break;
            }
            // Runs after the switch, so an OK result refreshes again even after a case that
            // already did; the early returns on an empty scan skip it.
            if (resultCode == RESULT_OK) {
                refreshDatas();
            }
        }
    }

    /**
     * 搜索会员信息
     */
    private void searchKeyword(String sv_cp_password1) {

        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("PageIndex", 1);
        hashMap.put("PageSize", 50);
        hashMap.put("SectKey", "");
        hashMap.put("Birthday", 0);
        // The scanned text goes in as the card number; the other keys keep the search open with
        // page 1 and up to 50 results.
        hashMap.put("CardNo", sv_cp_password1);//会员卡号

        if (memberPresenter == null) {
            memberPresenter = new MemberPresenter(ActivityWholesale.this);
        }
        showLoading();
        // The result is handled in onHttpSuccess as the member list check on deadline and status.
        memberPresenter.getNewMemberList(hashMap);
    }

    private void refreshDatas() {
        // Rows with quantity zero or below stay in the table but are left out of the list and
        // totals.
        fzCartDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        if (fzCartDBS != null && fzCartDBS.size() > 0) {
            binding.rlOperate.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is created once and later only given the new list.
            if (adapter == null) {
                adapter = new WholesaleAdapter(fzCartDBS, this);
                binding.recyclerView.setAdapter(adapter);
            } else {
                adapter.setDatas(fzCartDBS);
                adapter.notifyDataSetChanged();
            }

            CalculationCartDb(fzCartDBS);
            // These two labels are what the menu click handler tests to choose between opening
            // orders and clearing the cart.
            binding.setMenu("清空");
        } else {
            binding.setMenu("订单");
            binding.rlOperate.setVisibility(View.INVISIBLE);
            binding.recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sums the cart: a weighed row adds 1 to the count, other rows add their quantity; the price
     * adds quantity × sell price for every row. Example: a weighed row of quantity 2 at 10 and a
     * plain row of quantity 3 at 4 give count 1 + 3 = 4 and price 20 + 12 = 32, shown as "￥ " with
     * the formatted money.
     */
    private void CalculationCartDb(List<FzWholesaleDB> fzCartDBList) {
        double totalPrice = 0;
        int totalCount = 0;
        for (FzWholesaleDB fzCartDb : fzCartDBList) {
            if (fzCartDb.getIsWeight() == 1) {//称重的
                totalCount += 1;
            } else {//非称重的
                totalCount += fzCartDb.getQuantity();
            }

            totalPrice = CalculateUtil.add(totalPrice,
                    CalculateUtil.multiply(fzCartDb.getQuantity(), fzCartDb.getSv_p_sellprice()));

        }
        String cash = "￥ " + Global.getDoubleMoney(totalPrice);
        binding.tvTotalPrice.setText(cash);
        binding.tvTotalCount.setText(String.valueOf(totalCount));
    }

    @Override
    public void action1(int code) {
        refreshDatas();

    }

    @Override
    public void action2(Object obj) {

    }

    @Override
    public void action3(String obj) {

    }

    @Override
    public void onItemClick(FzWholesaleDB fzWholesaleDB) {
        //更改价格的对话框
        FzWholeChangePriceDialog dialog = new FzWholeChangePriceDialog(this, listBean, fzWholesaleDB);
        dialog.showSpec(fzWholesaleDB);
        dialog.setAddToCarListener(v -> {
            refreshDatas();
        });
    }

    @Override
    public void onCountClick(FzWholesaleDB fzWholesaleDB, final int position) {
        InputNumTableDialog tableDialog = new InputNumTableDialog(this);
        tableDialog.showIntDialog3(fzWholesaleDB.getSv_p_name(), Global.getResourceString(R.string.input_number));
        tableDialog.setNumClickListener(num -> {
            //数量
            FzWholesaleDB wholesaleDB = fzCartDBS.get(position);
            wholesaleDB.setQuantity(num);
            wholesaleDB.save();

            adapter.setDatas(fzCartDBS);
            adapter.notifyDataSetChanged();
            CalculationCartDb(fzCartDBS);
        });
    }

    @Override
    public void onPriceClick(FzWholesaleDB fzWholesaleDB, final int position) {
        PreferentialRetailDialog preferentialRetailDialog = new PreferentialRetailDialog(this);
        preferentialRetailDialog.showPreferentialDialog(fzWholesaleDB.getSv_p_name());
        preferentialRetailDialog.setOnItemClickListener(new PreferentialDialogInterface() {
            @Override
            public void onCashClick(double cash) {
                FzWholesaleDB wholesaleDB = fzCartDBS.get(position);
                // A fixed amount becomes both the sell price and the changed-price value.
                wholesaleDB.setSv_p_sellprice(cash);//售价变化
                wholesaleDB.setChange_money(cash);//售价变化
                wholesaleDB.save();
                adapter.setDatas(fzCartDBS);
                adapter.notifyDataSetChanged();
                CalculationCartDb(fzCartDBS);
            }

            @Override
            public void onDiscountClick(double discount) {
                FzWholesaleDB wholesaleDB = fzCartDBS.get(position);
                // The discount is read in tenths of the unit price, e.g. a discount of 8 gives 8 ×
                // 0.1 = 0.8, so a unit price of 50 becomes a sell price of 40.
                double price = CalculateUtil.multiply(wholesaleDB.getSv_p_unitprice(), CalculateUtil.
                        multiply4(discount, 0.1));//售价变化

                wholesaleDB.setSv_p_sellprice(price);
                wholesaleDB.setChange_money(price);//变动价格
                wholesaleDB.save();
                adapter.setDatas(fzCartDBS);
                adapter.notifyDataSetChanged();
                CalculationCartDb(fzCartDBS);
            }
        });
    }

    @Override
    public void onDeleteClick(FzWholesaleDB fzWholesaleDB, final int position) {
        // Deletes by row id, then re-reads the table so positions in fzCartDBS match the list
        // again.
        LitePal.delete(FzWholesaleDB.class, fzWholesaleDB.getId());
        refreshDatas();
    }

    @Override
    public void onImageClick(FzWholesaleDB fzWholesaleDB) {
        String ProductImages = fzWholesaleDB.getSv_p_images();
        if (TextUtils.isEmpty(ProductImages)) {
            ToastUtils.show(Global.getResourceString(R.string.no_picture));
        } else {
            // Only image strings containing "UploadImg" are parsed as a JSON list of ImagesBean;
            // any other non-empty string gets the same no-picture toast as an empty one.
            if (ProductImages.contains("UploadImg")) {
                List<ImagesBean> imagesList = new Gson().fromJson(ProductImages,
                        new TypeToken<List<ImagesBean>>() {
                        }.getType());

                ShowImagesDialog showImagesDialog = new ShowImagesDialog(ActivityWholesale.this, imagesList);
                showImagesDialog.show();

            } else {
                ToastUtils.show(Global.getResourceString(R.string.no_picture));
            }
        }
    }
}
