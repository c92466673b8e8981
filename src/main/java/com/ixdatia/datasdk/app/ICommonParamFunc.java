/*
 * Supplies the string map of common parameters that the clients hand to
 * HttpCommonQueryInterceptor.
 */
package com.ixdatia.datasdk.app;

import java.util.Map;

public interface ICommonParamFunc {
    Map<String, String> get();
}
