package com.lannotia.android.core.presenter.features.faq.viewmodel

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.model.faq.FaqData
import com.lannotia.android.core.domain.repository.FaqRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * FaqRepository is written in Java, where its suspend call takes the Continuation last; this is
 * the call as Kotlin suspend code makes it.
 */
internal suspend fun FaqRepository.getFaq(): ResultApi<List<FaqData>> =
    suspendCoroutineUninterceptedOrReturn { getFaq(it) }
