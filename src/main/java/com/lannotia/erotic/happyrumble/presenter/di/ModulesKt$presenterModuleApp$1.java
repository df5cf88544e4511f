/*
 * Koin module body that registers five view models, each as a factory definition in the root scope
 * that is built by its INSTANCE lambda. invoke(Object) is the untyped entry point Koin calls; it
 * forwards to the typed invoke and returns Unit. Every registration repeats one pattern: make
 * default options, build a BeanDefinition with no qualifier and no secondary types, add it to the
 * module's definition set, then flag it as a view model. Definitions only store the lambdas, so
 * the repositories they need are resolved when a view model is created, not here.
 */
package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel.RumblesHistoryViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel.RemoteControlViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel.RumbleViewModel;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.qualifier.Qualifier;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

final class ModulesKt$presenterModuleApp$1 extends Lambda implements Function1 {
    public static final ModulesKt$presenterModuleApp$1 INSTANCE = new ModulesKt$presenterModuleApp$1();

    ModulesKt$presenterModuleApp$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    // Registers every view model of the presenter layer as a factory definition.
    public final void invoke(Module module) {
        ModulesKt$presenterModuleApp$1$1 dialogBonusFunction = ModulesKt$presenterModuleApp$1$1.INSTANCE;
        // makeOptions(false, false) means the definition neither overrides an existing one nor is
        // created at start.
        Options dialogBonusOptions = module.makeOptions(false, false);
        // The root scope qualifier places the definition in the root scope rather than in a custom
        // one.
        Qualifier rootQualifier = module.getRootScope();
        // With no secondary types, the view model is found only by its own class, not by a
        // supertype.
        List dialogBonusSecondaryTypes = CollectionsKt.emptyList();
        // The Factory kind means each request runs the lambda again and yields a new instance;
        // this one Kind value serves all five definitions.
        Kind factoryKind = Kind.Factory;
        // The last constructor argument is the default, an empty Properties.
        BeanDefinition dialogBonusBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DialogBonusViewModel.class), null, dialogBonusFunction, factoryKind, dialogBonusSecondaryTypes, dialogBonusOptions, new Properties());
        // The definition is added to the module's definitions and then marked as a view model. Every definition
        // below repeats the same two steps.
        ModuleKt.addDefinition(module.getDefinitions(), dialogBonusBeanDefinition);
        ModuleExtKt.setIsViewModel(dialogBonusBeanDefinition);
        // The order of the five registrations has no effect on lookup, since each is keyed by its
        // own class; this block and the next three mirror the one above.
        ModulesKt$presenterModuleApp$1$2 rumblesHistoryFunction = ModulesKt$presenterModuleApp$1$2.INSTANCE;
        Options rumblesHistoryOptions = module.makeOptions(false, false);
        Qualifier rootQualifier2 = module.getRootScope();
        List rumblesHistorySecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition rumblesHistoryBeanDefinition = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(RumblesHistoryViewModel.class), null, rumblesHistoryFunction, factoryKind, rumblesHistorySecondaryTypes, rumblesHistoryOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), rumblesHistoryBeanDefinition);
        ModuleExtKt.setIsViewModel(rumblesHistoryBeanDefinition);
        // The home view model needs three repositories, but its definition looks like the others
        // because the dependencies live in the lambda.
        ModulesKt$presenterModuleApp$1$3 homeFunction = ModulesKt$presenterModuleApp$1$3.INSTANCE;
        Options homeOptions = module.makeOptions(false, false);
        Qualifier rootQualifier3 = module.getRootScope();
        List homeSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition homeBeanDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFunction, factoryKind, homeSecondaryTypes, homeOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), homeBeanDefinition);
        ModuleExtKt.setIsViewModel(homeBeanDefinition);
        ModulesKt$presenterModuleApp$1$4 remoteControlFunction = ModulesKt$presenterModuleApp$1$4.INSTANCE;
        Options remoteControlOptions = module.makeOptions(false, false);
        Qualifier rootQualifier4 = module.getRootScope();
        List remoteControlSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition remoteControlBeanDefinition = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(RemoteControlViewModel.class), null, remoteControlFunction, factoryKind, remoteControlSecondaryTypes, remoteControlOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), remoteControlBeanDefinition);
        ModuleExtKt.setIsViewModel(remoteControlBeanDefinition);
        // Last registration, for the rumble view model; once it returns, the untyped invoke above
        // hands Unit back to Koin.
        ModulesKt$presenterModuleApp$1$5 rumbleFunction = ModulesKt$presenterModuleApp$1$5.INSTANCE;
        Options rumbleOptions = module.makeOptions(false, false);
        Qualifier rootQualifier5 = module.getRootScope();
        List rumbleSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition rumbleBeanDefinition = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(RumbleViewModel.class), null, rumbleFunction, factoryKind, rumbleSecondaryTypes, rumbleOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), rumbleBeanDefinition);
        ModuleExtKt.setIsViewModel(rumbleBeanDefinition);
    }
}
