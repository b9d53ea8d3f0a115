package com.ralvolio.academy.aliyunvideo;

/**
 * A play list of vids as the server sends it.
 */
public class AlivcVideoInfo {

    public static class DataBean {

        public static class VideoListBean {
            private String videoId;

            public String getVideoId() {
                return videoId;
            }
        }
    }
}
