/*
 * Shows one contact's phone numbers during a call and lets the user pick one of them. onCreateView
 * inflates the binding and wires the toolbar's back button, then initUI loads the contact card for
 * the contact id from the navigation arguments. Each card it receives updates the title, the name
 * and the nested adapter, and switches to an empty message when there are no numbers. Avatar and
 * presence LiveData go straight into the data binding. Tapping a row stores the number in the
 * activity-scoped AddPeopleViewModel and pops back to the calling list.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ContactCardModel
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PhoneNumber
import com.daltadex.scf.commonhead.models.PhoneNumberType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentInCallContactNumberBinding
import com.daltadex.teams.databinding.IncallCantactInfoListItemBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.contactcard.ContactCardViewModel
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getConsumeSystemWindowInsets
import com.daltadex.teams.util.getTopSystemWindowInset
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InCallContactNumberFragment : BaseFragment() {

    private val contactCardViewModel: ContactCardViewModel by viewModel()
    private val args: InCallContactNumberFragmentArgs by navArgs()
    private lateinit var binding: FragmentInCallContactNumberBinding
    /**
     * Holds the most recent card from the observer and stays null until the first one arrives.
     */
    private var contactCardDetails: ContactCardModel? = null
    private lateinit var liveAvatar: LiveData<Avatar>
    /**
     * Scoped to the activity, so the chosen number is still there after this fragment is popped
     * and other fragments in the same activity can read it.
     */
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    /**
     * Created once per fragment instance, so it lasts across view recreation and is reattached in
     * initUI.
     */
    private val adapter = PhoneNumberListAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentInCallContactNumberBinding.inflate(inflater, container, false).apply {
                // Setting the lifecycle owner lets LiveData bound in the layout, such as the
                // avatar and presence, update the view and stop with the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }
        injectToolbar(inflater, binding.root)
        getToolbarBinding().toolbar.setNavigationOnClickListener {
            // popBackStack returns false when there is nothing to pop, and then the activity's own
            // back handling runs instead.
            if (!findNavController().popBackStack())
                callActivityOnBackPressed()
        }
        // Must run after binding is assigned, because initUI and the methods it calls read
        // binding.
        initUI()
        return getViewWithTeamsToolbar()
    }

    private fun initUI() {
        TeamsLogger.debug("Contact", "initUI")
        // init recyclerView adapter and view
        binding.numberList.layoutManager = LinearLayoutManager(context)
        binding.numberList.adapter = adapter

        // Initializes the view model for this contact before observing it, and ties the observer
        // to the view lifecycle so it ends when the view is destroyed.
        contactCardViewModel.initialize(args.contactId)
        contactCardViewModel.contactCardInfo.observe(viewLifecycleOwner) {
            TeamsLogger.debug("Contact", "ContactCardInfo updated ${it.phoneNumbers}")
            contactCardDetails = it
            getToolbarBinding().toolbar.title = contactCardDetails?.displayName
            binding.contactName.text = contactCardDetails?.displayName

            // refresh adapter
            adapter.refreshData(it.phoneNumbers)

            // check the empty message to show
            if (it.phoneNumbers.isEmpty()) {
                // Exactly one of the two views is visible: an empty number list shows the message
                // and hides the list, and any other list does the reverse.
                binding.emptyMessage.root.visibility = View.VISIBLE
                binding.numberList.visibility = View.GONE
            } else {
                binding.emptyMessage.root.visibility = View.GONE
                binding.numberList.visibility = View.VISIBLE
            }
        }

        showNameAndAvatarPresenceStatus()
    }

    private fun showNameAndAvatarPresenceStatus() {
        liveAvatar = getAvatarViewModel().getContactAvatar(args.contactId, ImageSize.Large)
        // The avatar may not be loaded yet, so this can log a null URL.
        TeamsLogger.debug("Contact", "liveAvatar Image url: ${liveAvatar.value?.image?.url} ")
        binding.avatar = liveAvatar
        binding.presenceStatus = getAvatarViewModel().getPresenceState(args.contactId)
        // Applies the new binding variables at once instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    override fun applyWindowInsets(rootView: View?) {
        rootView ?: return
        // The inset listener is installed only in landscape, single-pane mode on a device that is
        // not resizeable. In every other case the method returns and default inset handling
        // applies.
        if (UIUtils.isPortraitMode(requireContext()) || OSUtils.isDualPane(context)) {
            return
        } else if (OSUtils.isResizeableDevice()) {
            return
        }

        // Clears the first column's top margin and gives the second column the top system inset,
        // then consumes the insets so they are not applied again further down.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
            val topInset = insets.getTopSystemWindowInset()
            val params1: ViewGroup.MarginLayoutParams =
                binding.firstColumn?.layoutParams as ViewGroup.MarginLayoutParams
            val params2: ViewGroup.MarginLayoutParams =
                binding.secondColumn?.layoutParams as ViewGroup.MarginLayoutParams
            params1.topMargin = 0
            params2.topMargin = topInset
            insets.getConsumeSystemWindowInsets()
        }
    }

    inner class PhoneNumberListAdapter :
        RecyclerView.Adapter<PhoneNumberListAdapter.PhoneNumberViewHolder>() {

        var data: List<PhoneNumber> = emptyList()

        fun refreshData(numbers: List<PhoneNumber>) {
            data = numbers
            // The whole list is replaced, so every visible row is rebound.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PhoneNumberViewHolder {
            val binding = IncallCantactInfoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return PhoneNumberViewHolder(binding)
        }

        override fun getItemCount(): Int = data.size


        override fun onBindViewHolder(holder: PhoneNumberViewHolder, position: Int) {
            holder.bind(data[position])
        }

        inner class PhoneNumberViewHolder(
            private val binding: IncallCantactInfoListItemBinding
        ) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(number: PhoneNumber?) {
                val titleText: String? =
                    when (number?.phoneNumberType) {
                        PhoneNumberType.Mobile -> {
                            context?.getString(R.string.mobile)
                        }
                        else -> context?.getString(R.string.work)
                    }
                binding.contactTitle.text = titleText
                binding.contactInfo.text = number?.number

                // bind on click event
                binding.contactInfoContainer.setOnClickListener {
                    // A null number is stored as an empty string.
                    addPeopleViewModel.selectNumber(number?.number ?: "")
                    // Pops back to callingListFragment and keeps it on the stack. If that
                    // destination is not in the back stack, the call returns false and the
                    // activity's back handling runs instead.
                    if (!findNavController().popBackStack(R.id.callingListFragment, false)) {
                        TeamsLogger.warn("Contact", "popBackStack not work, fallback to onBackPressed way")
                        callActivityOnBackPressed()
                    }
                }
            }
        }
    }
}
