package com.lannotia.android.core.presenter.features.faq.navigator;

import com.lannotia.android.core.presenter.base.navigator.BaseCoreNavigator;
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes of the FAQ screen. It keeps a strong reference to its activity, so it lives no longer
 * than that activity.
 */
public final class FaqNavigator implements BaseCoreNavigator<FaqActivity> {
    private final FaqActivity context;

    @Override
    public FaqActivity getContext() {
        return context;
    }

    public FaqNavigator(FaqActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Closes the FAQ screen.
     */
    public final void onExit() {
        getContext().finish();
    }
}
