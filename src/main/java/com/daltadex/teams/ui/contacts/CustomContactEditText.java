/*
 * Combines a TextInputLayout and its EditText, both inflated from one layout, into a single
 * vertical view whose floating hint comes from a custom XML attribute. Every constructor runs
 * init, which must finish before any other method is used, because each accessor forwards to one
 * of the two inner views. Errors and end icons go to the TextInputLayout; text, input type,
 * selection and listeners go to the EditText.
 */
package com.daltadex.teams.ui.contacts;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

/**
 * a custom view component that includes label (advise hint) and edit text
 */
public class CustomContactEditText extends LinearLayout {
    /**
     * Assigned once in init and read by every forwarding method below.
     */
    private TextInputLayout editTextLayout;
    private EditText editText;

    public CustomContactEditText(Context context) {
        super(context);
        // With no AttributeSet, init receives null, so the label cannot come from XML attributes.
        init(null);
    }

    public CustomContactEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomContactEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public CustomContactEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        this.setOrientation(LinearLayout.VERTICAL);

        // Inflating with this view as root attaches the layout's views directly under this
        // LinearLayout, which is why findViewById on this view finds them right afterwards.
        LayoutInflater.from(getContext()).inflate(R.layout.item_custom_contact_edit_text, this);

        editTextLayout = findViewById(R.id.edit_text_layout);
        editText = findViewById(R.id.edit_text);

        // Both style arguments are 0, so no default style supplies the label.
        TypedArray customAttrsArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomContactEditText, 0, 0);
        // the label text is the first styleable attribute
        CharSequence label = customAttrsArray.getString(0);
        // recycle must come after the read, because the TypedArray cannot be used once recycled.
        customAttrsArray.recycle();

        // A null label leaves the layout without a hint.
        editTextLayout.setHint(label);

        editTextLayout.setVisibility(View.VISIBLE);
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Set edit text content.
     *
     * @param content edit text content CharSequence.
     */
    public void setText(CharSequence content) {
        editText.setText(content);
    }

    /**
     * Set error message for the text.
     *
     * @param error error message.
     */
    public void setError(CharSequence error) {
        editTextLayout.setError(error);
    }

    /**
     * Get error message for the text.
     *
     * @return error message CharSequence.
     */
    public CharSequence getError() {
        // Reads the error from the surrounding TextInputLayout.
        return editTextLayout.getError();
    }

    /**
     * @see EditText#setInputType(int)
     */
    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        editText.setOnEditorActionListener(editorActionListener);
    }

    /**
     * @see EditText#setSelection(int)
     */
    public void setSelection(int position) {
        editText.setSelection(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(boolean enabled) {
        // Enabling or disabling reaches both the outer layout and the inner EditText, so isEnabled
        // on this view matches the field's state.
        super.setEnabled(enabled);
        editText.setEnabled(enabled);
    }

    /**
     * @see TextWatcher#afterTextChanged(android.text.Editable);
     */
    public interface AfterTextChangedListener {
        void afterTextChanged(Editable editable);
    }

    /**
     * Every call adds a new TextWatcher and none is removed, so calling this twice fires the
     * listener twice per edit. Only afterTextChanged is relayed; the other two callbacks do
     * nothing.
     */
    public void doAfterTextChanged(AfterTextChangedListener listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                listener.afterTextChanged(editable);
            }
        });
    }

    public void setEndIconMode(int endIconMode){
        editTextLayout.setEndIconMode(endIconMode);
    }

    public void setEndIconVisible(boolean visible) {
        editTextLayout.setEndIconVisible(visible);
    }

    public void setEndIconDrawable(int drawableId) {
        editTextLayout.setEndIconDrawable(drawableId);
    }

    /**
     * Unlike setEnabled, this changes only the inner EditText, so isEnabled on this view keeps its
     * previous value.
     */
    public void setEditTextEnabled(boolean enabled) {
        editText.setEnabled(enabled);
    }

    public void setEditTextColor(int color) {
        editText.setTextColor(color);
    }

    public void setEndIconOnClickListener(View.OnClickListener clickListener) {
        editTextLayout.setEndIconOnClickListener(clickListener);
    }
}
