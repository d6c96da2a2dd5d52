// Stand-in for Umeng share SDK 7.x UMMin (not served by any registry): a WeChat mini-program card
// to share (fallback web URL, mini-program user name and page path).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }
}
