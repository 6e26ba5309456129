/*
 * Shows one outbound stock record in a detail pane, where the user can adjust its lines, save it
 * as a draft or as a submitted record, or print it. refreshData resets the pane and asks
 * StockPresenter for the record. onHttpSuccess with code 161 stores the header in valuesBean,
 * refills valuesBeans (the list the adapter also holds) and runs calculate. Edits made in
 * LandAddChukuDialog come back through onHandAddChukuListener, which recalculates. onCreateView
 * must run before refreshData, because it creates the binding, adapter and presenter that
 * refreshData uses.
 */
package com.torvito.total.view.fragment.good_flow_land;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.constant.RequestAddChuku;
import com.torvito.total.databinding.FragmentAddChukuDetailBinding;
import com.torvito.total.model.entity.AddChukuBean;
import com.torvito.total.model.entity.AddChukuDetailBean;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.myinterface.DeleteStockListener;
import com.torvito.total.myinterface.HandAddChukuListener;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.presenter.StockPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.AddChukuDetailAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandAddChukuDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's item click listener and as the dialog's edit listener, so both
 * callbacks land in this class.
 */
public class AddChukuDetailFragment extends BaseFragment implements OnItemClickListener, HandAddChukuListener {
    private StockPresenter presenter;
    private DeleteStockListener deleteStockListener;
    private FragmentAddChukuDetailBinding binding;
    /**
     * The adapter is built on this exact list instance, so the list is only cleared and refilled
     * in place; assigning a new list would leave the adapter showing the old one.
     */
    private List<AddChukuDetailBean.ValuesBean.GetrecorlistBean> valuesBeans = new ArrayList<>();
    private AddChukuDetailAdapter addChukuDetailAdapter;
    /**
     * Header of the loaded record, set only by the 161 response; handleAddChuku and yaohuoPrint
     * return early while it is null.
     */
    private AddChukuDetailBean.ValuesBean valuesBean;
    /**
     * Entry passed to refreshData; yaohuoPrint takes the source and target names from it.
     */
    private AddChukuBean.ValuesBean.ListBean listBean;
    private LandAddChukuDialog landAddChukuDialog;
    private String yaohuoTargetName;
    /**
     * Running totals written only by calculate and read by handleAddChuku when it builds the
     * request.
     */
    double totalNum = 0;
    double totalPrice = 0;

    //创建View
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once per fragment instance and later calls return the cached
            // rootView, so the adapter, presenter and dialog are each created only once.
            if (rootView == null) {
                binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_chuku_detail,
                        container, false);
                rootView = binding.getRoot();
                initView();// 初始化相关View
                initViewListener();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    public void refreshData(AddChukuBean.ValuesBean.ListBean listBean, DeleteStockListener deleteStockListener) {
        // A null entry only swaps in the no-data view; no request is sent and the fields keep
        // their previous values.
        if (listBean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            return;
        }
        this.listBean = listBean;
        // Clearing the header, lines and totals before the request means the previous record
        // cannot be saved or printed while the new one loads; calculate on the empty list shows 0
        // goods and 0.0 pieces.
        valuesBean = null;
        valuesBeans.clear();
        addChukuDetailAdapter.notifyDataSetChanged();
        calculate();
        yaohuoTargetName = listBean.getSv_target_name();
        this.deleteStockListener = deleteStockListener;
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llNoDataShow.setVisibility(View.GONE);
        showLoading();
        // The answer comes back in onHttpSuccess with request code 161. Until then valuesBean is
        // null.
        presenter.getAddChukuDetail(Login.getInstance().getValues().getAccess_token(), listBean.getSv_allocation_id(),
                listBean.getSv_allocation_code(), listBean.getSv_target_id());
    }


    private void initView() {
        // Passing this as the listener makes the dialog report edits back through
        // onHandAddChukuListener.
        landAddChukuDialog = new LandAddChukuDialog(getActivity(), this);
        presenter = new StockPresenter(this);
        addChukuDetailAdapter = new AddChukuDetailAdapter(valuesBeans);
        addChukuDetailAdapter.setOnItemClickListen(this);

        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoodsList.setAdapter(addChukuDetailAdapter);
        binding.btSaveAddChuruku.setText(Global.getResourceString(R.string.save_chuku));
    }

    private void initViewListener() {
        // A draft save sends status 1 and has no permission check.
        binding.btSaveDraft.setOnClickListener(view -> handleAddChuku(1));
        binding.btSaveAddChuruku.setOnClickListener(view -> {
            // A final save needs the OutApproval stock-flow permission and sends status 3; without
            // that permission only a toast is shown.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("OutApproval")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            handleAddChuku(3);
        });
        //耀货打印
        binding.btPrint.setOnClickListener(view -> yaohuoPrint());
    }

