package com.zenvafen.ice.ads;

/** One falling packet of the red-packet rain: type 1 red, else gold; position and fall speed per frame. */
public class TranslateItem {
    public int type;
    public float x;
    public float y;
    public float speed;
}
