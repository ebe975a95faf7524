package com.melrarix.allvideodownloader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Back-key step shared by MainActivity and SocialMediaActivity: stops any video playing in a
 * JCVideoPlayer.
 */
public class BackPressHandler {

    public static void handle() {
        JCVideoPlayer.L();
    }
}
