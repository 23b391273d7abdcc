/*
 * Pairs each stored compression number with a label string resource and an integer factor;
 * getCompressionLevel(Long) scans the constants for a matching level, and the overload that takes
 * a constant returns its number.
 */
package com.daltadex.teams.appshared.settings

import androidx.annotation.StringRes
import com.daltadex.teams.appshared.R

enum class CompressionLevel(val level: Long,@StringRes val shortName: Int, val compressionFactor: Int){
    UNSPECIFIED(-1L, R.string.compress_files_unspecified_size, 1),
    SMALL(0L, R.string.compress_files_small_size, 4),
    MEDIUM(1L, R.string.compress_files_medium_size, 2),
    ACTUAL_SIZE(2L, R.string.compress_files_actual_size,1);

    companion object{
        fun getCompressionLevel(level: Long): CompressionLevel {
            CompressionLevel.values().forEach {
                if(level == it.level){
                    return it
                }
            }
            // Numbers that match no constant, such as 5, fall through the loop to UNSPECIFIED.
            return UNSPECIFIED
        }

        fun getCompressionLevel(compressionLevel: CompressionLevel): Long{
            return compressionLevel.level
        }
    }
}
