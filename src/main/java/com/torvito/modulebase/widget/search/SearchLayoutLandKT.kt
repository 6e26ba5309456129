/*
 * Landscape search bar whose right side switches between a function button and clear/search
 * controls, depending on whether the field is empty. The layout is inflated in init, but child
 * lookups and all listeners are wired only in onFinishInflate, which Android calls when this view
 * is inflated from XML. If the view is built in code, every child field stays null and the setters
 * below do nothing. Clicks go to a SearchListener set by the caller, whose onFunction has an empty
 * default.
 */
package com.torvito.modulebase.widget.search

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.torvito.modulebase.R

class SearchLayoutLandKT(context: Context?, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var editSearch //搜索框
            : EditText? = null
    private var clearImage //清除
            : ImageView? = null
    private var function: TextView? = null
    private var search //搜索
            : TextView? = null
    private var mSearchListener: SearchListener? = null
    private var mContext: Context? = null

    init {
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.search_layout_land_kt, this, true)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        editSearch = findViewById(R.id.editSearch)
        clearImage = findViewById(R.id.iv_clear)
        function = findViewById(R.id.tv_function)
        search = findViewById(R.id.tv_search)
        editSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only a non-null empty Editable shows the function button. Any text, even one typed
            // character, hides it and shows the clear and search controls instead.
            override fun afterTextChanged(s: Editable?) {
                //当editText为空时 显示功能按钮
                // 反之显示清除和搜索的标识
                if (s != null && s.length == 0) {
                    function?.setVisibility(VISIBLE)
                    clearImage?.setVisibility(GONE)
                    search?.setVisibility(GONE)
                } else {
                    function?.setVisibility(GONE)
                    clearImage?.setVisibility(VISIBLE)
                    search?.setVisibility(VISIBLE)
                }
            }
        })
        // Clearing sets empty text, which re-enters afterTextChanged above and restores the
        // function button.
        clearImage?.setOnClickListener(View.OnClickListener { editSearch?.setText("") })
        search?.setOnClickListener(View.OnClickListener {
            mSearchListener?.onSearch()
        })
        function?.setOnClickListener(View.OnClickListener {
            mSearchListener?.onFunction()
        })
    }

    fun setSearchListener(searchListener: SearchListener) {
        mSearchListener = searchListener
    }

    /**
     * Like setFunctionName, this has an effect only after onFinishInflate has bound the views.
     */
    fun setSearchHint(hint: String) {
        editSearch?.setHint(hint)
    }

    fun setFunctionName(functionName: String) {
        function?.setText(functionName)
    }

    interface SearchListener {
        fun onSearch()
        fun onFunction() {}
    }

    val editText: EditText? get() = editSearch
}
