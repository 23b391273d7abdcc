/*
 * Abstract data-binding base for the Google Drive authentication layout, exposing its root
 * ConstraintLayout and a TeamsWebView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, with this layout's resource id. The overloads without a
 * component argument fill it in with DataBindingUtil.getDefaultComponent(). The casts rely on the
 * library returning this layout's concrete binding for that resource id.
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

public abstract class FragmentGoogledriveAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TeamsWebView googledriveWebview;
    
    @NonNull
    public static FragmentGoogledriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload, which is the one that performs the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentGoogledriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true requires a non-null root; the cast fails if the resource maps to
        // another binding type.
        return (FragmentGoogledriveAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_googledrive_authentication, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentGoogledriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentGoogledriveAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and unattached, so the caller must add the root to a
        // view hierarchy.
        return (FragmentGoogledriveAuthenticationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_googledrive_authentication, null, false, component);
    }
    
    public static FragmentGoogledriveAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentGoogledriveAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view tree inflated from this layout for the lookup to
        // yield this binding type.
        return (FragmentGoogledriveAuthenticationBinding) bind(component, view, R.layout.fragment_googledrive_authentication);
    }
    
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the concrete class
     * passes 0.
     */
    protected FragmentGoogledriveAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TeamsWebView googledriveWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.googledriveWebview = googledriveWebview;
    }
}
