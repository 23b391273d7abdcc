/*
 * Declares the views of the OneDrive authentication layout, a ConstraintLayout and a TeamsWebView,
 * along with static entry points that inflate or bind that layout through the data binding
 * runtime. Every overload ends in inflateInternal or bind with
 * R.layout.fragment_onedrive_authentication. When no component is given, it uses DataBindingUtil's
 * default component.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.TeamsWebView;

public abstract class FragmentOnedriveAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TeamsWebView onedriveWebview;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * FragmentOnedriveAuthenticationBindingImpl passes 0.
     */
    protected FragmentOnedriveAuthenticationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout constraintLayout, TeamsWebView onedriveWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.onedriveWebview = onedriveWebview;
    }

    @NonNull
    public static FragmentOnedriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only supply the default component and delegate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnedriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnedriveAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_onedrive_authentication, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnedriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOnedriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOnedriveAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_onedrive_authentication, null, false, component);
    }

    public static FragmentOnedriveAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnedriveAuthenticationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (FragmentOnedriveAuthenticationBinding)bind(component, view, R.layout.fragment_onedrive_authentication);
    }
}
