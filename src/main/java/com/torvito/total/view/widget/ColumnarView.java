/*
 * Draws horizontal bar charts into a LinearLayout supplied by the caller, with one public method
 * per kind of entry list. Each show method clears the layout, inflates one columnar_item row per
 * entry holding a label, a value text and a bar, and adds a 10dp spacer above each row. Bar width
 * is set later, in a one-shot pre-draw listener, once the row's container and value text have real
 * widths: it is the entry's share of a reference value. A posted runnable then fades the bar in
 * over two seconds while growing it from zero to that width. Every listener calls
 * removePreDrawListener to unregister itself and to skip rows that are no longer in the window.
 */
package com.torvito.total.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.MemberRechargeTop;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.model.entity.SalesCardCollect;
import com.torvito.total.model.entity.ShopDataBean;
import com.torvito.total.model.entity.ShopMemberInfo;
import com.torvito.total.model.entity.SubCardTop;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * Keeps no chart state beyond the target layout, so each show call fully replaces whatever an
 * earlier call drew.
 */
public class ColumnarView {
    /**
     * Parent for every row and spacer. Children alternate spacer then row, starting with a spacer.
     * Its observer is the fallback in removePreDrawListener.
     */
    private LinearLayout linearLayout;

    /**
     * The layout is the inflation parent for rows. Rows only reach their pre-draw listener, and so
     * only get sized, after addView has put them into this layout's window.
     */
    public ColumnarView(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    /**
     * Removes a row's one-shot pre-draw listener and tells whether the row is still in the window.
     * When the chart was redrawn before the row's first draw, the window's observer (reached
     * through linearLayout) holds the listener, not the row's, so it is removed there too.
     */
    private boolean removePreDrawListener(View item, ViewTreeObserver.OnPreDrawListener listener) {
        // For an attached row, this returns the window's shared observer, which is where the
        // listener was merged when the row was attached.
        item.getViewTreeObserver().removeOnPreDrawListener(listener);
        // A row still in the window belongs to the current chart, so the caller goes on to size
        // and animate it.
        if (item.isAttachedToWindow()) {
            return true;
        }
        linearLayout.getViewTreeObserver().removeOnPreDrawListener(listener);
        return false;
    }

    /**
     * Charts getOrder_receivable per entry, labelled by sv_us_name, with a ￥-prefixed amount. The
     * first entry's value is the full-width reference: if the first value is 200, a row of 50 gets
     * a quarter of the free width. An empty list leaves the layout cleared and adds nothing.
     */
    public void showColumnar(List<ShopDataBean.DataBean.DataListBean> salaryListBeans) {
        // Removes the previous chart's rows. Any of their listeners that fire later find the row
        // detached and skip sizing.
        linearLayout.removeAllViews();
        for (int i = 0; i < salaryListBeans.size(); i++) {
            ShopDataBean.DataBean.DataListBean bean = salaryListBeans.get(i);
            double ranNum = bean.getOrder_receivable();
            // Read again from index 0 on each pass, so every row uses the same reference. The
            // listener captures it as a local copy.
            double finalMaxScale = salaryListBeans.get(0).getOrder_receivable();

            // With attachToRoot false, the row gets LinearLayout params from linearLayout but is
            // not added yet. addView below attaches it after its spacer.
            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_us_name());
            percent.setText("￥" + Global.getDoubleMoney(bean.getOrder_receivable()));

            // Registered while the row is still detached, so it sits in the row's own observer
            // until addView attaches the row. It runs at the row's first pre-draw, after layout
            // has measured the container and the value text.
            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        // The row has left the window, so this frame draws as it is and no width
                        // or animation is applied to an off-screen row.
                        return true;
                    }
                    // Free width for the bar. For example, a 600px container and 120px of value
                    // text leave 480px.
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Double arithmetic keeps the fraction until the cast. For example, 480 * 50 /
                    // 200 = 120.0 gives a 120px bar, and 480 * 2 / 7 = 137.14 truncates to 137.
                    layoutParams.width = (int) (contain_width * ranNum / finalMaxScale);
                    bar.setLayoutParams(layoutParams);
                    // Starts the animation on a later turn of the main loop instead of inside the
                    // pre-draw callback.
                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The growth animation ends at the bar's laid-out width as read when
                            // the runnable runs, not at layoutParams.width.
                            int initWidth = bar.getWidth();
                            // Alpha fades from 0 to 1 over 2000ms. The listener below also uses
                            // that same fraction for the width, so the fade and the growth stay in
                            // step.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // layoutParams is the same object sized in onPreDraw and is
                                    // changed on every frame. With initWidth 120 and value 0.5 the
                                    // bar is 60px, and it ends at 120px.
                                    layoutParams.width = (int) (initWidth * value);
                                    // Setting the params again requests a layout, so each frame's
                                    // width change appears on screen.
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // An empty TextView 10dp tall acts as the gap. It is added before the row, so the gaps
            // and rows alternate.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts getMoney per entry, labelled by sv_ml_name. The bars are scaled against the largest
     * value in the list rather than the first. Entries whose money is 0 get neither a row nor a
     * spacer.
     */
    public void showColumnar2(List<MemberRechargeTop.ValuesBean.BylevellistBean> salaryListBeans) {
        linearLayout.removeAllViews();

        // The scan starts at 0, so only a positive value can become the reference. With 30, 120
        // and 80 it ends at 120, and the 120 row spans the whole free width.
        double finalMaxScale = 0;
        for (int i = 0; i < salaryListBeans.size(); i++) {
            double ranNums = salaryListBeans.get(i).getMoney();
            if (finalMaxScale < ranNums)
                finalMaxScale = ranNums;
        }

        for (int i = 0; i < salaryListBeans.size(); i++) {
            MemberRechargeTop.ValuesBean.BylevellistBean bean = salaryListBeans.get(i);
            double ranNum = bean.getMoney();
            // A zero entry is left off the chart, yet it has already been counted in the max scan
            // above.
            if (ranNum == 0)
                continue;
            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_ml_name());
            // No ￥ sign here, unlike showColumnar.
            percent.setText(Global.getDoubleMoney(bean.getMoney()));

            // The anonymous listener can only capture effectively final locals. finalMaxScale was
            // reassigned during the scan, so the listener reads this copy instead.
            double finalMaxScale1 = finalMaxScale;
            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器
                    if (!removePreDrawListener(item, this)) {
                        // A detached row is neither sized nor animated.
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // For example, 480 free px with 30 out of a maximum of 120 gives a 120px bar.
                    layoutParams.width = (int) (contain_width * ranNum / finalMaxScale1);
                    bar.setLayoutParams(layoutParams);

                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The width is read back from the bar after onPreDraw set it, and then
                            // serves as the end of the growth.
                            int initWidth = bar.getWidth();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The width goes from 0 up to initWidth as the alpha rises,
                                    // for example to 90px at 0.75 of 120.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Because the spacer is added together with its row, a skipped entry leaves no gap
            // behind.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts getSv_mrr_money per entry, labelled by sv_mr_name, with the amount formatted without
     * a currency sign. As in showColumnar, the first entry sets the full width.
     */
    public void showRechargeColumnar(List<ChargeBean.ValuesBean.ListBean> salaryListBeans) {
        linearLayout.removeAllViews();
        for (int i = 0; i < salaryListBeans.size(); i++) {
            ChargeBean.ValuesBean.ListBean bean = salaryListBeans.get(i);
            double ranNum = bean.getSv_mrr_money();
            // Same reference on every pass. With a first value of 500 and a current value of 125,
            // the bar gets a quarter of the free width.
            double finalMaxScale = salaryListBeans.get(0).getSv_mrr_money();

            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_mr_name());
            percent.setText(Global.getDoubleMoney(bean.getSv_mrr_money()));

            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        // The row stays as it was inflated and never fades in.
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // For example, 480 * 125 / 500 = 120.0, which gives 120px.
                    layoutParams.width = (int) (contain_width * ranNum / finalMaxScale);
                    bar.setLayoutParams(layoutParams);
                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int initWidth = bar.getWidth();
                            // This is the same two-second fade that paces the width growth below.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The width rises from 0 to initWidth in step with the alpha.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap row, added before each chart row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts product_num, a numeric string, per entry, labelled by sv_p_name and scaled against
     * the first entry. The string is shown as it is, while its parsed value sizes the bar.
     */
    public void showCardCostColumnar(List<SubCardTop.ValuesBean> salaryListBeans) {
        linearLayout.removeAllViews();
        for (int i = 0; i < salaryListBeans.size(); i++) {
            SubCardTop.ValuesBean bean = salaryListBeans.get(i);
            // Integer.parseInt throws NumberFormatException for text such as "", "3.5" or null.
            // That ends the call, and only the rows already added stay in the layout.
            int ranNum = Integer.parseInt(bean.getProduct_num());
            int finalMaxScale = Integer.parseInt(salaryListBeans.get(0).getProduct_num());

            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_p_name());
            percent.setText(bean.getProduct_num());

            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Integer division by 0 throws ArithmeticException, so a reference of 0 or
                    // below is replaced by 1 and the width becomes contain_width * ranNum.
                    if (finalMaxScale <= 0) {
                        // For example, with a first value of 0 and a count of 0 here, the bar
                        // width is 0.
                        layoutParams.width = (int) (contain_width * ranNum / 1);
                    } else {
                        // All the arithmetic is int: the product is formed first and the quotient
                        // truncates, so 480 * 3 / 7 = 1440 / 7 = 205.
                        layoutParams.width = (int) (contain_width * ranNum / finalMaxScale);
                    }
                    bar.setLayoutParams(layoutParams);
                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The grown width is read back here, after onPreDraw applied it.
                            int initWidth = bar.getWidth();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The same params object is resized to initWidth times the
                                    // current alpha.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap above the row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts getSv_favorablepricetotal per entry, labelled by sv_p_name, with a ￥ amount, and
     * scaled against the largest total in the list. Zero rows are kept, unlike in showColumnar2.
     */
    public void showCardCollectColumnar(List<SalesCardCollect.ValuesBean.DataListBean> salaryListBeans) {
        linearLayout.removeAllViews();

        // A maximum scan like the one in showColumnar2. With totals 60, 240 and 0 it ends at 240.
        double finalMaxScale = 0;
        for (int i = 0; i < salaryListBeans.size(); i++) {
            double ranNums = salaryListBeans.get(i).getSv_favorablepricetotal();
            if (finalMaxScale < ranNums)
                finalMaxScale = ranNums;
        }
        for (int i = 0; i < salaryListBeans.size(); i++) {
            SalesCardCollect.ValuesBean.DataListBean bean = salaryListBeans.get(i);
            double ranNum = bean.getSv_favorablepricetotal();
            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_p_name());
            // ranNum is both the displayed amount and the numerator of the bar width.
            percent.setText("￥" + Global.getDoubleMoney(ranNum));

            // Effectively final copy of the scanned maximum, for capture by the listener.
            double finalMaxScale1 = finalMaxScale;
            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // For example, 480 free px with a total of 60 against a maximum of 240 gives
                    // 120px.
                    layoutParams.width = (int) (contain_width * ranNum / finalMaxScale1);
                    bar.setLayoutParams(layoutParams);

                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int initWidth = bar.getWidth();
                            // A two-second alpha fade, whose value also drives the width below.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The width grows with the alpha, from 0 to initWidth.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap above the row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Builds the same rows as showCardCollectColumnar but charts getSalescount, an int, and shows
     * the plain count as the value text.
     */
    public void showCardCollectColumnar2(List<SalesCardCollect.ValuesBean.DataListBean> salaryListBeans) {
        linearLayout.removeAllViews();

        // An int maximum that starts at 0, so only positive counts can become the reference.
        int finalMaxScale = 0;
        for (int i = 0; i < salaryListBeans.size(); i++) {
            int ranNums = salaryListBeans.get(i).getSalescount();
            if (finalMaxScale < ranNums)
                finalMaxScale = ranNums;
        }

        for (int i = 0; i < salaryListBeans.size(); i++) {
            SalesCardCollect.ValuesBean.DataListBean bean = salaryListBeans.get(i);
            int ranNum = bean.getSalescount();
            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_p_name());
            percent.setText(String.valueOf(ranNum));

            // Widened to double, so the int product contain_width * ranNum is divided as a double.
            // For example, 480 * 3 / 7.0 = 205.7, and the cast gives 205.
            double finalMaxScale1 = finalMaxScale;
            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // The quotient is a double, so the value is truncated only by the final int
                    // cast.
                    layoutParams.width = (int) (contain_width * ranNum / finalMaxScale1);
                    bar.setLayoutParams(layoutParams);

                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // End width of the growth, read after layout applied the width from
                            // onPreDraw.
                            int initWidth = bar.getWidth();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // Same fade-and-grow as the other charts.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap above the row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts getCount per entry, labelled by sv_mr_name and scaled against the first entry. It
     * also fills a detail panel with the order count, gross profit and margin.
     */
    public void showGoodSalesColumnar(List<ProductSaleAnalyse.ValuesBean.ProListBean> salaryListBeans) {
        linearLayout.removeAllViews();
        for (int i = 0; i < salaryListBeans.size(); i++) {
            ProductSaleAnalyse.ValuesBean.ProListBean bean = salaryListBeans.get(i);
            // The (int) casts drop the fractions before scaling, so a count of 2.9 against a first
            // count of 5.9 scales as 2 out of 5.
            int ranNum = (int) bean.getCount();
            int finalMaxScale = (int) salaryListBeans.get(0).getCount();

            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            TextView tv_count = item.findViewById(R.id.tv_count);
            TextView tv_sale_maoli = item.findViewById(R.id.tv_sale_maoli);
            TextView tv_sale_maolilv = item.findViewById(R.id.tv_sale_maolilv);
            LinearLayout ll_detail_info = item.findViewById(R.id.ll_detail_info);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getSv_mr_name());
            percent.setText(String.valueOf((int) bean.getCount()));
            // Only this chart makes ll_detail_info visible. The other methods leave it as
            // columnar_item declares it.
            ll_detail_info.setVisibility(View.VISIBLE);
            tv_count.setText("销售笔数: " + String.valueOf(bean.getOrderciunt()));
            tv_sale_maoli.setText("销售毛利: " + Global.getDoubleMoney(bean.getMaolili3()));
            // The margin value goes through the money formatter and then gets a % sign.
            tv_sale_maolilv.setText("毛利率: " + Global.getDoubleMoney(bean.getMaolili()) + "%");

            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Same guard as in showCardCostColumnar: with no positive reference, the
                    // division is by 1.
                    if (finalMaxScale <= 0) {
                        layoutParams.width = (int) (contain_width * ranNum / 1);
                    } else {
                        // Int arithmetic with truncation, for example 480 * 2 / 5 = 192.
                        layoutParams.width = (int) (contain_width * ranNum / finalMaxScale);
                    }
                    bar.setLayoutParams(layoutParams);
                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The width read back here is the end point of the growth.
                            int initWidth = bar.getWidth();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The width follows the alpha from 0 to initWidth.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap above the row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

    /**
     * Charts getCount per entry as a headcount, labelled by getStorename and scaled against the
     * first entry.
     */
    public void showMemberColumnar(List<ShopMemberInfo.ValuesBean> salaryListBeans) {
        linearLayout.removeAllViews();
        for (int i = 0; i < salaryListBeans.size(); i++) {
            ShopMemberInfo.ValuesBean bean = salaryListBeans.get(i);
            int ranNum = bean.getCount();
            // A non-positive reference is handled in the listener by dividing by 1.
            int finalMaxScale = salaryListBeans.get(0).getCount();

            View item = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = item.findViewById(R.id.name);
            TextView percent = item.findViewById(R.id.percent);
            View bar = item.findViewById(R.id.bar);
            LinearLayout container = item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(bean.getStorename());
            // TextUtils.isEmpty covers both null and "", so a missing ratio adds nothing rather
            // than the text "null". For example, a count of 12 with no ratio shows "12人".
            percent.setText(bean.getCount() + "人" + (TextUtils.isEmpty(bean.getRatiostring()) ? "" : bean.getRatiostring()));

            item.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // 重要: 在处理完成后，出于性能的考虑，一定要移除此监听器

                    if (!removePreDrawListener(item, this)) {
                        return true;
                    }
                    int contain_width = container.getWidth() - percent.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bar.getLayoutParams();
                    // Avoids the ArithmeticException that integer division by 0 would throw.
                    if (finalMaxScale <= 0) {
                        layoutParams.width = (int) (contain_width * ranNum / 1);
                    } else {
                        // For example, 480 * 6 / 12 = 240px for a store with half as many members
                        // as the first.
                        layoutParams.width = (int) (contain_width * ranNum / finalMaxScale);
                    }
                    bar.setLayoutParams(layoutParams);
                    item.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The end width of the growth is read after layout.
                            int initWidth = bar.getWidth();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0f, 1f).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    float value = (float) anim.getAnimatedValue();
                                    // The width scales with the alpha from 0 up to initWidth.
                                    layoutParams.width = (int) (initWidth * value);
                                    bar.setLayoutParams(layoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);

                    // 如果你不希望视图被绘制，返回 false
                    return false;
                }
            });

            // Gap above each row, so the children alternate gap and row.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setHeight(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(item);

        }

    }

}
