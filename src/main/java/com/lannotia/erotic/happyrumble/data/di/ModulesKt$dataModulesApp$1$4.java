package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.s;
import com.google.android.gms.wearable.v;

import g.d0.b.p;
import g.d0.c.l;

import j.a.a.b.b.b_2;
import j.a.c.m.a;

final class ModulesKt$dataModulesApp$1$4 extends l<s> implements p<a, j.a.c.j.a, s> {
    public static final ModulesKt$dataModulesApp$1$4 INSTANCE = new ModulesKt$dataModulesApp$1$4();

    ModulesKt$dataModulesApp$1$4() {
        super(2);
    }

    @Override
    public final s invoke(a scope, j.a.c.j.a parameters) {
        // Builds the s wearable client through v.c from the scope's b_2.a value. It is registered
        // under the data client's qualifier string.
        return v.c(b_2.a(scope));
    }
}
