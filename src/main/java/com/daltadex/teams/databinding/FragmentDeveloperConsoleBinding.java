/*
 * Exposes the developer-console layout's single bound view, an ExpandableListView, and provides
 * static factories that inflate that layout or bind an existing view to it. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones, which
 * call into ViewDataBinding with the fixed layout id.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public abstract class FragmentDeveloperConsoleBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ExpandableListView expandableList;

    /**
     * Set once by the subclass constructor; _localFieldCount is passed through to reserve
     * observed-field slots.
     */
    protected FragmentDeveloperConsoleBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
        , android.widget.ExpandableListView expandableList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableList = expandableList;
    }
    @androidx.annotation.NonNull
    public static FragmentDeveloperConsoleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeveloperConsoleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot false, the root still supplies layout parameters,
        // but the view is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentDeveloperConsoleBinding>inflateInternal(inflater, R.layout.fragment_developer_console, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeveloperConsoleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeveloperConsoleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // There is no parent, so the caller must attach the returned binding's root view.
        return androidx.databinding.ViewDataBinding.<FragmentDeveloperConsoleBinding>inflateInternal(inflater, R.layout.fragment_developer_console, null, false, component);
    }
    @androidx.annotation.NonNull
    public static FragmentDeveloperConsoleBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentDeveloperConsoleBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class, so the view must come from
        // fragment_developer_console.
        return (FragmentDeveloperConsoleBinding)bind(component, view, R.layout.fragment_developer_console);
    }
}
