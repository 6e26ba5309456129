/*
 * Gathers an int type, an isAddToCar flag, a double num, a RetailCartDB row, the host
 * BaseActivity, a GoodsPresenter and two listener objects in one mutable holder. Values go in
 * through setters and come back unchanged through getters; unset references stay null and the
 * numbers stay 0.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.ActionListener3;
import com.torvito.total.myinterface.ActionListener4;
import com.torvito.total.presenter.GoodsPresenter;
import com.torvito.total.view.base.BaseActivity;

public class RetailChangeShopCarBean {

    /**
     * int defaulting to 0, so an unset type reads the same as an explicit 0; nothing here limits
     * its range.
     */
    private int type;
    private boolean isAddToCar;
    /**
     * double with no sign check; 0 or a negative value is stored as given.
     */
    private double num;
    private BaseActivity baseActivity;
    private GoodsPresenter presenter;
    private RetailCartDB retailCartDB;
    private ActionListener3 actionListener3;
    /**
     * Independent of actionListener3; either, both or neither may be set.
     */
    private ActionListener4 actionListener4;

    public ActionListener4 getActionListener4() {
        return actionListener4;
    }

    public void setActionListener4(ActionListener4 actionListener4) {
        this.actionListener4 = actionListener4;
    }

    public boolean isAddToCar() {
        return isAddToCar;
    }

    public void setAddToCar(boolean addToCar) {
        isAddToCar = addToCar;
    }

    public RetailCartDB getRetailCartDB() {
        return retailCartDB;
    }

    public void setRetailCartDB(RetailCartDB retailCartDB) {
        this.retailCartDB = retailCartDB;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public ActionListener3 getActionListener3() {
        return actionListener3;
    }

    public void setActionListener3(ActionListener3 actionListener3) {
        this.actionListener3 = actionListener3;
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public GoodsPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GoodsPresenter presenter) {
        this.presenter = presenter;
    }
}
