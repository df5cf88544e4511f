/*
 * Chooses which FAQ file to fetch from the device's default language and hands the request to
 * FaqApiService, which yields the resulting list of FAQ entries. getFaq reads the locale on every
 * call, so a language change takes effect on the next request without rebuilding the repository.
 */
package com.lannotia.android.core.domain.repository;

import com.lannotia.android.core.data.model.ResultApi;
import com.lannotia.android.core.data.model.faq.FaqData;
import com.lannotia.android.core.data.remote.faq.FaqApiService;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import java.util.Locale;

public final class FaqRepository {

    private static final String FAQ_DEFAULT = "faq.json";
    private static final String FAQ_ES = "faq-es.json";

    public static final Companion Companion = new Companion(null);

    private final FaqApiService faqApiService;

    /**
     * Constructor de datos: lanza todas las dependencias
     *
     * @param faqApiService SApi para obtener las faq
     */
    public FaqRepository(FaqApiService faqApiService) {
        this.faqApiService = faqApiService;
    }


    /**
     * Método para obtener las de faqs
     *
     * @return List<FaqData> Lista de faqs resultantes
     */
    public final Object getFaq(Continuation<? super ResultApi<? extends List<FaqData>>> continuation) {
        Locale locale = Locale.getDefault();
        String currentLang = locale.getLanguage();
        currentLang = currentLang.toLowerCase(locale);
        // Any language code starting with "es" selects faq-es.json. For example, locale es_MX
        // gives "es" and so faq-es.json, while en_US or an empty language code gives faq.json.
        String fileName = currentLang.startsWith("es") ? FAQ_ES : FAQ_DEFAULT;
        // Returns whatever the service returns for this continuation, so both suspension and the
        // ResultApi value come from request.
        return faqApiService.request(fileName, continuation);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
