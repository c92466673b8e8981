/*
 * Exception that passes a caller-supplied message to the standard Exception constructor and adds
 * no fields.
 */
package com.ixdatia.android.downloader

class HttpErrorException(msg:String):Exception(msg) {

}
