/*
 * AdManager appends a package name and device id query to ENDPOINT_URL.
 */
package com.apps.ads;

import java.io.Serializable;

public class ApiUrls implements Serializable {
    public static String BASE_URL = "https://ads-config.example/";
    public static String ENDPOINT_URL = ApiUrls.BASE_URL + "apps/get?package=";
}
