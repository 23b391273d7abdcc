package com.daltadex.teams.ui.journeys

import androidx.recyclerview.widget.RecyclerView

/** Pager adapter of the journey carousel; one page per card. */
abstract class AppJourneyCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>()
