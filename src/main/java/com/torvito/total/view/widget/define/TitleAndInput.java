/*
 * A form row made of a title label, a required-field marker, a text field and a clear button. The
 * constructor only reads XML attributes into fields. onFinishInflate then finds the children,
 * applies those fields, sets the length filter and the input-type key rules, and installs the row
 * click, clear click and text watcher. For MONEY and WEIGHT entries the watcher rewrites bad text
 * and returns, and setText fires the watcher again on the new text. The watcher then strips spaces
 * and reports the text to the OnChangeClick listener. Setters write to the child views, so they
 * work only after onFinishInflate has run.
 */
package com.torvito.total.view.widget.define;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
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

import com.torvito.total.R;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class TitleAndInput extends RelativeLayout {

    private RelativeLayout view;
    private TextView tvTitle, tvImportant;
    private EditText etContent;
    private ImageView ivClear;

    private String titleText, editHint, editContent;
    private int titleTextColor, editContentColor;
    private float titleTextSize, editContentSize;
    private boolean isImportant, isEdit, isShowImportant;
    /**
     * These flags record whether the XML actually set each value. onFinishInflate overrides the
     * layout's own color and size only when they are true, so the Color.RED and 14 fallbacks are
     * never applied there and surface only through the getters.
     */
    private boolean hasTitleTextColor, hasTitleTextSize, hasEditContentColor, hasEditContentSize;

    private Context context;

    /**
     * Codes compared by refreshInputtype and the text watcher; the default -1 matches none,
     * leaving the layout's own input settings.
     */
    public static final int NUMBER = 1;
    public static final int PHONE = 2;
    public static final int MONEY = 3;
    public static final int BARCODE = 4;
    public static final int IP = 5;
    public static final int WEIGHT = 6;
    private int inputType = -1;
    /**
     * Becomes a LengthFilter in onFinishInflate; setFilters replaces the whole array, so PHONE's
     * later 15-character filter discards this limit.
     */
    private int maxLength = 20;

    private OnClickListener onClickListener;

    /**
     * The listener is stored rather than attached to this view; the row click handler calls it
     * after handling focus.
     */
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * etContent is null until onFinishInflate, so calling this earlier throws.
     */
    public void setInputType(int inputType) {
        this.inputType = inputType;
        refreshInputtype();
    }

    private void refreshInputtype() {
        if (inputType == NUMBER) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == PHONE) {
            etContent.setInputType(InputType.TYPE_CLASS_PHONE);
            // This replaces the maxLength filter set earlier, so phone numbers are capped at 15
            // whatever maxLength says.
            etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        } else if (inputType == MONEY) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (inputType == BARCODE) {
            // The visible-password variation gives a plain keyboard, and the key listener narrows
            // it to ASCII letters and digits.
            etContent.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        } else if (inputType == IP) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        } else if (inputType == WEIGHT) {
            //重量输入,数字，且可以输入小数点
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
            etContent.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        }
    }

    public TitleAndInput(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.title_and_input, this, true);
        // Every read must happen before the recycle call below, since the TypedArray may not be
        // used after recycling.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleAndInput);

        titleText = attributes.getString(R.styleable.TitleAndInput_tv_title);
        titleTextColor = attributes.getColor(R.styleable.TitleAndInput_title_text_color, Color.RED);
        // getDimension returns pixels, which is why both sizes are later applied with
        // COMPLEX_UNIT_PX.
        titleTextSize = attributes.getDimension(R.styleable.TitleAndInput_title_text_size, 14);

        editHint = attributes.getString(R.styleable.TitleAndInput_edit_hint);
        editContent = attributes.getString(R.styleable.TitleAndInput_edit_content);
        editContentColor = attributes.getColor(R.styleable.TitleAndInput_edit_content_color, Color.RED);
        editContentSize = attributes.getDimension(R.styleable.TitleAndInput_edit_content_size, 14);
        hasTitleTextColor = attributes.hasValue(R.styleable.TitleAndInput_title_text_color);
        hasTitleTextSize = attributes.hasValue(R.styleable.TitleAndInput_title_text_size);
        hasEditContentColor = attributes.hasValue(R.styleable.TitleAndInput_edit_content_color);
        hasEditContentSize = attributes.hasValue(R.styleable.TitleAndInput_edit_content_size);

        isImportant = attributes.getBoolean(R.styleable.TitleAndInput_isImportant, false);
        isShowImportant = attributes.getBoolean(R.styleable.TitleAndInput_isShowImportant, false);
        isEdit = attributes.getBoolean(R.styleable.TitleAndInput_isEdit, true);
        inputType = attributes.getInt(R.styleable.TitleAndInput_input_type, -1);
        maxLength = attributes.getInteger(R.styleable.TitleAndInput_maxLength, 20);
        Log.e("看看输入类型",inputType+"-----");
        attributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Captured by the row click lambda below to raise the soft keyboard.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        view = (RelativeLayout) findViewById(R.id.rl_content);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etContent = (EditText) findViewById(R.id.et_content);
        ivClear = (ImageView) findViewById(R.id.iv_clear_content);
        tvImportant = (TextView) findViewById(R.id.tv_important);

        tvTitle.setText(titleText);
        etContent.setHint(editHint);
        if (hasTitleTextColor) tvTitle.setTextColor(titleTextColor);
        if (hasTitleTextSize) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        if (hasEditContentColor) etContent.setTextColor(editContentColor);
        if (hasEditContentSize) etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, editContentSize);
        // The clear button starts visible only if initial content exists and the field is
        // editable.
        if (TextUtils.isEmpty(editContent)) {
            ivClear.setVisibility(GONE);
        } else {
            etContent.setText(editContent);
            if (isEdit) {
                ivClear.setVisibility(VISIBLE);
            } else {
                ivClear.setVisibility(GONE);
            }
        }


        if (!isEdit) {
            etContent.setEnabled(false);
            etContent.setFocusableInTouchMode(false);
        }

        // An unimportant row with isShowImportant keeps the marker's space with INVISIBLE;
        // otherwise the marker is GONE and takes no space.
        if (isImportant) {
            tvImportant.setVisibility(VISIBLE);
        } else {
            if (isShowImportant) {
                tvImportant.setVisibility(INVISIBLE);
            } else {
                tvImportant.setVisibility(GONE);
            }
        }

        // Must run before refreshInputtype so that PHONE's own filter wins.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        refreshInputtype();
        //在行布局上面添加一个监听事件，显示EditText
        view.setOnClickListener((View v) ->
        {
            // Focus flags are set again because a row built with isEdit false had
            // focusableInTouchMode cleared. The cursor is moved to the end of existing text.
            if (isEdit) {
                etContent.setFocusable(true);
                etContent.setFocusableInTouchMode(true);
                etContent.requestFocus();
                imm.showSoftInput(etContent, 0);
                etContent.setSelection(etContent.getText().length());
            }

            // Runs on every row click, editable or not.
            if(onClickListener != null)
                onClickListener.onClick(v);
        });

        // Goes through setEditContent, so the editContent field is cleared too, and the watcher
        // then hides this button.
        ivClear.setOnClickListener(v->setEditContent(""));

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clear button visibility follows the text: hidden when empty or when the field is
                // not editable.
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(GONE);
                } else {
                    if(isEdit)
                        ivClear.setVisibility(VISIBLE);
                    else
                        ivClear.setVisibility(GONE);
                }

                // Money allows two decimals. Example: typing ".5" becomes "0.5" with the cursor at
                // 2; the return skips the rest, and the re-fired watcher handles "0.5".
                if(inputType == MONEY) {
                    //金钱输入
                    if (s.toString().contains(".")) {
                        if (s.toString().startsWith(".")) {
                            etContent.setText("0" + s.toString());
                            etContent.setSelection(2);
                            return;
                        }
                        // A second dot is detected by comparing lengths with and without dots. Only
                        // that dot is removed, e.g. "12.3." becomes "12.3".
                        if (s.toString().length() - s.toString().replaceAll("\\.", "")
                                .length() > 1) {
                            // Finds the second dot by searching after the first one.
                            int second = s.toString().indexOf('.', s.toString().indexOf('.') + 1);
                            etContent.setText(s.toString().substring(0, second) + s.toString().substring(second + 1));
                            etContent.setSelection(second);
                            return;
                        }
                        // Example "12.345": last index 5 minus dot index 2 is 3, which exceeds 2,
                        // so it is cut to "12.34". There is no return, so the checks below use the
                        // shortened s.
                        if ((s.length() - 1) - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".") + 2 + 1);
                            etContent.setText(s);
                            etContent.setSelection(s.length());
                        }
                    }
                    // A leading zero may only be followed by a dot: "05" is reset to "0" with the
                    // cursor at 1.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etContent.setText(s.subSequence(0, 1));
                            etContent.setSelection(1);
                            return;
                        }
                    }
                    // These guards keep strings such as "." and empty text away from
                    // Double.parseDouble, which would throw on them.
                    if (!"0.".equals(s.toString())
                            && !s.toString().contains("*")
                            && !".".equals(s.toString())
                            && !TextUtils.isEmpty(s.toString())) {
                        // Example: "123456789" is over the cap, so a toast is shown and the text
                        // is cut to its first 8 characters, "12345678".
                        if (Double.parseDouble(s.toString()) > 99999999.99) {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            etContent.setText(s.subSequence(0, 8));
                            etContent.setSelection(8);
                            return;
                        }
                    }
                }else if(inputType == WEIGHT) {
                    //重量输入,保留三位小数
                    if (s.toString().contains(".")) {
                        // Weight follows the same steps as money except for the decimal limit.
                        if (s.toString().startsWith(".")) {
                            etContent.setText("0" + s.toString());
                            etContent.setSelection(2);
                            return;
                        }
                        if (s.toString().length() - s.toString().replaceAll("\\.", "")
                                .length() > 1) {
                            int second = s.toString().indexOf('.', s.toString().indexOf('.') + 1);
                            etContent.setText(s.toString().substring(0, second) + s.toString().substring(second + 1));
                            etContent.setSelection(second);
                            return;
                        }
                        // Allows three decimals. Example "1.2345": last index 5 minus dot index 1
                        // is 4, which exceeds 3, so it becomes "1.234".
                        if ((s.length() - 1) - s.toString().indexOf(".") > 3) {
                            s = s.toString().subSequence(0,
                                    s.toString().indexOf(".")  + 3 + 1);
                            etContent.setText(s);
                            etContent.setSelection(s.length());
                        }
                    }
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            etContent.setText(s.subSequence(0, 1));
                            etContent.setSelection(1);
                            return;
                        }
                    }
                    if (!"0.".equals(s.toString())
                            && !s.toString().contains("*")
                            && !".".equals(s.toString())
                            && !TextUtils.isEmpty(s.toString())) {
                        // Weight shares money's numeric cap and toast text.
                        if (Double.parseDouble(s.toString()) > 99999999.99) {
                            ToastUtils.show(Global.getResourceString(R.string.less_than_10));
                            etContent.setText(s.subSequence(0, 8));
                            etContent.setSelection(8);
                            return;
                        }
                    }

                }
                // Reads the field again instead of using s, so any decimal truncation above is
                // included. Example: "1 2" becomes "12" with the cursor at the end.
                String strBefore = etContent.getText().toString();
                if (strBefore.contains(" ")) {  // 判断有空格则去除空格
                    etContent.setText(strBefore.replaceAll(" ", ""));
                    etContent.setSelection(strBefore.replaceAll(" ", "").length());
                }
				
                // The listener gets the text after space removal. On the early-return paths it is
                // skipped for that pass, but the re-fired watcher reports the rewritten text.
                if (onChangeClick != null)
                    onChangeClick.onChangeClick(etContent.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private OnChangeClick onChangeClick;

    public void setOnChangeClick(OnChangeClick onChangeClick) {
        this.onChangeClick = onChangeClick;
    }

    /**
     * Called on each text change that reaches the end of the watcher.
     */
    public interface OnChangeClick {
        void onChangeClick(String str);
    }

    public String getTitleText() {
        return titleText;
    }

    /**
     * tvTitle exists only after onFinishInflate; the same holds for every setter below.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        tvTitle.setText(titleText);
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(int titleTextColor) {
        this.titleTextColor = titleTextColor;
        tvTitle.setTextColor(titleTextColor);
    }

    public float getTitleTextSize() {
        return titleTextSize;
    }

    public void setTitleTextSize(float titleTextSize) {
        this.titleTextSize = titleTextSize;
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
    }

    public String getEditHint() {
        return editHint;
    }

    public void setEditHint(String editHint) {
        this.editHint = editHint;
        etContent.setHint(editHint);
    }

    /**
     * Reads the live field, so user edits show up here even though the editContent field changes
     * only through setEditContent.
     */
    public String getEditContent() {
        return etContent.getText().toString();
    }

    public EditText getEditText() {
        return etContent;
    }

    /**
     * setText fires the text watcher, so formatting, the clear button update and OnChangeClick all
     * follow.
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
        etContent.setTextColor(editContentColor);
    }

    public float getEditContentSize() {
        return editContentSize;
    }

    public void setEditContentSize(float editContentSize) {
        this.editContentSize = editContentSize;
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, editContentSize);
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * The clear button is shown whenever editing is enabled, even on an empty field, until the
     * next text change recomputes it. Focus-in-touch-mode is restored later by the row click
     * handler.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        etContent.setEnabled(isEdit);
        if (isEdit) {
            ivClear.setVisibility(VISIBLE);
        } else {
            ivClear.setVisibility(GONE);
        }
    }
}
