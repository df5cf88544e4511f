/*
 * Holds the home screen's logic and sends its navigation requests to the HomeNavigator received in
 * onCreateView. onCreateView must run before any navigation or ad method, because the navigator
 * field starts null. The class also manages one interstitial at a time. loadInterstitial requests
 * an ad and the shared load callback stores it. shouldShowInterstitial displays it unless the ads
 * repository reports an ad-free period, and once the ad shows it is cleared and the next load
 * starts.
 */
package com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel;
import com.lannotia.erotic.core.domain.repositories.VibratorRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.SettingsRepository;
import com.lannotia.erotic.happyrumble.presenter.base.viewmodel.AdViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.main.navigator.HomeNavigator;
import com.lannotia.erotic.happyrumble.presenter.util.HelperAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class HomeViewModel extends AdViewModel implements BaseCoreViewModel<HomeNavigator> {
    private final VibratorRepository vibratorRepository;
    private final SettingsRepository settingsRepository;

    /**
     * Set only in onCreateView; until then it is null and any navigation call throws
     * NullPointerException.
     */
    HomeNavigator homeNavigator;
    /**
     * The single loaded ad: null before the first successful load and again each time an ad starts
     * showing.
     */
    InterstitialAd interstitialAd;

    public HomeViewModel(VibratorRepository vibratorRepository,
                         SettingsRepository settingsRepository,
                         AdsRepository adsRepository) {
        super(adsRepository);
        Intrinsics.checkNotNullParameter(vibratorRepository, "vibratorRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");

        this.vibratorRepository = vibratorRepository;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public void onCreateView(HomeNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        homeNavigator = navigator;
    }

    public final boolean hasVibrator() {
        return vibratorRepository.hasVibrator();
    }

    public final void shouldShowWhatsNews() {
        // The flag is saved right after the news sheet is requested, so the sheet appears once;
        // when the flag is already true, the call does nothing.
        if (!settingsRepository.isNewVersionFeaturesShowed()) {
            homeNavigator.goToNewsApp();
            settingsRepository.setNewVersionFeaturesShowed(true);
        }
    }

    public final void goToRumble(int mode) {
        homeNavigator.goToRumble(mode);
    }

    public final void goToHistory() {
        homeNavigator.goToHistory();
    }

    public final void goToNewsApp() {
        homeNavigator.goToNewsApp();
    }

    public final void goToOnlineHelp() {
        homeNavigator.goToFaq();
    }

    public final void goToAbout() {
        homeNavigator.goToAboutInfo();
    }

    public final void goToContactUs() {
        homeNavigator.goToContactUs();
    }

    public final void loadInterstitial() {
        // The result comes back through interstitialAdLoadCallback; a failed load leaves
        // interstitialAd unchanged.
        homeNavigator.loadInterstitial("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", interstitialAdLoadCallback);
    }

    /**
     * Nothing happens while the ads repository reports a time without ads. When no ad is loaded,
     * the call just logs.
     */
    public final void shouldShowInterstitial() {
        // Checked on every call, so an ad-free period holds back showing without discarding an ad
        // that is already loaded.
        if (!getAdsRepository().isInTimeWithoutAds()) {
            if (interstitialAd != null) {
                homeNavigator.showInterstitial(interstitialAd);
            } else {
                Log.v("HAPPY_RUMBLE", "Interstitial is not loaded...");
            }
        }
    }

    /**
     * Its methods read homeNavigator, which is already set when a result arrives, because loading
     * itself goes through the navigator.
     */
    private final InterstitialAdLoadCallback interstitialAdLoadCallback = new InterstitialAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(LoadAdError adLoadError) {
            Intrinsics.checkNotNullParameter(adLoadError, "error");
            // A failure is only reported to analytics with its error code; no retry is started
            // here.
            HelperAnalytics.Companion.eventInterstitialError(
                    homeNavigator.getContext(),
                    adLoadError.getCode()
            );
        }

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            Intrinsics.checkNotNullParameter(interstitialAd, "ad");

            HomeViewModel.this.interstitialAd = interstitialAd;
            // The full-screen callback is attached to each newly loaded ad, so every ad reports
            // its own impression and starts the next load.
            HomeViewModel.this.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Impressions are reported to analytics on their own, apart from the show
                    // callback below.
                    HelperAnalytics.Companion.eventInterstitialShow(homeNavigator.getContext());
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // an interstitial can only be shown once, so load the next one
                    HomeViewModel.this.interstitialAd = null;
                    // Clearing the field first means a shouldShowInterstitial call before the new
                    // ad arrives only logs, instead of showing the ad that was already used.
                    loadInterstitial();
                }
            });
        }
    };
}
