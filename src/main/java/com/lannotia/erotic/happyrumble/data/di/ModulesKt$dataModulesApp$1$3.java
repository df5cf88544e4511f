package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.g_2;
import com.google.android.gms.wearable.v;

import g.d0.b.p;
import g.d0.c.l;

import j.a.a.b.b.b_2;
import j.a.c.m.a;

final class ModulesKt$dataModulesApp$1$3 extends l<g_2> implements p<a, j.a.c.j.a, g_2> {
    public static final ModulesKt$dataModulesApp$1$3 INSTANCE = new ModulesKt$dataModulesApp$1$3();

    ModulesKt$dataModulesApp$1$3() {
        super(2);
    }

    @Override
    public final g_2 invoke(a scope, j.a.c.j.a parameters) {
        // Runs when the bean is resolved. It builds the g_2 wearable client through v.a from the
        // scope's b_2.a value.
        return v.a(b_2.a(scope));
    }
}
