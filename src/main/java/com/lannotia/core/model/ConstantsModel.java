/*
 * Holds shared string constants: the name of the session header and the role codes for free and
 * premium users, plus a Companion object that holds no members.
 */
package com.lannotia.core.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstantsModel {

    // Session header
    public static final String HEADER_ID_SESSION = "idSession";

    // User roles
    public static final String USUARIO_ROL_FREE = "0";
    public static final String USUARIO_ROL_PREMIUM = "1";

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
