/*
 * Shows the user's rumble history in a list mixed with native ads. Two collectors started in
 * onCreate feed the adapter: each history emission sets the ad flag and then the items, and each
 * non-null ad goes into the adapter's next free slot. When the adapter binds an ad row it calls
 * requestAd, which starts a new ad load whose result comes back through adNative. A long press
 * asks for confirmation before deleting.
 */
package com.lannotia.erotic.happyrumble.presenter.features.history.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.lannotia.erotic.core.domain.model.Rumble
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.ActivityMisRumblesBinding
import com.lannotia.erotic.happyrumble.presenter.features.dialog.ui.DialogPregunta
import com.lannotia.erotic.happyrumble.presenter.features.history.ui.adapter.RumblesAdapter
import com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel.RumblesHistoryViewModel
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics

import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.flow.collect

class RumblesHistoryActivity: AppCompatActivity() {

    private lateinit var binding: ActivityMisRumblesBinding

    private val rumblesAdapter: RumblesAdapter = RumblesAdapter()

    private val rumblesHistoryViewModel: RumblesHistoryViewModel by viewModel()

    private fun setupObservers() {

        // Collect latest rumbles
        lifecycleScope.launchWhenStarted {
            // launchWhenStarted suspends until the activity is started, so collection begins only
            // after onCreate, and therefore setupViews, has run.
            rumblesHistoryViewModel.rumblesHistory.collect { rumblesHistory ->
                rumblesAdapter.showAds = rumblesHistoryViewModel.shouldShowAds()
                rumblesAdapter.historyItems = rumblesHistory
            }
        }

        // Collect ad
        lifecycleScope.launchWhenStarted {
            // The flow starts at null, which is skipped. Any later ad that arrives before an ad
            // row has been bound is dropped by includeAd.
            rumblesHistoryViewModel.adNative.collect { adNative ->
                adNative?.let { rumblesAdapter.includeAd(it) }
            }
        }

    }

    private fun setupViews() {
        binding = ActivityMisRumblesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.historyBackButton.setOnClickListener {
            onBackPressed()
        }

        rumblesAdapter.onRumblesAdapterListener = (object : RumblesAdapter.OnRumblesAdapterListener {

            override fun onClickItem(rumble: Rumble) {

            }

            override fun onLongPressItem(rumble: Rumble) {

                // The delete call is wired only to the dialog's accept button.
                val pregunta = DialogPregunta()
                pregunta.setTitulo(getString(R.string.rumbles_pregunta_borrar))
                pregunta.setBotonAceptar(R.string.dialog_respuesta_aceptar, object: DialogPregunta.OnClickListener {
                    override fun onClick(dialog: DialogPregunta, which: Int) {
                        rumblesHistoryViewModel.onDeleteRumble(rumble)
                    }
                })
                pregunta.show(supportFragmentManager, "DialogPregunta")

            }

            override fun requestAd() {

                // With replaceOld false, an earlier ad isn't destroyed when a newer one arrives,
                // so ads already shown in adapter slots stay valid.
                rumblesHistoryViewModel.refreshAd(
                        context = this@RumblesHistoryActivity,
                        idNativeAd = getString(R.string.ad_history_list),
                        replaceOld = false
                )

            }
        })

        binding.listadoRumbles.layoutManager = LinearLayoutManager(this)
        binding.listadoRumbles.adapter = rumblesAdapter

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupObservers()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so each return to this screen is tracked again.
        HelperAnalytics.viewHistory(this)
    }

}
