/*
 * Keeps the cart in the local LitePal table rather than in memory: every add, quantity change,
 * clear or settle writes that table first and then calls refreshOrder, which reloads rows with a
 * positive quantity into the list the order adapter shows and recomputes orderCount and
 * orderTotalPrice. Those two fields gate the pay button and settle, so they are only current after
 * refreshOrder has run. The product grid is likewise a reload of productList from the database,
 * driven by categoryId or a search keyword. Settling turns the cart total into a cash payment
 * request, stores it as JSON in an offline order row, prints, and empties the cart table.
 */
package com.torvito.total.retail_land.offline.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.torvito.total.R;
import com.torvito.total.constant.HideMenu;
import com.torvito.total.constant.Print;
import com.torvito.total.constant.RequestRetailPay;
import com.torvito.total.databinding.FragmentRetailOffLineBinding;
import com.torvito.total.fuzhuang_land.offLine.adapter.LabelCategoryAdapter;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.model.database.OfflineRetailProductDB;
import com.torvito.total.model.database.OfflineSettleOrderDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.RetailCartDBUtil;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.myinterface.TableOrderItemClickListener;
import com.torvito.total.retail_land.adapter.OffLineRetailProductAdapter;
import com.torvito.total.retail_land.adapter.RetailBillTableOrderAdapter;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.view.widget.InputNumTableDialog;
import com.torvito.total.view.widget.PaySuccessDialog;
import com.torvito.total.view.widget.ShowMessageDialog;
import com.torvito.total.xiaodezi_land.fragment.BaseLandFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 离线零售收银：右边按本地大类（OfflineCategoryDB）列出离线商品（OfflineRetailProductDB），
 * 点商品加入购物车 RetailCartDB（称重商品先输入重量），左边是购物车（加减、改数量、清空），
 * 条码框按条码/名称查本地商品，一个结果时直接加入购物车。收款为现金：输入实收后算找零，
 * 结算单存进 OfflineSettleOrderDB（联网后上传），打印小票并清空购物车。
 */
public class OffLineRetailFragment extends BaseLandFragment implements TableOrderItemClickListener, FztableProductClickListener {

    /**
     * Request code checked in onActivityResult; a result carrying it has its "codedContent" extra
     * looked up like a typed barcode.
     */
    private static final int PRODUCT_CODE_MSG = 1000;
    private FragmentRetailOffLineBinding binding;

    /**
     * Shown by the order adapter; only refreshOrder refills it, so it mirrors the cart table as of
     * the last refresh, and adapter positions index straight into it.
     */
    private final List<RetailCartDB> retailCartDBList = new ArrayList<>();
    private RetailBillTableOrderAdapter orderAdapter;

    private List<OfflineCategoryDB> categoryList = new ArrayList<>();
    private LabelCategoryAdapter categoryAdapter;
    /**
     * "-1" is the id of the synthetic all-categories entry placed first in categoryList;
     * loadProduct treats it as no category filter.
     */
    private String categoryId = "-1";
    /**
     * Shared by the grid adapter and searchToCar: after a keyword search it holds the search hits,
     * which is how a single hit gets added straight to the cart.
     */
    private final List<OfflineRetailProductDB> productList = new ArrayList<>();
    private OffLineRetailProductAdapter productAdapter;

