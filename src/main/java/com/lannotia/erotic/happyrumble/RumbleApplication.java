/*
 * Sets up the process at launch. attachBaseContext installs multidex support, and then onCreate
 * initializes the mobile ads SDK and starts Koin with the Android context, an INFO-level logger
 * and six module lists joined into one, so that later Koin lookups can resolve.
 */
package com.lannotia.erotic.happyrumble;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.lannotia.android.core.DependenciesKt;
import com.lannotia.erotic.core.data.di.ModulesKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;

public final class RumbleApplication extends MultiDexApplication {


    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
        // startKoin takes a one-argument function. The Object overload only casts its argument to
        // KoinApplication and returns Unit to satisfy Kotlin's function type.
        DefaultContextExtKt.startKoin(new Function1() {
            public Object invoke(Object argument) {
                this.invoke((KoinApplication)argument);
                return Unit.INSTANCE;
            }

            public final void invoke(KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                KoinExtKt.androidContext(koinApplication, RumbleApplication.this);
                KoinExtKt.androidLogger(koinApplication, org.koin.core.logger.Level.INFO);
                // Joins the module lists in this order: shared core, core data and core domain,
                // then this app's data, domain and presenter modules.
                koinApplication.modules(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(DependenciesKt.getCoreDependencies(), ModulesKt.getDataCoreDataApp()), com.lannotia.erotic.core.domain.di.ModulesKt.getDomainCoreModulesApp()), com.lannotia.erotic.happyrumble.data.di.ModulesKt.getDataModulesApp()), com.lannotia.erotic.happyrumble.domain.di.ModulesKt.getDomainModuleApp()), com.lannotia.erotic.happyrumble.presenter.di.ModulesKt.getPresenterModuleApp()));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, once a base context exists, and before onCreate, so
        // classes from secondary dex files can load.
        MultiDex.install(this);
    }
}
