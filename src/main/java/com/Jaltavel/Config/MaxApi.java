/*
 * Base API address; the web views append their page names to it.
 */
package com.Jaltavel.Config;

public class MaxApi {
    public static String mApiUrl = "https://api-host.example/Genus/ibo/api/";
}
