/*
 * Layout variants passed through showNativeAd to NativeAdUtils.inflateNativeAd.
 */
package nativeads;

public enum NativeAdStyle {
    LARGE_BOTTOM_CTA,
    SMALL_BOTTOM_CTA,
    SMALL_WITH_MEDIA;
}
