package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_whats_new: the list of versions and sections, the waiting spinner, the
 * empty state, and the bindable sub-header, footer and sub-footer texts.
 */
public abstract class FragmentWhatsNewBinding extends ViewDataBinding {
    @NonNull
    public final com.daltadex.teams.ui.views.WebexProgressBar waitingForWhatsNew;
    @NonNull
    public final androidx.constraintlayout.widget.Group whatNewEmptyGroup;
    @NonNull
    public final android.view.View whatsNewDividerLine;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView whatsNewEmptyBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView whatsNewEmptyIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView whatsNewFooter;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView whatsNewList;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView whatsNewSubFooter;
    @Bindable
    protected String mSubHeader;
    @Bindable
    protected String mFooter;
    @Bindable
    protected String mSubFooter;
    protected FragmentWhatsNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.daltadex.teams.ui.views.WebexProgressBar waitingForWhatsNew
        , androidx.constraintlayout.widget.Group whatNewEmptyGroup
        , android.view.View whatsNewDividerLine
        , com.google.android.material.textview.MaterialTextView whatsNewEmptyBody
        , androidx.appcompat.widget.AppCompatImageView whatsNewEmptyIcon
        , com.google.android.material.textview.MaterialTextView whatsNewFooter
        , androidx.recyclerview.widget.RecyclerView whatsNewList
        , com.google.android.material.textview.MaterialTextView whatsNewSubFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.waitingForWhatsNew = waitingForWhatsNew;
        this.whatNewEmptyGroup = whatNewEmptyGroup;
        this.whatsNewDividerLine = whatsNewDividerLine;
        this.whatsNewEmptyBody = whatsNewEmptyBody;
        this.whatsNewEmptyIcon = whatsNewEmptyIcon;
        this.whatsNewFooter = whatsNewFooter;
        this.whatsNewList = whatsNewList;
        this.whatsNewSubFooter = whatsNewSubFooter;
    }
    public abstract void setSubHeader(@Nullable String SubHeader);
    @Nullable
    public String getSubHeader() {
        return mSubHeader;
    }
    public abstract void setFooter(@Nullable String Footer);
    @Nullable
    public String getFooter() {
        return mFooter;
    }
    public abstract void setSubFooter(@Nullable String SubFooter);
    @Nullable
    public String getSubFooter() {
        return mSubFooter;
    }
    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_whats_new, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWhatsNewBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.fragment_whats_new, null, false, component);
    }
    public static FragmentWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWhatsNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWhatsNewBinding)bind(component, view, com.daltadex.teams.R.layout.fragment_whats_new);
    }
}
