/*
 * Holds the qualifier name under which the wear repository is resolved.
 */
package com.lannotia.erotic.happyrumble.domain.repository;

public final class WearRepositoryKt {
    public static final String DOMAIN_WEAR_REPOSITORY = "domainWearRepository";
}
