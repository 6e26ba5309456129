/*
 * Phone search bar that shows a scan icon while the field is empty, and clear plus search controls
 * once text is entered, with a background colour taken from the searchbackground attribute. init
 * reads that attribute and inflates the layout, and onFinishInflate binds the lateinit children
 * and wires every listener. Because of this, setSearchHint and the editText getter throw if used
 * before XML inflation completes. The scan icon either runs a permission check through an attached
 * BaseActivityKT and then starts the HMS scanner, or, with no activity attached, calls the
 * listener's onFunction. setSearchListener must be called before any search or scan click, because
 * mSearchListener is lateinit.
 */
package com.torvito.modulebase.widget.search

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.torvito.modulebase.R
import com.torvito.modulebase.base.BaseActivityKT
import com.hjq.toast.ToastUtils
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions

class SearchLayoutPhoneKT(context: Context?, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private lateinit var editSearch //搜索框
            : EditText
    private lateinit var clearImage //清除
            : ImageView
    private lateinit var scanImage: ImageView
    private lateinit var search //搜索
            : TextView
    private lateinit var mSearchListener: SearchListener
    private var mContext: Context? = null
    /**
     * Optional. Whether it is set decides if the scan icon starts scanning or falls back to
     * onFunction.
     */
    private var mActivity: BaseActivityKT? = null
    fun setActivity(activity: BaseActivityKT?) {
        mActivity = activity
    }

    private lateinit var rlSearch: RelativeLayout


    private var searchBackground: Int

    init {
        // A null context throws here. This first value is replaced by the attribute read below,
        // whose own default is also gray.
        searchBackground = context!!.getColor(R.color.gray)
        mContext = context
        LayoutInflater.from(context).inflate(R.layout.search_layout_phone_kt, this, true)
        // TypedArray is recycled once the attribute has been read.
        val array: TypedArray? = context.obtainStyledAttributes(attrs, R.styleable.searchstyle)
        searchBackground = array!!.getInt(
            R.styleable.searchstyle_searchbackground,
            context.getColor(
                R.color.gray
            )
        )
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        rlSearch = findViewById(R.id.rl_search)
        rlSearch.setBackgroundColor(searchBackground)

        editSearch = findViewById(R.id.editSearch)
        clearImage = findViewById(R.id.imgClear)
        search = findViewById(R.id.tvSearch)
        scanImage = findViewById(R.id.imgScan)
        // Only a non-null empty Editable shows the scan icon. Any text hides it and shows the
        // clear and search controls.
        editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                //当editText为空时 显示扫一扫的标识
                // 反之显示清除的标识
                if (s != null && s.length == 0) {
                    scanImage.visibility = VISIBLE
                    clearImage.visibility = GONE
                    search.visibility = GONE
                } else {
                    clearImage.visibility = VISIBLE
                    search.visibility = VISIBLE
                    scanImage.visibility = GONE
                }
            }
        })
        editSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            // The action id is never checked, so every editor action triggers a search. Empty text
            // shows a toast and returns false, so the action is not consumed.
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //3是搜索   5是下一个  6是done  4是send
                if (TextUtils.isEmpty(editSearch.getText().toString())) {
                    ToastUtils.show("请输入搜索内容")
                    return false
                }
                mSearchListener.onSearch()
                return true
            }
        })
        clearImage.setOnClickListener(View.OnClickListener { editSearch.setText("") })
        search.setOnClickListener(View.OnClickListener { mSearchListener.onSearch() })
        scanImage.setOnClickListener(
            View.OnClickListener {

                //检查权限
                if (mActivity != null) {
                    // Camera and external-storage read permissions are requested together, and
                    // scanning starts from the callback passed to checkPermission rather than
                    // directly.
                    mActivity!!.checkPermission(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    ) {
                        startScan()
                    }
                } else {
                    mSearchListener.onFunction()
                }
            }
        )
    }

    /**
     * Reached only from the branch where mActivity is non-null. ScanUtil reports the result to
     * that activity's onActivityResult under request code 10086, so the activity's result handling
     * must check for that code.
     */
    private fun startScan() {
        ScanUtil.startScan(
            mActivity as Activity?, 10086,
            HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create()
        )
    }

    fun setSearchListener(searchListener: SearchListener) {
        mSearchListener = searchListener
    }

    fun setSearchHint(hint: String) {
        editSearch.setHint(hint)
    }

    val editText: EditText get() = editSearch

    fun setCallback() {

    }

    interface SearchListener {
        fun onSearch()
        fun onFunction() {}
    }
}
