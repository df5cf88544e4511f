package com.lannotia.erotic.happyrumble.presenter.di;

import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.domain.repository.AdsRepositoryKt;
import com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel.DialogBonusViewModel;

import j.a.c.j.ParametersHolder;
import j.a.c.k.Qualifier;
import j.a.c.k.QualifierKt;
import j.a.c.m.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Factory for DialogBonusViewModel. It is resolved each time the view model is requested.
 */
final class ModulesKt$presenterModuleApp$1$1 extends Lambda<DialogBonusViewModel> implements Function2<Scope, ParametersHolder, DialogBonusViewModel> {
    public static final ModulesKt$presenterModuleApp$1$1 INSTANCE = new ModulesKt$presenterModuleApp$1$1();

    ModulesKt$presenterModuleApp$1$1() {
        super(2);
    }

    @Override
    public final DialogBonusViewModel invoke(Scope viewModel, ParametersHolder it) {
        // Resolution fails if no AdsRepository is registered under this qualifier name.
        Qualifier asQualifier = QualifierKt.named(AdsRepositoryKt.DOMAIN_ADS_REPOSITORY);
        return new DialogBonusViewModel((AdsRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AdsRepository.class), asQualifier, null));
    }
}
