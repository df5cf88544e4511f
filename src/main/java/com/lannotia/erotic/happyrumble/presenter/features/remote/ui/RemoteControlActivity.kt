/*
 * Runs a remote vibration control screen: it inflates the layout, wires each button to a call on
 * the view model, and redraws the screen from the view model's connection, mode, level and ad
 * flows. onCreate has to run setupViews before setupObservers, because the collectors write to
 * viewBinding, which is assigned only in setupViews. checkConnectivity is called last, after the
 * connection collector is already running. Button handlers do not change the mode or level views
 * themselves; those change only when the matching flow emits. Both the on-screen back button and
 * onBackPressed stop the remote mode before the activity finishes.
 */
package com.lannotia.erotic.happyrumble.presenter.features.remote.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.nativead.NativeAd
import com.lannotia.erotic.core.Constantes
import com.lannotia.erotic.happyrumble.R
import com.lannotia.erotic.happyrumble.databinding.ActivityRumbleControlBinding
import com.lannotia.erotic.happyrumble.databinding.ItemAdLargeBinding
import com.lannotia.erotic.happyrumble.presenter.base.ui.holder.NativeAdLargeViewHolder
import com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel.RemoteControlViewModel
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteControlActivity : AppCompatActivity() {

    /**
     * Assigned only in setupViews, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ActivityRumbleControlBinding

    /**
     * The Koin delegate resolves the view model lazily on first access and scopes it to this
     * activity's ViewModelStore.
     */
    private val remoteControlViewModel: RemoteControlViewModel by viewModel()

    /**
     * Calls onViewCreated, then starts four independent collectors in lifecycleScope. They run on
     * the main thread and are cancelled when the activity is destroyed.
     */
    private fun setupObservers() {
        
        remoteControlViewModel.onViewCreated()


        lifecycleScope.launch {
            // True shows the control layer and hides the no-connection notice, and false does the
            // opposite.
            remoteControlViewModel.isConnected
                .collect {
                      if(it){
                          viewBinding.avisoSinConectividad.visibility=View.GONE
                          viewBinding.capaControladora.visibility=View.VISIBLE
                      }else{
                          Log.e("HAPPY_RUMBLE", "No hay wear conectado...")
                          viewBinding.avisoSinConectividad.visibility=View.VISIBLE
                          viewBinding.capaControladora.visibility=View.GONE
                      }

                    // Whatever the result, stops the refresh spinner that setupViews or the swipe
                    // listener turned on, so every connectivity emission ends a pending refresh.
                    viewBinding.swipeRefresh.isRefreshing=false
                }
        }

        lifecycleScope.launch {
            // For each mode at most one "on" layer is visible and only that mode's decoration is
            // animated. Any value that is neither constant nor intermittent hides both layers and
            // clears both animations.
            remoteControlViewModel.mode
                .collect {
                when(it){
                    Constantes.MODE_CONSTANTE -> {
                        viewBinding.capaContiunaOn.visibility=View.VISIBLE
                        viewBinding.capaIntermitenteOn.visibility=View.INVISIBLE
                        // Clears the other decoration's animation so the two never run at once
                        // after a mode switch.
                        viewBinding.decoracionIntermitente.clearAnimation()


                        //animacion giratoria constante en continuo
                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.rotate)
                        // Replaces any interpolator set in the resource so the rotation keeps an
                        // even speed.
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionContinua.startAnimation(animation)
                    }
                    Constantes.MODE_INTERMITENTE -> {
                        viewBinding.capaContiunaOn.visibility=View.INVISIBLE
                        viewBinding.capaIntermitenteOn.visibility=View.VISIBLE
                        viewBinding.decoracionContinua.clearAnimation()
                        //animacion de pulso en intermitente
                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.pulse)
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionIntermitente.startAnimation(animation)
                    }
                    else -> {
                        viewBinding.capaContiunaOn.visibility=View.INVISIBLE
                        viewBinding.capaIntermitenteOn.visibility=View.INVISIBLE
                        viewBinding.decoracionContinua.clearAnimation()
                        viewBinding.decoracionIntermitente.clearAnimation()
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Levels 0 to 3 show level plus one bars, so level 2 shows nivel1 to nivel3. The minus
            // button is half transparent at 0 and the plus button at 3, marking the ends of the
            // range. Any other value changes nothing here.
            remoteControlViewModel.level
                .collect {
                when(it){
                    0 -> {
                        viewBinding.botonMas.alpha=1.0f
                        viewBinding.botonMenos.alpha=0.5f
                        viewBinding.nivel1.visibility=View.VISIBLE
                        viewBinding.nivel2.visibility=View.INVISIBLE
                        viewBinding.nivel3.visibility=View.INVISIBLE
                        viewBinding.nivel4.visibility=View.INVISIBLE

                        // Each level restarts the pulse on the intermittent decoration with its
                        // own duration, overriding the resource's duration. Higher levels pulse
                        // faster: 1000, 500, 250 and 150 ms for levels 0 to 3.
                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.pulse)
                        animation.duration=1000
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionIntermitente.startAnimation(animation)
                    }
                    1 -> {
                        viewBinding.botonMas.alpha=1.0f
                        viewBinding.botonMenos.alpha=1.0f
                        viewBinding.nivel1.visibility=View.VISIBLE
                        viewBinding.nivel2.visibility=View.VISIBLE
                        viewBinding.nivel3.visibility=View.INVISIBLE
                        viewBinding.nivel4.visibility=View.INVISIBLE


                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.pulse)
                        animation.duration=500
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionIntermitente.startAnimation(animation)
                    }
                    2 -> {
                        viewBinding.botonMas.alpha=1.0f
                        viewBinding.botonMenos.alpha=1.0f
                        viewBinding.nivel1.visibility=View.VISIBLE
                        viewBinding.nivel2.visibility=View.VISIBLE
                        viewBinding.nivel3.visibility=View.VISIBLE
                        viewBinding.nivel4.visibility=View.INVISIBLE


                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.pulse)
                        animation.duration=250
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionIntermitente.startAnimation(animation)
                    }
                    3 -> {
                        viewBinding.botonMas.alpha=0.5f
                        viewBinding.botonMenos.alpha=1.0f
                        viewBinding.nivel1.visibility=View.VISIBLE
                        viewBinding.nivel2.visibility=View.VISIBLE
                        viewBinding.nivel3.visibility=View.VISIBLE
                        viewBinding.nivel4.visibility=View.VISIBLE

                        val animation: Animation = AnimationUtils.loadAnimation(this@RemoteControlActivity, R.anim.pulse)
                        animation.duration=150
                        animation.interpolator = LinearInterpolator()
                        viewBinding.decoracionIntermitente.startAnimation(animation)
                    }
                }
            }
        }


        lifecycleScope.launch {
            // A null ad is ignored, so whatever is in the container stays. A non-null ad gets a
            // freshly inflated large holder.
            remoteControlViewModel.adNative
                .collect { ad : NativeAd? ->
                    ad?.let { nativeAd ->
                            // Inflate the layout for this view binding.
                            val item = ItemAdLargeBinding.inflate(layoutInflater)

                            // Bind the native ad to the large ad view holder.
                            val adView = NativeAdLargeViewHolder(item, false)
                            adView.bindAd(nativeAd)

                            // Ensure the ad container has no views, then add the holder's view.
                            viewBinding.adFooterContainerView.removeAllViews()
                            viewBinding.adFooterContainerView.addView(adView.itemView)
                    }
            }
        }

    }

    /**
     * Builds the layout, keeps the screen awake, registers every click and refresh listener, and
     * prepares the ad footer. It must run before setupObservers.
     */
    private fun setupViews() {

        viewBinding = ActivityRumbleControlBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        //No dejar dormir la pantalla en ningún momento
        this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The spinner stays on until the first isConnected emission clears it.
        viewBinding.swipeRefresh.isRefreshing =true


        viewBinding.remoteBackButton.setOnClickListener {
            onBackPressed()
        }


        viewBinding.vibConstante.setOnClickListener {
            remoteControlViewModel.modeConstante()
            // The analytics event is sent after the mode request, on every click.
            HelperAnalytics.eventBtnControlVibContinue(this)

        }
        viewBinding.vibCadencia.setOnClickListener {
            remoteControlViewModel.modeIntermitente()
            // Reads the level value synchronously, so the event carries the level current at the
            // moment of the click.
            HelperAnalytics.eventBtnControlVibIntermitent(this, remoteControlViewModel.level.value)
        }

        // Both stop buttons, one per mode layer, make the same pause request and log the same
        // event.
        viewBinding.botonStopContinuo.setOnClickListener {
            remoteControlViewModel.modePause()
            HelperAnalytics.eventBtnControlVibPause(this)
        }
        viewBinding.botonStopIntermitente.setOnClickListener {
            remoteControlViewModel.modePause()
            HelperAnalytics.eventBtnControlVibPause(this)
        }

        viewBinding.botonMas.setOnClickListener {
            // No bounds check here. Only levels 0 to 3 produce a visible change in the level
            // collector.
            remoteControlViewModel.moreCadence()
        }

        viewBinding.botonMenos.setOnClickListener {
            remoteControlViewModel.minusCadence()
        }

        // Starts a new connectivity check. The isConnected collector turns the spinner off again
        // when a result arrives.
        viewBinding.swipeRefresh.setOnRefreshListener {
            viewBinding.swipeRefresh.isRefreshing=true
            remoteControlViewModel.checkConnectivity()
        }



        // When ads apply, an empty large ad holder is shown at once as a placeholder. refreshAd
        // then requests the real ad, which comes back through the adNative flow. Otherwise the
        // container is emptied and removed from the layout with GONE.
        if (remoteControlViewModel.shouldShowAds()) {
            viewBinding.adFooterContainerView.visibility=View.VISIBLE
            viewBinding.adFooterContainerView.removeAllViews()
            viewBinding.adFooterContainerView.addView(NativeAdLargeViewHolder(ItemAdLargeBinding.inflate(layoutInflater), false).itemView)
            remoteControlViewModel.refreshAd( this , getString(R.string.ad_control_footer) )
        } else {
            viewBinding.adFooterContainerView.removeAllViews()
            viewBinding.adFooterContainerView.visibility=View.GONE
        }

    }

    override fun onBackPressed() {
        // The stop request is sent before super finishes the activity, so leaving the screen this
        // way ends the remote vibration.
        remoteControlViewModel.modeStop()

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Views come first because the observers started next write to viewBinding.
        setupViews()

        setupObservers()

        // Runs after the collectors are launched, so its result reaches the connection collector.
        remoteControlViewModel.checkConnectivity()
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, including each return from the background, not only on first
        // creation.
        HelperAnalytics.viewRumbleControl(this)
    }

}
