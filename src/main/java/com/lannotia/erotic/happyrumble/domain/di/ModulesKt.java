package com.lannotia.erotic.happyrumble.domain.di;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;
import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository;
import com.lannotia.erotic.happyrumble.domain.repository.SettingsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.WearRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.dsl.ModuleKt;

import java.util.List;

/**
 * The domain module is built once, when this class is first loaded, and the same instance is
 * always returned.
 */
public final class ModulesKt {
  private static final Module domainModuleApp = ModuleKt.module(false, false, new Function1<Module, Unit>() {
    @Override
    public Unit invoke(Module $this$null) {
      // Each repository is registered under a string qualifier and the Factory kind. Every lookup
      // runs its lambda again and constructs a new repository. Requests must use these exact
      // names.
      StringQualifier qualifier = QualifierKt.named("domainRumble");
      Options options$default = $this$null.makeOptions(false, false);
      Definitions kind = Definitions.INSTANCE;
      Qualifier scopeQualifier = $this$null.getRootScope();
      List emptyList = CollectionsKt.emptyList();
      Kind factoryKind = Kind.Factory;
      BeanDefinition factoryInstanceFactory = new BeanDefinition<>(scopeQualifier,Reflection.getOrCreateKotlinClass(AdsRepository.class),qualifier, new Function2<Scope, DefinitionParameters, AdsRepository>() {
        @Override
        public AdsRepository invoke(Scope $this$factory, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          // This storage dependency is not declared in this module. Whatever declares it under
          // "dataCoreManagerStorage" must be loaded with this module, or resolution fails when the
          // factory runs.
          StringQualifier qualifier = QualifierKt.named("dataCoreManagerStorage");
          return new AdsRepository((ManagerStorageCore)$this$factory.get(Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, emptyList, options$default, new Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$null.getDefinitions(), factoryInstanceFactory);
      StringQualifier qualifier7 = QualifierKt.named("domainRumbleRepository");
      Options options$default7 = $this$null.makeOptions(false, false);
      Qualifier scopeQualifier7 = $this$null.getRootScope();
      List emptyList6 = CollectionsKt.emptyList();
      BeanDefinition factoryInstanceFactory6 = new BeanDefinition<>(scopeQualifier7, Reflection.getOrCreateKotlinClass(RumbleDataRepository.class), qualifier7, new Function2<Scope, DefinitionParameters, RumbleDataRepository>() {
        @Override
        public RumbleDataRepository invoke(Scope $this$factory, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          // The DAO is resolved by class together with the "dataRumbleDao" qualifier. No
          // declaration under that pair is made here.
          StringQualifier qualifier = QualifierKt.named("dataRumbleDao");
          return new RumbleDataRepository((RumbleDao)$this$factory.get(Reflection.getOrCreateKotlinClass(RumbleDao.class), qualifier, null));
        }
      }, factoryKind, emptyList6, options$default7, new Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$null.getDefinitions(), factoryInstanceFactory6);
      StringQualifier qualifier11 = QualifierKt.named("domainSettingsRepository");
      Options options$default11 = $this$null.makeOptions(false, false);
      Qualifier scopeQualifier11 = $this$null.getRootScope();
      List emptyList11 = CollectionsKt.emptyList();
      BeanDefinition factoryInstanceFactory11 = new BeanDefinition<>(scopeQualifier11, Reflection.getOrCreateKotlinClass(SettingsRepository.class), qualifier11, new Function2<Scope, DefinitionParameters, SettingsRepository>() {
        @Override
        public SettingsRepository invoke(Scope $this$factory, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          // Shares the same storage qualifier as AdsRepository, so both repositories depend on a
          // single declaration.
          StringQualifier qualifier = QualifierKt.named("dataCoreManagerStorage");
          return new SettingsRepository((ManagerStorageCore)$this$factory.get(Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, emptyList11, options$default11, new Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$null.getDefinitions(), factoryInstanceFactory11);
      StringQualifier qualifier14 = QualifierKt.named("domainWearRepository");
      Options options$default14 = $this$null.makeOptions(false, false);
      Qualifier scopeQualifier14 = $this$null.getRootScope();
      List emptyList13 = CollectionsKt.emptyList();
      BeanDefinition factoryInstanceFactory13 = new BeanDefinition<>(scopeQualifier14, Reflection.getOrCreateKotlinClass(WearRepository.class), qualifier14, new Function2<Scope, DefinitionParameters, WearRepository>() {
        @Override
        public WearRepository invoke(Scope $this$factory, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          // All three wearable clients use the same qualifier and are distinguished only by class.
          // Each of the three types therefore needs its own declaration under
          // "dataWearDataClient".
          StringQualifier qualifier = QualifierKt.named("dataWearDataClient");
          StringQualifier qualifier2 = QualifierKt.named("dataWearDataClient");
          StringQualifier qualifier3 = QualifierKt.named("dataWearDataClient");
          return new WearRepository((DataClient)$this$factory.get(Reflection.getOrCreateKotlinClass(DataClient.class), qualifier, null), (NodeClient)$this$factory.get(Reflection.getOrCreateKotlinClass(NodeClient.class), qualifier2, null), (MessageClient)$this$factory.get(Reflection.getOrCreateKotlinClass(MessageClient.class), qualifier3, null));
        }
      }, factoryKind, emptyList13, options$default14, new Properties());
      org.koin.core.module.ModuleKt.addDefinition($this$null.getDefinitions(), factoryInstanceFactory13);
      return Unit.INSTANCE;
    }
  });

  /**
   * Exposes the single module instance created at class load.
   */
  public static final Module getDomainModuleApp() {
    return domainModuleApp;
  }
}
