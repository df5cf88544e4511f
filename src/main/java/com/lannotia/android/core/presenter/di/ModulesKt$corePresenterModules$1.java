/*
 * Module body that runs when the core presenter module is built: it adds a factory definition for
 * FaqViewModel and one for ContactViewModel to the module's definition list, then flags each as a
 * view model. Each definition points at a singleton lambda that resolves the matching repository.
 * Those repositories must therefore be defined in some loaded module before either view model is
 * requested.
 */
package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel;
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import java.util.List;

final class ModulesKt$corePresenterModules$1 extends Lambda implements Function1 {
    public static final ModulesKt$corePresenterModules$1 INSTANCE = new ModulesKt$corePresenterModules$1();

    ModulesKt$corePresenterModules$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // Untyped Function1 entry point: it casts the argument to Module, runs the typed version
        // and returns Unit.
        invoke((Module) module);
        return Unit.INSTANCE;
    }

    // Registers the FAQ and contact view models as factory definitions of the module
    public final void invoke(Module module) {
        ModulesKt$corePresenterModules$1$1 faqDefinition = ModulesKt$corePresenterModules$1$1.INSTANCE;
        // Both flags are false, and so are the module's own flags, so the definition is created
        // lazily and a second definition for the same type is rejected rather than overriding this
        // one.
        Options faqOptions = module.makeOptions(false, false);
        Qualifier faqScopeQualifier = module.getRootScope();
        List faqSecondaryTypes = CollectionsKt.emptyList();
        // Factory kind means each resolution runs the lambda again, so every request gets a fresh
        // view model rather than a shared one.
        Kind kind = Kind.Factory;
        // With a null qualifier and no secondary types, the view model is found by its class
        // alone.
        BeanDefinition faqBeanDefinition = new BeanDefinition<>(faqScopeQualifier, Reflection.getOrCreateKotlinClass(FaqViewModel.class), null, faqDefinition, kind, faqSecondaryTypes, faqOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), faqBeanDefinition);
        // Flagging after adding still works because it changes the same definition object that the
        // list already holds.
        ModuleExtKt.setIsViewModel(faqBeanDefinition);
        // Repeats the same steps for the contact view model, reusing the Factory kind.
        ModulesKt$corePresenterModules$1$2 contactDefinition = ModulesKt$corePresenterModules$1$2.INSTANCE;
        Options contactOptions = module.makeOptions(false, false);
        Qualifier contactScopeQualifier = module.getRootScope();
        List contactSecondaryTypes = CollectionsKt.emptyList();
        BeanDefinition contactBeanDefinition = new BeanDefinition<>(contactScopeQualifier, Reflection.getOrCreateKotlinClass(ContactViewModel.class), null, contactDefinition, kind, contactSecondaryTypes, contactOptions, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), contactBeanDefinition);
        ModuleExtKt.setIsViewModel(contactBeanDefinition);
    }
}
