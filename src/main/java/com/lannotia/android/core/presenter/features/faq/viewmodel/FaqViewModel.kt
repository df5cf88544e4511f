/*
 * Loads FAQ content for a screen and publishes it as list rows plus a numeric status. onCreateView
 * stores the navigator and starts the first load, and onRefreshFaq starts another. Each load runs
 * in viewModelScope on the IO dispatcher and emits LOADING before it asks the repository. It then
 * emits either mapped rows and IDLE, or error rows and ERROR.
 */
package com.lannotia.android.core.presenter.features.faq.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.domain.repository.FaqRepository
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.android.core.presenter.features.faq.navigator.FaqNavigator
import com.lannotia.android.core.presenter.model.FaqDataVo
import com.lannotia.android.core.presenter.model.ListItem
import com.lannotia.android.core.presenter.model.buildErrorVo
import com.lannotia.android.core.presenter.model.toVo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FaqViewModel(private val faqRepository: FaqRepository) : ViewModel(), BaseCoreViewModel<FaqNavigator> {

    /**
     * Status codes sent on status; every load emits LOADING first and ends with IDLE or ERROR.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_ERROR = -1
    }

    /**
     * Set only by onCreateView, which must run before onExit is called or a failed load reads the
     * navigator's context.
     */
    private lateinit var navigator: FaqNavigator

    /**
     * These flows replay their latest value, so a screen that starts collecting after a load ended
     * still gets its rows and status.
     */
    private val _faq = MutableSharedFlow<List<ListItem<FaqDataVo>>>(replay = 1)
    val faq: SharedFlow<List<ListItem<FaqDataVo>>> = _faq.asSharedFlow()
    private val _status = MutableSharedFlow<Int>(replay = 1)
    val status: SharedFlow<Int> = _status.asSharedFlow()

    private fun refreshFaq() {
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(STATUS_LOADING)
            val result = faqRepository.getFaq()

            // Any result other than Success, whatever its kind, produces error rows built with the
            // navigator's context.
            if (result !is ResultApi.Success) {
                // Rows are emitted before the status here and below, so a status collector that
                // then reads faq gets the matching rows.
                _faq.emit(buildErrorVo(navigator.context))
                _status.emit(STATUS_ERROR)
                return@launch
            }

            _faq.emit(result.data.toVo())
            _status.emit(STATUS_IDLE)
        }
    }

    override fun onCreateView(navigator: FaqNavigator) {
        this.navigator = navigator
        refreshFaq()
    }

    fun onExit() {
        navigator.onExit()
    }

    fun onRefreshFaq() {
        refreshFaq()
    }

}
