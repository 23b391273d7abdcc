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
 * Binding for list_item_team_list.
 */
public abstract class ListItemTeamListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView teamIcon;
    @NonNull
    public final android.view.View unreadIndicator;
    @Bindable
    protected java.lang.Integer mTeamColor;
    @Bindable
    protected java.lang.String mTeamName;
    @Bindable
    protected android.graphics.Typeface mTeamTypeface;
    @Bindable
    protected java.lang.Integer mTitleColor;
    @Bindable
    protected java.lang.Integer mUnreadIndicatorColor;
    protected ListItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView name
        , android.widget.ImageView teamIcon
        , android.view.View unreadIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.teamIcon = teamIcon;
        this.unreadIndicator = unreadIndicator;
    }
    public abstract void setTeamColor(@Nullable java.lang.Integer teamColor);
    @Nullable
    public java.lang.Integer getTeamColor() {
        return mTeamColor;
    }
    public abstract void setTeamName(@Nullable java.lang.String teamName);
    @Nullable
    public java.lang.String getTeamName() {
        return mTeamName;
    }
    public abstract void setTeamTypeface(@Nullable android.graphics.Typeface teamTypeface);
    @Nullable
    public android.graphics.Typeface getTeamTypeface() {
        return mTeamTypeface;
    }
    public abstract void setTitleColor(@Nullable java.lang.Integer titleColor);
    @Nullable
    public java.lang.Integer getTitleColor() {
        return mTitleColor;
    }
    public abstract void setUnreadIndicatorColor(@Nullable java.lang.Integer unreadIndicatorColor);
    @Nullable
    public java.lang.Integer getUnreadIndicatorColor() {
        return mUnreadIndicatorColor;
    }
    @NonNull
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemTeamListBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_team_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ListItemTeamListBinding bind(@NonNull View view) {
        return (ListItemTeamListBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.list_item_team_list);
    }
}
