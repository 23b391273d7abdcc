package com.daltadex.teams.ui.settings

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.WhatsNewDetail
import com.daltadex.scf.commonhead.models.WhatsNewStatus
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentWhatsNewBinding
import com.daltadex.teams.databinding.ListItemWhatsNewItemBinding
import com.daltadex.teams.databinding.ListItemWhatsNewTitleBinding
import com.daltadex.teams.databinding.ListItemWhatsNewVersionBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.util.IntentUtils

/**
 * The What's New screen: one row per version, then a title and a content row per section, as the
 * journey view model flattens them. Shown as a dialog in dual pane, otherwise through the nav
 * graph.
 */
class WhatsNewFragment : DialogableFragment() {

    enum class WHATSNEW_VIEWTYPE {
        VERSION_VIEW,
        TITLE_VIEW,
        CONTENT_VIEW
    }

    private var _binding: FragmentWhatsNewBinding? = null
    private val binding get() = _binding!!
    private val adapter = WhatsNewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWhatsNewBinding.inflate(inflater, container, false)
        binding.whatsNewList.layoutManager = LinearLayoutManager(requireContext())
        binding.whatsNewList.adapter = adapter
        binding.lifecycleOwner = viewLifecycleOwner

        selfDirectedAppJourneyViewModel.whatsNewDetailsLiveData.observe(viewLifecycleOwner) {
            updateView(it)
        }
        selfDirectedAppJourneyViewModel.whatsNewDetail?.let { updateView(it) }
        // A first-time user arrives with the details already fetched; from settings the full list
        // of versions is requested here.
        if (arguments?.getBoolean(ARG_FIRST_TIME_USER) != true) {
            selfDirectedAppJourneyViewModel.showWhatsNewForAllVersions()
        }

        injectToolbar(inflater, binding.root)
        toolbarBinding.toolbar.title = getString(R.string.LS_WhatsNew)
        toolbarBinding.toolbar.navigationIcon =
            if (arguments?.getBoolean(ARG_SHOW_CLOSE_BUTTON, true) == false) null
            else toolbarBinding.toolbar.navigationIcon
        return getViewWithTeamsToolbar()
    }

    private fun updateView(details: WhatsNewDetail) {
        val loading = details.status == WhatsNewStatus.Loading
        binding.waitingForWhatsNew.visibility = if (loading) View.VISIBLE else View.GONE
        val isEmpty = !loading && details.versionsWithSectionDetail.isNullOrEmpty()
        binding.whatNewEmptyGroup.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.setSubHeader(details.header?.subtitle)
        binding.setFooter(details.footer?.title)
        binding.setSubFooter(details.footer?.subtitle)
        val link = details.footer?.link.orEmpty()
        binding.whatsNewFooter.setOnClickListener(
            if (link.isEmpty()) null else View.OnClickListener { openFooterLink(link) }
        )
        adapter.notifyDataSetChanged()
        binding.executePendingBindings()
    }

    private fun openFooterLink(link: String) {
        selfDirectedAppJourneyViewModel.reportWhatsNewFooterLinkClicked()
        try {
            startActivity(IntentUtils.browserIntent(link))
        } catch (e: ActivityNotFoundException) {
            TeamsLogger.error(TAG, e, "No activity to open the What's New link")
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // A configuration change recreates the screen; only a real close is reported.
        if (activity?.isChangingConfigurations != true) {
            selfDirectedAppJourneyViewModel.reportWhatsNewClosed()
        }
        super.onDestroy()
    }

    private inner class WhatsNewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = selfDirectedAppJourneyViewModel.getWhatsNewItemsSize()

        override fun getItemViewType(position: Int): Int =
            (selfDirectedAppJourneyViewModel.getWhatsNewItem(position)?.second
                ?: WHATSNEW_VIEWTYPE.CONTENT_VIEW).ordinal

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (WHATSNEW_VIEWTYPE.values()[viewType]) {
                WHATSNEW_VIEWTYPE.VERSION_VIEW ->
                    VersionViewHolder(ListItemWhatsNewVersionBinding.inflate(inflater, parent, false))
                WHATSNEW_VIEWTYPE.TITLE_VIEW ->
                    TitleViewHolder(ListItemWhatsNewTitleBinding.inflate(inflater, parent, false))
                WHATSNEW_VIEWTYPE.CONTENT_VIEW ->
                    ContentViewHolder(ListItemWhatsNewItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = selfDirectedAppJourneyViewModel.getWhatsNewItem(position)?.first.orEmpty()
            when (holder) {
                is VersionViewHolder -> {
                    holder.binding.whatsNewHeadline.text = text
                    // The first version needs no divider above it.
                    holder.binding.whatsNewDividerLine.visibility =
                        if (position == 0) View.GONE else View.VISIBLE
                }
                is TitleViewHolder -> holder.binding.whatsNewTitle.text = text
                is ContentViewHolder -> holder.binding.whatsNewContent.text = text
            }
        }
    }

    private class VersionViewHolder(val binding: ListItemWhatsNewVersionBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class TitleViewHolder(val binding: ListItemWhatsNewTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class ContentViewHolder(val binding: ListItemWhatsNewItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TAG = "WhatsNew"
        private const val ARG_SHOW_CLOSE_BUTTON = "isShowCloseButton"
        private const val ARG_FIRST_TIME_USER = "firstTimeUser"

        fun newInstance(isShowCloseButton: Boolean, firstTimeUser: Boolean): WhatsNewFragment =
            WhatsNewFragment().apply {
                arguments = bundleOf(
                    BaseFragment.SHOW_FRAGMENT_AS_DIALOG to true,
                    ARG_SHOW_CLOSE_BUTTON to isShowCloseButton,
                    ARG_FIRST_TIME_USER to firstTimeUser
                )
            }
    }
}
