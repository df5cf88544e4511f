package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.history.viewmodel.RumblesHistoryViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.main.viewmodel.HomeViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.remote.viewmodel.RemoteControlViewModel;
import com.lannotia.erotic.happyrumble.presenter.features.rumble.viewmodel.RumbleViewModel;

import j.a.c.e.BeanDefinition;
import j.a.c.e.Kind;
import j.a.c.e.Options;
import j.a.c.i.Module;
import j.a.c.i.ModuleExtKt;
import j.a.b.a.d.DefinitionExtKt;
import j.a.c.k.Qualifier;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.List;

/**
 * Body of the presenter module. It runs once, when the module is built, and adds the five view
 * model definitions.
 */
final class ModulesKt$presenterModuleApp$1 extends Lambda implements Function1 {
    public static final ModulesKt$presenterModuleApp$1 INSTANCE = new ModulesKt$presenterModuleApp$1();

    ModulesKt$presenterModuleApp$1() {
        super(1);
    }

    /**
     * Bridges the untyped function call to the typed Module overload.
     */
    @Override
    public Object invoke(Object module) {
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    // Registers every view model of the presenter layer as a factory definition.
    public final void invoke(Module $receiver) {
        // Each definition below follows the same pattern: the module's own qualifier, no extra
        // definition name, an empty list and the Factory kind. The factory kind means every
        // request creates a new view model.
        ModulesKt$presenterModuleApp$1$1 dialogBonusFunction = ModulesKt$presenterModuleApp$1$1.INSTANCE;
        // A fresh options object is made for each definition rather than shared between them.
        Options secondaryTypesList = $receiver.makeOptions(false, false);
        Qualifier rootQualifier = $receiver.getQualifier();
        List kind = CollectionsKt.emptyList();
        // One Kind value is reused for all five definitions.
        Kind factoryKind = Kind.Factory;
        // The mask 128 leaves the last constructor argument at its default.
        BeanDefinition dialogBonusBeanDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(DialogBonusViewModel.class), null, dialogBonusFunction, factoryKind, kind, secondaryTypesList, null, 128, null);
        // The definition is saved into the module's mappings and then indexed. Every definition
        // below repeats the same two steps.
        ModuleExtKt.saveDefinition($receiver.getMappings(), dialogBonusBeanDefinition);
        DefinitionExtKt.indexDefinition(dialogBonusBeanDefinition);
        ModulesKt$presenterModuleApp$1$2 rumblesHistoryFunction = ModulesKt$presenterModuleApp$1$2.INSTANCE;
        Options secondaryTypesList2 = $receiver.makeOptions(false, false);
        Qualifier rootQualifier2 = $receiver.getQualifier();
        List kind4 = CollectionsKt.emptyList();
        BeanDefinition rumblesHistoryBeanDefinition = new BeanDefinition(rootQualifier2, Reflection.getOrCreateKotlinClass(RumblesHistoryViewModel.class), null, rumblesHistoryFunction, factoryKind, kind4, secondaryTypesList2, null, 128, null);
        ModuleExtKt.saveDefinition($receiver.getMappings(), rumblesHistoryBeanDefinition);
        DefinitionExtKt.indexDefinition(rumblesHistoryBeanDefinition);
        ModulesKt$presenterModuleApp$1$3 homeFunction = ModulesKt$presenterModuleApp$1$3.INSTANCE;
        Options secondaryTypesList3 = $receiver.makeOptions(false, false);
        Qualifier rootQualifier3 = $receiver.getQualifier();
        List kind7 = CollectionsKt.emptyList();
        BeanDefinition homeBeanDefinition = new BeanDefinition(rootQualifier3, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null, homeFunction, factoryKind, kind7, secondaryTypesList3, null, 128, null);
        ModuleExtKt.saveDefinition($receiver.getMappings(), homeBeanDefinition);
        DefinitionExtKt.indexDefinition(homeBeanDefinition);
        ModulesKt$presenterModuleApp$1$4 remoteControlFunction = ModulesKt$presenterModuleApp$1$4.INSTANCE;
        Options secondaryTypesList4 = $receiver.makeOptions(false, false);
        Qualifier rootQualifier4 = $receiver.getQualifier();
        List kind10 = CollectionsKt.emptyList();
        BeanDefinition remoteControlBeanDefinition = new BeanDefinition(rootQualifier4, Reflection.getOrCreateKotlinClass(RemoteControlViewModel.class), null, remoteControlFunction, factoryKind, kind10, secondaryTypesList4, null, 128, null);
        ModuleExtKt.saveDefinition($receiver.getMappings(), remoteControlBeanDefinition);
        DefinitionExtKt.indexDefinition(remoteControlBeanDefinition);
        ModulesKt$presenterModuleApp$1$5 rumbleFunction = ModulesKt$presenterModuleApp$1$5.INSTANCE;
        Options secondaryTypesList5 = $receiver.makeOptions(false, false);
        Qualifier rootQualifier5 = $receiver.getQualifier();
        List kind13 = CollectionsKt.emptyList();
        BeanDefinition rumbleBeanDefinition = new BeanDefinition(rootQualifier5, Reflection.getOrCreateKotlinClass(RumbleViewModel.class), null, rumbleFunction, factoryKind, kind13, secondaryTypesList5, null, 128, null);
        ModuleExtKt.saveDefinition($receiver.getMappings(), rumbleBeanDefinition);
        DefinitionExtKt.indexDefinition(rumbleBeanDefinition);
    }
}
