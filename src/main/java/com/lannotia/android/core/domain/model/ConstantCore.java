/*
 * Gathers constants shared across the core module: a log tag, an activity request code, the
 * parameter keys for the user's email and selected avatar, and the string codes of the two user
 * roles.
 */
package com.lannotia.android.core.domain.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantCore {

    public static final String TAG = "LANNOTIA_CORE";

    public static final int REQUEST_CODE_RESOLVE_SMARTLOCK = 1001;

    /**
     * Constantes de parámetro para la autenticación
     */
    public static final String API_USUARIO_EMAIL = "email";
    public static final String API_USUARIO_IMG_AVATAR = "avatar_img_selected";

    //ROLES DE USUARIO
    public static final String USER_ROL_PREMIUM = "1";
    public static final String USER_ROL_FREE = "0";

    /**
     * Holder with no members, created once through the marker constructor, which delegates to the
     * private one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
