/*
 * Shows a modal list of shops, lets the user pick one, and reports the chosen index to a
 * SelectShopListener. The show method creates the CommonDialog on the first call and reuses it
 * after that. On every call it binds the views again, clears the selection and builds a new
 * adapter over the caller's list. Tapping an item records and highlights its position. The confirm
 * button reports only once a shop has been chosen, and the close icon dismisses without reporting.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GetAllFlowShopBean;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.myinterface.SelectShopListener;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.view.adapter.FlowShopAdapter;

import java.util.List;

public class SelectYaohuoShopDialog {
    @BindView(R.id.img_clear)
    ImageView imgClose;
    @BindView(R.id.rv_shop_list)
    RecyclerView rvShopList;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_select_shop)
    Button btSelectShop;
    private FlowShopAdapter flowShopAdapter;
    private CommonDialog view;
    protected boolean hasMore = true;
    protected boolean refresh;
    protected int lastVisibleItem;
    private Activity mActivity;

    public SelectYaohuoShopDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Index of the tapped shop in the list passed to the show method; -1 means nothing is chosen
     * yet.
     */
    private int selectPosition = -1;

    public void showSelectYaohuoShopDialog(List<GetAllFlowShopBean.ValuesBean.ListBean> getAllFlowShopBeanList, int types, SelectShopListener selectShopListener) {
        if (view == null){
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.select_yaohuo_shop);
        }
        // Reset on each showing so that a pick from an earlier showing of the reused dialog is
        // never reported.
        selectPosition = -1;

        // Back and outside touches can't close the dialog, so it is left only through the close
        // icon or a confirmed pick.
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        ButterKnife.bind(this, view);
        // A types value of 0 selects the first title, and any other value selects the second.
        if (types==0){
            tvTitle.setText("调往门店");
        }else{
            tvTitle.setText("发货门店");
        }
        rvShopList.setLayoutManager(new LinearLayoutManager(mActivity));
        flowShopAdapter = new FlowShopAdapter(getAllFlowShopBeanList);
        rvShopList.setAdapter(flowShopAdapter);
        flowShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectPosition = position;
                flowShopAdapter.setColor(position);
            }
        });

        imgClose.setOnClickListener(view -> this.view.dismiss());

        btSelectShop.setOnClickListener(view -> {
            if (selectPosition>=0){
                // The index refers to the list the caller passed in, so the caller can look up the
                // shop itself.
                selectShopListener.onSelectOk(selectPosition);
                this.view.dismiss();
            }else{
                // With no shop chosen, a toast is shown and the dialog stays open.
                ToastUtils.show("请选择订货的店铺");
            }
        });
    }


}
