package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

/**
 * Defines an implementation of {@link androidx.databinding.ViewDataBinding} for a {@code layout_closed_captions_menu.xml} layout file.<br>
 * There are 2 ways of creating instances of {@link LayoutClosedCaptionsMenuBinding}:<br>
 * - By inflating the layout, optionally into a root {@link ViewGroup}<br>
 * - By providing an existing {@link View} of the layout to <code>bind</code>.<br>
 */
public abstract class LayoutClosedCaptionsMenuBinding extends ViewDataBinding {
    /**
     * Every view field is non-null; the data binding library supplies them when it builds the
     * concrete instance through inflate or bind.
     */
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final ImageView betaTag;
    @NonNull
    public final LinearLayout captionsAndHighlightsPanelSection;
    @NonNull
    public final TextView closedCaptionHint;
    @NonNull
    public final LinearLayout closedCaptionSwitchSection;
    @NonNull
    public final SwitchCompat closedCaptionSwitcher;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView currentSpokenLanguage;
    @NonNull
    public final TextView currentTranslationLanguage;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final TextView spokenLanguage;
    @NonNull
    public final LinearLayout spokenLanguagePanelSection;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout translatedLanguagePanelSection;
    @NonNull
    public final TextView translatedTo;

    /**
     * Protected: instances come only from the static inflate and bind methods, which return the
     * concrete binding for this layout.
     */
    protected LayoutClosedCaptionsMenuBinding(
            @Nullable Object bindingComponent,
            @Nullable View root,
            int localFieldCount,
            @NonNull ImageView arrowRight,
            @NonNull ImageView betaTag,
            @NonNull LinearLayout captionsAndHighlightsPanelSection,
            @NonNull TextView closedCaptionHint,
            @NonNull LinearLayout closedCaptionSwitchSection,
            @NonNull SwitchCompat closedCaptionSwitcher,
            @NonNull LinearLayout container,
            @NonNull TextView currentSpokenLanguage,
            @NonNull TextView currentTranslationLanguage,
            @NonNull ImageView rightArrow,
            @NonNull TextView spokenLanguage,
            @NonNull LinearLayout spokenLanguagePanelSection,
            @NonNull TextView title,
            @NonNull LinearLayout translatedLanguagePanelSection,
            @NonNull TextView translatedTo
    ) {
        // bindingComponent, root and localFieldCount pass unchanged to ViewDataBinding, which
        // keeps them for its own change tracking.
        super(bindingComponent, root, localFieldCount);
        this.arrowRight = arrowRight;
        this.betaTag = betaTag;
        this.captionsAndHighlightsPanelSection = captionsAndHighlightsPanelSection;
        this.closedCaptionHint = closedCaptionHint;
        this.closedCaptionSwitchSection = closedCaptionSwitchSection;
        this.closedCaptionSwitcher = closedCaptionSwitcher;
        this.container = container;
        this.currentSpokenLanguage = currentSpokenLanguage;
        this.currentTranslationLanguage = currentTranslationLanguage;
        this.rightArrow = rightArrow;
        this.spokenLanguage = spokenLanguage;
        this.spokenLanguagePanelSection = spokenLanguagePanelSection;
        this.title = title;
        this.translatedLanguagePanelSection = translatedLanguagePanelSection;
        this.translatedTo = translatedTo;
    }

    /**
     * Inflates a {@code ViewDataBinding} instance by providing a {@code root} {@link ViewGroup} and {@link LayoutInflater}.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param root           The view to be possibly attached to.
     * @param attachToParent Indication whether the layout must be attached to the provided {@code root} view.
     * @return fully initialized instance of {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     */
    @NonNull
    public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Uses the component set through DataBindingUtil.setDefaultComponent. If none was set,
        // this is null, and the binding runs without a component.
        return inflate(layoutInflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@code ViewDataBinding} instance by providing a {@code root} {@link ViewGroup} and {@link LayoutInflater}.
     *
     * @param layoutInflater   Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param root             The view to be possibly attached to.
     * @param attachToParent   Indication whether the layout must be attached to the provided {@code root} view.
     * @param bindingComponent The data binding component to use.
     * @return fully initialized instance of {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     */
    @Deprecated
    @NonNull
    public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds because the layout ID passed belongs to this binding. Passing another
        // layout ID here would throw ClassCastException.
        return (LayoutClosedCaptionsMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_closed_captions_menu, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates a {@code ViewDataBinding} instance without a parent.
     *
     * @param layoutInflater Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @return fully initialized instance of {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     */
    @NonNull
    public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and with the default component, through the overload below.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a {@code ViewDataBinding} instance without a parent.
     *
     * @param layoutInflater   Provides Android framework specific {@link LayoutInflater} instance bound to a concrete context.
     * @param bindingComponent The data binding component to use.
     * @return fully initialized instance of {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     */
    @Deprecated
    @NonNull
    public static LayoutClosedCaptionsMenuBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With no parent, nothing is attached, and the root's layout params are not resolved
        // against a container.
        return (LayoutClosedCaptionsMenuBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_closed_captions_menu, null, false, bindingComponent);
    }

    /**
     * Binds the provided {@code view} to a {@link ViewDataBinding} instance.
     *
     * @param view The view to be bound to the returned {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     * @return A {@link LayoutClosedCaptionsMenuBinding ViewDataBinding} instance.
     */
    @NonNull
    public static LayoutClosedCaptionsMenuBinding bind(@NonNull View view) {
        // Delegates with the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the provided {@link View} to a {@link LayoutClosedCaptionsMenuBinding ViewDataBinding} instance.
     *
     * @param view             The view to be bound to the returned {@link LayoutClosedCaptionsMenuBinding ViewDataBinding}.
     * @param bindingComponent The data binding component to use.
     * @return A {@link LayoutClosedCaptionsMenuBinding ViewDataBinding} instance.
     */
    @Deprecated
    @NonNull
    public static LayoutClosedCaptionsMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This calls ViewDataBinding's static bind(Object, View, int). The argument order differs
        // from this class's bind(View, Object), so it does not recurse into it.
        return (LayoutClosedCaptionsMenuBinding) bind(bindingComponent, view, R.layout.layout_closed_captions_menu);
    }
}
