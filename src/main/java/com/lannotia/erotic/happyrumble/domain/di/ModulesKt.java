/*
 * Declares a Koin module that registers four repository factories, each under its own string
 * qualifier in the root scope. Each factory lambda pulls its constructor arguments from the
 * resolving Scope by class and qualifier. The storage, DAO and wearable client definitions under
 * those names must therefore be registered in some loaded module before one of these repositories
 * is requested. The module is built once when the class is initialized and is handed out through
 * getDomainModuleApp.
 */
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

public final class ModulesKt {
  /**
   * The builder lambda runs while the module is created, adding the four definitions in sequence
   * and returning Unit as the Kotlin function type requires.
   */
  private static final Module domainModuleApp = ModuleKt.module(false, false, new Function1<Module, Unit>() {
    @Override
    public Unit invoke(Module module) {
      // Callers must ask for AdsRepository with this exact qualifier; a lookup by type alone does
      // not match a named definition.
      StringQualifier adsQualifier = QualifierKt.named("domainRumble");
      Options adsOptions = module.makeOptions(false, false);
      Qualifier adsScopeQualifier = module.getRootScope();
      // An empty secondary type list binds the definition only to its own class.
      List adsSecondaryTypes = CollectionsKt.emptyList();
      // Factory kind makes Koin run the lambda on every request, so each injection gets a new
      // repository instance; the same kind is reused for all four definitions.
      Kind factoryKind = Kind.Factory;
      BeanDefinition adsDefinition = new BeanDefinition<>(adsScopeQualifier,Reflection.getOrCreateKotlinClass(AdsRepository.class),adsQualifier, new Function2<Scope, DefinitionParameters, AdsRepository>() {
        @Override
        public AdsRepository invoke(Scope scope, DefinitionParameters it) {
          // These checks throw if Koin passes a null scope or a null parameter holder; the
          // parameters themselves are not used.
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          StringQualifier qualifier = QualifierKt.named("dataCoreManagerStorage");
          // Passing null as the third argument means no definition parameters are forwarded to the
          // ManagerStorageCore lookup.
          return new AdsRepository(scope.get(Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, adsSecondaryTypes, adsOptions, new Properties());
      // Registration happens here; the steps above only build the definition object.
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), adsDefinition);
      StringQualifier rumbleQualifier = QualifierKt.named("domainRumbleRepository");
      Options rumbleOptions = module.makeOptions(false, false);
      Qualifier rumbleScopeQualifier = module.getRootScope();
      List rumbleSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition rumbleDefinition = new BeanDefinition<>(rumbleScopeQualifier, Reflection.getOrCreateKotlinClass(RumbleDataRepository.class), rumbleQualifier, new Function2<Scope, DefinitionParameters, RumbleDataRepository>() {
        @Override
        public RumbleDataRepository invoke(Scope scope, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          StringQualifier qualifier = QualifierKt.named("dataRumbleDao");
          // RumbleDataRepository gets its DAO from the definition named dataRumbleDao.
          return new RumbleDataRepository(scope.get(Reflection.getOrCreateKotlinClass(RumbleDao.class), qualifier, null));
        }
      }, factoryKind, rumbleSecondaryTypes, rumbleOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), rumbleDefinition);
      StringQualifier settingsQualifier = QualifierKt.named("domainSettingsRepository");
      Options settingsOptions = module.makeOptions(false, false);
      Qualifier settingsScopeQualifier = module.getRootScope();
      List settingsSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition settingsDefinition = new BeanDefinition<>(settingsScopeQualifier, Reflection.getOrCreateKotlinClass(SettingsRepository.class), settingsQualifier, new Function2<Scope, DefinitionParameters, SettingsRepository>() {
        @Override
        public SettingsRepository invoke(Scope scope, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          StringQualifier qualifier = QualifierKt.named("dataCoreManagerStorage");
          // SettingsRepository resolves ManagerStorageCore under the same qualifier as
          // AdsRepository, so both receive whatever that one definition yields.
          return new SettingsRepository(scope.get(Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, settingsSecondaryTypes, settingsOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), settingsDefinition);
      StringQualifier wearQualifier = QualifierKt.named("domainWearRepository");
      Options wearOptions = module.makeOptions(false, false);
      Qualifier wearScopeQualifier = module.getRootScope();
      List wearSecondaryTypes = CollectionsKt.emptyList();
      BeanDefinition wearDefinition = new BeanDefinition<>(wearScopeQualifier, Reflection.getOrCreateKotlinClass(WearRepository.class), wearQualifier, new Function2<Scope, DefinitionParameters, WearRepository>() {
        @Override
        public WearRepository invoke(Scope scope, DefinitionParameters it) {
          Intrinsics.checkNotNullParameter(scope, "$this$factory");
          Intrinsics.checkNotNullParameter(it, "it");
          StringQualifier dataClientQualifier = QualifierKt.named("dataWearDataClient");
          StringQualifier nodeClientQualifier = QualifierKt.named("dataWearDataClient");
          StringQualifier messageClientQualifier = QualifierKt.named("dataWearDataClient");
          // All three wearable clients are looked up with the qualifier named dataWearDataClient,
          // each keyed by its own class, and are passed in the order DataClient, NodeClient,
          // MessageClient.
          return new WearRepository(scope.get(Reflection.getOrCreateKotlinClass(DataClient.class), dataClientQualifier, null), scope.get(Reflection.getOrCreateKotlinClass(NodeClient.class), nodeClientQualifier, null), scope.get(Reflection.getOrCreateKotlinClass(MessageClient.class), messageClientQualifier, null));
        }
      }, factoryKind, wearSecondaryTypes, wearOptions, new Properties());
      org.koin.core.module.ModuleKt.addDefinition(module.getDefinitions(), wearDefinition);
      return Unit.INSTANCE;
    }
  });

  /**
   * Returns the same Module instance on every call, since the field is built once at class
   * initialization.
   */
  public static final Module getDomainModuleApp() {
    return domainModuleApp;
  }
}
