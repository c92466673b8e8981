/*
 * Names the two kinds of image cache: disk and memory.
 */
package com.syvazo.basic.utils.image.bitmapscache;

public enum ImageCacheManager$CacheType {
    DISK,MEMORY
}
