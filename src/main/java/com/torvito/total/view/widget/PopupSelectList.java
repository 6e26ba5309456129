/*
 * Shows a list of strings as a drop-down PopupWindow and reports the tapped position to a
 * listener. Each public show method builds a new ListView, adapter and window and stores them in
 * the shared fields. It then shows the window through a private helper that does nothing while the
 * window is already showing. A tap may copy the chosen string into a TextView, then notifies the
 * listener and dismisses. The adapter reads the alignment field while drawing rows, so
 * setAlignement should come before the popup is shown.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvito.total.R;

import java.util.List;

public class PopupSelectList {
    private Context context;
    private ListView mTypeLv;
    /**
     * Replaced by every show call; the click and dismiss lambdas read this field, so they always
     * act on the newest window.
     */
    private PopupWindow popupSelect;
    /**
     * 0 aligns rows left and vertically centred, 1 centres them; any other value leaves the row's
     * gravity untouched.
     */
    private int location;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener onItemClickLitsener) {
        this.mOnItemClickListener = onItemClickLitsener;
    }

    public PopupSelectList(Context context) {
        this.context = context;
    }

    public void setAlignement(int location) {
        this.location = location;
    }

    /**
     * 原始的显示数据
     *
     * @param textView
     * @param list
     */
    public void showPopup(TextView textView, List<String> list) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            // The string is copied into textView before the listener runs, so the listener can
            // already read the new text.
            String content = list.get(position);
            textView.setText(content);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        // -2 is WRAP_CONTENT, so the window is as wide as textView (for example 300 px for a 300
        // px label) and as tall as its rows; true makes it focusable so it takes touches.
        popupSelect = new PopupWindow(mTypeLv, textView.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());

        // Resolves to the private TextView overload, which drops the list below the label with no
        // offset.
        showPopup(textView);
    }

    /**
     * Anchors under relative, shifted by x and y pixels, but takes its width from textView rather
     * than from the anchor.
     */
    public void showPopup2(RelativeLayout relative, TextView textView, List<String> list, int x, int y) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            String content = list.get(position);
            textView.setText(content);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        popupSelect = new PopupWindow(mTypeLv, textView.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(relative, x, y);
        }
    }

    /**
     * The width comes from the RelativeLayout anchor, while the chosen string still goes into
     * textView.
     */
    public void showPopup(RelativeLayout views, TextView textView, List<String> list) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            String content = list.get(position);
            textView.setText(content);//这里显示列表里面的数据
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        popupSelect = new PopupWindow(mTypeLv, views.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());

        showPopup(views);
    }

    /**
     * No TextView is passed, so a tap only reports the position to the listener and closes the
     * popup.
     */
    public void showPopup(LinearLayout views, List<String> list) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            String content = list.get(position);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        popupSelect = new PopupWindow(mTypeLv, views.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());

        showPopup(views);
    }

    /**
     * Anchored under linearLayout with an x and y offset, and sized to textView's width.
     */
    public void showPopup(LinearLayout linearLayout, TextView textView, List<String> list, int x, int y) {
        mTypeLv = new ListView(context);

        MyAdapter adapter = new MyAdapter(context);
        adapter.setDatas(list);
        mTypeLv.setAdapter(adapter);
        mTypeLv.setDividerHeight(1);
        /** ListView 条目点击事件 */
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            String content = list.get(position);
            textView.setText(content);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
            popupSelect.dismiss();
        });

        popupSelect = new PopupWindow(mTypeLv, textView.getWidth(), -2, true);
        Drawable popupBg = ContextCompat.getDrawable(context, R.drawable.bg_popup_corner);//定制PopWindow背景样式
        popupSelect.setBackgroundDrawable(popupBg);
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        popupSelect.setOnDismissListener(() -> popupSelect.dismiss());

        showPopup(linearLayout, textView, x, y);
    }

    /**
     * Shows the window only when it is not already up; x shifts it sideways from the anchor's left
     * edge and y moves it down from the anchor's bottom.
     */
    private void showPopup(LinearLayout linearLayout, TextView textView, int x, int y) {
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(linearLayout, x, y);
        }
    }

    /**
     * The private overloads differ only in anchor type, and Java picks one by the argument's
     * static type.
     */
    private void showPopup(TextView tv) {
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(tv, 0, 0);
        }
    }

    private void showPopup(LinearLayout v) {
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(v, 0, 0);

        }
    }

    private void showPopup(RelativeLayout v) {
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(v, 0, 0);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * A non-static inner class, so getView can read the outer location field.
     */
    class MyAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        private List<String> strData;

        public MyAdapter(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // strData must be set before the ListView asks for a count; every show method calls
            // setDatas before setAdapter.
            return strData.size();
        }

        /**
         * Returns no item and id 0 for every row; click handling uses the position and the
         * captured list instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        public void setDatas(List<String> strings) {
            this.strData = strings;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.popup_select_item, null);
                holder.title = (TextView) convertView.findViewById(R.id.tv_content);
                // Captured at inflate time, before any rounded shape is applied, so this row's
                // background can be restored later.
                holder.defaultBg = holder.title.getBackground();
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A recycled row gets new text every time, since its old text belongs to another
            // position.
            holder.title.setText(strData.get(position));

            if (location == 0) {
                holder.title.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else if (location == 1) {
                holder.title.setGravity(Gravity.CENTER);
            }

            // A lone row gets all corners rounded. Otherwise the first row gets the top shape and
            // the last the bottom. Middle rows get back the background the row was inflated with.
            if (strData.size() == 1) {
                holder.title.setBackgroundResource(R.drawable.radius_gray_filter);
            } else {
                if (position == 0) {
                    holder.title.setBackgroundResource(R.drawable.radius_gray_filter_top);
                } else if (position == strData.size() - 1) {
                    holder.title.setBackgroundResource(R.drawable.radius_gray_filter_bottom);
                } else {
                    // Needed because a recycled row may still carry the top or bottom shape from
                    // the position it showed before.
                    holder.title.setBackground(holder.defaultBg);
                }
            }

            return convertView;
        }

        /**
         * Kept as the row's tag so that recycled rows skip findViewById.
         */
        public final class ViewHolder {
            public TextView title;
            public Drawable defaultBg;
        }
    }
}
