/*
 * Exposes six views of the device-activation-code layout as final fields: the code text, its title
 * and hint, an expiry text, a divider and a loading spinner. The static inflate and bind factories
 * turn the fixed layout id into a typed binding. Overloads without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated overloads that take it.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public abstract class FragmentDeviceActivationCodeBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView activationCode;
    @androidx.annotation.NonNull
    public final android.widget.TextView activationCodeHint;
    @androidx.annotation.NonNull
    public final android.widget.TextView activationCodeTitle;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView expireTime;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingSpinner;

    /**
     * Views are matched by position, so swapping two of the four TextView arguments in a subclass
     * call would still compile but bind the wrong views.
     */
    protected FragmentDeviceActivationCodeBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
        , android.widget.TextView activationCode
        , android.widget.TextView activationCodeHint
        , android.widget.TextView activationCodeTitle
        , android.view.View divider
        , android.widget.TextView expireTime
        , android.widget.ProgressBar loadingSpinner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activationCode = activationCode;
        this.activationCodeHint = activationCodeHint;
        this.activationCodeTitle = activationCodeTitle;
        this.divider = divider;
        this.expireTime = expireTime;
        this.loadingSpinner = loadingSpinner;
    }
    @androidx.annotation.NonNull
    public static FragmentDeviceActivationCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeviceActivationCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot false lends layout parameters without adding the view.
        return androidx.databinding.ViewDataBinding.<FragmentDeviceActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_device_activation_code, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeviceActivationCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeviceActivationCodeBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the returned root has no layout parameters until the caller adds it.
        return androidx.databinding.ViewDataBinding.<FragmentDeviceActivationCodeBinding>inflateInternal(inflater, R.layout.fragment_device_activation_code, null, false, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeviceActivationCodeBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an existing view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeviceActivationCodeBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class, so the view must come from
        // fragment_device_activation_code; the result is cast to this type.
        return (FragmentDeviceActivationCodeBinding)bind(component, view, R.layout.fragment_device_activation_code);
    }
}
