package com.neusoft.simobile.ggfw;

import ivy.android.acitivy.core.NetWorkActivity;

/**
 * 与服务端通信的页面的基类
 */
public class CustomNetworkFrameActivity extends NetWorkActivity {
}
