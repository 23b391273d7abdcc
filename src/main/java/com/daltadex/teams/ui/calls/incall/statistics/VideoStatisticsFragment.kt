/*
 * Statistics page for video, using the base fragment with the Video filter.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class VideoStatisticsFragment : BaseStatisticsFragment(StatisticsFilter.Video)
