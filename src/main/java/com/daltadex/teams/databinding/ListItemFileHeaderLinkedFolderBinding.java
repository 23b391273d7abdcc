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
 * Views and variables of list_item_file_header_linked_folder, as ListItemFileHeaderLinkedFolderBindingImpl binds them.
 */
public abstract class ListItemFileHeaderLinkedFolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline horizontalGuideline;
    @NonNull
    public final android.widget.LinearLayout linkedFolderHeaderBar;
    @NonNull
    public final android.widget.ImageView linkedFolderSettings;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected java.lang.String mLinkedFilesHeaderAuthor;
    @Bindable
    protected java.lang.String mLinkedFilesHeaderTitle;
    protected ListItemFileHeaderLinkedFolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline horizontalGuideline
        , android.widget.LinearLayout linkedFolderHeaderBar
        , android.widget.ImageView linkedFolderSettings
        , android.widget.TextView subtitle
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalGuideline = horizontalGuideline;
        this.linkedFolderHeaderBar = linkedFolderHeaderBar;
        this.linkedFolderSettings = linkedFolderSettings;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setLinkedFilesHeaderAuthor(@Nullable java.lang.String linkedFilesHeaderAuthor);
    @Nullable
    public java.lang.String getLinkedFilesHeaderAuthor() {
        return mLinkedFilesHeaderAuthor;
    }
    public abstract void setLinkedFilesHeaderTitle(@Nullable java.lang.String linkedFilesHeaderTitle);
    @Nullable
    public java.lang.String getLinkedFilesHeaderTitle() {
        return mLinkedFilesHeaderTitle;
    }
    @NonNull
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemFileHeaderLinkedFolderBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file_header_linked_folder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFileHeaderLinkedFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemFileHeaderLinkedFolderBinding bind(@NonNull View view) {
        return (ListItemFileHeaderLinkedFolderBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_file_header_linked_folder);
    }
}
