/*
 * A form row made of a title label, an EditText, a clear icon and a required marker, inflated from
 * title_and_input. The constructor reads the XML attributes into fields. onFinishInflate then
 * binds the child views, applies text, hint, editable state, marker, length limit and input type,
 * and wires the row click, the clear icon and a text watcher. The watcher keeps the clear icon in
 * step with the text, cleans money and weight entries, strips spaces when isNoSpace is set, and
 * reports the result to OnChangeClick. Setters that touch child views only work after
 * onFinishInflate has run.
 */
package com.torvito.modulebase.widget.defineView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvito.modulebase.R;
import com.torvito.modulebase.utils.GlobalKT;
import com.hjq.toast.ToastUtils;

public class TitleAndInput extends RelativeLayout {

    /**
     * These codes are compared in refreshInputtype and in the text watcher. Any other value,
     * including the default -1, leaves the EditText's input settings from the layout.
     */
    public static final int NUMBER = 1; //纯数字
    public static final int PHONE = 2; //手机号
    public static final int MONEY = 3; //金钱
    public static final int BARCODE = 4; //数字+字母
    public static final int IP = 5;
    public static final int WEIGHT = 6;

    /**
     * The row container; a click on it focuses the input and forwards to onClickListener.
     */
    private RelativeLayout view;
    private TextView tvTitle;
    private EditText etContent;
    private ImageView ivClear;
    private TextView tvImportant;

    private String titleText;  //提示文字
    private int titleTextColor;
    private float titleTextSize;

    private String editHint;  //输入框样式
    private String editContent;
    private int editContentColor;
    private float editContentSize;

    /**
     * isImportant shows the marker; otherwise isShowImportant keeps its space as INVISIBLE instead
     * of GONE.
     */
    private boolean isImportant; //重要
    private boolean isShowImportant; //重要
    private boolean isEdit; //是否可编辑
    /**
     * Saved only when XML makes the field read-only, so that setEdit(true) can restore it;
     * otherwise it stays null.
     */
    private KeyListener keyListener;

    private int inputType = -1;

    /**
     * Applied as a LengthFilter in onFinishInflate; the PHONE type replaces it with a 15-character
     * filter.
     */
    private int maxLength = 20;

    private boolean isNoSpace = true;

    private Context context;
    /**
     * This listener is not attached to the layout itself; the row's click handler calls it after
     * its focus handling.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    /**
     * Reads the XML attributes and applies the text colors and sizes that are set. The child view
     * fields are bound later in onFinishInflate, so setters that touch them must run after that.
     */
    public TitleAndInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        //将 title_and_input 这个布局转化成实例
        LayoutInflater.from(context).inflate(R.layout.title_and_input, this, true);

