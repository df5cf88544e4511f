/*
 * Checks a contact report and sends it through the repository on the IO dispatcher, publishing
 * each step as an integer code on a replayed shared flow that the screen observes. The screen must
 * call onCreateView before either navigation method, because the navigator is only set there.
 * sendReport always emits the sending code first, then either stops at a mail or text error or
 * maps the repository result to sent or unknown error.
 */
package com.lannotia.android.core.presenter.features.contact.viewmodel

import android.content.pm.PackageInfo
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.domain.repository.ReportRepository
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.android.core.presenter.features.contact.navigator.ContactNavigator
import com.lannotia.core.model.report.Report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ContactViewModel(
    private val reportRepository: ReportRepository
) : ViewModel(), BaseCoreViewModel<ContactNavigator> {

    /**
     * Codes zero and above mark progress, and negative codes mark failures.
     */
    companion object {
        const val STATUS_WRITE = 0
        const val STATUS_SENDING = 1
        const val STATUS_SENT = 2
        const val STATUS_ERROR_UNKNOWN = -1
        const val STATUS_ERROR_MAIL = -2
        const val STATUS_ERROR_TEXT = -3
    }

    /**
     * Calling a navigation method before onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var navigator: ContactNavigator

    /**
     * The latest status is replayed, so a screen made again (a rotation, say) while a send runs
     * still gets its result; emit suspends until the current collectors take it.
     */
    private val _status: MutableSharedFlow<Int> = MutableSharedFlow(replay = 1)
    val status: SharedFlow<Int> = _status.asSharedFlow()

    override fun onCreateView(navigator: ContactNavigator) {
        this.navigator = navigator
    }

    fun onNavigateToBackCancel() {
        navigator.goToBackCancel()
    }

    fun onNavigateToBackSuccess() {
        navigator.goToBackSuccess()
    }

    fun sendReport(info: PackageInfo?, report: Report) {
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(STATUS_SENDING)
            // A null mail is matched as an empty string, which fails the pattern, so a missing
            // address gives STATUS_ERROR_MAIL.
            if (!Patterns.EMAIL_ADDRESS.matcher(report.mail ?: "").matches()) {
                _status.emit(STATUS_ERROR_MAIL)
                return@launch
            }
            // The text must be 10 to 1000 characters inclusive, and null counts as 0: 9 characters
            // or null gives STATUS_ERROR_TEXT, while exactly 1000 passes.
            if ((report.text?.length ?: 0) < 10 || (report.text?.length ?: 0) > 1000) {
                _status.emit(STATUS_ERROR_TEXT)
                return@launch
            }
            val result = reportRepository.sendReport(info, report)
            // For a result that is neither Success nor Error nothing is emitted, so STATUS_SENDING
            // stays the replayed status.
            if (result is ResultApi.Success) {
                _status.emit(STATUS_SENT)
            } else if (result is ResultApi.Error) {
                _status.emit(STATUS_ERROR_UNKNOWN)
            }
        }
    }

}
