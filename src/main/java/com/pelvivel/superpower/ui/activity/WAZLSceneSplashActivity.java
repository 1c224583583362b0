/*
 * BaseSceneActivity under this class name, with nothing added or changed.
 */
package com.pelvivel.superpower.ui.activity;

import com.zenvafen.ice.ads.BaseSceneActivity;

public class WAZLSceneSplashActivity extends BaseSceneActivity {
}
