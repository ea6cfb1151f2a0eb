package com.applovin.mediation;

/** Stands in for AppLovin MAX's MaxAd (applovin-sdk, an ad service): the ad object of a shown MAX ad. */
public interface MaxAd {
}
