/*
 * Declares the typed binding for the channel notification settings layout. It exposes the
 * RecyclerView list and a ComposeView used as a warning banner, and it has no field for the root.
 * The inflate and bind overloads route through the ViewDataBinding helpers with this layout's
 * resource id. Those without a component argument use DataBindingUtil's default component. The
 * library builds the concrete subclass, and the result is cast back to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daltadex.teams.R;

public abstract class FragmentNotificationChannelSettingsBinding extends ViewDataBinding {
    public final RecyclerView notificationChannelSettingsList;
    public final ComposeView warningBannerNotificatonsOff;

    /**
     * Subclasses must pass the views in this order, list before banner, whatever slot each holds
     * in their own bindings array.
     */
    protected FragmentNotificationChannelSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView notificationChannelSettingsList, ComposeView warningBannerNotificatonsOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationChannelSettingsList = notificationChannelSettingsList;
        this.warningBannerNotificatonsOff = warningBannerNotificatonsOff;
    }

    public static FragmentNotificationChannelSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationChannelSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal attaches the inflated root to root only when attachToRoot is true. The
        // cast assumes this layout id maps to a subclass of this type.
        return (FragmentNotificationChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_channel_settings, root, attachToRoot, component);
    }

    public static FragmentNotificationChannelSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationChannelSettingsBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attachment, so the root takes no layout parameters from a container.
        return (FragmentNotificationChannelSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_channel_settings, null, false, component);
    }

    public static FragmentNotificationChannelSettingsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNotificationChannelSettingsBinding bind(View view, Object component) {
        // The base class's static bind looks up the binding for a view already inflated from this
        // layout.
        return (FragmentNotificationChannelSettingsBinding) bind(component, view, R.layout.fragment_notification_channel_settings);
    }
}
