package com.prirovio.core;

/**
 * The action attached to an AdRecord.
 */
public class AdContext {
}
