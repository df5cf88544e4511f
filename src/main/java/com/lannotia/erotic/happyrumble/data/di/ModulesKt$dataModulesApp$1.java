package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.g_2;
import com.google.android.gms.wearable.s;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import g.d0.c.l;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.k.b_2;
import j.a.c.k.c_2;

import java.util.List;

/**
 * Fills the data module with five definitions: the database, its DAO and three wearable clients.
 */
final class ModulesKt$dataModulesApp$1 extends l implements g.d0.b.l {
    public static final ModulesKt$dataModulesApp$1 INSTANCE = new ModulesKt$dataModulesApp$1();

    ModulesKt$dataModulesApp$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Untyped entry point. An argument that is not an a fails this cast with
        // ClassCastException. It returns the unit value w.a.
        invoke((a) module);
        return w.a;
    }

    public final void invoke(a module) {
        // Room database and its DAO
        c_2 databaseQualifier = b_2.b("dataRumbleDatabase");
        ModulesKt$dataModulesApp$1$1 databaseDefinition = ModulesKt$dataModulesApp$1$1.INSTANCE;
        f_2 databaseOptions = module.e(false, false);
        d_2 definitions = d_2.a;
        j.a.c.k.a databaseScope = module.b();
        List databaseSecondaryTypes = j_2.d();
        // All five definitions below share this one Single kind, so changing it here changes every
        // one of them.
        e_2 kind = e_2.Single;
        j.a.c.e.a databaseBean = new j.a.c.e.a<>(databaseScope, o.b(RumbleDatabase.class), databaseQualifier,
                databaseDefinition, kind, databaseSecondaryTypes, databaseOptions, null, 128, null);
        j.a.c.i.b_2.a(module.a(), databaseBean);
        // Only the definition object is stored here. The DAO is built from the database bean when
        // it is looked up, not during registration.
        c_2 daoQualifier = b_2.b("dataRumbleDao");
        ModulesKt$dataModulesApp$1$2 daoDefinition = ModulesKt$dataModulesApp$1$2.INSTANCE;
        f_2 daoOptions = module.e(false, false);
        j.a.c.k.a daoScope = module.b();
        List daoSecondaryTypes = j_2.d();
        j.a.c.e.a daoBean = new j.a.c.e.a<>(daoScope, o.b(RumbleDao.class), daoQualifier, daoDefinition, kind,
                daoSecondaryTypes, daoOptions, null, 128, null);
        j.a.c.i.b_2.a(module.a(), daoBean);
        // Wearable clients
        c_2 dataClientQualifier = b_2.b("dataWearDataClient");
        ModulesKt$dataModulesApp$1$3 dataClientDefinition = ModulesKt$dataModulesApp$1$3.INSTANCE;
        f_2 dataClientOptions = module.e(false, false);
        j.a.c.k.a dataClientScope = module.b();
        List dataClientSecondaryTypes = j_2.d();
        j.a.c.e.a dataClientBean = new j.a.c.e.a<>(dataClientScope, o.b(g_2.class), dataClientQualifier,
                dataClientDefinition, kind, dataClientSecondaryTypes, dataClientOptions, null, 128, null);
        j.a.c.i.b_2.a(module.a(), dataClientBean);
        // Uses the same qualifier string as the data client above. The registered type is s rather
        // than g_2.
        c_2 nodeClientQualifier = b_2.b("dataWearDataClient");
        ModulesKt$dataModulesApp$1$4 nodeClientDefinition = ModulesKt$dataModulesApp$1$4.INSTANCE;
        f_2 nodeClientOptions = module.e(false, false);
        j.a.c.k.a nodeClientScope = module.b();
        List nodeClientSecondaryTypes = j_2.d();
        j.a.c.e.a nodeClientBean = new j.a.c.e.a<>(nodeClientScope, o.b(s.class), nodeClientQualifier,
                nodeClientDefinition, kind, nodeClientSecondaryTypes, nodeClientOptions, null, 128, null);
        j.a.c.i.b_2.a(module.a(), nodeClientBean);
        // Also uses the data client's qualifier string, this time with the wearable o type.
        c_2 messageClientQualifier = b_2.b("dataWearDataClient");
        ModulesKt$dataModulesApp$1$5 messageClientDefinition = ModulesKt$dataModulesApp$1$5.INSTANCE;
        f_2 messageClientOptions = module.e(false, false);
        j.a.c.k.a messageClientScope = module.b();
        List messageClientSecondaryTypes = j_2.d();
        j.a.c.e.a messageClientBean = new j.a.c.e.a<>(messageClientScope,
                o.b(com.google.android.gms.wearable.o.class), messageClientQualifier, messageClientDefinition, kind,
                messageClientSecondaryTypes, messageClientOptions, null, 128, null);
        j.a.c.i.b_2.a(module.a(), messageClientBean);
    }
}
