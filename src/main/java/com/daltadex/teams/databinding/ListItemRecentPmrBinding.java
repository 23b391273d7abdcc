package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for list_item_recent_pmr: a recently used personal room with its owner avatar and join action.
 */
public abstract class ListItemRecentPmrBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.daltadex.scf.commonhead.models.CallHistoryRecord mCallHistoryRecordItem;
    @androidx.databinding.Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatarItem;
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mOpenAvatar;
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mJoinPMR;
    protected ListItemRecentPmrBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCallHistoryRecordItem(@Nullable com.daltadex.scf.commonhead.models.CallHistoryRecord callHistoryRecordItem);
    @Nullable
    public com.daltadex.scf.commonhead.models.CallHistoryRecord getCallHistoryRecordItem() {
        return mCallHistoryRecordItem;
    }
    public abstract void setAvatarItem(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatarItem);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatarItem() {
        return mAvatarItem;
    }
    public abstract void setOpenAvatar(@Nullable android.view.View.OnClickListener openAvatar);
    @Nullable
    public android.view.View.OnClickListener getOpenAvatar() {
        return mOpenAvatar;
    }
    public abstract void setJoinPMR(@Nullable android.view.View.OnClickListener joinPMR);
    @Nullable
    public android.view.View.OnClickListener getJoinPMR() {
        return mJoinPMR;
    }
    @NonNull
    public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemRecentPmrBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_recent_pmr, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemRecentPmrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemRecentPmrBinding bind(@NonNull View view) {
        return (ListItemRecentPmrBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_recent_pmr);
    }
}
