/*
 * Shows a right-docked filter panel for order searches that edits a criteria map received under
 * the "search" extra and returns it under the same key with result code 200. initData takes the
 * map and sends two requests in parallel: one for salesclerks and one for shops. The shop reply
 * fills the shop picker and settles "storeid". The salesclerk reply fills the operator lists and
 * only then asks for the payment config, so the later restore step can already match seller ids to
 * names. The config reply builds the payment tags and copies the stored criteria back into the
 * form. The pickers write into the same shared hashMap at once, while the OK button writes the
 * text fields and tag choices.
 */
package com.torvito.total.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.databinding.ActivitySearchOrderBinding;
import com.torvito.total.model.entity.ConfigPay;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.model.entity.SalesclerkBean;
import com.torvito.total.model.entity.SerializableStrHashMap;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.presenter.SumOperationsPresenter;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.base.DialogBaseActivity;
import com.zaaach.toprightmenu.MenuItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivitySearchOrder extends DialogBaseActivity {
    private ActivitySearchOrderBinding binding;
    private List<SalesclerkBean.DataBean.ListBean> operatorList = new ArrayList<>();
    private List<String> operatorNameList = new ArrayList<>();
    private HashMap<String, Object> hashMap = new HashMap<>();
    private MainPresenter presenter;
    private SumOperationsPresenter operationsPresenter;
    private static final int SEARCH_ORDER = 200;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout through data binding; every later step reaches the views through
        // this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_order);
        // Gravity is set on the live attributes object first, and the height is set on that same
        // object, so the single setAttributes call applies both and docks the window full-height
        // at the right edge.
        getWindow().getAttributes().gravity = Gravity.RIGHT;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initData() {
        // Callers must supply a SerializableStrHashMap under "search"; the form edits this map in
        // place rather than building a new one.
        SerializableStrHashMap map = (SerializableStrHashMap) getIntent().getSerializableExtra("search");
        hashMap = map.getHashMap();
        // Each HTTP success or error callback below calls dismissLoading.
        showLoading();

        if (presenter == null) {
            presenter = new MainPresenter(this);
        }
        if (operationsPresenter == null) {
            operationsPresenter = new SumOperationsPresenter(this);
        }
        // The salesclerk reply (function 249) chains the config request, so the form restore waits
        // on both replies.
        presenter.GetSalesclerkInfo(Login.getInstance().getValues().getAccess_token());
        operationsPresenter.getAllFlowShop(Login.getInstance().getValues().getAccess_token());

        // Single-select tags: the chosen position p is saved as "type" = p - 1, and restoring adds
        // 1 back.
        List<String> payTypeList = Global.getPayObjects();
        payObjectAdapter = new TagAdapter<String>(payTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySearchOrder.this).inflate(
                        R.layout.flow_tag_search_layout, parent, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.mflObject.setMaxSelectCount(1);
        binding.mflObject.setAdapter(payObjectAdapter);

        // Same position-minus-one scheme as the object tags, stored under "orderSource".
        List<String> paySrcs = Global.getPaySrcs();
        paySrcAdapter = new TagAdapter<String>(paySrcs) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(ActivitySearchOrder.this).inflate(
                        R.layout.flow_tag_search_layout, parent, false);
                tv.setText(o);
                return tv;
            }
        };
        binding.mflSrc.setMaxSelectCount(1);
        binding.mflSrc.setAdapter(paySrcAdapter);
    }

    /**
     * Selected tag positions of the three flow layouts; the select listeners replace these
     * references with the layouts' own sets.
     */
    private Set<Integer> setPay = new HashSet<>();
    private Set<Integer> setType = new HashSet<>();
    private Set<Integer> setSrc = new HashSet<>();
    private TagAdapter<MenuItem> payAdapter;
    private TagAdapter<String> paySrcAdapter;
    private TagAdapter<String> payObjectAdapter;
    /**
     * Starts with the default menu items; the config reply appends its pay names to this list, so
     * tag positions index into the combined list.
     */
    List<MenuItem> payList = Global.getMenuItems();

    @Override
    protected void initViewListener() {
        super.initViewListener();
        binding.tvSelectShop.setOnClickListener(v -> {
            String strShop = binding.tvSelectShop.getText().toString();
            // -1 means no preselected row; a name not found by indexOf also gives -1.
            int shopPosition = -1;
            if (!TextUtils.isEmpty(strShop)) {
                if (shopDatas != null && shopDatas.size() > 0) {
                    shopPosition = shopDatas.indexOf(strShop);
                }
            }

            new MaterialDialog.Builder(ActivitySearchOrder.this)
                    .title("选择店铺")
                    .titleGravity(GravityEnum.CENTER)
                    .items(shopDatas)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(shopPosition, (dialog, view1, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            binding.tvSelectShop.setText(text.toString());
                            // Relies on shopLists and shopDatas sharing index order, which holds
                            // because both are filled by the same loop or by the same filter in
                            // onHttpSuccess.
                            hashMap.put("storeid", shopLists.get(which).getUser_id());

                        } else {
                            hashMap.remove("storeid");
                        }
                        return false;
                    })
                    .show();

        });
        binding.tvSelectOperator.setOnClickListener(v -> {
            String strOperator = binding.tvSelectOperator.getText().toString();
            int operatorPosition = -1;
            if (!TextUtils.isEmpty(strOperator)) {
                if (operatorNameList != null && operatorNameList.size() > 0) {
                    operatorPosition = operatorNameList.indexOf(strOperator);
                }
            }

            new MaterialDialog.Builder(ActivitySearchOrder.this)
                    .title("选择操作人")
                    .titleGravity(GravityEnum.CENTER)
                    .items(operatorNameList)
                    .canceledOnTouchOutside(false)
                    .negativeText("取消")
                    .positiveText("确认")
                    .itemsCallbackSingleChoice(operatorPosition, (dialog, view1, which, text) -> {
                        if (!TextUtils.isEmpty(text)) {
                            binding.tvSelectOperator.setText(text.toString());
                            // operatorNameList was built from operatorList in order, so the dialog
                            // index picks the matching clerk id.
                            hashMap.put("seller", operatorList.get(which).getSp_salesclerkid());
                        } else {
                            hashMap.remove("seller");
                        }
                        return false;
                    })
                    .show();
        });
        // With max select count 1 the set holds at most one position.
        binding.mflPay.setOnSelectListener(selectPosSet -> {
            setPay = selectPosSet;
        });
        binding.mflObject.setOnSelectListener(selectPosSet -> {
            setType = selectPosSet;
        });
        binding.mflSrc.setOnSelectListener(selectPosSet -> {
            setSrc = selectPosSet;
        });
        binding.btnReset.setOnClickListener(v -> {
            binding.etMemberMsg.setText("");
            binding.etOrderNum.setText("");
            binding.etGoodsMsg.setText("");
            binding.tvSelectOperator.setText("");
            // Clears the set before handing it to the adapter so no pay tag stays selected;
            // "storeid" is left untouched by reset.
            setPay.clear();

            binding.mflPay.onChanged();
            if (payAdapter != null) {
                payAdapter.setSelectedList(setPay);
            }

            setType.clear();

            payObjectAdapter.setSelectedList(setType);
            binding.mflObject.onChanged();

            setSrc.clear();

            paySrcAdapter.setSelectedList(setSrc);
            binding.mflSrc.onChanged();


            hashMap.remove("seachMemberStr");
            hashMap.remove("liushui");
            hashMap.remove("seller");
            hashMap.remove("payname");
            // Writing -1 instead of removing the key keeps the filter present; on restore -1 maps
            // back to tag position 0.
            hashMap.put("type", -1);
            hashMap.put("orderSource", -1);

        });
        binding.btnOk.setOnClickListener(v -> {
            String memberMsg = binding.etMemberMsg.getText().toString();
            if (!TextUtils.isEmpty(memberMsg)) {
                hashMap.put("seachMemberStr", memberMsg);
            } else {
                hashMap.remove("seachMemberStr");
            }
            String orderNum = binding.etOrderNum.getText().toString();
            if (!TextUtils.isEmpty(orderNum)) {
                hashMap.put("liushui", orderNum);
            } else {
                hashMap.remove("liushui");
            }
            String goodsMsg = binding.etGoodsMsg.getText().toString();
            if (!TextUtils.isEmpty(goodsMsg)) {
                hashMap.put("product", goodsMsg);
            } else {
                hashMap.remove("product");
            }

            // The loop copies the set on every pass; with one selection allowed the single
            // position decides payName, and with several the last iterated one would win.
            String payName = "";
            for (int i = 0; i < setPay.size(); i++) {
                List<Integer> list = new ArrayList<>(setPay);
                payName = payList.get(list.get(i)).getText();

            }

            // An empty name or the first default label "全部" removes the pay filter.
            if (payName.equals("全部") || TextUtils.isEmpty(payName)) {
                hashMap.remove("payname");
            } else {
                hashMap.put("payname", payName);
            }

            // Example: tag position 2 stores type 1, and position 0 stores -1.
            for (int i = 0; i < setType.size(); i++) {
                List<Integer> list = new ArrayList<>(setType);
                hashMap.put("type", list.get(i) - 1);
            }

            for (int i = 0; i < setSrc.size(); i++) {
                List<Integer> list = new ArrayList<>(setSrc);
                hashMap.put("orderSource", list.get(i) - 1);
            }
            SerializableStrHashMap strHashMap = new SerializableStrHashMap();
            strHashMap.setHashMap(hashMap);
            Intent intent = new Intent();
            intent.putExtra("search", strHashMap);
            // Returns the same map object, wrapped again, so keys set by the pickers travel back
            // with the text fields.
            setResult(SEARCH_ORDER, intent);

            finish();
        });


    }

    private List<String> shopDatas = new ArrayList<>();
    private List<GetAllFlowShopBean.ValuesBean.ListBean> shopLists = new ArrayList<>();

    @Override
    public void onHttpSuccess(int function, Message msg) {
        super.onHttpSuccess(function, msg);
        // This branch treats msg.obj as the shop list.
        if (function == 125) {
            GetAllFlowShopBean flowShopBean = (GetAllFlowShopBean) msg.obj;
            GetAllFlowShopBean.ValuesBean values = flowShopBean.getValues();
            shopDatas.clear();
            // With this authority every shop is listed; the shown shop is the stored "storeid" or,
            // when none is stored, the logged-in user's own shop, and the map is rewritten with
            // that id.
            if (AuthorityUtils.getInstance().isStockAuthority("StorEquery_Jurisdiction")) {
                shopLists.addAll(values.getList());
                Object storeId = hashMap.get("storeid");
                for (GetAllFlowShopBean.ValuesBean.ListBean bean : values.getList()) {
                    shopDatas.add(bean.getSv_us_name());
                    if (storeId == null
                            ? bean.getUser_id().equals(Login.getInstance().getUserInfo().getUser_id())
                            : bean.getUser_id().equals(storeId)) {
                        binding.tvSelectShop.setText(bean.getSv_us_name());
                        hashMap.put("storeid", bean.getUser_id());

                    }
                }
            } else {
                // Without the authority only the logged-in user's shop is added to both lists, so
                // the picker offers just that one entry.
                for (GetAllFlowShopBean.ValuesBean.ListBean bean : values.getList()) {

                    if (Login.getInstance().getUserInfo().getUser_id().equals(bean.getUser_id())) {
                        shopLists.add(bean);
                        binding.tvSelectShop.setText(bean.getSv_us_name());
                        hashMap.put("storeid", bean.getUser_id());
                    }
                }
                for (GetAllFlowShopBean.ValuesBean.ListBean bean : values.getList()) {

                    if (Login.getInstance().getUserInfo().getUser_id().equals(bean.getUser_id())) {
                        shopDatas.add(bean.getSv_us_name());
                    }
                }
            }
        } else if (function == 249) {
            // Names are appended in operatorList order, which the picker callback depends on for
            // its index lookup.
            SalesclerkBean salesclerkBean = (SalesclerkBean) msg.obj;
            operatorList.addAll(salesclerkBean.getData().getList());
            for (SalesclerkBean.DataBean.ListBean bean : operatorList) {
                operatorNameList.add(bean.getSp_salesclerk_name());
            }

            // Requested here so the restore code in the 154 branch can match "seller" against a
            // filled operatorList.
            presenter.GetConfigDetail(Login.getInstance().getValues().getAccess_token(), 1);
        } else if (function == 154) {
            ConfigPay configPay = (ConfigPay) msg.obj;

            // Config names follow the defaults already in payList; when the config yields none,
            // payList is replaced by a fresh default list.
            List<String> configPayList = Global.getPayType(configPay);
            if (configPayList != null && configPayList.size() > 0) {
                for (String payName : configPayList) {
                    MenuItem item = new MenuItem();
                    item.setText(payName);
                    payList.add(item);
                }
            } else {
                payList = Global.getMenuItems();
            }
            payAdapter = new TagAdapter<MenuItem>(
                    payList
            ) {
                @Override
                public View getView(FlowLayout parent, int position, MenuItem menuItem) {
                    TextView tv = (TextView) LayoutInflater.from(ActivitySearchOrder.this).inflate(
                            R.layout.flow_tag_search_layout, parent, false);
                    tv.setText(menuItem.getText());
                    return tv;
                }

            };
            binding.mflPay.setMaxSelectCount(1);


            binding.mflPay.setAdapter(payAdapter);
            // Position 0 is the default pay selection; a stored "payname" overrides it in the loop
            // below.
            payAdapter.setSelectedList(0);

            // Copies every stored criterion back into its control; keys that are not listed are
            // ignored.
            for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
                String key = entry.getKey();
                switch (key) {
                    case "seachMemberStr":
                        binding.etMemberMsg.setText(String.valueOf(hashMap.get(key)));
                        break;
                    case "liushui":
                        binding.etOrderNum.setText(String.valueOf(hashMap.get(key)));
                        break;
                    case "product":
                        binding.etGoodsMsg.setText(String.valueOf(hashMap.get(key)));
                        break;
                    case "type":
                        // The stored value must be an Integer; for example type -1 selects tag 0.
                        int type = (int) hashMap.get(key);
                        setType.add(type + 1);
                        payObjectAdapter.setSelectedList(setType);
                        break;
                    case "orderSource":
                        int src = (int) hashMap.get(key);
                        setSrc.add(src + 1);
                        paySrcAdapter.setSelectedList(setSrc);
                        break;
                    case "payname":
                        // Selects every position whose text equals the stored name, so duplicate
                        // labels would all be selected.
                        setPay.clear();
                        String payName = String.valueOf(hashMap.get(key));
                        for (int i = 0; i < payList.size(); i++) {
                            if (payList.get(i).getText().equals(payName)) {
                                setPay.add(i);
                            }
                        }
                        payAdapter.setSelectedList(setPay);
                        break;
                    case "seller":
                        // Expects an Integer under "seller" and turns it into decimal text to
                        // compare with each clerk id.
                        String seller = "" + ((Integer) hashMap.get(key)).intValue();
                        for (SalesclerkBean.DataBean.ListBean bean : operatorList) {
                            if (seller.equals(bean.getSp_salesclerkid())) {
                                binding.tvSelectOperator.setText(bean.getSp_salesclerk_name());
                                break;
                            }

                        }
                        break;
                }

            }

        }
        dismissLoading();
    }

    @Override
    public void onHttpError(int function, String message, String code) {
        super.onHttpError(function, message, code);
        // Shows the server message with the error code appended.
        ToastUtils.show(message + code);
        dismissLoading();
    }
}
