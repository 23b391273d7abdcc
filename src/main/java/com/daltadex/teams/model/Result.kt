/*
 * Models the outcome of an operation as a closed set of states: success or empty results carrying
 * data, a failure carrying a throwable, and loading markers without data. The covariant T lets a
 * Result of a subtype stand in for a Result of its supertype.
 */
package com.daltadex.teams.model

sealed class Result<out T> {

    /**
     * Succeeded
     */
    data class Success<out T>(val data: T) : Result<T>()

    /**
     * Failed
     */
    data class Failure<out T>(val throwable: Throwable) : Result<T>()

    /**
     * No actual result
     */
    data class Empty<out T>(val data: T) : Result<T>()

    /**
     * Loading
     */
    class Loading<out T> : Result<T>()

    /**
     * Loading complete
     */
    class LoadingComplete<out T> : Result<T>()

    /**
     * Equality compares only the wrapped data, so two instances holding equal data are equal, and
     * hashCode agrees by hashing the data (0 for null).
     */
    class SuccessWithParam<out T>(val data: T) : Result<T>() {
        override fun equals(other: Any?): Boolean {
            return when (other) {
                null -> {
                    false
                }
                is SuccessWithParam<*> -> {
                    other.data == data
                }
                else -> {
                    false
                }
            }
        }

        override fun hashCode(): Int = data?.hashCode() ?: 0
    }

    /**
     * Every SuccessNoArgs instance equals every other one, whatever T is, and all of them share
     * the class's hash code.
     */
    class SuccessNoArgs<out T>() : Result<T>() {
        override fun hashCode(): Int = SuccessNoArgs::class.hashCode()

        override fun equals(other: Any?): Boolean {
            return when {
                other == null -> {
                    false
                }
                other === this -> {
                    true
                }
                other is SuccessNoArgs<*> -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }
}
