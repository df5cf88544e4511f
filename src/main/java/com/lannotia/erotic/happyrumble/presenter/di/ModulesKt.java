package com.lannotia.erotic.happyrumble.presenter.di;

import j.a.c.i.Module;
import j.a.d.ModuleDSLKt;

public final class ModulesKt {
    /**
     * Built once at class load, so every getter call returns the same module. The mask 3 leaves
     * both boolean arguments at their defaults.
     */
    private static final Module presenterModuleApp = ModuleDSLKt.module$default(false, false, ModulesKt$presenterModuleApp$1.INSTANCE, 3, null);

    public static final Module getPresenterModuleApp() {
        return presenterModuleApp;
    }
}
