/*
 * Declares the binding for a header row: a divider view, a header text view and a bindable header
 * title. The static methods either inflate the list_item_ecm_header layout or bind an existing
 * view, passing DataBindingUtil's default component when none is given. A subclass supplies
 * setHeaderTitle, which decides how the title reaches the view.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemEcmHeaderBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView header;
    /**
     * Read by getHeaderTitle and written by the subclass setter, which also requests the rebind.
     */
    @Bindable
    protected String mHeaderTitle;

    /**
     * The subclass maps the divider and header views and passes them in, along with its count of
     * observed local fields.
     */
    protected ListItemEcmHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, TextView header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.header = header;
    }
    public abstract void setHeaderTitle(@Nullable String HeaderTitle);

    @Nullable
    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    @NonNull
    public static ListItemEcmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate to the component forms with the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEcmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemEcmHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_ecm_header, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemEcmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemEcmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the view is returned detached.
        return androidx.databinding.ViewDataBinding.<ListItemEcmHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_ecm_header, null, false, component);
    }
    public static ListItemEcmHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemEcmHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemEcmHeaderBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_ecm_header);
    }
}
