/*
 * Fills a Koin module with five definitions: the Room database, its DAO, and the wearable data,
 * node and message clients. Each follows the same steps. It picks a string qualifier, takes the
 * stateless definition lambda, makes options and targets the module's root scope. It then wraps
 * these in a Single BeanDefinition with no secondary types and empty properties, and adds it to
 * the module's definitions. The database goes in before the DAO, but the DAO lambda looks the
 * database up only when the DAO itself is resolved.
 */
package com.lannotia.erotic.happyrumble.data.di;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.NodeClient;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDao;
import com.lannotia.erotic.happyrumble.data.dao.RumbleDatabase;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

import java.util.List;

/**
 * Module-declaration lambda handed to module() in ModulesKt. It has arity 1 and takes the Module
 * being built.
 */
final class ModulesKt$dataModulesApp$1 extends Lambda implements Function1 {
    public static final ModulesKt$dataModulesApp$1 INSTANCE = new ModulesKt$dataModulesApp$1();

    ModulesKt$dataModulesApp$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Untyped entry point. An argument that is not a Module fails this cast with
        // ClassCastException. It returns the unit value Unit.INSTANCE.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    /**
     * Called by module() while the module is built. Definitions are only registered here, and none
     * of the definition lambdas they hold is run at this point.
     */
    public final void invoke(Module module) {
        // Room database and its DAO
        StringQualifier databaseQualifier = QualifierKt.named("dataRumbleDatabase");
        ModulesKt$dataModulesApp$1$1 databaseDefinition = ModulesKt$dataModulesApp$1$1.INSTANCE;
        // Both option flags are false. The definition's start-eagerly and override settings
        // therefore come only from the module's own, which are also false in ModulesKt.
        Options databaseOptions = module.makeOptions(false, false);
        // Root scope qualifier, so the bean lives in the root scope rather than in a named scope.
        Qualifier databaseScope = module.getRootScope();
        List databaseSecondaryTypes = CollectionsKt.emptyList();
        // Single kind, reused for all five beans. Each one is built once, and that instance is
        // shared on later lookups.
        Kind kind = Kind.Single;
        BeanDefinition databaseBean = new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(RumbleDatabase.class), databaseQualifier,
                databaseDefinition, kind, databaseSecondaryTypes, databaseOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), databaseBean);
        // The DAO's own qualifier. Its lambda resolves the database by dataRumbleDatabase, not by
        // this name.
        StringQualifier daoQualifier = QualifierKt.named("dataRumbleDao");
        ModulesKt$dataModulesApp$1$2 daoDefinition = ModulesKt$dataModulesApp$1$2.INSTANCE;
        Options daoOptions = module.makeOptions(false, false);
        Qualifier daoScope = module.getRootScope();
        List daoSecondaryTypes = CollectionsKt.emptyList();
        // Same Single kind and empty secondary types, so the DAO is registered only as RumbleDao.
        BeanDefinition daoBean = new BeanDefinition<>(daoScope, Reflection.getOrCreateKotlinClass(RumbleDao.class), daoQualifier, daoDefinition, kind,
                daoSecondaryTypes, daoOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), daoBean);
        // Wearable clients
        StringQualifier dataClientQualifier = QualifierKt.named("dataWearDataClient");
        ModulesKt$dataModulesApp$1$3 dataClientDefinition = ModulesKt$dataModulesApp$1$3.INSTANCE;
        Options dataClientOptions = module.makeOptions(false, false);
        Qualifier dataClientScope = module.getRootScope();
        List dataClientSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition dataClientBean = new BeanDefinition<>(dataClientScope, Reflection.getOrCreateKotlinClass(DataClient.class), dataClientQualifier,
                dataClientDefinition, kind, dataClientSecondaryTypes, dataClientOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), dataClientBean);
        // Uses the same qualifier string as the data client above. The registered type is NodeClient rather
        // than DataClient.
        StringQualifier nodeClientQualifier = QualifierKt.named("dataWearDataClient");
        ModulesKt$dataModulesApp$1$4 nodeClientDefinition = ModulesKt$dataModulesApp$1$4.INSTANCE;
        Options nodeClientOptions = module.makeOptions(false, false);
        Qualifier nodeClientScope = module.getRootScope();
        List nodeClientSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition nodeClientBean = new BeanDefinition<>(nodeClientScope, Reflection.getOrCreateKotlinClass(NodeClient.class), nodeClientQualifier,
                nodeClientDefinition, kind, nodeClientSecondaryTypes, nodeClientOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), nodeClientBean);
        // Also uses the data client's qualifier string, this time with the wearable MessageClient type.
        StringQualifier messageClientQualifier = QualifierKt.named("dataWearDataClient");
        ModulesKt$dataModulesApp$1$5 messageClientDefinition = ModulesKt$dataModulesApp$1$5.INSTANCE;
        Options messageClientOptions = module.makeOptions(false, false);
        Qualifier messageClientScope = module.getRootScope();
        List messageClientSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition messageClientBean = new BeanDefinition<>(messageClientScope,
                Reflection.getOrCreateKotlinClass(MessageClient.class), messageClientQualifier, messageClientDefinition, kind,
                messageClientSecondaryTypes, messageClientOptions, new Properties());
        // Last of the five registrations. After this the module holds its full definition set,
        // which ModulesKt keeps for getDataModulesApp.
        ModuleKt.addDefinition(module.getDefinitions(), messageClientBean);
    }
}
