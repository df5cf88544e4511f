/*
 * Koin definition lambda that creates a RumblesHistoryViewModel from two repositories fetched from
 * the scope by named qualifiers: the rumble data repository first, then the ads repository.
 * Resolution happens on each call, so both repositories must be defined in a loaded module by the
 * time the view model is requested. The shared INSTANCE is the registered definition, and the
 * incoming parameters go unused.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepositoryKt;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepositoryKt;
import com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel.RumblesHistoryViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModulesKt$presenterModuleApp$1$2 extends Lambda<RumblesHistoryViewModel> implements Function2<Scope, DefinitionParameters, RumblesHistoryViewModel> {
    public static final ModulesKt$presenterModuleApp$1$2 INSTANCE = new ModulesKt$presenterModuleApp$1$2();

    ModulesKt$presenterModuleApp$1$2() {
        super(2);
    }

    @Override
    public final RumblesHistoryViewModel invoke(Scope scope, DefinitionParameters it) {
        Qualifier asQualifier = QualifierKt.named(RumbleDataRepositoryKt.DOMAIN_RUMBLE_REPOSITORY);
        // The lookup keys on both the class and the qualifier name, so the repository must be
        // defined under exactly this name.
        RumbleDataRepository rumbleDataRepository = scope.get(Reflection.getOrCreateKotlinClass(RumbleDataRepository.class), asQualifier, null);
        Qualifier asQualifier2 = QualifierKt.named(AdsRepositoryKt.DOMAIN_ADS_REPOSITORY);
        return new RumblesHistoryViewModel(rumbleDataRepository, scope.get(Reflection.getOrCreateKotlinClass(AdsRepository.class), asQualifier2, null));
    }
}
