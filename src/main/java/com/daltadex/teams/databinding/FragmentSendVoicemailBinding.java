/*
 * Maps the send-voicemail layout onto typed fields. The layout has a LinearLayoutCompat root with
 * dividers, a recipient list, a subject input, a send button, a toolbar and two included layouts,
 * and each included layout is wrapped in its own binding. inflate creates the view tree and hands
 * it to bind. bind checks ten ids in a fixed order inside a labeled block and builds the binding
 * only when all ten are found. At the first missing view it leaves the block, with that view's id
 * still held in id, and throws a NullPointerException naming it.
 */
package com.daltadex.teams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daltadex.teams.R;

public final class FragmentSendVoicemailBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final View recipientDivider;
    @NonNull
    public final RecyclerView recipientList;
    /**
     * Holds the binding of the included recorder panel layout, not a view, so its views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final VoicemailRecorderPanelBinding recorderPanel;
    @NonNull
    public final AppCompatButton sendButton;
    @NonNull
    public final LinearLayoutCompat sendTo;
    /**
     * Also the binding of an included layout, created from the view whose id is sender_info.
     */
    @NonNull
    public final VoicemailAttachmentLayoutBinding senderInfo;
    @NonNull
    public final LinearLayoutCompat subject;
    @NonNull
    public final View subjectDivider;
    @NonNull
    public final EditText subjectInput;
    @NonNull
    public final Toolbar toolbar;

    private FragmentSendVoicemailBinding(@NonNull LinearLayoutCompat rootView, @NonNull View recipientDivider,
            @NonNull RecyclerView recipientList, @NonNull VoicemailRecorderPanelBinding recorderPanel,
            @NonNull AppCompatButton sendButton, @NonNull LinearLayoutCompat sendTo,
            @NonNull VoicemailAttachmentLayoutBinding senderInfo, @NonNull LinearLayoutCompat subject,
            @NonNull View subjectDivider, @NonNull EditText subjectInput, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recipientDivider = recipientDivider;
        this.recipientList = recipientList;
        this.recorderPanel = recorderPanel;
        this.sendButton = sendButton;
        this.sendTo = sendTo;
        this.senderInfo = senderInfo;
        this.subject = subject;
        this.subjectDivider = subjectDivider;
        this.subjectInput = subjectInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendVoicemailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendVoicemailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create layout params, and adding the view depends on
        // attachToParent. When that flag is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_send_voicemail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSendVoicemailBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id at the first view not
        // found. For example, if recipient_divider and recipient_list exist but recorder_panel
        // does not, id equals R.id.recorder_panel and the seven lookups after it never run.
        missingId: {
            id = R.id.recipient_divider;
            View recipientDivider = ViewBindings.findChildViewById(rootView, id);
            if (recipientDivider == null) {
                break missingId;
            }

            id = R.id.recipient_list;
            RecyclerView recipientList = ViewBindings.findChildViewById(rootView, id);
            if (recipientList == null) {
                break missingId;
            }

            id = R.id.recorder_panel;
            View recorderPanel = ViewBindings.findChildViewById(rootView, id);
            if (recorderPanel == null) {
                break missingId;
            }
            // The included panel is bound as soon as its root is found, before the remaining
            // lookups. Any exception its bind throws leaves this method without the missing-id
            // message below.
            VoicemailRecorderPanelBinding binding_recorderPanel = VoicemailRecorderPanelBinding.bind(recorderPanel);

            id = R.id.send_button;
            AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.send_to;
            LinearLayoutCompat sendTo = ViewBindings.findChildViewById(rootView, id);
            if (sendTo == null) {
                break missingId;
            }

            id = R.id.sender_info;
            View senderInfo = ViewBindings.findChildViewById(rootView, id);
            if (senderInfo == null) {
                break missingId;
            }
            // The sender_info view is wrapped in the same way, between the send_to and subject
            // lookups.
            VoicemailAttachmentLayoutBinding binding_senderInfo = VoicemailAttachmentLayoutBinding.bind(senderInfo);

            id = R.id.subject;
            LinearLayoutCompat subject = ViewBindings.findChildViewById(rootView, id);
            if (subject == null) {
                break missingId;
            }

            id = R.id.subject_divider;
            View subjectDivider = ViewBindings.findChildViewById(rootView, id);
            if (subjectDivider == null) {
                break missingId;
            }

            id = R.id.subject_input;
            EditText subjectInput = ViewBindings.findChildViewById(rootView, id);
            if (subjectInput == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root to LinearLayoutCompat throws ClassCastException if bind is given a
            // view of another type.
            return new FragmentSendVoicemailBinding((LinearLayoutCompat) rootView, recipientDivider,
                recipientList, binding_recorderPanel, sendButton, sendTo, binding_senderInfo, subject,
                subjectDivider, subjectInput, toolbar);
        }
        // Reached only through a break. getResourceName turns the stored numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
