/*
 * Builds the ordered rows of the home screen's menu as ListItems, each tagged with a view type for
 * the list that shows it. Action rows wrap their callback so the caller's closeMenu runs before
 * the action. Most actions delegate navigation to HomeViewModel. The ad-removal row instead logs
 * an analytics event and opens a bonus dialog bound to the activity's listener. The list order is
 * the display order.
 */
package com.lannotia.erotic.happyrumble.presenter.util

import com.lannotia.android.core.presenter.model.ListItem
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.presenter.features.dialog.ui.DialogPreguntaBonus
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity.HomeActivity
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel
import com.lannotia.erotic.happyrumble.presenter.model.MenuItem

class HelperMenuBuilder {

    companion object {

        /**
         * The Home menu rows: its title, the app's entries, a separator, then the help entries.
         * Every action closes the menu first.
         */
        @JvmStatic
        fun buildMenu(
            homeViewModel: HomeViewModel,
            activity: HomeActivity,
            closeMenu: () -> Unit
        ): List<ListItem<MenuItem>> {
            // Runs closeMenu before every action. If closeMenu throws, the action does not run.
            fun item(idResIcon: Int, idResTitle: Int, action: () -> Unit) =
                ListItem(MenuItem.MENU_ITEM, MenuItem(idResIcon, idResTitle) { closeMenu(); action() })

            // The title and separator rows are built directly rather than through item, so they
            // get no closeMenu wrapper.
            return listOf(
                ListItem(MenuItem.MENU_ITEM_TITLE, MenuItem(idResTitle = R.string.menu_titulo)),
                item(R.drawable.ic_menu_history, R.string.menu_historial) { homeViewModel.goToHistory() },
                item(R.drawable.ic_menu_news, R.string.menu_novedades) { homeViewModel.goToNewsApp() },
                item(R.drawable.ic_menu_no_ads, R.string.menu_sin_anuncios) {
                    HelperAnalytics.viewRemoveAds(activity)
                    val dialog = DialogPreguntaBonus()
                    // The listener is assigned before show, so the dialog already has it when it
                    // appears.
                    dialog.onDialogPreguntaBonusListener = activity.onDialogPreguntaBonusListener
                    dialog.show(activity.supportFragmentManager, DialogPreguntaBonus.TAG)
                },
                ListItem(MenuItem.MENU_SEPARATOR, MenuItem()),
                item(R.drawable.ic_menu_faq, R.string.menu_ayuda) { homeViewModel.goToOnlineHelp() },
                item(R.drawable.ic_menu_contact, R.string.menu_contacto) { homeViewModel.goToContactUs() },
                item(R.drawable.ic_menu_about, R.string.menu_acerca_de) { homeViewModel.goToAbout() }
            )
        }
    }
}
