package com.zenvafen.ice.ads;

import androidx.fragment.app.FragmentActivity;

/** Base of the scene screens. */
public class BaseSceneActivity extends FragmentActivity {
}
