/*
 * Plays an add-to-cart animation in which a small image travels along a quadratic Bezier curve
 * from a source view into a cart view inside a CoordinatorLayout. startAnim converts window
 * positions into container coordinates, adds a MoveImageView to the container, and drives it with
 * an ObjectAnimator whose PointFTypeEvaluator computes each point. When the 500 ms animation ends,
 * CartAnimator removes the image, plays a scale animation on the cart and calls the
 * OkDialogListener. That listener must be set with OnOkListener before the animation ends.
 */
package com.torvito.total.view.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torvito.total.R;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.UIUtils;

public class GoodsCartAnim {
    private OkDialogListener mOkListener;
    private View mItemView;//动画源视图
    private View mCart;//动画目的地视图
    private CoordinatorLayout mContainer;//动画容器

    public GoodsCartAnim(View itemView, View cart, CoordinatorLayout container) {
        this.mItemView = itemView;
        this.mCart = cart;
        this.mContainer = container;
    }

    public void OnOkListener(OkDialogListener mOkListener) {
        this.mOkListener = mOkListener;
    }

    public void startAnim(String urlPath) {
        int[] start_location = new int[2];//存储源视图位置
        int[] container_location = new int[2];//存储容器位置
        int[] end_location = new int[2];//存储目的地视图位置

        // All three positions are window coordinates. Subtracting the container's own position
        // turns them into coordinates relative to the container, which is where the added image is
        // placed.
        mItemView.getLocationInWindow(start_location);//获取源视图绝对位置
        mCart.getLocationInWindow(end_location);//获取目的地视图绝对位置
        mContainer.getLocationInWindow(container_location);//获取容器绝对位置

        //创建动画图片
        MoveImageView ivPoint = new MoveImageView(mItemView.getContext());
        // Without an image URL the bundled cart image is shown; otherwise UIUtils loads the URL
        // into the moving view.
        if (TextUtils.isEmpty(urlPath)) {
            ivPoint.setImageResource(R.mipmap.good_car);
        } else {
            UIUtils.setCircleImg(urlPath, ivPoint);
        }
        //将动画图片移动到源视图位置
        ivPoint.setX(start_location[0] - container_location[0]);//px
        ivPoint.setY(start_location[1] - container_location[1]);
        mContainer.addView(ivPoint);

        //定义泪滴形动画路径(贝塞尔二次曲线)
        //起始点(动画视图所在位置)
        PointF startPoint = new PointF();
        //终点(目的地视图所在位置)
        PointF endPoint = new PointF();
        //控制点
        PointF controlPoint = new PointF();

        //赋予起始点坐标
        startPoint.x = start_location[0] - container_location[0];
        startPoint.y = start_location[1] - container_location[1];

        //赋予终点坐标
        endPoint.x = end_location[0] - container_location[0] + 40;
        endPoint.y = end_location[1] - container_location[1];

        //赋予控制点坐标
        controlPoint.x = endPoint.x;
        controlPoint.y = startPoint.y;

        //创建执行动画
        ObjectAnimator anim = ObjectAnimator.ofObject(ivPoint, "mPointF",
                new PointFTypeEvaluator(controlPoint), startPoint, endPoint);
        anim.setDuration(500);
        anim.addListener(new CartAnimator(mContainer, mCart));
        anim.start();
    }

    private class CartAnimator implements Animator.AnimatorListener {
        CoordinatorLayout container;
        View shopImg;

        public CartAnimator(CoordinatorLayout container, View shopImg) {
            this.container = container;
            this.shopImg = shopImg;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            /* 动画结束后需要将ivPoint从容器中移除 */
            /* 唯一调用此监听的是ObjectAnimator */
            ObjectAnimator objectAnimator = (ObjectAnimator) animation;
            Object ivPoint = objectAnimator.getTarget();
            container.removeView((View) ivPoint);
            Animation shopcarAnim = AnimationUtils.loadAnimation(container.getContext(), R.anim.shop_scale);
            shopImg.startAnimation(shopcarAnim);

            mOkListener.onOkClick(shopImg);
        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    //单独的自定义动画视图
    public class MoveImageView extends AppCompatImageView {
        public MoveImageView(Context context) {
            super(context);
            //添加布局
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 100);
            setLayoutParams(params);
        }

        //必须添加此方法 ObjectAnimator.ofObject会调用此set方法
        public void setMPointF(PointF pointF) {
            //赋予动画图片goods图标位置
            this.setX(pointF.x);
            this.setY(pointF.y);
        }
    }


    //自定义Evaluator（估算器）
    public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
        PointF control;//控制点
        /**
         * One PointF instance is reused as the result of every evaluate call, so each returned
         * point is overwritten on the next frame; setMPointF copies the values at once.
         */
        PointF mPointF = new PointF();//定义此对象作为返回值 内容任意

        public PointFTypeEvaluator(PointF control) {
            this.control = control;
        }

        @Override
        public PointF evaluate(float t, PointF startValue, PointF endValue) {

            PointF start = startValue;
            PointF end = endValue;

            return getBezierPoint(start, end, control, t);


            //t∈[0,1]


            /* 贝塞尔二次方程
             *
             * B(t) = (1-t)^2 * P0 + 2t(1-t) * P1 + t^2 * P2
             * t ∈ [0,1]
             * P0是起点
             * P1是控制点
             * P2是终点
             *
             * */
        }

        /**
         * 获取不同t对应的贝塞尔曲线点
         *
         * @param p0 起点
         * @param p1 终点
         * @param p2 控制点
         */
        private PointF getBezierPoint(PointF p0, PointF p1, PointF p2, float t) {
            PointF p = mPointF;

            p.x = (1 - t) * (1 - t) * p0.x + 2 * t * (1 - t) * p2.x + t * t * p1.x;
            p.y = (1 - t) * (1 - t) * p0.y + 2 * t * (1 - t) * p2.y + t * t * p1.y;

            return p;
        }
    }
}
