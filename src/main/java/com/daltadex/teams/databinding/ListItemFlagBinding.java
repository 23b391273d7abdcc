package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.daltadex.teams.ui.avatars.AvatarView;
import android.widget.ImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of list_item_flag, as ListItemFlagBindingImpl binds them.
 */
public abstract class ListItemFlagBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatar;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView flag;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat meetingContainerContent;
    @NonNull
    public final android.widget.TextView meetingContainerTitle;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final android.widget.TextView timestamp;
    @NonNull
    public final android.widget.TextView title;
    @Bindable
    protected android.view.View.OnClickListener mCl;
    @Bindable
    protected com.daltadex.teams.model.Flag mVm;
    @Bindable
    protected android.view.View.OnLongClickListener mLcl;
    protected ListItemFlagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatar
        , android.widget.TextView content
        , android.widget.ImageView flag
        , androidx.appcompat.widget.LinearLayoutCompat meetingContainerContent
        , android.widget.TextView meetingContainerTitle
        , android.widget.TextView message
        , android.widget.TextView timestamp
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.content = content;
        this.flag = flag;
        this.meetingContainerContent = meetingContainerContent;
        this.meetingContainerTitle = meetingContainerTitle;
        this.message = message;
        this.timestamp = timestamp;
        this.title = title;
    }
    public abstract void setCl(@Nullable android.view.View.OnClickListener cl);
    @Nullable
    public android.view.View.OnClickListener getCl() {
        return mCl;
    }
    public abstract void setVm(@Nullable com.daltadex.teams.model.Flag vm);
    @Nullable
    public com.daltadex.teams.model.Flag getVm() {
        return mVm;
    }
    public abstract void setLcl(@Nullable android.view.View.OnLongClickListener lcl);
    @Nullable
    public android.view.View.OnLongClickListener getLcl() {
        return mLcl;
    }
    @NonNull
    public static ListItemFlagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemFlagBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_flag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemFlagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemFlagBinding bind(@NonNull View view) {
        return (ListItemFlagBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_flag);
    }
}
