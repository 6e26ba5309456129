/*
 * Builds a five-column keypad: construction inflates layout_key_board3 into this RelativeLayout,
 * fills nineteen labels, and binds them through a Keyboard5Adapter on a GridLayoutManager whose
 * span lookup widens the last cell. The span lookup reads adapter.getItemCount, so it depends on
 * the adapter field, which initView assigns right after installing the lookup and still inside the
 * constructor.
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

public class Keyboard5 extends RelativeLayout {

    private RecyclerView recyclerView;
    private List<String> datas;
    private Keyboard5Adapter adapter;

    public Keyboard5(Context context) {
        this(context, null);
    }

    public Keyboard5(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard5(Context context, AttributeSet attrs, int defStyle) {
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
     * Rows one to three hold five single-span keys each; the last row holds ., 0 and 00 (three
     * spans) plus 确定结算 taking two spans, which fills the five-column grid exactly.
     */
    private void initData() {
        datas = new ArrayList<>();

        datas.add("7");
        datas.add("8");
        datas.add("9");
        datas.add("100");
        datas.add("C");

        datas.add("4");
        datas.add("5");
        datas.add("6");
        datas.add("50");
        datas.add("折扣");

        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("20");
        datas.add("预打");

        datas.add(".");
        datas.add("0");
        datas.add("00");
        datas.add("确定结算");


    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        recyclerView.setLayoutManager(manager);
        setSpanCount(manager);
        adapter = new Keyboard5Adapter(getContext(), datas);
        recyclerView.setAdapter(adapter);
    }

    /**
     * With nineteen labels the widened cell is position 18, giving 18 single spans plus 2, or 20
     * spans, exactly four rows of five.
     */
    private void setSpanCount(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //对于最后一个按钮，占两列
                if (position == adapter.getItemCount() - 1)
                    return 2;
                return 1;
            }
        });
    }

    public void setOnKeyBoardClickListener(Keyboard5Adapter.OnKeyboardClickListener listener) {
        adapter.setOnKeyboardClickListener(listener);
    }

    public List<String> getDatas() {
        return datas;
    }

}
