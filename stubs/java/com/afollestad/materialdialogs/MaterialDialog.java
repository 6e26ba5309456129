// Stand-in for material-dialogs 0.9.x (afollestad, com.afollestad.materialdialogs; the served
// 0.9.6.0 is built on the support library): MaterialDialog and its Builder, as an
// android.app.AlertDialog holding a title, content, text input, item list or custom view, and up
// to three buttons.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Extends android.app.AlertDialog in this stub, so the built view sits inside the AlertDialog
 * frame with its stock buttons, unlike material-dialogs, whose MaterialDialog is its own Dialog
 * subclass with its own themed layout.
 */
public class MaterialDialog extends AlertDialog {
    private final Builder builder;
    private EditText input;
    private TextView content;
    private TextView counter;
    private ListView list;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface ListCallbackSingleChoice {
        /** Called with the chosen item; the return value is not used by this stand-in. */
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.cancelListener != null) setOnCancelListener(builder.cancelListener);
        setView(buildContent());
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> onButton(DialogAction.POSITIVE));
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> onButton(DialogAction.NEGATIVE));
        if (builder.neutralText != null) setButton(BUTTON_NEUTRAL, builder.neutralText, (d, w) -> onButton(DialogAction.NEUTRAL));
        setOnShowListener(d -> {
            if (builder.positiveColor != null) getButton(BUTTON_POSITIVE).setTextColor(builder.positiveColor);
            if (builder.negativeColor != null) getButton(BUTTON_NEGATIVE).setTextColor(builder.negativeColor);
            checkInputRange();
        });
    }

    public final void setContent(CharSequence text) {
        builder.content = text;
        if (content != null) content.setText(text);
    }

    private int dp(int value) {
        return (int) (value * builder.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private View buildContent() {
        Context c = builder.context;
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(24), dp(20), dp(24), dp(8));
        if (builder.title != null) {
            TextView title = new TextView(c);
            title.setText(builder.title);
            title.setTextSize(20);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setGravity(builder.titleGravity.getGravityInt());
            title.setPadding(0, 0, 0, dp(12));
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (builder.content != null || builder.progress) {
            LinearLayout row = new LinearLayout(c);
            row.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.progress) {
                ProgressBar bar = new ProgressBar(c);
                bar.setIndeterminate(builder.progressIndeterminate);
                row.addView(bar, new LinearLayout.LayoutParams(dp(40), dp(40)));
            }
            if (builder.content != null) {
                content = new TextView(c);
                content.setText(builder.content);
                content.setTextSize(16);
                content.setPadding(builder.progress ? dp(16) : 0, 0, 0, dp(8));
                row.addView(content, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(row);
        }
        if (builder.inputCallback != null) {
            input = new EditText(c);
            input.setHint(builder.inputHint);
            input.setText(builder.inputPrefill);
            if (builder.inputPrefill != null) input.setSelection(input.getText().length());
            input.setInputType(builder.inputType != -1 ? builder.inputType : InputType.TYPE_CLASS_TEXT);
            if ((builder.inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (builder.inputMax > 0) {
                counter = new TextView(c);
                counter.setGravity(Gravity.END);
                root.addView(counter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                input.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        checkInputRange();
                    }
                });
            }
        }
        if (!builder.items.isEmpty()) {
            list = new ListView(c);
            boolean single = builder.singleChoiceCallback != null;
            list.setAdapter(new ArrayAdapter<>(c, single ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1, builder.items));
            if (single) {
                list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                if (builder.selectedIndex >= 0 && builder.selectedIndex < builder.items.size()) list.setItemChecked(builder.selectedIndex, true);
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                CharSequence text = builder.items.get(position);
                if (builder.listCallback != null) {
                    builder.listCallback.onSelection(this, view, position, text);
                    dismiss();
                } else if (single && builder.positiveText == null) {
                    builder.singleChoiceCallback.onSelection(this, view, position, text);
                    dismiss();
                }
            });
            root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        if (builder.customView != null) {
            View custom = builder.customView;
            if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(c);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return root;
    }

    /** With inputRange, the positive button works only for a length within the range. */
    private void checkInputRange() {
        if (input == null || builder.inputMax <= 0) return;
        int length = input.getText().length();
        boolean ok = length >= builder.inputMin && length <= builder.inputMax;
        if (counter != null) {
            counter.setText(length + "/" + builder.inputMax);
            counter.setTextColor(ok ? 0x8A000000 : builder.inputErrorColor);
        }
        Button positive = getButton(BUTTON_POSITIVE);
        if (positive != null) positive.setEnabled(ok);
    }

    private void onButton(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            if (builder.singleChoiceCallback != null && list != null) {
                int position = list.getCheckedItemPosition();
                if (position != ListView.INVALID_POSITION && position < builder.items.size()) {
                    builder.singleChoiceCallback.onSelection(this, list.getChildAt(position - list.getFirstVisiblePosition()), position, builder.items.get(position));
                } else {
                    builder.singleChoiceCallback.onSelection(this, null, -1, null);
                }
            }
            if (builder.inputCallback != null && input != null) builder.inputCallback.onInput(this, input.getText());
            if (builder.onPositive != null) builder.onPositive.onClick(this, which);
        } else if (which == DialogAction.NEGATIVE) {
            if (builder.onNegative != null) builder.onNegative.onClick(this, which);
        } else if (builder.onNeutral != null) {
            builder.onNeutral.onClick(this, which);
        }
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        GravityEnum titleGravity = GravityEnum.START;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        CharSequence neutralText;
        Integer positiveColor;
        Integer negativeColor;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;
        SingleButtonCallback onNeutral;
        CharSequence inputHint;
        CharSequence inputPrefill;
        InputCallback inputCallback;
        int inputType = -1;
        int inputMin;
        int inputMax = -1;
        int inputErrorColor = 0xFFF44336;
        final List<CharSequence> items = new ArrayList<>();
        ListCallback listCallback;
        ListCallbackSingleChoice singleChoiceCallback;
        int selectedIndex = -1;
        View customView;
        boolean wrapInScrollView;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        DialogInterface.OnCancelListener cancelListener;
        boolean progress;
        boolean progressIndeterminate;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleGravity(GravityEnum gravity) {
            titleGravity = gravity;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder neutralText(CharSequence text) {
            neutralText = text;
            return this;
        }

        /** Text colour (not a resource id) of the positive button. */
        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            onNegative = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            onNeutral = callback;
            return this;
        }

        /** A text field; its text goes to the callback when the positive button is pressed. */
        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            inputCallback = callback;
            return this;
        }

        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        /** Allowed input length; outside it the counter shows in errorColorRes and positive is off. */
        public Builder inputRangeRes(int minLength, int maxLength, int errorColorRes) {
            inputMin = minLength;
            inputMax = maxLength;
            inputErrorColor = context.getColor(errorColorRes);
            return this;
        }

        public Builder items(Collection<?> collection) {
            items.clear();
            if (collection != null) for (Object o : collection) items.add(String.valueOf(o));
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items.clear();
            if (items != null) for (CharSequence s : items) this.items.add(s);
            return this;
        }

        /** A tapped item goes to the callback and closes the dialog. */
        public Builder itemsCallback(ListCallback callback) {
            listCallback = callback;
            return this;
        }

        /**
         * Radio list starting at selectedIndex; the choice goes to the callback when the positive
         * button is pressed, or on the tap itself when there is no positive button.
         */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            singleChoiceCallback = callback;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        /** A spinning (indeterminate) progress indicator beside the content. */
        public Builder progress(boolean indeterminate, int max) {
            // max is ignored and only a round ProgressBar is built, even when indeterminate is
            // false, unlike material-dialogs, where progress(false, max) shows a horizontal bar
            // that counts up to max.
            progress = true;
            progressIndeterminate = indeterminate;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
