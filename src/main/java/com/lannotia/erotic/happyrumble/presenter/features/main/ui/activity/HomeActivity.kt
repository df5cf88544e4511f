/*
 * Runs the home screen, which offers buttons for continuous and intermittent rumble, a slide-out
 * menu driven by a MotionLayout, a native ad footer and a rewarded-bonus dialog that removes ads.
 * HomeViewModel, injected through Koin, owns navigation, vibrator checks and ad loading. The
 * activity forwards clicks to it and draws what it emits. onCreate passes a HomeNavigator to the
 * view model in setupObservers before setupViews inflates the layout. The adNative flow then fills
 * the footer container once the activity is started, and onStart asks for a fresh ad on every
 * start.
 */
package com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.snackbar.Snackbar
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.ActivityHomeBinding
import com.lannotia.erotic.happyrumble.databinding.ItemAdLargeBinding
import com.lannotia.erotic.happyrumble.presenter.base.ui.holder.NativeAdLargeViewHolder
import com.lannotia.erotic.happyrumble.presenter.features.dialog.ui.DialogPreguntaBonus
import com.lannotia.erotic.happyrumble.presenter.features.main.navigator.HomeNavigator
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.adapter.HomeMenuNavigatorAdapter
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel
import com.lannotia.erotic.happyrumble.presenter.features.remote.ui.RemoteControlActivity
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics
import com.lannotia.erotic.happyrumble.presenter.util.HelperMenuBuilder
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity : AppCompatActivity() {


    /**
     * Set only in setupViews, so touching it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityHomeBinding

    private val homeViewModel: HomeViewModel by viewModel()

    /**
     * Kept as a field so setupViews can attach it to a DialogPreguntaBonus already held by the
     * fragment manager under the tag "DialogPreguntaBonus".
     */
    val onDialogPreguntaBonusListener =
        object : DialogPreguntaBonus.OnDialogPreguntaBonusListener {
            override fun onBonusReceived(rewardItem: RewardItem) {
                // Stores the start of the ad-free period as epoch milliseconds, then empties and
                // hides the footer container.
                homeViewModel.setStartTimeWithoutAds(System.currentTimeMillis())
                homeViewModel.refreshAd(
                    this@HomeActivity,
                    getString(R.string.ad_home_footer)
                )
                viewBinding.adFooterContainerView.removeAllViews()
                viewBinding.adFooterContainerView.visibility = View.GONE

                HelperAnalytics.eventRemoveAdsRewarded(this@HomeActivity.applicationContext)
            }

            override fun onBonusIsYet() {
                showSnackBar(R.string.home_sin_anuncios_aviso_ok)
            }

            // After the error message, the footer ad is requested again so the normal ad path
            // carries on.
            override fun onBonusLoadedError() {
                showSnackBar(R.string.home_sin_anuncios_error)
                homeViewModel.refreshAd(
                    this@HomeActivity,
                    getString(R.string.ad_home_footer)
                )
            }

        }


    private fun setupObservers() {
        homeViewModel.onCreateView(HomeNavigator(this))
        // launchWhenStarted first runs after onCreate has returned, so viewBinding is set by the
        // time the collector touches it. Collection is suspended while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            homeViewModel.adNative.collect { ad ->
                if(ad != null) {
                    // Each non-null ad gets a freshly inflated view, and removeAllViews before
                    // addView keeps at most one ad in the container. A null emission leaves the
                    // current footer as it is.
                    val adViewLarge = ItemAdLargeBinding.inflate(layoutInflater)
                    val adViewHolderLarge = NativeAdLargeViewHolder(adViewLarge, false)
                    adViewHolderLarge.bindAd(ad)
                    viewBinding.adFooterContainerView.removeAllViews()
                    viewBinding.adFooterContainerView.addView(adViewHolderLarge.itemView)
                }
            }
        }
    }

    private fun setupViews() {
        viewBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)


        // The menu opens by running the motion transition to its end state. The lambda passed to
        // buildMenu runs it back to the start.
        viewBinding.homeShowMenuButton.setOnClickListener { viewBinding.homeMotionLayout.transitionToEnd() }

        // init menu
        viewBinding.homeListNavigation.layoutManager = LinearLayoutManager(this)
        viewBinding.homeListNavigation.adapter = HomeMenuNavigatorAdapter().apply {
            setData(
                HelperMenuBuilder.buildMenu(
                    homeViewModel,
                    this@HomeActivity
                ) { viewBinding.homeMotionLayout.transitionToStart() }
            )
        }


        // Analytics logs whether the device has a vibrator. The rumble screen opens only when it
        // does; otherwise a snackbar explains why nothing happened.
        viewBinding.botonEncenderContinua.setOnClickListener {
            if (homeViewModel.hasVibrator()) {
                HelperAnalytics.eventBtnVibContinue(this, true)
                homeViewModel.goToRumble(Constantes.MODE_CONSTANTE)
            } else {
                HelperAnalytics.eventBtnVibContinue(this, false)
                showSnackBar(R.string.home_sin_vibrador_error)
            }
        }
        viewBinding.botonEncenderIntermitente.setOnClickListener {
            if (homeViewModel.hasVibrator()) {
                HelperAnalytics.eventBtnVibIntermitent(this, true)
                homeViewModel.goToRumble(Constantes.MODE_INTERMITENTE)
            } else {
                HelperAnalytics.eventBtnVibIntermitent(this, false)
                showSnackBar(R.string.home_sin_vibrador_error)
            }
        }

        // The remote-control entry is hidden below API 18 (JELLY_BEAN_MR2) and is only clickable
        // from that level up.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            viewBinding.homeRemoteControlWear.visibility = View.GONE
        } else {
            viewBinding.homeRemoteControlWear.setOnClickListener {
                startActivity(
                    Intent(
                        this@HomeActivity,
                        RemoteControlActivity::class.java
                    )
                )
            }
        }
        (supportFragmentManager.findFragmentByTag(
            "DialogPreguntaBonus"
        ) as DialogPreguntaBonus?)?.let { dialogLocal ->
            dialogLocal.onDialogPreguntaBonusListener = onDialogPreguntaBonusListener
        }

        // When ads are allowed, the footer shows an inflated but unbound ad layout until adNative
        // emits a real ad. Otherwise the footer is emptied and collapsed.
        if (homeViewModel.shouldShowAds()) {
            viewBinding.adFooterContainerView.visibility = View.VISIBLE
            viewBinding.adFooterContainerView.removeAllViews()
            val adViewLarge = ItemAdLargeBinding.inflate(layoutInflater)
            viewBinding.adFooterContainerView.addView(
                NativeAdLargeViewHolder(adViewLarge, false).itemView
            )
        } else {
            viewBinding.adFooterContainerView.removeAllViews()
            viewBinding.adFooterContainerView.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // Back first closes the open menu (state endHomeMenu) and only leaves the activity when
        // the menu is already closed.
        if(viewBinding.homeMotionLayout.currentState == R.id.endHomeMenu) {
            viewBinding.homeMotionLayout.transitionToStart()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupObservers()
        setupViews()
    }

    /**
     * Runs on every return to the foreground, so the footer ad and interstitial are reloaded each
     * time, not only on first creation.
     */
    override fun onStart() {
        super.onStart()
        HelperAnalytics.viewMain(this)
        homeViewModel.refreshAd(
            this@HomeActivity,
            getString(R.string.ad_home_footer)
        )
        homeViewModel.loadInterstitial()

        homeViewModel.shouldShowWhatsNews()
    }

    fun showSnackBar(message: Int) {
        // The snackbar is anchored to the menu button. Its text turns white only when the
        // snackbar_text view is a TextView, so any other layout keeps its default color.
        val snackbarView = Snackbar.make(viewBinding.homeShowMenuButton, message, Snackbar.LENGTH_LONG)
        snackbarView.view.setBackgroundResource(R.color.color_pink_dark)
        var textView = snackbarView.view.findViewById<View>(R.id.snackbar_text)
        if (textView is TextView)
            textView.setTextColor(Color.WHITE)
        snackbarView.show()
    }

    // activity return for a great rumble
    val registerFromReturnRumble =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Registered while the activity is being constructed, which the Activity Result API
            // needs before the activity is started. The result is ignored, so every return
            // triggers the interstitial check.
            Log.v("HAPPY_RUMBLE", "Come of a great rumble!!!!")
            homeViewModel.shouldShowInterstitial()
        }
}
