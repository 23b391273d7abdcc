/*
 * Shows a mixed list of header strings, addable account providers and connected accounts, and
 * picks a row layout from the runtime type of each item. getItemViewType maps the item's class to
 * a view-type constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the item again and hands the holder listeners built here. Tapping a provider opens the
 * add-account screen with the sharing fields set on this adapter. Long-pressing a connected
 * account, or tapping its slide menu, leads to a removal confirmation. ecmOptionsViewModel,
 * ecmSource and webStorage are lateinit, so they must be set before any of these click handlers
 * run.
 */
package com.daltadex.teams.ui.ecm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebStorage
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.ECMAccountInfo
import com.daltadex.scf.commonhead.models.ECMAddAccountProvider
import com.daltadex.scf.commonhead.models.ECMFunnel
import com.daltadex.scf.commonhead.models.ECMFunnelSource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.databinding.ListItemEcmAccountTypeBinding
import com.daltadex.teams.databinding.ListItemEcmConnectedAccountBinding
import com.daltadex.teams.databinding.ListItemEcmHeaderBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.SlideMenuItemViewHolder
import com.daltadex.teams.ui.base.SlideMenuListAdapter
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.views.SlideMenuLayout
import com.daltadex.teams.util.CookieUtils
import com.daltadex.teams.util.navigateOrCatch

/**
 * context may be null: the removal dialog is then silently skipped, and navigation receives null
 * as its context.
 */
class ECMAccountsAdapter(val context: Context?) : SlideMenuListAdapter<Any>(ECMAccountDiffCallback()) {

    /**
     * These three values must stay distinct and match between getItemViewType and
     * onCreateViewHolder.
     */
    private val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_AVAILABLE_ACCOUNT = 1
    private val VIEW_TYPE_CONNECTED_ACCOUNT = 2

    lateinit var ecmOptionsViewModel : ECMOptionsViewModel
    lateinit var ecmSource: ECMFunnelSource
    lateinit var webStorage: WebStorage
    var sharedLink: String? = null
    var previewFilename: String? = null
    var shouldShare: Boolean = false

    /**
     * Unknown types throw here as well, though getItemViewType already throws first for any
     * unsupported item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(ListItemEcmHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_AVAILABLE_ACCOUNT -> AccountTypeViewHolder(ListItemEcmAccountTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_CONNECTED_ACCOUNT -> ConnectedAccountViewHolder(ListItemEcmConnectedAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * The casts rely on getItemViewType having chosen this holder for the same item, so an item
     * whose class disagrees with its holder would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as String)
            is AccountTypeViewHolder ->
                (item as ECMAddAccountProvider).let { accountProvider ->
                    holder.bind(createAccountTypeOnClickListener(accountProvider), accountProvider)
                }
            is ConnectedAccountViewHolder ->
                (item as ECMAccountInfo).let { accountInfo ->
                    holder.bind(
                            createConnectedAccountOnLongClickListener(accountInfo),
                            createConnectedAccountOnClickListener(accountInfo),
                            accountInfo)
                }
        }
    }

    /**
     * Any item in the submitted list that is not a String, ECMAddAccountProvider or ECMAccountInfo
     * throws when its row is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is String -> VIEW_TYPE_HEADER
            is ECMAddAccountProvider -> VIEW_TYPE_AVAILABLE_ACCOUNT
            is ECMAccountInfo -> VIEW_TYPE_CONNECTED_ACCOUNT
            else -> throw IllegalArgumentException("Unsupported view type")
        }
    }

    /**
     * The provider is captured at bind time, but sharedLink, previewFilename, shouldShare and
     * ecmSource are read when the click happens, so later changes to them affect rows that are
     * already bound.
     */
    private fun createAccountTypeOnClickListener(addAccountProvider: ECMAddAccountProvider): View.OnClickListener {
        return View.OnClickListener {
            TeamsLogger.info("ECM", "${addAccountProvider.providerName} clicked")
            // The fourth argument is true only when there is no link yet and sharing is wanted:
            // with sharedLink null and shouldShare true it is true, and with any non-null
            // sharedLink it is false.
            it.findNavController().navigateOrCatch(context,
                    AccountManagementFragmentDirections.actionAccountManagementFragmentToEcmAddAccountFragment(
                            addAccountProvider.providerType, sharedLink, previewFilename,
                            sharedLink == null && shouldShare, ecmSource, EcmConnectionSource.AddAccount).apply {
                        // filesTab is not a constructor argument, so it is set on the directions
                        // object after building it, derived from ecmSource.
                        filesTab = ECMTelemetryUtils.getFilesTabFromECMFunnelSource(ecmSource)
                    }
            )
        }
    }

