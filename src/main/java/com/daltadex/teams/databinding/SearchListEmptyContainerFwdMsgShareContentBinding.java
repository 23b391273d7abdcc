package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for search_list_empty_container_fwd_msg_share_content. No code reads its views through the binding, so it holds none.
 */
public abstract class SearchListEmptyContainerFwdMsgShareContentBinding extends ViewDataBinding {
    protected SearchListEmptyContainerFwdMsgShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static SearchListEmptyContainerFwdMsgShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SearchListEmptyContainerFwdMsgShareContentBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchListEmptyContainerFwdMsgShareContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static SearchListEmptyContainerFwdMsgShareContentBinding bind(@NonNull View view) {
        return (SearchListEmptyContainerFwdMsgShareContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.search_list_empty_container_fwd_msg_share_content);
    }
}
