/*
 * Adds no state or behavior to AdViewModel: the constructor hands the ads repository to the base
 * class, then rejects a null argument with the Kotlin null check.
 */
package com.lannotia.erotic.happyrumble.presenter.features.dialog.viewmodel;

import com.lannotia.erotic.happyrumble.domain.repository.AdsRepository;
import com.lannotia.erotic.happyrumble.presenter.base.viewmodel.AdViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DialogBonusViewModel extends AdViewModel {
    public DialogBonusViewModel(AdsRepository adsRepository) {
        super(adsRepository);
        Intrinsics.checkNotNullParameter(adsRepository, "adsRepository");
    }
}
