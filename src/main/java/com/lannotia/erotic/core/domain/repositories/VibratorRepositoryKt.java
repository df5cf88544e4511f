/*
 * Two string keys that name the vibrator repository and the vibrator service.
 */
package com.lannotia.erotic.core.domain.repositories;

public final class VibratorRepositoryKt {
    public static final String DOMAIN_VIBRATOR_REPOSITORY = "domainVibratorRepository";
    public static final String VIBRATOR_SERVICE = "vibratorService";
}
