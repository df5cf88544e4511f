package com.lannotia.erotic.core.domain.di;

import android.os.Vibrator;

import com.lannotia.erotic.core.domain.repositories.VibratorRepository;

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
    private static final a domainCoreModulesApp = b_2.b(false, false, module -> {
        // Factory "domainVibratorRepository", built on the "vibratorService" vibrator
        c_2 qualifier = j.a.c.k.b_2.b("domainVibratorRepository");
        // Resolves the data module's "vibratorService" single, which must be registered for this
        // lookup to succeed.
        p<j.a.c.m.a, j.a.c.j.a, VibratorRepository> definition = (scope, parameters) -> {
            c_2 vibratorQualifier = j.a.c.k.b_2.b("vibratorService");
            // The vibrator may be null when the system offers none, and VibratorRepository
            // receives it as is.
            Vibrator vibrator = (Vibrator) scope.g(o.b(Vibrator.class), vibratorQualifier, null);
            return new VibratorRepository(vibrator);
        };
        f_2 options = a.f(module, false, false, 2, null);
        j.a.c.k.a scopeQualifier = module.b();
        List secondaryTypes = j_2.d();
        // Factory builds a new repository on each request, all sharing the one vibrator.
        e_2 kind = e_2.Factory;
        j.a.c.e.a beanDefinition = new j.a.c.e.a<>(scopeQualifier, o.b(VibratorRepository.class), qualifier,
                definition, kind, secondaryTypes, options, null, 128, null);
        j.a.c.i.b_2.a(module.a(), beanDefinition);
        return w.a;
    }, 3, null);

    public static final a getDomainCoreModulesApp() {
        return domainCoreModulesApp;
    }
}
