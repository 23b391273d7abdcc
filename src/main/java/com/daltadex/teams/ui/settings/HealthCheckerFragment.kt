/*
 * Runs a service health check and shows the results. A check starts when the view is created or
 * the button is tapped, and the screen is marked busy until the view model publishes a result.
 * Each non-null result rebuilds an expandable list from the view model's name-to-status map and
 * clears the busy flag. A separate completion status either shows a revoked-master-key message or
 * hides it. The inner adapter gives each service one group row, with a success or failure icon and
 * a localized name, and one child row reading connected or disconnected.
 */
package com.daltadex.teams.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.daltadex.scf.commonhead.models.ReachabilityCompleteStatus
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentHealthCheckerBinding
import com.daltadex.teams.ui.base.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class HealthCheckerFragment : BaseFragment() {
    private lateinit var binding: FragmentHealthCheckerBinding
    private val healthCheckerViewModel: HealthCheckerViewModel by viewModel()

    /**
     * Maps the server name strings from HealthCheckerService to display string resources; a group
     * key missing here leaves that row's label as the layout sets it.
     */
    private val serviceNames = mapOf(
        HealthCheckerService.KEY_MANAGEMENT.serverName to R.string.key_management_service,
        HealthCheckerService.ENCRYPTION.serverName to R.string.encryption_service,
        HealthCheckerService.NOTIFICATIONS.serverName to R.string.notifications_service,
        HealthCheckerService.LOGIN.serverName to R.string.login_service,
        HealthCheckerService.SERVICE_DISCOVERY.serverName to R.string.service_discovery_service,
        HealthCheckerService.CALENDAR.serverName to R.string.calendar_service
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHealthCheckerBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The same click listener reruns the whole check, so a retry repeats the startup path.
        binding.clickListener = View.OnClickListener { startTestings() }
        val view = binding.root
        // The view returned by injectToolbar, not binding.root, is what the fragment returns.
        val injectedView = injectToolbar(inflater, view)
        toolbarBinding.toolbar.title = resources.getString(R.string.health_checker)
        return injectedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner so they stop with the view; a null value is
        // skipped rather than clearing the list.
        healthCheckerViewModel.healthCheckerResultLiveData.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            createHealthStatusDisplay()
            updateViews(false)
        })

        healthCheckerViewModel.healthCheckerCompleteResultLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it == null) return@Observer

                // Only the revoked-master-key outcome shows a message; every other completion
                // status hides the text view.
                if (it == ReachabilityCompleteStatus.MasterKeyRevoked){
                    binding.healthCheckerCompleteResult.text = getString(R.string.LS_MasterKeyRemoved)
                    binding.healthCheckerCompleteResult.visibility = View.VISIBLE
                }else{
                    binding.healthCheckerCompleteResult.visibility = View.GONE
                }


            })

        // Starts a check as soon as the view exists, after both observers are attached.
        startTestings()
    }

    private fun startTestings() {
        // The busy flag is set before the request so the binding shows progress at once; only the
        // result observer clears it.
        updateViews(true)
        healthCheckerViewModel.startHealthChecker()
    }

    private fun updateViews(isDoingHealthChecker: Boolean) {
        binding.isDoingHealthChecker = isDoingHealthChecker
    }

    /**
     * Builds a fresh adapter on each result instead of updating the old one; group order follows
     * the key order of the view model's map, and nothing happens once the fragment has no view.
     */
    private fun createHealthStatusDisplay() {
        val healthDataMap = healthCheckerViewModel.healthDataMap
        val list = ArrayList(healthDataMap.keys)
        view?.let {
            val adapter =
                CustomExpandableListAdapter(it.context, list, healthDataMap)
            binding.expandableList.setAdapter(adapter)
        }
    }

    inner class CustomExpandableListAdapter(
        private val context: Context,
        private val folderList: List<String>,
        private val dataList: Map<String, StatusDetail>
    ) : BaseExpandableListAdapter() {

        /**
         * The child index is ignored: each group has exactly one child, which is the group's own
         * StatusDetail, and an out-of-range group gives null.
         */
        override fun getChild(listPosition: Int, expandedListPosition: Int): StatusDetail? =
            dataList[folderList.getOrNull(listPosition)]

        override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
            return expandedListPosition.toLong()
        }

        /**
         * convertView is not reused; a new row is inflated on each call, and its status text stays
         * unset when the child is null.
         */
        override fun getChildView(
            listPosition: Int,
            expandedListPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View? = getStoreView()?.apply {
            findViewById<TextView>(R.id.healthDetailStatus)?.run {
                getChild(listPosition, expandedListPosition)?.run {
                    text = getString(if (isConnected(this)) R.string.health_checker_status_connected else R.string.health_checker_status_disconnected)
                }
            }
        }

        override fun getChildrenCount(listPosition: Int): Int = 1

        override fun getGroup(listPosition: Int): String? = folderList.getOrNull(listPosition)

        override fun getGroupCount(): Int = folderList.size

        override fun getGroupId(listPosition: Int): Long {
            return listPosition.toLong()
        }

        override fun getGroupView(
            listPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup
        ): View? = getStoreView()?.apply {
            // Any child index works here because getChild ignores it; only the icon that matches
            // the status is made visible, and the other keeps its layout visibility.
            getChild(listPosition, 1)?.run {
                findViewById<ImageView>(if (isConnected(this)) R.id.successHealthImage else R.id.failedHealthImage)?.visibility =
                    View.VISIBLE
            }
            getGroup(listPosition)?.run {
                serviceNames.get(this)?.let { text ->
                    findViewById<TextView>(R.id.healthDetail)?.setText(getString(text))
                }
            }
        }

        /**
         * Inflates the shared row layout with no parent, returning null if the context gives no
         * LayoutInflater.
         */
        private fun getStoreView(): View? {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
            return layoutInflater?.inflate(R.layout.list_item_healthchecker, null)
        }

        override fun hasStableIds(): Boolean {
            return false
        }

        override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
            return true
        }

        /**
         * Reachability, not health, decides the result: "Healthy" and "Unhealthy" both count as
         * connected, so a status of "Unhealthy" shows the success icon, while any other string
         * counts as disconnected.
         */
        fun isConnected(statusDetail: StatusDetail): Boolean =
            statusDetail.status == "Healthy" || statusDetail.status == "Unhealthy"

        /**
         * Returns fixed English text for the same test, unlike the localized strings the views
         * use.
         */
        fun connectedStatus(statusDetail: StatusDetail): String =
            if (isConnected(statusDetail)) "Connected" else "Disconnected"
    }
}