    //重新计算总额
    private void calculate() {
        // The totals restart from zero, so the method can be called again after any change to the
        // list.
        totalNum = 0;
        totalPrice = 0;
        for (AddChukuDetailBean.ValuesBean.GetrecorlistBean valuesBean : valuesBeans) {
            // Pricing method 1 counts a line as one piece and prices it by weight; any other value
            // counts its number and prices it by number. Example: method 0, price 2.5, number 4
            // adds 4 pieces and 10; method 1, price 10, weight 1.5 adds 1 piece and 15, for totals
            // of 5 pieces and 25.
            if (valuesBean.getSv_pricing_method() == 1) {
                totalNum = CalculateUtil.add(totalNum,1);
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(valuesBean.getSv_zdyh_price(), valuesBean.getSv_zdyh_weight()));
            } else {
                totalNum = CalculateUtil.add(totalNum, valuesBean.getSv_zdyh_number());
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(valuesBean.getSv_zdyh_price(), valuesBean.getSv_zdyh_number()));
            }
        }
        // totalNum is concatenated as a raw double, so 5 pieces shows as 5.0.
        binding.tvTotalNum.setText("订货" + valuesBeans.size() + "种商品,共" + totalNum + "件");
        // Without the price permission the amount is masked on screen, but totalPrice is still
        // computed and later submitted.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_OutPrice_Total"))
            binding.tvTotalPrice.setText("总金额:" + totalPrice);
        else
            binding.tvTotalPrice.setText("总金额:****");
    }

    //提交出库单
    private void handleAddChuku(int directAchieve) {
        // Nothing is sent until the detail has loaded, and the tap is ignored with no message.
        if (valuesBean == null) {
            return;
        }
        RequestAddChuku requestAddChuku = new RequestAddChuku();
        // The quantity and amount come from the recalculated totalNum and totalPrice. Line edits
        // therefore change the line amounts, the total quantity and this header amount.
        requestAddChuku.setSv_pc_total(Global.getDoubleString(totalNum));//总数量
        requestAddChuku.setSv_pc_combined(Global.getDoubleString(totalPrice));//总额
        requestAddChuku.setSv_pc_settlement(valuesBean.getSv_pc_settlement());//结算状态
        requestAddChuku.setSv_pc_costs(valuesBean.getSv_pc_costs());//费用
        requestAddChuku.setSv_pc_realpay(valuesBean.getSv_pc_realpay());//实付
        // The record id is taken from the allocation id of the loaded header.
        requestAddChuku.setSv_zdyh_id(valuesBean.getSv_allocation_id());//耀货单id 调拨表
        requestAddChuku.setSv_pc_noid("");//耀货单单号
        requestAddChuku.setUser_id(valuesBean.getSv_user_id());//员工ID
        requestAddChuku.setSv_pc_id(0);//入库表id
        requestAddChuku.setSv_zdyh_type(valuesBean.getSv_form_type()); //取单的ftype值作为单据类型
        requestAddChuku.setIs_direct_achieve(directAchieve);//单据状态
        requestAddChuku.setSv_zdyh_target_id(valuesBean.getSv_target_id());
        requestAddChuku.setSv_zdyh_source_id(valuesBean.getSv_source_id());
        List<RequestAddChuku.PrlistBean> prlist = new ArrayList<>();
        // Each line's amount is worked out the same way as in calculate, so the line amounts add
        // up to the unformatted header total.
        for (AddChukuDetailBean.ValuesBean.GetrecorlistBean product : valuesBeans) {

            RequestAddChuku.PrlistBean prlistBean = new RequestAddChuku.PrlistBean();
            // The new product id is sent as a string; the original product id is passed on as it
            // was returned.
            prlistBean.setProduct_id(String.valueOf(product.getNew_product_id()));//商品ID
            prlistBean.setSv_orig_product_id(product.getOld_product_id());//原商品ID
            prlistBean.setSv_p_barcode(product.getNewp_barcode());//商品编码
            prlistBean.setSv_pc_price(product.getSv_zdyh_price());//要货商品售价
            prlistBean.setSv_p_name(product.getNewp_name());//要货商品名称
            prlistBean.setSv_p_unit(product.getSv_p_unit());//商品单位
            prlistBean.setSv_p_specs(product.getSv_p_specs());//规格
            prlistBean.setSv_p_weight(product.getSv_zdyh_weight());//重量
            prlistBean.setSv_pc_pnumber(product.getSv_zdyh_number());//要货商品数量
            prlistBean.setSv_pricing_method(product.getSv_pricing_method());//计价方式 0商品数量，1商品重量
            if (product.getSv_pricing_method() == 1) {
                prlistBean.setSv_pc_combined(CalculateUtil.multiply(product.getSv_zdyh_price(), product.getSv_zdyh_weight()));
            } else {
                prlistBean.setSv_pc_combined(CalculateUtil.multiply(product.getSv_zdyh_price(), product.getSv_zdyh_number()));
            }
            prlist.add(prlistBean);
        }
        requestAddChuku.setPrlist(prlist);
        // The reply comes back in onHttpSuccess, where code 162 closes the host activity.
        presenter.addChuku(Login.getInstance().getValues().getAccess_token(), requestAddChuku);
    }

    /**
     * 耀货单打印.
     */
    private void yaohuoPrint() {
        if (valuesBean == null) {
            ToastUtils.show("没有需要打印的内容");
            return;
        }
        PrintInfoBean printInfoBean = new PrintInfoBean();
        printInfoBean.setPrintType("新增出库单");
        // Printing before a record has loaded shows the empty message instead.
        printInfoBean.setOrderTime(valuesBean.getSv_modification_date());
        printInfoBean.setOrderNumber(valuesBean.getSv_allocation_code());
        printInfoBean.setYaohuoShopName(yaohuoTargetName);
        // listBean is always set while valuesBean is non-null, because valuesBean is filled only
        // after refreshData has stored a non-null entry.
        printInfoBean.setGeihuoshang(listBean.getSv_source_name());
        printInfoBean.setShouhuoshang(listBean.getSv_target_name());
        printInfoBean.setContext(getActivity());

        // A record with no lines prints nothing and shows the same message.
        if (valuesBean.getGetrecorlist() == null || valuesBean.getGetrecorlist().size() <= 0) {
            ToastUtils.show("没有需要打印的内容");
            return;
        }

        List<GoodsFlowPrintBean> infoList = new ArrayList<>();// 封装List数据
        // The lines are read from the header's own list, not from valuesBeans.
        for (AddChukuDetailBean.ValuesBean.GetrecorlistBean valuesBean : valuesBean.getGetrecorlist()) {
            GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
            goodsFlowPrintBean.setBarCode(valuesBean.getNewp_barcode());
            goodsFlowPrintBean.setUnitPrice(valuesBean.getSv_zdyh_price());
            goodsFlowPrintBean.setUnit(valuesBean.getSv_p_unit());
            goodsFlowPrintBean.setProductNum(valuesBean.getSv_zdyh_number());
            // Specs are appended in parentheses, so a product named Cola with specs 500ml prints
            // as Cola(500ml).
            if (!TextUtils.isEmpty(valuesBean.getSv_p_specs()))
                goodsFlowPrintBean.setProductName(valuesBean.getNewp_name() + "(" + valuesBean.getSv_p_specs() + ")");
            else
                goodsFlowPrintBean.setProductName(valuesBean.getNewp_name());
            // This test is on 0, so any method other than 0 is priced by weight, while calculate
            // prices any method other than 1 by number; for methods 0 and 1 the two agree.
            if (valuesBean.getSv_pricing_method() == 0) {
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(valuesBean.getSv_zdyh_price(), valuesBean.getSv_zdyh_number()));
            }else
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(valuesBean.getSv_zdyh_price(), valuesBean.getSv_zdyh_weight()));
            goodsFlowPrintBean.setPriceMethod(valuesBean.getSv_pricing_method());
            infoList.add(goodsFlowPrintBean);
        }

        GoodsFlowPrint.goodsFlowPrint(printInfoBean, infoList);
    }


    //请求网络失败
    @Override
    public void onHttpError(int requestCode, String errorCode, String strMessage) {
        super.onHttpError(requestCode, errorCode, strMessage);
        // Any failed request hides the loading indicator and shows the server message, whatever
        // its request code.
        dismissLoading();
        ToastUtils.show(strMessage);
    }


    //请求网络成功，刷新UI
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Loading is dismissed for every code, including the codes this switch ignores.
        dismissLoading();
        switch (requestCode) {
            default:
                break;
            case 162:
                getActivity().finish();
                break;
            case 161:
                AddChukuDetailBean addChukuDetailBean = (AddChukuDetailBean) msg.obj;
                // Only the first element of values is used, so the response must hold at least
                // one.
                valuesBean = addChukuDetailBean.getValues().get(0);
                // The list is cleared and refilled rather than replaced, because the adapter holds
                // this instance.
                valuesBeans.clear();
                valuesBeans.addAll(addChukuDetailBean.getValues().get(0).getGetrecorlist());
                addChukuDetailAdapter.notifyDataSetChanged();
                calculate();
                break;
        }
    }


    //列表item的点击事件
    @Override
    public void onItemClick(View view, int position) {
        // The dialog receives the list element itself.
        landAddChukuDialog.showLandAddChukuDialog(valuesBeans.get(position));
    }

    @Override
    public void onHandAddChukuListener(double number, double amount) {
        // The number and amount passed in are not used; the totals are recomputed from all lines,
        // and then the list is redrawn.
        calculate();
        addChukuDetailAdapter.notifyDataSetChanged();
    }
}
