/*
 * Stand-in for ScrollGalleryView 1.x (com.veinhorn.scrollgalleryview), which no registry serves: one item of
 * a gallery, shown through its MediaLoader.
 */
package com.veinhorn.scrollgalleryview;

import com.veinhorn.scrollgalleryview.loader.MediaLoader;

public class MediaInfo {

    private final MediaLoader loader;

    private MediaInfo(MediaLoader loader) {
        this.loader = loader;
    }

    public static MediaInfo mediaLoader(MediaLoader loader) {
        return new MediaInfo(loader);
    }
}
