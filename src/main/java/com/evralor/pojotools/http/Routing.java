/*
 * Uses String.matches, so a pattern must match the whole path. An empty list allows nothing.
 */
package com.evralor.pojotools.http;

import java.util.List;

public class Routing {

    public static boolean isWhitelistedContextPath(String contextPath, List<String> contextPathAcl) {

        for(String route : contextPathAcl) {

            if(contextPath.matches(route)) {
                return true;
            }
        }

        return false;
    }

}
