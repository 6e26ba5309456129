/*
 * Groups view helpers: filling a bottom sheet with a payment method chooser, sizing a ListView to
 * the summed height of all its items, and drawing text into a bitmap with a margin.
 */
package com.torvito.total.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.view.widget.StrongBottomSheetDialog;

public class ViewUtil {

    public static final void createSelectPaymentDialog(StrongBottomSheetDialog bottomDialog, Context context, View.OnClickListener onClickListener) {

        @SuppressLint("InflateParams")
        View view = View.inflate(context, R.layout.bottom_payment_method, null);
        final View tv_cash_payment = view.findViewById(R.id.tv_cash_payment);
        final View tv_bank_card_payment = view.findViewById(R.id.tv_bank_card_payment);
        final View tv_alipay_payment = view.findViewById(R.id.tv_alipay_payment);
        final View tv_wechat_payment = view.findViewById(R.id.tv_wechat_payment);
        TextView tv_payment_method = view.findViewById(R.id.tv_payment_method);

        // All four payment options share the caller's listener, which must tell them apart by view
        // id; this method does not dismiss the dialog when one is picked.
        tv_cash_payment.setOnClickListener(onClickListener);
        tv_bank_card_payment.setOnClickListener(onClickListener);
        tv_alipay_payment.setOnClickListener(onClickListener);
        tv_wechat_payment.setOnClickListener(onClickListener);
        final Button btn_recommend_channel_cancel = view.findViewById(R.id.btn_recommend_channel_cancel);
        //Listeners
        tv_payment_method.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        // Like the title view, the cancel button only dismisses the dialog; neither goes through
        // the shared listener.
        btn_recommend_channel_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(view);
    }

    public static void setListViewHeightOnChildren(ListView listView) {
        //获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // E.g. three items of 100 px with a 2 px divider give 300 + 2 * 2 = 304 px.
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {//listAdapter.getCount()返回数据项的数目
            try {
                // Each item is built fresh with no recycled view, and measure(0, 0) asks for its
                // unbounded natural size.
                View listItem = listAdapter.getView(i, null, listView);
                //计算子项View 的宽高
                listItem.measure(0, 0);
                //统计所有子项的总高度
                totalHeight += listItem.getMeasuredHeight();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Needs non-null layout params, which a ListView has once it sits in a layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds dividers between the items, giving count-1 dividers. For an empty adapter no
        // divider is added. Items that fail to measure add 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public static Bitmap textAsBitmap(String text, float textSize) {
        int width = 450;
        int margin_horizontal = 10;  //页边距
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(textSize);

        // Wraps text at 450 px, left aligned, with line spacing 1.3 times the font and font
        // padding included.
        StaticLayout staticLayout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.3f, 0.0f, true);
        // The bitmap adds a 10 px margin on each side: a layout of 450 by 100 px gives a 470 by
        // 120 px bitmap.
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth() + 2 * margin_horizontal, staticLayout.getHeight() + 2 * margin_horizontal, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Translating first offsets the text by the margin; drawColor still fills the whole
        // bitmap, since it ignores the translation.
        canvas.translate(margin_horizontal, margin_horizontal);//页边距
        // Black text drawn on a white background.
        canvas.drawColor(Color.WHITE);
        staticLayout.draw(canvas);
        return bitmap;
    }
}
