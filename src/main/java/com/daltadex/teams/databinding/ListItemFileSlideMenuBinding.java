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
 * Views and variables of list_item_file_slide_menu, as ListItemFileSlideMenuBindingImpl binds them.
 */
public abstract class ListItemFileSlideMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView messageButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    @Bindable
    protected com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel mVm;
    protected ListItemFileSlideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView messageButton
        , androidx.appcompat.widget.AppCompatImageView shareButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageButton = messageButton;
        this.shareButton = shareButton;
    }
    public abstract void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm);
    @Nullable
    public com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ListItemFileSlideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemFileSlideMenuBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file_slide_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFileSlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemFileSlideMenuBinding bind(@NonNull View view) {
        return (ListItemFileSlideMenuBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_file_slide_menu);
    }
}
