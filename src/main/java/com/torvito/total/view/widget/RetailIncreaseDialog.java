/*
 * Shows a non-cancelable dialog where the user picks promotions from a given list, then products
 * offered under them, and saves the picks to the cart. show builds the dialog, binds its views and
 * wires two lists and three buttons. Selecting a promotion calls setSelect, which asks
 * MainPresenter for that promotion's products; the reply returns through onHttpSuccess or
 * onHttpError. Products live in listBeans, a list shared with the product adapter, so each change
 * is followed by notifyDataSetChanged. The OK button gathers the selections from both adapters and
 * hands them to RetailAddToShopCar before notifying the listener.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.IncreaseConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.myinterface.OkDialogListener5;
import com.torvito.total.presenter.BaseView;
import com.torvito.total.presenter.MainPresenter;
import com.torvito.total.retail.common.RetailAddToShopCar;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.WrapContentLinearLayoutManager;
import com.torvito.total.xiaodezi_land.adapter.ItemPromotionProductAdapter;
import com.torvito.total.xiaodezi_land.adapter.RetailItemPromotionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailIncreaseDialog implements BaseView {

    private Activity mActivity;
    /**
     * Created on the first show and reused by later calls; in button lambdas whose parameter is
     * also named view, the dialog is reached through this.view.
     */
    private CommonDialog view;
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
    private MainPresenter presenter;
    private RetailItemPromotionAdapter adapter;
    private ItemPromotionProductAdapter productAdapter;
    /**
     * The same list passed to show; adapter positions index into it, and its ids are matched
     * against the keys of the promotion adapter's selection.
     */
    private List<PromotionDB> mPromotionList;
    /**
     * Never reassigned, because the product adapter holds this very instance; its contents are
     * changed in place and then announced with notifyDataSetChanged.
     */
    private List<FullGiveBean.DataBean.ListBean> listBeans = new ArrayList<>();

    private OkDialogListener5 mOkDialogListener;
    /**
     * The promotion clicked last; onHttpSuccess attaches its details to the products that belong
     * to it.
     */
    private PromotionDB selectPromotion;
    @BindView(R.id.tv_give_type)
    TextView tvGiveType;

    public RetailIncreaseDialog(Activity context) {
        this.mActivity = context;
    }

    public void setOkDialogListener(OkDialogListener5 listener) {
        mOkDialogListener = listener;
    }

    public void show(List<PromotionDB> listPromotion) {
        Log.e("-------", "-------++++");
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_full_give);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Fills the annotated view fields, which stay null until this runs, so the listeners below
        // must be set after it.
        ButterKnife.bind(this, view);
        // A new presenter on each show, with this object receiving its HTTP callbacks.
        presenter = new MainPresenter(this);

        mPromotionList = listPromotion;
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mActivity);
        recyclerPromotion.setLayoutManager(layoutManager);
        adapter = new RetailItemPromotionAdapter(mPromotionList);
        recyclerPromotion.setAdapter(adapter);
        // Runs only on a later click, by which time productAdapter below exists. With any
        // promotion still selected the clicked one's products are requested; with none selected
        // the product list is emptied.
        adapter.setOnItemClickListener((view, position) -> {
            if (adapter.getSelectItem().size() > 0) {
                setSelect(position);
            } else {
                if (listBeans != null && listBeans.size() > 0) {
                    listBeans.clear();
                }
                productAdapter.notifyDataSetChanged();
            }
        });

        WrapContentLinearLayoutManager layoutManager1 = new WrapContentLinearLayoutManager(mActivity);
        recyclerProduct.setLayoutManager(layoutManager1);
        productAdapter = new ItemPromotionProductAdapter(listBeans);
        recyclerProduct.setAdapter(productAdapter);

        btnClear.setOnClickListener(view1 -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
            // Called without a null check, so setOkDialogListener must have been called before any
            // button is pressed.
            mOkDialogListener.onCancelClick();
        });

        btnOk.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
            // The product adapter's selection is a map of maps; every inner value is flattened
            // into one list.
            List<FullGiveBean.DataBean.ListBean> listChoice = new ArrayList<>();
            for (Map.Entry<Integer, HashMap<Integer, FullGiveBean.DataBean.ListBean>> entry : productAdapter.getSelectItem().entrySet()) {
                HashMap<Integer, FullGiveBean.DataBean.ListBean> map = entry.getValue();
                for (HashMap.Entry<Integer, FullGiveBean.DataBean.ListBean> incentry : map.entrySet()) {
                    listChoice.add(incentry.getValue());
                }
            }

            // Keeps the given promotions whose id is a key of the promotion adapter's selection,
            // in the order of mPromotionList.
            List<PromotionDB> choicePromotion = new ArrayList<>();
            for (PromotionDB p : mPromotionList) {
                for (Map.Entry<Integer, Object> entry : adapter.getSelectItem().entrySet()) {
                    if (p.getSv_mp_id() == entry.getKey()) {
                        choicePromotion.add(p);
                    }
                }
            }

            // For every chosen promotion and chosen product sharing an id, the whole choice list
            // is saved with that promotion; a promotion with no matching chosen product is not
            // saved.
            for (PromotionDB p : choicePromotion) {
                for (FullGiveBean.DataBean.ListBean k : listChoice) {
                    if (k.getSv_mp_id() == p.getSv_mp_id()) {
                        RetailAddToShopCar.saveIncreaseRetail(listChoice, p);
                    }
                }
            }

            mOkDialogListener.onOkClick(view);

        });

        imgClear.setOnClickListener(view -> {
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
            }
            mOkDialogListener.onCancelClick();
        });
    }

    /**
     * 请求促销商品列表
     *
     * @param position
     */
    private void setSelect(int position) {
        // position comes from the promotion adapter, so it indexes mPromotionList.
        selectPromotion = mPromotionList.get(position);
        //每次更改都清除之前配置

        productAdapter.clearSelectItem();
        loading.setVisibility(View.VISIBLE);
        HashMap<String, Object> map = new HashMap<>();
        map.put("key", Login.getInstance().getValues().getAccess_token());
        map.put("id", selectPromotion.getSv_mp_id());
        map.put("m_type", selectPromotion.getSv_mp_type());
        // Sends the current login's access token, the promotion id and its type; the reply arrives
        // in onHttpSuccess or onHttpError.
        presenter.GetMpDetailList(map);
    }

    @Override
    public void onHttpQuery(int what, Message obj) {

    }

    @Override
    public void onHttpSuccess(int what, Message message) {

        loading.setVisibility(View.GONE);
        // The what code is not checked, so every success is read as a FullGiveBean.
        FullGiveBean fullGiveBean = (FullGiveBean) message.obj;
        // New products are appended to those already loaded and then filtered below.
        listBeans.addAll(fullGiveBean.getData().getList());
        //根据所选促销过滤
        List<PromotionDB> selectList = new ArrayList<>();
        HashMap<Integer, Object> select = adapter.getSelectItem();
        for (PromotionDB p : mPromotionList) {
            for (Map.Entry<Integer, Object> entry : select.entrySet()) {
                if (p.getSv_mp_id() == entry.getKey()) {
                    selectList.add(p);
                }
            }
        }
        // Example: with promotions 3 and 7 selected, earlier products of 3 and 5 plus newly loaded
        // products of 7 reduce to those of 3 and 7.
        List<FullGiveBean.DataBean.ListBean> needShow = new ArrayList<>();
        for (PromotionDB p : selectList) {
            for (FullGiveBean.DataBean.ListBean bean : listBeans) {
                if (p.getSv_mp_id() == bean.getSv_mp_id()) {
                    needShow.add(bean);
                }
            }
        }
        if (listBeans != null && listBeans.size() > 0) {
            listBeans.clear();
            listBeans.addAll(needShow);

            for (FullGiveBean.DataBean.ListBean bean : listBeans) {
                // Only products of the promotion just clicked get a Promotion built from it,
                // carrying amoney, appoint and fmoney from the first entry of its increase config
                // list, which therefore must not be empty.
                if (bean.getSv_mp_id() == selectPromotion.getSv_mp_id()) {
                    Promotion promotion = new Promotion();
                    promotion.setSv_mp_id(selectPromotion.getSv_mp_id());
                    promotion.setSv_mp_type(selectPromotion.getSv_mp_type());
                    promotion.setSv_mp_name(selectPromotion.getSv_mp_name());
                    List<Promotion.SvMpIncreaseConfigBean> increaseConfigBeans = new ArrayList<>();
                    Promotion.SvMpIncreaseConfigBean increase = new Promotion.SvMpIncreaseConfigBean();
                    increase.setAmoney(((IncreaseConfigDB) selectPromotion.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0)).getAmoney());
                    increase.setAppoint(((IncreaseConfigDB) selectPromotion.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0)).isAppoint());
                    increase.setFmoney(((IncreaseConfigDB) selectPromotion.getIncreaseConfigDBList(Integer.MAX_VALUE).get(0)).getFmoney());
                    increaseConfigBeans.add(increase);
                    promotion.setSv_mp_increase_config(increaseConfigBeans);
                    bean.setPromotion(promotion);
                }
            }
        }
        productAdapter.notifyDataSetChanged();

    }

    @Override
    public void onHttpError(int what, String code, String error) {
        // Code and message are joined with no separator; hiding the loading view lets the user
        // pick again.
        ToastUtils.show(code + error);
        loading.setVisibility(View.GONE);
    }
}
