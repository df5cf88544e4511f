/*
 * Holds the settings repository qualifier name; one factory repeats it as a literal.
 */
package com.lannotia.erotic.happyrumble.domain.repository;

public final class SettingsRepositoryKt {
    public static final String DOMAIN_SETTINGS_REPOSITORY = "domainSettingsRepository";
}
