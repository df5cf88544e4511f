/*
 * Navigator contract that exposes a typed Android Context for implementations to navigate with.
 */
package com.lannotia.android.core.presenter.base.navigator;

import android.content.Context;

public interface BaseCoreNavigator<T extends Context> extends CoreNavigator {
    T getContext();
}
