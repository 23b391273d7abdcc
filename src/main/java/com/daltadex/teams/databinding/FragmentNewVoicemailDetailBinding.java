/*
 * Holds direct references to the views of the voicemail detail layout, whose root is a ScrollView,
 * so callers use fields instead of repeated id lookups. Callers get an instance either from
 * inflate, which inflates the layout and passes the root to bind, or from bind with a root that is
 * already inflated. bind looks up each required child id in turn, wraps the three included
 * sub-layouts in their own bindings, and passes everything to the private constructor. If any
 * lookup fails, no binding is built and a NullPointerException names the first id that was absent.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;
import com.daltadex.teams.ui.widget.SizedDrawableTextView;

/**
 * Instances do not change once built: every field is final and set only by the private
 * constructor. Only bind calls that constructor, after every lookup has returned non-null, so no
 * public field holds null.
 */
public final class FragmentNewVoicemailDetailBinding implements ViewBinding {
    /**
     * A ComposeView hosts Compose content inside this XML layout; the binding only holds the view,
     * and callers set its content.
     */
    public final ComposeView avatarView;
    public final View buttonDivider;
    public final FrameLayout callButtons;
    public final LinearLayoutCompat callButtonsContainer;
    /**
     * A binding for the included date separator layout rather than a raw view, so its inner views
     * are reached through this object.
     */
    public final VoicemailDetailsDateSeparatorBinding date;
    public final ConstraintLayout detailTopAcc;
    public final ImageView isExclusive;
    public final ImageView isSecure;
    public final ImageView isUrgent;
    public final TextView messageText;
    public final TextView moreLabel;
    public final LinearLayout numberContainer;
    /**
     * Typed as the app's SizedDrawableTextView, so the view with this id in the layout must be of
     * that class for bind to succeed.
     */
    public final SizedDrawableTextView playErrorMessage;
    public final TextView recipients;
    public final LinearLayoutCompat recipientsRow;
    public final TextView recipientsTitle;
    /**
     * The root of the inflated layout, kept private and exposed through getRoot.
     */
    private final ScrollView rootView;
    public final ComposeView sendMessage;
    public final LinearLayout sendMessageContainer;
    public final TextView senderName;
    public final TextView senderNumber;
    public final TextView subjectTitle;
    public final TextView transcriptionContent;
    public final TextView transcriptionTitle;
    public final VoicemailDetailPlayerBinding vmDetailPlayer;
    public final VoicemailDetailButtonListBinding voicemailDetailButtons;
    public final TextView voicemailSubject;

