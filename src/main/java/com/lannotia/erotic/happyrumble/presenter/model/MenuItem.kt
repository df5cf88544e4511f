/*
 * Menu entry holding icon and title resource ids, a click action, and row-kind constants.
 */
package com.lannotia.erotic.happyrumble.presenter.model

data class MenuItem(
    val idResIcon: Int = 0,
    val idResTitle: Int = 0,
    val action: () -> Unit = {})
{
    companion object {
        const val MENU_SEPARATOR = 0
        const val MENU_ITEM = 1
        const val MENU_ITEM_TITLE = 2
    }
}
