/*
 * Declares the views of the quoted code-text row: a root ConstraintLayout, a quote-bar text view
 * and an included code-text binding, all fixed at construction. The static inflate and bind
 * methods either create the list_item_message_code_view_quoted_text layout or attach to an
 * existing view, and return the binding the data binding library builds for it, cast to this type.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltadex.teams.R;

public abstract class ListItemMessageCodeViewQuotedTextBinding extends ViewDataBinding {
    /**
     * This is the binding of the included code-text layout, not a view; its own text view and
     * variable are reached through it.
     */
    @NonNull
    public final ListItemMessageCodeViewTextBinding layout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView quoteBar;

    protected ListItemMessageCodeViewQuotedTextBinding(Object bindingComponent, View root, int localFieldCount
        , ListItemMessageCodeViewTextBinding layout
        , androidx.constraintlayout.widget.ConstraintLayout parentLayout
        , androidx.appcompat.widget.AppCompatTextView quoteBar
    ) {
        // localFieldCount sizes the base class's table of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.parentLayout = parentLayout;
        this.quoteBar = quoteBar;
    }

    @NonNull
    public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return (ListItemMessageCodeViewQuotedTextBinding)ViewDataBinding.<ListItemMessageCodeViewQuotedTextBinding>inflateInternal(inflater, R.layout.list_item_message_code_view_quoted_text, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemMessageCodeViewQuotedTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout params written on the root element are not
        // applied.
        return (ListItemMessageCodeViewQuotedTextBinding)ViewDataBinding.<ListItemMessageCodeViewQuotedTextBinding>inflateInternal(inflater, R.layout.list_item_message_code_view_quoted_text, null, false, component);
    }
    public static ListItemMessageCodeViewQuotedTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemMessageCodeViewQuotedTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the layout id tells the library which
        // binding to build for it.
        return (ListItemMessageCodeViewQuotedTextBinding)bind(component, view, R.layout.list_item_message_code_view_quoted_text);
    }
}
