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
 * Views and variables of list_item_file_header, as ListItemFileHeaderBindingImpl binds them.
 */
public abstract class ListItemFileHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected java.lang.String mFilesHeaderText;
    protected ListItemFileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    public abstract void setFilesHeaderText(@Nullable java.lang.String filesHeaderText);
    @Nullable
    public java.lang.String getFilesHeaderText() {
        return mFilesHeaderText;
    }
    @NonNull
    public static ListItemFileHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemFileHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemFileHeaderBinding bind(@NonNull View view) {
        return (ListItemFileHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_file_header);
    }
}
