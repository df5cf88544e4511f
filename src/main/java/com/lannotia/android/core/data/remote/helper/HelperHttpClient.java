package com.lannotia.android.core.data.remote.helper;

import g.d0.c.g_2;
import g.d0.c.k_2;

import h.h0.a;
import h.x;

public final class HelperHttpClient {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        /**
         * Uses the BODY level. Pass another level to the two-argument overload.
         */
        public final x getHttpClient(boolean isDebug) {
            return getHttpClient(isDebug, a.a_2.BODY);
        }

        public final x getHttpClient(boolean isDebug, a.a_2 level) {
            k_2.e(level, "level");

            // Only debug clients get the interceptor. Release clients are built with no
            // interceptor added and ignore level.
            if (isDebug) {
                // Debug clients log the traffic at the requested level
                a loginInterceptor = new a();
                loginInterceptor.e(level);

                return new x.b_2().a(loginInterceptor).b();
            } else {
                return new x.b_2().b();
            }
        }

    }
}
