/*
 * Koin definition lambda that builds a HomeViewModel from the vibrator, settings and ads
 * repositories. They are resolved from the scope in that order and passed in that constructor
 * order. The shared INSTANCE serves as the registered definition, and the definition parameters
 * are ignored.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.core.domain.repositories.VibratorRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepositoryKt;
import com.lannotia.erotic.happyrumble.domain.repository.SettingsRepository;
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModulesKt$presenterModuleApp$1$3 extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    public static final ModulesKt$presenterModuleApp$1$3 INSTANCE = new ModulesKt$presenterModuleApp$1$3();

    ModulesKt$presenterModuleApp$1$3() {
        super(2);
    }

    @Override
    public final HomeViewModel invoke(Scope scope, DefinitionParameters it) {
        // The vibrator qualifier is written as a literal, so renaming its definition requires
        // changing this string too.
        Qualifier asQualifier = QualifierKt.named("domainVibratorRepository");
        VibratorRepository vibratorRepository = scope.get(Reflection.getOrCreateKotlinClass(VibratorRepository.class), asQualifier, null);
        // This literal equals SettingsRepositoryKt.DOMAIN_SETTINGS_REPOSITORY but is not linked to
        // it; changing the constant alone would break this lookup.
        Qualifier asQualifier2 = QualifierKt.named("domainSettingsRepository");
        SettingsRepository settingsRepository = scope.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), asQualifier2, null);
        Qualifier asQualifier3 = QualifierKt.named(AdsRepositoryKt.DOMAIN_ADS_REPOSITORY);
        return new HomeViewModel(vibratorRepository, settingsRepository, scope.get(Reflection.getOrCreateKotlinClass(AdsRepository.class), asQualifier3, null));
    }
}
