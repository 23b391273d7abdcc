/*
 * Shows a swipeable pager of file previews from one conversation and opens it on the file
 * described by an incoming FilePayload. The payload comes from saved state if there is one,
 * otherwise from navigation arguments. ConversationFilesViewModel loads the files in pages; each
 * emitted list goes through updateData, which either finds the target file and fills the adapter
 * or asks for more files until none remain. Page changes update the toolbar title, rebind the
 * option menu and prefetch near the end of the list. The current page is saved as a new payload so
 * a recreated fragment reopens the same file.
 */
package com.daltadex.teams.ui.messages

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.databinding.FragmentPreviewContentViewPagerBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.content.FilePayload
import com.daltadex.teams.ui.content.PreviewContentFragment
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviewContentViewPagerFragment : BaseFragment() {
    companion object {
        private const val notDefined = -1
        /**
         * Lives in the companion, so it is shared by every instance; whatever posts true or false
         * shows or hides the option button of the instance currently observing it.
         */
        val liveOptionMenuState = SingleLiveEvent<Boolean>()
    }

    private lateinit var adapter: ConversationFilesAdapter
    private lateinit var binding: FragmentPreviewContentViewPagerBinding
    private var previewPayload = FilePayload()
    /**
     * Pager position of the shown file, or -1 until a page is selected or the target file is
     * found; updateData uses it to keep the same file across reloads.
     */
    private var currentSelectedPage = notDefined
    private val conversationFilesViewModel by viewModel<ConversationFilesViewModel>()
    private val popupMenu by lazy {
        WebexPopupMenu(requireContext())
    }
    /**
     * Looked up on every access and null when the toolbar layout has no such button.
     */
    private val optionMenuBtn get() = viewWithTeamsToolbar.findViewById<ImageButton>(R.id.optionMenuButton)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle; onPause removes this callback and onResume adds it again, so
        // back only pops while this screen is resumed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Android 13+ uses the typed getParcelable, older versions use a cast; either way a
        // missing or unreadable saved payload falls back to the navigation arguments.
        previewPayload = savedInstanceState?.let {
            if (hasAndroid13()) {
                it.getParcelable("previewPayload", FilePayload::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("previewPayload") as? FilePayload
            } ?: PreviewContentViewPagerFragmentArgs.fromBundle(requireArguments()).previewPayload
        } ?: PreviewContentViewPagerFragmentArgs.fromBundle(requireArguments()).previewPayload

        adapter = ConversationFilesAdapter(previewPayload, this@PreviewContentViewPagerFragment)

        binding = FragmentPreviewContentViewPagerBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewPager.adapter = adapter
        }

        // Empty emissions are ignored, and the reversed flag flips the order before updateData, so
        // every position below refers to the displayed order.
        conversationFilesViewModel.getConversationFiles().observe(viewLifecycleOwner) { files ->
            if (files.isNotEmpty()) {
                updateData(if (previewPayload.isFileListReversed) files.reversed() else files)
            }
        }
        // initialize sets the space before the first request, so getInitialFiles loads files of
        // the payload's space.
        conversationFilesViewModel.initialize(previewPayload.spaceId, false)
        conversationFilesViewModel.getInitialFiles()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                currentSelectedPage = position
                // Indexes adapter.files directly, so this relies on the adapter already holding
                // the page that the pager reports.
                setTitle(adapter.files[position])
                setupPopupMenu()
                // Prefetch only at the trigger position and only while the view model reports more
                // pages.
                if (needToPullMoreFiles(position) && conversationFilesViewModel.areMoreFilesAvailable()) {
                    conversationFilesViewModel.getMoreFiles()
                }
            }
        })
        liveOptionMenuState.observe(viewLifecycleOwner) {
            optionMenuBtn!!.visibility = if (it) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
        return viewWithTeamsToolbar
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    private fun setupPopupMenu() {
        optionMenuBtn?.setOnClickListener {
            // The adapter only creates PreviewContentFragment pages, which is what makes this cast
            // hold for a page found by its tag.
            val current =
                binding.viewPager.findCurrentFragment(childFragmentManager) as PreviewContentFragment
            popupMenu.showAtToolbar(
                current.getPopupMenuList(),
                it,
                it
            )
        }
    }

    override fun buildToolbar(): TeamsToolbar {
        return getToolbarBuilder(true)
            .withChildLayout(R.layout.toolbar_with_option_menu)
            .build()
    }

    fun previewScaleChanged(changed: Boolean) {
        // Called with true while a preview is zoomed so that drag gestures pan the image instead
        // of switching pages.
        binding.viewPager.isUserInputEnabled = !changed // disable pager scrolling
    }

    private fun needToPullMoreFiles(currentPosition: Int): Boolean {
        // True two pages before the end of the loaded list (its start when the list is reversed)
        return if (previewPayload.isFileListReversed) {
            // Example: with 10 loaded files the forward list triggers at position 8, a reversed
            // list at position 2.
            currentPosition == 2
        } else {
            currentPosition == adapter.files.size - 2
        }
    }

    private fun updateData(files: List<ConversationFile>) {
        // If the list of files is reversed, then the next position must be found after the update through the messageId
        // and contentIndex of the file
        if (previewPayload.isFileListReversed && currentSelectedPage != notDefined) {
            // The old index must still be valid in the adapter; the same file is then looked up in
            // the new list, giving -1 if it is no longer there. Example: B at 1 in [A,B,C] maps to
            // 2 in [X,A,B,C].
            if (adapter.files.size > currentSelectedPage) {
                val file = adapter.files[currentSelectedPage]
                currentSelectedPage = files.indexOfFirst {
                    it.messageId == file.messageId && it.contentIndex == file.contentIndex
                }
            }
        }
        // First load, or the previous file vanished: locate the payload's file, converting
        // contentIndex to Int so it matches the payload's type.
        if (currentSelectedPage == notDefined) {
            currentSelectedPage = files.indexOfFirst {
                it.messageId == previewPayload.messageId &&
                        it.contentIndex.toInt() == previewPayload.contentIndex
            }
        }
        if (currentSelectedPage == notDefined) {
            // Not found yet: request another page and wait, since its emission calls updateData
            // again; only when nothing is left does the screen show the no-preview state titled
            // with the payload's file name.
            if (conversationFilesViewModel.areMoreFilesAvailable()) {
                conversationFilesViewModel.getMoreFiles()
            } else {
                val spaceId = previewPayload.spaceId
                val messageId = previewPayload.messageId
                val contentIndex = previewPayload.contentIndex
                TeamsLogger.error(
                    "ConversationFiles",
                    message = "Defaulting to first file in the list because PreviewContentViewPager " +
                        "didn't find file spaceId=$spaceId messageId=$messageId contentIndex=$contentIndex"
                )
                binding.noFilePreviewGroup.visibility = View.VISIBLE
                viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.text =
                    previewPayload.contentFileName
            }
        } else {
            // The whole list is replaced, the pager jumps without animation, and the title is set
            // here as well instead of being left only to onPageSelected.
            adapter.setupData(files)
            binding.viewPager.setCurrentItem(currentSelectedPage, false)
            setTitle(files[currentSelectedPage])
        }
    }

    private fun setTitle(conversationFile: ConversationFile) {
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.titleView)?.text =
            conversationFile.fileName
        viewWithTeamsToolbar.findViewById<AppCompatTextView>(R.id.subTitleView)?.text =
            conversationFile.formattedFileSize
    }

    /**
     * Builds a new PreviewContentFragment for each position from the file at that index; setupData
     * swaps the whole list and redraws every page.
     */
    class ConversationFilesAdapter(
        val previewPayload: FilePayload,
        fragment: Fragment
    ) :
        FragmentStateAdapter(fragment) {
        val files = mutableListOf<ConversationFile>()

        fun setupData(list: List<ConversationFile>) {
            files.clear()
            files.addAll(list)
            notifyDataSetChanged()
        }

        override fun createFragment(position: Int): Fragment {
            val currentObj = files[position]
            val fragment = PreviewContentFragment()
            fragment.arguments = bundleOf(
                "previewPayload" to FilePayload().apply {
                    spaceId = currentObj.conversationId
                    messageId = currentObj.messageId
                    contentIndex = currentObj.contentIndex.toInt()
                    isInViewPager = previewPayload.isInViewPager
                    isShowInSpaceSupported = previewPayload.isShowInSpaceSupported
                    contentType = SharedMimeUtils.getIconType(currentObj.fileName)
                    contentFileName = currentObj.fileName
                    contentFileSize = currentObj.formattedFileSize
                }
            )
            return fragment
        }

        override fun getItemCount(): Int {
            return files.size
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (!this::adapter.isInitialized) { // nothing to save before the view has been created
            return
        }
        // getOrNull covers -1 and stale positions; then nothing is saved and a restore falls back
        // to the navigation arguments.
        val conversationFile = adapter.files.getOrNull(currentSelectedPage)
        conversationFile?.let {
            outState.putParcelable(
                "previewPayload",
                FilePayload().apply {
                    spaceId = previewPayload.spaceId
                    messageId = conversationFile.messageId
                    contentIndex = conversationFile.contentIndex.toInt()
                    contentFileName = conversationFile.fileName
                    contentFileSize = conversationFile.formattedFileSize
                    isShowInSpaceSupported = previewPayload.isShowInSpaceSupported
                    // Receives the payload being built, so the message, index and name assigned
                    // above are set before the path is derived from it.
                    contentPath =
                        conversationFilesViewModel.getContentPath(requireContext(), this)
                    isFileListReversed = previewPayload.isFileListReversed
                    isInViewPager = previewPayload.isInViewPager
                    contentType = SharedMimeUtils.getIconType(conversationFile.fileName)
                }
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onPause() {
        // Closing the menu first keeps it from staying open over a paused screen; the back
        // callback is removed until onResume.
        popupMenu.close()
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Always enabled, so while registered it takes back presses from the activity and pops this
     * destination off the navigation stack.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    /**
     * Lets other code close the popup menu, for example a page that needs it gone.
     */
    fun dismissMenu() {
        popupMenu.close()
    }

    fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
        // FragmentStateAdapter tags each page fragment with "f" and its item id, which by default
        // is the position, so this finds the page currently shown.
        return fragmentManager.findFragmentByTag("f$currentItem")
    }
}
