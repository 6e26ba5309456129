/*
 * Draws vertical bar charts into a horizontal LinearLayout, one chart per call, from plain data
 * beans, member-trend entries or active-rate entries. Each show method clears the layout, finds
 * the largest value and inflates one columnar_item2 view per item. It then adds a 10dp spacer and
 * the item view to the layout. A one-shot pre-draw listener on each item later sizes its bar to
 * value / max of the space left under the label. It then animates the bar's alpha from 0 to 1 and
 * its height from 0 to full.
 */
package com.torvito.total.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.DataBean;
import com.torvito.total.model.entity.MemberActiveRate;
import com.torvito.total.model.entity.MemberTrend;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 柱状图
 */
public class ColumnarView2 {

    /**
     * Row that receives the bars; every show method calls removeAllViews first, so a second call
     * replaces the earlier chart instead of appending to it.
     */
    private LinearLayout linearLayout;

    /**
     * Keeps the given layout; nothing is drawn until one of the show methods is called.
     */
    public ColumnarView2(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }

    /**
     * Bars here are blue and labelled with the bean name and its formatted count; unlike the other
     * two methods, an item with count 0 is not skipped and still gets a column.
     */
    public void showColumnar(List<DataBean> values) {
        linearLayout.removeAllViews();

        // Starts at 0 and only grows, so when every count is zero or negative the maximum stays 0.
        double maxValue = 0;
        for (int i = 0; i < values.size(); i++) {
            double itemValue = values.get(i).count;
            if (maxValue < itemValue) {
                maxValue = itemValue;
            }
        }
        for (int i = 0; i < values.size(); i++) {
            DataBean itemBean = values.get(i);
            double itemValue = itemBean.count;

            // Inflated with the row as parent but not attached, so the row's layout params apply
            // while the spacer-then-item order below is kept.
            View v2 = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item2, linearLayout, false);

            TextView name = (TextView) v2.findViewById(R.id.name);
            final TextView percent = (TextView) v2.findViewById(R.id.percent);
            final View bar = v2.findViewById(R.id.bar);
            final RelativeLayout container = v2.findViewById(R.id.bar_container);

            // Copied into a local so the anonymous listener below can capture it.
            final double finalMaxValue = maxValue;
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_columnr_bule));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            name.setText(itemBean.name);
            percent.setText(Global.getDoubleMoney(itemBean.count));

            ViewTreeObserver.OnPreDrawListener l = null;
            // The bar height can only be worked out once the container and label have been
            // measured, so sizing waits for the first pre-draw after the view is attached.
            v2.getViewTreeObserver().addOnPreDrawListener(l = new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //注意这里一定要移除当前view的监听不然会一直从新调用不停重绘界面
                    v2.getViewTreeObserver().removeOnPreDrawListener(this);
                    //这里从新获取view的实际需要设置的高度并且设置给它
                    int barAllHeight = container.getHeight() - percent.getHeight();
                    RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar.getLayoutParams();
                    // Example: container 300px and label 40px give 260px of room; a count of 5
                    // against a maximum of 10 gives a bar of 130px, and the largest item always
                    // fills the full 260px.
                    barLayoutParams.height = (int) (barAllHeight * itemValue / finalMaxValue);
                    bar.setLayoutParams(barLayoutParams);
                    // The animation is started from a posted runnable rather than inside the
                    // pre-draw callback; initHeight is whatever height the bar reports when the
                    // runnable runs.
                    v2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int initHeight = bar.getHeight();
                            // The animator changes alpha from 0 to 1 over 2000ms; the update
                            // listener reuses the same fraction to grow the height, so the bar
                            // fades in and rises together.
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    float animatedValue = (float) anim.getAnimatedValue();
                                    // Example: with initHeight 130 and an animated value of 0.5,
                                    // the bar is set to 65px at that frame.
                                    barLayoutParams.height = (int) (initHeight * animatedValue);
                                    bar.setLayoutParams(barLayoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);
                    // Returning false cancels the current draw so the frame is redrawn with the
                    // new bar height.
                    return false;
                }
            });

            // A 10dp-wide empty TextView acts as a gap, so the row holds two children per shown
            // item, the first child always being a spacer.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setWidth(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(v2);
        }
    }

    /**
     * Same layout as showColumnar but fed with member-trend entries, using each entry's add count
     * as the bar value.
     */
    public void showTrendColumnar(List<MemberTrend.ValuesBean.AddlistBean> values) {
        linearLayout.removeAllViews();

        double maxValue = 0;
        for (int i = 0; i < values.size(); i++) {
            double itemValue = values.get(i).getAddnum();
            if (maxValue < itemValue) {
                maxValue = itemValue;
            }
        }
        for (int i = 0; i < values.size(); i++) {
            MemberTrend.ValuesBean.AddlistBean itemBean = values.get(i);
            double itemValue = itemBean.getAddnum();

            // Days with no additions get no column at all, though they still took part in the
            // maximum search above.
            if(itemValue == 0) continue;

            View v2 = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item2, linearLayout, false);

            TextView name = (TextView) v2.findViewById(R.id.name);
            final TextView percent = (TextView) v2.findViewById(R.id.percent);
            final View bar = v2.findViewById(R.id.bar);
            final RelativeLayout container = v2.findViewById(R.id.bar_container);

            final double finalMaxValue = maxValue;
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_columnr_bule));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            String adddate = itemBean.getAdddate();
            // Drops the first five characters of the date string before using it as the column
            // label.
            name.setText(adddate.substring(5, adddate.length()));
            // Label is the add count followed by the people counter character.
            percent.setText(itemBean.getAddnum() + "人");

            v2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //注意这里一定要移除当前view的监听不然会一直从新调用不停重绘界面
                    v2.getViewTreeObserver().removeOnPreDrawListener(this);
                    // If the item view is no longer attached to a window, the callback lets the
                    // draw go on without sizing or animating the bar.
                    if (v2.getWindowToken() == null) {
                        linearLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }


                    //这里从新获取view的实际需要设置的高度并且设置给它
                    int barAllHeight = container.getHeight() - percent.getHeight();
                    RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar.getLayoutParams();
                    // Same scaling as in showColumnar: room left under the label times value
                    // divided by the largest add count.
                    barLayoutParams.height = (int) (barAllHeight * itemValue / finalMaxValue);
                    bar.setLayoutParams(barLayoutParams);
                    v2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            final int initHeight = bar.getHeight();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    float animatedValue = (float) anim.getAnimatedValue();
                                    barLayoutParams.height = (int) (initHeight * animatedValue);
                                    bar.setLayoutParams(barLayoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);


                    // Cancels this draw pass so the resized bar is shown on the next one.
                    return false;
                }
            });

            TextView textView = new TextView(MyApplication.getInstance());
            textView.setWidth(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(v2);

        }
    }

    /**
     * Same layout again, for active-rate entries, with yellow bars and a two-line label of head
     * count and receivable amount.
     */
    public void showActiveColumnar(List<MemberActiveRate.ValuesBean> values) {
        linearLayout.removeAllViews();

        // The maximum is taken over every entry's count, including entries that are skipped below
        // for being zero.
        double maxValue = 0;
        for (int i = 0; i < values.size(); i++) {
            double itemValue = values.get(i).getCount();
            if (maxValue < itemValue) {
                maxValue = itemValue;
            }
        }
        for (int i = 0; i < values.size(); i++) {
            MemberActiveRate.ValuesBean itemBean = values.get(i);
            double itemValue = itemBean.getCount();

            // Entries with a zero count produce neither a bar nor a spacer.
            if(itemValue == 0) continue;

            View v2 = LayoutInflater.from(MyApplication.getInstance()).inflate(R.layout.columnar_item2, linearLayout, false);

            TextView name = (TextView) v2.findViewById(R.id.name);
            final TextView percent = (TextView) v2.findViewById(R.id.percent);
            final View bar = v2.findViewById(R.id.bar);
            final RelativeLayout container = v2.findViewById(R.id.bar_container);

            final double finalMaxValue = maxValue;
            // Yellow background distinguishes this chart from the two blue ones.
            bar.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_columnr_yellow));
            percent.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            // The remark, minus its first two characters, becomes the column label; a remark
            // shorter than two characters makes substring throw.
            name.setText(itemBean.getRemark().substring(2, itemBean.getRemark().length()));
            // Two lines: the count followed by the people character, then the yuan sign and the
            // receivable amount formatted by Global.getDoubleMoney.
            percent.setText(itemBean.getCount() + "人\n" + "￥" + Global.getDoubleMoney(itemBean.getOrder_receivable()));

            v2.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //注意这里一定要移除当前view的监听不然会一直从新调用不停重绘界面
                    v2.getViewTreeObserver().removeOnPreDrawListener(this);
                    // Detached item views skip the sizing step and let the pending draw proceed
                    // unchanged.
                    if (v2.getWindowToken() == null) {
                        linearLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }


                    //这里从新获取view的实际需要设置的高度并且设置给它
                    int barAllHeight = container.getHeight() - percent.getHeight();
                    RelativeLayout.LayoutParams barLayoutParams = (RelativeLayout.LayoutParams) bar.getLayoutParams();
                    // Example: 200px of room, count 3 and maximum 12 give a 50px bar.
                    barLayoutParams.height = (int) (barAllHeight * itemValue / finalMaxValue);
                    bar.setLayoutParams(barLayoutParams);
                    v2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Read after the height set above has been requested, so the animation
                            // scales from 0 up to this value.
                            final int initHeight = bar.getHeight();
                            ObjectAnimator anim = ObjectAnimator.ofFloat(bar, "alpha", 0, 1).setDuration(2000);
                            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    float animatedValue = (float) anim.getAnimatedValue();
                                    barLayoutParams.height = (int) (initHeight * animatedValue);
                                    bar.setLayoutParams(barLayoutParams);
                                }
                            });
                            anim.start();
                        }
                    }, 0);


                    // False skips this frame; the next frame draws with the updated bar height.
                    return false;
                }
            });

            // Spacer before each shown item, the same 10dp gap used by the other two charts.
            TextView textView = new TextView(MyApplication.getInstance());
            textView.setWidth(Global.dp2px(10));
            linearLayout.addView(textView);
            linearLayout.addView(v2);

        }
    }


}
