/*
 * Decides whether an IPv4 or IPv6 address is allowed by a list whose entries are either single
 * addresses or "start-end" ranges. Both sides are parsed through Guava's InetAddresses.forString,
 * which throws IllegalArgumentException for text that is not an IP literal. The parsed bytes are
 * then compared as unsigned numbers.
 */
package com.evralor.pojotools.http;

import com.google.common.net.InetAddresses;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.List;

public class IPUtils {

    public static boolean isWhitelistedIP(String ipString, List<String> ipRanges) {

        // BigInteger keeps all 128 bits of an IPv6 address; a long would drop the high 64.
        BigInteger ipValue = ipToBigInteger(ipString);

        for(String ip : ipRanges) {

            String[] ipParts = ip.split("-");

            if(ipParts.length == 2) {

                BigInteger ipStart = ipToBigInteger(ipParts[0]);
                BigInteger ipEnd = ipToBigInteger(ipParts[1]);

                if(ipStart.compareTo(ipValue) <= 0 && ipValue.compareTo(ipEnd) <= 0) {
                    return true;
                }
            } else if(ip.split("\\.").length == 4){

                //IP4 ADDRESS
                if(ipToBigInteger(ip).equals(ipValue)) {
                    return true;
                }
            }else if(ip.split(":").length == 8){

            	
            	//IP6 ADDRESS
                if(ipToBigInteger(ip).equals(ipValue)) {
                    return true;
                }
            }
        }

        return false;
    }

    private static BigInteger ipToBigInteger(String ip) {
        return new BigInteger(1, InetAddresses.forString(ip).getAddress());
    }

    public static long ipToLong(String ip) {
        return ipToLong(InetAddresses.forString(ip));
    }

    public static long ipToLong(InetAddress ip) {
        byte[] octets = ip.getAddress();
        long result = 0;
        for (byte octet : octets) {
            result <<= 8;
            result |= octet & 0xff;
        }
        return result;
    }
}
