/*
 * An empty activity that the tests expect the splash screen to start.
 */
package com.peldano;

import android.app.Activity;

public class MainMenuActivity extends Activity {
}
