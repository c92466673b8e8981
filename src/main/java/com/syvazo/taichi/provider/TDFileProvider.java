/*
 * Subclasses the AndroidX FileProvider without overriding anything, so it behaves exactly like
 * FileProvider.
 */
package com.syvazo.taichi.provider;

import androidx.core.content.FileProvider;

public class TDFileProvider extends FileProvider {
}