    /**
     * The provider name is formatted into both the title and the body strings.
     */
    fun showRemoveAccountDialog(accountInfo: ECMAccountInfo) {
        context?.let {
            WebexAlertDialog.Builder(it)
                    .setTitle(it.getString(R.string.ecm_alert_remove_account_title).format(accountInfo.ecmProviderName))
                    .setMessage(it.getString(R.string.ecm_alert_remove_account_body).format(accountInfo.ecmProviderName))
                    .setNegativeButton(R.string.ecm_alert_button_remove) { _, _ ->
                        ecmOptionsViewModel.initiateTelemetryFunnel(ECMFunnel.AccountLogin, ecmSource)
                        // Removal starts the telemetry funnel, asks the view model to delete the
                        // account, then clears cookies and all WebView storage.
                        ecmOptionsViewModel.deleteAccount(accountInfo.ecmProvider)
                        CookieUtils.clearCookies()
                        // deleteAllData wipes the Web Storage of every origin, not just this
                        // provider's.
                        webStorage.deleteAllData()
                    }
                    .setPositiveButton(R.string.ecm_alert_button_cancel) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
        }
    }

    /**
     * The bottom sheet holds a single Delete item, and choosing it leads to the same confirmation
     * dialog as the slide-menu tap.
     */
    private fun createConnectedAccountOnLongClickListener(accountInfo: ECMAccountInfo): View.OnLongClickListener {
        return View.OnLongClickListener { view ->
            BottomActionSheetDialog.Builder(view.context).apply {
                addItem(R.string.delete,
                        R.drawable.ic_delete_24,
                        view.context.resolveAttribute(R.attr.bottom_sheet_menu_item_text_color_enabled))
                        .setOnItemClickListener { _, id ->
                            if (id == R.string.delete) {
                                showRemoveAccountDialog(accountInfo)
                            }
                        }
            }.show()

            // Returning true consumes the long press, so no ordinary click is delivered after it.
            return@OnLongClickListener true
        }
    }

    /**
     * A slide-menu tap skips the bottom sheet and opens the removal confirmation directly.
     */
    private fun createConnectedAccountOnClickListener(accountInfo: ECMAccountInfo): View.OnClickListener {
        return View.OnClickListener { _ ->
            showRemoveAccountDialog(accountInfo)
        }
    }

    class HeaderViewHolder(private val binding: ListItemEcmHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.headerTitle = item
            binding.executePendingBindings()
        }
    }

    class AccountTypeViewHolder(private val binding: ListItemEcmAccountTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: ECMAddAccountProvider) {
            binding.clickListener = listener
            binding.accountProvider = item
            // The icon is set on the image view directly, outside the data binding, from the
            // provider type.
            binding.accountImage.setImageResource(ECMUtils.getProviderIcon(item.providerType))
            binding.executePendingBindings()
        }
    }

    class ConnectedAccountViewHolder(private val binding: ListItemEcmConnectedAccountBinding) :
            SlideMenuItemViewHolder(binding.root as SlideMenuLayout) {
        fun bind(onLongClickListener: View.OnLongClickListener, onSlideMenuClickListener: View.OnClickListener, item: ECMAccountInfo) {
            binding.connectedAccount = item
            binding.longClickListener = onLongClickListener
            binding.slideMenuClickListener = onSlideMenuClickListener

            // getProviderIcon returns 0 when there is no icon for the provider, and the image is
            // then hidden instead of being set to resource 0.
            ECMUtils.getProviderIcon(item.ecmProvider).let {
                if (it == 0) binding.accountImage.visibility = View.GONE
                else binding.accountImage.setImageResource(it)
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Items are compared by runtime type, because the list mixes Strings, providers and connected
     * accounts.
     */
    class ECMAccountDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

            // Only two ECMAccountInfo items can match: for example, the same email address and
            // provider gives true. Two providers or two headers always give false, so those rows
            // are treated as new items on each update.
            return (!(oldItem is ECMAddAccountProvider
                    && newItem is ECMAddAccountProvider)
                    && (oldItem is ECMAccountInfo
                            && newItem is ECMAccountInfo
                            && oldItem.emailAddress == newItem.emailAddress
                            && oldItem.ecmProvider == newItem.ecmProvider))

        }

        /**
         * Matching accounts must also agree on displayName and isAuthenticated. An account whose
         * isAuthenticated changes from true to false is the same item with changed contents, so
         * its row is rebound.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (!(oldItem is ECMAddAccountProvider
                    && newItem is ECMAddAccountProvider)
                    && (oldItem is ECMAccountInfo
                            && newItem is ECMAccountInfo
                            && oldItem.displayName == newItem.displayName
                            && oldItem.emailAddress == newItem.emailAddress
                            && oldItem.isAuthenticated == newItem.isAuthenticated
                            && oldItem.ecmProvider == newItem.ecmProvider)
                    )
        }

    }
}
