/*
 * Binds the four text-input views of the lazy loading override layout to typed fields, so callers
 * reach them without repeated lookups. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all four are found. Otherwise the first id not found is reported by name in a
 * NullPointerException.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.daltadex.teams.R;

/**
 * Fields are set once, in the private constructor, so instances come only from bind, directly or
 * through inflate.
 */
public final class FragmentLazyLoadingOverrideBinding implements ViewBinding {
    public final TextInputLayout LazyLoadingPageNumberLayout;

    public final TextInputEditText lazyLoadingPageNumberValue;

    public final TextInputLayout lazyLoadingPageSizeLayout;

    public final TextInputEditText lazyLoadingPageSizeValue;

    private final ConstraintLayout rootView;

    private FragmentLazyLoadingOverrideBinding(ConstraintLayout rootView,
                                               TextInputLayout LazyLoadingPageNumberLayout, TextInputEditText lazyLoadingPageNumberValue,
                                               TextInputLayout lazyLoadingPageSizeLayout, TextInputEditText lazyLoadingPageSizeValue) {
        this.rootView = rootView;
        this.LazyLoadingPageNumberLayout = LazyLoadingPageNumberLayout;
        this.lazyLoadingPageNumberValue = lazyLoadingPageNumberValue;
        this.lazyLoadingPageSizeLayout = lazyLoadingPageSizeLayout;
        this.lazyLoadingPageSizeValue = lazyLoadingPageSizeValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLazyLoadingOverrideBinding inflate(LayoutInflater inflater) {
        // With no parent, no parent layout parameters are applied and the root stays detached.
        return inflate(inflater, null, false);
    }

    public static FragmentLazyLoadingOverrideBinding inflate(LayoutInflater inflater,
                                                             ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true, addView does it
        // below, so bind always gets the layout's own root. A true attachToParent therefore needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_lazy_loading_override, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLazyLoadingOverrideBinding bind(View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the failing
        // id. For example, if lazyLoadingPageSizeLayout is absent, id is
        // R.id.lazyLoadingPageSizeLayout at the break and its name goes into the message.
        missingId: {
            id = R.id.LazyLoadingPageNumberLayout;
            TextInputLayout LazyLoadingPageNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (LazyLoadingPageNumberLayout == null) {
                break missingId;
            }

            id = R.id.lazyLoadingPageNumberValue;
            TextInputEditText lazyLoadingPageNumberValue = ViewBindings.findChildViewById(rootView, id);
            if (lazyLoadingPageNumberValue == null) {
                break missingId;
            }

            id = R.id.lazyLoadingPageSizeLayout;
            TextInputLayout lazyLoadingPageSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (lazyLoadingPageSizeLayout == null) {
                break missingId;
            }

            id = R.id.lazyLoadingPageSizeValue;
            TextInputEditText lazyLoadingPageSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (lazyLoadingPageSizeValue == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new FragmentLazyLoadingOverrideBinding((ConstraintLayout) rootView,
                    LazyLoadingPageNumberLayout, lazyLoadingPageNumberValue, lazyLoadingPageSizeLayout,
                    lazyLoadingPageSizeValue);
        }
        // This line is reached only through a break, so id names the first missing view.
        // getResourceName turns it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
