package com.lannotia.android.core.data.persistency;

/**
 * Manager storages used for injecting libraries files from inside module.
 */
public final class ManagerStorageCoreKt {

  /**
   * Values to injecting different storage manager param.
   */
  public static final String DATA_CORE_SHARED_PREFERENCES = "dataCoreSharePreferences";

  /**
   * Values to injecting different storage manager param.
   */
  public static final String DATA_CORE_MANAGER_STORAGE = "dataCoreManagerStorage";

}
