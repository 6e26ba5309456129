/*
 * Shows a dialog where the user ticks promotions and loads each one's gift products through
 * MainPresenter. The products can be narrowed with a typed or scanned search, and OK saves the
 * chosen products per promotion through BeautyCartDBUtil before calling the listener. Promotion
 * clicks and searches fill paramHashMap and send GetMpDetailList. The reply arrives in
 * onHttpSuccess, which merges it into listBeans, the list shared with the product adapter, and
 * keeps only products whose promotion is still selected. show must run first, because it binds the
 * views and creates the presenter and adapters the other methods use.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.ItemPromotionAdapter;
import com.torvito.total.xiaodezi_land.adapter.ItemPromotionProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

//美业赠送优惠规则
public class FullBeautyGiveDialog implements BaseView {
    /**
     * Called on OK and on both cancel paths without a null check, so it must be set before the
     * dialog is used.
     */
    private OkDialogListener5 mOkDialogListener;

    @BindView(R.id.recycler_promotion)
    RecyclerView recyclerPromotion;
    @BindView(R.id.recycler_product)
    RecyclerView recyclerProduct;
    @BindView(R.id.btn_clear)
    TextView btnClear;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    RelativeLayout loading;
    @BindView(R.id.tv_give_type)
    TextView tvGiveType;
    @BindView(R.id.editSearch)
    ClearEditText editSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_search_result)
    ImageView imgSearchResult;
    private ItemPromotionAdapter adapter;
    private ItemPromotionProductAdapter productAdapter;
    /**
     * Promotions passed to show; which of them are selected is read from adapter.getSelectItem(),
     * whose keys are sv_mp_id values.
     */
    private List<Promotion> mPromotionList;
    /**
     * Promotion whose id and type sit in paramHashMap for the next request; onHttpSuccess attaches
     * it to the products that carry its id.
     */
    private Promotion selectPromotion;
    /**
     * Same list instance that productAdapter displays, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    private List<FullGiveBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Request parameters reused across calls: key, id and m_type stay from the last setSelect,
     * while vagueQuery is added only for a search and removed when the reply or error arrives.
     */
    private HashMap<String, Object> paramHashMap = new HashMap<>();
    /**
     * While true, an IME_NULL editor action is handled as scanner input.
     */
    private boolean IsScan = true;

    private Activity mActivity;
    private CommonDialog view;
    private MainPresenter presenter;

    public FullBeautyGiveDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOkDialogListener(OkDialogListener5 okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public void show(List<Promotion> mPromotionList) {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_full_give);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Bound again on every show so the fields point at the current dialog's views; the
        // presenter and both adapters are also rebuilt here.
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);

        this.mPromotionList = mPromotionList;
        WrapContentLinearLayoutManager promotionLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerPromotion.setLayoutManager(promotionLayoutManager);
        adapter = new ItemPromotionAdapter(this.mPromotionList);
        recyclerPromotion.setAdapter(adapter);
        adapter.setOnItemClickListener((view1, position) -> {

            // If the clicked promotion is selected its products are loaded; if it was deselected
            // while others remain, its products are removed and another selected one becomes
            // current; an empty selection empties the product list.
            Promotion clicked = mPromotionList.get(position);
            if (adapter.getSelectItem().containsKey(clicked.getSv_mp_id())) {
                setSelect(position);
            } else if (adapter.getSelectItem().size() > 0) {
                // The first selected promotion in list order becomes current; no request is sent,
                // so the product list only shrinks.
                for (Promotion p : mPromotionList) {
                    if (adapter.getSelectItem().containsKey(p.getSv_mp_id())) {
                        selectPromotion = p;
                        paramHashMap.put("id", p.getSv_mp_id());
                        paramHashMap.put("m_type", p.getSv_mp_type());
                        break;
                    }
                }
                Iterator<FullGiveBean.DataBean.ListBean> it = listBeans.iterator();
                while (it.hasNext()) {
                    if (it.next().getSv_mp_id() == clicked.getSv_mp_id()) {
                        it.remove();
                    }
                }
                productAdapter.notifyDataSetChanged();
            } else {
                if (listBeans != null && listBeans.size() > 0) {
                    listBeans.clear();
                }
                productAdapter.notifyDataSetChanged();
            }

        });

        WrapContentLinearLayoutManager productLayoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerProduct.setLayoutManager(productLayoutManager);
        productAdapter = new ItemPromotionProductAdapter(listBeans);
        recyclerProduct.setAdapter(productAdapter);

        btnClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
            mOkDialogListener.onCancelClick();
        });

        btnOk.setOnClickListener(v -> {
            // The dialog closes first; the selections are read from the adapters afterwards.
            if (view != null && view.isShowing())
                view.dismiss();

            //收集选中的赠送产品
            List<FullGiveBean.DataBean.ListBean> productBeans = new ArrayList<>();
            // productAdapter's selection is a map of maps; every inner value is a chosen product,
            // whatever its outer key.
            for (Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> entry : productAdapter.getSelectItem().entrySet()) {
                for (Map.Entry<Integer, FullGiveBean.DataBean.ListBean> val : entry.getValue().entrySet()) {
                    productBeans.add(val.getValue());
                }
            }

            //查找被选中的促销类型
            List<Promotion> promotionBeans = new ArrayList<>();
            for (Promotion promotion : mPromotionList) {
                for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
                    if (promotion.getSv_mp_id() == entry.getKey()) {
                        promotionBeans.add(promotion);
                    }
                }
            }
            //本地数据库保存赠送产品
            for (Promotion promotion : promotionBeans) {
                // A promotion is saved only when at least one chosen product carries its id, and
                // the save receives the whole chosen list together with that promotion.
                for (FullGiveBean.DataBean.ListBean bean : productBeans) {
                    if (bean.getSv_mp_id() == promotion.getSv_mp_id()) {
                        BeautyCartDBUtil.saveGiveBeauty(productBeans, promotion);
                    }
                }
            }
            mOkDialogListener.onOkClick(v);
        });

        imgClear.setOnClickListener(v -> {
            if (view != null && view.isShowing())
                view.dismiss();
            mOkDialogListener.onCancelClick();
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the search button only while the field has text.
                if (TextUtils.isEmpty(editable))
                    tvSearch.setVisibility(View.GONE);
                else
                    tvSearch.setVisibility(View.VISIBLE);
            }
        });
        editSearch.setOnEditorActionListener((view, actionId, event) -> {

            if (actionId == EditorInfo.IME_NULL && IsScan) {
                //IME_NULL说明这个事件是ACTION_DOWN ENTER触发的

                String result = editSearch.getText().toString();

                // The text is read before the field is cleared for the next scan, so the captured
                // code is what reaches searchGoods.
                if (!TextUtils.isEmpty(result)) {

                    Global.hideSoftInputFromWindow(editSearch);
                    // 此处为得到条码扫描内容
                    editSearch.setText("");

                    IsScan = UIUtils.getFocus(false, editSearch);  // 设置为之后手动生效

                    // 此处调用搜索接口
                    searchGoods(result);

                    return true;
                } else {
                    // 设置为之后手动生效
                    IsScan = UIUtils.getFocus(true, editSearch);
                    return true;
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // 手动点击搜索
                String result = editSearch.getText().toString();
                // An empty manual search shows a toast and falls through to return false, leaving
                // the action unconsumed; every other branch returns true.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                } else {
                    searchGoods(result);

                    return true;
                }
            } else {

                // 设置为之后手动生效
                IsScan = UIUtils.getFocus(true, editSearch);
                return true;
            }
            return false;
        });
        // Unlike the keyboard path, the button does no emptiness check, so an empty string can go
        // into vagueQuery.
        tvSearch.setOnClickListener(v -> {
            String result = editSearch.getText().toString();
            // 此处调用搜索接口
            searchGoods(result);
        });
        // Focuses the search field when the dialog opens and sets its input to plain text with the
        // email-address variation.
        IsScan = UIUtils.getFocus(true, editSearch);
        editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Stores the promotion at position as current, puts the access token, id and m_type into
     * paramHashMap, and shows the loading overlay until onHttpSuccess or onHttpError hides it.
     * listBeans is not cleared here, so products of several selected promotions build up across
     * clicks.
     */
    private void setSelect(int position) {
        this.selectPromotion = mPromotionList.get(position);
        loading.setVisibility(View.VISIBLE);
        paramHashMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramHashMap.put("id", selectPromotion.getSv_mp_id());
        paramHashMap.put("m_type", selectPromotion.getSv_mp_type());
        presenter.GetMpDetailList(paramHashMap);
    }

    /**
     * Searches only within the current promotion, because id and m_type are left from the last
     * setSelect, and empties the product list first so the results replace it. With nothing
     * selected, no request is sent and a toast is shown.
     */
    private void searchGoods(String result) {
        if (adapter.getSelectItem().size() > 0) {
            loading.setVisibility(View.VISIBLE);
            if (listBeans != null && listBeans.size() > 0) {
                listBeans.clear();
            }

            paramHashMap.put("vagueQuery", result);
            presenter.GetMpDetailList(paramHashMap);
        } else {
            loading.setVisibility(View.GONE);
            ToastUtils.show("请选择促销类型！");
        }
    }

    /**
     * Every success is treated as a GetMpDetailList reply; what is not checked before the cast.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        loading.setVisibility(View.GONE);
        FullGiveBean fullGiveBean = (FullGiveBean) msg.obj;
        // New products are appended, then the whole list is filtered to selected promotions.
        // Example: A (id 1) and B (id 2) are selected, with A listed first, and the list holds
        // [b1] when the reply brings [a1, c1 with id 3]. After the append the list is [b1, a1,
        // c1], and filtering in promotion order gives [a1, b1], dropping c1.
        listBeans.addAll(fullGiveBean.getData().getList());

        //查找被选中的促销类型
        List<Promotion> promotionList = new ArrayList<>();
        HashMap<Integer, Object> operator = adapter.getSelectItem();
        for (Promotion promotion : mPromotionList) {
            for (Map.Entry<Integer, Object> entry : operator.entrySet()) {
                if (promotion.getSv_mp_id() == entry.getKey()) {
                    promotionList.add(promotion);
                }
            }
        }

        List<FullGiveBean.DataBean.ListBean> productBeans = new ArrayList<>();
        //比较选中的促销类型中产品
        for (Promotion promotion : promotionList) {
            for (FullGiveBean.DataBean.ListBean bean : this.listBeans) {
                if (promotion.getSv_mp_id() == bean.getSv_mp_id()) {
                    productBeans.add(bean);
                }
            }
        }

        // Only products of the current promotion get it attached; products of other promotions
        // keep whatever promotion they already hold.
        if (this.listBeans != null && this.listBeans.size() > 0) {
            this.listBeans.clear();
            this.listBeans.addAll(productBeans);
            //把数据放入对象中
            for (FullGiveBean.DataBean.ListBean bean : this.listBeans) {
                if (bean.getSv_mp_id() == selectPromotion.getSv_mp_id()) {
                    bean.setPromotion(selectPromotion);
                }
            }
        }
        productAdapter.notifyDataSetChanged();


        // Removing vagueQuery keeps the next promotion click from being filtered by an old search.
        paramHashMap.remove("vagueQuery");
        Global.hideSoftInputFromWindow(editSearch);
        // The empty-result image appears whenever the filtered list is empty, including when the
        // reply held nothing for any selected promotion.
        if (productAdapter.getItemCount() > 0) {
            imgSearchResult.setVisibility(View.GONE);
        } else {
            imgSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    @Override
    public void onHttpError(int what, String error, String msg) {
        // Hides the loading overlay and keyboard and drops vagueQuery as the success path does,
        // but leaves listBeans and the product adapter untouched.
        ToastUtils.show(error + msg);
        loading.setVisibility(View.GONE);
        Global.hideSoftInputFromWindow(editSearch);
        paramHashMap.remove("vagueQuery");
    }
}
