/*
 * Builds OkHttp clients that differ only by an optional logging interceptor, reached through a
 * Kotlin-style Companion singleton. Every call builds a new client, so each caller gets a separate
 * instance.
 */
package com.lannotia.android.core.data.remote.helper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.OkHttpClient;

public final class HelperHttpClient {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Shorthand that logs full headers and bodies (Level.BODY) when isDebug is true.
         */
        public final OkHttpClient getHttpClient(boolean isDebug) {
            return getHttpClient(isDebug, HttpLoggingInterceptor.Level.BODY);
        }

        public final OkHttpClient getHttpClient(boolean isDebug, HttpLoggingInterceptor.Level level) {
            Intrinsics.checkNotNullParameter(level, "level");

            if (isDebug) {
                // Debug clients log the traffic at the requested level
                HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
                loggingInterceptor.setLevel(level);

                return new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
            } else {
                // Release clients carry no interceptors, so the level argument has no effect on
                // this branch.
                return new OkHttpClient.Builder().build();
            }
        }

    }
}
