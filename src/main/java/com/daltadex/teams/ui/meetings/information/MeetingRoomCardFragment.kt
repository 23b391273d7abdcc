/*
 * Shows a detail card for one meeting room, picked by the contactId navigation argument. onCreate
 * passes that id to the view model. onCreateView inflates the binding and starts observing the
 * room card LiveData, and each successful result fills the binding fields, the info list and the
 * cover image. The toolbar's navigation icon pops the back stack, and a back-press callback sends
 * system back to handleBackNavigation. An app bar offset listener swaps the large header for a
 * toolbar title once the bar is fully collapsed, reading the last loaded card to decide whether to
 * bring the cover image back.
 */
package com.daltadex.teams.ui.meetings.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.databinding.FragmentMeetingRoomCardBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.meetings.MeetingRoomCardViewModel
import com.daltadex.teams.ui.personalize.CoverImageView
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class MeetingRoomCardFragment : BaseFragment() {

    private val args: MeetingRoomCardFragmentArgs by navArgs()
    private val meetingRoomCardViewModel: MeetingRoomCardViewModel by viewModel()
    private lateinit var binding: FragmentMeetingRoomCardBinding
    /**
     * Last successfully loaded card; stays null until the first Success arrives and is read later
     * by the scroll listener.
     */
    private var meetingRoomCardDetails: MeetingRoomCardModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contactId = args.contactId
        // onCreate runs once per fragment instance, whereas onCreateView can run again each time
        // the view is recreated.
        meetingRoomCardViewModel.initialize(contactId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMeetingRoomCardBinding.inflate(inflater, container, false)
        // Lets data binding expressions that read LiveData follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        handleRoomCardInfoUI()
        return binding.root
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBackNavigation()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so each new view registers the callback again; onDestroyView
        // also removes it explicitly.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
        // The lateinit binding may not be set if the view failed to inflate.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    private fun handleRoomCardInfoUI() {
        val meetingRoomCard: LiveData<Result<MeetingRoomCardModel>> =
            meetingRoomCardViewModel.getMeetingRoomCard()

        // The observer stops with the view, and a new one is added on each onCreateView; LiveData
        // delivers its latest value to a new observer straight away.
        meetingRoomCard.observe(
            viewLifecycleOwner,
            { meetingRoomCard: Result<MeetingRoomCardModel> ->
                if (meetingRoomCard is Result.Loading) {
                    binding.emptyMeetingRoomProgressBar.visibility = View.VISIBLE
                } else if (meetingRoomCard is Result.Success && meetingRoomCard.data != null) {
                    binding.emptyMeetingRoomProgressBar.visibility = View.GONE
                    meetingRoomCardDetails = meetingRoomCard.data!!
                    binding.meetingRoomInfoList.setMeetingRoomInfoModel(meetingRoomCardDetails)
                    updateMeetingRoomDetails()
                } else {
                    binding.emptyMeetingRoomProgressBar.visibility = View.GONE
                    TeamsLogger.debug("Meetings", "Meeting Room Info is not fetched")
                }
            }
        )
        // These run right after the observer is registered, whether or not data has arrived yet.
        updateToolbar()
        onScroll()
    }

    private fun updateMeetingRoomDetails() {
        binding.name = meetingRoomCardDetails?.roomName
        // The status comes from the navigation argument, not from the loaded card; a null argument
        // leaves roomStatus null.
        binding.roomStatus = args.meetingDetailRoom?.let {
            MeetingUtils.getRSVPStatusDescription(requireContext(), it)
        }
        // A null numDevices becomes 0 and gives false; 2 devices give true.
        binding.roomHasDevice = (meetingRoomCardDetails?.numDevices ?: 0) > 0
        binding.meetingRoomCardToolbar.navigationIcon?.let {
            it.setTint(resources.getColor(R.color.theme_text_primary_normal_ldt, null))
        }
        updateRoomCardInfoCoverImage()
    }

    private fun updateRoomCardInfoCoverImage() {
        val height =
            resources.getDimensionPixelSize(R.dimen.contactcard_coverimage_height)
        val coverImageView = CoverImageView(binding.meetingRoomCardCoverImage, requireContext())
        coverImageView.showCoverImage(meetingRoomCardDetails?.image, height)
    }

    private fun updateToolbar() {
        // The navigation listener is only set when the host is an AppCompatActivity.
        if (activity is AppCompatActivity) {
            binding.meetingRoomCardToolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun onScroll() {
        // When appBar is null, no collapse handling is installed.
        binding.appBar?.let {
            it.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                // Zero once the app bar is fully collapsed
                val hiddenPercentage = abs(verticalOffset) - appBarLayout.totalScrollRange
                // The value is a difference, not a percentage. With totalScrollRange 300, an
                // offset of -300 gives 0 and takes the collapsed branch, while -120 gives -180 and
                // takes the expanded one.
                if ( hiddenPercentage == 0) {
                    binding.meetingRoomCardHeader.visibility = View.INVISIBLE
                    binding.toolbarTitleContainer?.visibility = View.VISIBLE
                    binding.meetingRoomCardCoverImage.visibility = View.GONE
                    binding.headerScroll.setPadding(
                        0,
                        resources.getDimensionPixelSize(R.dimen.contactcard_avatar_padding_on_collapse),
                        0,
                        0
                    )

                } else {
                    binding.meetingRoomCardHeader.visibility = View.VISIBLE
                    binding.toolbarTitleContainer?.visibility = View.INVISIBLE
                    // The cover image is only made visible again when the card has an image; while
                    // details are still null, it stays GONE after a collapse.
                    if (meetingRoomCardDetails?.image != null) {
                        binding.meetingRoomCardCoverImage.visibility = View.VISIBLE
                    }

                }
            })
        }
    }
}
