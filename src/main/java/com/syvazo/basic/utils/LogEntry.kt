package com.syvazo.basic.utils

import java.util.Date

/** One log line waiting in FileLogger's queue; [date] is the time it was logged. */
internal data class LogEntry(val level: Int, val tag: String, val message: String, val date: Date = Date())
