package com.lannotia.android.core;

import com.lannotia.android.core.data.di.ModulesKt;

import g.y.j_2;

import j.a.c.i.a;

import java.util.List;

/**
 * Dependencies object for injecting the persistence, remote, domain and presenter modules of the core.
 */
public final class DependenciesKt {

  /**
   * Built once when the class loads, so every caller of getCoreDependencies shares this one list,
   * in persistence, remote, domain, presenter order.
   */
  private static final List<a> coreDependencies = j_2.f(ModulesKt.getCorePersistenceModule(), ModulesKt.getCoreRemoteModule(), com.lannotia.android.core.domain.di.ModulesKt.getCoreDomainModules(), com.lannotia.android.core.presenter.di.ModulesKt.getCorePresenterModules());

  public static final List<a> getCoreDependencies() {
    return coreDependencies;
  }

}
