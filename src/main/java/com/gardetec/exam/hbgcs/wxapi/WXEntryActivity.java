/*
 * WeChat callback activity; all behaviour is inherited from the base class.
 */
package com.gardetec.exam.hbgcs.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {

}
