/*
 * Checks through Robolectric that the ShowWeighingRetail dialog for a product priced 12.5 shows a
 * price of "0" when the weight field holds nothing but a minus sign. It also checks that this
 * input does not make the dialog throw.
 */
package com.torvito.total.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Weighing a retail product: the typed weight sets the price shown in the weighing dialog. */
@RunWith(RobolectricTestRunner.class)
public class ShowWeighingRetailTest {

    @Test
    public void aLoneSignTypedAsWeightCountsAsZeroInsteadOfCrashing() {
        Activity till = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalProductBeanDB product = new GlobalProductBeanDB();
        product.setProduct_id(7101);
        product.setSv_p_name("散装花生");
        product.setSv_p_unitprice(12.5);
        new ShowWeighingRetail(till).show(product);

        EditText weight = ShadowDialog.getLatestDialog().findViewById(R.id.edit_num);
        // A lone "-" cannot be parsed as a number, and setText runs the field's text watchers at
        // once, before the price is read.
        weight.setText("-");
        TextView price = ShadowDialog.getLatestDialog().findViewById(R.id.tv_price);
        assertEquals("0", price.getText().toString());
    }
}
