package com.torvito.total.view.base;

import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose rows slide in from the left the first time each position comes on screen.
 * Subclasses create their own holder type and bind through the base holder type.
 */
public abstract class BaseAdapterSlideInLeft<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final long DURATION = 300;
    /**
     * Highest position that has already slid in; rows at or below it appear without animation.
     */
    private int lastAnimatedPosition = -1;

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            int width = holder.itemView.getRootView().getWidth();
            holder.itemView.setTranslationX(-(width > 0 ? width : holder.itemView.getResources().getDisplayMetrics().widthPixels));
            holder.itemView.animate().translationX(0).setDuration(DURATION)
                    .setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    /**
     * Lets every row slide in again, e.g. after the list was replaced.
     */
    public void resetmLastPosition() {
        lastAnimatedPosition = -1;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationX(0);
        super.onViewDetachedFromWindow(holder);
    }
}
