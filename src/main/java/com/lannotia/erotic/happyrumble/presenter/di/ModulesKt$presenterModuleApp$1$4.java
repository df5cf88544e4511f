/*
 * Koin definition lambda that creates a RemoteControlViewModel from the wear repository and the
 * ads repository. Each is resolved from the scope under the qualifier name held in its constant.
 * The shared INSTANCE is the registered definition, both lookups run again on each call, and the
 * definition parameters go unused.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepositoryKt;
import com.lannotia.erotic.happyrumble.domain.repository.WearRepository;
import com.lannotia.erotic.happyrumble.domain.repository.WearRepositoryKt;
import com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel.RemoteControlViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModulesKt$presenterModuleApp$1$4 extends Lambda<RemoteControlViewModel> implements Function2<Scope, DefinitionParameters, RemoteControlViewModel> {
    public static final ModulesKt$presenterModuleApp$1$4 INSTANCE = new ModulesKt$presenterModuleApp$1$4();

    ModulesKt$presenterModuleApp$1$4() {
        super(2);
    }

    @Override
    public final RemoteControlViewModel invoke(Scope scope, DefinitionParameters it) {
        Qualifier asQualifier = QualifierKt.named(WearRepositoryKt.DOMAIN_WEAR_REPOSITORY);
        WearRepository wearRepository = scope.get(Reflection.getOrCreateKotlinClass(WearRepository.class), asQualifier, null);
        Qualifier asQualifier2 = QualifierKt.named(AdsRepositoryKt.DOMAIN_ADS_REPOSITORY);
        // The argument order matches the constructor, wear repository first and ads repository
        // second; the null passes no parameters to either lookup.
        return new RemoteControlViewModel(wearRepository, scope.get(Reflection.getOrCreateKotlinClass(AdsRepository.class), asQualifier2, null));
    }
}
