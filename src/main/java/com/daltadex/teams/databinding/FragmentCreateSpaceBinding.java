/*
 * Gives a fragment typed access to the nine views of the create-space layout as final fields, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_create_space, so the object returned is the concrete binding the data binding
 * library has for that layout. The protected constructor fills each field once, and being final
 * they never change afterward.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.WebexProgressBar;

public abstract class FragmentCreateSpaceBinding extends ViewDataBinding {
    /**
     * Each view field is non-null and final, set only by the constructor; adding a view to the
     * layout means adding a field here and a parameter in the same position.
     */
    @NonNull
    public final MaterialButton createSpaceButton;
    @NonNull
    public final ComposeView createSpaceInputName;
    @NonNull
    public final TextView headerItemDescription;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final WebexProgressBar loading;
    @NonNull
    public final Group publicSpaceGroup;
    @NonNull
    public final SwitchCompat publicSpaceToggle;
    @NonNull
    public final TextView publicSpaceToggleDescription;
    @NonNull
    public final TextView publicSpaceToggleTitle;

    /**
     * Subclasses pass the views by position, and headerItemDescription,
     * publicSpaceToggleDescription and publicSpaceToggleTitle are all TextView, so swapping their
     * order still compiles but puts each view in the wrong field.
     */
    protected FragmentCreateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton createSpaceButton, ComposeView createSpaceInputName, TextView headerItemDescription,
            RecyclerView list, WebexProgressBar loading, Group publicSpaceGroup, SwitchCompat publicSpaceToggle,
            TextView publicSpaceToggleDescription, TextView publicSpaceToggleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createSpaceButton = createSpaceButton;
        this.createSpaceInputName = createSpaceInputName;
        this.headerItemDescription = headerItemDescription;
        this.list = list;
        this.loading = loading;
        this.publicSpaceGroup = publicSpaceGroup;
        this.publicSpaceToggle = publicSpaceToggle;
        this.publicSpaceToggleDescription = publicSpaceToggleDescription;
        this.publicSpaceToggleTitle = publicSpaceToggleTitle;
    }

    /**
     * Uses the library's default binding component; with attachToRoot false, root only supplies
     * layout parameters and the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component, which the other overloads fill
     * with the default.
     */
    @NonNull
    @Deprecated
    public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateSpaceBinding>inflateInternal(inflater, R.layout.fragment_create_space, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view gets no container layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateSpaceBinding>inflateInternal(inflater, R.layout.fragment_create_space, null, false, component);
    }

    /**
     * Binds to an existing view instead of inflating a new one; the two-argument form casts the
     * result to this type, so the view is expected to come from fragment_create_space.
     */
    public static FragmentCreateSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateSpaceBinding)bind(component, view, R.layout.fragment_create_space);
    }
}
