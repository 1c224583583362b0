package com.kwad.components.ad.b.a;

// Presenter of a TK overlay; told when the overlay is shown and hidden.
public class b {
    public boolean shown;

    public void T() {
        shown = true;
    }

    public void U() {
        shown = false;
    }
}
