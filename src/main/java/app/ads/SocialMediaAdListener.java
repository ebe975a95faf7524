/*
 * Ad callback for SocialMediaActivity that calls the static refreshAdFromStatic from both J() and
 * b(int), whatever the code value. M() and N() do nothing.
 */
package app.ads;

import com.melrarix.allvideodownloader.SocialMediaActivity;

import d.h.a.b.a.c_2;

public class SocialMediaAdListener extends c_2 {

    public final SocialMediaActivity activity;

    public SocialMediaAdListener(SocialMediaActivity activity){
        this.activity = activity;
    }

    @Override
    public void J() {
        SocialMediaActivity.refreshAdFromStatic(activity);
    }

    @Override
    public void b(int errorCode) {
        SocialMediaActivity.refreshAdFromStatic(activity);
    }

    @Override
    public void M() {

    }

    @Override
    public void N() {
    }
}
