/*
 * Builds the core presenter module once, at class load, from the definitions lambda, and exposes
 * it through a getter.
 */
package com.lannotia.android.core.presenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModulesKt {

    private static final Module corePresenterModules = ModuleKt.module(false, false, ModulesKt$corePresenterModules$1.INSTANCE);

    public static final Module getCorePresenterModules() {
        return corePresenterModules;
    }
}
