/*
 * Gives a fragment typed access to the thirteen views of the custom-availability layout and holds
 * one bindable value, a LiveData of Avatar. Factories inflate
 * R.layout.fragment_custom_availability or bind a view already inflated from it through
 * ViewDataBinding, returning the library's concrete binding for that layout. setAvatar is
 * abstract, so storing the avatar and refreshing views from it is left to that concrete binding,
 * while getAvatar reads the mAvatar field directly. The views are final fields filled once by the
 * protected constructor.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.scf.commonhead.models.Avatar;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.avatars.AvatarView;

public abstract class FragmentCustomAvailabilityBinding extends ViewDataBinding {
    /**
     * bottomDialogNavigation and dndMenu are ComposeView fields, so their content is supplied as
     * Compose UI rather than defined in the layout.
     */
    @NonNull
    public final ComposeView bottomDialogNavigation;
    @NonNull
    public final View bottomDividerLine;
    @NonNull
    public final AppCompatTextView clearButton;
    @NonNull
    public final ScrollView content;
    @NonNull
    public final AppCompatTextView currentActivityStatus;
    @NonNull
    public final RecyclerView customStatus;
    @NonNull
    public final ComposeView dndMenu;
    @NonNull
    public final LinearLayoutCompat manageQuietSettings;
    @NonNull
    public final AppCompatImageView manageQuietSettingsIcon;
    @NonNull
    public final AppCompatTextView manageQuietSettingsText;
    @NonNull
    public final AvatarView profileImg;
    @NonNull
    public final TextView profileName;
    @NonNull
    public final View upperDividerLine;
    @Bindable
    protected LiveData<Avatar> mAvatar;

    /**
     * Several parameters share a type, three AppCompatTextView, two ComposeView and two plain View
     * dividers, so a subclass must pass them in exactly this order or the fields get the wrong
     * views while still compiling.
     */
    protected FragmentCustomAvailabilityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ComposeView bottomDialogNavigation, View bottomDividerLine,
            AppCompatTextView clearButton, ScrollView content,
            AppCompatTextView currentActivityStatus, RecyclerView customStatus,
            ComposeView dndMenu, LinearLayoutCompat manageQuietSettings,
            AppCompatImageView manageQuietSettingsIcon, AppCompatTextView manageQuietSettingsText,
            AvatarView profileImg, TextView profileName, View upperDividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDialogNavigation = bottomDialogNavigation;
        this.bottomDividerLine = bottomDividerLine;
        this.clearButton = clearButton;
        this.content = content;
        this.currentActivityStatus = currentActivityStatus;
        this.customStatus = customStatus;
        this.dndMenu = dndMenu;
        this.manageQuietSettings = manageQuietSettings;
        this.manageQuietSettingsIcon = manageQuietSettingsIcon;
        this.manageQuietSettingsText = manageQuietSettingsText;
        this.profileImg = profileImg;
        this.profileName = profileName;
        this.upperDividerLine = upperDividerLine;
    }

    /**
     * Abstract, so each concrete binding decides how the value is stored and when dependent views
     * are refreshed.
     */
    public abstract void setAvatar(@Nullable LiveData<Avatar> avatar);

    @Nullable
    public LiveData<Avatar> getAvatar() {
        return mAvatar;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentCustomAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload accepting an explicit binding component, which the other inflate methods
     * fill with the default.
     */
    @NonNull
    @Deprecated
    public static FragmentCustomAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_custom_availability, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static FragmentCustomAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCustomAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomAvailabilityBinding>inflateInternal(inflater, R.layout.fragment_custom_availability, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_custom_availability instead of inflating; the
     * two-argument form casts the result to this type.
     */
    public static FragmentCustomAvailabilityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomAvailabilityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentCustomAvailabilityBinding)bind(component, view, R.layout.fragment_custom_availability);
    }
}
