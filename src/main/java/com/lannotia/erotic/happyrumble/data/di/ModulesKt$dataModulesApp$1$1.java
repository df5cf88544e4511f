package com.lannotia.erotic.happyrumble.data.di;

import androidx.room.p0;

import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import g.d0.b.p;
import g.d0.c.l;

import j.a.a.b.b.b_2;
import j.a.c.m.a;

final class ModulesKt$dataModulesApp$1$1 extends l<RumbleDatabase> implements p<a, j.a.c.j.a, RumbleDatabase> {
    public static final ModulesKt$dataModulesApp$1$1 INSTANCE = new ModulesKt$dataModulesApp$1$1();

    ModulesKt$dataModulesApp$1$1() {
        super(2);
    }

    @Override
    public final RumbleDatabase invoke(a scope, j.a.c.j.a parameters) {
        // Builds the database named "rumbles-bbdd" from the scope's b_2.a value. Renaming that
        // string points at a different database.
        return (RumbleDatabase) p0.a(b_2.a(scope), RumbleDatabase.class, "rumbles-bbdd").d();
    }
}
