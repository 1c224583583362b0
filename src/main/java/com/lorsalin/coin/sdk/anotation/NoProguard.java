package com.lorsalin.coin.sdk.anotation;

/** Marks a class whose names must survive code shrinking. */
public @interface NoProguard {
}
