/*
 * Declares a Koin module that registers FaqRepository and ReportRepository under string
 * qualifiers. Each registration pairs a lambda with a Factory-kind BeanDefinition in the module's
 * root scope; the lambda builds the repository from named remote services taken from the calling
 * Scope. Nothing is built when the module is created. The lambdas run only when a consumer asks
 * for a repository, so the services they need must be defined under exactly these names in a
 * loaded module.
 */
package com.lannotia.android.core.domain.di;

import com.lannotia.android.core.data.remote.faq.FaqApiService;
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;
import com.lannotia.android.core.domain.repository.FaqRepository;
import com.lannotia.android.core.domain.repository.ReportRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ModulesKt {
  private static final Module coreDomainModules = org.koin.dsl.ModuleKt.module(false, false,
      (Module moduleDeclaration) -> {
        // The module lambda has a Kotlin receiver, so the null check names it $this$module. The
        // checks inside each factory follow the same pattern for their scope receiver and
        // parameters.
        Intrinsics.checkNotNullParameter(moduleDeclaration, "$this$module");
        // Factory: a new repository on every request
        Function2<Scope, DefinitionParameters, FaqRepository> definition = (Scope scope,
            DefinitionParameters it) -> {
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          // The service is looked up by both type and this exact name. If no matching definition
          // exists when the factory runs, Koin fails the request rather than returning null.
          StringQualifier qualifier = QualifierKt.named("dataCoreServiceApiFaq");
          FaqApiService service = scope.get(Reflection.getOrCreateKotlinClass(FaqApiService.class), qualifier, null);
          return new FaqRepository(service);
        };
        // Consumers must ask for FaqRepository with this qualifier, since the definition is
        // registered under it.
        StringQualifier qualifier = QualifierKt.named("domainCoreFaqRepository");
        Options options = moduleDeclaration.makeOptions(false, false);
        Kind kind = Kind.Factory;
        // An empty secondary-type list binds the definition to FaqRepository alone. A fresh
        // Properties object keeps its properties separate from the second definition's.
        BeanDefinition<FaqRepository> beanDefinition = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(FaqRepository.class), qualifier, definition, kind, CollectionsKt.emptyList(), options, new Properties());
        // This only adds the definition to the module's definition set; no repository is created
        // at this point.
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition);

        Function2<Scope, DefinitionParameters, ReportRepository> definition2 = (Scope scope, DefinitionParameters it) -> {
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          StringQualifier qualifier3 = QualifierKt.named("dataCoreServiceApiReportSend");
          ReportSendService reportSendService = scope.get(Reflection.getOrCreateKotlinClass(ReportSendService.class), qualifier3, null);
          StringQualifier qualifier4 = QualifierKt.named("dataCoreServiceApiReportChangeStatus");
          ReportChangeStatusService reportChangeStatusService = scope.get(Reflection.getOrCreateKotlinClass(ReportChangeStatusService.class), qualifier4, null);
          StringQualifier qualifier5 = QualifierKt.named("dataCoreServiceApiReportDelete");
          ReportDeleteService reportDeleteService = scope.get(Reflection.getOrCreateKotlinClass(ReportDeleteService.class), qualifier5, null);
          StringQualifier qualifier6 = QualifierKt.named("dataCoreServiceApiReportResponse");
          ReportResponseService reportResponseService = scope.get(Reflection.getOrCreateKotlinClass(ReportResponseService.class), qualifier6, null);
          StringQualifier qualifier7 = QualifierKt.named("dataCoreServiceApiReportObtain");
          // The services go in the order send, change status, delete, response and obtain. Each is
          // resolved by its own qualifier every time this lambda runs, which is on every request
          // for the repository.
          return new ReportRepository(reportSendService, reportChangeStatusService, reportDeleteService, reportResponseService, scope.get(Reflection.getOrCreateKotlinClass(ReportsObtainService.class), qualifier7, null));
        };
        StringQualifier qualifier2 = QualifierKt.named("domainCoreReportRepository");
        Options options2 = moduleDeclaration.makeOptions(false, false);
        Kind kind2 = Kind.Factory;
        BeanDefinition<ReportRepository> beanDefinition2 = new BeanDefinition<>(moduleDeclaration.getRootScope(), Reflection.getOrCreateKotlinClass(ReportRepository.class), qualifier2, definition2, kind2, CollectionsKt.emptyList(), options2, new Properties());
        org.koin.core.module.ModuleKt.addDefinition(moduleDeclaration.getDefinitions(), beanDefinition2);
      // The module DSL expects this lambda to return Kotlin's Unit.
      return Unit.INSTANCE;
    });

  /**
   * Returns the single Module built when the class is initialised, so every caller shares the same
   * instance.
   */
  public static final Module getCoreDomainModules() {
    return coreDomainModules;
  }
}
