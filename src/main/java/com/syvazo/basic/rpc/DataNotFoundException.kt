/*
 * A plain Exception subclass that carries nothing beyond its message.
 */
package com.syvazo.basic.rpc

class DataNotFoundException(message: String) :
    Exception(message)
