/*
 * Abstract data-binding base for the granular message notifications layout, exposing one
 * ComposeView for its content. The static inflate and bind overloads pass this layout's resource
 * id to ViewDataBinding.inflateInternal or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Each result is cast to this type, so the resource id must
 * map to this layout's generated binding.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class FragmentGranularMessageNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView messageNotificationsContent;
    
    @NonNull
    public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true requires root to be non-null.
        return (FragmentGranularMessageNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_granular_message_notifications, root, attachToRoot, component);
    }
    
    @NonNull
    public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    @Deprecated
    public static FragmentGranularMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller adds the returned root to a
        // hierarchy.
        return (FragmentGranularMessageNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_granular_message_notifications, null, false, component);
    }
    
    public static FragmentGranularMessageNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FragmentGranularMessageNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout's inflated tree, or the result is not this
        // binding type.
        return (FragmentGranularMessageNotificationsBinding) bind(component, view, R.layout.fragment_granular_message_notifications);
    }
    
    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the concrete class
     * passes 0.
     */
    protected FragmentGranularMessageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount, ComposeView messageNotificationsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageNotificationsContent = messageNotificationsContent;
    }
}
