// Stand-in for the Banner carousel library (com.youth.banner), which no registry serves. Written
// from the app's callers only.
package com.youth.banner.listener;

/**
 * Told which image of a Banner was tapped; the position counts from 0 in the order of setImages.
 */
public interface OnBannerClickListener {
    void OnBannerClick(int position);
}
