/*
 * Koin definition lambda that builds a new DialogBonusViewModel on each call, passing it the ads
 * repository resolved from the calling scope by its named qualifier. The shared INSTANCE is what
 * the module registration passes as the definition. The definition parameters are ignored.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepositoryKt;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ModulesKt$presenterModuleApp$1$1 extends Lambda<DialogBonusViewModel> implements Function2<Scope, DefinitionParameters, DialogBonusViewModel> {
    public static final ModulesKt$presenterModuleApp$1$1 INSTANCE = new ModulesKt$presenterModuleApp$1$1();

    ModulesKt$presenterModuleApp$1$1() {
        super(2);
    }

    @Override
    public final DialogBonusViewModel invoke(Scope scope, DefinitionParameters it) {
        Qualifier asQualifier = QualifierKt.named(AdsRepositoryKt.DOMAIN_ADS_REPOSITORY);
        // The null third argument passes no parameters to the repository's own definition.
        return new DialogBonusViewModel(scope.get(Reflection.getOrCreateKotlinClass(AdsRepository.class), asQualifier, null));
    }
}
