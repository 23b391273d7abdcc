/*
 * Audio statistics tab: the shared statistics page bound to the Audio filter.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import com.daltadex.scf.commonhead.models.StatisticsFilter

class AudioStatisticsFragment : BaseStatisticsFragment(StatisticsFilter.Audio)
