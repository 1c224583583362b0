package com.zenvafen.ice.ads;

/** How the install was bought, as the reward server reports it; stored by ordinal. */
public enum ApkBuyType {
    UNKNOWN
}
