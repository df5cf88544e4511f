/*
 * Builds a Koin module, once, in a static field. It registers a single Vibrator definition under
 * the name "vibratorService", made from the Android context's system vibrator service. The domain
 * module resolves that same name to build its repository, so this module must be loaded alongside
 * it, in a Koin setup that has an Android context.
 */
package com.lannotia.erotic.core.data.di;

import android.content.Context;
import android.os.Vibrator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

import java.util.List;

public final class ModulesKt {
    private static final Module dataCoreDataApp = ModuleKt.module(false, false, module -> {
        // Single "vibratorService": the system vibrator, or null when the service is not a Vibrator
        StringQualifier qualifier = QualifierKt.named("vibratorService");
        Function2<Scope, DefinitionParameters, Vibrator> definition = (scope, parameters) -> {
            Object systemService = ModuleExtKt.androidContext(scope).getSystemService(Context.VIBRATOR_SERVICE);
            // If the service is missing or isn't a Vibrator, the definition returns null instead
            // of throwing a ClassCastException, because instanceof is false for null.
            return systemService instanceof Vibrator ? (Vibrator) systemService : null;
        };
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Single means the vibrator is made on first resolve, and that one instance is then reused
        // on every later resolve.
        Kind kind = Kind.Single;
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(Vibrator.class), qualifier, definition, kind,
                secondaryTypes, options, new Properties());
        // Without this call the definition is built but never registered, so no lookup of
        // "vibratorService" would find it.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    });

    public static final Module getDataCoreDataApp() {
        return dataCoreDataApp;
    }
}
