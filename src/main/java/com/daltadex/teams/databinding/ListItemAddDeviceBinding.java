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
 * Binding for list_item_add_device.
 */
public abstract class ListItemAddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout addPeopleRow;
    @NonNull
    public final android.widget.ImageView checkMark;
    @NonNull
    public final android.widget.ImageView checkMarkVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deviceIcon;
    @NonNull
    public final android.widget.TextView displayName;
    @Bindable
    protected com.daltadex.teams.ui.people.AuxiliaryDevice mDevice;
    protected ListItemAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout addPeopleRow
        , android.widget.ImageView checkMark
        , android.widget.ImageView checkMarkVideo
        , androidx.appcompat.widget.AppCompatImageView deviceIcon
        , android.widget.TextView displayName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPeopleRow = addPeopleRow;
        this.checkMark = checkMark;
        this.checkMarkVideo = checkMarkVideo;
        this.deviceIcon = deviceIcon;
        this.displayName = displayName;
    }
    public abstract void setDevice(@Nullable com.daltadex.teams.ui.people.AuxiliaryDevice Device);
    @Nullable
    public com.daltadex.teams.ui.people.AuxiliaryDevice getDevice() {
        return mDevice;
    }
    @NonNull
    public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemAddDeviceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_device, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemAddDeviceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_device, null, false, component);
    }
    public static ListItemAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemAddDeviceBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_add_device);
    }
}
