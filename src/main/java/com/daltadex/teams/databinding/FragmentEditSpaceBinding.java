package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.daltadex.scf.commonhead.models.Avatar;
import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_edit_space, as FragmentEditSpaceBindingImpl binds them.
 */
public abstract class FragmentEditSpaceBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarImg;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;
    @NonNull
    public final android.widget.EditText editSpaceTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton selectAvatar;
    @Bindable
    protected android.view.View.OnClickListener mSelectAvatarOnClickListener;
    @Bindable
    protected java.lang.String mSpaceTitle;
    @Bindable
    protected LiveData<Avatar> mAvatar;
    @Bindable
    protected boolean mEditTitleEnabled;
    protected FragmentEditSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.avatars.AvatarView avatarImg
        , androidx.compose.ui.platform.ComposeView composeView
        , android.widget.EditText editSpaceTitle
        , androidx.constraintlayout.widget.Guideline guideline
        , com.google.android.material.button.MaterialButton selectAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImg = avatarImg;
        this.composeView = composeView;
        this.editSpaceTitle = editSpaceTitle;
        this.guideline = guideline;
        this.selectAvatar = selectAvatar;
    }
    public abstract void setSelectAvatarOnClickListener(@Nullable android.view.View.OnClickListener selectAvatarOnClickListener);
    @Nullable
    public android.view.View.OnClickListener getSelectAvatarOnClickListener() {
        return mSelectAvatarOnClickListener;
    }
    public abstract void setEditTitleEnabled(boolean editTitleEnabled);
    public boolean getEditTitleEnabled() {
        return mEditTitleEnabled;
    }
    public abstract void setSpaceTitle(@Nullable java.lang.String spaceTitle);
    @Nullable
    public java.lang.String getSpaceTitle() {
        return mSpaceTitle;
    }
    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);
    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentEditSpaceBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_edit_space, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEditSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentEditSpaceBinding bind(@NonNull View view) {
        return (FragmentEditSpaceBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_edit_space);
    }
}
