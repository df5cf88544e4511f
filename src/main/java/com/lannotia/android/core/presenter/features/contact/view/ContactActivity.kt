/*
 * Collects a contact form's name, e-mail and message into a Report and hands it to
 * ContactViewModel to send. The view model answers through its status flow, and the activity maps
 * each status to UI state: whether the send button is enabled, errors on the fields, a loading
 * dialog, and a toast and navigation back on success. Both the status handler and the click
 * listeners use the view binding, so setupViews must run before setupViewModel. The loading dialog
 * is shared state: one status shows it, the others and onDestroy dismiss it.
 */
package com.lannotia.android.core.presenter.features.contact.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.ActivityContactBinding
import com.lannotia.android.core.domain.manager.ManagerAnalytics
import com.lannotia.android.core.presenter.features.contact.navigator.ContactNavigator
import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel
import com.lannotia.android.core.presenter.util.HelperApp
import com.lannotia.android.core.presenter.view.DialogLoading
import com.lannotia.core.model.report.Report
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactActivity : AppCompatActivity() {
    /**
     * Koin builds the view model lazily, with a navigator made from this activity, on first
     * access, which is the call in setupViewModel.
     */
    private val viewModelContact by viewModel<ContactViewModel>{ parametersOf(ContactNavigator(this)) }
    /**
     * Holds only the most recent dialog, since a new one is created on every STATUS_SENDING.
     */
    private var dialogLoading: DialogLoading? = null

    /**
     * Assigned in setupViews, so reading it before onCreate has called setupViews throws.
     */
    private lateinit var viewBinding: ActivityContactBinding

    private fun setupViewModel() {
        viewModelContact.onCreateView(navigator = ContactNavigator(this))

        // Collection runs only while the activity is at least STARTED and is suspended below that,
        // so the view is never updated while stopped.
        lifecycleScope.launchWhenStarted {
            viewModelContact.status.collect { status ->
                when (status) {
                    // Report is being sent
                    ContactViewModel.STATUS_SENDING -> {
                        // Disabling the button stops a second tap from starting a parallel send
                        // until an error status or the sent status arrives.
                        viewBinding.botonEnviar.isEnabled = false
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = null
                        dialogLoading = DialogLoading(this@ContactActivity)
                        dialogLoading?.show()
                    }
                    // Form is valid and can be sent
                    ContactViewModel.STATUS_WRITE -> {
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = null
                    }
                    // Generic sending error
                    ContactViewModel.STATUS_ERROR_UNKNOWN -> {
                        dialogLoading?.dismiss()
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        // A general failure is shown on the message field, and the error property
                        // is given a string resource id, not text.
                        viewBinding.messageUserEditTextContactUs.error = R.string.com_aporte_error_general
                    }
                    // Invalid e-mail
                    ContactViewModel.STATUS_ERROR_MAIL -> {
                        dialogLoading?.dismiss()
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = R.string.com_aporte_error_mail
                        viewBinding.emailUserEditTextContactUs.requestFocusEdiText()
                    }
                    // Invalid message
                    ContactViewModel.STATUS_ERROR_TEXT -> {
                        dialogLoading?.dismiss()
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = R.string.com_aporte_error_mensaje
                        viewBinding.messageUserEditTextContactUs.requestFocusEdiText()
                    }
                    // Report sent
                    ContactViewModel.STATUS_SENT -> {
                        dialogLoading?.dismiss()
                        // Uses the application context so the toast can stay visible while the
                        // activity leaves.
                        Toast.makeText(applicationContext, R.string.com_aporte_ok, Toast.LENGTH_LONG).show()
                        viewModelContact.onNavigateToBackSuccess()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        viewBinding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.closeButtonContactUs.setOnClickListener {
            viewModelContact.onNavigateToBackCancel()
        }
        viewBinding.botonEnviar.setOnClickListener {
            ManagerAnalytics.trackAction(this, "enviar_aporte", null)
            val report = Report()
            val idApp: String = baseContext.resources.getString(R.string.lannotia_app_id)
            // The app id resource must hold a whole number, otherwise toInt throws
            // NumberFormatException inside the click handler.
            report.idApp = idApp.toInt()
            report.title = "Report"
            report.name = viewBinding.nameUserEditTextContactUs.text
            report.mail = viewBinding.emailUserEditTextContactUs.text
            report.text = viewBinding.messageUserEditTextContactUs.text
            // The fields are not checked here; a bad e-mail or message comes back as a status from
            // the view model.
            viewModelContact.sendReport(HelperApp.getPackageInfo(this), report)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews runs first because the status collector started in setupViewModel writes to
        // viewBinding.
        setupViews()
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen logs the action again.
        ManagerAnalytics.trackAction(this, "Contacto")
    }

    override fun onDestroy() {
        // A send still running when the screen goes (a rotation, say) ends in the next one.
        dialogLoading?.dismiss()
        super.onDestroy()
    }
}
