/*
 * Holds the qualifier name under which the ads repository is resolved.
 */
package com.lannotia.erotic.happyrumble.domain.repository;

public final class AdsRepositoryKt {
    public static final String DOMAIN_ADS_REPOSITORY = "domainRumble";
}
