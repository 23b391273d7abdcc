/*
 * Binds the header row of a participant group, exposing its buttons, group name and collapse
 * toggle as typed fields after bind has checked that each required child is present. The inflate
 * overloads and the first-missing-id error follow the same pattern as the other view bindings in
 * this package.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.views.CheckableImageView;

public final class ListItemCallParticipantGroupnameBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatButton admitAll;

    public final AppCompatImageButton externalUser;

    public final TextView participantGroupName;

    /**
     * Not looked up by id: bind passes the root LinearLayout for this field, so it is the same
     * object as rootView and getRoot.
     */
    public final LinearLayout participantListGroupView;

    public final LinearLayout participantsCollapseParent;

    public final CheckableImageView participantsCollapseToggle;

    private ListItemCallParticipantGroupnameBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, AppCompatImageButton appCompatImageButton, TextView textView, LinearLayout linearLayout2, LinearLayout linearLayout3, CheckableImageView checkableImageView) {
        this.rootView = linearLayout;
        this.admitAll = appCompatButton;
        this.externalUser = appCompatImageButton;
        this.participantGroupName = textView;
        this.participantListGroupView = linearLayout2;
        this.participantsCollapseParent = linearLayout3;
        this.participantsCollapseToggle = checkableImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListItemCallParticipantGroupnameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false in the inflater call, and the view is added by hand only when z is
     * true, which then requires a non-null viewGroup.
     */
    public static ListItemCallParticipantGroupnameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.list_item_call_participant_groupname, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up five children in order, recording each id in i2 before its lookup so that a failed
     * null test leaves i2 naming the missing view. For example, if participantsCollapseToggle is
     * absent, i2 holds R.id.participantsCollapseToggle and the error message names it.
     */
    public static ListItemCallParticipantGroupnameBinding bind(View view) {
        int i2 = R.id.admitAll;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.admitAll);
        if (appCompatButton != null) {
            i2 = R.id.externalUser;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, R.id.externalUser);
            if (appCompatImageButton != null) {
                i2 = R.id.participantGroupName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.participantGroupName);
                if (textView != null) {
                    // The root is cast only after the first three lookups succeed. A missing
                    // admitAll, externalUser or participantGroupName is therefore reported before
                    // a root of the wrong type would raise ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    i2 = R.id.participantsCollapseParent;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.participantsCollapseParent);
                    if (linearLayout2 != null) {
                        i2 = R.id.participantsCollapseToggle;
                        CheckableImageView checkableImageView = (CheckableImageView) ViewBindings.findChildViewById(view, R.id.participantsCollapseToggle);
                        if (checkableImageView != null) {
                            return new ListItemCallParticipantGroupnameBinding(linearLayout, appCompatButton, appCompatImageButton, textView, linearLayout, linearLayout2, checkableImageView);
                        }
                    }
                }
            }
        }
        // Only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
