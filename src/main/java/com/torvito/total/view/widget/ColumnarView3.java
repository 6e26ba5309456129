/*
 * Draws horizontal bar charts into the one LinearLayout given at construction. Each show method
 * clears it, then for every entry inflates a columnar_item row holding a label, a value text and a
 * bar, with a 10dp spacer above it. Bar widths are set late: a one-shot pre-draw listener on each
 * row measures the room left in bar_container after the value text and scales it by the entry's
 * value over a maximum. A posted runnable then runs a 2-second animation that fades the bar in
 * while growing it from zero to that width. Some methods take the first entry as the maximum, so
 * their lists must come sorted largest first; others scan the whole list for it.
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
import com.torvito.total.model.entity.CategoryAnalysBean;
import com.torvito.total.model.entity.ChargeBean;
import com.torvito.total.model.entity.MemberRechargeTop;
import com.torvito.total.model.entity.ProductSaleAnalyse;
import com.torvito.total.model.entity.SalesCardCollect;
import com.torvito.total.model.entity.ShopMemberInfo;
import com.torvito.total.model.entity.SubCardTop;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 柱状图控件
 */

public class ColumnarView3 {
    /**
     * Target container shared by every show method; each one empties it first, so a call replaces
     * whatever the previous call drew.
     */
    private LinearLayout linearLayout;

