/*
 * Reads the element at an index of the wrapped JSONArray and casts it to JSONObject, throwing for
 * out-of-range indexes or non-object elements.
 */
package com.daltadex.teams.appshared.settings

import org.json.JSONArray
import org.json.JSONObject

internal class JsonObjectAtIndex(private val array: JSONArray) : (Int) -> JSONObject {
    override fun invoke(index: Int): JSONObject {
        return array.get(index) as JSONObject
    }
}
