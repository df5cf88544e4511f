package com.lannotia.erotic.happyrumble.presenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModulesKt {
    /**
     * Built once at class load, so every getter call returns the same module. Both boolean
     * arguments are passed at their default, false.
     */
    private static final Module presenterModuleApp = ModuleKt.module(false, false, ModulesKt$presenterModuleApp$1.INSTANCE);

    public static final Module getPresenterModuleApp() {
        return presenterModuleApp;
    }
}
