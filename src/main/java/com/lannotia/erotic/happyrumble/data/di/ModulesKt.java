package com.lannotia.erotic.happyrumble.data.di;

import j.a.c.i.a;
import j.a.d.b_2;

public final class ModulesKt {
    public static final String DATA_WEAR_DATA_CLIENT = "dataWearDataClient";
    public static final String DATA_WEAR_MESSAGE_CLIENT = "dataWearDataClient";
    public static final String DATA_WEAR_NODE_CLIENT = "dataWearDataClient";
    /**
     * Built once when the class loads; every call to getDataModulesApp returns this same module
     * object.
     */
    private static final a dataModulesApp = b_2.b(false, false, ModulesKt$dataModulesApp$1.INSTANCE, 3, null);

    public static final a getDataModulesApp() {
        return dataModulesApp;
    }
}