        //初始化自定义属性
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleAndInput);
        // The numeric defaults only affect the getters, because each style below is applied only
        // when its attribute is present.
        titleText = attributes.getString(R.styleable.TitleAndInput_titleText);
        titleTextColor = attributes.getColor(R.styleable.TitleAndInput_titleTextColor, Color.RED);
        titleTextSize = attributes.getDimension(R.styleable.TitleAndInput_titleTextSize, 14);

        editHint = attributes.getString(R.styleable.TitleAndInput_editHint);
        editContent = attributes.getString(R.styleable.TitleAndInput_editText);
        editContentColor = attributes.getColor(R.styleable.TitleAndInput_editTextColor, Color.RED);
        editContentSize = attributes.getDimension(R.styleable.TitleAndInput_editTextSize, 14);

        isImportant = attributes.getBoolean(R.styleable.TitleAndInput_isImportant, false); //默认不需要
        isShowImportant = attributes.getBoolean(R.styleable.TitleAndInput_isShowImportant, false); //默认不需要
        isEdit = attributes.getBoolean(R.styleable.TitleAndInput_isEdit, true); //默认可以编辑

        isNoSpace = attributes.getBoolean(R.styleable.TitleAndInput_isNoSpace, true); //默认不允许空格

        inputType = attributes.getInt(R.styleable.TitleAndInput_inputType, -1); //默认-1 不限制输入

        maxLength = attributes.getInteger(R.styleable.TitleAndInput_maxLength, 20);//默认输入最大长度20位

        // findViewById already works here because inflate attached the children, but the
        // child-view fields are still unbound.
        if (attributes.hasValue(R.styleable.TitleAndInput_titleTextColor)) {
            ((TextView) findViewById(R.id.tv_title)).setTextColor(titleTextColor);
        }
        if (attributes.hasValue(R.styleable.TitleAndInput_titleTextSize)) {
            ((TextView) findViewById(R.id.tv_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        }
        if (attributes.hasValue(R.styleable.TitleAndInput_editTextColor)) {
            ((EditText) findViewById(R.id.et_content)).setTextColor(editContentColor);
        }
        if (attributes.hasValue(R.styleable.TitleAndInput_editTextSize)) {
            ((EditText) findViewById(R.id.et_content)).setTextSize(TypedValue.COMPLEX_UNIT_PX, editContentSize);
        }

        Log.e("看看输入类型", inputType + "-----");

        attributes.recycle();
    }

    /**
     * This must run after inflation since it uses etContent. It only adds settings and does not
     * undo a previous type's filter or key listener.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        refreshInputtype();
    }

    private void refreshInputtype(){
        if (inputType == NUMBER) {
            //纯数字
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == PHONE) {
            //手机号
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
            // This replaces the maxLength filter set in onFinishInflate, so phone entries are
            // capped at 15 characters instead.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            // The digits key listener limits which characters the field accepts; the input type
            // mainly chooses the keyboard.
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if (inputType == MONEY) {
            //金钱
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (inputType == BARCODE) {
            //数字+字母
            etContent.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        } else if (inputType == IP) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (inputType == WEIGHT) {
            //重量小数
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Captured once here for the row click that opens the keyboard.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view = findViewById(R.id.rl_content);
        tvTitle = findViewById(R.id.tv_title);
        etContent = findViewById(R.id.et_content);
        ivClear = findViewById(R.id.iv_clear_content);
        tvImportant = findViewById(R.id.tv_important);

        //字体颜色 大小 文本
        tvTitle.setText(titleText);

        etContent.setHint(editHint);


        // The clear icon starts visible only when there is initial text and the field is editable.
        if(TextUtils.isEmpty(editContent)){
            ivClear.setVisibility(View.GONE);
        }else {
            etContent.setText(editContent);
            if(isEdit){
                ivClear.setVisibility(View.VISIBLE);
            }else{
                ivClear.setVisibility(View.GONE);
            }

        }

        // A read-only field is disabled, gets no touch focus, and has its key listener saved and
        // then removed so it cannot be typed into.
        if(!isEdit){
            etContent.setEnabled(false);
            etContent.setFocusableInTouchMode(false);
            etContent.setMovementMethod(null);
            keyListener = etContent.getKeyListener();
            etContent.setKeyListener(null);
        }

        if (isImportant) {
            tvImportant.setVisibility(VISIBLE);
        }else if(isShowImportant){
            tvImportant.setVisibility(INVISIBLE);
        } else {
            tvImportant.setVisibility(GONE);
        }

        // This is set before refreshInputtype so the PHONE branch can replace it.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        refreshInputtype();

        // Focusable flags are set back on before requestFocus, because the read-only path turns
        // touch focus off.
        view.setOnClickListener(view -> {
            //控件可编辑
            if (isEdit) {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                //获取焦点
                etContent.requestFocus();
                //调用显示手机键盘
                imm.showSoftInput(etContent, 0);
                //移动光标到最后面
                etContent.setSelection(etContent.getText().length());
            }
            //其他点击事件
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

        // It goes through setEditContent, so the watcher runs and hides the icon for the now-empty
        // text.
        ivClear.setOnClickListener(view -> setEditContent(""));

        etContent.addTextChangedListener(new TextWatcher() {  //监听输入事件
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Each setText inside this method re-enters onTextChanged at once; the return
                // statements stop the outer call from going on with the stale s.
                if (TextUtils.isEmpty(s)){
                    //当输入框为空时，清楚按钮不显示
                    ivClear.setVisibility(View.GONE);
                }else {
                    //当有输入时，判断是否可编辑，可编辑则打开清楚按钮，否则不管
                    if(isEdit){
                        ivClear.setVisibility(View.VISIBLE);
                    }else{
                        //不可编辑，无论如何都不打开按钮
                        ivClear.setVisibility(View.GONE);
                    }
                }
                // MONEY example: ".5" becomes "0.5" with the cursor at 2. The re-entered call then
                // checks the new text.
                if(inputType == MONEY){
                    if (s.toString().contains(".")) { // 判断是不是输入的点
                        if (s.toString().startsWith(".")) { // 判断是不是已 . 开头
                            etContent.setText("0" + s);
                            etContent.setSelection(2);
                            return;
                        }
                        //判断'.'的个数
                        if ((s.toString().length() - s.toString().replaceAll("\\.", "").length()) > 1) {
                            // Only the second dot is removed, e.g. "1.2.3" becomes "1.23".
                            int second = s.toString().indexOf('.', s.toString().indexOf('.') + 1);
                            // Only the second dot is removed; with three dots the re-entered call
                            // removes the next one.
                            etContent.setText(s.toString().substring(0, second) + s.toString().substring(second + 1));
                            etContent.setSelection(second);
                            return;
                        }
                        // Keeps two decimals: for "12.345" the dot is at 2 and 6-1-2=3, so the
                        // text becomes "12.34". There is no return, so checks go on with the cut
                        // text.
                        if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                            etContent.setText(s);
                            etContent.setSelection(s.length());
                        }
                    }
                    // A leading zero followed by a digit collapses to just "0", e.g. "05" becomes
                    // "0", and the typed digit is dropped.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                        etContent.setText(s.subSequence(0, 1));
                        etContent.setSelection(1);
                        return;
                    }

                    // "0.", "." and empty text are skipped because they are not complete numbers.
                    // Over the limit, the first eight characters are kept, e.g. "123456789"
                    // becomes "12345678".
                    if (!"0.".equals(s.toString()) && !s.toString().contains("*") && !".".equals(s.toString()) && !TextUtils.isEmpty(s.toString())) {
                        if (exceedsLimit(s.toString())) {
                            ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                            etContent.setText(s.subSequence(0, 8));
                            etContent.setSelection(8);
                            return;
                        }
                    }
                }else if(inputType==WEIGHT){
                    // WEIGHT follows the MONEY steps but keeps three decimals, e.g. "1.2345"
                    // becomes "1.234".
                    if (s.toString().contains(".")) { // 判断是不是输入的点
                        if (s.toString().startsWith(".")) { // 判断是不是已 . 开头
                            etContent.setText("0" + s);
                            etContent.setSelection(2);
                            return;
                        }
                        //判断'.'的个数
                        if ((s.toString().length() - s.toString().replaceAll("\\.", "").length() > 1)) {
                            int second = s.toString().indexOf('.', s.toString().indexOf('.') + 1);
                            etContent.setText(s.toString().substring(0, second) + s.toString().substring(second + 1));
                            etContent.setSelection(second);
                            return;
                        }
                        if ((s.length() - 1 - s.toString().indexOf(".")) > 3) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 4);
                            etContent.setText(s);
                            etContent.setSelection(s.length());
                        }
                    }
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                        etContent.setText(s.subSequence(0, 1));
                        etContent.setSelection(1);
                        return;
                    }
                    if (!"0.".equals(s.toString()) && !s.toString().contains("*") &&
                            !".".equals(s.toString()) && !TextUtils.isEmpty(s.toString())) {
                        if (exceedsLimit(s.toString())) {
                            ToastUtils.show(GlobalKT.getResourceString(R.string.less_than_10));
                            etContent.setText(s.subSequence(0, 8));
                            etContent.setSelection(8);
                            return;
                        }
                    }
                }
                // The text is read back from etContent because a setText above may already have
                // replaced s. With isNoSpace, "1 2" becomes "12".
                String s1 = etContent.getText().toString();
                if(s1.contains(" ")&&isNoSpace){
                    etContent.setText(s1.replaceAll(" ",""));
                    etContent.setSelection(s1.replaceAll(" ","").length());
                }
                // This is reached by re-entered calls too, so after a cut without a return the
                // listener can get the same text twice.
                if (onChangeClick != null) {
                    onChangeClick.onChangeClick(etContent.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
    }

    /**
     * Text that cannot be parsed counts as within the limit, so it is never cut.
     */
    private static boolean exceedsLimit(String s) {
        try {
            return Double.parseDouble(s) > 99999999.99;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private OnChangeClick onChangeClick;

    public void setOnChangeClick(OnChangeClick onChangeClick) {
        this.onChangeClick = onChangeClick;
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * This must run after inflation, since tvTitle is only bound in onFinishInflate.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        tvTitle.setText(titleText);
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * This only stores the value; the label keeps the color applied from XML. The other color and
     * size setters below behave the same way.
     */
    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
        etContent.setHint(editHint);
    }

    /**
     * Returns the live text, not the editContent field, which only tracks the XML value and
     * setEditContent.
     */
    public String getEditContent() {
        return etContent.getText().toString();
    }

    public EditText getEditText() {
        return etContent;
    }

    /**
     * setText triggers the watcher, so the money, weight and space rules and the OnChangeClick
     * callback all apply to this value.
     */
    public void setEditContent(String editContent) {
        this.editContent = editContent;
        etContent.setText(editContent);
    }

    public int getEditContentColor() {
        return editContentColor;
    }

    public void setEditContentColor(int editContentColor) {
        this.editContentColor = editContentColor;
    }

    public float getEditContentSize() {
        return editContentSize;
    }

    public void setEditContentSize(float editContentSize) {
        this.editContentSize = editContentSize;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Unlike the XML path, this does not clear the key listener when disabling. Enabling restores
     * touch focus and a key listener cleared by the XML path.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        etContent.setEnabled(edit);
        if(isEdit){
            etContent.setFocusableInTouchMode(true);
            if (etContent.getKeyListener() == null) {
                etContent.setKeyListener(keyListener);
            }
            // The clear icon is shown even when the field is empty, until the next text change
            // hides it.
            ivClear.setVisibility(View.VISIBLE);
        }else {
            ivClear.setVisibility(View.GONE);
        }
    }

    public interface OnChangeClick {
        /**
         * Receives the field text after the watcher's cleanup for that pass.
         */
        void onChangeClick(String s);
    }
}
