/*
 * Shows a modal dialog for picking "full give" promotions and the gift products that go with them,
 * then hands the picks to the retail cart. show() builds the dialog once, binds the views on each
 * call and wires the listeners. Picking promotions, or running a search, sends a detail request
 * through MainPresenter using the shared paramHashMap. onHttpSuccess fills the product list with
 * returned items that belong to a selected promotion and gives each a Promotion built from local
 * data. The OK button collects the chosen gifts and passes them to RetailAddToShopCar for each
 * chosen promotion.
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
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.RetailFullGiveItemPromotionAdapter;
import com.torvito.total.xiaodezi_land.adapter.RetailItemPromotionProductAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailFullGiveDialog implements BaseView {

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
    private CommonDialog view;
    private Activity mActivity;
    private RetailFullGiveItemPromotionAdapter adapter;
    private RetailItemPromotionProductAdapter productAdapter;
    private OkDialogListener5 mOkDialogListener;
    private MainPresenter presenter;
    private List<PromotionDB> mPromotionList;
    /**
     * Product rows shown by productAdapter. The list is cleared and appended in place, followed by
     * notifyDataSetChanged, and is never replaced.
     */
    private List<FullGiveBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Gates the scanner/enter branch of the editor action listener. It holds whatever
     * UIUtils.getFocus last returned.
     */
    private boolean IsScan = true;
    /**
     * Request parameters shared across requests. setSelect overwrites key, id and m_type.
     * searchGoods adds vagueQuery on top of the last promotion stored. Both HTTP callbacks remove
     * vagueQuery so later promotion requests go out unfiltered.
     */
    private HashMap<String, Object> paramHashMap = new HashMap<>();
    private int index;

    public RetailFullGiveDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkDialogListener(OkDialogListener5 okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * The dialog is created only on the first call, but views are re-bound and a new presenter is
     * made on every call. The promotion list passed in becomes the lookup source for the OK
     * handler and for onHttpSuccess.
     */
    public void show(final List<PromotionDB> mPromotionList) {
        if (view == null) {
            view = new CommonDialog(this.mActivity, R.style.customDialog, R.layout.dialog_full_give);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        presenter = new MainPresenter(this);
        this.mPromotionList = mPromotionList;

        WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(this.mActivity);
        recyclerPromotion.setLayoutManager(linearLayoutManager);
        adapter = new RetailFullGiveItemPromotionAdapter(this.mPromotionList);
        recyclerPromotion.setAdapter(adapter);
        // On each promotion toggle the product list is emptied first, then one detail request is
        // sent per selected promotion. The responses accumulate into listBeans.
        adapter.setOnItemClickListener((view, position) -> {
            index = 0;
            if (listBeans != null && listBeans.size() > 0)
                listBeans.clear();
            productAdapter.notifyDataSetChanged();

            HashMap<String, PromotionDB> selectItem = adapter.getSelectItem();
            if (selectItem.size() > 0) {
                for (Map.Entry<String, PromotionDB> entry : selectItem.entrySet()) {
                    setSelect(entry.getValue());
                }
            } else {
                if (listBeans != null && listBeans.size() > 0)
                    listBeans.clear();
                productAdapter.notifyDataSetChanged();
            }

        });

        WrapContentLinearLayoutManager linearLayoutManager2 = new WrapContentLinearLayoutManager(this.mActivity);
        recyclerProduct.setLayoutManager(linearLayoutManager2);
        // Clears items left over from an earlier show() before the product adapter is recreated
        // around the same list.
        listBeans.clear();
        productAdapter = new RetailItemPromotionProductAdapter(this.listBeans);
        recyclerProduct.setAdapter(productAdapter);

        btnClear.setOnClickListener((v) -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onCancelClick();
        });

        btnOk.setOnClickListener((v) -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            // Flattens the product adapter's two-level selection map into one list of chosen gift
            // items.
            List<FullGiveBean.DataBean.ListBean> selectGiveList = new ArrayList<>();
            for (Map.Entry<String, HashMap<Integer, FullGiveBean.DataBean.ListBean>> entry :
                    productAdapter.getSelectItem().entrySet()) {
                for (Map.Entry<Integer, FullGiveBean.DataBean.ListBean> entry2 :
                        entry.getValue().entrySet()) {
                    selectGiveList.add(entry2.getValue());
                }
            }

            List<PromotionDB> promotionDBList = new ArrayList<>();
            HashMap<String, PromotionDB> selectItem = adapter.getSelectItem();
            HashMap<String, PromotionDB> params = new HashMap<>();
            // selection keys have the form "<position>_<sv_mp_id>"
            for (Map.Entry<String, PromotionDB> entry1 :
                    selectItem.entrySet()) {
                // Index 1 of the split is the promotion id. Keying params by id makes two selected
                // rows with the same id collapse into one entry.
                String[] split = entry1.getKey().split("_");
                params.put(split[1], entry1.getValue());
            }

            // For each selected id, the local sv_mp_id guard adds only the first promotion in
            // mPromotionList with that id. For example, with A(id 7) and B(id 7) in the list and
            // keys "0_7" and "1_7" selected, promotionDBList becomes [A].
            for (Map.Entry<String, PromotionDB> entry : params.entrySet()) {
                String sv_mp_id = "";
                for (int i = 0; i < mPromotionList.size(); i++) {
                    if (String.valueOf(mPromotionList.get(i).getSv_mp_id()).equals(entry.getKey())
                            && !sv_mp_id.equals(entry.getKey())) {
                        promotionDBList.add(mPromotionList.get(i));
                        sv_mp_id = String.valueOf(mPromotionList.get(i).getSv_mp_id());
                    }
                }
            }

            // Every chosen promotion receives the full gift list, not just the gifts that belong
            // to it.
            for (PromotionDB promotionDB : promotionDBList) {
                RetailAddToShopCar.saveGiveRetail(selectGiveList, promotionDB);
            }
            mOkDialogListener.onOkClick(v);
        });

        imgClear.setOnClickListener((v) -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onCancelClick();
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search button is visible only while the field has text.
                if (TextUtils.isEmpty(s)) {
                    tvSearch.setVisibility(View.GONE);
                } else {
                    tvSearch.setVisibility(View.VISIBLE);
                }
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            String searchText;
            // IME_NULL with IsScan set is the scanner/enter path. The text is read, the field is
            // cleared, and focus is handled before the search runs. With empty text, the path only
            // resets focus.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                searchText = editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchText)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, editSearch);
                    searchGoods(searchText);
                } else {
                    IsScan = UIUtils.getFocus(true, editSearch);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchText = editSearch.getText().toString();
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchGoods(searchText);
                return true;
            } else {
                IsScan = UIUtils.getFocus(true, editSearch);
                return true;
            }
        });

        // The tap path passes the current text straight through, without the empty-text check that
        // the search action applies.
        tvSearch.setOnClickListener(v -> searchGoods(editSearch.getText().toString()));

        IsScan = UIUtils.getFocus(true, editSearch);
        editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    /**
     * Clears any gift selection, because the product rows are about to be rebuilt. It then stores
     * this promotion's id and type in the shared parameters and sends the request.
     */
    private void setSelect(PromotionDB promotionDB) {
        productAdapter.clearSelectItem();
        loading.setVisibility(View.VISIBLE);
        paramHashMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramHashMap.put("id", promotionDB.getSv_mp_id());
        paramHashMap.put("m_type", promotionDB.getSv_mp_type());
        presenter.GetMpDetailList(paramHashMap);
    }

    /**
     * A search needs at least one selected promotion. It reuses the key, id and m_type from the
     * last setSelect and adds vagueQuery. Without a selection, it only hides the loader and shows
     * a toast.
     */
    private void searchGoods(String vagueQuery) {
        if (adapter.getSelectItem().size() > 0) {
            loading.setVisibility(View.VISIBLE);
            if (listBeans != null && listBeans.size() > 0)
                listBeans.clear();
            productAdapter.notifyDataSetChanged();

            paramHashMap.put("vagueQuery", vagueQuery);
            presenter.GetMpDetailList(paramHashMap);
        } else {
            loading.setVisibility(View.GONE);
            ToastUtils.show("请选择促销类型！");
        }

    }

    @Override
    public void onHttpSuccess(int what, Message message) {
        loading.setVisibility(View.GONE);
        FullGiveBean fullGiveBean = (FullGiveBean) message.obj;
        // Keeps a returned item only if its sv_mp_id equals the id of some selected promotion. The
        // break stops one item from being added twice when two selected rows share that id.
        for (FullGiveBean.DataBean.ListBean item : fullGiveBean.getData().getList()) {
            for (PromotionDB selected : adapter.getSelectItem().values()) {
                if (item.getSv_mp_id() == selected.getSv_mp_id()) {
                    listBeans.add(item);
                    break;
                }
            }
        }
        List<PromotionDB> promotionDBList = new ArrayList<>();
        HashMap<String, PromotionDB> selectItem = adapter.getSelectItem();
        for (int i = 0; i < mPromotionList.size(); i++) {
            for (Map.Entry<String, PromotionDB> entry :
                    selectItem.entrySet()) {
                if ((i + "_" + mPromotionList.get(i).getSv_mp_id()).equals(entry.getKey())) {
                    promotionDBList.add(mPromotionList.get(i));
                }
            }
        }

        if (listBeans != null && listBeans.size() > 0) {
            for (FullGiveBean.DataBean.ListBean listBean : listBeans) {
                // Attaches a Promotion copied from the matching local PromotionDB, using the first
                // entry of its full-give config list. If several local promotions share the id,
                // the last match's Promotion is the one left on the item.
                for (PromotionDB promotionDB : mPromotionList) {
                    if (listBean.getSv_mp_id() == promotionDB.getSv_mp_id()) {
                        Promotion mPromotion = new Promotion();
                        mPromotion.setSv_mp_id(promotionDB.getSv_mp_id());
                        mPromotion.setSv_mp_type(promotionDB.getSv_mp_type());
                        mPromotion.setSv_mp_name(promotionDB.getSv_mp_name());
                        List<Promotion.SvMpFullgiveConfigbean> fullgiveConfigList = new ArrayList<>();
                        Promotion.SvMpFullgiveConfigbean sv_mp_fullgive_configbean = new Promotion.SvMpFullgiveConfigbean();
                        sv_mp_fullgive_configbean.setAppoint(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE).get(0).isAppoint());
                        sv_mp_fullgive_configbean.setBuycount(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE).get(0).getBuycount());
                        sv_mp_fullgive_configbean.setGivecount(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE).get(0).getGivecount());
                        sv_mp_fullgive_configbean.setLadder(promotionDB.getFullGiveConfigDBList(Integer.MAX_VALUE).get(0).isLadder());

                        fullgiveConfigList.add(sv_mp_fullgive_configbean);
                        mPromotion.setSv_mp_fullgive_config(fullgiveConfigList);
                        listBean.setPromotion(mPromotion);
                    }
                }
            }
        }
        productAdapter.notifyDataSetChanged();
        // Drops the search term so the next promotion toggle requests the unfiltered list.
        paramHashMap.remove("vagueQuery");
        Global.hideSoftInputFromWindow(editSearch);
        // The empty-result image appears when no rows remain after this response, for example when
        // a search matched nothing.
        if (productAdapter.getItemCount() > 0) {
            imgSearchResult.setVisibility(View.GONE);
        } else {
            imgSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpError(int what, String reason, String code) {
        // The reason and code are joined without a separator in the toast.
        ToastUtils.show(reason + code);
        loading.setVisibility(View.GONE);
        Global.hideSoftInputFromWindow(editSearch);
        paramHashMap.remove("vagueQuery");
    }

    @Override
    public void onHttpQuery(int what, Message message) {

    }
}
