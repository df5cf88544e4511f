/*
 * Marker type with no methods that bounds the navigator parameter of view models.
 */
package com.lannotia.android.core.presenter.base.navigator;

public interface CoreNavigator {}
