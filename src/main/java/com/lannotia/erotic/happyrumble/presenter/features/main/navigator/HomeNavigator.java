/*
 * Turns home-screen requests into Android navigation and interstitial ad calls, all run against
 * the one HomeActivity given to the constructor. The about, contact and FAQ screens go to
 * CommonCoreNavigator's shared default implementations. Rumble, history and the news sheet are
 * opened here. Loading and showing interstitials also use this activity, while the caller keeps
 * the loaded ad.
 */
package com.lannotia.erotic.happyrumble.presenter.features.main.navigator;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.lannotia.android.core.presenter.base.navigator.CommonCoreNavigator;
import com.lannotia.erotic.core.Constantes;
import com.lannotia.erotic.happyrumble.presenter.features.history.ui.activity.RumblesHistoryActivity;
import com.lannotia.erotic.happyrumble.presenter.features.main.ui.activity.HomeActivity;
import com.lannotia.erotic.happyrumble.presenter.features.newsapp.ui.fragments.FragmentNewsApp;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.ui.RumbleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigator implements CommonCoreNavigator<HomeActivity> {
    private final HomeActivity context;

    @Override
    public HomeActivity getContext() {
        return context;
    }

    public HomeNavigator(HomeActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void goToAboutInfo() {
        // The three common screens only forward to the interface defaults with this navigator, so
        // the defaults reach the activity through getContext.
        CommonCoreNavigator.DefaultImpls.goToAboutInfo(this);
    }

    @Override
    public void goToContactUs() {
        CommonCoreNavigator.DefaultImpls.goToContactUs(this);
    }

    @Override
    public void goToFaq() {
        CommonCoreNavigator.DefaultImpls.goToFaq(this);
    }

    public final void goToRumble(int mode) {
        Intent intent = new Intent(getContext(), RumbleActivity.class);
        intent.putExtra(Constantes.EXTRA_MODE, mode);

        // Starts the activity through the activity's registered result launcher instead of
        // startActivity, so HomeActivity receives a result when RumbleActivity returns; the mode
        // travels in the EXTRA_MODE extra.
        getContext().getRegisterFromReturnRumble().launch(intent);
    }

    public final void goToHistory() {
        getContext().startActivity(new Intent(getContext(), RumblesHistoryActivity.class));
    }

    public final void goToNewsApp() {
        FragmentNewsApp fragment = new FragmentNewsApp();
        // Each call creates a new fragment and shows it on the activity's support fragment manager
        // under a fixed tag.
        fragment.show(getContext().getSupportFragmentManager(), "FragmentNewsApp");
    }

    public final void loadInterstitial(String idInterstitial, InterstitialAdLoadCallback onInterstitialAdLoadCallback) {
        Intrinsics.checkNotNullParameter(idInterstitial, "idInterstitial");
        Intrinsics.checkNotNullParameter(onInterstitialAdLoadCallback, "onInterstitialAdLoadCallback");
        // Loading is asynchronous with a default request: the ad or the load error arrives only
        // through the given callback.
        InterstitialAd.load(getContext(), idInterstitial, new AdRequest.Builder().build(), onInterstitialAdLoadCallback);
    }

    public final void showInterstitial(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The navigator stores no ad, so the caller must pass one it received from a finished
        // load.
        interstitialAd.show(getContext());
    }
}
