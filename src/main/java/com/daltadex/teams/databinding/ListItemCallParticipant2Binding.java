/*
 * Binds the list_item_call_participant2 layout through view binding. bind looks up twenty required
 * child views by id, keeps them in final fields, and keeps the root as a LinearLayout. The lookups
 * run one at a time in a fixed order, and the first one that finds nothing ends the chain and
 * throws with that view's resource name. So a binding that bind returns never holds a null view.
 * The inflate overloads inflate the layout, optionally add it to a parent, and then hand the root
 * to bind.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

/**
 * Implements ViewBinding, so callers reach the root through getRoot. The class holds view
 * references only and keeps no other state.
 */
public final class ListItemCallParticipant2Binding implements ViewBinding {

    /**
     * Public view references are filled only by bind, which throws before construction if any
     * lookup fails.
     */
    @NonNull
    public final ImageButton admitPeopleFromLobby;
    @NonNull
    public final ImageView audioLock;
    @NonNull
    public final ImageButton audioMuted;
    @NonNull
    public final FrameLayout audioMutedContainer;
    @NonNull
    public final ImageView audioUnavailable;
    /**
     * A ComposeView held like the other views; this class finds it but sets no content on it.
     */
    @NonNull
    public final ComposeView avatarContainer;
    @NonNull
    public final TextView certificateCount;
    @NonNull
    public final TextView certificateDomain;
    @NonNull
    public final ImageView certificateIcon;
    @NonNull
    public final TextView displayName;
    @NonNull
    public final ImageView dotDivider;
    /**
     * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast.
     */
    @NonNull
    public final View indentPairedItem;
    @NonNull
    public final LinearLayout participantNameContainer;
    @NonNull
    public final TextView presence;
    @NonNull
    public final ImageView raiseHand;
    @NonNull
    public final TextView role;
    @NonNull
    public final LinearLayout subText;
    @NonNull
    public final TextView unverified;
    @NonNull
    public final TextView userExternalDomain;
    @NonNull
    public final TextView userGuestLabel;
    /**
     * Private root, exposed through getRoot. bind fills it by casting the view it was given to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The constructor is private, so instances come only from bind, after every argument has been
     * checked for null.
     */
    private ListItemCallParticipant2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageButton admitPeopleFromLobby, @NonNull ImageView audioLock, @NonNull ImageButton audioMuted,
            @NonNull FrameLayout audioMutedContainer, @NonNull ImageView audioUnavailable,
            @NonNull ComposeView avatarContainer, @NonNull TextView certificateCount,
            @NonNull TextView certificateDomain, @NonNull ImageView certificateIcon, @NonNull TextView displayName,
            @NonNull ImageView dotDivider, @NonNull View indentPairedItem,
            @NonNull LinearLayout participantNameContainer, @NonNull TextView presence, @NonNull ImageView raiseHand,
            @NonNull TextView role, @NonNull LinearLayout subText,
            @NonNull TextView unverified, @NonNull TextView userExternalDomain,
            @NonNull TextView userGuestLabel) {
        this.rootView = rootView;
        this.admitPeopleFromLobby = admitPeopleFromLobby;
        this.audioLock = audioLock;
        this.audioMuted = audioMuted;
        this.audioMutedContainer = audioMutedContainer;
        this.audioUnavailable = audioUnavailable;
        this.avatarContainer = avatarContainer;
        this.certificateCount = certificateCount;
        this.certificateDomain = certificateDomain;
        this.certificateIcon = certificateIcon;
        this.displayName = displayName;
        this.dotDivider = dotDivider;
        this.indentPairedItem = indentPairedItem;
        this.participantNameContainer = participantNameContainer;
        this.presence = presence;
        this.raiseHand = raiseHand;
        this.role = role;
        this.subText = subText;
        this.unverified = unverified;
        this.userExternalDomain = userExternalDomain;
        this.userGuestLabel = userGuestLabel;
    }

    @NonNull
    public static ListItemCallParticipant2Binding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a branch fails, the code after
        // the nest knows which view was missing.
        int id = R.id.admitPeopleFromLobby;
        // Each lookup searches rootView's descendants by id. A view of the wrong class under the
        // right id makes the cast throw ClassCastException instead of the missing-view exception.
        ImageButton admitPeopleFromLobby = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.admitPeopleFromLobby);
        if (admitPeopleFromLobby != null) {
            id = R.id.audioLock;
            ImageView audioLock = (ImageView) ViewBindings.findChildViewById(rootView, R.id.audioLock);
            if (audioLock != null) {
                // Lookup order decides which id a failure reports. If several views are missing,
                // only the first one in this order is named.
                id = R.id.audioMuted;
                ImageButton audioMuted = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.audioMuted);
                if (audioMuted != null) {
                    id = R.id.audioMutedContainer;
                    FrameLayout audioMutedContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                            R.id.audioMutedContainer);
                    // audioMutedContainer is looked up on its own. Nothing here checks that
                    // audioMuted sits inside it.
                    if (audioMutedContainer != null) {
                        id = R.id.audioUnavailable;
                        ImageView audioUnavailable = (ImageView) ViewBindings.findChildViewById(rootView,
                                R.id.audioUnavailable);
                        if (audioUnavailable != null) {
                            id = R.id.avatarContainer;
                            ComposeView avatarContainer = (ComposeView) ViewBindings.findChildViewById(rootView,
                                    R.id.avatarContainer);
                            if (avatarContainer != null) {
                                // The certificate ids are spelled with underscores while the field
                                // names use camel case, so R.id.certificate_count feeds
                                // certificateCount.
                                id = R.id.certificate_count;
                                TextView certificateCount = (TextView) ViewBindings.findChildViewById(rootView,
                                        R.id.certificate_count);
                                if (certificateCount != null) {
                                    id = R.id.certificate_domain;
                                    TextView certificateDomain = (TextView) ViewBindings.findChildViewById(rootView,
                                            R.id.certificate_domain);
                                    if (certificateDomain != null) {
                                        id = R.id.certificate_icon;
                                        ImageView certificateIcon = (ImageView) ViewBindings.findChildViewById(rootView,
                                                R.id.certificate_icon);
                                        if (certificateIcon != null) {
                                            id = R.id.displayName;
                                            TextView displayName = (TextView) ViewBindings.findChildViewById(rootView,
                                                    R.id.displayName);
                                            if (displayName != null) {
                                                id = R.id.dotDivider;
                                                ImageView dotDivider = (ImageView) ViewBindings.findChildViewById(rootView,
                                                        R.id.dotDivider);
                                                if (dotDivider != null) {
                                                    id = R.id.indentPairedItem;
                                                    // No cast is needed here, matching the plain View
                                                    // field.
                                                    View indentPairedItem = ViewBindings.findChildViewById(rootView,
                                                            R.id.indentPairedItem);
                                                    if (indentPairedItem != null) {
                                                        id = R.id.participantNameContainer;
                                                        LinearLayout participantNameContainer = (LinearLayout) ViewBindings
                                                                .findChildViewById(rootView, R.id.participantNameContainer);
                                                        if (participantNameContainer != null) {
                                                            id = R.id.presence;
                                                            TextView presence = (TextView) ViewBindings
                                                                    .findChildViewById(rootView, R.id.presence);
                                                            if (presence != null) {
                                                                id = R.id.raiseHand;
                                                                ImageView raiseHand = (ImageView) ViewBindings
                                                                        .findChildViewById(rootView, R.id.raiseHand);
                                                                if (raiseHand != null) {
                                                                    id = R.id.role;
                                                                    TextView role = (TextView) ViewBindings
                                                                            .findChildViewById(rootView, R.id.role);
                                                                    if (role != null) {
                                                                        id = R.id.subText;
                                                                        LinearLayout subText = (LinearLayout) ViewBindings
                                                                                .findChildViewById(rootView, R.id.subText);
                                                                        if (subText != null) {
                                                                            id = R.id.unverified;
                                                                            TextView unverified = (TextView) ViewBindings
                                                                                    .findChildViewById(rootView, R.id.unverified);
                                                                            // None of these ifs has an else, so a null result
                                                                            // falls through all the closing braces straight to
                                                                            // the throw.
                                                                            if (unverified != null) {
                                                                                id = R.id.userExternalDomain;
                                                                                TextView userExternalDomain = (TextView) ViewBindings
                                                                                        .findChildViewById(rootView, R.id.userExternalDomain);
                                                                                if (userExternalDomain != null) {
                                                                                    id = R.id.userGuestLabel;
                                                                                    TextView userGuestLabel = (TextView) ViewBindings
                                                                                            .findChildViewById(rootView, R.id.userGuestLabel);
                                                                                    if (userGuestLabel != null) {
                                                                                        // Reached only after all twenty lookups succeed. The
                                                                                        // root cast throws ClassCastException if rootView is
                                                                                        // not a LinearLayout.
                                                                                        return new ListItemCallParticipant2Binding(
                                                                                                (LinearLayout) rootView,
                                                                                                admitPeopleFromLobby,
                                                                                                audioLock,
                                                                                                audioMuted,
                                                                                                audioMutedContainer,
                                                                                                audioUnavailable,
                                                                                                avatarContainer,
                                                                                                certificateCount,
                                                                                                certificateDomain,
                                                                                                certificateIcon,
                                                                                                displayName,
                                                                                                dotDivider,
                                                                                                indentPairedItem,
                                                                                                participantNameContainer,
                                                                                                presence,
                                                                                                raiseHand,
                                                                                                role,
                                                                                                subText,
                                                                                                unverified,
                                                                                                userExternalDomain,
                                                                                                userGuestLabel);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if raiseHand is absent, id was last set to R.id.raiseHand. The message
        // names that resource, and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, with the full resource name from
        // getResourceName appended to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListItemCallParticipant2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCallParticipant2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root itself,
        // which bind needs. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.list_item_call_participant2, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView runs on null and
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind received, which is the same view that inflate created
        // when the binding came from inflate.
        return rootView;
    }
}