    public ColumnarView3(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    /**
     * 显示柱状图 商品销售占比
     */
    public void showColumnar(List<CategoryAnalysBean.ValuesBean> analysBeanList) {

        // Clearing first also drops rows whose pre-draw listeners have not fired yet; an empty
        // list leaves the container empty and adds nothing.
        linearLayout.removeAllViews();
        for (int i = 0; i < analysBeanList.size(); i++) {
            CategoryAnalysBean.ValuesBean domain = analysBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final double ranNum = domain.getCategory_total();
            // The scale is the first entry, read again on each pass but always the same, so the
            // list must be in descending category_total order; an entry larger than the first
            // would get a bar wider than roomForBar.
            final double finalMaxScale = analysBeanList.get(0).getCategory_total();
            // Passing the parent with attachToRoot false lets the row get LinearLayout params from
            // its XML while it is added only later, after its spacer.
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // A null or empty category name shows the fallback label instead of a blank row.
            name.setText(TextUtils.isEmpty(domain.getSv_pc_name()) ? "未知类别" : domain.getSv_pc_name());
            percent.setText(Global.getDoubleMoney(domain.getCategory_total()));
            // Widths cannot be computed here because the row has not been measured yet and
            // getWidth returns 0; pre-draw runs after layout, when the container and value text
            // widths are known.
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing the listener first makes the sizing run once per row; left
                            // in place it would recompute the width and start a new animation on
                            // every frame.
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            // A row with no window token is not attached to a window; the listener
                            // then lets the draw go ahead without sizing the bar.
                            if (item.getWindowToken() == null) {
                                linearLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                            }
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            // lp is captured by the update listener below and changed in place on
                            // every animation frame.
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Example: container 600px and value text 120px leave roomForBar 480;
                            // category_total 50 with a first entry of 200 gives 480 * 50 / 200 =
                            // 120px. The math stays in double until the final cast truncates.
                            lp.width = (int) ((double) roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            // setLayoutParams requests a new layout so the bar actually takes the
                            // computed width.
                            bar.setLayoutParams(lp);

                            // Posting puts the width read into a later main-thread message;
                            // getWidth reports the laid-out width, not the value just written into
                            // lp.
                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // initWidth is the end width of the grow animation; each frame
                                    // sets a fraction of it.
                                    final int initWidth = bar.getWidth();
                                    // The animator drives alpha from 0 to 1 over 2000 ms, and the
                                    // same fraction scales the width below, so the fade and the
                                    // growth stay in step.
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            // The animated value is a Float because the animator
                                            // was built with ofFloat; at value 0.25 with initWidth
                                            // 120 the bar is set to 30px.
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();

                                }
                            }, 0L);
                            // Returning false cancels the current draw pass, so the row is not
                            // shown once with an unsized bar; the view system schedules another
                            // pass that draws it with the new layout.
                            return false;
                        }
                    });
            // A 10dp spacer goes above every row, including the first, so the chart starts with a
            // gap and rows are evenly spaced.
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            // Spacer first, then row, so each spacer sits above the row it belongs to.
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 会员充值占比 排名
     */
    public void showColumnar2(List<MemberRechargeTop.ValuesBean.BylevellistBean> bylevellistBeanList) {

        // Empties the container; an empty list skips both loops below and leaves it blank.
        linearLayout.removeAllViews();

        // The maximum is found by scanning, so these entries may come in any order; starting at 0
        // means a negative amount never becomes the scale.
        double maxScale = 0;
        for (int i = 0; i < bylevellistBeanList.size(); i++) {
            double my = bylevellistBeanList.get(i).getMoney();
            // Strict less-than keeps the first of equal maxima, which gives the same scale either
            // way.
            if (maxScale < my) {
                maxScale = my;
            }
        }

        for (int i = 0; i < bylevellistBeanList.size(); i++) {
            MemberRechargeTop.ValuesBean.BylevellistBean domain = bylevellistBeanList.get(i);
            final double ranNum = domain.getMoney();
            // Zero amounts get no row and no spacer at all, so an entry that would draw a
            // zero-width bar is left out of the chart entirely.
            if (ranNum == 0)
                continue;
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // The level name is shown as given, with no fallback text for an empty name.
            name.setText(domain.getSv_ml_name());
            percent.setText(Global.getDoubleMoney(domain.getMoney()));
            // Copied into a final local so the anonymous listener can capture it.
            final double finalMaxScale = maxScale;
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // One-shot listener, so the bar is sized and animated only once per
                            // row.
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Example: amounts 300, 900 and 600 give a maximum of 900; with
                            // roomForBar 450 the 600 bar gets 450 * 600 / 900 = 300px, whatever
                            // the list order.
                            lp.width = (int) ((double) roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            // The posted runnable reads the bar width only after the new layout
                            // params have had a layout pass to take effect.
                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();

                                }
                            }, 0L);
                            // Cancels this draw pass so the bar is never drawn before it has been
                            // sized.
                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 充值统计
     */
    public void showRechargeColumnar(List<ChargeBean.ValuesBean.ListBean> analysBeanList) {

        // Empties the container before adding the recharge rows.
        linearLayout.removeAllViews();
        for (int i = 0; i < analysBeanList.size(); i++) {
            ChargeBean.ValuesBean.ListBean domain = analysBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final double ranNum = domain.getSv_mrr_money();
            // The scale is the first entry's sv_mrr_money, so callers must pass the list largest
            // amount first for the bars to stay within roomForBar.
            final double finalMaxScale = analysBeanList.get(0).getSv_mrr_money();
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // The member name is shown as given, with no fallback for an empty name.
            name.setText(domain.getSv_mr_name());
            // The amount is formatted by Global.getDoubleMoney with no currency sign, unlike the
            // card sales chart.
            percent.setText(Global.getDoubleMoney(domain.getSv_mrr_money()));
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Example: roomForBar 400, first entry 1000 and this entry 250 give
                            // 400 * 250 / 1000 = 100px.
                            lp.width = (int) ((double) roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Width after layout; the animation grows the bar from 0 up to
                                    // it.
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    // Starting the animator sets alpha to 0 on its first frame, so
                                    // the bar fades in from invisible as it widens.
                                    anim.start();
                                }
                            }, 0L);


                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 计次销耗排行榜
     */
    public void showCardCostColumnar(List<SubCardTop.ValuesBean> valuesBeanList) {

        // Empties the container; each call draws the card usage chart from scratch.
        linearLayout.removeAllViews();
        for (int i = 0; i < valuesBeanList.size(); i++) {
            SubCardTop.ValuesBean domain = valuesBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final int ranNum = Integer.parseInt(domain.getProduct_num());
            // Counts arrive as strings and are parsed with parseInt; a non-numeric or empty
            // product_num throws NumberFormatException out of the method and leaves the rows
            // already added in the container. The first entry is the scale, so the list must be
            // sorted largest first.
            final int finalMaxScale = Integer.parseInt(valuesBeanList.get(0).getProduct_num());
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(domain.getSv_p_name());
            // The count string is shown exactly as received, not reformatted from the parsed
            // value.
            percent.setText(domain.getProduct_num());
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Pure int arithmetic evaluated left to right, multiplying before
                            // dividing; example 480 * 1 / 7 = 68, the fractional .57 dropped,
                            // whereas dividing first would give 0.
                            lp.width = roomForBar * ranNum / finalMaxScale;  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            // The float product is truncated toward zero, so the
                                            // first frames give widths of 0 or a few pixels.
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();
                                }
                            }, 0L);


                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 计次卡销售统计 金额
     */
    public void showCardCollectColumnar(List<SalesCardCollect.ValuesBean.DataListBean> dataListBeanList) {

        // Empties the container before adding the card sales amount rows.
        linearLayout.removeAllViews();

        // Same scan for the largest total as the recharge ranking, but here zero entries still get
        // a row, with a zero-width bar.
        double maxScale = 0;
        for (int i = 0; i < dataListBeanList.size(); i++) {
            double my = dataListBeanList.get(i).getSv_favorablepricetotal();
            if (maxScale < my) {
                maxScale = my;
            }
        }

        for (int i = 0; i < dataListBeanList.size(); i++) {
            SalesCardCollect.ValuesBean.DataListBean domain = dataListBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final double ranNum = domain.getSv_favorablepricetotal();
            // The scanned maximum fixes the scale for every row, so list order does not matter.
            final double finalMaxScale = maxScale;
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(domain.getSv_p_name());
            // The amount is prefixed with the yuan sign and formatted by Global.getDoubleMoney.
            percent.setText("￥" + Global.getDoubleMoney(domain.getSv_favorablepricetotal()));
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Example: totals 80.5 and 161.0 with roomForBar 300 give 300 * 80.5 /
                            // 161.0 = 150px for the smaller one and 300px for the largest.
                            lp.width = (int) ((double) roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            // lp belongs to this row's bar only, so each row
                                            // animates its own width independently.
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();
                                }
                            }, 0L);
                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 计次卡销售统计 次数
     */
    public void showCardCollectColumnar2(List<SalesCardCollect.ValuesBean.DataListBean> dataListBeanList) {

        // Empties the container before adding the card sales count rows.
        linearLayout.removeAllViews();

        // Integer scan for the largest salescount; starting at 0 means a negative count never
        // becomes the scale.
        int maxScale = 0;
        for (int i = 0; i < dataListBeanList.size(); i++) {
            int my = dataListBeanList.get(i).getSalescount();
            if (maxScale < my) {
                maxScale = my;
            }
        }

        for (int i = 0; i < dataListBeanList.size(); i++) {
            SalesCardCollect.ValuesBean.DataListBean domain = dataListBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final int ranNum = domain.getSalescount();
            // The int maximum is widened to double so the division below is done in floating
            // point.
            final double finalMaxScale = maxScale;
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(domain.getSv_p_name());
            // The sales count is shown as a plain integer with no unit.
            percent.setText(String.valueOf(domain.getSalescount()));
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // roomForBar * ranNum is an int product and is only then divided by
                            // the double; example 480 * 3 / 7.0 = 205.71, cast to 205px.
                            lp.width = (int) (roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();
                                }
                            }, 0L);
                            // Cancels the current draw so the row first appears with its sized
                            // bar.
                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 单品销售排行榜
     */
    public void showGoodSalesColumnar(List<ProductSaleAnalyse.ValuesBean.ProListBean> valuesBeanList) {

        // Empties the container before adding the product sales rows.
        linearLayout.removeAllViews();
        for (int i = 0; i < valuesBeanList.size(); i++) {
            ProductSaleAnalyse.ValuesBean.ProListBean domain = valuesBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final double ranNum = domain.getCount();
            // Counts are kept as doubles, so fractional counts keep their fractions. The first
            // item is the scale, which requires descending order.
            final double finalMaxScale = valuesBeanList.get(0).getCount();
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // The label comes from sv_mr_name and is shown with no fallback for an empty value.
            name.setText(domain.getSv_mr_name());
            // The displayed count is truncated toward zero, so 3.7 shows as "3" while the bar
            // still uses the full 3.7.
            percent.setText(String.valueOf((int) domain.getCount()));
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // The division is floating point, so a first count of 0 yields NaN
                            // and a width of 0.
                            lp.width = (int) ((double) roomForBar * ranNum / finalMaxScale);  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Read after layout, so it reflects the width computed in
                                    // onPreDraw rather than the XML width.
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    anim.start();

                                }
                            }, 0L);


                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }

    /**
     * 会员分类占比排行榜
     */
    public void showMemberColumnar(List<ShopMemberInfo.ValuesBean> valuesBeanList) {

        // Empties the container before adding the member category rows.
        linearLayout.removeAllViews();
        for (int i = 0; i < valuesBeanList.size(); i++) {
            ShopMemberInfo.ValuesBean domain = valuesBeanList.get(i);
//            ranNum,当前柱子的数值
//            finalMaxScale,取得是最大的scale
            final int ranNum = domain.getCount();
            // Counts are ints and the first entry is the scale, so the list must be in descending
            // count order.
            final int finalMaxScale = valuesBeanList.get(0).getCount();
            final View item = LayoutInflater.from(
                    MyApplication.getInstance()).inflate(R.layout.columnar_item, linearLayout, false);
            TextView name = (TextView) item.findViewById(R.id.name);
            final TextView percent = (TextView) item.findViewById(R.id.percent);
            final View bar = item.findViewById(R.id.bar);
            final LinearLayout container = (LinearLayout) item.findViewById(R.id.bar_container);
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.columnar_bg));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // The store name is shown as given, with no fallback for an empty value.
            name.setText(domain.getStorename());
            // Example: count 12 with ratio string "30%" shows "12人30%"; a null or empty ratio
            // string adds nothing after "人".
            percent.setText(domain.getCount() + "人" + (TextUtils.isEmpty(domain.getRatiostring()) ? "" : domain.getRatiostring()));
            item.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            item.getViewTreeObserver().removeOnPreDrawListener(this);
                            //计算bar_container（横向最大的LineaLaout）总宽度，减去right描述控件的宽度，就是bar可以用的最大宽度
                            int roomForBar = container.getWidth() - percent.getWidth();
                            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) bar.getLayoutParams();
                            // Integer arithmetic, multiply then divide; example 500 * 7 / 12 =
                            // 291, the .67 dropped.
                            lp.width = roomForBar * ranNum / finalMaxScale;  //这里得到初步宽度

                            bar.setLayoutParams(lp);

                            item.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // initWidth is the end width of this row's grow animation.
                                    final int initWidth = bar.getWidth();
                                    final ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1)
                                            .setDuration(2000);
                                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float value = ((float) anim.getAnimatedValue());
                                            lp.width = (int) (initWidth * value);//宽度动画
                                            bar.setLayoutParams(lp);
                                        }
                                    });
                                    // Each row runs its own 2-second animator, so all the rows
                                    // grow at about the same time.
                                    anim.start();

                                }
                            }, 0L);
                            return false;
                        }
                    });
            TextView padding = new TextView(MyApplication.getInstance());
            padding.setHeight(Global.dp2px(10));
            linearLayout.addView(padding);
            linearLayout.addView(item);
        }
    }
}
