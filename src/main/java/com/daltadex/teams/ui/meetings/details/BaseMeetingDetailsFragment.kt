/*
 * Base fragment for the meeting details screens. It reads the conversation, meeting and event
 * identifiers from its argument bundle, inflates a data binding supplied by the subclass, and
 * passes every new meeting details value from the view model to the subclass's updateUI.
 * onCreateView runs in a fixed order: it creates the binding, sets its lifecycle owner, calls the
 * postBinding hook, initializes the view model with meetingId and eventId, and then observes the
 * details. The view model is activity-scoped, so all fragments in one activity share the same
 * instance.
 */
package com.daltadex.teams.ui.meetings.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.distinctUntilChanged
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.appshared.meetings.details.MeetingDetailsViewModel
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class BaseMeetingDetailsFragment<T : ViewDataBinding> : Fragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: T

    protected val meetingDetailsViewModel: MeetingDetailsViewModel by activityViewModel()

    /**
     * Read once, on first access. requireArguments throws if the fragment has no bundle. On
     * Android 13 and later the typed getSerializable overload is used, and on older versions the
     * untyped call with a safe cast. The final cast throws if the key is missing or holds
     * something other than a UUID.
     */
    protected val conversationId: UUID by lazy {
        val arguments = requireArguments()
        val serializable = if (hasAndroid13()) {
            arguments.getSerializable(CONVERSATION_ID, UUID::class.java)
        } else {
            arguments.getSerializable(CONVERSATION_ID) as? UUID
        }
        serializable as UUID
    }

    protected val meetingId: UUID by lazy {
        val arguments = requireArguments()
        val serializable = if (hasAndroid13()) {
            arguments.getSerializable(MEETING_ID, UUID::class.java)
        } else {
            arguments.getSerializable(MEETING_ID) as? UUID
        }
        serializable as UUID
    }

    protected val eventId: String by lazy {
        requireArguments().getString(EVENT_ID, "")
    }

    /**
     * Created and initialized with this fragment on first use, so initialize runs only once per
     * fragment instance.
     */
    protected val joinMeetingHelper: JoinMeetingHelper by lazy {
        JoinMeetingHelper(this).apply {
            initialize()
        }
    }

    companion object {

        private const val CONVERSATION_ID = "conversationId"
        private const val MEETING_ID = "meetingId"
        private const val EVENT_ID = "eventId"
    }

    abstract fun updateUI(meetingDetails: MeetingDetails)

    abstract fun provideBinding(inflater: LayoutInflater, container: ViewGroup?): T

    open fun postBinding() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding has to exist before postBinding and the observer below use it. Its lifecycle
        // owner is the view lifecycle, so bound data stops updating once the view is destroyed.
        binding = provideBinding(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner

        postBinding()

        meetingDetailsViewModel.initialize(meetingId, eventId)

        // distinctUntilChanged drops values equal to the previous one, so updateUI runs only when
        // the details actually change. Tying the observer to viewLifecycleOwner removes it with
        // the view, and a recreated view registers a fresh one.
        meetingDetailsViewModel.meetingDetailsLiveData.distinctUntilChanged().observe(
            viewLifecycleOwner
        ) {
            updateUI(it)
        }

        return binding.root
    }
}
