package com.torvito.total.presenter;

import com.torvito.total.model.entity.ExpendBean;
import com.torvito.total.model.entity.ExpendCategoryBody;

import java.util.HashMap;

/**
 * Requests for expense records and their categories on behalf of a view. Each method is a one-line
 * forward to the shared CommonProtocol with the base callback, so the view receives every result
 * through its HttpCallback methods. Callers supply the key, ids, prebuilt maps or request bodies,
 * and the presenter holds no state between calls.
 */
public class DailyExpensPresenter extends BasePresenter {


    public DailyExpensPresenter(BaseView view) {
        super(view);
    }

    public void getPaymentInfosByDay(HashMap<String, Object> map) {
        mProtocol.getPaymentInfosByDay(mBaseCallback, map);
    }

    public void delPaymentInfo(String key, int payinfo_id) {
        mProtocol.delPaymentInfo(mBaseCallback, key, payinfo_id);
    }

    public void getPaymentGategories(String key) {
        mProtocol.getPaymentGategories(mBaseCallback, key);
    }

    /**
     * Same as getPaymentGategories but also sends a category_id.
     */
    public void getPaymentGategories2(String key, int category_id) {
        mProtocol.getPaymentGategories2(mBaseCallback, key, category_id);
    }

    public void addPaymentInfo(String key, ExpendBean bean) {
        mProtocol.addPaymentInfo(mBaseCallback, key, bean);

    }
    public void addPaymentCategory(String key, ExpendCategoryBody categoryBody){
        mProtocol.addPaymentCategory(mBaseCallback, key, categoryBody);
    }

    public void delPaymentCategory(String key, int category_id){
        mProtocol.delPaymentCategory(mBaseCallback, key, category_id);
    }

    /**
     * Like getPaymentInfosByDay, this takes a map built by the caller and adds no keys.
     */
    public void getPaymentInfosByType(HashMap<String, Object> map){
        mProtocol.getPaymentInfosByType(mBaseCallback, map);
    }

}
