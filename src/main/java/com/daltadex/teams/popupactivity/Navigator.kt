/*
 * Serializable choice of graph: the subclass picks it, its bundle supplies arguments.
 */
package com.daltadex.teams.popupactivity

import java.io.Serializable

/**
 * navigation arguments
 */
sealed class Navigator(val bundle: Map<String, Serializable>) : Serializable {

	class Camera(bundle: Map<String, Serializable>) : Navigator(bundle)
}
