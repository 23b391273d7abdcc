/*
 * Binds a date-pill layout whose views are inflated straight into a caller's parent, so that
 * parent serves as the root. inflate requires a parent, adds the layout into it, then calls bind
 * on that parent. bind finds the pill container, its background image and its text, and throws
 * NullPointerException naming the first one that is missing.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class LayoutMessageStreamDatePillViewBinding implements ViewBinding {

    /**
     * Typed as View because the root is whatever parent was passed to inflate, not a view from
     * this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout datepill;

    @NonNull
    public final ImageView datepillBg;

    @NonNull
    public final TextView datepillText;

    private LayoutMessageStreamDatePillViewBinding(@NonNull View rootView,
            @NonNull ConstraintLayout datepill, @NonNull ImageView datepillBg,
            @NonNull TextView datepillText) {
        this.rootView = rootView;
        this.datepill = datepill;
        this.datepillBg = datepillBg;
        this.datepillText = datepillText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMessageStreamDatePillViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here, with the message
        // "parent", before inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. Its return value is not kept
        // because bind searches parent itself.
        inflater.inflate(R.layout.layout_message_stream_date_pill_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMessageStreamDatePillViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is recorded before the lookup so that a break reports it; the same holds for
            // datepill_bg and datepill_text below.
            id = R.id.datepill;
            ConstraintLayout datepill = ViewBindings.findChildViewById(rootView, R.id.datepill);
            if (datepill == null) {
                break missingId;
            }

            id = R.id.datepill_bg;
            ImageView datepillBg = ViewBindings.findChildViewById(rootView, R.id.datepill_bg);
            if (datepillBg == null) {
                break missingId;
            }

            id = R.id.datepill_text;
            TextView datepillText = ViewBindings.findChildViewById(rootView, R.id.datepill_text);
            if (datepillText == null) {
                break missingId;
            }

            return new LayoutMessageStreamDatePillViewBinding(rootView, datepill, datepillBg,
                datepillText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
