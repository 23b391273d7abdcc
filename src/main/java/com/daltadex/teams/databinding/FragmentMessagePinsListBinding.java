/*
 * Declares the binding for the pinned-messages list layout: public final references to thirteen of
 * its views, plus a bindable view model slot. The static inflate overloads build the view tree
 * from R.layout.fragment_message_pins_list and return it typed as this class, while bind wraps a
 * view tree that already exists. Each overload without a component argument delegates to the
 * overload that takes one, passing DataBindingUtil's default component.
 */
package com.daltadex.teams.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.messages.pins.PinnedListViewModel;

public abstract class FragmentMessagePinsListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier bottomListBarrier;
    @NonNull
    public final com.google.android.material.button.MaterialButton cancelButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton editButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyPinsListContainer;
    @NonNull
    public final android.widget.TextView emptyPinsListDescription;
    @NonNull
    public final android.widget.ImageView emptyPinsListIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final androidx.constraintlayout.widget.Group pinnedMessageListGroup;
    @NonNull
    public final android.widget.TextView pinnedTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView pinsList;
    @NonNull
    public final View topDivider;
    @NonNull
    public final com.google.android.material.button.MaterialButton unpinButton;
    @NonNull
    public final androidx.constraintlayout.helper.widget.Flow unpinButtonGroup;
    /**
     * Backing field that getVm returns as it stands; it is null until something assigns it.
     */
    @Bindable
    protected PinnedListViewModel mVm;

    protected FragmentMessagePinsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier bottomListBarrier
        , com.google.android.material.button.MaterialButton cancelButton
        , com.google.android.material.button.MaterialButton editButton
        , androidx.constraintlayout.widget.ConstraintLayout emptyPinsListContainer
        , android.widget.TextView emptyPinsListDescription
        , android.widget.ImageView emptyPinsListIcon
        , androidx.constraintlayout.widget.ConstraintLayout main
        , androidx.constraintlayout.widget.Group pinnedMessageListGroup
        , android.widget.TextView pinnedTitle
        , androidx.recyclerview.widget.RecyclerView pinsList
        , View topDivider
        , com.google.android.material.button.MaterialButton unpinButton
        , androidx.constraintlayout.helper.widget.Flow unpinButtonGroup
    ) {
        // _localFieldCount goes to the superclass, which sizes its table of observed fields. The
        // view arguments are stored as given, and nothing here enforces the @NonNull contract.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomListBarrier = bottomListBarrier;
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.emptyPinsListContainer = emptyPinsListContainer;
        this.emptyPinsListDescription = emptyPinsListDescription;
        this.emptyPinsListIcon = emptyPinsListIcon;
        this.main = main;
        this.pinnedMessageListGroup = pinnedMessageListGroup;
        this.pinnedTitle = pinnedTitle;
        this.pinsList = pinsList;
        this.topDivider = topDivider;
        this.unpinButton = unpinButton;
        this.unpinButtonGroup = unpinButtonGroup;
    }
    /**
     * Abstract, so a concrete subclass decides how the view model is stored and what a change
     * triggers.
     */
    public abstract void setVm(@Nullable PinnedListViewModel vm);
    @Nullable
    public PinnedListViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentMessagePinsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot true also adds the
        // inflated tree to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePinsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding built for R.layout.fragment_message_pins_list is
        // this type or a subclass of it.
        return ((FragmentMessagePinsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_pins_list, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentMessagePinsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePinsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and with attachToRoot false, so the returned root view is left
        // detached.
        return ((FragmentMessagePinsListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_pins_list, null, false, component));
    }
    @NonNull
    public static FragmentMessagePinsListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMessagePinsListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view should be the root of a tree inflated from this layout; the layout id tells the
        // binder which binding class to build for it.
        return (FragmentMessagePinsListBinding)bind(component, view, R.layout.fragment_message_pins_list);
    }
}
