/*
 * Koin definition that builds the app's single Room RumbleDatabase from the Android context held
 * by the resolving scope. ModulesKt$dataModulesApp$1 registers it under the dataRumbleDatabase
 * qualifier, and the DAO definition reads it back from there.
 */
package com.lannotia.erotic.happyrumble.data.di;

import androidx.room.Room;

import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

final class ModulesKt$dataModulesApp$1$1 extends Lambda<RumbleDatabase> implements Function2<Scope, DefinitionParameters, RumbleDatabase> {
    /**
     * One shared instance is enough because the lambda captures no state, and the module registers
     * this object directly.
     */
    public static final ModulesKt$dataModulesApp$1$1 INSTANCE = new ModulesKt$dataModulesApp$1$1();

    ModulesKt$dataModulesApp$1$1() {
        super(2);
    }

    @Override
    public final RumbleDatabase invoke(Scope scope, DefinitionParameters parameters) {
        // Builds the database named "rumbles-bbdd" from the scope's androidContext value. Renaming that
        // string points at a different database.
        return Room.databaseBuilder(ModuleExtKt.androidContext(scope), RumbleDatabase.class, "rumbles-bbdd").build();
    }
}
