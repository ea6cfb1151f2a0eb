package com.ironsource.mediationsdk.adunit.adapter.utility;

/** Stands in for ironSource's AdInfo (mediationsdk, not served): the ad object of a shown ironSource ad. */
public class AdInfo {
}
