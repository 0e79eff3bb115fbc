/*
 * Stand-in for MVPArms (com.jess.arms.http.imageloader), which no registry serves. The app only has
 * it injected (AppComponent.imageLoader()) and calls none of its members; its images load through
 * Glide directly.
 */
package com.jess.arms.http.imageloader;

public class ImageLoader {
}
