package com.lannotia.android.core.presenter.di;

import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel;
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel;

import g.d0.c.l;
import g.d0.c.o;
import g.w;
import g.y.j_2;

import j.a.c.e.d_2;
import j.a.c.e.e_2;
import j.a.c.e.f_2;
import j.a.c.i.a;
import j.a.c.i.b_2;

import java.util.List;

final class ModulesKt$corePresenterModules$1 extends l implements g.d0.b.l {
    public static final ModulesKt$corePresenterModules$1 INSTANCE = new ModulesKt$corePresenterModules$1();

    ModulesKt$corePresenterModules$1() {
        super(1);
    }

    @Override
    public Object invoke(Object module) {
        // The cast throws ClassCastException if the argument is not of the module type.
        invoke((a) module);
        return w.a;
    }

    // Registers the FAQ and contact view models as factory definitions of the module
    public final void invoke(a $this$module) {
        // The FAQ definition is added before the contact one; each is added and then passed on
        // right after it is built.
        ModulesKt$corePresenterModules$1$1 faqDefinition = ModulesKt$corePresenterModules$1$1.INSTANCE;
        f_2 faqOptions = a.f($this$module, false, false, 2, null);
        d_2 definitions = d_2.a;
        j.a.c.k.a faqScopeQualifier = $this$module.b();
        List faqSecondaryTypes = j_2.d();
        // This single kind value is reused for the contact definition, so changing it changes
        // both.
        e_2 kind = e_2.Factory;
        j.a.c.e.a faqBeanDefinition = new j.a.c.e.a<>(faqScopeQualifier, o.b(FaqViewModel.class), null, faqDefinition, kind, faqSecondaryTypes, faqOptions, null, 128, null);
        b_2.a($this$module.a(), faqBeanDefinition);
        j.a.b.a.d.a.a(faqBeanDefinition);
        ModulesKt$corePresenterModules$1$2 contactDefinition = ModulesKt$corePresenterModules$1$2.INSTANCE;
        // Options and secondary types are created fresh for each definition, so they are not
        // shared with the FAQ entry.
        f_2 contactOptions = a.f($this$module, false, false, 2, null);
        j.a.c.k.a contactScopeQualifier = $this$module.b();
        List contactSecondaryTypes = j_2.d();
        j.a.c.e.a contactBeanDefinition = new j.a.c.e.a<>(contactScopeQualifier, o.b(ContactViewModel.class), null, contactDefinition, kind, contactSecondaryTypes, contactOptions, null, 128, null);
        b_2.a($this$module.a(), contactBeanDefinition);
        j.a.b.a.d.a.a(contactBeanDefinition);
    }
}
