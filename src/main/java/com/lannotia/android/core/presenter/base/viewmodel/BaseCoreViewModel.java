/*
 * View model contract that receives its navigator when the view is created, through onCreateView.
 */
package com.lannotia.android.core.presenter.base.viewmodel;

import com.lannotia.android.core.presenter.base.navigator.CoreNavigator;

public interface BaseCoreViewModel<T extends CoreNavigator> {
    void onCreateView(T navigator);
}
