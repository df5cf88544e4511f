package com.lannotia.android.core.domain.di;

import com.lannotia.android.core.data.remote.faq.FaqApiService;
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;
import com.lannotia.android.core.domain.repository.FaqRepository;
import com.lannotia.android.core.domain.repository.ReportRepository;

import g.d0.b.l;
import g.d0.b.p;
import g.d0.c.k_2;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.k.b_2;
import j.a.c.k.c_2;

/**
 * The module is built once in a static field; getCoreDomainModules() returns that same instance on
 * every call.
 */
public final class ModulesKt {
  private static final a coreDomainModules = j.a.d.b_2.b(false, false,
      (l<a, w>) (a moduleDeclaration) -> {
        k_2.e(moduleDeclaration, "$this$module");
        // Factory: a new repository on every request
        p<j.a.c.m.a, j.a.c.j.a, FaqRepository> definition = (j.a.c.m.a $this$factory,
            j.a.c.j.a it) -> {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          // FaqApiService is requested by class and by this string together; changing either
          // selects a different definition.
          c_2 qualifier = b_2.b("dataCoreServiceApiFaq");
          FaqApiService service = $this$factory.g(o.b(FaqApiService.class), qualifier, null);
          return new FaqRepository(service);
        };
        // FaqRepository is registered under this string along with its class; lookups must use the
        // same pair.
        c_2 qualifier = b_2.b("domainCoreFaqRepository");
        f_2 options = a.f(moduleDeclaration, false, false, 2, null);
        e_2 kind = e_2.Factory;
        j.a.c.e.a<FaqRepository> beanDefinition = new j.a.c.e.a<>(moduleDeclaration.b(), o.b(FaqRepository.class), qualifier, definition, kind, j_2.d(), options, null, 128, null);
        j.a.c.i.b_2.a(moduleDeclaration.a(), beanDefinition);

        // Five report services are requested, each under its own string; the obtain service is
        // fetched inline as the last constructor argument.
        p<j.a.c.m.a, j.a.c.j.a, ReportRepository> definition2 = (j.a.c.m.a $this$factory, j.a.c.j.a it) -> {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          c_2 qualifier3 = b_2.b("dataCoreServiceApiReportSend");
          ReportSendService reportSendService = $this$factory.g(o.b(ReportSendService.class), qualifier3, null);
          c_2 qualifier4 = b_2.b("dataCoreServiceApiReportChangeStatus");
          ReportChangeStatusService reportChangeStatusService = $this$factory.g(o.b(ReportChangeStatusService.class), qualifier4, null);
          c_2 qualifier5 = b_2.b("dataCoreServiceApiReportDelete");
          ReportDeleteService reportDeleteService = $this$factory.g(o.b(ReportDeleteService.class), qualifier5, null);
          c_2 qualifier6 = b_2.b("dataCoreServiceApiReportResponse");
          ReportResponseService reportResponseService = $this$factory.g(o.b(ReportResponseService.class), qualifier6, null);
          c_2 qualifier7 = b_2.b("dataCoreServiceApiReportObtain");
          // Arguments follow the constructor order: send, change status, delete, response, obtain.
          return new ReportRepository(reportSendService, reportChangeStatusService, reportDeleteService, reportResponseService, $this$factory.g(o.b(ReportsObtainService.class), qualifier7, null));
        };
        // ReportRepository is registered under this string, separate from the FAQ repository's.
        c_2 qualifier2 = b_2.b("domainCoreReportRepository");
        f_2 options2 = a.f(moduleDeclaration, false, false, 2, null);
        e_2 kind2 = e_2.Factory;
        j.a.c.e.a<ReportRepository> beanDefinition2 = new j.a.c.e.a<>(moduleDeclaration.b(), o.b(ReportRepository.class), qualifier2, definition2, kind2, j_2.d(), options2, null, 128, null);
        j.a.c.i.b_2.a(moduleDeclaration.a(), beanDefinition2);
      return w.a;
    }, 3, null);

  public static final a getCoreDomainModules() {
    return coreDomainModules;
  }
}
