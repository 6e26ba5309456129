/*
 * Builds a three-column numeric keypad: construction inflates layout_key_board3 into this
 * RelativeLayout, fills a fixed twelve-label list and binds it through a Keyboard3Adapter. The
 * adapter exists once the constructor returns, so setOnKeyBoardClickListener may be called on any
 * constructed instance, and click positions index into the list returned by getDatas.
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

public class Keyboard3 extends RelativeLayout {

    private RecyclerView recyclerView;
    /**
     * Shared with the adapter and returned as is by getDatas.
     */
    private List<String> datas;
    private Keyboard3Adapter adapter;

    public Keyboard3(Context context) {
        this(context, null);
    }

    public Keyboard3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard3(Context context, AttributeSet attrs, int defStyle) {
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
     * Rows read 7 8 9, 4 5 6, 1 2 3, then the decimal point, 0 and 清零, the last at position 11, so
     * a listener can detect that key by position 11 or by its label.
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
        datas.add("清零");
    }

    private void initView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new Keyboard3Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    public void setOnKeyBoardClickListener(Keyboard3Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public List<String> getDatas() {
        return datas;
    }

}