    /**
     * Sums of the cart rows computed in refreshOrder; orderTotalPrice is what settle charges and
     * orderCount is the total quantity, including fractional weights.
     */
    private double orderTotalPrice = 0.00d;
    private double orderCount = 0;
    /**
     * When true, an editor action of IME_NULL (the Enter a scanner sends) runs a search; it is
     * reset from UIUtils.getFocus on resume and after each editor action.
     */
    private boolean IsScan = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once and kept in rootView, so returning to the fragment reuses the
        // same lists and adapters instead of querying and wiring them again.
        if (rootView == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retail_off_line, container, false);
            rootView = binding.getRoot();
            initViews();
            loadProduct("");
            refreshOrder();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        IsScan = UIUtils.getFocus(true, binding.editSearch);
    }

    private void initViews() {
        binding.recyclerViewOrder.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        orderAdapter = new RetailBillTableOrderAdapter(retailCartDBList);
        binding.recyclerViewOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setRemoveDuration(300);
        binding.recyclerViewOrder.setItemAnimator(itemAnimator);

        // 右边：大类列表 + 商品表格
        LinearLayout goodsPanel = new LinearLayout(getActivity());
        goodsPanel.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerView rvCategory = new RecyclerView(getActivity());
        RecyclerView rvProduct = new RecyclerView(getActivity());
        // The category column is a fixed 100 dp wide and the product grid takes the remaining
        // width through its weight of 1.
        goodsPanel.addView(rvCategory, new LinearLayout.LayoutParams(Global.dip2px(getActivity(), 100), ViewGroup.LayoutParams.MATCH_PARENT));
        goodsPanel.addView(rvProduct, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        binding.foodRight.addView(goodsPanel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Prepends an "all" entry with id "-1" so position 0 shows every product; the stored
        // categories follow it.
        OfflineCategoryDB all = new OfflineCategoryDB();
        all.setProductcategory_id("-1");
        all.setSv_pc_name("全部");
        categoryList.add(all);
        categoryList.addAll(LitePal.findAll(OfflineCategoryDB.class));
        rvCategory.setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        categoryAdapter = new LabelCategoryAdapter(categoryList);
        rvCategory.setAdapter(categoryAdapter);
        // Picking a category drops any search keyword and reloads the grid for that category id.
        categoryAdapter.setOnItemClickListener((view, position) -> {
            categoryAdapter.setSelectedItem(position);
            categoryAdapter.notifyDataSetChanged();
            categoryId = categoryList.get(position).getProductcategory_id();
            loadProduct("");
        });

        rvProduct.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        productAdapter = new OffLineRetailProductAdapter(productList);
        rvProduct.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener(this);

        binding.imgClearOrder.setOnClickListener(view -> clearShopCart());
        binding.ivShowMenu.setOnClickListener(v -> EventBus.getDefault().post(new HideMenu(331)));

        binding.tvSelectedCost.setOnClickListener(view -> {
            // A dialog is opened only when the cart has some quantity; the amount entered in it
            // goes to settle as the cash received.
            if (NoDoubleClickUtils.isDoubleClick()) return;
            if (orderCount <= 0) {
                ToastUtils.show("请先选择商品");
                return;
            }
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog();
            dialog.setMoneyClickListener(this::settle);
        });

        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is shown only while the box has text.
                binding.tvSearch.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            //扫码枪要回车执行操作
            if ((actionId == EditorInfo.IME_NULL && IsScan) || actionId == EditorInfo.IME_ACTION_SEARCH) {
                String code = binding.editSearch.getText().toString().trim();
                binding.editSearch.setText("");
                Global.hideSoftInputFromWindow(binding.editSearch);
                IsScan = UIUtils.getFocus(false, binding.editSearch);
                searchToCar(code);
                return true;
            }
            // Any other editor action is consumed without searching, only refreshing IsScan.
            IsScan = UIUtils.getFocus(true, binding.editSearch);
            return true;
        });
        binding.tvSearch.setOnClickListener(v -> {
            String code = binding.editSearch.getText().toString().trim();
            binding.editSearch.setText("");
            Global.hideSoftInputFromWindow(v);
            searchToCar(code);
        });
    }

    /**
     * 本地查商品：条码相同或名称包含关键字；只有一个结果时直接加入购物车，否则列出结果。
     */
    private void searchToCar(String code) {
        // An empty code just reloads the current category, so the grid shows it again after a
        // search.
        if (TextUtils.isEmpty(code)) {
            loadProduct("");
            return;
        }
        // A unique exact barcode match goes straight to the cart without touching the grid; zero
        // or several exact matches fall through to the fuzzy search.
        List<OfflineRetailProductDB> found = LitePal.where("sv_p_barcode = ?", code).find(OfflineRetailProductDB.class);
        if (found.size() == 1) {
            addToCar(found.get(0));
            return;
        }
        // loadProduct replaces productList with name-or-barcode LIKE matches, so the checks below
        // read the hits: none shows a toast, one is added, several are left in the grid for the
        // user to pick.
        loadProduct(code);
        if (productList.isEmpty()) {
            ToastUtils.show(getString(R.string.check_barcode));
        } else if (productList.size() == 1) {
            addToCar(productList.get(0));
        }
    }

    private void loadProduct(String keyword) {
        List<OfflineRetailProductDB> list;
        // A keyword takes precedence over the selected category; both the name and barcode columns
        // are matched with wildcards on each side, so "milk" matches any name containing it.
        if (!TextUtils.isEmpty(keyword)) {
            list = LitePal.where("sv_p_name like ? or sv_p_barcode like ?", "%" + keyword + "%", "%" + keyword + "%")
                    .find(OfflineRetailProductDB.class);
        } else if ("-1".equals(categoryId)) {
            list = LitePal.findAll(OfflineRetailProductDB.class);
        } else {
            list = LitePal.where("category_id = ?", categoryId).find(OfflineRetailProductDB.class);
        }
        productList.clear();
        productList.addAll(list);
        productAdapter.notifyDataSetChanged();
        // The empty-result view shows whenever the reload finds nothing, whether from a search or
        // an empty category.
        binding.tvSearchResult.setVisibility(productList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 称重商品先输入重量，其他商品加一件。
     */
    private void addToCar(OfflineRetailProductDB product) {
        // Pricing method 1 is handled as sold by weight: nothing is added until a weight above
        // zero is entered in the decimal dialog, and that weight becomes the row quantity.
        if (product.getSv_pricing_method() == 1) {
            InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
            dialog.showFloatDialog();
            dialog.setMoneyClickListener(weight -> {
                if (weight <= 0) return;
                RetailCartDB retailCartDB = RetailCartDBUtil.offLineRetailWeightToCar(product);
                if (retailCartDB != null) {
                    retailCartDB.setQuantity(weight);
                    retailCartDB.save();
                }
                // The list is refreshed even when no row came back, so it matches the table after
                // the dialog closes.
                refreshOrder();
            });
        } else {
            // Other products go through RetailCartDBUtil, whose row changes only show after
            // refreshOrder rereads the table.
            RetailCartDBUtil.offLineSaveRetail(product);
            refreshOrder();
        }
    }

    /**
     * Tapping the product, its image or its more button all add that product the same way.
     */
    @Override
    public void onProductClick(View v, int position) {
        addToCar(productList.get(position));
    }

    @Override
    public void onImgClick(View v, int position) {
        addToCar(productList.get(position));
    }

    @Override
    public void onMoreClick(View v, int position) {
        addToCar(productList.get(position));
    }

    /**
     * Selecting a cart row only changes its highlight; the quantity is untouched.
     */
    @Override
    public void onItemClick(View v, int position) {
        orderAdapter.setItemColor(position);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick(View v, int position) {
        RetailCartDB db = retailCartDBList.get(position);
        // Plus and minus step by one even for weighed rows, e.g. 0.4 minus 1 gives -0.6, which
        // changeQuantity treats as removal.
        changeQuantity(db, db.getQuantity() + 1);
    }

    @Override
    public void onLessClick(View v, int position) {
        RetailCartDB db = retailCartDBList.get(position);
        changeQuantity(db, db.getQuantity() - 1);
    }

    @Override
    public void onNumberClick(View v, int position) {
        RetailCartDB db = retailCartDBList.get(position);
        InputNumTableDialog dialog = new InputNumTableDialog(getActivity());
        // Weighed rows (getIsWeight 1) take a decimal from the float dialog, others a whole number
        // from the integer dialog; both end in changeQuantity.
        if (db.getIsWeight() == 1) {
            dialog.showFloatDialog();
            dialog.setMoneyClickListener(value -> changeQuantity(db, value));
        } else {
            dialog.showIntDialog();
            dialog.setNumClickListener(number -> changeQuantity(db, number));
        }
    }

    private void changeQuantity(RetailCartDB db, double quantity) {
        // Zero or less deletes the row, so minus on a quantity of 1 removes the item rather than
        // keeping a zero line.
        if (quantity <= 0) {
            db.delete();
        } else {
            db.setQuantity(quantity);
            db.save();
        }
        refreshOrder();
    }

    private void refreshOrder() {
        retailCartDBList.clear();
        // Rows with quantity 0 or less are filtered out here as well, so such rows never reach the
        // list or the totals.
        retailCartDBList.addAll(LitePal.where("quantity>0").find(RetailCartDB.class));
        orderAdapter.notifyDataSetChanged();
        orderCount = 0;
        orderTotalPrice = 0;
        // CalculateUtil does the sums; e.g. rows of 2 at 3.5 and 0.75 at 10 give orderCount 2.75
        // and orderTotalPrice 7 + 7.5 = 14.5.
        for (RetailCartDB db : retailCartDBList) {
            orderCount = CalculateUtil.add(orderCount, db.getQuantity());
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply(db.getQuantity(), db.getSv_p_sellprice()));
        }
        binding.tvItemCount.setText(Global.getDoubleString(orderCount));
        binding.tvCountOrder.setText(Global.getDoubleString(orderCount));
        binding.tvSelectedCost.setText("收款 ￥" + Global.getDoubleMoney(orderTotalPrice));
    }

    private void clearShopCart() {
        // Nothing to confirm when the cart is empty.
        if (retailCartDBList.isEmpty()) return;
        ShowMessageDialog dialog = new ShowMessageDialog(getActivity());
        dialog.show("确定清空吗？", "清空", true);
        dialog.setOkListener(view -> {
            // Clearing deletes every cart row in the table, not just those currently listed.
            LitePal.deleteAll(RetailCartDB.class);
            refreshOrder();
        });
    }

    /**
     * 现金结算：存离线结算单，打印，清空购物车。
     */
    private void settle(double received) {
        // Underpayment is refused before anything is saved or printed.
        if (received < orderTotalPrice) {
            ToastUtils.show("实收金额不能小于应收金额");
            return;
        }
        try {
            // E.g. received 100 against a total of 86.5 gives change 13.5, which is stored on the
            // request, printed and shown.
            double change = CalculateUtil.sub(received, orderTotalPrice);
            IntentFoodPay pay = new IntentFoodPay();
            pay.setOperatorId(new StringBuilder());
            pay.setOrder_payment("现金");
            pay.setOrder_money(orderTotalPrice);
            pay.setSv_give_change(change);
            pay.setOrderReceivePrice(orderTotalPrice);
            pay.setOrderTotalPrice(orderTotalPrice);
            pay.setIntegral(0);
            pay.setRemarks("");
            // The request is built by RequestRetailPay from this cash payment; its receivable and
            // product count are read back into the offline row below.
            RequestSettle requestSettle = RequestRetailPay.RetailCashOrVipPay(pay);

            // The offline order number is the settle time in whole seconds.
            String tradeOrderId = "" + System.currentTimeMillis() / 1000;
            pay.setOrderNumber(tradeOrderId);
            requestSettle.setOrder_number(tradeOrderId);
            requestSettle.setOrder_running_id(tradeOrderId);
            // The same id is set on the payment and the request so the saved row, receipt and
            // dialog share it; IsOffSettlement marks the request as settled offline.
            requestSettle.setIsOffSettlement(1);

            String currentTime = DateUtil.getDateTime();
            OfflineSettleOrderDB orderDB = new OfflineSettleOrderDB();
            orderDB.setOffline_order_number(tradeOrderId);
            orderDB.setOrder_payment("现金");
            orderDB.setOrder_money(orderTotalPrice);
            orderDB.setOrder_payment2("");
            orderDB.setOrder_money2(0);
            orderDB.setOrder_price(requestSettle.getOrder_receivable());
            orderDB.setOrder_date(currentTime);
            orderDB.setProduct_num(requestSettle.getProduct_num());
            // The full request is stored as JSON in order_detail alongside the summary columns.
            orderDB.setOrder_detail(JSON.toJSONString(requestSettle));
            orderDB.save();

            PrintInfoBean bean = new PrintInfoBean();
            bean.setOrderTime(currentTime);
            bean.setActualPrice(received);
            bean.setOrderNumber(tradeOrderId);
            bean.setOrder_payment("现金");
            bean.setOrder_money(orderTotalPrice);
            bean.setSv_give_change(change);
            bean.setPrintType(Global.getResourceString(R.string.settle_print));
            bean.setContext(getActivity());
            // The receipt carries the cash actually received and the change, not just the total.
            Print.retailSettlePrint(bean);

            PaySuccessDialog dialog = new PaySuccessDialog(getActivity());
            dialog.showDialog(tradeOrderId, Global.getDoubleMoney(orderTotalPrice), Global.getDoubleMoney(received),
                    "0.00", Global.getDoubleMoney(change));
            // The cart is emptied only after the row is saved, printed and the dialog shown; an
            // exception earlier leaves the cart intact.
            LitePal.deleteAll(RetailCartDB.class);
            refreshOrder();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent is ignored; a missing extra gives a null code, which searchToCar treats as
        // empty.
        if (requestCode == PRODUCT_CODE_MSG && data != null) {
            searchToCar(data.getStringExtra("codedContent"));
        }
    }
}
