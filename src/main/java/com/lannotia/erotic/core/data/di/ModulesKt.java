package com.lannotia.erotic.core.data.di;

import android.os.Vibrator;

import g.d0.b.p;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.k.c_2;
import j.a.d.b_2;

import java.util.List;

public final class ModulesKt {
    private static final a dataCoreDataApp = b_2.b(false, false, module -> {
        // Single "vibratorService": the system vibrator, or null when the service is not a Vibrator
        c_2 qualifier = j.a.c.k.b_2.b("vibratorService");
        // The name "vibratorService" is looked up by the domain module, so renaming it breaks that
        // lookup.
        p<j.a.c.m.a, j.a.c.j.a, Vibrator> definition = (scope, parameters) -> {
            Object systemService = j.a.a.b.b.b_2.a(scope).getSystemService("vibrator");
            // A missing service or another type both yield null, so users of "vibratorService"
            // must allow a null vibrator.
            return systemService instanceof Vibrator ? (Vibrator) systemService : null;
        };
        f_2 options = module.e(false, false);
        j.a.c.k.a scopeQualifier = module.b();
        List secondaryTypes = j_2.d();
        e_2 kind = e_2.Single;
        j.a.c.e.a beanDefinition = new j.a.c.e.a<>(scopeQualifier, o.b(Vibrator.class), qualifier, definition, kind,
                secondaryTypes, options, null, 128, null);
        j.a.c.i.b_2.a(module.a(), beanDefinition);
        return w.a;
    }, 3, null);

    public static final a getDataCoreDataApp() {
        return dataCoreDataApp;
    }
}
