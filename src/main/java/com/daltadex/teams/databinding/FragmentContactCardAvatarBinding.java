package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_contact_card_avatar.
 */
public abstract class FragmentContactCardAvatarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView enlargedAvatar;
    protected FragmentContactCardAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , android.widget.ImageView enlargedAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.enlargedAvatar = enlargedAvatar;
    }
    @NonNull
    public static FragmentContactCardAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactCardAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactCardAvatarBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_contact_card_avatar, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContactCardAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContactCardAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactCardAvatarBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_contact_card_avatar, null, false, component);
    }
    public static FragmentContactCardAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContactCardAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentContactCardAvatarBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_contact_card_avatar);
    }
}
