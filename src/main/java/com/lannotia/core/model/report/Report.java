package com.lannotia.core.model.report;

/**
 * Declares no members, so every instance carries no state.
 */
public class Report {}
