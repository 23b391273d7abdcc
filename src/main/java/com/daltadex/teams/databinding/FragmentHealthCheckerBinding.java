/*
 * Abstract data-binding base for the health checker layout. It exposes five views and two bindable
 * values, a click listener and an in-progress flag. The static inflate and bind overloads pass
 * this layout's resource id to ViewDataBinding.inflateInternal or bind, with the default component
 * when none is given. The concrete subclass must implement the two setters, while the getters here
 * just return the protected fields that the subclass fills.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentHealthCheckerBinding extends ViewDataBinding {
    @NonNull
    public final ExpandableListView expandableList;
    @NonNull
    public final WebexProgressBar healthCheckProgressBar;
    @NonNull
    public final TextView healthCheckerCompleteResult;
    @NonNull
    public final TextView healthCheckerTitle;
    @NonNull
    public final AppCompatButton startHealthCheckerView;
    /**
     * Bindable listener, read through getClickListener and null until set.
     */
    @Bindable
    protected View.OnClickListener mClickListener;
    /**
     * A boxed Boolean, so it can also be null, meaning the value has not been set; the getter
     * returns it unchanged.
     */
    @Bindable
    protected Boolean mIsDoingHealthChecker;
    
    @NonNull
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true requires root to be non-null; the cast assumes the resource id maps to
        // this binding type.
        return (FragmentHealthCheckerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentHealthCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add the root to a hierarchy.
        return (FragmentHealthCheckerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_health_checker, null, false, component);
    }
    
    public static FragmentHealthCheckerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentHealthCheckerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout's inflated tree.
        return (FragmentHealthCheckerBinding) bind(component, view, R.layout.fragment_health_checker);
    }
    
    /**
     * _localFieldCount is the number of observed fields the concrete subclass tracks.
     */
    protected FragmentHealthCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView expandableList, WebexProgressBar healthCheckProgressBar, TextView healthCheckerCompleteResult, TextView healthCheckerTitle, AppCompatButton startHealthCheckerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = expandableList;
        this.healthCheckProgressBar = healthCheckProgressBar;
        this.healthCheckerCompleteResult = healthCheckerCompleteResult;
        this.healthCheckerTitle = healthCheckerTitle;
        this.startHealthCheckerView = startHealthCheckerView;
    }
    
    @Nullable
    public Boolean getIsDoingHealthChecker() {
        // Returns the field as stored, so callers must handle null.
        return this.mIsDoingHealthChecker;
    }
    
    /**
     * Abstract; the concrete subclass defines how the value reaches the views.
     */
    public abstract void setIsDoingHealthChecker(@Nullable Boolean bool);
    
    /**
     * Abstract, like the flag setter; the getter below returns whatever the subclass stored in
     * mClickListener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
    
    @Nullable
    public View.OnClickListener getClickListener() {
        return this.mClickListener;
    }
}
