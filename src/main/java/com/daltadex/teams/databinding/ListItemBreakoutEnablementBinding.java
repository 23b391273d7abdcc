/*
 * Plain view binding for the breakout enablement list row: it inflates
 * list_item_breakout_enablement and looks up its single RadioButton by id. It hands back both the
 * root and that button. No variables or rebinding are involved, so the references stay fixed once
 * bind succeeds.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class ListItemBreakoutEnablementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton option;

    private ListItemBreakoutEnablementBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton option) {
        this.rootView = rootView;
        this.option = option;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBreakoutEnablementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters, then adds the
        // view itself when asked. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_breakout_enablement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBreakoutEnablementBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view jump past the constructor to the error below.
        // rootView must also be a ConstraintLayout, or the cast throws.
        missingId: {
            id = R.id.option;
            RadioButton option = ViewBindings.findChildViewById(rootView, id);
            if (option == null) {
                break missingId;
            }

            return new ListItemBreakoutEnablementBinding((ConstraintLayout) rootView, option);
        }
        // Puts the resource name of the missing id into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
