/*
 * Holds the app's data-layer Koin module, built once at class load from the
 * ModulesKt$dataModulesApp$1 lambda, together with the qualifier strings for the wearable client
 * beans.
 */
package com.lannotia.erotic.happyrumble.data.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModulesKt {
    public static final String DATA_WEAR_DATA_CLIENT = "dataWearDataClient";
    public static final String DATA_WEAR_MESSAGE_CLIENT = "dataWearDataClient";
    public static final String DATA_WEAR_NODE_CLIENT = "dataWearDataClient";
    private static final Module dataModulesApp = ModuleKt.module(false, false, ModulesKt$dataModulesApp$1.INSTANCE);

    public static final Module getDataModulesApp() {
        return dataModulesApp;
    }
}
