// Stand-in for the Play services Wearable API interface com.google.android.gms.wearable.DataItem;
// not that SDK.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {

    Uri getUri();
}
