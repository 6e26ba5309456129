// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (hongyangAndroid FlowLayout, not served by
// any registry): a FlowLayout of tags from a TagAdapter, selected by clicks up to a maximum count.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the library's TagFlowLayout, which saves the selected positions with its instance state
 * and restores them, this stub keeps no selection across a saved and restored state.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private int maxSelect = -1; // -1: no limit
    private final Set<Integer> selected = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            // app:max_select from the layout, found by name so no R class is needed
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) maxSelect = attrs.getAttributeIntValue(i, -1);
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        if (adapter != null) adapter.attach(this);
        onChanged();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /** Rebuilds the tags from the adapter, selecting the adapter's selected positions. */
    @SuppressWarnings("unchecked")
    public void onChanged() {
        removeAllViews();
        selected.clear();
        if (tagAdapter == null) return;
        Set<Integer> pre = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            if (tag.getLayoutParams() != null) {
                tagView.setLayoutParams(generateLayoutParams(tag.getLayoutParams()));
            } else {
                tagView.setLayoutParams(generateDefaultLayoutParams());
            }
            tagView.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (pre.contains(i)) {
                selected.add(i);
                tagView.setChecked(true);
                tagAdapter.onSelected(i, tag);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                toggle(tagView, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
            });
        }
    }

    private void toggle(TagView tagView, int position) {
        View tag = tagView.getChildAt(0);
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            selected.remove(position);
            tagAdapter.unSelected(position, tag);
        } else if (maxSelect == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            TagView oldView = (TagView) getChildAt(old);
            oldView.setChecked(false);
            tagAdapter.unSelected(old, oldView.getChildAt(0));
            selected.clear();
            select(tagView, position, tag);
        } else if (maxSelect < 0 || selected.size() < maxSelect) {
            select(tagView, position, tag);
        } else {
            return;
        }
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }

    private void select(TagView tagView, int position, View tag) {
        tagView.setChecked(true);
        selected.add(position);
        tagAdapter.onSelected(position, tag);
    }

    /** At most this many tags can be selected (-1: any number); a larger selection is cleared. */
    public void setMaxSelectCount(int count) {
        if (count >= 0 && selected.size() > count) {
            for (int p : selected) ((TagView) getChildAt(p)).setChecked(false);
            selected.clear();
        }
        maxSelect = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }
}
