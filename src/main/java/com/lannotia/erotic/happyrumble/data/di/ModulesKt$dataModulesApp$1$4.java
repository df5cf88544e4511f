package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.NodeClient;
import com.google.android.gms.wearable.Wearable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ModulesKt$dataModulesApp$1$4 extends Lambda<NodeClient> implements Function2<Scope, DefinitionParameters, NodeClient> {
    public static final ModulesKt$dataModulesApp$1$4 INSTANCE = new ModulesKt$dataModulesApp$1$4();

    ModulesKt$dataModulesApp$1$4() {
        super(2);
    }

    @Override
    public final NodeClient invoke(Scope scope, DefinitionParameters parameters) {
        // Builds the NodeClient wearable client through Wearable.getNodeClient from the scope's androidContext value. It is registered
        // under the data client's qualifier string.
        return Wearable.getNodeClient(ModuleExtKt.androidContext(scope));
    }
}
