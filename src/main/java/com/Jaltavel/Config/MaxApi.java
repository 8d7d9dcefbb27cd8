package com.Jaltavel.Config;

public class MaxApi {
    public static String mApiUrl = "http://api-host.example/Genus/ibo/api/";
}
