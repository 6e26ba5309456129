/*
 * Renames PickerView's selection methods and adapts its select callback to OnWheelViewListener;
 * the view keeps no fields of its own.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.torvito.modulebase.utils.datepicker.PickerView;

import java.util.List;

/**
 * 滚轮选择（年、月、时间段等），基于日期选择器的滚轮列 PickerView；停下时回调选中的序号和文字。
 */
public class WheelView extends PickerView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setItems(List<String> items) {
        // Looping is switched off before the list is set, on every call.
        setCanScrollLoop(false);
        setDataList(items);
    }

    /** 选中第 position 项 */
    public void setSeletion(int position) {
        setSelected(position);
    }

    public int getSeletedIndex() {
        return getSelectedIndex();
    }

    public String getSeletedItem() {
        return getSelected();
    }

    /** 回调的 selectedIndex 从 1 数起（列表序号 + 1），调用方减一得列表序号；setSeletion 与 getSeletedIndex 用列表序号 */
    public void setOnWheelViewListener(OnWheelViewListener listener) {
        // The index is read from the view when the callback fires, not taken from the callback
        // arguments: if getSelectedIndex() returns 2, the listener gets 3. A null listener clears
        // the callback.
        setOnSelectListener(listener == null ? null : (view, selected) -> listener.onSelected(getSelectedIndex() + 1, selected));
    }
}
