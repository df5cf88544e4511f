/*
 * Turns each list of rumbles emitted by the repository into HistoryItem rows for the history
 * screen, using the same type codes the adapter reads. Ad rows are added only when shouldShowAds
 * allows them. Deleting a rumble is done on a background coroutine.
 */
package com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel

import androidx.lifecycle.viewModelScope
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.happyrumble.data.dao.RumbleEntity
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository
import com.lannotia.erotic.happyrumble.presenter.base.viewmodel.AdViewModel
import com.lannotia.erotic.happyrumble.presenter.model.HistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class RumblesHistoryViewModel(
    private val rumbleDataRepository: RumbleDataRepository, adsRepository: AdsRepository
) : AdViewModel(adsRepository) {

    // Item types: 0 empty, 1 small ad, 2 large ad, 3 rumble
    val rumblesHistory: Flow<List<HistoryItem>> =
        rumbleDataRepository.getRumblesFlow().map { rumbles ->
            val rumbleItems: MutableList<HistoryItem> = mutableListOf()
            // shouldShowAds is read once for each emission.
            val adsEnabled = shouldShowAds()
            // An empty history shows the placeholder row, followed by a large ad when ads are on.
            if (rumbles.isEmpty()) {
                rumbleItems.add(HistoryItem(0))
                if (adsEnabled) rumbleItems.add(HistoryItem(2))
            } else {
              when{
                  // A small ad goes before every AD_FREQUENCY-th rumble except the first one. For
                  // example, with a frequency of 3 and 7 rumbles, the order is r0 r1 r2 ad r3 r4
                  // r5 ad r6.
                  rumbles.size > Constantes.AD_FREQUENCY -> {
                      rumbles.forEachIndexed { index: Int, rumble: Rumble ->
                          if (index != 0 && index % Constantes.AD_FREQUENCY == 0 && adsEnabled) {
                              rumbleItems.add(HistoryItem(1))
                          }
                          rumbleItems.add(HistoryItem(3, rumble))
                      }
                  }else -> {

                  // When there are at most AD_FREQUENCY rumbles, they are all listed first and a
                  // single small ad is added at the end.
                  for (rumble in rumbles) {
                      rumbleItems.add(HistoryItem(3, rumble))
                  }
                  if (adsEnabled) {
                      rumbleItems.add(HistoryItem(1))
                   }
                }
               }
            }
            rumbleItems
        }

    fun onDeleteRumble(rumble: Rumble?) {
        // The repository delete runs on the IO dispatcher, and a null rumble is ignored.
        viewModelScope.launch(Dispatchers.IO) {
            if(rumble != null)
            rumbleDataRepository.delete(RumbleEntity(rumble))
        }
    }
}
