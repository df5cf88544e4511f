/*
 * App-wide constants: a log tag, preference keys, a broadcast action with its mode extra, ad unit
 * ids with an ad frequency, keys and message paths for the watch link, and mode codes. These are
 * plain values, and nothing here ties them to the code that reads them.
 */
package com.lannotia.erotic.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constantes {
    public static final String TAG = "HAPPY_RUMBLE";

    public static final String PREF_TIMESTAMP_SIN_ANUNCIOS = "pref_time_stamp";

    public static final String PREF_VERSION_SHOWED = "pref_version_showed_1_14_0";

    // ACTIONS
    public static final String ACTION_CAMBIO_MODO = "com.lannotia.erotic.happyrumble.ACTION_CAMBIO_MODO";
    public static final String EXTRA_MODE = "mode";

    // ADMOB
    public static final String ID_AD_INTERSTITIAL = "<ADMOB_INTERSTITIAL_AD_UNIT_ID>";
    public static final String ID_AD_BONUS = "<ADMOB_BONUS_AD_UNIT_ID>";
    public static final int AD_FREQUENCY = 5;

    // WEAR
    public static final String WEAR_MIS_RUMBLES = "wear_mis_rumbles";
    public static final String WEAR_LEVEL = "wear_level";
    public static final String WEAR_MODE = "wear_mode";
    public static final String WEAR_PATH_CONTROL = "/control";
    public static final String WEAR_PATH_CONTROL_REMOTE = "/remote_control";
    public static final String WEAR_PATH_REQUEST_HISTORY = "/request_history";
    public static final String WEAR_PATH_RESPONSE_HISTORY = "/response_history";

    // MODOS
    public static final int MODE_CUSTOM = -1;
    public static final int MODE_CONSTANTE = 0;
    public static final int MODE_INTERMITENTE = 1;
    public static final int MODE_LEVEL_1 = 0;
    public static final int MODE_LEVEL_2 = 1;
    public static final int MODE_LEVEL_3 = 2;
    public static final int MODE_LEVEL_4 = 3;
    public static final int MODE_STOP = -2;
    public static final int MODE_PAUSE = -3;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
