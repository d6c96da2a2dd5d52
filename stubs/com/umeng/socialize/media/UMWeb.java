// Stand-in for Umeng share SDK 7.x UMWeb (not served by any registry): a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
