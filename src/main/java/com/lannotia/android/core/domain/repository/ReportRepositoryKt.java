/*
 * Qualifier name that matches the one the contact view model definition uses to look up
 * ReportRepository.
 */
package com.lannotia.android.core.domain.repository;

public final class ReportRepositoryKt {
    public static final String DOMAIN_CORE_REPORT_REPOSITORY = "domainCoreReportRepository";
}
