/* A plain stand-in for the Umeng social SDK's platform names, which can't be had here. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN
}
