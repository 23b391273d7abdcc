/*
 * Shows the links shared in one conversation as a list, or an empty-state group when there are
 * none. The conversation id from the navigation arguments selects the view model, which
 * onCreateView asks to fetch. Its linkItems LiveData feeds the observer set up in onViewCreated,
 * which toggles visibility and hands the list to the adapter. Each row is bound by
 * LinkItemListHolder, which loads the favicon with Glide, tints the icon background from the
 * icon's colours off the main thread, and makes a tap open the URL and a long press copy it. The
 * handleToolbar argument decides whether this fragment adds and titles its own toolbar.
 */
package com.daltadex.teams.ui.links

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PaintDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Key
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.LinkItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.GlideApp
import com.daltadex.teams.appshared.ui.ImageModelLoaderFactory
import com.daltadex.teams.appshared.utils.DateUtils
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentLinkActivityBinding
import com.daltadex.teams.databinding.ListItemLinkBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.openLinkWithBrowser
import com.daltadex.teams.util.UIUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LinkActivityFragment : BaseSpaceballFragment() {

    private val args: LinkActivityFragmentArgs by navArgs()
    private val linkActivityViewModel: LinkActivityViewModel by viewModel { parametersOf(args.conversationId) }
    /**
     * Defaults to true but is overwritten from the navigation arguments in onCreateView, before
     * onViewCreated and setupToolbar read it.
     */
    private var handleToolbar: Boolean = true

    private lateinit var binding: FragmentLinkActivityBinding

    /**
     * Lazy, so the adapter and its Glide request manager are made on first use in onCreateView;
     * stable ids let RecyclerView match rows across full refreshes by getItemId.
     */
    private val adapter: ConversationLinkItemsAdapter by lazy {
        ConversationLinkItemsAdapter(glide = GlideApp.with(this)).apply {
            setHasStableIds(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLinkActivityBinding.inflate(inflater, container, false)
        // conversationId and showSpaceballMenu are inherited properties, filled from the same
        // arguments that selected the view model.
        conversationId = args.conversationId
        showSpaceballMenu = args.handleToolbar
        handleToolbar = args.handleToolbar
        if (handleToolbar) {
            injectToolbar(inflater, binding.root)
        }

        // Runs on every view creation, so returning to the fragment asks for the list again;
        // results arrive through the linkItems observer set up in onViewCreated.
        linkActivityViewModel.fetchLinkItems()
        binding.linkActivityListView.adapter = adapter
        // When this fragment handles the toolbar, it returns the view that injectToolbar gives
        // back for the inflated root instead of the root itself.
        return if (handleToolbar) {
            injectToolbar(inflater, binding.root)
        } else {
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (handleToolbar) {
            // getToolbarBinding is only reached when handleToolbar is true, which is the case
            // where a toolbar was injected.
            getToolbarBinding().toolbar.title = getString(R.string.LS_Links)
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed; visibility
        // is set before the list is handed over, so an empty result shows the empty group at once.
        linkActivityViewModel.linkItems.observe(viewLifecycleOwner) {
            updateViewsVisibility(it)
            adapter.linkItems = it
        }
    }

    override fun setupToolbar() {
        // Skips the base toolbar setup when the host supplies the toolbar.
        if (handleToolbar) {
            super.setupToolbar()
        }
    }

    private fun updateViewsVisibility(linkItems: List<LinkItem>) {
        // Exactly one of the empty group and the list is visible: an empty list shows the group,
        // and one or more items show the list.
        binding.emptyListGroup.visibility = if (linkItems.isEmpty()) View.VISIBLE else View.GONE
        binding.linkActivityListView.visibility = if (linkItems.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Rows are the same link when messageId matches; they count as unchanged only when title, url
     * and publishedTime all match.
     */
    private class LinkItemDiffCallback : DiffUtil.ItemCallback<LinkItem>() {

        override fun areItemsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
            return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(oldItem: LinkItem, newItem: LinkItem): Boolean {
            return oldItem.title == newItem.title &&
                oldItem.url == newItem.url &&
                oldItem.publishedTime == newItem.publishedTime
        }
    }

    inner class ConversationLinkItemsAdapter(private val glide: RequestManager) :
        ListAdapter<LinkItem, RecyclerView.ViewHolder>(LinkItemDiffCallback()) {

        /**
         * Backing list read by getItem, getItemCount and onBindViewHolder; assigning it redraws
         * every row instead of computing a diff.
         */
        var linkItems: List<LinkItem> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding: ListItemLinkBinding = ListItemLinkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return LinkItemListHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A position outside the current list is logged and leaves the holder as it was,
            // instead of throwing.
            linkItems.getOrNull(position)?.let {
                (holder as LinkItemListHolder).bind(it)
            } ?: TeamsLogger.debug(
                "Links",
                "onBindViewHolder() could not find item at position [$position] in list with size [${linkItems.size}]"
            )
        }

        override fun getItem(position: Int): LinkItem {
            return linkItems[position]
        }

        override fun getItemCount(): Int {
            return linkItems.size
        }

        override fun getItemId(position: Int): Long {
            // Takes the upper 64 bits of messageId and clears the sign bit, so the id is never
            // negative; for example, bits 0x8000000000000005 give 5. This keeps clear of -1, which
            // RecyclerView treats as NO_ID.
            return getItem(position).messageId.mostSignificantBits.and(Long.MAX_VALUE)
        }

        inner class LinkItemListHolder(
            private val binding: ListItemLinkBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Resolved once per holder from the fragment's context; used whenever no colour can be
             * taken from the icon.
             */
            val favIconBackgroundDefault: Int = ContextCompat.getColor(requireContext(), R.color.blue_60)
            private val favIconDrawableDefault: Int = R.drawable.ic_document_filled

            fun bind(linkItem: LinkItem) {

                with(binding) {
                    // Ties the row's binding to the fragment's view lifecycle.
                    lifecycleOwner = viewLifecycleOwner
                    val favIcon = linkItem.favicon
                    if (favIcon != null) {
                        // The signature becomes part of Glide's cache key, error() swaps a failed
                        // load for the default document icon, and dontTransform keeps the image
                        // untransformed for the 30dp target.
                        glide.load(favIcon)
                            .signature(getSignatureKey(favIcon))
                            .error(favIconDrawableDefault)
                            .dontTransform()
                            .into(object : CustomTarget<Drawable>(
                                30.getDp(),
                                30.getDp()
                            ) {
                                override fun onResourceReady(
                                    resource: Drawable,
                                    transition: Transition<in Drawable>?
                                ) {
                                    // Only a bitmap can be sampled by Palette; other drawables get
                                    // the default blue background at once. The icon is set
                                    // immediately either way, while a sampled background arrives
                                    // later from the coroutine.
                                    if (resource is BitmapDrawable) {
                                        // Launched in the fragment's lifecycleScope, so the work
                                        // is cancelled when the fragment is destroyed.
                                        lifecycleScope.launch {
                                            processFavIconBackground(resource, linkIconBackground)
                                        }
                                    } else {
                                        linkIconBackground.background =
                                            convertToRoundedCorners(favIconBackgroundDefault)
                                    }
                                    linkIcon.setImageDrawable(resource)
                                }

                                // Nothing to release: the icon view keeps whatever drawable was
                                // last set.
                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // no op
                                }

                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    TeamsLogger.debug(
                                        "Links",
                                        "Could not load icon for linkItem = $linkItem with linkItem.favIcon = ${favIcon}. " +
                                            "Using default instead."
                                    )
                                    linkIconBackground.background =
                                        convertToRoundedCorners(favIconBackgroundDefault)
                                    // errorDrawable comes from the error() call above; if Glide
                                    // passes null, the icon view is left unchanged while the
                                    // background is still reset.
                                    errorDrawable?.let { linkIcon.setImageDrawable(it) }
                                }
                            })
                    } else { // use default favIcon and background
                        // Without a favicon no request is made, and the row gets the default
                        // background and icon.
                        linkIconBackground.background = convertToRoundedCorners(
                            favIconBackgroundDefault
                        )
                        linkIcon.setImageResource(favIconDrawableDefault)
                    }
                    linkUrl.text = linkItem.url
                    linkPostInfo.text = getPostInfoText(linkItem = linkItem)
                    // The listeners are reassigned on every bind, so a recycled row acts on its
                    // current link and not on the previous one.
                    itemBody.setOnClickListener(createOnClickListener(linkItem))
                    itemBody.setOnLongClickListener(createOnLongClickListener(linkItem))
                }
            }

            // Picks the icon's vibrant colour off the main thread, then applies it on the main thread
            suspend fun processFavIconBackground(
                favIcon: BitmapDrawable,
                linkIcon: View
            ) {
                withContext(Dispatchers.Default) {
                    // generate() runs synchronously, which is why this runs on the Default
                    // dispatcher; vibrantSwatch is null when no vibrant colour is found, and the
                    // default blue is used instead.
                    val vibrant: Palette.Swatch? = Palette.from(favIcon.bitmap)
                        .generate()
                        .vibrantSwatch

                    val drawable: PaintDrawable = vibrant?.let {
                        convertToRoundedCorners(it.rgb)
                    } ?: convertToRoundedCorners(favIconBackgroundDefault)

                    // Views are changed only on the main thread, so the background is set after
                    // switching back.
                    withContext(Dispatchers.Main) {
                        linkIcon.background = drawable
                    }
                }
            }

            private fun getPostInfoText(linkItem: LinkItem): String {
                // With a sender name the text is the name, a comma and the formatted time; without
                // one it is only the time, with no leading comma.
                return if (linkItem.senderDisplayName.isEmpty()) {
                    DateUtils.formatTime(binding.root.context, linkItem.publishedTime).toString()
                } else {
                    "${linkItem.senderDisplayName}, ${DateUtils.formatTime(
                        binding.root.context,
                        linkItem.publishedTime
                    )}"
                }
            }

            fun convertToRoundedCorners(color: Int): PaintDrawable {
                val paintDrawable = PaintDrawable(color)
                val cornerRadius = 8f.getDp()

                (paintDrawable.mutate() as PaintDrawable).setCornerRadii(floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius
                ))
                return paintDrawable
            }

            private fun getSignatureKey(image: Image): Key {
                // Glide combines this key with the loaded model in its cache key, so cached icons
                // follow whatever the key is built from.
                return ImageModelLoaderFactory.ImageKey(image)
            }

            private fun createOnClickListener(linkItem: LinkItem): View.OnClickListener {
                // Opens the URL through the fragment's extension function, so the browser is
                // started from the fragment that hosts the list.
                return View.OnClickListener { this@LinkActivityFragment.openLinkWithBrowser(linkItem.url) }
            }

            private fun createOnLongClickListener(linkItem: LinkItem): View.OnLongClickListener {
                return View.OnLongClickListener {
                    copyToClipboard(linkItem)
                    // Returning true consumes the long press, so releasing the finger does not
                    // also fire the click and open the link.
                    true
                }
            }

            private fun copyToClipboard(linkItem: LinkItem) {
                // URL_LABEL becomes the clipboard entry's label, and the toast confirms the copy.
                UIUtils.copyToClipboard(requireContext(), linkItem.url, URL_LABEL)
                Toaster.showShort(requireContext(), R.string.copied)
            }
        }
    }

    companion object {
        /**
         * Label given to clipboard entries made by a long press on a link.
         */
        const val URL_LABEL = "copied_url"
    }
}
