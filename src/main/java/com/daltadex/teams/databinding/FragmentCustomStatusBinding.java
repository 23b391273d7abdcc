/*
 * Declares the bound views of the custom-status layout as final fields, plus a bindable String
 * held in mTest, and offers static factories that inflate that layout or bind an existing view of
 * it. Each overload without a component forwards to its deprecated twin with the default
 * component, and that twin calls into ViewDataBinding with the fixed layout id. The fields are
 * filled once, in the constructor, by a subclass that supplies the views, and setTest is left to
 * that subclass.
 */
package com.daltadex.teams.databinding;

import com.daltadex.teams.R;

@SuppressWarnings("all")
public abstract class FragmentCustomStatusBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.compose.ui.platform.ComposeView bottomDialogNavigation;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout clearCustomStatusLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView clearStatus;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearStatusTime;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView clearStatusTitle;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputEditText customStatusText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textfield.TextInputLayout customStatusTextFrame;
    /**
     * The only nullable field, because it holds the binding of an included layout rather than a
     * plain view.
     */
    @androidx.annotation.Nullable
    public final com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding statusHeader;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView statusRecyclerView;
    @androidx.annotation.NonNull
    public final androidx.compose.ui.platform.ComposeView topDialogNavigation;
    /**
     * Written only by subclasses through setTest; getTest returns it as-is, null included.
     */
    @androidx.databinding.Bindable
    protected String mTest;

    /**
     * _localFieldCount tells the parent class how many observed-field slots to reserve; the view
     * arguments are stored in the order given.
     */
    protected FragmentCustomStatusBinding(@androidx.annotation.Nullable Object _bindingComponent, @androidx.annotation.NonNull android.view.View _root, int _localFieldCount
        , androidx.compose.ui.platform.ComposeView bottomDialogNavigation
        , android.widget.LinearLayout clearCustomStatusLayout
        , androidx.appcompat.widget.AppCompatImageView clearStatus
        , androidx.appcompat.widget.AppCompatTextView clearStatusTime
        , androidx.appcompat.widget.AppCompatTextView clearStatusTitle
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , com.google.android.material.textfield.TextInputEditText customStatusText
        , com.google.android.material.textfield.TextInputLayout customStatusTextFrame
        , com.daltadex.teams.databinding.ListItemClearChooseCustomStatusBinding statusHeader
        , androidx.recyclerview.widget.RecyclerView statusRecyclerView
        , androidx.compose.ui.platform.ComposeView topDialogNavigation
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDialogNavigation = bottomDialogNavigation;
        this.clearCustomStatusLayout = clearCustomStatusLayout;
        this.clearStatus = clearStatus;
        this.clearStatusTime = clearStatusTime;
        this.clearStatusTitle = clearStatusTitle;
        this.constraintLayout = constraintLayout;
        this.customStatusText = customStatusText;
        this.customStatusTextFrame = customStatusTextFrame;
        this.statusHeader = statusHeader;
        this.statusRecyclerView = statusRecyclerView;
        this.topDialogNavigation = topDialogNavigation;
    }
    public abstract void setTest(@androidx.annotation.Nullable String Test);
    @androidx.annotation.Nullable
    public String getTest() {
        return mTest;
    }
    @androidx.annotation.NonNull
    public static FragmentCustomStatusBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCustomStatusBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A non-null root with attachToRoot false still lends the inflated view its layout
        // parameters without adding it to the root.
        return androidx.databinding.ViewDataBinding.<FragmentCustomStatusBinding>inflateInternal(inflater, R.layout.fragment_custom_status, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmentCustomStatusBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default component, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCustomStatusBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the view gets no parent layout parameters, and
        // the caller must add it.
        return androidx.databinding.ViewDataBinding.<FragmentCustomStatusBinding>inflateInternal(inflater, R.layout.fragment_custom_status, null, false, component);
    }
    @androidx.annotation.NonNull
    public static FragmentCustomStatusBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // Wraps an already inflated view, which must come from the custom-status layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCustomStatusBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the matching binding class for the view, and the result is cast to
        // this type.
        return (FragmentCustomStatusBinding)bind(component, view, R.layout.fragment_custom_status);
    }
}
