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
 * Views and variables of fragment_contact_person, as FragmentContactPersonBindingImpl binds them.
 */
public abstract class FragmentContactPersonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addPersonText;
    @NonNull
    public final com.daltadex.teams.ui.avatars.AvatarView avatarView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuideline;
    @NonNull
    public final com.google.android.material.button.MaterialButton createSpaceButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline createSpaceButtonEndConstraint;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline createSpaceButtonStartConstraint;
    @NonNull
    public final android.widget.TextView editPersonText;
    @NonNull
    public final android.widget.TextView noPeopleAddedTitle;
    @NonNull
    public final android.widget.ImageView noPeopleLogo;
    @NonNull
    public final androidx.constraintlayout.widget.Group noPersonSelected;
    @NonNull
    public final android.widget.TextView personAddedTitle;
    @NonNull
    public final android.widget.TextView personName;
    @NonNull
    public final androidx.constraintlayout.widget.Group personSelected;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuideline;
    @Bindable
    protected android.view.View.OnClickListener mApplyCreateSpaceOnClickListener;
    @Bindable
    protected android.view.View.OnClickListener mApplyAddPeopleOnClickListener;
    @Bindable
    protected LiveData<Avatar> mAvatar;
    protected FragmentContactPersonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addPersonText
        , com.daltadex.teams.ui.avatars.AvatarView avatarView
        , androidx.constraintlayout.widget.Guideline bottomGuideline
        , com.google.android.material.button.MaterialButton createSpaceButton
        , androidx.constraintlayout.widget.Guideline createSpaceButtonEndConstraint
        , androidx.constraintlayout.widget.Guideline createSpaceButtonStartConstraint
        , android.widget.TextView editPersonText
        , android.widget.TextView noPeopleAddedTitle
        , android.widget.ImageView noPeopleLogo
        , androidx.constraintlayout.widget.Group noPersonSelected
        , android.widget.TextView personAddedTitle
        , android.widget.TextView personName
        , androidx.constraintlayout.widget.Group personSelected
        , androidx.constraintlayout.widget.Guideline topGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPersonText = addPersonText;
        this.avatarView = avatarView;
        this.bottomGuideline = bottomGuideline;
        this.createSpaceButton = createSpaceButton;
        this.createSpaceButtonEndConstraint = createSpaceButtonEndConstraint;
        this.createSpaceButtonStartConstraint = createSpaceButtonStartConstraint;
        this.editPersonText = editPersonText;
        this.noPeopleAddedTitle = noPeopleAddedTitle;
        this.noPeopleLogo = noPeopleLogo;
        this.noPersonSelected = noPersonSelected;
        this.personAddedTitle = personAddedTitle;
        this.personName = personName;
        this.personSelected = personSelected;
        this.topGuideline = topGuideline;
    }
    public abstract void setApplyCreateSpaceOnClickListener(@Nullable android.view.View.OnClickListener applyCreateSpaceOnClickListener);
    @Nullable
    public android.view.View.OnClickListener getApplyCreateSpaceOnClickListener() {
        return mApplyCreateSpaceOnClickListener;
    }
    public abstract void setApplyAddPeopleOnClickListener(@Nullable android.view.View.OnClickListener applyAddPeopleOnClickListener);
    @Nullable
    public android.view.View.OnClickListener getApplyAddPeopleOnClickListener() {
        return mApplyAddPeopleOnClickListener;
    }
    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);
    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }
    @NonNull
    public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentContactPersonBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_contact_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static FragmentContactPersonBinding bind(@NonNull View view) {
        return (FragmentContactPersonBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.daltadex.teams.R.layout.fragment_contact_person);
    }
}
