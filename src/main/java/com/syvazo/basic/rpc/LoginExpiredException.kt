/*
 * A plain Exception subclass whose only payload is its message.
 */
package com.syvazo.basic.rpc

class LoginExpiredException(message: String) : Exception(message)
