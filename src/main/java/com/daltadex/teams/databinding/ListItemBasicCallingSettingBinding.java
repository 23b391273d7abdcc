/*
 * Declares the views of the basic calling setting row and its single bindable item title, with
 * static inflate and bind entry points. All of these resolve to list_item_basic_calling_setting
 * through the data binding library. The concrete subclass returned by those calls fills the view
 * fields and implements setItemTitle, which is how the text shown in title gets changed.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemBasicCallingSettingBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout settingContainer;
    @NonNull
    public final ImageView stateIcon;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView title;
    /**
     * Read by getItemTitle. Only setItemTitle updates it together with the rebind that copies it
     * into the title view.
     */
    @Bindable
    protected String mItemTitle;

    /**
     * Called by the subclass after it has located each view; the fields are final and never
     * reassigned.
     */
    protected ListItemBasicCallingSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, ConstraintLayout settingContainer,
            ImageView stateIcon, TextView stateText, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.settingContainer = settingContainer;
        this.stateIcon = stateIcon;
        this.stateText = stateText;
        this.title = title;
    }

    @Nullable
    public String getItemTitle() {
        return mItemTitle;
    }

    /**
     * Null is accepted and leaves the title view empty after the next rebind.
     */
    public abstract void setItemTitle(@Nullable String itemTitle);

    @NonNull
    public static ListItemBasicCallingSettingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the row is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBasicCallingSettingBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemBasicCallingSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_basic_calling_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemBasicCallingSettingBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemBasicCallingSettingBinding inflate(LayoutInflater inflater,
            Object component) {
        return (ListItemBasicCallingSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_basic_calling_setting, null, false, component);
    }

    public static ListItemBasicCallingSettingBinding bind(@NonNull View view) {
        // For a view already inflated from list_item_basic_calling_setting, so nothing is inflated
        // again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemBasicCallingSettingBinding bind(@NonNull View view, Object component) {
        return (ListItemBasicCallingSettingBinding)bind(component, view, R.layout.list_item_basic_calling_setting);
    }
}
