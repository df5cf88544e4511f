package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.o;
import com.google.android.gms.wearable.v;

import g.d0.b.p;
import g.d0.c.l;

import j.a.a.b.b.b_2;
import j.a.c.m.a;

final class ModulesKt$dataModulesApp$1$5 extends l<o> implements p<a, j.a.c.j.a, o> {
    public static final ModulesKt$dataModulesApp$1$5 INSTANCE = new ModulesKt$dataModulesApp$1$5();

    ModulesKt$dataModulesApp$1$5() {
        super(2);
    }

    @Override
    public final o invoke(a scope, j.a.c.j.a parameters) {
        // Builds the o wearable client through v.b from the scope's b_2.a value. It is registered
        // under the data client's qualifier string.
        return v.b(b_2.a(scope));
    }
}
