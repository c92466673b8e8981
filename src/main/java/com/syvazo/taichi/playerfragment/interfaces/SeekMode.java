/*
 * Enumerates two seek modes as plain constants, with no fields or behaviour.
 */
package com.syvazo.taichi.playerfragment.interfaces;

public enum SeekMode {
  SLIDE_SEEK_BAR,
  SLIDE_SCREEN
}
