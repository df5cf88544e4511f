package com.lannotia.android.core;

import com.lannotia.android.core.data.di.ModulesKt;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

import java.util.List;

/**
 * Dependencies object for injecting the persistence, remote, domain and presenter modules of the core.
 */
public final class DependenciesKt {

  /**
   * Built once when the class loads, so every caller of getCoreDependencies shares this one list,
   * in persistence, remote, domain, presenter order.
   */
  private static final List<Module> coreDependencies = CollectionsKt.listOf(ModulesKt.getCorePersistenceModule(), ModulesKt.getCoreRemoteModule(), com.lannotia.android.core.domain.di.ModulesKt.getCoreDomainModules(), com.lannotia.android.core.presenter.di.ModulesKt.getCorePresenterModules());

  public static final List<Module> getCoreDependencies() {
    return coreDependencies;
  }

}
