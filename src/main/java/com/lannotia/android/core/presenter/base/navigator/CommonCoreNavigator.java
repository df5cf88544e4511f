/*
 * Declares navigation to the FAQ, contact and about screens. The default bodies in DefaultImpls
 * each build an explicit Intent for the target activity and start it from the navigator's own
 * context, so an implementation only has to supply getContext.
 */
package com.lannotia.android.core.presenter.base.navigator;

import android.content.Context;
import android.content.Intent;

import com.lannotia.android.core.presenter.features.about.AboutInfoActivity;
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity;
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity;

public interface CommonCoreNavigator<T extends Context> extends BaseCoreNavigator<T> {

    void goToFaq();

    void goToContactUs();

    void goToAboutInfo();

    /**
     * These static helpers take the navigator as a parameter because the interface methods have no
     * bodies. An implementation forwards to them, for example goToFaq() calling
     * DefaultImpls.goToFaq(this).
     */
    final class DefaultImpls {

        public static <T extends Context> void goToFaq(CommonCoreNavigator<T> navigator) {
            navigator.getContext().startActivity(new Intent(navigator.getContext(), FaqActivity.class));
        }

        public static <T extends Context> void goToContactUs(CommonCoreNavigator<T> navigator) {
            navigator.getContext().startActivity(new Intent(navigator.getContext(), ContactActivity.class));
        }

        public static <T extends Context> void goToAboutInfo(CommonCoreNavigator<T> navigator) {
            navigator.getContext().startActivity(new Intent(navigator.getContext(), AboutInfoActivity.class));
        }
    }
}
