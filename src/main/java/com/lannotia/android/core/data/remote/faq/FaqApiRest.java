package com.lannotia.android.core.data.remote.faq;

import com.lannotia.android.core.data.model.faq.FaqResponse;

import g.a0.d_2;

import k.b0.f_2;
import k.b0.w;
import k.b0.y;
import k.u;

/**
 * Each call supplies its own url, so the address is chosen by the caller rather than fixed on the
 * interface.
 */
public interface FaqApiRest {

        /* --------------------------------------GET REQUESTS WITH DYNAMIC URL-------------------------------------*/
        @f_2
        @w
        Object getFaq(@y String url, d_2<? super u<FaqResponse>> continuation);
        /* END --------------------------------------GET REQUESTS WITH DYNAMIC URL-------------------------------*/
}
