package com.lannotia.android.core.presenter.di;

import j.a.c.i.a;
import j.a.d.b_2;

public final class ModulesKt {

    /**
     * Built once in the static initializer, so every getter call returns the same instance.
     */
    private static final a corePresenterModules = b_2.b(false, false, ModulesKt$corePresenterModules$1.INSTANCE, 3,
            null);

    public static final a getCorePresenterModules() {
        return corePresenterModules;
    }
}
