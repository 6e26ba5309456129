/*
 * Shows a dialog that cannot be cancelled, where the user picks full-purchase gift promotions,
 * loads each picked promotion's gift items from the server, can narrow them with a search term,
 * and on confirm saves the chosen gifts through FoodCartDBUtil. A promotion click goes to
 * setSelect, which fills the shared paramHashMap and asks MainPresenter for that promotion's
 * gifts; searchGoods sends the same map with an added vagueQuery. Responses reach onHttpSuccess,
 * which merges them into listBeans, the list behind the gift adapter, keeping only gifts of
 * promotions still selected. show must run before anything touches the bound views, and a listener
 * must be set before any button is tapped.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.torvito.total.model.database.FoodCartDBUtil;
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

/**
 * des:满赠
 */

public class FullFoodGiveDialog implements BaseView {
    /**
     * Created on the first show and reused after that; each later show binds the views again and
     * builds new adapters and a new presenter.
     */
    private CommonDialog view;
    private Activity mActivity;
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

    /**
     * Promotions passed to show; the click listener looks them up by position, and the other
     * methods match them to the adapter's selection by id.
     */
    private List<Promotion> mPromotionList;
    private ItemPromotionAdapter adapter;
    private ItemPromotionProductAdapter productAdapter;
    /**
     * Backing list of productAdapter; the same instance is handed to the adapter, so it is only
     * changed in place and followed by notifyDataSetChanged, never reassigned.
     */
    private List<FullGiveBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private OkDialogListener5 mOkDialogListener;
    private MainPresenter presenter;
    /**
     * Holds the last value returned by UIUtils.getFocus; the action-id-0 branch of the editor
     * listener runs only while it is true.
     */
    private boolean IsScan = true;
    /**
     * Request parameters shared by setSelect and searchGoods: key, id and m_type persist between
     * calls, while vagueQuery is removed once a response or error arrives.
     */
    private HashMap<String, Object> paramHashMap = new HashMap<>();
    /**
     * Promotion whose gifts were last requested; onHttpSuccess attaches it to the gifts that carry
     * its id.
     */
    private Promotion selectPromotion;

    public FullFoodGiveDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Must be called before the user taps btnClear, imgClear or btnOk, because each of them calls
     * the listener without a null check.
     */
    public void setOkDialogListener(OkDialogListener5 okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public void show(List<Promotion> data) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_full_give);
        // Back key and outside touches cannot close it, so the dialog ends only through btnClear,
        // imgClear or btnOk, and each of them also notifies the listener.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fills every @BindView field from the dialog; a required id missing from the layout makes
        // this throw.
        ButterKnife.bind(this, view);

        // The presenter reports back through this object's BaseView methods, so results land in
        // onHttpSuccess and onHttpError below.
        presenter = new MainPresenter(this);

        mPromotionList = data;

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerPromotion.setLayoutManager(layoutManager);

        adapter = new ItemPromotionAdapter(mPromotionList);
        recyclerPromotion.setAdapter(adapter);
        // The selection is read after the click has toggled it: if the clicked promotion is
        // selected its gifts are loaded; if it was deselected while others remain, its gifts are
        // removed and another selected one becomes current; otherwise the gift list is emptied.
        adapter.setOnItemClickListener((v, pos) -> {
            Promotion clicked = mPromotionList.get(pos);
            // The promotion adapter's selection is keyed by promotion id, so this tests the
            // clicked promotion's id.
            if (adapter.getSelectItem().containsKey(clicked.getSv_mp_id())) {
                setSelect(pos);
            } else if (adapter.getSelectItem().size() > 0) {
                // The first promotion in list order that is still selected becomes the target of
                // later searches; e.g. with A and C selected and A then deselected, C becomes
                // selectPromotion and its id and m_type go into paramHashMap.
                for (Promotion p : mPromotionList) {
                    if (adapter.getSelectItem().containsKey(p.getSv_mp_id())) {
                        selectPromotion = p;
                        paramHashMap.put("id", p.getSv_mp_id());
                        paramHashMap.put("m_type", p.getSv_mp_type());
                        break;
                    }
                }
                // Only the deselected promotion's gifts are dropped; gifts of the other selected
                // promotions stay listed.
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

        WrapContentLinearLayoutManager super_manager = new WrapContentLinearLayoutManager(mActivity);
        recyclerProduct.setLayoutManager(super_manager);

        productAdapter = new ItemPromotionProductAdapter(listBeans);
        recyclerProduct.setAdapter(productAdapter);


        // Closes without saving anything and reports onCancelClick.
        btnClear.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            mOkDialogListener.onCancelClick();
        });

        btnOk.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }

