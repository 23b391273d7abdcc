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
 * Views and variables of fragment_conversation_info, as FragmentConversationInfoBindingImpl binds them. Fields this layout does not hold are null.
 */
public abstract class FragmentConversationInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbarLayout;
    @NonNull
    public final android.widget.ImageView convInfoCoverImage;
    @NonNull
    public final android.widget.RelativeLayout convInfoHeader;
    @Nullable
    public final com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding convInfoOneOnOneHeader;
    @NonNull
    public final android.widget.LinearLayout convInfoSettings;
    @NonNull
    public final androidx.appcompat.widget.Toolbar convInfoToolbar;
    @Nullable
    public final android.view.View conversationInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView conversationInfoList;
    @Nullable
    public final android.view.View firstColumn;
    @NonNull
    public final androidx.core.widget.NestedScrollView headerScroll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoPresence;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView infoTeam;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout;
    @Nullable
    public final android.view.View secondColumn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView spaceActivity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView teamDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarSubtitlePresence;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarSubtitleTeamName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    @NonNull
    public final android.widget.RelativeLayout toolbarTitleContainer;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> mPresenceStatus;
    @Bindable
    protected java.lang.String mName;
    @Bindable
    protected androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> mAvatar;
    @Bindable
    protected java.lang.String mTeamName;
    protected FragmentConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , com.google.android.material.appbar.CollapsingToolbarLayout collapseToolbarLayout
        , android.widget.ImageView convInfoCoverImage
        , android.widget.RelativeLayout convInfoHeader
        , com.daltadex.teams.databinding.ConversationDetailsOneOnOneHeaderBinding convInfoOneOnOneHeader
        , android.widget.LinearLayout convInfoSettings
        , androidx.appcompat.widget.Toolbar convInfoToolbar
        , android.view.View conversationInfo
        , androidx.recyclerview.widget.RecyclerView conversationInfoList
        , android.view.View firstColumn
        , androidx.core.widget.NestedScrollView headerScroll
        , androidx.appcompat.widget.AppCompatTextView infoName
        , androidx.appcompat.widget.AppCompatTextView infoPresence
        , androidx.appcompat.widget.AppCompatTextView infoTeam
        , androidx.coordinatorlayout.widget.CoordinatorLayout mainLayout
        , android.view.View secondColumn
        , androidx.appcompat.widget.AppCompatImageView spaceActivity
        , androidx.appcompat.widget.AppCompatTextView teamDescription
        , androidx.appcompat.widget.AppCompatTextView toolbarSubtitlePresence
        , androidx.appcompat.widget.AppCompatTextView toolbarSubtitleTeamName
        , androidx.appcompat.widget.AppCompatTextView toolbarTitle
        , android.widget.RelativeLayout toolbarTitleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.avatarView = avatarView;
        this.collapseToolbarLayout = collapseToolbarLayout;
        this.convInfoCoverImage = convInfoCoverImage;
        this.convInfoHeader = convInfoHeader;
        this.convInfoOneOnOneHeader = convInfoOneOnOneHeader;
        this.convInfoSettings = convInfoSettings;
        this.convInfoToolbar = convInfoToolbar;
        this.conversationInfo = conversationInfo;
        this.conversationInfoList = conversationInfoList;
        this.firstColumn = firstColumn;
        this.headerScroll = headerScroll;
        this.infoName = infoName;
        this.infoPresence = infoPresence;
        this.infoTeam = infoTeam;
        this.mainLayout = mainLayout;
        this.secondColumn = secondColumn;
        this.spaceActivity = spaceActivity;
        this.teamDescription = teamDescription;
        this.toolbarSubtitlePresence = toolbarSubtitlePresence;
        this.toolbarSubtitleTeamName = toolbarSubtitleTeamName;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleContainer = toolbarTitleContainer;
    }
    public abstract void setPresenceStatus(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> presenceStatus);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Presence> getPresenceStatus() {
        return mPresenceStatus;
    }
    public abstract void setName(@Nullable java.lang.String name);
    @Nullable
    public java.lang.String getName() {
        return mName;
    }
    public abstract void setAvatar(@Nullable androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> avatar);
    @Nullable
    public androidx.lifecycle.LiveData<com.daltadex.scf.commonhead.models.Avatar> getAvatar() {
        return mAvatar;
    }
    public abstract void setTeamName(@Nullable java.lang.String teamName);
    @Nullable
    public java.lang.String getTeamName() {
        return mTeamName;
    }
    @NonNull
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentConversationInfoBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_conversation_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentConversationInfoBinding bind(@NonNull View view) {
        return (FragmentConversationInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_conversation_info);
    }
}
