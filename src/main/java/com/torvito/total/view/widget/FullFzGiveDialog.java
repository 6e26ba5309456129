/*
 * Presents a dialog that the user can leave only by its buttons: it lists full-purchase gift
 * promotions, fetches the gift items of each one the user selects, filters them by a search term
 * on request, and on confirm stores the chosen gifts through FzCartDBUtil. Selecting a promotion
 * runs setSelect, which writes key, id and m_type into the shared paramHashMap and calls
 * MainPresenter; searchGoods sends the same map plus vagueQuery. onHttpSuccess merges each
 * response into listBeans, the gift adapter's backing list, and keeps only gifts of promotions
 * still selected. show has to run before any view is used, and the listener has to be set before a
 * button is tapped.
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
import com.torvito.total.model.database.FzCartDBUtil;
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

public class FullFzGiveDialog implements BaseView {
    /**
     * Built on the first show only; later shows reuse it but rebind the views and recreate both
     * adapters and the presenter.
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
     * Promotions given to show, used to resolve clicked positions and to match selection ids back
     * to Promotion objects.
     */
    private List<Promotion> mPromotionList;
    private ItemPromotionAdapter adapter;
    private ItemPromotionProductAdapter productAdapter;
    /**
     * Shared with productAdapter as its data; it is cleared and refilled in place so that
     * notifyDataSetChanged reflects every change.
     */
    private List<FullGiveBean.DataBean.ListBean> listBeans = new ArrayList<>();
    private OkDialogListener5 mOkDialogListener;
    private MainPresenter presenter;
    /**
     * Last result of UIUtils.getFocus; gates the action-id-0 branch of the editor listener.
     */
    private boolean IsScan = true;
    /**
     * One parameter map reused for every gift request: key, id and m_type stay from call to call,
     * and vagueQuery lives only until the next response or error.
     */
    private HashMap<String, Object> paramHashMap = new HashMap<>();
    /**
     * Promotion of the latest gift request; its object is set on the matching gifts when they
     * arrive.
     */
    private Promotion selectPromotion;

    public FullFzGiveDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Required before any button tap, since btnClear, imgClear and btnOk all call the listener
     * unguarded.
     */
    public void setOkDialogListener(OkDialogListener5 okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    public void show(List<Promotion> data) {
        if (view == null)
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_full_give);
        // With cancel and outside-touch closing turned off, the buttons are the only way out, and
        // each one reports to the listener.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fills all @BindView fields from the dialog; a required view absent from the layout makes
        // this throw.
        ButterKnife.bind(this, view);

        // Gift-list results come back through this object's onHttpSuccess and onHttpError.
        presenter = new MainPresenter(this);

        mPromotionList = data;

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerPromotion.setLayoutManager(layoutManager);

        adapter = new ItemPromotionAdapter(mPromotionList);
        recyclerPromotion.setAdapter(adapter);
        // Reads the selection after the adapter has toggled it: a now-selected promotion gets its
        // gifts requested; a deselected one loses its gifts while another selected promotion takes
        // over as the search target; with nothing selected the gift list is emptied.
        adapter.setOnItemClickListener((v, pos) -> {
            Promotion clicked = mPromotionList.get(pos);
            // The selection map uses promotion ids as keys.
            if (adapter.getSelectItem().containsKey(clicked.getSv_mp_id())) {
                setSelect(pos);
            } else if (adapter.getSelectItem().size() > 0) {
                // Picks the first selected promotion in list order; e.g. A and C selected, then C
                // deselected, leaves A as selectPromotion with A's id and m_type in paramHashMap.
                for (Promotion p : mPromotionList) {
                    if (adapter.getSelectItem().containsKey(p.getSv_mp_id())) {
                        selectPromotion = p;
                        paramHashMap.put("id", p.getSv_mp_id());
                        paramHashMap.put("m_type", p.getSv_mp_type());
                        break;
                    }
                }
                // Removes just the deselected promotion's gifts, keeping those of other selected
                // promotions.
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


        // Dismisses without saving and calls onCancelClick.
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

            //用来临时存储已选的商品
            List<FullGiveBean.DataBean.ListBean> selectFzs = new ArrayList<>();

            //已选择的赠品
            HashMap<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> selectItem = productAdapter.getSelectItem();

            // Collects every chosen gift from the gift adapter's two-level selection map, ignoring
            // the keys.
            Iterator<Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>>> iterator1 = selectItem.entrySet().iterator();
            while (iterator1.hasNext()) {
                HashMap<Integer, FullGiveBean.DataBean.ListBean> next = iterator1.next().getValue();
                for (Map.Entry<Integer, FullGiveBean.DataBean.ListBean> entry : next.entrySet()) {
                    selectFzs.add(entry.getValue());
                }
            }

            // Keeps mPromotionList order while picking the promotions whose ids appear in the
            // promotion adapter's selection.
            List<Promotion> selectPros = new ArrayList<>();
            HashMap<Integer, Object> selectItem1 = adapter.getSelectItem();
            for (Promotion b : mPromotionList) {
                for (Map.Entry<Integer, Object> entry2 : selectItem1.entrySet()) {
                    if (b.getSv_mp_id() == entry2.getKey()) {
                        selectPros.add(b);
                    }
                }
            }

            // Each selected promotion with at least one chosen gift is saved once per such gift,
            // and every call is given the whole chosen-gift list; e.g. three chosen gifts of
            // promotion B lead to three calls for B.
            for (Promotion promotion : selectPros) {
                for (FullGiveBean.DataBean.ListBean fullGiveBean : selectFzs) {
                    if (fullGiveBean.getSv_mp_id() == promotion.getSv_mp_id()) {
                        FzCartDBUtil.saveGiveFz(selectFzs, promotion);

                    }
                }
            }
            // Called only after all saves, once the dialog is gone.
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
                // Shows the search button only for non-empty text.
                if (TextUtils.isEmpty(s))
                    tvSearch.setVisibility(View.GONE);
                else
                    tvSearch.setVisibility(View.VISIBLE);
            }
        });

        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Action id 0, equal to KEYCODE_UNKNOWN, comes with an editor action that has no IME
            // action id, such as an Enter key press; it is handled only while IsScan is true.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String searchContent = editSearch.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    Global.hideSoftInputFromWindow(editSearch);
                    // Clears the box before searching; the term was already copied into
                    // searchContent.
                    editSearch.setText("");
                    IsScan = UIUtils.getFocus(false, editSearch);
                    searchGoods(searchContent);
                    return true;
                } else {
                    // No text means no request, only a fresh IsScan value.
                    IsScan = UIUtils.getFocus(true, editSearch);
                    return true;
                }

            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyboard's search action with empty text prompts the user and returns false
                // so the event is not consumed.
                String searchContent = editSearch.getText().toString();
                if (TextUtils.isEmpty(searchContent)) {

                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                searchGoods(searchContent);
                return true;
            }
            // Every other action refreshes IsScan and is consumed.
            IsScan = UIUtils.getFocus(true, editSearch);
            return true;
        });

        tvSearch.setOnClickListener(v -> {
            // Uses the current text unchanged and does not clear the box.
            searchGoods(editSearch.getText().toString());
        });
        // Overrides the field default of IsScan with the result of getFocus(true).
        IsScan = UIUtils.getFocus(true, editSearch);
        editSearch.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }


    /**
     * Sets selectPromotion from position, stores the access token, id and m_type in paramHashMap
     * and requests that promotion's gifts; listBeans is kept, so the new gifts join those of
     * earlier selections.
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
     * With a promotion selected, empties listBeans and asks again for the last stored id and
     * m_type with vagueQuery set, so only that promotion's matches come back; key is already
     * present from setSelect. With none selected it just prompts the user to pick a promotion
     * type.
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
     * Adds the received gifts to listBeans, then keeps only gifts of promotions still selected,
     * ordered by mPromotionList. Example: B's gifts listed, C's received, both selected, gives B's
     * gifts then C's; C deselected while waiting means C's gifts are discarded.
     */
    @Override
    public void onHttpSuccess(int what, Message msg) {
        loading.setVisibility(View.GONE);

        // Ignores what and treats every success as a FullGiveBean.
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

        // Bypassed only when nothing was listed and nothing arrived; otherwise the filtered gifts,
        // possibly none, replace the list contents in place.
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.clear();
            listBeans.addAll(listBeans1);

            // Attaches selectPromotion only to its own gifts; gifts from earlier responses keep
            // the promotion set back then.
            for (FullGiveBean.DataBean.ListBean mp : listBeans) {
                if (mp.getSv_mp_id() == selectPromotion.getSv_mp_id()) {
                    mp.setPromotion(selectPromotion);
                }
            }

        }

        productAdapter.notifyDataSetChanged();
        // Without vagueQuery, the next promotion click asks for that promotion's complete gift
        // list.
        paramHashMap.remove("vagueQuery");
        Global.hideSoftInputFromWindow(editSearch);
        // No listed gifts shows the empty-result image.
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
     * Joins both error texts into one toast; listBeans is left untouched apart from the clearing a
     * search already did.
     */
    @Override
    public void onHttpError(int what, String error, String error2) {
        ToastUtils.show(error + error2);
        loading.setVisibility(View.GONE);
        Global.hideSoftInputFromWindow(editSearch);
        paramHashMap.remove("vagueQuery");
    }
}
