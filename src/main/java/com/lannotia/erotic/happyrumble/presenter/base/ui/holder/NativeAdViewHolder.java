/*
 * Common contract that lets the large and small holders bind a native ad.
 */
package com.lannotia.erotic.happyrumble.presenter.base.ui.holder;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdViewHolder {
    void bindAd(NativeAd nativeAd);

}
