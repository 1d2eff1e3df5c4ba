/*
 * Stand-in for the ad service's reward, not served; plain: the game reads nothing from it.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
