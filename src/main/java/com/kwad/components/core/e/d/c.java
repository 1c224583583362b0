package com.kwad.components.core.e.d;

// Reporter of one TK page's render events.
public class c {
}
