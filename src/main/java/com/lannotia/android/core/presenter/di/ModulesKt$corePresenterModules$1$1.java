/*
 * Factory body that builds a FaqViewModel by resolving FaqRepository from the given Koin scope
 * under a string qualifier, and it never reads the definition parameters. One shared INSTANCE is
 * registered, and each call makes a new view model.
 */
package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.domain.repository.FaqRepository;
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class ModulesKt$corePresenterModules$1$1 extends Lambda<FaqViewModel> implements Function2<Scope, DefinitionParameters, FaqViewModel> {
    public static final ModulesKt$corePresenterModules$1$1 INSTANCE = new ModulesKt$corePresenterModules$1$1();

    ModulesKt$corePresenterModules$1$1() {
        super(2);
    }

    @Override
    public final FaqViewModel invoke(Scope scope, DefinitionParameters it) {
        // This name must equal the one FaqRepository was defined with, the same text as
        // DOMAIN_CORE_FAQ_REPOSITORY. A mismatch makes the lookup fail when the view model is
        // resolved.
        StringQualifier qualifier = QualifierKt.named("domainCoreFaqRepository");
        FaqRepository repository = (FaqRepository) scope.get(Reflection.getOrCreateKotlinClass(FaqRepository.class), qualifier, null);
        return new FaqViewModel(repository);
    }
}
