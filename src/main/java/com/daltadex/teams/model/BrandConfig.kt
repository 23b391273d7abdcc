package com.daltadex.teams.model

/**
 * The branding settings read from the raw branding_config JSON.
 */
data class BrandConfig(
    val values: Values = Values()
)
