package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_queue_switch: the views its screen looks up.
 */
public abstract class ListItemQueueSwitchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView queueName;
    @NonNull
    public final android.widget.TextView queueNumber;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchButton;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected java.lang.String mNameText;
    @Bindable
    protected java.lang.String mNumberText;
    @Bindable
    protected java.lang.Boolean mSelected;
    protected ListItemQueueSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView queueName
        , android.widget.TextView queueNumber
        , androidx.appcompat.widget.SwitchCompat switchButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.queueName = queueName;
        this.queueNumber = queueNumber;
        this.switchButton = switchButton;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setNameText(@Nullable java.lang.String NameText);
    @Nullable
    public java.lang.String getNameText() {
        return mNameText;
    }
    public abstract void setNumberText(@Nullable java.lang.String NumberText);
    @Nullable
    public java.lang.String getNumberText() {
        return mNumberText;
    }
    public abstract void setSelected(@Nullable java.lang.Boolean Selected);
    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemQueueSwitchBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_queue_switch, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemQueueSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemQueueSwitchBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_queue_switch, null, false, component);
    }
    public static ListItemQueueSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemQueueSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemQueueSwitchBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_queue_switch);
    }
}
