/*
 * Sends a GET request: it appends the query map to the URL, sets each header, and reads the whole
 * response body as one UTF-8 string.
 */
package com.meltalia.quantapi.utils;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

/**
 * Static HTTP helpers on the JDK's HttpURLConnection.
 */
public class HttpUtil {
    /**
     * 发送GET请求
     * @param strUrl 地址
     * @param header 请求头
     * @param query 查询参数，按map的顺序拼接，值以UTF-8编码
     * @return 响应内容
     * @throws Exception
     */
    public static String sendGetRequest(String strUrl, Map<String, Object> header, Map<String, Object> query) throws Exception {
        StringBuilder sb = new StringBuilder(strUrl);
        // The first parameter gets '?' and later ones '&'; an empty query map leaves the URL
        // unchanged, and a null map throws.
        char sep = '?';
        for (Map.Entry<String, Object> entry : query.entrySet()) {
            // Only values are URL-encoded, not keys, so {q=a b} becomes "?q=a+b".
            sb.append(sep).append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            sep = '&';
        }

        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        conn.setRequestMethod("GET");
        for (Map.Entry<String, Object> entry : header.entrySet()) {
            conn.setRequestProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }

        // getInputStream throws an IOException for error statuses such as 404, so those reach the
        // caller as exceptions rather than as a body.
        try (Scanner scanner = new Scanner(conn.getInputStream(), "UTF-8")) {
            // The "\A" delimiter makes next() return the whole stream, and an empty body yields
            // "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
