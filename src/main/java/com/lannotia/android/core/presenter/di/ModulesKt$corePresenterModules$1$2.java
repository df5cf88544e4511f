package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.domain.repository.ReportRepository;
import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel;

import g.d0.b.p;
import g.d0.c.l;
import g.d0.c.o;

import j.a.c.k.b_2;
import j.a.c.k.c_2;
import j.a.c.m.a;

final class ModulesKt$corePresenterModules$1$2 extends l<ContactViewModel> implements p<a, j.a.c.j.a, ContactViewModel> {
    /**
     * The class is stateless, so one shared instance is reused for every call.
     */
    public static final ModulesKt$corePresenterModules$1$2 INSTANCE = new ModulesKt$corePresenterModules$1$2();

    ModulesKt$corePresenterModules$1$2() {
        super(2);
    }

    @Override
    public final ContactViewModel invoke(a $this$viewModel, j.a.c.j.a it) {
        // This literal must equal ReportRepositoryKt.DOMAIN_CORE_REPORT_REPOSITORY; renaming that
        // constant does not update it.
        c_2 qualifier = b_2.b("domainCoreReportRepository");
        // The cast throws ClassCastException if the returned object is not a ReportRepository.
        ReportRepository repository = (ReportRepository) $this$viewModel.g(o.b(ReportRepository.class), qualifier, null);
        // Builds a new view model on every call; the second argument is never read.
        return new ContactViewModel(repository);
    }
}
