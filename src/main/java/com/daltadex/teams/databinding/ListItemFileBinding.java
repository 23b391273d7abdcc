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
 * Views and variables of list_item_file, as ListItemFileBindingImpl binds them.
 */
public abstract class ListItemFileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView blockedIcon;
    @NonNull
    public final android.widget.ImageView contentThumbnail;
    @NonNull
    public final com.daltadex.teams.ui.messages.nativemessages.ProgressbarView dlpProgressBar;
    @NonNull
    public final android.widget.TextView fileTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView malwareScanIcon;
    @NonNull
    public final android.widget.ImageView messageMalwareStatusDotSeparator;
    @NonNull
    public final android.widget.TextView postInfo;
    @NonNull
    public final com.daltadex.teams.databinding.ListItemFileSlideMenuBinding slideMenu;
    @NonNull
    public final android.widget.LinearLayout wrapper;
    @Bindable
    protected com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel mVm;
    protected ListItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView blockedIcon
        , android.widget.ImageView contentThumbnail
        , com.daltadex.teams.ui.messages.nativemessages.ProgressbarView dlpProgressBar
        , android.widget.TextView fileTitle
        , androidx.constraintlayout.widget.ConstraintLayout itemBody
        , androidx.appcompat.widget.AppCompatImageView malwareScanIcon
        , android.widget.ImageView messageMalwareStatusDotSeparator
        , android.widget.TextView postInfo
        , com.daltadex.teams.databinding.ListItemFileSlideMenuBinding slideMenu
        , android.widget.LinearLayout wrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockedIcon = blockedIcon;
        this.contentThumbnail = contentThumbnail;
        this.dlpProgressBar = dlpProgressBar;
        this.fileTitle = fileTitle;
        this.itemBody = itemBody;
        this.malwareScanIcon = malwareScanIcon;
        this.messageMalwareStatusDotSeparator = messageMalwareStatusDotSeparator;
        this.postInfo = postInfo;
        this.slideMenu = slideMenu;
        this.wrapper = wrapper;
    }
    public abstract void setVm(@Nullable com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel vm);
    @Nullable
    public com.daltadex.teams.ui.messages.ConversationFilesFragment.FileItemViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemFileBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemFileBinding bind(@NonNull View view) {
        return (ListItemFileBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_file);
    }
}
