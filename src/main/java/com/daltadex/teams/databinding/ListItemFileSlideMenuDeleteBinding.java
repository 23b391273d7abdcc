/*
 * Declares the binding type for the slide-menu delete layout. It exposes the delete button and the
 * root LinearLayout as fields and holds a bindable click listener, whose setter the concrete
 * subclass supplies. Its static factories either inflate the list_item_file_slide_menu_delete
 * layout through inflateInternal or bind an existing view to it. Each factory falls back to the
 * default binding component when none is given.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFileSlideMenuDeleteBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView deleteButton;
    @NonNull
    public final android.widget.LinearLayout root;
    @Bindable
    protected android.view.View.OnClickListener mSlideMenuClickListener;
    /**
     * The concrete subclass finds the views and passes them in. _localFieldCount is the number of
     * observable fields it registers.
     */
    protected ListItemFileSlideMenuDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView deleteButton
        , android.widget.LinearLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.root = root;
    }
    /**
     * The subclass implements this setter. The getter below returns mSlideMenuClickListener, which
     * holds whatever value the subclass stores there.
     */
    public abstract void setSlideMenuClickListener(@Nullable android.view.View.OnClickListener SlideMenuClickListener);
    @Nullable
    public android.view.View.OnClickListener getSlideMenuClickListener() {
        return mSlideMenuClickListener;
    }
    @NonNull
    public static ListItemFileSlideMenuDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the deprecated overload using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFileSlideMenuDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemFileSlideMenuDeleteBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file_slide_menu_delete, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemFileSlideMenuDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemFileSlideMenuDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent and is not attached, so the caller must add the
        // returned root to a container itself.
        return ViewDataBinding.<ListItemFileSlideMenuDeleteBinding>inflateInternal(inflater, com.daltadex.teams.R.layout.list_item_file_slide_menu_delete, null, false, component);
    }
    public static ListItemFileSlideMenuDeleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemFileSlideMenuDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that the view was inflated from list_item_file_slide_menu_delete.
        return (ListItemFileSlideMenuDeleteBinding)bind(component, view, com.daltadex.teams.R.layout.list_item_file_slide_menu_delete);
    }
}
