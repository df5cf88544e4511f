package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.Wearable;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ModulesKt$dataModulesApp$1$5 extends Lambda<MessageClient> implements Function2<Scope, DefinitionParameters, MessageClient> {
    public static final ModulesKt$dataModulesApp$1$5 INSTANCE = new ModulesKt$dataModulesApp$1$5();

    ModulesKt$dataModulesApp$1$5() {
        super(2);
    }

    @Override
    public final MessageClient invoke(Scope scope, DefinitionParameters parameters) {
        // Builds the MessageClient wearable client through Wearable.getMessageClient from the scope's androidContext value. It is registered
        // under the data client's qualifier string.
        return Wearable.getMessageClient(ModuleExtKt.androidContext(scope));
    }
}
