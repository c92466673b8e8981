/*
 * Contract for writing a JSON value against an object that may be null.
 */
package metrics.dispatch

import org.json.JSONObject

interface MetricsEntry {
    fun write(obj: Any?, value: JSONObject)
}
