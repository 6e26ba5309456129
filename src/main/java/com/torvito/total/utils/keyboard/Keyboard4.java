/*
 * Builds a three-column numeric keypad by inflating layout_key_board3 into this RelativeLayout,
 * filling a fixed twelve-label list and binding it through a Keyboard4Adapter whose cells use
 * item_key_board4. Everything is set up in the constructor, so the listener setter works on any
 * constructed instance, and click positions index into the list getDatas returns.
 */
package com.torvito.total.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;

import java.util.ArrayList;
import java.util.List;

public class Keyboard4 extends RelativeLayout {

    private RecyclerView recyclerView;
    private List<String> datas;
    private Keyboard4Adapter adapter;

    public Keyboard4(Context context) {
        this(context, null);
    }

    public Keyboard4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard4(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.layout_key_board3, this);
        recyclerView = findViewById(R.id.recycler_view);
        initData();
        initView();
    }

    /**
     * Same order as the 清零 pad except the last key is C: rows 7 8 9, 4 5 6, 1 2 3, then the
     * decimal point at 9, 0 at 10 and C at 11.
     */
    private void initData() {
        datas = new ArrayList<>();
        datas.add(String.valueOf(7));
        datas.add(String.valueOf(8));
        datas.add(String.valueOf(9));
        datas.add(String.valueOf(4));
        datas.add(String.valueOf(5));
        datas.add(String.valueOf(6));
        datas.add(String.valueOf(1));
        datas.add(String.valueOf(2));
        datas.add(String.valueOf(3));
        datas.add(".");
        datas.add(String.valueOf(0));
        datas.add("C");
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new Keyboard4Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Forwards to the adapter, which keeps only the most recent listener.
     */
    public void setOnKeyBoardClickListener(Keyboard4Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public List<String> getDatas() {
        return datas;
    }

}
