/*
 * Shows one inbound stock record in the same detail layout the outbound pane uses, where the user
 * can edit its lines, save it as a draft or as a submitted record, or print it. refreshData clears
 * the pane and requests the record; onHttpSuccess with code 164 stores the header in valuesBean,
 * refills valuesBeans (which the adapter shares) and recomputes the totals. LandAddRukuDialog
 * reports line edits through onHandAddChukuListener, which redraws the list and recalculates.
 * Saving and printing read the header, the lines and the totals, and onCreateView must run before
 * refreshData because it creates the binding, adapter and presenter.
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
import com.torvito.total.constant.RequestAddRuku;
import com.torvito.total.databinding.FragmentAddChukuDetailBinding;
import com.torvito.total.model.entity.AddRukuBean;
import com.torvito.total.model.entity.AddRukuDetailBean;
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
import com.torvito.total.view.adapter.AddRukuDetailAdapter;
import com.torvito.total.view.base.BaseFragment;
import com.torvito.total.view.widget.LandAddRukuDialog;

import java.util.ArrayList;
import java.util.List;

public class AddRukuDetailFragment extends BaseFragment implements OnItemClickListener, HandAddChukuListener {
    private StockPresenter presenter;
    private FragmentAddChukuDetailBinding binding;
    /**
     * The adapter holds this same instance, so the list is only cleared and refilled in place.
     */
    private List<AddRukuDetailBean.ValuesBean.PrlistBean> valuesBeans = new ArrayList<>();
    private AddRukuDetailAdapter addRukuDetailAdapter;
    /**
     * Header of the loaded record, set only by the 164 response; handleAddRuku and yaohuoPrint
     * return early while it is null.
     */
    private AddRukuDetailBean.ValuesBean valuesBean;
    /**
     * Entry passed to refreshData; printing takes the source and target names from it.
     */
    private AddRukuBean.ValuesBean.ListBean listBean;
    private LandAddRukuDialog landAddRukuDialog;
    private String yaohuoTargetName;
    /**
     * Written only by calculate and read by handleAddRuku.
     */
    double totalNum = 0;
    double totalPrice = 0;

    //创建View
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated once per instance, so initView and initViewListener each run a
            // single time.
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

    public void refreshData(AddRukuBean.ValuesBean.ListBean listBean, DeleteStockListener deleteStockListener) {
        // A null entry only shows the no-data view; no request is sent and the previous fields
        // stay as they were.
        if (listBean == null) {
            binding.llContent.setVisibility(View.GONE);
            binding.llNoDataShow.setVisibility(View.VISIBLE);
            return;
        }
        this.listBean = listBean;
        // Resetting before the request keeps the previous record from being saved or printed while
        // the new one loads.
        valuesBean = null;
        valuesBeans.clear();
        addRukuDetailAdapter.notifyDataSetChanged();
        calculate();
        yaohuoTargetName = listBean.getSv_zdyh_target_name();
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llNoDataShow.setVisibility(View.GONE);
        showLoading();
        // The answer arrives in onHttpSuccess with code 164. Until then valuesBean is null.
        presenter.getAddRukuDetail(Login.getInstance().getValues().getAccess_token(), listBean.getSv_pc_id(),
                listBean.getSv_pc_noid(), listBean.getSv_zdyh_target_id());
    }


    private void initView() {
        // The dialog reports line edits back to this fragment through onHandAddChukuListener.
        landAddRukuDialog = new LandAddRukuDialog(getActivity(), this);
        presenter = new StockPresenter(this);
        addRukuDetailAdapter = new AddRukuDetailAdapter(valuesBeans);
        addRukuDetailAdapter.setOnItemClickListen(this);

        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvGoodsList.setAdapter(addRukuDetailAdapter);
        // The layout is the outbound one, so only the save button label is changed here.
        binding.btSaveAddChuruku.setText(Global.getResourceString(R.string.save_ruku));
    }

    private void initViewListener() {
        // A draft save sends status 1 with no permission check.
        binding.btSaveDraft.setOnClickListener(view -> handleAddRuku(1));
        binding.btSaveAddChuruku.setOnClickListener(v -> {
            // A final save needs the EnterApproval permission and sends status 3.
            if (!AuthorityUtils.getInstance().isStockFlowAuthority("EnterApproval")) {
                ToastUtils.show("您还没有此权限，请联系管理员");
                return;
            }
            handleAddRuku(3);
        });
        //耀货打印
        binding.btPrint.setOnClickListener(view -> yaohuoPrint());
    }

    //重新计算总额
    private void calculate() {
        totalNum = 0;
        totalPrice = 0;
        for (AddRukuDetailBean.ValuesBean.PrlistBean valuesBean : valuesBeans) {
            // Method 1 counts a line as one piece priced by weight; other values count and price
            // by number. Example: price 3, number 2 with method 0 gives 2 pieces and 6; price 8,
            // weight 0.5 with method 1 gives 1 piece and 4.
            if (valuesBean.getSv_pricing_method() == 1) {
                totalNum = CalculateUtil.add(totalNum,1);
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(valuesBean.getSv_pc_price(), valuesBean.getSv_p_weight()));
            } else {
                totalNum = CalculateUtil.add(totalNum, valuesBean.getSv_pc_pnumber());
                totalPrice = CalculateUtil.add(totalPrice,
                        CalculateUtil.multiply(valuesBean.getSv_pc_price(), valuesBean.getSv_pc_pnumber()));
            }
        }
        // Unlike the amount, the piece count goes through Global.getDoubleString before it is
        // shown.
        binding.tvTotalNum.setText("订货" + valuesBeans.size() + "种商品,共" + Global.getDoubleString(totalNum) + "件");
        // Without the price permission the amount is masked on screen but is still submitted.
        if (AuthorityUtils.getInstance().isStockFlowAuthority("Direct_Require_EnterPrice_Total"))
            binding.tvTotalPrice.setText("总金额:" + totalPrice);
        else
            binding.tvTotalPrice.setText("总金额:****");
    }

    //提交入库单
    private void handleAddRuku(int directAchieve) {
        // The tap does nothing until the detail has loaded.
        if (valuesBean == null) {
            return;
        }
        RequestAddRuku requestAddRuku = new RequestAddRuku();
        // The totals are passed as doubles, while the outbound request receives them as formatted
        // strings.
        requestAddRuku.setSv_pc_total(totalNum);//总数量
        requestAddRuku.setSv_pc_combined(totalPrice);//总额
        requestAddRuku.setSv_pc_settlement(valuesBean.getSv_pc_settlement());//结算状态
        requestAddRuku.setSv_pc_costs(valuesBean.getSv_pc_costs());//费用
        requestAddRuku.setSv_pc_realpay(valuesBean.getSv_pc_realpay());//实付
        // The record id is taken from the header's pc id.
        requestAddRuku.setSv_zdyh_id(valuesBean.getSv_pc_id());//耀货单id
        requestAddRuku.setSv_pc_noid("");//耀货单单号
        requestAddRuku.setSv_pc_id(0);//入库表id
        requestAddRuku.setSv_zdyh_type(valuesBean.getSv_zdyh_type()); //单据类型
        requestAddRuku.setIs_direct_achieve(directAchieve);//单据状态
        requestAddRuku.setSv_zdyh_target_id(valuesBean.getSv_zdyh_target_id());
        requestAddRuku.setSv_zdyh_source_id(valuesBean.getSv_zdyh_source_id());
        List<RequestAddRuku.PrlistBean> prlist = new ArrayList<>();
        for (AddRukuDetailBean.ValuesBean.PrlistBean product : valuesBeans) {
            // The user id is set on every pass, so the last line's value is the one sent; with no
            // lines it is never set.
            requestAddRuku.setUser_id(product.getUser_id());
            RequestAddRuku.PrlistBean prlistBean = new RequestAddRuku.PrlistBean();
            prlistBean.setProduct_id(product.getProduct_id());//商品ID
            prlistBean.setSv_orig_product_id(product.getSv_orig_product_id());//原商品ID
            prlistBean.setSv_p_barcode(product.getSv_p_barcode());//商品编码
            prlistBean.setSv_pc_price(product.getSv_pc_price());//要货商品售价
            prlistBean.setSv_p_name(product.getSv_p_name());//要货商品名称
            prlistBean.setSv_p_unit(product.getSv_p_unit());//商品单位
            prlistBean.setSv_p_specs(product.getSv_p_specs());//规格
            prlistBean.setSv_p_weight(product.getSv_p_weight());//重量
            prlistBean.setSv_pc_pnumber(product.getSv_pc_pnumber());//要货商品数量
            prlistBean.setSv_pricing_method(product.getSv_pricing_method());//计价方式 0商品数量，1商品重量
            // Line amounts use the same rule as calculate, so they add up to totalPrice.
            if (product.getSv_pricing_method() == 1) {
                prlistBean.setSv_pc_combined(CalculateUtil.multiply(product.getSv_pc_price(), product.getSv_p_weight()));
            } else {
                prlistBean.setSv_pc_combined(CalculateUtil.multiply(product.getSv_pc_price(), product.getSv_pc_pnumber()));
            }
            prlist.add(prlistBean);
        }
        requestAddRuku.setPrlist(prlist);
        // The reply is handled in onHttpSuccess, where code 165 closes the host activity.
        presenter.addRuku(Login.getInstance().getValues().getAccess_token(), requestAddRuku);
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
        printInfoBean.setPrintType("新增入库单");
        // valuesBean and listBean are used before the empty check. Printing before the 164
        // response shows the empty message instead.
        printInfoBean.setOrderTime(valuesBean.getSv_modification_date());
        printInfoBean.setOrderNumber(valuesBean.getSv_pc_noid());
        printInfoBean.setYaohuoShopName(yaohuoTargetName);
        // listBean is always set while valuesBean is non-null, because refreshData stores it
        // before requesting.
        printInfoBean.setGeihuoshang(listBean.getSv_zdyh_source_name());
        printInfoBean.setShouhuoshang(listBean.getSv_zdyh_target_name());
        printInfoBean.setContext(getActivity());

        // A record with no lines prints nothing and shows the same message.
        if (valuesBean.getPrlist() == null || valuesBean.getPrlist().size() <= 0) {
            ToastUtils.show("没有需要打印的内容");
            return;
        }

        List<GoodsFlowPrintBean> infoList = new ArrayList<>();// 封装List数据
        // The lines are read from the header's own prlist, not from valuesBeans.
        for (AddRukuDetailBean.ValuesBean.PrlistBean prlistBean : valuesBean.getPrlist()) {
            GoodsFlowPrintBean goodsFlowPrintBean = new GoodsFlowPrintBean();
            goodsFlowPrintBean.setBarCode(prlistBean.getSv_p_barcode());
            goodsFlowPrintBean.setUnitPrice(prlistBean.getSv_pc_price());
            goodsFlowPrintBean.setUnit(prlistBean.getSv_p_unit());
            goodsFlowPrintBean.setProductNum(prlistBean.getSv_pc_pnumber());
            // Specs are added in parentheses, so Tea with specs 250g prints as Tea(250g).
            if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()))
                goodsFlowPrintBean.setProductName(prlistBean.getSv_p_name() + "(" + prlistBean.getSv_p_specs() + ")");
            else
                goodsFlowPrintBean.setProductName(prlistBean.getSv_p_name());
            // This test is on 0, so any method other than 0 prints a weight-based amount, while
            // calculate uses number for any method other than 1.
            if (prlistBean.getSv_pricing_method() == 0) {
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(prlistBean.getSv_pc_price(), prlistBean.getSv_pc_pnumber()));
            }else
                goodsFlowPrintBean.setTotalPrice(CalculateUtil.multiply(prlistBean.getSv_pc_price(), prlistBean.getSv_p_weight()));
            goodsFlowPrintBean.setPriceMethod(prlistBean.getSv_pricing_method());
            infoList.add(goodsFlowPrintBean);
        }

        GoodsFlowPrint.goodsFlowPrint(printInfoBean, infoList);
    }


    //请求网络失败
    @Override
    public void onHttpError(int requestCode, String errorCode, String strMessage) {
        super.onHttpError(requestCode, errorCode, strMessage);
        // Any failed request hides loading and shows the server message.
        dismissLoading();
        ToastUtils.show(strMessage);
    }


    //请求网络成功，刷新UI
    @Override
    public void onHttpSuccess(int requestCode, Message msg) {
        super.onHttpSuccess(requestCode, msg);
        // Loading is dismissed for every code, even the codes this switch ignores.
        dismissLoading();
        switch (requestCode) {
            default:
                break;
            case 165:
                getActivity().finish();
                break;
            case 164:
                AddRukuDetailBean addRukuDetailBean = (AddRukuDetailBean) msg.obj;
                // Only the first element of values is used, so the response must hold at least
                // one.
                valuesBean = addRukuDetailBean.getValues().get(0);
                // The list is refilled in place because the adapter shares it.
                valuesBeans.clear();
                valuesBeans.addAll(addRukuDetailBean.getValues().get(0).getPrlist());
                addRukuDetailAdapter.notifyDataSetChanged();
                calculate();
                break;
        }
    }


    //列表item的点击事件
    @Override
    public void onItemClick(View view, int position) {
        // The dialog receives the list element itself.
        landAddRukuDialog.showLandAddRukuDialog(valuesBeans.get(position));
    }

    @Override
    public void onHandAddChukuListener(double number, double amount) {
        // The arguments are not used; the list is redrawn and the totals are recomputed from every
        // line.
        addRukuDetailAdapter.notifyDataSetChanged();
        calculate();
    }
}
