/*
 * Exception with no message or extra state; only its type sets it apart when caught.
 */
package com.ixdatia.android.downloader

class StopException():Exception() {

}
