package com.telritra.android.maker.data.api;

/**
 * Implemented by APIs whose callers must call release once finished with them.
 */
public interface Releasable {
  /**
   * Releases the resources held by this instance.
   */
  void release();
}
