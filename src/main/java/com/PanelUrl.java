/*
 * Public, mutable base address for panel API requests.
 */
package com;

public class PanelUrl {
    public static String _panelUrl = "http://panel-host.example/ibo/api/";
}
