/*
 * Keeps the server addresses the SDK talks to, in the order of preference; the domain speed check
 * sets the fastest one here.
 */
package com.belneria.hierarchy.domain;

public class DomainRegistry {

    private static volatile String[] domains = new String[0];

    public static void setDomains(String[] newDomains) {
        domains = newDomains;
    }

    public static String[] getDomains() {
        return domains;
    }
}
