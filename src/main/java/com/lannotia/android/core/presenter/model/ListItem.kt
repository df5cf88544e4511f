/*
 * Pairs an Int row type with an optional, replaceable item.
 */
package com.lannotia.android.core.presenter.model

data class ListItem<T>(val type: Int, var item: T? = null)
