package com.lannotia.erotic.happyrumble.data.di;

import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import g.d0.b.p;
import g.d0.c.l;
import g.d0.c.o;

import j.a.c.k.b_2;
import j.a.c.k.c_2;
import j.a.c.m.a;

final class ModulesKt$dataModulesApp$1$2 extends l<RumbleDao> implements p<a, j.a.c.j.a, RumbleDao> {
    public static final ModulesKt$dataModulesApp$1$2 INSTANCE = new ModulesKt$dataModulesApp$1$2();

    ModulesKt$dataModulesApp$1$2() {
        super(2);
    }

    @Override
    public final RumbleDao invoke(a scope, j.a.c.j.a parameters) {
        // Must equal the qualifier RumbleDatabase is registered under in dataModulesApp, or this
        // lookup cannot find the database bean.
        c_2 databaseQualifier = b_2.b("dataRumbleDatabase");
        return ((RumbleDatabase) scope.g(o.b(RumbleDatabase.class), databaseQualifier, null)).rumbleDao();
    }
}