            //用来临时存储已选的菜品
            List<FullGiveBean.DataBean.ListBean> selectFoods = new ArrayList<>();

            //已选择的赠品
            HashMap<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> selectItem = productAdapter.getSelectItem();

            // Flattens the gift adapter's nested selection map into one list of chosen gifts;
            // neither level's keys are used.
            Iterator<Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>>> iterator1 = selectItem.entrySet().iterator();
            while (iterator1.hasNext()) {
                HashMap<Integer, FullGiveBean.DataBean.ListBean> next = iterator1.next().getValue();
                for (Map.Entry<Integer, FullGiveBean.DataBean.ListBean> entry : next.entrySet()) {
                    selectFoods.add(entry.getValue());
                }
            }

            // Selected promotions are gathered in mPromotionList order by matching each
            // promotion's id against the promotion adapter's selection keys.
            List<Promotion> selectPros = new ArrayList<>();
            HashMap<Integer, Object> selectItem1 = adapter.getSelectItem();
            for (Promotion b : mPromotionList) {
                for (Map.Entry<Integer, Object> entry2 : selectItem1.entrySet()) {
                    if (b.getSv_mp_id() == entry2.getKey()) {
                        selectPros.add(b);
                    }
                }
            }

            // A selected promotion is saved only if at least one chosen gift carries its id; the
            // save runs once per matching gift and each time receives the full chosen-gift list,
            // e.g. two chosen gifts of promotion A give two calls for A.
            for (Promotion promotion : selectPros) {
                for (FullGiveBean.DataBean.ListBean fullGiveBean : selectFoods) {
                    if (fullGiveBean.getSv_mp_id() == promotion.getSv_mp_id()) {
                        FoodCartDBUtil.saveGiveFood(selectFoods, promotion);

                    }
                }
            }
            // Runs after the save loop, with the dialog already dismissed.
            mOkDialogListener.onOkClick(v);
        });

        imgClear.setOnClickListener(v -> {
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
                // tvSearch is visible only while the box holds text.
                if (TextUtils.isEmpty(s))
                    tvSearch.setVisibility(View.GONE);
                else
                    tvSearch.setVisibility(View.VISIBLE);
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Action id 0, the value of KEYCODE_UNKNOWN, is what arrives when no IME action id is
            // given, as with an Enter key press; this branch is taken only while IsScan is true.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String searchContent = editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    // The box is emptied before searching so the next entry starts blank; the term
                    // itself is already held in searchContent.
                    editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, editSearch);
                    searchGoods(searchContent);
                    return true;
                } else {
                    // An empty entry sends no search and only refreshes IsScan.
                    IsScan = UIUtils.getFocus(true, editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // For the keyboard's search action, empty text shows a prompt and returns false,
                // leaving the event unconsumed.
                String searchContent = editSearch.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {

                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchGoods(searchContent);
                return true;
            }
            // Any other action is consumed after IsScan is refreshed.
            IsScan = UIUtils.getFocus(true, editSearch);
            return true;
        });

        tvSearch.setOnClickListener(v -> {
            // Sends the box text as it stands and, unlike the editor actions, leaves it in the
            // box.
            searchGoods(editSearch.getText().toString());
        });
        // IsScan starts from what getFocus(true) returns here rather than from its field default.
        IsScan = UIUtils.getFocus(true, editSearch);
        editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }


    /**
     * Makes the promotion at position current, writes key, id and m_type into paramHashMap and
     * requests its gift list; listBeans is not cleared, so gifts of promotions selected earlier
     * stay and the response is added to them.
     */
    private void setSelect(int position) {
        selectPromotion = mPromotionList.get(position);
        loading.setVisibility(View.VISIBLE);

        paramHashMap.put("key", Login.getInstance().getValues().getAccess_token());
        paramHashMap.put("id", selectPromotion.getSv_mp_id());
        paramHashMap.put("m_type", selectPromotion.getSv_mp_type());


        presenter.GetMpDetailList(paramHashMap);
    }

    /**
     * Re-queries with vagueQuery added, using the id and m_type last stored by setSelect or by the
     * deselect branch; key is present because any selection came through setSelect. listBeans is
     * emptied first, so after the response only the current promotion's matching gifts are listed.
     * Without a selected promotion it only shows a prompt to pick a promotion type.
     */
    private void searchGoods(String value) {
        if (adapter.getSelectItem().size() > 0) {
            loading.setVisibility(View.VISIBLE);
            if (listBeans != null && listBeans.size() > 0) {
                listBeans.clear();
            }

            paramHashMap.put("vagueQuery", value);
            presenter.GetMpDetailList(paramHashMap);
        } else {
            loading.setVisibility(View.GONE);
            ToastUtils.show("请选择促销类型！");
        }
    }


    /**
     * Appends the response's gifts to listBeans, then rebuilds the list keeping only gifts whose
     * promotion is still selected, grouped in mPromotionList order. Example: A and B selected, A's
     * gifts already listed and B's just received gives A's gifts followed by B's; if B was
     * deselected before the response came, B's gifts are dropped.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        loading.setVisibility(View.GONE);

        // The what code is not checked; every success is read as a FullGiveBean.
        FullGiveBean fullGiveBean = (FullGiveBean) msg.obj;
        listBeans.addAll(fullGiveBean.getData().getList());

        List<Promotion> giveBeans = new ArrayList<>();
        HashMap<Integer, Object> selectItem = adapter.getSelectItem();
        for (Promotion b : mPromotionList) {
            for (Map.Entry<Integer, Object> entry2 : selectItem.entrySet()) {
                if (b.getSv_mp_id() == entry2.getKey()) {
                    giveBeans.add(b);
                }
            }
        }

        List<FullGiveBean.DataBean.ListBean> listBeans1 = new ArrayList<>();
        for (Promotion a : giveBeans) {
            for (FullGiveBean.DataBean.ListBean b : listBeans) {
                if (a.getSv_mp_id() == b.getSv_mp_id()) {
                    listBeans1.add(b);
                }
            }
        }

        // Skipped only when both the old list and the response were empty; otherwise listBeans is
        // refilled in place with the filtered gifts, which may be none.
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.clear();
            listBeans.addAll(listBeans1);

            // Only gifts of the promotion requested last get their Promotion set here; gifts kept
            // from earlier responses keep the one they received then.
            for (FullGiveBean.DataBean.ListBean mp : listBeans) {
                if (mp.getSv_mp_id() == selectPromotion.getSv_mp_id()) {
                    mp.setPromotion(selectPromotion);
                }
            }


        }

        productAdapter.notifyDataSetChanged();
        // Removing vagueQuery lets a later promotion click load that promotion's full gift list
        // instead of a filtered one.
        paramHashMap.remove("vagueQuery");
        Global.hideSoftInputFromWindow(editSearch);
        // The empty-result image shows whenever no gift is listed.
        if (productAdapter.getItemCount() > 0) {
            imgSearchResult.setVisibility(View.GONE);
        } else {
            imgSearchResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHttpQuery(int what, Message msg) {

    }

    /**
     * Shows both error strings joined; listBeans stays as it was, except that a search has already
     * emptied it.
     */
    @Override
    public void onHttpError(int what, String error, String error2) {
        ToastUtils.show(error + error2);
        loading.setVisibility(View.GONE);
        Global.hideSoftInputFromWindow(editSearch);
        paramHashMap.remove("vagueQuery");
    }
}
