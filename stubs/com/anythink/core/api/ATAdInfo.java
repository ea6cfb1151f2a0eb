package com.anythink.core.api;

/** Stands in for TopOn's (AnyThink) ATAdInfo (not served): the ad object of a shown TopOn ad. */
public class ATAdInfo {
}
