/*
 * Koin definition that supplies the RumbleDao by resolving the RumbleDatabase from the same scope
 * and calling its rumbleDao().
 */
package com.lannotia.erotic.happyrumble.data.di;

import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class ModulesKt$dataModulesApp$1$2 extends Lambda<RumbleDao> implements Function2<Scope, DefinitionParameters, RumbleDao> {
    public static final ModulesKt$dataModulesApp$1$2 INSTANCE = new ModulesKt$dataModulesApp$1$2();

    ModulesKt$dataModulesApp$1$2() {
        super(2);
    }

    @Override
    public final RumbleDao invoke(Scope scope, DefinitionParameters parameters) {
        // Must equal the qualifier the database is registered under in ModulesKt$dataModulesApp$1,
        // or scope.get finds no matching definition and the DAO cannot be built.
        StringQualifier databaseQualifier = QualifierKt.named("dataRumbleDatabase");
        // No parameters are forwarded to the database definition.
        return ((RumbleDatabase) scope.get(Reflection.getOrCreateKotlinClass(RumbleDatabase.class), databaseQualifier, null)).rumbleDao();
    }
}
