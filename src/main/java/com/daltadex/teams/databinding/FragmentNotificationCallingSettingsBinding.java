/*
 * Declares the typed binding for the calling notification settings layout and exposes its root
 * ConstraintLayout and RecyclerView list as final fields. Every inflate and bind overload passes
 * this layout's resource id to the ViewDataBinding helpers. The overloads without a component
 * argument supply DataBindingUtil's default component. The library constructs the concrete
 * subclass for the layout, and each result is cast back to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentNotificationCallingSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout notificationCallingSettingsLayout;
    public final RecyclerView notificationCallingSettingsList;

    /**
     * Subclasses call this; _localFieldCount tells the base class how many observable fields to
     * track for changes.
     */
    protected FragmentNotificationCallingSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout notificationCallingSettingsLayout, RecyclerView notificationCallingSettingsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationCallingSettingsLayout = notificationCallingSettingsLayout;
        this.notificationCallingSettingsList = notificationCallingSettingsList;
    }

    public static FragmentNotificationCallingSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shortcut that fills in the default component for the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationCallingSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root, attaches it when attachToRoot is true,
        // and returns its binding. The cast relies on this layout id producing a subclass of this
        // type.
        return (FragmentNotificationCallingSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_calling_settings, root, attachToRoot, component);
    }

    public static FragmentNotificationCallingSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationCallingSettingsBinding inflate(LayoutInflater inflater, Object component) {
        // Uses a null parent and no attachment, so the root gets no layout parameters from a
        // container.
        return (FragmentNotificationCallingSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_calling_settings, null, false, component);
    }

    public static FragmentNotificationCallingSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationCallingSettingsBinding bind(View view, Object component) {
        // The base class's static bind returns the binding for a view already inflated from this
        // layout, cast to this type.
        return (FragmentNotificationCallingSettingsBinding) bind(component, view, R.layout.fragment_notification_calling_settings);
    }
}
