// Stand-in for the uni-app runtime's launcher activity, which hosts the app.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
