package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.domain.repository.FaqRepository;
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel;

import g.d0.b.p;
import g.d0.c.l;
import g.d0.c.o;

import j.a.c.k.b_2;
import j.a.c.k.c_2;
import j.a.c.m.a;

final class ModulesKt$corePresenterModules$1$1 extends l<FaqViewModel> implements p<a, j.a.c.j.a, FaqViewModel> {
    /**
     * The class is stateless, so one shared instance is reused for every call.
     */
    public static final ModulesKt$corePresenterModules$1$1 INSTANCE = new ModulesKt$corePresenterModules$1$1();

    ModulesKt$corePresenterModules$1$1() {
        super(2);
    }

    @Override
    public final FaqViewModel invoke(a $this$viewModel, j.a.c.j.a it) {
        // This literal must equal FaqRepositoryKt.DOMAIN_CORE_FAQ_REPOSITORY; renaming that
        // constant does not update it.
        c_2 qualifier = b_2.b("domainCoreFaqRepository");
        // The cast throws ClassCastException if the returned object is not a FaqRepository.
        FaqRepository repository = (FaqRepository) $this$viewModel.g(o.b(FaqRepository.class), qualifier, null);
        // Builds a new view model on every call; the second argument is never read.
        return new FaqViewModel(repository);
    }
}
