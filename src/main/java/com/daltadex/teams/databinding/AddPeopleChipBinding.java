package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for add_people_chip: one selected person shown as a chip, with a clear icon.
 */
public abstract class AddPeopleChipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView displayName;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView peopleAvatar;
    protected AddPeopleChipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView clearIcon
        , android.widget.TextView displayName
        , com.daltadex.teams.ui.avatars.AvatarView peopleAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.displayName = displayName;
        this.peopleAvatar = peopleAvatar;
    }
    @NonNull
    public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AddPeopleChipBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.add_people_chip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddPeopleChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static AddPeopleChipBinding bind(@NonNull View view) {
        return (AddPeopleChipBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.add_people_chip);
    }
}
