/*
 * Lists the wholesale draft orders and turns a chosen draft into a new wholesale cart. Once the
 * view exists and the page is visible, initData sends the parameters in hashMap through
 * MainPresenter. The list response refills dataBeanLists and then posts an order-count and amount
 * summary on EventBus. A copy click first records the draft's identifiers. The detail response
 * then rewrites the local FzWholesaleDB table from the draft's lines and opens ActivityWholesale
 * with those identifiers. Refresh and filter calls reuse and change the same hashMap, so filters
 * stay in force until they are removed.
 */
package com.torvito.total.view.fragment.wholesales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.RefreshWhole;
import com.torvito.total.databinding.OnlineRightDetailBinding;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.activity.wholesale.ActivityWholeOrderDetail;
import com.torvito.total.view.activity.wholesale.ActivityWholesale;
import com.torvito.total.view.adapter.WholeOrderDraftAdapter;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class WholeOrderDraftFragment extends BaseLandFragment implements WholeOrderDraftAdapter.OnClickListener {
    private static final int RETURN_PRODUECT_MSG = 100;
    private OnlineRightDetailBinding binding;
    private WholeOrderDraftAdapter adapter;
    private MainPresenter presenter;

    /**
     * Backing list shared with the adapter. It is changed in place so that notifyDataSetChanged
     * shows the new rows.
     */
    private List<GuaDanList.ValuesBean.DataListBean> dataBeanLists = new ArrayList<>();
    /**
     * Request parameters shared by every list request. Keys put here stay until a later call
     * removes or overwrites them.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    private String tab = "";

    protected boolean isCreatView = false;
    protected boolean isLoadData = false;

    /**
     * Identifiers of the draft last chosen for copying. onCopyOrderClick sets them and the detail
     * response reads them, so they must be set before that response arrives.
     */
    private String sv_without_list_id;
    private String wt_nober;
    private String member_id;
    private String svBizUsername;

    /**
     * Creates the fragment and passes the title as the "tab" argument, which onCreate reads back.
     */
    public static WholeOrderDraftFragment getInstance(String title) {
        WholeOrderDraftFragment sf = new WholeOrderDraftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            tab = args.getString("tab", "");
        } else {
            ToastUtils.show("没有获取到订单信息");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {
            // The view is inflated only while rootView is empty, so a later call returns the same
            // view without running initView again.
            if (null == rootView) {
                binding = DataBindingUtil.inflate(inflater, R.layout.online_right_detail, container, false);
                rootView = binding.getRoot();

                initView();
            }
            isCreatView = true;
            isloadData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isloadData();
    }

    /**
     * Loads data once per created view, and only when the view exists and the page is visible.
     * isLoadData stops a second call with the same view from sending the request again.
     */
    private void isloadData() {
        if (!isCreatView) {
            return;
        }

        // A recreated view re-enters this block from onCreateView once onDestroyView has reset
        // the flags, as does a later visibility change.
        if (getUserVisibleHint() && !isLoadData) {

            initData();
            isLoadData = true;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags makes the next onCreateView run initData again, which reloads the
        // list and builds a new adapter.
        isCreatView = false;
        isLoadData = false;
    }

    private void initView() {
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner's resting position 48dp down, converted to pixels for the current
        // screen density.
        binding.swipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        // Shows the spinner from the start. It stays until the first response or error reaches
        // onHttpSuccess or onHttpError.
        binding.swipeRefreshLayout.setRefreshing(true);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh = true;
            // A pull reloads with the current hashMap, so any search or date filter still applies.
            presenter.getguandanWhole(hashMap);
        });

    }


    private void initData() {
        // The presenter is kept across view recreation, so only the first load creates it.
        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        hashMap.put("tableId", "0");
        hashMap.put("isAntiSettlement", false);
        hashMap.put("page", 1);
        // A page size of 1000 with page 1 fetches every draft in one request. No further pages are
        // requested, and the response replaces the whole list.
        hashMap.put("pagesize", 1000);
        hashMap.put("selectType", -1);
        hashMap.put("sv_order_data_type", 4);
        presenter.getguandanWhole(hashMap);

        // The adapter gets this fragment as its click listener, which routes detail and copy
        // clicks to the two handlers below.
        adapter = new WholeOrderDraftAdapter(dataBeanLists, this);
        binding.rvShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvShopList.setAdapter(adapter);
    }


    /**
     * Removes the search, member and date filters, keeps the token and the fixed parameters, and
     * reloads from page 1.
     */
    public void refreshData() {
        hashMap.put("page", 1);
        hashMap.remove("searchno");
        hashMap.remove("searchMember");
        hashMap.remove("start");
        hashMap.remove("end");
        refresh = true;
        presenter.getguandanWhole(hashMap);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHttpSuccess(int method, Message msg) {
        super.onHttpSuccess(method, msg);
        // Stops the spinner for every response code before the specific handling.
        binding.swipeRefreshLayout.setRefreshing(false);
        switch (method) {
            case 287:
                GuaDanList guaDanList = (GuaDanList) msg.obj;
                // Each list response replaces the earlier contents rather than appending, which
                // matches the single-page request.
                if (dataBeanLists != null && dataBeanLists.size() > 0) {
                    dataBeanLists.clear();
                }
                if (guaDanList.getValues().getDataList() != null && guaDanList.getValues().getDataList().size() > 0) {
                    dataBeanLists.addAll(guaDanList.getValues().getDataList());
                }
                adapter.notifyDataSetChanged();
                // Shows the empty-result view when no drafts came back.
                if (adapter.getItemCount() > 0) {
                    binding.tvSearchResult.setVisibility(View.GONE);
                } else {
                    binding.tvSearchResult.setVisibility(View.VISIBLE);
                }
                refreshTotal();

                break;
            case 12:
                // Copies each line of the draft into a local FzWholesaleDB row and then opens the
                // wholesale screen with the identifiers stored by onCopyOrderClick.
                GuaDanDetail guaDanDetail = (GuaDanDetail) msg.obj;
                // The cart table is wiped before any lines are added, so a detail with no lines
                // opens the screen with an empty cart.
                LitePal.deleteAll(FzWholesaleDB.class);
                if (guaDanDetail.getValues().getPrlist() != null && guaDanDetail.getValues().getPrlist().size() > 0) {
                    List<GuaDanDetail.ValuesBean.PrlistBean> prlistBeanList = guaDanDetail.getValues().getPrlist();
                    for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : prlistBeanList) {
                        FzWholesaleDB fzWholesaleDB = new FzWholesaleDB();
                        fzWholesaleDB.setCategoryId(String.valueOf(prlistBean.getProductcategory_id()));//商品类别商品
                        fzWholesaleDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));//商品类别商品

                        // a numeric remark holds the product id to use
                        if (!TextUtils.isEmpty(prlistBean.getSv_remark())) {
                            if (Global.isNumber(prlistBean.getSv_remark())) {
                                fzWholesaleDB.setProduct_id(Long.parseLong(prlistBean.getSv_remark()));
                            } else {
                                fzWholesaleDB.setProduct_id(prlistBean.getProduct_id());
                            }
                        } else {
                            fzWholesaleDB.setProduct_id(prlistBean.getProduct_id());
                        }
                        fzWholesaleDB.setProducttype_id(prlistBean.getProducttype_id());

                        fzWholesaleDB.setSv_p_name(prlistBean.getProduct_name());
                        fzWholesaleDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
                        fzWholesaleDB.setSv_p_images(prlistBean.getSv_p_images());
                        fzWholesaleDB.setQuantity(prlistBean.getProduct_num()); //商品数量，已经选过的数量
                        fzWholesaleDB.setSv_p_storage(prlistBean.getSv_p_storage());//商品库存

                        // Unit price, changed amount and selling price all start at the price
                        // recorded on the draft line, so the cart opens with the draft's prices.
                        fzWholesaleDB.setSv_p_unitprice(prlistBean.getProduct_price());//商品单价
                        fzWholesaleDB.setChange_money(prlistBean.getProduct_price());//商品单价
                        fzWholesaleDB.setSv_p_sellprice(prlistBean.getProduct_price());//商品售价

                        fzWholesaleDB.setSv_p_tradeprice1(prlistBean.getSv_p_tradeprice1());
                        fzWholesaleDB.setSv_p_tradeprice2(prlistBean.getSv_p_tradeprice2());
                        fzWholesaleDB.setSv_p_tradeprice3(prlistBean.getSv_p_tradeprice3());
                        fzWholesaleDB.setSv_p_tradeprice4(prlistBean.getSv_p_tradeprice4());

                        fzWholesaleDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
                        fzWholesaleDB.setSv_p_memberprice1(prlistBean.getSv_p_memberprice1());
                        fzWholesaleDB.setSv_p_memberprice2(prlistBean.getSv_p_memberprice2());
                        fzWholesaleDB.setSv_p_memberprice3(prlistBean.getSv_p_memberprice3());
                        fzWholesaleDB.setSv_p_memberprice4(prlistBean.getSv_p_memberprice4());
                        fzWholesaleDB.setSv_p_memberprice5(prlistBean.getSv_p_memberprice5());

                        fzWholesaleDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
                        fzWholesaleDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());

                        fzWholesaleDB.setSv_p_unit(prlistBean.getSv_p_unit());
                        // Splits specs of the form "color,size". For "red,XL" the color is "red"
                        // and the size is "XL". A limit of -1 keeps trailing empty parts, so
                        // "red," gives "red" and "". When there is no comma, the whole value fills
                        // both fields.
                        if (TextUtils.isEmpty(prlistBean.getSv_p_specs())) {
                            fzWholesaleDB.setSv_p_specs_color("");
                            fzWholesaleDB.setSv_p_specs_size("");
                        } else if (prlistBean.getSv_p_specs().contains(",")) {
                            String[] specs = prlistBean.getSv_p_specs().split(",", -1);
                            fzWholesaleDB.setSv_p_specs_color(specs[0]);
                            fzWholesaleDB.setSv_p_specs_size(specs[1]);
                        } else {
                            fzWholesaleDB.setSv_p_specs_color(prlistBean.getSv_p_specs());
                            fzWholesaleDB.setSv_p_specs_size(prlistBean.getSv_p_specs());
                        }


                        // The spec id always takes the line's own product_id, even when the
                        // product id above came from the remark.
                        fzWholesaleDB.setProduct_spec_id(prlistBean.getProduct_id());


                        fzWholesaleDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
                        fzWholesaleDB.setSv_product_integral(prlistBean.getSv_product_integral());
                        fzWholesaleDB.save();
                    }
                }

                IntentCashierSettle intentCashierSettle = new IntentCashierSettle();
                intentCashierSettle.setSv_without_list_id(sv_without_list_id);
                intentCashierSettle.setWt_nober(wt_nober);
                intentCashierSettle.setMember_id(member_id);
                intentCashierSettle.setSv_biz_username(svBizUsername);
                Intent intent = new Intent();
                // The IntentCashierSettle carries the draft's id, number, member and business user
                // name into ActivityWholesale, which then works on the rows just saved.
                intent.setClass(getContext(), ActivityWholesale.class);
                intent.putExtra("IntentCashierSettle", intentCashierSettle);
                startActivity(intent);

                break;
        }
    }


    @Override
    public void onHttpError(int method, String errString, String code) {
        super.onHttpError(method, errString, code);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Shows the server message and code joined by a hyphen. The list keeps whatever it held
        // before.
        ToastUtils.show(errString + "-" + code);
    }

    @Override
    public void onDetailClick(GuaDanList.ValuesBean.DataListBean dataBean, int position) {
        // Opens the draft detail screen, keyed by the draft's list id and its number.
        Intent intent = new Intent(getActivity(), ActivityWholeOrderDetail.class);
        intent.putExtra("sv_without_list_id", dataBean.getSv_without_list_id());
        intent.putExtra("wt_nober", dataBean.getWt_nober());
        startActivity(intent);
    }


    @Override
    public void onCopyOrderClick(GuaDanList.ValuesBean.DataListBean dataBean, int position) {

        // These fields are stored before the request because the detail response does not receive
        // the clicked bean.
        sv_without_list_id = dataBean.getSv_without_list_id();
        wt_nober = dataBean.getWt_nober();
        member_id = dataBean.getMember_id();
        svBizUsername = dataBean.getSv_biz_username();
        presenter.GetguandanDetail(Login.getInstance().getValues().getAccess_token(), false, dataBean.getSv_without_list_id(),
                "0", "0");
    }

    /**
     * Counts the loaded drafts and adds their receivable amounts with CalculateUtil.add. For
     * example, amounts 10.5, 20 and 4.5 give a count of 3 and a sum of 35.0, formatted by
     * Global.getDoubleMoney. The text is posted as a RefreshWhole event for whichever subscriber
     * shows the totals.
     */
    public void refreshTotal() {
        double totalSale = 0;
        int total = 0;

        // An empty list posts a count of 0 and an amount of 0.
        if (dataBeanLists != null && dataBeanLists.size() > 0) {
            total = dataBeanLists.size();
            for (GuaDanList.ValuesBean.DataListBean item : dataBeanLists) {
                totalSale = CalculateUtil.add(totalSale, item.getSv_order_receivable());
            }
        }
        String totalSaleStr = "共" + total + "个订单  共" + Global.getDoubleMoney(totalSale) + "元";

        EventBus.getDefault().post(new RefreshWhole(555, totalSaleStr));

    }

    public void filtrateDatas(String searchKey, int memberType, String startTime, String endTime) {
        hashMap.put("key", Login.getInstance().getValues().getAccess_token());
        // Filtering always restarts from page 1 and refreshes the token in case it has changed.
        hashMap.put("page", 1);
        if (!TextUtils.isEmpty(searchKey)) {
            hashMap.put("searchno", searchKey);
        } else {
            hashMap.remove("searchno");
        }
        // Dates are set only when a start time is given. An empty start time leaves any earlier
        // range in hashMap.
        if (!TextUtils.isEmpty(startTime)) {
            hashMap.put("start", startTime);
            hashMap.put("end", endTime);
        }
        // A member type of 0 sends false, 1 sends true, and any other value drops the member
        // filter.
        if (memberType == 0) {
            hashMap.put("searchMember", false);
        } else if (memberType == 1) {
            hashMap.put("searchMember", true);
        } else {
            hashMap.remove("searchMember");
        }
        refresh = true;
        presenter.getguandanWhole(hashMap);
    }


}
