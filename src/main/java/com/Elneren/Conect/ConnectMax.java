package com.Elneren.Conect;

public class ConnectMax {
    public static String mApiUrl = "http://api-host.example/Genus/ibo/api/";
}
