package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of list_item_code_view_line, as ListItemCodeViewLineBindingImpl binds them.
 */
public abstract class ListItemCodeViewLineBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView codeLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lineNum;
    @Bindable
    protected View.OnClickListener mMessageClickListener;
    @Bindable
    protected View.OnLongClickListener mMessageLongClickListener;
    protected ListItemCodeViewLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView codeLine
        , androidx.appcompat.widget.AppCompatTextView divider
        , androidx.appcompat.widget.AppCompatTextView lineNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeLine = codeLine;
        this.divider = divider;
        this.lineNum = lineNum;
    }
    public abstract void setMessageClickListener(@Nullable View.OnClickListener messageClickListener);
    @Nullable
    public View.OnClickListener getMessageClickListener() {
        return mMessageClickListener;
    }
    public abstract void setMessageLongClickListener(@Nullable View.OnLongClickListener messageLongClickListener);
    @Nullable
    public View.OnLongClickListener getMessageLongClickListener() {
        return mMessageLongClickListener;
    }
    @NonNull
    public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemCodeViewLineBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_code_view_line, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemCodeViewLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemCodeViewLineBinding bind(@NonNull View view) {
        return (ListItemCodeViewLineBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_code_view_line);
    }
}
