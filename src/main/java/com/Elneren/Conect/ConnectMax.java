/*
 * Base API address shared by views that append endpoint file names.
 */
package com.Elneren.Conect;

public class ConnectMax {
    public static String mApiUrl = "https://api-host.example/Genus/ibo/api/";
}
