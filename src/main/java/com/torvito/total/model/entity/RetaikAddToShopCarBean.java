/*
 * Gathers a GlobalProductBeanDB record, a saomaContent string, three Android views, a
 * GoodsPresenter, the host BaseActivity, FragmentManager and BaseLandFragment, two listener
 * objects and unitPrice, num and priceName values into one mutable holder. Callers fill it through
 * setters and read it back through getters; nothing checks that a field was set, so unset
 * references stay null and the numbers stay 0.0. Because it refers to views, an activity and a
 * fragment, any of these stays reachable for as long as the holder itself is.
 */
package com.torvito.total.model.entity;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.WeightHandleLintener;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.retail_land.fragment.BaseLandFragment;
import com.torvito.total.view.base.BaseActivity;

public class RetaikAddToShopCarBean {
    /**
     * Starts null; readers of getListBean() must handle the unset case.
     */
    private GlobalProductBeanDB listBean;
    private String saomaContent;
    private View itemView;
    private ImageView ivShopCar;
    private CoordinatorLayout rootView;
    private GoodsPresenter presenter;
    /**
     * Named isAddToCar, but its accessors are isAddToCar() and setAddToCar(), so under the
     * JavaBeans convention the property is called addToCar.
     */
    private boolean isAddToCar;
    /**
     * unitPrice and num are doubles that default to 0.0 and are not range-checked, so a zero or
     * negative price or quantity is stored as given.
     */
    private double unitPrice;
    private double num;
    private ActionListener3 actionListener3;
    private BaseActivity activityRetailBill;
    private FragmentManager fragmentManager;
    private BaseLandFragment baseFragment;
    private WeightHandleLintener weightHandleLintener;
    /**
     * A free String with no link to unitPrice in this class; setting one leaves the other
     * unchanged.
     */
    private String priceName;

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public WeightHandleLintener getWeightHandleLintener() {
        return weightHandleLintener;
    }

    public void setWeightHandleLintener(WeightHandleLintener weightHandleLintener) {
        this.weightHandleLintener = weightHandleLintener;
    }

    public BaseLandFragment getBaseFragment() {
        return baseFragment;
    }

    public void setBaseFragment(BaseLandFragment baseFragment) {
        this.baseFragment = baseFragment;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public BaseActivity getActivityRetailBill() {
        return activityRetailBill;
    }

    public void setActivityRetailBill(BaseActivity activityRetailBill) {
        this.activityRetailBill = activityRetailBill;
    }

    public ActionListener3 getActionListener3() {
        return actionListener3;
    }

    public void setActionListener3(ActionListener3 actionListener3) {
        this.actionListener3 = actionListener3;
    }

    public boolean isAddToCar() {
        return isAddToCar;
    }

    /**
     * Assigns without this. because the parameter name addToCar differs from the field name
     * isAddToCar.
     */
    public void setAddToCar(boolean addToCar) {
        isAddToCar = addToCar;
    }

    public GlobalProductBeanDB getListBean() {
        return listBean;
    }

    public void setListBean(GlobalProductBeanDB listBean) {
        this.listBean = listBean;
    }

    public String getSaomaContent() {
        return saomaContent;
    }

    public void setSaomaContent(String saomaContent) {
        this.saomaContent = saomaContent;
    }

    public View getItemView() {
        return itemView;
    }

    public void setItemView(View itemView) {
        this.itemView = itemView;
    }

    public ImageView getIvShopCar() {
        return ivShopCar;
    }

    public void setIvShopCar(ImageView ivShopCar) {
        this.ivShopCar = ivShopCar;
    }

    public CoordinatorLayout getRootView() {
        return rootView;
    }

    public void setRootView(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    public GoodsPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GoodsPresenter presenter) {
        this.presenter = presenter;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }
}
