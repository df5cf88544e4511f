/*
 * Holds the qualifier name for the rumble data repository, used by two view model factories.
 */
package com.lannotia.erotic.happyrumble.domain.repository;

public final class RumbleDataRepositoryKt {
    public static final String DOMAIN_RUMBLE_REPOSITORY = "domainRumbleRepository";
}
