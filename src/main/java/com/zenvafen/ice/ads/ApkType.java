package com.zenvafen.ice.ads;

/** Kind of install the reward server reports; stored by ordinal. */
public enum ApkType {
    UNKNOWN, Y
}
