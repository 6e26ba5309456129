/*
 * Shows one return order passed in through the intent, loads its product lines from the server,
 * and lets the user void, approve, print or edit it depending on the order state. initData reads
 * the list row from the "tuihuo_detail" extra, sets the status label and buttons from sv_pc_state,
 * and requests the detail through the presenter. The reply comes back in onHttpSuccess as
 * transaction 363, which fills beanData and productList. Approving, printing and editing all read
 * productList, so they have no lines to work with until that reply has arrived. A successful void
 * (364) or approval (365) broadcasts Constant.IS_OPERATE so a list can refresh, then closes this
 * screen.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.constant.GoodsFlowPrint;
import com.torvito.total.databinding.ActivityNewTuihuoDetailBinding;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.NewReturnBody;
import com.torvito.total.model.entity.NewReturnDetailBean;
import com.torvito.total.model.entity.NewReturnList;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RespondTuihuoBean;
import com.torvito.total.presenter.PurchReturnPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.NewTuihuoGoodsDetailAdapter;
import com.torvito.total.view.base.BaseBlueActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

/**
 * Function:  新退货详情
 */
public class ActivityNewTuihuoDetail extends BaseBlueActivity {

  private ActivityNewTuihuoDetailBinding binding;
  private PurchReturnPresenter returnPresenter;
  /**
   * Request parameters for the detail call, filled once in initData; the void action builds its
   * own map instead of reusing this one.
   */
  private HashMap<String, Object> hashMap = new HashMap<>();
  private NewTuihuoGoodsDetailAdapter stockGoodsAdapter;
  /**
   * List row received from the previous screen; its ids, dates and state feed the header, the void
   * and approve requests, and the printout.
   */
  private NewReturnList.DataBean.ListBean valuesBean;
  /**
   * Detail payload from transaction 363; stays null until that reply arrives, which is why
   * handlerTuihuo checks it first.
   */
  private NewReturnDetailBean.DataBean beanData;
  /**
   * Product lines of the order, taken from beanData; shared by the list adapter, approval,
   * printing and the edit copy.
   */
  private List<NewReturnDetailBean.DataBean.ProductListBean> productList;

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Binding must be set before the toolbar setup below, since every later view access goes
    // through it.
    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_tuihuo_detail);
    if (binding.head.toolbar != null) {
      binding.head.setTitle(getString(R.string.tuihuo_detail));
      binding.head.txtTitle.setTextColor(getResources().getColor(R.color.white));
      binding.head.tvMenuName.setTextColor(getResources().getColor(R.color.white));
      binding.head.tvMenuName.setBackground(getResources().getDrawable(R.color.colorPrimary));
      setSupportActionBar(binding.head.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
        //添加默认的返回图标
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("");
        actionBar.setHomeAsUpIndicator(R.drawable.btn_black_w);
      }
    }
    // For a user whose industry name contains "服装鞋帽", the list header is relabelled to product
    // name plus style number instead of the layout default.
    String shardName = Login.getInstance().getUserInfo().getSv_uit_name();
    if (shardName.contains("服装鞋帽")) {
      binding.tvTitle.setText("商品名称/款号");
    }
  }

  @Override
  protected void initData() {
    // The presenter must exist before the request below; its replies arrive through onHttpSuccess
    // or onHttpError.
    returnPresenter = new PurchReturnPresenter(this);
    // The extra is required: every following line dereferences valuesBean, so opening this screen
    // without it fails here.
    valuesBean = (NewReturnList.DataBean.ListBean) getIntent().getSerializableExtra("tuihuo_detail");

    hashMap.put("key", Login.getInstance().getValues().getAccess_token());
    hashMap.put("type", valuesBean.getSv_type());
    hashMap.put("uid", valuesBean.getUser_id());
    hashMap.put("id", valuesBean.getSv_pc_id());
    hashMap.put("code", valuesBean.getSv_pc_noid());
    hashMap.put("is_again", false);
    // The loading indicator is closed by dismissLoading in either onHttpSuccess or onHttpError,
    // whichever answers this request.
    showLoading();
    returnPresenter.getPurchasereturnSupplierDetail(hashMap);

    // State 0 means pending: only then are void and approve shown, printing hidden and the edit
    // menu enabled. State 2 is shown as voided and every other value as shipped out; both of these
    // allow printing only.
    if (valuesBean.getSv_pc_state() == 0) {
      binding.tvStockStatus.setText(getString(R.string.Pending));
      binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text2));
      binding.tvDiscard.setVisibility(View.VISIBLE);
      binding.tvComplete.setVisibility(View.VISIBLE);
      binding.tvPrint.setVisibility(View.GONE);
      binding.head.setMenu(getString(R.string.channelEdit));
      binding.head.tvMenuName.setTextSize(16);
      binding.head.tvMenuName.setVisibility(View.VISIBLE);
    } else {
      if (valuesBean.getSv_pc_state() == 2) {
        binding.tvStockStatus.setText("已作废");
        binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text4));
      } else {
        binding.tvStockStatus.setText("已出库");
        binding.tvStockStatus.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_stock_statu_text1));
      }
      binding.tvPrint.setVisibility(View.VISIBLE);
      binding.tvDiscard.setVisibility(View.GONE);
      binding.tvComplete.setVisibility(View.GONE);
    }

    // Header fields come from the list row at once, before the detail reply; the remark is
    // overwritten later with the detail's note in case 363.
    binding.tvStockNum.setText(getString(R.string.tuihuo_order_num) + valuesBean.getSv_pc_noid());
    binding.tvStockSupplier.setText(valuesBean.getSv_suname());
    String dateTime = valuesBean.getSv_pc_cdate();
    binding.tvStockTime.setText(dateTime);
    binding.tvRemark.setText(valuesBean.getSv_pc_note());

  }


  private void CalculateTotal(List<RespondTuihuoBean.ValuesBean.ListBean.PrlistBean> tuihuoList) {
    double totalNum = 0;
    double totalPrice = 0;
    for (RespondTuihuoBean.ValuesBean.ListBean.PrlistBean listBean : tuihuoList) {
      //1为称重计价
      if (listBean.getSv_pricing_method() == 1) {
        totalPrice = CalculateUtil.add(totalPrice, listBean.getSv_pc_price());
        totalNum = CalculateUtil.add(totalNum, listBean.getSv_p_weight());
      } else {
        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(listBean.getSv_pc_price(), listBean.getSv_pc_pnumber()));
        double num = listBean.getSv_pc_pnumber();
        totalNum = CalculateUtil.add(totalNum, num);
      }
    }
    if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
      binding.tvTotalAll.setText("合计: 种数:" + tuihuoList.size()
              + "  退货数:" + totalNum
              + "  进价:" + totalPrice);
    } else {
      binding.tvTotalAll.setText("合计: 种数:" + tuihuoList.size()
              + "  退货数:" + totalNum
              + "  进价:");
      binding.tvTotalUniprice.setVisibility(View.VISIBLE);
      binding.tvTotalUniprice.setText("****");
    }
  }

  @Override
  protected void initViewListener() {
    // Voiding sends the same identifying fields as the detail request, without is_again; success
    // returns as transaction 364.
    binding.tvDiscard.setOnClickListener(V -> {
      HashMap<String, Object> map = new HashMap<>();
      map.put("key", Login.getInstance().getValues().getAccess_token());
      map.put("type", valuesBean.getSv_type());
      map.put("uid", valuesBean.getUser_id());
      map.put("id", valuesBean.getSv_pc_id());
      map.put("code", valuesBean.getSv_pc_noid());
      showLoading();
      returnPresenter.purchasereturnCancel(map);
    });
    // Approval needs the detail reply; handlerTuihuo does nothing until it has arrived.
    binding.tvComplete.setOnClickListener(V -> {
      handlerTuihuo();
    });
    binding.tvPrint.setOnClickListener(V -> {
      // The permission check runs before the double-click guard, so a user without rights always
      // gets the toast.
      if (!AuthorityUtils.getInstance().isStockAuthority("ReturnGoodsPrint")) {
        ToastUtils.show(Global.getResourceString(R.string.no_permission));
        return;
      }
      if (!NoDoubleClickUtils.isDoubleClick()) {
        tuihuoPrint();
      }
    });

    binding.head.tvMenuName.setOnClickListener(V -> {
      // The local TuihuoDB table is cleared first so that after the loop it holds only this
      // order's lines for the edit screen to read; if productList is still null the table is left
      // empty.
      LitePal.deleteAll(TuihuoDB.class);
      if (productList != null && productList.size() > 0) {
        for (NewReturnDetailBean.DataBean.ProductListBean productListBean : productList) {
          TuihuoDB db = new TuihuoDB();
          db.setCategoryId(String.valueOf(productListBean.getProductcategory_id()));
          db.setSv_p_artno(productListBean.getSv_p_barcode());
          db.setSv_p_barcode(productListBean.getSv_p_barcode());
          db.setProduct_id(productListBean.getProduct_id());
          db.setProduct_spec_id(productListBean.getProduct_id());
          db.setSv_p_name(productListBean.getSv_p_name());
          db.setQuantity(productListBean.getSv_pc_pnumber());
          db.setSv_p_unitprice(productListBean.getSv_pc_price());
          db.setSv_p_unit(productListBean.getSv_p_unit());
          db.setSv_p_storage(productListBean.getSv_pc_pnumber());
          db.setSv_pc_productid(productListBean.getSv_pc_productid());
          //服装鞋帽属性
          if (!TextUtils.isEmpty(productListBean.getSv_p_specs()) && productListBean.getSv_p_specs().contains(",")
                  && productListBean.getSv_p_specs().split(",").length == 2) {
            db.setSv_p_specs_color(productListBean.getSv_p_specs().split(",")[0]);
            db.setSv_p_specs_size(productListBean.getSv_p_specs().split(",")[1]);
          } else {
            db.setSv_p_specs_color("");
            db.setSv_p_specs_color("");
          }

          // Each row is saved on its own, so the table fills one line at a time in list order.
          db.save();
        }
      }

      Intent intent = new Intent(ActivityNewTuihuoDetail.this, ActivityNewAddTuihuo.class);
      // Passes the detail payload to the edit screen; it is null if the detail reply has not
      // arrived yet.
      intent.putExtra("editor_return", beanData);
      startActivity(intent);
    });
  }

  @Override
  public void onHttpSuccess(int transaction_id, Message msg) {
    // Loading is dismissed for every transaction before dispatching, so the indicator closes even
    // for ids not handled below.
    super.onHttpSuccess(transaction_id, msg);
    dismissLoading();
    switch (transaction_id) {
      case 363:
        NewReturnDetailBean newReturnDetailBean = (NewReturnDetailBean) msg.obj;
        beanData = newReturnDetailBean.getData();
        productList = beanData.getProduct_list();
        // The layout manager and adapter are rebuilt on each detail reply, replacing any previous
        // list.
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        stockGoodsAdapter = new NewTuihuoGoodsDetailAdapter(productList);
        binding.rvGoodsList.setAdapter(stockGoodsAdapter);
        binding.tvStockSupplier.setText(valuesBean.getSv_suname());
        // Kind count is the number of product lines, e.g. three lines show "3".
        binding.tvKind.setText(String.valueOf(productList.size()));
        double count = beanData.getSv_return_number();
        // The returned quantity is truncated to an int for display, so 2.5 shows as "2".
        binding.tvCount.setText(String.valueOf((int) count));
        binding.tvOtherCharges.setText(Global.getDoubleMoney(beanData.getSv_pc_costs()));
        // Without the "ReturnGoods_Price_Total" permission both money fields are masked; with it
        // both show the same combined amount.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
          binding.tvTotalMoney.setText(Global.getDoubleMoney(beanData.getSv_pc_combined()));//合计金额
          binding.tvReceivableMoney.setText(Global.getDoubleMoney(beanData.getSv_pc_combined()));
        } else {
          binding.tvTotalMoney.setText("***");
          binding.tvReceivableMoney.setText("***");
        }
        binding.tvRemark.setText(beanData.getSv_pc_note());
        break;
      // Transaction 364 is the void reply started from tvDiscard.
      case 364:
        ToastUtils.show("作废完成");
        Intent intent = new Intent();
        intent.setAction(Constant.IS_OPERATE);//操作完成刷新列表
        sendBroadcast(intent);
        finish();
        break;

      // Transaction 365 is the approval reply started from handlerTuihuo.
      case 365:
        ToastUtils.show("审核成功");
        Intent intent1 = new Intent();
        intent1.setAction(Constant.IS_OPERATE);//操作完成刷新列表
        sendBroadcast(intent1);
        finish();
        break;
    }
  }

  @Override
  public void onHttpError(int transactionId, String error, String oError) {
    super.onHttpError(transactionId, error, oError);
    dismissLoading();
    // Approval failures show the second error text, every other failure the first.
    if (transactionId == 365) {
      ToastUtils.show(oError);
    } else
      ToastUtils.show(error);
  }

  /**
   * 审核退货订单
   */
  private void handlerTuihuo() {
    // Returns silently, without a toast, when the detail reply has not filled these yet.
    if (beanData == null || productList == null) {
      return;
    }
    String mName;
    // The operator name is the employee name for a clerk login, otherwise the account's user name.
    if (Login.getInstance().getValues().isIs_salesclerk()) {
      mName = Login.getInstance().getValues().getSv_employee_name();
    } else {
      mName = Login.getInstance().getUserInfo().getSv_ul_name();
    }

    NewReturnBody newReturnBody = new NewReturnBody();
    newReturnBody.setSv_pc_operation(mName);
    newReturnBody.setSv_pc_noid(valuesBean.getSv_pc_noid());
    newReturnBody.setSv_pc_id(valuesBean.getSv_pc_id());
    newReturnBody.setSv_suid(valuesBean.getSv_suid());
    // The creation date sent is the current time, not the order's original date.
    newReturnBody.setSv_pc_cdate(DateUtil.getDateTime());
    newReturnBody.setSv_pc_note(valuesBean.getSv_pc_note());//备注
    newReturnBody.setSv_pc_combined(valuesBean.getSv_pc_combined());//合计金额
    newReturnBody.setSv_pc_total(valuesBean.getSv_pc_total());//应付合计金额，加上其他费用
    newReturnBody.setSv_pc_costs(beanData.getSv_pc_costs());//其他费用
    newReturnBody.setSv_pc_settlement(valuesBean.getSv_pc_settlement());//结算方式
    // The order is submitted with state 3 and type 3; the reply arrives as transaction 365.
    newReturnBody.setSv_pc_state(3);
    newReturnBody.setSv_type(3);
    newReturnBody.setSv_pc_realpay(beanData.getSv_pc_realpay() + "");//实付金额
    newReturnBody.setSv_associated_code("");//关联进货单号
    // The origin warehouse id arrives as a string and is parsed here; a non-numeric value throws
    // NumberFormatException before the request is sent.
    newReturnBody.setSv_orgwarehouse_id(Integer.parseInt(valuesBean.getSv_orgwarehouse_id()));//出货仓库
    newReturnBody.setSv_targetwarehouse_id(valuesBean.getSv_targetwarehouse_id());//退货仓库

    List<NewReturnBody.ProductListBean> listDetails = new ArrayList<>();
    // Needs productList from the detail response, so the method returns early until transaction
    // 363 has arrived.
    for (NewReturnDetailBean.DataBean.ProductListBean returnBean : productList) {
      NewReturnBody.ProductListBean details = new NewReturnBody.ProductListBean();
      details.setProduct_id(returnBean.getProduct_id());
      // Weighed lines (method 1) send the weight as quantity, e.g. price 10 and weight 1.5 give
      // "1.5" and 15; other lines use the piece count, e.g. price 10 and 3 pieces give "3" and 30.
      if (returnBean.getSv_pricing_method() == 1) {
        details.setSv_pc_pnumber(returnBean.getSv_p_weight() + "");
        details.setSv_pc_combined(CalculateUtil.multiply(returnBean.getSv_pc_price(), returnBean.getSv_p_weight()));
      } else {
        details.setSv_pc_pnumber(returnBean.getSv_pc_pnumber() + "");
        details.setSv_pc_combined(CalculateUtil.multiply(returnBean.getSv_pc_price(), returnBean.getSv_pc_pnumber()));
      }
      details.setSv_record_id(returnBean.getSv_record_id());
      details.setSv_pc_price(returnBean.getSv_pc_price() + "");
      details.setSv_pricing_method(returnBean.getSv_pricing_method());
      details.setSv_p_barcode(returnBean.getSv_p_barcode());
      details.setSv_p_specs(returnBean.getSv_p_specs());
      details.setSv_pc_productid(returnBean.getSv_pc_productid());
      listDetails.add(details);
    }
    newReturnBody.setProduct_list(listDetails);
    showLoading();
    // The whole body is sent in one request with the access token.
    returnPresenter.editPurchasereturn(Login.getInstance().getValues().getAccess_token(), newReturnBody);
  }

  //  小票打印
  private void tuihuoPrint() {
    PrintInfoBean printInfoBean = new PrintInfoBean();
    // The print title follows the same state mapping as the status label in initData: 0 pending, 2
    // voided, anything else shipped out.
    if (valuesBean.getSv_pc_state() == 0)
      printInfoBean.setPrintType("退货单-待审核");
    else if (valuesBean.getSv_pc_state() == 2)
      printInfoBean.setPrintType("退货单-已作废");
    else
      printInfoBean.setPrintType("退货单-已出库");
    printInfoBean.setOrderTime(valuesBean.getSv_pc_cdate());
    printInfoBean.setOrderNumber(valuesBean.getSv_pc_noid());
    printInfoBean.setSupplierName(valuesBean.getSv_suname());
    printInfoBean.setContext(this);

    if (productList != null && productList.size() > 0) {
      List<GoodsFlowPrintBean> goodsFlowBeanList = new ArrayList<>();
      for (NewReturnDetailBean.DataBean.ProductListBean goodsFlowBean : productList) {
        GoodsFlowPrintBean printBean = new GoodsFlowPrintBean();
        printBean.setBarCode(goodsFlowBean.getSv_p_barcode());
        printBean.setUnitPrice(goodsFlowBean.getSv_pc_price());
        printBean.setUnit(goodsFlowBean.getSv_p_unit());
        printBean.setProductNum(goodsFlowBean.getSv_pc_pnumber());
        // Specs are appended in parentheses when present, e.g. name "Shirt" with specs "Red,XL"
        // prints "Shirt(Red,XL)".
        if (!TextUtils.isEmpty(goodsFlowBean.getSv_p_specs())) {
          printBean.setProductName(goodsFlowBean.getSv_p_name() + "(" + goodsFlowBean.getSv_p_specs() + ")");
        } else {
          printBean.setProductName(goodsFlowBean.getSv_p_name());
        }
        printBean.setPriceMethod(goodsFlowBean.getSv_pricing_method());//0为按件计价，1为称重计价
        // Line totals use weight for weighed items and piece count otherwise, e.g. price 8 and
        // weight 2 give 16.
        printBean.setTotalPrice(CalculateUtil.multiply(goodsFlowBean.getSv_pc_price(), goodsFlowBean.getSv_pricing_method() == 1 ? goodsFlowBean.getSv_p_weight() : goodsFlowBean.getSv_pc_pnumber()));
        goodsFlowBeanList.add(printBean);
      }
      // Header and lines are handed together to GoodsFlowPrint for the receipt.
      GoodsFlowPrint.goodsFlowPrint(printInfoBean, goodsFlowBeanList);
    } else {
      // Shown when the order has no lines, including before the detail reply has arrived.
      ToastUtils.show("没有需要打印的内容");
    }

  }
}
