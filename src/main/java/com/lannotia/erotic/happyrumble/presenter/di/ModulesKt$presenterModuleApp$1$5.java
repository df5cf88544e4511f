/*
 * Koin definition lambda that creates a RumbleViewModel from the vibrator repository and the
 * rumble data repository, both resolved from the scope on each call. The shared INSTANCE is what
 * gets registered, and the definition parameters are ignored.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.core.domain.repositories.VibratorRepository;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepositoryKt;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel.RumbleViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModulesKt$presenterModuleApp$1$5 extends Lambda<RumbleViewModel> implements Function2<Scope, DefinitionParameters, RumbleViewModel> {
    public static final ModulesKt$presenterModuleApp$1$5 INSTANCE = new ModulesKt$presenterModuleApp$1$5();

    ModulesKt$presenterModuleApp$1$5() {
        super(2);
    }

    @Override
    public final RumbleViewModel invoke(Scope scope, DefinitionParameters it) {
        // As in the home view model's factory, the vibrator qualifier is a literal string here, so
        // both places must change together.
        Qualifier asQualifier = QualifierKt.named("domainVibratorRepository");
        VibratorRepository vibratorRepository = scope.get(Reflection.getOrCreateKotlinClass(VibratorRepository.class), asQualifier, null);
        Qualifier asQualifier2 = QualifierKt.named(RumbleDataRepositoryKt.DOMAIN_RUMBLE_REPOSITORY);
        // The rumble data repository is looked up under the same constant the history view model
        // uses, so both view models receive whatever that definition supplies.
        return new RumbleViewModel(vibratorRepository, scope.get(Reflection.getOrCreateKotlinClass(RumbleDataRepository.class), asQualifier2, null));
    }
}
