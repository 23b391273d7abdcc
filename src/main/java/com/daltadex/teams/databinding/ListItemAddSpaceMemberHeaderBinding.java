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
 * Binding for list_item_add_space_member_header.
 */
public abstract class ListItemAddSpaceMemberHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView headerItemDescription;
    @Bindable
    protected android.view.View.OnClickListener mApplyAddPeopleOnClickListener;
    protected ListItemAddSpaceMemberHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView headerItemDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerItemDescription = headerItemDescription;
    }
    public abstract void setApplyAddPeopleOnClickListener(@Nullable android.view.View.OnClickListener applyAddPeopleOnClickListener);
    @Nullable
    public android.view.View.OnClickListener getApplyAddPeopleOnClickListener() {
        return mApplyAddPeopleOnClickListener;
    }
    @NonNull
    public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemAddSpaceMemberHeaderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_add_space_member_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemAddSpaceMemberHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemAddSpaceMemberHeaderBinding bind(@NonNull View view) {
        return (ListItemAddSpaceMemberHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_add_space_member_header);
    }
}
