/*
 * Registers the core data layer's objects with Koin as singleton definitions in two modules. The
 * first module exposes the app's default SharedPreferences and a ManagerStorageCore built on top
 * of it. The second builds one shared OkHttpClient and reads two base URLs from string resources.
 * It then creates the Retrofit FAQ and report REST interfaces, and the service objects that wrap
 * those interfaces. Every definition is keyed by its type plus a string qualifier, and each
 * factory resolves its inputs by that same pair, so a qualifier changed in one place stops
 * resolution in the factory that uses it. The factories read the Android context from the Koin
 * application, so the context must be registered before any of these beans is resolved.
 */
package com.lannotia.android.core.data.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.android.core.data.remote.faq.FaqApiRest;
import com.lannotia.android.core.data.remote.faq.FaqApiService;
import com.lannotia.android.core.data.remote.helper.HelperHttpClient;
import com.lannotia.android.core.data.remote.reportes.ReportApiRest;
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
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

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the two prebuilt modules as static constants, so every call to a getter returns the same
 * Module instance.
 */
public final class ModulesKt {

	/**
	 * Module with two definitions: SharedPreferences under "dataCoreSharePreferences" and
	 * ManagerStorageCore under "dataCoreManagerStorage"; the second depends on the first.
	 */
	private static final Module corePersistenceModule = ModuleKt.module(false,
		false,
		new Function1() {
			// Untyped Function1 entry point that Koin's module builder calls; it forwards to the
			// typed overload and returns Unit to satisfy the Kotlin function contract.
			public Object invoke(Object module) {
				invoke((Module) module);
				return Unit.INSTANCE;
			}
			// Fills the receiver Module with definitions; runs once, when ModuleKt.module builds
			// the static field.
			public final void invoke(Module receiver) {
				Intrinsics.checkNotNullParameter(receiver, "$this$module");
				// Qualifiers are created once and captured by the factory closures below, so the
				// name registered here and the name looked up in a factory are always the same
				// object.
				StringQualifier dataCoreSharePreferences = QualifierKt.named("dataCoreSharePreferences");
				StringQualifier dataCoreManagerStorage = QualifierKt.named("dataCoreManagerStorage");
				Function2 beanDefinition = new Function2<Scope, DefinitionParameters, SharedPreferences>() {
					public final SharedPreferences invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// androidContext fails at resolution time if the Koin application was
						// started without an Android context.
						SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidContext(scope));
						Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(androidContext())");
						return preferences;
					}
				};
				// Both option flags are false, so this definition neither overrides an existing
				// one nor is created eagerly at start.
				Options options = receiver.makeOptions(false, false);
				// Kind.Single means Koin creates the instance once and returns the cached object
				// on every later resolution; the same kind value is reused for the second
				// definition.
				Kind kind = Kind.Single;
				// The root scope qualifier places the bean in the application-wide scope rather
				// than a custom scope.
				Qualifier scopeQualifier = receiver.getRootScope();
				// The definition has no secondary types (empty list), so it is found only by
				// SharedPreferences plus its qualifier, not by a supertype or an unqualified
				// lookup.
				BeanDefinition<SharedPreferences> provider = new BeanDefinition<SharedPreferences>(scopeQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), dataCoreSharePreferences, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider);
				// The beanDefinition variable is reused for the next factory; the earlier factory
				// is already held by the first BeanDefinition, so overwriting the variable does
				// not affect it.
				beanDefinition = new Function2<Scope, DefinitionParameters, ManagerStorageCore>() {
					public final ManagerStorageCore invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Looks up SharedPreferences by the same qualifier it was registered
						// under; a lookup by type alone would not match the named definition.
						return new ManagerStorageCore(scope.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), dataCoreSharePreferences, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ManagerStorageCore> provider2 = new BeanDefinition<ManagerStorageCore>(scopeQualifier, Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), dataCoreManagerStorage, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider2);
			}
		}
	);

	/**
	 * Module with eleven named singleton definitions: one HTTP client, two base URL strings, two
	 * Retrofit interfaces and six services.
	 */
	private static final Module coreRemoteModule = ModuleKt.module(false,
		false,
		new Function1() {
			// Same bridge as in the persistence module: casts the argument and delegates to the
			// typed invoke.
			public Object invoke(Object module) {
				invoke((Module) module);
				return Unit.INSTANCE;
			}
			public final void invoke(Module receiver) {
				Intrinsics.checkNotNullParameter(receiver, "$this$module");
				// The two base URLs below share the type String, so only their qualifiers tell
				// them apart; a lookup with the wrong qualifier silently gets the other URL or
				// fails.
				StringQualifier dataCoreHttpClient = QualifierKt.named("dataCoreHttpClient");
				StringQualifier dataCoreServiceApiFaqBaseUrl = QualifierKt.named("dataCoreServiceApiFaqBaseUrl");
				StringQualifier dataCoreServiceApiFaqApiRest = QualifierKt.named("dataCoreServiceApiFaqApiRest");
				StringQualifier dataCoreServiceApiFaq = QualifierKt.named("dataCoreServiceApiFaq");
				StringQualifier dataCoreServiceApiReportBaseUrl = QualifierKt.named("dataCoreServiceApiReportBaseUrl");
				StringQualifier dataCoreServiceApiReportApiRest = QualifierKt.named("dataCoreServiceApiReportApiRest");
				StringQualifier dataCoreServiceApiReportChangeStatus = QualifierKt.named("dataCoreServiceApiReportChangeStatus");
				StringQualifier dataCoreServiceApiReportDelete = QualifierKt.named("dataCoreServiceApiReportDelete");
				StringQualifier dataCoreServiceApiReportResponse = QualifierKt.named("dataCoreServiceApiReportResponse");
				StringQualifier dataCoreServiceApiReportObtain = QualifierKt.named("dataCoreServiceApiReportObtain");
				StringQualifier dataCoreServiceApiReportSend = QualifierKt.named("dataCoreServiceApiReportSend");
				Function2 beanDefinition = new Function2<Scope, DefinitionParameters, OkHttpClient>() {
					public final OkHttpClient invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Logging is switched by the loggerEnable boolean resource, so it can vary
						// per build flavour or resource qualifier without code changes.
						return HelperHttpClient.Companion.getHttpClient(ModuleExtKt.androidContext(scope).getResources().getBoolean(com.lannotia.android.core.R.bool.loggerEnable));
					}
				};
				Options options = receiver.makeOptions(false, false);
				// Every definition in this module reuses this Single kind, so each client,
				// interface and service is built once per Koin container.
				Kind kind = Kind.Single;
				Qualifier scopeQualifier = receiver.getRootScope();
				// Registering the client once lets both Retrofit instances below share it and its
				// configuration.
				BeanDefinition<OkHttpClient> provider = new BeanDefinition<OkHttpClient>(scopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), dataCoreHttpClient, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider);
				beanDefinition = new Function2<Scope, DefinitionParameters, String>() {
					public final String invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// The FAQ base URL comes from a string resource, read once when this
						// singleton is first resolved.
						return ModuleExtKt.androidContext(scope).getString(com.lannotia.android.core.R.string.url_faq);
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<String> provider2 = new BeanDefinition<String>(scopeQualifier, Reflection.getOrCreateKotlinClass(String.class), dataCoreServiceApiFaqBaseUrl, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider2);
				beanDefinition = new Function2<Scope, DefinitionParameters, FaqApiRest>() {
					public final FaqApiRest invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Builds a Retrofit instance from the FAQ base URL, the shared client and
						// a Gson converter, then generates the FaqApiRest implementation; Retrofit
						// rejects a base URL whose path does not end in '/', so a bad resource
						// value surfaces as an exception at first resolution.
						return new Retrofit.Builder().baseUrl((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), dataCoreServiceApiFaqBaseUrl, null)).client(scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), dataCoreHttpClient, null)).addConverterFactory(GsonConverterFactory.create()).build().create(FaqApiRest.class);
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<FaqApiRest> provider3 = new BeanDefinition<FaqApiRest>(scopeQualifier, Reflection.getOrCreateKotlinClass(FaqApiRest.class), dataCoreServiceApiFaqApiRest, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider3);
				beanDefinition = new Function2<Scope, DefinitionParameters, FaqApiService>() {
					public final FaqApiService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// FaqApiService receives both the raw base URL and the generated REST
						// interface, resolved by their qualifiers.
						return new FaqApiService(scope.get(Reflection.getOrCreateKotlinClass(String.class), dataCoreServiceApiFaqBaseUrl, null), scope.get(Reflection.getOrCreateKotlinClass(FaqApiRest.class), dataCoreServiceApiFaqApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<FaqApiService> provider4 = new BeanDefinition<FaqApiService>(scopeQualifier, Reflection.getOrCreateKotlinClass(FaqApiService.class), dataCoreServiceApiFaq, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider4);
				beanDefinition = new Function2<Scope, DefinitionParameters, String>() {
					public final String invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Report services use their own base URL resource, independent of the FAQ
						// URL.
						return ModuleExtKt.androidContext(scope).getString(com.lannotia.android.core.R.string.url_reportes_base);
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<String> provider5 = new BeanDefinition<String>(scopeQualifier, Reflection.getOrCreateKotlinClass(String.class), dataCoreServiceApiReportBaseUrl, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider5);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportApiRest>() {
					public final ReportApiRest invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Same construction as the FAQ interface but against the report base URL;
						// both Retrofit instances use the same OkHttpClient singleton.
						return new Retrofit.Builder().baseUrl((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), dataCoreServiceApiReportBaseUrl, null)).client(scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), dataCoreHttpClient, null)).addConverterFactory(GsonConverterFactory.create()).build().create(ReportApiRest.class);
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportApiRest> provider6 = new BeanDefinition<ReportApiRest>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider6);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportChangeStatusService>() {
					public final ReportChangeStatusService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Each report service wraps the single ReportApiRest instance; for
						// example, resolving this service triggers ReportApiRest, which in turn
						// resolves the report base URL and the HTTP client, and each is built once
						// and then cached.
						return new ReportChangeStatusService(scope.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportChangeStatusService> provider7 = new BeanDefinition<ReportChangeStatusService>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportChangeStatusService.class), dataCoreServiceApiReportChangeStatus, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider7);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportDeleteService>() {
					public final ReportDeleteService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Shares the same ReportApiRest instance as the other report services.
						return new ReportDeleteService(scope.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportDeleteService> provider8 = new BeanDefinition<ReportDeleteService>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportDeleteService.class), dataCoreServiceApiReportDelete, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider8);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportResponseService>() {
					public final ReportResponseService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Shares the same ReportApiRest instance as the other report services.
						return new ReportResponseService(scope.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportResponseService> provider9 = new BeanDefinition<ReportResponseService>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportResponseService.class), dataCoreServiceApiReportResponse, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider9);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportsObtainService>() {
					public final ReportsObtainService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Registered under "dataCoreServiceApiReportObtain"; callers must resolve
						// it by that qualifier.
						return new ReportsObtainService(scope.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportsObtainService> provider10 = new BeanDefinition<ReportsObtainService>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportsObtainService.class), dataCoreServiceApiReportObtain, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider10);
				beanDefinition = new Function2<Scope, DefinitionParameters, ReportSendService>() {
					public final ReportSendService invoke(Scope scope, DefinitionParameters it) {
						Intrinsics.checkNotNullParameter(scope, "$this$single");
						Intrinsics.checkNotNullParameter(it, "it");
						// Resolving ReportSendService by its qualifier runs this factory once and
						// caches the result like the other singletons.
						return new ReportSendService(scope.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.makeOptions(false, false);
				scopeQualifier = receiver.getRootScope();
				BeanDefinition<ReportSendService> provider11 = new BeanDefinition<ReportSendService>(scopeQualifier, Reflection.getOrCreateKotlinClass(ReportSendService.class), dataCoreServiceApiReportSend, beanDefinition, kind, CollectionsKt.emptyList(), options, new Properties());
				// Last definition added; the order of registration does not matter for resolution,
				// because dependencies are looked up only when a factory runs.
				org.koin.core.module.ModuleKt.addDefinition(receiver.getDefinitions(), provider11);
			}
		}
	);

	/**
	 * Returns the persistence module for loading into a Koin application, for example in a
	 * startKoin modules list.
	 */
	public static final Module getCorePersistenceModule() {
		return corePersistenceModule;
	}

	/**
	 * Returns the remote module; it needs an Android context in the same Koin application to
	 * resolve the URLs and the logger flag.
	 */
	public static final Module getCoreRemoteModule() {
		return coreRemoteModule;
	}
}
