/*
 * Holds one lookup response: an error number and message, a host, a ttl and a list of address
 * strings, each with a plain getter and setter.
 */
package com.ixdatia.datasdk.model;

import java.util.List;

public class IpModel {

    /**
     * errno : 0
     * erromsg :
     * ttl : 32
     */

    private int errno;
    private String erromsg;
    private String host;
    private int ttl;
    /**
     * getIps returns null until setIps is called or the field is filled.
     */
    private List<String> ips;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErromsg() {
        return erromsg;
    }

    public void setErromsg(String erromsg) {
        this.erromsg = erromsg;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getTtl() {
        return ttl;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }
}
