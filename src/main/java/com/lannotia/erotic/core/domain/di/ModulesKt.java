/*
 * Builds a Koin module with a factory named "domainVibratorRepository". Each time it is resolved,
 * it creates a VibratorRepository around the Vibrator registered as "vibratorService" in the data
 * module. The repository can only be resolved when both modules are loaded together.
 */
package com.lannotia.erotic.core.domain.di;

import android.os.Vibrator;

import com.lannotia.erotic.core.domain.repositories.VibratorRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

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
    private static final Module domainCoreModulesApp = ModuleKt.module(false, false, module -> {
        // Factory "domainVibratorRepository", built on the "vibratorService" vibrator
        StringQualifier qualifier = QualifierKt.named("domainVibratorRepository");
        Function2<Scope, DefinitionParameters, VibratorRepository> definition = (scope, parameters) -> {
            // This string must match the data module's qualifier exactly, or no definition matches
            // the lookup.
            StringQualifier vibratorQualifier = QualifierKt.named("vibratorService");
            Vibrator vibrator = scope.get(Reflection.getOrCreateKotlinClass(Vibrator.class), vibratorQualifier, null);
            return new VibratorRepository(vibrator);
        };
        Options options = module.makeOptions(false, false);
        Qualifier scopeQualifier = module.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory means every resolve builds a new repository, though each one wraps the same
        // singleton Vibrator from the data module.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(VibratorRepository.class), qualifier,
                definition, kind, secondaryTypes, options, new Properties());
        // Registers the definition in this module's set, and only this step makes the name
        // resolvable.
        org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    });

    public static final Module getDomainCoreModulesApp() {
        return domainCoreModulesApp;
    }
}
