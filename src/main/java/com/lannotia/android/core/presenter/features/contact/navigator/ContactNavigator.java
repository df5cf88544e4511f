package com.lannotia.android.core.presenter.features.contact.navigator;

import android.app.Activity;

import com.lannotia.android.core.presenter.base.navigator.BaseCoreNavigator;
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes of the contact screen. It keeps a strong reference to its activity, so it lives no longer
 * than that activity.
 */
public final class ContactNavigator implements BaseCoreNavigator<ContactActivity> {
    private final ContactActivity context;

    @Override
    public ContactActivity getContext() {
        return context;
    }

    public ContactNavigator(ContactActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Closes the screen without sending: the caller gets RESULT_CANCELED.
     */
    public final void goToBackCancel() {
        getContext().setResult(Activity.RESULT_CANCELED);
        getContext().finish();
    }

    /**
     * Closes the screen once the report was sent: the caller gets RESULT_OK.
     */
    public final void goToBackSuccess() {
        getContext().setResult(Activity.RESULT_OK);
        getContext().finish();
    }
}
