package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.Wearable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ModulesKt$dataModulesApp$1$3 extends Lambda<DataClient> implements Function2<Scope, DefinitionParameters, DataClient> {
    public static final ModulesKt$dataModulesApp$1$3 INSTANCE = new ModulesKt$dataModulesApp$1$3();

    ModulesKt$dataModulesApp$1$3() {
        super(2);
    }

    @Override
    public final DataClient invoke(Scope scope, DefinitionParameters parameters) {
        // Runs when the bean is resolved. It builds the DataClient wearable client through Wearable.getDataClient from the
        // scope's androidContext value.
        return Wearable.getDataClient(ModuleExtKt.androidContext(scope));
    }
}
