/*
 * Statistics page for screen share, using the base fragment with the Share filter.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class ShareStatisticsFragment : BaseStatisticsFragment(StatisticsFilter.Share)
