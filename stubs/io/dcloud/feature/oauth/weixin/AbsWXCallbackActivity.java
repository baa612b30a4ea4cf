// Stand-in for the uni-app runtime's WeChat sign-in callback; sign-in is not rebuilt.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;

public class AbsWXCallbackActivity extends Activity {
}
