package com.lannotia.erotic.happyrumble.domain.di;

import com.google.android.gms.wearable.g_2;
import com.google.android.gms.wearable.s;
import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.RumbleDataRepository;
import com.lannotia.erotic.happyrumble.domain.repository.SettingsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.WearRepository;

import g.d0.b.l;
import g.d0.b.p;
import g.d0.c.k_2;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.k.c_2;
import j.a.d.b_2;

import java.util.List;

/**
 * The domain module is built once, when this class is first loaded, and the same instance is
 * always returned.
 */
public final class ModulesKt {
  private static final a domainModuleApp = b_2.b(false, false, new l<a, w>() {
    @Override
    public w invoke(a $this$null) {
      // Each repository is registered under a string qualifier and the Factory kind. Every lookup
      // runs its lambda again and constructs a new repository. Requests must use these exact
      // names.
      c_2 qualifier = j.a.c.k.b_2.b("domainRumble");
      f_2 options$default = a.f($this$null, false, false, 2, null);
      d_2 kind = d_2.a;
      j.a.c.k.a scopeQualifier = $this$null.b();
      List emptyList = j_2.d();
      e_2 factoryKind = e_2.Factory;
      j.a.c.e.a factoryInstanceFactory = new j.a.c.e.a<>(scopeQualifier,o.b(AdsRepository.class),qualifier, new p<j.a.c.m.a, j.a.c.j.a, AdsRepository>() {
        @Override
        public AdsRepository invoke(j.a.c.m.a $this$factory, j.a.c.j.a it) {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          // This storage dependency is not declared in this module. Whatever declares it under
          // "dataCoreManagerStorage" must be loaded with this module, or resolution fails when the
          // factory runs.
          c_2 qualifier = j.a.c.k.b_2.b("dataCoreManagerStorage");
          return new AdsRepository((ManagerStorageCore)$this$factory.g(o.b(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, emptyList, options$default, null, 128, null);
      j.a.c.i.b_2.a($this$null.a(), factoryInstanceFactory);
      c_2 qualifier7 = j.a.c.k.b_2.b("domainRumbleRepository");
      f_2 options$default7 = a.f($this$null, false, false, 2, null);
      j.a.c.k.a scopeQualifier7 = $this$null.b();
      List emptyList6 = j_2.d();
      j.a.c.e.a factoryInstanceFactory6 = new j.a.c.e.a<>(scopeQualifier7, o.b(RumbleDataRepository.class), qualifier7, new p<j.a.c.m.a, j.a.c.j.a, RumbleDataRepository>() {
        @Override
        public RumbleDataRepository invoke(j.a.c.m.a $this$factory, j.a.c.j.a it) {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          // The DAO is resolved by class together with the "dataRumbleDao" qualifier. No
          // declaration under that pair is made here.
          c_2 qualifier = j.a.c.k.b_2.b("dataRumbleDao");
          return new RumbleDataRepository((RumbleDao)$this$factory.g(o.b(RumbleDao.class), qualifier, null));
        }
      }, factoryKind, emptyList6, options$default7, null, 128, null);
      j.a.c.i.b_2.a($this$null.a(), factoryInstanceFactory6);
      c_2 qualifier11 = j.a.c.k.b_2.b("domainSettingsRepository");
      f_2 options$default11 = a.f($this$null, false, false, 2, null);
      j.a.c.k.a scopeQualifier11 = $this$null.b();
      List emptyList11 = j_2.d();
      j.a.c.e.a factoryInstanceFactory11 = new j.a.c.e.a<>(scopeQualifier11, o.b(SettingsRepository.class), qualifier11, new p<j.a.c.m.a, j.a.c.j.a, SettingsRepository>() {
        @Override
        public SettingsRepository invoke(j.a.c.m.a $this$factory, j.a.c.j.a it) {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          // Shares the same storage qualifier as AdsRepository, so both repositories depend on a
          // single declaration.
          c_2 qualifier = j.a.c.k.b_2.b("dataCoreManagerStorage");
          return new SettingsRepository((ManagerStorageCore)$this$factory.g(o.b(ManagerStorageCore.class), qualifier, null));
        }
      }, factoryKind, emptyList11, options$default11, null, 128, null);
      j.a.c.i.b_2.a($this$null.a(), factoryInstanceFactory11);
      c_2 qualifier14 = j.a.c.k.b_2.b("domainWearRepository");
      f_2 options$default14 = a.f($this$null, false, false, 2, null);
      j.a.c.k.a scopeQualifier14 = $this$null.b();
      List emptyList13 = j_2.d();
      j.a.c.e.a factoryInstanceFactory13 = new j.a.c.e.a<>(scopeQualifier14, o.b(WearRepository.class), qualifier14, new p<j.a.c.m.a, j.a.c.j.a, WearRepository>() {
        @Override
        public WearRepository invoke(j.a.c.m.a $this$factory, j.a.c.j.a it) {
          k_2.e($this$factory, "$this$factory");
          k_2.e(it, "it");
          // All three wearable clients use the same qualifier and are distinguished only by class.
          // Each of the three types therefore needs its own declaration under
          // "dataWearDataClient".
          c_2 qualifier = j.a.c.k.b_2.b("dataWearDataClient");
          c_2 qualifier2 = j.a.c.k.b_2.b("dataWearDataClient");
          c_2 qualifier3 = j.a.c.k.b_2.b("dataWearDataClient");
          return new WearRepository((g_2)$this$factory.g(o.b(g_2.class), qualifier, null), (s)$this$factory.g(o.b(s.class), qualifier2, null), (com.google.android.gms.wearable.o)$this$factory.g(o.b(com.google.android.gms.wearable.o.class), qualifier3, null));
        }
      }, factoryKind, emptyList13, options$default14, null, 128, null);
      j.a.c.i.b_2.a($this$null.a(), factoryInstanceFactory13);
      return w.a;
    }
  }, 3, null);

  /**
   * Exposes the single module instance created at class load.
   */
  public static final a getDomainModuleApp() {
    return domainModuleApp;
  }
}
