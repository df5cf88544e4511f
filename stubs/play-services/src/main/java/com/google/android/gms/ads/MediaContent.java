// Stand-in for the Google Mobile Ads API interface com.google.android.gms.ads.MediaContent; not that SDK.
package com.google.android.gms.ads;

public interface MediaContent {
}
