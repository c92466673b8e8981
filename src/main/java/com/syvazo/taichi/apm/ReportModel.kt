/*
 * Holds a report's type and timestamp with optional log and hprof paths; @Keep keeps it through
 * code shrinking.
 */
package com.syvazo.taichi.apm

import androidx.annotation.Keep

@Keep
data class ReportModel(val type:String, val timestamp: String, val logPath: String? = null, var hprofPath: String? = null)