    /**
     * Returns the root this binding was built on; every other field refers to a descendant of it.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere. The caller must add getRoot() to a view hierarchy itself.
     */
    public static FragmentNewVoicemailDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build the root's layout parameters from that parent even
     * though it is not attached here.
     */
    public static FragmentNewVoicemailDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done below with addView
        // instead. So when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_new_voicemail_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end in bind on the freshly inflated root, so a layout that lacks any
        // required id fails at inflation time rather than later.
        return bind(root);
    }

    /**
     * Requires rootView to be the ScrollView root of this layout. It is cast in the final step, so
     * any other root type raises ClassCastException, but only after all child lookups have
     * succeeded.
     */
    public static FragmentNewVoicemailDetailBinding bind(View rootView) {
        View view = rootView;
        // i always holds the id of the most recent lookup. When a check fails, control drops out
        // of the nesting with i still set, and the throw at the end reports that id. For example,
        // if every view up to recipients_title is found but sendMessage is not, i equals
        // R.id.sendMessage when the exception is built.
        int i = R.id.avatarView;
        // findChildViewById searches the root's children and their descendants, returning null
        // when none carries the id. The root itself is never matched.
        ComposeView avatarView = ViewBindings.findChildViewById(view, i);
        if (avatarView != null) {
            i = R.id.button_divider;
            View buttonDivider = ViewBindings.findChildViewById(view, i);
            if (buttonDivider != null) {
                i = R.id.call_buttons;
                // The generic lookup casts to the declared local type on assignment. A view with
                // the right id but a different class therefore throws ClassCastException instead
                // of being treated as missing.
                FrameLayout callButtons = ViewBindings.findChildViewById(view, i);
                if (callButtons != null) {
                    i = R.id.call_buttons_container;
                    LinearLayoutCompat callButtonsContainer = ViewBindings.findChildViewById(view, i);
                    if (callButtonsContainer != null) {
                        i = R.id.date;
                        View date = ViewBindings.findChildViewById(view, i);
                        if (date != null) {
                            // The include is found as a plain View and then wrapped by the
                            // sub-layout's own bind. That bind does its own required-view checks
                            // and may throw before the lookups below run.
                            VoicemailDetailsDateSeparatorBinding dateBinding = VoicemailDetailsDateSeparatorBinding.bind(date);
                            i = R.id.detailTopAcc;
                            ConstraintLayout detailTopAcc = ViewBindings.findChildViewById(view, i);
                            if (detailTopAcc != null) {
                                i = R.id.isExclusive;
                                ImageView isExclusive = ViewBindings.findChildViewById(view, i);
                                if (isExclusive != null) {
                                    i = R.id.isSecure;
                                    ImageView isSecure = ViewBindings.findChildViewById(view, i);
                                    if (isSecure != null) {
                                        i = R.id.isUrgent;
                                        ImageView isUrgent = ViewBindings.findChildViewById(view, i);
                                        if (isUrgent != null) {
                                            i = R.id.message_text;
                                            TextView messageText = ViewBindings.findChildViewById(view, i);
                                            if (messageText != null) {
                                                i = R.id.more_label;
                                                TextView moreLabel = ViewBindings.findChildViewById(view, i);
                                                if (moreLabel != null) {
                                                    i = R.id.numberContainer;
                                                    LinearLayout numberContainer = ViewBindings.findChildViewById(view, i);
                                                    if (numberContainer != null) {
                                                        i = R.id.playErrorMessage;
                                                        SizedDrawableTextView playErrorMessage = ViewBindings.findChildViewById(view, i);
                                                        if (playErrorMessage != null) {
                                                            i = R.id.recipients;
                                                            TextView recipients = ViewBindings.findChildViewById(view, i);
                                                            if (recipients != null) {
                                                                i = R.id.recipients_row;
                                                                LinearLayoutCompat recipientsRow = ViewBindings.findChildViewById(view, i);
                                                                if (recipientsRow != null) {
                                                                    i = R.id.recipients_title;
                                                                    TextView recipientsTitle = ViewBindings.findChildViewById(view, i);
                                                                    if (recipientsTitle != null) {
                                                                        i = R.id.sendMessage;
                                                                        ComposeView sendMessage = ViewBindings.findChildViewById(view, i);
                                                                        if (sendMessage != null) {
                                                                            i = R.id.send_message_container;
                                                                            LinearLayout sendMessageContainer = ViewBindings.findChildViewById(view, i);
                                                                            if (sendMessageContainer != null) {
                                                                                i = R.id.senderName;
                                                                                TextView senderName = ViewBindings.findChildViewById(view, i);
                                                                                if (senderName != null) {
                                                                                    i = R.id.senderNumber;
                                                                                    TextView senderNumber = ViewBindings.findChildViewById(view, i);
                                                                                    if (senderNumber != null) {
                                                                                        i = R.id.subject_title;
                                                                                        TextView subjectTitle = ViewBindings.findChildViewById(view, i);
                                                                                        if (subjectTitle != null) {
                                                                                            i = R.id.transcriptionContent;
                                                                                            TextView transcriptionContent = ViewBindings.findChildViewById(view, i);
                                                                                            if (transcriptionContent != null) {
                                                                                                i = R.id.transcriptionTitle;
                                                                                                TextView transcriptionTitle = ViewBindings.findChildViewById(view, i);
                                                                                                if (transcriptionTitle != null) {
                                                                                                    i = R.id.vm_detail_player;
                                                                                                    View vmDetailPlayer = ViewBindings.findChildViewById(view, i);
                                                                                                    if (vmDetailPlayer != null) {
                                                                                                        // The player sub-layout is wrapped as soon as it is
                                                                                                        // found, in the same way as date, before the
                                                                                                        // remaining ids are checked.
                                                                                                        VoicemailDetailPlayerBinding vmDetailPlayerBinding = VoicemailDetailPlayerBinding.bind(vmDetailPlayer);
                                                                                                        i = R.id.voicemail_detail_buttons;
                                                                                                        View voicemailDetailButtons = ViewBindings.findChildViewById(view, i);
                                                                                                        if (voicemailDetailButtons != null) {
                                                                                                            // This is the last included sub-layout, and it is
                                                                                                            // wrapped the same way.
                                                                                                            VoicemailDetailButtonListBinding voicemailDetailButtonsBinding = VoicemailDetailButtonListBinding.bind(voicemailDetailButtons);
                                                                                                            i = R.id.voicemailSubject;
                                                                                                            TextView voicemailSubject = ViewBindings.findChildViewById(view, i);
                                                                                                            if (voicemailSubject != null) {
                                                                                                                // Reached only when every lookup above returned
                                                                                                                // non-null; the root is cast to ScrollView here.
                                                                                                                return new FragmentNewVoicemailDetailBinding((ScrollView) view, avatarView, buttonDivider, callButtons, callButtonsContainer, dateBinding, detailTopAcc, isExclusive, isSecure, isUrgent, messageText, moreLabel, numberContainer, playErrorMessage, recipients, recipientsRow, recipientsTitle, sendMessage, sendMessageContainer, senderName, senderNumber, subjectTitle, transcriptionContent, transcriptionTitle, vmDetailPlayerBinding, voicemailDetailButtonsBinding, voicemailSubject);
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
                            }
                        }
                    }
                }
            }
        }
        // Runs whenever any check fails. getResourceName turns i into the full resource name, of
        // the form package:id/name; for example, it ends in id/call_buttons when that view was the
        // one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Private so that instances come only from bind, after all null checks have passed.
     */
    private FragmentNewVoicemailDetailBinding(ScrollView rootView, ComposeView avatarView, View buttonDivider, FrameLayout callButtons, LinearLayoutCompat callButtonsContainer, VoicemailDetailsDateSeparatorBinding date, ConstraintLayout detailTopAcc, ImageView isExclusive, ImageView isSecure, ImageView isUrgent, TextView messageText, TextView moreLabel, LinearLayout numberContainer, SizedDrawableTextView playErrorMessage, TextView recipients, LinearLayoutCompat recipientsRow, TextView recipientsTitle, ComposeView sendMessage, LinearLayout sendMessageContainer, TextView senderName, TextView senderNumber, TextView subjectTitle, TextView transcriptionContent, TextView transcriptionTitle, VoicemailDetailPlayerBinding vmDetailPlayer, VoicemailDetailButtonListBinding voicemailDetailButtons, TextView voicemailSubject) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.buttonDivider = buttonDivider;
        this.callButtons = callButtons;
        this.callButtonsContainer = callButtonsContainer;
        this.date = date;
        this.detailTopAcc = detailTopAcc;
        this.isExclusive = isExclusive;
        this.isSecure = isSecure;
        this.isUrgent = isUrgent;
        this.messageText = messageText;
        this.moreLabel = moreLabel;
        this.numberContainer = numberContainer;
        this.playErrorMessage = playErrorMessage;
        this.recipients = recipients;
        this.recipientsRow = recipientsRow;
        this.recipientsTitle = recipientsTitle;
        this.sendMessage = sendMessage;
        this.sendMessageContainer = sendMessageContainer;
        this.senderName = senderName;
        this.senderNumber = senderNumber;
        this.subjectTitle = subjectTitle;
        this.transcriptionContent = transcriptionContent;
        this.transcriptionTitle = transcriptionTitle;
        this.vmDetailPlayer = vmDetailPlayer;
        this.voicemailDetailButtons = voicemailDetailButtons;
        this.voicemailSubject = voicemailSubject;
    }
}
