package com.lannotia.erotic.happyrumble.presenter.model

import com.lannotia.erotic.core.domain.model.Rumble

/**
 * A row of the rumble history. type: 0 empty placeholder, 1 small ad, 2 large ad, 3 rumble; only
 * rumble rows carry their item.
 */
data class HistoryItem(val type: Int, val item: Rumble? = null)
