/*
 * Shows the elements of any list as text rows in a drop-down under a View and reports the tapped
 * position to a listener. Each showPopup call builds a new ListView, adapter and PopupWindow in
 * the shared fields, then shows the window through a private helper. The adapter reads the outer
 * alignment field while drawing rows and gives the first and last rows rounded shapes.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvito.total.R;

import java.util.List;

public class PopupSelectListHigh {
    private Context context;
    private ListView mTypeLv;
    private PopupWindow popupSelect;
    /**
     * 0 aligns rows left and vertically centred, 1 centres them; other values leave the gravity as
     * it is.
     */
    private int location;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener onItemClickLitsener) {
        this.mOnItemClickListener = onItemClickLitsener;
    }

    public PopupSelectListHigh(Context context) {
        this.context = context;
    }

    public void setAlignement(int location) {
        this.location = location;
    }

    /**
     * 原始的显示数据
     *
     * @param views
     * @param list
     */
    public void showPopup(View views, List list) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            // Only the position is reported; no view is updated with the chosen row.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        // -2 is WRAP_CONTENT, so the window matches the anchor's width and wraps the height of its
        // rows; true makes it focusable.
        popupSelect = new PopupWindow(mTypeLv, views.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());

        showPopup(views);
    }

    /**
     * Skipped when the window is already showing; otherwise the window appears at the anchor's
     * bottom-left corner.
     */
    private void showPopup(View v) {
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(v, 0, 0);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        /**
         * A raw List: each element is shown through toString, so a null element fails when its row
         * is drawn.
         */
        private List strData;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Throws if setDatas was never called; showPopup always sets the data before attaching
            // the adapter.
            return strData.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setDatas(List strings) {
            this.strData = strings;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.popup_select_item, null);
                holder.title = (TextView) convertView.findViewById(R.id.tv_content);
                // Saved before any rounded shape is set, so middle rows can restore it.
                holder.defaultBg = holder.title.getBackground();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.title.setText(strData.get(position).toString());

            if (location == 0) {
                holder.title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else if (location == 1) {
                holder.title.setGravity(Gravity.CENTER);
            }

            // One row is rounded on all corners. First and last rows get top and bottom shapes,
            // and middle rows get back the background the row was inflated with.
            if (strData.size() == 1) {
                holder.title.setBackgroundResource(R.drawable.radius_gray_filter);
            } else {
                if (position == 0) {
                    holder.title.setBackgroundResource(R.drawable.radius_gray_filter_top);
                } else if (position == strData.size() - 1) {
                    holder.title.setBackgroundResource(R.drawable.radius_gray_filter_bottom);
                } else {
                    // A recycled row may still hold the top or bottom shape from an earlier
                    // position, so its background is reset here.
                    holder.title.setBackground(holder.defaultBg);
                }
            }

            return convertView;
        }

        public final class ViewHolder {
            public TextView title;
            public Drawable defaultBg;
        }
    }
}
