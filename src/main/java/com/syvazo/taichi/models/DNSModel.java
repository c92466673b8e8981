/*
 * Result of a DNS lookup for one host: resolved addresses, time to live and error fields; toString
 * prints only errno and the addresses, or "null" when ips is null.
 */
package com.syvazo.taichi.models;

import java.util.Arrays;

public class DNSModel {

    public String host;
    public String[] ips;
    public int ttl;
    public String erromsg;
    public int errno;

    @Override
    public String toString() {
        return "errno :" + errno + "  ips : " + Arrays.toString(ips);
    }
}
