/*
 * Factory body that builds a ContactViewModel by resolving ReportRepository from the given Koin
 * scope under a string qualifier, and it never reads the definition parameters. One shared
 * INSTANCE is registered, and each call makes a new view model.
 */
package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.domain.repository.ReportRepository;
import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class ModulesKt$corePresenterModules$1$2 extends Lambda<ContactViewModel> implements Function2<Scope, DefinitionParameters, ContactViewModel> {
    public static final ModulesKt$corePresenterModules$1$2 INSTANCE = new ModulesKt$corePresenterModules$1$2();

    ModulesKt$corePresenterModules$1$2() {
        super(2);
    }

    @Override
    public final ContactViewModel invoke(Scope scope, DefinitionParameters it) {
        // This name must equal the one ReportRepository was defined with, the same text as
        // DOMAIN_CORE_REPORT_REPOSITORY. A mismatch makes the lookup fail when the view model is
        // resolved.
        StringQualifier qualifier = QualifierKt.named("domainCoreReportRepository");
        ReportRepository repository = (ReportRepository) scope.get(Reflection.getOrCreateKotlinClass(ReportRepository.class), qualifier, null);
        return new ContactViewModel(repository);
    }
}
