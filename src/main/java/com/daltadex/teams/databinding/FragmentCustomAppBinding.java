/*
 * Gives a fragment typed access to the ten views of the custom-app layout: a web view, a bar
 * holding its URL text with reload and browser buttons, a progress bar, a divider and an error
 * screen with text and a button. Static factories either inflate R.layout.fragment_custom_app or
 * attach to a view already inflated from it, and each ends in ViewDataBinding.inflateInternal or
 * bind, which return the library's concrete binding for that layout. The protected constructor
 * fills the final fields once.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CustomAppWebView;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentCustomAppBinding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, assigned only in the constructor; adding a view
     * means a new field and a constructor parameter in the matching position.
     */
    @NonNull
    public final AppCompatImageView buttonBrowser;
    @NonNull
    public final AppCompatImageView buttonReload;
    @NonNull
    public final CustomAppWebView customAppWebView;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatButton errorButton;
    @NonNull
    public final LinearLayout errorScreen;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final WebexProgressBar progressBar;
    @NonNull
    public final ConstraintLayout webBar;
    @NonNull
    public final TextView websiteUrl;

    /**
     * buttonBrowser and buttonReload share a type, so swapping their positions in a subclass call
     * compiles but gives each field the other's view.
     */
    protected FragmentCustomAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView buttonBrowser, AppCompatImageView buttonReload,
            CustomAppWebView customAppWebView, View divider, AppCompatButton errorButton,
            LinearLayout errorScreen, AppCompatTextView errorText, WebexProgressBar progressBar,
            ConstraintLayout webBar, TextView websiteUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBrowser = buttonBrowser;
        this.buttonReload = buttonReload;
        this.customAppWebView = customAppWebView;
        this.divider = divider;
        this.errorButton = errorButton;
        this.errorScreen = errorScreen;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.webBar = webBar;
        this.websiteUrl = websiteUrl;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only provides
     * layout parameters and the caller attaches the view later.
     */
    @NonNull
    public static FragmentCustomAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit binding component; the other inflate methods pass the
     * library default here.
     */
    @NonNull
    @Deprecated
    public static FragmentCustomAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomAppBinding>inflateInternal(inflater, R.layout.fragment_custom_app, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static FragmentCustomAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated; inflates detached with the given component.
     */
    @NonNull
    @Deprecated
    public static FragmentCustomAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCustomAppBinding>inflateInternal(inflater, R.layout.fragment_custom_app, null, false, component);
    }

    /**
     * Attaches to a view already inflated from fragment_custom_app instead of inflating; the
     * two-argument form casts the result to this type.
     */
    public static FragmentCustomAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCustomAppBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCustomAppBinding)bind(component, view, R.layout.fragment_custom_app);
    }
}
