package com.lannotia.android.core.data.di;

import android.content.SharedPreferences;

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

import g.d0.b.l;
import g.d0.b.p;
import g.d0.c.k_2;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import h.x;

import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.k.c_2;

import j.a.d.b_2;

import k.v;

public final class ModulesKt {

	private static final a corePersistenceModule = b_2.b(false,
		false,
		new l() {
			// This forwards to the typed overload below.
			public Object invoke(Object p1) {
				invoke((a) p1);
				return w.a;
			}
			public final void invoke(a receiver) {
				k_2.e(receiver, "$this$module");
				// These qualifier strings are the only link between a definition and its lookups.
				// Any rename has to be repeated in every lookup that uses the qualifier.
				c_2 dataCoreSharePreferences = j.a.c.k.b_2.b("dataCoreSharePreferences");
				c_2 dataCoreManagerStorage = j.a.c.k.b_2.b("dataCoreManagerStorage");
				p beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, SharedPreferences>() {
					public final SharedPreferences invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						SharedPreferences preferences;
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// This is the application's default preferences file, so
						// ManagerStorageCore shares its keys with any other code that reads
						// default preferences.
						preferences = androidx.preference.b_2.a(j.a.a.b.b.b_2.a(scope));
						k_2.d(preferences, "getDefaultSharedPreferences(androidContext())");
						return preferences;
					}
				};
				f_2 options = receiver.e(false, false);
				// The kind is set once and reused by every definition in this module. Changing it
				// here changes how the storage manager is provided too, not just the preferences.
				e_2 kind = e_2.Single;
				j.a.c.k.a scopeQualifier = receiver.b();
				j.a.c.e.a<SharedPreferences> provider = new j.a.c.e.a<SharedPreferences>(scopeQualifier, o.b(SharedPreferences.class), dataCoreSharePreferences, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ManagerStorageCore>() {
					public final ManagerStorageCore invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// The lookup must use the same dataCoreSharePreferences qualifier the
						// preferences were registered under just above. Renaming that qualifier in
						// only one place leaves ManagerStorageCore with no matching definition.
						return new ManagerStorageCore((SharedPreferences) scope.g(o.b(SharedPreferences.class), dataCoreSharePreferences, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ManagerStorageCore> provider2 = new j.a.c.e.a<ManagerStorageCore>(scopeQualifier, o.b(ManagerStorageCore.class), dataCoreManagerStorage, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider2);
			}
		},
		3,
		null
	);

	private static final a coreRemoteModule = b_2.b(false,
		false,
		new l() {
			public Object invoke(Object p1) {
				invoke((a) p1);
				return w.a;
			}
			public final void invoke(a receiver) {
				k_2.e(receiver, "$this$module");
				c_2 dataCoreHttpClient = j.a.c.k.b_2.b("dataCoreHttpClient");
				c_2 dataCoreServiceApiFaqBaseUrl = j.a.c.k.b_2.b("dataCoreServiceApiFaqBaseUrl");
				c_2 dataCoreServiceApiFaqApiRest = j.a.c.k.b_2.b("dataCoreServiceApiFaqApiRest");
				c_2 dataCoreServiceApiFaq = j.a.c.k.b_2.b("dataCoreServiceApiFaq");
				c_2 dataCoreServiceApiReportBaseUrl = j.a.c.k.b_2.b("dataCoreServiceApiReportBaseUrl");
				c_2 dataCoreServiceApiReportApiRest = j.a.c.k.b_2.b("dataCoreServiceApiReportApiRest");
				c_2 dataCoreServiceApiReportChangeStatus = j.a.c.k.b_2.b("dataCoreServiceApiReportChangeStatus");
				c_2 dataCoreServiceApiReportDelete = j.a.c.k.b_2.b("dataCoreServiceApiReportDelete");
				c_2 dataCoreServiceApiReportResponse = j.a.c.k.b_2.b("dataCoreServiceApiReportResponse");
				c_2 dataCoreServiceApiReportObtain = j.a.c.k.b_2.b("dataCoreServiceApiReportObtain");
				c_2 dataCoreServiceApiReportSend = j.a.c.k.b_2.b("dataCoreServiceApiReportSend");
				p beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, x>() {
					public final x invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// The flag comes from the loggerEnable boolean resource, so it can differ
						// per build variant or resource qualifier without any code change.
						return HelperHttpClient.Companion.getHttpClient(j.a.a.b.b.b_2.a(scope).getResources().getBoolean(com.lannotia.android.core.R.bool.loggerEnable));
					}
				};
				f_2 options = receiver.e(false, false);
				// This kind is reused by all eleven definitions below, so editing it affects the
				// client, both URLs, both rest interfaces and every service.
				e_2 kind = e_2.Single;
				j.a.c.k.a scopeQualifier = receiver.b();
				j.a.c.e.a<x> provider = new j.a.c.e.a<x>(scopeQualifier, o.b(x.class), dataCoreHttpClient, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, String>() {
					public final String invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// The FAQ base URL comes from the url_faq string resource of the core
						// module.
						String string = j.a.a.b.b.b_2.a(scope).getString(com.lannotia.android.core.R.string.url_faq);
						return string;
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				// Both base URLs are registered as plain String, so only their qualifiers tell
				// them apart. Every lookup of either URL has to pass its own qualifier or it gets
				// the wrong address.
				j.a.c.e.a<String> provider2 = new j.a.c.e.a<String>(scopeQualifier, o.b(String.class), dataCoreServiceApiFaqBaseUrl, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider2);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, FaqApiRest>() {
					public final FaqApiRest invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new v.b_2().b((String) scope.g(o.b(String.class), dataCoreServiceApiFaqBaseUrl, null)).f((x) scope.g(o.b(x.class), dataCoreHttpClient, null)).a(k.a0.a.a.f()).d().b(FaqApiRest.class);
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<FaqApiRest> provider3 = new j.a.c.e.a<FaqApiRest>(scopeQualifier, o.b(FaqApiRest.class), dataCoreServiceApiFaqApiRest, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider3);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, FaqApiService>() {
					public final FaqApiService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new FaqApiService((String) scope.g(o.b(String.class), dataCoreServiceApiFaqBaseUrl, null), (FaqApiRest) scope.g(o.b(FaqApiRest.class), dataCoreServiceApiFaqApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<FaqApiService> provider4 = new j.a.c.e.a<FaqApiService>(scopeQualifier, o.b(FaqApiService.class), dataCoreServiceApiFaq, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider4);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, String>() {
					public final String invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// The report base URL comes from the url_reportes_base resource and is
						// kept separate from the FAQ URL.
						String string = j.a.a.b.b.b_2.a(scope).getString(com.lannotia.android.core.R.string.url_reportes_base);
						return string;
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<String> provider5 = new j.a.c.e.a<String>(scopeQualifier, o.b(String.class), dataCoreServiceApiReportBaseUrl, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider5);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportApiRest>() {
					public final ReportApiRest invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new v.b_2().b((String) scope.g(o.b(String.class), dataCoreServiceApiReportBaseUrl, null)).f((x) scope.g(o.b(x.class), dataCoreHttpClient, null)).a(k.a0.a.a.f()).d().b(ReportApiRest.class);
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportApiRest> provider6 = new j.a.c.e.a<ReportApiRest>(scopeQualifier, o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider6);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportChangeStatusService>() {
					public final ReportChangeStatusService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						// The four report services below all take the same ReportApiRest
						// registered under dataCoreServiceApiReportApiRest. A change to that
						// interface or its base URL affects all of them at once.
						return new ReportChangeStatusService((ReportApiRest) scope.g(o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportChangeStatusService> provider7 = new j.a.c.e.a<ReportChangeStatusService>(scopeQualifier, o.b(ReportChangeStatusService.class), dataCoreServiceApiReportChangeStatus, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider7);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportDeleteService>() {
					public final ReportDeleteService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new ReportDeleteService((ReportApiRest) scope.g(o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportDeleteService> provider8 = new j.a.c.e.a<ReportDeleteService>(scopeQualifier, o.b(ReportDeleteService.class), dataCoreServiceApiReportDelete, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider8);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportResponseService>() {
					public final ReportResponseService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new ReportResponseService((ReportApiRest) scope.g(o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportResponseService> provider9 = new j.a.c.e.a<ReportResponseService>(scopeQualifier, o.b(ReportResponseService.class), dataCoreServiceApiReportResponse, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider9);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportsObtainService>() {
					public final ReportsObtainService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new ReportsObtainService((ReportApiRest) scope.g(o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportsObtainService> provider10 = new j.a.c.e.a<ReportsObtainService>(scopeQualifier, o.b(ReportsObtainService.class), dataCoreServiceApiReportObtain, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider10);
				beanDefinition = new p<j.a.c.m.a, j.a.c.j.a, ReportSendService>() {
					public final ReportSendService invoke(j.a.c.m.a scope, j.a.c.j.a it) {
						k_2.e(scope, "$this$single");
						k_2.e(it, "it");
						return new ReportSendService((ReportApiRest) scope.g(o.b(ReportApiRest.class), dataCoreServiceApiReportApiRest, null));
					}
				};
				options = receiver.e(false, false);
				scopeQualifier = receiver.b();
				j.a.c.e.a<ReportSendService> provider11 = new j.a.c.e.a<ReportSendService>(scopeQualifier, o.b(ReportSendService.class), dataCoreServiceApiReportSend, beanDefinition, kind, j_2.d(), options, null, 128, null);
				j.a.c.i.b_2.a(receiver.a(), provider11);
			}
		},
		3,
		null
	);

	/**
	 * The same module object is returned on every call. It is built once when the class
	 * initializes.
	 */
	public static final a getCorePersistenceModule() {
		return corePersistenceModule;
	}

	/**
	 * The same module object is returned on every call. It is built once when the class
	 * initializes.
	 */
	public static final a getCoreRemoteModule() {
		return coreRemoteModule;
	}
}
