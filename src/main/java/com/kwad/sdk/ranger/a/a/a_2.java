/*
 * A model extending the base a with five strings, a string list and a list of child a_2 entries,
 * so entries can nest to any depth.
 */
package com.kwad.sdk.ranger.a.a;

import java.util.List;

public class a_2 extends com.kwad.sdk.core.response.a.a {
    public String aLk;
    public String aLl;
    public String aLm;
    public List<String> aLn;
    public String fieldName;
    public String className;
    public List<a_2> aLo;
}
