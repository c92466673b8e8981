package com.syvazo.basic.rpc

/**
 * A server answer with a non-zero code: the code and the server's message.
 */
class CodeErrorException(val code: Int, val msg: String) : Exception(msg)
