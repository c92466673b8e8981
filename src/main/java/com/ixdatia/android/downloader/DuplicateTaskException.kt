/*
 * Exception type with no message or fields; only its class identifies it when caught.
 */
package com.ixdatia.android.downloader

class DuplicateTaskException():Exception() {

}
